/*
 * Binds the item_match_record_like_me layout: a RelativeLayout root holding an ImageView and two
 * CardViews, vDislike and vLike. bind resolves ivPhoto, vDislike and vLike in that order, and the
 * first that is absent ends the lookups with a NullPointerException that names it. Only a complete
 * set reaches the private constructor.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemMatchRecordLikeMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final CardView vDislike;

  @NonNull
  public final CardView vLike;

  /**
   * Called only by bind once all three views are known to be non-null.
   */
  private ItemMatchRecordLikeMeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull CardView vDislike, @NonNull CardView vLike) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.vDislike = vDislike;
    this.vLike = vLike;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchRecordLikeMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets parent shape the root's layout params without attaching during inflation; addView
   * attaches afterwards if requested.
   */
  @NonNull
  public static ItemMatchRecordLikeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match_record_like_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks decides which ID is reported. If vDislike were absent, id would hold
   * R.id.vDislike at the break, and vLike would not be searched for even if it were also absent.
   */
  @NonNull
  public static ItemMatchRecordLikeMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.vDislike;
      CardView vDislike = ViewBindings.findChildViewById(rootView, id);
      if (vDislike == null) {
        break missingId;
      }

      id = R.id.vLike;
      CardView vLike = ViewBindings.findChildViewById(rootView, id);
      if (vLike == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemMatchRecordLikeMeBinding((RelativeLayout) rootView, ivPhoto, vDislike, vLike);
    }
    // id still holds the ID from the last lookup attempted, the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
