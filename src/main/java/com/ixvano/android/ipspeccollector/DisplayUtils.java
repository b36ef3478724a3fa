/*
 * Static helpers for screen metrics, drawable resizing, line trimming and platform-level checks;
 * the private constructor prevents instances. fitDrawable and toBitmapDrawable both draw a
 * drawable into a new bitmap of a chosen size and then restore the drawable's own bounds.
 * updateTabletFlag measures the screen diagonal in inches and both returns the 7-inch verdict and
 * stores it in the static isTablet field.
 */
package com.ixvano.android.ipspeccollector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.math.BigDecimal;

public class DisplayUtils {

    private static boolean isTablet = false;

    private DisplayUtils() {
    }

    static float getDensity(Context context) {
        // The literal "window" is the value of Context.WINDOW_SERVICE, so this is the same lookup
        // that getScreenDiagonalInches makes.
        Display display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        display.getMetrics(displaymetrics);
        return displaymetrics.density;
    }

    static int countNewlines(String str) {
        // Counts line feeds by how much the string shrinks once they are removed; for example
        // "a\nb\n" gives 4 - 2 = 2.
        return str.length() - str.replace("\n", "").length();
    }

    // shrinks the drawable to fit the given size, keeping its aspect ratio
    static Drawable fitDrawable(Drawable drawable, float width, float height) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // The drawable is returned untouched when either target side is zero or negative, or when
        // it already fits within both sides.
        if (width > 0.0F && height > 0.0F && (width < (float) intrinsicWidth || height < (float) intrinsicHeight)) {
            float aspectRatio = (float) intrinsicWidth / (float) intrinsicHeight;
            if (intrinsicWidth != intrinsicHeight) {
                // Only the side that would overflow is shrunk. For a 200x100 drawable fitted to
                // 50x50 the ratio is 2.0, and 50 / 2.0 = 25 fits, so the bitmap becomes 50x25.
                // Square drawables skip this step and use the given sizes.
                if (width / aspectRatio <= height) {
                    height = Math.max(1, (int) (width / aspectRatio));
                } else {
                    width = Math.max(1, (int) (height * aspectRatio));
                }
            }
            android.graphics.Bitmap.Config config;
            // Opaque drawables use RGB_565, and everything else keeps alpha with ARGB_8888.
            if (drawable.getOpacity() != PixelFormat.OPAQUE) {
                config = android.graphics.Bitmap.Config.ARGB_8888;
            } else {
                config = android.graphics.Bitmap.Config.RGB_565;
            }
            Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, config);
            Canvas canvas = new Canvas(bitmap);
            // DITHER_FLAG dithers the scaled drawing.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(Paint.DITHER_FLAG, 0));
            Rect rect = new Rect();
            // The bounds are saved and put back, so drawing at the bitmap size leaves the caller's
            // placement of the drawable as it was.
            rect.set(drawable.getBounds());
            drawable.setBounds(0, 0, (int) width, (int) height);
            drawable.draw(canvas);
            drawable.setBounds(rect);
            drawable = new BitmapDrawable(bitmap);
        }

        return drawable;
    }


    static boolean isIcsOrLater() {
        // True from API level 14 on.
        return android.os.Build.VERSION.SDK_INT > 13;
    }

    /**
     * Renders the same way as fitDrawable but with no size checks and no aspect correction, so the
     * drawable is stretched to exactly width by height, truncated to whole pixels.
     */
    static Drawable toBitmapDrawable(Drawable drawable, float width, float height) {
        android.graphics.Bitmap.Config config;
        if (drawable.getOpacity() != PixelFormat.OPAQUE) {
            config = android.graphics.Bitmap.Config.ARGB_8888;
        } else {
            config = android.graphics.Bitmap.Config.RGB_565;
        }
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, config);
        Canvas canvas = new Canvas(bitmap);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(Paint.DITHER_FLAG, 0));
        Rect rect = new Rect();
        rect.set(drawable.getBounds());
        drawable.setBounds(0, 0, (int) width, (int) height);
        drawable.draw(canvas);
        drawable.setBounds(rect);
        return new BitmapDrawable(bitmap);
    }


    // cuts the text before its second line break when it has at least three lines
    static String truncateLines(String str) {
        // Two lines or fewer return str unchanged and untrimmed. For example, "ab\ncd\nef" has its
        // second break at 5, so the result is substring(0, 5), which is "ab\ncd".
        String trimmed = str.trim();
        int lineCount = 0;
        int lineBreak = 0;
        int nextBreak = 0;
        do {
            if (nextBreak < 0 || lineCount > 2) {
                break;
            }
            lineBreak = nextBreak;
            nextBreak = trimmed.indexOf('\n', lineBreak + 1);
            lineCount++;
        } while (true);
        if (lineCount >= 3) {
            // str.indexOf(trimmed) is where the trimmed text starts inside the original, so
            // leading whitespace is kept: "  ab\ncd\nef" is cut at 2 + 5 = 7, giving "  ab\ncd".
            str = str.substring(0, str.indexOf(trimmed) + lineBreak);
        }
        return str;
    }


    static boolean isHoneycomb() {
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        // API levels 11 to 13 only.
        if (sdkInt == 11 || sdkInt == 12 || sdkInt == 13) {
            return true;
        }

        return false;
    }

   /**
    * get screen info and calculate screen diagonal in inch.
    *
    * @param context  caller context
    * @return  in diagonal inch
    */
    private static double getScreenDiagonalInches(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);

        double x = (double) displayMetrics.widthPixels / (double) displayMetrics.xdpi;
        double y = (double) displayMetrics.heightPixels / (double) displayMetrics.ydpi;
        // Each axis in inches is pixels over dots per inch. For example, 1080x1920 at 440 dpi
        // gives about 2.45 and 4.36, so the diagonal is about 5.01.
        double screenSize = Math.sqrt(x * x + y * y);
        // Going through the decimal string form rounds half up to one decimal place, so 5.01
        // becomes 5.0.
        BigDecimal value = new BigDecimal(String.valueOf(screenSize));
        value = value.setScale(1, BigDecimal.ROUND_HALF_UP);
        return value.doubleValue();

    }

   /**
    * @see #getScreenDiagonalInches(Context)
    * @param context caller context
    * @return true if tablet otherwise false
    */
   static boolean updateTabletFlag(Context context) {
        double size = getScreenDiagonalInches(context);
        // The test uses the rounded size, so a 6.95-inch screen becomes 7.0 and counts as a
        // tablet.
        if (size >= 7.0) {
            isTablet = true;
            return true;
        } else {
            isTablet = false;
            return false;
        }
    }


}
