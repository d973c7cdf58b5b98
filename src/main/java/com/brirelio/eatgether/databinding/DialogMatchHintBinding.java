/*
 * Binds the dialog_match_hint layout's close icon, two title texts and hint box to typed fields,
 * with a ConstraintLayout as root. Both inflate methods inflate the layout and hand the result to
 * bind. bind checks the four ids in turn and either builds the binding or throws a
 * NullPointerException naming the first id that has no matching child.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class DialogMatchHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final LinearLayout vHintBox;

  /**
   * Private so that bind is the only way in; it runs only after all four views were found, which
   * keeps every field non-null.
   */
  private DialogMatchHintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull LinearLayout vHintBox) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.vHintBox = vHintBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so parent only shapes the
    // layout params and the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_match_hint, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchHintBinding bind(@NonNull View rootView) {
    int id;
    // The order ivClose, tvTitle, tvTitle2, vHintBox decides which id is reported when several are
    // missing: with tvTitle and vHintBox both absent, id stops at R.id.tvTitle.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.vHintBox;
      LinearLayout vHintBox = ViewBindings.findChildViewById(rootView, id);
      if (vHintBox == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other type throws ClassCastException.
      return new DialogMatchHintBinding((ConstraintLayout) rootView, ivClose, tvTitle, tvTitle2,
          vHintBox);
    }
    // Resolves the failing id to its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
