// Stand-in for the one-key login SDK (com.chuanglan.shanyan_sdk), which no package registry serves.
// Written from this app's callers only. There is no carrier auth page here, so the Builder's setters
// only return the Builder; the config keeps the views given to addCustomView (the manager takes a
// Context from them).
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.List;

public class ShanYanUIConfig {

    /** A view added to the auth page. */
    public static class CustomView {
        public final View view;

        CustomView(View view) {
            this.view = view;
        }
    }

    private final List<CustomView> mCustomViews;

    private ShanYanUIConfig(Builder builder) {
        mCustomViews = new ArrayList<>(builder.mCustomViews);
    }

    /** The views added with addCustomView, in order (the manager takes a Context from them). */
    public List<CustomView> getCustomViews() {
        return mCustomViews;
    }

    public static class Builder {
        private final List<CustomView> mCustomViews = new ArrayList<>();

        /**
         * The two flags and the listener are ignored here; only the view is kept, so a tap on it
         * never reaches the ShanYanCustomInterface, while the SDK calls that listener's onClick
         * when the view on its auth page is tapped.
         */
        public Builder addCustomView(View view, boolean flag1, boolean flag2, ShanYanCustomInterface listener) {
            mCustomViews.add(new CustomView(view));
            return this;
        }

        public Builder addCustomPrivacyAlertView(View view) { return this; }
        public Builder setActivityTranslateAnim(String enterAnim, String exitAnim) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setAuthBGImgPath(Drawable drawable) { return this; }
        public Builder setAuthNavHidden(boolean hidden) { return this; }
        public Builder setCheckBoxWH(int width, int height) { return this; }
        public Builder setCheckedImgPath(Drawable drawable) { return this; }
        public Builder setDialogTheme(boolean dialog, int width, int height, int offsetX, int offsetY, boolean bottom) { return this; }
        public Builder setLoadingView(View view) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setLogBtnImgPath(Drawable drawable) { return this; }
        public Builder setLogBtnOffsetY(int offsetY) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnTextBold(boolean bold) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setLogBtnTextSize(int size) { return this; }
        public Builder setLogBtnWidth(int width) { return this; }
        public Builder setLogoHeight(int height) { return this; }
        public Builder setLogoHidden(boolean hidden) { return this; }
        public Builder setLogoImgPath(Drawable drawable) { return this; }
        public Builder setLogoOffsetY(int offsetY) { return this; }
        public Builder setLogoWidth(int width) { return this; }
        public Builder setNavReturnBtnHeight(int height) { return this; }
        public Builder setNavReturnBtnOffsetRightX(int offsetX) { return this; }
        public Builder setNavReturnBtnWidth(int width) { return this; }
        public Builder setNavReturnImgPath(Drawable drawable) { return this; }
        public Builder setNavText(String text) { return this; }
        public Builder setNumFieldOffsetY(int offsetY) { return this; }
        public Builder setNumberBold(boolean bold) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setOperatorPrivacyAtLast(boolean atLast) { return this; }
        public Builder setPrivacyNavReturnBtnHeight(int height) { return this; }
        public Builder setPrivacyNavReturnBtnOffsetX(int offsetX) { return this; }
        public Builder setPrivacyNavReturnBtnWidth(int width) { return this; }
        public Builder setPrivacyNavReturnImgPath(Drawable drawable) { return this; }
        public Builder setPrivacyNavTextBold(boolean bold) { return this; }
        public Builder setPrivacyNavTextColor(int color) { return this; }
        public Builder setPrivacyNavTextSize(int size) { return this; }
        public Builder setPrivacyOffsetBottomY(int offsetY) { return this; }
        public Builder setPrivacyOffsetGravityLeft(boolean left) { return this; }
        public Builder setPrivacyOffsetX(int offsetX) { return this; }
        public Builder setPrivacySmhHidden(boolean hidden) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setPrivacyText(String text1, String text2, String text3, String text4, String text5) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setShanYanSloganHidden(boolean hidden) { return this; }
        public Builder setSloganHidden(boolean hidden) { return this; }
        public Builder setSloganOffsetY(int offsetY) { return this; }
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setSloganTextSize(int size) { return this; }
        public Builder setUncheckedImgPath(Drawable drawable) { return this; }
        public Builder setVirtualKeyTransparent(boolean transparent) { return this; }
        public Builder setcheckBoxOffsetXY(int offsetX, int offsetY) { return this; }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
