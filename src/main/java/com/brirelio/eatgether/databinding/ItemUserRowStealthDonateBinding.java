/*
 * Gives typed access to the views of the item_user_row_stealth_donate layout, which has a
 * LinearLayout root and one TextView, tvWine. Both inflate overloads build the tree and pass its
 * root to bind, which finds tvWine once and wraps both views, or throws if tvWine is missing.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemUserRowStealthDonateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWine;

  /**
   * Private, so instances come only from bind, after tvWine has been found.
   */
  private ItemUserRowStealthDonateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWine) {
    this.rootView = rootView;
    this.tvWine = tvWine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRowStealthDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRowStealthDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params for that
    // container. Attaching is done by hand below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_user_row_stealth_donate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRowStealthDonateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return. On that path id still holds the
    // id that was not found, and the code below reports it.
    missingId: {
      id = R.id.tvWine;
      TextView tvWine = ViewBindings.findChildViewById(rootView, id);
      if (tvWine == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemUserRowStealthDonateBinding((LinearLayout) rootView, tvWine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
