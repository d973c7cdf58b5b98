/*
 * Binds item_common_top_return_collection_option to a typed holder with three image views (ivBtn,
 * ivCollection and ivOption) and a tvTitle text view under a RelativeLayout root. Callers either
 * inflate, which builds the tree and calls bind, or pass an existing view to bind directly. bind
 * checks the four ids in sequence. It either returns a holder with all views set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemCommonTopReturnCollectionOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final TextView tvTitle;

  private ItemCommonTopReturnCollectionOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBtn, @NonNull ImageView ivCollection, @NonNull ImageView ivOption,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
    this.ivCollection = ivCollection;
    this.ivOption = ivOption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTopReturnCollectionOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTopReturnCollectionOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false here lets the inflater size the root for that
    // parent. Attaching happens once, below, and only when asked.
    View root = inflater.inflate(R.layout.item_common_top_return_collection_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTopReturnCollectionOptionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      // Example: a layout that has ivBtn but lacks ivCollection leaves id at R.id.ivCollection
      // when the block is left. The message then ends with a name of the form
      // package:id/ivCollection, and ivOption and tvTitle are never looked up.
      id = R.id.ivCollection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of any other type makes bind throw
      // ClassCastException rather than the missing-view exception.
      return new ItemCommonTopReturnCollectionOptionBinding((RelativeLayout) rootView, ivBtn,
          ivCollection, ivOption, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
