// Stand-in for AndroidAutoSize (me.jessyan.autosize): sets the density so that the design size in
// dp fills the screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.Context;

public class AutoSize {

    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig.getInstance().init(context);
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeCompat.autoConvertDensity(activity.getResources(), sizeInDp, isBaseOnWidth);
    }
}
