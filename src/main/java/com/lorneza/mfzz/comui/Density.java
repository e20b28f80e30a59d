/*
 * Overwrites the density fields of a given DisplayMetrics so that designWidth dp, times baseScale,
 * spans the application's pixel width. On the first call it caches the application's own density
 * and scaledDensity in static fields. It also registers a callback that refreshes the scaled
 * density when the font scale changes. Later calls scale from these cached values, and the public
 * entry points differ only in where the metrics come from and whether baseScale defaults to 1.0.
 */
package com.lorneza.mfzz.comui;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * Rewrites display metrics so that designWidth dp spans the full screen width.
 */
public class Density {
    /**
     * Zero means not yet captured. Because these fields are static, the callback is registered
     * only once per process.
     */
    private static float appDensity;
    private static float appScaleDensity;
    /**
     * Used by setDensity and equal to DataConstants.WIN_LAYOUT_WIDTH.
     */
    private static final float WIDTH = 540;


    public static  void setDensityEx(final Application application, Activity activity,float designWidth){
        setDensityV2(application, activity.getResources().getDisplayMetrics(),designWidth,1.0f);
    }

    public static  void setDensityV4(final Application application, Context context,float designWidth,float baseScale){
        setDensityV2(application, context.getResources().getDisplayMetrics(),designWidth,baseScale);
    }
    public static void setDensityV3(final Application application, Context context,float designWidth){
        setDensityV2(application, context.getResources().getDisplayMetrics(),designWidth,1.0f);
    }
    public static void setDensityV2(final Application application, DisplayMetrics metrics,float designWidth,float baseScale){
        DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        if (appDensity == 0 || appScaleDensity == 0) {
            appDensity = appDisplayMetrics.density;
            appScaleDensity = appDisplayMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        // Only the scaled value is refreshed, so the ratio used below follows the
                        // font scale while appDensity keeps its first value.
                        appScaleDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });
        }

        // Width comes from the application metrics, not the metrics passed in. 1080px with design
        // 540 and baseScale 1 gives density 2.0 and dpi 320. The user's font ratio is kept, so
        // 3.3/3.0 gives scaledDensity 2.2.
        float targetDensity = (appDisplayMetrics.widthPixels / designWidth)*baseScale;
        float targetScaleDensity = targetDensity * (appScaleDensity / appDensity);
        // The cast truncates: density 1.3333 gives 213.33, which is stored as 213.
        int targetDensityDpi = (int) (160 * targetDensity);

        // Only these three fields change; widthPixels and heightPixels keep their values.
        metrics.density = targetDensity;
        metrics.scaledDensity = targetScaleDensity;
        metrics.densityDpi = targetDensityDpi;
    }
    public static void setDensity(Application application, Activity activity) {
        setDensityEx(application, activity,WIDTH);
    }
}
