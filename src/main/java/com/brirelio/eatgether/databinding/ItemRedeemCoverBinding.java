/*
 * Binds the layout item_redeem_cover, a RelativeLayout holding a hint ImageView and an
 * AsyncImageSquareView20dp photo, and exposes both as fields. inflate creates the tree and passes
 * it to bind. bind looks up the hint and then the photo by ID and constructs the binding only when
 * both are found; otherwise it throws naming the first missing ID.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.AsyncImageSquareView20dp;

public final class ItemRedeemCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHint;

  /**
   * Typed as the custom AsyncImageSquareView20dp, so the view found under R.id.ivPhoto must be
   * that class or a subclass.
   */
  @NonNull
  public final AsyncImageSquareView20dp ivPhoto;

  private ItemRedeemCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHint,
      @NonNull AsyncImageSquareView20dp ivPhoto) {
    this.rootView = rootView;
    this.ivHint = ivHint;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. addView attaches the root
    // afterwards when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_redeem_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemCoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivHint is checked before ivPhoto, so when both are absent the error names ivHint.
    missingId: {
      id = R.id.ivHint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      // If the view with this ID is of a different class, this assignment throws
      // ClassCastException rather than reaching the null check.
      AsyncImageSquareView20dp ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a RelativeLayout for the cast
      // to pass.
      return new ItemRedeemCoverBinding((RelativeLayout) rootView, ivHint, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
