package com.ixvano.android.ipspeccollector.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.ixvano.android.ipspeccollector.framework.annotations.CollectInfo;
import com.ixvano.android.ipspeccollector.framework.enums.Category;
import com.ixvano.android.ipspeccollector.framework.enums.Spec;
import com.ixvano.android.ipspeccollector.spec.ApiInfoLoader;
import com.ixvano.android.ipspeccollector.spec.SpecItem;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepository;
import com.ixvano.android.ipspeccollector.spec.SpecResultRepositoryProvider;
import com.ixvano.android.ipspeccollector2.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** The camera tab: each camera group shows its camera's values, or is hidden by its "-" id row. */
@RunWith(RobolectricTestRunner.class)
public class CameraTabTest {

    private static final Class<?>[] COLLECTORS = {
        LegacyCameraInfo.class, Camera2Info.class, CameraCollector.class, CameraCollector2.class, CameraCollector3.class,
        CameraInfoCollector.class, CameraInfoCollector3.class,
        com.ixvano.android.ipspeccollector.device.camera.CameraCollector.class,
        com.ixvano.android.ipspeccollector.device.camera.CameraSpecCollector.class,
    };

    /** Calls the camera collectors' @CollectInfo methods as the collection does; returns the tab's groups. */
    private Map<String, List<SpecItem>> collectCameraTab() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Map<Long, List<String>> apiInfo = ApiInfoLoader.loadApiInfo(context);
        List<SpecItem> items = new ArrayList<>();
        for (Class<?> klass : COLLECTORS) {
            Object collector = klass.newInstance();
            for (Method method : klass.getMethods()) {
                CollectInfo info = method.getAnnotation(CollectInfo.class);
                if (info == null) {
                    continue;
                }
                String value;
                try {
                    value = (method.getParameterTypes().length == 1
                            ? method.invoke(collector, context) : method.invoke(collector)).toString();
                } catch (Exception e) {
                    value = "N/A";
                }
                SpecItem item = new SpecItem();
                item.id = info.id();
                item.idxTab = Category.CAMERA.getTab().ordinal();
                item.idxCategory = Category.CAMERA.ordinal();
                item.result = value;
                item.replaceFlg = info.replace();
                String[] api = apiInfo.get(item.id).get(0).split(",,");
                item.className = api[1];
                item.methodName = api[2];
                item.fieldName = api[3];
                item.argument = api[4];
                items.add(item);
            }
        }
        SpecResultRepository repository = SpecResultRepositoryProvider.getInstance(context);
        // as SpecCollectTask does before each collection
        repository.resetAll();
        repository.saveAll(items);
        Map<String, List<SpecItem>> groups = new LinkedHashMap<>();
        for (SpecItem item : repository.getBySpec(Spec.CAMERA)) {
            if (!groups.containsKey(item.parentName)) {
                groups.put(item.parentName, new ArrayList<SpecItem>());
            }
            groups.get(item.parentName).add(item);
        }
        assertEquals(16, groups.size());
        return groups;
    }

    /** ResultFragment hides a camera group whose first row is the camera id row holding "-". */
    private static boolean hidden(Context context, List<SpecItem> group) {
        SpecItem first = group.get(0);
        return first.itemName.equals(context.getString(R.string.cameraId)) && first.result.equals("-");
    }

    @Test
    public void backCameraFillsItsGroups() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        Shadows.shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        Shadows.shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        Shadows.shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", characteristics);

        Map<String, List<SpecItem>> groups = collectCameraTab();

        List<SpecItem> legacy = groups.get(context.getString(R.string.camera1in1_2025));
        assertEquals("0", legacy.get(0).result);
        assertEquals(context.getString(R.string.camera_back), legacy.get(1).result);
        List<SpecItem> camera2 = groups.get(context.getString(R.string.camera2in1_17080));
        assertEquals("0", camera2.get(0).result);
        boolean orientation = false;
        for (SpecItem item : camera2) {
            orientation |= item.itemName.equals("Sensor orientation") && item.result.equals("90");
        }
        assertTrue(orientation);
        int shown = 0;
        for (List<SpecItem> group : groups.values()) {
            shown += hidden(context, group) ? 0 : 1;
        }
        // the two general groups and the legacy and camera2 groups of the back camera
        assertEquals(4, shown);
    }

    @Test
    public void withoutCamerasTheCameraGroupsAreHidden() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, List<SpecItem>> groups = collectCameraTab();
        int hiddenGroups = 0;
        for (List<SpecItem> group : groups.values()) {
            hiddenGroups += hidden(context, group) ? 1 : 0;
        }
        assertEquals(14, hiddenGroups);
    }
}
