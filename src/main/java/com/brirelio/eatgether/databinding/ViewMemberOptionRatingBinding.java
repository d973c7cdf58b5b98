/*
 * Holds typed references to the four id-named child views of the view_member_option_rating layout
 * and to its ConstraintLayout root. Both inflate overloads inflate the layout and hand the root to
 * bind. bind checks each required id in turn and constructs the binding only after every lookup
 * succeeds. An instance is therefore never seen with a missing child.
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

public final class ViewMemberOptionRatingBinding implements ViewBinding {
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

  private ViewMemberOptionRatingBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewMemberOptionRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is inflated without a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberOptionRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params; attachment happens solely through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_member_option_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberOptionRatingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each break leaves id at the failing lookup: a missing vLeftBox exits with id equal to
      // R.id.vLeftBox, and vReceivedHost and vTitle are never searched.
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

      // Reached only when all four lookups returned non-null; the root must be a ConstraintLayout
      // for the cast.
      return new ViewMemberOptionRatingBinding((ConstraintLayout) rootView, vIcon, vLeftBox,
          vReceivedHost, vTitle);
    }
    // The resource name of the first missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
