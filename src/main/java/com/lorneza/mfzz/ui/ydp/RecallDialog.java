/*
 * Shows a centred, full-screen-styled retention dialog that the user leaves through one of its two
 * buttons, and logs its opening and each choice under the source number the caller passes in. Each
 * button reports its action to BaseDataMgr, closes the dialog and then tells the caller's
 * WinClickEventListener the result. The refuse button also submits its own label as the refuse-pay
 * reason before the dialog closes.
 */
package com.lorneza.mfzz.ui.ydp;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.comui.DialogBase;
import com.lorneza.mfzz.comui.OnSingleClickListener;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.ui.cfg.SubmitComBizDataMgr;

/**
 * 挽留页面：关闭购买弹窗时弹出。The listener receives 1 for "buy now" and 0 for "refuse"; a refusal
 * is also submitted as the refuse-pay reason, with the button's words.
 */
public class RecallDialog extends DialogBase {

    private WinClickEventListener mWinClickEventListener;
    /**
     * Source of the opening, sent as text with each of the dialog's report calls.
     */
    private int mSrc;

    public RecallDialog(Activity context, WinClickEventListener wcl, int nSrc) {
        super(context, R.style.FullScreenDialog);
        mSrc = nSrc;
        setDensityV3(300, 0.85f);
        setContentView(R.layout.recall_dialog);
        mWinClickEventListener = wcl;
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // With the back key and outside taps both disabled, the user can close the dialog only
        // through a button, and each button logs its own choice.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
        BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_RECALL, ActionType.ACTION_IN, String.valueOf(mSrc));
    }

    private void initView() {
        OnSingleClickListener sl = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_recall_buy:
                        BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_RECALL, ActionType.ACTION_IMBQ, String.valueOf(mSrc));
                        dismiss();
                        // The listener runs after dismiss(), so anything the caller opens from
                        // onClickEvent appears once this dialog is closed.
                        mWinClickEventListener.onClickEvent(1);
                        break;
                    case R.id.tv_recall_lost:
                        BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_RECALL, ActionType.ACTION_LOST, String.valueOf(mSrc));
                        // The reason text is read from the tapped view itself, so tv_recall_lost
                        // must be a TextView or this cast throws.
                        SubmitComBizDataMgr.submitRefusePayReason(0, ((TextView) v).getText().toString(), null);
                        dismiss();
                        mWinClickEventListener.onClickEvent(0);
                        break;
                    default:
                        break;
                }
            }
        };
        findViewById(R.id.tv_recall_buy).setOnClickListener(sl);
        findViewById(R.id.tv_recall_lost).setOnClickListener(sl);
    }

    public interface WinClickEventListener {
        void onClickEvent(int nResultCode);
    }
}
