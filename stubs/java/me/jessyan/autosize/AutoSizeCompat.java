// Stand-in for AndroidAutoSize (me.jessyan.autosize): density adaptation on a Resources object.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class AutoSizeCompat {

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int size = isBaseOnWidth ? config.getScreenWidth() : config.getScreenHeight();
        if (size <= 0 || sizeInDp <= 0) {
            return;
        }
        float density = size / sizeInDp;
        DisplayMetrics dm = resources.getDisplayMetrics();
        if (dm.density == density) {
            return;
        }
        // Only these metrics of the given Resources change; AndroidAutoSize also sets the
        // Configuration's screen width and height in dp.
        dm.density = density;
        dm.densityDpi = (int) (density * 160);
        dm.scaledDensity = density * config.getInitScaledRatio();
    }
}
