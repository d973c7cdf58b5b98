/*
 * Binds the item_promotion_subscription_readme layout, exposing its LinearLayout root and a child
 * LinearLayout, btnReadme. bind finds btnReadme under the root and returns a binding only if it
 * exists; otherwise it throws a NullPointerException naming the resource. inflate routes through
 * bind after inflating detached.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemPromotionSubscriptionReadmeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with this id in the layout must be one.
   */
  @NonNull
  public final LinearLayout btnReadme;

  private ItemPromotionSubscriptionReadmeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnReadme) {
    this.rootView = rootView;
    this.btnReadme = btnReadme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionSubscriptionReadmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionSubscriptionReadmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed when attachToParent is true, since it is used for addView.
    View root = inflater.inflate(R.layout.item_promotion_subscription_readme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionSubscriptionReadmeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnReadme;
      LinearLayout btnReadme = ViewBindings.findChildViewById(rootView, id);
      if (btnReadme == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout makes this cast throw ClassCastException.
      return new ItemPromotionSubscriptionReadmeBinding((LinearLayout) rootView, btnReadme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
