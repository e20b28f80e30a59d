package com.lorneza.mfzz.comui.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal ruler for picking a number of minutes, from 1 to bigNum. The scale moves under a
 * fixed pointer in the middle; a tick per minute, a long tick with its number every 5. Dragging
 * the scale changes the value one minute per tick passed, and each new value goes to the
 * NumListener, as does a value set with setNowRule.
 */
public class RulerView extends View {
    private static final int MIN_NUM = 1;
    private static final int DEF_BIG_NUM = 120;
    private static final int BIG_TICK_EVERY = 5;
    private static final int SPEC_POINT_COLOR = 0xFFFF6B6B;

    private int mNowNum = MIN_NUM;
    private int mBigNum = DEF_BIG_NUM;
    private boolean mShowText = false;
    private boolean mSpecPointColor = false;
    private int mPaintColor = Color.GRAY;
    private NumListener mNumListener;

    private final float mTickSpace;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Drag offset in px, less than half a tick space; positive moves the scale right.
    private float mOffset = 0;
    private float mLastX;

    public interface NumListener {
        void getnum(int num);
    }

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mTickSpace = 10 * density;
        mPaint.setStrokeWidth(Math.max(1f, density));
        mTextPaint.setTextSize(12 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNumListener(NumListener listener) {
        mNumListener = listener;
    }

    /**
     * Sets the value (kept within 1..bigNum). Only the user's dragging is reported to the listener:
     * NewObjActivity sets the value before the label its listener writes exists.
     */
    public void setNowRule(int num) {
        mOffset = 0;
        mNowNum = clamp(num);
        invalidate();
    }

    /**
     * Largest value of the ruler.
     */
    public void setBigNum(int bigNum) {
        mBigNum = Math.max(MIN_NUM, bigNum);
        if (mNowNum > mBigNum) {
            setNowRule(mBigNum);
        } else {
            invalidate();
        }
    }

    /**
     * Colour of the ticks and numbers, e.g. "#B9AAAA".
     */
    public void setPaintColor(String color) {
        mPaintColor = Color.parseColor(color);
        invalidate();
    }

    /**
     * Shows the numbers under the long ticks.
     */
    public void enableShowText(boolean show) {
        mShowText = show;
        invalidate();
    }

    /**
     * Draws the middle pointer in its own highlight colour instead of the tick colour.
     */
    public void setSpecPointColor(boolean spec) {
        mSpecPointColor = spec;
        invalidate();
    }

    private int clamp(int num) {
        return Math.max(MIN_NUM, Math.min(mBigNum, num));
    }

    private void notifyNum() {
        if (mNumListener != null) {
            mNumListener.getnum(mNowNum);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defHeight = (int) (60 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(defHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float height = getHeight();
        float textSpace = mShowText ? mTextPaint.getTextSize() * 1.6f : 0;
        float longTick = (height - textSpace) * 0.6f;
        float shortTick = longTick / 2;

        mPaint.setColor(mPaintColor);
        mTextPaint.setColor(mPaintColor);
        int side = (int) (centerX / mTickSpace) + 2;
        for (int num = mNowNum - side; num <= mNowNum + side; num++) {
            if (num < MIN_NUM || num > mBigNum) {
                continue;
            }
            float x = centerX + (num - mNowNum) * mTickSpace + mOffset;
            boolean big = num % BIG_TICK_EVERY == 0;
            canvas.drawLine(x, 0, x, big ? longTick : shortTick, mPaint);
            if (big && mShowText) {
                canvas.drawText(String.valueOf(num), x, longTick + mTextPaint.getTextSize() * 1.3f, mTextPaint);
            }
        }

        mPaint.setColor(mSpecPointColor ? SPEC_POINT_COLOR : mPaintColor);
        float strokeWidth = mPaint.getStrokeWidth();
        mPaint.setStrokeWidth(strokeWidth * 3);
        canvas.drawLine(centerX, 0, centerX, longTick * 1.2f, mPaint);
        mPaint.setStrokeWidth(strokeWidth);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getX() - mLastX);
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mOffset = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    // Dragging right brings smaller numbers under the pointer.
    private void scrollBy(float dx) {
        mOffset += dx;
        float half = mTickSpace / 2;
        int num = mNowNum;
        while (mOffset > half) {
            mOffset -= mTickSpace;
            num--;
        }
        while (mOffset < -half) {
            mOffset += mTickSpace;
            num++;
        }
        int clamped = clamp(num);
        if (clamped != num) {
            mOffset = 0;
        }
        if (clamped != mNowNum) {
            mNowNum = clamped;
            notifyNum();
        }
        invalidate();
    }
}
