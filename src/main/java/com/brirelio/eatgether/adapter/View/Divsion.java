package com.brirelio.eatgether.adapter.View;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Empty spacer row (item_division). Its height is the item's vHeight, already in pixels.
 */
public abstract class Divsion extends BaseViewHolder {

    public Divsion(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindView(int position) {
        super.bindView(position);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.height = getBaseItem().getvHeight();
        itemView.setLayoutParams(params);
    }
}
