/*
 * Draws a vertical picker whose item views it never adds as children: it asks a WheelViewAdapter
 * for views, then measures, lays out and draws each one itself inside onDraw. Touch drags move the
 * rows through doScroll, which keeps mScrollOffset within half a row by shifting mCurrentItem and
 * reports each shift through changeCurrentItem. A fast release hands the remaining motion to a
 * Scroller stepped by mFlingRunnable. startScrolling and finishScrolling bracket a gesture, and
 * finishScrolling snaps the offset to 0; item height is measured once from item 0 and cached until
 * the adapter changes.
 */
package com.lorneza.mfzz.comui.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.lorneza.mfzz.comui.wheelview.adpter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker. Item views come from a WheelViewAdapter; the current item sits in the
 * middle between two divider lines, visibleItems rows are shown. Dragging (and flinging) moves the
 * current item one row at a time, each move reported to the changing listeners; the scrolling
 * listeners hear when a drag starts and when the wheel has settled. Not cyclic: the current item
 * stays within 0..getItemsCount()-1.
 */
public class CityWheelView extends View {
    private static final int DEF_VISIBLE_ITEMS = 5;
    private static final int DEF_ITEM_HEIGHT_DP = 40;

    private WheelViewAdapter mAdapter;
    private int mCurrentItem = 0;
    private int mVisibleItems = DEF_VISIBLE_ITEMS;
    /**
     * 0 means not measured yet; getItemHeight fills it and setViewAdapter resets it.
     */
    private int mItemHeight = 0;
    // Drag offset of the rows in px, less than half a row; positive moves them down.
    private float mScrollOffset = 0;

    private int mDividerColor = 0xFFDDDDDD;
    private int mDrawLinePadding = 0;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> mScrollingListeners = new ArrayList<>();

    // Item views by adapter index; a view is filled by the adapter only when it gets a new index,
    // so styling done by the listeners stays until then.
    private SparseArray<View> mItemViews = new SparseArray<>();
    /**
     * Holds views that went out of range, plus the view used to measure item height, waiting to be
     * reused as convert views.
     */
    private final List<View> mRecycled = new ArrayList<>();
    /**
     * Passed to the adapter as the parent of every item view; it is never attached to this view.
     */
    private final FrameLayout mItemParent;

    private final int mTouchSlop;
    private final int mMinFling;
    private final Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private float mDownY;
    private float mLastY;
    private int mLastFlingY;
    private boolean mScrolling;
    /**
     * True while mFlingRunnable is scheduled; a DOWN clears it to stop the fling.
     */
    private boolean mFlinging;

    public CityWheelView(Context context) {
        this(context, null);
    }

    public CityWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CityWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mItemParent = new FrameLayout(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFling = vc.getScaledMinimumFlingVelocity();
        mScroller = new Scroller(context);
        mLinePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
    }

    public interface OnWheelChangedListener {
        /**
         * The current item changed from oldValue to newValue (adapter indexes).
         */
        void onChanged(CityWheelView wheel, int oldValue, int newValue);
    }

    public interface OnWheelScrollListener {
        void onScrollingStarted(CityWheelView wheel);

