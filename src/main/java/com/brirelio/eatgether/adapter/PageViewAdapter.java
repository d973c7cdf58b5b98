/*
 * Each page is the view at its index in the vector. instantiateItem attaches that view and returns
 * the view itself as the page key, which isViewFromObject checks by identity.
 */
package com.brirelio.eatgether.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Vector;

/**
 * ViewPager adapter over a fixed list of ready-made views, one page each.
 */
public class PageViewAdapter extends androidx.viewpager.widget.PagerAdapter {

    /**
     * The vector is kept by reference, and getCount reads its current size on each call.
     */
    private final Vector<View> pages;

    public PageViewAdapter(Vector<View> pages) {
        this.pages = pages;
    }

    public View getPage(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = pages.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem added. The vector still holds it, so the same view
        // is re-added when its page returns.
        container.removeView((View) object);
    }
}
