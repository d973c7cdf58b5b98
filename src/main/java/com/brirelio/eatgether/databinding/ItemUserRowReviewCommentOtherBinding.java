/*
 * Wraps one inflated review-comment row and exposes its nine children as final fields: a photo,
 * two layout containers, five plain text views and a membership icon. Callers either inflate the
 * row layout through one of the inflate overloads or wrap an existing root with bind; both paths
 * end in the same lookup sequence. bind resolves each child by id under the root and builds the
 * binding only if all nine are found; otherwise it throws, naming the first one missing. The
 * instance keeps no state beyond these references, so it is used by reading and updating the views
 * it holds.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;

public final class ItemUserRowReviewCommentOtherBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, narrowed to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Child container resolved by id like the rest; it must exist in the layout even if the caller
   * later hides it, or bind fails.
   */
  @NonNull
  public final LinearLayout llReplyComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMeetupName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  private ItemUserRowReviewCommentOtherBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePhoto ivPhoto, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llReplyComment, @NonNull TextView tvDate,
      @NonNull TextView tvMeetupName, @NonNull TextView tvMessage, @NonNull TextView tvName,
      @NonNull TextView tvReply, @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llInfo = llInfo;
    this.llReplyComment = llReplyComment;
    this.tvDate = tvDate;
    this.tvMeetupName = tvMeetupName;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRowReviewCommentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root is neither sized for a container nor
    // attached, so the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRowReviewCommentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater; the root is only attached by the addView below,
    // which throws when the flag is true and parent is null.
    View root = inflater.inflate(R.layout.item_user_row_review_comment_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRowReviewCommentOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The first lookup; each later one runs only if the one before it succeeded, so the error
      // reports one missing id even when several are absent.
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

      id = R.id.llReplyComment;
      LinearLayout llReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (llReplyComment == null) {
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

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      // Only reached after all nine lookups return views; a root that is not a LinearLayout makes
      // this cast throw ClassCastException instead of the missing-view error.
      return new ItemUserRowReviewCommentOtherBinding((LinearLayout) rootView, ivPhoto, llInfo,
          llReplyComment, tvDate, tvMeetupName, tvMessage, tvName, tvReply, vipStatus);
    }
    // The id left by the failed step is turned into its resource name; for example, a layout
    // without tvReply but with every earlier view gives a message ending in id/tvReply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
