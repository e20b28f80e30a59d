/*
 * Shows a tips dialog once. checkAndShow reads a shared-preferences counter and marks it before
 * showing. The constructor sets the layout, centres the window and logs the page entry. The go
 * button closes the dialog and calls MainActivity.switch2fcm; the close button only dismisses.
 */
package com.lorneza.mfzz.ui.home;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lorneza.mfzz.MainActivity;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.DialogBase;
import com.lorneza.mfzz.comui.OnSingleClickListener;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.utils.SPUtils;

/**
 * 防沉迷提示页：首页第一次打开时介绍蜜蜂时钟，只弹一次。"去体验" opens the lock tab.
 */
public class FcmFirstTipsDialog extends DialogBase {

    private static final String FCM_FIRST_TIPS_KEY = "fcm_first_tips_key";

    public static void checkAndShow(Activity activity) {
        try {
            // Any stored value above 0 means the dialog was already shown; the default 0 covers
            // the first run.
            if (activity == null || SPUtils.getInt(activity, FCM_FIRST_TIPS_KEY, 0) > 0) {
                return;
            }
            // Written before show, so a failure while showing still counts as shown and the dialog
            // is not offered again.
            SPUtils.putInt(activity, FCM_FIRST_TIPS_KEY, 1);
            new FcmFirstTipsDialog(activity).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FcmFirstTipsDialog(Activity context) {
        super(context, R.style.FullScreenDialog);
        setDensityV3(300, 0.85f);
        setContentView(R.layout.fcm_first_tips_dialog);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        initView();
        // The entry log is sent on construction, so it fires even if show is never called on this
        // instance.
        BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_FCM_TIPS, ActionType.ACTION_IN);
    }

    private void initView() {
        OnSingleClickListener sl = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_fcm_go:
                        dismiss();
                        MainActivity.switch2fcm();
                        break;
                    case R.id.iv_close:
                        dismiss();
                        break;
                    default:
                        break;
                }
            }
        };
        findViewById(R.id.tv_fcm_go).setOnClickListener(sl);
        findViewById(R.id.iv_close).setOnClickListener(sl);
    }
}
