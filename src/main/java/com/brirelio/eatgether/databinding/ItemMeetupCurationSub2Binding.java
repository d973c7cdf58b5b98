/*
 * Binds the item_meetup_curation_sub_2 layout, whose root is a BlurringCardView holding one
 * required text view. inflate builds and optionally attaches the tree, then bind finds tvTitle or
 * throws with its resource name.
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
import com.brirelio.eatgether.customView.BlurringCardView;

public final class ItemMeetupCurationSub2Binding implements ViewBinding {
  /**
   * The root itself is the custom BlurringCardView, so getRoot returns that type directly.
   */
  @NonNull
  private final BlurringCardView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemMeetupCurationSub2Binding(@NonNull BlurringCardView rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BlurringCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetupCurationSub2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupCurationSub2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meetup_curation_sub_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupCurationSub2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a BlurringCardView; any other root class throws
      // ClassCastException.
      return new ItemMeetupCurationSub2Binding((BlurringCardView) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
