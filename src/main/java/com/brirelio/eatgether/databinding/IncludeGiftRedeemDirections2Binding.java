/*
 * Binds a layout that holds a single text view. inflate builds the view tree from
 * include_gift_redeem_directions_2 and hands its root to bind. bind looks up vRecord and wraps the
 * root and vRecord in a holder whose fields cannot be reassigned. Callers use getRoot to place the
 * tree and vRecord to fill its content.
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

public final class IncludeGiftRedeemDirections2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vRecord;

  private IncludeGiftRedeemDirections2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView vRecord) {
    this.rootView = rootView;
    this.vRecord = vRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGiftRedeemDirections2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGiftRedeemDirections2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use it for layout parameters while still
    // returning the inflated root rather than the parent. Attaching afterwards means bind always
    // receives the layout's own root. If attachToParent is true, the parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.include_gift_redeem_directions_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGiftRedeemDirections2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.vRecord;
      TextView vRecord = ViewBindings.findChildViewById(rootView, id);
      if (vRecord == null) {
        break missingId;
      }

      return new IncludeGiftRedeemDirections2Binding((LinearLayout) rootView, vRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
