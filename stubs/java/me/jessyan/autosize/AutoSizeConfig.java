// Stand-in for AndroidAutoSize (me.jessyan.autosize): keeps the screen size that density adaptation
// is computed from.
package me.jessyan.autosize;

import android.content.Context;
import android.util.DisplayMetrics;

public class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private int screenWidth;
    private int screenHeight;
    private float initScaledRatio;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Reads no manifest meta-data, unlike AndroidAutoSize, whose init also reads the design size
     * from it.
     */
    void init(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        initScaledRatio = dm.scaledDensity / dm.density;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    float getInitScaledRatio() {
        return initScaledRatio == 0 ? 1 : initScaledRatio;
    }
}
