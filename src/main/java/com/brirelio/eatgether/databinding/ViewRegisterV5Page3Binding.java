/*
 * Binds the view_register_v5_page_3 layout, which adds a resend button, a tvVoiceSns text view and
 * a vBtn container to the shared page views, and wraps vInclude in ItemSmsInputVerifyBinding. bind
 * tries eleven IDs in a fixed order and passes the vInclude view to the nested binding as soon as
 * it is found. It then either returns a fully populated instance or throws naming the first
 * missing ID. Both inflate methods end in bind, so a freshly inflated layout and an existing view
 * go through the same checks.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ViewRegisterV5Page3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final Button btnReSend;

  @NonNull
  public final ImageView ivGuiderCat;

  @NonNull
  public final TextView tvGuiderInfo;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceSns;

  @NonNull
  public final ConstraintLayout vBottom;

  @NonNull
  public final RelativeLayout vBtn;

  /**
   * Nested binding for the included layout. Callers reach its children through this object rather
   * than through fields on this class.
   */
  @NonNull
  public final ItemSmsInputVerifyBinding vInclude;

  @NonNull
  public final ConstraintLayout vTop;

  /**
   * Takes the nested binding, not the raw vInclude view, so the constructor never receives the
   * included root directly.
   */
  private ViewRegisterV5Page3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull Button btnReSend, @NonNull ImageView ivGuiderCat, @NonNull TextView tvGuiderInfo,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvVoiceSns,
      @NonNull ConstraintLayout vBottom, @NonNull RelativeLayout vBtn,
      @NonNull ItemSmsInputVerifyBinding vInclude, @NonNull ConstraintLayout vTop) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnReSend = btnReSend;
    this.ivGuiderCat = ivGuiderCat;
    this.tvGuiderInfo = tvGuiderInfo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvVoiceSns = tvVoiceSns;
    this.vBottom = vBottom;
    this.vBtn = vBtn;
    this.vInclude = vInclude;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegisterV5Page3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so no parent is involved and callers must attach getRoot()
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegisterV5Page3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to LayoutInflater. parent must be non-null when it is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.view_register_v5_page_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegisterV5Page3Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom. If btnReSend and vBtn are both missing, id is R.id.btnReSend when
    // the block breaks, so only btnReSend is named in the error.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnReSend;
      Button btnReSend = ViewBindings.findChildViewById(rootView, id);
      if (btnReSend == null) {
        break missingId;
      }

      id = R.id.ivGuiderCat;
      ImageView ivGuiderCat = ViewBindings.findChildViewById(rootView, id);
      if (ivGuiderCat == null) {
        break missingId;
      }

      id = R.id.tvGuiderInfo;
      TextView tvGuiderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiderInfo == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVoiceSns;
      TextView tvVoiceSns = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceSns == null) {
        break missingId;
      }

      id = R.id.vBottom;
      ConstraintLayout vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vBtn;
      RelativeLayout vBtn = ViewBindings.findChildViewById(rootView, id);
      if (vBtn == null) {
        break missingId;
      }

      id = R.id.vInclude;
      // Fetched as a plain View, since only ItemSmsInputVerifyBinding.bind uses it.
      View vInclude = ViewBindings.findChildViewById(rootView, id);
      if (vInclude == null) {
        break missingId;
      }
      // Runs before vTop is checked, so any exception from the nested bind comes out ahead of a
      // report about a missing vTop.
      ItemSmsInputVerifyBinding binding_vInclude = ItemSmsInputVerifyBinding.bind(vInclude);

      id = R.id.vTop;
      ConstraintLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new ViewRegisterV5Page3Binding((ConstraintLayout) rootView, btnNext, btnReSend,
          ivGuiderCat, tvGuiderInfo, tvSubTitle, tvTitle, tvVoiceSns, vBottom, vBtn,
          binding_vInclude, vTop);
    }
    // Names the first missing view by its resource name, for example
    // "com.brirelio.eatgether:id/vBtn", instead of a numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Covers only views absent from the layout. A view present under the wrong type fails earlier,
    // at its typed assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
