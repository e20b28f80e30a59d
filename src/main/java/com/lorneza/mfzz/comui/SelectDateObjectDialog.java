/*
 * Shows a bottom-anchored dialog, which can't be cancelled, for choosing when a goal ends. It
 * offers a grid of preset choices from DateObjectAdapter and, for a custom date, three
 * CityWheelView wheels for year, month and day. The constructor runs initView to wire the close
 * and confirm buttons, then initData. initData parses the incoming value, attaches the shared
 * wheel listeners, calls initObj to set up the preset grid and the description, and builds the
 * wheels through the chain initYearWheel, updateMonth, updateDay. mCurYear, mCurMonth and mCurDay
 * are the shared selection: wheel changes, preset clicks and the day rebuild all write them, and
 * both buttons pass them to WinClickEventListener as integers.
 */
package com.lorneza.mfzz.comui;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.comui.wheelview.CityWheelView;
import com.lorneza.mfzz.comui.wheelview.adpter.AbstractCityWheelTextAdapter;
import com.lorneza.mfzz.comui.wheelview.adpter.WheelTextAdapter;
import com.lorneza.mfzz.ui.task.DateObjectAdapter;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.TimeUtils;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 选择日期目标
 */
public class SelectDateObjectDialog extends Dialog {

    public interface WinClickEventListener {
        /**
         * clickFlag is 0 for the close button and 1 for the confirm button; both pass the current
         * year, the 1-based month and the day, and both run after the dialog is dismissed.
         */
        void onClickEvent(int clickFlag,int mCurYear,int mCurMonth,int mCurDay);
    }

    private WinClickEventListener mWinClickEventListener;

    private String selectValue;

    private CityWheelView mrvYear;
    private CityWheelView mrvMonth;
    private CityWheelView mrvDay;

    private WheelTextAdapter mYearAdapter;
    private WheelTextAdapter mMonthAdapter;
    private WheelTextAdapter mDayAdapter;

    /**
     * Selection shared by the wheels, the preset grid and the buttons; these hold the month and
     * day values themselves, not wheel indexes.
     */
    int mCurYear;
    int mCurMonth;
    int mCurDay;

    //对于年月日修正处理
    CityWheelView.OnWheelChangedListener myWheelChangedListener = new CityWheelView.OnWheelChangedListener() {

        @Override
        public void onChanged(CityWheelView wheel, int oldValue, int newValue) {
            // Fires on each position change, so the selection fields follow the wheel while it
            // moves. The value stored is the Integer in the adapter's list at that position, for
            // example 2025 rather than its index.
            int currentItem = wheel.getCurrentItem();
            if (wheel == mrvYear) {
                mCurYear  = (Integer)mYearAdapter.getItemObject(currentItem);
                setTextviewSize((String) mYearAdapter.getItemText(currentItem), mYearAdapter);
            } else if (wheel == mrvMonth) {
                mCurMonth  = (Integer)mMonthAdapter.getItemObject(currentItem);
                setTextviewSize((String) mMonthAdapter.getItemText(currentItem), mMonthAdapter);
            } else if (wheel == mrvDay) {
                mCurDay  = (Integer)mDayAdapter.getItemObject(currentItem);
                setTextviewSize((String) mDayAdapter.getItemText(currentItem), mDayAdapter);
            }
        }
    };

    //对于年月日滚动监听及处理
    CityWheelView.OnWheelScrollListener myWheelScrollListener = new CityWheelView.OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(CityWheelView wheel) {
        }

