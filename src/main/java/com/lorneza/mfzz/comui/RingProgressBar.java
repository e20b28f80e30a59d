/*
 * Draws a clockwise arc starting at twelve o'clock, shaded by a three-color sweep gradient, inside
 * the largest centered circle that fits the view.
 */
package com.lorneza.mfzz.comui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class RingProgressBar extends View {
    private Paint paint;
    private RectF rectF;
    /**
     * Measured in degrees of arc, not percent: 100 draws a 100-degree arc and 360 draws a full
     * ring.
     */
    private float currentProgress = 100;
    private int[] colors = {Color.BLUE, Color.GREEN, Color.RED};

    public RingProgressBar(Context context) {
        super(context);
        init();
    }

    public RingProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);

        rectF = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        int radius = Math.min(width, height) / 2;

        // For a 400 by 300 view the radius is 150 and the bounds are 50, 0, 350, 300.
        rectF.set(width / 2 - radius, height / 2 - radius, width / 2 + radius, radius+height / 2);
        // With null positions, the blue, green and red stops are spread evenly around the center.
        SweepGradient sweepGradient = new SweepGradient(width / 2, height / 2, colors, null);
        paint.setShader(sweepGradient);
        canvas.drawArc(rectF, -90, currentProgress, false, paint);
    }

    public void setProgress(float progress) {
        currentProgress = progress;
        invalidate();
    }
}
