/*
 * Wraps the dialog_get_point layout and exposes its eight named children as final fields beside a
 * LinearLayout root. These range from the ViewPager and button to the radio group and hint text.
 * inflate builds the layout and passes its root to bind. bind checks each id in turn and fails
 * fast with a NullPointerException that names the first absent view, so a returned binding never
 * holds a null field.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogGetPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager bannerGallery;

  @NonNull
  public final Button btnCollect;

  /**
   * This field has the project's own view class as its type. The layout must declare this id with
   * that class or a subclass; otherwise the assignment in bind fails at runtime with
   * ClassCastException.
   */
  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  @NonNull
  public final RadioGroup rgBox;

  @NonNull
  public final TextView tvHint;

  /**
   * Receives only views that bind has already checked for null, all taken from the same tree as
   * the root.
   */
  private DialogGetPointBinding(@NonNull LinearLayout rootView, @NonNull ViewPager bannerGallery,
      @NonNull Button btnCollect, @NonNull DialogBlurBgBlackView ivBg, @NonNull RelativeLayout llBg,
      @NonNull LinearLayout llDialog, @NonNull LinearLayout llPanel, @NonNull RadioGroup rgBox,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.bannerGallery = bannerGallery;
    this.btnCollect = btnCollect;
    this.ivBg = ivBg;
    this.llBg = llBg;
    this.llDialog = llDialog;
    this.llPanel = llPanel;
    this.rgBox = rgBox;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetPointBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflate(inflater, null, false): the result is detached, and its root gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so that the root's layout attributes can become params for that
    // parent. false keeps the inflater from attaching the view and returning the parent instead.
    View root = inflater.inflate(R.layout.dialog_get_point, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetPointBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Example: if bannerGallery and btnCollect are found but ivBg is not, id holds R.id.ivBg when
    // the break happens, and the message below carries that id's resource name.
    missingId: {
      id = R.id.bannerGallery;
      ViewPager bannerGallery = ViewBindings.findChildViewById(rootView, id);
      if (bannerGallery == null) {
        break missingId;
      }

      id = R.id.btnCollect;
      Button btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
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

      id = R.id.rgBox;
      RadioGroup rgBox = ViewBindings.findChildViewById(rootView, id);
      if (rgBox == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new DialogGetPointBinding((LinearLayout) rootView, bannerGallery, btnCollect, ivBg,
          llBg, llDialog, llPanel, rgBox, tvHint);
    }
    // Reached only after a break, because every success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
