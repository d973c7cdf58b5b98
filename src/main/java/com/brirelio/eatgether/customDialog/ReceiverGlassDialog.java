/*
 * A center popup whose hint is "+", the received glass count and the wines string (a count of 3
 * gives "+3" followed by that text), shown beside a white glass icon.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;

import com.brirelio.eatgether.R;

public class ReceiverGlassDialog extends CenterPupupDialog {

    int receiverGlass = 0;

    public void setReceiverGlass(int glass) {
        this.receiverGlass = glass;
    }

    @Override
    String getHintText() {
        return "+" + receiverGlass + binding.getRoot().getContext().getResources().getString(R.string.txt_wines);
    }

    @Override
    int getIconRes() {
        return R.drawable.icon_circle_dg_bg_white_glass;
    }

    public ReceiverGlassDialog(Context context) {
        super(context);
    }
}
