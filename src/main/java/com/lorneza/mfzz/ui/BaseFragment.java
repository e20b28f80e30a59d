/*
 * Base fragment that applies the same design-width density override as the activity base before
 * inflating its layout, then runs the initView, initData and loadDataAsync hooks in that order. It
 * registers with EventBus once, forwards AsyncEvent to onEventBusProc with exceptions caught, and
 * routes sendMessage through a private Handler to onUIMessage. onDestroy unregisters from
 * EventBus, removes the application callback and puts back the metrics saved before the override.
 */
package com.lorneza.mfzz.ui;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.base.LoadDataAsync;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseFragment extends Fragment {
    /**
     * Inflated view returned by onCreateView; initView and initData can use it because they run
     * after inflation.
     */
    protected View mRoot;
    // 旧屏幕尺寸
    private DisplayMetrics oldDisplayMetrics = new DisplayMetrics();
    /**
     * Zero until setDensityV2 captures the application's densities; onDestroy resets appDensity to
     * zero after unregistering, so a later setDensityV2 on this instance captures them again and
     * registers a new callback.
     */
    private float appDensity;
    private float appScaleDensity;
    private ComponentCallbacks mComponentCallbacks;

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 设置屏幕
        setDensityV3(getLayoutWidth(), 1f);

        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        mRoot = inflater.inflate(getLayoutResID(), container, false);

        // 初始化样式
        initView();
        // 初始化数据
        initData();
        // 注册事件（子类可能已在 initView 中注册过）
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        loadDataAsync();
        return mRoot;
    }

    protected void loadDataAsync() {
        // queryDB delegates to loadAsync and onPostExecute does nothing with the result it
        // receives, so subclasses that need the loaded data must get it to the UI themselves, for
        // example through sendMessage.
        new LoadDataAsync(new LoadDataAsync.LoadDataAsyncListener() {

            @Override
            public Object queryDB(Object arg) {
                return loadAsync();
            }

            @Override
            public void onPostExecute(Object obj) {
            }
        }, null).execute();
    }

    protected Object loadAsync() {
        return null;
    }

    protected void initView() {

    }

    protected void initData() {

    }

    /** 发送UI消息 **/
    public void sendMessage(int what, Object obj) {
        // Queued on the Handler and handled by onUIMessage on the thread that constructed this
        // fragment.
        Message msg = new Message();
        msg.what = what;
        msg.obj = obj;
        mHandler.sendMessage(msg);
    }

    public void sendMessage(int what) {
        Message msg = new Message();
        msg.what = what;
        mHandler.sendMessage(msg);
    }

    @Subscribe(priority = 30, threadMode = ThreadMode.POSTING)
    public void onEventBus(AsyncEvent event) {
        // Exceptions from onEventBusProc are printed and swallowed here, unlike in the activity
        // base.
        try {
            onEventBusProc(event);
        } catch (Exception re) {
            re.printStackTrace();
        }
    }

    protected void onEventBusProc(AsyncEvent event) {

    }

    protected int getLayoutResID() {
        return R.layout.cj_score_activity;
    }

    /** The design width the layout is drawn to. */
    protected int getLayoutWidth() {
        return 540;
    }

    /**
     * Private, so subclasses reach it only through sendMessage and the onUIMessage hook.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                return onUIMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // false代表该消息还未处理完毕，需要继续处理
            return false;
        }
    });

    protected boolean onUIMessage(Message msg) {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mComponentCallbacks != null) {
            MfzzApplication.getInstance().unregisterComponentCallbacks(mComponentCallbacks);
            mComponentCallbacks = null;
            appDensity = 0;
        }
        // Restores the snapshot taken in the most recent setDensityV3 call, the metrics as they
        // were just before this fragment's latest view applied its override.
        getContext().getResources().getDisplayMetrics().setTo(oldDisplayMetrics); // 恢复显示设置
    }

    /**
     * 表示是否做旧屏幕的锁定效果(将系统的DisplayMetrics改变)
     *
     * @param designWidth 当前设计图的宽（一定要正确）
     */
    public void setDensityV3(float designWidth, float offset) {
        // Needs the fragment attached, since it reads the host activity's window manager;
        // onCreateView runs while attached.
        DisplayMetrics oldDisplayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(oldDisplayMetrics);

        setDensityV2(MfzzApplication.getInstance(), oldDisplayMetrics, designWidth, offset);

        Resources res = this.getContext().getResources();
        // Taken before the override below and retaken on every onCreateView, so onDestroy restores
        // the values from just before the latest view was created.
        this.oldDisplayMetrics.setTo(res.getDisplayMetrics());
        res.getDisplayMetrics().density = oldDisplayMetrics.density; // 设置
        res.getDisplayMetrics().scaledDensity = oldDisplayMetrics.scaledDensity; // 设置
        res.getDisplayMetrics().densityDpi = oldDisplayMetrics.densityDpi; // 设置
    }

    /**
     * Same calculation as the activity base: widthPixels 720, designWidth 540 and offset 1 give
     * density about 1.33 and densityDpi 213.
     */
    public void setDensityV2(final Application application, DisplayMetrics oldDisplayMetrics, float designWidth, float offset) {
        DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        if (this.appDensity == 0 || this.appScaleDensity == 0) {
            this.appDensity = appDisplayMetrics.density;
            this.appScaleDensity = appDisplayMetrics.scaledDensity;
            mComponentCallbacks =
                    new ComponentCallbacks() {
                        @Override
                        public void onConfigurationChanged(Configuration configuration) {
                            // Keeps appScaleDensity current when the font scale changes, so the
                            // next onCreateView scales text with the new setting.
                            if (configuration != null && configuration.fontScale > 0) {
                                appScaleDensity = application.getResources().getDisplayMetrics().scaledDensity;
                            }
                        }

                        @Override
                        public void onLowMemory() {
                        }
                    };
            application.registerComponentCallbacks(mComponentCallbacks);
        }

        float targetDensity = appDisplayMetrics.widthPixels / designWidth * offset;
        float targetScaleDensity = appScaleDensity / appDensity * targetDensity;
        oldDisplayMetrics.density = targetDensity;
        oldDisplayMetrics.scaledDensity = targetScaleDensity;
        oldDisplayMetrics.densityDpi = (int) (targetDensity * 160);
    }
}
