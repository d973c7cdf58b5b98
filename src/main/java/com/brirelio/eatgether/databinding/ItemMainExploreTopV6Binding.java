/*
 * Holds typed references to the views of the item_main_explore_top_v6 layout, with a
 * ConstraintLayout root and eight children found by id. Both inflate overloads inflate the layout,
 * optionally add it to a parent, and hand the result to bind. bind looks up each child, passes
 * them all to the private constructor, and throws if any one is absent. A caller reaches the views
 * through the public final fields and getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.BrirelioNotifyMainBtn;
import com.brirelio.eatgether.customView.MeetupFilterImageView;

/**
 * Instances come only from bind, so each field is non-null once an object exists.
 */
public final class ItemMainExploreTopV6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final MeetupFilterImageView ivFilter;

  @NonNull
  public final ConstraintLayout llBtnArea;

  @NonNull
  public final BrirelioNotifyMainBtn tabBtnNotice;

  @NonNull
  public final ImageView tabVipIcon;

  @NonNull
  public final TextView tvArea;

  private ItemMainExploreTopV6Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ImageView ivCollection, @NonNull MeetupFilterImageView ivFilter,
      @NonNull ConstraintLayout llBtnArea, @NonNull BrirelioNotifyMainBtn tabBtnNotice,
      @NonNull ImageView tabVipIcon, @NonNull TextView tvArea) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivCollection = ivCollection;
    this.ivFilter = ivFilter;
    this.llBtnArea = llBtnArea;
    this.tabBtnNotice = tabBtnNotice;
    this.tabVipIcon = tabVipIcon;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was given to bind, which is the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ItemMainExploreTopV6Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's own root layout params are not generated by LayoutInflater,
    // so the caller must set params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainExploreTopV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false so that inflate returns the layout's root rather than the
    // parent. It is then added by hand when asked. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_main_explore_top_v6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainExploreTopV6Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found.
      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivCollection;
      ImageView ivCollection = (ImageView) rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      MeetupFilterImageView ivFilter = (MeetupFilterImageView) rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.llBtnArea;
      ConstraintLayout llBtnArea = (ConstraintLayout) rootView.findViewById(id);
      if (llBtnArea == null) {
        break missingId;
      }

      id = R.id.tabBtnNotice;
      BrirelioNotifyMainBtn tabBtnNotice = (BrirelioNotifyMainBtn) rootView.findViewById(id);
      if (tabBtnNotice == null) {
        break missingId;
      }

      id = R.id.tabVipIcon;
      ImageView tabVipIcon = (ImageView) rootView.findViewById(id);
      if (tabVipIcon == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = (TextView) rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed. The cast requires the bound view to
      // be a ConstraintLayout, or a ClassCastException follows.
      return new ItemMainExploreTopV6Binding((ConstraintLayout) rootView, guideline1, guideline2,
          ivCollection, ivFilter, llBtnArea, tabBtnNotice, tabVipIcon, tvArea);
    }
    // The numeric id is turned into its resource name, such as package:id/tvArea, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
