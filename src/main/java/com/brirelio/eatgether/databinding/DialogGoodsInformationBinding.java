/*
 * Wraps the view tree of R.layout.dialog_goods_information in an object that exposes ten required
 * child views as final fields and the ConstraintLayout root through getRoot. The child with id
 * content is held as a ContentGoodsDetailBinding built from that child, not as a plain view.
 * Inflation always goes through bind, which either returns a fully populated instance or throws on
 * the first id it cannot find.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class DialogGoodsInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clBtnConfirm;

  /**
   * Holds the nested binding produced by ContentGoodsDetailBinding.bind from the view with id
   * content, not the raw view.
   */
  @NonNull
  public final ContentGoodsDetailBinding content;

  @NonNull
  public final ImageView ivCurrentGiftPoint;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvCurrentGiftPoint;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivision1;

  @NonNull
  public final View vDivision2;

  /**
   * Private, so bind is the only caller in this class. It stores each argument unchanged, after
   * bind has found every one of them.
   */
  private DialogGoodsInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout clBtnConfirm,
      @NonNull ContentGoodsDetailBinding content, @NonNull ImageView ivCurrentGiftPoint,
      @NonNull ImageView ivReturn, @NonNull TextView tvCurrentGiftPoint,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View vDivision1,
      @NonNull View vDivision2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clBtnConfirm = clBtnConfirm;
    this.content = content;
    this.ivCurrentGiftPoint = ivCurrentGiftPoint;
    this.ivReturn = ivReturn;
    this.tvCurrentGiftPoint = tvCurrentGiftPoint;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vDivision1 = vDivision1;
    this.vDivision2 = vDivision2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and addView attaches it manually. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_goods_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a null result breaks out of this labelled block with
    // id naming the missing view. For example, if btnConfirm, clBtnConfirm and content are present
    // but ivCurrentGiftPoint is absent, the error names ivCurrentGiftPoint and no later ids are
    // checked.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clBtnConfirm;
      // The generic lookup result is cast on assignment. A view with this id that is not a
      // ConstraintLayout throws ClassCastException here instead of breaking out.
      ConstraintLayout clBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (clBtnConfirm == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Runs right after the null check, so a failure inside the nested bind surfaces before any
      // later id in this layout is checked.
      ContentGoodsDetailBinding binding_content = ContentGoodsDetailBinding.bind(content);

      id = R.id.ivCurrentGiftPoint;
      ImageView ivCurrentGiftPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentGiftPoint == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.tvCurrentGiftPoint;
      TextView tvCurrentGiftPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentGiftPoint == null) {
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

      id = R.id.vDivision1;
      View vDivision1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivision1 == null) {
        break missingId;
      }

      id = R.id.vDivision2;
      View vDivision2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivision2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new DialogGoodsInformationBinding((ConstraintLayout) rootView, btnConfirm,
          clBtnConfirm, binding_content, ivCurrentGiftPoint, ivReturn, tvCurrentGiftPoint,
          tvSubTitle, tvTitle, vDivision1, vDivision2);
    }
    // Converts the numeric id left over from the failed step into its resource name so the
    // exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
