/*
 * Fills a view with a fixed consent sentence in which the agreement names are tappable links to
 * policy pages. Each method creates a fresh SpannableStringUtils, appends the lead-in text and one
 * or two links in reading order, and then calls setSpan. The title shown in the opened page comes
 * from a string resource or a literal. The methods differ in wording, in whether a text size is
 * passed, and in whether both links share the privacy_link color or each link gets its own color.
 */
package com.lorneza.mfzz.ui.privacy;

import android.content.Context;
import android.view.View;

import com.lorneza.mfzz.R;

public class WenBDPrivacy {

    /**
     * 文案如：为了更好的保障您的合法权益，请认真阅读并同意 用户协议 和 隐私政策
     *
     * @param tv tv view
     * @param context context
     */
    public static void setText(View tv, Context context ) {
        // Uses the four-argument addUrlSpan, so both links draw in privacy_link at the default
        // size of 16.
        SpannableStringUtils spannableStringUtils = new SpannableStringUtils(context);
        spannableStringUtils.add("为了更好的保障您的合法权益，请认真阅读并同意");
        // The same two page addresses repeat in most methods below, so a change to either one must
        // be made in each method.
        spannableStringUtils.addUrlSpan("《用户协议》", "http://h5.policy.example/pri/upa.html",
                R.color.privacy_link, context.getResources().getString(R.string.login_shanyan_custom_agreement_1));
        spannableStringUtils.add("和");
        spannableStringUtils.addUrlSpan("《隐私政策》", "http://h5.policy.example/pri/mfzzpa.html",
                R.color.privacy_link, context.getResources().getString(R.string.login_shanyan_custom_agreement_2));
        spannableStringUtils.setSpan(tv);
    }

    /**
     * 文案如：进入下一步前，请阅读并同意蜜蜂专注 用户协议 和 隐私政策
     *
     * @param tv tv view
     * @param context context
     */
    public static void setTextForDialog(View tv, Context context ) {
        // Same structure as setText with two arguments; only the lead-in sentence differs.
        SpannableStringUtils spannableStringUtils = new SpannableStringUtils(context);
        spannableStringUtils.add("进入下一步前，请阅读并同意蜜蜂专注");
        spannableStringUtils.addUrlSpan("《用户协议》", "http://h5.policy.example/pri/upa.html",
                R.color.privacy_link, context.getResources().getString(R.string.login_shanyan_custom_agreement_1));
        spannableStringUtils.add("和");
        spannableStringUtils.addUrlSpan("《隐私政策》", "http://h5.policy.example/pri/mfzzpa.html",
                R.color.privacy_link, context.getResources().getString(R.string.login_shanyan_custom_agreement_2));
        spannableStringUtils.setSpan(tv);
    }


    /**
     * 文案如：注册即同意 用户协议 和 隐私政策
     *
     * @param tv tv view
     * @param context context
     */
    public static void setTextV2(View tv, Context context ) {
        // Same two links and colors as setText; only the shorter lead-in differs.
        SpannableStringUtils spannableStringUtils = new SpannableStringUtils(context);
        spannableStringUtils.add("注册即同意");
        spannableStringUtils.addUrlSpan("《用户协议》", "http://h5.policy.example/pri/upa.html",
                R.color.privacy_link, context.getResources().getString(R.string.login_shanyan_custom_agreement_1));
        spannableStringUtils.add("和");
        spannableStringUtils.addUrlSpan("《隐私政策》", "http://h5.policy.example/pri/mfzzpa.html",
                R.color.privacy_link, context.getResources().getString(R.string.login_shanyan_custom_agreement_2));
        spannableStringUtils.setSpan(tv);
    }
    /**
     * 文案如：登陆即同意 用户协议 和 隐私政策
     *
     * @param tv tv view
     * @param context context
     * @param textSize textSize
     */
    public static void setText(View tv, Context context, int textSize) {
        // The five-argument addUrlSpan passes textSize through to each CustomUrlSpan, which uses
        // the privacy_link color.
        SpannableStringUtils spannableStringUtils = new SpannableStringUtils(context);
        spannableStringUtils.add("登陆即同意");
        spannableStringUtils.addUrlSpan("《用户协议》", "http://h5.policy.example/pri/upa.html",
                R.color.privacy_link, context.getResources().getString(R.string.login_shanyan_custom_agreement_1), textSize);
        spannableStringUtils.add("和");
        spannableStringUtils.addUrlSpan("《隐私政策》", "http://h5.policy.example/pri/mfzzpa.html",
                R.color.privacy_link, context.getResources().getString(R.string.login_shanyan_custom_agreement_2), textSize);
        spannableStringUtils.setSpan(tv);
    }

