/*
 * Exposes the five ImageButton tabs of the item_profile_tab layout as fields on a binding whose
 * root is a LinearLayout. Callers get an instance from inflate, which inflates and then calls
 * bind, or from bind on a root they already hold. bind requires every button and fails on the
 * first one absent. The resulting fields are final and all point into that one view tree.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemProfileTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnFansGroup;

  @NonNull
  public final ImageButton btnMeetup;

  @NonNull
  public final ImageButton btnPost;

  @NonNull
  public final ImageButton btnProfile;

  @NonNull
  public final ImageButton btnReview;

  private ItemProfileTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnFansGroup, @NonNull ImageButton btnMeetup,
      @NonNull ImageButton btnPost, @NonNull ImageButton btnProfile,
      @NonNull ImageButton btnReview) {
    this.rootView = rootView;
    this.btnFansGroup = btnFansGroup;
    this.btnMeetup = btnMeetup;
    this.btnPost = btnPost;
    this.btnProfile = btnProfile;
    this.btnReview = btnReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is accepted here only because attachToParent is false, so addView is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters while this method controls
    // attachment. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_profile_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileTabBinding bind(@NonNull View rootView) {
    int id;
    // Buttons are looked up as btnFansGroup, btnMeetup, btnPost, btnProfile, btnReview, with id
    // tracking the current one. A miss on btnPost, say, leaves id at R.id.btnPost for the message
    // below.
    missingId: {
      id = R.id.btnFansGroup;
      ImageButton btnFansGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnFansGroup == null) {
        break missingId;
      }

      id = R.id.btnMeetup;
      ImageButton btnMeetup = ViewBindings.findChildViewById(rootView, id);
      if (btnMeetup == null) {
        break missingId;
      }

      id = R.id.btnPost;
      ImageButton btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.btnProfile;
      ImageButton btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btnReview;
      ImageButton btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      // The cast to LinearLayout matches getRoot's return type, and a different root type fails
      // here with ClassCastException. All five buttons share a type, so argument order alone
      // decides which field gets which view.
      return new ItemProfileTabBinding((LinearLayout) rootView, btnFansGroup, btnMeetup, btnPost,
          btnProfile, btnReview);
    }
    // Only a break reaches this line, so id always names a view that the root does not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
