/*
 * Exposes the icon, toggle and title children of an inflated item_meetup_history_switch layout as
 * final typed fields beside its LinearLayout root. Both inflate overloads feed the new tree to
 * bind, the only caller of the private constructor, which either finds all three children or
 * throws naming the first one absent.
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

public final class ItemMeetupHistorySwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ToggleButton tbSwitch;

  @NonNull
  public final TextView tvTitle;

  private ItemMeetupHistorySwitchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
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
  public static ItemMeetupHistorySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupHistorySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes root the layout's own root instead of the parent,
    // while a non-null parent still supplies its layout params. The view is attached by hand
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_meetup_history_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupHistorySwitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so breaking out leaves it at the first missing view: with
    // ivIcon found and tbSwitch absent, the message ends in a name like package:id/tbSwitch.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tbSwitch;
      ToggleButton tbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tbSwitch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemMeetupHistorySwitchBinding((LinearLayout) rootView, ivIcon, tbSwitch,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
