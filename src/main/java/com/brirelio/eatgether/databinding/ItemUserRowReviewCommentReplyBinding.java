/*
 * Builds and holds typed references to the views of the layout
 * R.layout.item_user_row_review_comment_reply: its root LinearLayout plus twelve children found by
 * id. Both inflate overloads end in bind, and bind can also be used alone on a view inflated
 * elsewhere. Every reference is final and set once in the private constructor, so an instance
 * never changes after bind returns. The only order to keep is creating the instance before using
 * any field.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ItemUserRowReviewCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etReplyComment;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llReplyEdit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMeetupName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  /**
   * Private, so bind is the only way in, and the argument order must match the call in bind.
   * tvDate, tvMeetupName, tvMessage and tvName share the TextView type, so swapping two of them
   * would still compile but point the fields at the wrong views.
   */
  private ItemUserRowReviewCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSave, @NonNull EditText etReplyComment,
      @NonNull ImageView ivOption, @NonNull CirclePhoto ivPhoto, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llReplyEdit, @NonNull TextView tvDate, @NonNull TextView tvMeetupName,
      @NonNull TextView tvMessage, @NonNull TextView tvName,
      @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etReplyComment = etReplyComment;
    this.ivOption = ivOption;
    this.ivPhoto = ivPhoto;
    this.llInfo = llInfo;
    this.llReplyEdit = llReplyEdit;
    this.tvDate = tvDate;
    this.tvMeetupName = tvMeetupName;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the layout's root is inflated without
   * parent layout params, and nothing is attached.
   */
  @NonNull
  public static ItemUserRowReviewCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRowReviewCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root rather than parent;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_user_row_review_comment_reply, parent, false);
    // Attaching is done by hand after inflation, and a true attachToParent needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child beneath rootView in a fixed order and stops at the first missing one, so
   * if both btnSave and tvName were absent the error would name btnSave. A root that is not a
   * LinearLayout fails the cast at the return with ClassCastException.
   */
  @NonNull
  public static ItemUserRowReviewCommentReplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etReplyComment;
      EditText etReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (etReplyComment == null) {
        break missingId;
      }

      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llReplyEdit;
      LinearLayout llReplyEdit = ViewBindings.findChildViewById(rootView, id);
      if (llReplyEdit == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMeetupName;
      TextView tvMeetupName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetupName == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      return new ItemUserRowReviewCommentReplyBinding((LinearLayout) rootView, btnCancel, btnSave,
          etReplyComment, ivOption, ivPhoto, llInfo, llReplyEdit, tvDate, tvMeetupName, tvMessage,
          tvName, vipStatus);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
