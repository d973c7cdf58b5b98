/*
 * Turns the dialog_situation_guided layout into a typed holder for its root ConstraintLayout and
 * fourteen required child views, so callers reach each view through a field instead of repeated id
 * lookups. Both inflate overloads build the view tree and hand its root to bind. bind searches
 * every id in a fixed order and either returns a filled holder or throws, naming the first id it
 * could not find. Every field is final and points into that one tree, the same one getRoot
 * returns.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;

public final class DialogSituationGuidedBinding implements ViewBinding {
  /**
   * Private and typed as the layout's root class; callers reach it through getRoot, which is how
   * the ViewBinding interface exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clSituationBanner;

  @NonNull
  public final CirclePhoto ivIsFollow;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final ImageView ivSituation;

  @NonNull
  public final ImageView ivVipDouble;

  @NonNull
  public final LinearLayout llGuided;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvMainBanner;

  @NonNull
  public final TextView tvSituation;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipDouble;

  /**
   * Private, so bind is the only way in, and every instance has passed all fourteen null checks
   * before its fields are set.
   */
  private DialogSituationGuidedBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clSituationBanner,
      @NonNull CirclePhoto ivIsFollow, @NonNull CirclePhoto ivPhoto,
      @NonNull ImageView ivSituation, @NonNull ImageView ivVipDouble,
      @NonNull LinearLayout llGuided, @NonNull TextView tvMain, @NonNull TextView tvMainBanner,
      @NonNull TextView tvSituation, @NonNull TextView tvSub, @NonNull TextView tvTitle,
      @NonNull TextView tvVipDouble) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clMain = clMain;
    this.clSituationBanner = clSituationBanner;
    this.ivIsFollow = ivIsFollow;
    this.ivPhoto = ivPhoto;
    this.ivSituation = ivSituation;
    this.ivVipDouble = ivVipDouble;
    this.llGuided = llGuided;
    this.tvMain = tvMain;
    this.tvMainBanner = tvMainBanner;
    this.tvSituation = tvSituation;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
    this.tvVipDouble = tvVipDouble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no LayoutParams from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static DialogSituationGuidedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSituationGuidedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, because LayoutInflater would
    // otherwise return the parent rather than the new root, and bind needs the layout's own root;
    // passing parent still lets the inflater build LayoutParams that fit it.
    View root = inflater.inflate(R.layout.dialog_situation_guided, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSituationGuidedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so after a break id names exactly the view that failed;
    // for example, if btnClose and clMain are found but clSituationBanner is not, id is left at
    // R.id.clSituationBanner and the eleven later lookups never run.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clSituationBanner;
      ConstraintLayout clSituationBanner = ViewBindings.findChildViewById(rootView, id);
      if (clSituationBanner == null) {
        break missingId;
      }

      id = R.id.ivIsFollow;
      CirclePhoto ivIsFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivIsFollow == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivSituation;
      ImageView ivSituation = ViewBindings.findChildViewById(rootView, id);
      if (ivSituation == null) {
        break missingId;
      }

      id = R.id.ivVipDouble;
      ImageView ivVipDouble = ViewBindings.findChildViewById(rootView, id);
      if (ivVipDouble == null) {
        break missingId;
      }

      id = R.id.llGuided;
      LinearLayout llGuided = ViewBindings.findChildViewById(rootView, id);
      if (llGuided == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvMainBanner;
      TextView tvMainBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvMainBanner == null) {
        break missingId;
      }

      id = R.id.tvSituation;
      TextView tvSituation = ViewBindings.findChildViewById(rootView, id);
      if (tvSituation == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVipDouble;
      TextView tvVipDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDouble == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new DialogSituationGuidedBinding((ConstraintLayout) rootView, btnClose, clMain,
          clSituationBanner, ivIsFollow, ivPhoto, ivSituation, ivVipDouble, llGuided, tvMain,
          tvMainBanner, tvSituation, tvSub, tvTitle, tvVipDouble);
    }
    // getResourceName yields the full package:type/entry form, so the message names the view
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
