/*
 * Binds the fragment_chatroom_list_friend layout, whose root is itself the ChatRoomListFriendView,
 * so no child lookups are needed. The inflate overloads build the tree and pass it to bind, which
 * only checks and casts the root.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.ChatRoomListFriendView;

public final class FragmentChatroomListFriendBinding implements ViewBinding {
  @NonNull
  private final ChatRoomListFriendView rootView;

  /**
   * Same object as rootView; bind stores the one cast view in both fields.
   */
  @NonNull
  public final ChatRoomListFriendView view;

  private FragmentChatroomListFriendBinding(@NonNull ChatRoomListFriendView rootView,
      @NonNull ChatRoomListFriendView view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public ChatRoomListFriendView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatroomListFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatroomListFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chatroom_list_friend, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatroomListFriendBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException naming the parameter; a root of any other
    // type fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ChatRoomListFriendView view = (ChatRoomListFriendView) rootView;
    return new FragmentChatroomListFriendBinding((ChatRoomListFriendView) rootView, view);
  }
}
