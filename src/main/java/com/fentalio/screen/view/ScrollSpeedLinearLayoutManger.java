/*
 * LinearLayoutManager whose smooth scrolls use a scroller that moves more slowly, set by
 * milliseconds per inch of travel.
 */
package com.fentalio.screen.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * 平滑滚动较慢的 LinearLayoutManager，用于轮播列表
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    /** 每英寸滚动的毫秒数，默认为 25 */
    private static final float MILLISECONDS_PER_INCH = 150f;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Time per pixel is milliseconds per inch over dots per inch: at 160 dpi, 150 /
                // 160 = 0.9375 ms per pixel, so a 300 px item takes about 281 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
