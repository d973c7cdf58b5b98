package com.brirelio.eatgether.adapter.View;

import android.view.View;

import androidx.annotation.NonNull;

import com.brirelio.eatgether.databinding.ItemCommonHintBroadBinding;

/**
 * Clickable hint board of item_common_hint_broad: an icon, a text and a background, all given by
 * the subclass; a tap on the board calls onThisClick.
 */
public abstract class HintBroad extends BaseViewHolder {
    ItemCommonHintBroadBinding binding;

    public HintBroad(@NonNull View itemView) {
        super(itemView);
        binding = ItemCommonHintBroadBinding.bind(itemView);
        binding.llBox.setOnClickListener(v -> onThisClick());
    }

    public abstract int getIconRes();

    public abstract int getTextRes();

    public abstract int getBgRes();

    public abstract void onThisClick();

    @Override
    public void bindView(int position) {
        super.bindView(position);
        binding.ivIcon.setImageResource(getIconRes());
        binding.tvHint.setText(getTextRes());
        binding.llBox.setBackgroundResource(getBgRes());
    }
}
