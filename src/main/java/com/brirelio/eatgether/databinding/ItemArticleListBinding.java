/*
 * Wraps the item_article_list layout: a ConstraintLayout root with ten child views. Among them are
 * an AsyncImageSquareView5dp, an ImageView, a CirclePhoto, a RelativeLayout, a
 * MembershipStatusIconView and five TextViews. inflate builds the tree detached, attaches it to
 * the parent only when asked, and passes it to bind. bind resolves the ten children by id in field
 * order and returns a holder with final references. The first absent child ends the search, and
 * its resource name goes into a NullPointerException.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.AsyncImageSquareView5dp;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;

public final class ItemArticleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivArticlePhoto, ivPhoto and vipStatus use custom view types, and their lookups assign straight
   * into those types. A view with the matching id but another class therefore fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final AsyncImageSquareView5dp ivArticlePhoto;

  @NonNull
  public final ImageView ivGlass;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final RelativeLayout rlBox;

  @NonNull
  public final TextView tvArticleDescription;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvPostLocked;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  private ItemArticleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsyncImageSquareView5dp ivArticlePhoto, @NonNull ImageView ivGlass,
      @NonNull CirclePhoto ivPhoto, @NonNull RelativeLayout rlBox,
      @NonNull TextView tvArticleDescription, @NonNull TextView tvArticleTitle,
      @NonNull TextView tvComments, @NonNull TextView tvPostLocked, @NonNull TextView tvUserName,
      @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.ivArticlePhoto = ivArticlePhoto;
    this.ivGlass = ivGlass;
    this.ivPhoto = ivPhoto;
    this.rlBox = rlBox;
    this.tvArticleDescription = tvArticleDescription;
    this.tvArticleTitle = tvArticleTitle;
    this.tvComments = tvComments;
    this.tvPostLocked = tvPostLocked;
    this.tvUserName = tvUserName;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, so an attachToParent of true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups follow field order, ivArticlePhoto first and vipStatus last, so when several views
    // are missing only the earliest is reported. If ivGlass and tvComments are both absent, the
    // break at ivGlass leaves id pointing at it, and tvComments is never checked.
    missingId: {
      id = R.id.ivArticlePhoto;
      AsyncImageSquareView5dp ivArticlePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivArticlePhoto == null) {
        break missingId;
      }

      id = R.id.ivGlass;
      ImageView ivGlass = ViewBindings.findChildViewById(rootView, id);
      if (ivGlass == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // rlBox and the views after it are each searched from the root, so nesting inside rlBox does
      // not change how they are found.
      id = R.id.rlBox;
      RelativeLayout rlBox = ViewBindings.findChildViewById(rootView, id);
      if (rlBox == null) {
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

      id = R.id.tvPostLocked;
      TextView tvPostLocked = ViewBindings.findChildViewById(rootView, id);
      if (tvPostLocked == null) {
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

      // This line is reached only when all ten lookups succeed. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemArticleListBinding((ConstraintLayout) rootView, ivArticlePhoto, ivGlass,
          ivPhoto, rlBox, tvArticleDescription, tvArticleTitle, tvComments, tvPostLocked,
          tvUserName, vipStatus);
    }
    // getResourceName gives the full name, of the form package:id/ivGlass, so the message shows
    // the id's name rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
