/*
 * Binds the item_gift_enterance_hint_card layout, rooted in a RelativeLayout, to a Button btnEnter
 * and an ImageView ivQuest. Both inflate overloads end in bind, which looks up btnEnter then
 * ivQuest and throws with the resource name of the first one absent, so a returned binding holds
 * both.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemGiftEnteranceHintCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as Button, so a view under R.id.btnEnter of another class makes bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final Button btnEnter;

  @NonNull
  public final ImageView ivQuest;

  private ItemGiftEnteranceHintCardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnEnter, @NonNull ImageView ivQuest) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.ivQuest = ivQuest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftEnteranceHintCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftEnteranceHintCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_enterance_hint_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftEnteranceHintCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnEnter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.ivQuest;
      ImageView ivQuest = ViewBindings.findChildViewById(rootView, id);
      if (ivQuest == null) {
        break missingId;
      }

      return new ItemGiftEnteranceHintCardBinding((RelativeLayout) rootView, btnEnter, ivQuest);
    }
    // With btnEnter missing, ivQuest is never checked; getResourceName turns the numeric id into
    // the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
