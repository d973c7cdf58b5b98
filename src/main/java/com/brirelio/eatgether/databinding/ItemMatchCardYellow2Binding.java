/*
 * Binds the item_match_card_yellow_2 layout. inflate builds the views and hands the root to bind,
 * which resolves nine required children by id and wraps them, with the CardView root, in an
 * immutable holder. The fields match the normal match card holder plus tvHint, and vDropCardItem
 * is typed as MatchCardYellowView. Callers either inflate a fresh tree or bind one they already
 * have; in both cases the first child that cannot be found aborts with an exception carrying its
 * resource name.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.BottomShadowImageView;
import com.brirelio.eatgether.customView.LimitMaxLinesFlexLayout;
import com.brirelio.eatgether.customView.MatchCardYellowView;

public final class ItemMatchCardYellow2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BottomShadowImageView ivPhoto;

  @NonNull
  public final FrameLayout leftOverlay;

  @NonNull
  public final FrameLayout rightOverlay;

  @NonNull
  public final TextView tvAge;

  /**
   * Required in this layout: bind fails if the tree has no view with the tvHint id.
   */
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final MatchCardYellowView vDropCardItem;

  @NonNull
  public final LimitMaxLinesFlexLayout vFlexbox;

  private ItemMatchCardYellow2Binding(@NonNull CardView rootView,
      @NonNull BottomShadowImageView ivPhoto, @NonNull FrameLayout leftOverlay,
      @NonNull FrameLayout rightOverlay, @NonNull TextView tvAge, @NonNull TextView tvHint,
      @NonNull TextView tvName, @NonNull TextView tvOther,
      @NonNull MatchCardYellowView vDropCardItem, @NonNull LimitMaxLinesFlexLayout vFlexbox) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.leftOverlay = leftOverlay;
    this.rightOverlay = rightOverlay;
    this.tvAge = tvAge;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.vDropCardItem = vDropCardItem;
    this.vFlexbox = vFlexbox;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchCardYellow2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the returned root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchCardYellow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match_card_yellow_2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, before any
      // lookup is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchCardYellow2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      BottomShadowImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.left_overlay;
      FrameLayout leftOverlay = ViewBindings.findChildViewById(rootView, id);
      if (leftOverlay == null) {
        break missingId;
      }

      id = R.id.right_overlay;
      FrameLayout rightOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rightOverlay == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      // tvHint is checked after tvAge and before tvName, so a tree missing both tvHint and tvName
      // reports tvHint.
      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.vDropCardItem;
      // The target type comes from the variable, so a view with this id that is some other class
      // fails with a ClassCastException, not the missing-view error.
      MatchCardYellowView vDropCardItem = ViewBindings.findChildViewById(rootView, id);
      if (vDropCardItem == null) {
        break missingId;
      }

      id = R.id.vFlexbox;
      LimitMaxLinesFlexLayout vFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (vFlexbox == null) {
        break missingId;
      }

      return new ItemMatchCardYellow2Binding((CardView) rootView, ivPhoto, leftOverlay, rightOverlay,
          tvAge, tvHint, tvName, tvOther, vDropCardItem, vFlexbox);
    }
    // Reached only through a break. id then holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
