/*
 * Shows a centred dialog that cannot be cancelled, where the user types a custom focus reminder or
 * goes back to the shared default. Confirming accepts text of at least 10 characters after
 * trimming, stores it via ZZModeMgr, closes the dialog and reports 1 to the listener. The close
 * icon reports 0 without saving, and the default option stores null and reports 1.
 */
package com.lorneza.mfzz.ui.zz;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.comui.DialogBase;
import com.lorneza.mfzz.logic.ZZModeMgr;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.ToastUtils;

public class XBReminderDialog extends DialogBase implements View.OnClickListener {

    /**
     * May be null; every callback checks it before use.
     */
    private WinClickEventListener mWinClickEventListener;

    public XBReminderDialog(Context context, Application application, WinClickEventListener winClickEventListener) {
        super(context, R.style.AppTheme_GeneralDialog);
        {
            float dialogW = (float) 320;
            float dialogH = 0.85f;
            setDensityV3(dialogW, dialogH);
        }
        setContentView(R.layout.dialog_xb_reminder);
        mWinClickEventListener = winClickEventListener;
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(layoutParams);
        setCancelable(false);// 不允许返回
        setCanceledOnTouchOutside(false);// 不允许外部点击取消本dialog

        // initView wires the close, confirm and default-option buttons.
        initView();
        initData();
    }

    private void displayEnd() {
        closeWindow();
    }

    private void closeWindow() {
        dismiss();
    }

    private void initView() {
        findViewById(R.id.iv_title_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener hears 0, so the listener runs with
                // the dialog already closing.
                closeWindow();
                if (mWinClickEventListener != null) {
                    mWinClickEventListener.onClickEvent(0);
                }
            }
        });
        findViewById(R.id.iv_title_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText etReminder = (EditText) findViewById(R.id.et_reminder);
                String reminderStr = etReminder.getText().toString().trim();
                // Trimmed text shorter than 10 characters is rejected: "  hello  " trims to 5
                // characters and shows the toast, while "abcdefghij" with 10 is accepted.
                if (StringUtils.isEmpty(reminderStr) || reminderStr.trim().length() < 10) {
                    ToastUtils.show(getContext(), "提示内容至少为10个字，请输入！");
                } else {
                    // The trimmed text is stored, not the raw input.
                    ZZModeMgr.getInstance().setUserReminderMsg(reminderStr);
                    closeWindow();
                    if (mWinClickEventListener != null) {
                        mWinClickEventListener.onClickEvent(1);// 完成变更
                    }
                }
            }
        });
        TextView tvTitleName = (TextView) findViewById(R.id.tv_title_name);
        tvTitleName.setText("自定义专注提示语");

        // 使用统一的提醒语
        TextView tvUseDefault = (TextView) findViewById(R.id.tv_use_default);
        tvUseDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing null is how the shared default reminder is selected.
                ZZModeMgr.getInstance().setUserReminderMsg(null);
                closeWindow();
                if (mWinClickEventListener != null) {
                    mWinClickEventListener.onClickEvent(1);
                }
            }
        });
    }

    private void initData() {
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * clickType is 0 when closed without change and 1 after a reminder was stored or reset.
     */
    public interface WinClickEventListener {
        abstract public void onClickEvent(int clickType);
    }
}
