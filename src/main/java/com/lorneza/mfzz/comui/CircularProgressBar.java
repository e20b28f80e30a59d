/*
 * Draws its own ring-shaped progress indicator: a white full circle, then a yellow arc from the
 * top clockwise, with a sweep of processPos out of getMax(). processPos is separate from the
 * ProgressBar's own progress. setProcessPos only stores it, so a redraw must be requested
 * separately before the change appears. onDraw does not call super, so the ProgressBar's own
 * drawable is not painted.
 */
package com.lorneza.mfzz.comui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.lorneza.mfzz.utils.DipPx;

public class CircularProgressBar extends ProgressBar {
    private Paint progressPaint;
    private Paint backgroundPaint;
    private int processPos ;
    public void setProcessPos(int pos) {
        processPos = pos;
    }
    public CircularProgressBar(Context context) {
        super(context);
        init();
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        progressPaint = new Paint();
        progressPaint.setColor(Color.parseColor("#E9D900"));
        progressPaint.setStyle(Paint.Style.STROKE);
        // The 40 px stroke is centred on the radius, so the ring extends 20 px inside and 20 px
        // outside the circle.
        progressPaint.setStrokeWidth(40);
        progressPaint.setAntiAlias(true);
        processPos = 0;

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#FFFFFF"));
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(40);
        backgroundPaint.setAntiAlias(true);
        // This margin is subtracted from the width and height before the radius is taken, keeping
        // the thick stroke inside the view.
        margin = DipPx.dip2px(getContext(),30);


    }

    private int margin ;
    private int getWidthEx() {
        return getWidth() - margin;
    }
    private  int getHeightEx() {
        return getHeight() - margin;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        try {
            // Example: a 600 x 400 view with a 90 px margin gives min(510, 310) / 2 = 155, centred
            // at (300, 200).
            int radius = Math.min(getWidthEx(), getHeightEx()) / 2;
            int centerX = getWidth() / 2;
            int centerY = getHeight() / 2;
            canvas.drawCircle(centerX, centerY, radius, backgroundPaint);
            // Example: processPos 25 with max 100 gives 90 degrees. A max of 0 makes the float
            // division give infinity rather than throw.
            float angle = (float) processPos * 360 / (float) getMax();
            RectF rectF = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
            // In Canvas, 0 degrees points right, so -90 starts the arc at the top; a positive
            // sweep runs clockwise, and false draws no lines to the centre.
            canvas.drawArc(rectF, -90, angle, false, progressPaint);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
