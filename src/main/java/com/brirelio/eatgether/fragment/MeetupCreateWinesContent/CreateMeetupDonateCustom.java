/*
 * Lets the user type a custom donation amount, reports each acceptable value to a
 * DialogDonateCustomListener, and manages the soft keyboard around the field. When the view is
 * created, it shows the current count and wires purchase, info and confirm to the listener. It
 * also registers this fragment as the field's text, focus and editor-action handler, then focuses
 * the field and opens the keyboard. afterTextChanged checks every edit, and the keyboard is hidden
 * again on Done or Enter, on view destruction and on detach.
 */
package com.brirelio.eatgether.fragment.MeetupCreateWinesContent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brirelio.eatgether.customInterface.DialogDonateCustomListener;
import com.brirelio.eatgether.databinding.ViewMeetupCreateDonate2V7Binding;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

import java.util.Objects;

public class CreateMeetupDonateCustom extends Fragment implements TextWatcher, TextView.OnEditorActionListener, View.OnFocusChangeListener {

    private ViewMeetupCreateDonate2V7Binding binding;
    public static String TAG = "CreateMeetupDonateCustom";//Fragment的Tag
    private InputMethodManager imm;
    /**
     * The hint's original colors, captured before any edit so that a value of 30 or more can undo
     * the red set for smaller ones.
     */
    private ColorStateList costHintColors;
    DialogDonateCustomListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = ViewMeetupCreateDonate2V7Binding.inflate(inflater);
        // requireNonNull throws if the fragment has no context yet. The manager is kept for the
        // show and hide calls below.
        imm = ((InputMethodManager) (Objects.requireNonNull(getContext()).getSystemService(Context.INPUT_METHOD_SERVICE)));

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

        binding.tvWines.setText(PrefConstant.getCurrentGlass(binding.getRoot().getContext()) + "");
        costHintColors = binding.vCostHint.getTextColors();
        binding.vPurchase.setOnClickListener(view1 -> listener.onPurchase());
        binding.ivInfo.setOnClickListener(view1 -> listener.onShowInfo());
        binding.vConfirm.setOnClickListener(view1 -> listener.onConfirm());
        binding.vCustomEdit.etWines.addTextChangedListener(this);
        binding.vCustomEdit.etWines.setOnFocusChangeListener(this);
        binding.vCustomEdit.etWines.setOnEditorActionListener(this);
        // Posting defers the focus request and the keyboard until the field is attached to a
        // window, which showSoftInput needs in order to open the keyboard.
        binding.vCustomEdit.etWines.post(() -> {
            binding.vCustomEdit.etWines.requestFocus();
            imm.showSoftInput(binding.vCustomEdit.etWines, InputMethodManager.SHOW_IMPLICIT);
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            imm.showSoftInput(binding.vCustomEdit.etWines, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDetach() {
        try {
            imm.hideSoftInputFromWindow(binding.vCustomEdit.etWines.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ignored) {
        }
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            imm.hideSoftInputFromWindow(binding.vCustomEdit.etWines.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ignored) {
        }
    }

    public ViewMeetupCreateDonate2V7Binding getBinding() {
        return binding;
    }


    /**
     * TextWatcher method
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * TextWatcher method
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * TextWatcher method; amounts below 30 only turn the cost hint red
     */
    @Override
    public void afterTextChanged(Editable editable) {
        try {
            String value = binding.vCustomEdit.etWines.getText().toString().trim();
            // Empty or non-numeric text reports 0 to the host, for example after the user clears
            // the field.
            if (value.isEmpty() || !StringFormatHandler.checkAllnumber(value)) {
                listener.onSetPoint(0);
            } else if (value.startsWith("0") && value.length() > 1) {
                binding.vCustomEdit.etWines.getText().delete(0, 1);
            } else if (Integer.parseInt(value) > 0) {
                // For example, 25 turns the hint red and leaves the host's last amount unchanged,
                // while 30 restores the saved colors and reports 30.
                if (30 > (Integer.parseInt(value))) {
                    binding.vCostHint.setTextColor(Color.RED);
                } else {
                    binding.vCostHint.setTextColor(costHintColors);
                    listener.onSetPoint(Integer.parseInt(value));
                }
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        try {
            // For IME actions the event can be null, so it is checked before the key code is read;
            // a hardware Enter also counts as done.
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                imm.hideSoftInputFromWindow(binding.vCustomEdit.etWines.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Returning true consumes the action, so the editor does not run its default
                // handling.
                return true;
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    public void setListener(DialogDonateCustomListener listener) {
        this.listener = listener;
    }
}
