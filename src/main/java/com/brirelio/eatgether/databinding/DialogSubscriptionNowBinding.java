/*
 * Wraps the dialog_subscription_now layout in a holder for its LinearLayout root and seventeen
 * required child views, three of them typed with classes from the customView package. The inflate
 * overloads build the tree and pass its root to bind. bind looks up each id in declared order and
 * either returns the filled holder or throws, naming the first missing one. The holder is
 * immutable after construction, and every field refers into the single tree that getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.BgIapPurchaseIconBittersweetShadow;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogSubscriptionNowBinding implements ViewBinding {
  /**
   * Private, so the root is only reachable through getRoot, which returns it already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final ImageView ivClosed;

  @NonNull
  public final ImageView ivDeco;

  /**
   * Declared as the custom class rather than ImageView, so the view with this id must be that
   * class or bind fails with a cast error.
   */
  @NonNull
  public final BgIapPurchaseIconBittersweetShadow ivIcon;

  @NonNull
  public final ImageView ivWitnessMore;

  @NonNull
  public final CirclePhoto ivWitnessPhoto;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWitnessMessage;

  @NonNull
  public final TextView tvWitnessMore;

  @NonNull
  public final TextView tvWitnessName;

  @NonNull
  public final RelativeLayout vBg;

  @NonNull
  public final LinearLayout vBtnDonateReadme;

  @NonNull
  public final LinearLayout vDialog;

  @NonNull
  public final ConstraintLayout vPanel;

  @NonNull
  public final ConstraintLayout vWitness;

  /**
   * Private; bind is its only caller, so no instance is ever built with a missing view.
   */
  private DialogSubscriptionNowBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuyNow,
      @NonNull DialogBlurBgBlackView ivBg, @NonNull ImageView ivClosed, @NonNull ImageView ivDeco,
      @NonNull BgIapPurchaseIconBittersweetShadow ivIcon, @NonNull ImageView ivWitnessMore,
      @NonNull CirclePhoto ivWitnessPhoto, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvWitnessMessage, @NonNull TextView tvWitnessMore,
      @NonNull TextView tvWitnessName, @NonNull RelativeLayout vBg,
      @NonNull LinearLayout vBtnDonateReadme, @NonNull LinearLayout vDialog,
      @NonNull ConstraintLayout vPanel, @NonNull ConstraintLayout vWitness) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.ivBg = ivBg;
    this.ivClosed = ivClosed;
    this.ivDeco = ivDeco;
    this.ivIcon = ivIcon;
    this.ivWitnessMore = ivWitnessMore;
    this.ivWitnessPhoto = ivWitnessPhoto;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWitnessMessage = tvWitnessMessage;
    this.tvWitnessMore = tvWitnessMore;
    this.tvWitnessName = tvWitnessName;
    this.vBg = vBg;
    this.vBtnDonateReadme = vBtnDonateReadme;
    this.vDialog = vDialog;
    this.vPanel = vPanel;
    this.vWitness = vWitness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionNowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no LayoutParams from a container and is returned detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, since LayoutInflater returns the parent instead of the
    // new root when attaching, and bind needs the root; parent is still passed so LayoutParams can
    // be derived from it.
    View root = inflater.inflate(R.layout.dialog_subscription_now, parent, false);
    // Callers passing attachToParent true must also pass a non-null parent, as addView is invoked
    // on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionNowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so a break leaves id holding the failed one; if only
    // vWitness is missing, sixteen lookups succeed, id ends as R.id.vWitness and the exception
    // names it.
    missingId: {
      id = R.id.btnBuyNow;
      Button btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClosed;
      ImageView ivClosed = ViewBindings.findChildViewById(rootView, id);
      if (ivClosed == null) {
        break missingId;
      }

      id = R.id.ivDeco;
      ImageView ivDeco = ViewBindings.findChildViewById(rootView, id);
      if (ivDeco == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // Each result is cast to the local's declared type on assignment, so a view with the right
      // id but the wrong class throws ClassCastException instead of breaking out.
      BgIapPurchaseIconBittersweetShadow ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivWitnessMore;
      ImageView ivWitnessMore = ViewBindings.findChildViewById(rootView, id);
      if (ivWitnessMore == null) {
        break missingId;
      }

      id = R.id.ivWitnessPhoto;
      CirclePhoto ivWitnessPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivWitnessPhoto == null) {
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

      id = R.id.tvWitnessMessage;
      TextView tvWitnessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWitnessMessage == null) {
        break missingId;
      }

      id = R.id.tvWitnessMore;
      TextView tvWitnessMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWitnessMore == null) {
        break missingId;
      }

      id = R.id.tvWitnessName;
      TextView tvWitnessName = ViewBindings.findChildViewById(rootView, id);
      if (tvWitnessName == null) {
        break missingId;
      }

      id = R.id.vBg;
      RelativeLayout vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vBtnDonateReadme;
      LinearLayout vBtnDonateReadme = ViewBindings.findChildViewById(rootView, id);
      if (vBtnDonateReadme == null) {
        break missingId;
      }

      id = R.id.vDialog;
      LinearLayout vDialog = ViewBindings.findChildViewById(rootView, id);
      if (vDialog == null) {
        break missingId;
      }

      id = R.id.vPanel;
      ConstraintLayout vPanel = ViewBindings.findChildViewById(rootView, id);
      if (vPanel == null) {
        break missingId;
      }

      id = R.id.vWitness;
      ConstraintLayout vWitness = ViewBindings.findChildViewById(rootView, id);
      if (vWitness == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups pass; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogSubscriptionNowBinding((LinearLayout) rootView, btnBuyNow, ivBg, ivClosed,
          ivDeco, ivIcon, ivWitnessMore, ivWitnessPhoto, tvSubTitle, tvTitle, tvWitnessMessage,
          tvWitnessMore, tvWitnessName, vBg, vBtnDonateReadme, vDialog, vPanel, vWitness);
    }
    // Converts the numeric id into its package:type/entry name so the message identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
