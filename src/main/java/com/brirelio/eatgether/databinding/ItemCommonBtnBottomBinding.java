/*
 * Binds item_common_btn_bottom: a RelativeLayout root containing one Button, btnView. inflate
 * creates the root and passes it to bind. bind returns a binding only after finding btnView, and
 * otherwise throws naming the missing id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemCommonBtnBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnView;

  private ItemCommonBtnBottomBinding(@NonNull RelativeLayout rootView, @NonNull Button btnView) {
    this.rootView = rootView;
    this.btnView = btnView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonBtnBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonBtnBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_btn_bottom, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here. With attachToParent true, a null parent throws
      // NullPointerException after inflation has already run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonBtnBottomBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnView;
      // findChildViewById searches the views below rootView, so the button must be a descendant,
      // not the root itself.
      Button btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      return new ItemCommonBtnBottomBinding((RelativeLayout) rootView, btnView);
    }
    // Reached only through the break above, with id still set to R.id.btnView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
