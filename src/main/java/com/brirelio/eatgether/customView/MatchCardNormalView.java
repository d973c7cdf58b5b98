package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.MatchMember;
import com.brirelio.eatgether.apiUtil.model.MatchMemberCurrentOne;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Match card (vDropCardItem of the item_match_card_* and item_match_entrance_* layouts). Its
 * children ivPhoto, tvName, tvOther and vFlexbox come from the layout; setCardInfo fills them
 * with the member's cover, name and a tag for each non-zero meetup and review count.
 */
public class MatchCardNormalView extends RelativeLayout {

    public MatchCardNormalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCardInfo(MatchMember.Body info) {
        onSetInfo(info.getName(), info.getCoverUrl(), info.getMeetupAmount(), info.getReviewAmount());
    }

    public void setCardInfo(MatchMemberCurrentOne.Body.CurrentOne info) {
        onSetInfo(info.getName(), info.getCoverUrl(), info.getMeetupAmount(), 0);
    }

    /**
     * Layout of one tag in vFlexbox; the coloured cards use their own.
     */
    protected int getTagLayout() {
        return R.layout.item_match_tag_normal;
    }

    protected void onSetInfo(String name, String coverUrl, int meetupAmount, int reviewAmount) {
        ((TextView) findViewById(R.id.tvName)).setText(name);
        ((TextView) findViewById(R.id.tvOther)).setText("");
        ImageView ivPhoto = findViewById(R.id.ivPhoto);
        Glide.with(getContext()).load(coverUrl).placeholder(R.drawable.icon_user_gray).into(ivPhoto);
        FlexboxLayout vFlexbox = findViewById(R.id.vFlexbox);
        vFlexbox.removeAllViews();
        addTag(vFlexbox, R.string.txt_meetup, meetupAmount);
        addTag(vFlexbox, R.string.txt_review, reviewAmount);
    }

    private void addTag(FlexboxLayout vFlexbox, int labelRes, int amount) {
        if (amount <= 0) {
            return;
        }
        TextView tag = (TextView) LayoutInflater.from(getContext()).inflate(getTagLayout(), vFlexbox, false);
        tag.setText(getContext().getString(labelRes) + " " + amount);
        vFlexbox.addView(tag);
    }
}
