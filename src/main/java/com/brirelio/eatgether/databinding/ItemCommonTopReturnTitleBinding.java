/*
 * Binds item_common_top_return_title to a holder with a ConstraintLayout root, an ivBtn image
 * view, a tvTitle text view and a vUserGuideIcon of the app's own UserGuideIcon type. Either
 * inflate overload builds the view tree and passes it to bind. bind finds the three children by id
 * in order and calls the private constructor only when all were found. Otherwise it throws a
 * NullPointerException naming the first absent id.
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
import com.brirelio.eatgether.customView.UserGuideIcon;

public final class ItemCommonTopReturnTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserGuideIcon vUserGuideIcon;

  private ItemCommonTopReturnTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBtn, @NonNull TextView tvTitle,
      @NonNull UserGuideIcon vUserGuideIcon) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
    this.tvTitle = tvTitle;
    this.vUserGuideIcon = vUserGuideIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTopReturnTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTopReturnTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent to build matching layout params but does not attach. Attachment is
    // done once below, and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.item_common_top_return_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTopReturnTitleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ivBtn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a view under this id that is not a
      // UserGuideIcon throws ClassCastException on this assignment rather than being treated as
      // missing.
      id = R.id.vUserGuideIcon;
      UserGuideIcon vUserGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (vUserGuideIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the three children were all
      // verified non-null before it.
      return new ItemCommonTopReturnTitleBinding((ConstraintLayout) rootView, ivBtn, tvTitle,
          vUserGuideIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
