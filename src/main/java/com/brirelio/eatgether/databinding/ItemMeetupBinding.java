/*
 * Wraps one inflated item_meetup layout and holds typed references to its fifteen child views, so
 * callers reach them without their own id lookups. The two inflate methods build the view tree
 * from the layout resource, optionally attach it to a parent, and pass the root to bind. bind
 * finds every child by id, builds the instance once all are present, and otherwise throws naming
 * the first id it could not find. After construction nothing changes: each field is final and set
 * once in the private constructor.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.AsyncImageSquareView5dp;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.brirelio.eatgether.customView.SkeletonTextView;

public final class ItemMeetupBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot, which returns it
   * with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AsyncImageSquareView5dp ivMeetupPhoto;

  @NonNull
  public final CirclePhoto ivUserPhoto;

  @NonNull
  public final TextView tvCityStore;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGiftPoint;

  @NonNull
  public final TextView tvHot;

  /**
   * tvName and tvPopularity are looked up as SkeletonTextView, so the layout must declare a
   * compatible class at these ids or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SkeletonTextView tvName;

  @NonNull
  public final SkeletonTextView tvPopularity;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvTagPromoting;

  @NonNull
  public final TextView tvTagTreat;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vMeetup;

  @NonNull
  public final MembershipStatusIconView vipStatusIcon;

  private ItemMeetupBinding(@NonNull RelativeLayout rootView,
      @NonNull AsyncImageSquareView5dp ivMeetupPhoto, @NonNull CirclePhoto ivUserPhoto,
      @NonNull TextView tvCityStore, @NonNull TextView tvComment, @NonNull TextView tvDate,
      @NonNull TextView tvGiftPoint, @NonNull TextView tvHot, @NonNull SkeletonTextView tvName,
      @NonNull SkeletonTextView tvPopularity, @NonNull TextView tvPush,
      @NonNull TextView tvTagPromoting, @NonNull TextView tvTagTreat, @NonNull TextView tvTitle,
      @NonNull LinearLayout vMeetup, @NonNull MembershipStatusIconView vipStatusIcon) {
    this.rootView = rootView;
    this.ivMeetupPhoto = ivMeetupPhoto;
    this.ivUserPhoto = ivUserPhoto;
    this.tvCityStore = tvCityStore;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvGiftPoint = tvGiftPoint;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvPopularity = tvPopularity;
    this.tvPush = tvPush;
    this.tvTagPromoting = tvTagPromoting;
    this.tvTagTreat = tvTagTreat;
    this.tvTitle = tvTitle;
    this.vMeetup = vMeetup;
    this.vipStatusIcon = vipStatusIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent during inflation and is
   * left unattached.
   */
  @NonNull
  public static ItemMeetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater with true returns the parent
    // instead of the inflated root, and bind needs the root; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_meetup, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that failed.
    // For example, if ivMeetupPhoto and ivUserPhoto are found but tvCityStore is not, the break
    // leaves id equal to R.id.tvCityStore, and no later view is checked.
    missingId: {
      id = R.id.ivMeetupPhoto;
      AsyncImageSquareView5dp ivMeetupPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMeetupPhoto == null) {
        break missingId;
      }

      id = R.id.ivUserPhoto;
      CirclePhoto ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.tvCityStore;
      TextView tvCityStore = ViewBindings.findChildViewById(rootView, id);
      if (tvCityStore == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGiftPoint;
      TextView tvGiftPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPoint == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvName;
      SkeletonTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPopularity;
      SkeletonTextView tvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularity == null) {
        break missingId;
      }

      id = R.id.tvPush;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tvTagPromoting;
      TextView tvTagPromoting = ViewBindings.findChildViewById(rootView, id);
      if (tvTagPromoting == null) {
        break missingId;
      }

      id = R.id.tvTagTreat;
      TextView tvTagTreat = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTreat == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vMeetup;
      LinearLayout vMeetup = ViewBindings.findChildViewById(rootView, id);
      if (vMeetup == null) {
        break missingId;
      }

      id = R.id.vipStatusIcon;
      MembershipStatusIconView vipStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipStatusIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new ItemMeetupBinding((RelativeLayout) rootView, ivMeetupPhoto, ivUserPhoto,
          tvCityStore, tvComment, tvDate, tvGiftPoint, tvHot, tvName, tvPopularity, tvPush,
          tvTagPromoting, tvTagTreat, tvTitle, vMeetup, vipStatusIcon);
    }
    // Reached only by a break from the block above, so id names a missing view; the resource name
    // makes the message readable, such as com.brirelio.eatgether:id/tvCityStore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
