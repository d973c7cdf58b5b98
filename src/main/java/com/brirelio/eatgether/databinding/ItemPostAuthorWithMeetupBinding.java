/*
 * Binds item_post_author_with_meetup, a LinearLayout carrying the author photo, a name container
 * llName, a meetup text, the name, the timestamp and a membership icon. bind looks up the six
 * children by id in a fixed order and constructs the binding only when every one is found.
 * Otherwise it throws with the resource name of the first missing id. Both inflate overloads end
 * in bind, so the same checks apply whether the view is inflated here or supplied by the caller.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.brirelio.eatgether.customView.SkeletonTextView;

public final class ItemPostAuthorWithMeetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final SkeletonTextView tvMeetup;

  @NonNull
  public final SkeletonTextView tvName;

  @NonNull
  public final SkeletonTextView tvTimeStamp;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  private ItemPostAuthorWithMeetupBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePhoto ivPhoto, @NonNull LinearLayout llName, @NonNull SkeletonTextView tvMeetup,
      @NonNull SkeletonTextView tvName, @NonNull SkeletonTextView tvTimeStamp,
      @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llName = llName;
    this.tvMeetup = tvMeetup;
    this.tvName = tvName;
    this.tvTimeStamp = tvTimeStamp;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostAuthorWithMeetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostAuthorWithMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root, and attaching is done
    // explicitly afterwards. A null parent is therefore fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_post_author_with_meetup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostAuthorWithMeetupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // The order is ivPhoto, llName, tvMeetup, tvName, tvTimeStamp, vipStatus, and each step sets
    // id before searching. If llName is missing, the break leaves id at R.id.llName, the last four
    // lookups never run, and the exception reports llName.
    missingId: {
      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llName;
      // Every child, including tvName and tvMeetup, is searched from rootView rather than from
      // llName. Moving a view into or out of llName in the layout therefore does not change how it
      // is found.
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvMeetup;
      SkeletonTextView tvMeetup = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetup == null) {
        break missingId;
      }

      id = R.id.tvName;
      SkeletonTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTimeStamp;
      SkeletonTextView tvTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and happens only after all six
      // lookups succeed.
      return new ItemPostAuthorWithMeetupBinding((LinearLayout) rootView, ivPhoto, llName, tvMeetup,
          tvName, tvTimeStamp, vipStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
