/*
 * Builds a dialog-style one-key login authorization page and passes its outcomes to a Callback
 * supplied by the caller. The caller first hands its Callback to oneKeyLogin, which fires onStart,
 * and then calls openLoginAuth. openLoginAuth installs the UI config from getUiConfigForDialog,
 * registers listeners on the SDK singleton and opens the page. Status codes from the SDK are
 * turned into onSuccess, onCancel or one of two failure callbacks, using failure text from the
 * SDK's JSON when it has some. The inflated privacy confirmation layout is kept in a static field
 * so the static setPrivacyLayoutVisible can show it from the action listener.
 */
package com.lorneza.mfzz.ui.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.ui.ydp.WeixinHelper;
import com.lorneza.mfzz.utils.DensityUtils;
import com.lorneza.mfzz.utils.Log;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShanYanDialogHelper {

    /**
     * Static, so every instance shares it, and each call to getUiConfigForDialog replaces it.
     * setPrivacyLayoutVisible and the two button handlers read the field when they run, so they
     * act on the layout inflated most recently.
     */
    private static LinearLayout privacyLayout;
    private Context mContext;
    private Activity mActivity;
    /**
     * May stay null, because every use is null-checked; with no callback, events are dropped
     * without notice.
     */
    private Callback mCallback;//回调
    /**
     * Created on the first tap of the wxLogin view made while the privacy box is ticked, then
     * reused, so regToWx runs once per helper.
     */
    private WeixinHelper weixinHelper;

    public ShanYanDialogHelper(Context context, Activity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    /**
     * Stores the callback and fires onStart at once, then returns this so openLoginAuth can be
     * chained. The listeners read mCallback only when SDK events arrive, so it must be set before
     * then.
     */
    public ShanYanDialogHelper oneKeyLogin(Callback callback) {
        mCallback = callback;
        if (mCallback != null) {
            mCallback.onStart();
        }
        return this;
    }

    /**
     * The theme config and the action listener are installed on the SDK singleton before
     * openLoginAuth is called, so the page opens with this dialog layout and the privacy prompt
     * hook already in place.
     */
    public void openLoginAuth() {
        //自定义授权页面样式
        ShanYanUIConfig uiConfig_portrait = getUiConfigForDialog(mContext);
        OneKeyLoginManager.getInstance().setAuthThemeConfig(uiConfig_portrait);

        /**
         * 调用拉起授权页接口
         */
        OneKeyLoginManager.getInstance().setTimeOutForPreLogin(3);
        OneKeyLoginManager.getInstance().setActionListener(new ActionListener() {
            @Override
            public void ActionListner(int requestCode, int resultCode, String data) {

                // Only this requestCode and resultCode pair shows the custom privacy prompt; every
                // other action is ignored.
                if (requestCode == 3 && resultCode == 0) {
                    setPrivacyLayoutVisible();
                }
            }
        });
        OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                Log.i("openLoginAuth getOpenLoginAuthStatus code=" + code + ", result=" + result);

                // 1000、1024 以外的状态码按拉起失败处理
                if (1000 == code) {

                } else if (1024 == code) {

                } else {
                    // The raw result is passed on so getFailureMsg can take innerDesc from it.
                    onOpenLoginAuthFailure(code, result, "授权页拉起失败");
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                Log.i("openLoginAuth getOneKeyLoginStatus code=" + code + ", result=" + result);
                // Runs for every status, including cancel and failure, before the code is checked.
                MfzzApplication.getInstance().agreePra();
                if (1000 == code) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The null fallback means a missing token key gives null, which takes the
                        // failure branch; for example, a result of {"token":"abc"} leads to
                        // onSuccess("abc").
                        String token = jsonObject.optString("token", null);
                        if (StringUtils.isNotEmpty(token)) {
                            if (mCallback != null) {
                                mCallback.onSuccess(token);
                            }
                        } else {
                            // msg is null here, so the caller always gets the default text and no
                            // SDK detail.
                            onOneKeyLoginFailure(code, null, "一键登录失败 token null");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        onOneKeyLoginFailure(code, null, "一键登录失败 token null");
                    }
                } else if (1011 == code) {
                    if (mCallback != null) {
                        mCallback.onCancel();
                    }
                } else {
                    onOneKeyLoginFailure(code, result, "一键登录失败");
                }
            }
        });
    }

    /**
     * Returns quietly when no callback is set; otherwise gets the message through getFailureMsg.
     */
    private void onOpenLoginAuthFailure(int code, String msg, String defaultMsg) {
        if (mCallback == null) {
            return;
        }
        String failureMsg = getFailureMsg(msg, defaultMsg);
        mCallback.onOpenLoginAuthFailure(failureMsg);
    }

    private void onOneKeyLoginFailure(int code, String msg, String defaultMsg) {
        if (mCallback == null) {
            return;
        }
        String failureMsg = getFailureMsg(msg, defaultMsg);
        mCallback.onOneKeyLoginFailure(failureMsg);
    }

    /**
     * Prefers a non-empty innerDesc from msg parsed as JSON, and falls back to defaultMsg. For
     * example, {"innerDesc":"x"} gives "x", while null, text that is not JSON, or an empty
     * innerDesc gives defaultMsg. A parse error is only printed.
     */
    private String getFailureMsg(String msg, String defaultMsg) {
        if (msg != null) {
            try {
                JSONObject jsonObject = new JSONObject(msg);
                String tMsg = jsonObject.optString("innerDesc", null);
                if (StringUtils.isNotEmpty(tMsg)) {
                    defaultMsg = tMsg;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return defaultMsg;
    }

    /**
     * Static so the SDK action listener can call it. It does nothing until getUiConfigForDialog
     * has inflated the layout, and it changes visibility only when the layout is not already
     * visible.
     */
    public static void setPrivacyLayoutVisible() {
        if (null != privacyLayout) {
            int visibility = privacyLayout.getVisibility();
            if (visibility == View.VISIBLE) {
            } else {
                privacyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 自定义dialog型授权页UI
     */
    public ShanYanUIConfig getUiConfigForDialog(Context context) {
        Drawable close_drawable = context.getResources().getDrawable(R.drawable.dialog_login_close);
        Drawable login_btn_drawable = context.getResources().getDrawable(R.drawable.corners_btn_bg_gradient);
        Drawable bg_drawable = context.getResources().getDrawable(R.drawable.dialog_login_bg);
        Drawable checked_drawable = context.getResources().getDrawable(R.drawable.checkbox_s);
        Drawable unchecked_drawable = context.getResources().getDrawable(R.drawable.checkbox_n);
        String brand = android.os.Build.BRAND;
        ImageView wxLogin = new ImageView(context);
        // Each custom image view is 84dp square with 10dp horizontal padding and sits 247dp from
        // the top. This one is aligned to the parent's left, and its side margin of 84 is set in
        // raw pixels without dip2px.
        RelativeLayout.LayoutParams wxParams = new RelativeLayout.LayoutParams(DensityUtils.dip2px(context, 84), DensityUtils.dip2px(context, 84));
        wxLogin.setLayoutParams(wxParams);
        wxLogin.setImageResource(R.drawable.login_f_wx);
        wxLogin.setPadding(DensityUtils.dip2px(context, 10), 0,
                DensityUtils.dip2px(context, 10), 0);
        wxParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        wxParams.topMargin = DensityUtils.dip2px(context, 247);  //距离导航栏
        wxParams.leftMargin = 84;
        //添加布局
        ImageView smsLogin = new ImageView(context);
        RelativeLayout.LayoutParams smsParams = new RelativeLayout.LayoutParams(DensityUtils.dip2px(context, 84), DensityUtils.dip2px(context, 84));
        smsLogin.setLayoutParams(smsParams);
        smsLogin.setImageResource(R.drawable.login_f_sms);
        smsLogin.setPadding(DensityUtils.dip2px(context, 10), 0,
                DensityUtils.dip2px(context, 10), 0);
        smsParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        smsParams.topMargin = DensityUtils.dip2px(context, 247);  //距离导航栏
        smsParams.rightMargin = 84;
        // Inflated with no parent, so the RelativeLayout params below give it full width and
        // wrap-content height; each call replaces the static field.
        privacyLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.privacy_confirm_dialog, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        privacyLayout.setLayoutParams(layoutParams);
        privacyLayout.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing clears the SDK privacy checkbox and hides the prompt without starting a
                // login.
                OneKeyLoginManager.getInstance().setCheckBoxValue(false);
                privacyLayout.setVisibility(View.GONE);
            }
        });
        privacyLayout.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticks the checkbox before performLoginClick so the simulated login tap finds the
                // box already ticked, then hides the prompt.
                OneKeyLoginManager.getInstance().setCheckBoxValue(true);
                OneKeyLoginManager.getInstance().performLoginClick();
                privacyLayout.setVisibility(View.GONE);
            }
        });
        // The dialog width is the screen width from DensityUtils minus 60, and the login button's
        // width is that screen width minus 120; for example, a width of 360 gives 300 and 240.
        return new ShanYanUIConfig.Builder()
                //设置dialog样式 背景图
                .setDialogTheme(true, DensityUtils.getScreenWidth(context, true) - 60, 450, 0, 0, false)
                .setAuthBGImgPath(bg_drawable)
                //设置导航栏
                .setNavText("")
                .setNavReturnImgPath(close_drawable)
                .setNavReturnBtnOffsetRightX(25)
                .setNavReturnBtnWidth(15)
                .setNavReturnBtnHeight(15)
                .setLogoImgPath(context.getDrawable(R.drawable.logo))
                .setLogoWidth(70)
                .setLogoHeight(100)
                .setLogoOffsetY(15)
                .setLogoHidden(false)
                .addCustomView(smsLogin, false, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context context, View view) {
                        // The sms view only forwards to onOtherTelLoginClick and does not check
                        // the privacy box, unlike the wx view.
                        if (mCallback != null)
                            mCallback.onOtherTelLoginClick();
                    }
                })
                .addCustomView(wxLogin, false, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context context, View view) {
                        try {
                            // The SDK's privacy checkbox gates this path; when it is unticked, a
                            // toast asks the user to agree and nothing is sent. Any exception,
                            // including one from the checkbox lookup, is printed and swallowed.
                            if (OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked()) {
                                if (weixinHelper == null) {
                                    weixinHelper = new WeixinHelper();
                                    weixinHelper.regToWx(mActivity);
                                }
                                weixinHelper.sendLoginReg();
                            } else {
                                ToastUtils.show(mActivity, "请勾选“注册即同意《用户协议》和《隐私政策》！”");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                //设置手机号码控件
                .setNumFieldOffsetY(130)
                .setNumberBold(true)
                .setNumberSize(25)
                .setSloganOffsetY(90)
                .setSloganTextSize(13)
                //设置登录按钮
                .setLogBtnOffsetY(180)
                .setLogBtnWidth(DensityUtils.getScreenWidth(context, true) - 120)
                .setLogBtnHeight(45)
                .setLogBtnText("一键注册")
                .setLogBtnTextSize(18)
                .setLogBtnImgPath(login_btn_drawable)
                //设置协议
                .setSloganHidden(true)
                .setPrivacyState(false) //隐私协议默认不勾选
                .setCheckedImgPath(checked_drawable)
                .setUncheckedImgPath(unchecked_drawable)
                .setCheckBoxWH(20, 20)
                .setPrivacyOffsetX(10)
                .setcheckBoxOffsetXY(0, 5)
                .setPrivacyOffsetBottomY(20)
                .setPrivacyOffsetGravityLeft(true)
                .setPrivacyTextSize(12)
                .setOperatorPrivacyAtLast(true)
                .setPrivacySmhHidden(true)
                .setAppPrivacyColor(Color.parseColor("#919095"), Color.parseColor("#628ECD"))
                .setAppPrivacyOne(context.getString(R.string.login_shanyan_custom_agreement_1), "http://h5.app.example/pri/upa.html")
                .setAppPrivacyTwo(context.getString(R.string.login_shanyan_custom_agreement_2), "http://h5.app.example/pri/pa.html")
                .addCustomPrivacyAlertView(privacyLayout)
                .build();
    }

    /**
     * Each one-key status leads to exactly one of onSuccess, onCancel or onOneKeyLoginFailure. The
     * open-status listener only ever calls onOpenLoginAuthFailure, and only for codes other than
     * 1000 and 1024.
     */
    public interface Callback {
        public void onStart();

        public void onSuccess(String token);

        public void onCancel();

        /**
         * 使用其他登录方式
         */
        public void onOtherTelLoginClick();

        /**
         * The text is innerDesc from the SDK result when it is present, and otherwise a fixed
         * default.
         */
        public void onOpenLoginAuthFailure(String msg);

        public void onOneKeyLoginFailure(String msg);
    }
}
