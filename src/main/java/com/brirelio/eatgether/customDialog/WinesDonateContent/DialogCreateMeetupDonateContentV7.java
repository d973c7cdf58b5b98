/*
 * Supplies the meetup-creation fragments to the base donate dialog: a CreateMeetupDonateBtns
 * buttons view and a CreateMeetupDonateCustom custom-amount view, both wired back to this dialog
 * as their listener. It also changes confirm so the cached amount is forwarded without the base
 * class's minimum.
 */
package com.brirelio.eatgether.customDialog.WinesDonateContent;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.brirelio.eatgether.fragment.MeetupCreateWinesContent.CreateMeetupDonateBtns;
import com.brirelio.eatgether.fragment.MeetupCreateWinesContent.CreateMeetupDonateCustom;

public class DialogCreateMeetupDonateContentV7 extends DialogBaseDonateContent{
    public static String TAG = "DialogCreateMeetupDonateContent";
    private CreateMeetupDonateBtns fragmentBtns;
    private CreateMeetupDonateCustom fragmentCustom;

    public DialogCreateMeetupDonateContentV7() {
    }

    public DialogCreateMeetupDonateContentV7(Context context) {
        super(context);
    }

    @Override
    protected void onInitFragment(){
        // Runs from the base constructor, before this class's constructor body. These fields have
        // no initializers, so the assignments survive.
        fragmentBtns = new CreateMeetupDonateBtns();
        fragmentBtns.setListener(this);

        fragmentCustom = new CreateMeetupDonateCustom();
        fragmentCustom.setListener(this);
    }

    @Override
    public Fragment getFragmentBtns() {
        return fragmentBtns;
    }

    @Override
    public Fragment getFragmentCustom() {
        return fragmentCustom;
    }

    @Override
    public String getFragmentBtnsTag() {
        return CreateMeetupDonateBtns.TAG;
    }

    @Override
    public String getFragmentCustomTag() {
        return CreateMeetupDonateCustom.TAG;
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public void onConfirm() {
        // Unlike the base, this passes any cached amount to the host and closes, including the
        // starting 0.
        listener.onConfirm(donateCache);
        dismiss();
    }
}
