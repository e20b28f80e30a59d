/*
 * Builds one styled string piece by piece and puts it on a view. Callers append plain text with
 * add and clickable links with the addUrlSpan overloads, in reading order. All calls write into
 * one shared SpannableStringBuilder, so setSpan belongs after the last append.
 */
package com.lorneza.mfzz.ui.privacy;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lorneza.mfzz.R;

/**
 * 可拼接上多个点击事件组件的字符串
 */

public class SpannableStringUtils {

    private Context context;

    /**
     * Collects text and spans for the lifetime of this instance; nothing in the class clears it,
     * so each new sentence needs a new instance.
     */
    private SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

    public SpannableStringUtils(Context context) {
        this.context = context;
    }

    /**
     * 添加文案
     *
     * @param content 文案
     */
    public void add(String content) {
        stringBuilder.append(content);
    }

    /**
     * 添加链接文案
     *
     * @param title     dialog 标题
     * @param colorId   颜色资源 Id（未使用，固定为 privacy_link）
     * @param urlString 点击后跳转地址
     * @param content   文案
     */
    public void addUrlSpan(String content, String urlString, int colorId, String title, int textSize) {
        // 创建链接点击Span
        CustomUrlSpan customUrlSpan = new CustomUrlSpan(context, urlString, R.color.privacy_link, title, textSize);
        // 追加并指定SPAN
        stringBuilder.append(content, customUrlSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Hands the caller's colorId straight to the span, so two links in the same string can each
     * use their own color resource.
     */
    public void addUrlSpan2(String content, String urlString, int colorId, String title, int textSize) {
        // 创建链接点击Span
        CustomUrlSpan customUrlSpan = new CustomUrlSpan(context, urlString, colorId, title, textSize);
        // 追加并指定SPAN
        stringBuilder.append(content, customUrlSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Builds the span with the four-argument constructor and the privacy_link color, so its stored
     * size is the span's default of 16.
     */
    public void addUrlSpan(String content, String urlString, int colorId, String title) {
        // 创建链接点击Span
        CustomUrlSpan customUrlSpan = new CustomUrlSpan(context, urlString, R.color.privacy_link, title);
        // 追加并指定SPAN
        stringBuilder.append(content, customUrlSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * For links that need neither a chosen color nor a chosen size: privacy_link and the default
     * size 16.
     */
    public void addUrlSpan(String content, String urlString, String title) {
        // 创建链接点击Span
        CustomUrlSpan customUrlSpan = new CustomUrlSpan(context, urlString, R.color.privacy_link, title);
        // 追加并指定SPAN
        stringBuilder.append(content, customUrlSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    /**
     * 设置到 View 上
     */
    public void setSpan(View view) {
        // LinkMovementMethod is what delivers taps to each span's onClick; without it the links
        // would be drawn but would not respond. Highlight color 0 is fully transparent, so a
        // tapped link shows no background flash. A view that is neither type is left unchanged.
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setLinksClickable(true);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setHighlightColor(0);
            tv.setText(stringBuilder);
        } else if (view instanceof CheckBox) {
            CheckBox cb = (CheckBox) view;
            cb.setLinksClickable(true);
            cb.setMovementMethod(LinkMovementMethod.getInstance());
            cb.setHighlightColor(0);
            cb.setText(stringBuilder);
        }
    }
}
