package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

/**
 * Binds a hint bubble layout of six arrow images, a hint text and a top container under a
 * RelativeLayout root. The inflate methods inflate the layout and pass its root to bind. bind
 * looks up all eight children in a fixed order and stops at the first one missing, throwing with
 * that view's resource name. Otherwise it returns a binding whose references are fixed for its
 * lifetime.
 */
public final class BubbleHinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Six arrow images, each bound under its own numbered ID. bind requires every one of them, so a
   * layout variant without all six cannot be bound.
   */
  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrow5;

  @NonNull
  public final ImageView ivArrow6;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final RelativeLayout vTop;

  private BubbleHinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3, @NonNull ImageView ivArrow4,
      @NonNull ImageView ivArrow5, @NonNull ImageView ivArrow6, @NonNull TextView tvHint,
      @NonNull RelativeLayout vTop) {
    this.rootView = rootView;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.ivArrow6 = ivArrow6;
    this.tvHint = tvHint;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleHinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleHinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself is returned; it is added to parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.bubble_hin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleHinBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup fails id identifies that view. With arrows 3
    // and 5 both absent, only ivArrow_3 is reported, because it is checked first.
    int id;
    missingId: {
      id = R.id.ivArrow_1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivArrow_2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivArrow_3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.ivArrow_4;
      ImageView ivArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.ivArrow_5;
      ImageView ivArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow5 == null) {
        break missingId;
      }

      id = R.id.ivArrow_6;
      ImageView ivArrow6 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow6 == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.vTop;
      // vTop is found by its own ID under the root, so it is a child container and not the root.
      RelativeLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new BubbleHinBinding((RelativeLayout) rootView, ivArrow1, ivArrow2, ivArrow3, ivArrow4,
          ivArrow5, ivArrow6, tvHint, vTop);
    }
    // getResourceName turns the int ID into a readable name, so the exception message shows, for
    // example, id/tvHint instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
