/*
 * Builds a confirmation dialog with a message and OK and No buttons, configured through chained
 * setters that each return the dialog. The constructor inflates the layout and binds the three
 * text views, so the setters work any time after construction. OK runs its stored listener and
 * then dismisses; No only dismisses. Every setOkBtn overload ends in setOkBtn(boolean, listener),
 * which shows the OK button, picks its text colour list and stores the listener.
 */
package com.lorneza.mfzz.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.comui.DialogBase;

public class PrivacyReadConfirmDialog extends DialogBase implements View.OnClickListener {
    private TextView tvMsg;
    private TextView tvOk;
    private TextView tvNo;
    private View.OnClickListener okClickListener;
    private View.OnClickListener cancelClickListener;

    /**
     * Starts cancellable by the back key and by an outside tap, with width matching the parent and
     * height wrapping the content.
     */
    public PrivacyReadConfirmDialog(Context context) {
        super(context, R.style.AppTheme_GeneralDialog);
        super.setDensityV3(350, 0.85f);
        super.setContentView(R.layout.privacy_confirm_dialog);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.setCancelable(true);
        super.setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        tvMsg = (TextView) findViewById(R.id.tv_msg);
        tvOk = (TextView) findViewById(R.id.tv_ok);
        tvNo = (TextView) findViewById(R.id.tv_no);
        tvOk.setOnClickListener(this);
        tvNo.setOnClickListener(this);
    }

    public TextView getTvMsg() {
        return tvMsg;
    }

    /**
     * Sets back-key and outside-touch cancelling together; passing false leaves the two buttons as
     * the only built-in way to close the dialog.
     */
    public PrivacyReadConfirmDialog setCanceledOutside(boolean outside) {
        super.setCancelable(outside);
        super.setCanceledOnTouchOutside(outside);
        return this;
    }

    public PrivacyReadConfirmDialog setMsg(CharSequence msg) {
        tvMsg.setText(msg);
        return this;
    }

    public PrivacyReadConfirmDialog setMsg(int msgId) {
        tvMsg.setText(msgId);
        return this;
    }

    public PrivacyReadConfirmDialog setOkBtn(CharSequence okText, View.OnClickListener listener) {
        return setOkBtn(okText, true, listener);
    }

    /**
     * A null text is replaced by an empty string before it is shown.
     */
    public PrivacyReadConfirmDialog setOkBtn(CharSequence okText, boolean dark, View.OnClickListener listener) {
        if (okText == null) {
            okText = "";
        }
        tvOk.setText(okText);
        return setOkBtn(dark, listener);
    }

    public PrivacyReadConfirmDialog setOkBtn(int okTextId, View.OnClickListener listener) {
        return setOkBtn(okTextId, true, listener);
    }

    public PrivacyReadConfirmDialog setOkBtn(int okTextId, boolean dark, View.OnClickListener listener) {
        tvOk.setText(okTextId);
        return setOkBtn(dark, listener);
    }


    public PrivacyReadConfirmDialog setOkBtn(View.OnClickListener listener) {
        return setOkBtn(true, listener);
    }

    /**
     * dark true selects general_dialog_dark_btn_textcolor and false the light list; the overloads
     * without the flag pass true.
     */
    public PrivacyReadConfirmDialog setOkBtn(boolean dark, View.OnClickListener listener) {
        tvOk.setVisibility(View.VISIBLE);
        tvOk.setTextColor(getContext().getResources().getColorStateList(dark ? R.color.general_dialog_dark_btn_textcolor : R.color.general_dialog_light_btn_textcolor));
        okClickListener = listener;
        return this;
    }

    /**
     * The OK listener runs before dismiss, so it still sees the dialog showing; with a null
     * listener, OK just dismisses.
     */
    @Override
    public void onClick(View v) {
        if (v == tvOk) {
            if (okClickListener != null) {
                okClickListener.onClick(v);
            }
            dismiss();
        }
        if (v == tvNo) {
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
}
