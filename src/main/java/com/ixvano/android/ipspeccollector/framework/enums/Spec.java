/*
 * Defines each tab of the spec list with four Android resource ids: a name string, two drawables
 * and a color. The ids are fixed per constant, so a tab's look comes only from these fields and
 * its place in the list from its ordinal.
 */
package com.ixvano.android.ipspeccollector.framework.enums;

import com.ixvano.android.ipspeccollector2.R;

/**
 * The tabs of the spec list, in list order. FAVORITE (ordinal 6) lists the favorites; no
 * Category maps to it.
 */
public enum Spec {
    BASIS(R.string.spec_basis, R.drawable.spec_basis, R.drawable.spec_basis_selected, R.color.spec_basis),
    DISPLAY(R.string.spec_display, R.drawable.spec_display, R.drawable.spec_display_selected, R.color.spec_display),
    MULTIMEDIA(R.string.spec_multimedia, R.drawable.spec_multimedia, R.drawable.spec_multimedia_selected, R.color.spec_multimedia),
    CAMERA(R.string.spec_camera, R.drawable.spec_camera, R.drawable.spec_camera_selected, R.color.spec_camera),
    SENSOR(R.string.spec_sensor, R.drawable.spec_sensor, R.drawable.spec_sensor_selected, R.color.spec_sensor),
    COMMUNICATION(R.string.spec_communication, R.drawable.spec_communication, R.drawable.spec_communication_selected, R.color.spec_communication),
    FAVORITE(R.string.spec_favorite, R.drawable.spec_favorite, R.drawable.spec_favorite_selected, R.color.spec_favorite);

    private final int nameId;
    private final int iconId;
    /**
     * A second drawable id, kept apart from iconId; each constant points it at the matching
     * _selected drawable.
     */
    private final int selectedIconId;
    /**
     * Color resource id, read back through getcolorId.
     */
    private final int colorId;

    Spec(int nameId, int iconId, int selectedIconId, int colorId) {
        this.nameId = nameId;
        this.iconId = iconId;
        this.selectedIconId = selectedIconId;
        this.colorId = colorId;
    }

    public int getNameId() {
        return nameId;
    }

    public int getIconId() {
        return iconId;
    }

    public int getSelectedIconId() {
        return selectedIconId;
    }

    public int getcolorId() {
        return colorId;
    }
}
