/*
 * Binds the item_common_top_close_selection layout: a LinearLayout root with an ImageView, two
 * RadioButtons and a RadioGroup, each a public final field. The inflate overloads create the tree
 * and pass it to bind, which looks up all four children by ID before the private constructor
 * stores them. Each radio button is looked up from the root on its own, not through rgView, so the
 * binding holds direct references whatever their nesting.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemCommonTopCloseSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final RadioButton rbLeft;

  @NonNull
  public final RadioButton rbRight;

  @NonNull
  public final RadioGroup rgView;

  private ItemCommonTopCloseSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBtn, @NonNull RadioButton rbLeft, @NonNull RadioButton rbRight,
      @NonNull RadioGroup rgView) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.rgView = rgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTopCloseSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent to resolve its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTopCloseSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the add, if requested, happens below.
    View root = inflater.inflate(R.layout.item_common_top_close_selection, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTopCloseSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported in the exception.
    int id;
    // Order is ivBtn, rbLeft, rbRight, rgView, with id set before each lookup. A break therefore
    // reports the first absent one: a layout missing both radio buttons names rbLeft.
    missingId: {
      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.rbLeft;
      RadioButton rbLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbLeft == null) {
        break missingId;
      }

      id = R.id.rbRight;
      RadioButton rbRight = ViewBindings.findChildViewById(rootView, id);
      if (rbRight == null) {
        break missingId;
      }

      id = R.id.rgView;
      RadioGroup rgView = ViewBindings.findChildViewById(rootView, id);
      if (rgView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every @NonNull field holds a view; a
      // non-LinearLayout root throws ClassCastException here.
      return new ItemCommonTopCloseSelectionBinding((LinearLayout) rootView, ivBtn, rbLeft, rbRight,
          rgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
