/*
 * Binds the wine-donation success layout, made of a RelativeLayout root, a hint TextView and a
 * Lottie animation view. Both inflate overloads end in bind. bind finds the two required children
 * by ID and wraps them with the root in an immutable binding, or throws if either child is absent.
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

public final class AnimeReceivedWineDonateSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final LottieAnimationView vAnime;

  private AnimeReceivedWineDonateSuccessBinding(@NonNull RelativeLayout rootView,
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
  public static AnimeReceivedWineDonateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimeReceivedWineDonateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build LayoutParams from the
    // root's layout_ attributes. Attaching happens separately, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.anime_received_wine_donate_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimeReceivedWineDonateSuccessBinding bind(@NonNull View rootView) {
    // The lookup order is tvHint, then vAnime. id always holds the ID of the current lookup, so
    // the error names the first view that is missing.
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

      // The RelativeLayout cast is unchecked and throws ClassCastException if the layout's root
      // has another type.
      return new AnimeReceivedWineDonateSuccessBinding((RelativeLayout) rootView, tvHint, vAnime);
    }
    // The exception is thrown only after a lookup has returned null, with the full resource name
    // of that ID in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
