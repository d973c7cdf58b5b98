/*
 * Binds the about-options layout, whose LinearLayout root holds six included sections, each with
 * its own binding class. bind finds each section's root view by id and at once hands it to that
 * section's bind, so the result is a tree of bindings reached through the public fields. A lookup
 * failure at either level ends the whole bind with an exception naming the missing id, and no
 * partial binding is returned.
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

public final class ViewMemberOptionAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewMemberOptionFacebookBinding vFb;

  @NonNull
  public final ViewMemberOptionIgBinding vIg;

  @NonNull
  public final ViewMemberOptionRatingBinding vRating;

  @NonNull
  public final ViewMemberOptionAboutTeamsBinding vTeams;

  @NonNull
  public final ViewMemberOptionAboutVersionBinding vVersion;

  @NonNull
  public final ViewMemberOptionYtBinding vYt;

  /**
   * Takes already-built child bindings rather than raw views, so each section's own children were
   * checked before this object exists.
   */
  private ViewMemberOptionAboutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewMemberOptionFacebookBinding vFb, @NonNull ViewMemberOptionIgBinding vIg,
      @NonNull ViewMemberOptionRatingBinding vRating,
      @NonNull ViewMemberOptionAboutTeamsBinding vTeams,
      @NonNull ViewMemberOptionAboutVersionBinding vVersion,
      @NonNull ViewMemberOptionYtBinding vYt) {
    this.rootView = rootView;
    this.vFb = vFb;
    this.vIg = vIg;
    this.vRating = vRating;
    this.vTeams = vTeams;
    this.vVersion = vVersion;
    this.vYt = vYt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberOptionAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberOptionAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the layout-param type for the root here; it must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.view_member_option_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberOptionAboutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.vFb;
      // Looked up as a plain View because its real type belongs to the included layout; the child
      // binding casts it to its own root type.
      View vFb = ViewBindings.findChildViewById(rootView, id);
      if (vFb == null) {
        break missingId;
      }
      // Binding each section right after finding it means a view missing inside this section
      // throws from the child bind, naming the child's id, before vIg or any later section is
      // looked up.
      ViewMemberOptionFacebookBinding binding_vFb = ViewMemberOptionFacebookBinding.bind(vFb);

      id = R.id.vIg;
      View vIg = ViewBindings.findChildViewById(rootView, id);
      if (vIg == null) {
        break missingId;
      }
      ViewMemberOptionIgBinding binding_vIg = ViewMemberOptionIgBinding.bind(vIg);

      id = R.id.vRating;
      View vRating = ViewBindings.findChildViewById(rootView, id);
      if (vRating == null) {
        break missingId;
      }
      ViewMemberOptionRatingBinding binding_vRating = ViewMemberOptionRatingBinding.bind(vRating);

      id = R.id.vTeams;
      View vTeams = ViewBindings.findChildViewById(rootView, id);
      if (vTeams == null) {
        break missingId;
      }
      ViewMemberOptionAboutTeamsBinding binding_vTeams = ViewMemberOptionAboutTeamsBinding.bind(vTeams);

      id = R.id.vVersion;
      View vVersion = ViewBindings.findChildViewById(rootView, id);
      if (vVersion == null) {
        break missingId;
      }
      ViewMemberOptionAboutVersionBinding binding_vVersion = ViewMemberOptionAboutVersionBinding.bind(vVersion);

      id = R.id.vYt;
      View vYt = ViewBindings.findChildViewById(rootView, id);
      if (vYt == null) {
        break missingId;
      }
      ViewMemberOptionYtBinding binding_vYt = ViewMemberOptionYtBinding.bind(vYt);

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ViewMemberOptionAboutBinding((LinearLayout) rootView, binding_vFb, binding_vIg,
          binding_vRating, binding_vTeams, binding_vVersion, binding_vYt);
    }
    // Only reached by a break, so id is the first section root not found, for example R.id.vRating
    // when vFb and vIg are present but vRating is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
