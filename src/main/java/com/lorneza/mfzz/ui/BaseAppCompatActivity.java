/*
 * Base activity that scales layouts so a fixed design width in dp spans the screen, shows a
 * draggable floating button that opens the feedback screen, and routes EventBus events and Handler
 * messages to overridable hooks. onCreate applies the density override before inflating
 * getLayoutResID(), and onDestroy restores the saved display metrics and unregisters the callback
 * added to the application. Subclasses call setupFloatWnd once their layout holds the floating
 * views, and post work to mHandler with sendMessage, which lands in onUIMessage. The same Handler
 * carries the delayed right-margin restore used by dragging, so clearing it on destroy cancels
 * that too.
 */
package com.lorneza.mfzz.ui;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lorneza.mfzz.MfzzApplication;
import com.lorneza.mfzz.R;
import com.lorneza.mfzz.base.AsyncEvent;
import com.lorneza.mfzz.ui.sug.FeedbackActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseAppCompatActivity extends AppCompatActivity {
    /**
     * Application density and scaledDensity captured on the first setDensityV2 call; zero means
     * not yet captured. The registered callback refreshes appScaleDensity when the font scale
     * changes, but never appDensity.
     */
    private float appDensity;
    private float appScaleDensity;
    /**
     * Snapshot of the resource metrics taken just before the density override, copied back onto
     * them in onDestroy.
     */
    private DisplayMetrics oldDisplayMetrics = new DisplayMetrics();
    private LinearLayout mllSF;
    private ImageView mivBEE;

    /**
     * Right margin the layout gives ll_sf; dragging zeroes the margin and the delayed runnable
     * writes this value back.
     */
    private int originalRightMargin;
    /**
     * Raw screen coordinates of the touch and the view's left and top margins at ACTION_DOWN;
     * ACTION_MOVE offsets the margins by the finger's travel from these.
     */
    private float initialTouchX;
    private float initialTouchY;
    private int initialX;
    private int initialY;
    /**
     * Pending margin restore posted on mHandler, kept so the next ACTION_DOWN can cancel it before
     * a new drag starts.
     */
    private Runnable restoreMarginRunnable;
    /**
     * Held so onDestroy can unregister the callback that setDensityV2 registers with the
     * application.
     */
    private ComponentCallbacks mComponentCallbacks;

    /**
     * Makes the status bar transparent with content drawn beneath it; from Android P it lets
     * content extend into the display cutout, while older versions get a titleless fullscreen
     * window instead.
     */
    protected void setStatusBarTranslucent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT); // 状态栏透明
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES; // 全面屏适配
            getWindow().setAttributes(attributes);
        } else {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Applied on every API level: lays content out fullscreen and stable and hides the
        // navigation bar.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The density override must be in place before setContentView so the layout is inflated
        // with the scaled values.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setDensityV3(getLayoutWidth(), 1f);
        setContentView(getLayoutResID()); // 绑定布局R.layout
        setStatusBarTranslucent(); // 设置沉浸式
        // Paired with the unregister in onDestroy; EventBus throws if the same object registers
        // twice, so subclasses must not register again.
        EventBus.getDefault().register(this); // 注册事件
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Undoes the override on the shared Resources by restoring the metrics saved in
        // setDensityV3.
        getResources().getDisplayMetrics().setTo(oldDisplayMetrics); // 恢复显示设置
        // Drops queued UI messages and any pending restoreMarginRunnable so none run after
        // destruction.
        mHandler.removeCallbacksAndMessages(null); // 清除消息队列
        if (mComponentCallbacks != null) {
            MfzzApplication.getInstance().unregisterComponentCallbacks(mComponentCallbacks);
            mComponentCallbacks = null;
        }
    }

    /** 发送UI消息 **/
    public void sendMessage(int what, Object obj) {
        // Queues the message on mHandler for onUIMessage, so EventBus handlers running on other
        // threads can hand work to the Handler's thread this way.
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

    /**
     * POSTING delivers on the thread that posted the event, so onEventBusProc may run off the main
     * thread; priority 30 places it ahead of lower-priority subscribers. Exceptions are not caught
     * here.
     */
    @Subscribe(priority = 30, threadMode = ThreadMode.POSTING)
    public void onEventBus(AsyncEvent event) {
        onEventBusProc(event);
    }

    /**
     * 表示是否做旧屏幕的锁定效果(将系统的DisplayMetrics改变)
     *
     * @param designWidth 当前设计图的宽（一定要正确）
     */
    public void setDensityV3(float designWidth, float offset) {
        // This local starts as the real display metrics and is turned into the target values by
        // setDensityV2; the field of the same name is the restore snapshot.
        DisplayMetrics oldDisplayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(oldDisplayMetrics);

        setDensityV2(MfzzApplication.getInstance(), oldDisplayMetrics, designWidth, offset);

        Resources res = getResources();
        // The snapshot is taken before the three fields below are overwritten, so onDestroy
        // restores the pre-override values.
        this.oldDisplayMetrics.setTo(res.getDisplayMetrics());
        if (getWindow() != null) {
            res.getDisplayMetrics().density = oldDisplayMetrics.density; // 设置
            res.getDisplayMetrics().scaledDensity = oldDisplayMetrics.scaledDensity; // 设置
            res.getDisplayMetrics().densityDpi = oldDisplayMetrics.densityDpi; // 设置
        }
    }

    /**
     * Writes target metrics into the passed object so designWidth dp spans the application's width
     * in pixels. Example: widthPixels 1080, designWidth 540 and offset 1 give density 2.0 and
     * densityDpi 320; with an app density of 3.0 and scaledDensity 3.3, scaledDensity becomes 3.3
     * / 3.0 * 2.0 = 2.2, keeping the user's font scale.
     */
    public void setDensityV2(final Application application, DisplayMetrics oldDisplayMetrics,
                             float designWidth, float offset) {
        DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        // The guard captures the densities and registers the font-scale callback once per
        // instance; later calls reuse the stored values.
        if (this.appDensity == 0 || this.appScaleDensity == 0) {
            this.appDensity = appDisplayMetrics.density;
            this.appScaleDensity = appDisplayMetrics.scaledDensity;
            mComponentCallbacks =
                    new ComponentCallbacks() {
                        @Override
                        public void onConfigurationChanged(Configuration configuration) {
                            // Only the scaled density is refreshed, so a font-size change takes
                            // effect on the next setDensityV2 call, not on metrics already
                            // applied.
                            if (configuration != null && configuration.fontScale > 0) {
                                appScaleDensity =
                                        application.getResources().getDisplayMetrics().scaledDensity;
                            }
                        }

                        @Override
                        public void onLowMemory() {
                        }
                    };
            application.registerComponentCallbacks(mComponentCallbacks);
        }

        // designWidth must be nonzero; offset scales the result linearly, so 1 maps the design
        // width exactly onto the screen width.
        float targetDensity = appDisplayMetrics.widthPixels / designWidth * offset;
        float targetScaleDensity = appScaleDensity / appDensity * targetDensity;
        oldDisplayMetrics.density = targetDensity;
        oldDisplayMetrics.scaledDensity = targetScaleDensity;
        // 160 is the baseline dpi at which one dp is one pixel; the int cast drops any fraction,
        // so density 2.25 gives 360.
        oldDisplayMetrics.densityDpi = (int) (targetDensity * 160);
    }

    protected void setupFloatWnd() {
        // 通过ID查找悬浮窗口
        mllSF = findViewById(R.id.ll_sf);
        mivBEE = findViewById(R.id.iv_bee);
        // Without iv_bee only the visibility step below runs; with iv_bee, ll_sf is read without a
        // null check, so the layout must contain both.
        if (mivBEE != null) {
            // Tapping the bee opens the feedback screen and hides the floating window.
            mivBEE.setOnClickListener(v -> startupFloatWnd());

            // 初始化右边距
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mllSF.getLayoutParams();
            originalRightMargin = params.rightMargin;

            // 拖动效果
            mllSF.setOnTouchListener(
                    (View v, MotionEvent event) -> {
                        // Dragging moves the view by rewriting its left and top margins rather
                        // than translating it; returning true for ACTION_DOWN is what makes the
                        // view receive the following MOVE and UP events.
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                // Cancels a restore still pending from the previous drag so it
                                // cannot snap the margin back mid-drag.
                                if (restoreMarginRunnable != null) {
                                    mHandler.removeCallbacks(restoreMarginRunnable);
                                }
                                ViewGroup.MarginLayoutParams lastParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                                // The right margin stays zero for the whole drag and until the
                                // delayed restore runs.
                                lastParams.rightMargin = 0;
                                v.setLayoutParams(lastParams);

                                initialX = ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).leftMargin;
                                initialY = ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).topMargin;
                                initialTouchX = event.getRawX();
                                initialTouchY = event.getRawY();
                                return true;
                            case MotionEvent.ACTION_UP:
                                // Each release schedules a fresh restore 10000 ms later; only the
                                // right margin is restored, so the dragged left and top margins
                                // remain.
                                restoreMarginRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // 在松开10秒后恢复原来的右边距
                                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mllSF.getLayoutParams();
                                        layoutParams.rightMargin = originalRightMargin;
                                        mllSF.setLayoutParams(layoutParams);
                                    }
                                };
                                mHandler.postDelayed(restoreMarginRunnable, 10000);
                                return true;
                            case MotionEvent.ACTION_MOVE:
                                // Raw screen coordinates stay steady while the view moves; a DOWN
                                // at rawX 300 with leftMargin 20 followed by a MOVE at rawX 350
                                // sets leftMargin to 70.
                                int x = (int) (event.getRawX() - initialTouchX);
                                int y = (int) (event.getRawY() - initialTouchY);
                                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                                layoutParams.leftMargin = initialX + x;
                                layoutParams.topMargin = initialY + y;
                                v.setLayoutParams(layoutParams);
                                return true;
                        }
                        return false;
                    });
        }

        // Runs whether or not the floating views exist, since setFloatWndVisible ignores a missing
        // ll_sf.
        setFloatWndVisible(true);
    }

    protected void startupFloatWnd() {
        // 启动意见反馈Acitivity
        Intent intent = new Intent(BaseAppCompatActivity.this, FeedbackActivity.class);
        // Request code 1 is the one onActivityResult checks before showing the floating window
        // again.
        startActivityForResult(intent, 1);

        // 隐藏浮动窗口
        setFloatWndVisible(false);
    }

    protected void setFloatWndVisible(boolean visible) {
        if (mllSF != null) mllSF.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the feedback screen shows the floating window again, by
        // rerunning setupFloatWnd, which also re-reads the right margin and reattaches the
        // listeners; after a cancel it stays hidden.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // 显示浮动窗口
            setupFloatWnd();
        }
    }

    /**
     * Subclasses override this to supply their layout, inflated in onCreate after the density
     * override.
     */
    protected int getLayoutResID() {
        return R.layout.cj_score_activity;
    }

    /** The design width the layout is drawn to. */
    protected int getLayoutWidth() {
        // Passed to setDensityV3 as designWidth, so it must be nonzero and match the width the
        // subclass layout is drawn to.
        return 540;
    }

    /**
     * Called from onEventBus on the posting thread; subclasses touching views here should go
     * through sendMessage.
     */
    protected void onEventBusProc(AsyncEvent event) {
    }

    /**
     * Created during construction with no explicit Looper, so it dispatches on the looper of the
     * thread that creates the activity. Exceptions from onUIMessage are printed and the message
     * counts as unhandled, letting Handler fall back to its own empty handleMessage.
     */
    protected Handler mHandler =
            new Handler(
                    new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            try {
                                return onUIMessage(msg);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return false;
                        }
                    });

    public Bitmap capturePage() {
        View rootView = getWindow().getDecorView().getRootView();
        // The drawing cache must be enabled while the bitmap is created from it, and is switched
        // off again right after.
        rootView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Subclasses return true for messages they handle; the default handles none.
     */
    protected boolean onUIMessage(Message msg) {
        return false;
    }
}
