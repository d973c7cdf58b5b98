/*
 * Gives typed access to a sign-up button and two image views inside a layout whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which finds each child by id under the
 * root and builds the holder only when all three are present. If a child cannot be found, the
 * search stops and a NullPointerException names its id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemMeetupActivityBottom2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivShare;

  private ItemMeetupActivityBottom2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSignUp, @NonNull ImageView ivMessage, @NonNull ImageView ivShare) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.ivMessage = ivMessage;
    this.ivShare = ivShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetupActivityBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupActivityBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only supplies layout params; the addView below is where the view
    // actually joins it.
    View root = inflater.inflate(R.layout.item_meetup_activity_bottom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupActivityBottom2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSignUp;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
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

      // The root is cast only after all lookups succeed; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemMeetupActivityBottom2Binding((ConstraintLayout) rootView, btnSignUp,
          ivMessage, ivShare);
    }
    // Only a break reaches this line, and id is left on the lookup that failed. If ivMessage is
    // absent, id is R.id.ivMessage and getResourceName gives a name of the form
    // package:id/ivMessage for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
