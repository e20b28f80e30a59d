/*
 * Resets the auto-scroll owner's state when its animator stops, and on normal completion starts
 * another pass if the owner loops. It writes the owner's package-private fields directly.
 */
package com.lorneza.mfzz.comui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AutoScrollAnimatorListener extends AnimatorListenerAdapter {
    final  RecyclerViewAutoScrollHelper owner;
    AutoScrollAnimatorListener(RecyclerViewAutoScrollHelper owner){
        this.owner = owner;
    }


    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Cleared before restarting because startAutoScroll returns early while isScrolling is
        // true.
        owner.isScrolling = false;
        if (owner.isLoop) {
            owner.recyclerView.scrollTo(0, 0);
            owner.startAutoScroll();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        owner.isScrolling = false;
    }
}
