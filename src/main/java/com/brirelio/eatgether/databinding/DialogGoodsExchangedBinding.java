/*
 * Holds typed references to the root and four child views of R.layout.dialog_goods_exchanged, one
 * of them wrapped in a nested binding. Both inflate overloads end in bind, and callers with an
 * already inflated tree can call bind directly. bind checks each required id in a fixed order, so
 * any instance it returns has every public field set.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class DialogGoodsExchangedBinding implements ViewBinding {
  /**
   * Private, and returned only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentGoodsExchangedBinding content;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivision1;

  private DialogGoodsExchangedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentGoodsExchangedBinding content, @NonNull ImageView ivReturn,
      @NonNull TextView tvTitle, @NonNull View vDivision1) {
    this.rootView = rootView;
    this.content = content;
    this.ivReturn = ivReturn;
    this.tvTitle = tvTitle;
    this.vDivision1 = vDivision1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsExchangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsExchangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent only supply layout params. Attaching happens separately
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_goods_exchanged, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsExchangedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The child found under id content is passed to ContentGoodsExchangedBinding.bind before the
      // remaining ids are looked up, and only the nested binding is kept.
      ContentGoodsExchangedBinding binding_content = ContentGoodsExchangedBinding.bind(content);

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivision1;
      View vDivision1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivision1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException instead of the missing-id error.
      return new DialogGoodsExchangedBinding((ConstraintLayout) rootView, binding_content, ivReturn,
          tvTitle, vDivision1);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
