/*
 * Shows a modal, centered prompt with a title, a description, one text field and two buttons, all
 * filled from a MsgPromptContext2, and reports the tapped button to a WinClickEventListener. The
 * constructor applies the density call, inflates the layout, centers the window, turns off
 * cancelling, and then wires the views in initView. The layout must be set before initView because
 * every view is looked up with findViewById. Both buttons share one click handler. It keeps the
 * dialog open when the entered text is shorter than the configured minimum; otherwise it passes
 * the button id and the text to the listener and dismisses the dialog.
 */
package com.lorneza.mfzz.base;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.comui.Density;
import com.lorneza.mfzz.utils.ToastUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

public class MsgPrompt2btn1InDialog extends Dialog {

    private MsgPromptContext2 mMsgPromptContext;

    private WinClickEventListener mWinClickEventListener;
    private EditText mEditText;

    public MsgPrompt2btn1InDialog(@NonNull Context context, Application application, MsgPromptContext2 msgPromptContext, WinClickEventListener winClickEventListener) {
        super(context, R.style.AppTheme_GeneralDialog);
        mMsgPromptContext = msgPromptContext;
        // This runs before setContentView, so whatever it changes is already in place when the
        // layout is inflated; this dialog passes 300 where the three-button dialog passes 248.
        Density.setDensityV4(application, getContext(), 300, 0.85f);//适配屏幕
        setContentView(R.layout.dialog_msg_prompt_2_btn_1_in);
        //监听事件
        mWinClickEventListener = winClickEventListener;
        //设置窗口居中
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(layoutParams);
        // Neither the back key nor a touch outside dismisses the dialog; the shared button handler
        // is what closes it.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        initView();
        initData();
    }

    /***
     * 关闭窗口
     */
    private void closeWindow() {
        dismiss();
    }

    /**
     * 声明被监听的事件
     */
    public interface WinClickEventListener {
        /**
         * viewId is R.id.tv_btn_1 or R.id.tv_btn_2, and data is the field's text at the moment of
         * the tap.
         */
        void onClickEvent(int viewId, String data);
    }

    /**
     * 初始化内容
     */
    private void initView() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (mWinClickEventListener != null) {
                        Editable text = mEditText.getText();
                        // The checked button is button 1 when btn1CheckData is true and button 2
                        // otherwise; the other button skips the check, and an inputMinCnt of 0 or
                        // less turns the check off. Example: with inputMinCnt 3, btn1CheckData
                        // false and text "ab", tapping button 2 shows the inputName toast and
                        // returns before closeWindow, while tapping button 1 passes "ab" on and
                        // closes.
                        if (((mMsgPromptContext.btn1CheckData && v.getId() == R.id.tv_btn_1) || (!mMsgPromptContext.btn1CheckData && v.getId() == R.id.tv_btn_2))
                                && mMsgPromptContext.inputMinCnt > 0 && text.length() < mMsgPromptContext.inputMinCnt) {
                            ToastUtils.show(getContext(), mMsgPromptContext.inputName);
                            return;//禁止关闭窗口
                        }
                        String data = text != null ? text.toString() : null;
                        mWinClickEventListener.onClickEvent(v.getId(), data);
                    }
                } catch (Exception e) {
                    // Any exception from the check or from the listener is only printed, and the
                    // dialog still closes below.
                    e.printStackTrace();
                }
                // This is also reached when no listener is set, and in that case no length check
                // runs.
                closeWindow();
            }
        };
        //标题
        TextView tvTitle = findViewById(R.id.tv_title_name);
        tvTitle.setText(mMsgPromptContext.title);

        //提示内容
        TextView tvDesc = findViewById(R.id.tv_desc);
        tvDesc.setText(mMsgPromptContext.desc);

        //按钮1
        TextView tvBtn1 = findViewById(R.id.tv_btn_1);
        tvBtn1.setText(mMsgPromptContext.btn1Text);
        tvBtn1.setOnClickListener(onClickListener);

        //按钮2
        TextView tvBtn2 = findViewById(R.id.tv_btn_2);
        tvBtn2.setText(mMsgPromptContext.btn2Text);
        tvBtn2.setOnClickListener(onClickListener);

        //输入框
        mEditText = findViewById(R.id.et_text);
        mEditText.setHint(mMsgPromptContext.hintInput);
        mEditText.setMaxLines(2);
        // With inputMaxCnt left at 0, which is an int field's default when the builder does not
        // set it, LengthFilter rejects every typed character.
        InputFilter[] filters = {new InputFilter.LengthFilter(mMsgPromptContext.inputMaxCnt)};
        mEditText.setFilters(filters);

        //是否设置按钮2是默认
        if (mMsgPromptContext.isBtn2Default) {
            tvBtn2.setTextColor(Color.parseColor("#ffffff"));
            tvBtn2.setBackgroundResource(R.drawable.corners_btn_bg_red);
            tvBtn1.setTextColor(Color.parseColor("#000000"));
            tvBtn1.setBackgroundResource(R.drawable.corners_btn_bg_white);
        } else {
            tvBtn1.setTextColor(Color.parseColor("#ffffff"));
            tvBtn1.setBackgroundResource(R.drawable.corners_btn_bg_red);
            tvBtn2.setTextColor(Color.parseColor("#000000"));
            tvBtn2.setBackgroundResource(R.drawable.corners_btn_bg_white);
        }
    }

    /***
     * 初始数据
     */
    private void initData() {
    }


    /**
     * Lombok generates getters, setters, a builder and both constructors; the dialog reads the
     * private fields directly, which an enclosing class may do with its nested class.
     */
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class MsgPromptContext2 {

        /**
         * 提示窗口内容 标题
         */
        private String title;
        /**
         * 提示窗口内容 提示内容
         */
        private String desc;
        /**
         * 输入内容提示
         */
        private String hintInput;
        /**
         * 输入内容不足时的提示
         */
        private String inputName;
        /**
         * 输入内容最大长度
         */
        private int inputMaxCnt;
        /**
         * 输入内容最小长度
         */
        private int inputMinCnt;

        /**
         * 窗口按钮内容 按钮1
         */
        private String btn1Text;
        /**
         * 窗口按钮内容 按钮2
         */
        private String btn2Text;
        /**
         * 按钮1是否检查输入表达
         */
        private boolean btn1CheckData;
        /**
         * 是否设置按钮2是默认
         */
        private boolean isBtn2Default;
    }
}
