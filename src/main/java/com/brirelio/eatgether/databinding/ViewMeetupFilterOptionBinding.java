/*
 * Binds the view_meetup_filter_option layout, a LinearLayout whose content is five included
 * sections, each exposed as its own binding object rather than a raw view. inflate creates the
 * layout and passes it to bind. bind finds each section root by ID, immediately binds it with that
 * section's binding class, and only builds this holder once all five have been found and bound.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

/**
 * Holds only nested bindings, so callers reach individual controls through them, for example
 * vDate.tvDateStart.
 */
public final class ViewMeetupFilterOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each section field's root view is available through its getRoot method.
   */
  @NonNull
  public final ViewMeetupFilterOptionDateBinding vDate;

  @NonNull
  public final ViewMeetupFilterOptionOrderbyBinding vOrdeyBy;

  @NonNull
  public final ViewMeetupFilterOptionOtherBinding vOther;

  @NonNull
  public final ViewMeetupFilterOptionTenTypeBinding vTenType;

  @NonNull
  public final ViewMeetupFilterOptionKeywordBinding vkeyword;

  /**
   * Private, so every instance comes out of bind with all five sections present.
   */
  private ViewMeetupFilterOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewMeetupFilterOptionDateBinding vDate,
      @NonNull ViewMeetupFilterOptionOrderbyBinding vOrdeyBy,
      @NonNull ViewMeetupFilterOptionOtherBinding vOther,
      @NonNull ViewMeetupFilterOptionTenTypeBinding vTenType,
      @NonNull ViewMeetupFilterOptionKeywordBinding vkeyword) {
    this.rootView = rootView;
    this.vDate = vDate;
    this.vOrdeyBy = vOrdeyBy;
    this.vOther = vOther;
    this.vTenType = vTenType;
    this.vkeyword = vkeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetupFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unresolved until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeetupFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false supplies LayoutParams yet still returns the
    // inflated root for bind.
    View root = inflater.inflate(R.layout.view_meetup_filter_option, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetupFilterOptionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the throw below names the first one that failed.
    int id;
    // Sections are checked in a fixed order: if both vDate and vkeyword were missing, the message
    // would name vDate.
    missingId: {
      id = R.id.vDate;
      View vDate = ViewBindings.findChildViewById(rootView, id);
      if (vDate == null) {
        break missingId;
      }
      // The nested bind runs before vOrdeyBy is looked up, so an exception inside the date section
      // stops binding of all later sections.
      ViewMeetupFilterOptionDateBinding binding_vDate = ViewMeetupFilterOptionDateBinding.bind(vDate);

      id = R.id.vOrdeyBy;
      View vOrdeyBy = ViewBindings.findChildViewById(rootView, id);
      if (vOrdeyBy == null) {
        break missingId;
      }
      ViewMeetupFilterOptionOrderbyBinding binding_vOrdeyBy = ViewMeetupFilterOptionOrderbyBinding.bind(vOrdeyBy);

      id = R.id.vOther;
      View vOther = ViewBindings.findChildViewById(rootView, id);
      if (vOther == null) {
        break missingId;
      }
      ViewMeetupFilterOptionOtherBinding binding_vOther = ViewMeetupFilterOptionOtherBinding.bind(vOther);

      id = R.id.vTenType;
      View vTenType = ViewBindings.findChildViewById(rootView, id);
      if (vTenType == null) {
        break missingId;
      }
      ViewMeetupFilterOptionTenTypeBinding binding_vTenType = ViewMeetupFilterOptionTenTypeBinding.bind(vTenType);

      id = R.id.vkeyword;
      View vkeyword = ViewBindings.findChildViewById(rootView, id);
      if (vkeyword == null) {
        break missingId;
      }
      ViewMeetupFilterOptionKeywordBinding binding_vkeyword = ViewMeetupFilterOptionKeywordBinding.bind(vkeyword);

      // The cast assumes a LinearLayout root; binding a view of another type throws
      // ClassCastException.
      return new ViewMeetupFilterOptionBinding((LinearLayout) rootView, binding_vDate,
          binding_vOrdeyBy, binding_vOther, binding_vTenType, binding_vkeyword);
    }
    // getResourceName turns the stored int back into a readable name such as
    // com.brirelio.eatgether:id/vOrdeyBy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
