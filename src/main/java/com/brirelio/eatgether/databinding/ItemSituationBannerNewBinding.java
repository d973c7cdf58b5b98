/*
 * Gives typed access to the views of the item_situation_banner_new layout, which has the same
 * children as ItemSituationBannerBinding plus a tvTitle text view. inflate produces the view tree,
 * and bind resolves six children by id in order, throwing on the first one not found. Fields are
 * final, and the banner field is the root itself.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemSituationBannerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view cast in bind, not a found child, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout clSituationBanner;

  @NonNull
  public final ImageView ivSituation;

  @NonNull
  public final ImageView ivVipDouble;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvSub;

  /**
   * The one view this class has beyond those in ItemSituationBannerBinding.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipDouble;

  private ItemSituationBannerNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSituationBanner, @NonNull ImageView ivSituation,
      @NonNull ImageView ivVipDouble, @NonNull TextView tvMain, @NonNull TextView tvSub,
      @NonNull TextView tvTitle, @NonNull TextView tvVipDouble) {
    this.rootView = rootView;
    this.clSituationBanner = clSituationBanner;
    this.ivSituation = ivSituation;
    this.ivVipDouble = ivVipDouble;
    this.tvMain = tvMain;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
    this.tvVipDouble = tvVipDouble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSituationBannerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSituationBannerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView afterwards rather than by the inflater, so a true flag
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_situation_banner_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSituationBannerNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The root is cast before the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout clSituationBanner = (ConstraintLayout) rootView;

      id = R.id.ivSituation;
      ImageView ivSituation = ViewBindings.findChildViewById(rootView, id);
      if (ivSituation == null) {
        break missingId;
      }

      id = R.id.ivVipDouble;
      ImageView ivVipDouble = ViewBindings.findChildViewById(rootView, id);
      if (ivVipDouble == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // tvTitle is checked fifth: a layout missing both the title and tvVipDouble is reported for
      // tvTitle, since the first failure breaks out.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVipDouble;
      TextView tvVipDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDouble == null) {
        break missingId;
      }

      return new ItemSituationBannerNewBinding((ConstraintLayout) rootView, clSituationBanner,
          ivSituation, ivVipDouble, tvMain, tvSub, tvTitle, tvVipDouble);
    }
    // Runs only after a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
