/*
 * Binds the view_meetup_edit_detail_v7 layout, exposing its title editor, description text,
 * containers and counters as typed fields, and two included sections as their own binding objects.
 * inflate creates the layout and defers to bind. bind checks each ID in field order, hands the
 * included vOther and vTop roots to those layouts' own bind methods, and throws as soon as any
 * required ID is not found.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

/**
 * Fields are final and set once, so the holder reflects the view tree as it stood when bind ran.
 */
public final class ViewMeetupEditDetailV7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ConstraintLayout vDesc;

  @NonNull
  public final TextView vDescCounter;

  /**
   * A nested binding rather than a view; its root view is reached through vOther.getRoot().
   */
  @NonNull
  public final ItemMeetupEditOtherDetailBroadBinding vOther;

  @NonNull
  public final ConstraintLayout vTitle;

  @NonNull
  public final TextView vTitleCounter;

  @NonNull
  public final ItemCommonTopReturnImageBtnBinding vTop;

  /**
   * Private, so every instance has passed the presence checks in bind.
   */
  private ViewMeetupEditDetailV7Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etTitle, @NonNull TextView tvDesc, @NonNull ConstraintLayout vDesc,
      @NonNull TextView vDescCounter, @NonNull ItemMeetupEditOtherDetailBroadBinding vOther,
      @NonNull ConstraintLayout vTitle, @NonNull TextView vTitleCounter,
      @NonNull ItemCommonTopReturnImageBtnBinding vTop) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.tvDesc = tvDesc;
    this.vDesc = vDesc;
    this.vDescCounter = vDescCounter;
    this.vOther = vOther;
    this.vTitle = vTitle;
    this.vTitleCounter = vTitleCounter;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetupEditDetailV7Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into LayoutParams until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeetupEditDetailV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching false keeps the returned view as the
    // inflated root that bind expects.
    View root = inflater.inflate(R.layout.view_meetup_edit_detail_v7, parent, false);
    // A null parent with attachToParent set to true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetupEditDetailV7Binding bind(@NonNull View rootView) {
    // Updated before every lookup so the throw below can name the ID that was missing.
    int id;
    missingId: {
      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.vDesc;
      ConstraintLayout vDesc = ViewBindings.findChildViewById(rootView, id);
      if (vDesc == null) {
        break missingId;
      }

      id = R.id.vDescCounter;
      TextView vDescCounter = ViewBindings.findChildViewById(rootView, id);
      if (vDescCounter == null) {
        break missingId;
      }

      id = R.id.vOther;
      // Looked up as a plain View because its concrete type belongs to the included layout; an
      // exception from the nested bind propagates directly rather than through the missingId
      // block.
      View vOther = ViewBindings.findChildViewById(rootView, id);
      if (vOther == null) {
        break missingId;
      }
      // Runs before vTitle is checked, so a failure inside the included layout stops binding
      // before the remaining IDs are tried.
      ItemMeetupEditOtherDetailBroadBinding binding_vOther = ItemMeetupEditOtherDetailBroadBinding.bind(vOther);

      id = R.id.vTitle;
      ConstraintLayout vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vTitleCounter;
      TextView vTitleCounter = ViewBindings.findChildViewById(rootView, id);
      if (vTitleCounter == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }
      // The same nested pattern as vOther, applied to the top bar section.
      ItemCommonTopReturnImageBtnBinding binding_vTop = ItemCommonTopReturnImageBtnBinding.bind(vTop);

      // The cast assumes the bound view is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewMeetupEditDetailV7Binding((ConstraintLayout) rootView, etTitle, tvDesc, vDesc,
          vDescCounter, binding_vOther, vTitle, vTitleCounter, binding_vTop);
    }
    // If vTop is absent, id still equals R.id.vTop and the message ends with
    // com.brirelio.eatgether:id/vTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
