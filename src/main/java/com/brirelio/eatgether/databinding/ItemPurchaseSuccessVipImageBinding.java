/*
 * Binds the layout item_purchase_success_vip_image, a LinearLayout holding a circular photo and a
 * process TextView, and exposes both as fields. inflate creates the tree and hands it to bind.
 * bind finds the two children by ID in order and returns the binding, or throws naming the first
 * ID it could not find.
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
import com.brirelio.eatgether.customView.CirclePhoto;

public final class ItemPurchaseSuccessVipImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final TextView tvProcess;

  private ItemPurchaseSuccessVipImageBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePhoto ivPhoto, @NonNull TextView tvProcess) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvProcess = tvProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseSuccessVipImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseSuccessVipImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means bind always receives the
    // inflated root itself. A null parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.item_purchase_success_vip_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseSuccessVipImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivPhoto is looked up before tvProcess, so when both are missing the error names ivPhoto.
    missingId: {
      id = R.id.ivPhoto;
      // The found view is taken as a CirclePhoto; a view with this ID of another type would fail
      // with a ClassCastException at this assignment.
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvProcess;
      TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a LinearLayout for the cast to
      // pass.
      return new ItemPurchaseSuccessVipImageBinding((LinearLayout) rootView, ivPhoto, tvProcess);
    }
    // Builds the error text from the ID left in id, for example "Missing required view with ID: "
    // plus the resource name of tvProcess.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
