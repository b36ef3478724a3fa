/*
 * Checks under Robolectric that once saveCommercialFlag has run on the application context,
 * isCommercial reports the edition as non-commercial.
 */
package com.ixvano.android.ipspeccollector;

import static org.junit.Assert.assertFalse;

import android.content.Context;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStatusUtilTest {

    @Test
    public void shippedEditionIsNonCommercial() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The flag is saved before it is read, so the assertion covers the value that
        // saveCommercialFlag writes.
        AppStatusUtil.saveCommercialFlag(ctx);
        assertFalse(AppStatusUtil.isCommercial(ctx));
    }
}
