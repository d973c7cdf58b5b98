/*
 * Wraps the view tree of the layout resource item_match_card_normal_2, rooted in a CardView, and
 * exposes eight typed child views, among them a MatchCardNormalView and a LimitMaxLinesFlexLayout.
 * The inflate methods create the tree and pass it to bind, which resolves each id in turn and
 * calls the private constructor only when none is missing. Callers with a tree built elsewhere can
 * go to bind directly and get the same checks.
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

public final class ItemMatchCardNormal2Binding implements ViewBinding {
  /**
   * Set from bind's argument after a cast to CardView; a root of any other type throws
   * ClassCastException there.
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

  /**
   * Typed as MatchCardNormalView, so the view with id vDropCardItem must be of that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MatchCardNormalView vDropCardItem;

  @NonNull
  public final LimitMaxLinesFlexLayout vFlexbox;

  private ItemMatchCardNormal2Binding(@NonNull CardView rootView,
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
  public static ItemMatchCardNormal2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached card, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchCardNormal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false whatever the flag says and attaches with addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_match_card_normal_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchCardNormal2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // The eight lookups run in field order, and the first null breaks out with id set to that
    // view. For example, if ivPhoto and both overlays are found but tvAge is missing, the message
    // names tvAge.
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

      // All eight views are non-null here, matching the @NonNull fields the constructor fills.
      return new ItemMatchCardNormal2Binding((CardView) rootView, ivPhoto, leftOverlay, rightOverlay,
          tvAge, tvName, tvOther, vDropCardItem, vFlexbox);
    }
    // Converts the id to its resource name so the thrown message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
