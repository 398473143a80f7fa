// Stand-in for TvWidget's AnimateFactory (org.evilbinary.tv): the focus zoom of a view, 1.0 <-> 1.1.
package org.evilbinary.tv.util;

import android.view.View;

public class AnimateFactory {
    private static final float ZOOM = 1.1f;
    private static final long DURATION = 200;

    public static void zoomInView(View view) {
        view.animate().scaleX(ZOOM).scaleY(ZOOM).setDuration(DURATION).start();
    }

    public static void zoomOutView(View view) {
        view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start();
    }
}
