/*
 * Holds typed references to the children of the item_engage_tags layout, so callers reach each one
 * through a final field instead of repeated view lookups. An instance comes only from inflate,
 * which builds the view tree and passes its root to bind, or from bind on a tree inflated
 * elsewhere. bind resolves twenty child ids in a fixed order. It either returns a binding with
 * every field filled or throws naming the first id it could not find, so no field is ever null.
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

public final class ItemEngageTagsBinding implements ViewBinding {
  /**
   * The top-level view of the layout, exposed through getRoot; bind casts the view it receives to
   * ConstraintLayout, so a layout whose root is any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with a custom view type; bind assigns the lookup result to this type, so a view of
   * another class under the blurringView id fails with a ClassCastException instead of being
   * stored.
   */
  @NonNull
  public final BlurringCardView blurringView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivClose;

  /**
   * tv1 to tv7 and vFlexbox1 to vFlexbox7 are each looked up by their own id; nothing in this
   * class links a numbered TextView to the FlexboxLayout of the same number.
   */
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

  /**
   * Private, so the only way to build a binding is through bind, which calls this only after all
   * twenty lookups returned a view. The argument order here must match that call exactly, since
   * many parameters share a type and a swap would still compile.
   */
  private ItemEngageTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurringCardView blurringView, @NonNull TextView btnNext, @NonNull ImageView ivClose,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tvTitle, @NonNull RelativeLayout vFlag,
      @NonNull FlexboxLayout vFlexbox1, @NonNull FlexboxLayout vFlexbox2,
      @NonNull FlexboxLayout vFlexbox3, @NonNull FlexboxLayout vFlexbox4,
      @NonNull FlexboxLayout vFlexbox5, @NonNull FlexboxLayout vFlexbox6,
      @NonNull FlexboxLayout vFlexbox7, @NonNull CustomContainerNestedScrollView vScroll) {
    this.rootView = rootView;
    this.blurringView = blurringView;
    this.btnNext = btnNext;
    this.ivClose = ivClose;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is left unattached and gets no layout params from
   * a parent.
   */
  @NonNull
  public static ItemEngageTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEngageTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while attachment is deferred; if attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_engage_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a child is missing the root has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemEngageTagsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Every failed check breaks out of this block with id still set to the missing view. For
    // example, if tv3 is absent, the five lookups before it succeed, id equals R.id.tv3 at the
    // break, and later ids such as vScroll are never checked.
    missingId: {
      id = R.id.blurringView;
      BlurringCardView blurringView = ViewBindings.findChildViewById(rootView, id);
      if (blurringView == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      return new ItemEngageTagsBinding((ConstraintLayout) rootView, blurringView, btnNext, ivClose,
          tv1, tv2, tv3, tv4, tv5, tv6, tv7, tvTitle, vFlag, vFlexbox1, vFlexbox2, vFlexbox3,
          vFlexbox4, vFlexbox5, vFlexbox6, vFlexbox7, vScroll);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
