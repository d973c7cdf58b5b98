package com.brirelio.eatgether.adapter.View;

import android.view.View;

import androidx.annotation.NonNull;

import com.brirelio.eatgether.databinding.ItemCommonTopReturnBinding;

/**
 * Top bar of item_common_top_return: a back button on a background colour given by the subclass.
 */
public abstract class CommonTop extends BaseViewHolder {
    ItemCommonTopReturnBinding binding;

    public CommonTop(@NonNull View itemView) {
        super(itemView);
        binding = ItemCommonTopReturnBinding.bind(itemView);
        binding.ivBtn.setOnClickListener(v -> onReturnClick());
    }

    public abstract int getBgColor();

    public abstract void onReturnClick();

    @Override
    public void bindView(int position) {
        super.bindView(position);
        itemView.setBackgroundColor(getBgColor());
    }
}
