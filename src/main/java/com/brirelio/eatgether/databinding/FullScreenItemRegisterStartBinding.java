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
import com.brirelio.eatgether.customView.RegisterIntoBgView;

public final class FullScreenItemRegisterStartBinding implements ViewBinding {
  @NonNull
  private final RegisterIntoBgView rootView;

  /**
   * The same object as rootView: bind passes its cast root for both parameters instead of
   * searching for it.
   */
  @NonNull
  public final RegisterIntoBgView bgView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView tvCopyright1;

  @NonNull
  public final TextView tvCopyright2;

  @NonNull
  public final PlayerView videoView;

  private FullScreenItemRegisterStartBinding(@NonNull RegisterIntoBgView rootView,
      @NonNull RegisterIntoBgView bgView, @NonNull TextView btnStart,
      @NonNull TextView tvCopyright1, @NonNull TextView tvCopyright2,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnStart = btnStart;
    this.tvCopyright1 = tvCopyright1;
    this.tvCopyright2 = tvCopyright2;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RegisterIntoBgView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenItemRegisterStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenItemRegisterStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the tree's own root is returned and parent only supplies
    // its layout params; attaching happens next, and with attachToParent true a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.full_screen_item_register_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenItemRegisterStartBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing child is reported.
      RegisterIntoBgView view = (RegisterIntoBgView) rootView;
      id = R.id.btnStart;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // Example: with btnStart present and tvCopyright_1 absent, the break leaves id at
      // R.id.tvCopyright_1, so that name is reported and the last two lookups never run.
      id = R.id.tvCopyright_1;
      TextView tvCopyright1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright1 == null) {
        break missingId;
      }

      id = R.id.tvCopyright_2;
      TextView tvCopyright2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright2 == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new FullScreenItemRegisterStartBinding((RegisterIntoBgView) rootView, view, btnStart,
          tvCopyright1, tvCopyright2, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
