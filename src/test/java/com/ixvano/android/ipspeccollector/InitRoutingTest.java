/*
 * Drives InitActivity under Robolectric from prepared preference and permission states, and checks
 * which screen it opens next. It also checks how the agreement and permission-explanation screens
 * act on their buttons. The helpers write the agreement the way the app stores it, grant
 * permissions through the shadow application, and create InitActivity to read the class it starts.
 * Each test sets its own state before building the activity, because InitActivity makes its
 * decision inside onCreate.
 */
package com.ixvano.android.ipspeccollector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.ixvano.android.ipspeccollector2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** InitActivity's routing, the agreement and the permission explanation. */
@RunWith(RobolectricTestRunner.class)
public class InitRoutingTest {

    /**
     * Opens the private preference file whose keys hasAgree and versionName decide InitActivity's
     * route, as the tests below show.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(
                "com.ixvano.android.ipspeccollector.Const.DEFAULT_PREFERENCE_NAME", Context.MODE_PRIVATE);
    }

    /**
     * The installed package's version name. An agreement stored under this name counts as current.
     */
    static String versionName() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
    }

    /**
     * commit rather than apply, so the values are on disk before the activity created next reads
     * them.
     */
    static void agree(String versionName) {
        prefs().edit().putBoolean("hasAgree", true).putString("versionName", versionName).commit();
    }

    /**
     * Grants every permission in AppConstants.NAMES_ARRAY, so the explanation screen is not
     * needed.
     */
    static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppConstants.NAMES_ARRAY);
    }

    /**
     * Runs only create, since InitActivity finishes and starts its successor there; without a
     * started activity getComponent throws a NullPointerException and the test fails.
     */
    private static String route() {
        Activity init = Robolectric.buildActivity(InitActivity.class).create().get();
        assertTrue(init.isFinishing());
        return shadowOf(init).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunOpensAgreement() {
        // Permissions are granted but nothing is agreed, so only the missing agreement can send
        // the route to AgreementView.
        grantAll();
        assertEquals(AgreementView.class.getName(), route());
    }

    @Test
    public void newVersionClearsPreferencesAndAsksAgain() {
        // An agreement recorded under version name 1.0, which the test expects not to match the
        // installed version.
        agree("1.0");
        // An unrelated key, to show that the whole file is cleared and not just the agreement
        // keys.
        prefs().edit().putBoolean("other", true).commit();
        grantAll();
        assertEquals(AgreementView.class.getName(), route());
        assertFalse(prefs().contains("hasAgree"));
        assertFalse(prefs().contains("other"));
    }

    @Test
    public void agreedWithoutPermissionsOpensExplanation() throws Exception {
        // Agreed for the current version but no permission granted, so the explanation screen
        // comes before the GL probe.
        agree(versionName());
        assertEquals(PermissionExplanationActivity.class.getName(), route());
    }

    @Test
    public void agreedWithPermissionsOpensGlProbe() throws Exception {
        agree(versionName());
        grantAll();
        assertEquals(GLInitActivity.class.getName(), route());
    }

    @Test
    public void tickEnablesStartWhichStoresAgreement() throws Exception {
        // setup runs the full lifecycle, so the buttons are laid out and their listeners are set.
        AgreementView view = Robolectric.buildActivity(AgreementView.class).setup().get();
        assertFalse(view.findViewById(R.id.buttonStart).isEnabled());
        // Ticking the agreement box is the only step the test takes before it expects Start to be
        // enabled.
        view.findViewById(R.id.agreecheck).performClick();
        assertTrue(view.findViewById(R.id.buttonStart).isEnabled());
        // Start stores hasAgree together with the current version name, which is exactly the pair
        // InitActivity checks.
        view.findViewById(R.id.buttonStart).performClick();
        assertTrue(prefs().getBoolean("hasAgree", false));
        assertEquals(versionName(), prefs().getString("versionName", null));
        assertTrue(view.isFinishing());
        assertEquals(PermissionExplanationActivity.class.getName(),
                shadowOf(view).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void finishClosesAgreement() {
        AgreementView view = Robolectric.buildActivity(AgreementView.class).setup().get();
        // Finish closes the screen without writing an agreement, so the next launch asks again.
        view.findViewById(R.id.buttonFinish).performClick();
        assertTrue(view.isFinishing());
        assertFalse(prefs().getBoolean("hasAgree", false));
    }

    @Test
    public void explanationRequestsMissingPermissionsThenGoesOn() {
        // Only the first permission is granted, so the request must list every later one: with
        // three names, entries 1 and 2.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppConstants.NAMES_ARRAY[0]);
        PermissionExplanationActivity activity = Robolectric.buildActivity(PermissionExplanationActivity.class).setup().get();
        activity.findViewById(R.id.button).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(AppConstants.NAMES_ARRAY).subList(1, AppConstants.NAMES_ARRAY.length),
                Arrays.asList(request.requestedPermissions));
        // A single denial is reported, yet the screen still moves on to GLInitActivity and
        // finishes, so a refusal does not block the app.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GLInitActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
