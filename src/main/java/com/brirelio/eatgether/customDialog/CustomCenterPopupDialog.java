package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

/**
 * Center popup whose icon, title and optional second line are given by the caller. The setters
 * must run before initDialog, which draws them through initDialogUI.
 */
public class CustomCenterPopupDialog extends CenterPupupDialog {

    private int iconID;
    private String title = "";
    private String subHint = "";

    public CustomCenterPopupDialog(Context context) {
        super(context);
    }

    public void setIconID(int iconID) {
        this.iconID = iconID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubHint(String subHint) {
        this.subHint = subHint;
    }

    @Override
    int getIconRes() {
        return iconID;
    }

    @Override
    String getHintText() {
        return title;
    }

    @Override
    public void initDialogUI() {
        super.initDialogUI();
        // The second line shows only when a sub hint was given.
        if (!TextUtils.isEmpty(subHint)) {
            binding.tvHint2.setText(subHint);
            binding.tvHint2.setVisibility(View.VISIBLE);
        }
    }
}
