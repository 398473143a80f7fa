/*
 * ImageView that clips its drawing to a rounded rectangle the size of the view, with a 10 dp
 * corner radius.
 */
package com.fentalio.screen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片：按圆角裁剪后绘制图片
 */
public class RoundedImageView1 extends ImageView {
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundedImageView1(Context context) {
        this(context, null);
    }

    public RoundedImageView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 10 dp converted to pixels: on a screen with density 2.0 the radius is 20 px.
        radius = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Saving first and restoring afterwards limits the clip to this view's own drawing;
        // without the restore the clip would stay on the canvas for later draws.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
