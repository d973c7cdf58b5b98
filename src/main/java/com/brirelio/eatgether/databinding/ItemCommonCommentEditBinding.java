/*
 * Binds item_common_comment_edit: a LinearLayout root with an ImageView, ivBtn, and a TextView,
 * tvInput. inflate creates the root, and bind returns a binding once both children are found or
 * throws naming the first one missing.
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

public final class ItemCommonCommentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final TextView tvInput;

  private ItemCommonCommentEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtn,
      @NonNull TextView tvInput) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, the inflater would return parent instead of the layout root. Passing
    // false keeps the LinearLayout cast in bind independent of the parent's type.
    View root = inflater.inflate(R.layout.item_common_comment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonCommentEditBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // ivBtn is looked up before tvInput, so a root lacking both reports ivBtn.
    missingId: {
      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.tvInput;
      // tvInput is declared as a TextView, so any TextView subclass at this id, such as an
      // EditText, is accepted.
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      return new ItemCommonCommentEditBinding((LinearLayout) rootView, ivBtn, tvInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
