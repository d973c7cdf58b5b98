/*
 * Turns the item_match_card_normal layout into a holder of typed view references. inflate builds
 * the view tree and passes its root to bind, which finds eight required children by id and stores
 * them, with the CardView root, in final fields. The private constructor leaves inflate and bind
 * as the only ways to get an instance. bind never returns a holder with a null field, because the
 * first child it cannot find ends it with an exception naming that id.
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
import com.brirelio.eatgether.customView.MatchCardNormalView;

public final class ItemMatchCardNormalBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to that class, and getRoot returns this same
   * object.
   */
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

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final MatchCardNormalView vDropCardItem;

  @NonNull
  public final LimitMaxLinesFlexLayout vFlexbox;

  private ItemMatchCardNormalBinding(@NonNull CardView rootView,
      @NonNull BottomShadowImageView ivPhoto, @NonNull FrameLayout leftOverlay,
      @NonNull FrameLayout rightOverlay, @NonNull TextView tvAge, @NonNull TextView tvName,
      @NonNull TextView tvOther, @NonNull MatchCardNormalView vDropCardItem,
      @NonNull LimitMaxLinesFlexLayout vFlexbox) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.leftOverlay = leftOverlay;
    this.rightOverlay = rightOverlay;
    this.tvAge = tvAge;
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
  public static ItemMatchCardNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must place getRoot() into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchCardNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; attaching is done below instead, so
    // the view is added at most once.
    View root = inflater.inflate(R.layout.item_match_card_normal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The root is added before bind
      // runs, so if a child is missing the exception is thrown with the root already inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchCardNormalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null, so if both tvAge and vFlexbox were absent the error would
      // name only tvAge.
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
      MatchCardNormalView vDropCardItem = ViewBindings.findChildViewById(rootView, id);
      if (vDropCardItem == null) {
        break missingId;
      }

      id = R.id.vFlexbox;
      LimitMaxLinesFlexLayout vFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (vFlexbox == null) {
        break missingId;
      }

      // Reached only when all eight children were found; a root that is not a CardView fails here
      // with a ClassCastException instead.
      return new ItemMatchCardNormalBinding((CardView) rootView, ivPhoto, leftOverlay, rightOverlay,
          tvAge, tvName, tvOther, vDropCardItem, vFlexbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
