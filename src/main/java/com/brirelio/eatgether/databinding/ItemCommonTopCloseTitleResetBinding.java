/*
 * Binds the item_common_top_close_title_reset layout: a RelativeLayout root holding a Button, an
 * ImageView and a TextView, each a public final field. The inflate overloads build the tree and
 * hand it to bind, which resolves all three children by ID before the private constructor stores
 * them. Callers reach the reset button, close image and title through these fields, and use
 * getRoot for the view to add to a hierarchy.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemCommonTopCloseTitleResetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final TextView tvTitle;

  private ItemCommonTopCloseTitleResetBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReset, @NonNull ImageView ivBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.ivBtn = ivBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTopCloseTitleResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTopCloseTitleResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; adding is done separately below.
    View root = inflater.inflate(R.layout.item_common_top_close_title_reset, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTopCloseTitleResetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported in the exception.
    int id;
    // Order is btnReset, ivBtn, tvTitle, with id set before each lookup. A break reports the first
    // absent view: if btnReset and tvTitle are both missing, btnReset is named.
    missingId: {
      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups succeeded here; a root that is not a RelativeLayout throws
      // ClassCastException at the cast.
      return new ItemCommonTopCloseTitleResetBinding((RelativeLayout) rootView, btnReset, ivBtn,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
