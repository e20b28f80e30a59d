/*
 * Dialog base that adds a temporary density override and a message handler. setDensityV3 computes
 * target metrics, snapshots the context's live metrics, and then writes the targets into them.
 * dismiss restores the snapshot and unregisters the font-scale callback. Subclasses override
 * onUIMessage to receive messages posted through sendMessage. These messages are handled later on
 * the looper of the thread that built the dialog, not during the call. isNumber and
 * setStatusBarTranslucentEx are standalone helpers.
 */
package com.lorneza.mfzz.comui;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorneza.mfzz.MfzzApplication;

import java.util.regex.Pattern;

public class DialogBase extends Dialog {

    public DialogBase(@NonNull Context context) {
        super(context);
    }

    public DialogBase(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DialogBase(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    /**
     * Per-instance cache, unlike Density's static one. Each dialog registers its own callback on
     * the application on its first call; dismiss unregisters it and resets appDensity, so the next
     * setDensityV3 registers it again.
     */
    private float appDensity;
    private float appScaleDensity;
    private ComponentCallbacks densityCallbacks;

    /**
     * Holds the metrics captured before the override, and dismiss copies them back only when
     * needRestore is true.
     */
    private DisplayMetrics oldDisplayMetrics = new DisplayMetrics();
    private boolean needRestore = false;
    /**
     * The order matters: first compute the targets into a fresh copy of the metrics, then snapshot
     * the live metrics, then overwrite them. A second call snapshots values that are already overridden, and dismiss then
     * restores those.
     */
    public void setDensityV3(float designWidth,float baseScale){
        DisplayMetrics metrics = new DisplayMetrics();
        // The targets are computed in this separate object, so the live metrics stay untouched
        // until after the snapshot below.
        this.getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.setDensityV2(MfzzApplication.getInstance(),metrics, designWidth,baseScale);

        Resources resources = this.getContext().getResources();
        oldDisplayMetrics.setTo(resources.getDisplayMetrics());

        if(this.getWindow() != null){
            // This edits the shared metrics object of this context's Resources in place, and the
            // change lasts until dismiss.
            resources.getDisplayMetrics().density = metrics.density;
            resources.getDisplayMetrics().scaledDensity = metrics.scaledDensity;
            resources.getDisplayMetrics().densityDpi = metrics.densityDpi;
        }
    }
    public void setDensityV2(final Application application, DisplayMetrics metrics, float designWidth,float baseScale){
        // Set before any computation, so dismiss restores even if the override is left partly
        // done.
        this.needRestore = true;
        DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        // Nonzero after the first call, which keeps this dialog from registering a second callback
        // until dismiss resets it.
        if (appDensity == 0 || appScaleDensity == 0) {
            appDensity = appDisplayMetrics.density;
            appScaleDensity = appDisplayMetrics.scaledDensity;
            densityCallbacks = new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        appScaleDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {

                }
            };
            application.registerComponentCallbacks(densityCallbacks);
        }

        // 720px with design 540 and baseScale 1 gives density about 1.333 and dpi 213.
        float targetDensity = (appDisplayMetrics.widthPixels / designWidth)*baseScale;
        float targetScaleDensity = targetDensity * (appScaleDensity / appDensity);
        int targetDensityDpi = (int) (160 * targetDensity);

        metrics.density = targetDensity;
        metrics.scaledDensity = targetScaleDensity;
        metrics.densityDpi = targetDensityDpi;
    }
    @Override
    public void dismiss() {
        //还原app的显示效果
        super.dismiss();
        if(this.needRestore ) {
            Resources resources = this.getContext().getResources();
            DisplayMetrics now = resources.getDisplayMetrics();
            now.setTo(oldDisplayMetrics);
        }
        if (densityCallbacks != null) {
            MfzzApplication.getInstance().unregisterComponentCallbacks(densityCallbacks);
            densityCallbacks = null;
            // Resetting appDensity alone is enough, because the check above re-registers when
            // either cached value is zero.
            appDensity = 0;
        }
    }

    public boolean isNumber(String str) {
        // Accepts an optional minus sign, digits, and an optional fraction: "12" and "-3.5" match,
        // while "1.", ".5", "+1" and "1e3" do not. A null string throws.
        String regex = "^-?\\d+(\\.\\d+)?$";
        return Pattern.matches(regex, str);
    }

    protected void setStatusBarTranslucentEx() {
        // 设置状态栏透明和全屏 适配 5.0-9.0
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // The translucent flag has to be cleared and bar backgrounds enabled before
            // setStatusBarColor has any visible effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0x00000000);
        }
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            //刘海区域扩展到全屏区域
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        } else {
            //低于9.0 隐藏状态栏
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }
        // Lays the content out behind the status and navigation bars and hides the navigation bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }


    /**
     * An exception thrown by onUIMessage is printed, and the message is reported as unhandled.
     */
    protected Handler mDialogHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            try {
                return onUIMessage(message);
            }catch (Exception e){
                e.printStackTrace();
            }
            return false;
        }
    });
    protected boolean onUIMessage(Message msg) {
        //do nothing
        return false;
    }


    public void sendMessage(int what,Object obj){
        Message msg = new Message();
        msg.what = what;
        msg.obj = obj;
        // The message is queued, so onUIMessage runs after the current call returns.
        mDialogHandler.sendMessage(msg);
    }
    public void sendMessage(int what){
        Message msg = new Message();
        msg.what = what;
        mDialogHandler.sendMessage(msg);
    }

}
