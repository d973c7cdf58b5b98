/*
 * Wraps the expire chat-bubble layout, whose root is a LinearLayout, and keeps direct references
 * to its ImageView and TextView children. Both inflate overloads build the view tree and end in
 * bind. A caller that already has an inflated tree can call bind directly. bind looks up each
 * required child by id and throws as soon as one is absent, naming that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class BubbleMeetupChatRoomExpireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClosed;

  @NonNull
  public final TextView tvHint;

  private BubbleMeetupChatRoomExpireBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClosed,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivClosed = ivClosed;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleMeetupChatRoomExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleMeetupChatRoomExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching happens by hand below, so a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.bubble_meetup_chat_room_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleMeetupChatRoomExpireBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block past the constructor. Because id is set
    // before every lookup, after a break it names the first missing child: if ivClosed is found
    // but tvHint is not, the message names tvHint.
    missingId: {
      id = R.id.ivClosed;
      ImageView ivClosed = ViewBindings.findChildViewById(rootView, id);
      if (ivClosed == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new BubbleMeetupChatRoomExpireBinding((LinearLayout) rootView, ivClosed, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
