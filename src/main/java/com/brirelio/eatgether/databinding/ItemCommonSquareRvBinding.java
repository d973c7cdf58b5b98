/*
 * Binds the item_common_square_rv layout, a RelativeLayout root holding one SquareRecycleView
 * exposed as rvList. The inflate overloads create the tree and pass it to bind, which finds the
 * list by ID and stores both views in final fields. A layout without that child makes bind throw
 * instead of returning a partial binding.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.SquareRecycleView;

public final class ItemCommonSquareRvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareRecycleView rvList;

  private ItemCommonSquareRvBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareRecycleView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSquareRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached with no parent layout params; the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSquareRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so the same bind step
    // runs either way.
    View root = inflater.inflate(R.layout.item_common_square_rv, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSquareRvBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported in the exception.
    int id;
    // With one required child the block either returns or breaks with id equal to R.id.rvList, the
    // only name the exception can carry.
    missingId: {
      id = R.id.rvList;
      SquareRecycleView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemCommonSquareRvBinding((RelativeLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
