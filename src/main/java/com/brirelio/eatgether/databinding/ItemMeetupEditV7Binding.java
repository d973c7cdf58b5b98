/*
 * Binds the item_meetup_edit_v7 layout to public fields: a ConstraintLayout root with an EditText,
 * three text views and a nested ConstraintLayout. Inflation goes through bind, which looks up the
 * five children in order. It returns a binding only if all are present; otherwise it throws with
 * the missing id's name.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemMeetupEditV7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvMust;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vTop;

  /**
   * Private, with bind as its only caller once each child has been found.
   */
  private ItemMeetupEditV7Binding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull TextView tvCounter, @NonNull TextView tvMust, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vTop) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvCounter = tvCounter;
    this.tvMust = tvMust;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetupEditV7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupEditV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build layout params without attaching the root. If attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_meetup_edit_v7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupEditV7Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break from any check skips the return and lands on the throw below, with id still naming
    // the view that failed.
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvMust;
      TextView tvMust = ViewBindings.findChildViewById(rootView, id);
      if (tvMust == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vTop is a nested ConstraintLayout found by id under rootView; it is separate from the root
      // ConstraintLayout that getRoot returns.
      id = R.id.vTop;
      ConstraintLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout.
      return new ItemMeetupEditV7Binding((ConstraintLayout) rootView, etInput, tvCounter, tvMust,
          tvTitle, vTop);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
