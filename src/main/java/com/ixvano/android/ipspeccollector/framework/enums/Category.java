/*
 * Lists the spec categories grouped in tab order, each tied to one Spec tab and one string
 * resource for its name. Tabs share categories unevenly: BASIS, MULTIMEDIA and SENSOR get three
 * each, DISPLAY two, CAMERA one and COMMUNICATION four.
 */
package com.ixvano.android.ipspeccollector.framework.enums;

import com.ixvano.android.ipspeccollector2.R;

/**
 * The categories that @TabInfo names, each shown under one Spec tab.
 */
public enum Category {
    BASIS(Spec.BASIS, R.string.category_basis),
    CONFIG_QUALIFIRE(Spec.BASIS, R.string.category_config_qualifire),
    OTHERS(Spec.BASIS, R.string.category_others),
    DISPLAY(Spec.DISPLAY, R.string.category_display),
    DRAWING(Spec.DISPLAY, R.string.category_drawing),
    AUDIO_IN(Spec.MULTIMEDIA, R.string.category_audio_in),
    AUDIO_OUT(Spec.MULTIMEDIA, R.string.category_audio_out),
    MOVIE(Spec.MULTIMEDIA, R.string.category_movie),
    CAMERA(Spec.CAMERA, R.string.category_camera),
    SENSOR(Spec.SENSOR, R.string.category_sensor),
    LOCATION(Spec.SENSOR, R.string.category_location),
    INPUTDEVICE(Spec.SENSOR, R.string.category_inputdevice),
    NETWORK(Spec.COMMUNICATION, R.string.category_network),
    NFC(Spec.COMMUNICATION, R.string.category_nfc),
    SSL(Spec.COMMUNICATION, R.string.category_ssl),
    OTHER_DEVICES(Spec.COMMUNICATION, R.string.category_other_devices);

    /**
     * The tab this category is shown under, fixed per constant and returned by getTab.
     */
    private final Spec tab;
    private final int nameId;

    Category(Spec tab, int nameId) {
        this.tab = tab;
        this.nameId = nameId;
    }

    public Spec getTab() {
        return tab;
    }

    public int getNameId() {
        return nameId;
    }
}
