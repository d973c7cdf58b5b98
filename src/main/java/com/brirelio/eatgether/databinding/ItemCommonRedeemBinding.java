/*
 * Binds the item_common_redeem layout: a RelativeLayout root and eleven child views, among them an
 * ImageView, four TextViews, three LinearLayouts, two RelativeLayouts and a SquareRelativeView.
 * inflate loads the layout and passes its root to bind. bind looks up all eleven IDs in a fixed
 * order and stops at the first missing one by throwing. Otherwise it hands every view to the
 * private constructor, so instances only exist with all views resolved. getRoot returns the
 * RelativeLayout that the caller adds to a hierarchy.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.SquareRelativeView;

@SuppressWarnings("NullableProblems")
public final class ItemCommonRedeemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvLabelMark;

  @NonNull
  public final TextView tvPriceBittersweet;

  @NonNull
  public final TextView tvPriceGray;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vDown;

  @NonNull
  public final RelativeLayout vLabelMark;

  @NonNull
  public final LinearLayout vProOnly;

  @NonNull
  public final RelativeLayout vRestocking;

  @NonNull
  public final SquareRelativeView vTop;

  @NonNull
  public final LinearLayout vVipOnly;

  /**
   * Several parameters share a type (four TextViews, three LinearLayouts, two RelativeLayouts), so
   * the argument order in bind must match this list exactly. A swap still compiles but binds
   * fields to the wrong views.
   */
  private ItemCommonRedeemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull TextView tvLabelMark, @NonNull TextView tvPriceBittersweet,
      @NonNull TextView tvPriceGray, @NonNull TextView tvTitle, @NonNull LinearLayout vDown,
      @NonNull RelativeLayout vLabelMark, @NonNull LinearLayout vProOnly,
      @NonNull RelativeLayout vRestocking, @NonNull SquareRelativeView vTop,
      @NonNull LinearLayout vVipOnly) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvLabelMark = tvLabelMark;
    this.tvPriceBittersweet = tvPriceBittersweet;
    this.tvPriceGray = tvPriceGray;
    this.tvTitle = tvTitle;
    this.vDown = vDown;
    this.vLabelMark = vLabelMark;
    this.vProOnly = vProOnly;
    this.vRestocking = vRestocking;
    this.vTop = vTop;
    this.vVipOnly = vVipOnly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for layout params but is not attached here. The next step
    // attaches it only when asked, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_common_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonRedeemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from ivPhoto through vVipOnly, and id is overwritten before each search. The
    // exception after the block therefore names the first absent view in this order: with vDown
    // and vTop both missing, it reports vDown.
    missingId:
    {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvLabelMark;
      TextView tvLabelMark = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMark == null) {
        break missingId;
      }

      id = R.id.tvPriceBittersweet;
      TextView tvPriceBittersweet = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBittersweet == null) {
        break missingId;
      }

      id = R.id.tvPriceGray;
      TextView tvPriceGray = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceGray == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDown;
      LinearLayout vDown = ViewBindings.findChildViewById(rootView, id);
      if (vDown == null) {
        break missingId;
      }

      id = R.id.vLabelMark;
      RelativeLayout vLabelMark = ViewBindings.findChildViewById(rootView, id);
      if (vLabelMark == null) {
        break missingId;
      }

      id = R.id.vProOnly;
      LinearLayout vProOnly = ViewBindings.findChildViewById(rootView, id);
      if (vProOnly == null) {
        break missingId;
      }

      id = R.id.vRestocking;
      RelativeLayout vRestocking = ViewBindings.findChildViewById(rootView, id);
      if (vRestocking == null) {
        break missingId;
      }

      id = R.id.vTop;
      SquareRelativeView vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.vVipOnly;
      LinearLayout vVipOnly = ViewBindings.findChildViewById(rootView, id);
      if (vVipOnly == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind only accepts a root of that type.
      return new ItemCommonRedeemBinding((RelativeLayout) rootView, ivPhoto, tvLabelMark,
          tvPriceBittersweet, tvPriceGray, tvTitle, vDown, vLabelMark, vProOnly, vRestocking, vTop,
          vVipOnly);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
