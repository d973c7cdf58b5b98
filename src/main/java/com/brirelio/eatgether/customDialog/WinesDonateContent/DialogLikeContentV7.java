/*
 * Supplies the like-flow fragments, LikeThisDonateBtns and LikeThisDonateCustom, to the base
 * donate dialog and tags them with those classes' TAG values. Confirm keeps the base behaviour, so
 * amounts under 30 are ignored.
 */
package com.brirelio.eatgether.customDialog.WinesDonateContent;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.brirelio.eatgether.fragment.LikeContent.LikeThisDonateBtns;
import com.brirelio.eatgether.fragment.LikeContent.LikeThisDonateCustom;

public class DialogLikeContentV7 extends DialogBaseDonateContent{
    public static String TAG = "DialogLikeContent";
    private LikeThisDonateBtns fragmentBtns;
    private LikeThisDonateCustom fragmentCustom;

    public DialogLikeContentV7() {
    }

    public DialogLikeContentV7(Context context) {
        super(context);
    }

    @Override
    protected void onInitFragment(){
        // Called by the base constructor; both fragments get this dialog as their listener, so
        // their choices reach the base callbacks.
        fragmentBtns = new LikeThisDonateBtns();
        fragmentBtns.setListener(this);

        fragmentCustom = new LikeThisDonateCustom();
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
        return LikeThisDonateBtns.TAG;
    }

    @Override
    public String getFragmentCustomTag() {
        return LikeThisDonateCustom.TAG;
    }

    @Override
    public String getTAG() {
        return TAG;
    }
}
