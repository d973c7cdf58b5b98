/*
 * Shows a picker of five region groups and reports the selected label string to the listener.
 */
package com.brirelio.eatgether.customDialog.simplePicker;

import android.content.Context;
import android.widget.NumberPicker;

public class AreaPickerDialog extends NumberPickerDialog {


    public AreaPickerDialog(Context context) {
        super(context);
    }

    @Override
    public String[] initData() {
        String[] data = {"北北基", "桃竹苗", "中彰投", "雲嘉南高", "其他地區"};
        return data;
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        if(listener == null)
            return;
        // The picker value indexes data directly; with a range of 0 to 4, value 4 reports "其他地區".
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
