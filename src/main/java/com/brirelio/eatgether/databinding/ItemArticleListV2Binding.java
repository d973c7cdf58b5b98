/*
 * Wraps the item_article_list_v2 layout: a ConstraintLayout root holding an AppBarLayout, an
 * OnlyVerticalSwipeRefreshLayout, a LinearLayout, a HotFixRecyclerView, two RecyclerViews and a
 * TextView. inflate creates the tree detached, adds it to the parent on request, and passes it to
 * bind. bind resolves the seven children by id in field order and either builds the holder or
 * throws, naming the first missing id.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.HotFixRecyclerView;
import com.brirelio.eatgether.customView.OnlyVerticalSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ItemArticleListV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout laySwipe;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final HotFixRecyclerView rvList;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final RecyclerView rvTop;

  /**
   * This field is bound to the layout id some_id, not to an id named someId.
   */
  @NonNull
  public final TextView someId;

  private ItemArticleListV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull OnlyVerticalSwipeRefreshLayout laySwipe,
      @NonNull LinearLayout llMain, @NonNull HotFixRecyclerView rvList,
      @NonNull RecyclerView rvSub, @NonNull RecyclerView rvTop, @NonNull TextView someId) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.laySwipe = laySwipe;
    this.llMain = llMain;
    this.rvList = rvList;
    this.rvSub = rvSub;
    this.rvTop = rvTop;
    this.someId = someId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params. With attachToParent true, it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.item_article_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleListV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.laySwipe;
      OnlyVerticalSwipeRefreshLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // rvList expects a HotFixRecyclerView, while rvSub and rvTop accept any RecyclerView. A
      // plain RecyclerView under rvList's id would fail here with ClassCastException.
      id = R.id.rvList;
      HotFixRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvSub;
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.rvTop;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      // Because the id name differs from the field name, an error raised here names some_id, in
      // the form package:id/some_id.
      id = R.id.some_id;
      TextView someId = ViewBindings.findChildViewById(rootView, id);
      if (someId == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups succeed. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new ItemArticleListV2Binding((ConstraintLayout) rootView, appBar, laySwipe, llMain,
          rvList, rvSub, rvTop, someId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
