/*
 * Binds the engage-tags layout, which has a ConstraintLayout root and twenty-one required
 * children. The children are seven numbered TextViews, seven numbered FlexboxLayouts, a
 * BlurringCardView, a CustomContainerNestedScrollView, close and confirm ImageViews, a title and
 * two RelativeLayouts. inflate builds the view tree, and bind checks every child ID in a fixed
 * order. bind builds the object only if all children are present and otherwise throws with the
 * missing ID's name. The public final fields then give direct, typed access without repeated
 * lookups.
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
import com.brirelio.eatgether.customView.BlurringCardView;
import com.brirelio.eatgether.customView.CustomContainerNestedScrollView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Every field is final and there are no setters, so an instance stays tied to the one view tree it
 * was bound to. A newly inflated layout needs a new binding.
 */
public final class ActivitySetEngageTagsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it. A different root class causes
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurringCardView blurringView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vFlag;

  /**
   * The seven FlexboxLayouts are separate fields, not an array, so code that handles them as a
   * group must name each one.
   */
  @NonNull
  public final FlexboxLayout vFlexbox1;

  @NonNull
  public final FlexboxLayout vFlexbox2;

  @NonNull
  public final FlexboxLayout vFlexbox3;

  @NonNull
  public final FlexboxLayout vFlexbox4;

  @NonNull
  public final FlexboxLayout vFlexbox5;

  @NonNull
  public final FlexboxLayout vFlexbox6;

  @NonNull
  public final FlexboxLayout vFlexbox7;

  @NonNull
  public final CustomContainerNestedScrollView vScroll;

  @NonNull
  public final RelativeLayout vTop;

  /**
   * Many parameters share a type (eight TextViews, seven FlexboxLayouts). The compiler would not
   * notice two of them swapped, so the argument order in bind must match this list exactly.
   */
  private ActivitySetEngageTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurringCardView blurringView, @NonNull ImageView ivClose,
      @NonNull ImageView ivConfirm, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tvTitle, @NonNull RelativeLayout vFlag,
      @NonNull FlexboxLayout vFlexbox1, @NonNull FlexboxLayout vFlexbox2,
      @NonNull FlexboxLayout vFlexbox3, @NonNull FlexboxLayout vFlexbox4,
      @NonNull FlexboxLayout vFlexbox5, @NonNull FlexboxLayout vFlexbox6,
      @NonNull FlexboxLayout vFlexbox7, @NonNull CustomContainerNestedScrollView vScroll,
      @NonNull RelativeLayout vTop) {
    this.rootView = rootView;
    this.blurringView = blurringView;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvTitle = tvTitle;
    this.vFlag = vFlag;
    this.vFlexbox1 = vFlexbox1;
    this.vFlexbox2 = vFlexbox2;
    this.vFlexbox3 = vFlexbox3;
    this.vFlexbox4 = vFlexbox4;
    this.vFlexbox5 = vFlexbox5;
    this.vFlexbox6 = vFlexbox6;
    this.vFlexbox7 = vFlexbox7;
    this.vScroll = vScroll;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The caller must place getRoot into a window or
   * container itself.
   */
  @NonNull
  public static ActivitySetEngageTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetEngageTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind then searches
    // and casts. The parent only supplies the type of LayoutParams to build.
    View root = inflater.inflate(R.layout.activity_set_engage_tags, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout. Lookups search beneath it, and the first missing ID aborts
   * the whole binding.
   */
  @NonNull
  public static ActivitySetEngageTagsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the first missing view is reported. Suppose vFlexbox4 is absent: blurringView through
    // vFlexbox3 pass, which is fifteen lookups, and the sixteenth fails, leaving id at
    // R.id.vFlexbox4. If several views are missing, restoring one brings up the next on the
    // following run.
    missingId: {
      id = R.id.blurringView;
      BlurringCardView blurringView = ViewBindings.findChildViewById(rootView, id);
      if (blurringView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vFlag;
      RelativeLayout vFlag = ViewBindings.findChildViewById(rootView, id);
      if (vFlag == null) {
        break missingId;
      }

      id = R.id.vFlexbox1;
      FlexboxLayout vFlexbox1 = ViewBindings.findChildViewById(rootView, id);
      if (vFlexbox1 == null) {
        break missingId;
      }

      id = R.id.vFlexbox2;
      FlexboxLayout vFlexbox2 = ViewBindings.findChildViewById(rootView, id);
      if (vFlexbox2 == null) {
        break missingId;
      }

      id = R.id.vFlexbox3;
      FlexboxLayout vFlexbox3 = ViewBindings.findChildViewById(rootView, id);
      if (vFlexbox3 == null) {
        break missingId;
      }

      id = R.id.vFlexbox4;
      FlexboxLayout vFlexbox4 = ViewBindings.findChildViewById(rootView, id);
      if (vFlexbox4 == null) {
        break missingId;
      }

      id = R.id.vFlexbox5;
      FlexboxLayout vFlexbox5 = ViewBindings.findChildViewById(rootView, id);
      if (vFlexbox5 == null) {
        break missingId;
      }

      id = R.id.vFlexbox6;
      FlexboxLayout vFlexbox6 = ViewBindings.findChildViewById(rootView, id);
      if (vFlexbox6 == null) {
        break missingId;
      }

      id = R.id.vFlexbox7;
      FlexboxLayout vFlexbox7 = ViewBindings.findChildViewById(rootView, id);
      if (vFlexbox7 == null) {
        break missingId;
      }

      id = R.id.vScroll;
      CustomContainerNestedScrollView vScroll = ViewBindings.findChildViewById(rootView, id);
      if (vScroll == null) {
        break missingId;
      }

      id = R.id.vTop;
      RelativeLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned views. The cast to ConstraintLayout
      // happens here.
      return new ActivitySetEngageTagsBinding((ConstraintLayout) rootView, blurringView, ivClose,
          ivConfirm, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tvTitle, vFlag, vFlexbox1, vFlexbox2,
          vFlexbox3, vFlexbox4, vFlexbox5, vFlexbox6, vFlexbox7, vScroll, vTop);
    }
    // Converts the failing ID into its full resource name, such as one ending in id/vFlexbox4, so
    // the message names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result valid for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
