/*
 * Wraps the dialog_present_msg layout so callers reach its nine child views as typed fields: a
 * confirm button, an EditText input, a DialogBlurBgBlackView, an icon image, one RelativeLayout,
 * two LinearLayouts and two text views. inflate builds the tree from that layout and passes the
 * root to bind. bind checks each id in a set order and builds the instance only when all are
 * found; otherwise it throws, naming the first missing id. Unlike the other dialogs here, the root
 * and getRoot's result are a LinearLayout.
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
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogPresentMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes each view only after a null check.
   */
  private DialogPresentMsgBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etInput, @NonNull DialogBlurBgBlackView ivBg, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout llBg, @NonNull LinearLayout llDialog, @NonNull LinearLayout llPanel,
      @NonNull TextView tvCounter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etInput = etInput;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.llBg = llBg;
    this.llDialog = llDialog;
    this.llPanel = llPanel;
    this.tvCounter = tvCounter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPresentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPresentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the returned View is the layout root; a parent, if present, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_present_msg, parent, false);
    // Attaching is done manually, which needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPresentMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before each lookup leaves the failing id set after the break; e.g. if etInput
      // and tvCounter are both absent, etInput is named because it comes first.
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivBg;
      // Found and cast like the built-in widgets, so the layout must declare this view with the
      // DialogBlurBgBlackView type under the ivBg id.
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogPresentMsgBinding((LinearLayout) rootView, btnConfirm, etInput, ivBg, ivIcon,
          llBg, llDialog, llPanel, tvCounter, tvTitle);
    }
    // Converts the id to its package:type/name string, e.g. ending in :id/tvCounter, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means every public field of a returned instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
