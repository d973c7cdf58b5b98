/*
 * Maps the dialog_basal_list layout onto six typed fields under a LinearLayout root. The fields
 * are a BlurringCardView, a DialogBlurBgBlackView, a CustomContainerRecycleView list and the
 * RelativeLayout and LinearLayout containers. inflate builds the tree, and bind resolves each
 * child in a fixed order before the private constructor stores them. A missing child ends binding
 * with a NullPointerException naming its resource.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogBasalListBinding implements ViewBinding {
  /**
   * Private root, returned as a LinearLayout by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's blurring card view; a different class under blurringView would fail the
   * cast when the lookup result is assigned.
   */
  @NonNull
  public final BlurringCardView blurringView;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final RelativeLayout rlPanel;

  /**
   * Exposed as the custom recycler container type, so callers use it without casting.
   */
  @NonNull
  public final CustomContainerRecycleView rvContainer;

  /**
   * Only bind reaches this, after all six lookups succeed.
   */
  private DialogBasalListBinding(@NonNull LinearLayout rootView,
      @NonNull BlurringCardView blurringView, @NonNull DialogBlurBgBlackView ivBg,
      @NonNull RelativeLayout llBg, @NonNull LinearLayout llDialog,
      @NonNull RelativeLayout rlPanel, @NonNull CustomContainerRecycleView rvContainer) {
    this.rootView = rootView;
    this.blurringView = blurringView;
    this.ivBg = ivBg;
    this.llBg = llBg;
    this.llDialog = llDialog;
    this.rlPanel = rlPanel;
    this.rvContainer = rvContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBasalListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBasalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params from it; attachToRoot stays
    // false so that addView below is the only attach.
    View root = inflater.inflate(R.layout.dialog_basal_list, parent, false);
    // With attachToParent true the parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view holding these IDs, searching its children rather than matching
   * rootView itself.
   */
  @NonNull
  public static DialogBasalListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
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

      id = R.id.rlPanel;
      RelativeLayout rlPanel = ViewBindings.findChildViewById(rootView, id);
      if (rlPanel == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      CustomContainerRecycleView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      // The LinearLayout cast is checked last, so a wrong root type surfaces as ClassCastException
      // only when every child exists.
      return new DialogBasalListBinding((LinearLayout) rootView, blurringView, ivBg, llBg, llDialog,
          rlPanel, rvContainer);
    }
    // id names the first lookup that returned null, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
