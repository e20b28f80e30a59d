/*
 * Shows a full-screen bottom dialog with three wheel columns for year, month and day, and reports
 * the result through OnResultListener. The constructor inflates the layout and stretches the
 * window under the navigation bar. It then wires the wheels and calls initYearWheel, which chains
 * to updateMonth("init") and updateDay("init") to fill the lists and adapters. While a wheel
 * turns, the changed listener stores the value under it. When scrolling stops, the scroll listener
 * highlights the centred text and cascades updates downward, rebuilding the day list when the
 * month's length changes. Confirm passes the stored year, month and day to onConfirm; close, an
 * outside tap and back call onCancel, and each path dismisses.
 */
package com.lorneza.mfzz.comui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.comui.wheelview.CityWheelView;
import com.lorneza.mfzz.comui.wheelview.adpter.AbstractCityWheelTextAdapter;
import com.lorneza.mfzz.utils.DensityUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BirthDateDialog extends DialogBase implements View.OnClickListener{
    private Context mContext;
    private View   vOutSide;
    private View      vCancel;
    private View      vConfirm;
    private TextView tvTitleName;

    private CityWheelView wvYear;
    private CityWheelView wvMonth;
    private CityWheelView wvDay;
    private List<Integer> yearList = new ArrayList<>();//  年份
    private List<Integer> monthList = new ArrayList<>();// 月份
    private List<Integer> dayList = new ArrayList<>();// 天

    private YearTextAdapter yearAdapter;// 年份数据适配器
    private MonthTextAdapter monthAdapter;//月份数据适配器
    private DayTextAdapter dayAdapter;// 天数据适配器

    private int mSelectYear;
    private int mSelectMonth;
    private int mSelectDay;
    private OnResultListener mOnResultListener;

    public BirthDateDialog(@NonNull Context context) {
        // Defaults to 1990-01-01, but the year list starts at 2020, so that year is never found
        // and the year wheel opens at its first entry.
        this(context,1990,1,1,"选择日期");
    }

    public BirthDateDialog(@NonNull Context context, int year,int month,int day, String keyword) {
        super(context, R.style.AppTheme_BottomDialog_FullScreen);
        mContext = context;
        mSelectYear = year;
        mSelectMonth = month;
        mSelectDay = day;
        setDensityV3(540,1);
        setContentView(R.layout.birth_date_wheelview_dialog);
        //融合沉浸式 Dialog  与 android:fitsSystemWindows="true" 不兼容
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        int navBarHeight = DensityUtils.getNavBarHeight(mContext);
        // The window is made as tall as the display plus the navigation bar so it reaches under
        // the translucent bar. The placeholder below is given the bar's height so the content sits
        // above the bar.
        int winHeight = DensityUtils.getDisplayHeight(context)+ navBarHeight;
            window.setLayout(WindowManager.LayoutParams. MATCH_PARENT, winHeight);

        View vNavigationPlaceHolder = findViewById(R.id.v_nav_placeholder);
        ViewGroup.LayoutParams layoutParams = vNavigationPlaceHolder.getLayoutParams();
        layoutParams.height = navBarHeight;


        vOutSide = findViewById(R.id.v_outside);
        vCancel = findViewById(R.id.iv_title_close);
        vConfirm  = findViewById(R.id.iv_title_ok);

        tvTitleName = (TextView) findViewById(R.id.tv_title_name);
        tvTitleName.setText(keyword);

        vOutSide.setOnClickListener(this);
        vCancel.setOnClickListener(this);
        vConfirm.setOnClickListener(this);


        wvYear = (CityWheelView) findViewById(R.id.wvYear);
        wvYear.setDrawLinePadding(0);
        wvYear.setDividerColor(0xFFF3BCC9);
        wvYear.addChangingListener(myWheelChangedListener);
        wvYear.addScrollingListener(myWheelScrollListener);


        wvMonth = (CityWheelView) findViewById(R.id.wvMonth);
        wvMonth.setDrawLinePadding(0);
        wvMonth.setDividerColor(0xFFF3BCC9);
        wvMonth.addChangingListener(myWheelChangedListener);
        wvMonth.addScrollingListener(myWheelScrollListener);



        wvDay = (CityWheelView) findViewById(R.id.wvDay);
        wvDay.setDrawLinePadding(0);
        wvDay.setDividerColor(0xFFF3BCC9);
        wvDay.addChangingListener(myWheelChangedListener);
        wvDay.addScrollingListener(myWheelScrollListener);

        initYearWheel();
    }
    public BirthDateDialog setOnBirthResultListener(OnResultListener rl){
        mOnResultListener = rl;
        return this;
    }

    /**
     * Field initializers run before the constructor body, so these listeners already exist when
     * the constructor registers them. Positions can exceed the list sizes because every adapter
     * reports Integer.MAX_VALUE items, so getItemObject wraps them with a modulo.
     */
    CityWheelView.OnWheelChangedListener myWheelChangedListener = new CityWheelView.OnWheelChangedListener() {
        @Override
        public void onChanged(CityWheelView city, int i, int newSelected) {
            int currentPosition = city.getCurrentItem();
            if (city == wvYear) {
                mSelectYear = (int) yearAdapter.getItemObject(currentPosition);
                String currentText = (String) yearAdapter.getItemText(currentPosition);
                setTextviewSize(currentText, yearAdapter);
            } else if (city == wvMonth) {
                mSelectMonth = (int) monthAdapter.getItemObject(currentPosition);
                String currentText = (String) monthAdapter.getItemText(currentPosition);
                setTextviewSize(currentText, monthAdapter);
            } else if (city == wvDay) {
                mSelectDay = (int) dayAdapter.getItemObject(currentPosition);
                String currentText = (String) dayAdapter.getItemText(currentPosition);
                setTextviewSize(currentText, dayAdapter);
            }
        }
    };

    CityWheelView.OnWheelScrollListener myWheelScrollListener = new CityWheelView.OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(CityWheelView city) {

        }

        @Override
        public void onScrollingFinished(CityWheelView city) {
            try {
                int currentPosition = city.getCurrentItem();
                if (city == wvYear) {
                    String currentText = (String) yearAdapter.getItemText(currentPosition);
                    setTextviewSize(currentText, yearAdapter);
                    updateMonth("changed");
                } else if (city == wvMonth) {
                    String currentText = (String) monthAdapter.getItemText(currentPosition);
                    setTextviewSize(currentText, monthAdapter);
                    updateDay("changed");
                } else if (city == wvDay) {
                    String currentText = (String) dayAdapter.getItemText(currentPosition);
                    setTextviewSize(currentText, dayAdapter);
                }
            }catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * 初始化年份
     */
    private void initYearWheel() {
        yearList.clear();
        // 100 consecutive years, 2020 through 2119.
        for (int i = 0; i < 100; i++) {
            yearList.add(2020 + i);
        }

        if (yearList != null && yearList.size() > 0) {
            int selectIndex = 0;
            int indexOf = yearList.indexOf(mSelectYear);
            // A year that is not found (-1) falls back to index 0.
            if (indexOf > 0) {
                selectIndex = indexOf;
            }
            yearAdapter = new YearTextAdapter(mContext, selectIndex);
            wvYear.setVisibleItems(5);// 设置显示行数
            wvYear.setViewAdapter(yearAdapter);
            wvYear.setCurrentItem(selectIndex);
            updateMonth("init");
        }
    }


    private void updateMonth(String initOrChanage) {
        // monthList is filled only once. Every later call, including after the year wheel stops,
        // returns here without touching the month wheel, after refreshing the day list for the
        // selected year.
        if (12 == monthList.size()) {
            updateDay("changed");
            return;
        }

        monthList.clear();
        for (int i = 0; i < 12; i++) {
            monthList.add(i+1);
        }

        if ("init".equals(initOrChanage)) {
            int selected = 0;
            int indexOf = monthList.indexOf(mSelectMonth);
            if (indexOf > 0) {
                selected = indexOf;
            }
            monthAdapter = new MonthTextAdapter(mContext, selected);
            wvMonth.setViewAdapter(monthAdapter);
            wvMonth.setCurrentItem(6);//乱设一个位置当中点
            wvMonth.setCurrentItem(selected);//设为当前时间
        } else {
            monthAdapter = new MonthTextAdapter(mContext, 0);
            wvMonth.setViewAdapter(monthAdapter);
            wvMonth.setCurrentItem(0);
        }
        wvMonth.setVisibleItems(5);// 设置显示行数
        // List index equals month - 1, so the wheel position maps straight back to the month
        // number.
        mSelectMonth = monthList.get(wvMonth.getCurrentItem());//获取当前月份
        updateDay("init");
    }

    /**
     * 天数据获取
     * @param initOrChanage
     *  如果是滑动停止开始触发该方法，需要重新创建一个天的适配器，否则会有bug
     */
    private void updateDay(String initOrChanage) {
        // Selecting the current year and month forces the stored day to today's day of month.
        if (getYear() == mSelectYear && getMonth() == mSelectMonth) {
            //如果选择的是今年 并且 选择的是本月 需要把日期更正为今天
            mSelectDay = this.getNowTime();
        }
        // Example: month 2 of a leap year gives 29, and month 4 gives 30.
        int monthLastDay = getMonthLastDay(mSelectYear, mSelectMonth);
        // When the length is unchanged, the list, adapter and wheel are left as they are. For
        // example, moving from month 1 to month 3 (both 31 days) returns here, while month 4
        // rebuilds.
        if (monthLastDay == dayList.size()) {
            //如果天数相同，不用重新刷新数据
            return;
        }

        dayList.clear();
        for (int i = 0; i < monthLastDay; i++) {
            dayList.add(i+1);
        }

        if ("init".equals(initOrChanage)) {
            int selected = 0;
            int indexOf = dayList.indexOf(mSelectDay);
            if (indexOf > 0) {
                selected = indexOf;
            }
            dayAdapter = new DayTextAdapter(mContext, selected);
            //如果是初始化
            wvDay.setViewAdapter(dayAdapter);
            wvDay.setCurrentItem(selected);//设为当前时间
        } else {
            //为了避免滑动停止出现bug,需要重新创建适配器，更换数据需要刷新数据
            //所选天数超过本月天数时，取本月最后一天
            mSelectDay = Math.min(mSelectDay, monthLastDay);
            dayAdapter = new DayTextAdapter(mContext, 0);
            wvDay.setViewAdapter(dayAdapter);
            wvDay.setCurrentItem(mSelectDay - 1);
        }
        wvDay.setVisibleItems(5);
        //获取当前天数，重新记录天数
        mSelectDay = dayList.get(wvDay.getCurrentItem());
        wvDay.invalidate();
    }

    private static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }
    public int getNowTime() {
        String[] s = new SimpleDateFormat("yyyy-MM-dd").format(new Date()).split("-");
        // The third dash-separated part of yyyy-MM-dd is the day of the month.
        return Integer.parseInt(s[2]);
    }
    private int getMonthLastDay(int year, int month) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.YEAR, year);
        time.set(Calendar.MONTH, month - 1);//注意,Calendar对象默认一月为0
        time.set(Calendar.DAY_OF_MONTH, 1);
        // Rolling day 1 back by one wraps to the last day of the same month without changing the
        // month. For example, month 2 in a non-leap year gives 28.
        time.roll(Calendar.DAY_OF_MONTH, -1);//按照当前天数向上翻滚
        int maxDate = time.get(Calendar.DATE);
        return maxDate;
    }
    /**
     * Walks the views the adapter has created. Every view whose text equals the centred item's
     * text turns dark and the others turn grey, all at the same size. With wrapped adapters,
     * several views can share that text.
     */
    public void setTextviewSize(String curriteItemText, AbstractCityWheelTextAdapter cityWheelTextAdapter) {
        ArrayList<View> arrayList = cityWheelTextAdapter.getTestViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            if (curriteItemText.equals(textvew.getText())) {
                this.setTextColorSize(textvew, 26, "#222222");
            } else {
                this.setTextColorSize(textvew, 26, "#757575");
            }
        } }

    /**
     * The value is applied in SP units despite the parameter name.
     */
    private void setTextColorSize(TextView textvew, int fontPx, String hexColor) {
        textvew.setTextColor(Color.parseColor(hexColor));
        textvew.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontPx);
    }
    @Override
    public void onBackPressed() {
        if (mOnResultListener != null) {
            mOnResultListener.onCancel();
        }
        dismiss();
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.iv_title_close) {
            if (mOnResultListener != null) {
                mOnResultListener.onCancel();
            }
            dismiss();
        }else if (id == R.id.iv_title_ok) {
            if (mOnResultListener != null) {
                mOnResultListener.onConfirm(mSelectYear,mSelectMonth,mSelectDay);
            }
            dismiss();
        }else if (id == R.id.v_outside) {
            if (mOnResultListener != null) {
                mOnResultListener.onCancel();
            }
            dismiss();
        }else{
            dismiss();
        }
    }


    public interface OnResultListener {
            void onCancel();
            void onConfirm(int year,int month,int day);
    }

    /**
     * 滚动的年份的数据适配器
     */
    class YearTextAdapter extends AbstractCityWheelTextAdapter {
        public YearTextAdapter(Context context, int currentItem) {
            super(context,R.layout.wheelview_birthday , currentItem);
            setItemTextResource(R.id.tvCity);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View item = super.getItem(index, cachedView, parent);

            try {
                if (item instanceof TextView) {
                    // New year items start grey; the centred one is darkened later by
                    // setTextviewSize.
                    setTextColorSize((TextView) item, 26, "#757575");
                }
            }catch (Exception e) {
                e.printStackTrace();
            }

            return item;
        }

        @Override
        protected CharSequence getItemText(int year) {
            // The parameter is a wheel position, not a year. For example, position 105 gives 105 %
            // 100 = 5, shown as "2025年".
            int index = year % yearList.size();// 循环滚动加入的 算法是  Integer.MAX_VALUE % 滚动的代数
            String res = String.format("%04d年",yearList.get(index));
            return res;
        }
        @Override
        protected Object getItemObject(int index) {
            return yearList.get(index % yearList.size());
        }

        @Override
        public int getItemsCount() {
            // Reporting Integer.MAX_VALUE items lets the wheel scroll nearly without end; each
            // lookup wraps the position onto the real list.
            return Integer.MAX_VALUE;
        }
    }

    /**
     * 月份的数据适配器
     */
    class MonthTextAdapter extends AbstractCityWheelTextAdapter {
        public MonthTextAdapter(Context context,int currentItem) {
            super(context, R.layout.wheelview_birthday, currentItem);
            setItemTextResource(R.id.tvCity);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View item = super.getItem(index, cachedView, parent);

            return item;
        }

        @Override
        protected CharSequence getItemText(int index) {
            // %02d pads single digits, so month 5 shows as "05月".
            String res = String.format("%02d月",monthList.get(index % monthList.size()));
            return res;
        }
        @Override
        protected Object getItemObject(int index) {
            return monthList.get(index % monthList.size());
        }

        @Override
        public int getItemsCount() {
            return Integer.MAX_VALUE;
        }
    }


    /**
     * 天的数据适配器
     */
    class DayTextAdapter extends AbstractCityWheelTextAdapter {
        public DayTextAdapter(Context context, int currentItem) {
            super(context, R.layout.wheelview_birthday, currentItem);
            setItemTextResource(R.id.tvCity);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            View item = super.getItem(index, cachedView, parent);

            return item;
        }

        @Override
        protected CharSequence getItemText(int index) {
            // The modulo uses the current dayList size. updateDay installs a new adapter whenever
            // it rebuilds the list, so positions line up with the new length.
            String res = String.format("%02d日",dayList.get(index % dayList.size()));
            return res;
        }
        @Override
        protected Object getItemObject(int index) {
            return dayList.get(index % dayList.size());
        }

        @Override
        public int getItemsCount() {
            return Integer.MAX_VALUE;
        }
    }
}
