/*
 * Checks the camera tab after a real collection. Tests register legacy CameraInfo entries and
 * camera2 characteristics through the shadows, then let SpecListActivity collect. They open the
 * detail screen for Spec.CAMERA and copy its adapter into an ordered map from group title to
 * SpecItem rows. The sixteen titles in CAMERA_GROUPS are looked up in that map to see which groups
 * are shown. With one back and one front camera exactly four groups appear, holding matching id,
 * facing, orientation and focal length; with no camera all sixteen are hidden while the general
 * Camera group remains.
 */
package com.ixvano.android.ipspeccollector.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.ixvano.android.ipspeccollector.MainLooper;
import com.ixvano.android.ipspeccollector.SpecDetailActivity;
import com.ixvano.android.ipspeccollector.SpecListActivity;
import com.ixvano.android.ipspeccollector.framework.enums.Spec;
import com.ixvano.android.ipspeccollector.spec.SpecItem;
import com.ixvano.android.ipspeccollector.spec.SpecResultDatabase;
import com.ixvano.android.ipspeccollector2.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A collection fills the camera tab, back and front; a camera group without its camera is hidden. */
@RunWith(RobolectricTestRunner.class)
public class CameraTabTest {

    /**
     * Order matters: shownCameraGroups returns titles in this array's order, and the first test
     * compares that list with an expected one.
     */
    private static final int[] CAMERA_GROUPS = {
        R.string.camera1in1_2025, R.string.camera1in2_20039, R.string.camera1in3_20177, R.string.camera1in4_20205,
        R.string.camera1out1_2006, R.string.camera1out2_19650, R.string.camera1out3_19678, R.string.camera1out4_20174,
        R.string.camera2in1_17080, R.string.camera2in2_20076, R.string.camera2in3_20233, R.string.camera2in4_20331,
        R.string.camera2out1_17010, R.string.camera2out2_19743, R.string.camera2out3_19841, R.string.camera2out4_19939,
    };

    @Before
    public void newRepository() {
        // the repository is a static singleton; each test has its own application and database
        ReflectionHelpers.setStaticField(SpecResultDatabase.class, "instance", null);
    }

    /** Starts the spec list, which collects on its first start, then shows the camera tab: group name -> rows. */
    private static Map<String, List<SpecItem>> collectAndShowCameraTab() throws Exception {
        // The list collects on creation because the repository singleton was cleared before the
        // test.
        final SpecListActivity list = Robolectric.buildActivity(SpecListActivity.class).setup().get();
        String done = list.getString(R.string.collect_comp_msg);
        // Waits up to 60000 ms for the completion toast; a timeout fails here, before the tab is
        // read.
        assertTrue(MainLooper.idleUntil(60000, () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(done)));

        // The detail screen picks its tab from detailid, here the CAMERA ordinal.
        Intent intent = new Intent(list, SpecDetailActivity.class).putExtra("detailid", Spec.CAMERA.ordinal());
        Activity detail = Robolectric.buildActivity(SpecDetailActivity.class, intent).setup().get();
        ExpandableListAdapter adapter = ((ExpandableListView) detail.findViewById(R.id.expandableResult)).getExpandableListAdapter();
        // LinkedHashMap keeps the adapter's group order; a repeated group title would overwrite
        // the earlier group's rows.
        Map<String, List<SpecItem>> groups = new LinkedHashMap<>();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            List<SpecItem> rows = new ArrayList<>();
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                // Children and groups are maps, so these unchecked casts depend on the adapter's
                // keys specResult and parentName.
                rows.add(((Map<String, SpecItem>) adapter.getChild(g, c)).get("specResult"));
            }
            groups.put(((Map<String, String>) adapter.getGroup(g)).get("parentName"), rows);
        }
        return groups;
    }

    private static List<String> shownCameraGroups(Context context, Map<String, List<SpecItem>> groups) {
        List<String> shown = new ArrayList<>();
        for (int group : CAMERA_GROUPS) {
            // A group counts as shown only if its localized title is a key of the map.
            if (groups.containsKey(context.getString(group))) {
                shown.add(context.getString(group));
            }
        }
        return shown;
    }

    /**
     * Registers one camera through both APIs: a legacy CameraInfo with the facing under the int
     * id, and camera2 characteristics under the same id as a string. The characteristics carry the
     * lens facing, sensor orientation and one focal length, so both APIs describe the same camera.
     */
    private static void addCamera(Context context, int id, int facing, int lensFacing, int orientation, float focalLength) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        Shadows.shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, lensFacing);
        Shadows.shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, orientation);
        Shadows.shadowOf(characteristics).set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, new float[] {focalLength});
        Shadows.shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).addCamera(String.valueOf(id), characteristics);
    }

    /** The named row of a group, or null. */
    private static String row(List<SpecItem> rows, String itemName) {
        for (SpecItem item : rows) {
            // The first row with an exactly equal item name wins; no match returns null.
            if (item.itemName.equals(itemName)) return item.result;
        }
        return null;
    }

    @Test
    public void backAndFrontCamerasFillTheirGroups() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        addCamera(context, 0, Camera.CameraInfo.CAMERA_FACING_BACK, CameraCharacteristics.LENS_FACING_BACK, 90, 4.25f);
        addCamera(context, 1, Camera.CameraInfo.CAMERA_FACING_FRONT, CameraCharacteristics.LENS_FACING_FRONT, 270, 2.5f);

        Map<String, List<SpecItem>> groups = collectAndShowCameraTab();

        List<String> expected = new ArrayList<>();
        // One back and one front camera should bring up only the first group of each of the four
        // rows in CAMERA_GROUPS, in that order.
        for (int group : new int[] {R.string.camera1in1_2025, R.string.camera1out1_2006, R.string.camera2in1_17080, R.string.camera2out1_17010}) {
            expected.add(context.getString(group));
        }
        assertEquals(expected, shownCameraGroups(context, groups));
        // Per camera: id, facing label, orientation and focal-length text. For example, the back
        // camera expects "0", the back label, "90" and a focal-length row containing "4.25".
        String[][] cameras = {{"0", context.getString(R.string.camera_back), "90", "4.25"}, {"1", context.getString(R.string.camera_front), "270", "2.5"}};
        for (int c = 0; c < 2; c++) {
            // expected.get(c) is the camera's legacy group and expected.get(c + 2) its camera2
            // group, so c = 0 pairs the back camera's two groups.
            List<SpecItem> legacy = groups.get(expected.get(c));
            assertEquals(context.getString(R.string.cameraId), legacy.get(0).itemName);
            assertEquals(cameras[c][0], legacy.get(0).result);
            assertEquals(cameras[c][1], legacy.get(1).result);
            List<SpecItem> camera2 = groups.get(expected.get(c + 2));
            assertEquals(cameras[c][0], camera2.get(0).result);
            assertEquals(cameras[c][2], row(camera2, "Sensor orientation"));
            // Checked with contains because the row may wrap the number in other text.
            assertTrue(row(camera2, "Focal lengths").contains(cameras[c][3]));
        }
    }

    @Test
    public void withoutCamerasTheCameraGroupsAreHidden() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, List<SpecItem>> groups = collectAndShowCameraTab();
        assertTrue(shownCameraGroups(context, groups).isEmpty());
        // the tab still shows the general camera items
        assertEquals("0", groups.get("Camera").get(0).result);
    }
}
