/*
 * Shows a bottom-anchored, full-width picker for a completion-amount unit and reports the choice
 * through WinClickEventListener. The constructor stores the default value, lays out the window,
 * wires the title buttons and the five radio buttons, then checks the button that matches the
 * current value. Picking one of the four fixed units closes the dialog at once and reports (1,
 * label text). The custom button opens UnitSettingNewDialog, and its confirmed text becomes
 * mSelecteValue and is reported the same way. The close button reports (0, null) and OK reports
 * (1, mSelecteValue), so mSelecteValue is the state every path shares.
 */
package com.lorneza.mfzz.ui.task;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.comui.DialogBase;

public class UnitSettingDialog  extends DialogBase {

    /**
     * Current unit: starts as the constructor's default and is replaced by a fixed-unit click or a
     * confirmed custom entry; OK reports whatever it holds.
     */
    private String mSelecteValue;
    /**
     * 单位选择点击事件监听
     */
    public interface WinClickEventListener {
        /**
         * 点击事件回调，当取消的时候clickIndex为0,选择的时候回传选中的单位
         *
         * @param clickIndex
         * @param selectString
         */
        void onClickEvent(int clickIndex, String selectString);
    }

    public interface SelectListener {
        void onSelected(String unit);
    }

    private WinClickEventListener mWinClickEventListener;
    /**
     * appInstance is not used here; the custom dialog gets its application from
     * MfzzApplication.getInstance(). setContentView must come before initView, since every
     * findViewById there reads this layout.
     */
    public UnitSettingDialog(Context context, Application appInstance,String defaultValue,WinClickEventListener clickListener) {
        super(context, R.style.AppTheme_GeneralDialog);
        setDensityV3(540, 1.0f);
        setContentView(R.layout.new_reminder_finished_unit_dialog);
        mWinClickEventListener = clickListener;

        mSelecteValue=defaultValue;
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Back presses and outside touches do nothing, which leaves closing to the handlers below,
        // and each of them reports to the listener.
        setCancelable(false);// 点击外部不可dismiss
        setCanceledOnTouchOutside(false);

        initView();
        initData();
    }

    /**
     * 结束显示界面
     */
    private void displayEnd() {
        closeWindow();
    }

    private void closeWindow() {
        UnitSettingDialog.this.dismiss();
    }

    private void initView() {

        // 关闭窗口
        ((ImageView) this.findViewById(R.id.iv_title_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWindow();
                if (mWinClickEventListener != null) {
                    mWinClickEventListener.onClickEvent(0, null);
                }
            }
        });
         this.findViewById(R.id.iv_title_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWindow();
                if (mWinClickEventListener != null) {
                    // Reports the stored value, not the radio state: with no click it is still the
                    // constructor default.
                    mWinClickEventListener.onClickEvent(1,mSelecteValue);
                }
            }
        });
        ((TextView) this.findViewById(R.id.tv_title_name)).setText("完成量单位");
        // One shared listener routes all five radio buttons to onClickProc, which tells them apart
        // by view id.
        View.OnClickListener clickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnitSettingDialog.this.onClickProc(v);
            }
        };
        findViewById(R.id.rb_hour).setOnClickListener(clickListener);
        findViewById(R.id.rb_minute).setOnClickListener(clickListener);
        findViewById(R.id.rb_times).setOnClickListener(clickListener);
        findViewById(R.id.rb_day).setOnClickListener(clickListener);
        findViewById(R.id.rb_ext).setOnClickListener(clickListener);
        // initUI runs after the listeners are attached; setChecked does not fire click listeners,
        // so preselecting a button reports nothing.
        initUI();
    }
    /**
     * Fixed units take the clicked button's text as the new value, then close and report right
     * away without waiting for OK. The custom button leaves mSelecteValue alone until
     * UnitSettingNewDialog confirms. An id outside the five matches no case and changes nothing.
     */
    public void onClickProc(final View view){
        final int id=view.getId();
        // Falls back to the current value if the view is not a RadioButton.
        String selectValue=mSelecteValue;
        if(view instanceof RadioButton){
            selectValue=((RadioButton) view).getText().toString();
        }
        switch (id) {
            case R.id.rb_hour:
            case R.id.rb_minute:
            case R.id.rb_times:
            case R.id.rb_day:{
                mSelecteValue=selectValue;
                closeWindow();
                mWinClickEventListener.onClickEvent(1, mSelecteValue);
            }break;
            case R.id.rb_ext:{
                newUnit(selectValue);
            }break;
        }
    }

    /**
     * Maps the current value to its radio button through UnitCode.parse and checks that button.
     * For a custom value the custom button's label becomes "自定义-" plus the value, so "pages" shows
     * as "自定义-pages".
     */
    private void initUI() {
        UnitCode celectUnitCode=UnitCode.parse(mSelecteValue);
        int selectRadioId=getIdByText(celectUnitCode);
        // getIdByText returns -1 when no enum case matches, and then every button stays unchecked.
        if(selectRadioId>0) {
            RadioButton rb=(RadioButton) findViewById(selectRadioId);
            rb.setChecked(true);
            if(celectUnitCode==UnitCode.Other){
                rb.setText("自定义-"+mSelecteValue);
            }
        }
    }
    private int getIdByText(final UnitCode celectUnitCode){
        switch (celectUnitCode) {
            case Hour:
                return R.id.rb_hour;

            case Minute:
                return R.id.rb_minute;

            case Times:
                return R.id.rb_times;

            case Day:
                return R.id.rb_day;
            case Other:{
                return R.id.rb_ext;
            }
        }
        return -1;
    }

    /**
     * The custom dialog is seeded with mSelecteValue, not the clicked label. On confirm the typed
     * unit replaces the value, this dialog closes too and reports it. On cancel this dialog stays open with
     * its value unchanged.
     */
    private void newUnit(String selectedValue){
        UnitSettingNewDialog.WinClickEventListener listener=new UnitSettingNewDialog.WinClickEventListener() {

            @Override
            public void onClickEvent(int clickIndex, String userPwdNewSetParams) {
                // 点击确认按钮
                if (clickIndex == 1) {
                    mSelecteValue=userPwdNewSetParams;
                    closeWindow();
                    if (mWinClickEventListener != null) {
                        mWinClickEventListener.onClickEvent(1, mSelecteValue);
                    }
                }
            }
        };
        // A failure to build or show the custom dialog is only logged, and this dialog stays open
        // with its value unchanged.
        try {
            new UnitSettingNewDialog(getContext(), MfzzApplication.getInstance(), mSelecteValue, listener).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void initData() {

    }

}
