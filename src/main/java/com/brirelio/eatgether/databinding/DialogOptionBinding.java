/*
 * Gives typed, non-null access to the five child views of the dialog_option layout, including a
 * RecyclerView list. Unlike the dialog holders built on a LinearLayout root, this one has a
 * RelativeLayout root. inflate reads the layout and passes the root to bind. bind finds each child
 * by ID and throws on the first one it cannot find.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;

public final class DialogOptionBinding implements ViewBinding {
    /**
     * Private, typed as RelativeLayout; getRoot returns it with that type.
     */
    @NonNull
    private final RelativeLayout rootView;
  
    @NonNull
    public final ImageView ivBtn;
  
    @NonNull
    public final RelativeLayout llBg;
  
    @NonNull
    public final LinearLayout llDialog;
  
    @NonNull
    public final LinearLayout llPanel;
  
    @NonNull
    public final RecyclerView rvList;
  
    /**
     * Reached only from bind after all five lookups have succeeded.
     */
    private DialogOptionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBtn,
        @NonNull RelativeLayout llBg, @NonNull LinearLayout llDialog, @NonNull LinearLayout llPanel,
        @NonNull RecyclerView rvList) {
      this.rootView = rootView;
      this.ivBtn = ivBtn;
      this.llBg = llBg;
      this.llDialog = llDialog;
      this.llPanel = llPanel;
      this.rvList = rvList;
    }
  
    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }
  
    @NonNull
    public static DialogOptionBinding inflate(@NonNull LayoutInflater inflater) {
      // Calls the full form without a parent, so the returned root is unattached.
      return inflate(inflater, null, false);
    }
  
    @NonNull
    public static DialogOptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated without attaching so that the returned view is the layout root; parent still sets
      // its layout parameters.
      View root = inflater.inflate(R.layout.dialog_option, parent, false);
      if (attachToParent) {
        // Requires a non-null parent whenever attachToParent is true.
        parent.addView(root);
      }
      return bind(root);
    }
  
    @NonNull
    public static DialogOptionBinding bind(@NonNull View rootView) {
      // Looks up each required child in turn; the first one missing is reported by its ID.
      int id;
      // id keeps the ID whose lookup failed when the block is left by break; a missing ivBtn is
      // reported even if rvList is also absent.
      missingId: {
        id = R.id.ivBtn;
        ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
        if (ivBtn == null) {
          break missingId;
        }
  
        id = R.id.llBg;
        RelativeLayout llBg = ViewBindings.findChildViewById(rootView, id);
        if (llBg == null) {
          break missingId;
        }
  
        id = R.id.llDialog;
        LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
        if (llDialog == null) {
          break missingId;
        }
  
        id = R.id.llPanel;
        LinearLayout llPanel = ViewBindings.findChildViewById(rootView, id);
        if (llPanel == null) {
          break missingId;
        }
  
        id = R.id.rvList;
        RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
        if (rvList == null) {
          break missingId;
        }
  
        // The root must be a RelativeLayout here; a LinearLayout root would throw
        // ClassCastException.
        return new DialogOptionBinding((RelativeLayout) rootView, ivBtn, llBg, llDialog, llPanel,
            rvList);
      }
      // The numeric ID is turned into its resource name so the exception names the absent view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
