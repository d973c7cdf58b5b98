/*
 * Binds R.layout.activity_chat to typed fields. inflate builds the view tree and passes its root
 * to bind, which finds twelve child views by id in a fixed order. The binding is created only when
 * all twelve are present. The first absent id ends the search and is reported as a
 * NullPointerException naming that resource. The vDailyFriendInfo child is wrapped in its own
 * ViewItemChatroomV7Binding rather than held as a raw view. bind can also be called directly on a
 * tree inflated elsewhere.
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

/**
 * Typed references to the views of R.layout.activity_chat. Every field is non-null
 * because the only constructor is private and is called from bind only after every lookup has
 * succeeded.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the passed view to ConstraintLayout only at construction,
   * so a root of another type fails with ClassCastException after all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnOption;

  @NonNull
  public final ImageView btnPresentPoint;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ImageView btnUploadImage;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final LinearLayout llMessageBox;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nested binding for an included layout, built by ViewItemChatroomV7Binding.bind before this
   * object exists.
   */
  @NonNull
  public final ViewItemChatroomV7Binding vDailyFriendInfo;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull ImageView btnOption, @NonNull ImageView btnPresentPoint, @NonNull ImageView btnSend, @NonNull ImageView btnUploadImage, @NonNull ImageView ivBackground, @NonNull ImageView ivHint, @NonNull LinearLayout llMessageBox, @NonNull RecyclerView rvList, @NonNull TextView tvInput, @NonNull TextView tvTitle, @NonNull ViewItemChatroomV7Binding vDailyFriendInfo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOption = btnOption;
    this.btnPresentPoint = btnPresentPoint;
    this.btnSend = btnSend;
    this.btnUploadImage = btnUploadImage;
    this.ivBackground = ivBackground;
    this.ivHint = ivHint;
    this.llMessageBox = llMessageBox;
    this.rvList = rvList;
    this.tvInput = tvInput;
    this.tvTitle = tvTitle;
    this.vDailyFriendInfo = vDailyFriendInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root receives no layout params from a container and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply only layout params, so bind receives the
    // inflated root itself. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // Parent is null when called through the one-argument inflate, which always passes false here,
    // so that path never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the view that was
    // absent.
    int id;
    // Labeled block: every failed lookup breaks out with id left at that view; only falling
    // through to the return inside it succeeds.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches rootView's descendants; a found view of a different type would
      // throw ClassCastException at this typed assignment.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnOption;
      ImageView btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.btnPresentPoint;
      ImageView btnPresentPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnPresentPoint == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnUploadImage;
      ImageView btnUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadImage == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivHint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.llMessageBox;
      LinearLayout llMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (llMessageBox == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDailyFriendInfo;
      // Fetched as a plain View because it is handed to ViewItemChatroomV7Binding.bind instead of
      // being stored directly.
      View vDailyFriendInfo = ViewBindings.findChildViewById(rootView, id);
      if (vDailyFriendInfo == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates as is, bypassing the missingId handling
      // below.
      ViewItemChatroomV7Binding binding_vDailyFriendInfo = ViewItemChatroomV7Binding.bind(vDailyFriendInfo);

      // Argument order must match the constructor's parameter list exactly; seven arguments share
      // the ImageView type, so a swap among them would compile but bind the wrong views.
      return new ActivityChatBinding((ConstraintLayout) rootView, btnBack, btnOption, btnPresentPoint, btnSend, btnUploadImage, ivBackground, ivHint, llMessageBox, rvList, tvInput, tvTitle, binding_vDailyFriendInfo);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if btnSend is absent, the first four lookups pass, id holds R.id.btnSend, and the
    // message ends with that id's package-qualified resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
