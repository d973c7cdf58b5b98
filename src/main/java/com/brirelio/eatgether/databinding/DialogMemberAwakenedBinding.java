/*
 * Gives typed, non-null access to the child views of the dialog_member_awakened layout, so callers
 * avoid repeated lookups. Both inflate overloads read the layout and pass its root to bind. bind
 * finds each of the ten children by ID, stops at the first one that is absent, and otherwise
 * builds the holder through the private constructor. The LinearLayout root stays private and is
 * reached through getRoot. Each successful bind call returns a new holder over the tree it was
 * given.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CenterOrNotCenterItIsQuestionTextView;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogMemberAwakenedBinding implements ViewBinding {
    /**
     * Kept private so the root is reached only through getRoot, which returns it already typed as
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
  
    @NonNull
    public final Button btnCancel;
  
    @NonNull
    public final Button btnOk;
  
    @NonNull
    public final EditText etInput;
  
    @NonNull
    public final DialogBlurBgBlackView ivBg;
  
    @NonNull
    public final ImageView ivIcon;
  
    @NonNull
    public final CenterOrNotCenterItIsQuestionTextView tvSubTitle;
  
    @NonNull
    public final TextView tvTitle;
  
    @NonNull
    public final RelativeLayout vBg;
  
    @NonNull
    public final LinearLayout vDialog;
  
    @NonNull
    public final LinearLayout vPanel;
  
    private DialogMemberAwakenedBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
        @NonNull Button btnOk, @NonNull EditText etInput, @NonNull DialogBlurBgBlackView ivBg,
        @NonNull ImageView ivIcon, @NonNull CenterOrNotCenterItIsQuestionTextView tvSubTitle,
        @NonNull TextView tvTitle, @NonNull RelativeLayout vBg, @NonNull LinearLayout vDialog,
        @NonNull LinearLayout vPanel) {
      this.rootView = rootView;
      this.btnCancel = btnCancel;
      this.btnOk = btnOk;
      this.etInput = etInput;
      this.ivBg = ivBg;
      this.ivIcon = ivIcon;
      this.tvSubTitle = tvSubTitle;
      this.tvTitle = tvTitle;
      this.vBg = vBg;
      this.vDialog = vDialog;
      this.vPanel = vPanel;
    }
  
    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  
    /**
     * Same as the three-argument form with no parent and no attach, so the returned root has no
     * parent and the caller must place it somewhere.
     */
    @NonNull
    public static DialogMemberAwakenedBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }
  
    @NonNull
    public static DialogMemberAwakenedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false and adding the view afterwards keeps the inflated root as the returned view,
      // while the parent still shapes the root's layout parameters.
      View root = inflater.inflate(R.layout.dialog_member_awakened, parent, false);
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  
    @NonNull
    public static DialogMemberAwakenedBinding bind(@NonNull View rootView) {
      // Looks up each required child in turn; the first one missing is reported by its ID.
      int id;
      // A failed lookup breaks out of this block, so id still holds the ID being sought; if both
      // btnOk and etInput are absent, the btnOk check fires first and the message names btnOk.
      missingId: {
        id = R.id.btnCancel;
        Button btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
          break missingId;
        }
  
        id = R.id.btnOk;
        Button btnOk = ViewBindings.findChildViewById(rootView, id);
        if (btnOk == null) {
          break missingId;
        }
  
        id = R.id.etInput;
        EditText etInput = ViewBindings.findChildViewById(rootView, id);
        if (etInput == null) {
          break missingId;
        }
  
        id = R.id.ivBg;
        DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
        if (ivBg == null) {
          break missingId;
        }
  
        id = R.id.ivIcon;
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
          break missingId;
        }
  
        id = R.id.tvSubTitle;
        CenterOrNotCenterItIsQuestionTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvSubTitle == null) {
          break missingId;
        }
  
        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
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
  
        // The cast throws ClassCastException if the given root is not a LinearLayout, even when
        // every child was found.
        return new DialogMemberAwakenedBinding((LinearLayout) rootView, btnCancel, btnOk, etInput,
            ivBg, ivIcon, tvSubTitle, tvTitle, vBg, vDialog, vPanel);
      }
      // getResourceName turns the numeric ID into its package:type/entry name, so the message
      // names the absent layout entry.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
