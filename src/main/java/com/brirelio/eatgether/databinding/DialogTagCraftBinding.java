/*
 * Wraps the dialog_tag_craft layout in a holder for its RelativeLayout root and nine required
 * child views, among them the EditText etInput. The inflate overloads build the tree and pass its
 * root to bind. bind resolves every id in declared order and either returns the holder or throws,
 * naming the first id it could not find.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogTagCraftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout llBg;

  /**
   * Typed as ConstraintLayout, so callers get ConstraintLayout methods on it without casting, and
   * bind requires the view with this id to be one.
   */
  @NonNull
  public final ConstraintLayout llPanel;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after all nine lookups have succeeded.
   */
  private DialogTagCraftBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etInput, @NonNull DialogBlurBgBlackView ivBg, @NonNull ImageView ivBtn,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout llBg,
      @NonNull ConstraintLayout llPanel, @NonNull RelativeLayout rlDialog,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etInput = etInput;
    this.ivBg = ivBg;
    this.ivBtn = ivBtn;
    this.ivIcon = ivIcon;
    this.llBg = llBg;
    this.llPanel = llPanel;
    this.rlDialog = rlDialog;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTagCraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTagCraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root instead of parent, which is what
    // bind needs; passing parent still lets it build fitting LayoutParams.
    View root = inflater.inflate(R.layout.dialog_tag_craft, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTagCraftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If btnConfirm, etInput and ivBg are found but ivBtn is not, the break leaves id at
    // R.id.ivBtn and ivIcon through tvTitle are never searched.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llBg;
      RelativeLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llPanel;
      ConstraintLayout llPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPanel == null) {
        break missingId;
      }

      id = R.id.rlDialog;
      RelativeLayout rlDialog = ViewBindings.findChildViewById(rootView, id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new DialogTagCraftBinding((RelativeLayout) rootView, btnConfirm, etInput, ivBg, ivBtn,
          ivIcon, llBg, llPanel, rlDialog, tvTitle);
    }
    // Resolves the failed id to its full resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
