/*
 * Wraps a view tree from the item_iap_double_wines layout and exposes its four TextViews as
 * fields. Either inflate builds the tree and passes it to bind, or a caller passes an existing
 * tree straight to bind. bind looks up every child by id and constructs the instance only when all
 * of them are found, so no field is ever null afterwards.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemIapDoubleWinesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaving;

  @NonNull
  public final TextView tvTitle;

  private ItemIapDoubleWinesBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvExtra,
      @NonNull TextView tvPrice, @NonNull TextView tvSaving, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvExtra = tvExtra;
    this.tvPrice = tvPrice;
    this.tvSaving = tvSaving;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIapDoubleWinesBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is left detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIapDoubleWinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_iap_double_wines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIapDoubleWinesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // The first absent id breaks out with id still holding it; if both tvPrice and tvTitle are
    // missing, tvPrice is the one reported.
    missingId: {
      id = R.id.tvExtra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSaving;
      TextView tvSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvSaving == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemIapDoubleWinesBinding((RelativeLayout) rootView, tvExtra, tvPrice, tvSaving,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
