/*
 * Binds a layout whose root is a BottomWhiteShadowRelativeLayout holding three Button views, three
 * CardView views and a ConstraintLayout. inflate builds the include_profile_bottom_button tree and
 * passes its root to bind. bind looks up all seven child views in a fixed order before building
 * the holder. A holder exists only when every lookup succeeded, so callers can use each public
 * field without null checks.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.BottomWhiteShadowRelativeLayout;

public final class IncludeProfileBottomButtonBinding implements ViewBinding {
  /**
   * Kept as the custom layout type so getRoot returns it with its own type and callers need no
   * cast.
   */
  @NonNull
  private final BottomWhiteShadowRelativeLayout rootView;

  @NonNull
  public final Button btnCenter;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ConstraintLayout vBottomBox;

  @NonNull
  public final CardView vCenterBtn;

  @NonNull
  public final CardView vLeftBtn;

  @NonNull
  public final CardView vRightBtn;

  private IncludeProfileBottomButtonBinding(@NonNull BottomWhiteShadowRelativeLayout rootView,
      @NonNull Button btnCenter, @NonNull Button btnLeft, @NonNull Button btnRight,
      @NonNull ConstraintLayout vBottomBox, @NonNull CardView vCenterBtn,
      @NonNull CardView vLeftBtn, @NonNull CardView vRightBtn) {
    this.rootView = rootView;
    this.btnCenter = btnCenter;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.vBottomBox = vBottomBox;
    this.vCenterBtn = vCenterBtn;
    this.vLeftBtn = vLeftBtn;
    this.vRightBtn = vRightBtn;
  }

  @Override
  @NonNull
  public BottomWhiteShadowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfileBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. With false, the inflater returns the new
    // root, which bind needs, and the explicit addView attaches it when asked. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.include_profile_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfileBottomButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's arguments, and the first missing one wins.
      // If btnLeft and vRightBtn were both absent, id would still hold btnLeft's id when the block
      // is left, so only that name is reported.
      id = R.id.btnCenter;
      Button btnCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.vBottomBox;
      ConstraintLayout vBottomBox = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBox == null) {
        break missingId;
      }

      id = R.id.vCenterBtn;
      CardView vCenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (vCenterBtn == null) {
        break missingId;
      }

      id = R.id.vLeftBtn;
      CardView vLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (vLeftBtn == null) {
        break missingId;
      }

      id = R.id.vRightBtn;
      CardView vRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (vRightBtn == null) {
        break missingId;
      }

      // The cast happens only after all seven children were found, so a root of the wrong type
      // surfaces as ClassCastException rather than as a missing id.
      return new IncludeProfileBottomButtonBinding((BottomWhiteShadowRelativeLayout) rootView,
          btnCenter, btnLeft, btnRight, vBottomBox, vCenterBtn, vLeftBtn, vRightBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
