/*
 * Shows text as a typewriter effect. setTextWithScroll runs a linear animator over the prefix
 * length, sets each prefix as the text, and then scrolls to the bottom once the new layout is
 * ready. stopScroll ends the effect early and shows the whole string.
 */
package com.lorneza.mfzz.comui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

public class LetterScrollTextView extends AppCompatTextView {
    private ValueAnimator animator;
    private int currentLength = 1;
    private String fullText;

    public LetterScrollTextView(Context context) {
        super(context);
        init();
    }

    public LetterScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setMovementMethod(new ScrollingMovementMethod());
        setVerticalScrollBarEnabled(true);
    }

    public void setTextWithScroll(String text) {
        fullText = text;
        setText("");
        // Cancelling the running animator stops an older one from writing its prefixes over the
        // new text.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(1, text.length());
        // The duration is 100 ms per character, so a 30-character string takes 3000 ms.
        animator.setDuration(text.length() *100); // 调整动画速度，可根据需要修改时长

        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentLength = (int) animation.getAnimatedValue();
                setText(text.substring(0, currentLength));
                // Posted so it runs after the new prefix is laid out. With a 500 px layout in a
                // 300 px view it scrolls to 200, which keeps the last line visible.
                post(new Runnable() {
                    @Override
                    public void run() {
                        int scrollAmount = getLayout().getHeight() - getHeight();
                        if (scrollAmount > 0) {
                            scrollTo(0, scrollAmount);
                        }
                    }
                });
            }
        });
        animator.start();
    }

    public void stopScroll() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            setText(fullText);
        }
    }
}
