/*
 * Binds the item_card_no_card layout under a CardView root, exposing btnOk and vDropCardItem as
 * final fields set once in the private constructor. Fields and lookup order match
 * ItemCardNoCard2Binding, but this class inflates a different layout resource, so each class
 * validates only its own layout.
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

public final class ItemCardNoCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout vDropCardItem;

  private ItemCardNoCardBinding(@NonNull CardView rootView, @NonNull Button btnOk,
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
  public static ItemCardNoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are dropped; callers adding the view to a
    // container should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardNoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_no_card, parent, false);
    // An attaching call needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardNoCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so on a break id names exactly the view that was not
    // found.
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

      return new ItemCardNoCardBinding((CardView) rootView, btnOk, vDropCardItem);
    }
    // getResourceName yields the full resource name, giving the exception message a readable
    // identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
