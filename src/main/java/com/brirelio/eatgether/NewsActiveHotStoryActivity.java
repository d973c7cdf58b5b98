/*
 * Hot stories list that hides the sub list and blanks the title. Each refresh sets the hot
 * category, reloads the list through the adapter and stops the swipe spinner.
 */
package com.brirelio.eatgether;

import android.view.View;

import com.brirelio.eatgether.customEnum.PostListFilterType;

public class NewsActiveHotStoryActivity extends Hilt_NewsActiveHotStoryActivity {

    @Override
    protected void setLayout() {
        super.setLayout();
        binding.rvSub.setVisibility(View.GONE);
        binding.tvTitle.setText("");
    }

    @Override
    public void onRefresh() {
        adapter.setCategory(String.valueOf(PostListFilterType.hot));
        adapter.initHotStoriesActive("熱門故事", "許多人都在討論這篇故事");
        binding.laySwipe.setRefreshing(false);
    }
}
