/*
 * Binds the full_screen_connectionless layout, whose root is a RegisterIntoBgView holding a
 * required btnStop TextView. bind exposes the root twice, as rootView and bgView. It then looks up
 * btnStop and throws with that id's resource name when it is missing.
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

public final class FullScreenConnectionlessBinding implements ViewBinding {
  @NonNull
  private final RegisterIntoBgView rootView;

  /**
   * Same instance as the root; it is set from a cast of rootView, not from an id lookup.
   */
  @NonNull
  public final RegisterIntoBgView bgView;

  @NonNull
  public final TextView btnStop;

  private FullScreenConnectionlessBinding(@NonNull RegisterIntoBgView rootView,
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
  public static FullScreenConnectionlessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenConnectionlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_screen_connectionless, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenConnectionlessBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast runs before id is set, so a root of the wrong type ends in a ClassCastException,
      // never in the missing-view error below.
      RegisterIntoBgView bgView = (RegisterIntoBgView) rootView;

      id = R.id.btnStop;
      TextView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      return new FullScreenConnectionlessBinding((RegisterIntoBgView) rootView, bgView, btnStop);
    }
    // Only the btnStop lookup can break out of the block, so id always holds R.id.btnStop when
    // this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
