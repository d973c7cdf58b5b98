package com.brirelio.eatgether.adapter.View;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.adapter.Model.BaseAdapterItem;

/**
 * Base row holder for adapters whose items extend BaseAdapterItem. bindView keeps the bound
 * position and applies the item's padding (already in pixels) to the row.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    protected int mPosition;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract BaseAdapterItem getBaseItem();

    public int getmPosition() {
        return mPosition;
    }

    public void bindView(int position) {
        mPosition = position;
        BaseAdapterItem item = getBaseItem();
        itemView.setPadding((int) item.getpLeft(), (int) item.getpTop(), (int) item.getpRight(), (int) item.getpBottom());
    }
}
