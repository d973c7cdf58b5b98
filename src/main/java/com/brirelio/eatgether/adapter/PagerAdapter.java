package com.brirelio.eatgether.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabbed ViewPager adapter over a fixed list of fragments, one per tab title.
 */
public class PagerAdapter extends FragmentPagerAdapter {

    private List<String> tabsTitle;
    private final ArrayList<Fragment> fragments;

    public PagerAdapter(FragmentManager fm, List<String> tabsTitle, ArrayList<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabsTitle = tabsTitle;
        this.fragments = fragments;
    }

    /**
     * Replaces the titles and redraws the tabs attached to the pager.
     */
    public void setTabsTitle(List<String> tabsTitle) {
        this.tabsTitle = tabsTitle;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabsTitle.get(position);
    }
}
