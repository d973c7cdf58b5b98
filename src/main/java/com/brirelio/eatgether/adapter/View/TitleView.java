/*
 * Binds item_common_title once in the constructor; on each bindView the base holder binds first,
 * then the subclass's title is written into tvTitle.
 */
package com.brirelio.eatgether.adapter.View;

import android.view.View;

import androidx.annotation.NonNull;

import com.brirelio.eatgether.databinding.ItemCommonTitleBinding;

/**
 * Title row of item_common_title showing getTitleString.
 */
public abstract class TitleView extends BaseViewHolder {
    ItemCommonTitleBinding binding;

    public TitleView(@NonNull View itemView) {
        super(itemView);
        binding = ItemCommonTitleBinding.bind(itemView);
    }

    /**
     * Asked again on every bindView and never cached, so a subclass may return a different title
     * each time the row is rebound.
     */
    public abstract String getTitleString();

    @Override
    public void bindView(int position) {
        super.bindView(position);
        binding.tvTitle.setText(getTitleString());
    }
}
