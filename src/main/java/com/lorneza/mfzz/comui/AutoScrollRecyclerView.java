/*
 * Scrolls a RecyclerView forward one item at a time on a timer, wrapping to the first item after
 * the last. A main-looper Handler runs scrollRunnable scrollInterval ms after start. Each run
 * smooth-scrolls to the item after the first visible one and posts itself again while isPlaying is
 * true. Scrolling starts when the view is attached with a LinearLayoutManager and stops on detach.
 * A finger down pauses it, and up or cancel starts it again. start needs an adapter with more than
 * one item, so an adapter set after attachment needs an explicit start.
 */
package com.lorneza.mfzz.comui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 无限循环滚动的 RecyclerView
 */
public class AutoScrollRecyclerView extends RecyclerView {

    /**
     * Delay between scrolls, in milliseconds.
     */
    private static final long DEFAULT_SCROLL_INTERVAL = 3000;

    private long scrollInterval = DEFAULT_SCROLL_INTERVAL;

    private LinearLayoutManager layoutManager;
    private Handler handler;
    private Runnable scrollRunnable;
    /**
     * Guards the handler queue: start posts only while this is false and pause removes callbacks
     * only while it is true, so at most one scroll is pending.
     */
    private boolean isPlaying = false;

    public AutoScrollRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public AutoScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        handler = new Handler(Looper.getMainLooper());
        scrollRunnable = () -> scrollToNext();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getLayoutManager() instanceof LinearLayoutManager) {
            // The layout manager is captured only here. Without it scrollToNext returns before
            // reposting, so a start called on its own runs one empty tick and then stops.
            layoutManager = (LinearLayoutManager) getLayoutManager();
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isPlaying) {
                    // Pausing at touch down keeps the timer from scrolling under the user's
                    // finger; start on release waits a full new interval before the next scroll.
                    pause();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (!isPlaying) {
                    start();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void start() {
        if (!isPlaying && getAdapter() != null && getAdapter().getItemCount() > 1) {
            isPlaying = true;
            handler.postDelayed(scrollRunnable, scrollInterval);
        }
    }

    public void pause() {
        if (isPlaying) {
            isPlaying = false;
            handler.removeCallbacks(scrollRunnable);
        }
    }

    public void stop() {
        pause();
    }

    /**
     * Affects only later posts; a scroll already queued keeps the delay it was posted with.
     */
    public void setScrollInterval(long scrollInterval) {
        this.scrollInterval = scrollInterval;
    }


    private void scrollToNext() {
        if (layoutManager == null || getAdapter() == null) {
            return;
        }
        int itemCount = getAdapter().getItemCount();
        if (itemCount <= 1) {
            return;
        }
        int currPosition = layoutManager.findFirstVisibleItemPosition();
        // Example: with 5 items and item 4 first visible, (4 + 1) % 5 = 0 jumps back to the start.
        // If nothing is visible, NO_POSITION (-1) gives 0.
        int nextItem = (currPosition + 1) % itemCount;
        smoothScrollToPosition(nextItem);

        // Reposting only while playing ends the loop once pause has run.
        if (isPlaying) {
            handler.postDelayed(scrollRunnable, scrollInterval);
        }
    }
}
