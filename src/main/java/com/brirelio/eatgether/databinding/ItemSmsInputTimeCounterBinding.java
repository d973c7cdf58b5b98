/*
 * Binds a layout whose root is a LinearLayout holding a Button and a TextView, and exposes both as
 * final fields. Both inflate overloads end in bind, which looks up each child by id and builds the
 * binding only when every required view is found. If one is missing, bind throws an exception
 * naming it.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemSmsInputTimeCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReSend;

  @NonNull
  public final TextView tvCounter;

  private ItemSmsInputTimeCounterBinding(@NonNull LinearLayout rootView, @NonNull Button btnReSend,
      @NonNull TextView tvCounter) {
    this.rootView = rootView;
    this.btnReSend = btnReSend;
    this.tvCounter = tvCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsInputTimeCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsInputTimeCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it. attachToRoot is
    // false and attaching is done by hand below, so bind always gets the inflated root rather than
    // the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_sms_input_time_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmsInputTimeCounterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnReSend;
      Button btnReSend = ViewBindings.findChildViewById(rootView, id);
      if (btnReSend == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ItemSmsInputTimeCounterBinding((LinearLayout) rootView, btnReSend, tvCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
