/*
 * Holds typed references to the views of the meetup info layout, so callers can reach them without
 * repeated id lookups. A caller either inflates the layout through inflate, which then calls bind,
 * or hands an existing root view to bind directly. bind casts the root to ConstraintLayout and
 * looks up each required child by id in a fixed order. It wraps included sub-layouts in their own
 * binding classes, such as ViewMeetupInfoPlaceBinding for vInfoPlace. The first id that is not
 * found stops the lookups and raises a NullPointerException naming that id; otherwise the private
 * constructor stores each reference in a final field.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.GalleryPagePoint;
import com.brirelio.eatgether.customView.SquareRecycleShadowView;

/**
 * Instances exist only once every required view has been found, so callers can use any public
 * field without null checks.
 */
public final class ViewMeetupInfoBinding implements ViewBinding {
  /**
   * This is the same object as currentView, since bind passes the cast root for both; getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not looked up by id: bind fills it by casting the root view itself, so it is the
   * layout's top-level ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout currentView;

  @NonNull
  public final Guideline guidelineCol1;

  @NonNull
  public final Guideline guidelineCol5;

  @NonNull
  public final GalleryPagePoint pagePoint;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMeetupOthers;

  @NonNull
  public final TextView tvMoreComment;

  @NonNull
  public final TextView tvReviewMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields typed as bindings, like this one, are not raw views. bind finds the included view by id
   * and then calls that binding's own bind on it, so the nested fields are reached as, for
   * example, vBanner plus a field of ItemNativeFullBannerBinding.
   */
  @NonNull
  public final ItemNativeFullBannerBinding vBanner;

  @NonNull
  public final ViewMeetupBottomControlBinding vBottom;

  /**
   * vComment1, vComment2 and vComment3 share one binding type, but each wraps a separate included
   * view found under its own id.
   */
  @NonNull
  public final ItemCommonCommentBinding vComment1;

  @NonNull
  public final ItemCommonCommentBinding vComment2;

  @NonNull
  public final ItemCommonCommentBinding vComment3;

  @NonNull
  public final ItemCommonLikeCommentShareBinding vCommentControl;

  @NonNull
  public final ItemMeetupDiscontinuedBinding vDiscontinued;

  /**
   * Unlike most of the sub-sections around it, this is held as the custom view itself rather than
   * as a nested binding.
   */
  @NonNull
  public final SquareRecycleShadowView vGallery;

  /**
   * Its bind casts the included view's root to CustomConstraintView, so the view found under this
   * id must be of that type or bind fails with a ClassCastException.
   */
  @NonNull
  public final ViewMeetupInfoPlaceBinding vInfoPlace;

  @NonNull
  public final ViewMeetupInfoAmountBinding vMeetupInfoAmount;

  @NonNull
  public final ItemMeetupV6DoubleBinding vMeetupOthers;

  @NonNull
  public final ViewMeetupInfoStoriesBinding vMeetupStories;

  @NonNull
  public final ItemTopPromotionBinding vPromotion;

  @NonNull
  public final ItemReviewCommentHighlightBinding vReviewHighlight;

  @NonNull
  public final ItemReviewRatingNonBinding vReviewNon;

  @NonNull
  public final ItemReviewRatingBinding vReviewRating;

  @NonNull
  public final ScrollView vScroll;

  @NonNull
  public final RelativeLayout vStretchBottom;

  @NonNull
  public final RelativeLayout vStretchTop;

  @NonNull
  public final ConstraintLayout vTitleBox;

  @NonNull
  public final ItemMeetupTopBinding vTop;

