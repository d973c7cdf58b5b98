/*
 * Binds the item_news_with_meetup_v7 layout, a CardView root with three guidelines and three
 * included sections, to typed fields. Both inflate overloads call bind, which checks the
 * guidelines first and then resolves vComment, vMeetup and viewTop in that order. It wraps each
 * included root in its own nested binding before moving on. Here the comment area is the nested
 * ViewInnerCommentBottomV7Binding rather than a TextView. The first missing id ends bind with an
 * exception naming that id.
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

public final class ItemNewsWithMeetupV7Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Holds a nested binding for the included comment section, so its children are reached through
   * vComment's own fields.
   */
  @NonNull
  public final ViewInnerCommentBottomV7Binding vComment;

  @NonNull
  public final ViewInnerMeetupV7Binding vMeetup;

  @NonNull
  public final ViewInnerTopV7Binding viewTop;

  private ItemNewsWithMeetupV7Binding(@NonNull CardView rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineRight,
      @NonNull ViewInnerCommentBottomV7Binding vComment, @NonNull ViewInnerMeetupV7Binding vMeetup,
      @NonNull ViewInnerTopV7Binding viewTop) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guidelineBottom = guidelineBottom;
    this.guidelineRight = guidelineRight;
    this.vComment = vComment;
    this.vMeetup = vMeetup;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsWithMeetupV7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsWithMeetupV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_news_with_meetup_v7, parent, false);
    // Setting attachToParent to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsWithMeetupV7Binding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    // A failed lookup jumps past the return to the throw, carrying the id that failed; nothing
    // after it is looked up.
    missingId: {
      // Looks up the XML id guideline_1, which differs in spelling from the field guideline1.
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
      // Called right after its root is found and before vMeetup is checked, so a problem inside
      // the comment section surfaces first.
      ViewInnerCommentBottomV7Binding binding_vComment = ViewInnerCommentBottomV7Binding.bind(vComment);

      id = R.id.vMeetup;
      View vMeetup = ViewBindings.findChildViewById(rootView, id);
      if (vMeetup == null) {
        break missingId;
      }
      // The meetup section uses ViewInnerMeetupV7Binding here, a different nested binding from the
      // comment-style meetup item.
      ViewInnerMeetupV7Binding binding_vMeetup = ViewInnerMeetupV7Binding.bind(vMeetup);

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }
      ViewInnerTopV7Binding binding_viewTop = ViewInnerTopV7Binding.bind(viewTop);

      // Requires a CardView root; all three nested bindings already exist when this runs.
      return new ItemNewsWithMeetupV7Binding((CardView) rootView, guideline1, guidelineBottom,
          guidelineRight, binding_vComment, binding_vMeetup, binding_viewTop);
    }
    // For example, with vComment absent, id is R.id.vComment and the message ends with a name of
    // the form package:id/vComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
