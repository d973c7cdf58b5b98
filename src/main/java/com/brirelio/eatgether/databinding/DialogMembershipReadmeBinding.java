/*
 * Gives typed, non-null access to the six child views of the dialog_membership_readme layout,
 * which include two buttons. inflate reads the layout and hands its root to bind. bind finds each
 * child by ID and throws on the first one that is absent. Otherwise it builds the holder, whose
 * root is returned by getRoot.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogMembershipReadmeBinding implements ViewBinding {
    /**
     * Private; getRoot returns this exact view as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
  
    @NonNull
    public final Button btnPro;
  
    @NonNull
    public final Button btnUpgradeVip;
  
    @NonNull
    public final DialogBlurBgBlackView ivBg;
  
    @NonNull
    public final RelativeLayout llBg;
  
    @NonNull
    public final LinearLayout llDialog;
  
    @NonNull
    public final LinearLayout llPanel;
  
    /**
     * Private, so every instance comes through bind with all views already checked.
     */
    private DialogMembershipReadmeBinding(@NonNull LinearLayout rootView, @NonNull Button btnPro,
        @NonNull Button btnUpgradeVip, @NonNull DialogBlurBgBlackView ivBg,
        @NonNull RelativeLayout llBg, @NonNull LinearLayout llDialog, @NonNull LinearLayout llPanel) {
      this.rootView = rootView;
      this.btnPro = btnPro;
      this.btnUpgradeVip = btnUpgradeVip;
      this.ivBg = ivBg;
      this.llBg = llBg;
      this.llDialog = llDialog;
      this.llPanel = llPanel;
    }
  
    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  
    @NonNull
    public static DialogMembershipReadmeBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent and no attach, so the caller must add the returned root to a container itself.
      return inflate(inflater, null, false);
    }
  
    @NonNull
    public static DialogMembershipReadmeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated detached and added below only on request, so bind always receives the layout
      // root.
      View root = inflater.inflate(R.layout.dialog_membership_readme, parent, false);
      // A true attachToParent requires a non-null parent, since addView is called on it.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  
    @NonNull
    public static DialogMembershipReadmeBinding bind(@NonNull View rootView) {
      // Looks up each required child in turn; the first one missing is reported by its ID.
      int id;
      // The first failed lookup breaks out of this block with id still set to it; if btnPro is
      // absent, the error names btnPro and btnUpgradeVip is never searched.
      missingId: {
        id = R.id.btnPro;
        Button btnPro = ViewBindings.findChildViewById(rootView, id);
        if (btnPro == null) {
          break missingId;
        }
  
        id = R.id.btnUpgradeVip;
        Button btnUpgradeVip = ViewBindings.findChildViewById(rootView, id);
        if (btnUpgradeVip == null) {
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
  
        id = R.id.llPanel;
        LinearLayout llPanel = ViewBindings.findChildViewById(rootView, id);
        if (llPanel == null) {
          break missingId;
        }
  
        // The cast throws ClassCastException when the root is not a LinearLayout.
        return new DialogMembershipReadmeBinding((LinearLayout) rootView, btnPro, btnUpgradeVip,
            ivBg, llBg, llDialog, llPanel);
      }
      // The resource name gives the message a readable ID instead of a raw integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
