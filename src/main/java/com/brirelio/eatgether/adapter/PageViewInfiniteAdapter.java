package com.brirelio.eatgether.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * ViewPager adapter that repeats its views without end: position p shows view p % getRealCount().
 * Since one view cannot sit in two pages, a view still attached elsewhere is moved over.
 */
public class PageViewInfiniteAdapter extends androidx.viewpager.widget.PagerAdapter {

    private final Vector<View> pages;
    private final Map<View, Integer> positions = new HashMap<>();

    public PageViewInfiniteAdapter(Vector<View> pages) {
        this.pages = pages;
    }

    public int getRealCount() {
        return pages.size();
    }

    @Override
    public int getCount() {
        return pages.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = pages.get(position % getRealCount());
        if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page);
        positions.put(page, position);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view may already have moved to a newer page with the same real index.
        if (((View) object).getParent() == container && container.indexOfChild((View) object) >= 0
                && pages.get(position % getRealCount()) == object
                && Integer.valueOf(position).equals(positions.get(object))) {
            container.removeView((View) object);
        }
    }
}
