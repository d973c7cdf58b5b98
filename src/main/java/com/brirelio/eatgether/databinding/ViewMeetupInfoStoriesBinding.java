/*
 * Holds typed references to the views of a meetup stories layout whose root is a
 * CustomConstraintView. inflate inflates the layout and passes its root to bind. bind looks up a
 * guideline, a text view and two included article layouts, wraps the includes in their own binding
 * classes, and returns them together with the root. A required child that is missing stops binding
 * with a NullPointerException naming its id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CustomConstraintView;

public final class ViewMeetupInfoStoriesBinding implements ViewBinding {
  @NonNull
  private final CustomConstraintView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ItemArticlePrivateBinding vArticlePrivate;

  @NonNull
  public final ItemArticlePublicBinding vArticlePublic;

  /**
   * Holds the same object as the private root, because bind assigns the cast root to both.
   */
  @NonNull
  public final CustomConstraintView vBox;

  private ViewMeetupInfoStoriesBinding(@NonNull CustomConstraintView rootView,
      @NonNull Guideline guideline, @NonNull TextView tvMore,
      @NonNull ItemArticlePrivateBinding vArticlePrivate,
      @NonNull ItemArticlePublicBinding vArticlePublic, @NonNull CustomConstraintView vBox) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvMore = tvMore;
    this.vArticlePrivate = vArticlePrivate;
    this.vArticlePublic = vArticlePublic;
    this.vBox = vBox;
  }

  @Override
  @NonNull
  public CustomConstraintView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetupInfoStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeetupInfoStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params, and attachment is done afterwards with
    // addView, so bind always receives the inflated root; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_meetup_info_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetupInfoStoriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.vArticlePrivate;
      // Both article includes are fetched as plain Views and handed to their own bind; a miss at
      // this level is reported as R.id.vArticlePrivate or R.id.vArticlePublic.
      View vArticlePrivate = ViewBindings.findChildViewById(rootView, id);
      if (vArticlePrivate == null) {
        break missingId;
      }
      ItemArticlePrivateBinding binding_vArticlePrivate = ItemArticlePrivateBinding.bind(vArticlePrivate);

      id = R.id.vArticlePublic;
      View vArticlePublic = ViewBindings.findChildViewById(rootView, id);
      if (vArticlePublic == null) {
        break missingId;
      }
      ItemArticlePublicBinding binding_vArticlePublic = ItemArticlePublicBinding.bind(vArticlePublic);

      // The root is cast only after all four lookups succeed, so a root of another type fails with
      // ClassCastException rather than with the missing-view message.
      CustomConstraintView vBox = (CustomConstraintView) rootView;

      return new ViewMeetupInfoStoriesBinding((CustomConstraintView) rootView, guideline, tvMore,
          binding_vArticlePrivate, binding_vArticlePublic, vBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
