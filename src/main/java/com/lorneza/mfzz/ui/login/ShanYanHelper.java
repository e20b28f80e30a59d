/*
 * Configures and opens the OneKeyLoginManager authorization page and turns its status codes into
 * calls on a caller-supplied Callback. A caller builds the helper with a Context, calls
 * oneKeyLogin to store the callback, then calls openLoginAuth. That method installs the theme from
 * getUiConfig and opens the page with two listeners: one for whether the page opened, one for the
 * login attempt made on it. Every result path reads the stored callback and skips it when null, so
 * oneKeyLogin must run first. The static getUiConfigForDialog builds a separate dialog-style theme
 * and uses no instance state.
 */
package com.lorneza.mfzz.ui.login;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.CommonLoadingView;
import com.lorneza.mfzz.ui.ydp.WeixinHelper;
import com.lorneza.mfzz.utils.DensityUtils;
import com.lorneza.mfzz.utils.Log;
import com.lorneza.mfzz.utils.StringUtils;
import com.lorneza.mfzz.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShanYanHelper {

    /**
     * Created on the first tap of the WeChat icon, then reused by later taps on pages built by
     * this helper.
     */
    private WeixinHelper weixinHelper;

    /**
     * The context is kept for building the page's views and resources in getUiConfig, and for
     * registering WeixinHelper on a WeChat tap.
     */
    public ShanYanHelper(Context context) {
        mContext = context;
    }

    private Context mContext;
    /**
     * Set only by oneKeyLogin. When it is null, every result and the other-login tap does nothing.
     */
    private Callback mCallback;

    /**
     * Stores the callback and fires onStart synchronously, before any page is opened. A null
     * callback is stored as is and onStart is skipped. Returns this so openLoginAuth can be
     * chained, which is how ShanYanLogin uses it.
     */
    public ShanYanHelper oneKeyLogin(Callback callback) {
        mCallback = callback;

        if (null != callback) {
            callback.onStart();
        }
        return this;
    }

    /**
     * The theme config is installed on the shared OneKeyLoginManager before openLoginAuth, so the
     * page opened here uses it.
     */
    public void openLoginAuth(boolean generalToken) {
        OneKeyLoginManager
                .getInstance()
                .setAuthThemeConfig(getUiConfig(mContext, generalToken));

        OneKeyLoginManager.getInstance().setTimeOutForPreLogin(3);

        OneKeyLoginManager.getInstance().setActionListener(new ActionListener() {
            @Override
            public void ActionListner(int code, int customType, String extra) {
            }
        });

        // The SDK reports through two listeners: the first says whether the page came up, and the
        // second carries the outcome of the login attempt made on that page.
        OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                Log.i("openLoginAuth getOpenLoginAuthStatus code=" + code + ", result=" + result);
                // Codes 1000 and 1024 both count as the page having opened and produce no
                // callback. Any other code becomes onOpenLoginAuthFailure, and the SDK's innerDesc
                // replaces the default message when result carries one.
                if (1000 == code || 1024 == code) {

                } else {
                    onOpenLoginAuthFailure(code, result, "授权页拉起失败");
                }

            }

        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                Log.i("openLoginAuth getOneKeyLoginStatus code=" + code + ", result=" + result);
                // agreePra runs on every login status before the code is checked, so it runs for
                // cancel and failure as well as success.
                MfzzApplication.getInstance().agreePra();
                // Only code 1000 reads a token, from the token field of the JSON result. For
                // example, {"token":"abc"} calls onSuccess("abc"). An empty token, or a result
                // that is not JSON, goes to onOneKeyLoginFailure with the default message.
                if (1000 == code) {
                    try {
                        JSONObject json = new JSONObject(result);
                        String token = json.optString("token", null);
                        if (StringUtils.isNotEmpty(token)) {
                            if (mCallback != null) {
                                mCallback.onSuccess(token);
                            }
                        } else {
                            // result is passed as null here and in the catch below, so
                            // getFailureMsg returns the default message instead of looking for
                            // innerDesc.
                            onOneKeyLoginFailure(code, null, "一键登录失败 token null");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        onOneKeyLoginFailure(code, null, "一键登录失败 token null");
                    }
                } else if(1011 == code){
                    if (mCallback != null) {
                        mCallback.onCancel();
                    }
                } else {
                    // Any other code keeps the SDK result, so its innerDesc can replace the
                    // default message.
                    onOneKeyLoginFailure(code, result, "一键登录失败");
                }
            }
        });
    }

    /**
     * Without a callback the failure is dropped. Page-open failures go to onOpenLoginAuthFailure,
     * while login failures on an opened page go through the method below to onOneKeyLoginFailure.
     */
    private void onOpenLoginAuthFailure(int code, String result, String defaultMsg) {
        if (null == mCallback) {
            return;
        }

        mCallback.onOpenLoginAuthFailure(getFailureMsg(result, defaultMsg));
    }

    private void onOneKeyLoginFailure(int code, String result, String defaultMsg) {
        if (null == mCallback) {
            return;
        }

        mCallback.onOneKeyLoginFailure(getFailureMsg(result, defaultMsg));
    }

    /**
     * Returns innerDesc from the JSON result when it is non-empty, else defaultMsg. For example, a
     * null result gives defaultMsg, {"innerDesc":"x"} gives "x", and {"innerDesc":""} gives
     * defaultMsg. Non-JSON text throws in the constructor before msg is reassigned, so msg stays
     * defaultMsg.
     */
    private String getFailureMsg(String result, String defaultMsg) {
        String msg = defaultMsg;
        if (result != null) {
            try {
                JSONObject json = new JSONObject(result);
                msg = json.optString("innerDesc", null);
                if (!StringUtils.isNotEmpty(msg)) {
                    msg = defaultMsg;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return msg;
    }

    /**
     * Builds the full-screen page theme. Custom views are created in code, sized with
     * DensityUtils, and attached to the builder with their click handlers. The Build.BRAND read
     * here picks the xiaomi/Redmi variants of three vertical positions, compared
     * case-insensitively.
     */
    private ShanYanUIConfig getUiConfig(Context context, boolean isDialog) {
        String brand = Build.BRAND;
        Drawable checkedDrawable = context.getResources().getDrawable(R.drawable.checkbox_s);
        Drawable unCheckedDrawable = context.getResources().getDrawable(R.drawable.checkbox_n);

        ImageView mLoginBackPressedView = new ImageView(context);
        RelativeLayout.LayoutParams backLayoutParams = new RelativeLayout.LayoutParams(
                DensityUtils.dip2px(context, 59.0f), DensityUtils.dip2px(context, 44.0f));
        mLoginBackPressedView.setLayoutParams(backLayoutParams);
        mLoginBackPressedView.setImageResource(R.drawable.ic_nav_icon_back);
        mLoginBackPressedView.setPadding(DensityUtils.dip2px(context, 21f), 0, DensityUtils.dip2px(context, 21f), 0);

        TextView mNavTitleView = new TextView(context);

        RelativeLayout.LayoutParams navTitleLp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        navTitleLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The title's top margin is 253 dp converted by dip2px, minus
        // DensityUtils.getStatusBarHeight. For example, if dip2px gives 759 and the status bar
        // height is 72, the margin is 687.
        navTitleLp.topMargin = DensityUtils.dip2px(context, 253f) - DensityUtils.getStatusBarHeight(context);
        mNavTitleView.setLayoutParams(navTitleLp);
        mNavTitleView.setTextColor(0xff8f8f8f);
        mNavTitleView.setTextSize(13f);
        mNavTitleView.setText("");

        ImageView loginWXLayout = new ImageView(context);
        RelativeLayout.LayoutParams wxLayoutParams = new RelativeLayout.LayoutParams(
                DensityUtils.dip2px(context, 84.0f), DensityUtils.dip2px(context, 84.0f));
        loginWXLayout.setLayoutParams(wxLayoutParams);
        loginWXLayout.setImageResource(R.drawable.login_f_wx);
        loginWXLayout.setPadding(DensityUtils.dip2px(context, 10f), 0, DensityUtils.dip2px(context, 10f), 0);
        wxLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // These top and side margins are raw pixel values, not passed through dip2px, so the
        // icon's position in dp changes with screen density. xiaomi and Redmi brands get 658; all
        // others get 928.
        if ("xiaomi".equalsIgnoreCase(brand) || "Redmi".equalsIgnoreCase(brand)) {
            wxLayoutParams.topMargin = 658;
        } else {
            wxLayoutParams.topMargin = 928;
        }
        wxLayoutParams.leftMargin = 104;

        // 其他登录方式
        ImageView otherLay = new ImageView(context);
        RelativeLayout.LayoutParams otherLayLP = new RelativeLayout.LayoutParams(
                DensityUtils.dip2px(context, 84.0f), DensityUtils.dip2px(context, 84.0f));
        otherLay.setLayoutParams(otherLayLP);
        otherLay.setImageResource(R.drawable.login_f_sms);
        otherLay.setPadding(DensityUtils.dip2px(context, 10f), 0, DensityUtils.dip2px(context, 10f), 0);
        // Mirrors the WeChat icon: same size, padding and top margins, but anchored to the right
        // edge with a 104 px right margin.
        otherLayLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        if ("xiaomi".equalsIgnoreCase(brand) || "Redmi".equalsIgnoreCase(brand)) {
            otherLayLP.topMargin = 658;
        } else {
            otherLayLP.topMargin = 928;
        }
        otherLayLP.rightMargin = 104;


        // The loading view's height is the display height plus the navigation bar height, so it
        // spans both.
        CommonLoadingView loadingView = new CommonLoadingView(context);
        loadingView.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.getDisplayHeight(context) + DensityUtils.getNavBarHeight(context)));
        loadingView.setMsg(R.string.login_checking);
        loadingView.setBackgroundColor(0xffffe7f2);

        // This Y offset is passed to setLogBtnOffsetY below.
        int logBtnY = 245;
        if ("xiaomi".equalsIgnoreCase(brand) || "Redmi".equalsIgnoreCase(brand)) {
            logBtnY = 270;
        }
        // The button width is the screen width converted from px to dp, minus 100. For example,
        // 1080 px at density 3 gives 360 − 100 = 260.
        int logbtnWidth = DensityUtils.px2dip(context, DensityUtils.getDisplayWidth(context)) - 100;


        // Custom views are added in this order: WeChat icon, empty title text, other-login icon.
        // The two icons carry click handlers; the title has none.
        return new ShanYanUIConfig.Builder()
                .setAuthBGImgPath(context.getDrawable(R.drawable.login_full_bg)) //设置背景
                .setActivityTranslateAnim("shanyan_fade_in_anim", "shanyan_fade_out_anim") // 设置自定义的进场与退场动画
                .setAuthNavHidden(true) // 隐藏导航栏
                .setVirtualKeyTransparent(true) // 虚拟按键透明
                .setLogoImgPath(context.getDrawable(R.drawable.logo_login)) // 授权登录页logo图标
                .setLogoWidth(70) //授权登录页logo 宽度
                .setLogoHeight(100) //授权登录页logo 高度
                .setLogoOffsetY(80) // logo 相对导航栏下边缘Y偏移
        .setLogoHidden(false) // 显示logo
                .setNumFieldOffsetY(205) // 号码栏相对导航栏下边缘Y偏移
                .setNumberColor(0xff222222) // 号码栏 字体颜色
                .setNumberSize(20) // 号码栏 字体大小
                .setSloganTextColor(0xffbbbbbb) // 隐私栏 slogan 文字颜色
                .setSloganTextSize(21) // 隐私栏 slogan 字体大小
                .setSloganHidden(true) // slogan隐藏
                .setSloganOffsetY(323) // slogan 相对导航栏下边缘偏移
                .setLogBtnText(context.getString(R.string.login_shanyan)) // 设置登录按钮文字
        .setLogBtnWidth(logbtnWidth) //设置登录按钮宽
                .setLogBtnHeight(44) //设置登录按钮高
                .setLogBtnTextBold(true)
                .setLogBtnTextSize(21)
                .setLogBtnTextColor(0xffffffff) // 设置登录按钮文字颜色
                .setLogBtnImgPath(context.getDrawable(R.drawable.login_f_btn_bg)) // 登录按钮图标
        .setLogBtnOffsetY(logBtnY) //登录按钮y偏移
                .setPrivacyState(false) // 默认条款的勾选状态
                .setCheckedImgPath(checkedDrawable) // 隐私选中 checkbox 图标
                .setUncheckedImgPath(unCheckedDrawable)
                .setCheckBoxWH(20, 20)
                .setPrivacyOffsetX(10)
                .setcheckBoxOffsetXY(0, 5)
                .setPrivacyOffsetBottomY(20)
                .setPrivacyOffsetGravityLeft(true)
                .setPrivacyTextSize(12) // 隐私栏字体大小
                .setOperatorPrivacyAtLast(true) // 运营商名称是否在协议栏放在最后一个
                .setPrivacySmhHidden(true) //运营商品牌名隐藏
                .setAppPrivacyColor(Color.parseColor("#FFFFFF"), Color.parseColor("#628ECD"))
                .setAppPrivacyOne(context.getString(R.string.login_shanyan_custom_agreement_1), "http://h5.agreement.example/pri/upa.html") //setAppPrivacyOne(name,url)用于按顺序设置条款
                        .setAppPrivacyTwo(context.getString(R.string.login_shanyan_custom_agreement_2), "http://h5.agreement.example/pri/mfzzpa.html")
                .setShanYanSloganHidden(true)
                .addCustomView(loginWXLayout, false, false, new ShanYanCustomInterface() {
                    // On a WeChat tap, the helper is created and registered with the stored
                    // context only once, then a login request is sent on each tap. Any exception
                    // is printed and caught, so it does not propagate out of the click handler.
                    @Override
                    public void onClick(Context context, View view) {
                        try {
                            if (null == weixinHelper) {
                                weixinHelper = new WeixinHelper();
                                weixinHelper.regToWx(mContext);
                            }

                            weixinHelper.sendLoginReg();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .addCustomView(mNavTitleView, false, false, null)
                .addCustomView(otherLay, false, false, new ShanYanCustomInterface() {
                    // Forwards the tap to the callback only; the authorization page is not closed
                    // here.
                    @Override
                    public void onClick(Context context, View view) {
                        if (mCallback != null) {
                            mCallback.onOtherTelLoginClick();
                        }
                    }
                })
                .setLoadingView(loadingView)
                .setPrivacyNavTextBold(true)
                .setPrivacyNavTextColor(0xff000000)
                .setPrivacyNavTextSize(16)
                .setPrivacyNavReturnImgPath(context.getDrawable(R.drawable.ic_nav_icon_back))
                .setPrivacyNavReturnBtnWidth(17)
                .setPrivacyNavReturnBtnHeight(16)
                .setPrivacyNavReturnBtnOffsetX(14)
                .build();
    }


    /**
     * 系统dialog方式通用UI配置
     *
     * @param context 上下文
     */
    public static ShanYanUIConfig getUiConfigForDialog(Context context) {
        Drawable closeDrawable = context.getResources().getDrawable(R.drawable.dialog_login_close);
        Drawable loginBtnDrawable = context.getResources().getDrawable(R.drawable.corners_btn_bg_gradient);
        Drawable dialogDrawable = context.getResources().getDrawable(R.drawable.dialog_login_bg);
        Drawable unChecked = context.getResources().getDrawable(R.drawable.checkbox_n);
        Drawable checked = context.getResources().getDrawable(R.drawable.checkbox_s);

        //标题
        TextView welcome = new TextView(context);
        welcome.setText("欢迎来到一键登录APP");
        welcome.setTextColor(0xFF3A404C);
        welcome.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        welcome.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        welcome.setLayoutParams(layoutParams);

        //添加其他方式登录
        TextView otherWay = new TextView(context);
        otherWay.setText("其他方式登录");
        otherWay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        RelativeLayout.LayoutParams offWlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        offWlp.setMargins(0, DensityUtils.dip2px(context, 190), 0, 0);
        offWlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherWay.setLayoutParams(offWlp);

        // Dialog width and login button width both derive from getScreenWidth(context, true). If
        // it returned 360, the dialog would be 300 wide and the button 240.
        ShanYanUIConfig uiConfig = new ShanYanUIConfig.Builder()
                .setDialogTheme(true, DensityUtils.getScreenWidth(context,true) - 60, 350, 0, 0, false)
                //弹窗背景
                .setAuthBGImgPath(dialogDrawable)
                //弹窗标题
                .setNavText("")
                //弹窗标题关闭按钮
                .setNavReturnImgPath(closeDrawable)
                .setNavReturnBtnOffsetRightX(25)
                .setNavReturnBtnWidth(15)
                .setNavReturnBtnHeight(15)
                .addCustomView(welcome, false, false, null)
                .setLogoHidden(true)
                .setNumFieldOffsetY(50)
                .setNumberBold(true)
                .setNumberSize(25)
                .setSloganOffsetY(90)
                .setSloganTextSize(13)
                .setLogBtnOffsetY(130)
                .setLogBtnWidth(DensityUtils.getScreenWidth(context,true)-120)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextSize(18)
                .setLogBtnImgPath(loginBtnDrawable)
                .addCustomView(otherWay, true, false, new ShanYanCustomInterface() {
                    // Shows only a toast. This config is built in a static method, so the tap
                    // cannot reach an instance's Callback.
                    @Override
                    public void onClick(Context context, View view) {
                        ToastUtils.show(context, "点击其他方式登录");
                    }
                })
                .setPrivacyState(false) // 默认条款的勾选状态
                .setCheckedImgPath(checked) // 隐私选中 checkbox 图标
                .setUncheckedImgPath(unChecked)
                .setCheckBoxWH(20, 20)
                .setPrivacyOffsetX(10)
                .setcheckBoxOffsetXY(0, 5)
                .setPrivacyOffsetBottomY(20)
                .setPrivacyOffsetGravityLeft(true)
                .setPrivacyTextSize(12) // 隐私栏字体大小
                .setOperatorPrivacyAtLast(true) // 运营商名称是否在协议栏放在最后一个
                .setPrivacySmhHidden(true) //运营商品牌名隐藏
                .setAppPrivacyColor(Color.parseColor("#919095"), Color.parseColor("#628ECD"))
                .setAppPrivacyOne(context.getString(R.string.login_shanyan_custom_agreement_1), "http://h5.agreement.example/pri/upa.html") //setAppPrivacyOne(name,url)用于按顺序设置条款
                .setAppPrivacyTwo(context.getString(R.string.login_shanyan_custom_agreement_2), "http://h5.agreement.example/pri/mfzzpa.html")
                .setPrivacyText("阅读并同意","、","《用户注册服务协议》","和","《隐私保护政策》")

                .build();

        return uiConfig;
    }

    /**
     * Receives the outcome of one page session. onSuccess gets a non-empty token, and onCancel
     * follows code 1011. onOpenLoginAuthFailure covers the page failing to open, and
     * onOneKeyLoginFailure covers a failed login on an opened page. onOtherTelLoginClick follows
     * the other-login icon.
     */
    public interface Callback {
        void onStart();

        // code 1000
        void onSuccess(String token);

        void onCancel();

        void onOpenLoginAuthFailure(String msg);

        void onOneKeyLoginFailure(String msg);

        void onOtherTelLoginClick();
    }
}
