/*
 * Shows a curated list of meetups for one curation slot, with back, area-filter and sort controls,
 * and keeps all list state in the embedded vMeetupList view. setInitValue reads the slot, country
 * code and city set from the launching intent's extras and configures the list accordingly. Area
 * and sort changes are pushed into the list, and each one triggers a refresh. The binding is
 * created in onInitBindingView, and it must exist before setInitValue or setAction use it.
 */
package com.brirelio.eatgether;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brirelio.eatgether.customEnum.CurationSlot;
import com.brirelio.eatgether.customEnum.MeetupOrderBy;
import com.brirelio.eatgether.databinding.ActivityCurationMeetupsTopicBinding;

import java.util.HashSet;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CurationMeetupsTopicActivity extends Hilt_CurationMeetupsTopicActivity {
    private ActivityCurationMeetupsTopicBinding binding;

    @Override
    protected void setInitValue(Intent intent) {
        super.setInitValue(intent);

        // Extras are read from getIntent(), not from the intent parameter.
        Bundle bundle = getIntent().getExtras();
        // With no extras, the list keeps its defaults and no area filter is applied.
        if (bundle == null || bundle.isEmpty()) {
        } else {
            // Slots 1 to 8 each call their own list initialiser. Any other value makes no such
            // call but still applies the area below.
            switch ((CurationSlot) bundle.getSerializable("CurationSlot")) {
                case Slot_1:
                    binding.vMeetupList.onIninToSlot1();
                    break;
                case Slot_2:
                    binding.vMeetupList.onIninToSlot2();
                    break;
                case Slot_3:
                    binding.vMeetupList.onIninToSlot3();
                    break;
                case Slot_4:
                    binding.vMeetupList.onIninToSlot4();
                    break;
                case Slot_5:
                    binding.vMeetupList.onIninToSlot5();
                    break;
                case Slot_6:
                    binding.vMeetupList.onIninToSlot6();
                    break;
                case Slot_7:
                    binding.vMeetupList.onIninToSlot7();
                    break;
                case Slot_8:
                    binding.vMeetupList.onIninToSlot8();
                    break;
                default:

                    break;
            }
            // Applies the passed country and city filters, refreshes the list and updates the area
            // label.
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
        return "主題策展頁";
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
        return binding.vMeetupList.getSort();
    }

    @Override
    public void setSort(MeetupOrderBy sort) {
        // Changing the sort refreshes the list immediately.
        binding.vMeetupList.setSort(sort);
        binding.vMeetupList.onRefresh();
    }

    @Override
    public void setArea(String selectCountryID, HashSet<String> selectCityIDs) {
        // Both filters are set before the refresh, so the reload uses both. The label then takes
        // its title from the updated list.
        binding.vMeetupList.setMeetupFilterCountryCode(selectCountryID);
        binding.vMeetupList.setMeetupFilterCityCodeMap(selectCountryID, selectCityIDs);
        binding.vMeetupList.onRefresh();
        binding.tvArea.setText(binding.vMeetupList.getMeetupAreaFilterTitle());
    }
}
