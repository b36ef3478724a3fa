/*
 * Posted to the UI thread by ActivityTaskRunnable after its wait; starts that runnable's
 * SpecCollectTask with an empty Void array.
 */
package com.ixvano.android.ipspeccollector.action;

class TaskExecuteRunnable implements Runnable {

    final ActivityTaskRunnable runnable;

    TaskExecuteRunnable(ActivityTaskRunnable aRunnable) {
        runnable = aRunnable;
    }

    @Override
    public void run() {
        runnable.task.execute(new Void[0]);
    }
}
