package com.brirelio.eatgether.adapter.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brirelio.eatgether.databinding.ItemCommonBroadSelectBinding;

/**
 * Selectable row of item_common_broad_select: a title and a tick. A click on the row goes to
 * onViewClick; showing the tick is left to the subclass.
 */
public abstract class BroadSelect extends BaseViewHolder implements View.OnClickListener {
    ItemCommonBroadSelectBinding binding;

    public BroadSelect(@NonNull View itemView) {
        super(itemView);
        binding = ItemCommonBroadSelectBinding.bind(itemView);
        binding.llView.setOnClickListener(this);
    }

    public abstract String getTitleString();

    public abstract void onViewClick();

    public ImageView getIvCheck() {
        return binding.ivCheck;
    }

    public TextView getTvTitle() {
        return binding.tvTitle;
    }

    public LinearLayout getLLView() {
        return binding.llView;
    }

    @Override
    public void bindView(int position) {
        super.bindView(position);
        binding.tvTitle.setText(getTitleString());
    }

    @Override
    public void onClick(View v) {
        onViewClick();
    }
}
