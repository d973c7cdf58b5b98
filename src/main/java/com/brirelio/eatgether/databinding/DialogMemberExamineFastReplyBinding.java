/*
 * Gives typed, non-null access to the six child views of the dialog_member_examine_fast_reply
 * layout, including a RadioGroup and a confirm view. inflate builds the view tree and passes its
 * root to bind. bind locates each child by ID and either returns a complete holder or throws with
 * the name of the first ID it could not find. The root is exposed only through getRoot.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogMemberExamineFastReplyBinding implements ViewBinding {
    /**
     * Private root, returned unchanged by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
  
    /**
     * Typed as TextView, so click and text handling go through the TextView API rather than
     * Button.
     */
    @NonNull
    public final TextView btnConfirm;
  
    @NonNull
    public final DialogBlurBgBlackView ivBg;
  
    @NonNull
    public final RelativeLayout vBg;
  
    @NonNull
    public final LinearLayout vDialog;
  
    @NonNull
    public final LinearLayout vPanel;
  
    @NonNull
    public final RadioGroup vRg;
  
    /**
     * Private; only bind creates instances, once all six children have been found.
     */
    private DialogMemberExamineFastReplyBinding(@NonNull LinearLayout rootView,
        @NonNull TextView btnConfirm, @NonNull DialogBlurBgBlackView ivBg,
        @NonNull RelativeLayout vBg, @NonNull LinearLayout vDialog, @NonNull LinearLayout vPanel,
        @NonNull RadioGroup vRg) {
      this.rootView = rootView;
      this.btnConfirm = btnConfirm;
      this.ivBg = ivBg;
      this.vBg = vBg;
      this.vDialog = vDialog;
      this.vPanel = vPanel;
      this.vRg = vRg;
    }
  
    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  
    @NonNull
    public static DialogMemberExamineFastReplyBinding inflate(@NonNull LayoutInflater inflater) {
      // Uses no parent, so the caller is responsible for placing the returned root in a dialog or
      // container.
      return inflate(inflater, null, false);
    }
  
    @NonNull
    public static DialogMemberExamineFastReplyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent is not passed to the inflater; attaching happens below, so the inflated
      // root is what bind receives.
      View root = inflater.inflate(R.layout.dialog_member_examine_fast_reply, parent, false);
      // parent must be non-null whenever this flag is true.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  
    @NonNull
    public static DialogMemberExamineFastReplyBinding bind(@NonNull View rootView) {
      // Looks up each required child in turn; the first one missing is reported by its ID.
      int id;
      // Lookups run in the order written, so when several IDs are absent, the earliest one here
      // decides the error message; for example, btnConfirm is reported before vRg.
      missingId: {
        id = R.id.btnConfirm;
        TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) {
          break missingId;
        }
  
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
  
        id = R.id.vRg;
        RadioGroup vRg = ViewBindings.findChildViewById(rootView, id);
        if (vRg == null) {
          break missingId;
        }
  
        // Cast to LinearLayout; a root of any other type throws ClassCastException at this point.
        return new DialogMemberExamineFastReplyBinding((LinearLayout) rootView, btnConfirm, ivBg,
            vBg, vDialog, vPanel, vRg);
      }
      // The resource name makes the thrown message identify the missing view by its layout entry.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
