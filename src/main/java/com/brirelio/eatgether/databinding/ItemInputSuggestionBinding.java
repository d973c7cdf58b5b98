/*
 * Binds the item_input_suggestion layout, whose root view is itself the Button, so there are no
 * child lookups and bind cannot fail on a missing id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirelio.eatgether.R;

public final class ItemInputSuggestionBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btnInputSuggestion;

  private ItemInputSuggestionBinding(@NonNull Button rootView,
      @NonNull Button btnInputSuggestion) {
    this.rootView = rootView;
    this.btnInputSuggestion = btnInputSuggestion;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_input_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputSuggestionBinding bind(@NonNull View rootView) {
    // This is the only check made: a null view throws at once instead of producing a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as btnInputSuggestion, so getRoot and this field return the same object; a
    // root that is not a Button fails this cast.
    Button btnInputSuggestion = (Button) rootView;

    return new ItemInputSuggestionBinding((Button) rootView, btnInputSuggestion);
  }
}
