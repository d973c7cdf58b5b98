/*
 * Gives typed access to ten required child views of R.layout.dialog_hint_egp_apply plus its
 * LinearLayout root. The inflate overloads build the view tree and pass it to bind, the single
 * place where lookups happen. bind checks ids in declaration order, casts each result to its field
 * type, and stops with an exception at the first absent id, so a returned instance is fully
 * populated.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogHintEgpApplyBinding implements ViewBinding {
  /**
   * Private and returned through getRoot typed as LinearLayout, matching the cast applied in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final CheckBox checkBoxNeverDisplayAgain;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  /**
   * Typed as ImageFilterView from the ConstraintLayout library, so the view under id vIconBox must
   * be that class or a subclass.
   */
  @NonNull
  public final ImageFilterView vIconBox;

  /**
   * Bound as a ConstraintLayout, so the layout must declare vInner as that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout vInner;

  /**
   * Private, with bind as its only caller in this class. Each argument has already been checked
   * for null there.
   */
  private DialogHintEgpApplyBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull CheckBox checkBoxNeverDisplayAgain, @NonNull DialogBlurBgBlackView ivBg,
      @NonNull RelativeLayout llBg, @NonNull LinearLayout llDialog, @NonNull LinearLayout llPanel,
      @NonNull TextView tvHint1, @NonNull TextView tvHint2, @NonNull ImageFilterView vIconBox,
      @NonNull ConstraintLayout vInner) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.checkBoxNeverDisplayAgain = checkBoxNeverDisplayAgain;
    this.ivBg = ivBg;
    this.llBg = llBg;
    this.llDialog = llDialog;
    this.llPanel = llPanel;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.vIconBox = vIconBox;
    this.vInner = vInner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintEgpApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintEgpApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout params. attachToParent true
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_hint_egp_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintEgpApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before calling the lookup, so the break carries the id of the first
    // missing view. For example, with btnApply through tvHint1 present but tvHint2 absent, the
    // error names tvHint2 and vIconBox and vInner are never looked up.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.checkBoxNeverDisplayAgain;
      // Cast on assignment. A view under this id that is not a CheckBox throws ClassCastException
      // instead of taking the missing-id path.
      CheckBox checkBoxNeverDisplayAgain = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxNeverDisplayAgain == null) {
        break missingId;
      }

      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llBg;
      RelativeLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llDialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.llPanel;
      LinearLayout llPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPanel == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.vIconBox;
      // The lookup result is cast to ImageFilterView here. A wrong class fails with
      // ClassCastException, and only an absent id reaches the break.
      ImageFilterView vIconBox = ViewBindings.findChildViewById(rootView, id);
      if (vIconBox == null) {
        break missingId;
      }

      id = R.id.vInner;
      ConstraintLayout vInner = ViewBindings.findChildViewById(rootView, id);
      if (vInner == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeeded. The cast demands a LinearLayout root, otherwise
      // ClassCastException is thrown.
      return new DialogHintEgpApplyBinding((LinearLayout) rootView, btnApply,
          checkBoxNeverDisplayAgain, ivBg, llBg, llDialog, llPanel, tvHint1, tvHint2, vIconBox,
          vInner);
    }
    // Converts the id left by the failed lookup into its resource name and reports it in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
