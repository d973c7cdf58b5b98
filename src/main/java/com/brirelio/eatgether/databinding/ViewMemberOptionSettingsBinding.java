/*
 * Binds view_member_option_settings, a LinearLayout root holding nine settings rows, each exposed
 * as a nested binding so that both the row and its children are typed. bind locates each row by ID
 * in declaration order and immediately calls that row's bind, building the whole tree in one pass.
 * The constructor runs only when every row lookup and nested bind has succeeded. Three rows share
 * the permission row type and differ only by the ID they were found under. The inflate overloads
 * inflate the layout and end in bind.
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

public final class ViewMemberOptionSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewMemberOptionSettingsAboutBinding vAbout;

  @NonNull
  public final ViewMemberOptionSettingsBlocklistBinding vBlockList;

  @NonNull
  public final ViewMemberOptionSettingsCleanCacheBinding vCleanCache;

  @NonNull
  public final ViewMemberOptionSettingsDeleteAccountBinding vDeleteAccount;

  @NonNull
  public final ViewMemberOptionSettingsLanguageBinding vLanguage;

  @NonNull
  public final ViewMemberOptionSettingsLogoutBinding vLogout;

  /**
   * vPermissionAlbum, vPermissionNotify and vPermissionViber are separate instances of one binding
   * class, each over its own row view.
   */
  @NonNull
  public final ViewMemberOptionSettingsPermissionBinding vPermissionAlbum;

  @NonNull
  public final ViewMemberOptionSettingsPermissionBinding vPermissionNotify;

  @NonNull
  public final ViewMemberOptionSettingsPermissionBinding vPermissionViber;

  /**
   * The last three parameters share a type, so swapping them in the call from bind still compiles
   * and assigns a row to the wrong field. Only the order of the arguments keeps them apart.
   */
  private ViewMemberOptionSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewMemberOptionSettingsAboutBinding vAbout,
      @NonNull ViewMemberOptionSettingsBlocklistBinding vBlockList,
      @NonNull ViewMemberOptionSettingsCleanCacheBinding vCleanCache,
      @NonNull ViewMemberOptionSettingsDeleteAccountBinding vDeleteAccount,
      @NonNull ViewMemberOptionSettingsLanguageBinding vLanguage,
      @NonNull ViewMemberOptionSettingsLogoutBinding vLogout,
      @NonNull ViewMemberOptionSettingsPermissionBinding vPermissionAlbum,
      @NonNull ViewMemberOptionSettingsPermissionBinding vPermissionNotify,
      @NonNull ViewMemberOptionSettingsPermissionBinding vPermissionViber) {
    this.rootView = rootView;
    this.vAbout = vAbout;
    this.vBlockList = vBlockList;
    this.vCleanCache = vCleanCache;
    this.vDeleteAccount = vDeleteAccount;
    this.vLanguage = vLanguage;
    this.vLogout = vLogout;
    this.vPermissionAlbum = vPermissionAlbum;
    this.vPermissionNotify = vPermissionNotify;
    this.vPermissionViber = vPermissionViber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberOptionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. Otherwise
   * parent only informs the inflated root's layout parameters.
   */
  @NonNull
  public static ViewMemberOptionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_member_option_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberOptionSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // On a break, id names the row whose lookup returned null, and the rows after it are not
    // looked up.
    missingId: {
      id = R.id.vAbout;
      View vAbout = ViewBindings.findChildViewById(rootView, id);
      if (vAbout == null) {
        break missingId;
      }
      // ViewMemberOptionSettingsAboutBinding.bind throws its own NullPointerException naming the
      // missing child, such as vIcon, and that exception propagates past the message below.
      // vBlockList and the later rows are then never searched.
      ViewMemberOptionSettingsAboutBinding binding_vAbout = ViewMemberOptionSettingsAboutBinding.bind(vAbout);

      id = R.id.vBlockList;
      View vBlockList = ViewBindings.findChildViewById(rootView, id);
      if (vBlockList == null) {
        break missingId;
      }
      // The same holds for the block list row: its bind checks four children and reports the first
      // missing one itself.
      ViewMemberOptionSettingsBlocklistBinding binding_vBlockList = ViewMemberOptionSettingsBlocklistBinding.bind(vBlockList);

      id = R.id.vCleanCache;
      View vCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (vCleanCache == null) {
        break missingId;
      }
      ViewMemberOptionSettingsCleanCacheBinding binding_vCleanCache = ViewMemberOptionSettingsCleanCacheBinding.bind(vCleanCache);

      id = R.id.vDeleteAccount;
      View vDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (vDeleteAccount == null) {
        break missingId;
      }
      ViewMemberOptionSettingsDeleteAccountBinding binding_vDeleteAccount = ViewMemberOptionSettingsDeleteAccountBinding.bind(vDeleteAccount);

      id = R.id.vLanguage;
      View vLanguage = ViewBindings.findChildViewById(rootView, id);
      if (vLanguage == null) {
        break missingId;
      }
      ViewMemberOptionSettingsLanguageBinding binding_vLanguage = ViewMemberOptionSettingsLanguageBinding.bind(vLanguage);

      id = R.id.vLogout;
      View vLogout = ViewBindings.findChildViewById(rootView, id);
      if (vLogout == null) {
        break missingId;
      }
      ViewMemberOptionSettingsLogoutBinding binding_vLogout = ViewMemberOptionSettingsLogoutBinding.bind(vLogout);

      id = R.id.vPermissionAlbum;
      View vPermissionAlbum = ViewBindings.findChildViewById(rootView, id);
      if (vPermissionAlbum == null) {
        break missingId;
      }
      // The same bind is applied to three different row views in turn, and each call yields an
      // independent binding.
      ViewMemberOptionSettingsPermissionBinding binding_vPermissionAlbum = ViewMemberOptionSettingsPermissionBinding.bind(vPermissionAlbum);

      id = R.id.vPermissionNotify;
      View vPermissionNotify = ViewBindings.findChildViewById(rootView, id);
      if (vPermissionNotify == null) {
        break missingId;
      }
      ViewMemberOptionSettingsPermissionBinding binding_vPermissionNotify = ViewMemberOptionSettingsPermissionBinding.bind(vPermissionNotify);

      id = R.id.vPermissionViber;
      View vPermissionViber = ViewBindings.findChildViewById(rootView, id);
      if (vPermissionViber == null) {
        break missingId;
      }
      ViewMemberOptionSettingsPermissionBinding binding_vPermissionViber = ViewMemberOptionSettingsPermissionBinding.bind(vPermissionViber);

      // The cast throws ClassCastException unless rootView is a LinearLayout. The argument order
      // here must match the constructor's parameter order, and the compiler checks that only for
      // the first six rows.
      return new ViewMemberOptionSettingsBinding((LinearLayout) rootView, binding_vAbout,
          binding_vBlockList, binding_vCleanCache, binding_vDeleteAccount, binding_vLanguage,
          binding_vLogout, binding_vPermissionAlbum, binding_vPermissionNotify,
          binding_vPermissionViber);
    }
    // Reached only by a break, so the message names a row ID, never a nested child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
