/*
 * Holds typed references to the eleven required views of an item_meetup_invited layout under its
 * ConstraintLayout root, including the send button, the photo inside its RelativeLayout holder,
 * five text views and a membership status icon. Callers get an instance either from inflate, which
 * creates the tree, or from bind on an existing root. bind checks every child and constructs the
 * binding only when all are present; otherwise it throws with the missing resource name.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;

public final class ItemMeetupInvitedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendWine;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final LinearLayout llUserType;

  @NonNull
  public final RelativeLayout rlUserPhoto;

  @NonNull
  public final TextView tvFan;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvUserCode;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ItemMeetupInvitedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendWine, @NonNull ImageView ivCheck, @NonNull CirclePhoto ivPhoto,
      @NonNull LinearLayout llUserType, @NonNull RelativeLayout rlUserPhoto,
      @NonNull TextView tvFan, @NonNull TextView tvFollow, @NonNull TextView tvFriend,
      @NonNull TextView tvUserCode, @NonNull TextView tvUserName,
      @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.btnSendWine = btnSendWine;
    this.ivCheck = ivCheck;
    this.ivPhoto = ivPhoto;
    this.llUserType = llUserType;
    this.rlUserPhoto = rlUserPhoto;
    this.tvFan = tvFan;
    this.tvFollow = tvFollow;
    this.tvFriend = tvFriend;
    this.tvUserCode = tvUserCode;
    this.tvUserName = tvUserName;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetupInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent false lets the parent generate layout params for
    // the root, yet still returns the root itself, which bind needs. Attaching happens next, and
    // only on request.
    View root = inflater.inflate(R.layout.item_meetup_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupInvitedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null: if ten views resolve but vipStatus
    // does not, id is R.id.vipStatus when the block exits and the exception names that entry.
    missingId: {
      id = R.id.btnSendWine;
      Button btnSendWine = ViewBindings.findChildViewById(rootView, id);
      if (btnSendWine == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      // ivPhoto is fetched as its declared CirclePhoto type; if the view with this id is some
      // other class, the implicit cast throws ClassCastException rather than taking the
      // missing-view path.
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llUserType;
      LinearLayout llUserType = ViewBindings.findChildViewById(rootView, id);
      if (llUserType == null) {
        break missingId;
      }

      id = R.id.rlUserPhoto;
      RelativeLayout rlUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlUserPhoto == null) {
        break missingId;
      }

      id = R.id.tvFan;
      TextView tvFan = ViewBindings.findChildViewById(rootView, id);
      if (tvFan == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFriend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tvUserCode;
      TextView tvUserCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCode == null) {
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

      // The root cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new ItemMeetupInvitedBinding((ConstraintLayout) rootView, btnSendWine, ivCheck,
          ivPhoto, llUserType, rlUserPhoto, tvFan, tvFollow, tvFriend, tvUserCode, tvUserName,
          vipStatus);
    }
    // getResourceName turns the numeric id into a package:type/entry name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
