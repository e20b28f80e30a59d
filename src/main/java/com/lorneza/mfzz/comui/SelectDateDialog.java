/*
 * Shows a bottom-anchored date picker that can't be cancelled, built from three RecyclerView lists
 * for year, month and day, and reports the chosen date through WinClickEventListener. The
 * constructor inflates the layout and runs initView, which wires the close and confirm buttons. It
 * then runs initData, which parses the incoming yyyy-MM-dd value, fills the three adapters and
 * scrolls each list to its starting value. mCurYear, mCurMonth and mCurDay hold the selection.
 * Year and month clicks update them and rebuild the day list through updateDay, and the confirm
 * button formats them back into a date string.
 */
package com.lorneza.mfzz.comui;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.utils.StringUtils;

import java.time.YearMonth;
import java.util.Calendar;

/**
 * 时间选择界面 Dialog
 */
public class SelectDateDialog extends Dialog {

    /**
     * Called after the dialog is dismissed: clickFlag 0 with a null string for the close button,
     * and 1 with a yyyy-MM-dd string for the confirm button.
     */
    public interface WinClickEventListener {
        void onClickEvent(int clickFlag, String dateString);
    }

    private WinClickEventListener mWinClickEventListener;

    private String selectValue;

    private RecyclerView mrvYear;
    private RecyclerView mrvMonth;
    private RecyclerView mrvDay;

    private TimeSelectorAdapter2 mYearAdapter;
    private TimeSelectorAdapter2 mMonthAdapter;
    private TimeSelectorAdapter2 mDayAdapter;

    /**
     * Current selection with a 1-based month; seeded in initData and then changed by item clicks
     * and by the day clamp in updateDay.
     */
    int mCurYear;
    int mCurMonth;
    int mCurDay;

    public SelectDateDialog(@NonNull Context context, Application mApplication, String selectValue, WinClickEventListener mWinClickEventListener) {
        super(context, R.style.AppTheme_GeneralDialog);
        // The layout must be set before initView and initData, because both look up their views
        // with findViewById.
        setContentView(R.layout.date_select_dialog_ex);
        this.selectValue = selectValue;
        this.mWinClickEventListener = mWinClickEventListener;

        final Window window = getWindow() ;
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        // The back key and outside touches cannot close it, so the dialog ends only through the
        // two title buttons, each of which reports to the listener when one is set.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initView();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData(){
        mrvYear = findViewById(R.id.yearRecyclerView);
        mrvMonth = findViewById(R.id.monthRecyclerView);
        mrvDay = findViewById(R.id.dayRecyclerView);

        int year;
        int month;
        int day;
        // An empty value or the literal 今天 starts at today's date. A value with at least three
        // dash-separated parts, such as 2025-03-07, is read as year, month and day, and anything
        // shorter also falls back to today.
        if(!StringUtils.isEmpty(selectValue) && !"今天".equals(selectValue)){
            String[] values = selectValue.split("-");
            if(values.length > 2){
                year = Integer.parseInt(values[0]);
                month = Integer.parseInt(values[1]);
                day = Integer.parseInt(values[2]);
            }
            else{
                year = Calendar.getInstance().get(Calendar.YEAR);
                // Calendar.MONTH is 0-based, so 1 is added to match the 1-based months used by the
                // adapters and YearMonth.
                month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            }
        }
        else{
            year = Calendar.getInstance().get(Calendar.YEAR);
            month = Calendar.getInstance().get(Calendar.MONTH) + 1;
            day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        }

        mCurYear = year;
        mCurMonth = month;
        mCurDay = day;

        mYearAdapter = new TimeSelectorAdapter2(100, year, "年", 2020);
        mrvYear.setAdapter(mYearAdapter);
        mrvYear.setLayoutManager(new LinearLayoutManager(getContext()));
        // The offset treats position 0 as 2020, the base passed to the adapter, so 2025 scrolls to
        // position 5; the month and day lists start at 1, so March scrolls to position 2.
        mrvYear.scrollToPosition(mCurYear - 2020);

        mMonthAdapter = new TimeSelectorAdapter2(12, month, "月", 1);
        mrvMonth.setAdapter(mMonthAdapter);
        mrvMonth.setLayoutManager(new LinearLayoutManager(getContext()));
        mrvMonth.scrollToPosition(mCurMonth - 1);

        // The day list is sized for the starting year and month, for example 29 entries for
        // 2024-02.
        mDayAdapter = new TimeSelectorAdapter2(getMonthDayCnt(mCurYear,mCurMonth), day, "日", 1);
        mrvDay.setAdapter(mDayAdapter);
        mrvDay.setLayoutManager(new LinearLayoutManager(getContext()));
        mrvDay.scrollToPosition(mCurDay - 1);

        mYearAdapter.setOnItemClickListener(new TimeSelectorAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TimeSelectorAdapter2.ItemData item) {
                mCurYear = item.getIntValue();
                // A new year or month can change the month's length, so the day list is
                // recomputed.
                updateDay();
            }
        });

        mMonthAdapter.setOnItemClickListener(new TimeSelectorAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TimeSelectorAdapter2.ItemData item) {
                mCurMonth = item.getIntValue();
                updateDay();
            }
        });

        mDayAdapter.setOnItemClickListener(new TimeSelectorAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TimeSelectorAdapter2.ItemData item) {
                mCurDay = item.getIntValue();
            }
        });
    }

    private void updateDay(){
        try{
            // The position reported by the adapter before the resize is reused to scroll the day
            // list back after onChanged replaces the day count.
            int lastPostion = mDayAdapter.getPostionLast();
            int dayCnt = getMonthDayCnt(mCurYear,mCurMonth);
            mDayAdapter.onChanged(dayCnt);
            // Clamps the remembered day to the new month length: day 31 picked in January becomes
            // 28 after switching to February 2023. Any exception thrown while resizing is printed
            // and swallowed.
            mCurDay = Math.min(mCurDay, dayCnt);
            mrvDay.scrollToPosition(lastPostion);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    private int getMonthDayCnt(int year, int month) {
        // YearMonth accounts for leap years, giving 29 for 2024-02 and 28 for 2023-02, and throws
        // for a month outside 1 to 12.
        YearMonth yearMonth = YearMonth.of(year, month);
        int daysInMonth = yearMonth.lengthOfMonth();
        return daysInMonth;
    }

    private void closeWindow() {
        dismiss();
    }

    /***
     * 初始化视图
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        findViewById(R.id.iv_title_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, and the close button passes no
                // date.
                closeWindow();
                if (mWinClickEventListener != null) {
                    mWinClickEventListener.onClickEvent(0,null);
                }
            }
        });
        findViewById(R.id.iv_title_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWindow();
                if (mWinClickEventListener != null) {
                    // Zero-padded to the same yyyy-MM-dd shape that initData parses, so 2025, 3, 7
                    // becomes 2025-03-07 and can be passed back in to reopen the dialog at that
                    // date.
                    selectValue = String.format("%04d-%02d-%02d",mCurYear,mCurMonth,mCurDay);
                    mWinClickEventListener.onClickEvent(1, selectValue);
                }
            }
        });
        ((TextView)findViewById(R.id.tv_title_name)).setText("设置提醒时间");
    }
}
