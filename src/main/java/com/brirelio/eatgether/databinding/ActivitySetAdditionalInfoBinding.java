/*
 * Holds typed references to the ConstraintLayout root of the additional-info layout and fifteen of
 * its child views. Among those children are three RadioButtons, a RadioGroup, a FlexboxLayout and
 * a Material RangeSlider. Control runs from inflate to bind and then to the private constructor.
 * bind resolves each ID in a fixed order and throws on the first one that is absent, so a returned
 * binding always carries all fifteen views.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.slider.RangeSlider;

public final class ActivitySetAdditionalInfoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it. A layout whose root is another
   * class leads to ClassCastException inside bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbNon;

  @NonNull
  public final TextView tv1;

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

  @NonNull
  public final FlexboxLayout vFlexbox;

  @NonNull
  public final RadioGroup vRadioGroup;

  /**
   * This is a Material RangeSlider even though the name says seekbar. Reading it goes through
   * RangeSlider methods such as getValues, which returns a list of floats, and not through SeekBar
   * progress methods.
   */
  @NonNull
  public final RangeSlider vSeekbar;

  @NonNull
  public final RelativeLayout vTop;

  /**
   * Assigns each argument to its field exactly once. No validation happens here because only bind
   * calls it, and only after every null check has passed.
   */
  private ActivitySetAdditionalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivConfirm, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull RadioButton rbNon, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvRange, @NonNull TextView tvTitle, @NonNull FlexboxLayout vFlexbox,
      @NonNull RadioGroup vRadioGroup, @NonNull RangeSlider vSeekbar,
      @NonNull RelativeLayout vTop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbNon = rbNon;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvRange = tvRange;
    this.tvTitle = tvTitle;
    this.vFlexbox = vFlexbox;
    this.vRadioGroup = vRadioGroup;
    this.vSeekbar = vSeekbar;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. The returned root is detached and has no
   * LayoutParams derived from a parent.
   */
  @NonNull
  public static ActivitySetAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the layout root itself. Passing true would
    // return the parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_set_additional_info, parent, false);
    // Attaches only when asked to. A true flag with a null parent fails at addView with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of this layout and looks up each child below it. The first null aborts with an
   * exception, so it never returns a partly filled binding.
   */
  @NonNull
  public static ActivitySetAdditionalInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set just before each lookup, so when a null lookup breaks out of this block, id names
    // the view that failed. For example, a layout without rbMale leaves id at R.id.rbMale after
    // ivClose, ivConfirm and rbFemale succeed.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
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

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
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

      id = R.id.vFlexbox;
      FlexboxLayout vFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (vFlexbox == null) {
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

      id = R.id.vTop;
      RelativeLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned views. The cast of the root to
      // ConstraintLayout is the last check before construction.
      return new ActivitySetAdditionalInfoBinding((ConstraintLayout) rootView, ivClose, ivConfirm,
          rbFemale, rbMale, rbNon, tv1, tv2, tv3, tv4, tvRange, tvTitle, vFlexbox, vRadioGroup,
          vSeekbar, vTop);
    }
    // Turns the numeric ID into its package:type/entry resource name. The exception then reads,
    // for example, "Missing required view with ID: …:id/rbMale".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
