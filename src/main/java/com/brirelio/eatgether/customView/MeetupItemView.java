/*
 * Built in code from one meetup and its RSVP rather than from XML: it inflates the invited-user
 * row into itself and reuses that row's fields, with the meetup title in the user-name text and
 * the offered points in the user-code text.
 */
package com.brirelio.eatgether.customView;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.RsvpDetail;
import com.brirelio.eatgether.databinding.ItemMeetupInvitedBinding;
import com.brirelio.eatgether.util.IntentHelper;
import com.bumptech.glide.Glide;

/**
 * The meetup an invitation is for: its title and cover, with the points offered; a tap opens the
 * meetup.
 */
public class MeetupItemView extends FrameLayout {

    public MeetupItemView(Activity activity, RsvpDetail.Body.Meetup meetup, RsvpDetail.Body.Rsvps rsvps) {
        super(activity);
        ItemMeetupInvitedBinding binding = ItemMeetupInvitedBinding.inflate(LayoutInflater.from(activity), this, true);
        binding.tvUserName.setText(meetup.title);
        binding.tvUserCode.setText(activity.getString(R.string.txt_value_gift_point, rsvps.getPoints()));
        Glide.with(activity).load(meetup.cover).placeholder(R.drawable.icon_user_default_v7).into(binding.ivPhoto);
        // The row's check mark and send button have no use for a meetup, so they are hidden.
        binding.ivCheck.setVisibility(GONE);
        binding.btnSendWine.setVisibility(GONE);
        // The click listener captures the activity, so this view keeps a reference to it for as
        // long as the view lives.
        setOnClickListener(v -> IntentHelper.gotoMeetupActivity(activity, meetup.meetupId));
    }
}
