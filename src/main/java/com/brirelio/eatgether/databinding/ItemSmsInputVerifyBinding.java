/*
 * Binds a LinearLayout-rooted layout holding one SixFontPwEditText, exposed as etVerify. Each
 * inflate overload hands the inflated root to bind. bind resolves the single child by id and
 * throws a NullPointerException carrying its resource name if the child is absent.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.SixFontPwEditText;

public final class ItemSmsInputVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SixFontPwEditText etVerify;

  private ItemSmsInputVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull SixFontPwEditText etVerify) {
    this.rootView = rootView;
    this.etVerify = etVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsInputVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsInputVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens separately, so the binding always
    // wraps the inflated layout root, not the parent.
    View root = inflater.inflate(R.layout.item_sms_input_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmsInputVerifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etVerify;
      SixFontPwEditText etVerify = ViewBindings.findChildViewById(rootView, id);
      if (etVerify == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemSmsInputVerifyBinding((LinearLayout) rootView, etVerify);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
