/*
 * Follows InitActivity's successor chain from GLInitActivity under Robolectric, where no GL is
 * available. Each probe activity finishes in onCreate and starts the next, and the first activity
 * that stays open ends the chain. followChain creates each started activity only far enough to see
 * whether it finishes, then runs the full lifecycle on the one that stays. The checks show that a
 * phone ends on SpecListActivity and a large screen ends on SpecListDetailActivity, both with one
 * list row per Spec value. The large-screen menu must also hold the search, app, compare and
 * mail-attach items.
 */
package com.ixvano.android.ipspeccollector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.ListView;

import com.ixvano.android.ipspeccollector.framework.enums.Spec;
import com.ixvano.android.ipspeccollector2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The GL probe chain finds no GL here, skips each step and ends on the spec list. */
@RunWith(RobolectricTestRunner.class)
public class SpecListChainTest {

    @Before
    public void collected() {
        // Stored data is prepared before the chain runs, because the list screen it ends on reads
        // that data.
        SpecScreensTest.fill();
    }

    /** Follows the activities started from GLInitActivity while each one finishes in onCreate. */
    static Activity followChain() {
        ActivityController<? extends Activity> controller;
        Intent next = new Intent(RuntimeEnvironment.getApplication(), GLInitActivity.class);
        while (true) {
            Class<? extends Activity> cls;
            try {
                // The next class is resolved from the intent's component name; a name that does
                // not resolve fails the test.
                cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            // Only create runs at first, since a probe step finishes there.
            controller = Robolectric.buildActivity(cls, next).create();
            Activity activity = controller.get();
            if (!activity.isFinishing()) {
                // The first activity that stays open gets the rest of the lifecycle, so its views
                // and menu exist.
                return controller.start().postCreate(null).resume().visible().get();
            }
            // If a finishing step started nothing, the next getComponent call throws and the test
            // fails.
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void assertTabList(Activity activity) {
        ListView list = activity.findViewById(android.R.id.list);
        // The tab list must show one row per Spec value.
        assertEquals(Spec.values().length, list.getAdapter().getCount());
    }

    @Test
    public void phoneEndsOnSpecList() {
        Activity end = followChain();
        assertSame(SpecListActivity.class, end.getClass());
        assertTabList(end);
    }

    @Test
    @Config(qualifiers = "w1024dp-h768dp-xlarge")
    public void largeScreenEndsOnListAndDetail() {
        Activity end = followChain();
        assertSame(SpecListDetailActivity.class, end.getClass());
        assertTabList(end);
        assertNotNull(end.findViewById(R.id.expandableResult));
        Menu menu = shadowOf(end).getOptionsMenu();
        // The detail layout moves these actions into the options menu, so each one must be present
        // there.
        for (int id : new int[] {R.id.menu_buttonSearch, R.id.menu_buttonApp, R.id.menu_buttonComp, R.id.menu_buttonMailAppend}) {
            assertNotNull(menu.findItem(id));
        }
    }
}
