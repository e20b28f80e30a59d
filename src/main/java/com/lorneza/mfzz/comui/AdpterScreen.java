/*
 * Rescales density values so that a chosen design width fills the real screen width. setDensityV2
 * computes density as the application's widthPixels / designWidth * baseScale and writes density,
 * scaledDensity and densityDpi into a DisplayMetrics. setDensityV3 and the four-argument adapt
 * then copy those three values into activity or context resources, after saving the old metrics
 * for restore. The first setDensityV2 call records the application's densities as the base and
 * registers a callback that refreshes the scaled base when the system font changes; release
 * removes that callback. init must come before adapt(float), setDensityV3 or restore.
 */
package com.lorneza.mfzz.comui;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.lorneza.mfzz.MfzzApplication;

public class AdpterScreen {
    /**
     * Filled with a copy of the resources' metrics just before each overwrite, so restore returns
     * to the state before the most recent adapt; before any adapt it is only a freshly constructed
     * object.
     */
    private DisplayMetrics oldDisplayMetrics  = new DisplayMetrics();

    private Activity mActivity;

    private float appDensity;
    private float appScaleDensity;
    private ComponentCallbacks mComponentCallbacks;

    public void init(Activity activity){
        mActivity = activity;
    }

    public void restore() {
        mActivity.getResources().getDisplayMetrics().setTo(oldDisplayMetrics);
    }
    /**
     * Unregisters the font-scale callback that the first adapt call registered.
     */
    public void release() {
        if (mComponentCallbacks != null) {
            MfzzApplication.getInstance().unregisterComponentCallbacks(mComponentCallbacks);
            mComponentCallbacks = null;
            // Only appDensity is cleared, but the base check in setDensityV2 uses OR, so the next
            // call still captures both values again and registers a new callback.
            appDensity = 0;
        }
    }
    public void adapt(float w){
        setDensityV3(w ,1);
    }
    /**
     * The caller provides both the metrics object to fill and the Context whose resources are
     * changed; the base density still comes from the application.
     */
    public void adapt(float w,DisplayMetrics mDisplayMetrics ,Context context,float baseScale){
        setDensityV2(MfzzApplication.getInstance(), mDisplayMetrics, w, baseScale);
        Resources res = context.getResources();
        oldDisplayMetrics.setTo(res.getDisplayMetrics());
        res.getDisplayMetrics().density = mDisplayMetrics.density;
        res.getDisplayMetrics().scaledDensity = mDisplayMetrics.scaledDensity;
        res.getDisplayMetrics().densityDpi = mDisplayMetrics.densityDpi;
    }

    public void setDensityV3(float w ,float baseScale) {
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        // getMetrics fills the object with the display's actual values. Afterwards only density,
        // scaledDensity and densityDpi are replaced, and only those three are copied into the
        // resources.
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);

        setDensityV2(MfzzApplication.getInstance(), mDisplayMetrics, w, baseScale);
        Resources res = mActivity.getResources();
        //保存原来的
        oldDisplayMetrics.setTo(res.getDisplayMetrics());
        res.getDisplayMetrics().density = mDisplayMetrics.density;
        res.getDisplayMetrics().scaledDensity = mDisplayMetrics.scaledDensity;
        res.getDisplayMetrics().densityDpi = mDisplayMetrics.densityDpi;
    }
    public void setDensityV2(Application application, DisplayMetrics metrics, float designWidth, float baseScale) {
        DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        //在第一次调用该方法设置appDensity,后续所有方法调用都会使用第一次调用时设置的值
        if (appDensity == 0 || appScaleDensity == 0) {
            appDensity = appDisplayMetrics.density;
            appScaleDensity = appDisplayMetrics.scaledDensity;
            //监听系统改变字体大小的动态
            application.registerComponentCallbacks(mComponentCallbacks = new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    // Only the scaled base is refreshed; appDensity keeps its first value, so the
                    // ratio computed below follows the font scale.
                    if (newConfig != null && newConfig.fontScale > 0) {
                        appScaleDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }

        //计算出转换成designWidth的手机像素密度,此处需要传入一个微调参数baseScale
        float targetDensity = (appDisplayMetrics.widthPixels / designWidth) * baseScale;
        //根据当前正在使用的像素密度与系统字体大小改变的比例,结合targetDensity计算出转换成designWidth时的字体大小像素密度
        //这里之所以要保留appScaleDensity与appDensity两个值的比例,是因为系统字体大小改变时
        //需要按同样的比例调整字体大小像素密度
        //这里之所以使用appDensity是因为我们所有的像素密度调整都是以appDensity为基准的
        float targetScaleDensity = appScaleDensity / appDensity * targetDensity;
        // Example: widthPixels 1080, designWidth 360, baseScale 1 gives targetDensity 3.0. With a
        // base of 2.75 density and 3.025 scaled, targetScaleDensity is 3.025 / 2.75 * 3 = 3.3, and
        // densityDpi is 160 * 3 = 480. The int cast truncates, so 2.7 becomes 432.
        float targetDensityDpi = 160 * targetDensity;
        metrics.density = targetDensity;
        metrics.scaledDensity = targetScaleDensity;
        metrics.densityDpi = (int) targetDensityDpi;
    }

}
