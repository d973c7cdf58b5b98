/*
 * Gives typed, non-null access to the six child views of the dialog_member_donate_notify_list
 * layout. inflate reads the layout and hands the root to bind. bind finds each child by ID and
 * throws on the first one that is absent, so callers never receive a holder with missing views.
 * The LinearLayout root is private and returned by getRoot.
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

public final class DialogMemberDonateNotifyListBinding implements ViewBinding {
    /**
     * Not public like the child fields; getRoot is the only accessor, and it returns the same
     * instance that bind received.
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
     * Reached only from bind, after every argument has passed its null check.
     */
    private DialogMemberDonateNotifyListBinding(@NonNull LinearLayout rootView,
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
    public static DialogMemberDonateNotifyListBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the root gets no parent-specific layout parameters and is not
      // attached anywhere.
      return inflate(inflater, null, false);
    }
  
    @NonNull
    public static DialogMemberDonateNotifyListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The root is inflated detached and then added by hand, so the returned view is the layout
      // root rather than the parent.
      View root = inflater.inflate(R.layout.dialog_member_donate_notify_list, parent, false);
      // A true attachToParent with a null parent fails at addView, so callers that attach must
      // supply the container.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  
    @NonNull
    public static DialogMemberDonateNotifyListBinding bind(@NonNull View rootView) {
      // Looks up each required child in turn; the first one missing is reported by its ID.
      int id;
      // The break leaves id at the failing lookup; if blurringView is absent, no later ID is
      // searched and the message names blurringView.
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
  
        // Reaching this line means all six lookups succeeded; the cast still requires the root to
        // be a LinearLayout.
        return new DialogMemberDonateNotifyListBinding((LinearLayout) rootView, blurringView, ivBg,
            llBg, llDialog, rlPanel, rvContainer);
      }
      // Converts the ID to its resource name for the message, which is thrown as a
      // NullPointerException.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
