/*
 * Inflates or binds item_post_attachment_secret_on and holds its RelativeLayout root plus the
 * single TextView tvTitle found under it. Both inflate overloads feed into bind, which looks
 * tvTitle up and throws with the resource name if it is absent. As a result, a constructed binding
 * always has a non-null tvTitle.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemPostAttachmentSecretOnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemPostAttachmentSecretOnBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostAttachmentSecretOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostAttachmentSecretOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, and attachment is done by hand afterwards. A
    // null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.item_post_attachment_secret_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostAttachmentSecretOnBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        // Breaking out of the labeled block skips the constructor and falls through to the error
        // path. With only one lookup, id here can only be R.id.tvTitle.
        break missingId;
      }

      return new ItemPostAttachmentSecretOnBinding((RelativeLayout) rootView, tvTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like com.brirelio.eatgether:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
