/*
 * Wraps the item_common_fiex_container layout: a RelativeLayout root holding one FlexboxLayout
 * from the Google flexbox library, exposed as vFlexbox. inflate and bind both end in a holder
 * whose fields are final and non-null, or in an exception that names the missing id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemCommonFiexContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout vFlexbox;

  private ItemCommonFiexContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout vFlexbox) {
    this.rootView = rootView;
    this.vFlexbox = vFlexbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonFiexContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonFiexContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, because attachToRoot is false. Attaching is
    // left to the check below, which dereferences the parent.
    View root = inflater.inflate(R.layout.item_common_fiex_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonFiexContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is a single lookup, so on failure id can only be R.id.vFlexbox.
    missingId: {
      id = R.id.vFlexbox;
      FlexboxLayout vFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (vFlexbox == null) {
        break missingId;
      }

      // This cast requires the inflated or supplied root to be a RelativeLayout, unlike the
      // LinearLayout roots of sibling holders.
      return new ItemCommonFiexContainerBinding((RelativeLayout) rootView, vFlexbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
