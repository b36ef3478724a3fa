/*
 * Reads the capabilities of one camera, picked by a facing value and an ordinal that a subclass
 * supplies, and turns each capability into a display value. There are two sources. The camera2
 * CameraCharacteristics are found through CameraManager, and the legacy Camera.Parameters are read
 * by briefly opening the camera. Each source is looked up lazily on first use and cached, null
 * results included, so getters can be called in any order and the lookup runs at most once per
 * source. Most getters first check the SDK level and that their source is present, returning "-"
 * if not. They then map the reported ints to names and pass lists to shared helpers that sort them
 * and join them one per line with ",\n". Results are returned as Object, so callers receive either
 * a formatted String or a raw value such as a Range, Boolean or Integer.
 */
package com.ixvano.android.ipspeccollector.device;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.BlackLevelPattern;
import android.hardware.camera2.params.ColorSpaceTransform;
import android.hardware.camera2.params.MandatoryStreamCombination;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Range;
import android.util.Size;

import com.ixvano.android.ipspeccollector2.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Superclass of an object that collects camera information
 */
public abstract class CameraSpecCollector {
    /**
     * Stream configuration of the matched camera. findCharacteristics sets it, and several getters
     * reassign it from the cached characteristics before they read formats and sizes, so it always
     * ends up holding the same camera's map.
     */
    private StreamConfigurationMap streamConfigMap;
    /**
     * Legacy index (0 up to Camera.getNumberOfCameras() - 1) of the matched camera. openParameters
     * sets it, and it stays 0 until then, which is why getCameraIndex runs getParameters first.
     */
    private int cameraIndex;
    /**
     * camera2 id of the matched camera. It is set only when findCharacteristics finds a match, so
     * it is null when no camera matched or camera2 is not used.
     */
    private String cameraIdString;
    /**
     * Cached legacy parameters. Null means either "not loaded yet" or "the camera could not be
     * found or opened"; parametersLoaded tells the two apart.
     */
    private Camera.Parameters parameters = null;
    /**
     * Set by openParameters as soon as the matching legacy camera is found, before it tries to
     * open it. It can therefore be non-null even when parameters is null.
     */
    private Camera.CameraInfo cameraInfo = null;
    /**
     * Once true, getParameters returns the cached value and never opens the camera again.
     */
    private boolean parametersLoaded = false;
    /**
     * Cached camera2 characteristics. Null means no match, an access failure, or an SDK below 21,
     * once characteristicsLoaded is true.
     */
    private CameraCharacteristics characteristics = null;
    /**
     * Guards getCharacteristics so the CameraManager scan runs at most once.
     */
    private boolean characteristicsLoaded = false;

    /**
     * Get the CameraCharacteristics for this ordinal position and camera facing.
     * @param ctx the Context
     * @return CameraCharacteristics for this camera
     */
    private CameraCharacteristics getCharacteristics(Context ctx) {
        // A cached null is returned as well, so a failed lookup is not retried for the life of
        // this object.
        if (characteristicsLoaded) {
            return characteristics;
        }

        // Cleared before the lookup so that on SDKs below 21 the cache stores null rather than any
        // earlier value.
        characteristics = null;
        // API 21 is the first level with CameraManager. Below it, findCharacteristics is never
        // called and the result stays null.
        if (Build.VERSION.SDK_INT >= 21) {
            characteristics = findCharacteristics(ctx);
        }
        // Set whatever the outcome, so later calls take the cached branch above.
        characteristicsLoaded = true;
        return characteristics;
    }

    /**
     * Get the CameraCharacteristics for this ordinal position and camera facing.
     * @param ctx the Context
     * @return CameraCharacteristics for this camera
     */
    private CameraCharacteristics findCharacteristics(Context ctx) {
        // The ordinal counts only cameras whose facing matches, not all cameras. For example, with
        // ordinal 1 and back facing, the second back camera in id order is chosen.
        int cameraOrdinal = getCameraOrdinal();
        // The system camera service is used to list camera ids and read their characteristics;
        // nothing is opened here.
        CameraManager manager = (CameraManager) ctx.getSystemService(Context.CAMERA_SERVICE);
        // Counts how many cameras with the wanted facing have been passed so far. Example: ids "0"
        // back, "1" front, "2" back, wanting back with ordinal 1. At "0" cameraLoc is 0, which is
        // not equal to 1, so it becomes 1. "1" is skipped, and "2" matches with cameraLoc 1 and is
        // returned.
        int cameraLoc = 0;
        try {
            String[] cameraIds = manager.getCameraIdList();
            for (String cameraId : cameraIds) {
                CameraCharacteristics cc = manager.getCameraCharacteristics(cameraId);
                // LENS_FACING is unboxed into an int, so each camera listed is expected to report
                // a facing value.
                int lensFacing = cc.get(CameraCharacteristics.LENS_FACING);
                // only count cameras matching what this object wants
                if (lensFacing == getLensFacing()) {
                    if (cameraLoc == cameraOrdinal) {
                        // The stream map is saved here as a side effect so it is available even to
                        // code that does not reread it from the characteristics.
                        streamConfigMap = cc.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                        // The id string is recorded only for the matched camera; getCameraIdString
                        // returns it.
                        this.cameraIdString = cameraId;
                        return cc;
                    }
                    cameraLoc++;
                }
            }
        } catch (CameraAccessException e) {
            // An access failure on any camera ends the scan with null, and getCharacteristics
            // caches that null.
            return null;
        }
        // Reached when fewer than ordinal + 1 cameras share the wanted facing.
        return null;
    }

    /** Sorts the entries of the list and joins them, one per line. */
    private String formatList(List<?> list) {
        // A null list and an empty list both produce the placeholder "-", so callers can pass
        // library results straight in.
        if (list == null) {
            return "-";
        }
        if (list.size() == 0) {
            return "-";
        }
        // The type of the first element decides how the whole list is formatted. The casts below
        // apply to every element, so the list must hold one type only.
        Object first = list.get(0);
        if (first instanceof Camera.Size) {
            // Unchecked cast, valid because the first element was a Camera.Size.
            List<Camera.Size> sizes = (List<Camera.Size>) list;
            // Sorting happens in place on the caller's list, by width and then height.
            Collections.sort(sizes, new CameraSizeComparator());
            List<String> strings = new ArrayList<>();
            for (Camera.Size size : sizes) {
                // Legacy sizes expose public width and height fields; each becomes text such as
                // "1920x1080".
                strings.add(size.width + "x" + size.height);
            }
            // Example: sizes 640x480 and 320x240 come out as "320x240,\n640x480". Every line
            // except the last ends with a comma.
            return TextUtils.join(",\n", strings);
        }
        if (first instanceof Size) {
            List<Size> sizes = (List<Size>) list;
            // camera2 Size objects use getters instead of fields but get the same
            // width-then-height order and the same "WxH" text.
            Collections.sort(sizes, new SizeComparator());
            List<String> strings = new ArrayList<>();
            for (Size size : sizes) {
                strings.add(size.getWidth() + "x" + size.getHeight());
            }
            return TextUtils.join(",\n", strings);
        }
        if (first instanceof Integer) {
            // Integers, such as legacy zoom ratios, are sorted numerically, not as text, so 100
            // comes before 1000.
            Collections.sort((List<Integer>) list);
            return TextUtils.join(",\n", list);
        }
        if (first instanceof Float) {
            // Floats are likewise sorted numerically before joining; TextUtils.join uses each
            // value's toString.
            Collections.sort((List<Float>) list);
            return TextUtils.join(",\n", list);
        }
        // Fallback branch: capture result and request keys are shown by name, and any other
        // element must be a String because of the cast.
        List<String> strings = new ArrayList<>();
        for (Object item : list) {
            strings.add(item instanceof CaptureResult.Key ? ((CaptureResult.Key<?>) item).getName()
                    : item instanceof CaptureRequest.Key ? ((CaptureRequest.Key<?>) item).getName() : (String) item);
        }
        // Names end up in alphabetical order, not device order. For example, "off", "auto" and
        // "50Hz" become "50Hz", "auto", "off", because digits sort before letters.
        Collections.sort(strings);
        return TextUtils.join(",\n", strings);
    }

    /** Sorts the set and joins its entries with the given separator. */
    private String joinSet(Set<String> set, String separator) {
        // Sets have no defined order, so the entries are copied into a list and sorted to give a
        // repeatable result.
        List<String> strings = new ArrayList<>();
        for (String item : set) {
            strings.add(item);
        }
        Collections.sort(strings);
        // The separator is chosen by the caller; getPhysicalCameraIds passes ",\n".
        return TextUtils.join(separator, strings);
    }

    /** Sorts the values (in place) and joins them, one per line. */
    private String formatFloats(float[] values) {
        // Sorts the array passed in, in place, before formatting. Example: {2.4f, 1.8f} becomes
        // "1.8,\n2.4".
        Arrays.sort(values);
        return formatFloatsInOrder(values);
    }

    /** Joins the values in their given order, one per line. */
    private String formatFloatsInOrder(float[] values) {
        // Keeps the given order. Callers use it where each position in the array has its own
        // meaning, so sorting would lose information.
        List<String> strings = new ArrayList<>();
        for (float value : values) {
            // String.valueOf gives Java's float text, for example 0.0f becomes "0.0" and 1.25f
            // becomes "1.25".
            strings.add(String.valueOf(value));
        }
        return TextUtils.join(",\n", strings).trim();
    }

    /** Sorts the values (in place) and joins them as floats, one per line. */
    private String formatInts(int[] values) {
        List<String> strings = new ArrayList<>();
        // Ints are sorted numerically in place, then each is printed as a float, so 30 becomes
        // "30.0".
        Arrays.sort(values);
        for (int value : values) {
            strings.add(String.valueOf((float) value));
        }
        return TextUtils.join(",\n", strings).trim();
    }

    /** Sorts the ranges (in place) and joins them as "[lower,upper]", one per line. */
    private String formatRanges(Range<?>[] ranges) {
        List<String> strings = new ArrayList<>();
        // Arrays.asList is backed by the array, so sorting the list reorders the array itself, and
        // the loop below sees the sorted order.
        Collections.sort(Arrays.asList(ranges), new RangeComparator());
        for (Range<?> range : ranges) {
            // Example: [15,30], [7,30], [30,30] print as "[7,30],\n[15,30],\n[30,30]".
            // RangeComparator casts bounds to Integer, so only Integer ranges can be passed.
            strings.add("[" + range.getLower() + "," + range.getUpper() + "]");
        }
        return TextUtils.join(",\n", strings);
    }

    /** Sorts the objects (in place) and joins them, one per line; sizes are written as "WxH". */
    private String formatObjects(Object[] objects) {
        // An empty array gives "" instead of "-"; getHighSpeedSizes turns that "" into "-".
        if (objects.length == 0) {
            return "";
        }
        // The index is declared once and reused by whichever branch runs; each branch returns, so
        // it is never shared between two loops.
        int i = 0;
        // As in formatList, the first element decides the branch, and the whole array is then cast
        // to that element type.
        if (objects[0] instanceof Camera.Size) {
            Camera.Size[] sizes = (Camera.Size[]) objects;
            Collections.sort(Arrays.asList(sizes), new CameraSizeComparator());
            List<String> strings = new ArrayList<>();
            int length = sizes.length;
            for (; i < length; i++) {
                Camera.Size size = sizes[i];
                strings.add(size.width + "x" + size.height);
            }
            return TextUtils.join(",\n", strings);
        }
        if (objects[0] instanceof Size) {
            Size[] sizes = (Size[]) objects;
            // Sorting through the backed list reorders the caller's array by width, then height.
            Collections.sort(Arrays.asList(sizes), new SizeComparator());
            List<String> strings = new ArrayList<>();
            int length = sizes.length;
            for (; i < length; i++) {
                Size size = sizes[i];
                // Each size becomes "WxH", for example "4032x3024".
                strings.add(size.getWidth() + "x" + size.getHeight());
            }
            return TextUtils.join(",\n", strings);
        }
        // Any other objects are sorted by their natural ordering, so they must be Comparable with
        // each other.
        Arrays.sort(objects);
        return TextUtils.join(",\n", objects);
    }

    /** Like formatRanges, but a [100,100] range is written as "-". */
    private String formatIntRanges(Range<Integer>[] ranges) {
        List<String> strings = new ArrayList<>();
        // Same ordering as formatRanges: by lower bound, then by upper bound.
        Collections.sort(Arrays.asList(ranges), new RangeComparator());
        for (Range<Integer> range : ranges) {
            // A range with both bounds 100 is shown as "-" and keeps its sorted position. Example:
            // [120,120] and [100,100] print as "-,\n[120,120]".
            strings.add(range.getLower() == 100 && range.getUpper() == 100
                    ? "-" : "[" + range.getLower() + "," + range.getUpper() + "]");
        }
        // trim removes only surrounding whitespace; inner ",\n" separators stay.
        return TextUtils.join(",\n", strings).trim();
    }

