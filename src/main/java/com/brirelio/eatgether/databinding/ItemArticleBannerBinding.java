/*
 * Wraps the item_article_banner layout. It exposes three texts (tvTitle, tvMain and tvSub), the
 * ivSituation image, and a VIP group made of llVipDouble, ivVipDouble and tvVipDouble. inflate
 * creates the tree detached, adds it to the parent on request, and passes it to bind. bind reuses
 * the root ConstraintLayout as clSituationBanner and resolves the seven remaining views by id,
 * stopping at the first one missing.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemArticleBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, set from the cast root in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout clSituationBanner;

  @NonNull
  public final ImageView ivSituation;

  @NonNull
  public final ImageView ivVipDouble;

  @NonNull
  public final LinearLayout llVipDouble;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipDouble;

  private ItemArticleBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSituationBanner, @NonNull ImageView ivSituation,
      @NonNull ImageView ivVipDouble, @NonNull LinearLayout llVipDouble, @NonNull TextView tvMain,
      @NonNull TextView tvSub, @NonNull TextView tvTitle, @NonNull TextView tvVipDouble) {
    this.rootView = rootView;
    this.clSituationBanner = clSituationBanner;
    this.ivSituation = ivSituation;
    this.ivVipDouble = ivVipDouble;
    this.llVipDouble = llVipDouble;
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
  public static ItemArticleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, so an attachToParent of true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_article_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The root is taken as the banner container directly, because ViewBindings.findChildViewById
      // skips the view it is given and would not match the root itself.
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

      // A LinearLayout is expected here; a view with this id but another type fails with
      // ClassCastException at this assignment.
      id = R.id.llVipDouble;
      LinearLayout llVipDouble = ViewBindings.findChildViewById(rootView, id);
      if (llVipDouble == null) {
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

      // The constructor receives rootView twice: once as the private root and once as
      // clSituationBanner.
      return new ItemArticleBannerBinding((ConstraintLayout) rootView, clSituationBanner,
          ivSituation, ivVipDouble, llVipDouble, tvMain, tvSub, tvTitle, tvVipDouble);
    }
    // For example, a layout lacking tvSub stops at that lookup with id still set to it. The
    // message then ends with that view's name, of the form package:id/tvSub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
