/*
 * Holds the RelativeLayout root of item_common_image_upload with two ImageViews and a TextView
 * found inside it. inflate builds the view tree and hands it to bind, which checks the three
 * children in a fixed order and stops at the first one that is absent.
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

/**
 * Typed references to the views of R.layout.item_common_image_upload. Every field is non-null
 * because the only constructor is private and is called from bind only after every lookup has
 * succeeded.
 */
public final class ItemCommonImageUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvTag;

  private ItemCommonImageUploadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClean, @NonNull ImageView ivPhoto, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivClean = ivClean;
    this.ivPhoto = ivPhoto;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams, so the returned
    // view has none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_image_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonImageUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run ivClean, ivPhoto, tvTag. If, say, ivPhoto is absent, id still holds
      // R.id.ivPhoto at the break and tvTag is never searched.
      id = R.id.ivClean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A root of another type passed to
      // bind fails here with ClassCastException instead of the NullPointerException below.
      return new ItemCommonImageUploadBinding((RelativeLayout) rootView, ivClean, ivPhoto, tvTag);
    }
    // getResourceName turns the int id into its package:type/name text, which is what the
    // exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
