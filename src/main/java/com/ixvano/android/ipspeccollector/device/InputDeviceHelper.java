/*
 * Takes a snapshot of the input device ids from InputManager at construction, then answers whether
 * any of those devices reports a given source value and whether it has a vibrator. Devices
 * connected later are not seen until loadDeviceIds runs again.
 */
package com.ixvano.android.ipspeccollector.device;

import android.content.Context;
import android.hardware.input.InputManager;
import android.view.InputDevice;

public class InputDeviceHelper {
    private int[] deviceIds;

    public InputDeviceHelper(Context context) {
        loadDeviceIds(context);
    }

    InputDevice getInputDevice2(Context context, int id) {
        InputManager inputManager = (InputManager)context.getSystemService(Context.INPUT_SERVICE);
        return inputManager.getInputDevice(id);
    }

    void loadDeviceIds(Context context) {
        InputManager inputManager = (InputManager)context.getSystemService(Context.INPUT_SERVICE);
        deviceIds = inputManager.getInputDeviceIds();
    }

    boolean hasInputSource(int inputStartus){
        for (int i=0; i<deviceIds.length;i++){
            InputDevice inputDevice = InputDevice.getDevice(deviceIds[i]);

            // The sources must equal the given value exactly, so a device whose source bits
            // combine the requested source with others does not match.
            if (null != inputDevice && inputDevice.getSources() == inputStartus) return true;

        }
        return false;
    }

    int[] getDeviceIds(){
        return deviceIds;
    }

    boolean hasVibrator2(Context context, int inputStartus){
        for (int i=0; i<deviceIds.length;i++){
            InputDevice inputDevice = getInputDevice2(context,deviceIds[i]);

            // Returns the vibrator answer of the first matching device and stops there; returns
            // false when no device matches.
            if (null != inputDevice && inputDevice.getSources() == inputStartus) return inputDevice.getVibrator().hasVibrator();

        }
        return false;
    }

}
