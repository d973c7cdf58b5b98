package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.Jobs;
import com.brirelio.eatgether.apiUtil.model.MeetupListFilter;
import com.brirelio.eatgether.apiUtil.model.MemberIdentitys;
import com.brirelio.eatgether.apiUtil.model.MemberTag;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.customEnum.ExploreListType;
import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.customEnum.ProfileTabStatus;
import com.brirelio.eatgether.customInterface.BaseAdapterInterface;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.databinding.ItemAdditionalMatchBinding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.android.material.slider.RangeSlider;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Vector;

import retrofit2.Callback;

/**
 * Adapter for the main screens. Each holder pads its root view with values from its ThisItem,
 * converted to pixels through pixelTransfer.
 */
public class MainViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnFocusChangeListener {

    AdapterListener listener;
    /**
     * Points at the most recently bound Next holder. It is null until one has been bound.
     */
    CheckEnableListener aboutMeBtnListenet = null;
    /**
     * Points at the most recently bound about list holder. It is null until one has been bound.
     */
    UpdateInterface aboutUpdateListener = null;
    PixelTransfer pixelTransfer;
    ArrayList<ThisItem> itemList;



    /**
     * Everything the holders need from the host: page lists, profile and registration state, and
     * navigation calls.
     */
    public interface AdapterListener extends BaseInterface, BaseAdapterInterface {

        Vector<View> getChatPages();
        Vector<View> getProfilePages();
        Vector<View> getExplorePages();
        Vector<View> getNoticePages();

        Vector<View> getNewsPages();
        OptionAdapter.ProfileOptionListener getProfileOptionListener();
        OptionAdapter.AboutListener getAboutListener();
        OptionAdapter.AppSettingListener getAppSettingListener();

        MeetupListFilter getMeetupListFilter();

        ProfileTabStatus getProfileTabStatus();
        void setProfileTabStatus(ProfileTabStatus status);

        void setGenderEnum(GenderType genderType);

        GenderType onGetGenderEnum();
        String onGetEmail();
        String onGetBirthday();
        String onGetName();

        String onGetSelfIntroduction();

        String onGetOccupation();

        ArrayList<String> onGetPhotoList();
        String onGetUserCode();

        String onGetArea();

        String onGetInviteCode();

        String onGetJobDescription();

        boolean isInterestSelected(String interest);

        void onShowStartApp();

        void onShowStartSms();

        void onRequestRecommendUserList(int idx);

        void onFreeWine();

        void onAdFinish();

        void onProcessAfterRegistered();

        void onSendVerifyToLoginApp();

        void setBirthday(String dateUI);

        ExploreListType getExploreListType();

        void requestUserCountryCode();

        String getCacheCountryCode();

        void setCountryCodeFromPick(String countryCode, int parseInt);

        Bitmap getCoverPhoto();

        void callUploadPhotoDialog();

        void onCheckPhoneNumberDone();

        boolean onInterestSelect(String interest, String category);

        void setExploreListType(ExploreListType exploreListType);

        void createNewMeetup();

        String getEmoji();

        void onVerifyInviteCode(String verify, Callback<Void> callback);

        void onSetOccupation(Jobs.Job job);

        void setCountryArea(String country, String countryName);

        void setCityArea(String country, String cityName);

        String getCountryArea();

        String getCountryAreaName();

        String getCityArea();

        String getCityAreaName();

        void onSetJobDescription(String description);

        void onCopyUserCode();

        void onSetUserCode(String userCode);

        void confirmRemovePhotoDialog(String photoUrl);

        void onSetName(String name);

        void onSetEmail(String email);

        void onSetInviteCode(String inviteCode);

        void onChangeProfileTabMeetup();

        void onChangeProfileTabPost();

        void onChangeProfileTabReview();

        void onChangeProfileTabFansgroup();

        void onChangeProfileTabInformation();

        void onAcceptFirendInvite(String followerId);

        void onRejectFirendInvite(String followerId);

        void onRecommendFriend();

        void onUpdateUserCode();

        void onSetSelfIntroduction(String selfIntroduction);
        void setCachePhone(String phone);

        String getCachePhone();

        void onRequestCleanChatBadge();

        void updateCurrentIdentity(Callback<MemberIdentitys> callback);

        void onRequestFirstSetpRgister();

        void onSetAboueMe();

        void onFinishRegister();

        void onFirstStepRegisterFinish();

        boolean isBaseInfoDone();

        boolean isAboutMeDone();

        boolean isUserCodeDone();

        boolean isEmailDone();

        void onSecoundStepRegister();

        void onPatchProfileSecoundStep();

