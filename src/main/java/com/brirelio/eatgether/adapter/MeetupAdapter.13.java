package com.brirelio.eatgether.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.customDialog.CustomCenterPopupDialog;
import com.brirelio.eatgether.customEnum.MeetupCheck;
import com.brirelio.eatgether.customEnum.MeetupPaymentType;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.databinding.ViewMeetupEditDetailV7Binding;
import com.brirelio.eatgether.roomUtil.dataBase.PublicDatabase;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.MeetupDraft;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.SDK_N_MRI_Handler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

/**
 * Adapter for the meetup edit form and the custom place rows. The listener fields are held here so
 * that one holder can refresh another through them.
 */
public class MeetupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    PixelTransfer pixelTransfer;
    ArrayList<ThisItem> itemList = new ArrayList<>();
    AdapterListener listener = null;
    /**
     * Set by EditMeetupViewHolder.bindView so other code can call onUpdate and re-render the form;
     * it points at the most recently bound holder.
     */
    UpdateInterface updateEditMeetupOtherListener = null;
    UpdateInterface submitCustomPlaceUpdateListner = null;
    AssignViewListener createMeetupAreaPlaceListener = null;


    public class EditMeetupViewHolder extends RecyclerView.ViewHolder implements UpdateInterface {
        ViewMeetupEditDetailV7Binding binding;

        EditMeetupViewHolder(ViewMeetupEditDetailV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(int position) {
            // Register before onUpdate so later place or option changes reach this holder.
            updateEditMeetupOtherListener = this;
            onUpdate();
        }

        /**
         * Re-runs every init step from the listener's current draft values, then re-evaluates the
         * next button.
         */
        @Override
        public void onUpdate() {
            onInitTop();
            onInitTitle();
            onInitDesc();
            onInitOther();
            // onCheck is called here for its side effect of colouring the next button; the result
            // is only logged.
            LogHandler.LogE("EditMeetupViewHolder", "onCheck : " + onCheck());
        }

        protected void onInitTop() {
            binding.vTop.vBack.setOnClickListener(view -> onBack());
            binding.vTop.vNext.setOnClickListener(view -> onConfirm());
            binding.vTop.ivPhoto.setOnClickListener(view -> listener.setCoverImagePage(true));
            // Start from the default icon so a recycled view never keeps a previous cover. It is
            // replaced only when a cached image exists for the room key.
            binding.vTop.ivPhoto.setImageResource(R.drawable.icon_meetup_default_v7);
            // load the cached cover image of this room in the background
            Single.just(listener.getRoomKey())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnError(e -> LogHandler.LogE("loadImage", e))
                    .concatMap(s -> Single.just(PublicDatabase.getInstance(itemView.getContext())
                            .getEntityImageCache().loadRoomFistCache(s)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(cache -> {
                        if (cache != null) {
                            binding.vTop.ivPhoto.setImageBitmap(BitmapHandler.decodeBase64(cache.getBase64()));
                        }
                    });
        }

        protected void onInitTitle() {
            binding.etTitle.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // The title limit of 100 characters is shown only by turning the counter
                        // and text red; onCheck does not reject a long title.
                        int length = binding.etTitle.getText().toString().length();
                        binding.vTitleCounter.setText("" + length);
                        if (length > 100) {
                            binding.vTitleCounter.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                            binding.etTitle.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                        } else {
                            binding.vTitleCounter.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_gray));
                            binding.etTitle.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                        }
                        // The title is stored trimmed, so a title of only spaces counts as empty
                        // in onCheck.
                        listener.setMeetupTitle(binding.etTitle.getText().toString().trim());
                        listener.onSaveCacheTitle();
                        onCheck();
                    } catch (Exception e) {
                    }
                }
            });
            // The watcher is attached before setText, so loading the saved title also updates the
            // counter, the draft and the cache.
            binding.etTitle.setOnEditorActionListener(onSingleLineEditorAction);
            binding.etTitle.setText(listener.getMeetupTitle());
            SDK_N_MRI_Handler.onEditTextCantInput(itemView.getContext(), binding.getRoot(), binding.etTitle, 1);
            // An empty title gets focus and the keyboard; otherwise the keyboard is hidden.
            if (binding.etTitle.getText().toString().equals("")) {
                binding.etTitle.requestFocus();
                showIMM(binding.etTitle);
                return;
            }
            dismissIMM(binding.etTitle);
        }

        protected void onInitDesc() {
            binding.tvDesc.setText(listener.getMeetupDescription());
            try {
                int length = binding.tvDesc.getText().toString().length();
                binding.vDescCounter.setText("" + length);
                // As with the title, the 3000 character description limit is signalled by colour
                // only.
                if (length > 3000) {
                    binding.vDescCounter.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                    binding.tvDesc.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                } else {
                    binding.vDescCounter.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_gray));
                    binding.tvDesc.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                }
                binding.tvDesc.setOnClickListener(view -> listener.onEditDesc());
            } catch (Exception e) {
            }
        }

        protected void onInitOther() {
            binding.vOther.vOther.setOnClickListener(view -> listener.onShowMeetupOther());
            binding.vOther.vDate.setOnClickListener(view -> listener.onShowMeetupStartStamp());
            binding.vOther.vPlace.setOnClickListener(view -> listener.onShowMeetupPlaceSearch());
            binding.vOther.tbHiddenAddress.setOnClickListener(view -> listener.onChangeAddressHiddenSetting());
            binding.vOther.tbIsBiz.setChecked(listener.isBiz());
            binding.vOther.tbIsBiz.setOnClickListener(view -> listener.setBiz(binding.vOther.tbIsBiz.isChecked()));

            String meetupTagName = listener.getMeetupTagName();
            switch (listener.getPaymentType()) {
                case GoDutch:
                    listener.getContext().getResources().getString(R.string.txt_meetup_aa);
                    break;
                case Split:
                    listener.getContext().getResources().getString(R.string.txt_meetup_split);
                    break;
                case TreatOnMe:
                    listener.getContext().getResources().getString(R.string.txt_meetup_on_me);
                    break;
                case TreatOnYou:
                    listener.getContext().getResources().getString(R.string.txt_meetup_on_you);
                    break;
                default:
                    break;
            }
            // Builds a comma-separated summary of tag, budget and guests. The budget part is added
            // only with a non-empty tag name and budget >= 0; the guest part only when guests > 0.
            // For example, a tag, budget 500 and 4 guests give "tag, budget text, guest text".
            if (!meetupTagName.isEmpty() && listener.getBudget() >= 0) {
                if (!meetupTagName.equals("")) {
                    meetupTagName = meetupTagName + ", ";
                }
                meetupTagName = meetupTagName + listener.getContext().getResources()
                        .getString(R.string.txt_about_budget, "" + listener.getBudget());
            }
            if (listener.getGuest() > 0) {
                if (!meetupTagName.equals("")) {
                    meetupTagName = meetupTagName + ", ";
                }
                meetupTagName = meetupTagName + listener.getContext().getResources()
                        .getString(R.string.txt_about_guest, listener.getGuest());
            }
            binding.vOther.tvOther.setText(meetupTagName);

            String meetupDate;
            // A timestamp of 0 or less means unset. If either the meetup time or the apply time is
            // unset, both fields are cleared, so they are never shown alone.
            if (listener.getMeetUpTimeStamp() > 0L) {
                meetupDate = listener.getMeetupDate();
            } else {
                meetupDate = "";
            }
            String meetupApplyLimit;
            if (listener.getMeetUpApplyTimeStamp() > 0L) {
                meetupApplyLimit = listener.getMeetupApplyLimit();
            } else {
                meetupApplyLimit = "";
            }
            if (!meetupDate.equals("") && !meetupApplyLimit.equals("")) {
                binding.vOther.tvDate.setText(meetupDate);
                binding.vOther.tvApplyLimit.setText(meetupApplyLimit);
            } else {
                binding.vOther.tvDate.setText("");
                binding.vOther.tvApplyLimit.setText("");
            }

            if (!listener.getStoreName().equals("")) {
                binding.vOther.tvPlace.setText(listener.getStoreName());
            }
            if (listener.getMeetupPostCityName().equals("")) {
                binding.vOther.tvAddress.setText("");
            } else {
                binding.vOther.tvAddress.setText(listener.getContext().getResources()
                        .getString(R.string.txt_setting_meetup_post_list, listener.getMeetupPostCityName()));
                binding.vOther.tvAddress.setVisibility(View.VISIBLE);
            }
            binding.vOther.tbHiddenAddress.setChecked(listener.isAddressHidden());
        }

        /**
         * Shows an alert popup with a fixed title and the given hint. Any exception while building
         * or showing it is caught, and then no popup appears.
         */
        public void getHintPost(String hint) {
            try {
                CustomCenterPopupDialog dialog = new CustomCenterPopupDialog(itemView.getContext());
                dialog.setTitle("\u586b\u5beb\u6709\u8aa4");
                dialog.setSubHint(hint);
                dialog.setIconID(R.drawable.alert);
                dialog.initDialog(itemView.getContext());
                dialog.setDismissListener(() -> {
                });
                dialog.show();
            } catch (Exception e) {
            }
        }

        // Validates the draft step by step; the next button turns active only when everything passes
        private MeetupCheck onCheck() {
            // Reset to the inactive look first. Every early return leaves the button grey, and
            // only reaching Confirm paints it black.
            binding.vTop.vNextBg.setBackgroundColor(Color.parseColor("#f2f2f7"));
            binding.vTop.vNextText.setTextColor(Color.parseColor("#c7c7c7"));
            boolean isPass = true;
            // Current epoch milliseconds minus the default zone's raw offset, which excludes
            // daylight saving. In a zone at UTC+8 the offset is 28,800,000 ms, so now is 8 hours
            // earlier than System time. Both time checks compare against this shifted value.
            long now = new Date().getTime() - TimeZone.getDefault().getRawOffset();

            // The photo is required only while isPhotoEdit is true.
            if (isPass && listener.isPhotoEdit()) {
                isPass = !MeetupDraft.getBase64Images(itemView.getContext()).isEmpty();
            }
            if (!isPass) {
                return MeetupCheck.Photo;
            }

            if (isPass) {
                isPass = !listener.getMeetupTitle().equals("");
            }
            if (!isPass) {
                return MeetupCheck.Title;
            }

            if (isPass) {
                isPass = !listener.getMeetupDescription().equals("");
            }
            if (!isPass) {
                return MeetupCheck.Description;
            }

            if (isPass) {
                isPass = !listener.getMeetupTagId().equals("");
            }
            // A null payment type fails here, as does None below.
            if (isPass) {
                isPass = listener.getPaymentType() != null;
            }
            if (isPass) {
                isPass = listener.getPaymentType() != MeetupPaymentType.None;
            }
            // Budget must be within 0..99999 inclusive.
            if (isPass) {
                isPass = listener.getBudget() >= 0;
            }
            if (isPass) {
                isPass = listener.getBudget() <= 99999;
            }
            // Guest count must be within 2..999 inclusive.
            if (isPass) {
                isPass = listener.getGuest() >= 2;
            }
            if (isPass) {
                isPass = listener.getGuest() <= 999;
            }
            if (!isPass) {
                return MeetupCheck.Other;
            }

            LogHandler.LogE("MeetupCheck", "nowSec : " + DateHandler.timeToString(now, "yyyy.MM.dd HH:mm"));
            LogHandler.LogE("MeetupCheck", "getMeetUpTimeStamp : "
                    + DateHandler.timeToString(listener.getMeetUpTimeStamp(), "yyyy.MM.dd HH:mm"));
            LogHandler.LogE("MeetupCheck", "Time.A : " + isPass);
            if (isPass) {
                // The meetup must start strictly after now.
                isPass = listener.getMeetUpTimeStamp() > now;
            }
            LogHandler.LogE("MeetupCheck", "Time.B : " + isPass);
            if (!isPass) {
                return MeetupCheck.TimeMeetup;
            }

            if (isPass) {
                // The apply deadline must be strictly after now and no later than the meetup time;
                // equal timestamps pass.
                isPass = listener.getMeetUpApplyTimeStamp() > now;
            }
            LogHandler.LogE("MeetupCheck", "Time.C : " + isPass);
            if (isPass) {
                isPass = listener.getMeetUpTimeStamp() >= listener.getMeetUpApplyTimeStamp();
            }
            LogHandler.LogE("MeetupCheck", "Time.D : " + isPass);
            if (!isPass) {
                return MeetupCheck.TimeApply;
            }

            if (isPass) {
                isPass = !listener.getStoreName().equals("");
            }
            // Each null test must stay before the matching equals call, which would otherwise
            // throw on a null id.
            if (isPass) {
                isPass = (listener.getMeetupPostCountryId() != null);
            }
            if (isPass) {
                isPass = !listener.getMeetupPostCountryId().equals("");
            }
            if (isPass) {
                isPass = (listener.getMeetupPostCityId() != null);
            }
            if (isPass) {
                isPass = !listener.getMeetupPostCityId().equals("");
            }
            if (!isPass) {
                return MeetupCheck.Location;
            }

            binding.vTop.vNextBg.setBackgroundColor(Color.parseColor("#000000"));
            binding.vTop.vNextText.setTextColor(Color.parseColor("#ffffff"));
            return MeetupCheck.Confirm;
        }

        /**
         * Re-runs the validation, which also refreshes the button colours. Only a full pass
         * submits; every other result shows a hint popup.
         */
        private void onConfirm() {
            switch (onCheck()) {
                case Photo:
                    getHintPost("\u8acb\u6aa2\u67e5\u7167\u7247");
                    return;
                case Title:
                    getHintPost("\u8acb\u6aa2\u67e5\u805a\u6703\u6a19\u984c");
                    return;
                case Description:
                    getHintPost("\u8acb\u6aa2\u67e5\u805a\u6703\u63cf\u8ff0");
                    return;
                case Other:
                    getHintPost("\u8acb\u6aa2\u67e5\u805a\u6703\u5176\u4ed6\u689d\u4ef6");
                    return;
                case TimeMeetup:
                    getHintPost("\u8acb\u6aa2\u67e5\u805a\u6703\u6642\u9593\u8a2d\u5b9a");
                    return;
                case TimeApply:
                    getHintPost("\u8acb\u6aa2\u67e5\u805a\u6703\u5be9\u6838\u6642\u9593\u8a2d\u5b9a");
                    return;
                case Location:
                    getHintPost("\u8acb\u6aa2\u67e5\u805a\u6703\u5730\u9ede");
                    return;
                case Confirm:
                    listener.onConfirmMeetup();
                    return;
                default:
                    return;
            }
        }

        /**
         * Where Back goes depends on how the meetup was opened. Any other status does nothing.
         */
        private void onBack() {
            switch (listener.getMeetupStatus()) {
                case MeetupCreateByCopy:
                    listener.onLeaveThis();
                    return;
                case MeetupEdit:
                    listener.fromEditBackTo();
                    return;
                case MeetupCreateByDiy:
                    listener.createMeetupSelectThemePage();
                    return;
                case MeetupCreateByCache:
                    listener.createMeetupSelectSourcePage();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Header row of the custom place area, whose padding and title come from its ThisItem.
     */
    public class EditMeetupPlaceAreaTopReturnViewHolder extends RecyclerView.ViewHolder{

        int mPosition;
        View view = null;
        TextView tvTitle; ImageView ivBtn;
        EditMeetupPlaceAreaTopReturnViewHolder(View view) {
            super(view);
            this.view = view;
            tvTitle = view.findViewById(R.id.tvTitle);
            ivBtn = view.findViewById(R.id.ivBtn);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            // Item padding values go through pixelTransfer and are truncated to int.
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );
            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // zap runs before stepping back to the custom location page.
                        if (listener != null){
                            listener.zap();
                            listener.onStepCustomLocation();
                        }
                    }catch (Exception e){
                    }
                }
            });
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_thin_gray));
            tvTitle.setText(item.getCacheText());
        }

    }

    public class EditMeetupPlaceAreaConfirmViewHolder extends BottomBtnViewHolder {
        EditMeetupPlaceAreaConfirmViewHolder(View view) {
            super(view);
        }

        @Override
        void onInit() {
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
            btnNext.setText(listener.getContext().getResources().getString(R.string.txt_confirm));
            btnNext.setEnabled(true);
        }

        @Override
        public void onUpdate() {

        }

        /**
         * The assign callback runs first so its result is applied before leaving the page. A null
         * createMeetupAreaPlaceListener is skipped, but the step still happens.
         */
        @Override
        void onBtnClick() {
            try{
                if (createMeetupAreaPlaceListener != null){
                    createMeetupAreaPlaceListener.onAssign();
                }
                listener.onStepCustomLocation();
            }catch (Exception e){
            }
        }

    }

    public class EditMeetupPlaceNameViewHolder extends EditViewHolder{

        EditMeetupPlaceNameViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The store name is stored trimmed, then the place form is told to refresh.
         */
        @Override
        public void onFillin(String result) {
            listener.setStoreName(result.trim());
            if (submitCustomPlaceUpdateListner != null){
                submitCustomPlaceUpdateListner.onUpdate();
            }
        }

        @Override
        public int getTitle() {
            return R.string.txt_setting_meetup_place_name_title;
        }

        @Override
        public int getHint() {
            return R.string.txt_setting_meetup_place_name_hint;
        }

        @Override
        public String getThisText() {
            return listener.getStoreName();
        }

        /**
         * Limit handed to the base input holder for the place name.
         */
        @Override
        public int getMAX() {
            return 50;
        }
    }

    public class EditMeetupPlacePhoneViewHolder extends EditViewHolder{

        EditMeetupPlacePhoneViewHolder(View itemView) {
            super(itemView);
            // Phone keypad for this field; tvMust is hidden only for this one.
            etInput.setInputType(InputType.TYPE_CLASS_PHONE);
            tvMust.setVisibility(View.GONE);
        }

        @Override
        public void onFillin(String result) {
            listener.setStorePhone(result.trim());
            if (submitCustomPlaceUpdateListner != null){
                submitCustomPlaceUpdateListner.onUpdate();
            }
        }

        @Override
        public int getTitle() {
            return R.string.txt_setting_meetup_place_phone_title;
        }

        @Override
        public int getHint() {
            return R.string.txt_setting_meetup_place_phone_hint;
        }

        @Override
        public String getThisText() {
            return listener.getStorePhone();
        }

        /**
         * Limit handed to the base input holder for the phone number.
         */
        @Override
        public int getMAX() {
            return 20;
        }
    }

    public class EditMeetupPlacePostViewHolder extends BottomLineSelectViewHolder {

        EditMeetupPlacePostViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int getTitle() {
            return R.string.txt_setting_meetup_place_post_title;
        }

        @Override
        public int getHint() {
            return R.string.txt_setting_meetup_place_post_hint;
        }

        @Override
        public String getThisText() {
            return listener.getMeetupPostCityName();
        }

        @Override
        void onBtnClick() {
            listener.onShowPickMeetupPostArea();
        }

        /**
         * Shows the current city name and notifies the place form, so its state follows the picked
         * area.
         */
        @Override
        void setInit() {
            tvInput.setText(getThisText());
            if (submitCustomPlaceUpdateListner != null){
                submitCustomPlaceUpdateListner.onUpdate();
            }
        }


    }


}
