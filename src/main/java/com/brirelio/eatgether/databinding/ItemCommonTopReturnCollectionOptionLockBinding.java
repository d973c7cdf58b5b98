/*
 * Binds item_common_top_return_collection_option_lock, laid out under a RelativeLayout root, to a
 * holder with image views ivBtn, ivCollection and ivOption plus a tvTitle text view. The fields
 * match those of the layout without the lock suffix, but this class inflates and checks its own
 * resource, so the two holders are separate types. inflate creates the view tree and passes it to
 * bind, the sole caller of the private constructor. bind yields a holder only when all four
 * children are found.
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

public final class ItemCommonTopReturnCollectionOptionLockBinding implements ViewBinding {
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

  private ItemCommonTopReturnCollectionOptionLockBinding(@NonNull RelativeLayout rootView,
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
  public static ItemCommonTopReturnCollectionOptionLockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTopReturnCollectionOptionLockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches. When attachToParent is true,
    // the root is added explicitly, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_common_top_return_collection_option_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTopReturnCollectionOptionLockBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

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

      // tvTitle is checked last, so it is reported only when the three image views were all found
      // first.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCommonTopReturnCollectionOptionLockBinding((RelativeLayout) rootView, ivBtn,
          ivCollection, ivOption, tvTitle);
    }
    // getResourceName turns the numeric id left by the failed step into its readable name, which
    // the thrown NullPointerException carries in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
