/*
 * Binds the item_option_row_arrow layout, whose root is a LinearLayout, to two ImageViews (a left
 * icon and ivIconRight) and a TextView title. Inflate builds the tree and delegates to bind, which
 * looks up the three ids in order and returns an instance only when all are present. Otherwise it
 * throws, naming the first id it could not find.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemOptionRowArrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The second image is looked up by the id ivIconRight and must be an ImageView.
   */
  @NonNull
  public final ImageView ivIconRight;

  @NonNull
  public final TextView tvTitle;

  private ItemOptionRowArrowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIconRight = ivIconRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionRowArrowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params. The caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionRowArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns the item root. The attachToParent
    // branch then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_option_row_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionRowArrowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // ivIcon is checked first, so if every view is absent the exception names ivIcon.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconRight;
      ImageView ivIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout.
      return new ItemOptionRowArrowBinding((LinearLayout) rootView, ivIcon, ivIconRight, tvTitle);
    }
    // Example: if ivIcon and ivIconRight are found but tvTitle is not, id holds R.id.tvTitle, so
    // the message ends with that id's package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
