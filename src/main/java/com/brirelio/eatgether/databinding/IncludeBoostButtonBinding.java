/*
 * Binds a layout whose root must be a BoostButton containing the TextView tvBoost, the
 * LinearLayout vContent and the ProgressCustomDotAnimeViewWhite vProgress. bind finds those three
 * in that order and returns a holder, or throws a NullPointerException naming the first id it
 * cannot find. The root object is stored twice, as rootView and as vBoostBtn.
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
import com.brirelio.eatgether.customView.BoostButton;
import com.brirelio.eatgether.customView.ProgressCustomDotAnimeViewWhite;

public final class IncludeBoostButtonBinding implements ViewBinding {
  @NonNull
  private final BoostButton rootView;

  @NonNull
  public final TextView tvBoost;

  /**
   * The same object as getRoot(): bind passes its cast root here instead of looking it up.
   */
  @NonNull
  public final BoostButton vBoostBtn;

  @NonNull
  public final LinearLayout vContent;

  @NonNull
  public final ProgressCustomDotAnimeViewWhite vProgress;

  private IncludeBoostButtonBinding(@NonNull BoostButton rootView, @NonNull TextView tvBoost,
      @NonNull BoostButton vBoostBtn, @NonNull LinearLayout vContent,
      @NonNull ProgressCustomDotAnimeViewWhite vProgress) {
    this.rootView = rootView;
    this.tvBoost = tvBoost;
    this.vBoostBtn = vBoostBtn;
    this.vContent = vContent;
    this.vProgress = vProgress;
  }

  @Override
  @NonNull
  public BoostButton getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBoostButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBoostButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root comes back; parent, if given, only shapes the
    // layout params, and attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.include_boost_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBoostButtonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvBoost;
      TextView tvBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvBoost == null) {
        break missingId;
      }

      // The cast comes after the tvBoost lookup, so a missing tvBoost is reported as a missing id
      // even when the root is not a BoostButton; otherwise a wrong root type fails here with
      // ClassCastException.
      BoostButton view = (BoostButton) rootView;
      id = R.id.vContent;
      LinearLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vProgress;
      ProgressCustomDotAnimeViewWhite vProgress = ViewBindings.findChildViewById(rootView, id);
      if (vProgress == null) {
        break missingId;
      }

      return new IncludeBoostButtonBinding((BoostButton) rootView, tvBoost, view, vContent,
          vProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
