/*
 * Binds view_flash_sale_hint to a holder of its LinearLayout root and one TextView. It can be
 * inflated on its own, and ViewChatListBinding also calls its bind on a nested block, so the
 * checks here also run for that layout.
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

/**
 * Typed references to the views of R.layout.view_flash_sale_hint. Every field is non-null
 * because the only constructor is private and is called from bind only after every lookup has
 * succeeded.
 */
public final class ViewFlashSaleHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor and public final, so callers read it directly and cannot replace
   * it.
   */
  @NonNull
  public final TextView tvFlashSaleTimeCount;

  private ViewFlashSaleHintBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFlashSaleTimeCount) {
    this.rootView = rootView;
    this.tvFlashSaleTimeCount = tvFlashSaleTimeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlashSaleHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlashSaleHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_flash_sale_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlashSaleHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvFlashSaleTimeCount;
      // When called from ViewChatListBinding, rootView is the nested block, so this searches only
      // within that block.
      TextView tvFlashSaleTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSaleTimeCount == null) {
        break missingId;
      }

      // The root cast means any view handed to bind, including a nested one, must be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ViewFlashSaleHintBinding((LinearLayout) rootView, tvFlashSaleTimeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
