/*
 * Supplies the two pages of a ViewPager2: position 0 holds CommentFragment and position 1
 * QuestionEveryoneFragment.
 */
package com.lorneza.mfzz.ui.comment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class MyViewPagerAdapter extends FragmentStateAdapter {

    public MyViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position){
            case 0:
                return new CommentFragment();
            case 1:
                return new QuestionEveryoneFragment();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Bounds the positions the pager requests, so createFragment only sees 0 and 1 and its
        // null return is not reached through the pager.
        return 2;
    }
}
