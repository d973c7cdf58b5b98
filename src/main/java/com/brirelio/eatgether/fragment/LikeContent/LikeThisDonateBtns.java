/*
 * Shows six preset amount buttons along with custom-amount, purchase, info and confirm controls,
 * and forwards every choice to a DialogDonateBtnsListener supplied from outside. Tapping a preset
 * first switches all six to their off look, then lights only the tapped one and reports its
 * amount. After any preset tap, exactly one preset appears selected. Each handler calls the
 * listener without a null check, so setListener must run before the user can tap. The count at the
 * top is read from PrefConstant.getCurrentGlass once for each created view.
 */
package com.brirelio.eatgether.fragment.LikeContent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.brirelio.eatgether.customInterface.DialogDonateBtnsListener;
import com.brirelio.eatgether.databinding.ViewLikeThis1V7Binding;
import com.brirelio.eatgether.util.PrefConstant;

public class LikeThisDonateBtns extends Fragment {
    public static String TAG = "LikeThisDonateBtns";

    private ViewLikeThis1V7Binding binding;

    /**
     * Package-visible and null until setListener is called.
     */
    DialogDonateBtnsListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so it is not attached to or measured against the
        // container.
        binding = ViewLikeThis1V7Binding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each label and its reported amount are written separately. Changing a preset means
        // editing both the text and the onSetPoint value in its handler.
        binding.vBtn1.tvWines.setText("30");
        binding.vBtn1.getRoot().setOnClickListener(view1 -> {
            onResetAllBg();
            binding.vBtn1.vBgOn.setVisibility(View.VISIBLE);
            binding.vBtn1.vBgOff.setVisibility(View.GONE);
            listener.onSetPoint(30);
        });

        binding.vBtn2.tvWines.setText("50");
        binding.vBtn2.getRoot().setOnClickListener(view1 -> {
            onResetAllBg();
            binding.vBtn2.vBgOn.setVisibility(View.VISIBLE);
            binding.vBtn2.vBgOff.setVisibility(View.GONE);
            listener.onSetPoint(50);
        });

        binding.vBtn3.tvWines.setText("100");
        binding.vBtn3.getRoot().setOnClickListener(view1 -> {
            onResetAllBg();
            binding.vBtn3.vBgOn.setVisibility(View.VISIBLE);
            binding.vBtn3.vBgOff.setVisibility(View.GONE);
            listener.onSetPoint(100);
        });

        binding.vBtn4.tvWines.setText("200");
        binding.vBtn4.getRoot().setOnClickListener(view1 -> {
            onResetAllBg();
            binding.vBtn4.vBgOn.setVisibility(View.VISIBLE);
            binding.vBtn4.vBgOff.setVisibility(View.GONE);
            listener.onSetPoint(200);
        });

        binding.vBtn5.tvWines.setText("500");
        binding.vBtn5.getRoot().setOnClickListener(view1 -> {
            onResetAllBg();
            binding.vBtn5.vBgOn.setVisibility(View.VISIBLE);
            binding.vBtn5.vBgOff.setVisibility(View.GONE);
            listener.onSetPoint(500);
        });

        binding.vBtn6.tvWines.setText("1000");
        binding.vBtn6.getRoot().setOnClickListener(view1 -> {
            onResetAllBg();
            binding.vBtn6.vBgOn.setVisibility(View.VISIBLE);
            binding.vBtn6.vBgOff.setVisibility(View.GONE);
            listener.onSetPoint(1000);
        });

        binding.vToCustom.getRoot().setOnClickListener(view1 -> {
            // Leaves the preset highlights as they are. The listener decides what appears next.
            listener.toCustom();
        });

        // Adding an empty string yields a String, so setText shows the value as text whatever type
        // getCurrentGlass returns.
        binding.tvWines.setText(PrefConstant.getCurrentGlass(binding.getRoot().getContext()) + "");
        binding.vPurchase.setOnClickListener(view1 -> listener.onPurchase());
        binding.ivInfo.setOnClickListener(view1 -> listener.onShowInfo());
        binding.vConfirm.setOnClickListener(view1 -> listener.onConfirm());

    }


    /**
     * Each vBgOn/vBgOff pair is kept opposite: on hidden, off shown. The tapped button's pair is
     * flipped right after this call.
     */
    private void onResetAllBg() {
        binding.vBtn1.vBgOn.setVisibility(View.GONE);
        binding.vBtn1.vBgOff.setVisibility(View.VISIBLE);
        binding.vBtn2.vBgOn.setVisibility(View.GONE);
        binding.vBtn2.vBgOff.setVisibility(View.VISIBLE);
        binding.vBtn3.vBgOn.setVisibility(View.GONE);
        binding.vBtn3.vBgOff.setVisibility(View.VISIBLE);
        binding.vBtn4.vBgOn.setVisibility(View.GONE);
        binding.vBtn4.vBgOff.setVisibility(View.VISIBLE);
        binding.vBtn5.vBgOn.setVisibility(View.GONE);
        binding.vBtn5.vBgOff.setVisibility(View.VISIBLE);
        binding.vBtn6.vBgOn.setVisibility(View.GONE);
        binding.vBtn6.vBgOff.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Null until onCreateView has run.
     */
    public ViewLikeThis1V7Binding getBinding() {
        return binding;
    }

    // setting
    public void setListener(DialogDonateBtnsListener listener) {
        // The handlers read the field at tap time, so the listener can be set before or after the
        // view exists, as long as it is set before the first tap.
        this.listener = listener;
    }
}
