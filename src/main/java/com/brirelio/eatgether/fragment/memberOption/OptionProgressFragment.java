/*
 * Shows a loading placeholder in the top slot of the member option area; it only inflates its
 * layout binding and exposes it through getBinding, with no listener or data of its own.
 */
package com.brirelio.eatgether.fragment.memberOption;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brirelio.eatgether.databinding.ViewMemberOptionTopLoadingBinding;

public class OptionProgressFragment extends Fragment {
    public static String TAG = "OptionProgressFragment";
    /**
     * "Top" here, while both option fragments use "Bottom".
     */
    public static String PlaceTAG = "Top";

    protected ViewMemberOptionTopLoadingBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ViewMemberOptionTopLoadingBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Null until onCreateView has inflated the layout.
     */
    public ViewMemberOptionTopLoadingBinding getBinding() {
        return binding;
    }
}
