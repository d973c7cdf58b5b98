/*
 * Binds the full_screen_item_landing layout, whose root is an IntoBgView holding a TextView and a
 * media3 PlayerView. bind finds the two children by id in that order and throws, naming the first
 * one missing. Otherwise it builds the binding with the root also stored as viewRoot.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.IntoBgView;

public final class FullScreenItemLandingBinding implements ViewBinding {
  @NonNull
  private final IntoBgView rootView;

  @NonNull
  public final TextView tvCopyright;

  /**
   * A media3 PlayerView; this binding only holds the reference and attaches no player to it.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Same object as rootView, taken from a cast of the root rather than an id lookup.
   */
  @NonNull
  public final IntoBgView viewRoot;

  private FullScreenItemLandingBinding(@NonNull IntoBgView rootView,
      @NonNull TextView tvCopyright, @NonNull PlayerView videoView,
      @NonNull IntoBgView viewRoot) {
    this.rootView = rootView;
    this.tvCopyright = tvCopyright;
    this.videoView = videoView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public IntoBgView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenItemLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenItemLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_screen_item_landing, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenItemLandingBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tvCopyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Cast after both lookups, so a missing child is reported before a wrong root type raises a
      // ClassCastException.
      IntoBgView viewRoot = (IntoBgView) rootView;

      return new FullScreenItemLandingBinding((IntoBgView) rootView, tvCopyright, videoView,
          viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
