/*
 * Binds the activity_member_center layout, whose root is the custom BgVipStoreRoot, to typed
 * fields for a button, its card, a list and a bottom box. inflate creates the view tree, and bind
 * finds the four required children by id. The instance is built only when all four are found;
 * otherwise bind throws a NullPointerException naming the missing id. The root is reachable both
 * through getRoot and through the public currentView.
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
import com.brirelio.eatgether.customView.BgVipStoreRoot;
import com.brirelio.eatgether.customView.CustomContainerRecycleView;

public final class ActivityMemberCenterBinding implements ViewBinding {
  @NonNull
  private final BgVipStoreRoot rootView;

  @NonNull
  public final Button btnCenter;

  @NonNull
  public final CardView btnCenterCardView;

  @NonNull
  public final BgVipStoreRoot currentView;

  @NonNull
  public final CustomContainerRecycleView rvList;

  @NonNull
  public final ConstraintLayout vBottomBox;

  private ActivityMemberCenterBinding(@NonNull BgVipStoreRoot rootView, @NonNull Button btnCenter,
      @NonNull CardView btnCenterCardView, @NonNull BgVipStoreRoot currentView,
      @NonNull CustomContainerRecycleView rvList, @NonNull ConstraintLayout vBottomBox) {
    this.rootView = rootView;
    this.btnCenter = btnCenter;
    this.btnCenterCardView = btnCenterCardView;
    this.currentView = currentView;
    this.rvList = rvList;
    this.vBottomBox = vBottomBox;
  }

  @Override
  @NonNull
  public BgVipStoreRoot getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it identifies the view that was not found.
    missingId: {
      id = R.id.btnCenter;
      Button btnCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.btnCenterCardView;
      CardView btnCenterCardView = ViewBindings.findChildViewById(rootView, id);
      if (btnCenterCardView == null) {
        break missingId;
      }

      // This cast follows the btnCenter and btnCenterCardView checks, so a missing button is
      // reported before a wrong root type can raise ClassCastException.
      BgVipStoreRoot currentView = (BgVipStoreRoot) rootView;

      id = R.id.rvList;
      CustomContainerRecycleView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.vBottomBox;
      ConstraintLayout vBottomBox = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBox == null) {
        break missingId;
      }

      return new ActivityMemberCenterBinding((BgVipStoreRoot) rootView, btnCenter, btnCenterCardView,
          currentView, rvList, vBottomBox);
    }
    // A missing rvList, for example, produces a message ending in id/rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
