/*
 * Binds the item_option_row_addition_two_text layout, whose root is a LinearLayout, to two
 * ImageViews and three TextViews. Inflate creates the tree and hands its root to bind. Bind
 * resolves the five ids in sequence, and a single absent view aborts the whole bind with an
 * exception naming that id. Every field is final and non-null, so a returned binding never holds a
 * partial set of views.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemOptionRowAdditionTwoTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddition;

  /**
   * The field name drops the underscore: it holds the view with id tvAddition_2.
   */
  @NonNull
  public final TextView tvAddition2;

  @NonNull
  public final TextView tvTitle;

  private ItemOptionRowAdditionTwoTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull TextView tvAddition,
      @NonNull TextView tvAddition2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvAddition = tvAddition;
    this.tvAddition2 = tvAddition2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionRowAdditionTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionRowAdditionTwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself while still using the parent
    // for layout params. Manual attachment follows only when requested, with a non-null parent.
    View root = inflater.inflate(R.layout.item_option_row_addition_two_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionRowAdditionTwoTextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAddition;
      TextView tvAddition = ViewBindings.findChildViewById(rootView, id);
      if (tvAddition == null) {
        break missingId;
      }

      // The id is tvAddition_2 while the field is tvAddition2, so renaming either one means
      // updating this lookup.
      id = R.id.tvAddition_2;
      TextView tvAddition2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddition2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a LinearLayout.
      return new ItemOptionRowAdditionTwoTextBinding((LinearLayout) rootView, ivArrow, ivIcon,
          tvAddition, tvAddition2, tvTitle);
    }
    // Example: if tvAddition is found but tvAddition_2 is not, id holds R.id.tvAddition_2, and the
    // exception message uses that id's resource name, with the underscore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
