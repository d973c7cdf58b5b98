/*
 * Shows a picker of five age ranges and reports the chosen label, not its index, to the listener.
 */
package com.brirelio.eatgether.customDialog.simplePicker;

import android.content.Context;
import android.widget.NumberPicker;

public class AgePickerDialog extends NumberPickerDialog {


    public AgePickerDialog(Context context) {
        super(context);
    }

    @Override
    public String[] initData() {
        String[] data = {"20-30歲", "31-40歲", "41-50歲", "51-60歲", "60歲以上"};
        return data;
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        if(listener == null)
            return;
        // getValue is an index from 0 to data.length-1, as set by the parent class, so index 2
        // reports "41-50歲".
        listener.onValueChange(data[numberPicker.getValue()]);
    }

    @Override
    public void show() {
        super.show();
        if(listener != null){
            // Reports the current entry on show, so the caller has a value without scrolling.
            listener.onValueChange(data[pickerBinding.vPicker.getValue()]);
        }
    }
}