        void onStartVerifyToken();

        void onSelfGenerator();

        void onSetMailInfo();

        void toMainExplore();

        void toMainNews();

        void toMainArticle();

        void refreshMainChat();

        void toMainChat();

        void  refreshMainProfile();

        void toMainProfile();

        void refreshMainNotice();

        void toMainNotice();

        void refreshMainArticle();

        void refreshMainNews();

        void refreshMainExplore();

        void onNotice();

        void onMemberCenter();

        void onStartUseApp();

        void onPickOccupation();

        void onChat();

        void onProfile();

        void onArticle();

        void onAppSetting();

        void onShowProfileOption();

        void onSettingInterests();

        void onShowCountryPick();

        void onExplorePageWhereTo();

        void onExplorePageMeetup();

        void onExploreMeetup();

        void onShowStartRegisterPage();

        void onSendVerify();

        void onSendSms();

        boolean isIntetestDone();

        void onWindowInsetsShowStatusBar();

        void onWindowInsetsFullScreen();
    }

    public interface CheckEnableListener{
        void checkEnableStatus();
    }


    /**
     * Hosts the about option list in a nested RecyclerView sized to the space left in the box.
     */
    public class AboutRvViewHolder extends RecyclerView.ViewHolder implements OptionAdapter.AdapterListener, UpdateInterface {

        int mPosition;
        View view;
        RecyclerView rvList;
        OptionAdapter adapter;
        Boolean canScroll = true;
        boolean isLast = false;
        int vHeight = 0;

        AboutRvViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            rvList = itemView.findViewById(R.id.rvList);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()), (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            adapter = new OptionAdapter(listener.getContext());
            adapter.setListener(this);
            adapter.setAboutListener(listener.getAboutListener());
            // The layout manager reads canScroll on every scroll request, so changing the field
            // stops or resumes vertical scrolling without a rebind.
            LinearLayoutManager layoutInterestManager = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };
            layoutInterestManager.setAutoMeasureEnabled(true);
            layoutInterestManager.setOrientation(RecyclerView.VERTICAL);

