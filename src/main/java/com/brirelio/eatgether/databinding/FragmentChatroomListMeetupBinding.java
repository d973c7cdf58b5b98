/*
 * Binds the fragment_chatroom_list_meetup layout, whose root view is the ChatRoomListMeetUpView
 * itself, so there are no children to look up. Inflation always runs through bind, which checks
 * and casts that root.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.ChatRoomListMeetUpView;

public final class FragmentChatroomListMeetupBinding implements ViewBinding {
  @NonNull
  private final ChatRoomListMeetUpView rootView;

  /**
   * Refers to the same instance as rootView; both are filled from the single cast in bind.
   */
  @NonNull
  public final ChatRoomListMeetUpView view;

  private FragmentChatroomListMeetupBinding(@NonNull ChatRoomListMeetUpView rootView,
      @NonNull ChatRoomListMeetUpView view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public ChatRoomListMeetUpView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatroomListMeetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatroomListMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chatroom_list_meetup, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatroomListMeetupBinding bind(@NonNull View rootView) {
    // Null input fails here with a NullPointerException whose message is the parameter name; a
    // root not of type ChatRoomListMeetUpView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ChatRoomListMeetUpView view = (ChatRoomListMeetUpView) rootView;
    return new FragmentChatroomListMeetupBinding((ChatRoomListMeetUpView) rootView, view);
  }
}
