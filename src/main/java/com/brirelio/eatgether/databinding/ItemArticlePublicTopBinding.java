/*
 * Holds direct references to the views of the item_article_public_top layout, whose root is a
 * ConstraintLayout. The root is exposed twice, through getRoot and as the field clMain. Both
 * inflate overloads build the tree and hand the root to bind. bind takes clMain from the root
 * itself, then looks up seven child views by ID in a fixed order. It creates the binding only when
 * all seven are found and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;

public final class ItemArticlePublicTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns clMain from the cast root instead of
   * looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final ImageView ivPostMain;

  @NonNull
  public final RelativeLayout rlUserPhoto;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final MembershipStatusIconView vipStatus;

  /**
   * Private, so bind's null checks are the only path to an instance.
   */
  private ItemArticlePublicTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clUser,
      @NonNull CirclePhoto ivPhoto, @NonNull ImageView ivPostMain,
      @NonNull RelativeLayout rlUserPhoto, @NonNull TextView tvPostTitle,
      @NonNull TextView tvUserName, @NonNull MembershipStatusIconView vipStatus) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clUser = clUser;
    this.ivPhoto = ivPhoto;
    this.ivPostMain = ivPostMain;
    this.rlUserPhoto = rlUserPhoto;
    this.tvPostTitle = tvPostTitle;
    this.tvUserName = tvUserName;
    this.vipStatus = vipStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlePublicTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams are built from the root's layout attributes, and the
    // caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlePublicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only shapes the root's LayoutParams. The addView below
    // attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_article_public_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlePublicTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails at once
      // with ClassCastException. clMain needs no ID lookup and so can never be the ID named in the
      // error.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // id is set before each lookup so that a break leaves it naming the missing view. For
      // example, if rlUserPhoto is absent, clUser, ivPhoto and ivPostMain are found first, and the
      // exception names R.id.rlUserPhoto.
      id = R.id.clUser;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      // The generic lookup casts to CirclePhoto on assignment, so a view of another class with
      // this ID throws ClassCastException instead of reaching the null check.
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPostMain;
      ImageView ivPostMain = ViewBindings.findChildViewById(rootView, id);
      if (ivPostMain == null) {
        break missingId;
      }

      id = R.id.rlUserPhoto;
      RelativeLayout rlUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlUserPhoto == null) {
        break missingId;
      }

      id = R.id.tvPostTitle;
      TextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vipStatus;
      MembershipStatusIconView vipStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      return new ItemArticlePublicTopBinding((ConstraintLayout) rootView, clMain, clUser, ivPhoto,
          ivPostMain, rlUserPhoto, tvPostTitle, tvUserName, vipStatus);
    }
    // Reached only by a break, since the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
