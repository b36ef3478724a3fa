package com.ixvano.android.ipspeccollector.action;

import android.app.Activity;

import com.ixvano.android.ipspeccollector.TtsInitWaiter;
import com.ixvano.android.ipspeccollector.TtsProvider;
import com.ixvano.android.ipspeccollector.export.SpecCollectTask;

/**
 * The activity must implement TtsProvider, or the cast in run throws ClassCastException.
 */
class ActivityTaskRunnable implements Runnable {

    final Activity activity;
    final SpecCollectTask task;

    ActivityTaskRunnable(final Activity activity,final SpecCollectTask task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void run() {
        // Waits until the activity is ready, then starts the task on the UI thread. The "collect
        // first?" dialogs start no TTS engine, so there is then nothing to wait for.
        TtsInitWaiter waiter = ((TtsProvider)activity).getTtsWaiter();
        if (waiter != null && waiter.awaitInit() == false) {
            // If the activity is not ready, the task is never started.
            return;
        }
        // An interrupt during the wait also skips the task.
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        activity.runOnUiThread(new TaskExecuteRunnable(this));
    }
}
