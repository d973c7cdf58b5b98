/*
 * Binds the item_exchange_by_number_web layout to four required TextViews: btnCopy,
 * tvExchangeLink, tvExchangeNumber and tvTitle. inflate creates the tree under a ConstraintLayout
 * root and passes it to bind, which finds the four ids in that order. The binding is built only if
 * every one is present; otherwise bind throws naming the first missing id.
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

public final class ItemExchangeByNumberWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a TextView, not a Button; this class attaches no click handling, so any is added by
   * callers.
   */
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView tvExchangeLink;

  @NonNull
  public final TextView tvExchangeNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four TextView parameters share a type, so only the argument order in bind keeps each field
   * on the right view; swapping two would still compile.
   */
  private ItemExchangeByNumberWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCopy, @NonNull TextView tvExchangeLink,
      @NonNull TextView tvExchangeNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.tvExchangeLink = tvExchangeLink;
    this.tvExchangeNumber = tvExchangeNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeByNumberWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeByNumberWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the new root, while attachment is left to the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_exchange_by_number_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeByNumberWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // For example, with btnCopy and tvExchangeLink found but tvExchangeNumber missing, id is
    // R.id.tvExchangeNumber at the break and tvTitle is skipped.
    missingId: {
      id = R.id.btnCopy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.tvExchangeLink;
      TextView tvExchangeLink = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeLink == null) {
        break missingId;
      }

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

      return new ItemExchangeByNumberWebBinding((ConstraintLayout) rootView, btnCopy, tvExchangeLink,
          tvExchangeNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
