/*
 * Binds the views of a top bar layout whose ConstraintLayout root holds a confirm box, a close
 * image, a title and an ImageFilterView. ViewMeetupInfoPreviewBinding.bind also uses this class on
 * its included vTop view, so these checks run both for standalone inflation and inside that larger
 * layout. bind resolves five children in order and throws a NullPointerException naming the first
 * absent one.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ViewMeetupReviewTopV7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageFilterView vNextBg;

  /**
   * Kept apart from the private root even though both are ConstraintLayouts, because it comes from
   * an id lookup, not from the root cast.
   */
  @NonNull
  public final ConstraintLayout vTop;

  private ViewMeetupReviewTopV7Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnConfirm, @NonNull ImageView ivClose, @NonNull TextView tvTitle,
      @NonNull ImageFilterView vNextBg, @NonNull ConstraintLayout vTop) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.vNextBg = vNextBg;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetupReviewTopV7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeetupReviewTopV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added with addView afterwards, so bind always gets its
    // own root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_meetup_review_top_v7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetupReviewTopV7Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      ConstraintLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vNextBg;
      ImageFilterView vNextBg = ViewBindings.findChildViewById(rootView, id);
      if (vNextBg == null) {
        break missingId;
      }

      id = R.id.vTop;
      ConstraintLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a wrong root type shows up as
      // ClassCastException while a missing child shows up as the NullPointerException below.
      return new ViewMeetupReviewTopV7Binding((ConstraintLayout) rootView, btnConfirm, ivClose,
          tvTitle, vNextBg, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
