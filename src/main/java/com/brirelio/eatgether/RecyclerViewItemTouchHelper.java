/*
 * The adapter's listener does the actual reordering; this callback only decides which tiles may
 * move and where. When photos are added or removed, setListSize has to be called to move the
 * boundary, or the add tile becomes draggable or a photo gets locked.
 */
package com.brirelio.eatgether;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.customInterface.ItemMoveSwipeListener;

/**
 * Drag to reorder the photo tiles of a grid. Only the first listSize tiles (the photos) move; the
 * add tile after them stays in place. There is no swipe.
 */
public class RecyclerViewItemTouchHelper extends ItemTouchHelper.Callback {
    private final ItemMoveSwipeListener listener;
    private int listSize;

    public RecyclerViewItemTouchHelper(ItemMoveSwipeListener listener, int listSize) {
        this.listener = listener;
        this.listSize = listSize;
    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // With listSize 3, tiles 0 to 2 can be dragged and tile 3, the add tile, gets no flags at
        // all.
        if (viewHolder.getAbsoluteAdapterPosition() >= listSize) {
            return makeMovementFlags(0, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags are zero, so no swipe direction is enabled.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Refusing a target at or past listSize stops a photo from being dropped onto or after the
        // add tile.
        if (target.getAbsoluteAdapterPosition() >= listSize) {
            return false;
        }
        return listener.onItemMove(viewHolder.getAbsoluteAdapterPosition(), target.getAbsoluteAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onItemSwipe(viewHolder.getAbsoluteAdapterPosition());
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs when the drag ends, so the listener can act once on the final order and not after
        // every single step.
        listener.onItemMoveFinish();
    }
}
