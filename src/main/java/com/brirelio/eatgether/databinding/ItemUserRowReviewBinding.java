/*
 * Binds one inflated review row and keeps references to its nine child views, including a photo
 * container, a five-star rating view, a show-status text view and several text fields. inflate
 * builds the row from its layout and passes the root to bind, and bind may also be called alone on
 * a root inflated elsewhere. bind looks up the children in a fixed order and stops at the first
 * one absent, throwing an error that names it; otherwise it passes all nine to the private
 * constructor. Callers can use every field without null checks, because no instance is made unless
 * all lookups succeed.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.brirelio.eatgether.customView.RatingFiveStar;
import com.brirelio.eatgether.customView.ReviewShowStatusTextView;
import com.brirelio.eatgether.customView.SkeletonTextView;

public final class ItemUserRowReviewBinding implements ViewBinding {
  /**
   * Top of the row; bind requires the given root to be a LinearLayout and keeps the cast result
   * here for getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePhoto ivPhoto;

  /**
   * Container of the photo, kept separately from ivPhoto so callers can act on the whole box
   * rather than the image alone.
   */
  @NonNull
  public final RelativeLayout photoBox;

  @NonNull
  public final RatingFiveStar ratingStar;

  @NonNull
  public final ReviewShowStatusTextView showStatus;

  @NonNull
  public final SkeletonTextView tvCommentStatus;

  @NonNull
  public final SkeletonTextView tvName;

  @NonNull
  public final SkeletonTextView tvPlaceAge;

  @NonNull
  public final SkeletonTextView tvPopularity;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  private ItemUserRowReviewBinding(@NonNull LinearLayout rootView, @NonNull CirclePhoto ivPhoto,
      @NonNull RelativeLayout photoBox, @NonNull RatingFiveStar ratingStar,
      @NonNull ReviewShowStatusTextView showStatus, @NonNull SkeletonTextView tvCommentStatus,
      @NonNull SkeletonTextView tvName, @NonNull SkeletonTextView tvPlaceAge,
      @NonNull SkeletonTextView tvPopularity, @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.photoBox = photoBox;
    this.ratingStar = ratingStar;
    this.showStatus = showStatus;
    this.tvCommentStatus = tvCommentStatus;
    this.tvName = tvName;
    this.tvPlaceAge = tvPlaceAge;
    this.tvPopularity = tvPopularity;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRowReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root gets no parent layout params and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRowReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the root for that parent
    // without adding it; the optional addView below attaches it, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_user_row_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRowReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookup order runs ivPhoto, photoBox, ratingStar, showStatus, then the four text views and
      // vipStatus; the first missing one decides the thrown message.
      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.photoBox;
      RelativeLayout photoBox = ViewBindings.findChildViewById(rootView, id);
      if (photoBox == null) {
        break missingId;
      }

      id = R.id.ratingStar;
      RatingFiveStar ratingStar = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar == null) {
        break missingId;
      }

      id = R.id.showStatus;
      ReviewShowStatusTextView showStatus = ViewBindings.findChildViewById(rootView, id);
      if (showStatus == null) {
        break missingId;
      }

      id = R.id.tvCommentStatus;
      SkeletonTextView tvCommentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentStatus == null) {
        break missingId;
      }

      id = R.id.tvName;
      SkeletonTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlaceAge;
      SkeletonTextView tvPlaceAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceAge == null) {
        break missingId;
      }

      id = R.id.tvPopularity;
      SkeletonTextView tvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularity == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      // Every lookup above succeeded, so all constructor arguments are non-null; the root cast
      // throws ClassCastException if the root is not a LinearLayout.
      return new ItemUserRowReviewBinding((LinearLayout) rootView, ivPhoto, photoBox, ratingStar,
          showStatus, tvCommentStatus, tvName, tvPlaceAge, tvPopularity, vipStatus);
    }
    // id is the last one assigned before the break; for example, if ratingStar is missing, the
    // message ends in id/ratingStar, even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
