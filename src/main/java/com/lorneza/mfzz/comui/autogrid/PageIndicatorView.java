/*
 * Custom view that draws one dot per page in a centred row, with the selected page's dot in a
 * second colour. initIndicator sets the page count and re-measures, while setSelectedPage only
 * redraws. The dot radius is 3 dp and the gap 8 dp.
 */
package com.lorneza.mfzz.comui.autogrid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of page dots, centred; the dot of the selected page is drawn in the highlight colour.
 */
public class PageIndicatorView extends View {
    private static final int COLOR_NORMAL = 0xFFD8D8D8;
    private static final int COLOR_SELECTED = 0xFFFF8A65;

    private int mPageCount = 0;
    private int mSelectedPage = 0;
    private final float mRadius;
    private final float mSpace;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mSpace = 8 * density;
    }

    /**
     * One dot per page; the first page is selected.
     */
    public void initIndicator(int pages) {
        // Negative counts become 0, which leaves only padding to measure and nothing to draw.
        mPageCount = Math.max(0, pages);
        mSelectedPage = 0;
        // The width depends on the count, so a layout pass is needed, not just a redraw.
        requestLayout();
        invalidate();
    }

    /**
     * A page outside 0..pages-1 selects no dot.
     */
    public void setSelectedPage(int page) {
        mSelectedPage = page;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, at density 2 (radius 6, gap 16 px), 3 pages need 3*12 + 2*16 = 68 px plus
        // padding. The max keeps 0 pages from giving a negative gap.
        int width = (int) (mPageCount * 2 * mRadius + Math.max(0, mPageCount - 1) * mSpace) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * mRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPageCount <= 0) {
            return;
        }
        float total = mPageCount * 2 * mRadius + (mPageCount - 1) * mSpace;
        // Starts at the first dot's centre, so the row sits in the middle even when the view is
        // wider than measured.
        float x = (getWidth() - total) / 2f + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mPageCount; i++) {
            mPaint.setColor(i == mSelectedPage ? COLOR_SELECTED : COLOR_NORMAL);
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += 2 * mRadius + mSpace;
        }
    }
}
