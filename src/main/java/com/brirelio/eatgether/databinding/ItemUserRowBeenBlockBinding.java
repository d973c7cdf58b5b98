/*
 * Binds the item_user_row_been_block layout: a LinearLayout root that holds an llInfo LinearLayout
 * and three SkeletonTextView children. inflate builds the tree without attaching it and passes the
 * root to bind. bind checks all four ids in field order before it constructs the holder, so a
 * holder never has a null field.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.SkeletonTextView;

public final class ItemUserRowBeenBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final SkeletonTextView tvName;

  @NonNull
  public final SkeletonTextView tvPlaceAge;

  @NonNull
  public final SkeletonTextView tvPopularity;

  /**
   * Assigns each reference once; the fields are final, so a holder stays tied to one inflated
   * tree.
   */
  private ItemUserRowBeenBlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInfo, @NonNull SkeletonTextView tvName,
      @NonNull SkeletonTextView tvPlaceAge, @NonNull SkeletonTextView tvPopularity) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.tvName = tvName;
    this.tvPlaceAge = tvPlaceAge;
    this.tvPopularity = tvPopularity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRowBeenBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRowBeenBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach true, LayoutInflater.inflate would return parent instead of the new root, so
    // attaching is done separately and bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.item_user_row_been_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRowBeenBlockBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run llInfo, tvName, tvPlaceAge, tvPopularity; if tvName and tvPopularity are both
    // absent, only tvName is reported.
    missingId: {
      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      SkeletonTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlaceAge;
      SkeletonTextView tvPlaceAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceAge == null) {
        break missingId;
      }

      id = R.id.tvPopularity;
      SkeletonTextView tvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularity == null) {
        break missingId;
      }

      return new ItemUserRowBeenBlockBinding((LinearLayout) rootView, llInfo, tvName, tvPlaceAge,
          tvPopularity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
