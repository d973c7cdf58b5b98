/*
 * Binds item_post_attachments, a RelativeLayout holding three buttons: btnPostHyperlink,
 * btnPostPhoto and btnPostVoice. The inflate overloads produce the root view and hand it to bind,
 * which finds each button in turn and builds the binding only once all three exist. A missing
 * button stops the search at the first gap and raises an exception naming that id, so no binding
 * is returned with a null button field.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemPostAttachmentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPostHyperlink;

  @NonNull
  public final Button btnPostPhoto;

  @NonNull
  public final Button btnPostVoice;

  private ItemPostAttachmentsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPostHyperlink, @NonNull Button btnPostPhoto,
      @NonNull Button btnPostVoice) {
    this.rootView = rootView;
    this.btnPostHyperlink = btnPostHyperlink;
    this.btnPostPhoto = btnPostPhoto;
    this.btnPostVoice = btnPostVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens on the next lines, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_post_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostAttachmentsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Lookups run in field order, and each one reassigns id before searching, so the error names
    // the first absent button. For example, if btnPostHyperlink is found but btnPostPhoto is not,
    // the break leaves id as R.id.btnPostPhoto and btnPostVoice is never searched.
    missingId: {
      id = R.id.btnPostHyperlink;
      Button btnPostHyperlink = ViewBindings.findChildViewById(rootView, id);
      if (btnPostHyperlink == null) {
        break missingId;
      }

      id = R.id.btnPostPhoto;
      Button btnPostPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPostPhoto == null) {
        break missingId;
      }

      id = R.id.btnPostVoice;
      Button btnPostVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnPostVoice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other view type makes this cast throw
      // ClassCastException after all three buttons were found.
      return new ItemPostAttachmentsBinding((RelativeLayout) rootView, btnPostHyperlink, btnPostPhoto,
          btnPostVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
