/*
 * Binds the item_meetup_detail_more layout to typed fields: three image views and four text views
 * under a LinearLayout root. Either inflate overload creates the view tree and passes it to bind.
 * bind looks up each child by id and builds the binding only when all seven are found; otherwise
 * it throws, naming the first missing id. Fields never change after construction.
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

/**
 * The root stays private and is reached through getRoot, which satisfies the ViewBinding contract;
 * the child views are public final fields read directly by callers.
 */
public final class ItemMeetupDetailMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiftPoint;

  @NonNull
  public final ImageView ivGp;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final TextView tvBudgeLimit;

  @NonNull
  public final TextView tvGiftPoint;

  @NonNull
  public final TextView tvGuestLimit;

  @NonNull
  public final TextView tvPayment;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ItemMeetupDetailMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGiftPoint, @NonNull ImageView ivGp, @NonNull ImageView ivPayment,
      @NonNull TextView tvBudgeLimit, @NonNull TextView tvGiftPoint,
      @NonNull TextView tvGuestLimit, @NonNull TextView tvPayment) {
    this.rootView = rootView;
    this.ivGiftPoint = ivGiftPoint;
    this.ivGp = ivGp;
    this.ivPayment = ivPayment;
    this.tvBudgeLimit = tvBudgeLimit;
    this.tvGiftPoint = tvGiftPoint;
    this.tvGuestLimit = tvGuestLimit;
    this.tvPayment = tvPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetupDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root without
    // attaching it. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.item_meetup_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupDetailMoreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The block ends with a return, so the code after it runs only when a break signals a lookup
    // that returned null.
    missingId: {
      id = R.id.ivGiftPoint;
      ImageView ivGiftPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPoint == null) {
        break missingId;
      }

      id = R.id.ivGp;
      ImageView ivGp = ViewBindings.findChildViewById(rootView, id);
      if (ivGp == null) {
        break missingId;
      }

      id = R.id.ivPayment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.tvBudgeLimit;
      TextView tvBudgeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvBudgeLimit == null) {
        break missingId;
      }

      id = R.id.tvGiftPoint;
      TextView tvGiftPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPoint == null) {
        break missingId;
      }

      id = R.id.tvGuestLimit;
      TextView tvGuestLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestLimit == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemMeetupDetailMoreBinding((LinearLayout) rootView, ivGiftPoint, ivGp, ivPayment,
          tvBudgeLimit, tvGiftPoint, tvGuestLimit, tvPayment);
    }
    // Resolves the int id to its full resource name, such as package:id/ivGp when the ivGp lookup
    // fails, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
