// Stand-in for BlurKit (io.alterac.blurkit): the app only initialises it and blurs nothing, so
// init() does nothing.
package io.alterac.blurkit;

import android.content.Context;

public class BlurKit {

    public static void init(Context ctx) {
    }
}
