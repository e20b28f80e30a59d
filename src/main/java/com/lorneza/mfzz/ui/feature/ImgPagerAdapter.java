/*
 * Serves a fixed list of prebuilt page views to a ViewPager without inflating anything.
 * instantiateItem adds the view at a position and returns that same view as the page key.
 * isViewFromObject can therefore compare by identity, and destroyItem removes the view at the same
 * index. The adapter keeps a reference to the caller's list, so page count follows that list's
 * size.
 */
package com.lorneza.mfzz.ui.feature;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ImgPagerAdapter extends PagerAdapter {

    private List<View> pageList;

    public ImgPagerAdapter(List<View> pageList) {
        this.pageList = pageList;
    }

    @Override
    public int getCount() {
        return pageList.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(pageList.get(position));
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(pageList.get(position));
        return pageList.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
