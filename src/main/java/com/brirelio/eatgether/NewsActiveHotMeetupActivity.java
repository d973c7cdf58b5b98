/*
 * Hot meetup list built on a shared meetup list screen. It hides the area and filter controls and
 * takes the area from the launch extras, using the default country code when there are none. It
 * sorts by end time and switches the list into its hot news mode. The back icon gets its own
 * listener after the base actions are set.
 */
package com.brirelio.eatgether;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brirelio.eatgether.customEnum.MeetupOrderBy;

import java.util.HashSet;

public class NewsActiveHotMeetupActivity extends Hilt_NewsActiveHotMeetupActivity {
    @Override
    protected void setInitValue(Intent intent) {
        this.binding.vBtnArea.setVisibility(View.GONE);
        this.binding.ivFilter.setVisibility(View.GONE);

        // This default area is applied even when extras follow; the branch below then sets the
        // area a second time.
        this.setArea(this.getContext().getResources().getString(R.string.txt_default_country_code), new HashSet<>());

        Bundle bundle = this.getIntent().getExtras();
        // Missing or empty extras give the default country code with an empty city set.
        if (bundle == null || bundle.isEmpty()) {
            this.setArea(this.getContext().getResources().getString(R.string.txt_default_country_code), new HashSet<>());
        } else {
            // The country code and city set are read as the caller stored them. A missing key
            // yields null for that argument.
            this.setArea(bundle.getString("CountryCode"), (HashSet<String>) bundle.getSerializable("CityCodeMap"));
        }

        setSort(MeetupOrderBy.EndTime);
        binding.vMeetupList.onIninToNewsHot();
    }

    @Override
    protected void setAction() {
        super.setAction();
        this.binding.ivBack.setOnClickListener(v -> this.onBackPressed());
    }

    @Override
    public String onGetScreenName() {
        return "動態:熱門聚會";
    }

}
