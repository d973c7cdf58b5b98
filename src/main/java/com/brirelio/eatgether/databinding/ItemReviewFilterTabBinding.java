/*
 * Binds the item_review_filter_tab layout: a ConstraintLayout root with a RadioGroup vRg and three
 * RadioButtons vRbAll, vRbBad and vRbRelate. bind looks up the buttons before the group and throws
 * naming the first one absent. The binding only holds references; checked state and listeners are
 * left to callers.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemReviewFilterTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton vRbAll;

  @NonNull
  public final RadioButton vRbBad;

  @NonNull
  public final RadioButton vRbRelate;

  /**
   * Looked up separately from the buttons; the binding does not link them, so any grouping comes
   * only from the layout.
   */
  @NonNull
  public final RadioGroup vRg;

  private ItemReviewFilterTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton vRbAll, @NonNull RadioButton vRbBad, @NonNull RadioButton vRbRelate,
      @NonNull RadioGroup vRg) {
    this.rootView = rootView;
    this.vRbAll = vRbAll;
    this.vRbBad = vRbBad;
    this.vRbRelate = vRbRelate;
    this.vRg = vRg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewFilterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewFilterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate so bind receives this layout's root.
    View root = inflater.inflate(R.layout.item_review_filter_tab, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewFilterTabBinding bind(@NonNull View rootView) {
    // Lookup order is vRbAll, vRbBad, vRbRelate, vRg; e.g. with both vRbBad and vRg missing, the
    // exception names vRbBad because the search stops at the first break.
    int id;
    missingId: {
      id = R.id.vRbAll;
      RadioButton vRbAll = ViewBindings.findChildViewById(rootView, id);
      if (vRbAll == null) {
        break missingId;
      }

      id = R.id.vRbBad;
      RadioButton vRbBad = ViewBindings.findChildViewById(rootView, id);
      if (vRbBad == null) {
        break missingId;
      }

      id = R.id.vRbRelate;
      RadioButton vRbRelate = ViewBindings.findChildViewById(rootView, id);
      if (vRbRelate == null) {
        break missingId;
      }

      id = R.id.vRg;
      RadioGroup vRg = ViewBindings.findChildViewById(rootView, id);
      if (vRg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemReviewFilterTabBinding((ConstraintLayout) rootView, vRbAll, vRbBad,
          vRbRelate, vRg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
