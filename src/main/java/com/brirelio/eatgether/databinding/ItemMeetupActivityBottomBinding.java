/*
 * Gives typed access to a sign-up button, a CardView and two image views within a layout whose
 * root is a ConstraintLayout. inflate creates the view tree and hands it to bind, which checks the
 * four children in a fixed order: btnSignUp, cardView, ivMessage, ivShare. The first missing child
 * ends the search, so later ids are never checked and only that one is reported in the thrown
 * NullPointerException.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemMeetupActivityBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivShare;

  private ItemMeetupActivityBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSignUp, @NonNull CardView cardView, @NonNull ImageView ivMessage,
      @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.cardView = cardView;
    this.ivMessage = ivMessage;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetupActivityBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupActivityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here shapes layout params only. If attachToParent is true, parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.item_meetup_activity_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupActivityBottomBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSignUp;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      // The generic lookup takes CardView from the assignment, so a view with this id of an
      // unrelated type fails with ClassCastException instead of returning null.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      return new ItemMeetupActivityBottomBinding((ConstraintLayout) rootView, btnSignUp, cardView,
          ivMessage, ivShare);
    }
    // id still holds the lookup that broke out. With cardView absent, the message is the prefix
    // followed by the resource name of R.id.cardView, in package:id/cardView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
