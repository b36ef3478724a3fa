/*
 * Exercises the spec screens against a repository preloaded by fill instead of a real collection.
 * A @Before method resets the database singleton, saves a Model row, a Manufacturer row and an APN
 * row, and marks collection done. Tests build activities with Robolectric and find rows through
 * row, which expands every group and matches the name label by prefix. They then check navigation,
 * the swipe back, favourites, search, dialogs, the clipboard, help, menus and the version-upgrade
 * receiver. row is static and package-visible, and SpecRefreshTest reuses it.
 */
package com.ixvano.android.ipspeccollector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvano.android.ipspeccollector.framework.enums.Category;
import com.ixvano.android.ipspeccollector.spec.SpecItem;
import com.ixvano.android.ipspeccollector.spec.SpecResultDatabase;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepository;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepositoryProvider;
import com.ixvano.android.ipspeccollector.util.PrefsUtil;
import com.ixvano.android.ipspeccollector2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** The spec screens' jobs on a collected device. */
@RunWith(RobolectricTestRunner.class)
public class SpecScreensTest {
    /**
     * search("pixel") is expected to find this value, so that test relies on the search matching
     * regardless of letter case.
     */
    static final String MODEL = "Pixel-T";
    /**
     * Multi-line APN text: the communication screen is expected to show only the name Test APN,
     * while the More dialog shows this whole string.
     */
    static final String APN = "_id=1,\nname=Test APN,\nmcc=440,\nmnc=10";

    /** A collected device: two Basic items and the connected APN, saved through the app's repository. */
    static SpecResultRepository fill() {
        // the repository is a static singleton; each test has its own application and database
        ReflectionHelpers.setStaticField(SpecResultDatabase.class, "instance", null);
        Application app = RuntimeEnvironment.getApplication();
        SpecResultRepository repository = SpecResultRepositoryProvider.getInstance(app);
        // Each item takes its tab and category ordinals from its Category, so reordering that enum
        // moves the rows with it.
        Category c = Category.BASIS;
        repository.saveAll(Arrays.asList(
                new SpecItem(1009, c.getTab().ordinal(), c.ordinal(), 0, 0, 0, null, null, MODEL, false, 0, 0,
                        "android.os.Build", "-", "MODEL", "-"),
                new SpecItem(1008, c.getTab().ordinal(), c.ordinal(), 0, 0, 0, null, null, "Acme", false, 0, 0,
                        "android.os.Build", "-", "MANUFACTURER", "-"),
                new SpecItem(12008, Category.NETWORK.getTab().ordinal(), Category.NETWORK.ordinal(), 0, 0, 0, null, null,
                        APN, false, 0, 16, "android.provider.Telephony$Carriers", "-", "-", "-")));
        // With the done flag set, a SpecListActivity started by a test does not collect over these
        // three items.
        PrefsUtil.setRefreshDone(app, true);
        return repository;
    }

    /**
     * Rebuilt before every test by collected(), so no favourites or rows carry over between tests.
     */
    private SpecResultRepository repository;

    @Before
    public void collected() {
        repository = fill();
    }

