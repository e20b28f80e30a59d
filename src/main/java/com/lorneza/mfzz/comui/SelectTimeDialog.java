/*
 * Bottom-anchored, full-width dialog that lets the user pick an hour and a minute on two wheels
 * and reports the choice as "HH:mm". The constructor sets up the window, then initView wires the
 * close and confirm buttons and initData parses the starting value, fills both wheels and attaches
 * the wheel listeners. As the wheels move, the change listener keeps mSelectHour and mSelectMinute
 * in step with the centered rows and restyles the row texts. The confirm button formats those two
 * fields and passes the text to WinClickEventListener, together with the isNew flag given at
 * construction.
 */
package com.lorneza.mfzz.comui;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.comui.wheelview.CityWheelView;
import com.lorneza.mfzz.comui.wheelview.adpter.AbstractCityWheelTextAdapter;
import com.lorneza.mfzz.comui.wheelview.adpter.WheelTextAdapter;
import com.lorneza.mfzz.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SelectTimeDialog extends Dialog  {

    private CityWheelView wvHour;
    private CityWheelView wvMinute;

    private WheelTextAdapter mHourAdapter;
    private WheelTextAdapter mMinuteAdapter;

    private boolean mIsNew=false; //是否为新建数据

    /**
     * Current hour (0–23) and minute (0–59). initData seeds them and the change listener
     * overwrites them; the confirm handler reads them.
     */
    private int mSelectHour ;
    private int mSelectMinute;

    private List<Integer> hourList = new ArrayList<>();
    private List<Integer> minuteList = new ArrayList<>();
    /**
     * Starting "HH:mm" text; after confirm it holds the formatted result.
     */
    private String selectValue;


    /**
     *
     * @param context
     * @param app
     * @param selectValue 设置初始选中值
     * @param isNew 是否为新数据
     * @param winClickEventListener  监听返回数据
     */
    public SelectTimeDialog(Context context, Application app, String selectValue, boolean isNew, WinClickEventListener winClickEventListener) {
        super(context, R.style.AppTheme_GeneralDialog);
        setContentView(R.layout.time_select_dialog);
        this.selectValue=selectValue;
        this.mIsNew=isNew;
        this.mWinClickEventListener=winClickEventListener;
        Window win = this.getWindow();
        //得到对话框的布局参数, 并且设置生效.
        WindowManager.LayoutParams lp = win.getAttributes();
        //在底部
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;    //宽度 fill_parent
        lp.height= WindowManager.LayoutParams.WRAP_CONTENT;// 高度 wrap_content
        win.setAttributes(lp);
        //位置固定
        setCancelable(false);
        // Back presses and outside taps do not dismiss the dialog; closing is handled by the two
        // title buttons.
        setCanceledOnTouchOutside(false);
        // Field initializers such as myWheelChangedListener and myWheelScrollListener run before
        // this constructor body, so they are already non-null when initData registers them.
        initView();
        initData();
    }

    private void initData() {
        wvHour = (CityWheelView) findViewById(R.id.wvHour);
        wvMinute = (CityWheelView) findViewById(R.id.wvMinute);
        int hour=0;
        int minute=0;
        // An empty value, or one without a colon, falls back to the current time of day. Example:
        // "07:30" splits to ["07","30"], giving hour 7 and minute 30; "0730" yields one part and
        // so uses the clock.
        if(StringUtils.isEmpty(selectValue)){
            hour=Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            minute=Calendar.getInstance().get(Calendar.MINUTE);
        }else {
            String[] arr = selectValue.split(":");
            if(arr.length>1){
                // Only the first two parts are read. A non-numeric part makes Integer.parseInt
                // throw NumberFormatException, which escapes the constructor.
                hour=Integer.parseInt(arr[0]);
                minute=Integer.parseInt(arr[1]);
            }else {
                hour=Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                minute=Calendar.getInstance().get(Calendar.MINUTE);
            }
        }
        mSelectHour=hour;
        mSelectMinute=minute;

        // The hour wheel is built first, and initHourWheel also calls updateMinute, so both
        // adapters exist before the listeners attached below can fire.
        initHourWheel();
        wvHour.setDrawLinePadding(0);
        wvHour.setDividerColor(0xFFF3BCC9);
        wvHour.addChangingListener(myWheelChangedListener);
        wvHour.addScrollingListener(myWheelScrollListener);

        wvMinute.setDrawLinePadding(0);
        wvMinute.setDividerColor(0xFFF3BCC9);
        wvMinute.addChangingListener(myWheelChangedListener);
        wvMinute.addScrollingListener(myWheelScrollListener);

    }

    /**
     * Restyles every view the adapter returns, all at size 26. The view whose text equals the
     * centered item's text gets #222222 and every other view gets #757575. Both wheel listeners
     * call it with that wheel's adapter.
     */
    public void setTextviewSize(String curriteItemText, AbstractCityWheelTextAdapter adapter) {
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            if (curriteItemText.equals(textvew.getText())) {
                adapter.setTextColorSize(textvew, 26, "#222222");
            } else {
                adapter.setTextColorSize(textvew, 26, "#757575");
            }
        }
    }

    /**
     * Fills hours 0–23 and picks the row for mSelectHour. indexOf returns -1 for a value outside
     * that range, such as 25 from "25:10", so the wheel then starts at row 0. Labels use "%02d",
     * so 7 shows as "07".
     */
    private void initHourWheel() {
        hourList.clear();
        for (int i = 0; i < 24; i++) {
            hourList.add(i);
        }
        if (hourList != null && hourList.size() > 0) {
            int index=0;
            // 默认显示
            int k = hourList.indexOf(mSelectHour);
            if(k>0){
                index=k;
            }
            mHourAdapter = new WheelTextAdapter(getContext(), index, hourList,"%02d");
            wvHour.setVisibleItems(5);// 设置显示行数
            wvHour.setViewAdapter(mHourAdapter);
            wvHour.setCurrentItem(index);
            updateMinute("init");
        }
    }

    /**
     * Works like the hour wheel but for minutes 0–59; an out-of-range mSelectMinute also falls
     * back to row 0.
     */
    private void updateMinute(String refreshSource) {
        minuteList.clear();
        for (int i = 0; i < 60; i++) {
            minuteList.add(i);
        }
        if (minuteList != null && minuteList.size() > 0) {
            int index=0;
            // 默认显示
            int k = minuteList.indexOf(mSelectMinute);
            if(k>0){
                index=k;
            }
            mMinuteAdapter = new WheelTextAdapter(getContext(), index, minuteList,"%02d");
            wvMinute.setVisibleItems(5);// 设置显示行数
            wvMinute.setViewAdapter(mMinuteAdapter);
            wvMinute.setCurrentItem(index);
        }
    }

    /**
     * Runs when a wheel's current item changes. It tells the wheels apart by reference, copies the
     * Integer at the new row into the matching selection field, and restyles that wheel's texts.
     * After initData, this is the only place the selection fields change.
     */
    CityWheelView.OnWheelChangedListener myWheelChangedListener = new CityWheelView.OnWheelChangedListener() {
        @Override
        public void onChanged(CityWheelView wheel, int oldValue, int newValue) {
            int currentItem = wheel.getCurrentItem();
            if (wheel == wvHour) {
                mSelectHour = (Integer) mHourAdapter.getItemObject(currentItem);
                String text = (String) mHourAdapter.getItemText(currentItem);
                setTextviewSize(text, mHourAdapter);
            } else if (wheel == wvMinute) {
                mSelectMinute = (Integer) mMinuteAdapter.getItemObject(currentItem);
                String text = (String) mMinuteAdapter.getItemText(currentItem);
                setTextviewSize(text, mMinuteAdapter);
            }
        }
    };

    /**
     * When scrolling stops, only the text styling is refreshed so that the final centered row is
     * highlighted. Any exception here is printed and swallowed, so it does not leave the wheel
     * callback.
     */
    CityWheelView.OnWheelScrollListener myWheelScrollListener=new CityWheelView.OnWheelScrollListener(){
        @Override
        public void onScrollingStarted(CityWheelView wheel) {

        }

        @Override
        public void onScrollingFinished(CityWheelView wheel) {
            try {
                int currentItem = wheel.getCurrentItem();
                if (wheel == wvHour) {
                    String text = (String) mHourAdapter.getItemText(currentItem);
                    setTextviewSize(text, mHourAdapter);
                } else if (wheel == wvMinute) {
                    String text = (String) mMinuteAdapter.getItemText(currentItem);
                    setTextviewSize(text, mMinuteAdapter);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };


    private void closeWindow(){
        this.dismiss();
    }

    public interface WinClickEventListener{
        /**
         *
         * @param what 0 点击取消 ; 1 点击确定
         * @param data 点击确定时的数据;
         * @param isNew 是否为新建数据
         */
        void onClickEvent(int what,String data,boolean isNew);
    }

    private WinClickEventListener mWinClickEventListener;    //控件点击回调事件

    /**
     * 初始化控件
     */
    private void initView() {
        //关闭按钮
        findViewById(R.id.iv_title_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Dismisses first, then reports code 0 with null data.
               closeWindow();
               if(mWinClickEventListener!=null){
                   mWinClickEventListener.onClickEvent(0,null,mIsNew);
               }
            }
        });
        //确定按钮
        findViewById(R.id.iv_title_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWindow();
                if(mWinClickEventListener!=null){
                    // The result is written back to selectValue and sent with code 1; for example,
                    // hour 9 and minute 5 give "09:05". Nothing is formatted when no listener is
                    // set.
                    selectValue=String.format("%02d:%02d",mSelectHour,mSelectMinute);
                    mWinClickEventListener.onClickEvent(1,selectValue,mIsNew);
                }
            }
        });
        ((TextView) findViewById(R.id.tv_title_name)).setText("设置提醒时间");
    }

}
