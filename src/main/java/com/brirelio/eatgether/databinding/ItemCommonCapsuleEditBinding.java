/*
 * Binds item_common_capsule_edit, whose root is a LinearLayout holding an EditText, a
 * RelativeLayout and a TextView. inflate builds the view, and bind resolves the three children in
 * the order etInput, rlBox, tvCounter. The binding is built only when all three are present. Here
 * getRoot returns a LinearLayout, unlike the RelativeLayout-rooted bindings.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemCommonCapsuleEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RelativeLayout rlBox;

  @NonNull
  public final TextView tvCounter;

  private ItemCommonCapsuleEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull RelativeLayout rlBox, @NonNull TextView tvCounter) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.rlBox = rlBox;
    this.tvCounter = tvCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonCapsuleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonCapsuleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root even when a parent is given,
    // which the cast in bind relies on.
    View root = inflater.inflate(R.layout.item_common_capsule_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonCapsuleEditBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // If etInput is found but rlBox is not, id holds R.id.rlBox at the break. The message then
    // names rlBox, and tvCounter is never looked up.
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rlBox;
      RelativeLayout rlBox = ViewBindings.findChildViewById(rootView, id);
      if (rlBox == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after all
      // three lookups have succeeded.
      return new ItemCommonCapsuleEditBinding((LinearLayout) rootView, etInput, rlBox, tvCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
