/*
 * Gives typed access to the root of R.layout.view_hint_after_signup_4 and its btnNext TextView.
 * Both inflate overloads finish in bind, which looks btnNext up under the root and either builds
 * the binding or throws a NullPointerException naming the missing id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

/**
 * Typed references to the views of R.layout.view_hint_after_signup_4. Every field is non-null
 * because the only constructor is private and is called from bind only after every lookup has
 * succeeded.
 */
public final class ViewHintAfterSignup4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  private ViewHintAfterSignup4Binding(@NonNull LinearLayout rootView, @NonNull TextView btnNext) {
    this.rootView = rootView;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHintAfterSignup4Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: nothing is attached and no parent-based LayoutParams are made.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHintAfterSignup4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so root is the layout root even when attachToParent is
    // true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_hint_after_signup_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHintAfterSignup4Binding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so after the break it still names the view that was not found.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      return new ViewHintAfterSignup4Binding((LinearLayout) rootView, btnNext);
    }
    // getResourceName returns a package:type/entry string, so a missing btnNext yields "Missing
    // required view with ID: <package>:id/btnNext".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
