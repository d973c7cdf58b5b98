/*
 * Information-only popup on the shared popup layout: it adds one line of hint text plus its own
 * title string and icon, and sets up no buttons or listeners of its own.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.view.View;

import com.brirelio.eatgether.R;

public class MeetupMutiAreaHintDialog extends CenterPupupDialog {
    public MeetupMutiAreaHintDialog(Context context) {
        super(context);
    }

    @Override
    public void initDialogUI() {
        super.initDialogUI();
        try {
            binding.tvHint2.setText("聚會發佈後，你可以將它刊登到更多城市，讓更多人看見！");
            binding.tvHint2.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    @Override
    String getHintText() {
        return "多地區刊登";
    }

    @Override
    int getIconRes() {
        return R.drawable.icon_muti_area_publish_v7;
    }
}
