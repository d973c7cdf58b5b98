/*
 * Binds dialog_meetup_review to six typed fields, one of which, vTop, is itself a binding for an
 * included layout rather than a plain view. The inflate methods build the tree and end in bind.
 * bind finds each view, binds the nested layout and only then builds the instance.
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
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.customView.ProfileReviewOtherView;

public final class DialogMeetupReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final RelativeLayout vBg;

  @NonNull
  public final LinearLayout vDialog;

  @NonNull
  public final LinearLayout vPanel;

  @NonNull
  public final ProfileReviewOtherView vReview;

  /**
   * Unlike the other fields, this is a binding object built from the included view, not the view
   * itself.
   */
  @NonNull
  public final ItemCommonTopCloseZoomTitleBinding vTop;

  private DialogMeetupReviewBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBlurBgBlackView ivBg, @NonNull RelativeLayout vBg, @NonNull LinearLayout vDialog,
      @NonNull LinearLayout vPanel, @NonNull ProfileReviewOtherView vReview,
      @NonNull ItemCommonTopCloseZoomTitleBinding vTop) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.vBg = vBg;
    this.vDialog = vDialog;
    this.vPanel = vPanel;
    this.vReview = vReview;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeetupReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeetupReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never adds the view itself, because attaching is handled by hand below; parent
    // only shapes the layout parameters here.
    View root = inflater.inflate(R.layout.dialog_meetup_review, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeetupReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // Any break jumps to the error code after the block, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.vBg;
      RelativeLayout vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vDialog;
      LinearLayout vDialog = ViewBindings.findChildViewById(rootView, id);
      if (vDialog == null) {
        break missingId;
      }

      id = R.id.vPanel;
      LinearLayout vPanel = ViewBindings.findChildViewById(rootView, id);
      if (vPanel == null) {
        break missingId;
      }

      id = R.id.vReview;
      ProfileReviewOtherView vReview = ViewBindings.findChildViewById(rootView, id);
      if (vReview == null) {
        break missingId;
      }

      id = R.id.vTop;
      // Found as a plain View because only the root of the included layout is needed here; its own
      // contents are checked by the nested bind.
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }
      // The nested bind runs after every outer lookup, so a missing outer view is reported first;
      // a failure inside the included layout comes from ItemCommonTopCloseZoomTitleBinding.bind,
      // not from this block's error path.
      ItemCommonTopCloseZoomTitleBinding binding_vTop = ItemCommonTopCloseZoomTitleBinding.bind(vTop);

      // rootView must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new DialogMeetupReviewBinding((LinearLayout) rootView, ivBg, vBg, vDialog, vPanel,
          vReview, binding_vTop);
    }
    // Reached only through a break, so id names the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
