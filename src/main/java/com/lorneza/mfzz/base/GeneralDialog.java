/*
 * A reusable two-button message dialog configured through chained setters that each return the
 * dialog. Setting a button's text or listener also makes that button visible and stores the
 * listener in a field. onClick later calls the stored listener and then dismisses the dialog.
 * Static helpers build two common cases: a plain acknowledgment alert, and a non-cancelable
 * permission prompt whose confirm button opens the app's settings page. The constructor inflates
 * the layout and finds the views, so no setter can run before it.
 */
package com.lorneza.mfzz.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.utils.AppUtils;

public class GeneralDialog extends Dialog implements View.OnClickListener {

    private TextView tvMsg;
    private TextView tvCancel, tvOk;
    private View.OnClickListener cancelClickListener, okClickListener;

    public GeneralDialog(Context context) {
        super(context, R.style.AppTheme_GeneralDialog);
        setContentView(R.layout.dialog_general);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the full width and its
        // height wraps the content.
        getWindow().setLayout(-1, -2);
        // By default both the back key and outside taps dismiss the dialog.
        // setCanceledOutside(false) turns both off together.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        tvMsg = findViewById(R.id.tv_msg);
        tvCancel = findViewById(R.id.tv_cancel);
        tvOk = findViewById(R.id.tv_ok);

        // Both buttons route to this dialog's onClick, which tells them apart by view identity.
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
    }

    public TextView getTvMsg() {
        return tvMsg;
    }

    public GeneralDialog setCanceledOutside(boolean flag) {
        setCancelable(flag);
        setCanceledOnTouchOutside(flag);
        return this;
    }

    public GeneralDialog setMsg(CharSequence msg) {
        tvMsg.setText(msg);
        return this;
    }

    public GeneralDialog setMsg(int msgRes) {
        tvMsg.setText(msgRes);
        return this;
    }

    public GeneralDialog setCancelBtn(CharSequence text, View.OnClickListener l) {
        // A null text is shown as an empty string instead of being passed to setText.
        tvCancel.setText(text == null ? "" : text);
        return setCancelBtn(l);
    }

    public GeneralDialog setCancelBtn(int textRes, View.OnClickListener l) {
        tvCancel.setText(textRes);
        return setCancelBtn(l);
    }

    /**
     * A null listener is allowed; a click on this button then only dismisses the dialog. This also
     * makes the button visible again after hideCancelBtn.
     */
    public GeneralDialog setCancelBtn(View.OnClickListener l) {
        tvCancel.setVisibility(View.VISIBLE);
        this.cancelClickListener = l;
        return this;
    }

    public GeneralDialog hideCancelBtn() {
        tvCancel.setVisibility(View.GONE);
        return this;
    }

    /**
     * Only restores visibility and keeps whatever cancel listener was stored earlier.
     */
    public GeneralDialog setCancelBtnEnabled() {
        tvCancel.setVisibility(View.VISIBLE);
        return this;
    }

    public GeneralDialog setOkBtn(CharSequence text, View.OnClickListener l) {
        // Overloads without isDark default to the dark text color.
        return setOkBtn(text, true, l);
    }

    public GeneralDialog setOkBtn(CharSequence text, boolean isDark, View.OnClickListener l) {
        tvOk.setText(text == null ? "" : text);
        return setOkBtn(isDark,l);
    }

    public GeneralDialog setOkBtn(int textRes, View.OnClickListener l) {
        return setOkBtn(textRes, true, l);
    }

    public GeneralDialog setOkBtn(int textRes, boolean isDark, View.OnClickListener l) {
        tvOk.setText(textRes);
        return setOkBtn(isDark, l);
    }

    public GeneralDialog setOkBtn(View.OnClickListener l) {
        return setOkBtn(true, l);
    }

    public GeneralDialog setOkBtn(boolean isDark, View.OnClickListener l) {
        tvOk.setVisibility(View.VISIBLE);
        // Picks between the dark and light button text-color resources.
        tvOk.setTextColor(getContext().getResources().getColorStateList(isDark ? R.color.general_dialog_dark_btn_textcolor : R.color.general_dialog_light_btn_textcolor));
        this.okClickListener = l;
        return this;
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss, so it still sees the dialog showing. Dismiss happens
        // whether or not a listener was set, but is skipped if the listener throws.
        if (v == tvCancel) {
            if (cancelClickListener != null) cancelClickListener.onClick(v);
            dismiss();
        } else if (v == tvOk) {
            if (okClickListener != null) okClickListener.onClick(v);
            dismiss();
        }
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void show() {
        super.show();
    }

    public static void alert(Context context, CharSequence msg) {
        new GeneralDialog(context).setMsg(msg)
                .setOkBtn(R.string.i_know, null)
                .show();
    }

    public static void alert(Context context, int msg) {
        new GeneralDialog(context).setMsg(msg)
                .setOkBtn(R.string.i_know, null)
                .show();
    }

    public static void alertPermissionDenied(final Context context, int msg) {
        // Defaults to keeping the calling activity open.
        alertPermissionDenied(context, msg, false);
    }

    public static void alertPermissionDenied(final Context context, int msg, boolean finishActivity) {
        new GeneralDialog(context).setMsg(msg)
                .setCanceledOutside(false)
                .setCancelBtn(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finishing only applies when the context is an Activity. Other contexts
                        // just dismiss.
                        if (finishActivity && context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }
                })
                .setOkBtn(R.string.goto_set, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Settings are opened before the activity finishes, so the settings screen
                        // is launched from a still-live context.
                        AppUtils.startAppSettings(context);
                        if (finishActivity && context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }
                })
                .show();
    }

    /**
     * Lets callers replace both actions. A non-null okClickListener replaces opening settings
     * entirely, and a null cancel listener just dismisses.
     */
    public static void alertPermissionDenied(final Context context, int msg, final View.OnClickListener cancelClickListener, final View.OnClickListener okClickListener) {
        new GeneralDialog(context).setMsg(msg)
                .setCanceledOutside(false)
                .setCancelBtn(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cancelClickListener != null) cancelClickListener.onClick(v);
                    }
                })
                .setOkBtn(R.string.goto_set, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (okClickListener != null) {
                            okClickListener.onClick(v);
                        } else {
                            AppUtils.startAppSettings(context);
                        }
                    }
                })
                .show();
    }
}
