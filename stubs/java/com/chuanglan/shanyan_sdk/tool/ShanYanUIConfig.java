// Stand-in for the one-key login SDK (com.chuanglan.shanyan_sdk), which no package registry serves.
// Written from this app's callers only. There is no carrier auth page here, so the config is only
// kept: each Builder setter stores what it is given and build() returns the config holding it.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShanYanUIConfig {

    /** A view added to the auth page, with its placement flags and tap handler. */
    public static class CustomView {
        public final View view;
        public final boolean flag1;
        public final boolean flag2;
        public final ShanYanCustomInterface listener;

        CustomView(View view, boolean flag1, boolean flag2, ShanYanCustomInterface listener) {
            this.view = view;
            this.flag1 = flag1;
            this.flag2 = flag2;
            this.listener = listener;
        }
    }

    private final Map<String, Object> mValues;
    private final List<CustomView> mCustomViews;

    private ShanYanUIConfig(Builder builder) {
        mValues = new LinkedHashMap<>(builder.mValues);
        mCustomViews = new ArrayList<>(builder.mCustomViews);
    }

    /** The views added with addCustomView, in order (the manager takes a Context from them). */
    public List<CustomView> getCustomViews() {
        return mCustomViews;
    }

    public static class Builder {
        private final Map<String, Object> mValues = new LinkedHashMap<>();
        private final List<CustomView> mCustomViews = new ArrayList<>();

        private Builder keep(String setterName, Object... values) {
            mValues.put(setterName, values.length == 1 ? values[0] : Arrays.asList(values));
            return this;
        }

        public Builder addCustomView(View view, boolean flag1, boolean flag2, ShanYanCustomInterface listener) {
            mCustomViews.add(new CustomView(view, flag1, flag2, listener));
            return this;
        }

        public Builder setActivityTranslateAnim(String enterAnim, String exitAnim) { return keep("setActivityTranslateAnim", enterAnim, exitAnim); }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return keep("setAppPrivacyColor", baseColor, linkColor); }
        public Builder setAppPrivacyOne(String name, String url) { return keep("setAppPrivacyOne", name, url); }
        public Builder setAppPrivacyTwo(String name, String url) { return keep("setAppPrivacyTwo", name, url); }
        public Builder setAuthBGImgPath(Drawable drawable) { return keep("setAuthBGImgPath", drawable); }
        public Builder setAuthNavHidden(boolean hidden) { return keep("setAuthNavHidden", hidden); }
        public Builder setCheckBoxWH(int width, int height) { return keep("setCheckBoxWH", width, height); }
        public Builder setCheckedImgPath(Drawable drawable) { return keep("setCheckedImgPath", drawable); }
        public Builder setDialogTheme(boolean dialog, int width, int height, int offsetX, int offsetY, boolean bottom) { return keep("setDialogTheme", dialog, width, height, offsetX, offsetY, bottom); }
        public Builder setLoadingView(View view) { return keep("setLoadingView", view); }
        public Builder setLogBtnHeight(int height) { return keep("setLogBtnHeight", height); }
        public Builder setLogBtnImgPath(Drawable drawable) { return keep("setLogBtnImgPath", drawable); }
        public Builder setLogBtnOffsetY(int offsetY) { return keep("setLogBtnOffsetY", offsetY); }
        public Builder setLogBtnText(String text) { return keep("setLogBtnText", text); }
        public Builder setLogBtnTextBold(boolean bold) { return keep("setLogBtnTextBold", bold); }
        public Builder setLogBtnTextColor(int color) { return keep("setLogBtnTextColor", color); }
        public Builder setLogBtnTextSize(int size) { return keep("setLogBtnTextSize", size); }
        public Builder setLogBtnWidth(int width) { return keep("setLogBtnWidth", width); }
        public Builder setLogoHeight(int height) { return keep("setLogoHeight", height); }
        public Builder setLogoHidden(boolean hidden) { return keep("setLogoHidden", hidden); }
        public Builder setLogoImgPath(Drawable drawable) { return keep("setLogoImgPath", drawable); }
        public Builder setLogoOffsetY(int offsetY) { return keep("setLogoOffsetY", offsetY); }
        public Builder setLogoWidth(int width) { return keep("setLogoWidth", width); }
        public Builder setNavReturnBtnHeight(int height) { return keep("setNavReturnBtnHeight", height); }
        public Builder setNavReturnBtnOffsetRightX(int offsetX) { return keep("setNavReturnBtnOffsetRightX", offsetX); }
        public Builder setNavReturnBtnWidth(int width) { return keep("setNavReturnBtnWidth", width); }
        public Builder setNavReturnImgPath(Drawable drawable) { return keep("setNavReturnImgPath", drawable); }
        public Builder setNavText(String text) { return keep("setNavText", text); }
        public Builder setNumFieldOffsetY(int offsetY) { return keep("setNumFieldOffsetY", offsetY); }
        public Builder setNumberBold(boolean bold) { return keep("setNumberBold", bold); }
        public Builder setNumberColor(int color) { return keep("setNumberColor", color); }
        public Builder setNumberSize(int size) { return keep("setNumberSize", size); }
        public Builder setOperatorPrivacyAtLast(boolean atLast) { return keep("setOperatorPrivacyAtLast", atLast); }
        public Builder setPrivacyNavReturnBtnHeight(int height) { return keep("setPrivacyNavReturnBtnHeight", height); }
        public Builder setPrivacyNavReturnBtnOffsetX(int offsetX) { return keep("setPrivacyNavReturnBtnOffsetX", offsetX); }
        public Builder setPrivacyNavReturnBtnWidth(int width) { return keep("setPrivacyNavReturnBtnWidth", width); }
        public Builder setPrivacyNavReturnImgPath(Drawable drawable) { return keep("setPrivacyNavReturnImgPath", drawable); }
        public Builder setPrivacyNavTextBold(boolean bold) { return keep("setPrivacyNavTextBold", bold); }
        public Builder setPrivacyNavTextColor(int color) { return keep("setPrivacyNavTextColor", color); }
        public Builder setPrivacyNavTextSize(int size) { return keep("setPrivacyNavTextSize", size); }
        public Builder setPrivacyOffsetBottomY(int offsetY) { return keep("setPrivacyOffsetBottomY", offsetY); }
        public Builder setPrivacyOffsetGravityLeft(boolean left) { return keep("setPrivacyOffsetGravityLeft", left); }
        public Builder setPrivacyOffsetX(int offsetX) { return keep("setPrivacyOffsetX", offsetX); }
        public Builder setPrivacySmhHidden(boolean hidden) { return keep("setPrivacySmhHidden", hidden); }
        public Builder setPrivacyState(boolean checked) { return keep("setPrivacyState", checked); }
        public Builder setPrivacyText(String text1, String text2, String text3, String text4, String text5) { return keep("setPrivacyText", text1, text2, text3, text4, text5); }
        public Builder setPrivacyTextSize(int size) { return keep("setPrivacyTextSize", size); }
        public Builder setShanYanSloganHidden(boolean hidden) { return keep("setShanYanSloganHidden", hidden); }
        public Builder setSloganHidden(boolean hidden) { return keep("setSloganHidden", hidden); }
        public Builder setSloganOffsetY(int offsetY) { return keep("setSloganOffsetY", offsetY); }
        public Builder setSloganTextColor(int color) { return keep("setSloganTextColor", color); }
        public Builder setSloganTextSize(int size) { return keep("setSloganTextSize", size); }
        public Builder setUncheckedImgPath(Drawable drawable) { return keep("setUncheckedImgPath", drawable); }
        public Builder setVirtualKeyTransparent(boolean transparent) { return keep("setVirtualKeyTransparent", transparent); }
        public Builder setcheckBoxOffsetXY(int offsetX, int offsetY) { return keep("setcheckBoxOffsetXY", offsetX, offsetY); }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
