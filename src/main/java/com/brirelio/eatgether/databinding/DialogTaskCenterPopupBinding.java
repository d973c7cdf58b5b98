/*
 * Holds typed references to the views of the dialog_task_center_popup layout so callers can reach
 * them without repeated lookups. An instance comes from inflate, which builds the view tree from
 * the layout and passes its root to bind, or from calling bind directly on a tree the caller
 * already has. bind looks up sixteen child views by id in a fixed order and stops at the first one
 * that is absent, throwing an exception that names that id. Only when all sixteen are found does
 * it build the object, and its final fields then stay tied to that one tree.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogTaskCenterPopupBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout. bind casts its argument to this type, so a tree whose
   * root is another view class fails with a ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor, like every public field here, and never null after a successful
   * bind.
   */
  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvTimeCount;

  @NonNull
  public final RelativeLayout vBg;

  @NonNull
  public final ImageView vBroderGreen;

  @NonNull
  public final ImageView vBroderYellow;

  @NonNull
  public final ConstraintLayout vBtn;

  @NonNull
  public final ConstraintLayout vBtn2;

  @NonNull
  public final ConstraintLayout vDialog;

  @NonNull
  public final ImageFilterView vNextBg;

  @NonNull
  public final ImageFilterView vNextBg2;

  @NonNull
  public final ConstraintLayout vPanel;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every
   * argument was found.
   */
  private DialogTaskCenterPopupBinding(@NonNull LinearLayout rootView,
      @NonNull DialogBlurBgBlackView ivBg, @NonNull ImageView ivIcon, @NonNull TextView tvBtn,
      @NonNull TextView tvBtn2, @NonNull TextView tvHint, @NonNull TextView tvHint2,
      @NonNull TextView tvTimeCount, @NonNull RelativeLayout vBg, @NonNull ImageView vBroderGreen,
      @NonNull ImageView vBroderYellow, @NonNull ConstraintLayout vBtn,
      @NonNull ConstraintLayout vBtn2, @NonNull ConstraintLayout vDialog,
      @NonNull ImageFilterView vNextBg, @NonNull ImageFilterView vNextBg2,
      @NonNull ConstraintLayout vPanel) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvBtn = tvBtn;
    this.tvBtn2 = tvBtn2;
    this.tvHint = tvHint;
    this.tvHint2 = tvHint2;
    this.tvTimeCount = tvTimeCount;
    this.vBg = vBg;
    this.vBroderGreen = vBroderGreen;
    this.vBroderYellow = vBroderYellow;
    this.vBtn = vBtn;
    this.vBtn2 = vBtn2;
    this.vDialog = vDialog;
    this.vNextBg = vNextBg;
    this.vNextBg2 = vNextBg2;
    this.vPanel = vPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached;
   * the caller must attach it somewhere, for example as a dialog's content.
   */
  @NonNull
  public static DialogTaskCenterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskCenterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent; parent is still passed so the inflater can build LayoutParams that suit it.
    View root = inflater.inflate(R.layout.dialog_task_center_popup, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskCenterPopupBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Each lookup either continues or breaks out of this labeled block; reaching the return at its
    // end means all sixteen views were found.
    missingId: {
      id = R.id.ivBg;
      // findChildViewById searches the views under rootView and returns null when none of them has
      // the id.
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Checks run in field order. For example, if ivBg is found but ivIcon is not, id is
      // R.id.ivIcon at the break and the exception names that resource.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvBtn2;
      TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tvTimeCount;
      TextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      id = R.id.vBg;
      RelativeLayout vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vBroderGreen;
      ImageView vBroderGreen = ViewBindings.findChildViewById(rootView, id);
      if (vBroderGreen == null) {
        break missingId;
      }

      id = R.id.vBroderYellow;
      ImageView vBroderYellow = ViewBindings.findChildViewById(rootView, id);
      if (vBroderYellow == null) {
        break missingId;
      }

      id = R.id.vBtn;
      ConstraintLayout vBtn = ViewBindings.findChildViewById(rootView, id);
      if (vBtn == null) {
        break missingId;
      }

      id = R.id.vBtn2;
      ConstraintLayout vBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (vBtn2 == null) {
        break missingId;
      }

      id = R.id.vDialog;
      ConstraintLayout vDialog = ViewBindings.findChildViewById(rootView, id);
      if (vDialog == null) {
        break missingId;
      }

      id = R.id.vNextBg;
      ImageFilterView vNextBg = ViewBindings.findChildViewById(rootView, id);
      if (vNextBg == null) {
        break missingId;
      }

      id = R.id.vNextBg2;
      ImageFilterView vNextBg2 = ViewBindings.findChildViewById(rootView, id);
      if (vNextBg2 == null) {
        break missingId;
      }

      id = R.id.vPanel;
      ConstraintLayout vPanel = ViewBindings.findChildViewById(rootView, id);
      if (vPanel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; none of the lookups above check
      // this.
      return new DialogTaskCenterPopupBinding((LinearLayout) rootView, ivBg, ivIcon, tvBtn, tvBtn2,
          tvHint, tvHint2, tvTimeCount, vBg, vBroderGreen, vBroderYellow, vBtn, vBtn2, vDialog,
          vNextBg, vNextBg2, vPanel);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    // Binding fails outright here, and no partially filled object is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
