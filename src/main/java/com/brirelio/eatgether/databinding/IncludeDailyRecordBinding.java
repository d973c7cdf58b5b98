/*
 * Binds the include_daily_record layout, a RelativeLayout root holding seven numbered coin image
 * and text pairs, a LinearLayout group and a DailyRecordProgressLine, to final fields. The inflate
 * overloads create the layout and hand the root to bind. bind looks up all sixteen children by id
 * and constructs the binding only if each is found. Otherwise it throws, naming the first absent
 * id. Callers get the root through getRoot and each child through its public field.
 */
package com.brirelio.eatgether.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customView.DailyRecordProgressLine;

public final class IncludeDailyRecordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCoin1;

    @NonNull
    public final ImageView ivCoin2;

    @NonNull
    public final ImageView ivCoin3;

    @NonNull
    public final ImageView ivCoin4;

    @NonNull
    public final ImageView ivCoin5;

    @NonNull
    public final ImageView ivCoin6;

    @NonNull
    public final ImageView ivCoin7;

    @NonNull
    public final TextView tvCoin1;

    @NonNull
    public final TextView tvCoin2;

    @NonNull
    public final TextView tvCoin3;

    @NonNull
    public final TextView tvCoin4;

    @NonNull
    public final TextView tvCoin5;

    @NonNull
    public final TextView tvCoin6;

    @NonNull
    public final TextView tvCoin7;

    @NonNull
    public final LinearLayout vCoinGroup;

    @NonNull
    public final DailyRecordProgressLine vDailyRecordProgressLine;

    /**
     * Private, so a binding exists only after bind has found every child.
     */
    private IncludeDailyRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCoin1,
            @NonNull ImageView ivCoin2, @NonNull ImageView ivCoin3, @NonNull ImageView ivCoin4,
            @NonNull ImageView ivCoin5, @NonNull ImageView ivCoin6, @NonNull ImageView ivCoin7,
            @NonNull TextView tvCoin1, @NonNull TextView tvCoin2, @NonNull TextView tvCoin3,
            @NonNull TextView tvCoin4, @NonNull TextView tvCoin5, @NonNull TextView tvCoin6,
            @NonNull TextView tvCoin7, @NonNull LinearLayout vCoinGroup,
            @NonNull DailyRecordProgressLine vDailyRecordProgressLine) {
        this.rootView = rootView;
        this.ivCoin1 = ivCoin1;
        this.ivCoin2 = ivCoin2;
        this.ivCoin3 = ivCoin3;
        this.ivCoin4 = ivCoin4;
        this.ivCoin5 = ivCoin5;
        this.ivCoin6 = ivCoin6;
        this.ivCoin7 = ivCoin7;
        this.tvCoin1 = tvCoin1;
        this.tvCoin2 = tvCoin2;
        this.tvCoin3 = tvCoin3;
        this.tvCoin4 = tvCoin4;
        this.tvCoin5 = tvCoin5;
        this.tvCoin6 = tvCoin6;
        this.tvCoin7 = tvCoin7;
        this.vCoinGroup = vCoinGroup;
        this.vDailyRecordProgressLine = vDailyRecordProgressLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeDailyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent returns the view detached, with its root layout_ attributes unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeDailyRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that the return value is the layout root; the parent,
        // when given, only supplies layout params.
        View root = inflater.inflate(R.layout.include_daily_record, parent, false);
        // A true attachToParent needs a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeDailyRecordBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so that the id of the failed lookup survives the break.
        int id;
        // Checks run from ivCoin_1 through vDailyRecordProgressLine, and the first null breaks
        // here. For example, if tvCoin_3 is missing, id holds R.id.tvCoin_3 when the break
        // happens.
        missingId: {
            id = R.id.ivCoin_1;
            // findChildViewById searches the descendants of rootView and returns null when there
            // is no match or rootView is not a ViewGroup.
            ImageView ivCoin1 = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin1 == null) {
                break missingId;
            }

            id = R.id.ivCoin_2;
            ImageView ivCoin2 = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin2 == null) {
                break missingId;
            }

            id = R.id.ivCoin_3;
            ImageView ivCoin3 = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin3 == null) {
                break missingId;
            }

            id = R.id.ivCoin_4;
            ImageView ivCoin4 = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin4 == null) {
                break missingId;
            }

            id = R.id.ivCoin_5;
            ImageView ivCoin5 = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin5 == null) {
                break missingId;
            }

            id = R.id.ivCoin_6;
            ImageView ivCoin6 = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin6 == null) {
                break missingId;
            }

            id = R.id.ivCoin_7;
            ImageView ivCoin7 = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin7 == null) {
                break missingId;
            }

            id = R.id.tvCoin_1;
            TextView tvCoin1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin1 == null) {
                break missingId;
            }

            id = R.id.tvCoin_2;
            TextView tvCoin2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin2 == null) {
                break missingId;
            }

            id = R.id.tvCoin_3;
            TextView tvCoin3 = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin3 == null) {
                break missingId;
            }

            id = R.id.tvCoin_4;
            TextView tvCoin4 = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin4 == null) {
                break missingId;
            }

            id = R.id.tvCoin_5;
            TextView tvCoin5 = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin5 == null) {
                break missingId;
            }

            id = R.id.tvCoin_6;
            TextView tvCoin6 = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin6 == null) {
                break missingId;
            }

            id = R.id.tvCoin_7;
            TextView tvCoin7 = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin7 == null) {
                break missingId;
            }

            id = R.id.vCoinGroup;
            LinearLayout vCoinGroup = ViewBindings.findChildViewById(rootView, id);
            if (vCoinGroup == null) {
                break missingId;
            }

            id = R.id.vDailyRecordProgressLine;
            DailyRecordProgressLine vDailyRecordProgressLine = ViewBindings.findChildViewById(rootView, id);
            if (vDailyRecordProgressLine == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only after every lookup has passed. A root of
            // another type that contains all ids throws ClassCastException here.
            return new IncludeDailyRecordBinding((RelativeLayout) rootView, ivCoin1, ivCoin2,
                    ivCoin3, ivCoin4, ivCoin5, ivCoin6, ivCoin7, tvCoin1, tvCoin2, tvCoin3, tvCoin4,
                    tvCoin5, tvCoin6, tvCoin7, vCoinGroup, vDailyRecordProgressLine);
        }
        // Builds the message from the failing id's full resource name, so it ends in the entry
        // name, such as id/tvCoin_3.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, so callers never see a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
