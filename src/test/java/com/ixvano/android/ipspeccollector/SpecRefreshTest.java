/*
 * Runs real collections under Robolectric and checks what they leave behind. Each test clears the
 * repository singleton and starts SpecListActivity, which collects. It then idles the main looper
 * until the completion toast appears before reading the repository and the detail screens. One
 * test stars the Model row, changes Build.MODEL and triggers menu_refresh, then checks the row
 * count and the new model on tab 0 and tab 6. The other registers a voice with the shadow speech
 * engine, then checks the collected value and that the activity dropped and shut down its engine.
 */
package com.ixvano.android.ipspeccollector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.View;
import android.widget.TextView;

import com.ixvano.android.ipspeccollector.spec.SpecItem;
import com.ixvano.android.ipspeccollector.spec.SpecResultDatabase;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepository;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepositoryProvider;
import com.ixvano.android.ipspeccollector2.R;

import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The spec list's collection run again by menu_refresh, the favourites across it, and the speech engine it reads. */
@RunWith(RobolectricTestRunner.class)
public class SpecRefreshTest {

    /** Waits for the end-of-run toast of the spec list's collection. */
    private static SpecListActivity collected(SpecListActivity list) throws Exception {
        // The toast is matched by prefix, so a completion message with text appended after it
        // still counts as done.
        String done = list.getString(R.string.collect_comp_msg);
        // Idles the main looper for up to 90000 ms until the latest toast starts with the
        // completion text. String.valueOf turns a missing toast into "null" instead of throwing,
        // and a timeout fails the assertion.
        assertTrue(MainLooper.idleUntil(90000, () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(done)));
        // Clearing the toasts stops a later wait, such as the one after menu_refresh, from being
        // satisfied by this run's toast.
        ShadowToast.reset();
        return list;
    }

    /** The spec list's first start, which collects. */
    private static SpecListActivity firstStart() throws Exception {
        // the repository is a static singleton; each test has its own application and database
        ReflectionHelpers.setStaticField(SpecResultDatabase.class, "instance", null);
        return collected(Robolectric.buildActivity(SpecListActivity.class).setup().get());
    }

    private static SpecItem row(SpecListActivity list, long id) {
        // Linear scan of the top-level items; a missing id fails the test with the id in the
        // message rather than returning null.
        for (SpecItem item : SpecResultRepositoryProvider.getInstance(list).getTopLevel()) {
            if (item.id == id) {
                return item;
            }
        }
        throw new AssertionError("no row " + id);
    }

    /** The Model row of the tab's detail screen. */
    private static View model(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecDetailActivity.class).putExtra("detailid", tab);
        // Builds a fresh detail activity on every call, so the value reflects the repository at
        // that moment.
        return SpecScreensTest.row(Robolectric.buildActivity(SpecDetailActivity.class, intent).setup().get(), "Model");
    }

    private static String value(View row) {
        return ((TextView) row.findViewById(R.id.tvChildValue)).getText().toString();
    }

    @Test
    public void menuRefreshReplacesTheRowsAndKeepsTheFavourite() throws Exception {
        SpecListActivity list = firstStart();
        SpecResultRepository repository = SpecResultRepositoryProvider.getInstance(list);
        int rows = repository.count();
        // Starring Model on tab 0 is what makes it appear on tab 6, read on the next line.
        model(0).findViewById(R.id.ivFavorite).performClick();
        assertEquals(Build.MODEL, value(model(6)));

        // Changing the shadowed model first means the rows can show the new value only if the
        // collection really ran again.
        ShadowBuild.setModel("Pixel-Second");
        shadowOf(list).clickMenuItem(R.id.menu_refresh);
        collected(list);
        // An unchanged count shows the refresh replaced the rows instead of adding a second set.
        assertEquals(rows, repository.count());
        assertEquals("Pixel-Second", value(model(0)));
        // Tab 6 still showing Model proves the favourite mark survived the replacement.
        assertEquals("Pixel-Second", value(model(6)));
    }

    @Test
    public void collectionReadsTheScreensSpeechEngineThenReleasesIt() throws Exception {
        // Registered before the list starts, so the engine the activity creates already reports
        // this voice.
        ShadowTextToSpeech.addVoice(new Voice("en-us-x-host", Locale.US, Voice.QUALITY_HIGH, Voice.LATENCY_NORMAL,
                false, Collections.<String>emptySet()));
        SpecListActivity list = firstStart();
        // The most recently created engine is the one the list started during firstStart.
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Row 18221 must hold the registered voice's name, so that row's value was read from the
        // engine.
        assertEquals("en-us-x-host", row(list, 18221).result);
        assertNull(list.getTts());
        // The list no longer holds the engine, and the shadow confirms shutdown was called on it.
        assertTrue(shadowOf(engine).isShutdown());
    }
}
