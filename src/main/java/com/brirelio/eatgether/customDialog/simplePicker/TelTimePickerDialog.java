/*
 * Shows a picker of four call-time windows and hands the selected label to the listener.
 */
package com.brirelio.eatgether.customDialog.simplePicker;

import android.content.Context;
import android.widget.NumberPicker;

public class TelTimePickerDialog extends NumberPickerDialog {


    public TelTimePickerDialog(Context context) {
        super(context);
    }

    @Override
    public String[] initData() {
        String[] data = {"10:00~14:00", "14:00~18:00", "18:00~22:00", "以上皆可以"};
        return data;
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        if(listener == null)
            return;
        // With four entries the range is 0 to 3, so value 3 reports "以上皆可以".
        listener.onValueChange(data[numberPicker.getValue()]);
    }

    @Override
    public void show() {
        super.show();
        if(listener != null){
            // Reports the shown entry on show, so the caller has a value without scrolling.
            listener.onValueChange(data[pickerBinding.vPicker.getValue()]);
        }
    }
}
