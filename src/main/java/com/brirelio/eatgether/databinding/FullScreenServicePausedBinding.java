/*
 * Binds a layout whose root must be a RegisterIntoBgView and which holds one required TextView,
 * btnStop. Both inflate overloads end in bind, which casts the root, looks the button up among its
 * descendants and throws a NullPointerException naming the id if it is absent.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.RegisterIntoBgView;

public final class FullScreenServicePausedBinding implements ViewBinding {
  @NonNull
  private final RegisterIntoBgView rootView;

  /**
   * The same object as rootView: bind casts the root once and passes it for both parameters.
   */
  @NonNull
  public final RegisterIntoBgView bgView;

  @NonNull
  public final TextView btnStop;

  private FullScreenServicePausedBinding(@NonNull RegisterIntoBgView rootView,
      @NonNull RegisterIntoBgView bgView, @NonNull TextView btnStop) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnStop = btnStop;
  }

  @Override
  @NonNull
  public RegisterIntoBgView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenServicePausedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenServicePausedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for the root's layout params;
    // attaching happens in the next step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.full_screen_service_paused, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenServicePausedBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A root that is not a RegisterIntoBgView throws ClassCastException here, before btnStop is
      // searched.
      RegisterIntoBgView view = (RegisterIntoBgView) rootView;
      id = R.id.btnStop;
      TextView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      return new FullScreenServicePausedBinding((RegisterIntoBgView) rootView, view, btnStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
