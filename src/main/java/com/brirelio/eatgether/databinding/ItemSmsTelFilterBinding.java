/*
 * Binds a LinearLayout-rooted layout containing an EditText (etCountryCode) and an ImageView
 * (ivBtn). inflate builds the views from the layout resource and hands the root to bind. bind
 * checks that both children exist before constructing the binding. A missing child turns into a
 * NullPointerException naming its resource.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemSmsTelFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCountryCode;

  @NonNull
  public final ImageView ivBtn;

  private ItemSmsTelFilterBinding(@NonNull LinearLayout rootView, @NonNull EditText etCountryCode,
      @NonNull ImageView ivBtn) {
    this.rootView = rootView;
    this.etCountryCode = etCountryCode;
    this.ivBtn = ivBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsTelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params. The caller is responsible for adding the
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsTelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. The optional addView below
    // attaches it, and a null parent with attachToParent true would fail there.
    View root = inflater.inflate(R.layout.item_sms_tel_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmsTelFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etCountryCode;
      EditText etCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (etCountryCode == null) {
        break missingId;
      }

      id = R.id.ivBtn;
      // Looked up only after etCountryCode was found. If ivBtn is missing, id already holds
      // R.id.ivBtn for the message.
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      return new ItemSmsTelFilterBinding((LinearLayout) rootView, etCountryCode, ivBtn);
    }
    // Runs only after a break, with id set to the first missing view. The id is turned into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
