/*
 * Binds the readme entrance layout: a RelativeLayout root holding a card and two LinearLayout
 * children. inflate creates the tree, and bind requires cvWineAndReadme, vBtnGiftPointReadme and
 * vBtnWinesReadme, returning a binding of final references or throwing for the first one absent.
 * rlWineAndReadme is the root itself, not a child.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class IncludeWinesAndGpReadmeEntranceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvWineAndReadme;

  /**
   * Same object as rootView and getRoot(), because bind assigns the root to it.
   */
  @NonNull
  public final RelativeLayout rlWineAndReadme;

  @NonNull
  public final LinearLayout vBtnGiftPointReadme;

  @NonNull
  public final LinearLayout vBtnWinesReadme;

  private IncludeWinesAndGpReadmeEntranceBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvWineAndReadme, @NonNull RelativeLayout rlWineAndReadme,
      @NonNull LinearLayout vBtnGiftPointReadme, @NonNull LinearLayout vBtnWinesReadme) {
    this.rootView = rootView;
    this.cvWineAndReadme = cvWineAndReadme;
    this.rlWineAndReadme = rlWineAndReadme;
    this.vBtnGiftPointReadme = vBtnGiftPointReadme;
    this.vBtnWinesReadme = vBtnWinesReadme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWinesAndGpReadmeEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static IncludeWinesAndGpReadmeEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attachment is done separately so root stays the
    // inflated RelativeLayout.
    View root = inflater.inflate(R.layout.include_wines_and_gp_readme_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWinesAndGpReadmeEntranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cvWineAndReadme;
      CardView cvWineAndReadme = ViewBindings.findChildViewById(rootView, id);
      if (cvWineAndReadme == null) {
        break missingId;
      }

      // This cast runs after the card lookup, so a root that has the card but is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout rlWineAndReadme = (RelativeLayout) rootView;

      id = R.id.vBtnGiftPointReadme;
      LinearLayout vBtnGiftPointReadme = ViewBindings.findChildViewById(rootView, id);
      if (vBtnGiftPointReadme == null) {
        break missingId;
      }

      // Checked after vBtnGiftPointReadme, so if both buttons are missing the message names
      // vBtnGiftPointReadme.
      id = R.id.vBtnWinesReadme;
      LinearLayout vBtnWinesReadme = ViewBindings.findChildViewById(rootView, id);
      if (vBtnWinesReadme == null) {
        break missingId;
      }

      return new IncludeWinesAndGpReadmeEntranceBinding((RelativeLayout) rootView, cvWineAndReadme,
          rlWineAndReadme, vBtnGiftPointReadme, vBtnWinesReadme);
    }
    // Turns the leftover id into its resource name so the exception text identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
