/*
 * Binds the chat-room upload-image dialog layout to typed, non-null fields for its confirm button,
 * blurred background, image and surrounding layouts. Callers either inflate the layout through
 * inflate, which always ends in bind, or hand an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order. It either builds the binding or throws,
 * naming the first child it could not find.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogChatRoomUploadImageBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns this exact view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  /**
   * Private, so bind is the only way to build one, and every field is set to a view that was
   * actually found.
   */
  private DialogChatRoomUploadImageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull DialogBlurBgBlackView ivBg,
      @NonNull ImageView ivImage, @NonNull RelativeLayout llBg, @NonNull LinearLayout llDialog,
      @NonNull LinearLayout llPanel) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivBg = ivBg;
    this.ivImage = ivImage;
    this.llBg = llBg;
    this.llDialog = llDialog;
    this.llPanel = llPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatRoomUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own, with no container layout params, and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatRoomUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent, and the root is attached by hand below. Passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_chat_room_upload_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatRoomUploadImageBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the
      // earliest one, e.g. btnConfirm rather than ivBg.
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llBg;
      RelativeLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llDialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.llPanel;
      LinearLayout llPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPanel == null) {
        break missingId;
      }

      // The root of the bound tree must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new DialogChatRoomUploadImageBinding((LinearLayout) rootView, btnConfirm, ivBg,
          ivImage, llBg, llDialog, llPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
