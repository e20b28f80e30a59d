/*
 * Dialog version of the four-digit password pad: it checks the entered password or saves it as a
 * new one, depending on mCheckPwd. The EditText is hidden behind a four-cell grid, and each text
 * change redraws the cells through PWDAdapter. At four characters the dialog verifies or stores
 * the password through UnlockModeConfigCache, closes, and reports 1. The close icon reports 0
 * instead.
 */
package com.lorneza.mfzz.ui.lock;

import android.app.Application;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.comui.DialogBase;
import com.lorneza.mfzz.utils.SoftInputUtils;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Result codes sent to the listener: 0 when closed without entry, 1 after a correct password or a
 * saved one.
 */
public class UnlockPwdInDialog extends DialogBase {

    public interface WinClickEventListener {
        void onClickEvent(int type);
    }

    private WinClickEventListener mWinClickEventListener;
    /**
     * True checks input against the stored password and shows the hint; false saves the first four
     * characters typed as the new password.
     */
    private boolean mCheckPwd;

    private RecyclerView mrvPwd;
    private TextView mtvOK;
    private TextView mtvPWDTips;
    private EditText metPwd;
    private PWDAdapter mPWDAdapter;


    /**
     * The Application argument is not used in this class. initView() must run before initData(),
     * because clearing the text calls back into the adapter that initView() creates.
     */
    public UnlockPwdInDialog(Context context, Application app, WinClickEventListener listener, boolean checkPwd) {
        super(context, R.style.AppTheme_GeneralDialog);

        mCheckPwd = checkPwd;

        // Fixed sizing value passed to the base dialog.
        setDensityV3(540, 1);
        setContentView(R.layout.lock_in_pwd);

        mWinClickEventListener = listener;

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        // Back and outside taps are disabled, so the dialog only closes through its own controls.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initView();
        initData();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Setting "" fires afterTextChanged, which fills the grid with four blank cells.
     */
    private void initData() {
        metPwd.setText("");
    }

    private void closeWindow() {
        dismiss();
    }

    private void initView(){
        mrvPwd = findViewById(R.id.rv_pwd);
        mrvPwd.setLayoutManager(new GridLayoutManager(getOwnerActivity(),4));
        mPWDAdapter = new PWDAdapter();
        mrvPwd.setAdapter(mPWDAdapter);

        mtvOK = findViewById(R.id.tv_ok);

        metPwd = findViewById(R.id.et_pwd);
        metPwd.requestFocus();
        mtvPWDTips = findViewById(R.id.tv_pwd_tips);
        if(mCheckPwd) {
            // The hint is the first two stored characters plus "**", e.g. "48**".
            mtvPWDTips.setText(UnlockModeConfigCache.getInstance().getTipsPwd());
            mtvPWDTips.setVisibility(View.VISIBLE);
        }else{
            mtvPWDTips.setVisibility(View.GONE);
        }

        // Waits 100 ms, which gives the dialog window time to come up before the field takes focus
        // and the soft keyboard is asked to show.
        metPwd.postDelayed(() -> {
            metPwd.requestFocus();
            SoftInputUtils.show(metPwd);
        }, 100);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before sending 0, so the listener runs after the dialog is gone.
                closeWindow();
                if(mWinClickEventListener != null){
                    mWinClickEventListener.onClickEvent(0);
                }
            }
        });

        metPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String pwdS = s.toString();
                    showSmsCodeInput(pwdS);
                    // Only a length of exactly four triggers a check or a save; shorter input only
                    // updates the cells.
                    if (pwdS.length() == 4) {
                        SoftInputUtils.hide(metPwd);
                        if(mCheckPwd) {
                            //校验密码
                            if (UnlockModeConfigCache.getInstance().checkPwd(pwdS)) {
                                // Closes before reporting 1, so the caller sees the dialog already
                                // dismissed.
                                closeWindow();
                                mWinClickEventListener.onClickEvent(1);
                            } else {
                                // A wrong password leaves the digits in the field and the dialog
                                // open; a toast shows the error.
                                metPwd.requestFocus();
                                ToastUtils.show(getContext(), "密码错误，请输入正确的密码！");
                                return;
                            }
                        }else{
                            SoftInputUtils.hide(metPwd);
                            //设置密码
                            UnlockModeConfigCache.getInstance().setPwd(pwdS);
                            closeWindow();
                            mWinClickEventListener.onClickEvent(1);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Spreads the text over four slots, e.g. "7" becomes ["7","","",""], then replaces the
     * adapter's data.
     */
    private void showSmsCodeInput(String code){
        String[] dgt = new String[]{"", "", "", ""};
        if(code != null && code.length() > 0){
            char[] cArr = code.toCharArray();
            for (int i = 0; i < cArr.length; i++) {
                dgt[i] = String.valueOf(cArr[i]);
            }
        }

        List<String> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list.add(dgt[i]);
        }
        mPWDAdapter.setNewData(list);
    }

    /**
     * One cell per slot: blank when the slot is empty, "*" when filled, so the digits are never
     * shown; v_def is visible either way.
     */
    private class PWDAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        PWDAdapter() {
            super(R.layout.lock_pwd_sub_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            if (StringUtils.isEmpty(item)) {
                helper.setVisible(R.id.v_def, true);
                helper.setText(R.id.tv_code,"");
            }else{
                helper.setText(R.id.tv_code,"*");
                helper.setVisible(R.id.v_def,true);
            }
        }
    }
}
