/*
 * Binds the six views of the dialog_mark_meetup layout to typed, non-null fields. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks up each required child by id and builds the
 * binding only if every one is found; otherwise it throws, naming the first id it could not find.
 * The root itself is exposed through getRoot as a LinearLayout.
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
import com.brirelio.eatgether.customView.BlurringCardView;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;
import com.brirelio.eatgether.customView.ViewMeetupRecordPostMark;

public final class DialogMarkMeetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlurringCardView blurringView;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final RelativeLayout rlPanel;

  @NonNull
  public final ViewMeetupRecordPostMark vPostMark;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so each public field
   * is non-null for the life of the binding.
   */
  private DialogMarkMeetupBinding(@NonNull LinearLayout rootView,
      @NonNull BlurringCardView blurringView, @NonNull DialogBlurBgBlackView ivBg,
      @NonNull RelativeLayout llBg, @NonNull LinearLayout llDialog, @NonNull RelativeLayout rlPanel,
      @NonNull ViewMeetupRecordPostMark vPostMark) {
    this.rootView = rootView;
    this.blurringView = blurringView;
    this.ivBg = ivBg;
    this.llBg = llBg;
    this.llDialog = llDialog;
    this.rlPanel = rlPanel;
    this.vPostMark = vPostMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarkMeetupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the inflated root detached and without layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarkMeetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while keeping attachment under this method's control; the returned view is the
    // layout's own root, not parent.
    View root = inflater.inflate(R.layout.dialog_mark_meetup, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this addView call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarkMeetupBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id that failed.
    // Lookups run in a fixed order, so if both ivBg and rlPanel are missing, the error names ivBg.
    missingId: {
      id = R.id.blurringView;
      BlurringCardView blurringView = ViewBindings.findChildViewById(rootView, id);
      if (blurringView == null) {
        break missingId;
      }

      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llBg;
      RelativeLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llDialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.rlPanel;
      RelativeLayout rlPanel = ViewBindings.findChildViewById(rootView, id);
      if (rlPanel == null) {
        break missingId;
      }

      id = R.id.vPostMark;
      ViewMeetupRecordPostMark vPostMark = ViewBindings.findChildViewById(rootView, id);
      if (vPostMark == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogMarkMeetupBinding((LinearLayout) rootView, blurringView, ivBg, llBg,
          llDialog, rlPanel, vPostMark);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