        void onScrollingFinished(CityWheelView wheel);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        mScrollingListeners.add(listener);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        mAdapter = adapter;
        // Cached views and height belong to the old adapter, so the next measure reads item 0 of
        // the new one.
        mItemViews = new SparseArray<>();
        mRecycled.clear();
        mItemHeight = 0;
        mScrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        // Changes the measured height, hence requestLayout.
        mVisibleItems = count;
        requestLayout();
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    /**
     * Space in px left free at both ends of the divider lines.
     */
    public void setDrawLinePadding(int padding) {
        mDrawLinePadding = padding;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /**
     * Moves to the item; an index outside the adapter's items is ignored. A change is reported to
     * the changing listeners.
     */
    public void setCurrentItem(int index) {
        if (mAdapter == null || index < 0 || index >= mAdapter.getItemsCount()) {
            return;
        }
        mScrollOffset = 0;
        changeCurrentItem(index);
        invalidate();
    }

    private void changeCurrentItem(int index) {
        if (index == mCurrentItem) {
            return;
        }
        int old = mCurrentItem;
        mCurrentItem = index;
        // Iterates a copy so a listener may add listeners while being notified.
        for (OnWheelChangedListener listener : new ArrayList<>(mChangingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit, the view takes its suggested minimum width instead of the spec's
        // size.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getSuggestedMinimumWidth();
        }
        // For example, items of 120 px and 5 visible rows ask for 600 px plus padding, resolved
        // against the parent's height spec.
        int height = resolveSize(getItemHeight() * mVisibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private int getItemHeight() {
        if (mItemHeight > 0) {
            return mItemHeight;
        }
        int height = 0;
        if (mAdapter != null && mAdapter.getItemsCount() > 0) {
            // Only item 0 is measured, with no constraints, so every row is taken to be as tall as
            // it is.
            View v = mAdapter.getItem(0, null, mItemParent);
            if (v != null) {
                v.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = v.getMeasuredHeight();
                // The measuring view is kept and becomes the first convert view.
                mRecycled.add(v);
            }
        }
        if (height <= 0) {
            // Fallback of 40 dp, rounded; for example, density 3 gives 120 px.
            height = (int) (DEF_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density + 0.5f);
        }
        mItemHeight = height;
        return mItemHeight;
    }

    // Keeps item views for the rows on screen (one extra above and below), filling a view only
    // when it shows a new index.
    private void updateItemViews(int first, int last) {
        SparseArray<View> kept = new SparseArray<>();
        for (int i = 0; i < mItemViews.size(); i++) {
            int index = mItemViews.keyAt(i);
            if (index >= first && index <= last) {
                kept.put(index, mItemViews.valueAt(i));
            } else {
                mRecycled.add(mItemViews.valueAt(i));
            }
        }
        for (int index = first; index <= last; index++) {
            if (kept.get(index) != null) {
                continue;
            }
            // Takes the most recently recycled view; if the adapter returns null, the convert view
            // goes back to the pool.
            View convert = mRecycled.isEmpty() ? null : mRecycled.remove(mRecycled.size() - 1);
            View v = mAdapter.getItem(index, convert, mItemParent);
            if (v != null) {
                kept.put(index, v);
            } else if (convert != null) {
                mRecycled.add(convert);
            }
        }
        // Swapping in the new map leaves only in-range indexes, so mItemViews never grows past the
        // drawn window.
        mItemViews = kept;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = getItemHeight();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Top of the middle row. For example, height 600, no padding and rows of 120 give 240, and
        // row index sits at 240 + (index - current) * 120 + offset.
        float centerTop = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - itemHeight) / 2f;

        if (mAdapter != null && mAdapter.getItemsCount() > 0 && width > 0) {
            // Covers one row beyond the visible half on each side. For example, 5 visible rows
            // give current-3..current+3, so rows sliding in during a drag already have views.
            int half = mVisibleItems / 2 + 1;
            int first = Math.max(0, mCurrentItem - half);
            // Worked in long so current + half cannot overflow int near Integer.MAX_VALUE.
            int last = (int) Math.min((long) mAdapter.getItemsCount() - 1, (long) mCurrentItem + half);
            updateItemViews(first, last);
            for (int i = 0; i < mItemViews.size(); i++) {
                int index = mItemViews.keyAt(i);
                View v = mItemViews.valueAt(i);
                // These views are not children and get no layout pass of their own, so each draw
                // measures them to exactly one row and lays them out at the origin before the
                // canvas is translated.
                v.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
                v.layout(0, 0, width, itemHeight);
                canvas.save();
                canvas.translate(getPaddingLeft(), centerTop + (index - mCurrentItem) * itemHeight + mScrollOffset);
                v.draw(canvas);
                canvas.restore();
            }
        }

        mLinePaint.setColor(mDividerColor);
        float left = mDrawLinePadding;
        // The lines span the whole view width minus mDrawLinePadding at each end, ignoring the
        // view's own padding.
        float right = getWidth() - mDrawLinePadding;
        canvas.drawLine(left, centerTop, right, centerTop, mLinePaint);
        canvas.drawLine(left, centerTop + itemHeight, right, centerTop + itemHeight, mLinePaint);
    }

    // Moves the rows by dy px, changing the current item each time they pass half a row.
    // Returns false when an end of the list stopped the move.
    private boolean doScroll(float dy) {
        if (mAdapter == null || mAdapter.getItemsCount() <= 0) {
            return false;
        }
        float half = getItemHeight() / 2f;
        boolean moved = true;
        mScrollOffset += dy;
        // For example, with rows of 100 px (half 50), offset 0 and dy +130, the offset becomes 130
        // and then 30, with the current item one lower. Rows moving down bring smaller indexes.
        while (mScrollOffset > half) {
            if (mCurrentItem <= 0) {
                // At the first item the offset snaps to 0 and false is returned, which also ends a
                // fling.
                mScrollOffset = 0;
                moved = false;
                break;
            }
            mScrollOffset -= getItemHeight();
            changeCurrentItem(mCurrentItem - 1);
        }
        while (mScrollOffset < -half) {
            if (mCurrentItem >= mAdapter.getItemsCount() - 1) {
                mScrollOffset = 0;
                moved = false;
                break;
            }
            mScrollOffset += getItemHeight();
            changeCurrentItem(mCurrentItem + 1);
        }
        invalidate();
        return moved;
    }

    private void startScrolling() {
        mScrolling = true;
        for (OnWheelScrollListener listener : new ArrayList<>(mScrollingListeners)) {
            listener.onScrollingStarted(this);
        }
    }

    private void finishScrolling() {
        mScrolling = false;
        // Snaps the current item back to the centre between the dividers before the listeners hear
        // the end.
        mScrollOffset = 0;
        invalidate();
        for (OnWheelScrollListener listener : new ArrayList<>(mScrollingListeners)) {
            listener.onScrollingFinished(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mAdapter == null) {
            // Returning false lets a disabled wheel, or one without an adapter, leave the gesture
            // to other views.
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A touch stops a running fling; removing the runnable and clearing mFlinging both
                // keep a queued step from scrolling further.
                if (mFlinging) {
                    mScroller.forceFinished(true);
                    mFlinging = false;
                    removeCallbacks(mFlingRunnable);
                }
                mDownY = mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                if (!mScrolling && Math.abs(y - mDownY) > mTouchSlop) {
                    startScrolling();
                    // mLastY restarts at the point where the slop was passed, so the slop distance
                    // does not jump the rows.
                    mLastY = y;
                }
                if (mScrolling) {
                    doScroll(y - mLastY);
                    mLastY = y;
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mScrolling) {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float vy = mVelocityTracker.getYVelocity();
                    // Velocity is in px per second. Only an UP faster than the system minimum
                    // flings, and CANCEL never does.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(vy) > mMinFling) {
                        mFlinging = true;
                        mLastFlingY = 0;
                        // Bounds of ±Integer.MAX_VALUE/2 keep the scroller from clamping; the list
                        // ends are enforced by doScroll instead.
                        mScroller.fling(0, 0, 0, (int) vy, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                        postOnAnimation(mFlingRunnable);
                    } else {
                        finishScrolling();
                    }
                }
                // The tracker is recycled at the end of every gesture and obtained again on the
                // next event.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                return true;
            default:
                return true;
        }
    }

    // One fling step per animation frame, until the fling ends or an end of the list stops it.
    private final Runnable mFlingRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mFlinging) {
                return;
            }
            if (mScroller.computeScrollOffset()) {
                int y = mScroller.getCurrY();
                boolean moved = doScroll(y - mLastFlingY);
                mLastFlingY = y;
                // Reschedules for the next frame only while the scroller still runs and doScroll
                // moved; an end of the list stops the scroller at once.
                if (moved && !mScroller.isFinished()) {
                    postOnAnimation(this);
                    return;
                }
                mScroller.forceFinished(true);
            }
            mFlinging = false;
            // Reached when a fling runs out or hits an end of the list, so the scrolling listeners
            // hear that it finished.
            finishScrolling();
        }
    };
}
