/*
 * Binds the inflated view_host_reply layout, whose root is a ConstraintLayout, to final fields for
 * its sixteen child views, so callers reach them without repeated lookups. Both inflate overloads
 * build the view tree from the layout resource and hand it to bind. bind finds each required child
 * by ID and passes them all to the private constructor. Every field is assigned once and nothing
 * is shared between instances. If a required child is absent, bind throws instead of returning a
 * partly filled binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.AsyncImageSquareView5dp;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.HotFixRecyclerView;
import com.brirelio.eatgether.customView.MembershipStatusIconView;

public final class ViewHostReplyBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires. It is
   * the same view object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Guidelines are required lookups like the visible views. If the layout loses one, bind fails
   * even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AsyncImageSquareView5dp ivMeetupPhoto;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final CirclePhoto ivUserPhoto;

  @NonNull
  public final HotFixRecyclerView rvContainer;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvMeetupApplyLimit;

  @NonNull
  public final TextView tvMeetupStartOn;

  @NonNull
  public final TextView tvMeetupTitle;

  @NonNull
  public final LinearLayout vHost;

  @NonNull
  public final ConstraintLayout vMeetup;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ViewHostReplyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull AsyncImageSquareView5dp ivMeetupPhoto,
      @NonNull ImageView ivReturn, @NonNull CirclePhoto ivUserPhoto,
      @NonNull HotFixRecyclerView rvContainer, @NonNull TextView tvHostName,
      @NonNull TextView tvMeetupApplyLimit, @NonNull TextView tvMeetupStartOn,
      @NonNull TextView tvMeetupTitle, @NonNull LinearLayout vHost,
      @NonNull ConstraintLayout vMeetup, @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.ivMeetupPhoto = ivMeetupPhoto;
    this.ivReturn = ivReturn;
    this.ivUserPhoto = ivUserPhoto;
    this.rvContainer = rvContainer;
    this.tvHostName = tvHostName;
    this.tvMeetupApplyLimit = tvMeetupApplyLimit;
    this.tvMeetupStartOn = tvMeetupStartOn;
    this.tvMeetupTitle = tvMeetupTitle;
    this.vHost = vHost;
    this.vMeetup = vMeetup;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout_ attributes on the root element.
   * The caller must supply layout params when adding the root to a container.
   */
  @NonNull
  public static ViewHostReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHostReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets LayoutInflater build LayoutParams of the
    // parent's type from the root's layout_ attributes. Attachment is then decided by the explicit
    // addView below. attachToParent may only be true when a parent is given, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.view_host_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHostReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup. When a lookup returns null and breaks out
    // of this labeled block, id still names the absent view. Lookups run in field order and stop
    // at the first miss, so later views are not checked.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches only the descendants of rootView, so the root's own ID never
      // satisfies any lookup here.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.ivMeetupPhoto;
      AsyncImageSquareView5dp ivMeetupPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMeetupPhoto == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ivUserPhoto;
      CirclePhoto ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      HotFixRecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.tvHostName;
      TextView tvHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tvMeetupApplyLimit;
      TextView tvMeetupApplyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetupApplyLimit == null) {
        break missingId;
      }

      id = R.id.tvMeetupStartOn;
      TextView tvMeetupStartOn = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetupStartOn == null) {
        break missingId;
      }

      id = R.id.tvMeetupTitle;
      TextView tvMeetupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetupTitle == null) {
        break missingId;
      }

      id = R.id.vHost;
      LinearLayout vHost = ViewBindings.findChildViewById(rootView, id);
      if (vHost == null) {
        break missingId;
      }

      id = R.id.vMeetup;
      ConstraintLayout vMeetup = ViewBindings.findChildViewById(rootView, id);
      if (vMeetup == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast requires the layout's root
      // element to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ViewHostReplyBinding((ConstraintLayout) rootView, btnConfirm, guideline1,
          guideline2, guideline3, guideline4, ivMeetupPhoto, ivReturn, ivUserPhoto, rvContainer,
          tvHostName, tvMeetupApplyLimit, tvMeetupStartOn, tvMeetupTitle, vHost, vMeetup, vipStatus);
    }
    // getResourceName turns the numeric ID into package:type/entry form. For example, if
    // tvHostName is the first absent view, the message ends in ":id/tvHostName" after the app
    // package. This is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
