/*
 * Builds a membership tier's benefits panel. onCreateView inflates the shared three-box layout,
 * then calls the three subclass hooks in order, and each hook fills one box with rows made by the
 * init*Hint helpers. Each helper inflates a fresh row, styles its leading badge from getBaseColor,
 * getCheckImgResID or a fixed icon, and returns the detached root for the hook to add. The binding
 * field is the state shared between this class and its subclasses.
 */
package com.brirelio.eatgether.fragment.memberCenterHint;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.databinding.ViewMemberCenterHint2Binding;
import com.brirelio.eatgether.databinding.ViewMemberCenterHintBinding;
import com.brirelio.eatgether.databinding.ViewMemberCenterHintsBinding;

public abstract class BaseHintsFragment extends Fragment {

    /**
     * Replaced on every onCreateView call and read by subclasses inside their setHints hooks, so
     * it is only usable from that point on.
     */
    protected ViewMemberCenterHintsBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ViewMemberCenterHintsBinding.inflate(inflater);

        // The hooks dereference binding, so they must run after it is assigned. They run in this
        // order, filling box 1, then 2, then 3. Because binding is new each time the view is
        // created, rows from an earlier view are not added again.
        setHints1();
        setHints2();
        setHints3();

        return binding.getRoot();
    }

    protected abstract void setHints1();

    protected abstract void setHints2();

    protected abstract void setHints3();

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }



    /**
     * An ARGB color value, not a resource id. It is the badge background for counter rows and the
     * no-limit row.
     */
    @ColorInt
    protected abstract int getBaseColor();

    /**
     * A drawable resource id used only by initCheckHint as the badge image.
     */
    @DrawableRes
    protected abstract int getCheckImgResID();



    /**
     * Plain counter row: the badge gets the tier color and shows num as text. For example, ("60",
     * label) gives a colored badge reading 60 beside the label.
     */
    protected View initCounterHint(String num, String context) {
        ViewMemberCenterHintBinding innerBinding = ViewMemberCenterHintBinding
                .inflate(LayoutInflater.from(getContext()));

        innerBinding.vCounterBg.setBackgroundColor(getBaseColor());
        innerBinding.tvCounter.setText(num);
        innerBinding.tvHint.setText(context);

        return innerBinding.getRoot();
    }

    /**
     * Same as the two-argument form but uses the second row layout, whose extra line tvHin2 shows
     * ext under the hint.
     */
    protected View initCounterHint(String num, String context, String ext) {
        ViewMemberCenterHint2Binding innerBinding = ViewMemberCenterHint2Binding
                .inflate(LayoutInflater.from(getContext()));

        innerBinding.vCounterBg.setBackgroundColor(getBaseColor());
        innerBinding.tvCounter.setText(num);
        innerBinding.tvHint.setText(context);
        innerBinding.tvHin2.setText(ext);

        return innerBinding.getRoot();
    }

    /**
     * Locked row: the badge background is cleared, the gray lock icon is shown and the counter
     * text is blanked. It uses neither the tier color nor the check icon.
     */
    protected View initLockerHint(String context) {
        ViewMemberCenterHintBinding innerBinding = ViewMemberCenterHintBinding
                .inflate(LayoutInflater.from(getContext()));

        innerBinding.vCounterBg.setBackgroundColor(Color.TRANSPARENT);
        innerBinding.vCounterBg.setImageResource(R.drawable.icon_small_gray_lock_v7);
        innerBinding.tvCounter.setText("");
        innerBinding.tvHint.setText(context);

        return innerBinding.getRoot();
    }

    /**
     * Included-feature row: like the lock row but shows the subclass's check icon, so a subclass
     * calling this must return a real drawable id.
     */
    protected View initCheckHint(String context) {
        ViewMemberCenterHintBinding innerBinding = ViewMemberCenterHintBinding
                .inflate(LayoutInflater.from(getContext()));

        innerBinding.vCounterBg.setBackgroundColor(Color.TRANSPARENT);
        innerBinding.vCounterBg.setImageResource(getCheckImgResID());
        innerBinding.tvCounter.setText("");
        innerBinding.tvHint.setText(context);

        return innerBinding.getRoot();
    }

    /**
     * Unlimited row: unlike lock and check rows, it keeps the tier color behind its icon.
     */
    protected View initNoLimitHint(String context) {
        ViewMemberCenterHintBinding innerBinding = ViewMemberCenterHintBinding
                .inflate(LayoutInflater.from(getContext()));

        innerBinding.vCounterBg.setBackgroundColor(getBaseColor());
        innerBinding.vCounterBg.setImageResource(R.drawable.icon_nolimit_v7);
        innerBinding.tvCounter.setText("");
        innerBinding.tvHint.setText(context);

        return innerBinding.getRoot();
    }
}
