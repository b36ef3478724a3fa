/*
 * Builds a mutable list of Android permission names: nine on every version, plus USE_BIOMETRIC on
 * API 28 and later.
 */
package com.ixvano.android.ipspeccollector;

import android.os.Build;

import java.util.ArrayList;

class RequiredPermissionList extends ArrayList<String> {

  RequiredPermissionList(){
    super();
      add("android.permission.READ_PHONE_STATE");
      add("android.permission.ACCESS_NETWORK_STATE");
      add("android.permission.ACCESS_FINE_LOCATION");
      add("android.permission.CAMERA");
      add("android.permission.WRITE_EXTERNAL_STORAGE");
      add("android.permission.INTERNET");
      add("android.permission.TRANSMIT_IR");
      add("android.permission.BLUETOOTH");
      add("android.permission.ACCESS_WIFI_STATE");
      // USE_BIOMETRIC exists only from Android P, so older versions leave it out.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        add("android.permission.USE_BIOMETRIC");
    }
  }
}
