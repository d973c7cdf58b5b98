/*
 * Binds the member-option screen frame: a ConstraintLayout root with a guideline, a title, a back
 * image, a top bar, an alert container and two FrameLayouts. inflate turns the layout resource
 * into a view tree and hands it to bind. bind fetches those seven children by id and throws,
 * naming the first one absent, if any is missing; otherwise it returns a holder whose fields are
 * all final.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ViewMemberOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vAlert;

  @NonNull
  public final FrameLayout vOptionBox;

  @NonNull
  public final FrameLayout vReceiveBox;

  @NonNull
  public final ImageView vReturn;

  @NonNull
  public final ConstraintLayout vTop;

  /**
   * Only bind calls this, after every view has been found.
   */
  private ViewMemberOptionBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout vAlert,
      @NonNull FrameLayout vOptionBox, @NonNull FrameLayout vReceiveBox,
      @NonNull ImageView vReturn, @NonNull ConstraintLayout vTop) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvTitle = tvTitle;
    this.vAlert = vAlert;
    this.vOptionBox = vOptionBox;
    this.vReceiveBox = vReceiveBox;
    this.vReturn = vReturn;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to shape the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params during inflation; attachToParent then decides whether
    // addView runs, and parent must be non-null if it does.
    View root = inflater.inflate(R.layout.view_member_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberOptionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each step records its id first so the break path reports it; if guideline and tvTitle
      // exist but vAlert does not, the message names vAlert.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vAlert;
      ConstraintLayout vAlert = ViewBindings.findChildViewById(rootView, id);
      if (vAlert == null) {
        break missingId;
      }

      id = R.id.vOptionBox;
      // Lookups are typed by the field's declared class, so a view with this id of another type
      // throws ClassCastException rather than reaching the break.
      FrameLayout vOptionBox = ViewBindings.findChildViewById(rootView, id);
      if (vOptionBox == null) {
        break missingId;
      }

      id = R.id.vReceiveBox;
      FrameLayout vReceiveBox = ViewBindings.findChildViewById(rootView, id);
      if (vReceiveBox == null) {
        break missingId;
      }

      id = R.id.vReturn;
      ImageView vReturn = ViewBindings.findChildViewById(rootView, id);
      if (vReturn == null) {
        break missingId;
      }

      id = R.id.vTop;
      ConstraintLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new ViewMemberOptionBinding((ConstraintLayout) rootView, guideline, tvTitle, vAlert,
          vOptionBox, vReceiveBox, vReturn, vTop);
    }
    // Reached only by a break, with id holding the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
