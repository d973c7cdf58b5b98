/*
 * Turns SimpleDialog into a single-column picker: the subclass's initData array becomes the
 * picker's displayed values, with the index range fixed at 0 to length-1. The constructor inflates
 * the picker view, and initDialog must then be called to configure it and place it in the panel
 * before the dialog is shown. Subclasses implement onValueChange to map the picker index back to a
 * string for the Listener.
 */
package com.brirelio.eatgether.customDialog.simplePicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.brirelio.eatgether.databinding.ViewPickerBinding;

abstract public class NumberPickerDialog extends SimpleDialog implements NumberPicker.OnValueChangeListener{
    protected String[] data;
    protected ViewPickerBinding pickerBinding;
    protected Listener listener;

    public NumberPickerDialog(Context context) {
        super(context);
        // initData is called from this constructor, so subclass implementations must not depend on
        // their own instance fields, which are not yet set.
        data = initData();
        ViewGroup.LayoutParams layoutParams = binding.vPanel.getLayoutParams();
        // The panel wraps the picker's height instead of keeping its layout height.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.vPanel.setLayoutParams(layoutParams);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        pickerBinding = ViewPickerBinding.inflate(inflater);
    }

    @Override
    public InitDialog initDialog(Context context){
        oninitValue();
        try {
            // Clearing the panel first lets initDialog run more than once without adding the
            // picker twice, since a view that still has a parent cannot be added again.
            if(binding.vPanel.getChildCount()>0)
                binding.vPanel.removeAllViews();
            binding.vPanel.addView(pickerBinding.getRoot());
        }catch (Exception ignored){}
        return super.initDialog(context);
    }

    private void oninitValue(){
        pickerBinding.vPicker.setMinValue(0);
        // With five labels the range is 0 to 4, one index per label.
        pickerBinding.vPicker.setMaxValue(data.length-1);
        pickerBinding.vPicker.setDisplayedValues(data);
        pickerBinding.vPicker.setOnValueChangedListener(this);
    }

    abstract public String[] initData();

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public int getInitIndex(){
        return 0;
    }
    public interface Listener{
        void onValueChange(String value);
    }
}
