/*
 * A click listener that drops taps arriving less than two seconds after the last accepted one and
 * passes the rest to onSingleClick.
 */
package com.lorneza.mfzz.comui;

import android.os.SystemClock;
import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {
    // 最小点击间隔：2秒（可根据需求调整）
    private static final long MIN_CLICK_INTERVAL = 2000;

    // 上次点击的时间戳
    private long lastClickTime = 0;

    private boolean enableEffects = true;



    @Override
    public final void onClick(View v) {
        // 获取当前时间
        long currentTime = SystemClock.elapsedRealtime();

        // 计算距离上次点击的时间差
        long elapsedTime = currentTime - lastClickTime;

        // 仅当时间差大于等于预设间隔时，才执行点击逻辑
        if (elapsedTime >= MIN_CLICK_INTERVAL) {
            // Only accepted clicks restart the window: clicks at 10000, 11500 and 12000 ms run,
            // are ignored, and run.
            lastClickTime = currentTime; // 更新上次点击时间
            setSoundEffectsEnabled(v);
            onSingleClick(v);
        }
        // 若未达到间隔，则忽略本次点击
    }

    private void setSoundEffectsEnabled(View v){
    }


    /**
     * 子类实现此方法，编写具体点击逻辑
     */
    public abstract void onSingleClick(View v);
}
