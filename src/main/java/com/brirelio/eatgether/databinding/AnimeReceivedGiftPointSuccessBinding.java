/*
 * Binds the gift-point success layout, a RelativeLayout root holding a hint TextView and a Lottie
 * animation view. The inflate methods inflate the layout and delegate to bind. bind requires both
 * children and returns a binding that keeps the three views for its lifetime.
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

public final class AnimeReceivedGiftPointSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final LottieAnimationView vAnime;

  private AnimeReceivedGiftPointSuccessBinding(@NonNull RelativeLayout rootView,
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
  public static AnimeReceivedGiftPointSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimeReceivedGiftPointSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the root to parent itself; attachToParent
    // set to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.anime_received_gift_point_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimeReceivedGiftPointSuccessBinding bind(@NonNull View rootView) {
    // id records the ID under lookup, so a failed lookup can report which view was missing once
    // the labelled block is left.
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

      // The unchecked cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new AnimeReceivedGiftPointSuccessBinding((RelativeLayout) rootView, tvHint, vAnime);
    }
    // Converts the ID to its resource name so the NullPointerException message names the absent
    // view, for example tvHint when the hint is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
