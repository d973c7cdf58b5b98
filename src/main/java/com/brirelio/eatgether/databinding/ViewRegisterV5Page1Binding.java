/*
 * Binds the view_register_v5_page_1 layout to typed fields in the same shape as the other bindings
 * here, except that vInclude is itself a binding. bind finds each child by ID and wraps the
 * vInclude view with ItemSmsInputTelBinding.bind. It then returns a new instance, or throws naming
 * the first ID it could not find. The inflate methods inflate the layout and then call bind on its
 * root.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ViewRegisterV5Page1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivGuiderCat;

  @NonNull
  public final TextView tvGuiderInfo;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vBottom;

  /**
   * Holds the nested binding rather than the raw view, so callers reach the included layout's
   * children through vInclude's own fields.
   */
  @NonNull
  public final ItemSmsInputTelBinding vInclude;

  @NonNull
  public final ConstraintLayout vTop;

  private ViewRegisterV5Page1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull ImageView ivGuiderCat, @NonNull TextView tvGuiderInfo,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull ConstraintLayout vBottom,
      @NonNull ItemSmsInputTelBinding vInclude, @NonNull ConstraintLayout vTop) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivGuiderCat = ivGuiderCat;
    this.tvGuiderInfo = tvGuiderInfo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.vInclude = vInclude;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegisterV5Page1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegisterV5Page1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching happens below, so the method can still
    // return the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_register_v5_page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegisterV5Page1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivGuiderCat;
      ImageView ivGuiderCat = ViewBindings.findChildViewById(rootView, id);
      if (ivGuiderCat == null) {
        break missingId;
      }

      id = R.id.tvGuiderInfo;
      TextView tvGuiderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiderInfo == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottom;
      ConstraintLayout vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Looked up as a plain View because only the nested binding needs its children.
      id = R.id.vInclude;
      View vInclude = ViewBindings.findChildViewById(rootView, id);
      if (vInclude == null) {
        break missingId;
      }
      // The nested bind runs before vTop is looked up, so anything it raises comes out ahead of a
      // report about a missing vTop.
      ItemSmsInputTelBinding binding_vInclude = ItemSmsInputTelBinding.bind(vInclude);

      id = R.id.vTop;
      ConstraintLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // All eight child lookups succeeded by this point. rootView must be a ConstraintLayout for
      // this cast to pass.
      return new ViewRegisterV5Page1Binding((ConstraintLayout) rootView, btnNext, ivGuiderCat,
          tvGuiderInfo, tvSubTitle, tvTitle, vBottom, binding_vInclude, vTop);
    }
    // id still holds the ID whose lookup failed, for example R.id.vBottom if that was the first
    // absent view. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
