/*
 * Binds the item_register_finish layout, whose only required child is the TextView btnNext, to a
 * LinearLayout root. With one view to find, bind checks it directly instead of using a labelled
 * block, and both inflate overloads return through bind.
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

public final class ItemRegisterFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  private ItemRegisterFinishBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext) {
    this.rootView = rootView;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_register_finish, parent, false);
    // Attaching is done after inflation so bind sees the item's own root; a null parent with
    // attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterFinishBinding bind(@NonNull View rootView) {
    int id = R.id.btnNext;
    TextView btnNext = ViewBindings.findChildViewById(rootView, id);
    if (btnNext == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when btnNext was found; the cast requires the layout root to be a LinearLayout.
    return new ItemRegisterFinishBinding((LinearLayout) rootView, btnNext);
  }
}
