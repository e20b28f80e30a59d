/*
 * Everything variable comes from the listener, read at different times: title, hint and input type
 * once in the constructor, and the current value on each show. Cancel closes the dialog first and
 * then reports event 0. OK validates the trimmed text and stays open on failure, with an optional
 * toast. On success it reports event 1 and then calls submit. Back presses and outside taps are
 * ignored, so only the two buttons end the dialog.
 */
package com.lorneza.mfzz.ui.mycenter;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.lorneza.mfzz.R;
import com.lorneza.mfzz.comui.DialogBase;
import com.lorneza.mfzz.utils.ToastUtils;

/**
 * One-line input dialog. Title, hint, input type and the value shown come from the listener; a
 * confirmed value that passes checkInputText goes to submit, which closes the dialog itself.
 */
public class BindInputDialog extends DialogBase {

    public interface WinClickEventListener {
        //0---关闭
        //1---确定
        void onClickEvent(int event, String finalValue);

        String getTitleName();

        String getHintText();

        //校验失败时的提示，null表示不提示
        String failedReminderText();

        //提交输入值，由实现方关闭窗口
        void submit(String finalValue);

        boolean checkInputText(String value);

        boolean IsInputTypeNumber();

        //当前值，显示在输入框中
        Object getValePre();
    }

    private WinClickEventListener mWinClickEventListener;
    private TextView mtvTitleName;
    private EditText metText;

    public BindInputDialog(Context context, WinClickEventListener listener) {
        super(context, R.style.AppTheme_GeneralDialog);
        setDensityV3(540, 1);
        setContentView(R.layout.bind_input_dialog);

        mWinClickEventListener = listener;

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initView();
    }

    private void initView() {
        mtvTitleName = (TextView) findViewById(R.id.tv_title_name);
        metText = (EditText) findViewById(R.id.et_text);

        mtvTitleName.setText(mWinClickEventListener.getTitleName());
        metText.setHint(mWinClickEventListener.getHintText());
        // Only the numeric type is ever set; otherwise the input type from the layout stays.
        if (mWinClickEventListener.IsInputTypeNumber()) {
            metText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the listener hears event 0, so the listener already sees the
                // dialog closed.
                closeWindow();
                mWinClickEventListener.onClickEvent(0, null);
            }
        });

        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed before validation, so "  12 " is checked and passed on as "12".
                String strVal = metText.getText().toString().trim();
                if (!mWinClickEventListener.checkInputText(strVal)) {
                    String reminder = mWinClickEventListener.failedReminderText();
                    // A null or empty reminder means no toast is shown.
                    if (!TextUtils.isEmpty(reminder)) {
                        ToastUtils.show(getContext(), reminder);
                    }
                    return;
                }
                // Event 1 fires before submit; the dialog stays open until the submit
                // implementation closes it, for example through closeWindow.
                mWinClickEventListener.onClickEvent(1, strVal);
                mWinClickEventListener.submit(strVal);
            }
        });
    }

    /**
     * The dialog is kept and shown again, so the current value is read on every show.
     */
    @Override
    public void show() {
        Object pre = mWinClickEventListener.getValePre();
        // A null value clears the field; other values go through String.valueOf, so an Integer 5
        // shows as "5".
        metText.setText(pre == null ? "" : String.valueOf(pre));
        // Puts the cursor at the end of the prefilled text.
        metText.setSelection(metText.getText().length());
        super.show();
    }

    public void closeWindow() {
        try {
            // Any exception from dismiss is printed and not rethrown.
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
