package com.brirelio.eatgether;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brirelio.eatgether.customEnum.MeetupOrderBy;
import com.brirelio.eatgether.databinding.ActivityCurationMeetupsTopicBinding;

import java.util.HashSet;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Recurring curation page: a meetup list for the area passed in `CountryCode` and `CityCodeMap`
 * (a HashSet of city IDs), with area and sort pickers.
 */
@AndroidEntryPoint
public class CurationMeetupsRecurringActivity extends Hilt_CurationMeetupsRecurringActivity {
    protected ActivityCurationMeetupsTopicBinding binding;

    @Override
    protected void setInitValue(Intent intent) {
        super.setInitValue(intent);
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || bundle.isEmpty()) {
            setArea(getResources().getString(R.string.txt_default_country_code), new HashSet<>());
        } else {
            setArea(bundle.getString("CountryCode"), (HashSet<String>) bundle.getSerializable("CityCodeMap"));
        }
    }

    @Override
    protected void setAction() {
        super.setAction();
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        binding.vBtnArea.setOnClickListener(view -> onFilterArea());
        binding.ivFilter.setOnClickListener(view -> onChangeSort());
    }

    @Override
    public String onGetScreenName() {
        return "定期策展頁";
    }

    @Override
    public void onInitBindingView() {
        binding = ActivityCurationMeetupsTopicBinding.inflate(getLayoutInflater());
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public String getMeetupFilterCountryCode() {
        return binding.vMeetupList.getMeetupFilterCountryCode();
    }

    @Override
    public HashSet<String> getMeetupFilterCityCodeMap() {
        return binding.vMeetupList.getMeetupFilterCityCodeMap();
    }

    @Override
    public MeetupOrderBy getSort() {
        return binding.vMeetupList.getMeetupFilterOrder();
    }

    @Override
    public void setSort(MeetupOrderBy sort) {
        binding.vMeetupList.setMeetupFilterOrder(sort);
        // Before its first layout the list has no adapter yet; it asks for itself once measured.
        if (binding.vMeetupList.isLaidOut()) binding.vMeetupList.onRefresh();
    }

    @Override
    public void setArea(String selectCountryID, HashSet<String> selectCityIDs) {
        binding.vMeetupList.setMeetupFilterCountryCode(selectCountryID);
        binding.vMeetupList.setMeetupFilterCityCodeMap(selectCountryID, selectCityIDs);
        // Refreshed before the title is read, so the title matches the filter just applied.
        if (binding.vMeetupList.isLaidOut()) binding.vMeetupList.onRefresh();
        binding.tvArea.setText(binding.vMeetupList.getMeetupAreaFilterTitle());
    }
}
