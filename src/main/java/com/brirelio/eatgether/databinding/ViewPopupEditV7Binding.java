/*
 * Binds the views of an edit popup layout: a back icon, a counter text, an edit field, a scroll
 * view and a guideline, under a LinearLayout root. inflate builds the tree and passes its root to
 * bind. bind resolves the five children in a fixed order and throws on the first one that is
 * absent.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ViewPopupEditV7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView vBack;

  @NonNull
  public final TextView vCounter;

  @NonNull
  public final EditText vEdit;

  @NonNull
  public final ScrollView vScroll;

  /**
   * Called only by bind once all five lookups succeed, so no field is ever null afterward.
   */
  private ViewPopupEditV7Binding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView vBack, @NonNull TextView vCounter, @NonNull EditText vEdit,
      @NonNull ScrollView vScroll) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.vBack = vBack;
    this.vCounter = vCounter;
    this.vEdit = vEdit;
    this.vScroll = vScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupEditV7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopupEditV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than parent. A
    // parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_popup_edit_v7, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopupEditV7Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order guideline, vBack, vCounter, vEdit, vScroll. For example, if
    // vCounter is missing, vEdit and vScroll are never searched and the error names vCounter.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.vBack;
      ImageView vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.vCounter;
      TextView vCounter = ViewBindings.findChildViewById(rootView, id);
      if (vCounter == null) {
        break missingId;
      }

      id = R.id.vEdit;
      EditText vEdit = ViewBindings.findChildViewById(rootView, id);
      if (vEdit == null) {
        break missingId;
      }

      id = R.id.vScroll;
      ScrollView vScroll = ViewBindings.findChildViewById(rootView, id);
      if (vScroll == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to hold.
      return new ViewPopupEditV7Binding((LinearLayout) rootView, guideline, vBack, vCounter, vEdit,
          vScroll);
    }
    // Only a break reaches this point, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
