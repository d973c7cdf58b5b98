/*
 * Binds the view_inner_meetup_v7 layout, whose root is a CardView, to final fields for four
 * guidelines, an image view and four text views. inflate builds the tree and passes it to bind,
 * which resolves every child by ID before calling the private constructor. Every field is
 * therefore non-null and fixed once the binding exists. A child missing from the tree makes bind
 * throw an exception naming the first such ID.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ViewInnerMeetupV7Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The four guidelines are required just like the visible views. Removing one from the layout
   * makes bind fail even though the guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageFilterView ivPhoto;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTimeStamp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance has passed bind's complete set of lookups.
   */
  private ViewInnerMeetupV7Binding(@NonNull CardView rootView, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull ImageFilterView ivPhoto,
      @NonNull TextView tvDescription, @NonNull TextView tvLocation, @NonNull TextView tvTimeStamp,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.ivPhoto = ivPhoto;
    this.tvDescription = tvDescription;
    this.tvLocation = tvLocation;
    this.tvTimeStamp = tvTimeStamp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInnerMeetupV7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInnerMeetupV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the LayoutParams type for the root. Attachment is done by the
    // explicit addView, which requires a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_inner_meetup_v7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInnerMeetupV7Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The guidelines are checked before the image and text views. If a guideline and a text view
    // are both missing, the guideline is the one reported. id is set before each lookup, so it
    // names the failed view after the break. Searches cover rootView's descendants only.
    missingId: {
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageFilterView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTimeStamp;
      TextView tvTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The CardView cast throws ClassCastException if
      // the layout's root element is of another type.
      return new ViewInnerMeetupV7Binding((CardView) rootView, guidelineBottom, guidelineLeft,
          guidelineRight, guidelineTop, ivPhoto, tvDescription, tvLocation, tvTimeStamp, tvTitle);
    }
    // For example, a layout lacking guidelineTop gives a message ending in ":id/guidelineTop", the
    // package:type/entry form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
