/*
 * Binds the layout item_purchase_membership, whose root is a LinearLayout, and exposes its upgrade
 * button, circular photo, title and status image as fields. The inflate overloads create the tree
 * and pass it to bind. bind looks up the four children in order and constructs the binding only if
 * every one is found; otherwise it throws, naming the first missing ID.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;

public final class ItemPurchaseMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vipStatus;

  private ItemPurchaseMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpgrade, @NonNull CirclePhoto ivPhoto, @NonNull TextView tvTitle,
      @NonNull ImageView vipStatus) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.ivPhoto = ivPhoto;
    this.tvTitle = tvTitle;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. The view joins the parent
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_purchase_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseMembershipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btnUpgrade, ivPhoto, tvTitle, vipStatus. If both ivPhoto and vipStatus were
    // absent, the exception would name ivPhoto, because the block exits at the first null.
    missingId: {
      id = R.id.btnUpgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      ImageView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException before any instance exists.
      return new ItemPurchaseMembershipBinding((LinearLayout) rootView, btnUpgrade, ivPhoto, tvTitle,
          vipStatus);
    }
    // id still holds the ID of the failed lookup, so the message names exactly the view that
    // stopped the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
