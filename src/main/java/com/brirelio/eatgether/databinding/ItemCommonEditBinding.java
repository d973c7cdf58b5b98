/*
 * Wraps the item_common_edit layout: a LinearLayout root with six children (a Button, an EditText,
 * an ImageView and three TextViews) exposed as final fields that are set once. Creation always
 * goes through inflate to bind to the private constructor. bind finds every child before it
 * constructs anything, so a holder never has a null field, and the first absent id aborts the
 * whole bind.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemCommonEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTool;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvMust;

  @NonNull
  public final TextView tvTitle;

  private ItemCommonEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnTool,
      @NonNull EditText etInput, @NonNull ImageView ivBottomLine, @NonNull TextView tvCounter,
      @NonNull TextView tvMust, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTool = btnTool;
    this.etInput = etInput;
    this.ivBottomLine = ivBottomLine;
    this.tvCounter = tvCounter;
    this.tvMust = tvMust;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so its own width and height
    // attributes may not apply until some container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attachToRoot false. addView
    // then attaches it explicitly, so a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.item_common_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching. A break out of the block therefore leaves
    // id holding the first child that was not found. For example, if btnTool is found but etInput
    // is absent, id ends as R.id.etInput and the thrown message names that entry.
    missingId: {
      id = R.id.btnTool;
      Button btnTool = ViewBindings.findChildViewById(rootView, id);
      if (btnTool == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivBottomLine;
      ImageView ivBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLine == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvMust;
      TextView tvMust = ViewBindings.findChildViewById(rootView, id);
      if (tvMust == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Lookup order does not matter to the result, only to which missing id gets reported. The
      // root cast assumes a LinearLayout root.
      return new ItemCommonEditBinding((LinearLayout) rootView, btnTool, etInput, ivBottomLine,
          tvCounter, tvMust, tvTitle);
    }
    // getResourceName yields the full package:type/entry name, so the message points to the exact
    // id entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
