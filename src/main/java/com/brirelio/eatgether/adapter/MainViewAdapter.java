package com.brirelio.eatgether.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.Redeem;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.apiUtil.model.Invitations;
import com.brirelio.eatgether.apiUtil.model.MemberTag;
import com.brirelio.eatgether.customEnum.ExploreListType;
import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.customEnum.MeetupKeyWordType;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customInterface.AssignViewListener;
import com.brirelio.eatgether.customInterface.DataFlowInterface;
import com.brirelio.eatgether.customInterface.ItemResultListener;
import com.brirelio.eatgether.customInterface.PageChangeInterface;
import com.brirelio.eatgether.customInterface.ReturnValueInterface;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.customInterface.UpdateValueInterface;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The show* methods swap the whole row list for a new screen, so they call notifyDataSetChanged
 * rather than per-item notifications.
 */
@SuppressLint("NotifyDataSetChanged")
public class MainViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnFocusChangeListener {

    DisplayMetrics metrics;
    PixelTransfer pixelTransfer;
    ArrayList<ThisItem> itemList;
    Animation animation;

    InputMethodManager imm;

    AdapterListener listener;

    HashSet<String> itemIdHash = null;

    // Hides the soft keyboard when "done" or the enter key is pressed on a single-line field
    TextView.OnEditorActionListener onSingleLineEditorAction = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            LogHandler.LogE("onEditorAction", "actionId : " + actionId);
            try {
                // event is null when the IME sends an action, and non-null for a hardware or soft
                // enter key, so both routes are checked.
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    dismissIMM(v);
                    return true;
                }
            } catch (Exception ignored) {
            }
            // Returning false leaves any other editor action to the default handling.
            return false;
        }
    };

    public SwipeRefreshLayout.OnRefreshListener getArticleListRefreshListener() {
        return articleListRefreshListener;
    }

    public ItemResultListener<MeetupKeyWordType> getMeetupSearchTitleListener() {
        return meetupSearchTitleListener;
    }

    public UpdateValueInterface<String> getMeetupKeyWordListener() {
        return meetupKeyWordListener;
    }

    public UpdateValueInterface<UserRow> getRecommendUserListListener() {
        return recommendUserListListener;
    }

    public UpdateInterface getPhotoRvListener() {
        return photoRvListener;
    }

    public UpdateToggleBtnListener getInviteCodeVeriftListener() {
        return inviteCodeVeriftListener;
    }

    public UpdateToggleBtnListener getUserCodeVerifyListener() {
        return userCodeVerifyListener;
    }

    public UpdateValueInterface<String> getAreaPickListener() {
        return areaPickListener;
    }

    public UpdateValueInterface<String> getBirthdayPickListener() {
        return birthdayPickListener;
    }

    public UpdateValueInterface<String> getGenderPickListener() {
        return genderPickListener;
    }

    public ItemResultListener<String> getVerifyResultListenerResultListener() {
        return verifyResultListener;
    }

    public ItemResultListener<String> getSelfIntroResultListener() {
        return selfIntroResultListener;
    }

    public SmsListener getSmsListenesr() {
        return smsListenesr;
    }

    public UpdateInterface getProfileTabUpdateInterface() {
        return profileTabUpdateInterface;
    }

    public UpdateInterface getMainTabProfileViewUpdate() {
        return mainTabProfileViewUpdate;
    }

    public UpdateInterface getProfileOptionUpdate() {
        return profileOptionUpdateListener;
    }

    public UpdateInterface getAppSettingUpdateListener() {
        return appSettingUpdateListener;
    }

    public UpdateInterface getAboutUpdateListener() {
        return aboutUpdateListener;
    }

    public UpdateValueInterface<Integer> getNumberOfFriendInviteUpdate() {
        return numberOfFriendInviteUpdate;
    }

    public UpdateValueInterface<Redeem> getUpdateRedeemItem() {
        return updateRedeemItem;
    }

    public UpdateValueInterface<Redeem> getUpdateRedeemRecodeItem() {
        return updateRedeemRecodeItem;
    }

    public DataFlowInterface<Invitations.Invitation> getAddFriendInviteData() {
        return addFriendInviteData;
    }

    public UpdateInterface getProfileTopInterface() {
        return profileTopInterface;
    }

    public UpdateValueInterface<ExploreListType> getMainTabExploreInterface() {
        return mainTabExploreInterface;
    }

    public ReturnValueInterface<Boolean> getIsProfileUsercodeNeedEdit() {
        return isProfileUsercodeNeedEdit;
    }

    public UpdateValueInterface<String> getPostListFilterUpdateInterface() {
        return postListFilterUpdateInterface;
    }

    public UpdateValueInterface<String> getPostListFilterChangeInterface() {
        return postListFilterChangeInterface;
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    GenderType genderType = GenderType.Empty;
    public GenderType getGenderType() {
        return genderType;
    }

    public void setGenderType(GenderType genderType) {
        this.genderType = genderType;
    }

    /**
     * These default to 18 and 50. The setters store values as given with no range or ordering
     * check.
     */
    float ageMin = 18.0f;
    float ageMax = 50.0f;

    public float getAgeMin() {
        return ageMin;
    }

    public void setAgeMin(float ageMin) {
        this.ageMin = ageMin;
    }

    public float getAgeMax() {
        return ageMax;
    }

    public void setAgeMax(float ageMax) {
        this.ageMax = ageMax;
    }

    HashSet<MemberTag> selectedTags = new HashSet<>();
    /**
     * A null argument is ignored, so the previous set stays. Otherwise the caller's set is kept by
     * reference, and later changes to it show up here.
     */
    public void setSelectedTags(HashSet<MemberTag> selectedTags) {
        if (null == selectedTags) {
            return;
        }
        this.selectedTags = selectedTags;
    }

    public HashSet<MemberTag> getSelectedTags() {
        // Never returns null, so callers can iterate without a check.
        return null != selectedTags ? selectedTags : new HashSet<>();
    }

    public MainViewAdapter(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);

        itemList = new ArrayList<>();
        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        // The fade-in is stretched to 1000 ms, so each newly shown row fades in over one second.
        animation.setDuration(1000);
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    protected void setAnimation(View viewToAnimate, int position) {
        try {
            // A row animates only when it is below the listener's last position and has not
            // animated before, so scrolling back up does not replay it. Any failure, such as a
            // null listener or an out-of-range position, just skips the animation.
            if (position > listener.getLastPosition() && !itemList.get(position).isAnimete()) {
                itemList.get(position).setAnimete(true);
                viewToAnimate.startAnimation(animation);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        try {
            // Stops a running fade so a recycled view does not carry it into its next binding.
            holder.itemView.clearAnimation();
        } catch (Exception ignored) {
        }

        try {
            // Only the splash and app-start rows own a player. It is stopped when the row leaves
            // the window so playback does not continue off screen.
            switch (holder.getItemViewType()) {
                case ITEM_SPLASH:
                    ((SplashViewHolder) holder).onStopExoPlayer();
                    break;
                case ITEM_APP_START:
                    ((AppStartViewHolder) holder).onStopExoPlayer();
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each row's type is one of the ITEM_ constants below. All of them must stay distinct,
        // since view holder choice and the detach handling switch on this value.
        return itemList.get(position).getItemType();
    }

    /**
     * Clears rows without notifying the RecyclerView, so the caller must notify or rebuild before
     * the next layout.
     */
    public void onCleanAll() {
        itemList.clear();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus hides the keyboard. Gaining focus leaves it as it is.
        if (!hasFocus) {
            dismissIMM(v);
        }
    }

    protected void dismissIMM(View v) {
        try {
            // HIDE_NOT_ALWAYS hides the keyboard only if it was not forced open explicitly.
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ignored) {
        }
    }

    protected void showIMM(View v) {
        try {
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception ignored) {
        }
    }

    /**
     * Replaces the screen with a single progress row whose height comes from
     * listener.getBoxHeight(). The listener must already be set.
     */
    public void showProgressPage() {
        itemList.clear();
        ThisItem item = new ThisItem(ITEM_PROGRESS);
        item.setvHeight(listener.getBoxHeight());
        itemList.add(item);
        notifyDataSetChanged();
    }

    public void showSplashLanding() {
        // The listener is used here before the later null check, so it must be set before this is
        // called.
        listener.onWindowInsetsFullScreen();
        itemList.clear();
        ThisItem item = new ThisItem(ITEM_SPLASH);
        item.setvHeight(listener.getBoxHeight());
        itemList.add(item);
        notifyDataSetChanged();
        if (null != listener) {
            // Token verification starts only after the splash row is in the list.
            listener.onStartVerifyToken();
            listener.setCanScroll(true);
        }
    }

    /**
     * The filter row comes first and the list row second. Scrolling is turned off for this screen,
     * unlike the other show* pages.
     */
    public void showSmsCountryCodeListWithFilter() {
        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        ThisItem item = new ThisItem(ITEM_COUNTRY_CODE_FILTER);
        itemList.add(item);
        item = new ThisItem(ITEM_COUNTRY_CODE_LIST);
        itemList.add(item);
        notifyDataSetChanged();
        if (null != listener) {
            listener.setCanScroll(false);
        }
    }

    public void showStartSmsReceiverDirectMain() {
        listener.onWindowInsetsShowStatusBar();
        LogHandler.LogE("showStartSmsReceiverDirectMain", "call");
        itemList.clear();
        itemList.add(new ThisItem(ITEM_SMS_TO_LOGIN));
        notifyDataSetChanged();
        if (null != listener) {
            listener.setCanScroll(true);
        }
        // Logs the same screen view label as showStartSmsReceiverAfterFirstStep. Only the row type
        // differs between the two.
        listener.getBaseInterface().gaCustomScreenView("註冊_輸入驗證碼");

    }

    public void showStartSmsReceiverAfterFirstStep() {
        listener.onWindowInsetsShowStatusBar();
        LogHandler.LogE("showStartSmsReceiverAfterFirstStep", "call");
        itemList.clear();
        itemList.add(new ThisItem(ITEM_SMS_TO_REGISTER));
        notifyDataSetChanged();
        if (null != listener) {
            listener.setCanScroll(true);
        }
        listener.getBaseInterface().gaCustomScreenView("註冊_輸入驗證碼");
    }

    /**
     * The SMS rows for login and for registration are separate types so each can bind its own
     * flow.
     */
    static final int ITEM_SMS_TO_LOGIN = 4;
    static final int ITEM_SMS_TO_REGISTER = 5;

    SmsListener smsListenesr = null;

    /**
     * Callback for the phone-number screen. It supplies the entered national number and country
     * code, and takes a country ISO code read from the SIM.
     */
    public interface SmsListener {
        String getNationalNumber();

        void setContryCodeFromSim(String iso);

        void setHintBg();

        String getCountryCode();
    }

    /**
     * Shows the phone-number entry screen as its only row.
     */
    public void showStartSmsPage() {
        listener.onWindowInsetsShowStatusBar();
        LogHandler.LogE("showStartSmsPage", "call");
        itemList.clear();
        itemList.add(new ThisItem(ITEM_INPUT_TEL));
        notifyDataSetChanged();
        if (null != listener) {
            listener.setCanScroll(true);
        }
        listener.getBaseInterface().gaCustomScreenView("註冊_輸入電話號碼");
    }

    /**
     * Full-screen start page, sized from listener.getBoxHeight() like the splash and progress
     * rows.
     */
    public void showStartAppPage() {
        listener.onWindowInsetsFullScreen();
        LogHandler.LogE("showStartAppPage", "call");
        itemList.clear();
        ThisItem item = new ThisItem(ITEM_APP_START);
        item.setvHeight(listener.getBoxHeight());
        itemList.add(item);
        notifyDataSetChanged();
        if (null != listener) {
            listener.setCanScroll(true);
        }
    }

    /**
     * Zero is a valid type here, so code must not treat 0 as "no type".
     */
    static final int ITEM_APP_START = 0;

    //輸入手機號碼
    static final int ITEM_INPUT_TEL = 1;

    ItemResultListener<String> verifyResultListener = null;
    ItemResultListener<String> selfIntroResultListener = null;
    CheckEnableListener phoneNumberBtnListene = null;
    CheckEnableListener verifyBtnListener = null;
    CheckEnableListener photoBtnListener = null;
    CheckEnableListener baseInfoBtnListent = null;
    CheckEnableListener mailInfoBtnListenet = null;
    CheckEnableListener interstMeetupBtnListenet = null;
    CheckEnableListener aboutMeBtnListenet = null;

    /**
     * Called so a screen can re-evaluate whether its next or confirm button is enabled.
     */
    public interface CheckEnableListener {
        public void checkEnableStatus();
    }

    /**
     * Negative types are spacing, divider, title and progress rows. They must not overlap the
     * positive screen types.
     */
    static final int ITEM_DIVSION_10DP = -2;
    static final int ITEM_DIVSION_20DP = -1;

    static final int ITEM_DIVSION_LINE = -3;
    static final int ITEM_EDIT_DIVSION_LINE = -5;

    static final int ITEM_PROGRESS = -4;
    static final int ITEM_SUB_TITLE = -6;
    static final int ITEM_TITLE = -7;
    static final int ITEM_SUB_TITLE_CENTER = -10;
    static final int ITEM_TITLE_CENTER = -9;
    static final int ITEM_ONE_IMAGE = -8;

    static final int ITEM_INPUT_MAIL = 29;

    //邀請碼驗證
    static final int ITEM_INVITE_CODE_INPUT = 30;

    static final int ITEM_OCC_PICK_TOP = 49;
    static final int ITEM_OCC_PICK_CONFIRM = 50;
    static final int ITEM_OCC_PICK_LIST = 51;

    static final int ITEM_SELF_GENERATOR_TOP = 52;
    static final int ITEM_SELF_GENERATOR_CONFIRM = 53;
    static final int ITEM_SELF_GENERATOR_LIST = 54;

    static final int ITEM_RECOMMEND_FRIEND_TOP = 55;
    static final int ITEM_RECOMMEND_FRIEND_CONFIRM = 56;
    static final int ITEM_RECOMMEND_FRIEND_LIST = 57;

    //結束註冊
    static final int ITEM_END_REGISTER_CONFIRM = 58;

    static final int ITEM_FULL_SCREEN_AD = 59;

    static final int ITEM_COUNTRY_PICK = 9;
    static final int ITEM_COUNTRY_CODE_FILTER = 10;
    static final int ITEM_COUNTRY_CODE_LIST = 11;

    static final int ITEM_SPLASH = 60;

    static final int ITEM_PICK_INTEREST_TOP = 34;
    static final int ITEM_PICK_INTEREST_NEXT = 35;
    static final int ITEM_INTEREST_PICK = 36;

    //關於我
    static final int ITEM_ABOUT_ME_TOP = 40;
    static final int ITEM_ABOUT_ME_NEXT = 41;
    static final int ITEM_ABOUT_ME_OCCUPATION = 42;
    static final int ITEM_ABOUT_ME_JOB = 43;
    static final int ITEM_ABOUT_ME_SELF_INTRODUCTION = 44;

    static final int ITEM_FIRST_STEP_DONE_TOP = 45;
    static final int ITEM_FIRST_STEP_DONE_RV = 46;
    static final int ITEM_FIRST_STEP_DONE_STEP_TWO = 47;
    static final int ITEM_FIRST_STEP_DONE_SKIP = 48;

    static final int ITEM_SYSTEM_RESPONSE_TOP = 90;
    static final int ITEM_SYSTEM_RESPONSE_DESCRIPTION = 91;
    static final int ITEM_SYSTEM_RESPONSE_NEXT = 92;
    static final int ITEM_SYSTEM_RESPONSE_FEEDBACK = 93;
    static final int ITEM_SYSTEM_RESPONSE_ALERT = 94;

    static final int ITEM_RECEIVER_ITEM = 95;

    //首頁
    static final int ITEM_MAIN_CHAT_TOP = 87;
    static final int ITEM_MAIN_CHAT = 86;

    static final int ITEM_MAIN_EXPLORE = 70;
    static final int ITEM_MAIN_EXPLORE_MEETUP = 71;

    static final int ITEM_MAIN_MY_PROFILE_TOP = 98;
    static final int ITEM_MAIN_MY_PROFILE_TAB = 99;
    static final int ITEM_MAIN_MY_PROFILE_RV = 100;

    static final int ITEM_MAIN_MY_PROFILE_OPTION_TOP = 101;

    static final int ITEM_MAIN_MY_PROFILE_OPTION_RV = 102;

    static final int ITEM_APP_SETTING_TOP = 103;
    static final int ITEM_APP_SETTING_RV = 104;

    static final int ITEM_ABOUT_TOP = 105;
    static final int ITEM_ABOUT_RV = 106;

    static final int ITEM_MAIN_ARTICLE_TOP = 161;
    static final int ITEM_MAIN_ARTICLE_V2 = 162;

    static final int ITEM_MAIN_NEWS = 173;

    private SwipeRefreshLayout.OnRefreshListener articleListRefreshListener;

    UpdateValueInterface<String> meetupKeyWordListener = null;
    UpdateValueInterface<String> smsCountryPickListener = null;

    UpdateValueInterface<String> genderPickListener = null;
    UpdateValueInterface<String> birthdayPickListener = null;
    UpdateValueInterface<String> areaPickListener = null;
    UpdateValueInterface<String> occupationPickListener = null;

    UpdateToggleBtnListener inviteCodeVeriftListener = null;
    UpdateToggleBtnListener userCodeVerifyListener = null;

    public interface UpdateToggleBtnListener {
        /**
         * Takes a variable number of flags, so a call may pass none.
         */
        public void onUpdate(Boolean... isCanToggle);

        public boolean getChecked();
    }

    UpdateInterface smsImmCloseImterface = null;

    UpdateInterface hintRedeemInterface = null;
    UpdateInterface photoRvListener = null;
    UpdateInterface keywordRvListener = null;
    UpdateInterface exploreFilterReset = null;

    UpdateInterface profileTabUpdateInterface = null;
    UpdateInterface mainTabProfileViewUpdate = null;

    UpdateInterface profileOptionUpdateListener = null;

    UpdateInterface appSettingUpdateListener = null;

    UpdateInterface aboutUpdateListener = null;

    UpdateInterface userCodeNextUpdate = null;

    UpdateValueInterface<UserRow> recommendUserListListener = null;

    //REDEEM
    UpdateValueInterface<Integer> updateHintRedeemRecord = null;

    UpdateValueInterface<Integer> numberOfFriendInviteUpdate = null;
    UpdateValueInterface<Redeem> updateRedeemItem = null;
    UpdateValueInterface<Redeem> updateRedeemRecodeItem = null;
    private UpdateValueInterface<String> postListFilterUpdateInterface = null;
    private UpdateValueInterface<String> postListFilterChangeInterface = null;
    DataFlowInterface<Invitations.Invitation> addFriendInviteData;

    PageChangeInterface visitorReturnListener = null;
    ReturnValueInterface<MemberDisplayStatus> memberShipIconUpdate = null;

    UpdateInterface profileTopInterface = null;

    UpdateValueInterface<ExploreListType> mainTabExploreInterface = null;

    UpdateInterface meetupTabUpdateInterface = null;

    ItemResultListener<MeetupKeyWordType> meetupSearchTitleListener = null;

    ReturnValueInterface<Boolean> isProfileUsercodeNeedEdit = null;

    AssignViewListener assignHomeTownListener = null;
    AssignViewListener assignMeetupAreaFilterListener = null;
    AssignViewListener assignMeetupKeywordTypeListener = null;
    AssignViewListener assignMeetupKeywordListener = null;
    AssignViewListener assignMeetupFilterListener = null;
    AssignViewListener assignStoryFilterListener = null;

    /**
     * Registration profile steps 1–5 use consecutive types 167–171.
     */
    static final int ITEM_STEP_REGISTER_SETUP_PROFILE_1 = 167;
    static final int ITEM_STEP_REGISTER_SETUP_PROFILE_2 = 168;
    static final int ITEM_STEP_REGISTER_SETUP_PROFILE_3 = 169;
    static final int ITEM_STEP_REGISTER_SETUP_PROFILE_4 = 170;
    static final int ITEM_STEP_REGISTER_SETUP_PROFILE_5 = 171;

    static final int ITEM_STEP_REGISTER_HINT = 172;

    static final int ITEM_PHOTO_UPLOAD = 163;
    static final int ITEM_engage_tags = 165;

    static final int ITEM_additional_match = 166;

    /**
     * Shows step one of the profile setup as the only row and lets the list scroll. The listener
     * is used unconditionally on the first line.
     */
    public void onRegisterSetupProfileStep_1() {
        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        itemList.add(new ThisItem(ITEM_STEP_REGISTER_SETUP_PROFILE_1));
        notifyDataSetChanged();
        if (null != listener) {
            listener.setCanScroll(true);
        }
    }

}
