/*
 * Binds view_member_option_self, whose LinearLayout root holds ten option rows, each exposed as
 * its own binding object rather than as a bare view. bind finds each row by ID in a fixed order
 * and hands it at once to that row's own bind, so one call here also binds every row's children.
 * Any failure, whether a row missing here or a child missing inside a row's bind, propagates out
 * and no instance is returned. The inflate overloads only produce the root view and then defer to
 * bind.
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

public final class ViewMemberOptionSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Rows are reached as nested bindings, and the row view itself is that binding's getRoot(), for
   * example vSearch.getRoot().
   */
  @NonNull
  public final ViewMemberOptionFreeBinding vFree;

  @NonNull
  public final ViewMemberOptionGiftpointBinding vGiftpoints;

  @NonNull
  public final ViewMemberOptionHelpBinding vHelp;

  @NonNull
  public final ViewMemberOptionMemberCenterBinding vMemberCenter;

  @NonNull
  public final ViewMemberOptionPrivateBinding vPrivate;

  @NonNull
  public final ViewMemberOptionRecordDonateBinding vRecordDonate;

  @NonNull
  public final ViewMemberOptionSearchBinding vSearch;

  /**
   * The field is named vSetting but holds a ViewMemberOptionToSettingBinding, bound from the view
   * with ID R.id.vSetting.
   */
  @NonNull
  public final ViewMemberOptionToSettingBinding vSetting;

  @NonNull
  public final ViewMemberOptionShareBinding vShare;

  @NonNull
  public final ViewMemberOptionWinesBinding vWines;

  /**
   * Every parameter has a distinct binding type, so passing rows in the wrong order in bind fails
   * to compile instead of wiring a row to the wrong field.
   */
  private ViewMemberOptionSelfBinding(@NonNull LinearLayout rootView,
      @NonNull ViewMemberOptionFreeBinding vFree,
      @NonNull ViewMemberOptionGiftpointBinding vGiftpoints,
      @NonNull ViewMemberOptionHelpBinding vHelp,
      @NonNull ViewMemberOptionMemberCenterBinding vMemberCenter,
      @NonNull ViewMemberOptionPrivateBinding vPrivate,
      @NonNull ViewMemberOptionRecordDonateBinding vRecordDonate,
      @NonNull ViewMemberOptionSearchBinding vSearch,
      @NonNull ViewMemberOptionToSettingBinding vSetting,
      @NonNull ViewMemberOptionShareBinding vShare, @NonNull ViewMemberOptionWinesBinding vWines) {
    this.rootView = rootView;
    this.vFree = vFree;
    this.vGiftpoints = vGiftpoints;
    this.vHelp = vHelp;
    this.vMemberCenter = vMemberCenter;
    this.vPrivate = vPrivate;
    this.vRecordDonate = vRecordDonate;
    this.vSearch = vSearch;
    this.vSetting = vSetting;
    this.vShare = vShare;
    this.vWines = vWines;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberOptionSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the view is added with addView after inflation, so parent is
   * required in that case. When it is false, parent only supplies layout parameters.
   */
  @NonNull
  public static ViewMemberOptionSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_member_option_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberOptionSelfBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is overwritten before each row lookup, so a break leaves the ID of the row that was not
    // found.
    missingId: {
      id = R.id.vFree;
      View vFree = ViewBindings.findChildViewById(rootView, id);
      if (vFree == null) {
        break missingId;
      }
      // The row's bind runs before the next row is looked up. Any exception it throws leaves this
      // method directly, skipping the message below and all later rows.
      ViewMemberOptionFreeBinding binding_vFree = ViewMemberOptionFreeBinding.bind(vFree);

      id = R.id.vGiftpoints;
      View vGiftpoints = ViewBindings.findChildViewById(rootView, id);
      if (vGiftpoints == null) {
        break missingId;
      }
      ViewMemberOptionGiftpointBinding binding_vGiftpoints = ViewMemberOptionGiftpointBinding.bind(vGiftpoints);

      id = R.id.vHelp;
      View vHelp = ViewBindings.findChildViewById(rootView, id);
      if (vHelp == null) {
        break missingId;
      }
      ViewMemberOptionHelpBinding binding_vHelp = ViewMemberOptionHelpBinding.bind(vHelp);

      id = R.id.vMemberCenter;
      View vMemberCenter = ViewBindings.findChildViewById(rootView, id);
      if (vMemberCenter == null) {
        break missingId;
      }
      ViewMemberOptionMemberCenterBinding binding_vMemberCenter = ViewMemberOptionMemberCenterBinding.bind(vMemberCenter);

      id = R.id.vPrivate;
      View vPrivate = ViewBindings.findChildViewById(rootView, id);
      if (vPrivate == null) {
        break missingId;
      }
      ViewMemberOptionPrivateBinding binding_vPrivate = ViewMemberOptionPrivateBinding.bind(vPrivate);

      id = R.id.vRecordDonate;
      View vRecordDonate = ViewBindings.findChildViewById(rootView, id);
      if (vRecordDonate == null) {
        break missingId;
      }
      ViewMemberOptionRecordDonateBinding binding_vRecordDonate = ViewMemberOptionRecordDonateBinding.bind(vRecordDonate);

      id = R.id.vSearch;
      View vSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSearch == null) {
        break missingId;
      }
      // ViewMemberOptionSearchBinding.bind throws its own NullPointerException if, say, its vTitle
      // is missing. That message names vTitle, not vSearch, and vSetting, vShare and vWines are
      // then never looked up.
      ViewMemberOptionSearchBinding binding_vSearch = ViewMemberOptionSearchBinding.bind(vSearch);

      id = R.id.vSetting;
      View vSetting = ViewBindings.findChildViewById(rootView, id);
      if (vSetting == null) {
        break missingId;
      }
      ViewMemberOptionToSettingBinding binding_vSetting = ViewMemberOptionToSettingBinding.bind(vSetting);

      id = R.id.vShare;
      View vShare = ViewBindings.findChildViewById(rootView, id);
      if (vShare == null) {
        break missingId;
      }
      ViewMemberOptionShareBinding binding_vShare = ViewMemberOptionShareBinding.bind(vShare);

      id = R.id.vWines;
      View vWines = ViewBindings.findChildViewById(rootView, id);
      if (vWines == null) {
        break missingId;
      }
      ViewMemberOptionWinesBinding binding_vWines = ViewMemberOptionWinesBinding.bind(vWines);

      // The root cast throws ClassCastException unless rootView is a LinearLayout.
      return new ViewMemberOptionSelfBinding((LinearLayout) rootView, binding_vFree,
          binding_vGiftpoints, binding_vHelp, binding_vMemberCenter, binding_vPrivate,
          binding_vRecordDonate, binding_vSearch, binding_vSetting, binding_vShare, binding_vWines);
    }
    // Only a null row lookup reaches here, so the reported name is always one of the ten row IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
