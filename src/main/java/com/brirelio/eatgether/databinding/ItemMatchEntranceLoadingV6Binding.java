/*
 * Inflates the item_match_entrance_loading_v6 layout, or wraps one that is already inflated, and
 * keeps typed references to its root and 14 required child views. Both inflate overloads end in
 * bind. bind looks up each view by id in a fixed order and calls the private constructor only when
 * every lookup succeeds. The first id that cannot be found stops the lookup and is reported by its
 * resource name in a NullPointerException. The layout's root must be a
 * MatchCardNormalOnExploreListView, because bind casts it to that type.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CounterView;
import com.brirelio.eatgether.customView.LimitMaxLinesFlexLayout;
import com.brirelio.eatgether.customView.MatchCardNormalOnExploreListView;

/**
 * Only bind creates instances, and it checks each view for null first, so every field of a
 * returned binding is set and final.
 */
public final class ItemMatchEntranceLoadingV6Binding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it typed as the card view rather than as a
   * plain View.
   */
  @NonNull
  private final MatchCardNormalOnExploreListView rootView;

  @NonNull
  public final TextView btnLikeMe;

  @NonNull
  public final TextView btnMatch;

  @NonNull
  public final TextView btnVisitor;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final CounterView ivDotLikeMe;

  @NonNull
  public final CounterView ivDotVisitor;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final LimitMaxLinesFlexLayout vFlexbox;

  @NonNull
  public final CardView vPhotoBox;

  private ItemMatchEntranceLoadingV6Binding(@NonNull MatchCardNormalOnExploreListView rootView,
      @NonNull TextView btnLikeMe, @NonNull TextView btnMatch, @NonNull TextView btnVisitor,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull CounterView ivDotLikeMe, @NonNull CounterView ivDotVisitor,
      @NonNull ImageView ivPhoto, @NonNull TextView tvAge, @NonNull TextView tvName,
      @NonNull TextView tvOther, @NonNull LimitMaxLinesFlexLayout vFlexbox,
      @NonNull CardView vPhotoBox) {
    this.rootView = rootView;
    this.btnLikeMe = btnLikeMe;
    this.btnMatch = btnMatch;
    this.btnVisitor = btnVisitor;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivDotLikeMe = ivDotLikeMe;
    this.ivDotVisitor = ivDotVisitor;
    this.ivPhoto = ivPhoto;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.vFlexbox = vFlexbox;
    this.vPhotoBox = vPhotoBox;
  }

  @Override
  @NonNull
  public MatchCardNormalOnExploreListView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout_ attributes on the root are not turned into LayoutParams; use
   * the three-argument overload when the item goes into a container.
   */
  @NonNull
  public static ItemMatchEntranceLoadingV6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchEntranceLoadingV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams. Attaching is
    // done separately below so that bind always gets the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.item_match_entrance_loading_v6, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException;
    // the one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds these ids, such as one the caller inflated itself; each
   * lookup searches under rootView.
   */
  @NonNull
  public static ItemMatchEntranceLoadingV6Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: if btnLikeMe and btnMatch are found but btnVisitor is not, id still holds
      // R.id.btnVisitor when the block is left. The error then names btnVisitor, and none of the
      // later views are checked.
      id = R.id.btnLikeMe;
      TextView btnLikeMe = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeMe == null) {
        break missingId;
      }

      id = R.id.btnMatch;
      TextView btnMatch = ViewBindings.findChildViewById(rootView, id);
      if (btnMatch == null) {
        break missingId;
      }

      id = R.id.btnVisitor;
      TextView btnVisitor = ViewBindings.findChildViewById(rootView, id);
      if (btnVisitor == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ivDotLikeMe;
      CounterView ivDotLikeMe = ViewBindings.findChildViewById(rootView, id);
      if (ivDotLikeMe == null) {
        break missingId;
      }

      id = R.id.ivDotVisitor;
      CounterView ivDotVisitor = ViewBindings.findChildViewById(rootView, id);
      if (ivDotVisitor == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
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

      id = R.id.vFlexbox;
      LimitMaxLinesFlexLayout vFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (vFlexbox == null) {
        break missingId;
      }

      id = R.id.vPhotoBox;
      CardView vPhotoBox = ViewBindings.findChildViewById(rootView, id);
      if (vPhotoBox == null) {
        break missingId;
      }

      // Reached only after all 14 lookups succeed. A root of any other type fails here with a
      // ClassCastException, not the missing-view error.
      return new ItemMatchEntranceLoadingV6Binding((MatchCardNormalOnExploreListView) rootView,
          btnLikeMe, btnMatch, btnVisitor, guideline1, guideline2, guideline3, ivDotLikeMe,
          ivDotVisitor, ivPhoto, tvAge, tvName, tvOther, vFlexbox, vPhotoBox);
    }
    // getResourceName turns the int id into a readable package:id/name string, such as one ending
    // in id/btnVisitor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
