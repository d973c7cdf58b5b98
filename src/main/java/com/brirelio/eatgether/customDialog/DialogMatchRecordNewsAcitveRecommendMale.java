/*
 * A recommended-member dialog that asks the service for gender code 1 and shows its own title and
 * subtitle strings. The request, the preset handling and the list filling all come from
 * DialogMatchRecordNewsAcitveRecommendMember.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brirelio.eatgether.R;

public class DialogMatchRecordNewsAcitveRecommendMale extends DialogMatchRecordNewsAcitveRecommendMember {

    public DialogMatchRecordNewsAcitveRecommendMale(@NonNull Context context) {
        super(context);
    }

    @Override
    public String getTitleText() {
        return binding.getRoot().getContext().getResources().getString(R.string.v7_txt_achieve_news_recommend_male_1);
    }

    @Override
    public String getSubText() {
        return binding.getRoot().getContext().getResources().getString(R.string.v7_txt_achieve_news_recommend_male_2);
    }

    /**
     * Sent as the last argument of getNewsRecommendMember.
     */
    @Override
    public int getRequestGender() {
        return 1;
    }
}
