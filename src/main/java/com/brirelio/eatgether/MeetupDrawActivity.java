package com.brirelio.eatgether;

import android.content.Intent;

import com.brirelio.eatgether.customEnum.MeetupHighlightPromoType;
import com.brirelio.eatgether.databinding.ViewMeetupDrawHintBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hint for a host whose meetup draws few sign-ups (extra `MeetupId`): tips for making it more
 * attractive and a way to buy a promotion for it. Buying opens the promotion screen in place of
 * this one.
 */
@AndroidEntryPoint
public class MeetupDrawActivity extends Hilt_MeetupDrawActivity {
    private ViewMeetupDrawHintBinding binding;
    private String meetupId = "";

    @Override
    protected void setLayout() {
        binding = ViewMeetupDrawHintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void setAction() {
        binding.ivReturn.setOnClickListener(view -> onBackPressed());
        binding.btnPurchased.setOnClickListener(view -> {
            zap();
            Intent intent = new Intent(this, MeetupPromotionPurchasedActivity.class);
            intent.putExtra("meetupID", meetupId);
            intent.putExtra("meetupHighlightPromoType", MeetupHighlightPromoType.None);
            startActivity(intent);
            finish();
        });
    }

    @Override
    protected void setInitValue(Intent intent) {
        super.setInitValue(intent);
        meetupId = intent.getStringExtra("MeetupId");
        // Without a meetup there is nothing to promote.
        if (meetupId == null || meetupId.isEmpty()) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        gaCustomScreenView("聚會吸引力提示");
    }
}
