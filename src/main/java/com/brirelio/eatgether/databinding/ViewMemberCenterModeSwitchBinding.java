/*
 * Binds a ConstraintLayout root that holds four ImageViews and four included sub-layouts, each
 * sub-layout wrapped in its own ViewMemberCenterModeSwitchPhotoBinding. bind checks the ids in
 * field order. For each included view it first confirms the view exists, then binds it with the
 * photo binding, so the returned object gives nested typed access to every sub-layout's image
 * views. Any missing id, at either level, ends in NullPointerException before an instance is
 * built.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ViewMemberCenterModeSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vBigSimple;

  /**
   * vBiz, vPro, vRegular and vVip hold bindings rather than views; each one's own root view is
   * reachable through its getRoot.
   */
  @NonNull
  public final ViewMemberCenterModeSwitchPhotoBinding vBiz;

  @NonNull
  public final ImageView vLeft;

  @NonNull
  public final ViewMemberCenterModeSwitchPhotoBinding vPro;

  @NonNull
  public final ViewMemberCenterModeSwitchPhotoBinding vRegular;

  @NonNull
  public final ImageView vRight;

  @NonNull
  public final ImageView vSmallSimple;

  @NonNull
  public final ViewMemberCenterModeSwitchPhotoBinding vVip;

  private ViewMemberCenterModeSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vBigSimple, @NonNull ViewMemberCenterModeSwitchPhotoBinding vBiz,
      @NonNull ImageView vLeft, @NonNull ViewMemberCenterModeSwitchPhotoBinding vPro,
      @NonNull ViewMemberCenterModeSwitchPhotoBinding vRegular, @NonNull ImageView vRight,
      @NonNull ImageView vSmallSimple, @NonNull ViewMemberCenterModeSwitchPhotoBinding vVip) {
    this.rootView = rootView;
    this.vBigSimple = vBigSimple;
    this.vBiz = vBiz;
    this.vLeft = vLeft;
    this.vPro = vPro;
    this.vRegular = vRegular;
    this.vRight = vRight;
    this.vSmallSimple = vSmallSimple;
    this.vVip = vVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberCenterModeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberCenterModeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.view_member_center_mode_switch, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberCenterModeSwitchBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.vBigSimple;
      ImageView vBigSimple = ViewBindings.findChildViewById(rootView, id);
      if (vBigSimple == null) {
        break missingId;
      }

      id = R.id.vBiz;
      // Included views are fetched as plain View because only the nested bind below knows their
      // children.
      View vBiz = ViewBindings.findChildViewById(rootView, id);
      if (vBiz == null) {
        break missingId;
      }
      // If the included view lacks ivDisplay or ivPhoto, the nested bind throws its own
      // NullPointerException naming that inner id, and control never reaches the message code
      // below.
      ViewMemberCenterModeSwitchPhotoBinding binding_vBiz = ViewMemberCenterModeSwitchPhotoBinding.bind(vBiz);

      id = R.id.vLeft;
      ImageView vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.vPro;
      View vPro = ViewBindings.findChildViewById(rootView, id);
      if (vPro == null) {
        break missingId;
      }
      ViewMemberCenterModeSwitchPhotoBinding binding_vPro = ViewMemberCenterModeSwitchPhotoBinding.bind(vPro);

      id = R.id.vRegular;
      View vRegular = ViewBindings.findChildViewById(rootView, id);
      if (vRegular == null) {
        break missingId;
      }
      ViewMemberCenterModeSwitchPhotoBinding binding_vRegular = ViewMemberCenterModeSwitchPhotoBinding.bind(vRegular);

      id = R.id.vRight;
      ImageView vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      id = R.id.vSmallSimple;
      ImageView vSmallSimple = ViewBindings.findChildViewById(rootView, id);
      if (vSmallSimple == null) {
        break missingId;
      }

      id = R.id.vVip;
      View vVip = ViewBindings.findChildViewById(rootView, id);
      if (vVip == null) {
        break missingId;
      }
      // vVip is the last lookup; reaching the constructor means all eight lookups and four nested
      // binds succeeded.
      ViewMemberCenterModeSwitchPhotoBinding binding_vVip = ViewMemberCenterModeSwitchPhotoBinding.bind(vVip);

      return new ViewMemberCenterModeSwitchBinding((ConstraintLayout) rootView, vBigSimple,
          binding_vBiz, vLeft, binding_vPro, binding_vRegular, vRight, vSmallSimple, binding_vVip);
    }
    // id holds the last id assigned before the break. If vLeft is missing, the message names
    // vLeft's resource even though vBiz was already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
