/*
 * Gives typed access to the item_sms_input_tel layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. The root holds an EditText, two LinearLayouts and two text views. inflate
 * produces the view tree, and bind resolves five children in order, throwing with the name of the
 * first missing id. getRoot returns the LinearLayout type, so callers need no cast.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemSmsInputTelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final LinearLayout llCountryCode;

  @NonNull
  public final LinearLayout llTel;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvSymbol;

  private ItemSmsInputTelBinding(@NonNull LinearLayout rootView, @NonNull EditText etTel,
      @NonNull LinearLayout llCountryCode, @NonNull LinearLayout llTel,
      @NonNull TextView tvCountryCode, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.etTel = etTel;
    this.llCountryCode = llCountryCode;
    this.llTel = llTel;
    this.tvCountryCode = tvCountryCode;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsInputTelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsInputTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; addView below does the attaching and throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_sms_input_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmsInputTelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // No field points at the root besides getRoot, so nothing is cast until the constructor
      // call, after all five lookups.
      id = R.id.etTel;
      EditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.llCountryCode;
      // The two LinearLayouts are looked up like any child; findChildViewById searches below the
      // root, so the text views are found whether or not they sit inside these layouts.
      LinearLayout llCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (llCountryCode == null) {
        break missingId;
      }

      id = R.id.llTel;
      LinearLayout llTel = ViewBindings.findChildViewById(rootView, id);
      if (llTel == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      return new ItemSmsInputTelBinding((LinearLayout) rootView, etTel, llCountryCode, llTel,
          tvCountryCode, tvSymbol);
    }
    // id holds the first id whose lookup returned null, e.g. R.id.tvCountryCode when the three
    // views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
