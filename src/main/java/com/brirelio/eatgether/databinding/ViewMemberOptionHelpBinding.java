/*
 * Keeps the root and the four child views of the view_member_option_help layout in final fields,
 * assigned once through a private constructor. inflate builds the layout and then uses bind, which
 * also works on a root that was inflated elsewhere. bind resolves the children by id in a fixed
 * order. It throws on the first one absent, so a returned instance always has every field set.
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

public final class ViewMemberOptionHelpBinding implements ViewBinding {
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

  private ViewMemberOptionHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView vIcon,
      @NonNull ConstraintLayout vLeftBox, @NonNull ConstraintLayout vReceivedHost,
      @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.vIcon = vIcon;
    this.vLeftBox = vLeftBox;
    this.vReceivedHost = vReceivedHost;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout so the root's layout methods are usable without casting.
    return rootView;
  }

  @NonNull
  public static ViewMemberOptionHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberOptionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps control of attachment here; the parent, if given, only
    // contributes layout parameters. addView below requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_member_option_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberOptionHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break jumps past the constructor call to the throw below; id identifies the missing
    // view at that point.
    missingId: {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // binding exists.
      return new ViewMemberOptionHelpBinding((ConstraintLayout) rootView, vIcon, vLeftBox,
          vReceivedHost, vTitle);
    }
    // For a root lacking vIcon, id is still R.id.vIcon, so the message names vIcon and the later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
