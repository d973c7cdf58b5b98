/*
 * Binds the block row layout to final public fields: a ConstraintLayout root with an icon, a title
 * and two nested ConstraintLayouts. inflate builds the view tree and passes it to bind. bind
 * requires all four children, checks them in the order icon, left box, received host, title, and
 * throws naming the first absent one. Unlike the version and alias-id rows, it has no hint text
 * view.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ViewMemberOptionBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vIcon;

  @NonNull
  public final ConstraintLayout vLeftBox;

  @NonNull
  public final ConstraintLayout vReceivedHost;

  @NonNull
  public final TextView vTitle;

  /**
   * Private; bind passes in views it has already null-checked.
   */
  private ViewMemberOptionBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vIcon, @NonNull ConstraintLayout vLeftBox,
      @NonNull ConstraintLayout vReceivedHost, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.vIcon = vIcon;
    this.vLeftBox = vLeftBox;
    this.vReceivedHost = vReceivedHost;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberOptionBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberOptionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView runs only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_member_option_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberOptionBlockBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // With vIcon present and vLeftBox missing, the break leaves id at R.id.vLeftBox and that
      // name is reported.
      id = R.id.vIcon;
      ImageView vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.vLeftBox;
      ConstraintLayout vLeftBox = ViewBindings.findChildViewById(rootView, id);
      if (vLeftBox == null) {
        break missingId;
      }

      id = R.id.vReceivedHost;
      ConstraintLayout vReceivedHost = ViewBindings.findChildViewById(rootView, id);
      if (vReceivedHost == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ViewMemberOptionBlockBinding((ConstraintLayout) rootView, vIcon, vLeftBox,
          vReceivedHost, vTitle);
    }
    // Converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