            // isLast becomes true once the list cannot scroll further down (direction 1). It is
            // checked each time the scroll state changes.
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (!recyclerView.canScrollVertically(1)) {
                        LogHandler.LogE("scroll","last");
                        isLast = true;
                    } else {
                        LogHandler.LogE("scroll","not last");
                        isLast = false;
                    }
                }
            });

            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(layoutInterestManager);
            rvList.setAdapter(adapter);

            // The height is measured once per holder and reused on rebind. The page takes whatever
            // box height is left after the space already in use.
            if (vHeight == 0) {
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight());
            }

            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = vHeight;
            view.setLayoutParams(lp);


            onUpdate();

            // The adapter keeps the most recently bound holder so outside code can ask it to
            // refresh.
            aboutUpdateListener = this;
        }

        @Override
        public Context getContext() {
            return listener.getContext();
        }

        @Override
        public void onUpdate() {
            // Exceptions from the option adapter are dropped, so a failed refresh leaves the list
            // as it was.
            try {
                adapter.onAboutTeam();
            }catch (Exception e){

            }
        }

        @Override
        public int getLastPosition() {
            // Returns -1 when no item is fully visible.
            int position = ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
            return position;
        }

        @Override
        public int getFirstPosition() {
            // Returns -1 when no item is fully visible.
            int position = ((LinearLayoutManager) rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            return position;
        }
    }

    public class AboutMeTopReturnViewHolder extends RecyclerView.ViewHolder {

        View view;
        ImageView ivBtn;

        AboutMeTopReturnViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            ivBtn = itemView.findViewById(R.id.ivBtn);
        }

        void bindView(int position) {
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()), (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        if (listener != null) {
                            // The return button opens the additional match page. It does nothing
                            // while the adapter has no listener.
                            showSetAdditionalMatchPage();
                        }
                    }catch (Exception e){

                    }

                }
            });
        }
    }

    /**
     * Bottom Next button of the about me step. Its enabled state follows listener.isAboutMeDone().
     */
    public class AboutMeNextViewHolder extends RecyclerView.ViewHolder implements CheckEnableListener {

        int mPosition;
        View view;
        TextView btnNext;

        AboutMeNextViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            btnNext = itemView.findViewById(R.id.btnNext);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()), (int) pixelTransfer.getPixel(thisItem.getpTop()), (int) pixelTransfer.getPixel(thisItem.getpRight()), (int) pixelTransfer.getPixel(thisItem.getpBottom()));
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (listener != null) {
                            btnNext.isEnabled();
                        }
                    } catch (Exception e) {

                    }

                }
            });

            // The holder registers itself so a change made elsewhere can recheck the Next button.
            // The first check runs right away.
            aboutMeBtnListenet = this;
            checkEnableStatus();
        }

        @Override
        public void checkEnableStatus() {
            // Without a listener the button keeps its current enabled state.
            if (listener != null) {
                btnNext.setEnabled(listener.isAboutMeDone());
            }
        }
    }

    /**
     * White title bar whose return button goes back to the app settings.
     */
    public class AboutTopViewHolder extends ReturnTextTopViewHolder {

        AboutTopViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        int getBgColor() {
            return listener.getContext().getResources().getColor(R.color.ci_color_white);
        }

        @Override
        void onReturnClick() {
            listener.onAppSetting();
        }

        @Override
        String getTitleText() {
            return listener.getContext().getResources().getString(R.string.txt_setting_about);
        }
    }

    /**
     * Match preference page: gender radio buttons, an age range slider and selected tags, posted
     * together on Next.
     */
    public class AdditionalMatchViewHolder extends RecyclerView.ViewHolder  implements RangeSlider.OnChangeListener, RangeSlider.OnSliderTouchListener, RadioGroup.OnCheckedChangeListener {

        int mPosition;

        private ItemAdditionalMatchBinding binding;

        AdditionalMatchViewHolder(ItemAdditionalMatchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);

            binding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Close goes back to the engage page without sending anything.
                    showSetEngagePage();
                }
            });
            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPostAdditionalInfo();
                }
            });
            // Listeners are attached before the initial values are set. This way the preselected
            // gender reaches setGenderType through onCheckedChanged, and the range label is filled
            // through onValueChange.
            binding.vRadioGroup.setOnCheckedChangeListener(this);
            binding.vSeekbar.setTickVisible(false);
            binding.vSeekbar.addOnChangeListener(this);
            binding.vSeekbar.addOnSliderTouchListener(this);
            onSetMatchGender();
            onSetAgeRange();
            binding.btnNext.setEnabled(isConfirmEnable());
        }

        protected void onSetMatchGender() {
            // With no stored preference, all three buttons are cleared and the stored gender stays
            // null.
            if (getGenderType() == null) {
                binding.rbMale.setChecked(false);
                binding.rbFemale.setChecked(false);
                binding.rbNon.setChecked(false);
                return;
            }
            switch (getGenderType()) {
                case Female:
                    binding.rbFemale.setChecked(true);
                    break;
                case Male:
                    binding.rbMale.setChecked(true);
                    break;
                case None:
                    binding.rbNon.setChecked(true);
                    break;
                default:
                    // No preference yet: preselect the gender opposite to the user's own
                    switch (listener.onGetGenderEnum()) {
                        case Female:
                            binding.rbMale.setChecked(true);
                            break;
                        case Male:
                            binding.rbFemale.setChecked(true);
                            break;
                        default:
                            binding.rbNon.setChecked(true);
                            break;
                    }
                    break;
            }
        }

        protected void onSetAgeRange() {
            try {
                // If the slider rejects the pair, it keeps its previous values.
                binding.vSeekbar.setValues(getAgeMin(), getAgeMax());
            } catch (Exception e) {

            }
        }

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            if (checkedId == R.id.rbMale) {
                setGenderType(GenderType.Male);
            }
            if (checkedId == R.id.rbFemale) {
                setGenderType(GenderType.Female);
            }
            if (checkedId == R.id.rbNon) {
                setGenderType(GenderType.None);
            }
            binding.btnNext.setEnabled(isConfirmEnable());
        }

        private void onPostAdditionalInfo() {
            JsonObject matchPreferencrs = new JsonObject();
            // Ages are held to 18-50 and cut to whole numbers before sending. For example, a
            // stored maximum of 52.7 goes out as 50, and a stored 30.9 goes out as 30.
            matchPreferencrs.addProperty("ageMax", getAgeMax() > 50 ? 50 : (int) getAgeMax());
            matchPreferencrs.addProperty("ageMin", 18 > getAgeMin() ? 18 : (int) getAgeMin());
            // With no gender chosen nothing is sent and no loading dialog appears, so the page
            // stays as it is.
            if (getGenderType() == GenderType.Empty) {
                return;
            }
            switch (getGenderType()) {
                // Gender is sent as a number: Female 2, Male 1, None 0.
                case Female:
                    matchPreferencrs.addProperty("gender", 2);
                    break;
                case Male:
                    matchPreferencrs.addProperty("gender", 1);
                    break;
                case None:
                    matchPreferencrs.addProperty("gender", 0);
                    break;
                default:
                    break;
            }

            JsonArray tags = new JsonArray();
            for (MemberTag memberTag : getSelectedTags()) {
                JsonObject tag = new JsonObject();
                tag.addProperty("group", memberTag.getGroup());
                tag.addProperty("tag", memberTag.getTag());
                tags.add(tag);
            }
            JsonObject params = new JsonObject();
            params.add("matchPreferences", matchPreferencrs);
            params.add("tags", tags);
            try {
                LogHandler.LogE("parmas", params.toString());
            } catch (Exception e) {

            }
            // The dialog is dismissed in both doOnError and doFinally. Each dismiss is wrapped so
            // that a failing call does not throw out of the chain.
            listener.showLoadingDialog();
            // The request runs on the io scheduler and the result comes back on the main thread,
            // where views and dialogs are touched.
            MemberController.getHandler("https://api.mealmates.example/v4.1/")
                    .postAdditionalInfo("android", "Bearer " + PrefConstant.getToken(binding.getRoot().getContext()), params)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        try{
                            listener.dismissLoadingDialog();
                        }catch (Exception e){

                        }
                    })
                    .doOnError((e) -> {
                        LogHandler.LogE("doOnError", e);
                        try {
                            listener.dismissLoadingDialog();
                        }catch (Exception ex){

                        }
                    })
                    .subscribe((response) -> {
                        try {
                            LogHandler.LogE("raw",response.raw().toString());
                        }catch (Exception e){

                        }
                        // The page moves on only when both the HTTP status and the code in the
                        // body are 200. Any other result leaves the user on this page with no
                        // message.
                        if (response.code() == 200) {
                            BaseResponses res = response.body();
                            LogHandler.LogE("result", " getCode : " + res.getCode());
                            if (res.getCode() == 200) {
                                showSettingAboutMe();
                            }
                        }
                    });
        }

        @Override
        public void onValueChange(@NonNull RangeSlider rangeSlider, float v, boolean b) {
            // A top value of 50 or more is shown with a plus, so 25 and 50 read "25-50+".
            String appnedString = rangeSlider.getValues().get(1).intValue() >= 50 ? "+" : "";
            binding.tvRange.setText(rangeSlider.getValues().get(0).intValue() + "-" + rangeSlider.getValues().get(1).intValue() + appnedString);
            binding.btnNext.setEnabled(isConfirmEnable());
        }


        @Override
        public void onStartTrackingTouch(@NonNull RangeSlider rangeSlider) {

        }

        @Override
        public void onStopTrackingTouch(@NonNull RangeSlider rangeSlider) {
            // Keep the two thumbs at least 10 years apart and the range within 18-50
            try {
                // The minimum is settled and raised to 18 before the maximum is checked, so a
                // maximum that is too close is rebuilt from the final minimum. Example: stored
                // 20-30, upper thumb dropped at 25, gap 5, so the maximum becomes 20 + 10 = 30.
                if (getAgeMin() != rangeSlider.getValues().get(0)) {
                    if (Math.abs(rangeSlider.getValues().get(1) - rangeSlider.getValues().get(0)) >= 10) {
                        setAgeMin(rangeSlider.getValues().get(0));
                    } else {
                        // When the lower thumb lands too close, the minimum is pushed down from
                        // the stored maximum instead. Example: stored 20-50, lower thumb dropped
                        // at 45, gap 5, so the minimum becomes 50 - 10 = 40.
                        setAgeMin(getAgeMax() - 10);
                    }
                }
                if (18 > getAgeMin()) {
                    setAgeMin(18);
                }
                if (getAgeMax() != rangeSlider.getValues().get(1)) {
                    if (Math.abs(rangeSlider.getValues().get(1) - rangeSlider.getValues().get(0)) >= 10) {
                        setAgeMax(rangeSlider.getValues().get(1));
                    } else {
                        setAgeMax(getAgeMin() + 10);
                    }
                }
                if (getAgeMax() > 50) {
                    setAgeMax(50);
                }
                // Writes the corrected pair back so the thumbs jump to the stored ages. An
                // exception skips the rest of this block, so the stored ages may be only partly
                // updated and the thumbs left where they were dropped.
                binding.vSeekbar.setValues(getAgeMin(), getAgeMax());
            } catch (Exception e) {

            }

        }

        /**
         * Next is enabled only when at least one tag is selected and the gender is not Empty.
         */
        private boolean isConfirmEnable() {
            if (getSelectedTags() == null) {
                return false;
            } else if (getSelectedTags().size() == 0) {
                return false;
            }
            return getGenderType() != GenderType.Empty;
        }
    }

}
