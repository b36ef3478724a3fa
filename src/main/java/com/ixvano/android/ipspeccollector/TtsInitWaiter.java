package com.ixvano.android.ipspeccollector;

import android.speech.tts.TextToSpeech;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * wait TextToSpeech Engine initialization
 *
 */
public class TtsInitWaiter implements TextToSpeech.OnInitListener {

    private static final int TIMEOUT_SECONDS = 5;

    /**
     * Capacity 1: a second onInit before the first is taken makes add throw IllegalStateException.
     */
    private BlockingQueue<Object> initQueue = new ArrayBlockingQueue<Object>(1);

    /**
     * wait tts init with timeout 5 sec
     * @return false if interrupted while waiting, otherwise true
     */
    public boolean awaitInit() {
        try {
            // A timeout also returns true, so true does not prove that init finished.
            initQueue.poll(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            return true;
        } catch (InterruptedException e) {
            return false;
        }
    }

    @Override
    public void onInit(int status) {
        initQueue.add(new Object());
    }
}
