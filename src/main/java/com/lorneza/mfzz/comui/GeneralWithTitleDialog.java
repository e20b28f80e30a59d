/*
 * A modal dialog with a title, a message and up to two buttons, set up through chained setters
 * that each return the dialog. The constructor inflates the layout and routes both buttons to
 * onClick. onClick runs the listener stored for the tapped button and then dismisses the dialog.
 * The static helpers build common cases: a one-button notice, and a prompt that outside touches
 * and back cannot close, whose confirm button by default opens the app's settings screen through
 * AppUtils.
 */
package com.lorneza.mfzz.comui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.utils.AppUtils;

public class GeneralWithTitleDialog extends Dialog implements View.OnClickListener {

    private  TextView tvTitle;
    private  TextView tvMsg;
    private  TextView tvCancel;
    private  TextView tvOk;

    /**
     * Either listener may stay null; onClick then only dismisses.
     */
    private View.OnClickListener cancelClickListener;
    private View.OnClickListener okClickListener;

    public GeneralWithTitleDialog(Context context) {
        super(context, R.style.AppTheme_GeneralDialog);
        setContentView(R.layout.dialog_with_title_general);
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the dialog spans the window
        // width and grows to fit its content.
        getWindow().setLayout(-1,-2);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Views are looked up right after setContentView, so any setter below can be called
        // straight after construction.
        initView();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvMsg = findViewById(R.id.tv_msg);
        tvCancel = findViewById(R.id.tv_cancel);
        tvOk = findViewById(R.id.tv_ok);

        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);

    }

    public TextView getTvMsg() {
        return tvMsg;
    }

    /**
     * 设置是否可以取消显示
     */
    public GeneralWithTitleDialog setCanceledOutside(boolean cancel) {
        // Covers both the back key and touches outside the window; false leaves the buttons as the
        // only way to close the dialog.
        setCancelable(cancel);
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public GeneralWithTitleDialog setMsg(CharSequence msg) {
        tvMsg.setText(msg);
        return this;
    }

    /**
     * Same effect as setMsg(int) below; both set the message from a string resource.
     */
    public GeneralWithTitleDialog setMsgEx(@StringRes int msg){
        tvMsg.setText(msg);
        return this;
    }

    public GeneralWithTitleDialog setTitleText(@StringRes int resid){
        tvTitle.setText(resid);
        return this;
    }
    public GeneralWithTitleDialog setTitleText(CharSequence title){
        tvTitle.setText(title);
        return this;
    }

    public GeneralWithTitleDialog setOkBtnText(@StringRes int resid){
        tvOk.setText(resid);
        return this;
    }
    public GeneralWithTitleDialog setOkBtnText(CharSequence text){
        tvOk.setText(text);
        return this;
    }

    public GeneralWithTitleDialog setMsg(@StringRes int msg) {
        tvMsg.setText(msg);
        return this;
    }

    public GeneralWithTitleDialog setCancelBtn(CharSequence str, View.OnClickListener listener) {
        // A null label becomes an empty string; the listener overload then makes the button
        // visible.
        tvCancel.setText(str==null? "": str);
        return setCancelBtn(listener);
    }
    public GeneralWithTitleDialog setCancelBtn(@StringRes int str, View.OnClickListener listener) {
        tvCancel.setText(str);
        return setCancelBtn(listener);
    }

    /**
     * Shows the cancel button and replaces any earlier listener; with null the button stays but
     * only dismisses.
     */
    public GeneralWithTitleDialog setCancelBtn( View.OnClickListener listener) {
        tvCancel.setVisibility(View.VISIBLE);
        this.cancelClickListener = listener;
        return this;
    }

    public GeneralWithTitleDialog hideCancelBtn() {
        tvCancel.setVisibility(View.GONE);
        return this;
    }

    /**
     * Shows the cancel button again after hideCancelBtn without changing its label or listener.
     */
    public GeneralWithTitleDialog setCancelBtnEnabled() {
        tvCancel.setVisibility(View.VISIBLE);
        return this;
    }

    public GeneralWithTitleDialog setOkBtn(CharSequence str, View.OnClickListener listener) {
        // Overloads without isDarkButton default to the dark text colors.
        return setOkBtn(str, true, listener);
    }

    public GeneralWithTitleDialog setOkBtn(CharSequence str, boolean isDarkButton, View.OnClickListener listener) {
        tvOk.setText(str==null? "": str);
        return setOkBtn(isDarkButton, listener);
    }

    public GeneralWithTitleDialog setOkBtn(@StringRes int str, View.OnClickListener listener) {
        return setOkBtn(str, true, listener);
    }

    public GeneralWithTitleDialog setOkBtn(@StringRes int str, boolean isDarkButton, View.OnClickListener listener) {
        tvOk.setText(str);
        return setOkBtn(isDarkButton, listener);
    }
    public GeneralWithTitleDialog setOkBtn(View.OnClickListener listener) {
        return setOkBtn(true, listener);
    }

    public GeneralWithTitleDialog setOkBtn(boolean isDarkButton, View.OnClickListener listener) {
        tvOk.setVisibility(View.VISIBLE);
        // Chooses the label's color state list: the dark one when isDarkButton is true, the light
        // one otherwise.
        tvOk.setTextColor(getContext().getResources().getColorStateList(isDarkButton?R.color.general_dialog_dark_btn_textcolor: R.color.general_dialog_light_btn_textcolor));
        this.okClickListener = listener;
        return this;
    }


    /**
     * Looks the view up again only if the field is still null; otherwise it returns the view found
     * in initView.
     */
    public TextView getOk() {
        if(tvOk==null){
            tvOk = findViewById(R.id.tv_ok);
        }
        return tvOk;
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by identity, and the caller's listener runs before dismiss, so the
        // dialog is still showing while the listener runs.
        if(v == tvCancel){
            if(cancelClickListener!=null){
                cancelClickListener.onClick(v);
            }
            GeneralWithTitleDialog.this.dismiss();
        }else if(v == tvOk){
            if(okClickListener!=null){
                okClickListener.onClick(v);
            }
            GeneralWithTitleDialog.this.dismiss();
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
        // The only button takes its label from R.string.i_know and has no listener, so tapping it
        // just dismisses.
        new GeneralWithTitleDialog(context).setMsg(msg).setOkBtn(R.string.i_know,null).show();
    }

    public static void alert(Context context, int msg) {
        new GeneralWithTitleDialog(context).setMsg(msg).setOkBtn(R.string.i_know,null).show();
    }

    public static void alertPermissionDenied(final Context context, @StringRes int msgid) {
        alertPermissionDenied(context, msgid, false);
    }

    public static void alertPermissionDenied(final Context context, @StringRes int msgid, final boolean finishActivity) {
        // With outside touches and back disabled the user must pick a button. When finishActivity
        // is true and the context is an Activity, either button also finishes that activity after
        // its own action.
        new GeneralWithTitleDialog(context)
                .setMsg(msgid)
                .setCanceledOutside(false)
                .setCancelBtn( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(finishActivity){
                            if(context instanceof Activity){
                                ((Activity)context).finish();
                            }
                        }
                    }
                })
                .setOkBtn(R.string.goto_set,new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The settings screen is requested before the activity is finished.
                        AppUtils.startAppSettings(context);
                        if(finishActivity){
                            if(context instanceof Activity){
                                ((Activity)context).finish();
                            }
                        }
                    }
                }).show();
    }

    public static void alertPermissionDenied(final Context context, @StringRes int msgid,  View.OnClickListener cancel,View.OnClickListener listener) {
        new GeneralWithTitleDialog(context)
                .setMsg(msgid)
                .setCanceledOutside(false)
                .setCancelBtn( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(cancel!=null){
                            cancel.onClick(v);
                        }
                    }
                })
                .setOkBtn(R.string.goto_set, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A non-null listener replaces the default jump to the app settings
                        // screen; the cancel side only forwards to its own listener.
                        if(listener!=null){
                            listener.onClick(v);
                        }else {
                            AppUtils.startAppSettings(context);
                        }
                    }
                }).show();
    }

}
