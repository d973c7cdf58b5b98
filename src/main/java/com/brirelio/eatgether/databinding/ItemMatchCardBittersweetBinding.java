/*
 * Wraps the view tree of the layout resource item_match_card_bittersweet under a CardView root and
 * exposes nine of its child views as typed public fields. A caller either inflates through one of
 * the inflate methods, which both end in bind, or passes an existing tree straight to bind. bind
 * finds each child by id, throws on the first one it cannot find, and only then calls the private
 * constructor. A binding is therefore never built with a missing view.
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
import com.brirelio.eatgether.customView.MatchCardBittersweetView;

public final class ItemMatchCardBittersweetBinding implements ViewBinding {
  /**
   * getRoot returns this field, which holds the same object bind received, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BottomShadowImageView ivPhoto;

  /**
   * Looked up with the id left_overlay, as rightOverlay is looked up with right_overlay.
   */
  @NonNull
  public final FrameLayout leftOverlay;

  @NonNull
  public final FrameLayout rightOverlay;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final MatchCardBittersweetView vDropCardItem;

  @NonNull
  public final LimitMaxLinesFlexLayout vFlexbox;

  private ItemMatchCardBittersweetBinding(@NonNull CardView rootView,
      @NonNull BottomShadowImageView ivPhoto, @NonNull FrameLayout leftOverlay,
      @NonNull FrameLayout rightOverlay, @NonNull TextView tvAge, @NonNull TextView tvHint,
      @NonNull TextView tvName, @NonNull TextView tvOther,
      @NonNull MatchCardBittersweetView vDropCardItem,
      @NonNull LimitMaxLinesFlexLayout vFlexbox) {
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
  public static ItemMatchCardBittersweetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller receives a free card view to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchCardBittersweetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, then added by hand when attachToParent is true. In
    // that case a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_match_card_bittersweet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a view whose descendants include all nine ids, and throws instead of returning a
   * partial binding.
   */
  @NonNull
  public static ItemMatchCardBittersweetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A failed lookup jumps to the throw below with id still set to the view just searched. For
    // example, if only vFlexbox is absent, eight lookups succeed first and the message names
    // vFlexbox.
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
      MatchCardBittersweetView vDropCardItem = ViewBindings.findChildViewById(rootView, id);
      if (vDropCardItem == null) {
        break missingId;
      }

      id = R.id.vFlexbox;
      LimitMaxLinesFlexLayout vFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (vFlexbox == null) {
        break missingId;
      }

      // The cast runs last, after every lookup, so a wrong root type shows up as
      // ClassCastException only when all nine children exist.
      return new ItemMatchCardBittersweetBinding((CardView) rootView, ivPhoto, leftOverlay,
          rightOverlay, tvAge, tvHint, tvName, tvOther, vDropCardItem, vFlexbox);
    }
    // The message uses the resource name instead of the raw integer, so the missing view can be
    // identified from a log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
