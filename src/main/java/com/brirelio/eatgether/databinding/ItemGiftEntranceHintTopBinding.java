/*
 * Holds typed references for the item_gift_entrance_hint_top layout, a LinearLayout root with one
 * required TextView, tvTitle. The no-parent inflate delegates to the three-argument one, which
 * inflates and then calls bind; bind either returns the holder or throws a NullPointerException
 * carrying the resource name of the view it could not find.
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

public final class ItemGiftEntranceHintTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemGiftEntranceHintTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftEntranceHintTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftEntranceHintTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to the branch below, so parent only shapes the layout
    // params; with attachToParent true, a null parent would fail on addView.
    View root = inflater.inflate(R.layout.item_gift_entrance_hint_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftEntranceHintTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once tvTitle is found; the root must actually be a LinearLayout, or the cast
      // throws.
      return new ItemGiftEntranceHintTopBinding((LinearLayout) rootView, tvTitle);
    }
    // At this point id still holds R.id.tvTitle, the only id this method tries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
