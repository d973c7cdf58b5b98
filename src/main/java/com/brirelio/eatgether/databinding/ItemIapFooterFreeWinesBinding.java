/*
 * Binds the item_iap_footer_free_wines layout, whose LinearLayout root must contain a Button with
 * id btnGetFreeWines; inflate builds the tree and bind checks for that button before constructing
 * the instance.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemIapFooterFreeWinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetFreeWines;

  private ItemIapFooterFreeWinesBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetFreeWines) {
    this.rootView = rootView;
    this.btnGetFreeWines = btnGetFreeWines;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIapFooterFreeWinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container, which leaves the root detached with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIapFooterFreeWinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here; the explicit addView below does it instead,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_iap_footer_free_wines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIapFooterFreeWinesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btnGetFreeWines;
      Button btnGetFreeWines = ViewBindings.findChildViewById(rootView, id);
      if (btnGetFreeWines == null) {
        break missingId;
      }

      return new ItemIapFooterFreeWinesBinding((LinearLayout) rootView, btnGetFreeWines);
    }
    // Reached only when the button lookup broke out; the message names the id by its resource name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
