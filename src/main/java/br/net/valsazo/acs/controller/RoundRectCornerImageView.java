/*
 * Rebuilds a rounded-rectangle path from the view's current size on each draw and clips the canvas
 * to it before the image is painted.
 */
package br.net.valsazo.acs.controller;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture is clipped to a rectangle with rounded corners.
 */
public class RoundRectCornerImageView extends AppCompatImageView {

    /**
     * Radius in density-independent pixels; onDraw scales it, so a density of 2.0 gives 18 × 2.0 =
     * 36 px.
     */
    private static final float RADIUS_DP = 18f;

    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundRectCornerImageView(Context context) {
        super(context);
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Clipping has to come before super.onDraw, or the image would be painted with square
        // corners.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
