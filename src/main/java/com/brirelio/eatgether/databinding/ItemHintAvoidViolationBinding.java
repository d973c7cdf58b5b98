/*
 * Binds the item_hint_avoid_violation layout, a RelativeLayout root with one required Button,
 * btnMoreDetail. Both inflate overloads inflate the layout and pass the result to bind. bind looks
 * the button up by id, then returns the holder or throws a NullPointerException with that id's
 * resource name.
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

public final class ItemHintAvoidViolationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMoreDetail;

  private ItemHintAvoidViolationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMoreDetail) {
    this.rootView = rootView;
    this.btnMoreDetail = btnMoreDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHintAvoidViolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHintAvoidViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled manually below rather than by the inflater, so parent is needed for
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hint_avoid_violation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHintAvoidViolationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Only one lookup, so a break always reports R.id.btnMoreDetail.
    missingId: {
      id = R.id.btnMoreDetail;
      Button btnMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreDetail == null) {
        break missingId;
      }

      // Casting to RelativeLayout means the layout root must be of that type, or this line throws
      // a ClassCastException.
      return new ItemHintAvoidViolationBinding((RelativeLayout) rootView, btnMoreDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
