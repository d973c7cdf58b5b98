/*
 * Gives typed access to the views of the dialog_center_button_one layout: the root LinearLayout
 * and fourteen child views. The only difference in types from the one-button binding is that
 * tvSubTitle here is a plain TextView. inflate always routes through bind. bind checks the
 * children in a fixed order, then either builds an instance with every field set or throws with
 * the name of the first missing id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.AnimePlusWines;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogCenterButtonOneBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, cast to LinearLayout; getRoot returns this same object every
   * time.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final public fields, written once by the private constructor, so references stay fixed for the
   * life of the binding.
   */
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llBtnBox;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final LinearLayout llPurchase;

  @NonNull
  public final RelativeLayout rlBox;

  @NonNull
  public final RelativeLayout rlSpace;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AnimePlusWines tvWine;

  /**
   * Private so that only bind can create instances, and only after it has found all fourteen child
   * views.
   */
  private DialogCenterButtonOneBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnPurchase, @NonNull DialogBlurBgBlackView ivBg, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout llBg, @NonNull LinearLayout llBtnBox, @NonNull LinearLayout llDialog,
      @NonNull LinearLayout llPanel, @NonNull LinearLayout llPurchase, @NonNull RelativeLayout rlBox,
      @NonNull RelativeLayout rlSpace, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull AnimePlusWines tvWine) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPurchase = btnPurchase;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.llBg = llBg;
    this.llBtnBox = llBtnBox;
    this.llDialog = llDialog;
    this.llPanel = llPanel;
    this.llPurchase = llPurchase;
    this.rlBox = rlBox;
    this.rlSpace = rlSpace;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWine = tvWine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root has no container layout params until
   * some later caller adds it.
   */
  @NonNull
  public static DialogCenterButtonOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on null.
   */
  @NonNull
  public static DialogCenterButtonOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root receive layout params suited to
    // parent, while keeping the return value the layout root.
    View root = inflater.inflate(R.layout.dialog_center_button_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The optional attach comes first, so a bind failure can leave the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Needs a LinearLayout root containing all fourteen ids; the first absent id throws
   * NullPointerException, and a non-LinearLayout root throws ClassCastException at the cast below.
   */
  @NonNull
  public static DialogCenterButtonOneBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id tracks the current lookup so that the break leaves it pointing at the missing view; for
      // example, a missing rlSpace leaves id equal to R.id.rlSpace.
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      id = R.id.llBtnBox;
      LinearLayout llBtnBox = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBox == null) {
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

      id = R.id.llPurchase;
      LinearLayout llPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llPurchase == null) {
        break missingId;
      }

      id = R.id.rlBox;
      RelativeLayout rlBox = ViewBindings.findChildViewById(rootView, id);
      if (rlBox == null) {
        break missingId;
      }

      id = R.id.rlSpace;
      RelativeLayout rlSpace = ViewBindings.findChildViewById(rootView, id);
      if (rlSpace == null) {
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

      id = R.id.tvWine;
      AnimePlusWines tvWine = ViewBindings.findChildViewById(rootView, id);
      if (tvWine == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the tvSubTitle passed here is a plain
      // TextView.
      return new DialogCenterButtonOneBinding((LinearLayout) rootView, btnClose, btnPurchase, ivBg,
          ivIcon, llBg, llBtnBox, llDialog, llPanel, llPurchase, rlBox, rlSpace, tvSubTitle,
          tvTitle, tvWine);
    }
    // Maps the failing numeric id to its resource name so the exception text identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
