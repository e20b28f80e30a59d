/*
 * Onboarding screen that asks whether the user wants to improve their own focus or a child's, then
 * opens BaseInfoActivity with that choice. The launch extra decides whether the privacy-agreement
 * checkbox and the login entry appear: after registration both are hidden and the agreement check
 * is skipped. Otherwise a choice goes ahead only once the checkbox is ticked. If it is not, a
 * confirmation dialog is shown, and accepting it records agreement and continues. The login entry
 * hands off to a one-tap login page and closes this screen when any result comes back.
 */
package com.lorneza.mfzz.ui.ydp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.base.PrivacyReadConfirmDialog;
import com.lorneza.mfzz.bd.BaseDataMgr;
import com.lorneza.mfzz.constants.ActionType;
import com.lorneza.mfzz.constants.PageType;
import com.lorneza.mfzz.ui.BaseAppCompatActivity;
import com.lorneza.mfzz.ui.login.ShanYanLogin;
import com.lorneza.mfzz.ui.privacy.WenBDPrivacy;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.TextViewUtils;

public class ServiceObjectActivity extends BaseAppCompatActivity {
    private TextView mtvWelcomeObject;
    private TextView mtvLogin;
    private FrameLayout mllLogin;
    private TextView mtvServiceOjjectChild;
    private TextView mtvServiceOjjectSelf;
    private CheckBox mcbAgree;
    private View.OnClickListener mOnClickListener;
    /**
     * Value passed to BaseInfoActivity. It is set by whichever choice view is tapped, just before
     * next() runs, so it always matches the latest tap.
     */
    private int mServiceObject = 0; //0-本人 1-孩子
    /**
     * True only when the page is launched with from equal to "register_ok", compared
     * case-insensitively. It hides the agreement and login views and lets next() skip the
     * agreement check.
     */
    private boolean mHasRegister = false;

    public static void launch(Context context, String from) {
        try {
            Intent intent = new Intent(context, ServiceObjectActivity.class);
            intent.putExtra("fromSrc", from);

            // A non-Activity context needs NEW_TASK to start an activity, and the task is also
            // cleared. From another Activity only the task is cleared, so this page becomes the
            // root. When this page launches itself, no flags are added.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            } else if (context instanceof ServiceObjectActivity) {

            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }

            context.startActivity(intent);
        } catch (Exception ex) {
            // Any failure to start is printed and swallowed, so the caller gets no signal.
            ex.printStackTrace();
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.ydpage_activity;
    }

    @Override
    protected int getLayoutWidth() {
        return 540;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            initUI();
            initListener();

            setupFloatWnd();

            // The entry is logged only after the views and listeners are set up; an exception
            // earlier in onCreate skips it.
            BaseDataMgr.getInstance().reportLog(true, PageType.PAGE_SO, ActionType.ACTION_IN);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onEventBusProc(AsyncEvent event) {
    }

    private void initUI() {
        String from = getIntent().getStringExtra("fromSrc");
        if (StringUtils.isEmpty(from)) {

        } else {
            if ("register_ok".equalsIgnoreCase(from)) {
                mHasRegister = true;
            }
        }


        mtvLogin = (TextView) findViewById(R.id.tv_login);
        mllLogin = (FrameLayout) findViewById(R.id.fl_login);
        mtvWelcomeObject = (TextView) findViewById(R.id.tv_welcome_object);
        mtvServiceOjjectChild = (TextView) findViewById(R.id.tv_s_object_c);
        mtvServiceOjjectSelf = (TextView) findViewById(R.id.tv_s_object_s);
        mcbAgree = (CheckBox) findViewById(R.id.cb_agree);

       TextViewUtils.SpannableText st = new TextViewUtils.SpannableText();

       int color1 = Color.parseColor("#79727A");
       int color2 = Color.parseColor("#EC7D6D");
       // The first segment uses appendDef with size 27 and the grey colour. The app name is drawn
       // in the accent colour, and the remaining text uses plain append.
       st.appendDef("感谢您使用《", 27, color1).append("蜜蜂专注", color2).append("》，我们是一款帮助专注力提升的工具软件。").append("\n\n请告诉我您需要提升的对象：");
       mtvWelcomeObject.setText(st.getSsb());

       WenBDPrivacy.setText(mcbAgree, this, 16);
       // A user who has just registered is treated as having agreed already, so the checkbox and
       // the login entry are removed from the layout.
       if(mHasRegister) {
            mcbAgree.setVisibility(View.GONE);
            mllLogin.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.fl_login:
                    case R.id.tv_login: {
                        // The callback finishes this page whatever result code it receives.
                        ShanYanLogin.getInstance().toShanYanPage(ServiceObjectActivity.this, new ShanYanLogin.SYLoginListener() {
                            @Override
                            public void onLoginResult(int code) {
                                finish();
                            }
                        }, "soa");
                    }

                    break;

                    case R.id.tv_s_object_c: {
                        mServiceObject = 1;
                        next();
                    }

                    break;

                    case R.id.tv_s_object_s: {
                        mServiceObject = 0;
                        next();
                    }
                    break;

                    default:
                    break;
                }
            }
        };

        mllLogin.setOnClickListener(mOnClickListener);

        mtvLogin.setOnClickListener(mOnClickListener);
        mtvServiceOjjectChild.setOnClickListener(mOnClickListener);
        mtvServiceOjjectSelf.setOnClickListener(mOnClickListener);
    }

    private void next() {
        // The agreement is checked and recorded only for users who have not just registered;
        // registered users go straight to BaseInfoActivity.
        if(!mHasRegister) {
            if(!mcbAgree.isChecked()) {
                showPrivacyProtocolDialogWithAgree();
                return;
            }
            MfzzApplication.getInstance().agreePra();
        }
        BaseInfoActivity.launch(ServiceObjectActivity.this, mServiceObject);
    }

    /**
     * The dialog is built lazily on first use and then reused; its message text is set again on
     * every show.
     */
    private PrivacyReadConfirmDialog privacyProtocolDialog;
    public void showPrivacyProtocolDialogWithAgree() {
        if (privacyProtocolDialog == null) {
            privacyProtocolDialog =
                    new PrivacyReadConfirmDialog(this)
                            .setOkBtn("我同意", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The tap counts as agreement even though the checkbox stays
                                    // unticked, so a later choice on this page shows the dialog
                                    // again.
                                    privacyProtocolDialog.hide();
                                    onAgreeProvacy();
                                }
                            });
        }

        WenBDPrivacy.setTextForDialog(privacyProtocolDialog.getTvMsg(), this);

        privacyProtocolDialog.show();
    }

    private void onAgreeProvacy() {
        toNext();
    }

    /**
     * This repeats the agreed path of next(): it records agreement, then opens BaseInfoActivity
     * with the current choice.
     */
    private void toNext() {
        MfzzApplication.getInstance().agreePra();
        BaseInfoActivity.launch(ServiceObjectActivity.this, mServiceObject);
    }
}
