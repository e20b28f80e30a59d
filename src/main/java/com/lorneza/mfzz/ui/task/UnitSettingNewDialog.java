/*
 * Centered dialog that lets the user type a custom unit, prefilled with the caller's value, and
 * reports the result through WinClickEventListener. The close button reports (0, null). OK trims
 * the input and reports (1, text) only when something remains; otherwise it shows the field's hint
 * as a toast and stays open. An exception while confirming closes the dialog and reports (-1,
 * null). Back presses and outside touches do not dismiss it.
 */
package com.lorneza.mfzz.ui.task;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.comui.DialogBase;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.ToastUtils;

public class UnitSettingNewDialog  extends DialogBase {

    public interface WinClickEventListener {
        /**
         * 输入框点击事件回调，当取消的时候clickIndex为0,
         *
         * @param clickIndex 0 取消 ,正数 确认 ,负数 异常
         * @param text 文本
         */
        void onClickEvent(int clickIndex, String text);
    }

    private WinClickEventListener mWinClickEventListener;
    /**
     * Initial text for the input field; it is read once in initView and not updated afterwards.
     */
    private String mSelecteValue;
    public UnitSettingNewDialog(Context context, Application appInstance,String defaultValue, WinClickEventListener clickListener) {
        super(context, R.style.AppTheme_GeneralDialog);
        setDensityV3(350, 0.85f);
        setContentView(R.layout.new_reminder_finished_unit_ext_dialog);
        mWinClickEventListener = clickListener;
        mSelecteValue=defaultValue;
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        setCancelable(false);// 点击外部不可dismiss
        setCanceledOnTouchOutside(false);

        initView();
        initData();
    }


    private void closeWindow() {
        UnitSettingNewDialog.this.dismiss();
    }

    /**
     * Assigned near the end of initView, after the OK handler is attached; the handler reads it
     * only on a click, and by then it is set.
     */
    private EditText metUnit;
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
                // The try covers reading the field and the callback, so any exception there,
                // including one thrown by the listener itself, ends in the (-1, null) branch.
                try {
                    // Whitespace is trimmed, so "  km " reports "km" and all-blank input counts as
                    // empty.
                    String unit = metUnit.getText().toString().trim();
                    if(unit.length()<1) {
                        ToastUtils.show(getContext(),metUnit.getHint().toString());
                        return;
                    }
                    closeWindow();
                    if (mWinClickEventListener != null) {
                        mWinClickEventListener.onClickEvent(1,unit);
                    }

                } catch (Exception e) {
                    closeWindow();
                    mWinClickEventListener.onClickEvent(-1, null);
                }
            }
        });
        ((TextView) this.findViewById(R.id.tv_title_name)).setText("自定义计量单位");
        metUnit = (EditText) this.findViewById(R.id.et_text);
        // A null or empty default leaves the field blank, so the layout's hint shows.
        if(StringUtils.isEmpty(mSelecteValue)) {
            metUnit.setText("");
        }
        else {
            metUnit.setText(mSelecteValue);
        }
    }

    private void initData() {

    }

}
