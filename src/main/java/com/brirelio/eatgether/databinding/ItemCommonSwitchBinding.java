/*
 * Binds the item_common_switch layout: a LinearLayout root with a CustomSwitchView and two text
 * views, each exposed as a public final field. The inflate overloads build the tree and route it
 * through bind, which resolves all three children by ID before the private constructor stores
 * them. Callers then read the fields directly and use getRoot for the view to place in a
 * hierarchy.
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
import com.brirelio.eatgether.customView.CustomSwitchView;

public final class ItemCommonSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomSwitchView signUpSwitchView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private ItemCommonSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSwitchView signUpSwitchView, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.signUpSwitchView = signUpSwitchView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params on the layout's root are not resolved against any parent,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root correct layout params while leaving the
    // add to the branch below.
    View root = inflater.inflate(R.layout.item_common_switch, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise addView is called on null and
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSwitchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported in the exception.
    int id;
    // Lookups run signUpSwitchView, tvLeft, tvRight, and id is set before each one, so on a break
    // it names the first absent view. For example, a layout lacking both text views reports
    // tvLeft.
    missingId: {
      id = R.id.signUpSwitchView;
      CustomSwitchView signUpSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (signUpSwitchView == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Only reached when all three lookups found views, so no @NonNull field is null; a root
      // other than LinearLayout throws ClassCastException at the cast.
      return new ItemCommonSwitchBinding((LinearLayout) rootView, signUpSwitchView, tvLeft,
          tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
