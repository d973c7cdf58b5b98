/*
 * Holds typed references to the three required children of the item_exchange_by_bar_code layout:
 * the TextView btnMagnifier, an ImageView and a title TextView. inflate builds the tree and defers
 * to bind, which looks up each id in turn. bind returns a binding only when all three are present
 * and otherwise throws with the name of the first missing id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemExchangeByBarCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout's root
   * must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMagnifier;

  @NonNull
  public final ImageView ivExchangeImage;

  @NonNull
  public final TextView tvTitle;

  private ItemExchangeByBarCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMagnifier, @NonNull ImageView ivExchangeImage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMagnifier = btnMagnifier;
    this.ivExchangeImage = ivExchangeImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeByBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeByBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; attachment happens just
    // below, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_exchange_by_bar_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeByBarCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // If ivExchangeImage is missing, btnMagnifier is found first, id holds R.id.ivExchangeImage at
    // the break, and tvTitle is never looked up.
    missingId: {
      id = R.id.btnMagnifier;
      TextView btnMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (btnMagnifier == null) {
        break missingId;
      }

      id = R.id.ivExchangeImage;
      ImageView ivExchangeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemExchangeByBarCodeBinding((ConstraintLayout) rootView, btnMagnifier,
          ivExchangeImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
