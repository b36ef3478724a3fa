/*
 * Walks the app's screens in order under Robolectric with native graphics. It launches
 * InitActivity as the launcher would, then builds whatever activity the previous one started,
 * drives it through its lifecycle and records it with show, acting on the agreement, permission
 * and spec-list screens when system properties ask for it. show prints each screen's texts, its
 * dialog and any new toast and saves a PNG, with printTexts walking the view tree. The walk ends
 * when a screen starts nothing or after 20 screens.
 */
package com.ixvano.android.ipspeccollector;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvano.android.ipspeccollector2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start, not a test ({@code mvn -q test -Pstart}): starts InitActivity as the launcher does,
 * follows each activity a screen starts, prints each screen's activity, title and texts and saves
 * its picture as target/screens/NN_Name.png. On a first run it ends on the agreement screen.
 * Optional: -Dstart.agree=true ticks the agreement, presses Start and grants the permissions asked
 * for; -Dstart.qualifiers=w1024dp-h768dp-xlarge (or other Robolectric qualifiers) sets the device;
 * on the spec list, -Dstart.wait=S lets the collection run for S seconds and -Dstart.tab=N then
 * taps tab N and opens its groups.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static final File DIR = new File("target/screens");
    /**
     * Null when start.tab is not set; then no tab is tapped and no groups are expanded.
     */
    private static final Integer TAB = Integer.getInteger("start.tab");
    /**
     * Text of the last toast printed, so the same toast is not printed again on later screens.
     */
    private String lastToast;

    @Test
    public void start() throws Exception {
        // An empty string adds no qualifiers to the device configuration.
        RuntimeEnvironment.setQualifiers(System.getProperty("start.qualifiers", ""));
        boolean agree = Boolean.getBoolean("start.agree");
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        DIR.mkdirs();
        Intent next = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), InitActivity.class.getName());
        // Stops after 20 screens, so activities that keep starting each other cannot loop forever.
        for (int n = 1; next != null && n <= 20; n++) {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Only create runs first, so a screen that finishes itself in onCreate is caught
            // before the rest of the lifecycle.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next).create();
            Activity activity = controller.get();
            // as on a device, an activity finished in onCreate is neither started nor shown
            if (!activity.isFinishing()) {
                controller.start().postCreate(null).resume().visible();
            }
            ShadowLooper.idleMainLooper();
            show(String.format("%02d", n), activity);

            if (agree && activity instanceof AgreementView && !activity.isFinishing()) {
                activity.findViewById(R.id.agreecheck).performClick();
                activity.findViewById(R.id.buttonStart).performClick();
            } else if (agree && activity instanceof PermissionExplanationActivity) {
                activity.findViewById(R.id.button).performClick();
                System.out.println("   (the system asks: " + app.getNextStartedActivity() + "; the user allows all)");
                ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
                // Grants exactly the permissions the screen asked for before the result is
                // reported back to it.
                app.grantPermissions(request.requestedPermissions);
                // all results 0: PackageManager.PERMISSION_GRANTED
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        new int[request.requestedPermissions.length]);
            } else if (activity instanceof SpecListFragment.OnSpecSelectedListener && !activity.isFinishing()) {
                // Deadline from start.wait seconds, default 0; without it the waiting loop body
                // never runs.
                long end = System.currentTimeMillis() + Integer.getInteger("start.wait", 0) * 1000L;
                // Idles the main looper every 100 ms, so results the collection posts are applied
                // while time passes.
                while (System.currentTimeMillis() < end) {
                    ShadowLooper.idleMainLooper();
                    Thread.sleep(100);
                }
                ListView tabs = activity.findViewById(android.R.id.list);
                if (TAB != null) {
                    // Uses TAB as both child index and adapter position; the two match only while
                    // the list shows its first row at the top.
                    tabs.performItemClick(tabs.getChildAt(TAB), TAB, TAB);
                }
                // A second picture, suffixed b, is taken only when a tab was tapped or time was
                // waited.
                if (TAB != null || Integer.getInteger("start.wait", 0) > 0) {
                    ShadowLooper.idleMainLooper();
                    show(String.format("%02db", n), activity);
                }
            }
            ShadowLooper.idleMainLooper();
            // Null when this screen started nothing, which ends the loop.
            next = app.getNextStartedActivity();
        }
    }

    /** Prints the screen's activity, title, texts, its dialog and a new toast, and saves its picture. */
    private void show(String n, Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + n + " " + name + "  title: " + activity.getTitle()
                + (activity.isFinishing() ? "  (finished in onCreate, goes on)" : ""));
        // A finished activity gets only its header line, with no texts or picture.
        if (activity.isFinishing()) {
            return;
        }
        ExpandableListView groups = activity.findViewById(R.id.expandableResult);
        // Expands every group only when start.tab is set, so the printout and picture show the
        // opened groups.
        for (int g = 0; TAB != null && groups != null && g < groups.getExpandableListAdapter().getGroupCount(); g++) {
            groups.expandGroup(g);
        }
        ShadowLooper.idleMainLooper();
        View decor = activity.getWindow().getDecorView();
        printTexts(decor, "   ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing dialog owned by this activity is printed, so one left over from an
        // earlier screen is skipped.
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            System.out.println("   dialog:");
            printTexts(dialog.getWindow().getDecorView(), "     ");
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("   toast: " + (lastToast = toast).replace("\n", "\n     "));
        }
        // The picture has the decor view's laid-out size; drawing the decor into a Canvas over it
        // renders the whole window content.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File(DIR, n + "_" + name + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + png);
    }

    private static void printTexts(View view, String indent) {
        // Skips invisible and gone views together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (text != null && text.length() > 0) {
            // Continuation lines of a multi-line text are indented two spaces past the view's own
            // line.
            System.out.println(indent + view.getClass().getSimpleName() + ": " + text.toString().replace("\n", "\n" + indent + "  "));
        }
        // Recurses into the children in order, keeping the same indent at every depth.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}
