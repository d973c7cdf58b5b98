/*
 * Binds the dialog_match_success layout's leave button, text input, photo and send images, bottom
 * container and flexbox to typed fields on a LinearLayout root. Both inflate methods inflate the
 * layout and end in bind. bind checks six ids in order and returns a binding only when all six
 * resolve; otherwise it throws a NullPointerException naming the first id it did not find.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.google.android.flexbox.FlexboxLayout;

public final class DialogMatchSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLeave;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout vBottom;

  @NonNull
  public final FlexboxLayout vFlexbox;

  /**
   * Private and reached only from bind after all six lookups succeeded, so every public field is
   * non-null.
   */
  private DialogMatchSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeave,
      @NonNull EditText etInput, @NonNull ImageView ivPhoto, @NonNull ImageView ivSend,
      @NonNull LinearLayout vBottom, @NonNull FlexboxLayout vFlexbox) {
    this.rootView = rootView;
    this.btnLeave = btnLeave;
    this.etInput = etInput;
    this.ivPhoto = ivPhoto;
    this.ivSend = ivSend;
    this.vBottom = vBottom;
    this.vFlexbox = vFlexbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; parent is used only
    // to build its layout params.
    View root = inflater.inflate(R.layout.dialog_match_success, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup. With etInput and ivSend both missing, the loop
    // breaks at etInput, so only that name reaches the message; ivSend is never checked.
    missingId: {
      id = R.id.btnLeave;
      Button btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.vBottom;
      LinearLayout vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vFlexbox;
      FlexboxLayout vFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (vFlexbox == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogMatchSuccessBinding((LinearLayout) rootView, btnLeave, etInput, ivPhoto,
          ivSend, vBottom, vFlexbox);
    }
    // getResourceName gives the readable name of the id left by the break, which goes into the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
