/*
 * Wraps an inflated item_common_pageview layout, holding its RelativeLayout root and the ViewPager
 * child with ID vPager so callers need no repeated view lookups. Either inflate overload builds
 * the view tree and passes it to bind. bind looks up the pager and throws if it is absent, so
 * every instance holds non-null views.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brirelio.eatgether.R;

@SuppressWarnings("NullableProblems")
public final class ItemCommonPageviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager vPager;

  private ItemCommonPageviewBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonPageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonPageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attachToParent false lets the parent supply layout
    // params for the root. Attaching happens on the next line, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_pageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonPageviewBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.vPager;
      ViewPager vPager = ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      return new ItemCommonPageviewBinding((RelativeLayout) rootView, vPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
