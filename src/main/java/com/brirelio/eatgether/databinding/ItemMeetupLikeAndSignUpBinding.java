/*
 * Gives typed access to the liker list, the sign-up list, their RelativeLayout box and the two
 * SkeletonTextView fields tvLikes and tvSignUp of an item_meetup_like_and_sign_up layout, whose
 * root is a LinearLayout. inflate builds the views and calls bind, which must find all five
 * children beneath the root before it creates the binding.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.SkeletonTextView;

public final class ItemMeetupLikeAndSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLikerList;

  @NonNull
  public final LinearLayout llSignUpList;

  @NonNull
  public final RelativeLayout rlBox;

  @NonNull
  public final SkeletonTextView tvLikes;

  @NonNull
  public final SkeletonTextView tvSignUp;

  private ItemMeetupLikeAndSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLikerList, @NonNull LinearLayout llSignUpList,
      @NonNull RelativeLayout rlBox, @NonNull SkeletonTextView tvLikes,
      @NonNull SkeletonTextView tvSignUp) {
    this.rootView = rootView;
    this.llLikerList = llLikerList;
    this.llSignUpList = llSignUpList;
    this.rlBox = rlBox;
    this.tvLikes = tvLikes;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetupLikeAndSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and never attaches, so the root has no
    // LayoutParams until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetupLikeAndSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meetup_like_and_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetupLikeAndSignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For a root missing only
    // tvLikes, the lookups of llLikerList, llSignUpList and rlBox succeed and the error names
    // tvLikes.
    missingId: {
      id = R.id.llLikerList;
      LinearLayout llLikerList = ViewBindings.findChildViewById(rootView, id);
      if (llLikerList == null) {
        break missingId;
      }

      id = R.id.llSignUpList;
      LinearLayout llSignUpList = ViewBindings.findChildViewById(rootView, id);
      if (llSignUpList == null) {
        break missingId;
      }

      id = R.id.rlBox;
      RelativeLayout rlBox = ViewBindings.findChildViewById(rootView, id);
      if (rlBox == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      SkeletonTextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      SkeletonTextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      // All five lookups succeeded here; the root itself must be a LinearLayout or the cast
      // throws.
      return new ItemMeetupLikeAndSignUpBinding((LinearLayout) rootView, llLikerList, llSignUpList,
          rlBox, tvLikes, tvSignUp);
    }
    // The NullPointerException carries the resource name of the first absent view, in the form
    // package:id/tvLikes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
