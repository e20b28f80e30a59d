/*
 * Base activity that every MVP screen extends. In onCreate it builds the subclass's presenter,
 * removes the title bar and overrides the screen density so that a 540-unit design width fills the
 * screen. It then either draws content under a transparent status bar or keeps the navigation bar
 * hidden. The UI helpers needed by IView are forwarded to BaseActivity. On destroy it restores the
 * saved DisplayMetrics and unregisters the font-scale callback that setDensityV2 registered.
 */
package com.lorneza.mfzz.base.mvp;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.base.BaseActivity;
import com.lorneza.mfzz.retrofit.ApiException;

public abstract class BaseMvpActivity<P extends IPresenter> extends BaseActivity implements IView {

    /**
     * Assigned first in onCreate, before super.onCreate runs, so the presenter already exists
     * during BaseActivity's own setup.
     */
    protected P mPresenter;

    // 获取原始的 DisplayMetrics 信息对象,后续进行恢复此状态
    private DisplayMetrics oldDisplayMetrics = new DisplayMetrics();

    /**
     * Only attached in the non-translucent branch of onCreate; it re-hides the navigation bar each
     * time the system brings it back.
     */
    private View.OnSystemUiVisibilityChangeListener mOnSystemUiVisibilityChangeListener = new View.OnSystemUiVisibilityChangeListener() {
        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            // A cleared HIDE_NAVIGATION bit means the bar is visible again, for example after the
            // user touched the screen.
            if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
                hideNavigationBar();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = setPresenter();
        // Window features must be requested before any content is set, hence before
        // super.onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Called before super.onCreate so that any inflation from that point on uses the
        // overridden density.
        setDensityV3(540f, 1.0f);

        super.onCreate(savedInstanceState);

        // The two modes are exclusive: translucent screens keep their navigation bar, and all
        // others hide it and install the listener.
        if (isTranslucentStatusBar()) {
            setTranslucentStatusBar();
        } else {
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(mOnSystemUiVisibilityChangeListener);
            hideNavigationBar();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the application-level callback set up in setDensityV2; the field is nulled so a
        // second call does nothing.
        if (mFontScaleCallbacks != null) {
            MfzzApplication.getInstance().unregisterComponentCallbacks(mFontScaleCallbacks);
            mFontScaleCallbacks = null;
        }
        // 屏幕适配，恢复 DisplayMetrics 属性
        getResources().getDisplayMetrics().setTo(oldDisplayMetrics);
    }

    /**
     * Flags are OR-ed onto the current visibility so that existing UI flags survive while layout
     * extends under the status bar.
     */
    private void setTranslucentStatusBar() {
        Window window = getWindow();

        //设置状态栏背景色为透明
        window.setStatusBarColor(Color.TRANSPARENT);

        // 设置内容布局是否在状态栏之下呈现
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

    }

    private void hideNavigationBar() {
        // Replaces the whole flag set, so any earlier flags are dropped. Sticky immersive mode
        // lets the bars show briefly on a swipe and then hide again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    protected abstract P setPresenter();

    /**
     * This and the following methods only forward to BaseActivity; they are what let this class
     * fulfil IView.
     */
    public void setBackEnabled(boolean enabled) {
        super.setBackEnabled(enabled);
    }

    public void alert(ApiException ex) {
        super.alert(ex);
    }

    public void dialogAlert(String msg, boolean cancelable) {
        super.dialogAlert(msg, cancelable);
    }

    public void toast(int msgResId) {
        super.toast(msgResId);
    }

    public void toast(CharSequence msg) {
        super.toast(msg);
    }

    public void showLoadSuccess() {
        super.showLoadSuccess();
    }

    public void showLoading() {
        super.showLoading();
    }

    public void showLoading(int tipsId, Drawable drawable) {
        super.showLoading(tipsId, drawable);
    }

    public void showLoadFail() {
        super.showLoadFail();
    }

    public void showLoadFail(int tipsId, Drawable drawable) {
        super.showLoadFail(tipsId, drawable);
    }

    public void showSubmitting() {
        super.showSubmitting();
    }

    public void showSubmitting(int tipsId, Drawable drawable, boolean cancelable) {
        super.showSubmitting(tipsId, drawable, cancelable);
    }

    public void hideSubmitting() {
        super.hideSubmitting();
    }


    /**
     * Hands the activity to presenters that need a context or BaseActivity helpers.
     */
    public BaseActivity getActivty() {
        return this;
    }

    public void finishActivity() {
        finish();
    }

    public void finishActivity(int result, Intent data) {
        // The result must be set before finish() for the caller to receive it.
        setResult(result, data);
        finish();
    }

    /**
     * Zero means not yet captured; setDensityV2 uses this to decide whether to read the app
     * metrics and register the font callback.
     */
    private float appDensity;
    private float appScaleDensity;
    private ComponentCallbacks mFontScaleCallbacks;

    //方法三
    public void setDensityV3(final float baseWidth, float sizeInFuture) {
        // 指定未来的相对大小
        // 1.5f 指的是1.5倍大于当前手机。
        // 3.0f 指的是3倍
        // 0.5f 指的是0.5倍，等同于当前的一半大。
        DisplayMetrics displayMetrics = new DisplayMetrics();
        //1、获取Activity的displayMetrics信息，主要是修改density，Android的尺寸，单位是dp
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // setDensityV2 writes only into the local displayMetrics, so the snapshot taken next still
        // holds the unmodified values.
        setDensityV2(MfzzApplication.getInstance(), displayMetrics, baseWidth, sizeInFuture);

        // 2、保存原始的DisplayMetrics，以便在onDestroy()时还原
        // 获取当前Activity的DisplayMetrics
        Resources resources = getResources();
        // Copied before the three fields below are overwritten, so onDestroy can put them back.
        oldDisplayMetrics.setTo(resources.getDisplayMetrics());

        // 3、设置该Activity 到未来大小
        if (getWindow() != null) {
            // Only density, scaledDensity and densityDpi change; widthPixels and the other fields
            // keep their real values.
            resources.getDisplayMetrics().density = displayMetrics.density;
            resources.getDisplayMetrics().scaledDensity = displayMetrics.scaledDensity;
            resources.getDisplayMetrics().densityDpi = displayMetrics.densityDpi;
        }
    }

    // 按应用屏幕宽度和基准宽度计算目标 density、scaledDensity、densityDpi，写入传入的 displayMetrics
    public void setDensityV2(Application application, DisplayMetrics displayMetrics, float baseWidth, float sizeInFuture) {

        DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();

        // Runs once per activity instance; later calls reuse the cached densities and register no
        // further callback.
        if (appDensity == 0f || appScaleDensity == 0f) {
            appDensity = appDisplayMetrics.density;
            appScaleDensity = appDisplayMetrics.scaledDensity;
            //适配sp中途修改情况。
            //如果有用户修改了系统字体的大小，就要重新赋值字体比例信息
            // 这里需要监听系统字体修改变化
            mFontScaleCallbacks = new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    // On any configuration change with a positive font scale, the cached scaled
                    // density is re-read, so later activities pick up the user's new font size.
                    if (newConfig != null && newConfig.fontScale > 0) {
                        // 某一处发现系统字体配置发生变化了
                        appScaleDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {

                }
            };
            application.registerComponentCallbacks(mFontScaleCallbacks);
        }

        // Example: widthPixels 1080, baseWidth 540 and sizeInFuture 1.0 give a density of 2.0.
        // With an app density of 3.0 and a scaled density of 3.3, the scaled density becomes 1.1 ×
        // 2.0 = 2.2.
        float targetDensity = appDisplayMetrics.widthPixels / baseWidth * sizeInFuture;
        float targetScaleDensity = appScaleDensity / appDensity * targetDensity;
        // 160 dpi is the Android baseline where 1dp equals 1px, so a density of 2.0 maps to 320.
        int targetDensityDpi = (int) (160 * targetDensity);

        displayMetrics.density = targetDensity;
        displayMetrics.scaledDensity = targetScaleDensity;
        displayMetrics.densityDpi = targetDensityDpi;
    }

}
