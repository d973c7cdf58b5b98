/*
 * Holds typed references to the views of the dialog_friends_invite layout so callers need not look
 * each one up. An instance comes from inflate, which builds the layout and hands its root to bind,
 * or from bind called directly on a view tree that already exists. bind finds each required child
 * and only then runs the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class DialogFriendsInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llNumberOfInvite;

  @NonNull
  public final RecyclerView rvFriendInvite;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvValueOfFriendInvite;

  /**
   * Private, so every instance passes through bind, whose null checks guarantee that every field
   * set here is non-null.
   */
  private DialogFriendsInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivReturn,
      @NonNull LinearLayout llNumberOfInvite, @NonNull RecyclerView rvFriendInvite,
      @NonNull TextView tvInvite, @NonNull TextView tvValueOfFriendInvite) {
    this.rootView = rootView;
    this.ivReturn = ivReturn;
    this.llNumberOfInvite = llNumberOfInvite;
    this.rvFriendInvite = rvFriendInvite;
    this.tvInvite = tvInvite;
    this.tvValueOfFriendInvite = tvValueOfFriendInvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendsInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendsInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root that bind needs; the attaching happens just below.
    View root = inflater.inflate(R.layout.dialog_friends_invite, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendsInviteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so if both ivReturn and
    // tvInvite are absent, the error names only ivReturn.
    missingId: {
      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.llNumberOfInvite;
      LinearLayout llNumberOfInvite = ViewBindings.findChildViewById(rootView, id);
      if (llNumberOfInvite == null) {
        break missingId;
      }

      id = R.id.rvFriendInvite;
      RecyclerView rvFriendInvite = ViewBindings.findChildViewById(rootView, id);
      if (rvFriendInvite == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvValueOfFriendInvite;
      TextView tvValueOfFriendInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvValueOfFriendInvite == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a
      // ConstraintLayout.
      return new DialogFriendsInviteBinding((ConstraintLayout) rootView, ivReturn,
          llNumberOfInvite, rvFriendInvite, tvInvite, tvValueOfFriendInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
