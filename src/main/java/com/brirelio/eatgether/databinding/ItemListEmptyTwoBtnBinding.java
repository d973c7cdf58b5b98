/*
 * Binds the item_list_empty_two_btn layout: two buttons, an image view and two text views under a
 * ConstraintLayout root. inflate creates the view tree from the layout and hands its root to bind.
 * bind finds all five children by id and builds an instance that holds them as public final
 * fields. If any child is missing, bind throws instead of returning a partial binding.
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

public final class ItemListEmptyTwoBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGray;

  @NonNull
  public final Button btnYellow;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvSub;

  private ItemListEmptyTwoBtnBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGray,
      @NonNull Button btnYellow, @NonNull ImageView ivMain, @NonNull TextView tvMain,
      @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.btnGray = btnGray;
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
  public static ItemListEmptyTwoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The caller gets a detached root and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListEmptyTwoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params. addView then attaches it only on request. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_list_empty_two_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListEmptyTwoBtnBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Worked case: btn_gray and btn_yellow are found, but ivMain is absent. id is then
      // R.id.ivMain when break runs, so the exception names ivMain, and tvMain and tvSub are never
      // looked up.
      id = R.id.btn_gray;
      Button btnGray = ViewBindings.findChildViewById(rootView, id);
      if (btnGray == null) {
        break missingId;
      }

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

      // All five lookups succeeded by this point. The only remaining failure is a
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemListEmptyTwoBtnBinding((ConstraintLayout) rootView, btnGray, btnYellow, ivMain,
          tvMain, tvSub);
    }
    // id holds whichever lookup failed, because each assignment comes just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
