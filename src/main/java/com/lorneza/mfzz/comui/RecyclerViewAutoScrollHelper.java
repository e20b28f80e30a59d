/*
 * Scrolls a horizontal RecyclerView from start to end at a constant speed with a ValueAnimator.
 * setupAutoScroll must be called after the adapter is set; it installs a horizontal layout manager
 * and starts the first pass after the next layout. The isScrolling flag, shared with
 * AutoScrollAnimatorListener, prevents overlapping passes. That listener starts a new pass on
 * completion when looping is on.
 */
package com.lorneza.mfzz.comui;

import android.animation.ValueAnimator;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAutoScrollHelper {
    RecyclerView recyclerView;
    private ValueAnimator animator;
    private long duration = 10000; // 动画总时长（毫秒），越小滚动越快
    boolean isLoop = true; // 是否循环
    boolean isScrolling = false;

    public void setupAutoScroll(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // 确保 RecyclerView 已设置适配器
        if (recyclerView.getAdapter() == null) {
            throw new IllegalStateException("RecyclerView must have an adapter set before auto-scrolling");
        }

        // 设置布局管理器为水平方向
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));

        // 在布局完成后启动动画
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the pass starts only on the first layout, not on every later
                // one.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                startAutoScroll();
            }
        });
    }

    public void startAutoScroll() {
        if (isScrolling) {
            return;
        }
        isScrolling = true;

        // 取消之前的动画（如果存在）
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

        // 确保在布局完成后执行
        recyclerView.post(() -> {
            // 计算可横向滚动的最大距离
            int scrollRange = recyclerView.computeHorizontalScrollRange() - recyclerView.getWidth();

            // Content 1500 px wide in a 1080 px view gives a range of 420 px; zero or less means
            // everything already fits.
            if (scrollRange <= 0) {
                // 内容不足以滚动，无需启动动画
                isScrolling = false;
                return;
            }

            // 创建匀速滚动动画
            animator = ValueAnimator.ofInt(0, scrollRange);
            animator.setDuration(duration);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animation -> {
                int scrollX = (int) animation.getAnimatedValue();
                // Scrolls by the gap between the target and the current offset, so the list
                // reaches the target even when frames are skipped: a target of 200 with an offset
                // of 180 scrolls by 20.
                recyclerView.scrollBy(scrollX - recyclerView.computeHorizontalScrollOffset(), 0);
            });

            animator.addListener(new AutoScrollAnimatorListener(this));
            animator.start();
        });
    }

    public void stopAutoScroll() {
        if (animator != null) {
            animator.cancel();
        }
        isScrolling = false;
    }

    /**
     * 设置滚动速度（动画总时长）
     * @param duration 毫秒，值越小滚动越快
     */
    public void setDuration(long duration) {
        // Read when the next animator is built, so a pass already running keeps its old speed.
        this.duration = duration;
    }

    /**
     * 设置是否循环滚动
     */
    public void setLoop(boolean loop) {
        this.isLoop = loop;
    }
}
