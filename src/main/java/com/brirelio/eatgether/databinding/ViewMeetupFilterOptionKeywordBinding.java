/*
 * Binds the view_meetup_filter_option_keyword layout, a CardView with a keyword EditText, an
 * ImageView, two RadioButtons inside a RadioGroup, and a FlexboxLayout. inflate creates the layout
 * and defers to bind. bind checks the six required IDs in field order and returns a holder only if
 * all are found, otherwise it throws naming the first missing one.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Serves as the vkeyword section of ViewMeetupFilterOptionBinding.
 */
public final class ViewMeetupFilterOptionKeywordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etMeetupKeyword;

  @NonNull
  public final ImageView ivCleanMeetupKeyword;

  /**
   * Both RadioButtons are bound as separate fields as well as being reachable through
   * vRadioGroupKeywordType.
   */
  @NonNull
  public final RadioButton rbHostName;

  @NonNull
  public final RadioButton rbTitle;

  /**
   * The FlexboxLayout comes from the com.google.android.flexbox library, so the layout and this
   * field both depend on it.
   */
  @NonNull
  public final FlexboxLayout vFlexboxKeyWords;

  @NonNull
  public final RadioGroup vRadioGroupKeywordType;

  /**
   * Private, so instances only come out of bind with every field non-null.
   */
  private ViewMeetupFilterOptionKeywordBinding(@NonNull CardView rootView,
      @NonNull EditText etMeetupKeyword, @NonNull ImageView ivCleanMeetupKeyword,
      @NonNull RadioButton rbHostName, @NonNull RadioButton rbTitle,
      @NonNull FlexboxLayout vFlexboxKeyWords, @NonNull RadioGroup vRadioGroupKeywordType) {
    this.rootView = rootView;
    this.etMeetupKeyword = etMeetupKeyword;
    this.ivCleanMeetupKeyword = ivCleanMeetupKeyword;
    this.rbHostName = rbHostName;
    this.rbTitle = rbTitle;
    this.vFlexboxKeyWords = vFlexboxKeyWords;
    this.vRadioGroupKeywordType = vRadioGroupKeywordType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetupFilterOptionKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes stay unresolved until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeetupFilterOptionKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only drives LayoutParams creation; not attaching here keeps the inflated CardView
    // as the return value.
    View root = inflater.inflate(R.layout.view_meetup_filter_option_keyword, parent, false);
    // When true, parent must not be null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetupFilterOptionKeywordBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so it names the failed ID after a break.
    int id;
    missingId: {
      id = R.id.etMeetupKeyword;
      EditText etMeetupKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etMeetupKeyword == null) {
        break missingId;
      }

      id = R.id.ivCleanMeetupKeyword;
      ImageView ivCleanMeetupKeyword = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanMeetupKeyword == null) {
        break missingId;
      }

      id = R.id.rbHostName;
      RadioButton rbHostName = ViewBindings.findChildViewById(rootView, id);
      if (rbHostName == null) {
        break missingId;
      }

      id = R.id.rbTitle;
      RadioButton rbTitle = ViewBindings.findChildViewById(rootView, id);
      if (rbTitle == null) {
        break missingId;
      }

      id = R.id.vFlexboxKeyWords;
      // Assigned to the FlexboxLayout type, so a view with this ID of another class would throw
      // ClassCastException instead of returning null.
      FlexboxLayout vFlexboxKeyWords = ViewBindings.findChildViewById(rootView, id);
      if (vFlexboxKeyWords == null) {
        break missingId;
      }

      id = R.id.vRadioGroupKeywordType;
      RadioGroup vRadioGroupKeywordType = ViewBindings.findChildViewById(rootView, id);
      if (vRadioGroupKeywordType == null) {
        break missingId;
      }

      // Casting to CardView means the layout's root must be a CardView; otherwise
      // ClassCastException.
      return new ViewMeetupFilterOptionKeywordBinding((CardView) rootView, etMeetupKeyword,
          ivCleanMeetupKeyword, rbHostName, rbTitle, vFlexboxKeyWords, vRadioGroupKeywordType);
    }
    // For example, a missing rbTitle yields "Missing required view with ID:
    // com.brirelio.eatgether:id/rbTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
