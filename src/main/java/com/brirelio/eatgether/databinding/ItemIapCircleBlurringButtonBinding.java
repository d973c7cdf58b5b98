/*
 * Wraps the item_iap_circle_blurring_button layout, a CardView root with one required BlurringView
 * child. Both inflate overloads end in bind. bind resolves blurringView by id and returns the
 * holder, or throws a NullPointerException naming the id when the view is absent.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.BlurringView;

public final class ItemIapCircleBlurringButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BlurringView blurringView;

  private ItemIapCircleBlurringButtonBinding(@NonNull CardView rootView,
      @NonNull BlurringView blurringView) {
    this.rootView = rootView;
    this.blurringView = blurringView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIapCircleBlurringButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIapCircleBlurringButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout params; when attachToParent is true the
    // view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_iap_circle_blurring_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIapCircleBlurringButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // There is a single lookup, so any break leaves id at R.id.blurringView.
    missingId: {
      id = R.id.blurringView;
      // The BlurringView type is enforced by the cast on this assignment; another view class under
      // this id throws a ClassCastException.
      BlurringView blurringView = ViewBindings.findChildViewById(rootView, id);
      if (blurringView == null) {
        break missingId;
      }

      // The layout root must be a CardView for this cast to succeed.
      return new ItemIapCircleBlurringButtonBinding((CardView) rootView, blurringView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
