/*
 * Binds item_connect_fail, whose root is the app's CustomConstraintView, to a typed holder with a
 * btnConfirm button, an ivIcon image view and two text views, tvSubTitle and tvTitle. inflate
 * creates the view tree and hands it to bind. bind checks the four ids in order and builds the
 * holder only when all were found. Otherwise it throws a NullPointerException naming the first
 * missing one, and getRoot returns the same CustomConstraintView that was bound.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CustomConstraintView;

public final class ItemConnectFailBinding implements ViewBinding {
  @NonNull
  private final CustomConstraintView rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemConnectFailBinding(@NonNull CustomConstraintView rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivIcon, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivIcon = ivIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CustomConstraintView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConnectFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConnectFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent produces layout params that fit that parent while leaving it
    // unattached. The flag then decides whether addView attaches the root, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_connect_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectFailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Example: when btnConfirm and ivIcon exist but tvSubTitle and tvTitle do not, id stops at
      // R.id.tvSubTitle, so only tvSubTitle is reported.
      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a CustomConstraintView; any other root type makes this cast throw
      // ClassCastException after all four lookups succeeded.
      return new ItemConnectFailBinding((CustomConstraintView) rootView, btnConfirm, ivIcon,
          tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
