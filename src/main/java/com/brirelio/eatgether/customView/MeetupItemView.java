package com.brirelio.eatgether.customView;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.brirelio.eatgether.apiUtil.model.RsvpDetail;
import com.brirelio.eatgether.databinding.ItemMeetupInvitedBinding;
import com.brirelio.eatgether.util.IntentHelper;

/**
 * The meetup an invitation is for. The invitation carries only the meetup id, so the row names
 * the points offered and a tap opens the meetup.
 */
public class MeetupItemView extends FrameLayout {

    public MeetupItemView(Activity activity, RsvpDetail.Body.Meetup meetup, RsvpDetail.Body.Rsvps rsvps) {
        super(activity);
        ItemMeetupInvitedBinding binding = ItemMeetupInvitedBinding.inflate(LayoutInflater.from(activity), this, true);
        binding.tvUserName.setText(meetup.meetupId);
        binding.tvUserCode.setText(String.valueOf(rsvps.getPoints()));
        setOnClickListener(v -> IntentHelper.gotoMeetupActivity(activity, meetup.meetupId));
    }
}
