/*
 * LinearLayoutCompat that draws a raised-looking frame over its own area: white lines on the top
 * and left edges, gray lines on the bottom and right, each 4 pixels wide. The view's onDraw runs
 * before its children are drawn, so a child that reaches an edge paints over that line.
 */
package com.lorneza.mfzz.comui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

public class EmbossedLinearLayout extends LinearLayoutCompat {

    private Paint mBorderPaint;
    private RectF mBorderRect;

    public EmbossedLinearLayout(Context context) {
        super(context);
        init();
    }

    public EmbossedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmbossedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        // Width in raw pixels. Each line is centred on the view edge, so only about 2px of it
        // falls inside the view.
        mBorderPaint.setStrokeWidth(4);
        mBorderRect = new RectF();
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A ViewGroup skips onDraw unless it has a background or will-not-draw is cleared, so
        // init clears it. Children are drawn afterwards, over these lines.
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        mBorderRect.set(0, 0, width, height);//左上右下

        mBorderPaint.setColor(Color.WHITE); // 设置边框颜色为白色
        canvas.drawLine(0, 0, width,0, mBorderPaint); // 绘制上边
        canvas.drawLine(0, 0, 0,height, mBorderPaint); // 绘制左边

        // One paint serves both pairs, so its color must be switched before each pair is drawn.
        mBorderPaint.setColor(Color.GRAY); // 设置边框颜色为灰色
        canvas.drawLine(0, height , width, height, mBorderPaint); // 绘制下边
        canvas.drawLine(width , 0, width , height, mBorderPaint); // 绘制右边
    }

}
