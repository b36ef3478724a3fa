/*
 * Robolectric test of the app list: it installs two packages, opens the list from the spec list's
 * app button, filters it by label and by package name, waits for an icon to load, and checks that
 * tapping a row opens AppDetailView for that package.
 */
package com.ixvano.android.ipspeccollector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ixvano.android.ipspeccollector2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppListViewTest {

    /**
     * Sets the filter text, presses the filter button and idles the looper so the list is rebuilt,
     * then returns the adapter of the fragment tagged appList.
     */
    private AppListAdapter filter(AppListView view, String word) {
        ((EditText) view.findViewById(R.id.editFilter)).setText(word);
        view.findViewById(R.id.buttonFilter).performClick();
        ShadowLooper.idleMainLooper();
        return ((AppListFragment) view.getSupportFragmentManager().findFragmentByTag("appList")).mAdapter;
    }

    @Test
    public void listsFiltersAndOpensDetail() throws Exception {
        TestPackages.install(TestPackages.notes("1.0", false));
        TestPackages.install(TestPackages.base("com.example.mail", "Mail Client", "3.1"));
        SpecListActivity specList = TestPackages.specList();
        specList.findViewById(R.id.buttonApp).performClick();
        Intent apps = Shadows.shadowOf(specList).getNextStartedActivity();
        AppListView view = Robolectric.buildActivity(AppListView.class, apps).setup().get();

        AppListAdapter all = filter(view, "");
        // At least two rather than exactly two, allowing for packages besides the two installed
        // here.
        assertTrue(all.getCount() >= 2);
        AppListAdapter byLabel = filter(view, "Mail");
        assertEquals(1, byLabel.getCount());
        assertEquals("com.example.mail", byLabel.getItem(0).appInfo.packageName);
        // This word matches only the package name, not the label, so filtering looks at both.
        AppListAdapter byPackage = filter(view, "example.notes");
        assertEquals(1, byPackage.getCount());
        // the icon loader thread fills the icon in and posts the refresh
        for (int i = 0; i < 100 && byPackage.getItem(0).icon == null; i++) {
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(byPackage.getItem(0).icon != null);

        AppListFragment fragment = (AppListFragment) view.getSupportFragmentManager().findFragmentByTag("appList");
        ListView list = fragment.getListView();
        View row = byPackage.getView(0, null, list);
        list.performItemClick(row, 0, 0);
        Intent started = Shadows.shadowOf(view).getNextStartedActivity();
        assertEquals(AppDetailView.class.getName(), started.getComponent().getClassName());
        assertEquals(TestPackages.NOTES, started.getStringExtra("packageName"));
    }
}
