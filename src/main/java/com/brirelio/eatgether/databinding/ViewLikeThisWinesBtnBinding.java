/*
 * Binds the small button layout that ViewLikeThis1V7Binding uses six times, once for each of its
 * vBtn1 to vBtn6 fields. bind looks up guidelines, a label, two background images and an icon by
 * ID, and throws NullPointerException naming the first ID it cannot find. It builds no nested
 * bindings, so its lookups are the innermost step when the outer screen binding resolves its
 * buttons.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

/**
 * Layout for LikeThis wine buttons
 */
public final class ViewLikeThisWinesBtnBinding implements ViewBinding {
  /**
   * The button's root view, cast to ConstraintLayout; the outer binding reaches it through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineLeft2;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView tvWines;

  /**
   * vBgOff and vBgOn are separate ImageFilterView children, and both must exist for bind to
   * succeed.
   */
  @NonNull
  public final ImageFilterView vBgOff;

  @NonNull
  public final ImageFilterView vBgOn;

  @NonNull
  public final ImageView vIcon;

  /**
   * Private, so it is only reached from bind, after all nine children have been found.
   */
  private ViewLikeThisWinesBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineLeft2, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull TextView tvWines,
      @NonNull ImageFilterView vBgOff, @NonNull ImageFilterView vBgOn, @NonNull ImageView vIcon) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineLeft2 = guidelineLeft2;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.tvWines = tvWines;
    this.vBgOff = vBgOff;
    this.vBgOn = vBgOn;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLikeThisWinesBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLikeThisWinesBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and attaching is left to the
    // addView below; a true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_like_this_wines_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLikeThisWinesBtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it at the first missing view's ID. The outer
    // screen's bind calls this method for each button, so a miss here aborts that outer bind as
    // well.
    missingId: {
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineLeft2;
      Guideline guidelineLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft2 == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.tvWines;
      TextView tvWines = ViewBindings.findChildViewById(rootView, id);
      if (tvWines == null) {
        break missingId;
      }

      id = R.id.vBgOff;
      ImageFilterView vBgOff = ViewBindings.findChildViewById(rootView, id);
      if (vBgOff == null) {
        break missingId;
      }

      id = R.id.vBgOn;
      ImageFilterView vBgOn = ViewBindings.findChildViewById(rootView, id);
      if (vBgOn == null) {
        break missingId;
      }

      id = R.id.vIcon;
      ImageView vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast fails with ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new ViewLikeThisWinesBtnBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineLeft, guidelineLeft2, guidelineRight, guidelineTop, tvWines, vBgOff, vBgOn,
          vIcon);
    }
    // Reached only through a break. For example, if vIcon is absent inside vBtn2, the message ends
    // with the resource name for id/vIcon and says nothing about which button lacked it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
