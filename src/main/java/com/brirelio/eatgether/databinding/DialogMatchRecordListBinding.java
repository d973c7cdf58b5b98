/*
 * Binds the dialog_match_record_list layout, a ConstraintLayout root holding a purchase button, a
 * guideline, a close icon, a list, a title and a top bar, plus an included layout exposed as its
 * own nested binding. inflate always passes its result to bind. bind looks up each id in a fixed
 * order, wraps the included view with ItemCommonHintYouAreVipBinding.bind, and returns the binding
 * only when every lookup succeeds; otherwise it throws with the first missing id's resource name.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.HotFixRecyclerView;

public final class DialogMatchRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPurchase;

  /**
   * The guideline is still bound and null-checked like any other view, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final HotFixRecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds a binding for the included layout rather than a View; reach the included root through
   * its getRoot.
   */
  @NonNull
  public final ItemCommonHintYouAreVipBinding vHintVip;

  @NonNull
  public final ConstraintLayout vTop;

  /**
   * Called only from bind, after every lookup and the nested bind have succeeded.
   */
  private DialogMatchRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPurchase, @NonNull Guideline guideline, @NonNull ImageView ivClose,
      @NonNull HotFixRecyclerView rvList, @NonNull TextView tvTitle,
      @NonNull ItemCommonHintYouAreVipBinding vHintVip, @NonNull ConstraintLayout vTop) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.vHintVip = vHintVip;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMatchRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the step below.
    View root = inflater.inflate(R.layout.dialog_match_record_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchRecordListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the view that failed; the order is
    // btnPurchase, guideline, ivClose, rvList, tvTitle, vHintVip, vTop.
    missingId: {
      id = R.id.btnPurchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvList;
      HotFixRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vHintVip;
      // The included view is fetched as a plain View, because its typed form comes from the nested
      // binding made below.
      View vHintVip = ViewBindings.findChildViewById(rootView, id);
      if (vHintVip == null) {
        break missingId;
      }
      // The nested bind runs before vTop is looked up, so anything it throws comes before vTop is
      // checked.
      ItemCommonHintYouAreVipBinding binding_vHintVip = ItemCommonHintYouAreVipBinding.bind(vHintVip);

      id = R.id.vTop;
      ConstraintLayout vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; the cast throws ClassCastException
      // otherwise.
      return new DialogMatchRecordListBinding((ConstraintLayout) rootView, btnPurchase, guideline,
          ivClose, rvList, tvTitle, binding_vHintVip, vTop);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
