/*
 * Builds a chat bubble from the other member in code. It binds the invitation message, the sending
 * time when known, the member's display status badge and the avatar.
 */
package com.brirelio.eatgether.customView;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.RsvpDetail;
import com.brirelio.eatgether.databinding.ItemDonateChatBubbleOtherBinding;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.StringFormatHandler;

/**
 * The inviter's message in an invitation detail, drawn as a chat bubble from the other member:
 * avatar, membership badge, the message and when it was sent.
 */
public class InvitedMsgBubbleOther extends FrameLayout {

    /**
     * This constructor takes no AttributeSet, so the view is made from code with its data already
     * in hand, not inflated from XML.
     */
    public InvitedMsgBubbleOther(Context context, RsvpDetail.Body.Member member, RsvpDetail.Body.Rsvps rsvps) {
        super(context);
        // The binding is inflated with attachToParent set to true, so the bubble layout becomes
        // this FrameLayout's child.
        ItemDonateChatBubbleOtherBinding binding = ItemDonateChatBubbleOtherBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvContent.setText(rsvps.getMessage());
        // Without a creation time, the date view keeps whatever the layout gives it.
        if (rsvps.getCreatedAt() != null) {
            binding.tvDate.setText(DateHandler.timeToString(rsvps.getCreatedAt().getTime(), context.getString(R.string.txt_date_format_11)));
        }
        binding.vipStatus.setVipStstus(StringFormatHandler.StringToMemberDisplayStatus(member.getDisplayIdentity()));
        // The avatar URL is built from the member id and cover, with a grey user icon shown until
        // it loads.
        Glide.with(context)
                .load(StringFormatHandler.combinationAvatarUrl(member.memberId, member.cover))
                .placeholder(R.drawable.icon_user_gray)
                .into(binding.ivPhoto);
    }
}
