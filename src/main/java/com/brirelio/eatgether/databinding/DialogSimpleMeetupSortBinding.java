/*
 * Inflates the dialog_simple_meetup_sort layout and keeps typed references to four RadioButtons,
 * three other views and its RelativeLayout root. bind looks up seven views by ID in order, then
 * takes vRoot by casting rootView itself rather than searching for it. getRoot and vRoot therefore
 * return the same object. A missing view among the seven ends bind with a NullPointerException
 * naming its ID.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogSimpleMeetupSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final LinearLayout vDialog;

  @NonNull
  public final LinearLayout vPanel;

  /**
   * Holds the same object as rootView and the same result as getRoot.
   */
  @NonNull
  public final RelativeLayout vRoot;

  private DialogSimpleMeetupSortBinding(@NonNull RelativeLayout rootView,
      @NonNull DialogBlurBgBlackView ivBg, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull LinearLayout vDialog,
      @NonNull LinearLayout vPanel, @NonNull RelativeLayout vRoot) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.vDialog = vDialog;
    this.vPanel = vPanel;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleMeetupSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleMeetupSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. addView below does so only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_simple_meetup_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleMeetupSortBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in order, ivBg first and vPanel last. Each null result breaks out of the block
    // with id already naming that view.
    missingId: {
      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // rb1 to rb4 are looked up one by one. The binding neither groups them nor sets their
      // checked state.
      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.vDialog;
      LinearLayout vDialog = ViewBindings.findChildViewById(rootView, id);
      if (vDialog == null) {
        break missingId;
      }

      id = R.id.vPanel;
      LinearLayout vPanel = ViewBindings.findChildViewById(rootView, id);
      if (vPanel == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below rootView, so the root is taken by a
      // cast instead. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout vRoot = (RelativeLayout) rootView;

      return new DialogSimpleMeetupSortBinding((RelativeLayout) rootView, ivBg, rb1, rb2, rb3, rb4,
          vDialog, vPanel, vRoot);
    }
    // Reached only through a break, so id is always one of the seven looked-up IDs and never
    // refers to vRoot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
