package com.brirelio.eatgether.adapter;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customInterface.ReturnValueInterface;
import com.brirelio.eatgether.customInterface.UpdateValueInterface;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.SDK_N_MRI_Handler;

import java.util.ArrayList;

/**
 * Adapter for the meetup creation pages, including a four-step theme generator. In each step an
 * edit row and a Next row talk through the adapter fields below, not through the item list.
 */
public class MeetupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<ThisItem> itemList = new ArrayList<>();
    AdapterListener listener = null;

    /**
     * One slot per generator step for the edit row that supplies the typed text. Each edit
     * holder's init overwrites its slot, so the most recently bound row wins.
     */
    ReturnValueInterface<String> returnMeetupThemeGeneratorStep_1 = null;
    ReturnValueInterface<String> returnMeetupThemeGeneratorStep_2 = null;
    ReturnValueInterface<String> returnMeetupThemeGeneratorStep_3 = null;
    ReturnValueInterface<String> returnMeetupThemeGeneratorStep_4 = null;

    /**
     * One slot per generator step for the Next button row. Each Next holder's onInit overwrites
     * its slot, and the matching edit row calls it on every text change.
     */
    UpdateValueInterface<Boolean> themeGeneratorStep_1_UpdateListner = null;
    UpdateValueInterface<Boolean> themeGeneratorStep_2_UpdateListner = null;
    UpdateValueInterface<Boolean> themeGeneratorStep_3_UpdateListner = null;
    UpdateValueInterface<Boolean> themeGeneratorStep_4_UpdateListner = null;

    PixelTransfer pixelTransfer;

    public class HintBeforeMeetupCreateConfirmViewHolder extends BottomBtnViewHolder {

        HintBeforeMeetupCreateConfirmViewHolder(View v) {
            super(v);
        }

        @Override
        void onInit() {
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
            // This confirm button is always enabled, unlike the generator's Next buttons.
            btnNext.setEnabled(true);
            btnNext.setText(listener.getContext().getResources().getString(R.string.txt_confirm));
        }

        @Override
        void onBtnClick() {
            try {
                listener.createMeetupSelectSourcePage();
            } catch (Exception e) {

            }
        }

        @Override
        public void onUpdate() {
        }
    }

    public abstract class GraySquareOptionViewHolder extends RecyclerView.ViewHolder {

        View view;
        LinearLayout llBox;
        ImageView ivIcon;
        TextView tvTitle, tvSub;

        GraySquareOptionViewHolder(View v) {
            super(v);

            view = v;

            llBox = (LinearLayout) v.findViewById(R.id.llBox);
            ivIcon = (ImageView) v.findViewById(R.id.ivIcon);
            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            tvSub = (TextView) v.findViewById(R.id.tvSub);
        }

        /**
         * Applies the item's padding values, converted through pixelTransfer, wires the box click,
         * then calls init() for subclass content.
         */
        void bindView(int position) {
            mPosition = position;

            ThisItem mThisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(mThisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mThisItem.getpTop()),
                    (int) pixelTransfer.getPixel(mThisItem.getpRight()),
                    (int) pixelTransfer.getPixel(mThisItem.getpBottom()));

            llBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Exceptions from a subclass's onViewClick are swallowed, so a failed click
                    // does nothing.
                    try {
                        onViewClick();
                    } catch (Exception e) {

                    }
                }
            });

            init();
        }

        abstract void init();

        abstract void onViewClick();

        int mPosition;
    }

    public class GeneratorThemeView extends GraySquareOptionViewHolder {

        GeneratorThemeView(View v) {
            super(v);
        }

        @Override
        void init() {
            ivIcon.setImageResource(R.drawable.icon_light_bulb_orange);
            ivIcon.setPadding(pixelTransfer.getPixel(20), pixelTransfer.getPixel(20),
                    pixelTransfer.getPixel(20), pixelTransfer.getPixel(20));
            tvTitle.setText(R.string.txt_setting_meetup_theme_generator);
            tvSub.setText(R.string.txt_setting_meetup_theme_generator_hint);
            tvSub.setVisibility(View.VISIBLE);
        }

        @Override
        void onViewClick() {
            // Opening the generator always starts at step 1; text cached from an earlier pass is
            // still restored by each step's edit row.
            listener.zap();
            listener.GeneratorThemeStep1();
        }
    }

    public class GeneratorThemeStep4TopReturnViewHolder extends TopViewHolder {

        GeneratorThemeStep4TopReturnViewHolder(View v) {
            super(v);
        }

        @Override
        public void init() {
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
        }

        @Override
        public void onBtnClick() {
            try {
                if (listener != null) {
                    listener.zap();
                    listener.GeneratorThemeStep3();
                }
            } catch (Exception e) {

            }
        }
    }

    public class GeneratorThemeStep4NextViewHolder extends BottomBtnViewHolder_2 {

        GeneratorThemeStep4NextViewHolder(View v) {
            super(v);
        }

        @Override
        void onInit() {
            btnNext.setEnabled(false);
            btnNext.setText(R.string.txt_next);
            themeGeneratorStep_4_UpdateListner = this;

            try {
                // enabled only for a non-empty value of at most 50 characters
                onUpdate(!returnMeetupThemeGeneratorStep_4.onReturnValue().equals("")
                        && returnMeetupThemeGeneratorStep_4.onReturnValue().length() <= 50);
            } catch (Exception e) {

            }
        }

        @Override
        void onBtnClick() {
            try {
                // A click is ignored while the button is disabled, so an empty or over-long value
                // is never cached or passed on.
                if (listener != null && btnNext.isEnabled()) {
                    // The text is cached before zap() and the step change, so coming back to step
                    // 4 refills the field from getCacheGeneratorText_4 in the edit row's init.
                    listener.setCacheGeneratorText_4(returnMeetupThemeGeneratorStep_4.onReturnValue());
                    listener.zap();
                    // Step 4 is the last step; Next finishes the generator instead of opening
                    // another step.
                    listener.onCompleteGeneratorTheme();
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onUpdate(Boolean... values) {
            // Only the first value is used. A null array disables the button.
            if (values != null) {
                btnNext.setEnabled(values[0]);
            } else
                btnNext.setEnabled(false);
        }
    }

    public class GeneratorThemeStep4EditViewHolder extends CapsuleEditViewHolder {

        GeneratorThemeStep4EditViewHolder(View v) {
            super(v);
        }

        @Override
        public void init() {
            // Registers this row as the text source for step 4. The Next row reads it during its
            // own onInit, so if Next binds before this row the field is still null there.
            returnMeetupThemeGeneratorStep_4 = this;
            etInput.setText(listener.getCacheGeneratorText_4());
            etInput.setHint(R.string.txt_setting_meetup_theme_generator_word_9);
        }

        @Override
        public void checkNextAble(boolean enableAble) {
            // Requires the Next row of step 4 to have been bound already, since this field is only
            // set in its onInit; each text change pushes the new enabled state straight to that
            // button.
            themeGeneratorStep_4_UpdateListner.onUpdate(enableAble);
        }

        @Override
        public int getMaxSize() {
            // Must match the 50 used by the Next row's check. Text longer than this stays editable
            // but keeps Next disabled.
            return 50;
        }
    }

    public class GeneratorThemeStep3TopReturnViewHolder extends TopViewHolder {

        GeneratorThemeStep3TopReturnViewHolder(View v) {
            super(v);
        }

        @Override
        public void init() {
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
        }

        @Override
        public void onBtnClick() {
            try {
                if (listener != null) {
                    listener.zap();
                    listener.GeneratorThemeStep2();
                }
            } catch (Exception e) {

            }
        }
    }

    public class GeneratorThemeStep3NextViewHolder extends BottomBtnViewHolder_2 {

        GeneratorThemeStep3NextViewHolder(View v) {
            super(v);
        }

        @Override
        void onInit() {
            btnNext.setEnabled(false);
            btnNext.setText(R.string.txt_next);
            themeGeneratorStep_3_UpdateListner = this;

            try {
                // Same rule as step 4: at least one character and at most 50, checked against the
                // step-3 edit row.
                onUpdate(!returnMeetupThemeGeneratorStep_3.onReturnValue().equals("")
                        && returnMeetupThemeGeneratorStep_3.onReturnValue().length() <= 50);
            } catch (Exception e) {

            }
        }

        @Override
        void onBtnClick() {
            try {
                if (listener != null && btnNext.isEnabled()) {
                    // Caches step 3 before moving to step 4, so returning to this step restores
                    // the text.
                    listener.setCacheGeneratorText_3(returnMeetupThemeGeneratorStep_3.onReturnValue());
                    listener.zap();
                    listener.GeneratorThemeStep4();
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onUpdate(Boolean... values) {
            if (values != null) {
                btnNext.setEnabled(values[0]);
            } else
                btnNext.setEnabled(false);
        }
    }

    public class GeneratorThemeStep3EditViewHolder extends CapsuleEditViewHolder {

        GeneratorThemeStep3EditViewHolder(View v) {
            super(v);
        }

        @Override
        public void init() {
            returnMeetupThemeGeneratorStep_3 = this;
            etInput.setText(listener.getCacheGeneratorText_3());
            etInput.setHint(R.string.txt_setting_meetup_theme_generator_word_6);
        }

        @Override
        public void checkNextAble(boolean enableAble) {
            themeGeneratorStep_3_UpdateListner.onUpdate(enableAble);
        }

        @Override
        public int getMaxSize() {
            return 50;
        }
    }

    public class GeneratorThemeStep2TopReturnViewHolder extends TopViewHolder {

        GeneratorThemeStep2TopReturnViewHolder(View v) {
            super(v);
        }

        @Override
        public void init() {
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
        }

        @Override
        public void onBtnClick() {
            try {
                if (listener != null) {
                    listener.zap();
                    listener.GeneratorThemeStep1();
                }
            } catch (Exception e) {

            }
        }
    }

    public class GeneratorThemeStep2NextViewHolder extends BottomBtnViewHolder_2 {

        GeneratorThemeStep2NextViewHolder(View v) {
            super(v);
        }

        @Override
        void onInit() {
            btnNext.setEnabled(false);
            btnNext.setText(R.string.txt_next);
            themeGeneratorStep_2_UpdateListner = this;

            try {
                onUpdate(!returnMeetupThemeGeneratorStep_2.onReturnValue().equals("")
                        && returnMeetupThemeGeneratorStep_2.onReturnValue().length() <= 50);
            } catch (Exception e) {

            }
        }

        @Override
        void onBtnClick() {
            try {
                if (listener != null && btnNext.isEnabled()) {
                    // Caches step 2 before moving to step 3, so returning to this step restores
                    // the text.
                    listener.setCacheGeneratorText_2(returnMeetupThemeGeneratorStep_2.onReturnValue());
                    listener.zap();
                    listener.GeneratorThemeStep3();
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onUpdate(Boolean... values) {
            if (values != null) {
                btnNext.setEnabled(values[0]);
            } else
                btnNext.setEnabled(false);
        }
    }

    public class GeneratorThemeStep2EditViewHolder extends CapsuleEditViewHolder {

        GeneratorThemeStep2EditViewHolder(View v) {
            super(v);
        }

        @Override
        public void init() {
            returnMeetupThemeGeneratorStep_2 = this;
            etInput.setText(listener.getCacheGeneratorText_2());
            etInput.setHint(R.string.txt_setting_meetup_theme_generator_word_3);
        }

        @Override
        public void checkNextAble(boolean enableAble) {
            themeGeneratorStep_2_UpdateListner.onUpdate(enableAble);
        }

        @Override
        public int getMaxSize() {
            return 50;
        }
    }

    public class GeneratorThemeStep1TopReturnViewHolder extends TopViewHolder {

        GeneratorThemeStep1TopReturnViewHolder(View v) {
            super(v);
        }

        @Override
        public void init() {
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
        }

        @Override
        public void onBtnClick() {
            try {
                if (listener != null) {
                    listener.zap();
                    // Back from step 1 leaves the generator and returns to the theme selection
                    // page.
                    listener.createMeetupSelectThemePage();
                }
            } catch (Exception e) {

            }
        }
    }

    public class GeneratorThemeStep1NextViewHolder extends BottomBtnViewHolder_2 {

        GeneratorThemeStep1NextViewHolder(View v) {
            super(v);
        }

        @Override
        void onInit() {
            btnNext.setEnabled(false);
            btnNext.setText(R.string.txt_next);
            themeGeneratorStep_1_UpdateListner = this;

            try {
                onUpdate(!returnMeetupThemeGeneratorStep_1.onReturnValue().equals("")
                        && returnMeetupThemeGeneratorStep_1.onReturnValue().length() <= 50);
            } catch (Exception e) {

            }
        }

        @Override
        void onBtnClick() {
            try {
                if (listener != null && btnNext.isEnabled()) {
                    // Caches step 1 before moving to step 2, so returning to this step restores
                    // the text.
                    listener.setCacheGeneratorText_1(returnMeetupThemeGeneratorStep_1.onReturnValue());
                    listener.zap();
                    listener.GeneratorThemeStep2();
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onUpdate(Boolean... values) {
            if (values != null) {
                btnNext.setEnabled(values[0]);
            } else
                btnNext.setEnabled(false);
        }
    }

    public class GeneratorThemeStep1EditViewHolder extends CapsuleEditViewHolder {

        GeneratorThemeStep1EditViewHolder(View v) {
            super(v);
        }

        @Override
        public void init() {
            returnMeetupThemeGeneratorStep_1 = this;
            etInput.setText(listener.getCacheGeneratorText_1());
            etInput.setHint(R.string.txt_setting_meetup_theme_generator_title_3);
        }

        @Override
        public void checkNextAble(boolean enableAble) {
            themeGeneratorStep_1_UpdateListner.onUpdate(enableAble);
        }

        @Override
        public int getMaxSize() {
            return 50;
        }
    }

    public class FansGroupCreateMeetupView extends GraySquareOptionViewHolder {

        FansGroupCreateMeetupView(View v) {
            super(v);
        }

        @Override
        void init() {
            ivIcon.setImageResource(R.drawable.icon_flag_meidum_gray);
            ivIcon.setPadding(pixelTransfer.getPixel(20), pixelTransfer.getPixel(20),
                    pixelTransfer.getPixel(20), pixelTransfer.getPixel(20));
            tvTitle.setText(R.string.txt_create_meetup_from_fans_group_1);
            // The fans count is turned into a string and passed as the format argument.
            tvSub.setText(listener.getContext().getResources().getString(R.string.txt_create_meetup_from_fans_group_2,
                    "" + listener.getCollectionFansCounter()));
            tvSub.setVisibility(View.VISIBLE);
        }

        @Override
        void onViewClick() {
            listener.onFansGroupCreateMeetup();
        }
    }

    public abstract class EditViewHolder extends RecyclerView.ViewHolder implements TextWatcher {

        View view;
        ImageView ivBottomLine;

        abstract int getMAX();

        public abstract int getHint();

        public abstract int getTitle();

        public abstract String getThisText();

        TextView tvTitle, tvMust, tvCounter;
        EditText etInput;


        EditViewHolder(View v) {
            super(v);

            view = v;

            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            tvMust = (TextView) v.findViewById(R.id.tvMust);
            tvCounter = (TextView) v.findViewById(R.id.tvCounter);
            etInput = (EditText) v.findViewById(R.id.etInput);
            ivBottomLine = (ImageView) v.findViewById(R.id.ivBottomLine);
        }

        /**
         * Each bind reads padding and the initial text for this position; the text comes from
         * getThisText(), not from itemList.
         */
        void bindView(int position) {
            mPosition = position;

            ThisItem mThisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(mThisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mThisItem.getpTop()),
                    (int) pixelTransfer.getPixel(mThisItem.getpRight()),
                    (int) pixelTransfer.getPixel(mThisItem.getpBottom()));

            // The watcher is attached before setText below, so setting the bound text already runs
            // afterTextChanged and fills the counter and colours.
            etInput.addTextChangedListener(EditViewHolder.this);
            etInput.setOnEditorActionListener(onSingleLineEditorAction);

            tvTitle.setText(getTitle());
            etInput.setHint(getHint());
            etInput.setText(getThisText());

            // The last argument 1 is passed as given.
            SDK_N_MRI_Handler.onEditTextCantInput(listener.getBaseInterface().getContext(), view, etInput, 1);

            // an empty field takes focus and opens the keyboard
            if (etInput.getText().toString().equals("")) {
                etInput.requestFocus();
                showIMM(etInput);
            } else
                dismissIMM(etInput);
        }

        @Override
        public void afterTextChanged(Editable mEditable) {
            try {
                int counter = etInput.getText().toString().length();
                tvCounter.setText(counter + "");

                // Only a length strictly above getMAX() turns red. With a max of 50, 50 characters
                // stay normal and 51 go red.
                if (counter > getMAX()) {
                    tvCounter.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                    etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                    ivBottomLine.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_red));


                } else {
                    tvCounter.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_gray));
                    etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                    ivBottomLine.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_light_gray));
                }

                // Runs for every length, including over-limit text, so subclasses get the raw
                // input and must do their own limit check.
                onFillin(etInput.getText().toString());
            } catch (Exception e) {

            }

        }

        /**
         * Required by TextWatcher; all handling happens in afterTextChanged.
         */
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        public abstract void onFillin(String input);

        int mPosition;
    }
}
