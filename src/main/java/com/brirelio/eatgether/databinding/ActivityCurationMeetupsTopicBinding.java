/*
 * Turns the activity_curation_meetups_topic layout into one object of typed view references.
 * Inflate creates the view tree and passes its root to bind, which finds each child by id and
 * builds the binding; bind can also be called alone on a view tree inflated elsewhere. GetRoot
 * returns the ConstraintLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CurationMeetupListView;

/**
 * Typed references to the views of R.layout.activity_curation_meetups_topic. Every field is non-null
 * because the only constructor is private and is called from bind only after every lookup has
 * succeeded.
 */
public final class ActivityCurationMeetupsTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final LinearLayout vBtnArea;

  @NonNull
  public final CurationMeetupListView vMeetupList;

  private ActivityCurationMeetupsTopicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivFilter, @NonNull TextView tvArea, @NonNull LinearLayout vBtnArea, @NonNull CurationMeetupListView vMeetupList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.tvArea = tvArea;
    this.vBtnArea = vBtnArea;
    this.vMeetupList = vMeetupList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurationMeetupsTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and is not attached anywhere; the
    // caller attaches it itself, e.g. through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurationMeetupsTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with its parent's layout params but never attached here, so it is added
    // below only on request; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_curation_meetups_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurationMeetupsTopicBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed; id then still holds that view's id, so
    // the exception names the first missing view, in the order ivBack, ivFilter, tvArea, vBtnArea,
    // vMeetupList.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.vBtnArea;
      LinearLayout vBtnArea = ViewBindings.findChildViewById(rootView, id);
      if (vBtnArea == null) {
        break missingId;
      }

      id = R.id.vMeetupList;
      CurationMeetupListView vMeetupList = ViewBindings.findChildViewById(rootView, id);
      if (vMeetupList == null) {
        break missingId;
      }

      // The cast requires the given root itself to be a ConstraintLayout; any other view type
      // throws ClassCastException.
      return new ActivityCurationMeetupsTopicBinding((ConstraintLayout) rootView, ivBack, ivFilter, tvArea, vBtnArea, vMeetupList);
    }
    // getResourceName gives the full "package:id/name" form, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
