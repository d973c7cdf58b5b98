/*
 * Gives typed, non-null access to the ConstraintLayout root of view_member_option_search and four
 * of its children, found by ID. Both inflate overloads end in bind, which alone builds an instance
 * and does so only after every child is found. ViewMemberOptionSelfBinding.bind also calls it
 * directly on its vSearch row. A missing child ends bind with a NullPointerException naming that
 * child.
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

public final class ViewMemberOptionSearchBinding implements ViewBinding {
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

  private ViewMemberOptionSearchBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewMemberOptionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false keeps the inflater from attaching while still letting
   * parent supply layout parameters. The view is attached afterward only when asked, and that step
   * needs a non-null parent.
   */
  @NonNull
  public static ViewMemberOptionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_member_option_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberOptionSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the order vIcon, vLeftBox, vReceivedHost, vTitle and stop at the first null,
    // so only the first missing child is reported even if several are absent.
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

      return new ViewMemberOptionSearchBinding((ConstraintLayout) rootView, vIcon, vLeftBox,
          vReceivedHost, vTitle);
    }
    // Reached only through a break; getResourceName turns the stored id into the child's full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
