package com.brirelio.eatgether.customWidget.mDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of 8dp under each row of the explore meetup list.
 */
public class MeetUpItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = (int) (parent.getResources().getDisplayMetrics().density * 8);
    }
}
