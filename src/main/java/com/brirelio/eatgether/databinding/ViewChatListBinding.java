/*
 * Binds view_chat_list: a ConstraintLayout root holding a TabLayout, a ViewPager, an ImageView and
 * a nested view_flash_sale_hint block. bind resolves the four children in order. For the nested
 * block it delegates to ViewFlashSaleHintBinding.bind, so that block's TextView is checked too.
 * The holder is built only when every step succeeds.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brirelio.eatgether.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed references to the views of R.layout.view_chat_list. Every field is non-null
 * because the only constructor is private and is called from bind only after every lookup has
 * succeeded.
 */
public final class ViewChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tab;

  /**
   * A nested binding rather than a View: its getRoot gives the block's LinearLayout, and
   * tvFlashSaleTimeCount gives the text inside it.
   */
  @NonNull
  public final ViewFlashSaleHintBinding vFlashSale;

  @NonNull
  public final ImageView vReadAll;

  @NonNull
  public final ViewPager viewPager;

  private ViewChatListBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tab, @NonNull ViewFlashSaleHintBinding vFlashSale, @NonNull ImageView vReadAll, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tab = tab;
    this.vFlashSale = vFlashSale;
    this.vReadAll = vReadAll;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vFlashSale;
      // Fetched as a plain View because the nested binding does its own typing;
      // ViewFlashSaleHintBinding.bind casts it to LinearLayout.
      View vFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (vFlashSale == null) {
        break missingId;
      }
      // If the nested block lacks tvFlashSaleTimeCount, ViewFlashSaleHintBinding.bind throws with
      // that name and the exception escapes this method directly. vReadAll and viewPager are then
      // never looked up.
      ViewFlashSaleHintBinding binding_vFlashSale = ViewFlashSaleHintBinding.bind(vFlashSale);

      id = R.id.vReadAll;
      ImageView vReadAll = ViewBindings.findChildViewById(rootView, id);
      if (vReadAll == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewChatListBinding((ConstraintLayout) rootView, tab, binding_vFlashSale, vReadAll, viewPager);
    }
    // Covers only the four direct lookups here; a failure inside the nested bind never reaches
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
