// Stand-in for BlurKit (io.alterac.blurkit): the app only initialises it and blurs nothing.
package io.alterac.blurkit;

import android.content.Context;

public class BlurKit {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
