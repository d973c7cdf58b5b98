/*
 * Holds direct references to the views of the item_article_public layout, whose root is a
 * LinearLayout, including the two custom view types CirclePhoto and MembershipStatusIconView. Both
 * inflate overloads build the tree and pass its root to bind. bind looks up thirteen child views
 * by ID in a fixed order and creates the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing ID. The fields are final, so each binding stays
 * tied to the tree it was built from.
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
 * Fields are filled only through bind, which rejects any missing view, so none of them is null
 * after construction.
 */
public final class ItemArticlePublicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArticlePhoto;

  @NonNull
  public final ImageView ivHyperLink;

  /**
   * Declared as CirclePhoto, so the view carrying this ID in the layout must be that class or a
   * subclass. Otherwise bind's assignment throws ClassCastException.
   */
  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final LinearLayout llLikerList;

  @NonNull
  public final TextView tvArticleDescription;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvComments;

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

  /**
   * Typed as MembershipStatusIconView, with the same requirement on the layout as ivPhoto.
   */
  @NonNull
  public final MembershipStatusIconView vipStatus;

  /**
   * Only bind calls this, after checking every argument.
   */
  private ItemArticlePublicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArticlePhoto, @NonNull ImageView ivHyperLink,
      @NonNull CirclePhoto ivPhoto, @NonNull LinearLayout llLikerList,
      @NonNull TextView tvArticleDescription, @NonNull TextView tvArticleTitle,
      @NonNull TextView tvComments, @NonNull TextView tvHot, @NonNull TextView tvLikes,
      @NonNull TextView tvTimeStamp, @NonNull TextView tvUnLocks, @NonNull TextView tvUserName,
      @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.ivArticlePhoto = ivArticlePhoto;
    this.ivHyperLink = ivHyperLink;
    this.ivPhoto = ivPhoto;
    this.llLikerList = llLikerList;
    this.tvArticleDescription = tvArticleDescription;
    this.tvArticleTitle = tvArticleTitle;
    this.tvComments = tvComments;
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
  public static ItemArticlePublicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes produce no LayoutParams here; the caller
    // attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent serves only to build LayoutParams. Attaching happens
    // in the next step, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_article_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlePublicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on a break it still names the failing view. For
    // example, if tvHot is missing, the seven lookups before it succeed and the exception names
    // R.id.tvHot, while the five after it never run. The return inside the block means the
    // statements below it run only on failure.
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
      // The generic lookup casts to CirclePhoto on assignment, so a wrong view class fails with
      // ClassCastException before the null check.
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llLikerList;
      LinearLayout llLikerList = ViewBindings.findChildViewById(rootView, id);
      if (llLikerList == null) {
        break missingId;
      }

      id = R.id.tvArticleDescription;
      TextView tvArticleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleDescription == null) {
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

      // The root is cast to LinearLayout last, so a root of another type fails only after every
      // child has been found.
      return new ItemArticlePublicBinding((LinearLayout) rootView, ivArticlePhoto, ivHyperLink,
          ivPhoto, llLikerList, tvArticleDescription, tvArticleTitle, tvComments, tvHot, tvLikes,
          tvTimeStamp, tvUnLocks, tvUserName, vipStatus);
    }
    // Converts the integer ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