    /**
     * 文案如：我们非常重视您个人信息和隐私保护，未了更好地保障您的个人权益，请您在使用我们的产品前，认真阅读并充分理解 用户协议 和 隐私政策，以便我们更好的为您提供服务。
     *
     * @param tv tv view
     * @param context context
     * @param textSize textSize
     */
    public static void setTextFirstTips1(View tv, Context context, int textSize) {
        // Goes through addUrlSpan2, so the user-agreement link takes privacy_link_first_tips_u and
        // the privacy-policy link takes privacy_link_first_tips_p. This is also the only method
        // that appends closing text after the second link.
        SpannableStringUtils spannableStringUtils = new SpannableStringUtils(context);
        spannableStringUtils.add("我们非常重视您个人信息和隐私保护，未了更好地保障您的个人权益，请您在使用我们的产品前，认真阅读并充分理解");
        spannableStringUtils.addUrlSpan2("《用户协议》", "http://h5.policy.example/pri/upa.html",
                R.color.privacy_link_first_tips_u, context.getResources().getString(R.string.login_shanyan_custom_agreement_1), textSize);
        spannableStringUtils.add("和");
        spannableStringUtils.addUrlSpan2("《隐私政策》", "http://h5.policy.example/pri/mfzzpa.html",
                R.color.privacy_link_first_tips_p, context.getResources().getString(R.string.login_shanyan_custom_agreement_2), textSize);
        spannableStringUtils.add("，以便我们更好的为您提供服务。");
        spannableStringUtils.setSpan(tv);
    }


    /**
     * 文案如：您点击“同意”，即表示您已阅读并同意 用户协议 和 隐私政策
     *
     * @param tv tv view
     * @param context context
     * @param textSize textSize
     */
    public static void setTextFirstTips2(View tv, Context context, int textSize) {
        // Same two separately colored links as setTextFirstTips1, with a different lead-in and no
        // text after the second link.
        SpannableStringUtils spannableStringUtils = new SpannableStringUtils(context);
        spannableStringUtils.add("您点击“同意”，即表示您已阅读并同意");
        spannableStringUtils.addUrlSpan2("《用户协议》", "http://h5.policy.example/pri/upa.html",
                R.color.privacy_link_first_tips_u, context.getResources().getString(R.string.login_shanyan_custom_agreement_1), textSize);
        spannableStringUtils.add("和");
        spannableStringUtils.addUrlSpan2("《隐私政策》", "http://h5.policy.example/pri/mfzzpa.html",
                R.color.privacy_link_first_tips_p, context.getResources().getString(R.string.login_shanyan_custom_agreement_2), textSize);
        spannableStringUtils.setSpan(tv);
    }

    /**
     * 文案如：开通请阅读 会员服务协议
     *
     * @param tv tv view
     * @param context context
     */
    public static void setTextVIP(View tv, Context context) {
        // A single link whose page title is the bracketed literal itself rather than a string
        // resource. It opens the same address as the user-agreement link in the other methods.
        SpannableStringUtils spannableStringUtils = new SpannableStringUtils(context);
        spannableStringUtils.add("开通请阅读");
        spannableStringUtils.addUrlSpan("《会员服务协议》", "http://h5.policy.example/pri/upa.html",
                "《会员服务协议》");
        spannableStringUtils.setSpan(tv);
    }

    /**
     * 文案如：充值即同意，必答充值协议
     *
     * @param tv tv view
     * @param context context
     * @param textSize textSize
     */
    public static void setTextForRecharge(View tv, Context context, int textSize) {
        // The only method whose link opens the recharge page. Its title literal has no brackets,
        // unlike the linked text shown in the view.
        SpannableStringUtils spannableStringUtils = new SpannableStringUtils(context);
        spannableStringUtils.add("充值即同意，");
        spannableStringUtils.addUrlSpan("《必答充值协议》", "http://h5.policy.example/pri/auto_kf_a.html",
                R.color.privacy_link, "必答充值协议", textSize);
        spannableStringUtils.setSpan(tv);
    }

}
