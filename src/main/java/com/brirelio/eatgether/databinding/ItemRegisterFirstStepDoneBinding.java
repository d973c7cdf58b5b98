/*
 * Binds the item_register_first_step_done layout: a LinearLayout root holding a CirclePhoto and a
 * CardView. The inflate overloads hand the new view to bind, which finds ivPhoto then vCard and
 * throws a NullPointerException naming the first one missing, so the private constructor only ever
 * receives found views.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;

public final class ItemRegisterFirstStepDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.ivPhoto under the root; the view there must be a CirclePhoto or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final CardView vCard;

  private ItemRegisterFirstStepDoneBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePhoto ivPhoto, @NonNull CardView vCard) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.vCard = vCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterFirstStepDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterFirstStepDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_register_first_step_done, parent, false);
    // The view was inflated unattached, so adding it here is the only way it joins parent; with
    // attachToParent false that is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterFirstStepDoneBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // If ivPhoto is missing, vCard is not looked up and the error names R.id.ivPhoto.
    missingId: {
      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.vCard;
      CardView vCard = ViewBindings.findChildViewById(rootView, id);
      if (vCard == null) {
        break missingId;
      }

      return new ItemRegisterFirstStepDoneBinding((LinearLayout) rootView, ivPhoto, vCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
