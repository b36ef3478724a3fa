package com.ixvano.android.ipspeccollector;

import android.speech.tts.TextToSpeech;

/**
 * Pairs a TextToSpeech with the waiter for its initialization.
 */
public interface TtsProvider {

    /**
     * get TextToSpeech
     */
    public TextToSpeech getTts();

    /**
     * get TextToSpeech initialization waiter.
     */
    public TtsInitWaiter getTtsWaiter();

    public void release();
}
