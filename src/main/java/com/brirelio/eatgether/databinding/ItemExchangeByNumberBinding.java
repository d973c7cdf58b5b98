/*
 * Binds the item_exchange_by_number layout, whose root is a ConstraintLayout, to two required
 * TextViews, tvExchangeNumber and tvTitle. Both inflate overloads end in bind, which checks the
 * two ids in that order and throws naming the first one absent, so a returned binding always has
 * both fields set.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemExchangeByNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExchangeNumber;

  @NonNull
  public final TextView tvTitle;

  private ItemExchangeByNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvExchangeNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvExchangeNumber = tvExchangeNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeByNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned unattached, without layout params from any
    // parent, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeByNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_by_number, parent, false);
    // Attachment is done here and not by the inflater, so attachToParent true with a null parent
    // fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeByNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.tvExchangeNumber;
      TextView tvExchangeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemExchangeByNumberBinding((ConstraintLayout) rootView, tvExchangeNumber,
          tvTitle);
    }
    // With tvExchangeNumber missing, tvTitle is never checked, and the message carries the full
    // resource name of tvExchangeNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
