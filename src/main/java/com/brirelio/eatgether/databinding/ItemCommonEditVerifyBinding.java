/*
 * Wraps the item_common_edit_verify layout, exposing its EditText, ImageView, ToggleButton and
 * three TextViews under a LinearLayout root as final fields. Callers inflate, or pass an existing
 * view to bind. bind resolves all six children in a fixed order and constructs the holder only
 * when every one is present; otherwise it throws, naming the first absent id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemCommonEditVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final ToggleButton tBtnVerify;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvMust;

  @NonNull
  public final TextView tvTitle;

  private ItemCommonEditVerifyBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivBottomLine, @NonNull ToggleButton tBtnVerify,
      @NonNull TextView tvCounter, @NonNull TextView tvMust, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBottomLine = ivBottomLine;
    this.tBtnVerify = tBtnVerify;
    this.tvCounter = tvCounter;
    this.tvMust = tvMust;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonEditVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller is responsible for placing getRoot()
    // into a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonEditVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing attachToRoot false lets the inflater create matching
    // layout params without attaching. The explicit addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_common_edit_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonEditVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block replaces six nested ifs: any null result breaks out with id still set to
    // the id just searched. If etInput and ivBottomLine are found but tBtnVerify is not, control
    // jumps past the return with id equal to R.id.tBtnVerify.
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivBottomLine;
      ImageView ivBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLine == null) {
        break missingId;
      }

      id = R.id.tBtnVerify;
      // The lookup's return type follows the assignment target. A view with this id that is not a
      // ToggleButton fails with a ClassCastException at this assignment rather than returning
      // null.
      ToggleButton tBtnVerify = ViewBindings.findChildViewById(rootView, id);
      if (tBtnVerify == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvMust;
      TextView tvMust = ViewBindings.findChildViewById(rootView, id);
      if (tvMust == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCommonEditVerifyBinding((LinearLayout) rootView, etInput, ivBottomLine,
          tBtnVerify, tvCounter, tvMust, tvTitle);
    }
    // This point is reached only through a break, so id is always the missing child's id when it
    // is turned into a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
