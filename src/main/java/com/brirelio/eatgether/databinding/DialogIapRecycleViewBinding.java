/*
 * Binds the dialog_iap_recycle_view layout to typed final fields. Its views include a
 * BlurringCardView, a DialogBlurBgBlackView background and a CustomContainerRecycleView list.
 * inflate builds the tree and delegates to bind, which resolves seven ids under the root. bind
 * stops with a NullPointerException on the first id it cannot find. The object holds view
 * references only and keeps no other state.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.BlurringCardView;
import com.brirelio.eatgether.customView.CustomContainerRecycleView;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogIapRecycleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlurringCardView blurringView;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  /**
   * Declared and looked up as an ImageView, so the view at id rlBg must be an ImageView or a
   * subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView rlBg;

  @NonNull
  public final RelativeLayout rlPanel;

  /**
   * This binding only holds the list view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final CustomContainerRecycleView rvList;

  private DialogIapRecycleViewBinding(@NonNull LinearLayout rootView,
      @NonNull BlurringCardView blurringView, @NonNull DialogBlurBgBlackView ivBg,
      @NonNull RelativeLayout llBg, @NonNull LinearLayout llDialog, @NonNull ImageView rlBg,
      @NonNull RelativeLayout rlPanel, @NonNull CustomContainerRecycleView rvList) {
    this.rootView = rootView;
    this.blurringView = blurringView;
    this.ivBg = ivBg;
    this.llBg = llBg;
    this.llDialog = llDialog;
    this.rlBg = rlBg;
    this.rlPanel = rlPanel;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIapRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIapRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from the parent
    // but still returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.dialog_iap_recycle_view, parent, false);
    // A null parent here with attachToParent true would fail at addView, so callers pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIapRecycleViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in field declaration order, blurringView first, which fixes which id is reported
    // when several are missing.
    missingId: {
      id = R.id.blurringView;
      BlurringCardView blurringView = ViewBindings.findChildViewById(rootView, id);
      if (blurringView == null) {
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

      id = R.id.rlBg;
      ImageView rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rlPanel;
      RelativeLayout rlPanel = ViewBindings.findChildViewById(rootView, id);
      if (rlPanel == null) {
        break missingId;
      }

      id = R.id.rvList;
      CustomContainerRecycleView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only after all seven views were found. The root is cast to LinearLayout, so a
      // layout with another root type throws here.
      return new DialogIapRecycleViewBinding((LinearLayout) rootView, blurringView, ivBg, llBg,
          llDialog, rlBg, rlPanel, rvList);
    }
    // For example, if rvList is absent, the six earlier views were found and the message carries
    // the resource name of rvList taken from the id variable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
