/*
 * Binds the item_list_empty_one_btn layout to typed fields: a button, an image view and two text
 * views under a ConstraintLayout root. The inflate overloads inflate the layout and pass the root
 * to bind. bind checks the four children in a fixed order and stops at the first one that is
 * missing. Each field is assigned once in the private constructor, so a caller can read all of
 * them without null checks.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemListEmptyOneBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnYellow;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvSub;

  private ItemListEmptyOneBtnBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnYellow,
      @NonNull ImageView ivMain, @NonNull TextView tvMain, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.btnYellow = btnYellow;
    this.ivMain = ivMain;
    this.tvMain = tvMain;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListEmptyOneBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListEmptyOneBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens only through the explicit
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_empty_one_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListEmptyOneBtnBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order. If btn_yellow is missing, id still holds R.id.btn_yellow
      // when the block is left, and the ivMain, tvMain and tvSub lookups never run.
      id = R.id.btn_yellow;
      Button btnYellow = ViewBindings.findChildViewById(rootView, id);
      if (btnYellow == null) {
        break missingId;
      }

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // Each child reference is a local that is known to be non-null at this point. The root is
      // cast, so a non-ConstraintLayout root throws ClassCastException here.
      return new ItemListEmptyOneBtnBinding((ConstraintLayout) rootView, btnYellow, ivMain, tvMain,
          tvSub);
    }
    // getResourceName turns the numeric id into the full package:type/entry name, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
