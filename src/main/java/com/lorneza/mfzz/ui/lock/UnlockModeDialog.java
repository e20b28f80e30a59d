/*
 * Dialog for choosing fingerprint or password unlock. It loads one of two layouts depending on
 * whether it is opened from settings. A click on an option sets the mode in UnlockModeConfigCache
 * and notifies the listener at once. closeDialog() dismisses the dialog and forwards a result only
 * outside settings mode.
 */
package com.lorneza.mfzz.ui.lock;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.comui.DialogBase;

public class UnlockModeDialog extends DialogBase {

    public interface WinClickEventListener {
        void onClickEvent(int type);
    }

    private LinearLayout mllFinger;
    private LinearLayout mllPwd;
    private WinClickEventListener mWinClickEventListener;
    private TextView mtvOK;

    /**
     * Chooses the layout and decides whether closeDialog() reports its result to the listener.
     */
    private boolean misSettings;

    /**
     * Width is set to fill the screen and height to wrap the content. Back and outside taps are
     * disabled, so the dialog only closes through its own controls.
     */
    public UnlockModeDialog(Context context, WinClickEventListener listener, boolean isSettings) {
        super(context, R.style.AppTheme_GeneralDialog);
        setDensityV3(429, 1);
        misSettings = isSettings;
        if(!misSettings){
            setContentView(R.layout.lock_un_mode);
        }else {
            setContentView(R.layout.lock_un_mode_setting);
        }
        mWinClickEventListener = listener;

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initView();
        initData();
    }

    private void closeWindow() {
        dismiss();
    }

    private void initData() {
    }

    private void initView(){
        mllFinger = findViewById(R.id.ll_finger);
        mllPwd = findViewById(R.id.ll_pwd);
        mtvOK = findViewById(R.id.tv_ok);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends result 0 (closed), but only outside settings mode.
                closeDialog(0);
            }
        });

        // Fingerprint sets MODE_PINGER and reports 1, password sets MODE_PWD and reports 2;
        // neither is saved here. In settings mode the dialog also closes, with no second callback.
        // tv_ok saves the mode and closes with 3.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int id = view.getId();
                    if (id == R.id.ll_finger) {
                        UnlockModeConfigCache.getInstance().setUnlockMode(UnlockModeConfigCache.MODE_PINGER);
                        mWinClickEventListener.onClickEvent(1);
                        if(misSettings) {
                            closeDialog(2);
                        }
                    } else if (id == R.id.ll_pwd) {
                        UnlockModeConfigCache.getInstance().setUnlockMode(UnlockModeConfigCache.MODE_PWD);
                        mWinClickEventListener.onClickEvent(2);
                        if(misSettings) {
                            closeDialog(2);
                        }
                    } else if (id == R.id.tv_ok) {
                        UnlockModeConfigCache.getInstance().save();
                        closeDialog(3);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };

        mllFinger.setOnClickListener(onClickListener);
        mllPwd.setOnClickListener(onClickListener);
        // findViewById returns null when the current layout has no tv_ok, so the listener is
        // attached only if it exists.
        if(mtvOK != null) {
            mtvOK.setOnClickListener(onClickListener);
        }
    }

    /**
     * Dismisses first, then reports. In settings mode the listener was already called by the
     * option click, so nothing more is sent.
     */
    private void closeDialog(int result){
        closeWindow();
        if(!misSettings) {
            if (mWinClickEventListener != null) {
                mWinClickEventListener.onClickEvent(result);
            }
        }
    }
}
