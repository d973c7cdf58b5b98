/*
 * Binds the view_register_v5_page_2 layout to typed fields: a text input plus the title, guide and
 * next-button views that the page 1 and page 3 bindings also use. Unlike those two, vInclude here
 * is a plain LinearLayout found directly, with no nested binding. inflate creates the layout and
 * hands its root to bind. bind checks nine children in order and returns an instance only if all
 * of them are present.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ViewRegisterV5Page2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText etInput;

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
   * Held directly as a LinearLayout. Its children get no fields of their own in this binding apart
   * from any that are also listed here.
   */
  @NonNull
  public final LinearLayout vInclude;

  @NonNull
  public final ConstraintLayout vTop;

  private ViewRegisterV5Page2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull EditText etInput, @NonNull ImageView ivGuiderCat, @NonNull TextView tvGuiderInfo,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull ConstraintLayout vBottom,
      @NonNull LinearLayout vInclude, @NonNull ConstraintLayout vTop) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etInput = etInput;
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
  public static ViewRegisterV5Page2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching. The caller places getRoot()
    // in a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegisterV5Page2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the inflated root as the return value while
    // still letting parent supply its LayoutParams.
    View root = inflater.inflate(R.layout.view_register_v5_page_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegisterV5Page2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id
    // already set to that view's ID. This avoids a nested if for each of the nine views.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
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

      // Found as a LinearLayout, so a view of another type at this ID fails with a
      // ClassCastException at this assignment rather than with the missing-view error.
      id = R.id.vInclude;
      LinearLayout vInclude = ViewBindings.findChildViewById(rootView, id);
      if (vInclude == null) {
        break missingId;
      }

      id = R.id.vTop;
      ConstraintLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout fails after all nine
      // lookups have already passed.
      return new ViewRegisterV5Page2Binding((ConstraintLayout) rootView, btnNext, etInput,
          ivGuiderCat, tvGuiderInfo, tvSubTitle, tvTitle, vBottom, vInclude, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised only for an absent view. A view of the wrong type is not caught by these null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