    /** Expands every group of the screen's result list and returns the row showing text. */
    static View row(Activity activity, String text) {
        // Expands the groups before idling the looper, so the list has laid out the child views
        // searched below.
        ExpandableListView list = activity.findViewById(R.id.expandableResult);
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            list.expandGroup(g);
        }
        ShadowLooper.idleMainLooper();
        // Only child views the list currently holds are searched, so a row never laid out returns
        // null just like a missing one.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView name = child.findViewById(R.id.tvChildName);
            // Prefix match lets a label with added text still match; the null check skips views
            // that lack the name label.
            if (name != null && name.getText().toString().startsWith(text)) {
                return child;
            }
        }
        return null;
    }

    private static Activity detail(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecDetailActivity.class).putExtra("detailid", tab);
        return Robolectric.buildActivity(SpecDetailActivity.class, intent).setup().get();
    }

    @Test
    public void browseToDetailAndSwipeBack() {
        SpecListActivity list = Robolectric.buildActivity(SpecListActivity.class).setup().get();
        ListView tabs = list.findViewById(android.R.id.list);
        // Clicking the first tab must start the detail screen with detailid 0, checked on the next
        // lines.
        tabs.performItemClick(tabs.getChildAt(0), 0, 0);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(SpecDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, started.getIntExtra("detailid", -1));

        Activity detail = Robolectric.buildActivity(SpecDetailActivity.class, started).setup().get();
        View model = row(detail, "Model");
        assertEquals(MODEL, ((TextView) model.findViewById(R.id.tvChildValue)).getText().toString());

        // Left-to-right drag of 260 px (x 20 to 280) over 100 ms with only 10 px of vertical
        // drift; the detail screen must finish on it.
        long t = SystemClock.uptimeMillis();
        detail.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 200, 0));
        detail.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 150, 205, 0));
        detail.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 280, 210, 0));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void starAddsAndRemovesFavourite() {
        Activity basic = detail(0);
        // Starring Model on the Basic tab must store a favourite for the item id 1009 saved by
        // fill.
        row(basic, "Model").findViewById(R.id.ivFavorite).performClick();
        assertTrue(repository.isFavorite(1009, 0));

        Activity favourites = detail(6);
        View model = row(favourites, "Model");
        assertEquals(MODEL, ((TextView) model.findViewById(R.id.tvChildValue)).getText().toString());
        // Manufacturer was never starred, so the favourites tab lists only Model.
        assertEquals(null, row(favourites, "Manufacturer"));
        // Unstarring from the favourites tab must clear the mark, leaving no favourites at all.
        model.findViewById(R.id.ivFavorite).performClick();
        assertFalse(repository.isFavorite(1009, 0));
        assertFalse(repository.hasFavorites());
    }

    private static Activity search(String keyword) {
        // Types the keyword, presses the search button, then idles the looper so the results
        // posted to the main thread are shown.
        Activity search = Robolectric.buildActivity(SpecSearchView.class).setup().get();
        ((EditText) search.findViewById(R.id.editSearch)).setText(keyword);
        search.findViewById(R.id.buttonSearch).performClick();
        ShadowLooper.idleMainLooper();
        return search;
    }

    @Test
    public void searchFindsTheKeywordOnly() {
        Activity hit = search("pixel");
        assertEquals(MODEL, ((TextView) row(hit, "Model").findViewById(R.id.tvChildValue)).getText().toString());
        assertEquals(null, row(hit, "Manufacturer"));

        Activity none = search("no such value");
        // A search with no hit leaves the adapter with zero groups, not an empty group.
        assertEquals(0, ((ExpandableListView) none.findViewById(R.id.expandableResult)).getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void searchWithoutDataAsksToCollectFirstWhichCollects() throws Exception {
        SpecListActivity list = Robolectric.buildActivity(SpecListActivity.class).setup().get();
        // Resetting after the activity is built means the list started without collecting, yet the
        // search button now finds no data.
        repository.resetAll();
        list.findViewById(R.id.buttonSearch).performClick();
        // With no data, search starts no activity and shows a dialog instead.
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // OK collects, though no TTS engine was started for it
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The wait's result is not asserted; the count check below fails if the collection did not
        // finish within 120000 ms.
        String done = list.getString(R.string.collect_comp_msg);
        MainLooper.idleUntil(120000, () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(done));
        assertTrue(repository.count() > 0);
    }

    @Test
    public void apiInfoCopiesItsText() {
        Activity basic = detail(0);
        // The API info dialog must name the class and field the Model row was saved with,
        // android.os.Build and MODEL.
        row(basic, "Model").findViewById(R.id.apiinfo).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String text = shadowOf(dialog).getMessage().toString();
        assertTrue(text, text.contains("android.os.Build") && text.contains("MODEL"));

        // The negative button copies the text. After idling, the clipboard must hold it, the copy
        // toast must show, and the dialog must be closed.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = (ClipboardManager) basic.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("android.os.Build"));
        assertEquals(basic.getString(R.string.copy_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void moreShowsTheWholeValue() {
        Activity communication = detail(5);
        // The APN row is found by its localized label, not a fixed string.
        View apn = row(communication, communication.getString(R.string.detail_label_connect_apn));
        assertEquals("Test APN", ((TextView) apn.findViewById(R.id.tvChildValue)).getText().toString());
        apn.findViewById(R.id.more).performClick();
        // The More dialog must show the full multi-line APN text that the row itself shortens.
        assertEquals(APN, shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    @Test
    public void helpLoadsThePageAndBackCloses() {
        SpecHelpView help = Robolectric.buildActivity(SpecHelpView.class).setup().get();
        WebView web = help.findViewById(R.id.webView);
        // The page is loaded as data with an asset base URL, so relative links and images resolve
        // inside the app's help assets.
        assertEquals("file:///android_asset/help/html-hand-mak/", shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h1>"));
        // The back key must finish the help screen once the looper has run.
        help.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertTrue(help.isFinishing());
    }

    @Test
    public void menusOpenAboutPolicyAndReadOnlyAgreement() {
        SpecListActivity list = Robolectric.buildActivity(SpecListActivity.class).setup().get();
        shadowOf(list).clickMenuItem(R.id.menu_about);
        // The About screen is built from the intent the menu click started, so it shows what the
        // menu actually opens.
        Activity about = Robolectric.buildActivity(SpecAboutView.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("91.04.10000", ((TextView) about.findViewById(R.id.tvVersionName)).getText().toString());
        about.findViewById(R.id.btnClose).performClick();
        assertTrue(about.isFinishing());

        shadowOf(list).clickMenuItem(R.id.menu_policy);
        assertEquals(PrivacyPolicyView.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        shadowOf(list).clickMenuItem(R.id.menu_agreement);
        Activity agreement = Robolectric.buildActivity(AgreementView.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Opened from the menu, the agreement is read-only: the checkbox and agree-button rows are
        // hidden.
        assertEquals(View.GONE, agreement.findViewById(R.id.agreeCheckLayout).getVisibility());
        assertEquals(View.GONE, agreement.findViewById(R.id.agreeButtonLayout).getVisibility());
    }

    @Test
    public void versionUpAsksAgreementAndCollectionAgain() {
        Context app = RuntimeEnvironment.getApplication();
        // Records agreement for version 1.0, which differs from the running version name, so the
        // receiver treats the replace as an upgrade.
        InitRoutingTest.agree("1.0");
        new VersionUpReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_REPLACED));
        // The default of true makes a missing key fail too, so the flag must be explicitly false
        // after the upgrade.
        assertFalse(InitRoutingTest.prefs().getBoolean("hasAgree", true));
        assertFalse(PrefsUtil.isRefreshDone(app));
    }

    @Test
    public void sameVersionKeepsAgreement() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Records agreement for the running version name, so the replace is not an upgrade and
        // both flags must stay set.
        InitRoutingTest.agree(InitRoutingTest.versionName());
        new VersionUpReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_REPLACED));
        assertTrue(InitRoutingTest.prefs().getBoolean("hasAgree", false));
        assertTrue(PrefsUtil.isRefreshDone(app));
    }
}
