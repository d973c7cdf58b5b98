package com.brirelio.eatgether.customView;

import android.content.Context;
import android.util.AttributeSet;

import com.brirelio.eatgether.customEnum.CurationSlot;
import com.brirelio.eatgether.customEnum.MeetupOrderBy;

import java.util.HashSet;

/**
 * The meetup list of the curation pages: the explore list preset to one curation slot, or to the
 * hot meetups of the news feed. The preset goes to the server as the list's category filter.
 */
public class CurationMeetupListView extends ExploreMeetupListView {

    public CurationMeetupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onInitTo(String curation) {
        HashSet<String> tags = new HashSet<>();
        tags.add(curation);
        setMeetupFilterTags(tags);
    }

    public void onIninToSlot1() {
        onInitTo(CurationSlot.Slot_1.name());
    }

    public void onIninToSlot2() {
        onInitTo(CurationSlot.Slot_2.name());
    }

    public void onIninToSlot3() {
        onInitTo(CurationSlot.Slot_3.name());
    }

    public void onIninToSlot4() {
        onInitTo(CurationSlot.Slot_4.name());
    }

    public void onIninToSlot5() {
        onInitTo(CurationSlot.Slot_5.name());
    }

    public void onIninToSlot6() {
        onInitTo(CurationSlot.Slot_6.name());
    }

    public void onIninToSlot7() {
        onInitTo(CurationSlot.Slot_7.name());
    }

    public void onIninToSlot8() {
        onInitTo(CurationSlot.Slot_8.name());
    }

    public void onIninToNewsHot() {
        onInitTo("Hot");
    }

    public MeetupOrderBy getSort() {
        return getMeetupFilterOrder();
    }

    public void setSort(MeetupOrderBy sort) {
        setMeetupFilterOrder(sort);
    }
}
