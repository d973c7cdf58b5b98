/*
 * Wraps the view tree of the layout resource item_match_card_bittersweet_2, whose root is a
 * CardView. It exposes nine typed child views: a BottomShadowImageView, two FrameLayouts, four
 * TextViews, a MatchCardBittersweetView and a LimitMaxLinesFlexLayout. inflate passes the new tree
 * to bind, which looks up each child and is the only caller of the private constructor. An
 * instance therefore exists only when all nine views were found, and its final fields keep
 * pointing at that tree.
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

public final class ItemMatchCardBittersweet2Binding implements ViewBinding {
  /**
   * Declared as CardView because bind casts the passed root to that type; any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BottomShadowImageView ivPhoto;

  /**
   * Bound from the id left_overlay, just as rightOverlay is bound from right_overlay.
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

  private ItemMatchCardBittersweet2Binding(@NonNull CardView rootView,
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
  public static ItemMatchCardBittersweet2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the card comes back detached and without layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchCardBittersweet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the explicit addView below does it when asked. attachToParent
    // true with a null parent therefore fails at that call.
    View root = inflater.inflate(R.layout.item_match_card_bittersweet_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchCardBittersweet2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Lookups stop at the first null, so id names the first missing view in field order. For
    // example, with ivPhoto present and left_overlay absent, the message names left_overlay and
    // the other seven ids are never checked.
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

      // Reached only after all nine lookups returned non-null views, which is what lets every
      // field carry @NonNull.
      return new ItemMatchCardBittersweet2Binding((CardView) rootView, ivPhoto, leftOverlay,
          rightOverlay, tvAge, tvHint, tvName, tvOther, vDropCardItem, vFlexbox);
    }
    // Converts the numeric id to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
