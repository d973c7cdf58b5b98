/*
 * Binds the item_card_no_card_2 layout, whose root is a CardView, exposing its two required
 * children as final fields. inflate builds the tree and passes it to bind. bind looks up btnOk,
 * then vDropCardItem, and either returns the populated binding or throws naming the first missing
 * ID.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemCardNoCard2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout vDropCardItem;

  private ItemCardNoCard2Binding(@NonNull CardView rootView, @NonNull Button btnOk,
      @NonNull LinearLayout vDropCardItem) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.vDropCardItem = vDropCardItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardNoCard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardNoCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so bind receives the
    // new root rather than the parent.
    View root = inflater.inflate(R.layout.item_card_no_card_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardNoCard2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With both views absent, id still holds R.id.btnOk at the break, because lookups stop at the
    // first failure.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.vDropCardItem;
      LinearLayout vDropCardItem = ViewBindings.findChildViewById(rootView, id);
      if (vDropCardItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root throws
      // ClassCastException.
      return new ItemCardNoCard2Binding((CardView) rootView, btnOk, vDropCardItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
