/*
 * Gives typed access to the views of the activity_edit_meetup_photo layout. inflate builds the
 * tree and hands its root to bind. bind looks up nine children in a fixed order and binds the
 * content section through ContentEditMeetupPhotoBinding. It then either returns a fully populated
 * instance or throws, naming the first id that could not be found.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityEditMeetupPhotoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A nested binding for the content section, not a plain view.
   */
  @NonNull
  public final ContentEditMeetupPhotoBinding content;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vBack;

  @NonNull
  public final ConstraintLayout vNext;

  @NonNull
  public final ImageFilterView vNextBg;

  @NonNull
  public final TextView vNextText;

  @NonNull
  public final ConstraintLayout vTop;

  /**
   * Private, so instances come only from bind, after every lookup has passed.
   */
  private ActivityEditMeetupPhotoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ContentEditMeetupPhotoBinding content,
      @NonNull ImageFilterView ivPhoto, @NonNull TextView tvTitle, @NonNull ImageView vBack,
      @NonNull ConstraintLayout vNext, @NonNull ImageFilterView vNextBg,
      @NonNull TextView vNextText, @NonNull ConstraintLayout vTop) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.content = content;
    this.ivPhoto = ivPhoto;
    this.tvTitle = tvTitle;
    this.vBack = vBack;
    this.vNext = vNext;
    this.vNextBg = vNextBg;
    this.vNextText = vNextText;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMeetupPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMeetupPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's root rather than parent; parent
    // still shapes the root's layout params before the optional addView.
    View root = inflater.inflate(R.layout.activity_edit_meetup_photo, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMeetupPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below
    // instead of repeating the throw.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Content is bound before the remaining lookups, so an error inside it surfaces even if a
      // later top-level view is also missing.
      ContentEditMeetupPhotoBinding binding_content = ContentEditMeetupPhotoBinding.bind(content);

      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBack;
      ImageView vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.vNext;
      ConstraintLayout vNext = ViewBindings.findChildViewById(rootView, id);
      if (vNext == null) {
        break missingId;
      }

      id = R.id.vNextBg;
      ImageFilterView vNextBg = ViewBindings.findChildViewById(rootView, id);
      if (vNextBg == null) {
        break missingId;
      }

      id = R.id.vNextText;
      TextView vNextText = ViewBindings.findChildViewById(rootView, id);
      if (vNextText == null) {
        break missingId;
      }

      id = R.id.vTop;
      ConstraintLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; otherwise it throws
      // ClassCastException here.
      return new ActivityEditMeetupPhotoBinding((CoordinatorLayout) rootView, appBar, binding_content,
          ivPhoto, tvTitle, vBack, vNext, vNextBg, vNextText, vTop);
    }
    // For example, if the first eight views are found but vTop is not, id holds R.id.vTop and
    // getResourceName turns it into a package:id/vTop name. The lookups already done are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
