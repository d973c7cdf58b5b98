/*
 * Inflates the dialog_receiver_some_thing layout and keeps typed references to eleven views inside
 * it, plus its LinearLayout root. Both inflate overloads end in bind. bind resolves each ID once,
 * in the order the fields are declared, and calls the private constructor only when all eleven
 * were found. Callers then work through the public final fields, and nothing is looked up again.
 * btnAccept and btnRefuse are typed TextView and btnClose is typed ImageView, so callers get those
 * types, not Button.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogReceiverSomeThingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final CirclePhoto ivPhoto;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvTitle;

  private DialogReceiverSomeThingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAccept, @NonNull ImageView btnClose, @NonNull TextView btnRefuse,
      @NonNull DialogBlurBgBlackView ivBg, @NonNull CirclePhoto ivPhoto,
      @NonNull RelativeLayout llBg, @NonNull LinearLayout llDialog, @NonNull LinearLayout llPanel,
      @NonNull TextView tvDescription, @NonNull TextView tvItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnClose = btnClose;
    this.btnRefuse = btnRefuse;
    this.ivBg = ivBg;
    this.ivPhoto = ivPhoto;
    this.llBg = llBg;
    this.llDialog = llDialog;
    this.llPanel = llPanel;
    this.tvDescription = tvDescription;
    this.tvItem = tvItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiverSomeThingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no container turns the root's layout
    // attributes into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiverSomeThingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build layout params for the root. Attaching is done
    // separately below and only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_receiver_some_thing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiverSomeThingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has a single failure exit. Every lookup that yields null breaks out with
    // id already set to its own ID, so the code after the block can name it. Later lookups are
    // skipped.
    missingId: {
      id = R.id.btnAccept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRefuse;
      TextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      CirclePhoto ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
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

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the layout's root to be
      // a LinearLayout.
      return new DialogReceiverSomeThingBinding((LinearLayout) rootView, btnAccept, btnClose,
          btnRefuse, ivBg, ivPhoto, llBg, llDialog, llPanel, tvDescription, tvItem, tvTitle);
    }
    // getResourceName gives "package:type/entry", for example "com.brirelio.eatgether:id/tvTitle"
    // when tvTitle is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
