/*
 * Binds the item_news_with_post_v7 layout, a CardView root with three guidelines and five included
 * sections, to typed fields. Three of those sections are separate post bodies: one private, one
 * private text-only, and one public. All five must be present, because bind resolves each one in
 * turn and wraps its root in the matching nested binding before checking the next. Both inflate
 * overloads end in bind, and the first missing id ends it with an exception naming that id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class ItemNewsWithPostV7Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * The comment section as a nested binding, reached through its own fields.
   */
  @NonNull
  public final ViewInnerCommentBottomV7Binding vComment;

  /**
   * This and the next two fields are three separate post sections, and every binding holds all
   * three.
   */
  @NonNull
  public final ViewInnerPostPrivateV7Binding viewInnerPrivate;

  /**
   * The text-only private post section, kept apart from viewInnerPrivate with its own nested
   * binding type.
   */
  @NonNull
  public final ViewInnerPostPrivateOnlyTxtV7Binding viewInnerPrivateNonImage;

  /**
   * The public post section; like the private ones, it is required by bind.
   */
  @NonNull
  public final ViewInnerPostPublicV7Binding viewInnerPublic;

  @NonNull
  public final ViewInnerTopV7Binding viewTop;

  /**
   * Receives only nested bindings for the included sections, never their raw root views, so
   * callers cannot reach those roots through this class.
   */
  private ItemNewsWithPostV7Binding(@NonNull CardView rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineRight,
      @NonNull ViewInnerCommentBottomV7Binding vComment,
      @NonNull ViewInnerPostPrivateV7Binding viewInnerPrivate,
      @NonNull ViewInnerPostPrivateOnlyTxtV7Binding viewInnerPrivateNonImage,
      @NonNull ViewInnerPostPublicV7Binding viewInnerPublic, @NonNull ViewInnerTopV7Binding viewTop) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guidelineBottom = guidelineBottom;
    this.guidelineRight = guidelineRight;
    this.vComment = vComment;
    this.viewInnerPrivate = viewInnerPrivate;
    this.viewInnerPrivateNonImage = viewInnerPrivateNonImage;
    this.viewInnerPublic = viewInnerPublic;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsWithPostV7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsWithPostV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only; attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_news_with_post_v7, parent, false);
    // Setting attachToParent to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsWithPostV7Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // A null lookup breaks to the throw below with id naming the failed view; nothing after it is
    // checked.
    missingId: {
      // The XML id is guideline_1, while the field is guideline1.
      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.vComment;
      View vComment = ViewBindings.findChildViewById(rootView, id);
      if (vComment == null) {
        break missingId;
      }
      // Runs before the post sections are looked up, so anything this nested bind throws stops the
      // method first.
      ViewInnerCommentBottomV7Binding binding_vComment = ViewInnerCommentBottomV7Binding.bind(vComment);

      id = R.id.viewInnerPrivate;
      View viewInnerPrivate = ViewBindings.findChildViewById(rootView, id);
      if (viewInnerPrivate == null) {
        break missingId;
      }
      // Each post section is bound right after its root is found, in the order private, private
      // text-only, then public.
      ViewInnerPostPrivateV7Binding binding_viewInnerPrivate = ViewInnerPostPrivateV7Binding.bind(viewInnerPrivate);

      id = R.id.viewInnerPrivateNonImage;
      View viewInnerPrivateNonImage = ViewBindings.findChildViewById(rootView, id);
      if (viewInnerPrivateNonImage == null) {
        break missingId;
      }
      // Uses its own binding type, so this section's children differ from those reached through
      // viewInnerPrivate.
      ViewInnerPostPrivateOnlyTxtV7Binding binding_viewInnerPrivateNonImage = ViewInnerPostPrivateOnlyTxtV7Binding.bind(viewInnerPrivateNonImage);

      id = R.id.viewInnerPublic;
      View viewInnerPublic = ViewBindings.findChildViewById(rootView, id);
      if (viewInnerPublic == null) {
        break missingId;
      }
      // Binding the public section here means a layout lacking any one of the three post sections
      // cannot be bound at all.
      ViewInnerPostPublicV7Binding binding_viewInnerPublic = ViewInnerPostPublicV7Binding.bind(viewInnerPublic);

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }
      ViewInnerTopV7Binding binding_viewTop = ViewInnerTopV7Binding.bind(viewTop);

      // The cast requires a CardView root and runs only after all five nested bindings exist.
      return new ItemNewsWithPostV7Binding((CardView) rootView, guideline1, guidelineBottom,
          guidelineRight, binding_vComment, binding_viewInnerPrivate,
          binding_viewInnerPrivateNonImage, binding_viewInnerPublic, binding_viewTop);
    }
    // For example, with viewInnerPublic absent, id is R.id.viewInnerPublic, and the message ends
    // with a name of the form package:id/viewInnerPublic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
