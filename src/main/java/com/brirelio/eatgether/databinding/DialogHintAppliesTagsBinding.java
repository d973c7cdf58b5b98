/*
 * Exposes five required child views of R.layout.dialog_hint_applies_tags and its LinearLayout root
 * as a single object. Both inflate overloads feed the inflated tree into bind, which resolves the
 * ids in declaration order. bind either returns an instance with every field set or throws naming
 * the first id it could not find.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DialogBlurBgBlackView;

public final class DialogHintAppliesTagsBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held. Nothing here reads or stores the checkbox state.
   */
  @NonNull
  public final CheckBox checkBoxNeverDisplayAgain;

  /**
   * The view under id ivBg must be a DialogBlurBgBlackView, because bind casts to that type on
   * assignment.
   */
  @NonNull
  public final DialogBlurBgBlackView ivBg;

  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPanel;

  private DialogHintAppliesTagsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxNeverDisplayAgain, @NonNull DialogBlurBgBlackView ivBg,
      @NonNull RelativeLayout llBg, @NonNull LinearLayout llDialog, @NonNull LinearLayout llPanel) {
    this.rootView = rootView;
    this.checkBoxNeverDisplayAgain = checkBoxNeverDisplayAgain;
    this.ivBg = ivBg;
    this.llBg = llBg;
    this.llDialog = llDialog;
    this.llPanel = llPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintAppliesTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so no attaching is attempted and a null
    // parent is safe to pass along.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintAppliesTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and addView attaches it only on request. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_hint_applies_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintAppliesTagsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a lookup returns null the break leaves id pointing
    // at that view. For example, with checkBoxNeverDisplayAgain and ivBg present but llBg absent,
    // the error names llBg.
    missingId: {
      id = R.id.checkBoxNeverDisplayAgain;
      CheckBox checkBoxNeverDisplayAgain = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxNeverDisplayAgain == null) {
        break missingId;
      }

      id = R.id.ivBg;
      DialogBlurBgBlackView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llBg;
      RelativeLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llDialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.llPanel;
      LinearLayout llPanel = ViewBindings.findChildViewById(rootView, id);
      if (llPanel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Other root types throw
      // ClassCastException even when all ids were found.
      return new DialogHintAppliesTagsBinding((LinearLayout) rootView, checkBoxNeverDisplayAgain,
          ivBg, llBg, llDialog, llPanel);
    }
    // Only reached by a break. It resolves the failing numeric id to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