    /** Removes duplicate entries, keeping the first occurrence. */
    private List<String> removeDuplicates(List<String> list) {
        List<String> result = new ArrayList<>();
        // LinkedHashSet keeps the first occurrence of each entry, in insertion order. Example:
        // ["off","on","off"] becomes ["off","on"].
        result.addAll(new LinkedHashSet<>(list));
        return result;
    }

    /** Returns the (cached) legacy camera parameters of this camera. */
    private Camera.Parameters getParameters() {
        // A cached null is returned too, so a camera that failed to open is not reopened on later
        // calls.
        if (parametersLoaded) {
            return parameters;
        }
        // The first call opens the camera and may block while it does so; every later call is
        // served from the cache.
        parameters = openParameters();
        parametersLoaded = true;
        return parameters;
    }

    /** Opens the legacy camera with this facing and ordinal briefly and reads its parameters. */
    private Camera.Parameters openParameters() {
        // Matching works like findCharacteristics, but uses legacy indices and the legacy facing
        // constant from getFacing.
        int cameraOrdinal = getCameraOrdinal();
        int numberOfCameras = Camera.getNumberOfCameras();
        int cameraLoc = 0;
        for (int i = 0; i < numberOfCameras; i++) {
            // A new CameraInfo is filled for each index so the object kept in cameraInfo belongs
            // only to the matched camera.
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == getFacing()) {
                if (cameraLoc == cameraOrdinal) {
                    // Both values are stored before opening, so they stay set even if Camera.open
                    // fails below.
                    cameraInfo = info;
                    cameraIndex = i;
                    Camera camera = null;
                    Camera.Parameters cameraParameters = null;
                    try {
                        // Camera.open throws a RuntimeException when the camera is in use or
                        // access is refused. That exception is caught below, and the method then
                        // returns null.
                        camera = Camera.open(i);
                        cameraParameters = camera.getParameters();
                    } catch (RuntimeException e) {
                        // camera could not be opened
                    } finally {
                        // Releasing in finally frees the camera on every path. The Parameters
                        // object read before release is still kept and used afterwards.
                        if (camera != null) {
                            camera.release();
                        }
                    }
                    // Returns after the first matching camera whether or not it could be opened;
                    // no other camera is tried.
                    return cameraParameters;
                }
                cameraLoc++;
            }
        }
        // Reached when fewer than ordinal + 1 legacy cameras have the wanted facing; cameraInfo
        // stays null.
        return null;
    }

    /** Names of pixel and image formats by their values */
    private Map<Integer, String> buildPixelFormatNames() {
        // Builds a new map on each call. Keys are format values and values are display names. A
        // later put with the same key replaces the earlier one, and a lookup of an unlisted value
        // returns null.
        Map<Integer, String> map = new HashMap<>();
        map.put(8, "A_8");
        map.put(10, "LA_88");
        map.put(9, "L_8");
        map.put(-1, "OPAQUE");
        map.put(7, "RGBA_4444");
        map.put(6, "RGBA_5551");
        map.put(1, "RGBA_8888");
        map.put(2, "RGBX_8888");
        map.put(11, "RGB_332");
        map.put(4, "RGB_565");
        map.put(3, "RGB_888");
        map.put(-3, "TRANSLUCENT");
        map.put(-2, "TRANSPARENT");
        map.put(0, "UNKNOWN");
        map.put(4, "RGB_565");
        map.put(16, "NV16");
        map.put(17, "NV21");
        map.put(20, "YUY2");
        map.put(256, "JPEG");
        map.put(842094169, "YV12");
        map.put(35, "YUV");
        map.put(37, "RAW10");
        map.put(32, "RAW_SENSOR");
        map.put(36, "RAW_PRIVATE");
        map.put(1144402265, "DEPTH16");
        map.put(257, "DEPTH_POINT_CLOUD");
        map.put(42, "FLEX_RGBA_8888");
        map.put(41, "FLEX_RGB_888");
        map.put(34, "PRIVATE");
        map.put(38, "RAW12");
        map.put(39, "YUV_422_888");
        map.put(40, "YUV_444_888");
        map.put(538982489, "Y8");
        map.put(1212500294, "HEIC");
        map.put(1768253795, "DEPTH_JPEG");
        return map;
    }

    /** Names of image formats by their values */
    private Map<Integer, String> buildPictureFormatNames() {
        // Smaller table used for the legacy picture and preview format lists; lookups of values
        // not listed here return null.
        Map<Integer, String> map = new HashMap<>();
        map.put(0, "UNKNOWN");
        map.put(4, "RGB_565");
        map.put(16, "NV16");
        map.put(17, "NV21");
        map.put(20, "YUY2");
        map.put(256, "JPEG");
        map.put(842094169, "YV12");
        map.put(35, "YUV");
        map.put(39, "YUV_422_888");
        map.put(40, "YUV_444_888");
        map.put(37, "RAW10");
        map.put(38, "RAW12");
        map.put(32, "RAW_SENSOR");
        map.put(36, "RAW_PRIVATE");
        map.put(1144402265, "DEPTH16");
        map.put(1768253795, "DEPTH_JPEG");
        map.put(257, "DEPTH_POINT_CLOUD");
        map.put(42, "FLEX_RGBA_8888");
        map.put(41, "FLEX_RGB_888");
        map.put(34, "PRIVATE");
        map.put(1212500294, "HEIC");
        map.put(538982489, "Y8");
        return map;
    }

    /* Values supplied by the concrete camera class. */

    /** Returns the camera2 lens facing this object describes */
    protected abstract int getLensFacing();

    /** Returns the legacy camera facing this object describes */
    protected abstract int getFacing();

    /** Returns the position of this camera among the cameras with the same facing */
    public abstract int getCameraOrdinal();

    /** Returns the range of AE compensation */
    protected final Object getAeCompensationRange(Context ctx) {
        // The check uses <= LOLLIPOP, so API 21 also gets "-" even though getCharacteristics works
        // there; only API 22 and up read the value.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        Range<Integer> compensationRange = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        // A range of [0,0] is shown as "-" instead of as a range.
        if (compensationRange.getLower() == 0 && compensationRange.getUpper() == 0) {
            return "-";
        }
        // The Range is returned itself, not as text, so the caller's display uses Range.toString.
        return compensationRange;
    }

    /** Returns the step of AE compensation range */
    protected final Object getAeCompensationStep(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        // The step is returned as the Rational the key holds, not formatted.
        return characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);
    }

    /** Returns the available target FPS ranges of auto-exposure */
    protected final Object getAeTargetFpsRanges(Context ctx) {
        // This one uses < LOLLIPOP, so unlike the getters above it already answers on API 21.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        Range<Integer>[] ranges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        // formatRanges sorts the fps ranges, for example [15,30] before [30,30].
        return formatRanges(ranges);
    }

    /** Returns the anti-banding modes */
    protected final Object getAntibandingModes() {
        // Uses the legacy parameters, not camera2, so it opens the camera on first use.
        Camera.Parameters parameters = getParameters();
        if (parameters == null) {
            return "-";
        }
        List<String> antibandingModes = parameters.getSupportedAntibanding();
        // The list is checked for null before it is iterated; the same pattern is repeated in the
        // other legacy list getters below.
        if (antibandingModes == null) {
            return "-";
        }

        List<String> newAntibandingModes = new ArrayList<>();
        for (String mode : antibandingModes) {
            // The legacy names "50hz" and "60hz" are rewritten to "50Hz" and "60Hz" so this list
            // uses the same labels as getAeAntibandingModes.
            if (mode.equals("50hz")) {
                mode = "50Hz";
            }
            if (mode.equals("60hz")) {
                mode = "60Hz";
            }
            newAntibandingModes.add(mode);
        }

        // After sorting, a typical result is "50Hz,\n60Hz,\nauto,\noff".
        return formatList(newAntibandingModes);
    }

    /** Returns the antibanding modes of auto-exposure */
    protected final Object getAeAntibandingModes(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // The array is iterated directly; any mode value not handled by the switch is dropped from
        // the list.
        int[] modes = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_ANTIBANDING_MODES);
        List<String> stringModes = new ArrayList<>();
        for (int mode : modes) {
            switch (mode) {
                case CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_OFF:
                    stringModes.add("off");
                    break;
                case CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_50HZ:
                    stringModes.add("50Hz");
                    break;
                case CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_60HZ:
                    stringModes.add("60Hz");
                    break;
                case CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_AUTO:
                    stringModes.add("auto");
                    break;
            }
        }
        return formatList(stringModes);
    }

    /** Returns the modes of auto-exposure */
    protected final Object getAeModes(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Each AE mode constant maps to a lowercase name; unknown values add nothing.
        int[] aeModes = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        List<String> stringModes = new ArrayList<>();
        for (int mode : aeModes) {
            switch (mode) {
                case CameraMetadata.CONTROL_AE_MODE_OFF:
                    stringModes.add("off");
                    break;
                case CameraMetadata.CONTROL_AE_MODE_ON:
                    stringModes.add("on");
                    break;
                case CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH:
                    stringModes.add("on_auto_flash");
                    break;
                case CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE:
                    stringModes.add("on_auto_flash_redeye");
                    break;
                case CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH:
                    stringModes.add("on_always_flash");
                    break;
            }
        }
        // Output is alphabetical, for example "off,\non,\non_auto_flash".
        return formatList(stringModes);
    }

    /** Returns if AE lock is available */
    protected final Object getAeLockAvailable(Context ctx) {
        // Requires API 23 or higher.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        // Writes the field, not a local variable; getCharacteristics returns that same cached
        // field, so its value does not change.
        characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // The Boolean is returned as the key gives it and is not converted to text.
        return characteristics.get(CameraCharacteristics.CONTROL_AE_LOCK_AVAILABLE);
    }

    /** Returns the modes of auto-focus */
    protected final Object getAfModes(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // AF modes are mapped to names in the same way as the AE modes above.
        int[] afModes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        List<String> stringModes = new ArrayList<>();
        for (int mode : afModes) {
            switch (mode) {
                case CameraMetadata.CONTROL_AF_MODE_OFF:
                    stringModes.add("off");
                    break;
                case CameraMetadata.CONTROL_AF_MODE_AUTO:
                    stringModes.add("auto");
                    break;
                case CameraMetadata.CONTROL_AF_MODE_MACRO:
                    stringModes.add("macro");
                    break;
                case CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO:
                    stringModes.add("continuous_video");
                    break;
                case CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE:
                    stringModes.add("continuous_picture");
                    break;
                case CameraMetadata.CONTROL_AF_MODE_EDOF:
                    stringModes.add("edof");
                    break;
            }
        }
        // Six AF constants are named; for example, a camera reporting AUTO and CONTINUOUS_PICTURE
        // prints "auto,\ncontinuous_picture".
        return formatList(stringModes);
    }

    /** Returns the modes of auto white balance */
    protected final Object getAwbModes(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // AWB modes map to lowercase names; modes not in the switch are left out.
        int[] awbModes = characteristics.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
        List<String> stringModes = new ArrayList<>();
        for (int mode : awbModes) {
            switch (mode) {
                case CameraMetadata.CONTROL_AWB_MODE_OFF:
                    stringModes.add("off");
                    break;
                case CameraMetadata.CONTROL_AWB_MODE_AUTO:
                    stringModes.add("auto");
                    break;
                case CameraMetadata.CONTROL_AWB_MODE_INCANDESCENT:
                    stringModes.add("incandescent");
                    break;
                case CameraMetadata.CONTROL_AWB_MODE_FLUORESCENT:
                    stringModes.add("fluorescent");
                    break;
                case CameraMetadata.CONTROL_AWB_MODE_WARM_FLUORESCENT:
                    stringModes.add("warm_fluorescent");
                    break;
                case CameraMetadata.CONTROL_AWB_MODE_DAYLIGHT:
                    stringModes.add("daylight");
                    break;
                case CameraMetadata.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT:
                    stringModes.add("cloudy_daylight");
                    break;
                case CameraMetadata.CONTROL_AWB_MODE_TWILIGHT:
                    stringModes.add("twilight");
                    break;
                case CameraMetadata.CONTROL_AWB_MODE_SHADE:
                    stringModes.add("shade");
                    break;
            }
        }
        // The list is sorted alphabetically, so "auto" comes first whenever it is present.
        return formatList(stringModes);
    }

    /** Returns if AWB lock is available */
    protected final Object getAwbLockAvailable(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Returned raw, like getAeLockAvailable.
        return characteristics.get(CameraCharacteristics.CONTROL_AWB_LOCK_AVAILABLE);
    }

    /** Returns the available overall control modes */
    protected final Object getControlModes(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Control modes use uppercase names, unlike most mode lists in this class.
        int[] modes = characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_MODES);
        List<String> stringModes = new ArrayList<>();
        for (int mode : modes) {
            switch (mode) {
                case CameraMetadata.CONTROL_MODE_OFF:
                    stringModes.add("OFF");
                    break;
                case CameraMetadata.CONTROL_MODE_AUTO:
                    stringModes.add("AUTO");
                    break;
                case CameraMetadata.CONTROL_MODE_USE_SCENE_MODE:
                    stringModes.add("USE_SCENE_MODE");
                    break;
                case CameraMetadata.CONTROL_MODE_OFF_KEEP_STATE:
                    stringModes.add("OFF_KEEP_STATE");
                    break;
            }
        }
        // Example: OFF and AUTO print as "AUTO,\nOFF" after sorting.
        return formatList(stringModes);
    }

    /** Returns a list of available aberration modes */
    protected final Object getAberrationModes(Context ctx) {
        if ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP)) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Three aberration constants are named; other values are skipped.
        int[] aberrationModesSet = characteristics.get(CameraCharacteristics.COLOR_CORRECTION_AVAILABLE_ABERRATION_MODES);
        List<String> aberrationModes = new ArrayList<>();
        for (int aberrationMode : aberrationModesSet) {
            switch (aberrationMode) {
                case CameraMetadata.COLOR_CORRECTION_ABERRATION_MODE_OFF:
                    aberrationModes.add("off");
                    break;
                case CameraMetadata.COLOR_CORRECTION_ABERRATION_MODE_FAST:
                    aberrationModes.add("fast");
                    break;
                case CameraMetadata.COLOR_CORRECTION_ABERRATION_MODE_HIGH_QUALITY:
                    aberrationModes.add("high_quality");
                    break;
            }
        }
        return formatList(aberrationModes);
    }

    /** Returns the list of available optical stabilization modes */
    protected final Object getOpticalStabilizationModes(Context ctx) {
        if ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP)) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // The key's value is checked for null before use.
        int[] oisModes = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
        if (oisModes == null) {
            return "-";
        }

        List<String> oisModeList = new ArrayList<>();

        // Values are matched as the raw integers 0 through 8, each to the label in its case. Other
        // values are dropped.
        for (int mode : oisModes) {
            switch (mode) {
                case 0:
                    oisModeList.add("off");
                    break;
                case 1:
                    oisModeList.add("on");
                    break;
                case 2:
                    oisModeList.add("incandescent");
                    break;
                case 3:
                    oisModeList.add("fluorescent");
                    break;
                case 4:
                    oisModeList.add("warm_fluorescent");
                    break;
                case 5:
                    oisModeList.add("daylight");
                    break;
                case 6:
                    oisModeList.add("cloudy_daylight");
                    break;
                case 7:
                    oisModeList.add("twilight");
                    break;
                case 8:
                    oisModeList.add("shade");
                    break;
            }
        }
        // Duplicates are removed before sorting so each label appears once.
        return formatList(removeDuplicates(oisModeList));
    }

    /** Returns the list of available apertures */
    protected final Object getApertures(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Apertures are checked for null; the array is then sorted in place by formatFloats.
        float[] apertures = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES);
        if (apertures == null) {
            return "-";
        }

        return formatFloats(apertures);
    }

    /** Return the index of the camera */
    protected final Object getCameraIndex(Context ctx) {
        // getParameters is called both to run the legacy lookup that sets cameraIndex and to
        // require that the camera could be opened.
        Camera.Parameters p = getParameters();
        if (p == null) {
            return "-";
        }

        // Returned as an Integer, such as 0 for the first legacy camera.
        return cameraIndex;
    }

    /** Returns the camera id string */
    protected final Object getCameraIdString(Context ctx) {
        // Requires API 28 or higher.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }

        // Calling getCharacteristics makes sure findCharacteristics has run, because that is what
        // sets cameraIdString.
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Non-null here, since a non-null characteristics result means a camera was matched and
        // its id stored.
        return cameraIdString;
    }

    /** Returns the position of the camera */
    protected final Object getCameraPosition(Context ctx) {
        Camera.Parameters p = getParameters();
        if (p == null) {
            return "-";
        }

        // Only a back facing value gives the "back" text; any other facing value is shown with the
        // "front" text from resources.
        String facing = (getFacing() == Camera.CameraInfo.CAMERA_FACING_BACK ?
                ctx.getString(R.string.camera_back) : ctx.getString(R.string.camera_front));

        return facing;
    }

    /** Returns the capabilities */
    protected final Object getCapabilities(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Each capability constant maps to a lowercase name; values not in the switch are omitted.
        int[] capabilitiesSet = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        List<String> capabilities = new ArrayList<>();
        for (int capability : capabilitiesSet) {
            switch (capability) {
                case CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE:
                    capabilities.add("backward_compatible");
                    break;
                case CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_MANUAL_SENSOR:
                    capabilities.add("manual_sensor");
                    break;
                case CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_MANUAL_POST_PROCESSING:
                    capabilities.add("manual_post_processing");
                    break;
                case CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_RAW:
                    capabilities.add("raw");
                    break;
                case CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_PRIVATE_REPROCESSING:
                    capabilities.add("private_reprocessing");
                    break;
                case CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_READ_SENSOR_SETTINGS:
                    // The label text is "read_sensor_setting", singular, as written here.
                    capabilities.add("read_sensor_setting");
                    break;
                case CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BURST_CAPTURE:
                    capabilities.add("burst_capture");
                    break;
                case CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_YUV_REPROCESSING:
                    capabilities.add("yuv_reprocessing");
                    break;
                case CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_DEPTH_OUTPUT:
                    capabilities.add("depth_output");
                    break;
                case CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_CONSTRAINED_HIGH_SPEED_VIDEO:
                    capabilities.add("constrained_high_speed_video");
                    break;
                case CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_SECURE_IMAGE_DATA:
                    capabilities.add("secure_image_data");
                    break;
            }
        }
        // Example: BACKWARD_COMPATIBLE and RAW print as "backward_compatible,\nraw".
        return formatList(capabilities);
    }

    /** Returns the supported color effects of the legacy camera */
    protected final Object getColorEffects() {
        Camera.Parameters p = getParameters();
        if (p == null) {
            return "-";
        }

        // Legacy color effects are already strings and are formatted directly, sorted
        // alphabetically.
        List<String> colorEffects = p.getSupportedColorEffects();
        if (colorEffects == null) {
            return "-";
        }
        return formatList(colorEffects);
    }

    /** Returns the arrangement of the sensor's color filter */
    protected final Object getColorFilterArrangement(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Read as a boxed Integer so that a missing value can be caught before the switch unboxes
        // it.
        Integer colorFilterArrangement = characteristics.get(CameraCharacteristics.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT);
        if (colorFilterArrangement == null) {
            return "-";
        }

        // Each arrangement constant returns its name; any other value gives "-".
        switch (colorFilterArrangement) {
            case CameraMetadata.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT_BGGR:
                return "BGGR";
            case CameraMetadata.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT_GBRG:
                return "GBRG";
            case CameraMetadata.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT_GRBG:
                return "GRBG";
            case CameraMetadata.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT_NIR:
                return "NIR";
            case CameraMetadata.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT_RGB:
                return "RGB";
            case CameraMetadata.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT_MONO:
                return "MONO";
            case CameraMetadata.SENSOR_INFO_COLOR_FILTER_ARRANGEMENT_RGGB:
                return "RGGB";
            default:
                return "-";
        }
    }

    /** Returns the first color transform matrix */
    protected final Object getColorTransform1(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // The matrix is returned as ColorSpaceTransform.toString text.
        ColorSpaceTransform colorTransform = characteristics.get(CameraCharacteristics.SENSOR_COLOR_TRANSFORM1);
        if (colorTransform == null) {
            return "-";
        }
        return colorTransform.toString();
    }

    /** Returns the second color transform matrix */
    protected final Object getColorTransform2(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Same handling as getColorTransform1, but reads the second transform key.
        ColorSpaceTransform colorTransform = characteristics.get(CameraCharacteristics.SENSOR_COLOR_TRANSFORM2);
        if (colorTransform == null) {
            return "-";
        }
        return colorTransform.toString();
    }

    /** Returns the camera crop type */
    protected final Object getCroppingType(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Unboxed into an int, so the key is expected to have a value on any device that reaches
        // this line.
        int croppingType = characteristics.get(CameraCharacteristics.SCALER_CROPPING_TYPE);
        // Only the two cropping constants are named; anything else gives "-".
        switch (croppingType) {
            case CameraMetadata.SCALER_CROPPING_TYPE_CENTER_ONLY:
                return "CENTER_ONLY";
            case CameraMetadata.SCALER_CROPPING_TYPE_FREEFORM:
                return "FREEFORM";
            default:
                return "-";
        }
    }

    /** Returns if depth output is exclusive */
    protected final Object getDepthIsExclusive(Context ctx) {
        // Requires API 23 or higher.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Boolean kept boxed so that a missing value shows as "-".
        Boolean depthIsExclusive = characteristics.get(CameraCharacteristics.DEPTH_DEPTH_IS_EXCLUSIVE);
        if (depthIsExclusive == null) {
            return "-";
        }
        return depthIsExclusive;
    }

    /** Returns the available distortion correction modes */
    protected final Object getDistortionCorrectionModes(Context ctx) {
        // Requires API 28 or higher.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        int[] correctionModes = characteristics.get(CameraCharacteristics.DISTORTION_CORRECTION_AVAILABLE_MODES);
        if (correctionModes == null) {
            return "-";
        }
        List<String> correctionModeList = new ArrayList<>();
        // Modes 0, 1 and 2 map to full constant-style names; other values are dropped.
        for (int i = 0; i < correctionModes.length; i++) {
            int mode = correctionModes[i];
            switch (mode) {
                case 0:
                    correctionModeList.add("DISTORTION_CORRECTION_MODE_OFF");
                    break;
                case 1:
                    correctionModeList.add("DISTORTION_CORRECTION_MODE_FAST");
                    break;
                case 2:
                    correctionModeList.add("DISTORTION_CORRECTION_MODE_HIGH_QUALITY");
                    break;
            }
        }
        // Sorted and joined directly rather than through formatList, so an empty array gives ""
        // instead of "-".
        Collections.sort(correctionModeList);
        return TextUtils.join(",\n", correctionModeList);
    }

    /** Returns the available edge enhancement modes */
    protected final Object getEdgeModes(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Edge modes are checked for null, unlike some mode getters above.
        int[] edgeModesSet = characteristics.get(CameraCharacteristics.EDGE_AVAILABLE_EDGE_MODES);
        if (edgeModesSet == null) {
            return "-";
        }
        List<String> edgeModes = new ArrayList<>();
        for (int edgeMode : edgeModesSet) {
            switch (edgeMode) {
                case CameraMetadata.EDGE_MODE_OFF:
                    edgeModes.add("off");
                    break;
                case CameraMetadata.EDGE_MODE_FAST:
                    edgeModes.add("fast");
                    break;
                case CameraMetadata.EDGE_MODE_HIGH_QUALITY:
                    edgeModes.add("high_quality");
                    break;
                case CameraMetadata.EDGE_MODE_ZERO_SHUTTER_LAG:
                    edgeModes.add("zero_shutter_lag");
                    break;
            }
        }
        // Four edge mode constants are named, and the output is alphabetical.
        return formatList(edgeModes);
    }

    /** Returns the supported effect modes */
    protected final Object getEffectModes(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Effect constants map to lowercase names, for example "negative".
        int[] colorEffectsSet = characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_EFFECTS);
        List<String> colorEffects = new ArrayList<>();
        for (int colorEffect : colorEffectsSet) {
            switch (colorEffect) {
                case CameraMetadata.CONTROL_EFFECT_MODE_OFF:
                    colorEffects.add("off");
                    break;
                case CameraMetadata.CONTROL_EFFECT_MODE_MONO:
                    colorEffects.add("mono");
                    break;
                case CameraMetadata.CONTROL_EFFECT_MODE_NEGATIVE:
                    colorEffects.add("negative");
                    break;
                case CameraMetadata.CONTROL_EFFECT_MODE_SOLARIZE:
                    colorEffects.add("solarize");
                    break;
                case CameraMetadata.CONTROL_EFFECT_MODE_SEPIA:
                    colorEffects.add("sepia");
                    break;
                case CameraMetadata.CONTROL_EFFECT_MODE_POSTERIZE:
                    colorEffects.add("posterize");
                    break;
                case CameraMetadata.CONTROL_EFFECT_MODE_WHITEBOARD:
                    colorEffects.add("whiteboard");
                    break;
                case CameraMetadata.CONTROL_EFFECT_MODE_BLACKBOARD:
                    colorEffects.add("blackboard");
                    break;
                case CameraMetadata.CONTROL_EFFECT_MODE_AQUA:
                    colorEffects.add("aqua");
                    break;
            }
        }
        // Example: OFF, MONO and SEPIA print as "mono,\noff,\nsepia".
        return formatList(colorEffects);
    }

    /** Returns the supported exposure time range */
    protected final Object getExposureTimeRange(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Read as Range<Long>; only a null value is replaced by "-".
        Range<Long> exposureTimeRange = characteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
        if (exposureTimeRange == null) {
            return "-";
        }
        // The Range is returned itself and displayed through its toString.
        return exposureTimeRange;
    }

    /** Returns the available filter densities */
    protected final Object getFilterDensities(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }


        // Filter densities are sorted in place and printed one per line.
        float[] densities = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FILTER_DENSITIES);
        if (densities == null) {
            return "-";
        }
        return formatFloats(densities);


    }

    /** Returns if a flash is available */
    protected final Object getFlashAvailable(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Returned as the key gives it, including null when the key has no value.
        return characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
    }

    /** Returns the supported flash modes of the legacy camera */
    protected final Object getFlashModes() {
        Camera.Parameters p = getParameters();
        if (p == null) {
            return "-";
        }

        // The list is checked for null first, then sorted alphabetically.
        List<String> flashModes = p.getSupportedFlashModes();
        if (flashModes == null) {
            return "-";
        }
        return formatList(flashModes);
    }

    /** Returns the first forward matrix */
    protected final Object getForwardMatrix1(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Same handling as the color transforms: null gives "-", otherwise the matrix text.
        ColorSpaceTransform matrix = characteristics.get(CameraCharacteristics.SENSOR_FORWARD_MATRIX1);
        if (matrix == null) {
            return "-";
        }
        return matrix.toString();
    }

    /** Returns the second forward matrix */
    protected final Object getForwardMatrix2(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Reads the second forward matrix key, formatted the same way.
        ColorSpaceTransform matrix = characteristics.get(CameraCharacteristics.SENSOR_FORWARD_MATRIX2);
        if (matrix == null) {
            return "-";
        }
        return matrix.toString();
    }

    /** Returns the available focal lengths of the camera */
    protected final Object getFocalLengths(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // The array is sorted in place, so several focal lengths print in ascending order, for
        // example "4.25,\n6.0".
        float[] apertures = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
        return formatFloats(apertures);
    }

    /** Returns the quality of the focus distance calibration */
    protected final Object getFocusDistanceCalibration(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Read boxed so that a missing value gives "-" before the switch.
        Integer focusDistanceCalibration = characteristics.get(CameraCharacteristics.LENS_INFO_FOCUS_DISTANCE_CALIBRATION);
        if (focusDistanceCalibration == null) {
            return "-";
        }

        // Each calibration constant returns its name; other values give "-".
        switch (focusDistanceCalibration) {
            case CameraMetadata.LENS_INFO_FOCUS_DISTANCE_CALIBRATION_UNCALIBRATED:
                return "UNCALIBRATED";
            case CameraMetadata.LENS_INFO_FOCUS_DISTANCE_CALIBRATION_APPROXIMATE:
                return "APPROXIMATE";
            case CameraMetadata.LENS_INFO_FOCUS_DISTANCE_CALIBRATION_CALIBRATED:
                return "CALIBRATED";
            default:
                return "-";
        }
    }

    /** Returns the list of available modes of focus */
    protected final Object getFocusModes() {
        Camera.Parameters p = getParameters();
        if (p == null) {
            return "-";
        }
        // formatList already handles null and empty lists, so no separate check is needed here.
        return formatList(p.getSupportedFocusModes());
    }

    /** Returns the supported hardware level */
    protected final Object getHardwareLevel(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // The switch unboxes this Integer.
        Integer hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);

        // LIMITED, FULL, LEGACY and LEVEL_3 are named; any other level gives "-".
        switch (hardwareLevel) {
            case CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED:
                return "LIMITED";
            case CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL:
                return "FULL";
            case CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY:
                return "LEGACY";
            case CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_3:
                return "LEVEL_3";
            default:
                return "-";
        }
    }

    /** Returns the image format, supported HighResolution sizes */
    protected Object getHighResolutionSizes(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }

        // Text for a format without high-resolution sizes; it is read from resources on each call.
        String unsupported = ctx.getString(R.string.unsupported);
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        // Checks the field; getCharacteristics returns that same field, so this equals checking
        // the local variable.
        if (this.characteristics == null) {
            return "-";
        }
        // The stream map is reread from the characteristics so it matches the camera that was just
        // looked up.
        streamConfigMap =
                characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

        int[] formatNames = streamConfigMap.getOutputFormats();
        StringBuilder outputSizes = new StringBuilder("");

        // Formats are numbered in the order getOutputFormats returns them, with no sorting. So
        // entry n here and in getOutputSizes refers to the same format.
        int num = 1;
        for (int formatName : formatNames) {
            Size[] sizeNames =
                    streamConfigMap.getHighResolutionOutputSizes(formatName);
            if (sizeNames == null || sizeNames.length == 0) {
                // Produces "(n) \n" followed by the unsupported text and a newline, so every
                // format keeps its number even when it has no sizes.
                outputSizes.append(String.format("(%d) \n%s\n", num, unsupported));
            } else {
                // Sizes are sorted by formatObjects. Example entry: "(1)
                // \n4000x3000,\n4608x3456\n".
                outputSizes.append(String.format("(%d) \n%s\n", num, formatObjects
                        (sizeNames)));
            }
            num++;
        }
        // The builder is empty only when the device lists no output formats.
        if (outputSizes.toString().equals("")) {
            return "-";
        } else {
            // trim drops the final newline left by the last entry.
            return outputSizes.toString().trim();
        }
    }

    /** Returns the supported high speed video FPS ranges */
    protected final Object getHighSpeedFpsRanges(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        streamConfigMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        // A null array gives "-".
        Range<Integer>[] formatNames = streamConfigMap.getHighSpeedVideoFpsRanges();
        if (formatNames == null) {
            return "-";
        }

        // An empty array makes formatIntRanges return "", which is turned into "-" below.
        String outputSizes = formatIntRanges(formatNames);
        if (outputSizes.equals("")) {
            return "-";
        } else {
            return outputSizes;
        }
    }

    /** Returns the supported high speed video sizes */
    protected final Object getHighSpeedSizes(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        streamConfigMap =
                characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        // The sizes go to formatObjects, which returns "" for an empty array.
        Size[] formatNames = streamConfigMap.getHighSpeedVideoSizes();
        String outputSizes = formatObjects(formatNames);

        // An empty result from formatObjects is turned into "-".
        if (outputSizes.equals("")) {
            return "-";
        } else {
            return outputSizes;
        }
    }

    /** Returns the available hot pixel correction modes */
    protected final Object getHotPixelModes(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Hot pixel modes are checked for null, then mapped to lowercase names.
        int[] hotPixelsMode = characteristics.get(CameraCharacteristics.HOT_PIXEL_AVAILABLE_HOT_PIXEL_MODES);
        if (hotPixelsMode == null) {
            return "-";
        }
        List<String> hotPixelModes = new ArrayList<>();
        for (int hotPixelMode : hotPixelsMode) {
            switch (hotPixelMode) {
                case CameraMetadata.HOT_PIXEL_MODE_OFF:
                    hotPixelModes.add("off");
                    break;
                case CameraMetadata.HOT_PIXEL_MODE_FAST:
                    hotPixelModes.add("fast");
                    break;
                case CameraMetadata.HOT_PIXEL_MODE_HIGH_QUALITY:
                    hotPixelModes.add("high_quality");
                    break;
            }
        }
        // Example: OFF and FAST print as "fast,\noff".
        return formatList(hotPixelModes);
    }

    /** Returns the available hot pixel map modes */
    protected final Object getHotPixelMapModes(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // The key gives a boolean per supported map mode, not mode constants.
        boolean[] mapModes = characteristics.get(CameraCharacteristics.STATISTICS_INFO_AVAILABLE_HOT_PIXEL_MAP_MODES);
        if (mapModes == null) {
            return "-";
        }
        List<String> mapModeStrings = new ArrayList<>();
        for (boolean mapMode : mapModes) {
            // Each value becomes "true" or "false". After sorting, "false" comes before "true",
            // and repeated values are kept.
            mapModeStrings.add(String.valueOf(mapMode));
        }
        Collections.sort(mapModeStrings);
        return TextUtils.join(",\n", mapModeStrings);
    }

    /** Returns the hyperfocal distance */
    protected final Object getHyperfocalDistance(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Read as a boxed Float so a missing value gives "-".
        Float focalDistance = characteristics.get(CameraCharacteristics.LENS_INFO_HYPERFOCAL_DISTANCE);
        if (focalDistance == null) {
            return "-";
        }

        return focalDistance;
    }

    /** Returns the camera2 metadata version */
    protected final Object getInfoVersion(Context ctx) {
        // Requires API 28 or higher.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }

        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // The version string is returned as reported; only null is replaced.
        String infoVersion = characteristics.get(CameraCharacteristics.INFO_VERSION);

        if (infoVersion == null) {
            return "-";
        }
        return infoVersion;
    }

    /**
     * Returns the supported input formats, numbered
     */
    protected Object getInputFormatNames(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }

        // Assigns the field; the cached object is returned unchanged.
        characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        streamConfigMap =
                characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

        // A null format array gives "-".
        int[] formatNames = streamConfigMap.getInputFormats();
        if (formatNames == null) {
            return "-";
        }
        ArrayList<String> outputFormats = new ArrayList<>();

        // Format values are translated through the pixel format table, and a value missing from
        // the table adds null.
        Map<Integer, String> pixelFormatNames = buildPixelFormatNames();
        for (int formatName : formatNames) {
            String format = pixelFormatNames.get(formatName);
            outputFormats.add(format);
        }

        // Sorted by name, so the numbers follow alphabetical order, not device order. Position n
        // here is therefore not tied to position n in getInputSizeNames.
        Collections.sort(outputFormats);

        ArrayList<String> updatedOutputFormats = new ArrayList<>();
        int i = 1;
        for (String outputFormat : outputFormats) {
            // Each entry becomes text such as "(1) JPEG", one per line.
            updatedOutputFormats.add(String.format("(%d) %s", i,
                    outputFormat));
            i++;
        }
        return TextUtils.join("\n", updatedOutputFormats);
    }

    /** Returns the supported input sizes per input format, numbered */
    protected Object getInputSizeNames(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }

        // Used as the entry for an input format that reports no sizes.
        String unsupported = ctx.getString(R.string.unsupported);
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (this.characteristics == null) {
            return "-";
        }
        streamConfigMap =
                characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

        int[] formatNames = streamConfigMap.getInputFormats();
        // An empty format array gives "-".
        if (formatNames.length == 0) {
            return "-";
        }
        ArrayList<String> outputSizes = new ArrayList<>();

        for (int formatName : formatNames) {
            Size[] sizeNames = streamConfigMap.getInputSizes(formatName);

            if (sizeNames == null || sizeNames.length == 0) {
                outputSizes.add(unsupported);
            } else {
                // Each format's sizes become one multi-line string, sorted by width and then
                // height.
                outputSizes.add(formatObjects(sizeNames));
            }
        }

        // The entries are sorted as whole strings, so their order depends on each block's first
        // size, not on the format.
        Collections.sort(outputSizes);

        ArrayList<String> sizeList = new ArrayList<>();

        int num = 1;
        for (String size : outputSizes) {
            // Example entry: "(1) \n1280x720,\n1920x1080".
            sizeList.add(String.format("(%d) \n%s", num, size));
            num++;
        }
        return TextUtils.join("\n", sizeList);
    }

    /** Returns the keys whose values need the camera permission */
    protected final Object getKeysNeedingPermission(Context ctx) {
        // Requires API 29 or higher.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        List<CameraCharacteristics.Key<?>> keyList = characteristics.getKeysNeedingPermission();
        // An empty key list gives "-".
        if (keyList.isEmpty()) {
            return "-";
        }
        if (keyList.size() == 0) {
            return "-";
        }
        // Names are kept in the order returned; unlike getRequestKeys they are not sorted.
        List<String> strings = new ArrayList<>();
        for (CameraCharacteristics.Key<?> key : keyList) {
            strings.add(key.getName());
        }
        return TextUtils.join(",\n", strings);
    }

    /** Returns the reference of the lens pose */
    protected final Object getLensPoseReference(Context ctx) {
        // Requires API 28 or higher.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        Integer reference = characteristics.get(CameraCharacteristics.LENS_POSE_REFERENCE);
        if (reference == null) {
            return "-";
        }
        // The two reference constants are named; any other value gives "N/A" here rather than "-".
        switch (reference) {
            case CameraMetadata.LENS_POSE_REFERENCE_PRIMARY_CAMERA:
                return "PRIMARY_CAMERA";
            case CameraMetadata.LENS_POSE_REFERENCE_GYROSCOPE:
                return "GYROSCOPE";
            default:
                return "N/A";
        }
    }

    /** Returns available face detect modes */
    protected Object getFaceDetectModes(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        // Assigns the field; getCharacteristics returns the same cached object.
        characteristics = getCharacteristics(ctx);
        if (this.characteristics == null) {
            return "-";
        }

        int[] faceModes = characteristics.get(
                CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES);

        List<String> faceModeString = new ArrayList<>();

        // Face detect modes map to uppercase names; unlisted values are dropped.
        for (int faceMode : faceModes) {
            switch (faceMode) {
                case CameraMetadata.STATISTICS_FACE_DETECT_MODE_OFF:
                    faceModeString.add("OFF");
                    break;
                case CameraMetadata.STATISTICS_FACE_DETECT_MODE_SIMPLE:
                    faceModeString.add("SIMPLE");
                    break;
                case CameraMetadata.STATISTICS_FACE_DETECT_MODE_FULL:
                    faceModeString.add("FULL");
                    break;
            }
        }
        // Example: OFF and SIMPLE print as "OFF,\nSIMPLE".
        return formatList(faceModeString);
    }

    /** Returns the area of the sensor that represents active pixels */
    protected final Object getActiveArraySize(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // The active array Rect is returned as its toString text.
        return characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE).toString();
    }

    /** The values corresponding to the black color level of the camera device */
    protected final Object getBlackLevelPattern(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        // A null pattern gives "-".
        BlackLevelPattern data = characteristics.get(CameraCharacteristics.SENSOR_BLACK_LEVEL_PATTERN);
        if (data == null) {
            return "-";
        }

        StringBuilder blackLevel = new StringBuilder("");

        // getOffsetForIndex takes column then row, so the text lists row 0 first, then row 1.
        // Example: all four offsets 64 give "[[64,64],[64,64]]".
        blackLevel.append(String.format("[[%d,%d],[%d,%d]]",
                data.getOffsetForIndex(0, 0), data.getOffsetForIndex(0, 1),
                data.getOffsetForIndex(1, 0), data.getOffsetForIndex(1, 1)));
        // The StringBuilder itself is returned, not a String; callers display it through toString.
        return blackLevel;
    }

    /** Returns the maximum analog sensitivity */
    protected final Object getMaxAnalogSensitivity(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Read boxed so that a missing maximum gives "-".
        Integer analogSensitivity = characteristics.get(CameraCharacteristics.SENSOR_MAX_ANALOG_SENSITIVITY);

        if (analogSensitivity == null) {
            return "-";
        }

        return analogSensitivity;
    }

    /** Returns the maximum number of tonemap curve points */
    protected final Object getMaxCurvePoints(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // A missing curve point count gives "-".
        Integer curvePoints = characteristics.get(CameraCharacteristics.TONEMAP_MAX_CURVE_POINTS);
        if (curvePoints == null) {
            return "-";
        }

        return curvePoints;
    }

    /** Return the maximum digital zoom ratio */
    protected final Object getMaxDigitalZoom(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        // The maximum digital zoom Float is returned raw.
        return characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
    }

    /** Return the maximum number of faces that can be detected */
    protected final Object getMaxFaceCount(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        // The maximum face count is returned raw.
        return characteristics.get(CameraCharacteristics.STATISTICS_INFO_MAX_FACE_COUNT);
    }

    /** Returns the maximum number of detected faces of the legacy camera */
    protected final Object getMaxFaces() {
        Camera.Parameters p = getParameters();
        if (p == null) {
            return "-";
        }
        // Legacy maximum number of detected faces.
        int faces = p.getMaxNumDetectedFaces();
        // Zero is shown as "-" rather than 0; any positive count is returned as an Integer.
        if (faces == 0) {
            return "-";
        } else {
            return faces;
        }
    }

    /** Returns the maximum number of focus areas of the legacy camera */
    protected final Object getMaxFocusAreas() {
        Camera.Parameters p = getParameters();
        if (p == null) {
            return "-";
        }
        // Returned as is, so 0 shows as 0 here, unlike getMaxFaces.
        return p.getMaxNumFocusAreas();
    }

    /** Returns the maximum frame duration */
    protected final Object getMaxFrameDuration(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        // Read as a boxed Long so a missing value gives "-".
        Long frameDuration = characteristics.get(CameraCharacteristics.SENSOR_INFO_MAX_FRAME_DURATION);
        if (frameDuration == null) {
            return "-";
        }

        return frameDuration;
    }

    /** Returns the maximum number of input streams */
    protected final Object getMaxInputStreams(Context ctx) {
        // Requires API 23 or higher.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        // A missing input stream count gives "-".
        Integer inputStream = characteristics.get(CameraCharacteristics.REQUEST_MAX_NUM_INPUT_STREAMS);
        if (inputStream == null) {
            return "-";
        }

        return inputStream;
    }

    /** Returns the maximum number of processed, non-stalling output streams */
    protected final Object getMaxOutputProc(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        // The processed, non-stalling output stream count is returned raw.
        return characteristics.get(CameraCharacteristics.REQUEST_MAX_NUM_OUTPUT_PROC);
    }

    /** Returns the maximum number of processed, stalling output streams */
    protected final Object getMaxOutputProcStalling(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        // The stalling processed output stream count is returned raw.
        return characteristics.get(CameraCharacteristics.REQUEST_MAX_NUM_OUTPUT_PROC_STALLING);
    }

    /** Returns the maximum number of raw output streams */
    protected final Object getMaxOutputRaw(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        // The raw output stream count is returned as is.
        return characteristics.get(CameraCharacteristics.REQUEST_MAX_NUM_OUTPUT_RAW);
    }

    /** Returns the maximum number of auto-exposure metering regions */
    protected final Object getMaxRegionsAe(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        // The number of AE regions is returned raw.
        return characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
    }

    /** Returns the maximum number of auto-focus regions */
    protected final Object getMaxRegionsAf(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        // The number of AF regions is returned raw.
        return characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
    }

    /** Returns the maximum number of auto white balance regions */
    protected final Object getMaxRegionsAwb(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        // The number of AWB regions is returned raw.
        return characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
    }

    /** Returns the mandatory stream combinations with the details of each stream */
    protected final Object getMandatoryStreamCombinations(Context ctx) {
        // Requires API 29 or higher.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        MandatoryStreamCombination[] combinations = characteristics.get(CameraCharacteristics.SCALER_MANDATORY_STREAM_COMBINATIONS);
        if (combinations == null) {
            return "-";
        }
        // Stream formats are named through the pixel format table; an unknown value prints as
        // "null" in the concatenated text.
        Map<Integer, String> formatNames = buildPixelFormatNames();
        StringBuilder builder = new StringBuilder();
        for (MandatoryStreamCombination combination : combinations) {
            // Each combination starts with "- " and its description, followed by its reprocessable
            // flag.
            builder.append("- " + combination.getDescription().toString() + "\n");
            builder.append("    isReprocessable: " + combination.isReprocessable() + "\n");
            // The stream counter restarts at 1 for each combination, giving
            // "MandatoryStreamInformation1", "MandatoryStreamInformation2", and so on.
            int i = 1;
            for (MandatoryStreamCombination.MandatoryStreamInformation information : combination.getStreamsInformation()) {
                builder.append("    -- MandatoryStreamInformation" + i + "\n");
                builder.append("      Format: " + formatNames.get(information.getFormat()) + "\n");
                builder.append("      isInput: " + information.isInput() + "\n");
                // Sizes are shown with the size list's own toString, not sorted or formatted by
                // this class.
                builder.append("      getAvailableSizes: " + information.getAvailableSizes().toString() + "\n");
                i++;
            }
        }
        // trim removes the trailing newline after the last stream.
        return builder.toString().trim();
    }

    /** Returns the supported output formats, numbered */
    protected final Object getOutputFormatNames(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        streamConfigMap =
                characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

        // Unlike getHighResolutionSizes, these formats are named through the switch below, not
        // through the map.
        int[] formatNames = streamConfigMap.getOutputFormats();

        ArrayList<String> outputFormats = new ArrayList<>();

        for (int formatName : formatNames) {
            String format;
            // The case labels mix ImageFormat and PixelFormat constants. A new case whose value
            // equals an existing label will not compile, so check both classes' constants before
            // adding one.
            switch (formatName) {
                case ImageFormat.NV16:
                    format = "NV16";
                    break;
                case ImageFormat.NV21:
                    format = "NV21";
                    break;
                case ImageFormat.YUY2:
                    format = "YUY2";
                    break;
                case ImageFormat.YV12:
                    format = "YV12";
                    break;
                case ImageFormat.JPEG:
                    format = "JPEG";
                    break;
                case ImageFormat.YUV_420_888:
                    format = "YUV_420_888";
                    break;
                case ImageFormat.YUV_422_888:
                    format = "YUV_422_888";
                    break;
                case ImageFormat.YUV_444_888:
                    format = "YUV_444_888";
                    break;
                case ImageFormat.FLEX_RGB_888:
                    format = "FLEX_RGB_888";
                    break;
                case ImageFormat.FLEX_RGBA_8888:
                    format = "FLEX_RGBA_8888";
                    break;
                case ImageFormat.RAW_SENSOR:
                    format = "RAW_SENSOR";
                    break;
                case ImageFormat.RAW10:
                    format = "RAW10";
                    break;
                case ImageFormat.RAW12:
                    format = "RAW12";
                    break;
                case ImageFormat.RAW_PRIVATE:
                    format = "RAW_PRIVATE";
                    break;
                case ImageFormat.DEPTH16:
                    format = "DEPTH16";
                    break;
                case ImageFormat.DEPTH_POINT_CLOUD:
                    format = "DEPTH_POINT_CLOUD";
                    break;
                case ImageFormat.PRIVATE:
                    format = "PRIVATE";
                    break;
                case ImageFormat.HEIC:
                    format = "HEIC";
                    break;
                case ImageFormat.DEPTH_JPEG:
                    format = "DEPTH_JPEG";
                    break;
                case ImageFormat.Y8:
                    format = "Y8";
                    break;
                case ImageFormat.RGB_565:
                    format = "RGB_565";
                    break;
                case ImageFormat.UNKNOWN:
                    format = "UNKNOWN";
                    break;
                case PixelFormat.OPAQUE:
                    format = "OPAQUE";
                    break;
                case PixelFormat.TRANSPARENT:
                    format = "TRANSPARENT";
                    break;
                case PixelFormat.TRANSLUCENT:
                    format = "TRANSLUCENT";
                    break;
                case PixelFormat.RGBA_8888:
                    format = "RGBA_8888";
                    break;
                case PixelFormat.RGBX_8888:
                    format = "RGBX_8888";
                    break;
                case PixelFormat.RGB_888:
                    format = "RGB_888";
                    break;
                case PixelFormat.RGBA_5551:
                    format = "RGBA_5551";
                    break;
                case PixelFormat.RGBA_4444:
                    format = "RGBA_4444";
                    break;
                case PixelFormat.A_8:
                    format = "A_8";
                    break;
                case PixelFormat.L_8:
                    format = "L_8";
                    break;
                case PixelFormat.LA_88:
                    format = "LA_88";
                    break;
                case PixelFormat.RGB_332:
                    format = "RGB_332";
                    break;
                default:
                    // continue skips formats not listed, so they never reach the list.
                    continue;
            }
            outputFormats.add(format);
        }
        // Returns "-" when none of the reported formats has a case above.
        if (outputFormats.size() == 0) {
            return "-";
        }
        // Sorted by name before numbering, so these numbers do not line up with those in
        // getOutputSizes.
        Collections.sort(outputFormats);

        ArrayList<String> updatedOutputFormats = new ArrayList<>();
        int i = 1;
        for (String outputFormat : outputFormats) {
            // Each entry reads like "(1) JPEG".
            updatedOutputFormats.add(String.format("(%d) %s", i,
                    outputFormat));
            i++;
        }
        return TextUtils.join("\n", updatedOutputFormats);
    }

    /** Returns the supported output sizes per output format, numbered */
    protected final Object getOutputSizes(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }

        // Text shown for a format that has no output sizes.
        String unsupported = ctx.getString(R.string.unsupported);
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        streamConfigMap =
                characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

        // Iterated in device order, giving the same numbering as getHighResolutionSizes.
        int[] formatNames = streamConfigMap.getOutputFormats();
        StringBuilder outputSizes = new StringBuilder("");

        int num = 1;
        for (int formatName : formatNames) {
            // The array length is read without a null check.
            Size[] sizeNames = streamConfigMap.getOutputSizes(formatName);
            if (sizeNames.length == 0) {
                outputSizes.append(String.format("(%d) \n%s\n", num, unsupported));
            } else {
                // Example entry: "(2) \n640x480,\n1920x1080\n", with sizes sorted by width.
                outputSizes.append(String.format("(%d) \n%s\n", num, formatObjects
                        (sizeNames)));
            }
            num++;
        }
        if (outputSizes.toString().equals("")) {
            return "-";
        } else {
            // trim removes the newline after the final entry.
            return outputSizes.toString().trim();
        }
    }

    /** Returns the available OIS data modes */
    protected final Object getOisDataModes(Context ctx) {
        // Requires API 28 or higher.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        int[] oisDataModes = characteristics.get(CameraCharacteristics.STATISTICS_INFO_AVAILABLE_OIS_DATA_MODES);
        if (oisDataModes == null) {
            return "-";
        }
        ArrayList<String> oisDataModeList = new ArrayList<>();
        for (int i = 0; i < oisDataModes.length; i++) {
            int mode = oisDataModes[i];
            // The two OIS data mode constants map to "OFF" and "ON"; other values are skipped.
            switch (mode) {
                case CameraMetadata.STATISTICS_OIS_DATA_MODE_OFF:
                    oisDataModeList.add("OFF");
                    break;
                case CameraMetadata.STATISTICS_OIS_DATA_MODE_ON:
                    oisDataModeList.add("ON");
                    break;
            }
        }
        Collections.sort(oisDataModeList);
        // Joined with "," only, with no newline, so both modes share one line, for example
        // "OFF,ON".
        return TextUtils.join(",", oisDataModeList);
    }

    /** Returns the optically shielded black pixel regions */
    protected final Object getOpticalBlackRegions(Context ctx) {
        // Uses <= N, so only API 26 and up read the regions.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        Rect[] opticalBlackRegions = characteristics.get(CameraCharacteristics.SENSOR_OPTICAL_BLACK_REGIONS);
        if (opticalBlackRegions == null) {
            return "-";
        } else {
            // Each Rect is written with its toString, one per line.
            return TextUtils.join(",\n", opticalBlackRegions);
        }
    }

    /** Returns the number of partial results per capture */
    protected final Object getPartialResultCount(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        // A missing partial result count gives "-".
        Integer partialResultCount = characteristics.get(CameraCharacteristics.REQUEST_PARTIAL_RESULT_COUNT);
        if (partialResultCount == null) {
            return "-";
        }
        return partialResultCount;
    }

    /** Returns the ids of the physical cameras behind this logical camera */
    protected final Object getPhysicalCameraIds(Context ctx) {
        // Requires API 28 or higher.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        Set<String> physicalCameras = characteristics.getPhysicalCameraIds();
        if (physicalCameras == null) {
            return "-";
        }
        // A camera that is not a logical multi-camera gives an empty set, shown as "-".
        if (physicalCameras.isEmpty()) {
            return "-";
        }
        // The ids are sorted as strings, so "10" sorts before "2".
        return joinSet(physicalCameras, ",\n");
    }

    /** Returns the request keys available for physical cameras */
    protected final Object getPhysicalRequestKeys(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }


        // A null key list gives "-"; an empty one gives "".
        List<CaptureRequest.Key<?>> physKeys = characteristics.getAvailablePhysicalCameraRequestKeys();
        if (physKeys == null) {
            return "-";
        }

        List<String> physKeyStrings = new ArrayList<>();
        for (CaptureRequest.Key<?> key : physKeys) {
            physKeyStrings.add(key.getName());
        }
        Collections.sort(physKeyStrings);
        // Names are sorted and joined with "," without newlines.
        return TextUtils.join(",", physKeyStrings);
    }

    /** Returns the maximum pipeline depth */
    protected final Object getPipelineMaxDepth(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        // The maximum pipeline depth is returned raw.
        return characteristics.get(CameraCharacteristics.REQUEST_PIPELINE_MAX_DEPTH);
    }

    /** Returns the supported picture formats of the legacy camera */
    protected final Object getPictureFormats() {
        Camera.Parameters p = getParameters();
        if (p == null) {
            return "-";
        }

        // Legacy picture formats are boxed Integers, unboxed one by one in the loop.
        List<Integer> supportedFormats = p.getSupportedPictureFormats();
        Map<Integer, String> formatNames = buildPictureFormatNames();
        List<String> names = new ArrayList<>();
        for (int n : supportedFormats) {
            // Names come from the picture format table; values not in it add null.
            names.add(formatNames.get(n));
        }
        return formatList(names);
    }

    /** Returns the supported picture sizes of the legacy camera */
    protected final Object getPictureSizes() {
        Camera.Parameters p = getParameters();
        if (p == null) {
            return "-";
        }

        // The sizes go through the Camera.Size branch of formatList.
        return formatList(p.getSupportedPictureSizes());
    }

    /** Returns the supported JPEG thumbnail sizes of the legacy camera */
    protected final Object getJpegThumbnailSizes() {
        Camera.Parameters p = getParameters();
        if (p == null) {
            return "-";
        }

        // Thumbnail sizes use the same width-then-height sort.
        return formatList(p.getSupportedJpegThumbnailSizes());
    }

    /** Returns the physical size of the sensor */
    protected final Object getPhysicalSize(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        // The physical size is returned as the object the key holds.
        return characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
    }

    /** Returns the pixel array size of the sensor */
    protected final Object getPixelArraySize(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        // The pixel array Size is returned raw.
        return characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
    }

    /** Returns the supported preview formats of the legacy camera */
    protected final Object getPreviewFormats() {
        Camera.Parameters p = getParameters();
        if (p == null) {
            return "-";
        }

        // Legacy preview formats are named with the same table as picture formats.
        List<Integer> supportedInts = p.getSupportedPreviewFormats();
        Map<Integer, String> formatNames = buildPictureFormatNames();
        List<String> names = new ArrayList<>();
        for (int n : supportedInts) {
            names.add(formatNames.get(n));
        }
        return formatList(names);
    }

    /** Returns the supported frame rate of preview */
    protected final Object getPreviewFpsRanges() {
        Camera.Parameters p = getParameters();
        if (p == null) {
            return "-";
        }
        // Each element is a {min, max} pair read from index 0 and 1.
        List<int[]> fps = p.getSupportedPreviewFpsRange();

        Collections.sort(fps, new IntArrayComparator(this));
        List<String> strings = new ArrayList<>();
        for (int[] r : fps) {
            int min = r[0];
            int max = r[1];
            // Values are divided by 1000.0 and printed with three decimals. Example: {15000,
            // 30000} gives "[15.000,30.000]". String.format uses the default locale, so the
            // decimal mark follows it.
            strings.add(String.format("[%.3f,%.3f]", min / 1000.0, max / 1000.0));
        }
        return TextUtils.join(",\n", strings);
    }

    /** Returns the supported preview image size of the device */
    protected final Object getPreviewSizes() {
        Camera.Parameters p = getParameters();
        if (p == null) {
            return "-";
        }

        // Preview sizes are sorted by width, then height.
        return formatList(p.getSupportedPreviewSizes());
    }

    /** Returns the post RAW sensitivity boost range */
    protected final Object getPostRawSensitivityBoost(Context ctx) {
        // Uses <= N, so API 26 and up read the boost range.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            return "-";
        }
        Range<Integer> sensitivityBoost = new Range<>(0, 0);
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Replaces the initial [0,0] range with the key's value; a null value gives "-".
        sensitivityBoost = characteristics.get(CameraCharacteristics.CONTROL_POST_RAW_SENSITIVITY_BOOST_RANGE);
        if (sensitivityBoost == null) {
            return "-";
        }

        // Any range other than [100,100] is returned as a Range object; [100,100] itself gives
        // "-".
        if (!sensitivityBoost.equals(new Range<>(100, 100))) {
            return sensitivityBoost;
        }
        return "-";
    }

    /** Returns the available capture request keys */
    protected final Object getRequestKeys(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        List<String> keyEntries = new ArrayList<>();
        List<CaptureRequest.Key<?>> keys = characteristics.getAvailableCaptureRequestKeys();
        // The keys go through the key branch of formatList, so their names are sorted
        // alphabetically.
        return formatList(keys);
    }

    /** Returns the maximum capture stall of reprocessing */
    protected final Object getReprocessMaxStall(Context ctx) {
        // Requires API 23 or higher.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        // A missing stall value gives "-".
        Integer reprocessMaxStall = characteristics.get(CameraCharacteristics.REPROCESS_MAX_CAPTURE_STALL);
        if (reprocessMaxStall == null) {
            return "-";
        }

        return reprocessMaxStall;
    }

    /** Return a sorted list of image formats for reprocessing. */
    protected Object getReprocessOutputFormats(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        // Text used for an input format that has no valid output formats.
        String unsupported = ctx.getString(R.string.unsupported);
        Map<Integer, String> formatNames = buildPixelFormatNames();
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (this.characteristics == null) {
            return "-";
        }
        streamConfigMap =
                characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

        // An empty input format array gives "-".
        int[] inputFormats = streamConfigMap.getInputFormats();
        if (inputFormats.length == 0) {
            return "-";
        }

        ArrayList<String> reprocessInputCombinations = new ArrayList<>();

        for (int inputFormat : inputFormats) {
            // For each input format, the valid reprocessing outputs are looked up and named
            // through the pixel format table.
            int[] outputFormats = streamConfigMap.getValidOutputFormatsForInput(inputFormat);
            if (outputFormats.length == 0) {
                reprocessInputCombinations.add(unsupported);
            } else {
                List<String> outputFormatStrings = new ArrayList<>();
                for (int formatName : outputFormats) {
                    outputFormatStrings.add(formatNames.get(formatName));
                }
                // Each input's output names are sorted and joined by formatList into one block.
                reprocessInputCombinations.add(formatList(outputFormatStrings));
            }

        }
        // The blocks are sorted as whole strings, so the numbers do not follow the input format
        // order.
        Collections.sort(reprocessInputCombinations);

        ArrayList<String> updatedOutputFormats = new ArrayList<>();
        int i = 1;
        for (String format : reprocessInputCombinations) {
            // Example entry: "(1) \nJPEG,\nYUV".
            updatedOutputFormats.add(String.format("(%d) \n%s", i,
                    format));
            i++;
        }
        return TextUtils.join("\n", updatedOutputFormats);
    }

    /** Returns the available capture result keys */
    protected final Object getResultKeys(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        List<String> keyEntries = new ArrayList<>();
        List<CaptureResult.Key<?>> keys = characteristics.getAvailableCaptureResultKeys();
        // Result key names are sorted alphabetically by formatList.
        return formatList(keys);
    }

    /** Returns the available session keys */
    protected final Object getSessionKeys(Context ctx) {
        // Requires API 28 or higher.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        List<CaptureRequest.Key<?>> sessionKeys = characteristics.getAvailableSessionKeys();
        if (sessionKeys == null) {
            return "-";
        }

        List<String> sessionKeyStrings = new ArrayList<>();
        for (CaptureRequest.Key<?> key : sessionKeys) {
            sessionKeyStrings.add(key.getName());
        }
        Collections.sort(sessionKeyStrings);
        // Sorted names joined with "," and no newlines; an empty list gives "".
        return TextUtils.join(",", sessionKeyStrings);
    }

    /** Returns available lens shading modes */
    protected Object getShadingModes(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }

        // Assigns the field; the cached value is unchanged.
        characteristics = getCharacteristics(ctx);
        if (this.characteristics == null) {
            return "-";
        }
        int[] modes = characteristics.get(
                CameraCharacteristics.SHADING_AVAILABLE_MODES);

        List<String> shadingModeStrings = new ArrayList<>();

        // Shading mode constants map to uppercase names; unlisted values are skipped.
        for (int mode : modes) {
            switch (mode) {
                case CameraMetadata.SHADING_MODE_FAST:
                    shadingModeStrings.add("FAST");
                    break;
                case CameraMetadata.SHADING_MODE_HIGH_QUALITY:
                    shadingModeStrings.add("HIGH_QUALITY");
                    break;
                case CameraMetadata.SHADING_MODE_OFF:
                    shadingModeStrings.add("OFF");
                    break;
            }
        }
        // Example: OFF and FAST print as "FAST,\nOFF".
        return formatList(shadingModeStrings);
    }

    /** Returns the orientation of the lens */
    protected final Object getPoseRotation(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        // Assigns the field; the cached value is unchanged.
        characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        float[] poseRotation = characteristics.get(CameraCharacteristics.LENS_POSE_ROTATION);

        if (poseRotation == null) {
            return "-";
        }

        // formatFloatsInOrder keeps the reported order, since reordering the rotation values would
        // lose which value is which.
        return formatFloatsInOrder(poseRotation);
    }

    /** Returns the active array size before geometric distortion correction */
    protected Object getPreCorrectionActiveArraySize(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        // Assigns the field; the cached value is unchanged.
        characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        Rect precorrectionArraySize = characteristics.get(
                CameraCharacteristics.SENSOR_INFO_PRE_CORRECTION_ACTIVE_ARRAY_SIZE);
        // The Rect is returned as its toString text.
        return precorrectionArraySize.toString();
    }

    /** Returns the maximum sync latency */
    protected final Object getSyncMaxLatency(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        Integer syncMaxLatency = characteristics.get(CameraCharacteristics.SYNC_MAX_LATENCY);
        // The switch unboxes the Integer. Only the two named constants get labels; any other
        // value, such as 2, gives "-".
        switch (syncMaxLatency) {
            case CameraMetadata.SYNC_MAX_LATENCY_UNKNOWN:
                return "UNKNOWN";
            case CameraMetadata.SYNC_MAX_LATENCY_PER_FRAME_CONTROL:
                return "PER_FRAME_CONTROL";
            default:
                return "-";
        }
    }

    /** Returns the position of the lens */
    protected final Object getPoseTranslation(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }

        characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // A missing translation gives "-"; otherwise the values keep their reported order.
        float[] poseTranslation = characteristics.get(CameraCharacteristics.LENS_POSE_TRANSLATION);
        if (poseTranslation == null) {
            return "-";
        }

        return formatFloatsInOrder(poseTranslation);
    }

    /** Returns the minimum focus distance */
    protected final Object getMinFocusDistance(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Read as a boxed Float so a missing distance gives "-".
        Float focalDistance = characteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
        if (focalDistance == null) {
            return "-";
        }

        return focalDistance;
    }

    /** Returns the available noise reduction modes */
    protected final Object getNoiseReductionModes(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Noise reduction modes are checked for null, then named.
        int[] noiseReductionModes = characteristics.get(CameraCharacteristics.NOISE_REDUCTION_AVAILABLE_NOISE_REDUCTION_MODES);
        if (noiseReductionModes == null) {
            return "-";
        }

        List<String> noiseReductionModeStrings = new ArrayList<>();

        for (int mode : noiseReductionModes) {
            switch (mode) {
                case CameraMetadata.NOISE_REDUCTION_MODE_OFF:
                    noiseReductionModeStrings.add("off");
                    break;
                case CameraMetadata.NOISE_REDUCTION_MODE_FAST:
                    noiseReductionModeStrings.add("fast");
                    break;
                case CameraMetadata.NOISE_REDUCTION_MODE_HIGH_QUALITY:
                    noiseReductionModeStrings.add("high_quality");
                    break;
                case CameraMetadata.NOISE_REDUCTION_MODE_ZERO_SHUTTER_LAG:
                    noiseReductionModeStrings.add("zero_shutter_lag");
                    break;
            }
        }

        // Four constants are named, and the output is alphabetical, for example
        // "fast,\nhigh_quality,\noff".
        return formatList(noiseReductionModeStrings);
    }

    /** Returns the available tonemap modes */
    protected final Object getToneMapModes(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Tonemap modes are checked for null before mapping.
        int[] toneMapModes = characteristics.get(CameraCharacteristics.TONEMAP_AVAILABLE_TONE_MAP_MODES);
        if (toneMapModes == null) {
            return "-";
        }

        List<String> toneMapModeStrings = new ArrayList<>();

        for (int mode : toneMapModes) {
            switch (mode) {
                case CameraMetadata.TONEMAP_MODE_CONTRAST_CURVE:
                    toneMapModeStrings.add("contrast_curve");
                    break;
                case CameraMetadata.TONEMAP_MODE_FAST:
                    toneMapModeStrings.add("fast");
                    break;
                case CameraMetadata.TONEMAP_MODE_HIGH_QUALITY:
                    toneMapModeStrings.add("high_quality");
                    break;
                case CameraMetadata.TONEMAP_MODE_GAMMA_VALUE:
                    toneMapModeStrings.add("gamma_value");
                    break;
                case CameraMetadata.TONEMAP_MODE_PRESET_CURVE:
                    toneMapModeStrings.add("preset_curve");
                    break;
            }
        }

        // Example: FAST and CONTRAST_CURVE print as "contrast_curve,\nfast".
        return formatList(toneMapModeStrings);
    }

    /** Returns the white level of the sensor */
    protected final Object getWhiteLevel(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // A missing white level gives "-".
        Integer whiteLevel = characteristics.get(CameraCharacteristics.SENSOR_INFO_WHITE_LEVEL);
        if (whiteLevel == null) {
            return "-";
        }

        return whiteLevel;
    }

    /** Returns the supported zoom ratios of the legacy camera */
    protected final Object getZoomRatios() {
        Camera.Parameters p = getParameters();
        if (p == null) {
            return "-";
        }

        // Legacy zoom ratios are Integers and are sorted numerically by formatList; a null or
        // empty list gives "-".
        return formatList(p.getZoomRatios());
    }

    /** Returns whether the shutter sound can be disabled */
    protected final Object getShutterSoundSupport() {
        // Called only for its side effect: the legacy lookup sets cameraInfo, so this also answers
        // when the camera could not be opened.
        getParameters();
        if (cameraInfo == null) {
            return "-";
        }
        // Boolean field from the legacy CameraInfo of the matched camera.
        return cameraInfo.canDisableShutterSound;
    }

    /** Returns if this camera supports the exposure lock */
    protected final Object isAutoExposureLockSupported() {
        Camera.Parameters p = getParameters();
        if (p == null) {
            return "-";
        }

        // Legacy AE lock support, returned as a Boolean.
        return p.isAutoExposureLockSupported();
    }

    /** Returns whether WhiteBalance supports a lock function */
    protected final Object isAutoWhiteBalanceLockSupported() {
        Camera.Parameters p = getParameters();
        if (p == null) {
            return "-";
        }

        // Legacy AWB lock support, returned as a Boolean.
        return p.isAutoWhiteBalanceLockSupported();
    }

    /** Returns whether video snapshot is supported */
    protected final Object isVideoSnapshotSupported() {
        Camera.Parameters p = getParameters();
        if (p == null) {
            return "-";
        }

        // Legacy video snapshot support, returned as a Boolean.
        return p.isVideoSnapshotSupported();
    }

    /** Returns if this device supports video stabilization */
    protected final Object isVideoStabilizationSupported() {
        Camera.Parameters p = getParameters();
        if (p == null) {
            return "-";
        }

        // Legacy video stabilization support, returned as a Boolean.
        return p.isVideoStabilizationSupported();
    }

    /** Returns whether smooth zoom is supported */
    protected final Object isSmoothZoomSupported() {
        Camera.Parameters p = getParameters();
        if (p == null) {
            return "-";
        }

        // Legacy smooth zoom support, returned as a Boolean.
        return p.isSmoothZoomSupported();
    }

    /** Returns whether zoom is supported */
    protected final Object isZoomSupported() {
        Camera.Parameters p = getParameters();
        if (p == null) {
            return "-";
        }

        // Legacy zoom support, returned as a Boolean.
        return p.isZoomSupported();
    }

    /** Returns the direction the lens faces */
    protected final Object getLensFacingName(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Read from the matched camera; it equals getLensFacing for a camera chosen by
        // findCharacteristics.
        Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);

        // BACK, EXTERNAL and FRONT are named; any other value gives "-".
        switch (lensFacing) {
            case CameraMetadata.LENS_FACING_BACK:
                return "BACK";
            case CameraMetadata.LENS_FACING_EXTERNAL:
                return "EXTERNAL";
            case CameraMetadata.LENS_FACING_FRONT:
                return "FRONT";
            default:
                return "-";
        }
    }

    /** Returns the sensor sync type of a logical multi-camera */
    protected final Object getLogicalSyncType(Context ctx) {
        // Requires API 28 or higher.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        Integer syncType = characteristics.get(CameraCharacteristics.LOGICAL_MULTI_CAMERA_SENSOR_SYNC_TYPE);
        if (syncType == null) {
            return "-";
        }

        // The two sync type constants are named; other values give "N/A".
        switch (syncType) {
            case CameraMetadata.LOGICAL_MULTI_CAMERA_SENSOR_SYNC_TYPE_APPROXIMATE:
                return "APPROXIMATE";
            case CameraMetadata.LOGICAL_MULTI_CAMERA_SENSOR_SYNC_TYPE_CALIBRATED:
                return "CALIBRATED";
            default:
                return "N/A";
        }
    }

    /** Returns whether lens shading correction is applied to RAW images */
    protected Object getLensShadingApplied(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        // Assigns the field; the cached value is unchanged.
        characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Read boxed so that a missing flag gives "-".
        Boolean lensShadingApplied = characteristics.get(CameraCharacteristics.SENSOR_INFO_LENS_SHADING_APPLIED);
        if (lensShadingApplied == null) {
            return "-";
        }

        return lensShadingApplied;

    }

    /** Returns the intrinsic calibration of the lens */
    protected final Object getLensIntrinsicCalibration(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        // Assigns the field; the cached value is unchanged.
        characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        float[] intrinsicCalibration = characteristics.get(CameraCharacteristics.LENS_INTRINSIC_CALIBRATION);
        if (intrinsicCalibration == null) {
            return "-";
        }
        // Kept in the order reported, since each position has its own meaning.
        return formatFloatsInOrder(intrinsicCalibration);
    }

    /** Returns the distortion coefficients of the lens */
    protected final Object getLensDistortion(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "-";
        }
        // Assigns the field; the cached value is unchanged.
        characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Below API 28 the radial distortion key is read, otherwise the lens distortion key. Both
        // hold a float array printed in reported order.
        float[] distortion = characteristics.get(Build.VERSION.SDK_INT < Build.VERSION_CODES.P
                ? CameraCharacteristics.LENS_RADIAL_DISTORTION
                : CameraCharacteristics.LENS_DISTORTION);
        if (distortion == null) {
            return "-";
        }

        return formatFloatsInOrder(distortion);
    }

    /** Returns the sensitivity range */
    protected final Object getSensitivityRange(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // A missing sensitivity range gives "-", otherwise the Range object is returned.
        Range<Integer> sensitivityRange = characteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);

        if (sensitivityRange == null) {
            return "-";
        }

        return sensitivityRange;
    }

    /** Returns the orientation of the sensor */
    protected final Object getSensorOrientation(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // The orientation Integer is returned raw.
        return characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
    }

    /** Returns the maximum number of metering areas of the legacy camera */
    protected final Object getMaxMeteringAreas() {
        Camera.Parameters p = getParameters();
        if (p == null) {
            return "-";
        }

        // Returned as is, including 0.
        return p.getMaxNumMeteringAreas();
    }

    /** Returns the available scene modes */
    protected final Object getSceneModeNames(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Scene mode constants map to lowercase names; unlisted values are dropped.
        int[] modes = characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES);
        List<String> sceneModeStrings = new ArrayList<>();
        for (int mode : modes) {
            switch (mode) {
                case CameraMetadata.CONTROL_SCENE_MODE_ACTION:
                    sceneModeStrings.add("action");
                    break;
                case CameraMetadata.CONTROL_SCENE_MODE_BARCODE:
                    sceneModeStrings.add("barcode");
                    break;
                case CameraMetadata.CONTROL_SCENE_MODE_BEACH:
                    sceneModeStrings.add("beach");
                    break;
                case CameraMetadata.CONTROL_SCENE_MODE_CANDLELIGHT:
                    sceneModeStrings.add("candlelight");
                    break;
                case CameraMetadata.CONTROL_SCENE_MODE_DISABLED:
                    sceneModeStrings.add("disabled");
                    break;
                case CameraMetadata.CONTROL_SCENE_MODE_FACE_PRIORITY:
                    sceneModeStrings.add("face_priority");
                    break;
                case CameraMetadata.CONTROL_SCENE_MODE_FIREWORKS:
                    sceneModeStrings.add("fireworks");
                    break;
                case CameraMetadata.CONTROL_SCENE_MODE_HDR:
                    sceneModeStrings.add("hdr");
                    break;
                case CameraMetadata.CONTROL_SCENE_MODE_HIGH_SPEED_VIDEO:
                    sceneModeStrings.add("high_speed_video");
                    break;
                case CameraMetadata.CONTROL_SCENE_MODE_LANDSCAPE:
                    sceneModeStrings.add("landscape");
                    break;
                case CameraMetadata.CONTROL_SCENE_MODE_NIGHT:
                    sceneModeStrings.add("night");
                    break;
                case CameraMetadata.CONTROL_SCENE_MODE_NIGHT_PORTRAIT:
                    sceneModeStrings.add("night_portrait");
                    break;
                case CameraMetadata.CONTROL_SCENE_MODE_PARTY:
                    sceneModeStrings.add("party");
                    break;
                case CameraMetadata.CONTROL_SCENE_MODE_PORTRAIT:
                    sceneModeStrings.add("portrait");
                    break;
                case CameraMetadata.CONTROL_SCENE_MODE_SNOW:
                    sceneModeStrings.add("snow");
                    break;
                case CameraMetadata.CONTROL_SCENE_MODE_SPORTS:
                    sceneModeStrings.add("sports");
                    break;
                case CameraMetadata.CONTROL_SCENE_MODE_STEADYPHOTO:
                    sceneModeStrings.add("steadyphoto");
                    break;
                case CameraMetadata.CONTROL_SCENE_MODE_SUNSET:
                    sceneModeStrings.add("sunset");
                    break;
                case CameraMetadata.CONTROL_SCENE_MODE_THEATRE:
                    sceneModeStrings.add("theatre");
                    break;
            }
        }
        // Sorted alphabetically, for example "disabled,\nface_priority,\nnight".
        return formatList(sceneModeStrings);
    }

    /** Returns the supported scene modes of the legacy camera */
    protected final Object getSceneModes() {
        Camera.Parameters p = getParameters();
        if (p == null) {
            return "-";
        }

        // Legacy scene modes are checked for null, then sorted alphabetically.
        List<String> sceneModeNames = p.getSupportedSceneModes();
        if (sceneModeNames == null) {
            return "-";
        }
        return formatList(sceneModeNames);
    }

    /** Returns the first calibration transform */
    protected final Object getCalibrationTransform1(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Same handling as the color transforms: null gives "-", otherwise the matrix text.
        ColorSpaceTransform matrix = characteristics.get(CameraCharacteristics.SENSOR_CALIBRATION_TRANSFORM1);
        if (matrix == null) {
            return "-";
        }
        return matrix.toString();
    }

    /** Returns the second calibration transform */
    protected final Object getCalibrationTransform2(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Reads the second calibration transform, formatted the same way.
        ColorSpaceTransform matrix = characteristics.get(CameraCharacteristics.SENSOR_CALIBRATION_TRANSFORM2);
        if (matrix == null) {
            return "-";
        }
        return matrix.toString();
    }

    /** Returns the first reference illuminant */
    protected final Object getReferenceIlluminant1(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Read as a boxed Integer so a missing value gives "-".
        Integer illuminant = characteristics.get(CameraCharacteristics.SENSOR_REFERENCE_ILLUMINANT1);
        if (illuminant == null) {
            return "-";
        }
        // The value is matched against the listed numbers, each returning the name in its case;
        // numbers not listed give "-".
        switch (illuminant) {
            case 1:
                return "DAYLIGHT";
            case 2:
                return "FLUORESCENT";
            case 3:
                return "TUNGSTEN";
            case 4:
                return "FLASH";
            case 9:
                return "FINE_WEATHER";
            case 10:
                return "CLOUDY_WEATHER";
            case 11:
                return "SHADE";
            case 12:
                return "DAYLIGHT_FLUORESCENT";
            case 13:
                return "DAY_WHITE_FLUORESCENT";
            case 14:
                return "COOL_WHITE_FLUORESCENT";
            case 15:
                return "WHITE_FLUORESCENT";
            case 17:
                return "STANDARD_A";
            case 18:
                return "STANDARD_B";
            case 19:
                return "STANDARD_C";
            case 20:
                return "D55";
            case 21:
                return "D65";
            case 22:
                return "D75";
            case 23:
                return "D50";
            case 24:
                return "ISO_STUDIO_TUNGSTEN";
            default:
                return "-";
        }
    }

    /** Returns the second reference illuminant */
    protected final Object getReferenceIlluminant2(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // This key holds a Byte. It is unboxed and widened to int for the switch, and every case
        // label fits in a byte, so the same labels compile.
        Byte illuminant = characteristics.get(CameraCharacteristics.SENSOR_REFERENCE_ILLUMINANT2);
        if (illuminant == null) {
            return "-";
        }
        switch (illuminant) {
            case 1:
                return "DAYLIGHT";
            case 2:
                return "FLUORESCENT";
            case 3:
                return "TUNGSTEN";
            case 4:
                return "FLASH";
            case 9:
                return "FINE_WEATHER";
            case 10:
                return "CLOUDY_WEATHER";
            case 11:
                return "SHADE";
            case 12:
                return "DAYLIGHT_FLUORESCENT";
            case 13:
                return "DAY_WHITE_FLUORESCENT";
            case 14:
                return "COOL_WHITE_FLUORESCENT";
            case 15:
                return "WHITE_FLUORESCENT";
            case 17:
                return "STANDARD_A";
            case 18:
                return "STANDARD_B";
            case 19:
                return "STANDARD_C";
            case 20:
                return "D55";
            case 21:
                return "D65";
            case 22:
                return "D75";
            case 23:
                return "D50";
            case 24:
                return "ISO_STUDIO_TUNGSTEN";
            default:
                return "-";
        }
    }

    /** Returns the supported test pattern mode */
    protected final Object getTestPatternModes(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // A null array gives "-".
        int[] testMode = characteristics.get(CameraCharacteristics.SENSOR_AVAILABLE_TEST_PATTERN_MODES);
        if (testMode == null) {
            return "-";
        }
        List<String> strings = new ArrayList<>();
        for (int mode : testMode) {
            String testName;
            switch (mode) {
                // These constants are reached through CameraCharacteristics, which inherits them
                // from CameraMetadata.
                case CameraCharacteristics.SENSOR_TEST_PATTERN_MODE_OFF:
                    testName = "off";
                    break;
                case CameraCharacteristics.SENSOR_TEST_PATTERN_MODE_COLOR_BARS:
                    testName = "color_bars";
                    break;
                case CameraCharacteristics.SENSOR_TEST_PATTERN_MODE_COLOR_BARS_FADE_TO_GRAY:
                    testName = "color_bars_fade_to_gray";
                    break;
                case CameraCharacteristics.SENSOR_TEST_PATTERN_MODE_PN9:
                    testName = "pn9";
                    break;
                case CameraCharacteristics.SENSOR_TEST_PATTERN_MODE_CUSTOM1:
                    testName = "custom1";
                    break;
                case CameraCharacteristics.SENSOR_TEST_PATTERN_MODE_SOLID_COLOR:
                    testName = "solid_color";
                    break;
                default:
                    // continue skips unknown pattern modes without adding anything.
                    continue;
            }
            strings.add(testName);
        }
        // Duplicate names are dropped first, then the rest are sorted alphabetically.
        return formatList(removeDuplicates(strings));
    }

    /** Returns the available JPEG thumbnail sizes */
    protected final Object getThumbnailSizes(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }
        // Thumbnail sizes are formatted by formatObjects; an empty array returns "" here, not "-".
        Size[] availableSizes = characteristics.get(CameraCharacteristics.JPEG_AVAILABLE_THUMBNAIL_SIZES);

        return formatObjects(availableSizes);
    }

    /** Returns the source of the sensor timestamps */
    protected final Object getTimestampSource(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Unboxed into an int, so the key is expected to hold a value.
        int timestampSource = characteristics.get(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE);

        // REALTIME and UNKNOWN are named; other values give "-".
        switch (timestampSource) {
            case CameraMetadata.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME:
                return "REALTIME";
            case CameraMetadata.SENSOR_INFO_TIMESTAMP_SOURCE_UNKNOWN:
                return "UNKNOWN";
            default:
                return "-";
        }
    }

    /** Returns the vertical view angle of the legacy camera */
    protected final Object getVerticalViewAngle() {
        Camera.Parameters p = getParameters();
        if (p == null) {
            return "-";
        }

        // Legacy vertical view angle as a float.
        float angle = p.getVerticalViewAngle();
        // A value of exactly -1 is shown as "-"; any other angle is returned as a Float.
        if (angle == -1.0) {
            return "-";
        }
        return angle;
    }

    /** Returns a list of available video stabilization modes */
    protected final Object getVideoStabilizationModes(Context ctx) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return "-";
        }
        CameraCharacteristics characteristics = getCharacteristics(ctx);
        if (characteristics == null) {
            return "-";
        }

        // Video stabilization modes map to "on" and "off", sorted alphabetically by formatList.
        int[] aeModes = characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
        List<String> stringModes = new ArrayList<>();
        for (int mode : aeModes) {
            switch (mode) {
                case CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_ON:
                    stringModes.add("on");
                    break;
                case CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_OFF:
                    stringModes.add("off");
                    break;
            }
        }
        return formatList(stringModes);
    }

    /** Returns a list of available video sizes */
    protected final Object getVideoSizes() {
        Camera.Parameters p = getParameters();
        if (p == null) {
            return "-";
        }

        // Legacy video sizes are checked for null before formatting.
        List<Camera.Size> videoSizes = p.getSupportedVideoSizes();
        if (videoSizes == null) {
            return "-";
        }
        return formatList(videoSizes);
    }

    /** Returns a list of available white balance modes */
    protected final Object getWhiteBalanceModes() {
        Camera.Parameters p = getParameters();
        if (p == null) {
            return "-";
        }

        // Legacy white balance modes are checked for null, then sorted alphabetically.
        List<String> wbModes = p.getSupportedWhiteBalance();
        if (wbModes == null) {
            return "-";
        }
        return formatList(wbModes);
    }

    /** Orders ranges by lower bound, then by upper bound. */
    static class RangeComparator implements Comparator<Range<?>> {

        /**
         * Returns lower minus lower, or upper minus upper when the lower bounds are equal.
         * Example: [15,30] against [15,60] gives 30 - 60 = -30, so [15,30] comes first. Bounds
         * must be Integer because of the casts.
         */
        @Override
        public int compare(Range<?> lhs, Range<?> rhs) {
            if (lhs.getLower().equals(rhs.getLower())) {
                return (Integer) lhs.getUpper() - (Integer) rhs.getUpper();
            } else {
                return (Integer) lhs.getLower() - (Integer) rhs.getLower();
            }
        }
    }

    /** Orders sizes by width, then by height. */
    static class SizeComparator implements Comparator<Size> {

        /**
         * Width difference decides first, height difference breaks ties. Example: 1920x1080
         * against 1920x1440 gives 1080 - 1440 = -360, so the 1080 size comes first.
         */
        @Override
        public int compare(Size lhs, Size rhs) {
            if (lhs.getWidth() == rhs.getWidth()) {
                return lhs.getHeight() - rhs.getHeight();
            } else {
                return lhs.getWidth() - rhs.getWidth();
            }
        }
    }

    /** Orders legacy camera sizes by width, then by height. */
    static class CameraSizeComparator implements Comparator<Camera.Size> {

        /**
         * Same ordering as SizeComparator, but reads the public width and height fields of legacy
         * Camera.Size. Example: 640x480 sorts before 1280x720 because 640 - 1280 is negative.
         */
        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            if (lhs.width == rhs.width) {
                return lhs.height - rhs.height;
            } else {
                return lhs.width - rhs.width;
            }
        }
    }
}
