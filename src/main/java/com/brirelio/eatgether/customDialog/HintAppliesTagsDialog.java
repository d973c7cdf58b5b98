package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.CheckBox;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.util.PrefConstant;

/**
 * Hint about applies tags. When it closes with "never display again" ticked, the temp flag keyed
 * by this class name is set, and DialogSetAppliesTags stops opening it.
 */
public class HintAppliesTagsDialog extends HintWhatIsDialog {

    private final CheckBox checkBoxNeverDisplayAgain;

    public HintAppliesTagsDialog(Context context) {
        super(context);
        checkBoxNeverDisplayAgain = view.findViewById(R.id.checkBoxNeverDisplayAgain);
    }

    @Override
    int getRootViewRes() {
        return R.layout.dialog_hint_applies_tags;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (checkBoxNeverDisplayAgain.isChecked()) {
            PrefConstant.setTempBoolean(view.getContext(), HintAppliesTagsDialog.class.getSimpleName(), true);
        }
    }
}
