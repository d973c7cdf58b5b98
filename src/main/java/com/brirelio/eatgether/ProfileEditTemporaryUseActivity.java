/*
 * The activity hosts a ProfileEditAdapter in a vertical list and is also its listener and base
 * interface. The adapter reports each pick through a setter that writes into one result Intent,
 * and the matching on...Result call hands that Intent back and closes the page. setInitValue uses
 * the binding, so it needs setLayout to have run first. The adapter steers the list by reading
 * visible positions and sizes and by turning scrolling on and off through setCanScroll.
 */
package com.brirelio.eatgether;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.adapter.ProfileEditAdapter;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.databinding.ActivityRecycleViewBinding;
import com.brirelio.eatgether.superclass.BaseActivity;

import java.util.HashSet;

/**
 * One picker page of the profile editor, chosen by the "requestCode" extra: 35357 occupation,
 * 35359 interests, 35360 self introduction. Confirming returns RESULT_OK with the picked values
 * under the keys the editor passed in; leaving from the top bar returns nothing.
 */
public class ProfileEditTemporaryUseActivity extends BaseActivity implements ProfileEditAdapter.AdapterListener {
    private ActivityRecycleViewBinding binding;
    private LinearLayoutManager listManager;
    /**
     * Read by the list's layout manager on every scroll check, so setCanScroll locks or frees the
     * list at once.
     */
    private boolean canScroll = true;
    /**
     * Collects the picks during the whole visit and is returned only by onResult.
     */
    private final Intent result = new Intent();
    /**
     * Replaced by the caller's set on the interests page; the adapter reads it through
     * getInterestTagIds to mark the current picks.
     */
    private HashSet<String> interestTagIds = new HashSet<>();

    @Override
    protected void setLayout() {
        binding = ActivityRecycleViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The shared layout carries a tab bar that this page does not use.
        binding.tabView.getRoot().setVisibility(View.GONE);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void setInitValue(Intent intent) {
        super.setInitValue(intent);
        // Without extras an empty bundle is used, so getInt returns 0, which matches no case and
        // leaves the list without a page.
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        // Overriding canScrollVertically lets the canScroll flag lock scrolling without detaching
        // the layout manager.
        listManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return canScroll;
            }
        };
        ProfileEditAdapter adapter = new ProfileEditAdapter(this);
        adapter.setListener(this);
        binding.rvList.setLayoutManager(listManager);
        binding.rvList.setAdapter(adapter);
        switch (extras.getInt("requestCode")) {
            case 35357:
                // Seeding the result with the caller's values means confirming without a new pick
                // returns the old occupation, not empty strings.
                result.putExtra("occupationId", extras.getString("occupationId", ""));
                result.putExtra("occupationName", extras.getString("occupationName", ""));
                adapter.showPickOccupation();
                break;
            case 35359:
                // The null check keeps the empty set when the caller sent none, so
                // getInterestTagIds does not return null.
                if (extras.getSerializable("interestSelectsCacheMap") != null) {
                    interestTagIds = (HashSet<String>) extras.getSerializable("interestSelectsCacheMap");
                }
                adapter.showPickInterestsList();
                break;
            case 35360:
                result.putExtra("selfIntroduction", extras.getString("selfIntroduction", ""));
                adapter.showSelfGenerator();
                break;
        }
    }

    /**
     * RESULT_OK is only sent from here; every other way out finishes with no result.
     */
    private void onResult() {
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public BaseInterface getBaseInterface() {
        return this;
    }

    // Home town is picked with a dialog in the editor, so this page never shows the area rows.
    @Override
    public String getCountryArea() {
        return "";
    }

    @Override
    public String getCityArea() {
        return "";
    }

    @Override
    public String getCountryAreaName() {
        return "";
    }

    @Override
    public String getCityAreaName() {
        return "";
    }

    @Override
    public void setCountryArea(String code, String name) {
    }

    @Override
    public void setCityArea(String code, String name) {
    }

    @Override
    public void onAreaResult() {
    }

    @Override
    public HashSet<String> getInterestTagIds() {
        return interestTagIds;
    }

    @Override
    public void setNewInterestTags(HashSet<String> idList, HashSet<String> nameList) {
        result.putExtra("interestSelectsCacheMap", idList);
        result.putExtra("interestTags", nameList);
    }

    @Override
    public void onInterestTagResult() {
        onResult();
    }

    @Override
    public void setOccupationId(String occupationId) {
        result.putExtra("occupationId", occupationId);
    }

    @Override
    public void setOccupationName(String occupationName) {
        result.putExtra("occupationName", occupationName);
    }

    @Override
    public void onOccResult() {
        onResult();
    }

    @Override
    public void onSetSelfIntroduction(String selfIntroduction) {
        result.putExtra("selfIntroduction", selfIntroduction);
    }

    @Override
    public void onSelfIntroductionResult() {
        onResult();
    }

    @Override
    public void onLeaveThis() {
        // No setResult runs before this finish, so the caller gets RESULT_CANCELED and no data.
        finish();
    }

    @Override
    public int getFirstPosition() {
        // Returns -1 when no row is fully visible.
        return listManager.findFirstCompletelyVisibleItemPosition();
    }

    @Override
    public int getLastPosition() {
        return listManager.findLastCompletelyVisibleItemPosition();
    }

    @Override
    public float getBoxHeight() {
        // Unlike ReportActivity, this uses the whole screen height and not the list's height.
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public float getBoxWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public float getUsingHeight() {
        // Adds up only the rows now laid out; three rows of 100, 200 and 150 pixels give 450.
        float usingHeight = 0;
        for (int i = 0; i < binding.rvList.getChildCount(); i++) {
            usingHeight += binding.rvList.getChildAt(i).getHeight();
        }
        return usingHeight;
    }

    @Override
    public void onScrollToPosition(int position) {
        listManager.scrollToPosition(position);
    }

    @Override
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
