/*
 * Binds the item_additional_match layout to typed fields: an ImageView, three RadioButtons, a
 * RadioGroup, a RangeSlider and several TextViews. Inflation builds the tree and defers to bind.
 * bind checks each required child in turn and throws, naming the first missing id. A successful
 * bind returns an instance whose fields are all set. The root must be a ConstraintLayout.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.google.android.material.slider.RangeSlider;

public final class ItemAdditionalMatchBinding implements ViewBinding {
  /**
   * Root kept private and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivClose;

  /**
   * Each radio button is resolved by its own id, independently of vRadioGroup.
   */
  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbNon;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind only finds this view by id; it does not check which buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup vRadioGroup;

  /**
   * Typed as the Material RangeSlider, so the layout view with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final RangeSlider vSeekbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemAdditionalMatchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView ivClose, @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale,
      @NonNull RadioButton rbNon, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tvRange, @NonNull TextView tvTitle,
      @NonNull RadioGroup vRadioGroup, @NonNull RangeSlider vSeekbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbNon = rbNon;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvRange = tvRange;
    this.tvTitle = tvTitle;
    this.vRadioGroup = vRadioGroup;
    this.vSeekbar = vSeekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attach is false here and handled just below.
    View root = inflater.inflate(R.layout.item_additional_match, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnNext first and vSeekbar last. For example, with ivClose and tvTitle both missing,
   * the exception names ivClose.
   */
  @NonNull
  public static ItemAdditionalMatchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the exception below.
    int id;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rbNon;
      RadioButton rbNon = ViewBindings.findChildViewById(rootView, id);
      if (rbNon == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvRange;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vRadioGroup;
      RadioGroup vRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (vRadioGroup == null) {
        break missingId;
      }

      id = R.id.vSeekbar;
      RangeSlider vSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (vSeekbar == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // fails only once every child has been found.
      return new ItemAdditionalMatchBinding((ConstraintLayout) rootView, btnNext, ivClose, rbFemale,
          rbMale, rbNon, tv2, tv3, tv4, tvRange, tvTitle, vRadioGroup, vSeekbar);
    }
    // Reached only through a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
