/*
 * Wraps the view_register_v5_page_6 layout, a LinearLayout root with btnNext, four images named
 * ivCleanImg, ivHint, ivPhoto and ivReturn, and the tvSubTitle text view. Both inflate overloads
 * end in bind, which searches for the six children in that order and returns a binding only when
 * every one is found. The first one absent ends the search with an exception naming it.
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

/**
 * Typed references to the views of R.layout.view_register_v5_page_6. Every field is non-null
 * because the only constructor is private and is called from bind only after every lookup has
 * succeeded.
 */
public final class ViewRegisterV5Page6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivCleanImg;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvSubTitle;

  private ViewRegisterV5Page6Binding(@NonNull LinearLayout rootView, @NonNull TextView btnNext, @NonNull ImageView ivCleanImg, @NonNull ImageView ivHint, @NonNull ImageView ivPhoto, @NonNull ImageView ivReturn, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivCleanImg = ivCleanImg;
    this.ivHint = ivHint;
    this.ivPhoto = ivPhoto;
    this.ivReturn = ivReturn;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegisterV5Page6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegisterV5Page6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it; addView attaches the root
    // only when attachToParent is true, so a null parent is allowed only with false.
    View root = inflater.inflate(R.layout.view_register_v5_page_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegisterV5Page6Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break on the first failed lookup. If ivHint were absent, id
    // would stay R.id.ivHint, ivPhoto, ivReturn and tvSubTitle would go unsearched, and the
    // message would name ivHint.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivCleanImg;
      // The four images are all ImageView fields, so each must be an ImageView or subclass in the
      // layout.
      ImageView ivCleanImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanImg == null) {
        break missingId;
      }

      id = R.id.ivHint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must also be a LinearLayout for this
      // cast.
      return new ViewRegisterV5Page6Binding((LinearLayout) rootView, btnNext, ivCleanImg, ivHint, ivPhoto, ivReturn, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
