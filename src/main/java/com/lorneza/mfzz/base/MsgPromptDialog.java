/*
 * Shows a centered message dialog that cannot be cancelled, with a title, description and single
 * button whose texts come from a MsgPromptContext. It reports the button press through a
 * WinClickEventListener. The constructor applies the layout and window settings, then fills the
 * views, so the context must already be set when initView runs. Pressing the button dismisses the
 * dialog first and then calls the listener with event id 0.
 */
package com.lorneza.mfzz.base;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.comui.DialogBase;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * describe: 公共弹窗
 */
public class MsgPromptDialog extends DialogBase implements View.OnClickListener {

    private WinClickEventListener mWinClickEventListener;
    private MsgPromptContext mMsgPromptContext;

    public interface WinClickEventListener {
        void onClickEvent(int eventId);
    }

    /**
     * msgPromptContext must be non-null, because initView reads its three strings during
     * construction.
     */
    public MsgPromptDialog(Context context, Application app, MsgPromptContext msgPromptContext, WinClickEventListener wcl) {
        super(context, R.style.AppTheme_GeneralDialog);
        mMsgPromptContext = msgPromptContext;
        setDensityV3(248, 0.85f);
        setContentView(R.layout.dialog_msg_prompt);
        mWinClickEventListener = wcl;
        final Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.CENTER;
        win.setAttributes(lp);
        // The back key and outside taps both do nothing, so the button is the only way to close
        // the dialog that this class provides.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
    }
    private void closeWindow() {
        dismiss();
    }

    private void initView() {
        findViewById(R.id.tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWindow();
                // The listener is optional; the dialog is dismissed even when it is null.
                if (mWinClickEventListener != null) mWinClickEventListener.onClickEvent(0);
            }
        });

        ((TextView)findViewById(R.id.tv_title_name)).setText(mMsgPromptContext.getTitle());
        ((TextView)findViewById(R.id.tv_desc)).setText(mMsgPromptContext.getDesc());
        ((TextView)findViewById(R.id.tv_btn)).setText(mMsgPromptContext.getBtnText());
    }

    private void initData() {

    }

    @Override
    public void onClick(View v) {

    }
    /**
     * Lombok generates getters, setters, a builder and both constructors, so a context can be
     * built with builder().title(...).desc(...).btnText(...).build().
     */
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class MsgPromptContext{
        private String title;
        private String desc;
        private String btnText;
    }
}