  /**
   * This is private, so bind is the only way to build an instance, and it runs only after every
   * lookup has succeeded; the arguments are stored as given.
   */
  private ViewMeetupInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout currentView, @NonNull Guideline guidelineCol1,
      @NonNull Guideline guidelineCol5, @NonNull GalleryPagePoint pagePoint,
      @NonNull TextView tvDescription, @NonNull TextView tvMeetupOthers,
      @NonNull TextView tvMoreComment, @NonNull TextView tvReviewMore, @NonNull TextView tvTitle,
      @NonNull ItemNativeFullBannerBinding vBanner, @NonNull ViewMeetupBottomControlBinding vBottom,
      @NonNull ItemCommonCommentBinding vComment1, @NonNull ItemCommonCommentBinding vComment2,
      @NonNull ItemCommonCommentBinding vComment3,
      @NonNull ItemCommonLikeCommentShareBinding vCommentControl,
      @NonNull ItemMeetupDiscontinuedBinding vDiscontinued, @NonNull SquareRecycleShadowView vGallery,
      @NonNull ViewMeetupInfoPlaceBinding vInfoPlace,
      @NonNull ViewMeetupInfoAmountBinding vMeetupInfoAmount,
      @NonNull ItemMeetupV6DoubleBinding vMeetupOthers,
      @NonNull ViewMeetupInfoStoriesBinding vMeetupStories,
      @NonNull ItemTopPromotionBinding vPromotion,
      @NonNull ItemReviewCommentHighlightBinding vReviewHighlight,
      @NonNull ItemReviewRatingNonBinding vReviewNon,
      @NonNull ItemReviewRatingBinding vReviewRating, @NonNull ScrollView vScroll,
      @NonNull RelativeLayout vStretchBottom, @NonNull RelativeLayout vStretchTop,
      @NonNull ConstraintLayout vTitleBox, @NonNull ItemMeetupTopBinding vTop) {
    this.rootView = rootView;
    this.currentView = currentView;
    this.guidelineCol1 = guidelineCol1;
    this.guidelineCol5 = guidelineCol5;
    this.pagePoint = pagePoint;
    this.tvDescription = tvDescription;
    this.tvMeetupOthers = tvMeetupOthers;
    this.tvMoreComment = tvMoreComment;
    this.tvReviewMore = tvReviewMore;
    this.tvTitle = tvTitle;
    this.vBanner = vBanner;
    this.vBottom = vBottom;
    this.vComment1 = vComment1;
    this.vComment2 = vComment2;
    this.vComment3 = vComment3;
    this.vCommentControl = vCommentControl;
    this.vDiscontinued = vDiscontinued;
    this.vGallery = vGallery;
    this.vInfoPlace = vInfoPlace;
    this.vMeetupInfoAmount = vMeetupInfoAmount;
    this.vMeetupOthers = vMeetupOthers;
    this.vMeetupStories = vMeetupStories;
    this.vPromotion = vPromotion;
    this.vReviewHighlight = vReviewHighlight;
    this.vReviewNon = vReviewNon;
    this.vReviewRating = vReviewRating;
    this.vScroll = vScroll;
    this.vStretchBottom = vStretchBottom;
    this.vStretchTop = vStretchTop;
    this.vTitleBox = vTitleBox;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeetupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When parent is given, it is still used to build
    // layout params for the root, and attaching is then done explicitly below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_meetup_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required child surfaces here as the NullPointerException thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ViewMeetupInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it, so the only way
    // to return normally is to reach the constructor call at the end.
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException rather than the missing-id exception.
      ConstraintLayout currentView = (ConstraintLayout) rootView;

      // The id is stored in the shared variable before each lookup. After a break, it still holds
      // the id that failed, and the error message is built from it.
      id = R.id.guidelineCol1;
      Guideline guidelineCol1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCol1 == null) {
        break missingId;
      }

      id = R.id.guidelineCol5;
      Guideline guidelineCol5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCol5 == null) {
        break missingId;
      }

      id = R.id.pagePoint;
      GalleryPagePoint pagePoint = ViewBindings.findChildViewById(rootView, id);
      if (pagePoint == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMeetupOthers;
      TextView tvMeetupOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetupOthers == null) {
        break missingId;
      }

      id = R.id.tvMoreComment;
      TextView tvMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreComment == null) {
        break missingId;
      }

      id = R.id.tvReviewMore;
      TextView tvReviewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBanner;
      View vBanner = ViewBindings.findChildViewById(rootView, id);
      if (vBanner == null) {
        break missingId;
      }
      // Nested bind calls can throw their own NullPointerException for children missing inside the
      // included layout; that exception names the inner id, not this one.
      ItemNativeFullBannerBinding binding_vBanner = ItemNativeFullBannerBinding.bind(vBanner);

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }
      ViewMeetupBottomControlBinding binding_vBottom = ViewMeetupBottomControlBinding.bind(vBottom);

      // The resource id has an underscore (vComment_1) while the field and local are named
      // vComment1. A rename in the layout must keep this mapping in step.
      id = R.id.vComment_1;
      View vComment1 = ViewBindings.findChildViewById(rootView, id);
      if (vComment1 == null) {
        break missingId;
      }
      ItemCommonCommentBinding binding_vComment1 = ItemCommonCommentBinding.bind(vComment1);

      id = R.id.vComment_2;
      View vComment2 = ViewBindings.findChildViewById(rootView, id);
      if (vComment2 == null) {
        break missingId;
      }
      ItemCommonCommentBinding binding_vComment2 = ItemCommonCommentBinding.bind(vComment2);

      id = R.id.vComment_3;
      View vComment3 = ViewBindings.findChildViewById(rootView, id);
      if (vComment3 == null) {
        break missingId;
      }
      ItemCommonCommentBinding binding_vComment3 = ItemCommonCommentBinding.bind(vComment3);

      id = R.id.vCommentControl;
      View vCommentControl = ViewBindings.findChildViewById(rootView, id);
      if (vCommentControl == null) {
        break missingId;
      }
      ItemCommonLikeCommentShareBinding binding_vCommentControl = ItemCommonLikeCommentShareBinding.bind(vCommentControl);

      id = R.id.vDiscontinued;
      View vDiscontinued = ViewBindings.findChildViewById(rootView, id);
      if (vDiscontinued == null) {
        break missingId;
      }
      ItemMeetupDiscontinuedBinding binding_vDiscontinued = ItemMeetupDiscontinuedBinding.bind(vDiscontinued);

      id = R.id.vGallery;
      SquareRecycleShadowView vGallery = ViewBindings.findChildViewById(rootView, id);
      if (vGallery == null) {
        break missingId;
      }

      id = R.id.vInfoPlace;
      View vInfoPlace = ViewBindings.findChildViewById(rootView, id);
      if (vInfoPlace == null) {
        break missingId;
      }
      // This runs ViewMeetupInfoPlaceBinding.bind, which checks that layout's own children in
      // turn. A failure there therefore stops this bind as well.
      ViewMeetupInfoPlaceBinding binding_vInfoPlace = ViewMeetupInfoPlaceBinding.bind(vInfoPlace);

      id = R.id.vMeetupInfoAmount;
      View vMeetupInfoAmount = ViewBindings.findChildViewById(rootView, id);
      if (vMeetupInfoAmount == null) {
        break missingId;
      }
      ViewMeetupInfoAmountBinding binding_vMeetupInfoAmount = ViewMeetupInfoAmountBinding.bind(vMeetupInfoAmount);

      id = R.id.vMeetupOthers;
      View vMeetupOthers = ViewBindings.findChildViewById(rootView, id);
      if (vMeetupOthers == null) {
        break missingId;
      }
      ItemMeetupV6DoubleBinding binding_vMeetupOthers = ItemMeetupV6DoubleBinding.bind(vMeetupOthers);

      id = R.id.vMeetupStories;
      View vMeetupStories = ViewBindings.findChildViewById(rootView, id);
      if (vMeetupStories == null) {
        break missingId;
      }
      ViewMeetupInfoStoriesBinding binding_vMeetupStories = ViewMeetupInfoStoriesBinding.bind(vMeetupStories);

      id = R.id.vPromotion;
      View vPromotion = ViewBindings.findChildViewById(rootView, id);
      if (vPromotion == null) {
        break missingId;
      }
      ItemTopPromotionBinding binding_vPromotion = ItemTopPromotionBinding.bind(vPromotion);

      id = R.id.vReviewHighlight;
      View vReviewHighlight = ViewBindings.findChildViewById(rootView, id);
      if (vReviewHighlight == null) {
        break missingId;
      }
      ItemReviewCommentHighlightBinding binding_vReviewHighlight = ItemReviewCommentHighlightBinding.bind(vReviewHighlight);

      id = R.id.vReviewNon;
      View vReviewNon = ViewBindings.findChildViewById(rootView, id);
      if (vReviewNon == null) {
        break missingId;
      }
      ItemReviewRatingNonBinding binding_vReviewNon = ItemReviewRatingNonBinding.bind(vReviewNon);

      id = R.id.vReviewRating;
      View vReviewRating = ViewBindings.findChildViewById(rootView, id);
      if (vReviewRating == null) {
        break missingId;
      }
      ItemReviewRatingBinding binding_vReviewRating = ItemReviewRatingBinding.bind(vReviewRating);

      id = R.id.vScroll;
      ScrollView vScroll = ViewBindings.findChildViewById(rootView, id);
      if (vScroll == null) {
        break missingId;
      }

      id = R.id.vStretchBottom;
      RelativeLayout vStretchBottom = ViewBindings.findChildViewById(rootView, id);
      if (vStretchBottom == null) {
        break missingId;
      }

      id = R.id.vStretchTop;
      RelativeLayout vStretchTop = ViewBindings.findChildViewById(rootView, id);
      if (vStretchTop == null) {
        break missingId;
      }

      id = R.id.vTitleBox;
      ConstraintLayout vTitleBox = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBox == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }
      ItemMeetupTopBinding binding_vTop = ItemMeetupTopBinding.bind(vTop);

      // The root is passed twice: once as rootView for getRoot, and once as currentView.
      return new ViewMeetupInfoBinding((ConstraintLayout) rootView, currentView, guidelineCol1,
          guidelineCol5, pagePoint, tvDescription, tvMeetupOthers, tvMoreComment, tvReviewMore,
          tvTitle, binding_vBanner, binding_vBottom, binding_vComment1, binding_vComment2,
          binding_vComment3, binding_vCommentControl, binding_vDiscontinued, vGallery,
          binding_vInfoPlace, binding_vMeetupInfoAmount, binding_vMeetupOthers,
          binding_vMeetupStories, binding_vPromotion, binding_vReviewHighlight, binding_vReviewNon,
          binding_vReviewRating, vScroll, vStretchBottom, vStretchTop, vTitleBox, binding_vTop);
    }
    // getResourceName turns the numeric id back into its full resource name, which includes the
    // package and type, so the message points at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if guidelineCol1 is found but guidelineCol5 is not, id still equals
    // R.id.guidelineCol5 here, and the message names that id; later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
