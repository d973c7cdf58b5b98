/*
 * Exposes three Guidelines, three LinearLayouts and three nested ConstraintLayouts from a layout
 * resource through typed fields, keeping the root private behind getRoot. Inflating always goes
 * through bind, which walks nine ids in a fixed order. bind returns an instance only when each
 * lookup found a view, and throws at the first gap. Because the ids are looked up beneath the root
 * passed in, one layout can be inflated several times and each binding points at its own copies.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ViewMemberCenterHintsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LinearLayout vBox1;

  @NonNull
  public final LinearLayout vBox2;

  @NonNull
  public final LinearLayout vBox3;

  /**
   * vTitle1 to vTitle3 are typed as ConstraintLayout but are looked up beneath the root; getRoot
   * returns the outer layout.
   */
  @NonNull
  public final ConstraintLayout vTitle1;

  @NonNull
  public final ConstraintLayout vTitle2;

  @NonNull
  public final ConstraintLayout vTitle3;

  private ViewMemberCenterHintsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull LinearLayout vBox1, @NonNull LinearLayout vBox2, @NonNull LinearLayout vBox3,
      @NonNull ConstraintLayout vTitle1, @NonNull ConstraintLayout vTitle2,
      @NonNull ConstraintLayout vTitle3) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.vBox1 = vBox1;
    this.vBox2 = vBox2;
    this.vBox3 = vBox3;
    this.vTitle1 = vTitle1;
    this.vTitle2 = vTitle2;
    this.vTitle3 = vTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberCenterHintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberCenterHintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, not the parent, and bind can
    // check its children. The parent argument still shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_member_center_hints, parent, false);
    // A null parent with attachToParent true fails at addView, so callers that want attachment
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberCenterHintsBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // A Java label and a local variable live in separate namespaces, so this block label and the
    // String of the same name below do not clash.
    missingId: {
      // Resource ids carry underscores (guideline_1) while fields drop them (guideline1). If
      // vBox_1 and vBox_2 are present but vBox_3 is absent, the lookup breaks with id set to
      // R.id.vBox_3.
      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline_3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.vBox_1;
      LinearLayout vBox1 = ViewBindings.findChildViewById(rootView, id);
      if (vBox1 == null) {
        break missingId;
      }

      id = R.id.vBox_2;
      LinearLayout vBox2 = ViewBindings.findChildViewById(rootView, id);
      if (vBox2 == null) {
        break missingId;
      }

      id = R.id.vBox_3;
      LinearLayout vBox3 = ViewBindings.findChildViewById(rootView, id);
      if (vBox3 == null) {
        break missingId;
      }

      id = R.id.vTitle_1;
      ConstraintLayout vTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (vTitle1 == null) {
        break missingId;
      }

      id = R.id.vTitle_2;
      ConstraintLayout vTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (vTitle2 == null) {
        break missingId;
      }

      id = R.id.vTitle_3;
      ConstraintLayout vTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (vTitle3 == null) {
        break missingId;
      }

      return new ViewMemberCenterHintsBinding((ConstraintLayout) rootView, guideline1, guideline2,
          guideline3, vBox1, vBox2, vBox3, vTitle1, vTitle2, vTitle3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
