/*
 * Binds the views of the activity_match_daily layout to typed fields. inflate always hands its new
 * view to bind, which casts the root and then looks up eleven required children by id in field
 * order. The instance is built only when all eleven are present. The root is stored twice, as the
 * private rootView returned by getRoot and as the public currentView, which are the same object. A
 * missing child ends binding with a NullPointerException naming its resource id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.yuyakaido.android.cardstackview.CardStackView;

public final class ActivityMatchDailyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout currentView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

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
  public final ConstraintLayout vTop;

  private ActivityMatchDailyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout currentView, @NonNull ImageView ivClose, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull RelativeLayout vBottom, @NonNull CardStackView vCardStack,
      @NonNull LinearLayout vCoverHint, @NonNull CardView vDislike, @NonNull CardView vLike,
      @NonNull ConstraintLayout vTop) {
    this.rootView = rootView;
    this.currentView = currentView;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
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
  public static ActivityMatchDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root that bind expects
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_match_daily, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchDailyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before every lookup so that, on a break, it still holds the id of the view
    // that was not found.
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // at once, ahead of every missing-view check.
      RelativeLayout currentView = (RelativeLayout) rootView;

      id = R.id.ivClose;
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

      id = R.id.tvSubTitle;
      // Both text views are required; a layout without tvSubTitle fails here, before tvTitle is
      // even looked up.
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
      ConstraintLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // rootView and currentView receive the same object here, so getRoot() == currentView.
      return new ActivityMatchDailyBinding((RelativeLayout) rootView, currentView, ivClose, ivLeft,
          ivRight, tvSubTitle, tvTitle, vBottom, vCardStack, vCoverHint, vDislike, vLike, vTop);
    }
    // Converts the stored id to its resource name, so a missing tvTitle gives a message ending in
    // id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
