/*
 * Binds a layout rooted in a RegisterIntoBgView that must contain the TextView tvReplyPermission.
 * inflate creates the view tree unattached, optionally adds it to a parent, and then calls bind,
 * which performs the cast and the single lookup and returns the holder.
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

public final class FullScreenUserBeenBanBinding implements ViewBinding {
  @NonNull
  private final RegisterIntoBgView rootView;

  /**
   * Not looked up by id: bind stores the cast root here, so bgView and getRoot() return the same
   * object.
   */
  @NonNull
  public final RegisterIntoBgView bgView;

  @NonNull
  public final TextView tvReplyPermission;

  private FullScreenUserBeenBanBinding(@NonNull RegisterIntoBgView rootView,
      @NonNull RegisterIntoBgView bgView, @NonNull TextView tvReplyPermission) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.tvReplyPermission = tvReplyPermission;
  }

  @Override
  @NonNull
  public RegisterIntoBgView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenUserBeenBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenUserBeenBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards makes the call return the
    // layout's own root rather than the parent, which is the view bind needs to cast.
    View root = inflater.inflate(R.layout.full_screen_user_been_ban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenUserBeenBanBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      RegisterIntoBgView view = (RegisterIntoBgView) rootView;
      id = R.id.tvReplyPermission;
      TextView tvReplyPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyPermission == null) {
        break missingId;
      }

      return new FullScreenUserBeenBanBinding((RegisterIntoBgView) rootView, view,
          tvReplyPermission);
    }
    // Reached only through the break, so id holds R.id.tvReplyPermission, the one lookup that can
    // fail here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