        @Override
        public void onScrollingFinished(CityWheelView wheel) {
            //滚动结束，字体恢复
            try {
                int currentItem = wheel.getCurrentItem();
                if (wheel == mrvYear) {
                    setTextviewSize((String) mYearAdapter.getItemText(currentItem), mYearAdapter);
                    updateMonth("changed");
                } else if (wheel == mrvMonth) {
                    setTextviewSize((String) mMonthAdapter.getItemText(currentItem), mMonthAdapter);
                    updateDay("changed");
                } else if (wheel == mrvDay) {
                    setTextviewSize((String) mDayAdapter.getItemText(currentItem), mDayAdapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public SelectDateObjectDialog(@NonNull Context context, Application mApplication, String selectValue, WinClickEventListener mWinClickEventListener) {
        super(context, R.style.AppTheme_GeneralDialog);
        // Runs before setContentView, so the layout is inflated after this call.
        Density.setDensityV3(mApplication,getContext(),540.0f);

        setContentView(R.layout.date_object_dialog);
        this.selectValue = selectValue;
        this.mWinClickEventListener = mWinClickEventListener;

        final Window window = getWindow() ;
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        // The back key and outside touches cannot close the dialog, so it ends only through the
        // two title buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initView();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData(){
        mrvYear = findViewById(R.id.wvYear);
        mrvMonth = findViewById(R.id.wvMonth);
        mrvDay = findViewById(R.id.wvDay);
        // dtRecyclerView has to be found here because initObj, called below, attaches its adapter
        // to it.
        dtRecyclerView = findViewById(R.id.dtRecyclerView);

        LinearLayout ll_ymd = findViewById(R.id.ll_ymd);

        int year;
        int month;
        int day;

        // Apart from an empty value and the literal 无限期, the value is parsed as yyyy-MM-dd. A
        // value with fewer than three dash-separated parts falls back to today.
        if(!StringUtils.isEmpty(selectValue) && !"无限期".equals(selectValue)){
            String[] values = selectValue.split("-");
            if(values.length > 2){
                year = Integer.parseInt(values[0]);
                month = Integer.parseInt(values[1]);
                day = Integer.parseInt(values[2]);
            }
            else{
                year = Calendar.getInstance().get(Calendar.YEAR);
                month = Calendar.getInstance().get(Calendar.MONTH) + 1;
                day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            }

            ll_ymd.setVisibility(View.VISIBLE);
        }
        else{
            year = Calendar.getInstance().get(Calendar.YEAR);
            // 无限期 moves the start year 100 years ahead, for example 2025 becomes 2125. Because
            // that gap is at least 10 years, initObj then shows the ongoing description.
            if ("无限期".equals(selectValue)){
                year = year + 100;
            }
            month = Calendar.getInstance().get(Calendar.MONTH) + 1;
            day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            // The visibility set in either branch is applied again by initObj to the same ll_ymd
            // view.
            ll_ymd.setVisibility(View.GONE);
        }

        mCurYear = year;
        mCurMonth = month;
        mCurDay = day;

        mrvYear.setDrawLinePadding(0);
        mrvYear.setDividerColor(0xFFF3BCC9);
        // All three wheels share one change listener and one scroll listener, which tell the
        // wheels apart by identity.
        mrvYear.addChangingListener(myWheelChangedListener);
        mrvYear.addScrollingListener(myWheelScrollListener);

        mrvMonth.setDrawLinePadding(0);
        mrvMonth.setDividerColor(0xFFF3BCC9);
        mrvMonth.addChangingListener(myWheelChangedListener);
        mrvMonth.addScrollingListener(myWheelScrollListener);

        mrvDay.setDrawLinePadding(0);
        mrvDay.setDividerColor(0xFFF3BCC9);
        mrvDay.addChangingListener(myWheelChangedListener);
        mrvDay.addScrollingListener(myWheelScrollListener);

        // initObj runs while the wheel adapters are still null and touches only the description
        // views and the grid; initYearWheel builds the adapters right after.
        initObj(year);
        initYearWheel();
    }

    //初始化年
    private void initYearWheel() {
        List<Integer> years = new ArrayList<>();
        // Years 2020 through 2169, 150 entries. For 2125 the index is 105. A year outside the
        // range gives indexOf -1, and the wheel starts at 2020.
        for(int i = 0; i < 150; i++ ){
            years.add(2020+i);
        }

        if(years.size() > 0){
            int currIndex = 0;
            int yearIndx = years.indexOf(mCurYear);
            if(yearIndx > 0) currIndex = yearIndx;
            mYearAdapter = new WheelTextAdapter(getContext(), currIndex, years, "%04d");
            mrvYear.setVisibleItems(3);
            mrvYear.setViewAdapter(mYearAdapter);
            mrvYear.setCurrentItem(currIndex);
            // The first call builds the month wheel, which in turn builds the day wheel.
            updateMonth("init");
        }
    }

    //初始化月
    private void updateMonth(String initFlg) {
        // Once the month wheel exists, a year change only needs the day count rechecked, so the
        // month list is built a single time.
        if(mMonthAdapter != null) {
            updateDay("changed");
            return;
        }

        List<Integer> months = new ArrayList<>();
        for(int i = 0; i < 12; i++ ){
            months.add(i+1);
        }

        int monthIndx = 0;
        int monthIndx2 = months.indexOf(mCurMonth);
        // Month 3 maps to index 2; an index of -1 or 0 leaves index 0.
        if(monthIndx2 > 0) monthIndx = monthIndx2;

        mMonthAdapter = new WheelTextAdapter(getContext(), monthIndx, months, "%02d");
        mrvMonth.setViewAdapter(mMonthAdapter);
        mrvMonth.setCurrentItem(monthIndx);
        mrvMonth.setVisibleItems(3);
        // The month is reread from the wheel so that mCurMonth matches what is displayed.
        mCurMonth = months.get(mrvMonth.getCurrentItem());

        updateDay("init");
    }

    /**
     * 初始化日
     * @param initFlag
     */
    private void updateDay(String initFlag) {
        // The new day count is compared with the current list size. If the lengths match, for
        // example when switching from January to March, the wheel and mCurDay stay as they are. On
        // the first call there is no adapter yet, so the old size is 0.
        int daySize = TimeUtils.getMonthLastDay(mCurYear,mCurMonth);
        int oldDaySize = mDayAdapter != null ? mDayAdapter.getDataList().size() : 0;
        if(daySize == oldDaySize) return;

        List<Integer> days = new ArrayList<>();
        for(int i = 0; i < daySize; i++ ){
            days.add(i+1);
        }
        // The initial build keeps the day from the start value, for example day 15 becomes index
        // 14.
        if("init".equals(initFlag) || mDayAdapter == null){
            int dayIndx = 0;
            int dayIndx2 = days.indexOf(mCurDay);
            if(dayIndx2 > 0) dayIndx = dayIndx2;
            mDayAdapter = new WheelTextAdapter(getContext(), dayIndx, days, "%02d");
            mrvDay.setViewAdapter(mDayAdapter);
            mrvDay.setCurrentItem(dayIndx);
        }
        else{
            int dayIndx;
            // A kept day that does not fit the new length moves to the last day: day 31 in a
            // 30-day month gives index 29, which is day 30. Otherwise the same day is kept at
            // index day minus 1.
            if(mCurDay >= days.size()){
                dayIndx = daySize - 1;
            }else {
                dayIndx = days.indexOf(mCurDay);
            }

            mDayAdapter = new WheelTextAdapter(getContext(), dayIndx, days, "%02d");
            mrvDay.setViewAdapter(mDayAdapter);

            if(dayIndx < daySize){
                mrvDay.setCurrentItem(dayIndx);
            }else{
                mrvDay.setCurrentItem(0);
            }
        }
        mrvDay.setVisibleItems(3);
        // The day is reread from the wheel so that mCurDay matches the item shown after the
        // rebuild.
        mCurDay = days.get(mrvDay.getCurrentItem());
        mrvDay.invalidate();
    }

    /**
     * Views and adapter for the preset grid and the end description; mllYMD is the same ll_ymd
     * container that initData toggles.
     */
    private LinearLayout mllYMD, mllEndDesc;
    private TextView mtvObjEndDateDescFlag;
    private TextView mtvObjEndDateDescValue;
    private RecyclerView dtRecyclerView;
    private DateObjectAdapter mDateObjectAdapter;

    private void initObj(int maxYear){
        mllEndDesc = findViewById(R.id.ll_end_desc);
        mllYMD = findViewById(R.id.ll_ymd);
        mtvObjEndDateDescFlag = findViewById(R.id.tv_obj_end_date_desc_flag);
        mtvObjEndDateDescValue = findViewById(R.id.tv_obj_end_date_desc_value);

        // The wheels are hidden and the ongoing text is shown when the start value is 自定义 or the
        // start year lies 10 or more years ahead, as in the 无限期 case. Otherwise the wheels stay
        // visible and the text shows the start date, for example 2025年03月07日.
        if("自定义".equals(selectValue) || maxYear - Calendar.getInstance().get(Calendar.YEAR) >= 10){
            mllYMD.setVisibility(View.GONE);
            mllEndDesc.setVisibility(View.VISIBLE);

            mtvObjEndDateDescFlag.setText("目标将一直");
            mtvObjEndDateDescValue.setText("持续运行");
        }
        else{
            mllYMD.setVisibility(View.VISIBLE);
            mllEndDesc.setVisibility(View.GONE);
            mtvObjEndDateDescFlag.setText("目标将结束于");
            mtvObjEndDateDescValue.setText(String.format("%04d年%02d月%02d日",mCurYear,mCurMonth,mCurDay));
        }

        // The grid starts with one preselected entry whose label is the incoming value and whose
        // dataValue is empty.
        DateObjectAdapter.ObjectDate objectDate = DateObjectAdapter.ObjectDate.builder()
                .selected(true)
                .showLabel(selectValue)
                .dataValue("")
                .build();

        mDateObjectAdapter = new DateObjectAdapter(8, objectDate);

        dtRecyclerView.setAdapter(mDateObjectAdapter);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 4);
        dtRecyclerView.setLayoutManager(mGridLayoutManager);

        // Picking a preset only changes the description and the selection through updateDescText;
        // failures are printed and ignored.
        mDateObjectAdapter.setOnItemClickListener(new DateObjectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, DateObjectAdapter.ObjectDate item) {
                try{
                    updateDescText(item);
                }catch(Exception ex){
                    ex.printStackTrace();
                }
            }
        });
    }

    private void updateDescText(DateObjectAdapter.ObjectDate item){
        if(item == null) return;

        try {
            String labelText = item.getShowLabel();
            // 自定义 reveals the wheels and moves them to the date one week from today, for example
            // 2025-03-28 leads to 2025-04-04. Each part is looked up as an index in that adapter's
            // list, giving year index 5, month index 3 and day index 3.
            if ("自定义".equals(labelText)) {
                mllEndDesc.setVisibility(View.GONE);
                mllYMD.setVisibility(View.VISIBLE);   // 打开自定义年月日选择
                try {
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DATE, 7);//+1周
                    int indexYear = mYearAdapter.getDataList().indexOf(c.get(Calendar.YEAR));
                    mrvYear.setCurrentItem(indexYear);
                    int indexMonth = mMonthAdapter.getDataList().indexOf(c.get(Calendar.MONTH) + 1);
                    mrvMonth.setCurrentItem(indexMonth);
                    int indexDay = mDayAdapter.getDataList().indexOf(c.get(Calendar.DATE));
                    mrvDay.setCurrentItem(indexDay);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
            else {
                mllEndDesc.setVisibility(View.VISIBLE);
                mllYMD.setVisibility(View.GONE);
                // Any other preset hides the wheels. 无限期 shows the ongoing wording, and other
                // presets show the end date text the item provides.
                if ("无限期".equals(labelText)) {
                    mtvObjEndDateDescFlag.setText("目标将一直");
                    mtvObjEndDateDescValue.setText("持续运行");
                } else {
                    mtvObjEndDateDescFlag.setText("目标将结束于");
                    mtvObjEndDateDescValue.setText(item.getDescText());
                }

                // A preset's dataValue in yyyy-MM-dd form becomes the selection without moving the
                // wheels. An empty value splits into one part and leaves the selection unchanged.
                String[] values = item.getDataValue().split("-");
                if(values.length > 2){
                    mCurYear = Integer.parseInt(values[0]);
                    mCurMonth = Integer.parseInt(values[1]);
                    mCurDay = Integer.parseInt(values[2]);
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * 设置文字大小
     * @param curriteItemText
     * @param wheelTextAdapter
     */
    public void setTextviewSize(String curriteItemText,
                                AbstractCityWheelTextAdapter wheelTextAdapter) {
        // Every view the adapter reports is set to 26sp. The one whose text equals the current
        // item's text gets the first color and the rest get the second, so the current item is
        // colored apart from the others.
        ArrayList<View> arrayList = wheelTextAdapter.getTestViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            if (curriteItemText.equals(textvew.getText())) {
                //currentItem
                setTextColorSize(textvew,26,"#222222");
            } else {
                setTextColorSize(textvew,26,"#757575");
            }
        }
    }

    private void setTextColorSize(TextView tv,int size,String textColor){
        tv.setTextColor(Color.parseColor(textColor));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
    private int getMonthDayCnt(int year, int month) {
        // YearMonth handles leap years, so 2024-02 gives 29.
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
                // The close button still reports the current selection, with flag 0.
                closeWindow();
                if (mWinClickEventListener != null) {
                    mWinClickEventListener.onClickEvent(0,mCurYear,mCurMonth,mCurDay);
                }
            }
        });
        findViewById(R.id.iv_title_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWindow();
                if (mWinClickEventListener != null) {
                    // selectValue is refreshed in yyyy-MM-dd form, while the listener receives the
                    // three integers.
                    selectValue = String.format("%04d-%02d-%02d",mCurYear,mCurMonth,mCurDay);
                    mWinClickEventListener.onClickEvent(1,mCurYear,mCurMonth,mCurDay);
                }
            }
        });
        ((TextView)findViewById(R.id.tv_title_name)).setText("目标持续时间");
    }
}
