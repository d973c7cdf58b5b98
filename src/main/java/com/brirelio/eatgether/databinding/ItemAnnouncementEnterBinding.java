/*
 * Binds the item_announcement_enter layout, a ConstraintLayout root with two ImageViews, a
 * TextView and a CardView, to typed fields. inflate builds the tree and hands it to bind. bind
 * finds each child by id in a fixed order and throws, naming the first one absent. A returned
 * instance therefore always has all four fields set.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemAnnouncementEnterBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewDot;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvReadme;

  /**
   * Typed as CardView, so the view with this id must be a CardView or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView vCard;

  /**
   * Private; only bind constructs instances, after every lookup has succeeded.
   */
  private ItemAnnouncementEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNewDot, @NonNull ImageView ivPhoto, @NonNull TextView tvReadme,
      @NonNull CardView vCard) {
    this.rootView = rootView;
    this.ivNewDot = ivNewDot;
    this.ivPhoto = ivPhoto;
    this.tvReadme = tvReadme;
    this.vCard = vCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_announcement_enter, parent, false);
    // Adds the root afterwards, which requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ivNewDot is checked first. For example, if ivNewDot and vCard are both absent, the message
   * names ivNewDot.
   */
  @NonNull
  public static ItemAnnouncementEnterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the exception below.
    int id;
    missingId: {
      id = R.id.ivNewDot;
      ImageView ivNewDot = ViewBindings.findChildViewById(rootView, id);
      if (ivNewDot == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvReadme;
      TextView tvReadme = ViewBindings.findChildViewById(rootView, id);
      if (tvReadme == null) {
        break missingId;
      }

      id = R.id.vCard;
      CardView vCard = ViewBindings.findChildViewById(rootView, id);
      if (vCard == null) {
        break missingId;
      }

      // The root is cast after all four lookups, so a root that is not a ConstraintLayout fails
      // only once the children were found.
      return new ItemAnnouncementEnterBinding((ConstraintLayout) rootView, ivNewDot, ivPhoto,
          tvReadme, vCard);
    }
    // Maps the id left by the break to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
