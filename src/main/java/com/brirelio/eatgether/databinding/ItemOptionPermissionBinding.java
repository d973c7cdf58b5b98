/*
 * Binds the item_option_permission layout, whose root is a LinearLayout, to an icon, a
 * ToggleButton switch and a title. Inflate creates the tree, attaching it only on request, and
 * delegates to bind. Bind resolves the three ids in declared order and either returns an instance
 * with every field non-null or throws naming the first absent id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemOptionPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Held as a ToggleButton, so callers can read and set its checked state directly.
   */
  @NonNull
  public final ToggleButton tbSwitch;

  @NonNull
  public final TextView tvTitle;

  private ItemOptionPermissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ToggleButton tbSwitch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tbSwitch = tbSwitch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, not the parent. A given parent
    // still supplies layout params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_option_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionPermissionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tbSwitch;
      // A view with this id that is not a ToggleButton fails with ClassCastException at assignment
      // rather than being treated as absent.
      ToggleButton tbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tbSwitch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups succeeded. The root must be a LinearLayout for this cast to pass.
      return new ItemOptionPermissionBinding((LinearLayout) rootView, ivIcon, tbSwitch, tvTitle);
    }
    // Example: if ivIcon is present but tbSwitch is missing, the break leaves id as R.id.tbSwitch,
    // and the thrown message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
