/*
 * Gives typed, non-null access to the six child views of the dialog_member_examine_list layout,
 * which include a blurring card and a custom recycler container. Either inflate overload reads the
 * layout and passes the root to bind. bind looks up each child by ID and throws as soon as one is
 * missing. A successful call builds the holder, whose root is reached through getRoot.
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
import com.brirelio.eatgether.customView.CustomContainerRecycleView;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogMemberExamineListBinding implements ViewBinding {
    /**
     * Private so callers get the root only through getRoot, already typed as LinearLayout.
     */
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
    public final CustomContainerRecycleView rvContainer;
  
    /**
     * Only bind calls this, and by then every view has been checked for null, so no field here is
     * ever null.
     */
    private DialogMemberExamineListBinding(@NonNull LinearLayout rootView,
        @NonNull BlurringCardView blurringView, @NonNull DialogBlurBgBlackView ivBg,
        @NonNull RelativeLayout llBg, @NonNull LinearLayout llDialog,
        @NonNull RelativeLayout rlPanel, @NonNull CustomContainerRecycleView rvContainer) {
      this.rootView = rootView;
      this.blurringView = blurringView;
      this.ivBg = ivBg;
      this.llBg = llBg;
      this.llDialog = llDialog;
      this.rlPanel = rlPanel;
      this.rvContainer = rvContainer;
    }
  
    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  
    @NonNull
    public static DialogMemberExamineListBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with a null parent and false, so nothing is attached and no parent-specific
      // layout parameters are applied.
      return inflate(inflater, null, false);
    }
  
    @NonNull
    public static DialogMemberExamineListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated without attaching, so that the root itself, not the parent, is handed to bind.
      View root = inflater.inflate(R.layout.dialog_member_examine_list, parent, false);
      // Adding the view here needs a non-null parent; with true and null, addView throws.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  
    @NonNull
    public static DialogMemberExamineListBinding bind(@NonNull View rootView) {
      // Looks up each required child in turn; the first one missing is reported by its ID.
      int id;
      // A break from any check skips construction, and id keeps the value of the failed lookup;
      // for example, a missing llDialog ends the search before rlPanel or rvContainer is tried.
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
  
        id = R.id.rvContainer;
        CustomContainerRecycleView rvContainer = ViewBindings.findChildViewById(rootView, id);
        if (rvContainer == null) {
          break missingId;
        }
  
        // All six children were found; the root must still be a LinearLayout for this cast to
        // succeed.
        return new DialogMemberExamineListBinding((LinearLayout) rootView, blurringView, ivBg, llBg,
            llDialog, rlPanel, rvContainer);
      }
      // Turns the failing ID into its package:type/entry name for the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
