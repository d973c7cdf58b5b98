/*
 * Binds the chat-room list dialog layout, whose root is a ConstraintLayout, to four typed
 * children: the list view, the top bar, the return icon and the title. inflate always delegates to
 * bind. bind either returns a binding with all four fields filled or throws, naming the first
 * required child it could not find.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.ChatRoomListView;

public final class DialogChatroomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatRoomListView chatRoomListView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private DialogChatroomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatRoomListView chatRoomListView, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivReturn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chatRoomListView = chatRoomListView;
    this.clTop = clTop;
    this.ivReturn = ivReturn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatroomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatroomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params here. Attachment, when asked for, happens next
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_chatroom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatroomListBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Checked first, so a layout missing both the list and the title reports chatRoomListView.
      id = R.id.chatRoomListView;
      ChatRoomListView chatRoomListView = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomListView == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogChatroomListBinding((ConstraintLayout) rootView, chatRoomListView, clTop,
          ivReturn, tvTitle);
    }
    // Reached only through a break, with id still holding the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
