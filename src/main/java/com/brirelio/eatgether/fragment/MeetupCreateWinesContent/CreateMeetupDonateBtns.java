/*
 * Shows a donation picker with six fixed amounts (30, 50, 100, 200, 500, 1000), a custom-amount
 * entry, the current count from PrefConstant.getCurrentGlass, and purchase, info and confirm
 * actions. Every tap is forwarded to a DialogDonateBtnsListener that the host supplies through
 * setListener. Each preset's click first clears the on/off backgrounds of all six through
 * onResetAllBg, then marks itself on and reports its amount with onSetPoint. The host holds the
 * chosen value; this fragment only keeps the highlight.
 */
package com.brirelio.eatgether.fragment.MeetupCreateWinesContent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brirelio.eatgether.customInterface.DialogDonateBtnsListener;
import com.brirelio.eatgether.databinding.ViewMeetupCreateDonate1V7Binding;
import com.brirelio.eatgether.util.PrefConstant;

public class CreateMeetupDonateBtns extends Fragment {
    private ViewMeetupCreateDonate1V7Binding binding;
    public static String TAG = "CreateMeetupDonateBtns";//Fragment的Tag
    /**
     * Set by the host through setListener. Every click handler here calls it without a null check,
     * so it must be set before the view can be tapped.
     */
    DialogDonateBtnsListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = ViewMeetupCreateDonate1V7Binding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each preset follows one pattern: set the label, then on click reset all highlights
        // before turning on its own, so after any tap only the tapped button shows its on
        // background. The label and the value passed to onSetPoint must be changed together.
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

        // The custom entry only notifies the host; it neither reports an amount nor touches the
        // preset highlights.
        binding.vToCustom.getRoot().setOnClickListener(view1 -> listener.toCustom());

        // String concatenation turns the count into text, so setText treats it as characters
        // rather than as a string resource ID.
        binding.tvWines.setText(PrefConstant.getCurrentGlass(binding.getRoot().getContext()) + "");
        binding.vPurchase.setOnClickListener(view1 -> listener.onPurchase());
        binding.ivInfo.setOnClickListener(view1 -> listener.onShowInfo());
        binding.vConfirm.setOnClickListener(view1 -> listener.onConfirm());
    }

    /**
     * Puts all six presets in the off state. A new preset added to the layout must also be reset
     * here, or two could show as selected.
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
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Lets the host reach the views directly; it is null until onCreateView runs.
     */
    public ViewMeetupCreateDonate1V7Binding getBinding() {
        return binding;
    }

    public void setListener(DialogDonateBtnsListener listener) {
        this.listener = listener;
    }
}
