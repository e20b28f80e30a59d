/*
 * Shows a dialog pinned to the bottom of the screen with a wheel of the whole numbers 1 to 99, and
 * reports the user's choice through WinClickEventListener. The constructor stores the starting
 * value and the title. Then initView wires the close and OK buttons, and initData builds the wheel
 * and attaches its listeners. While the wheel turns, onChanged copies the centred number into
 * mSelected and setTextviewSize recolours the visible rows. OK hands mSelected back; close hands
 * back null.
 */
package com.lorneza.mfzz.ui.reward;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.comui.DialogBase;
import com.lorneza.mfzz.comui.wheelview.CityWheelView;
import com.lorneza.mfzz.comui.wheelview.adpter.AbstractCityWheelTextAdapter;
import com.lorneza.mfzz.comui.wheelview.adpter.WheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectValueDialog extends DialogBase{
    private WinClickEventListener mWinClickEventListener;
    private boolean mIsNew;
    private int mSelected;
    private String mTitle;
    private CityWheelView wvValue;
    private WheelTextAdapter mDataAdapter;

    public SelectValueDialog(Context cx, Application app, int selectV, boolean isNew, String titile, WinClickEventListener winClickEventListener) {
        super(cx, R.style.AppTheme_GeneralDialog);
        setDensityV3(540, 1);
        setContentView(R.layout.select_value_dialog);

        // These fields are set before initView and initData run, because initView reads mTitle for
        // the title and initWheel reads mSelected to pick the starting row.
        mSelected = selectV;
        mIsNew = isNew;
        mTitle = titile;
        mWinClickEventListener = winClickEventListener;
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;// 底部
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;// 宽度填满
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 高度根据xml文件动态
        window.setAttributes(lp);

        setCancelable(false);//设置按钮是否可以按返回键取消
        setCanceledOnTouchOutside(false);//设置弹出框以外的其他地方是否可以取消
        initView();
        initData();
    }

    private void initData() {
        wvValue = (CityWheelView)findViewById(R.id.wv_value);
        // initWheel uses wvValue, so the lookup above must come first. The listeners are attached
        // after initWheel sets the current item, so that first positioning cannot reach them.
        initWheel();
        wvValue.setDrawLinePadding(0);
        wvValue.setDividerColor(0xFFF3BCC9);
        wvValue.addChangingListener(myWheelChangedListener);
        wvValue.addScrollingListener(myWheelScrollListener);
    }

    CityWheelView.OnWheelChangedListener myWheelChangedListener = new CityWheelView.OnWheelChangedListener() {

        @Override
        public void onChanged(CityWheelView wheel, int oldValue, int newValue) {
            int currentItem = wheel.getCurrentItem();
            if (wheel == wvValue) {
                // Keeps mSelected equal to the number under the wheel's centre, which is the value
                // the OK button returns; the adapter's item objects are the Integers from
                // dataList.
                mSelected = (Integer)mDataAdapter.getItemObject(currentItem);
                setTextviewSize((String) mDataAdapter.getItemText(currentItem), mDataAdapter);
            }
        }
    };

    CityWheelView.OnWheelScrollListener myWheelScrollListener =  new CityWheelView.OnWheelScrollListener() {

        @Override
        public void onScrollingStarted(CityWheelView wheel) {
        }

        @Override
        public void onScrollingFinished(CityWheelView wheel) {
            try{
                int currentItem = wheel.getCurrentItem();

                if (wheel == wvValue) {
                    // Applies the highlight again once scrolling settles; any exception while
                    // reading the adapter is printed and the dialog stays open.
                    setTextviewSize((String) mDataAdapter.getItemText(currentItem), mDataAdapter);
                }
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 设置字体大小和颜色
     */
    public void setTextviewSize(String curriteItemText, AbstractCityWheelTextAdapter adapter) {
        // Compares each row view the adapter holds with the centred item's text. Matching rows
        // turn dark (#222222) and all others grey (#757575), both at size 26. Rows that share the
        // same text would all be highlighted.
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


    private List<Integer> dataList = new ArrayList<>();
    private void initWheel() {
        dataList.clear();
        // Holds 99 entries, 1 through 99, so a row's index is its value minus one.
        for (int i = 1; i < 100; i++) {
            dataList.add(i);
        }
        if(dataList!=null && dataList.size()>0){
            // A value outside 1 to 99 gives -1 and falls back to row 0. For example, mSelected 5
            // finds index 4 and the wheel opens on 5. mSelected 0 opens on 1, but mSelected keeps
            // 0 until the wheel reports a change.
            int index = dataList.indexOf(mSelected);
            if(index<=0){
                index =0;
            }
            mDataAdapter = new WheelTextAdapter(getContext(), index, dataList,"%d");
            wvValue.setVisibleItems(5);
            wvValue.setViewAdapter(mDataAdapter);
            wvValue.setCurrentItem(index);
        }
    }

    private void closeWindow(){
        dismiss();
    }

    private void initView(){
        findViewById(R.id.iv_title_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then reports flag 0 with a null value; the OK handler below
                // reports flag 1 with mSelected. Both pass mIsNew back unchanged.
                closeWindow();
                if(mWinClickEventListener!=null) {
                    mWinClickEventListener.onClickEvent(0, null, mIsNew);
                }
            }
        });

        findViewById(R.id.iv_title_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeWindow();
                if(mWinClickEventListener!=null) {
                    mWinClickEventListener.onClickEvent(1, mSelected, mIsNew);
                }
            }
        });

        TextView tvTitleName = (TextView)findViewById(R.id.tv_title_name);
        tvTitleName.setText(mTitle);
    }


    public interface WinClickEventListener {
        void onClickEvent(int flag, Integer v, boolean isnew);
    }
}
