/*
 * Binds the VIP-donation success layout: a RelativeLayout root with a hint TextView and a Lottie
 * animation view. inflate inflates the layout and then calls bind. bind fails fast if either child
 * is missing and otherwise returns a binding whose three view references never change.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brirelio.eatgether.R;

public final class AnimeReceivedVipDonateSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final LottieAnimationView vAnime;

  private AnimeReceivedVipDonateSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvHint, @NonNull LottieAnimationView vAnime) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.vAnime = vAnime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimeReceivedVipDonateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimeReceivedVipDonateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The root is added with addView only when attachToParent is
    // true, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.anime_received_vip_donate_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimeReceivedVipDonateSuccessBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup, so after a break id still names whichever view was not
    // found. tvHint is checked before vAnime, so it is the one reported if both are missing.
    int id;
    missingId: {
      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.vAnime;
      LottieAnimationView vAnime = ViewBindings.findChildViewById(rootView, id);
      if (vAnime == null) {
        break missingId;
      }

      // Reached only when both children exist. The root cast throws ClassCastException for any
      // non-RelativeLayout root.
      return new AnimeReceivedVipDonateSuccessBinding((RelativeLayout) rootView, tvHint, vAnime);
    }
    // Reports the missing view by its resource name rather than by its raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
