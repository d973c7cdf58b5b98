/*
 * Binds the item_input_code layout: three Buttons, two EditTexts, a TextView and two
 * TextViewReward views under a RelativeLayout root. The static inflate methods create the tree and
 * forward it to bind. bind looks up each of the eight children by id in a fixed order and builds
 * the binding only when all are present, so callers can use every field without null checks.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.TextViewReward;

public final class ItemInputCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReceive;

  @NonNull
  public final Button btnReceiveByUserCode;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText edInputUserCode;

  @NonNull
  public final EditText etInput;

  /**
   * Filled from the view whose id is R.id.some_id.
   */
  @NonNull
  public final TextView someId;

  @NonNull
  public final TextViewReward tvReward;

  @NonNull
  public final TextViewReward tvRewardByUserCode;

  private ItemInputCodeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReceive,
      @NonNull Button btnReceiveByUserCode, @NonNull Button btnSend,
      @NonNull EditText edInputUserCode, @NonNull EditText etInput, @NonNull TextView someId,
      @NonNull TextViewReward tvReward, @NonNull TextViewReward tvRewardByUserCode) {
    this.rootView = rootView;
    this.btnReceive = btnReceive;
    this.btnReceiveByUserCode = btnReceiveByUserCode;
    this.btnSend = btnSend;
    this.edInputUserCode = edInputUserCode;
    this.etInput = etInput;
    this.someId = someId;
    this.tvReward = tvReward;
    this.tvRewardByUserCode = tvRewardByUserCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater size the root for that parent; the
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // The eight lookups run in declared order, and the first that yields null breaks out with its
    // id kept; if both btnSend and tvReward are absent, btnSend is reported and no later lookup
    // runs.
    missingId: {
      id = R.id.btnReceive;
      Button btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.btnReceiveByUserCode;
      Button btnReceiveByUserCode = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiveByUserCode == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edInputUserCode;
      EditText edInputUserCode = ViewBindings.findChildViewById(rootView, id);
      if (edInputUserCode == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.some_id;
      TextView someId = ViewBindings.findChildViewById(rootView, id);
      if (someId == null) {
        break missingId;
      }

      id = R.id.tvReward;
      // findChildViewById is generic, so a view found under tvReward that is not a TextViewReward
      // fails with ClassCastException on this assignment.
      TextViewReward tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvRewardByUserCode;
      TextViewReward tvRewardByUserCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardByUserCode == null) {
        break missingId;
      }

      // All eight views are non-null here; the root cast requires the layout's top view to be a
      // RelativeLayout.
      return new ItemInputCodeBinding((RelativeLayout) rootView, btnReceive, btnReceiveByUserCode,
          btnSend, edInputUserCode, etInput, someId, tvReward, tvRewardByUserCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
