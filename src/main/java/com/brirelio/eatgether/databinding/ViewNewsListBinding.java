/*
 * Wraps the view_news_list layout, a ConstraintLayout root holding the tvArea label, the
 * NewsListView vNewsList, the vStoryHintDot image and the vStoryOnly container. The inflate
 * overloads end in bind, which searches for the four children in that order and builds the object
 * only when all are present. Otherwise it throws, naming the first absent one.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.NewsListView;

/**
 * Typed references to the views of R.layout.view_news_list. Every field is non-null
 * because the only constructor is private and is called from bind only after every lookup has
 * succeeded.
 */
public final class ViewNewsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvArea;

  /**
   * Typed as NewsListView, so the view with this id in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NewsListView vNewsList;

  @NonNull
  public final ImageView vStoryHintDot;

  @NonNull
  public final LinearLayout vStoryOnly;

  private ViewNewsListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvArea, @NonNull NewsListView vNewsList, @NonNull ImageView vStoryHintDot, @NonNull LinearLayout vStoryOnly) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.vNewsList = vNewsList;
    this.vStoryHintDot = vStoryHintDot;
    this.vStoryOnly = vStoryOnly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; addView attaches the root when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break reports that child. For example, if tvArea
    // and vNewsList exist but vStoryHintDot does not, the message names vStoryHintDot and
    // vStoryOnly is never searched.
    missingId: {
      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.vNewsList;
      NewsListView vNewsList = ViewBindings.findChildViewById(rootView, id);
      if (vNewsList == null) {
        break missingId;
      }

      id = R.id.vStoryHintDot;
      ImageView vStoryHintDot = ViewBindings.findChildViewById(rootView, id);
      if (vStoryHintDot == null) {
        break missingId;
      }

      id = R.id.vStoryOnly;
      LinearLayout vStoryOnly = ViewBindings.findChildViewById(rootView, id);
      if (vStoryOnly == null) {
        break missingId;
      }

      return new ViewNewsListBinding((ConstraintLayout) rootView, tvArea, vNewsList, vStoryHintDot, vStoryOnly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
