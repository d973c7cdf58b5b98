/*
 * Holds typed references to the views of the view_meetup_bottom_control layout, so callers reach
 * them without doing their own lookups. The static inflate overloads build the view tree and pass
 * it to bind. bind checks that each required child exists and only then calls the private
 * constructor, which just stores the references. If the layout lacks any of the listed IDs, bind
 * throws a NullPointerException naming that ID rather than returning a binding with a null field.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CustomConstraintView;

public final class ViewMeetupBottomControlBinding implements ViewBinding {
  @NonNull
  private final CustomConstraintView rootView;

  /**
   * Same object as the root: bind fills it by casting rootView itself, so changes made through it
   * also affect what getRoot() returns.
   */
  @NonNull
  public final CustomConstraintView currentView;

  @NonNull
  public final Guideline guidelineCol1;

  @NonNull
  public final Guideline guidelineCol2;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvSingUp;

  @NonNull
  public final CardView vComment;

  @NonNull
  public final CardView vInvite;

  @NonNull
  public final CardView vSingUp;

  private ViewMeetupBottomControlBinding(@NonNull CustomConstraintView rootView,
      @NonNull CustomConstraintView currentView, @NonNull Guideline guidelineCol1,
      @NonNull Guideline guidelineCol2, @NonNull TextView tvComment, @NonNull TextView tvInvite,
      @NonNull TextView tvSingUp, @NonNull CardView vComment, @NonNull CardView vInvite,
      @NonNull CardView vSingUp) {
    this.rootView = rootView;
    this.currentView = currentView;
    this.guidelineCol1 = guidelineCol1;
    this.guidelineCol2 = guidelineCol2;
    this.tvComment = tvComment;
    this.tvInvite = tvInvite;
    this.tvSingUp = tvSingUp;
    this.vComment = vComment;
    this.vInvite = vInvite;
    this.vSingUp = vSingUp;
  }

  @Override
  @NonNull
  public CustomConstraintView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetupBottomControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so the inflater uses parent only for layout
   * parameters, then adds the root by hand when asked. This means parent must be non-null whenever
   * attachToParent is true. The one-argument overload passes null and false, giving a detached
   * view with no parent to derive layout params from.
   */
  @NonNull
  public static ViewMeetupBottomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_meetup_bottom_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetupBottomControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException rather than the missing-ID error.
      CustomConstraintView currentView = (CustomConstraintView) rootView;

      // Each step stores the ID in id before searching the root's descendants. When a lookup
      // returns null and breaks out of the block, id still names the view that was not found.
      id = R.id.guidelineCol1;
      Guideline guidelineCol1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCol1 == null) {
        break missingId;
      }

      id = R.id.guidelineCol2;
      Guideline guidelineCol2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCol2 == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvSingUp;
      TextView tvSingUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSingUp == null) {
        break missingId;
      }

      id = R.id.vComment;
      CardView vComment = ViewBindings.findChildViewById(rootView, id);
      if (vComment == null) {
        break missingId;
      }

      id = R.id.vInvite;
      CardView vInvite = ViewBindings.findChildViewById(rootView, id);
      if (vInvite == null) {
        break missingId;
      }

      id = R.id.vSingUp;
      CardView vSingUp = ViewBindings.findChildViewById(rootView, id);
      if (vSingUp == null) {
        break missingId;
      }

      return new ViewMeetupBottomControlBinding((CustomConstraintView) rootView, currentView,
          guidelineCol1, guidelineCol2, tvComment, tvInvite, tvSingUp, vComment, vInvite, vSingUp);
    }
    // Reached only through a break. For example, if tvInvite is absent, id holds R.id.tvInvite and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
