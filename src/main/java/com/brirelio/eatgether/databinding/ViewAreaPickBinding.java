/*
 * Holds typed references to view_area_pick: a LinearLayout root with btnConfirm and tvTitle as
 * TextViews, ivClose as an ImageView, and two FlexboxLayouts. Both inflate overloads funnel into
 * bind, which finds the five children in declaration order and throws at the first gap. The
 * constructor runs only after all five succeed, so no partly filled holder is built.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Typed references to the views of R.layout.view_area_pick. Every field is non-null
 * because the only constructor is private and is called from bind only after every lookup has
 * succeeded.
 */
public final class ViewAreaPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * vFlexboxCity and vFlexboxCountry are the library FlexboxLayout from
   * com.google.android.flexbox, not the app's own flexbox views.
   */
  @NonNull
  public final FlexboxLayout vFlexboxCity;

  @NonNull
  public final FlexboxLayout vFlexboxCountry;

  private ViewAreaPickBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm, @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull FlexboxLayout vFlexboxCity, @NonNull FlexboxLayout vFlexboxCountry) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.vFlexboxCity = vFlexboxCity;
    this.vFlexboxCountry = vFlexboxCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAreaPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAreaPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's own root because attachToRoot is false. addView below then
    // makes it the last child of parent.
    View root = inflater.inflate(R.layout.view_area_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAreaPickBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the child that failed. With five
    // lookups, a missing vFlexboxCity means btnConfirm, ivClose and tvTitle were found and
    // vFlexboxCountry was not checked.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vFlexboxCity;
      FlexboxLayout vFlexboxCity = ViewBindings.findChildViewById(rootView, id);
      if (vFlexboxCity == null) {
        break missingId;
      }

      id = R.id.vFlexboxCountry;
      FlexboxLayout vFlexboxCountry = ViewBindings.findChildViewById(rootView, id);
      if (vFlexboxCountry == null) {
        break missingId;
      }

      return new ViewAreaPickBinding((LinearLayout) rootView, btnConfirm, ivClose, tvTitle, vFlexboxCity, vFlexboxCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child is reported with the same exception type, so only the message, which
    // carries the resource name, tells which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
