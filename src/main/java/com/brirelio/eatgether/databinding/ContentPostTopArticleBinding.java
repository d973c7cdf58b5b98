/*
 * Maps the content_post_top_article layout onto typed fields. Either inflate overload creates the
 * view tree and hands it to bind, which finds each required child below the root and passes them
 * all to the private constructor. Callers therefore never look up views themselves. The root is a
 * NestedScrollView; beneath it are three LinearLayouts, a LinearLayoutCompat, a RecyclerView and
 * two included layouts, and the included layouts are exposed as their own binding objects. If any
 * child is missing, bind stops with a NullPointerException that names that child's resource.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ContentPostTopArticleBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as the layout's
   * NestedScrollView root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llPadding;

  @NonNull
  public final LinearLayout llSituationBanner;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final LinearLayoutCompat llVipHint;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Held as a binding for the included layout rather than as a bare View, so the included layout's
   * children are reached through this object.
   */
  @NonNull
  public final ItemVipRightsInterestsHintBinding vYouAreNotVip;

  @NonNull
  public final ItemCommonHintYouAreVipBinding vYouAreVip;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields can be
   * null.
   */
  private ContentPostTopArticleBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llPadding, @NonNull LinearLayout llSituationBanner,
      @NonNull LinearLayout llSub, @NonNull LinearLayoutCompat llVipHint,
      @NonNull RecyclerView rvList, @NonNull ItemVipRightsInterestsHintBinding vYouAreNotVip,
      @NonNull ItemCommonHintYouAreVipBinding vYouAreVip) {
    this.rootView = rootView;
    this.llPadding = llPadding;
    this.llSituationBanner = llSituationBanner;
    this.llSub = llSub;
    this.llVipHint = llVipHint;
    this.rvList = rvList;
    this.vYouAreNotVip = vYouAreNotVip;
    this.vYouAreVip = vYouAreVip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPostTopArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPostTopArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // from it; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.content_post_top_article, parent, false);
    // With attachToParent true the parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPostTopArticleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.llPadding;
      LinearLayout llPadding = ViewBindings.findChildViewById(rootView, id);
      if (llPadding == null) {
        break missingId;
      }

      id = R.id.llSituationBanner;
      LinearLayout llSituationBanner = ViewBindings.findChildViewById(rootView, id);
      if (llSituationBanner == null) {
        break missingId;
      }

      id = R.id.llSub;
      LinearLayout llSub = ViewBindings.findChildViewById(rootView, id);
      if (llSub == null) {
        break missingId;
      }

      id = R.id.llVipHint;
      LinearLayoutCompat llVipHint = ViewBindings.findChildViewById(rootView, id);
      if (llVipHint == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.vYouAreNotVip;
      View vYouAreNotVip = ViewBindings.findChildViewById(rootView, id);
      if (vYouAreNotVip == null) {
        break missingId;
      }
      // The found view is wrapped in its included layout's binding here, in sequence with the
      // other lookups.
      ItemVipRightsInterestsHintBinding binding_vYouAreNotVip = ItemVipRightsInterestsHintBinding.bind(vYouAreNotVip);

      id = R.id.vYouAreVip;
      View vYouAreVip = ViewBindings.findChildViewById(rootView, id);
      if (vYouAreVip == null) {
        break missingId;
      }
      ItemCommonHintYouAreVipBinding binding_vYouAreVip = ItemCommonHintYouAreVipBinding.bind(vYouAreVip);

      // The cast needs rootView to be a NestedScrollView; a root of another type throws
      // ClassCastException here, after every child has been found.
      return new ContentPostTopArticleBinding((NestedScrollView) rootView, llPadding,
          llSituationBanner, llSub, llVipHint, rvList, binding_vYouAreNotVip, binding_vYouAreVip);
    }
    // id still holds the ID of the lookup that failed, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
