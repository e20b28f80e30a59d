// Stand-in for the calendar view library com.necer (NCalendar), which no package registry serves.
// Written from this app's callers only (ui/CalendarActivity, ui/cj/MyScoresActivity,
// ui/punch/PunchListActivity): a plain View, inflated from XML, that draws one month (or one week)
// as a grid of days, weeks starting on Sunday. It pages by month (or week), jumps to today or a
// date, switches between month and week view, marks checked days (a filled circle; today gets a
// ring) and tells OnCalendarChangedListener the shown year, month (1-12) and checked day whenever
// the page or the checked day changes, starting once after it is first attached.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.CalendarState;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarStateChangedListener;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NCalendar extends View {

    private static final int COLOR_TEXT = 0xff333333;
    private static final int COLOR_OTHER_MONTH = 0xffbbbbbb;
    private static final int COLOR_ACCENT = 0xff628ecd;
    private static final int COLOR_CHECKED_TEXT = 0xffffffff;

    private CheckModel mCheckModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private CalendarState mState = CalendarState.MONTH;
    // A day inside the shown page: its month in month view, its week in week view.
    private LocalDate mPageDate = LocalDate.now();
    private final Set<LocalDate> mCheckedDates = new HashSet<>();
    // The day reported to the listener: the checked day (single modes) or the last tapped one.
    private LocalDate mSelectedDate;
    private boolean mInitReported;

    private OnCalendarChangedListener mChangedListener;
    private OnCalendarStateChangedListener mStateListener;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mRowHeight;

    public NCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44,
                getResources().getDisplayMetrics());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                getResources().getDisplayMetrics()));
        mMarkPaint.setColor(COLOR_ACCENT);
        mMarkPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f,
                getResources().getDisplayMetrics()));
        check(mPageDate);
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        mChangedListener = listener;
    }

    public void setOnCalendarStateChangedListener(OnCalendarStateChangedListener listener) {
        mStateListener = listener;
    }

    /** Clears the checked days; the default single mode then checks the shown day again. */
    public void setCheckMode(CheckModel checkModel) {
        mCheckModel = checkModel;
        mCheckedDates.clear();
        mSelectedDate = null;
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            check(mPageDate);
        }
        invalidate();
    }

    /**
     * Does nothing: this view has no drag between month and week view, so it leaves week view only
     * through toMonth.
     */
    public void setWeekHoldEnable(boolean weekHoldEnable) {
    }

    /** Replaces the checked days with the given "yyyy-MM-dd" dates; notifyCalendar redraws. */
    public void setCheckedDates(List<String> dates) {
        mCheckedDates.clear();
        for (String date : dates) {
            mCheckedDates.add(LocalDate.parse(date));
        }
    }

    public void notifyCalendar() {
        invalidate();
    }

    public void toNextPager() {
        page(1);
    }

    public void toLastPager() {
        page(-1);
    }

    public void toToday() {
        jump(LocalDate.now());
    }

    /** month is 1-12. */
    public void jumpDate(int year, int month, int day) {
        jump(LocalDate.of(year, month, day));
    }

    public void toWeek() {
        setState(CalendarState.WEEK);
    }

    public void toMonth() {
        setState(CalendarState.MONTH);
    }

    /** Fits the view's height to the rows of the current view again (one week or the month). */
    public void toStretch() {
        requestLayout();
    }

    private void page(int count) {
        mPageDate = mState == CalendarState.MONTH ? mPageDate.plusMonths(count) : mPageDate.plusWeeks(count);
        if (mCheckModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            check(mPageDate);
        }
        changed(DateChangeBehavior.PAGE);
    }

    private void jump(LocalDate date) {
        mPageDate = date;
        if (mCheckModel != CheckModel.MULTIPLE) {
            check(date);
        }
        changed(DateChangeBehavior.API);
    }

    private void onDayClick(LocalDate date) {
        mPageDate = date;
        if (mCheckModel == CheckModel.MULTIPLE) {
            if (!mCheckedDates.remove(date)) {
                mCheckedDates.add(date);
            }
            mSelectedDate = date;
        } else {
            check(date);
        }
        changed(DateChangeBehavior.CLICK);
    }

    private void check(LocalDate date) {
        mCheckedDates.clear();
        mCheckedDates.add(date);
        mSelectedDate = date;
    }

    private void setState(CalendarState state) {
        if (mState == state) {
            return;
        }
        mState = state;
        requestLayout();
        invalidate();
        if (mStateListener != null) {
            mStateListener.onCalendarStateChange(state);
        }
    }

    private void changed(DateChangeBehavior behavior) {
        requestLayout();
        invalidate();
        if (mChangedListener != null) {
            mChangedListener.onCalendarChange(mPageDate.getYear(), mPageDate.getMonthValue(), mSelectedDate, behavior);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reported after the screen's onCreate has finished, so its views are all set up.
        if (!mInitReported) {
            mInitReported = true;
            post(new Runnable() {
                @Override
                public void run() {
                    changed(DateChangeBehavior.INITIALIZE);
                }
            });
        }
    }

    private LocalDate firstCell() {
        LocalDate base = mState == CalendarState.MONTH ? mPageDate.withDayOfMonth(1) : mPageDate;
        return base.minusDays(base.getDayOfWeek().getValue() % 7);
    }

    private int rowCount() {
        if (mState == CalendarState.WEEK) {
            return 1;
        }
        LocalDate first = mPageDate.withDayOfMonth(1);
        return (first.getDayOfWeek().getValue() % 7 + first.lengthOfMonth() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(mRowHeight * 7, widthMeasureSpec);
        int height = resolveSize(rowCount() * mRowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int rows = rowCount();
        float colWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float rowHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) rows;
        float radius = Math.min(colWidth, rowHeight) * 0.4f;
        float textOffset = (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        LocalDate today = LocalDate.now();
        LocalDate date = firstCell();
        for (int i = 0; i < rows * 7; i++, date = date.plusDays(1)) {
            float cx = getPaddingLeft() + colWidth * (i % 7 + 0.5f);
            float cy = getPaddingTop() + rowHeight * (i / 7 + 0.5f);
            boolean checked = mCheckedDates.contains(date);
            if (checked) {
                mMarkPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx, cy, radius, mMarkPaint);
                mTextPaint.setColor(COLOR_CHECKED_TEXT);
            } else if (mState == CalendarState.MONTH && date.getMonthValue() != mPageDate.getMonthValue()) {
                mTextPaint.setColor(COLOR_OTHER_MONTH);
            } else {
                mTextPaint.setColor(COLOR_TEXT);
            }
            if (date.equals(today) && !checked) {
                mMarkPaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(cx, cy, radius, mMarkPaint);
            }
            canvas.drawText(String.valueOf(date.getDayOfMonth()), cx, cy - textOffset, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float colWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
            float rowHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) rowCount();
            int col = (int) ((event.getX() - getPaddingLeft()) / colWidth);
            int row = (int) ((event.getY() - getPaddingTop()) / rowHeight);
            if (col >= 0 && col < 7 && row >= 0 && row < rowCount()) {
                performClick();
                onDayClick(firstCell().plusDays(row * 7L + col));
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
