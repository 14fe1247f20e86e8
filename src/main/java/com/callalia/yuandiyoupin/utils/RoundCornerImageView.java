/*
 * Each draw rebuilds a rounded-rectangle path matching the view's current size and clips the
 * canvas to it before the normal image drawing, so any image content is cut at the corners.
 */
package com.callalia.yuandiyoupin.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView clipped to rounded corners.
 */
public class RoundCornerImageView extends AppCompatImageView {

    /**
     * Path and rect are reused across frames rather than allocated in each onDraw.
     */
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6dp in pixels, e.g. density 3 gives a radius of 18px.
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
