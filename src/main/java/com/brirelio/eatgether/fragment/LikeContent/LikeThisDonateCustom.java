/*
 * Lets the user type a custom amount and reports it to a DialogDonateCustomListener after edits,
 * alongside purchase, info and confirm buttons. afterTextChanged strips leading zeros one at a
 * time. It reports 0 for empty text, text that StringFormatHandler.checkAllnumber rejects, amounts
 * past int range, and amounts from 1 to 29, and it turns the cost hint red for 1 to 29. The
 * keyboard is raised by posting focus to the field once the view exists, and hidden again when the
 * view is destroyed or the fragment detached. The listener is called without a check on most
 * paths, so it must be set before the user interacts.
 */
package com.brirelio.eatgether.fragment.LikeContent;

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
import androidx.fragment.app.Fragment;

import com.brirelio.eatgether.customInterface.DialogDonateCustomListener;
import com.brirelio.eatgether.databinding.ViewLikeThis2V7Binding;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

public class LikeThisDonateCustom extends Fragment implements TextWatcher, TextView.OnEditorActionListener, View.OnFocusChangeListener {
    public static String TAG = "LikeThisDonateCustom";

    private ViewLikeThis2V7Binding binding;
    private InputMethodManager imm;
    private ColorStateList hintColors;

    DialogDonateCustomListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ViewLikeThis2V7Binding.inflate(inflater);
        // getContext is non-null here because onCreateView only runs on an attached fragment.
        imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.tvWines.setText(PrefConstant.getCurrentGlass(binding.getRoot().getContext()) + "");
        binding.vPurchase.setOnClickListener(view1 -> listener.onPurchase());
        binding.ivInfo.setOnClickListener(view1 -> listener.onShowInfo());
        binding.vConfirm.setOnClickListener(view1 -> listener.onConfirm());

        binding.vCustomEdit.etWines.addTextChangedListener(this);
        binding.vCustomEdit.etWines.setOnFocusChangeListener(this);
        // Saved before any edit can turn the hint red, so the original colors, not red, are
        // restored at 30 or more.
        hintColors = binding.vCostHint.getTextColors();
        // Posted so focus and the keyboard request run after the field is attached to a window.
        // showSoftInput needs a focused, attached view to act.
        binding.vCustomEdit.etWines.post(() -> {
            binding.vCustomEdit.etWines.requestFocus();
            imm.showSoftInput(binding.vCustomEdit.etWines, InputMethodManager.SHOW_IMPLICIT);
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            imm.showSoftInput(binding.vCustomEdit.etWines, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {}
    }

    @Override
    public void onDetach() {
        try {
            imm.hideSoftInputFromWindow(binding.vCustomEdit.etWines.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {}
        super.onDetach();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        try {
            // Any failure while hiding the keyboard is ignored so teardown goes on.
            imm.hideSoftInputFromWindow(binding.vCustomEdit.etWines.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {}

    }

    public ViewLikeThis2V7Binding getBinding() {
        return binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Digits beyond int range make parseInt throw. The catch reports 0 for them.
        try {
            // Trimming means spaces around the digits do not fail the numeric check.
            String et = binding.vCustomEdit.etWines.getText().toString().trim();
            if (!et.isEmpty() && StringFormatHandler.checkAllnumber(et) ){
                // 去掉開頭的 0
                if (et.startsWith("0") && et.length() > 1) {
                    // Deleting a character fires afterTextChanged again with the shorter text. So
                    // "007" loses one zero per pass until "7" is handled, and returning here
                    // avoids reporting the stale text.
                    binding.vCustomEdit.etWines.getText().delete(0, 1);
                    return;
                }

                // Text that is exactly "0" fails this test and reports nothing, so the listener
                // keeps whatever amount it last received.
                if (Integer.parseInt(et) > 0) {
                    // 少於 30 杯時提示轉紅
                    if (30 > Integer.parseInt(et)) {
                        // Amounts 1 to 29 turn the hint red and report 0.
                        binding.vCostHint.setTextColor(Color.RED);
                        listener.onSetPoint(0);
                        return;
                    }
                    // For 30 or more, such as "45", the saved colors come back and 45 is reported.
                    binding.vCostHint.setTextColor(hintColors);
                    listener.onSetPoint(Integer.parseInt(et));
                }
            }
            else {
                // Reached for empty text or text checkAllnumber rejects. The hint color is left
                // unchanged here.
                listener.onSetPoint(0);
            }
        }
        catch (NumberFormatException e) {
            if (listener != null) listener.onSetPoint(0);
        }
        catch (Exception e) {}
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        try {
            // Either an IME Done action or an Enter key event hides the keyboard. Returning true
            // marks the action as handled, and other actions fall through to false.
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                imm.hideSoftInputFromWindow(binding.vCustomEdit.etWines.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }
        } catch (Exception e) {}
        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }



    // setting
    public void setListener(DialogDonateCustomListener listener) {
        // Read at event time, so the listener only has to be set before the first edit or click.
        this.listener = listener;
    }
}
