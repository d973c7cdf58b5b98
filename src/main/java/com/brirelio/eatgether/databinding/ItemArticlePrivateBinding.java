/*
 * Connects the item_article_private layout to typed fields for an article row: photos, link icon,
 * liker list, title, counters, cost, timestamp, user name and membership icon. inflate loads the
 * layout and passes its root to bind. bind searches the root's descendants for each of the
 * thirteen required IDs, in the order the fields are declared. It returns a holder only if all of
 * them are found, and otherwise throws naming the first one missing. The root LinearLayout is
 * reachable only through getRoot; unlike the other layouts, no child field aliases it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;

/**
 * Every public field is final and non-null, so code using the holder never needs null checks on
 * these views.
 */
public final class ItemArticlePrivateBinding implements ViewBinding {
  /**
   * The outer LinearLayout returned by getRoot; this is a different view from llLikerList, which
   * bind finds as a child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArticlePhoto;

  @NonNull
  public final ImageView ivHyperLink;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final LinearLayout llLikerList;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvTimeStamp;

  @NonNull
  public final TextView tvUnLocks;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  /**
   * Private, so the only path to an instance is bind, which guarantees that all thirteen views
   * exist.
   */
  private ItemArticlePrivateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArticlePhoto, @NonNull ImageView ivHyperLink,
      @NonNull CirclePhoto ivPhoto, @NonNull LinearLayout llLikerList,
      @NonNull TextView tvArticleTitle, @NonNull TextView tvComments, @NonNull TextView tvCost,
      @NonNull TextView tvHot, @NonNull TextView tvLikes, @NonNull TextView tvTimeStamp,
      @NonNull TextView tvUnLocks, @NonNull TextView tvUserName,
      @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.ivArticlePhoto = ivArticlePhoto;
    this.ivHyperLink = ivHyperLink;
    this.ivPhoto = ivPhoto;
    this.llLikerList = llLikerList;
    this.tvArticleTitle = tvArticleTitle;
    this.tvComments = tvComments;
    this.tvCost = tvCost;
    this.tvHot = tvHot;
    this.tvLikes = tvLikes;
    this.tvTimeStamp = tvTimeStamp;
    this.tvUnLocks = tvUnLocks;
    this.tvUserName = tvUserName;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlePrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent can still supply layout params, then adds the view
    // separately; this requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_article_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlePrivateBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies the view that was not
    // found.
    int id;
    // Checks run in declaration order and stop at the first null. For example, if ivArticlePhoto,
    // ivHyperLink and ivPhoto are found but llLikerList is not, id ends as R.id.llLikerList and
    // later views are never searched.
    missingId: {
      id = R.id.ivArticlePhoto;
      ImageView ivArticlePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivArticlePhoto == null) {
        break missingId;
      }

      id = R.id.ivHyperLink;
      ImageView ivHyperLink = ViewBindings.findChildViewById(rootView, id);
      if (ivHyperLink == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // llLikerList is looked up as a child like the others, even though it has the same type as
      // the root.
      id = R.id.llLikerList;
      LinearLayout llLikerList = ViewBindings.findChildViewById(rootView, id);
      if (llLikerList == null) {
        break missingId;
      }

      id = R.id.tvArticleTitle;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tvComments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tvTimeStamp;
      TextView tvTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      id = R.id.tvUnLocks;
      TextView tvUnLocks = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLocks == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed, so a root of the
      // wrong type surfaces as a ClassCastException rather than a missing-view error.
      return new ItemArticlePrivateBinding((LinearLayout) rootView, ivArticlePhoto, ivHyperLink,
          ivPhoto, llLikerList, tvArticleTitle, tvComments, tvCost, tvHot, tvLikes, tvTimeStamp,
          tvUnLocks, tvUserName, vipStatus);
    }
    // Resolves the failed ID to its "package:id/name" form, e.g. "com.brirelio.eatgether:id/tvCost",
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
