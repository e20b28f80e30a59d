/*
 * Shows a modal, centered prompt with a title, an optional description and up to three buttons,
 * configured by a MsgPromptContext3. The constructor follows the same order as the two-button
 * input dialog: density call, layout, centering, non-cancelable flags, then initView. All three
 * buttons share one OnSingleClickListener. It hands the tapped view id and the whole context
 * object to the WinClickEventListener and then dismisses the dialog, so the caller can read
 * extData or any other field back when the click arrives.
 */
package com.lorneza.mfzz.base;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.comui.Density;
import com.lorneza.mfzz.comui.OnSingleClickListener;
import com.lorneza.mfzz.utils.StringUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

public class MsgPrompt3btnDialog extends Dialog {

    private MsgPromptContext3 mMsgPromptContext;

    private WinClickEventListener mWinClickEventListener;

    public MsgPrompt3btnDialog(@NonNull Context context, Application application, MsgPromptContext3 msgPromptContext, WinClickEventListener winClickEventListener) {
        super(context, R.style.AppTheme_GeneralDialog);
        mMsgPromptContext = msgPromptContext;
        Density.setDensityV4(application, getContext(), 248, 0.85f);//适配屏幕
        setContentView(R.layout.dialog_msg_prompt_3_btn);
        //监听事件
        mWinClickEventListener = winClickEventListener;
        //设置窗口居中
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(layoutParams);
        // As in the two-button dialog, the back key and outside touches do not cancel; a button
        // tap is what dismisses it.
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
         * data is always the MsgPromptContext3 given to the constructor, not a typed value; cast
         * it back to read extData.
         */
        void onClickEvent(int viewId, Object data);
    }

    /**
     * 初始化内容
     */
    private void initView() {
        OnSingleClickListener onClickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // With no listener set, a tap only closes the dialog.
                if (mWinClickEventListener != null) {
                    mWinClickEventListener.onClickEvent(view.getId(), mMsgPromptContext);
                }
                closeWindow();
            }
        };
        //标题
        TextView tvTitle = findViewById(R.id.tv_title_name);
        tvTitle.setText(mMsgPromptContext.title);

        //提示内容
        TextView tvDesc = findViewById(R.id.tv_desc);
        // An empty description hides its view with GONE, so it takes no space instead of leaving a
        // blank line.
        if (StringUtils.isEmpty(mMsgPromptContext.desc)) {
            tvDesc.setVisibility(View.GONE);
        } else {
            tvDesc.setText(mMsgPromptContext.desc);
        }

        //按钮1
        TextView tvBtn1 = findViewById(R.id.tv_btn_1);
        tvBtn1.setText(mMsgPromptContext.btn1Text);
        tvBtn1.setOnClickListener(onClickListener);

        //按钮2
        TextView tvBtn2 = findViewById(R.id.tv_btn_2);
        tvBtn2.setText(mMsgPromptContext.btn2Text);
        tvBtn2.setOnClickListener(onClickListener);

        //按钮3
        TextView tvBtn3 = findViewById(R.id.tv_btn_3);
        // The listener is attached before the visibility check; when btn3Text is empty the button
        // is GONE and cannot be tapped, leaving a two-button dialog.
        tvBtn3.setOnClickListener(onClickListener);
        if (StringUtils.isEmpty(mMsgPromptContext.btn3Text)) {
            tvBtn3.setVisibility(View.GONE);
        } else {
            tvBtn3.setText(mMsgPromptContext.btn3Text);
        }
    }

    /***
     * 初始数据
     */
    private void initData() {
    }


    /**
     * Lombok supplies accessors, a builder and both constructors; extData is not read in this file
     * and is carried only so the listener receives it back with the click.
     */
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class MsgPromptContext3 {

        /**
         * 提示窗口内容 标题
         */
        private String title;
        /**
         * 提示窗口内容 提示内容
         */
        private String desc;

        /**
         * 窗口按钮内容 按钮1
         */
        private String btn1Text;
        /**
         * 窗口按钮内容 按钮2
         */
        private String btn2Text;
        /**
         * 窗口按钮内容 按钮3
         */
        private String btn3Text;
        /**
         * 额外存储的数据
         */
        private Object extData;
    }
}
