/*
 * A custom ImageView. Once setGradient has been called, every draw first paints a vertical
 * gradient shape behind the image: a rectangle whose bottom edge is a quadratic curve dipping
 * toward the view's bottom. Until then it draws as a plain ImageView.
 */
package com.bravano.vvportal.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image over a top-to-bottom gradient whose bottom edge is an arc.
 */
public class ArcImageView extends ImageView {
    /** How far the arc's middle hangs below its ends, as a share of the height. */
    private static final float ARC_DEPTH = 0.15f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean hasGradient;
    private int startColor;
    private int endColor;

    public ArcImageView(Context context) {
        super(context);
    }

    public ArcImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGradient(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        // hasGradient never resets; invalidate makes the next frame use the new colors.
        hasGradient = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (hasGradient) {
            float width = getWidth();
            float height = getHeight();
            // With a height of 200, the straight sides stop at 170.
            float arcTop = height * (1 - ARC_DEPTH);
            paint.setShader(new LinearGradient(0, 0, 0, height, startColor, endColor, Shader.TileMode.CLAMP));
            Path path = new Path();
            path.moveTo(0, 0);
            path.lineTo(width, 0);
            path.lineTo(width, arcTop);
            // The control point sits at height * 1.15, which is 230 for height 200. A quadratic
            // reaches 0.25*170 + 0.5*230 + 0.25*170 = 200 at its middle, so the arc bottoms out
            // exactly at the view's bottom edge.
            path.quadTo(width / 2, height + height * ARC_DEPTH, 0, arcTop);
            path.close();
            canvas.drawPath(path, paint);
        }
        // Called after the path is drawn so the image is painted over the gradient.
        super.onDraw(canvas);
    }
}
