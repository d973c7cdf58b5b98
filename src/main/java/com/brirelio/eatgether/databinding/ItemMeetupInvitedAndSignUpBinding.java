/*
 * Binds an item_meetup_invited_and_sign_up layout with a LinearLayout root to seven required
 * descendants, among them an invited row, an avatar, a sign-up list and a SkeletonTextView.
 * inflate creates the tree, and bind resolves each child by id in field order. The first
 * unresolved id aborts with a NullPointerException, so a returned instance never holds a null
 * field.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.brirelio.eatgether.customView.SkeletonTextView;

public final class ItemMeetupInvitedAndSignUpBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot; the public fields all sit beneath it, since bind only
   * searches rootView's descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInvited;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivInvited;

  @NonNull
  public final LinearLayout llSignUpList;

  @NonNull
  public final RelativeLayout rlBox;

  @NonNull
  public final TextView tvInvited;

  @NonNull
  public final SkeletonTextView tvSignUp;

  private ItemMeetupInvitedAndSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInvited, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivInvited, @NonNull LinearLayout llSignUpList,
      @NonNull RelativeLayout rlBox, @NonNull TextView tvInvited,
      @NonNull SkeletonTextView tvSignUp) {
    this.rootView = rootView;
    this.clInvited = clInvited;
    this.ivAvatar = ivAvatar;
    this.ivInvited = ivInvited;
    this.llSignUpList = llSignUpList;
    this.rlBox = rlBox;
    this.tvInvited = tvInvited;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetupInvitedAndSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes produce no LayoutParams, so they come
    // only from whatever later adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupInvitedAndSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meetup_invited_and_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupInvitedAndSignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById returns null when rootView is not a ViewGroup and otherwise returns the
    // first match under rootView's children in order, so a duplicated id resolves to the earliest
    // one.
    missingId: {
      id = R.id.clInvited;
      ConstraintLayout clInvited = ViewBindings.findChildViewById(rootView, id);
      if (clInvited == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivInvited;
      ImageView ivInvited = ViewBindings.findChildViewById(rootView, id);
      if (ivInvited == null) {
        break missingId;
      }

      id = R.id.llSignUpList;
      LinearLayout llSignUpList = ViewBindings.findChildViewById(rootView, id);
      if (llSignUpList == null) {
        break missingId;
      }

      id = R.id.rlBox;
      RelativeLayout rlBox = ViewBindings.findChildViewById(rootView, id);
      if (rlBox == null) {
        break missingId;
      }

      id = R.id.tvInvited;
      TextView tvInvited = ViewBindings.findChildViewById(rootView, id);
      if (tvInvited == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      // The declared type forces a cast on assignment, so a view with this id but of another class
      // throws ClassCastException instead of breaking out.
      SkeletonTextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      return new ItemMeetupInvitedAndSignUpBinding((LinearLayout) rootView, clInvited, ivAvatar,
          ivInvited, llSignUpList, rlBox, tvInvited, tvSignUp);
    }
    // Reached only by a break, with id holding the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
