/*
 * Draws a circular progress ring centred in the view. It first paints a full white circle as the
 * track, then paints an arc from the top covering processPos/getMax of 360 degrees. The arc is
 * stroked with a sweep gradient that is rebuilt from colors and positions on every draw. The
 * ring's diameter is the smaller of width and height minus a 65dp margin. setProcGg swaps the
 * gradient stops, setProcessPos only stores the progress, and setProcessPosEx also invalidates so
 * the ring redraws at once.
 */
package com.lorneza.mfzz.comui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.lorneza.mfzz.utils.DipPx;

public class CircularProgressBar2 extends ProgressBar {
    /**
     * Handed to SweepGradient as parallel arrays, so colors[i] sits at stop positions[i]. Below
     * stop 0.1 the first color is used, and above 0.55 the last one is used.
     */
    private int[] colors = {Color.parseColor("#E9D900"), Color.parseColor("#E6E5D4"), Color.parseColor("#F7F5D3")};
    private float[] positions = {0.1f,0.3f,0.55f};
    /**
     * Both arrays are stored by reference and only read at the next draw, so the new stops show
     * only after something invalidates the view.
     */
    public void setProcGg(int[] colors,float[] positions){
        this.colors = colors;
        this.positions = positions;
    }
    private Paint progressPaint,backgroundPaint;
    private int processPos = 0;
    private int margin = 0;



    public CircularProgressBar2(Context context) {
        super(context);
        init();
    }

    public CircularProgressBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularProgressBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The ring keeps its old angle until some other call invalidates the view.
     */
    public void setProcessPos(int pos){
        this.processPos = pos;

    }
    public void setProcessPosEx(int pos){
        this.processPos = pos;
        this.invalidate();
    }
    private void init() {
        progressPaint = new Paint();
        progressPaint.setColor(Color.parseColor("#E9D900"));
        progressPaint.setStyle(Paint.Style.STROKE);
        // Both stroke widths are 40 raw pixels, not dp, and each stroke is centred on the circle
        // path, so 20px of it lies outside the radius.
        progressPaint.setStrokeWidth(40);
        progressPaint.setAntiAlias(true);
        processPos = 0;
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#FFFFFF"));
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(40);
        backgroundPaint.setAntiAlias(true);
        // On a density of 2, 65dp gives 130px, so a 400px square view gets a radius of (400-130)/2
        // = 135.
        this.margin = DipPx.dip2px(this.getContext(),65f);
        this.invalidate(); ;
    }
    private int getWidthEx(){
        return this.getWidth()-this.margin;
    }
    private int getHeightEx(){
        return  this.getHeight()-this.margin;
    }
    @SuppressLint("MissingSuperCall")
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        try{
            int radius = Math.min(getWidthEx(), getHeightEx()) / 2;
            int cx = getWidth() / 2;
            int cy = getHeight() / 2;

            canvas.drawCircle(cx, cy, radius, backgroundPaint);

            // The float literal forces float math: processPos 30 with getMax 100 gives 108 degrees
            // rather than an integer-truncated value.
            float progressAngle = 360f * processPos / getMax();
            @SuppressLint("DrawAllocation") SweepGradient sweepGradient = new SweepGradient(cx, cy, colors, positions);
            progressPaint.setShader(sweepGradient);

            RectF rectF = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
            // A start angle of -90 puts the start at 12 o'clock, and a positive sweep runs
            // clockwise.
            canvas.drawArc(rectF, -90, progressAngle, false, progressPaint);
        }catch(Exception e){e.printStackTrace();}

    }
}
