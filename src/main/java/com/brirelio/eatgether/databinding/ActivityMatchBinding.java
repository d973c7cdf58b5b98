/*
 * Holds typed references to the views of the activity_match layout so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id and calls the private constructor only when all of them exist,
 * so every public field is non-null once an instance exists. A missing child ends binding with a
 * NullPointerException that names the resource id. vBoost is held as a nested
 * IncludeBoostButtonBinding rather than as a plain view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.yuyakaido.android.cardstackview.CardStackView;

public final class ActivityMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final IncludeBoostButtonBinding vBoost;

  @NonNull
  public final RelativeLayout vBottom;

  @NonNull
  public final CardStackView vCardStack;

  @NonNull
  public final LinearLayout vCoverHint;

  @NonNull
  public final CardView vDislike;

  @NonNull
  public final CardView vLike;

  @NonNull
  public final RelativeLayout vTop;

  private ActivityMatchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull IncludeBoostButtonBinding vBoost, @NonNull RelativeLayout vBottom,
      @NonNull CardStackView vCardStack, @NonNull LinearLayout vCoverHint, @NonNull CardView vDislike,
      @NonNull CardView vLike, @NonNull RelativeLayout vTop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.vBoost = vBoost;
    this.vBottom = vBottom;
    this.vCardStack = vCardStack;
    this.vCoverHint = vCoverHint;
    this.vDislike = vDislike;
    this.vLike = vLike;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, so it returns the layout's own root rather
    // than the parent, and bind receives that root; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_match, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores id before its lookup, so after a break the variable names the view that
    // failed. Checks run in field order, so if ivClose and vLike are both absent, ivClose is the
    // one reported.
    missingId: {
      id = R.id.ivClose;
      // findChildViewById searches beneath rootView and does not match rootView itself.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.vBoost;
      View vBoost = ViewBindings.findChildViewById(rootView, id);
      if (vBoost == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      IncludeBoostButtonBinding binding_vBoost = IncludeBoostButtonBinding.bind(vBoost);

      id = R.id.vBottom;
      RelativeLayout vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vCardStack;
      CardStackView vCardStack = ViewBindings.findChildViewById(rootView, id);
      if (vCardStack == null) {
        break missingId;
      }

      id = R.id.vCoverHint;
      LinearLayout vCoverHint = ViewBindings.findChildViewById(rootView, id);
      if (vCoverHint == null) {
        break missingId;
      }

      id = R.id.vDislike;
      CardView vDislike = ViewBindings.findChildViewById(rootView, id);
      if (vDislike == null) {
        break missingId;
      }

      id = R.id.vLike;
      CardView vLike = ViewBindings.findChildViewById(rootView, id);
      if (vLike == null) {
        break missingId;
      }

      id = R.id.vTop;
      RelativeLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityMatchBinding((RelativeLayout) rootView, ivClose, ivLeft, ivRight,
          binding_vBoost, vBottom, vCardStack, vCoverHint, vDislike, vLike, vTop);
    }
    // getResourceName turns the numeric id into a readable name, so a missing vLike yields a
    // message ending in id/vLike.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
