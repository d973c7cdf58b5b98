/*
 * Binds item_match_tag_normal_2, whose root is a single TextView, so getRoot and tvText give back
 * the same view. bind needs no lookups: it rejects null and casts the root.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirelio.eatgether.R;

public final class ItemMatchTagNormal2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView as rootView, offered under the tvText name.
   */
  @NonNull
  public final TextView tvText;

  private ItemMatchTagNormal2Binding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchTagNormal2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation, and the root is attached afterwards
   * when attachToParent is true.
   */
  @NonNull
  public static ItemMatchTagNormal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match_tag_normal_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Apart from the null guard, success depends only on rootView being a TextView or a subclass of
   * it; any other view type fails the cast.
   */
  @NonNull
  public static ItemMatchTagNormal2Binding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast gives tvText from the root itself; no descendant is searched.
    TextView tvText = (TextView) rootView;

    return new ItemMatchTagNormal2Binding((TextView) rootView, tvText);
  }
}
