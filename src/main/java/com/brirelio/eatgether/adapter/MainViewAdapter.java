package com.brirelio.eatgether.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.LoopingMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.brirelio.eatgether.EgpApplyActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.SetEngageTagsActivity;
import com.brirelio.eatgether.WebViewActivity;
import com.brirelio.eatgether.adapter.Model.IconTwoText;
import com.brirelio.eatgether.adapter.Model.Redeem;
import com.brirelio.eatgether.adapter.Model.SystemResponse;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.EGPCache;
import com.brirelio.eatgether.apiUtil.model.Invitations;
import com.brirelio.eatgether.apiUtil.model.Jobs;
import com.brirelio.eatgether.apiUtil.model.MeetupListFilter;
import com.brirelio.eatgether.apiUtil.model.MemberIdentitys;
import com.brirelio.eatgether.apiUtil.model.MemberTag;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.customDialog.CenterPupupDialog;
import com.brirelio.eatgether.customDialog.CustomCenterPopupDialog;
import com.brirelio.eatgether.customDialog.DialogAreaSinglePick;
import com.brirelio.eatgether.customDialog.DialogPickBirthday;
import com.brirelio.eatgether.customDialog.DialogPickDate;
import com.brirelio.eatgether.customDialog.DialogRecommendFollow;
import com.brirelio.eatgether.customDialog.DialogTagCraft;
import com.brirelio.eatgether.customDialog.HintEgpApplyDialog;
import com.brirelio.eatgether.customDialog.HintWhatGiftPointIsDialog;
import com.brirelio.eatgether.customDialog.HintWhatIsSocialMetrics;
import com.brirelio.eatgether.customDialog.HintWhatWineIsDialog;
import com.brirelio.eatgether.customDialog.PhotoHintDialog;
import com.brirelio.eatgether.customDialog.YouAreBanDialog;
import com.brirelio.eatgether.customEnum.ExploreListType;
import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.customEnum.MeetupKeyWordType;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customEnum.PostListFilterType;
import com.brirelio.eatgether.customEnum.ProfileTabStatus;
import com.brirelio.eatgether.customEnum.UserRowType;
import com.brirelio.eatgether.customInterface.AssignViewListener;
import com.brirelio.eatgether.customInterface.BaseAdapterInterface;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.DataFlowInterface;
import com.brirelio.eatgether.customInterface.ExploreViewInterface;
import com.brirelio.eatgether.customInterface.ItemResultListener;
import com.brirelio.eatgether.customInterface.PageChangeInterface;
import com.brirelio.eatgether.customInterface.ReturnValueInterface;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.customInterface.UpdateValueInterface;
import com.brirelio.eatgether.customView.AsyncImageSquareView5dp;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.CustomLinearLayoutManager;
import com.brirelio.eatgether.customView.IntoBgView;
import com.brirelio.eatgether.customView.PageSwitchRecycleView;
import com.brirelio.eatgether.customView.RegisterIntoBgView;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.customView.UserGuideIcon;
import com.brirelio.eatgether.customWidget.mDecoration.CustomItemDecoration;
import com.brirelio.eatgether.databinding.ItemAdditionalMatchBinding;
import com.brirelio.eatgether.databinding.ItemAdditionalTagAdd2Binding;
import com.brirelio.eatgether.databinding.ItemAdditionalTagBinding;
import com.brirelio.eatgether.databinding.ItemArticleListV2Binding;
import com.brirelio.eatgether.databinding.ItemEngageTagsBinding;
import com.brirelio.eatgether.databinding.ItemGuideAfterSignupBinding;
import com.brirelio.eatgether.databinding.ItemProfileTopBinding;
import com.brirelio.eatgether.databinding.ViewRegisterV5Page1Binding;
import com.brirelio.eatgether.databinding.ViewRegisterV5Page2Binding;
import com.brirelio.eatgether.databinding.ViewRegisterV5Page3Binding;
import com.brirelio.eatgether.databinding.ViewRegisterV5Page4Binding;
import com.brirelio.eatgether.databinding.ViewRegisterV5Page5Binding;
import com.brirelio.eatgether.databinding.ViewRegisterV5Page6Binding;
import com.brirelio.eatgether.databinding.ViewRegisterV5Page7Binding;
import com.brirelio.eatgether.databinding.ViewRegisterV5Page8Binding;
import com.brirelio.eatgether.superclass.BaseActivity;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.Config;
import com.brirelio.eatgether.util.CustomLinkMovementMethod;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PhoneNumberHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.RawResHandler;
import com.brirelio.eatgether.util.SDK_N_MRI_Handler;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.slider.RangeSlider;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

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
                Animation itemAnimation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), android.R.anim.fade_in);
                itemAnimation.setDuration(animation.getDuration());
                viewToAnimate.startAnimation(itemAnimation);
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

        /*REGISTER*/

    public void onRegisterSetupProfileStep_2(){

        // Every screen method dereferences listener on its first line, so a listener must be set
        // before any of them is called. The later null check only covers setCanScroll.
        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        itemList.add( new ThisItem(ITEM_STEP_REGISTER_SETUP_PROFILE_2) );
        // The whole list was replaced, so a full-set notification is used. It must come after the
        // last add so the view never binds a half-built list.
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(true);
        }

    }

    public void onRegisterSetupProfileStep_3(){

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        itemList.add( new ThisItem(ITEM_STEP_REGISTER_SETUP_PROFILE_3) );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(true);
        }

    }

    public void onRegisterSetupProfileStep_4(){

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        itemList.add( new ThisItem(ITEM_STEP_REGISTER_SETUP_PROFILE_4) );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(true);
        }

    }

    public void onRegisterSetupProfileStep_5(){

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        itemList.add( new ThisItem(ITEM_STEP_REGISTER_SETUP_PROFILE_5) );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(true);
        }

    }

    public void onHintAfterSignup(){

        listener.onWindowInsetsShowStatusBar();
        // The loading dialog is closed before the list is replaced, so the hint is never shown
        // under it.
        listener.dismissLoadingDialog();
        itemList.clear();
        itemList.add( new ThisItem(ITEM_STEP_REGISTER_HINT) );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(true);
        }

    }

    public void showEmailSetting(){

        listener.onWindowInsetsShowStatusBar();
        LogHandler.LogE("showBaseInformation","call");
        itemList.clear();
        itemList.add( new ThisItem(ITEM_INPUT_MAIL) );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(true);
        }
        // The screen view is reported only after the list is rebuilt and scrolling is set. If
        // reporting throws, the new screen is already in place.
        listener.getBaseInterface().gaCustomScreenView("註冊_設定mail");

    }

    public void showPickInterestsList(PageChangeInterface pageNextListener){

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        ThisItem item;
        //0
        item = new ThisItem(ITEM_DIVSION_10DP);
        itemList.add( item );
        //1
        item = new ThisItem(ITEM_DIVSION_10DP);
        itemList.add( item );
        //2
        item = new ThisItem(ITEM_DIVSION_10DP);
        itemList.add( item );
        //3
        item = new ThisItem(ITEM_DIVSION_10DP);
        itemList.add( item );
        //4
        item = new ThisItem(ITEM_DIVSION_10DP);
        itemList.add( item );
        //5
        item = new ThisItem(ITEM_DIVSION_10DP);
        itemList.add( item );
        //6
        item = new ThisItem(ITEM_TITLE);
        item.setTextCache(listener.getContext().getResources().getString(R.string.txt_register_41));
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //7
        item = new ThisItem(ITEM_DIVSION_10DP);
        itemList.add( item );
        //8
        item = new ThisItem(ITEM_SUB_TITLE);
        item.setTextCache(listener.getContext().getResources().getString(R.string.txt_multiple_select));
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //9
        item = new ThisItem(ITEM_INTEREST_PICK);
        itemList.add( item );
        //10
        item = new ThisItem(ITEM_PICK_INTEREST_NEXT);
        // Only the last row gets the next-page listener. Scrolling is disabled for this screen, so
        // all eleven rows are laid out as one fixed page.
        item.setPageChangeInterface(pageNextListener);
        item.setpLeft(20f);
        item.setpRight(20f);
        item.setpTop(20f);
        item.setpBottom(20f);
        itemList.add( item );

        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }
        // As with the other registration screens, the report comes last, after scrolling has been
        // switched off.
        listener.getBaseInterface().gaCustomScreenView("註冊_選擇興趣");

    }

    public void showSetEngagePage(){

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        ThisItem item = new ThisItem(ITEM_engage_tags);
        // The single item is sized to the full display height in pixels, and scrolling is turned
        // off, so it takes up exactly one screen.
        item.setvHeight(metrics.heightPixels);
        itemList.add( item );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }

        listener.getBaseInterface().gaCustomScreenView("註冊_設定配對標籤");

    }

    public void showSetAdditionalMatchPage(){

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        ThisItem item = new ThisItem(ITEM_additional_match);
        item.setvHeight(metrics.heightPixels);
        itemList.add( item );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }

        listener.getBaseInterface().gaCustomScreenView("註冊_設定配對條件");

    }

    public void showSettingAboutMe(){

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        //0
        ThisItem item = new ThisItem(ITEM_ABOUT_ME_TOP);
        itemList.add( item );
        //1
        item = new ThisItem(ITEM_DIVSION_10DP);
        itemList.add( item );
        //2
        item = new ThisItem(ITEM_TITLE);
        item.setTextCache(listener.getContext().getResources().getString(R.string.txt_about_me));
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //3
        item = new ThisItem(ITEM_DIVSION_10DP);
        itemList.add( item );
        //4
        item = new ThisItem(ITEM_SUB_TITLE);
        item.setTextCache(" ");
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //5
        item = new ThisItem(ITEM_DIVSION_10DP);
        itemList.add( item );
        //6
        item = new ThisItem(ITEM_ABOUT_ME_OCCUPATION);
        item.setTextCache(listener.getContext().getResources().getString(R.string.txt_occupation));
        item.setTextCache_2(listener.getContext().getResources().getString(R.string.txt_occupation_hint));
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //7
        item = new ThisItem(ITEM_DIVSION_20DP);
        itemList.add( item );
        //8
        item = new ThisItem(ITEM_ABOUT_ME_JOB);
        // Rows 8 and 10 each carry an int value next to their texts. Keep each value with its row
        // when reordering.
        item.setIntCache(30);
        item.setTextCache(listener.getContext().getResources().getString(R.string.txt_job));
        item.setTextCache_2(listener.getContext().getResources().getString(R.string.txt_job_hint));
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //9
        item = new ThisItem(ITEM_DIVSION_20DP);
        itemList.add( item );
        //10
        item = new ThisItem(ITEM_ABOUT_ME_SELF_INTRODUCTION);
        item.setIntCache(3000);
        item.setTextCache(listener.getContext().getResources().getString(R.string.txt_self_introduction));
        item.setTextCache_2(listener.getContext().getResources().getString(R.string.txt_self_introduction_hint));
        item.setTextCache_3(listener.getContext().getResources().getString(R.string.txt_self_introduction_tool));
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //11
        item = new ThisItem(ITEM_ABOUT_ME_NEXT);
        item.setpLeft(20f);
        item.setpRight(20f);
        item.setpTop(20f);
        item.setpBottom(20f);
        itemList.add( item );

        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(true);
        }

        listener.getBaseInterface().gaCustomScreenView("註冊_關於我");

    }

    public void showPickOccupation(PageChangeInterface pageReturnListener){

        listener.onWindowInsetsShowStatusBar();
        LogHandler.LogE("showPickOccupation","call");
        itemList.clear();
        //0
        ThisItem item = new ThisItem(ITEM_OCC_PICK_TOP);
        // The same return listener is attached to rows 0 and 2, so either row can trigger the page
        // change.
        item.setPageChangeInterface(pageReturnListener);
        itemList.add( item );
        //1
        item = new ThisItem(ITEM_OCC_PICK_LIST);
        itemList.add( item );
        //2
        item = new ThisItem(ITEM_OCC_PICK_CONFIRM);
        item.setPageChangeInterface(pageReturnListener);
        item.setpLeft(20f);
        item.setpRight(20f);
        item.setpTop(20f);
        item.setpBottom(20f);
        itemList.add( item );

        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }
        listener.getBaseInterface().gaCustomScreenView("註冊_選擇工作類別");

    }

    public void showSelfGenerator(PageChangeInterface PageChangeInterface){

        listener.onWindowInsetsShowStatusBar();
        LogHandler.LogE("showSelfGenerator","call");
        itemList.clear();
        //0
        ThisItem item = new ThisItem(ITEM_SELF_GENERATOR_TOP);
        // The parameter has the same name as the PageChangeInterface type, so inside this method
        // the name refers to the argument. Rows 0 and 2 both receive it.
        item.setPageChangeInterface(PageChangeInterface);
        itemList.add( item );
        //1
        item = new ThisItem(ITEM_SELF_GENERATOR_LIST);
        itemList.add( item );
        //2
        item = new ThisItem(ITEM_SELF_GENERATOR_CONFIRM);
        item.setPageChangeInterface(PageChangeInterface);
        item.setpLeft(20f);
        item.setpRight(20f);
        item.setpTop(20f);
        item.setpBottom(20f);
        itemList.add( item );

        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }
        listener.getBaseInterface().gaCustomScreenView("註冊_自介產生器");

    }

    public void showRecommendUser(){

        listener.onWindowInsetsShowStatusBar();
        LogHandler.LogE("showRecommendUser","call");
        itemList.clear();
        //0
        ThisItem item = new ThisItem(ITEM_RECOMMEND_FRIEND_TOP);
        itemList.add( item );
        //1
        item = new ThisItem(ITEM_DIVSION_10DP);
        itemList.add( item );
        //2
        item = new ThisItem(ITEM_TITLE);
        item.setTextCache(listener.getContext().getResources().getString(R.string.btn_register_52));
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //3
        item = new ThisItem(ITEM_DIVSION_10DP);
        itemList.add( item );
        //4
        item = new ThisItem(ITEM_SUB_TITLE);
        item.setTextCache(listener.getContext().getResources().getString(R.string.btn_register_53));
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //5
        item = new ThisItem(ITEM_DIVSION_10DP);
        itemList.add( item );
        //6
        item = new ThisItem(ITEM_RECOMMEND_FRIEND_LIST);
        itemList.add( item );
        //7
        item = new ThisItem(ITEM_RECOMMEND_FRIEND_CONFIRM);
        item.setpLeft(20f);
        item.setpRight(20f);
        item.setpTop(20f);
        item.setpBottom(20f);
        itemList.add( item );

        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }
        listener.getBaseInterface().gaCustomScreenView("註冊_推薦好友");

    }

    public void showStartNowLanding(){

        listener.onWindowInsetsShowStatusBar();
        LogHandler.LogE("showStartNowLanding","call");
        itemList.clear();
        //0
        ThisItem item = new ThisItem(ITEM_END_REGISTER_CONFIRM);
        itemList.add( item );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(true);
        }

        listener.getBaseInterface().gaCustomScreenView("註冊_註冊完成");

    }

        /*GLOBAL*/

    public void showFullScreenAD(Bitmap bitmap){

        // Uses full-screen insets instead of the status-bar mode used by the other screens. The
        // bitmap travels on the item itself, and scrolling stays off.
        listener.onWindowInsetsFullScreen();
        itemList.clear();
        //0
        ThisItem item = new ThisItem(ITEM_FULL_SCREEN_AD);
        item.setBitmap(bitmap);
        itemList.add( item );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }

        listener.getBaseInterface().gaCustomScreenView("進版畫面");

    }

        /*MAIN NEWS*/

    public void onMainNewsList(){

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        //0
        ThisItem item = new ThisItem(ITEM_MAIN_NEWS);
        itemList.add( item );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }

        listener.getBaseInterface().gaCustomScreenView("動態列表");

    }

        /*MAIN MEETUP EXPLORE*/

    public void onMainMeetupExploreList(ExploreListType type){

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        //0
        ThisItem item = new ThisItem(ITEM_MAIN_EXPLORE);
        itemList.add( item );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }

        listener.getBaseInterface().gaCustomScreenView("聚會列表");

    }

    public void onMainChatroomList() {

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        //0
        ThisItem item = new ThisItem(ITEM_MAIN_CHAT);
        itemList.add( item );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }

    }

    public void onComsumerServiceResponse(final SystemResponse response){

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        //0
        ThisItem item = new ThisItem(ITEM_SYSTEM_RESPONSE_TOP);
        itemList.add( item );
        //1
        item = new ThisItem(ITEM_DIVSION_10DP);
        itemList.add( item );
        //2
        item = new ThisItem(ITEM_TITLE);
        item.setTextCache(listener.getContext().getResources().getString(R.string.txt_system_message));
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //3
        item = new ThisItem(ITEM_DIVSION_10DP);
        itemList.add( item );
        //4
        item = new ThisItem(ITEM_DIVSION_10DP);
        itemList.add( item );
        //5
        item = new ThisItem(ITEM_SYSTEM_RESPONSE_FEEDBACK);
        // String concatenation formats the id through String.valueOf, so a null id is shown as the
        // word null rather than throwing. The title and detail below are formatted the same way.
        item.setTextCache(listener.getContext().getResources().getString(R.string.txt_feedback_id,""+response.getResponseId()));
        // The switch is on an enum, so a null target type throws NullPointerException here. A
        // value with no case leaves the second text unset, and the item is still added with only
        // its first and third texts.
        switch (response.getTargetType()) {

            case Meetup:

                item.setTextCache_2(listener.getContext().getResources().getString(R.string.txt_feedback_target_meetup,""+response.getTargetTitle()));

                break;
            case Member:

                item.setTextCache_2(listener.getContext().getResources().getString(R.string.txt_feedback_target_member,""+response.getTargetTitle()));

                break;
            case Review:

                item.setTextCache_2(listener.getContext().getResources().getString(R.string.txt_feedback_target_review,""+response.getTargetTitle()));

                break;
            case Comment:

                item.setTextCache_2(listener.getContext().getResources().getString(R.string.txt_feedback_target_comment,""+response.getTargetTitle()));

                break;
            case FansGroup:

                item.setTextCache_2(listener.getContext().getResources().getString(R.string.txt_feedback_target_fansgroup,""+response.getTargetTitle()));

                break;
            case Other:

                item.setTextCache_2(listener.getContext().getResources().getString(R.string.txt_feedback_target_issue,""+response.getTargetTitle()));

                break;
        }
        // The detail line is built the same way for every target type, including one with no case
        // in the switch above.
        item.setTextCache_3(listener.getContext().getResources().getString(R.string.txt_feedback_detail,""+response.getTargetDetail()));
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //6
        item = new ThisItem(ITEM_DIVSION_10DP);
        itemList.add( item );
        //7
        item = new ThisItem(ITEM_DIVSION_10DP);
        itemList.add( item );
        //8
        item = new ThisItem(ITEM_SYSTEM_RESPONSE_DESCRIPTION);
        // The message is placed on the item as returned, without a format resource.
        item.setTextCache(response.getResonseMessage());
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //9
        item = new ThisItem(ITEM_SYSTEM_RESPONSE_NEXT);
        item.setpLeft(20f);
        item.setpRight(20f);
        item.setpTop(20f);
        item.setpBottom(20f);
        itemList.add( item );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }

    }

    public void onAlertResponse(final SystemResponse response){

        // Same ten-row layout as onComsumerServiceResponse, but shown full screen. Row 5 uses code
        // 94 and carries the rule text and the detail, without any per-target text.
        listener.onWindowInsetsFullScreen();
        itemList.clear();
        //0
        ThisItem item = new ThisItem(ITEM_SYSTEM_RESPONSE_TOP);
        itemList.add( item );
        //1
        item = new ThisItem(ITEM_DIVSION_10DP);
        itemList.add( item );
        //2
        item = new ThisItem(ITEM_TITLE);
        item.setTextCache(listener.getContext().getResources().getString(R.string.txt_system_message));
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //3
        item = new ThisItem(ITEM_DIVSION_10DP);
        itemList.add( item );
        //4
        item = new ThisItem(ITEM_DIVSION_10DP);
        itemList.add( item );
        //5
        item = new ThisItem(ITEM_SYSTEM_RESPONSE_ALERT);
        item.setTextCache(listener.getContext().getResources().getString(R.string.txt_violation_rule));
        item.setTextCache_2(listener.getContext().getResources().getString(R.string.txt_violation_issue,""+response.getTargetDetail()));
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //6
        item = new ThisItem(ITEM_DIVSION_10DP);
        itemList.add( item );
        //7
        item = new ThisItem(ITEM_DIVSION_10DP);
        itemList.add( item );
        //8
        item = new ThisItem(ITEM_SYSTEM_RESPONSE_DESCRIPTION);
        item.setTextCache(response.getResonseMessage());
        item.setpLeft(20f);
        item.setpRight(20f);
        itemList.add( item );
        //9
        item = new ThisItem(ITEM_SYSTEM_RESPONSE_NEXT);
        item.setpLeft(20f);
        item.setpRight(20f);
        item.setpTop(20f);
        item.setpBottom(20f);
        itemList.add( item );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }

    }

    public void onMainProfile() {

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        //0
        ThisItem item = new ThisItem(ITEM_MAIN_MY_PROFILE_TOP);
        itemList.add( item );
        //1
        item = new ThisItem(ITEM_MAIN_MY_PROFILE_TAB);
        itemList.add( item );
        //2
        item = new ThisItem(ITEM_MAIN_MY_PROFILE_RV);
        itemList.add( item );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }

    }

    public void onMainProfileOption(){

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        //0
        ThisItem item = new ThisItem(ITEM_MAIN_MY_PROFILE_OPTION_TOP);
        itemList.add( item );
        //1
        item = new ThisItem(ITEM_MAIN_MY_PROFILE_OPTION_RV);
        itemList.add( item );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }

        listener.getBaseInterface().gaCustomScreenView("個人選項");

    }

    public void onAppSettingOption(){

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        //0
        ThisItem item = new ThisItem(ITEM_APP_SETTING_TOP);
        itemList.add( item );
        //1
        item = new ThisItem(ITEM_APP_SETTING_RV);
        itemList.add( item );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }

        listener.getBaseInterface().gaCustomScreenView("個人頁選單_設定");

    }

    public void onAbout(){

        listener.onWindowInsetsShowStatusBar();
        itemList.clear();
        //0
        ThisItem item = new ThisItem(ITEM_ABOUT_TOP);
        itemList.add( item );
        //1
        item = new ThisItem(ITEM_ABOUT_RV);
        itemList.add( item );
        notifyDataSetChanged();
        if(listener!=null){
            listener.setCanScroll(false);
        }

        listener.getBaseInterface().gaCustomScreenView("關於");

    }

    /**
     * Title row for view type -7 and, through TitleCenterViewHolder, for -9. Padding and text both
     * come from the item at the bound position.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        View view;
        SkeletonTextView tvTitle;

        TitleViewHolder(View v) {
            super(v);
            this.view = v;
            tvTitle = v.findViewById(R.id.tvTitle);
        }

        /**
         * position must be a valid index into itemList, or get throws.
         */
        void bindView(int position) {
            ThisItem item = itemList.get(position);
            // Padding is reapplied on every bind because a recycled row keeps whatever padding its
            // previous item set. Each side goes through pixelTransfer, and the int cast then drops
            // any fraction: a converted 30.9 becomes 30 pixels.
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));
            tvTitle.setText(item.getTextCache());
        }
    }

    /**
     * View type -9. It uses the same layout and binding as TitleViewHolder, type -7. Only the text
     * gravity differs.
     */
    public class TitleCenterViewHolder extends TitleViewHolder {
        TitleCenterViewHolder(View v) {
            super(v);
        }

        @Override
        void bindView(int position) {
            super.bindView(position);
            // Set after the parent bind so the centering is the last thing applied to tvTitle.
            // Type -7 holders never set gravity, so they keep the layout's own.
            tvTitle.setGravity(Gravity.CENTER);
        }
    }

    /**
     * View type -10. This is the centered form of the type -6 row and uses the same
     * item_common_title_sub layout.
     */
    public class SubTitleCenterViewHolder extends SubTitleViewHolder {
        SubTitleCenterViewHolder(View v) {
            super(v);
        }

        @Override
        void bindView(int position) {
            super.bindView(position);
            // As with the title variant, this runs after the parent bind so centering is applied
            // last.
            tvTitle.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Verification section for view type 5. It shares its layout and parent bind with the type 4
     * holder below. The only difference is which listener callback the next button triggers.
     */
    public class SmsVerifyNextViewHolder extends SmsVerifyByn {

        SmsVerifyNextViewHolder(ViewRegisterV5Page3Binding binding) {
            super(binding);
        }

        @Override
        void bindView(int position) {
            super.bindView(position);
            // The click handler is replaced on every bind, so a recycled holder never keeps a
            // handler from an earlier item.
            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The button is hidden first and on every tap, even when the listener is
                        // null or the button is disabled. A view that is GONE gets no further
                        // touch events, so one tap can send at most one request until something
                        // makes the button visible again.
                        binding.btnNext.setVisibility(View.GONE);
                        if (null != listener) {
                            // Visibility and the enabled state are independent, so hiding the
                            // button above does not change this check. The enabled flag alone
                            // decides whether a request goes out.
                            if (binding.btnNext.isEnabled()) {
                                listener.onSendVerify();
                                // Reached only after the request was handed to the listener. The
                                // disabled and no-listener paths skip it.
                                checkEnableStatus();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * View type 4 variant. The flow is the same, but a tap calls onSendVerifyToLoginApp instead of
     * onSendVerify.
     */
    public class SmsVerifyNextToAppViewHolder extends SmsVerifyByn {

        SmsVerifyNextToAppViewHolder(ViewRegisterV5Page3Binding binding) {
            super(binding);
        }

        @Override
        void bindView(int position) {
            super.bindView(position);
            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Mirrors the handler above. Keep the hide-then-send order the same in
                        // both holders.
                        binding.btnNext.setVisibility(View.GONE);
                        if (null != listener) {
                            if (binding.btnNext.isEnabled()) {
                                listener.onSendVerifyToLoginApp();
                                checkEnableStatus();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * Row for view type 95. It shows the item's cached text with per-item padding.
     */
    public class ReceiverGiftViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;
        TextView tvItem;

        ReceiverGiftViewHolder(View v) {
            super(v);
            this.view = v;
            tvItem = v.findViewById(R.id.tvItem);
        }


        void bindView(int position) {
            // Holds the position passed to the last bindView. It is not updated if the item moves
            // without being rebound.
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));
            tvItem.setText(item.getTextCache());
        }
    }

    /**
     * Row for view type -4. Besides padding, it also resizes itself to the item's height.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        View view;

        ProgressViewHolder(View v) {
            super(v);
            this.view = v;
        }

        void bindView(final int position) {
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            // These params are not null here. The view was inflated against the RecyclerView
            // parent with attachToRoot false, which gives it params generated by that parent.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Unlike the padding, the height does not pass through pixelTransfer. getvHeight is
            // used directly as pixels with any fraction dropped, so 24.7 becomes 24.
            layoutParams.height = (int) item.getvHeight();
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Maps each integer view type to a holder and its layout. Negative types are title, divider
     * and spacing rows; the others are screen sections. This method never returns null. An unknown
     * type, or any exception while inflating or constructing a holder, yields a 10dp divider row,
     * so a bad type shows as blank space instead of a crash.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        try {
            switch (viewType) {
                case ITEM_SUB_TITLE_CENTER: {
                    return new SubTitleCenterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_title_sub, viewGroup, false));
                }
                case ITEM_TITLE_CENTER: {
                    return new TitleCenterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_title, viewGroup, false));
                }
                case ITEM_TITLE: {
                    // Same layout as case -9. The plain holder leaves text gravity as the layout
                    // defines it.
                    return new TitleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_title, viewGroup, false));
                }
                case ITEM_SUB_TITLE: {
                    return new SubTitleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_title_sub, viewGroup, false));
                }
                case ITEM_PROGRESS: {
                    return new ProgressViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_progress_dot, viewGroup, false));
                }
                case ITEM_DIVSION_LINE: {
                    return new DivsionLineViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division_line, viewGroup, false));
                }
                case ITEM_DIVSION_10DP: {
                    return new Divsion_10_ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division_10dp, viewGroup, false));
                }
                case ITEM_DIVSION_20DP: {
                    return new Divsion_20_ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division_20dp, viewGroup, false));
                }

                case ITEM_APP_START: {
                    return new AppStartViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.full_screen_item_register_start, viewGroup, false));
                }
                // Case order has no effect because types are matched by value, so 60 can sit next
                // to 0.
                case ITEM_SPLASH: {
                    return new SplashViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.full_screen_item_landing, viewGroup, false));
                }

                // Binding-based cases inflate through the generated binding class instead of a
                // layout id. The holder then reaches its views through that binding.
                case ITEM_INPUT_TEL: {
                    ViewRegisterV5Page1Binding binding = ViewRegisterV5Page1Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new InputTelViewHolder(binding);
                }
                case ITEM_COUNTRY_CODE_FILTER: {
                    return new SmsPickCountryCodeFilterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sms_tel_filter, viewGroup, false));
                }
                case ITEM_COUNTRY_PICK: {
                    return new SmsPickCountryCodeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sms_pick_country_code, viewGroup, false));
                }
                // item_common_rv is shared by types 11, 36, 46, 51, 54, 57, 102, 104 and 106. Each
                // holder class binds it in its own way.
                case ITEM_COUNTRY_CODE_LIST: {
                    return new SmsPickCountryCodeRvListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_rv, viewGroup, false));
                }
                // Types 5 and 4 inflate the same Page3 binding. They differ only in holder class,
                // and therefore in which callback the next button fires.
                case ITEM_SMS_TO_REGISTER: {
                    ViewRegisterV5Page3Binding binding = ViewRegisterV5Page3Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new SmsVerifyNextViewHolder(binding);
                }

                case ITEM_SMS_TO_LOGIN: {
                    ViewRegisterV5Page3Binding binding = ViewRegisterV5Page3Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new SmsVerifyNextToAppViewHolder(binding);
                }

                case ITEM_INPUT_MAIL: {
                    ViewRegisterV5Page2Binding binding = ViewRegisterV5Page2Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new InputEmailViewHolder(binding);
                }
                case ITEM_INVITE_CODE_INPUT: {
                    return new InputInviteViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_edit_verify, viewGroup, false));
                }
                case ITEM_EDIT_DIVSION_LINE: {
                    return new InputDivisionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division_input, viewGroup, false));
                }

                case ITEM_PICK_INTEREST_TOP: {
                    // item_common_top_return is shared by types 34, 40 and 90. The
                    // top_return_title variant is shared by 101, 103 and 105.
                    return new PickInterestTopReturnViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_top_return, viewGroup, false));
                }
                case ITEM_INTEREST_PICK: {
                    return new InterestPickRvListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_rv, viewGroup, false));
                }
                case ITEM_PICK_INTEREST_NEXT: {
                    // item_common_next_btn is shared by types 35, 41, 50, 53, 47, 56, 48 and 92.
                    // The holder class decides what the button does.
                    return new PickInterestNextViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_next_btn, viewGroup, false));
                }
                case ITEM_ABOUT_ME_TOP: {
                    return new AboutMeTopReturnViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_top_return, viewGroup, false));
                }
                case ITEM_ABOUT_ME_NEXT: {
                    return new AboutMeNextViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_next_btn, viewGroup, false));
                }

                case ITEM_OCC_PICK_TOP: {
                    // Types 49 and 52 both use item_common_top_close_title. Type 55 uses the plain
                    // item_common_top_close.
                    return new OccPickCloseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_top_close_title, viewGroup, false));
                }
                case ITEM_OCC_PICK_CONFIRM: {
                    return new OccPickNextViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_next_btn, viewGroup, false));
                }
                case ITEM_OCC_PICK_LIST: {
                    return new OccPickRvListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_rv, viewGroup, false));
                }
                case ITEM_ABOUT_ME_OCCUPATION: {
                    return new InputOccupationViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_select, viewGroup, false));
                }
                case ITEM_ABOUT_ME_JOB: {
                    // Types 43 and 44 inflate the same item_common_edit layout. Only the holder
                    // class separates the job field from the self-introduction field.
                    return new InputJobViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_edit, viewGroup, false));
                }
                case ITEM_ABOUT_ME_SELF_INTRODUCTION: {
                    return new InputSelfIntroductionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_edit, viewGroup, false));
                }

                case ITEM_SELF_GENERATOR_TOP: {
                    return new SelfGeneratorCloseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_top_close_title, viewGroup, false));
                }
                case ITEM_SELF_GENERATOR_CONFIRM: {
                    return new SelfGeneratorNextViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_next_btn, viewGroup, false));
                }
                case ITEM_SELF_GENERATOR_LIST: {
                    return new SelfGeneratorRvListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_rv, viewGroup, false));
                }


                case ITEM_FIRST_STEP_DONE_TOP: {
                    return new FirstStepDoneTopViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_register_first_step_done, viewGroup, false));
                }
                case ITEM_FIRST_STEP_DONE_RV: {
                    return new CompleteRegisterRvListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_rv, viewGroup, false));
                }
                case ITEM_FIRST_STEP_DONE_STEP_TWO: {
                    return new GoStepTwoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_next_btn, viewGroup, false));
                }

                case ITEM_RECOMMEND_FRIEND_TOP: {
                    return new RecommendFriendTopReturnViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_top_close, viewGroup, false));
                }
                case ITEM_RECOMMEND_FRIEND_CONFIRM: {
                    return new RecommendFriendNextViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_next_btn, viewGroup, false));
                }
                case ITEM_RECOMMEND_FRIEND_LIST: {
                    return new RecommendFriendRvListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_rv, viewGroup, false));
                }
                case ITEM_FIRST_STEP_DONE_SKIP: {
                    return new StartUseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_next_btn, viewGroup, false));
                }

                case ITEM_FULL_SCREEN_AD: {
                    return new FullScreenAdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fullscreen_ad, viewGroup, false));
                }

                case ITEM_END_REGISTER_CONFIRM: {
                    return new EndRegisterNextViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_register_finish, viewGroup, false));
                }

                // Types 70, 86, 100 and 173 all inflate item_main_bar. The holder class alone
                // decides how the bar is bound.
                case ITEM_MAIN_CHAT: {
                    return new MainTabChatViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_bar, viewGroup, false));
                }
                case ITEM_MAIN_CHAT_TOP: {
                    return new ChatTopViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_top_readed, viewGroup, false));
                }

                case ITEM_SYSTEM_RESPONSE_TOP: {
                    return new SystemResponseTopReturnViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_top_return, viewGroup, false));
                }
                case ITEM_SYSTEM_RESPONSE_DESCRIPTION: {
                    return new SystemDescriptionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_description, viewGroup, false));
                }
                case ITEM_SYSTEM_RESPONSE_NEXT: {
                    return new SystemResponseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_next_btn, viewGroup, false));
                }
                case ITEM_SYSTEM_RESPONSE_FEEDBACK: {
                    return new SystemResponseFeedbackViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_system_response_feedback, viewGroup, false));
                }
                case ITEM_SYSTEM_RESPONSE_ALERT: {
                    return new SystemResponseAlertViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_system_response_alert, viewGroup, false));
                }
                case ITEM_RECEIVER_ITEM: {
                    return new ReceiverGiftViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_receiver_someing, viewGroup, false));
                }

                case ITEM_MAIN_ARTICLE_TOP: {
                    return new MainTabArticleTopViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_article_top, viewGroup, false));
                }
                case ITEM_MAIN_ARTICLE_V2: {
                    ItemArticleListV2Binding itemArticleListV2Binding = ItemArticleListV2Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new MainTabArticleViewHolderV2(itemArticleListV2Binding);
                }

                case ITEM_MAIN_EXPLORE: {
                    return new MainTabExploreViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_bar, viewGroup, false));
                }

                case ITEM_MAIN_EXPLORE_MEETUP: {
                    return new MeetupTabViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_explore_tab, viewGroup, false));
                }


                case ITEM_MAIN_NEWS: {
                    return new MainTabNewsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_bar, viewGroup, false));
                }

                case ITEM_additional_match: {
                    ItemAdditionalMatchBinding binding = ItemAdditionalMatchBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new AdditionalMatchViewHolder(binding);
                }
                case ITEM_MAIN_MY_PROFILE_RV: {
                    return new MainTabProfileViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_main_bar, viewGroup, false));
                }

                case ITEM_MAIN_MY_PROFILE_TOP: {
                    ItemProfileTopBinding binding = ItemProfileTopBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new ProfileTopViewHolder(binding);
                }
                case ITEM_MAIN_MY_PROFILE_TAB: {
                    return new ProfileTabViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_profile_tab, viewGroup, false));
                }

                case ITEM_MAIN_MY_PROFILE_OPTION_TOP: {
                    return new ProfileOptionTopViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_top_return_title, viewGroup, false));
                }
                case ITEM_MAIN_MY_PROFILE_OPTION_RV: {
                    return new ProfileOptionRvViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_rv, viewGroup, false));
                }

                case ITEM_APP_SETTING_TOP: {
                    return new AppSettingTopViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_top_return_title, viewGroup, false));
                }
                case ITEM_APP_SETTING_RV: {
                    return new AppSettingRvViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_rv, viewGroup, false));
                }

                case ITEM_ABOUT_TOP: {
                    return new AboutTopViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_top_return_title, viewGroup, false));
                }
                case ITEM_ABOUT_RV: {
                    return new AboutRvViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_common_rv, viewGroup, false));
                }

                case ITEM_ONE_IMAGE: {
                    return new OneImageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_one_cover, viewGroup, false));
                }
                case ITEM_STEP_REGISTER_HINT: {
                    ItemGuideAfterSignupBinding itemGuideAfterSignupBinding = ItemGuideAfterSignupBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new HintAfterSignupViewHolder(itemGuideAfterSignupBinding);
                }

                case ITEM_engage_tags: {
                    ItemEngageTagsBinding itemEngageTagsBinding = ItemEngageTagsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new EngageTagsViewHolder(itemEngageTagsBinding);
                }

                case ITEM_STEP_REGISTER_SETUP_PROFILE_1: {
                    ViewRegisterV5Page4Binding viewRegisterV5Page4Binding = ViewRegisterV5Page4Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new SetProfileStep_1_ViewHolder(viewRegisterV5Page4Binding);
                }

                case ITEM_STEP_REGISTER_SETUP_PROFILE_2: {
                    ViewRegisterV5Page5Binding viewRegisterV5Page5Binding = ViewRegisterV5Page5Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new SetProfileStep_2_ViewHolder(viewRegisterV5Page5Binding);
                }

                case ITEM_STEP_REGISTER_SETUP_PROFILE_3: {
                    ViewRegisterV5Page6Binding viewRegisterV5Page6Binding = ViewRegisterV5Page6Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new SetProfileStep_3_ViewHolder(viewRegisterV5Page6Binding);
                }

                case ITEM_STEP_REGISTER_SETUP_PROFILE_4: {
                    ViewRegisterV5Page7Binding viewRegisterV5Page7Binding = ViewRegisterV5Page7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new SetProfileStep_4_ViewHolder(viewRegisterV5Page7Binding);
                }

                case ITEM_STEP_REGISTER_SETUP_PROFILE_5: {
                    ViewRegisterV5Page8Binding viewRegisterV5Page8Binding = ViewRegisterV5Page8Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new SetProfileStep_5_ViewHolder(viewRegisterV5Page8Binding);
                }

                default: {
                    // Unknown view types fall back to a plain 10dp divider row
                    return new Divsion_10_ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division_10dp, viewGroup, false));
                }
            }
        } catch (Exception e) {
            // Same fallback as the default branch, but this inflation sits outside the try, so if
            // it throws as well the exception reaches RecyclerView.
            return new Divsion_10_ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division_10dp, viewGroup, false));
        }
    }

    /**
     * Template for the VIP banner row. Subclasses supply the title, button text, button colour and
     * click action, and bindView applies them in the same order on every bind.
     */
    public abstract class VipBroadViewHolder extends RecyclerView.ViewHolder {

        View view;
        CirclePhoto ivPhoto;
        ImageView vipStatus;
        TextView tvTitle;
        Button btnUpgrade;

        int mPosition;

        VipBroadViewHolder(@NonNull View itemView) {
            super(itemView);

            view = itemView;
            ivPhoto = itemView.findViewById(R.id.ivPhoto);
            vipStatus = itemView.findViewById(R.id.vipStatus);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            btnUpgrade = itemView.findViewById(R.id.btnUpgrade);
        }

        void bindView(int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(mPosition);
            // Item padding values go through pixelTransfer and are then truncated to int. For
            // example, a converted 10.75 becomes 10 px.
            view.setPadding((int)pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int)pixelTransfer.getPixel(thisItem.getpTop()),
                    (int)pixelTransfer.getPixel(thisItem.getpRight()),
                    (int)pixelTransfer.getPixel(thisItem.getpBottom()));
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_light_yellow));

            ivPhoto.setVip(true);
            vipStatus.setImageResource(R.drawable.icon_member_vip_white);
            tvTitle.setText(getTitleText());
            btnUpgrade.setText(getBtnText());
            btnUpgrade.setTextColor(getBtnTextColor());

            // Resets to the grey icon first so a recycled holder never shows the previous row's
            // photo while the new load runs. Without a base interface the grey icon stays.
            ivPhoto.setImageResource(R.drawable.icon_user_gray);
            if(listener.getBaseInterface() != null) {
                // Memory and disk caches are both skipped, so the photo from onGetMyPhotoCache is
                // decoded again on every bind and a changed photo appears at once.
                Glide.with(view)
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(listener.getBaseInterface().onGetMyPhotoCache())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .into(ivPhoto);
            }


            /**
             * 觸發升級會員
             */
            btnUpgrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBtnClick();
                }
            });
        }

        abstract String getTitleText();

        abstract String getBtnText();

        abstract int getBtnTextColor();

        abstract void onBtnClick();
    }

    /**
     * Row holding a nested vertical list. The outer row fixes its height, and the inner list
     * scrolls only while canScroll is true.
     */
    public abstract class UserRowsViewHolder extends RecyclerView.ViewHolder implements UserRowListAdapter.AdapterListener, UpdateValueInterface<UserRow> {

        View view;
        RecyclerView rvList;
        UserRowListAdapter adapter;

        int mPosition;

        UserRowsViewHolder(@NonNull View itemView) {
            super(itemView);

            view = itemView;
            rvList = itemView.findViewById(R.id.rvList);
        }

        void bindView(int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(mPosition);
            view.setPadding((int)pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int)pixelTransfer.getPixel(thisItem.getpTop()),
                    (int)pixelTransfer.getPixel(thisItem.getpRight()),
                    (int)pixelTransfer.getPixel(thisItem.getpBottom()));

            // A new inner adapter is built on every bind, so rows from an earlier bind are not
            // carried over. onSettingListener runs after it exists and before the list is
            // attached.
            adapter = new UserRowListAdapter(listener.getContext());
            onSettingListener();

            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };
            layoutManager.setAutoMeasureEnabled(true);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // A listener is added on each bind to the same rvList. isLast changes only when the
            // scroll state changes, not on data changes.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Direction 1 means downward, so isLast is true once the list can no longer
                    // scroll further down.
                    if (!recyclerView.canScrollVertically(1)) {
                        LogHandler.LogE("scroll", "last");
                        isLast = true;
                    } else {
                        LogHandler.LogE("scroll", "not last");
                        isLast = false;
                    }
                }
            });
            // The row height is fixed below, so the inner list's size does not depend on its
            // contents.
            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(layoutManager);
            rvList.setAdapter(adapter);

            // The height is measured only once and kept for later binds. For example, a box of
            // 1920 with 420 in use gives 1500 px; a zero result is measured again on the next
            // bind.
            if(vHeight == 0) {
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight());
            }

            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = vHeight;
            view.setLayoutParams(params);

            // Runs last so the list starts loading only after its adapter, layout manager and
            // height are in place.
            onInitList();
        }

        /**
         * Starts true and is switched by the inner adapter through setCanScroll. The layout
         * manager reads it each time it decides whether to scroll.
         */
        Boolean canScroll = true;

        boolean isLast = false;

        /**
         * Zero means the row height has not been measured yet.
         */
        int vHeight = 0;

        @Override
        public Context getContext() {
            return listener.getContext();
        }

        @Override
        public float getBoxHeight() {
            // Returns 0 until rvList has been laid out.
            return rvList.getHeight();
        }

        @Override
        public void setCanScroll(boolean canScroll) {
            this.canScroll = canScroll;
        }

        @Override
        public abstract void onGotNextPage(int page);

        public abstract void onSettingListener();

        public abstract void onInitList();

        /**
         * Appends rows to the adapter made by the latest bindView. Before the first bind that
         * adapter is null, so the rows are dropped and any exception is discarded.
         */
        @Override
        public void onUpdate(UserRow... models) {
            try {
                adapter.addData(models);
            } catch (Exception e) {

            }
        }

        /**
         * Counts only fully visible items, so it returns RecyclerView.NO_POSITION (-1) when no
         * item is fully shown.
         */
        @Override
        public int getLastPosition() {
            return ((LinearLayoutManager)rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        @Override
        public int getFirstPosition() {
            return ((LinearLayoutManager)rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // Each type code must match the holder class created for it. A mismatch throws
            // ClassCastException, which is logged below and leaves the row unbound.
            int type = itemList.get(position).getItemType();

            // These codes are handled here, before the switch. A code must appear in only one of
            // the two places, because the switch is reached only when none of these match.
            if(type == ITEM_SMS_TO_LOGIN) {
                ((SmsVerifyNextToAppViewHolder)holder).bindView(position);
            } else if(type == ITEM_SMS_TO_REGISTER) {
                ((SmsVerifyNextViewHolder)holder).bindView(position);
            } else if(type == ITEM_INPUT_MAIL) {
                ((MainViewAdapter.InputEmailViewHolder)holder).bindView(position);
            } else if(type == ITEM_INVITE_CODE_INPUT) {
                ((MainViewAdapter.InputInviteViewHolder)holder).bindView(position);
            } else if(type == ITEM_MAIN_EXPLORE) {
                ((MainViewAdapter.MainTabExploreViewHolder) holder).bindView(position);
            } else if(type == ITEM_MAIN_EXPLORE_MEETUP) {
                ((MainViewAdapter.MeetupTabViewHolder) holder).bindView(position);
            } else if(type == ITEM_MAIN_CHAT) {
                ((MainViewAdapter.MainTabChatViewHolder) holder).bindView(position);
            } else if(type == ITEM_MAIN_CHAT_TOP) {
                ((MainViewAdapter.ChatTopViewHolder) holder).bindView(position);
            } else {
                // A type with no case is left unbound without any error.
                switch (type) {
                    case ITEM_APP_START: {
                        ((AppStartViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_COUNTRY_PICK: {
                        ((SmsPickCountryCodeViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_COUNTRY_CODE_FILTER: {
                        ((SmsPickCountryCodeFilterViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_COUNTRY_CODE_LIST: {
                        ((SmsPickCountryCodeRvListViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_INPUT_TEL: {
                        ((InputTelViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_EDIT_DIVSION_LINE: {
                        ((InputDivisionViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_DIVSION_20DP: {
                        ((Divsion_20_ViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_DIVSION_10DP: {
                        ((Divsion_10_ViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_DIVSION_LINE: {
                        ((DivsionLineViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_TITLE: {
                        ((TitleViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_SUB_TITLE: {
                        ((SubTitleViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_TITLE_CENTER: {
                        ((TitleCenterViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_SUB_TITLE_CENTER: {
                        ((SubTitleCenterViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_ONE_IMAGE: {
                        ((OneImageViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_PROGRESS: {
                        ((ProgressViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_PICK_INTEREST_TOP: {
                        ((PickInterestTopReturnViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_PICK_INTEREST_NEXT: {
                        ((PickInterestNextViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_INTEREST_PICK: {
                        ((InterestPickRvListViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_ABOUT_ME_TOP: {
                        ((AboutMeTopReturnViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_ABOUT_ME_NEXT: {
                        ((AboutMeNextViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_ABOUT_ME_OCCUPATION: {
                        ((InputOccupationViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_ABOUT_ME_JOB: {
                        ((InputJobViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_ABOUT_ME_SELF_INTRODUCTION: {
                        ((InputSelfIntroductionViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_FIRST_STEP_DONE_TOP: {
                        ((FirstStepDoneTopViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_FIRST_STEP_DONE_RV: {
                        ((CompleteRegisterRvListViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_FIRST_STEP_DONE_STEP_TWO: {
                        ((GoStepTwoViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_FIRST_STEP_DONE_SKIP: {
                        ((StartUseViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_OCC_PICK_TOP: {
                        ((OccPickCloseViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_OCC_PICK_CONFIRM: {
                        ((OccPickNextViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_OCC_PICK_LIST: {
                        ((OccPickRvListViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_SELF_GENERATOR_TOP: {
                        ((SelfGeneratorCloseViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_SELF_GENERATOR_CONFIRM: {
                        ((SelfGeneratorNextViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_SELF_GENERATOR_LIST: {
                        ((SelfGeneratorRvListViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_RECOMMEND_FRIEND_TOP: {
                        ((RecommendFriendTopReturnViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_RECOMMEND_FRIEND_CONFIRM: {
                        ((RecommendFriendNextViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_RECOMMEND_FRIEND_LIST: {
                        ((RecommendFriendRvListViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_END_REGISTER_CONFIRM: {
                        ((EndRegisterNextViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_FULL_SCREEN_AD: {
                        ((FullScreenAdViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_SPLASH: {
                        ((SplashViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_MAIN_MY_PROFILE_OPTION_RV: {
                        ((ProfileOptionRvViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_STEP_REGISTER_SETUP_PROFILE_1: {
                        ((SetProfileStep_1_ViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_STEP_REGISTER_SETUP_PROFILE_2: {
                        ((SetProfileStep_2_ViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_STEP_REGISTER_SETUP_PROFILE_3: {
                        ((SetProfileStep_3_ViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_STEP_REGISTER_SETUP_PROFILE_4: {
                        ((SetProfileStep_4_ViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_STEP_REGISTER_SETUP_PROFILE_5: {
                        ((SetProfileStep_5_ViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_STEP_REGISTER_HINT: {
                        ((HintAfterSignupViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_additional_match: {
                        ((AdditionalMatchViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_engage_tags: {
                        ((EngageTagsViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_MAIN_NEWS: {
                        ((MainViewAdapter.MainTabNewsViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_MAIN_MY_PROFILE_RV: {
                        ((MainViewAdapter.MainTabProfileViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_MAIN_ARTICLE_TOP: {
                        ((MainTabArticleTopViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_MAIN_ARTICLE_V2: {
                        ((MainViewAdapter.MainTabArticleViewHolderV2) holder).bindView(position);
                    }
                    break;

                    case ITEM_MAIN_MY_PROFILE_TAB: {
                        ((MainViewAdapter.ProfileTabViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_MAIN_MY_PROFILE_OPTION_TOP: {
                        ((ProfileOptionTopViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_MAIN_MY_PROFILE_TOP: {
                        ((ProfileTopViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_SYSTEM_RESPONSE_TOP: {
                        ((SystemResponseTopReturnViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_SYSTEM_RESPONSE_DESCRIPTION: {
                        ((SystemDescriptionViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_SYSTEM_RESPONSE_NEXT: {
                        ((SystemResponseViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_SYSTEM_RESPONSE_FEEDBACK: {
                        ((SystemResponseFeedbackViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_SYSTEM_RESPONSE_ALERT: {
                        ((SystemResponseAlertViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_RECEIVER_ITEM: {
                        ((ReceiverGiftViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_APP_SETTING_TOP: {
                        ((AppSettingTopViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_APP_SETTING_RV: {
                        ((AppSettingRvViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_ABOUT_TOP: {
                        ((AboutTopViewHolder) holder).bindView(position);
                    }
                    break;

                    case ITEM_ABOUT_RV: {
                        ((AboutRvViewHolder) holder).bindView(position);
                    }
                    break;
                }
            }
        } catch (Throwable e) {
            // Catches every failure from any bind, including a bad index or a cast error, so one
            // broken row is logged instead of stopping the list.
            LogHandler.LogE("Throwable", e);
        }
    }

    /**
     * A single row model for all types. The meaning of the cache fields depends on the holder that
     * reads them, and the padding defaults to 0 on every side.
     */
    public class ThisItem {

        int itemType;
        float pTop = 0;
        float pBottom = 0;
        float pLeft = 0;
        float pRight = 0;
        float vHeight = 0;
        boolean isAnimete = false;
        int intCache, intCache_2;
        PageChangeInterface PageChangeInterface = null;
        SpannableStringBuilder spannableStringBuilder = null;
        String textCache = "";
        String textCache_2 = "";
        String textCache_3 = "";
        String textCache_4 = "";
        String textCache_5 = "";
        boolean booleanCache = false, booleanCache_2 = false;
        long timeStamp = 0;
        Bitmap bitmap = null;
        Redeem redeem = null;

        /**
         * This initializer runs whenever a ThisItem is constructed, so the adapter's listener must
         * already be set; with a null listener, creating any item throws.
         */
        int colorBg = listener.getContext().getResources().getColor(R.color.ci_color_white);

        public ThisItem(int itemType) {
            setItemType(itemType);
        }

        public boolean isBooleanCache_2() {
            return booleanCache_2;
        }

        public void setBooleanCache_2(boolean booleanCache_2) {
            this.booleanCache_2 = booleanCache_2;
        }


        public String getTextCache() {
            return textCache;
        }

        public void setTextCache(String textCache) {
            this.textCache = textCache;
        }

        public String getTextCache_2() {
            return textCache_2;
        }

        public void setTextCache_2(String textCache_2) {
            this.textCache_2 = textCache_2;
        }


        public long getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public float getpTop() {
            return pTop;
        }

        public void setpTop(float pTop) {
            this.pTop = pTop;
        }

        public float getpBottom() {
            return pBottom;
        }

        public void setpBottom(float pBottom) {
            this.pBottom = pBottom;
        }

        public float getpLeft() {
            return pLeft;
        }

        public void setpLeft(float pLeft) {
            this.pLeft = pLeft;
        }

        public float getpRight() {
            return pRight;
        }

        public void setpRight(float pRight) {
            this.pRight = pRight;
        }

        public float getvHeight() {
            return vHeight;
        }

        public void setvHeight(float vHeight) {
            this.vHeight = vHeight;
        }

        public boolean isAnimete() {
            return isAnimete;
        }

        public void setAnimete(boolean animete) {
            isAnimete = animete;
        }

        public SpannableStringBuilder getSpannableStringBuilder() {
            return spannableStringBuilder;
        }

        public void setSpannableStringBuilder(SpannableStringBuilder spannableStringBuilder) {
            this.spannableStringBuilder = spannableStringBuilder;
        }

        public int getColorBg() {
            return colorBg;
        }

        public void setColorBg(int colorBg) {
            this.colorBg = colorBg;
        }

        public boolean isBooleanCache() {
            return booleanCache;
        }

        public void setBooleanCache(boolean booleanCache) {
            this.booleanCache = booleanCache;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public int getIntCache() {
            return intCache;
        }

        public void setIntCache(int intCache) {
            this.intCache = intCache;
        }

        public int getIntCache_2() {
            return intCache_2;
        }

        public void setIntCache_2(int intCache_2) {
            this.intCache_2 = intCache_2;
        }

        public String getTextCache_3() {
            return textCache_3;
        }

        public void setTextCache_3(String textCache_3) {
            this.textCache_3 = textCache_3;
        }

        public String getTextCache_4() {
            return textCache_4;
        }

        public void setTextCache_4(String textCache_4) {
            this.textCache_4 = textCache_4;
        }

        public String getTextCache_5() {
            return textCache_5;
        }

        public void setTextCache_5(String textCache_5) {
            this.textCache_5 = textCache_5;
        }

        public PageChangeInterface getPageChangeInterface() {
            return PageChangeInterface;
        }

        public void setPageChangeInterface(PageChangeInterface pageChangeInterface) {
            PageChangeInterface = pageChangeInterface;
        }

        public Redeem getRedeem() {
            return redeem;
        }

        public void setRedeem(Redeem redeem) {
            this.redeem = redeem;
        }
    }

    public class SubTitleViewHolder extends RecyclerView.ViewHolder {
        View view;
        SkeletonTextView tvTitle;

        SubTitleViewHolder(View view) {
            super(view);

            this.view = view;
            tvTitle = view.findViewById(R.id.tvTitle);
        }

        void bindView(final int position) {

            ThisItem mItem = itemList.get(position);
            // Item padding values go through pixelTransfer before the int cast, and the cast drops
            // the fraction (12.7 becomes 12).
            view.setPadding(
                    (int) pixelTransfer.getPixel(mItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mItem.getpTop()),
                    (int) pixelTransfer.getPixel(mItem.getpRight()),
                    (int) pixelTransfer.getPixel(mItem.getpBottom())
            );


            // Text failures are swallowed on their own, so the background color below is still
            // applied.
            try {
                if (mItem.getSpannableStringBuilder() != null) {
                    tvTitle.setText(mItem.getSpannableStringBuilder());
                } else {
                    tvTitle.setText(mItem.getTextCache());
                }

            } catch (Exception ex) {

            }

            try {
                // In its own try, so a failure here cannot undo the text set above.
                view.setBackgroundColor(mItem.getColorBg());
            } catch (Exception ex) {
            }
        }

        /**
         * Does not persist: the center subclass overrides this on every bind.
         */
        public void setTextGravity(int gravity) {
            tvTitle.setGravity(gravity);
        }
    }

    public class SystemResponseTopReturnViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView ivBtn;

        SystemResponseTopReturnViewHolder(View view) {
            super(view);

            this.view = view;
            ivBtn = view.findViewById(R.id.ivBtn);

        }

        void bindView(final int position) {

            ThisItem mItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(mItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mItem.getpTop()),
                    (int) pixelTransfer.getPixel(mItem.getpRight()),
                    (int) pixelTransfer.getPixel(mItem.getpBottom())
            );


            // A new listener replaces the previous one on each bind. The listener is checked for
            // null at click time, not at bind time.
            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (listener != null) {
                            listener.onNotice();
                        }
                    } catch (Exception ex) {
                    }
                }
            });
        }
    }

    public class SystemResponseAlertViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tvTitle, tvTarget;
        int mPosition;

        SystemResponseAlertViewHolder(View view) {
            super(view);

            this.view = view;
            tvTitle = view.findViewById(R.id.tvTitle);
            tvTarget = view.findViewById(R.id.tvTarget);

        }

        void bindView(final int position) {
            mPosition = position;

            ThisItem mItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(mItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mItem.getpTop()),
                    (int) pixelTransfer.getPixel(mItem.getpRight()),
                    (int) pixelTransfer.getPixel(mItem.getpBottom())
            );

            // For this type, textCache holds the title and textCache_2 the target.
            tvTitle.setText(mItem.getTextCache());
            tvTarget.setText(mItem.getTextCache_2());

        }
    }

    public class SystemResponseFeedbackViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView tvReportNumber, tvReportType, tvReportDescription;
        int mPosition;

        SystemResponseFeedbackViewHolder(View view) {
            super(view);
            this.view = view;
            tvReportNumber = view.findViewById(R.id.tvReportNumber);
            tvReportType = view.findViewById(R.id.tvReportType);
            tvReportDescription = view.findViewById(R.id.tvReportDescription);
        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem mItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(mItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mItem.getpTop()),
                    (int) pixelTransfer.getPixel(mItem.getpRight()),
                    (int) pixelTransfer.getPixel(mItem.getpBottom())
            );
            // For this type, textCache, textCache_2 and textCache_3 hold the number, type and
            // description.
            tvReportNumber.setText(mItem.getTextCache());
            tvReportType.setText(mItem.getTextCache_2());
            tvReportDescription.setText(mItem.getTextCache_3());
        }
    }

    public class SystemResponseViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView btnNext;
        /**
         * Stored per holder and not per item, so it stays fixed once set, even after the holder is
         * rebound to another position.
         */
        int vHeight = 0;
        int mPosition;

        SystemResponseViewHolder(View view) {
            super(view);

            this.view = view;
            btnNext = view.findViewById(R.id.btnNext);

        }

        void bindView(final int position) {

            mPosition = position;

            ThisItem mItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(mItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mItem.getpTop()),
                    (int) pixelTransfer.getPixel(mItem.getpRight()),
                    (int) pixelTransfer.getPixel(mItem.getpBottom())
            );

            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                            if (listener != null) {
                                listener.onNotice();
                            }
                    } catch (Exception ex) {
                    }
                }
            });
            // Reset on every bind so a recycled holder always starts with the confirm label and an
            // enabled button.
            btnNext.setText(R.string.txt_confirm);
            btnNext.setEnabled(true);

            // fill the height left over in the box
            if (vHeight == 0) {
                // Computed only on this holder's first bind and kept afterwards, so later changes
                // to the box or used height are not picked up. Example: box 1800, used 1200 gives
                // a height of 600.
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight());
            }

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);

        }
    }

    public class SystemDescriptionViewHolder extends RecyclerView.ViewHolder {
        View view;
        SkeletonTextView tvTitle;
        int vHeight = 0;
        int mPosition;

        SystemDescriptionViewHolder(View view) {
            super(view);
            this.view = view;
            tvTitle = view.findViewById(R.id.tvTitle);
        }


        public void bindView(final int position) {

            mPosition = position;

            ThisItem mItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(mItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mItem.getpTop()),
                    (int) pixelTransfer.getPixel(mItem.getpRight()),
                    (int) pixelTransfer.getPixel(mItem.getpBottom())
            );

            String sText = mItem.getTextCache();
            // Relies on textCache never being null; it starts as "" and only a setter could change
            // that.
            if (!sText.equals("")) {
                tvTitle.setText(StringFormatHandler.onContentMarkDown(sText));
                tvTitle.setMovementMethod(new CustomLinkMovementMethod(listener.getBaseInterface()));

                // The link runs from the scheme up to the first whitespace character.
                Pattern pattern = Pattern.compile("eatgether://\\S*");

                // Linkify.addLinks with a mask first removes existing URLSpans, so web URLs must
                // be linked before the custom pattern; the reverse order would wipe the eatgether
                // links.
                Linkify.addLinks(tvTitle, Linkify.WEB_URLS);
                Linkify.addLinks(tvTitle, pattern, "eatgether");
            } else {
                tvTitle.setText("");
            }

            // A text appearance can reset the color, so the gray has to be applied after it to
            // stay in effect.
            tvTitle.setTextAppearance(R.style.CustomText_14sp);
            tvTitle.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_medium_gray));

            if (vHeight == 0) {
                // Same once-per-holder caching as the response holder, with
                // pixelTransfer.getPixel(130) also taken off. Example: box 1800, used 1200 and
                // getPixel(130) = 390 give 210.
                vHeight = (int) (listener.getBoxHeight() -
                        (listener.getUsingHeight() + pixelTransfer.getPixel(130)));
            }


            if (vHeight > 0) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = vHeight;
                view.setLayoutParams(layoutParams);
            }
        }
    }

    public class StartUseViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView btnNext;
        int vHeight = 0;
        int mPosition;

        StartUseViewHolder(View view) {
            super(view);

            this.view = view;
            btnNext = view.findViewById(R.id.btnNext);

        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem mItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(mItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mItem.getpTop()),
                    (int) pixelTransfer.getPixel(mItem.getpRight()),
                    (int) pixelTransfer.getPixel(mItem.getpBottom())
            );

            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The click only acts while the button is enabled. The analytics event is
                        // logged before the landing is shown.
                        if (listener != null && btnNext.isEnabled()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("階段", "略過（L2）");
                            listener.getBaseInterface().gaEvent("註冊", bundle);

                            showStartNowLanding();
                        }
                    } catch (Exception ex) {
                    }
                }
            });
            // Text, enabled state, background and color are set on every bind, so a recycled
            // holder never keeps another state.
            btnNext.setText(listener.getContext().getResources().getString(R.string.txt_register_39));
            btnNext.setEnabled(true);
            btnNext.setBackground(listener.getContext().getResources().getDrawable(R.drawable.capsule_button_light_yellow_25dp));
            btnNext.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_orange));

        }
    }

    public class SplashViewHolder extends RecyclerView.ViewHolder {
        public ExoPlayer simpleExoPlayer;
        View view;
        PlayerView videoView;
        IntoBgView viewRoot;
        TextView tvCopyright;
        int mPosition;

        SplashViewHolder(View view) {
            super(view);

            this.view = view;
            videoView = view.findViewById(R.id.videoView);
            viewRoot = view.findViewById(R.id.viewRoot);
            tvCopyright = view.findViewById(R.id.tvCopyright);
        }

        /**
         * Stops, then releases. If bindView never built a player the field is null, and the
         * resulting exception is caught and logged.
         */
        public void onStopExoPlayer() {
            try {
                simpleExoPlayer.stop();
                simpleExoPlayer.release();
            } catch (Exception e) {
                LogHandler.LogE("onStopExoPlayer", e);
            }
        }


        void bindView(final int position) {
            mPosition = position;

            try {

                // The controller is hidden and disabled so taps on the splash never bring up
                // playback controls.
                videoView.hideController();
                videoView.setUseController(false);

                // Each bind builds a fresh player. The field keeps the latest one, and that is the
                // player onStopExoPlayer acts on.
                simpleExoPlayer = new ExoPlayer.Builder(itemView.getContext()).build();

                String userAgent = Util.getUserAgent(view.getContext(), "Eatgether");
                DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(view.getContext(), userAgent);

                Uri videoUri = Uri.parse("file:///android_asset/op_video.webm");
                ProgressiveMediaSource mediaSourceFactory = new ProgressiveMediaSource
                        .Factory(defaultDataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(videoUri));

                // Wraps the source so the splash video repeats without end.
                LoopingMediaSource mediaSource = new LoopingMediaSource(mediaSourceFactory);

                // The player is prepared before playWhenReady is set, so playback starts by itself
                // once the asset is ready.
                simpleExoPlayer.prepare(mediaSource);
                simpleExoPlayer.setPlayWhenReady(true);

                videoView.setPlayer(simpleExoPlayer);

            } catch (Exception ex) {
            }

            ThisItem mItem = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(mItem.getpLeft()),
                    (int) pixelTransfer.getPixel(mItem.getpTop()),
                    (int) pixelTransfer.getPixel(mItem.getpRight()),
                    (int) pixelTransfer.getPixel(mItem.getpBottom())
            );

            // The year comes from the current time each time the holder is bound, formatted as
            // "yyyy".
            tvCopyright.setText(listener.getContext().getString(R.string.txt_copy_right,
                    DateHandler.timeToString(Long.valueOf(new Date().getTime()), "yyyy")));
            try {
                viewRoot.runAnime();
            } catch (Exception ex) {

            }

        }
    }

    /**
     * ViewHolder
     */

    public abstract class SmsVerifyByn extends RecyclerView.ViewHolder implements CheckEnableListener, ItemResultListener<String>,  TextWatcher {
        ViewRegisterV5Page3Binding binding;
        int mPosition;
        CompositeDisposable disposable = new CompositeDisposable();
        SmsVerifyByn(@NonNull ViewRegisterV5Page3Binding inBinding) {
            super(inBinding.getRoot());
            binding = inBinding;
        }
        void bindView(int position){
            mPosition = position;
            ThisItem item = itemList.get(position);

            String number = listener.getCacheCountryCode() + listener.getCachePhone();
            // Tries to build the display number from the cached country code plus phone. If
            // parsing throws, the raw concatenation is used. Either way the shown number always
            // starts with "+".
            try {
                Phonenumber.PhoneNumber phoneNumber = PhoneNumberHandler.createI8nPhoneNumber(number);
                number = "+" + phoneNumber.getCountryCode() + phoneNumber.getNationalNumber();
            }catch (Exception ignored){}
            if ( !number.startsWith("+") ){
                number = "+" + number;
            }

            binding.tvSubTitle.setText(listener.getContext().getResources().getString(R.string.txt_register_6) + " " + number);
            binding.vInclude.etVerify.setText("");
            binding.vInclude.etVerify.setOnEditorActionListener(onSingleLineEditorAction);
            binding.vInclude.etVerify.addTextChangedListener(this);
            binding.vInclude.etVerify.requestFocus();

            binding.btnReSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogHandler.LogE("btnReSend", "click");
                    try {
                        if ( listener != null ){
                            binding.btnReSend.setEnabled(false);
                            binding.tvVoiceSns.setEnabled(false);
                            // Clearing the shared disposable cancels the running countdown and any
                            // voice request before a new code is requested.
                            disposable.clear();
                            listener.onShowStartSms();
                        }
                    }catch (Exception ignored){}
                }
            });

            binding.tvVoiceSns.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogHandler.LogE("tvVoiceSns", "click");
                    try {
                        if ( listener != null ){
                            binding.btnReSend.setEnabled(false);
                            binding.tvVoiceSns.setEnabled(false);
                            // Cancels the countdown and any earlier request, so only one voice
                            // request is tracked at a time.
                            disposable.clear();
                            onRequestVoiceSMS();
                        }
                    }catch (Exception ignored){}
                }
            });

            startCount();

            // Both fields must point at this holder before checkEnableStatus runs, or the Next
            // button is always disabled.
            verifyResultListener = this;
            verifyBtnListener    = this;
            checkEnableStatus();
        }

        private Single<JsonObject> onParmas(){
            return Single.create(emitter -> {
                JsonObject params = new JsonObject();
                params.addProperty("phoneCode"  , listener.getCacheCountryCode().trim());
                params.addProperty("phoneNumber", listener.getCachePhone().trim());
                params.addProperty("language"   , listener.getContext().getResources().getString(R.string.language_iso_639));
                LogHandler.LogE("onParmas", params.toString());
                emitter.onSuccess(params);
            });
        }

        private void onRequestVoiceSMS(){
            LogHandler.LogE("onRequestVoiceSMS", "call");
            try {
                listener.showLoadingDialog();
                disposable.add(
                        onParmas()
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .doOnDispose(() -> {
                                    try {
                                        LogHandler.LogE("onRefresh", "doOnDispose");
                                        listener.dismissLoadingDialog();
                                    }catch (Exception ignored){}
                                })
                                .doOnError(throwable -> {
                                    LogHandler.LogE("throwable", throwable);
                                    try {
                                        disposable.clear();
                                    }catch (Exception ignored){}
                                })
                                .concatMap(params -> MemberController.getHandler("https://api.service.example/v4.1/").postRequestVoiceCode(
                                        "android",
                                        params
                                ))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        okHttpResponseResponse -> {
                                            try {
                                                LogHandler.LogE("raw", okHttpResponseResponse.raw().toString());
                                            }catch (Exception ignored){}
                                            try {
                                                switch (okHttpResponseResponse.code()) {
                                                    // 202 and 200 are handled the same way: the code was
                                                    // sent, so the countdown restarts.
                                                    case 202:
                                                    case 200: {
                                                        // The request subscription is still inside the
                                                        // shared disposable at this point, so it is cleared
                                                        // first; otherwise startCount sees a non-empty set
                                                        // and never starts the countdown.
                                                        disposable.clear();
                                                        startCount();
                                                    }
                                                    break;

                                                    case 400: {

                                                    }
                                                    break;

                                                    case 401: {// you are ban request
                                                        YouAreBanDialog dialog = new YouAreBanDialog(listener.getContext());
                                                        dialog.initDialog(listener.getContext());
                                                        dialog.show();
                                                    }
                                                    break;

                                                    case 404: {// not found
                                                        Toast.makeText(listener.getContext(), "The phone number not found", Toast.LENGTH_SHORT).show();
                                                    }
                                                    break;


                                                    default: {
                                                        listener.onHandleOtherCommonmResponse(
                                                                okHttpResponseResponse.raw().toString(),
                                                                okHttpResponseResponse.code()
                                                        );
                                                    }
                                                    break;
                                                }
                                            }catch (Exception e){
                                                LogHandler.LogE("onSendSms", e);
                                            }
                                            listener.dismissLoadingDialog();
                                        },
                                        throwable -> {
                                            LogHandler.LogE("onRequestVoiceSMS", throwable);
                                            try {
                                                listener.dismissLoadingDialog();
                                            }catch (Exception ignored){}
                                        }
                                )
                );
            }catch (Exception ignored){}
        }

        /**
         * Starts the 60-second resend countdown only when the shared disposable is empty, because
         * that one CompositeDisposable also holds any pending voice request. Callers that want a
         * fresh countdown must clear it first.
         */
        private void startCount(){
            try {
                if ( disposable.size() > 0 ){
                }else{
                    disposable.add(
                            Observable.interval(1, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnNext(aLong -> updateTime(60 - aLong.intValue()))
                                    .takeUntil(aLong -> aLong >= 60)
                                    .doOnComplete(() -> {
                                        // On completion the countdown disposes itself and the
                                        // resend and voice buttons are enabled again. This is the
                                        // only place in this holder that re-enables them.
                                        disposable.clear();
                                        binding.btnReSend.setText(R.string.txt_register_10);
                                        binding.btnReSend.setEnabled(true);
                                        binding.tvVoiceSns.setEnabled(true);
                                    })
                                    .doOnError(throwable -> LogHandler.LogE("boost", throwable))
                                    .subscribe()
                    );
                }
            }catch (Exception e){
                LogHandler.LogE("boost", e);
            }
        }

        private void updateTime(int second) {
            int min = second / 60;// minute
            int sec = second % 60;// second
            String minS = "";
            String secS = "";
            if ( 10 > min ){
                minS += "0" + min + ":";
            }
            if ( min > 9 ) {
                minS += min + ":";
            }
            if ( 10 > sec ){
                secS += "0" + sec;
            }
            if ( sec > 9 ) {
                secS += sec;
            }

            String str       = listener.getContext().getResources().getString(R.string.txt_register_9, minS + secS);
            Spannable spanN = new SpannableStringBuilder(str);

            try {
                int index = str.indexOf(minS + secS);
                // If the formatted string resource does not contain the time text, the plain
                // string is shown with no color span.
                if ( index >= 0 ) {
                    spanN.setSpan(
                            new ForegroundColorSpan(listener.getContext().getResources().getColor(R.color.ci_color_orange)),
                            index,
                            index+5,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    );
                    binding.btnReSend.setText(spanN);
                }else{
                    binding.btnReSend.setText(str);
                }
            }catch (Exception ignored){}
        }

        @Override
        public void checkEnableStatus() {
            try {
                if ( verifyResultListener != null ){
                    // Next is enabled only when the code field holds exactly 6 characters. Empty,
                    // shorter or longer input keeps it disabled.
                    binding.btnNext.setEnabled(verifyResultListener.getResultFromItem().length() == 6);
                }else {
                    binding.btnNext.setEnabled(false);
                }
            }catch (Exception ignored){}
        }

        @Override
        public String getResultFromItem() {
            return binding.vInclude.etVerify.getText().toString();
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void afterTextChanged(Editable mEditable) {
            try {
                // A non-empty code keeps focus on the field. An empty one hides the keyboard.
                // Either way the Next button state is then recomputed.
                if ( !binding.vInclude.etVerify.getText().toString().equals("") ){
                    binding.vInclude.etVerify.requestFocus();// 直接去拿手動輸入的資訊
                }else{
                    dismissIMM(binding.vInclude.etVerify);
                }

                // Editing the code shows the Next button again so another attempt can be sent.
                binding.btnNext.setVisibility(View.VISIBLE);
                if ( verifyBtnListener != null ){
                    verifyBtnListener.checkEnableStatus();
                }
            }catch (Exception ignored){}
        }
    }

    public class SmsPickCountryCodeViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;
        TextView tvSymbol;
        TextView tvCode;
        TextView tvCountry;
        SmsPickCountryCodeViewHolder(@NonNull View itemView) {
            super(itemView);
            view        = itemView;
            tvSymbol    = itemView.findViewById(R.id.tvSymbol);
            tvCode      = itemView.findViewById(R.id.tvCode);
            tvCountry   = itemView.findViewById(R.id.tvCountry);
        }
        void bindView(int position){
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );

            String countryName = item.getTextCache();
            String isoCode = item.getTextCache_2();
            // Stays empty when the ISO code cannot be turned into a flag, so the row shows no
            // symbol.
            String flag = "";
            try {
                flag = PhoneNumberHandler.isoCodeToEmojiFlag(isoCode);
            }catch (Throwable ignored){}
            tvSymbol.setText(flag);
            // libphonenumber returns 0 for a region it does not know, so an unknown ISO code shows
            // as "+0".
            tvCode.setText("+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(isoCode));
            tvCountry.setText(countryName);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if ( listener != null ){
                            // The item is read again at click time from the stored position, not
                            // from the one captured during binding.
                            ThisItem item = itemList.get(mPosition);
                            String isoCode = item.getTextCache_2();
                            String flag = "";
                            try {
                                flag = PhoneNumberHandler.isoCodeToEmojiFlag(isoCode);
                            }catch (Throwable ignored){}

                            listener.setCountryCodeFromPick(
                                    flag,
                                    PhoneNumberUtil.getInstance().getCountryCodeForRegion(isoCode)
                                    );
                        }
                    }catch (Exception ignored){}
                }
            });

        }
    }

    public class SmsPickCountryCodeRvListViewHolder extends RecyclerView.ViewHolder implements SmsCountryCodeAdapter.AdapterListener, UpdateValueInterface<String> {
        View view;
        int mPosition;
        RecyclerView rvList;
        SmsCountryCodeAdapter adapter;
        Boolean canScroll = true;

        SmsPickCountryCodeRvListViewHolder(@NonNull View itemView) {
            super(itemView);
            view    = itemView;
            rvList  = itemView.findViewById(R.id.rvList);
        }

        boolean isLast = false;
        void bindView(int position){
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );

            adapter = new SmsCountryCodeAdapter(listener.getContext());
            adapter.setListener(this);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext()){
                @Override
                public boolean canScrollVertically() {
                    // Vertical scrolling of the nested country list is gated by canScroll.
                    return canScroll;
                }
            };
            linearLayoutManager.setAutoMeasureEnabled(true);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Direction 1 is downward, so isLast is true only when the list can scroll no
                    // further toward its end.
                    if ( !recyclerView.canScrollVertically(1) ){
                        LogHandler.LogE("scroll", "last");
                        isLast = true;
                    }else{
                        LogHandler.LogE("scroll", "not last");
                        isLast = false;
                    }
                }
            });

            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(linearLayoutManager);
            rvList.setAdapter(adapter);
            adapter.showProgressPage();
            // The list height is computed once as the box height minus the used height and reused
            // on later binds while it stays non-zero.
            if ( vHeight == 0 ){
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight());
            }

            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = vHeight;
            view.setLayoutParams(lp);
            // Lets the filter row push typed text into this list. Before this holder binds, the
            // field is null and filter input is not forwarded.
            smsCountryPickListener = this;

            if ( listener!= null ) {
                String code = listener.getCacheCountryCode();
                // Several spellings of "null", plus "0" and the empty string, all count as no
                // cached country code and load the full, unfiltered list.
                switch ( code ){
                    case "nULL":
                    case "null":
                    case "NULL":
                    case "Null":
                    case "0":
                    case "": {
                        onUpdate("");
                    }break;

                    default: {
                        onUpdate(listener.getCacheCountryCode());
                    }break;
                }
            }
        }

        int vHeight = 0;
        @Override
        public Context getContext() {
            return listener.getContext();
        }

        @Override
        public void setCountryCodeFromPick(String flag, int countryCode) {
            try {
                // The keyboard is closed through the filter row before the pick is passed on to
                // the outer listener.
                if ( smsImmCloseImterface != null ){
                    smsImmCloseImterface.onUpdate();
                }

                if ( listener != null) {
                    listener.setCountryCodeFromPick(
                            flag, countryCode
                    );
                }
            }catch (Exception ignored){}
        }

        @Override
        public int getLastPosition() {
            // Relies on the LinearLayoutManager set in bindView. It returns -1 when no row is
            // fully visible.
            return ((LinearLayoutManager)rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        @Override
        public void onUpdate(String... kay) {
            try {
                // Only the first value is used as the filter key. An empty call throws, and the
                // exception is swallowed.
                adapter.showSmsCountryCodeList(kay[0]);
            }catch (Exception ignored){}
        }

        @Override
        public void onRefreshDone(boolean isGotNewData) {

        }
    }

    public class SmsPickCountryCodeFilterViewHolder extends RecyclerView.ViewHolder implements TextWatcher, UpdateInterface {
        View view;
        int mPosition;
        EditText etCountryCode;
        ImageView ivBtn;

        SmsPickCountryCodeFilterViewHolder(@NonNull View itemView) {
            super(itemView);
            view            = itemView;
            ivBtn           = itemView.findViewById(R.id.ivBtn);
            etCountryCode   = itemView.findViewById(R.id.etCountryCode);
        }
        void bindView(int position){
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );
            etCountryCode.setText("");
            if ( listener != null ) {
                String code = listener.getCacheCountryCode();
                switch ( code ){
                    case "nULL":
                    case "null":
                    case "NULL":
                    case "Null":
                    case "0":
                    // With no usable cached code the filter field stays empty, matching the
                    // unfiltered list.
                    case "": {
                        //do nothing
                    }break;

                    default: {
                        etCountryCode.setText(listener.getCacheCountryCode());
                    }break;
                }
            }
            etCountryCode.setOnEditorActionListener(onSingleLineEditorAction);
            etCountryCode.addTextChangedListener(this);
            SDK_N_MRI_Handler.onEditTextCantInput(
                    listener.getBaseInterface().getContext(), view, etCountryCode, 2
            );
            // Focus goes to the field only when it holds a prefilled code. Otherwise the keyboard
            // is hidden.
            if ( !etCountryCode.getText().toString().equals("") ){
                etCountryCode.requestFocus();
            }else {
                dismissIMM(etCountryCode);
            }

            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if ( listener != null ){
                            listener.onShowStartSms();
                        }
                    }catch (Exception ignored){}
                }
            });

            // Registers this row so a country pick can close its keyboard.
            smsImmCloseImterface = this;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void afterTextChanged(Editable mEditable) {
            try {
                if ( !etCountryCode.getText().toString().equals("") ){
                    etCountryCode.requestFocus();// 直接去拿手動輸入的資訊
                }

                // Every edit re-filters the country list with the full current text.
                if ( smsCountryPickListener != null )
                    smsCountryPickListener.onUpdate(etCountryCode.getText().toString());
            }catch (Exception ignored){}
        }

        @Override
        public void onUpdate() {
            try {
                dismissIMM(etCountryCode);
            }catch (Exception ignored){}

        }
    }

    public class SettingUserCodeTopReturnViewHolder extends RecyclerView.ViewHolder {

        View view;
        ImageView ivBtn;

        SettingUserCodeTopReturnViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            ivBtn = (ImageView) itemView.findViewById(R.id.ivBtn);
        }

        void bindView(final int position) {
            ThisItem item = itemList.get(position);
            // Padding values on ThisItem are converted by pixelTransfer before use, so the item
            // stores them in its own unit rather than in pixels.
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );

            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Exceptions thrown by the listener are swallowed so that a tap can never
                    // crash the page.
                    try {
                        if (listener != null)
                            listener.onSetAboueMe();
                    } catch (Exception e) {

                    }
                }
            });
        }

    }

    public class SettingUserCodeNextViewHolder extends RecyclerView.ViewHolder implements UpdateInterface {

        int mPosition;
        int vHeight = 0;
        View view;
        TextView btnNext;

        SettingUserCodeNextViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            btnNext = (TextView) itemView.findViewById(R.id.btnNext);
        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );

            // Every bind starts with Next disabled. Only onUpdate can enable it, using the verify
            // listener's checked state.
            btnNext.setEnabled(false);
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // isEnabled is checked again inside the click handler, so a tap on a
                        // disabled button never advances the flow.
                        if (listener != null && btnNext.isEnabled()) {
                            listener.onPatchProfileSecoundStep();
                            // Scrolling is locked once the flow moves on to the next step.
                            listener.setCanScroll(false);
                        }
                    } catch (Exception e) {

                    }
                }
            });

            // fill the remaining screen height below the page content
            vHeight = metrics.heightPixels - pixelTransfer.getPixel(380);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);

            // Registers this holder so the adapter can call onUpdate after the verify state
            // changes.
            userCodeNextUpdate = this;
        }

        @Override
        public void onUpdate() {
            if (userCodeVerifyListener != null) {
                try {
                    btnNext.setEnabled(userCodeVerifyListener.getChecked());
                } catch (Exception e) {

                }
            } else {
                // With no verify listener there is nothing to confirm the code, so Next stays
                // disabled.
                btnNext.setEnabled(false);
            }
        }

    }

    /**
     * Photo page. An empty "tempRegisterImageBase64" preference means no photo has been chosen.
     * Both Next and the clear icon depend on that value.
     */
    public class SetProfileStep_3_ViewHolder extends RecyclerView.ViewHolder implements UpdateInterface {

        ViewRegisterV5Page6Binding binding;
        int mPosition;


        SetProfileStep_3_ViewHolder(ViewRegisterV5Page6Binding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            // The page is refreshed from the stored photo before listeners are attached, so a
            // rebound holder shows the current state.
            onUpdate();

            binding.ivReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRegisterSetupProfileStep_2();
                }
            });

            binding.tvSubTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPopupHint();
                }
            });

            binding.ivHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPopupHint();
                }
            });

            binding.ivCleanImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeIamge();
                }
            });

            binding.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    uploadImage();
                }
            });

            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Next is enabled only while a photo is stored, so this step can be reached
                    // only with an avatar present.
                    MainViewAdapter.this.onRegisterSetupProfileStep_4();
                }
            });

            // Lets the upload flow call onUpdate on this holder after a new photo has been stored.
            photoRvListener = this;
        }

        private void onPopupHint(){

            try{

                PhotoHintDialog dialog = new PhotoHintDialog(binding.getRoot().getContext());

                dialog.setDismissListener(new PhotoHintDialog.DismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
                dialog.initDialog(binding.getRoot().getContext());
                dialog.show();

            }catch (Exception e){

            }

        }

        @Override
        public void onUpdate() {
            // Start from the "no photo" state. The block below enables Next and shows the clear
            // icon only when a stored image exists.
            binding.btnNext.setEnabled(false);
            binding.ivCleanImg.setVisibility(View.GONE);
            try {

                if (PrefConstant.getTempString(binding.getRoot().getContext(), "tempRegisterImageBase64", "").isEmpty()){
                    binding.ivPhoto.setImageResource(0);
                }else{

                    Glide
                            .with(binding.getRoot())
                            .asBitmap()
                            .load(BitmapHandler.decodeBase64(PrefConstant.getTempString(binding.getRoot().getContext(), "tempRegisterImageBase64", "")))
                            .transition(BitmapTransitionOptions.withCrossFade())
                            .override(binding.ivPhoto.getWidth(), binding.ivPhoto.getHeight())
                            .into(binding.ivPhoto);

                    binding.btnNext.setEnabled(true);
                    binding.ivCleanImg.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){

            }

        }

        public void uploadImage() {
            if (listener != null)
                listener.callUploadPhotoDialog();
        }

        /**
         * Writing an empty string is how the photo is removed, because every reader treats an
         * empty value as no photo.
         */
        public void removeIamge() {
            PrefConstant.setTempString(binding.getRoot().getContext(), "tempRegisterImageBase64", "");
            onUpdate();
        }

    }

    /**
     * User-code page. Each edit stores the text through the listener. Next checks with the server
     * whether the alias is already taken.
     */
    public class SetProfileStep_4_ViewHolder extends RecyclerView.ViewHolder implements TextWatcher {

        ViewRegisterV5Page7Binding binding;
        int mPosition;

        CompositeDisposable compositeDisposable = new CompositeDisposable();

        SetProfileStep_4_ViewHolder(ViewRegisterV5Page7Binding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);

            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onCheckAliasIdExist();

                }
            });

            binding.etInput.addTextChangedListener(this);
            binding.etInput.setOnEditorActionListener(onSingleLineEditorAction);

            SDK_N_MRI_Handler.onEditTextCantInput(
                    binding.getRoot().getContext(),
                    binding.getRoot(),
                    binding.etInput,
                    1
            );

            // The keyboard opens only when the field is empty. A prefilled code keeps the keyboard
            // hidden.
            if (binding.etInput.getText().toString().equals("")){
                binding.etInput.requestFocus();
                showIMM(binding.etInput);
            }else{
                dismissIMM(binding.etInput);
            }

            onUpdate();

        }

        private void onCheckAliasIdExist(){

            // A non-empty disposable set means a check is still in flight, so repeated taps are
            // ignored. The entry stays until clear() runs. The 404 path below does not clear it,
            // so later taps are ignored until onUpdate clears it.
            if (compositeDisposable.size() > 0 || listener.onGetUserCode().isEmpty())
                return;

            listener.showLoadingDialog();
            compositeDisposable.add(
                    MemberController.getHandler("https://api.service.example/v4.0/")
                            .getAliasExistRx3("android", listener.onGetUserCode())
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnDispose(() -> {
                                try {
                                    listener.dismissLoadingDialog();
                                } catch (Exception e) {

                                }
                            })
                            .doOnError(throwable -> {
                                LogHandler.LogE("throwable", throwable);
                                try {
                                    compositeDisposable.clear();
                                } catch (Exception e) {

                                }
                            })
                            .subscribe(response -> {

                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception e) {

                                }

                                // 404 means no member has this alias, so the code is free and the
                                // flow goes on to step 5. Any other status shows the
                                // alias-not-available dialog.
                                if (response.code() == 404) {
                                    MainViewAdapter.this.onRegisterSetupProfileStep_5();
                                } else {
                                    CustomCenterPopupDialog dialog = new CustomCenterPopupDialog(binding.getRoot().getContext());
                                    dialog.setTitle(
                                            binding.getRoot().getContext().getString(R.string.input_fail_user_code_2)
                                    );
                                    dialog.setIconID(R.drawable.alert);
                                    dialog.initDialog(binding.getRoot().getContext());
                                    dialog.setDismissListener(new CenterPupupDialog.DismissListener() {
                                        @Override
                                        public void onDismiss() {
                                        }
                                    });
                                    dialog.show();
                                    // Clearing here allows the user to edit the code and try
                                    // again.
                                    compositeDisposable.clear();
                                }

                                listener.dismissLoadingDialog();

                            }, throwable -> {
                                LogHandler.LogE("getAliasExistRx3", throwable);
                                try {
                                    listener.dismissLoadingDialog();
                                } catch (Exception e) {

                                }
                            })

            );


        }

        public void onUpdate() {
            // Any pending alias check is dropped before the field is rewritten.
            compositeDisposable.clear();
            // setText fires afterTextChanged, which stores the same code again through the
            // listener and recolors the text.
            binding.etInput.setText(listener.onGetUserCode());
            // Next is enabled exactly when the stored code passes the format check.
            binding.btnNext.setEnabled(!StringFormatHandler.onusercodFormateError(listener.onGetUserCode()));
        }


        @Override
        public void afterTextChanged(Editable mEditable) {
            try {


                // Invalid text turns red and disables Next, but it is still stored on the next
                // line. Storing must therefore not depend on the format being valid.
                if (StringFormatHandler.onusercodFormateError(binding.etInput.getText().toString())) {
                    binding.etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                    binding.btnNext.setEnabled(false);
                } else {
                    binding.etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                    binding.btnNext.setEnabled(true);
                }

                // The listener holds the code that the alias check and the final profile post
                // read.
                listener.onSetUserCode(binding.etInput.getText().toString());
            }catch (Exception e){

            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

    }

    /**
     * Referral page, the last step. Skip posts the profile without a referral alias. Next posts
     * the profile with one.
     */
    public class SetProfileStep_5_ViewHolder extends RecyclerView.ViewHolder {

        ViewRegisterV5Page8Binding binding;
        int mPosition;

        CompositeDisposable compositeDisposable = new CompositeDisposable();

        SetProfileStep_5_ViewHolder(ViewRegisterV5Page8Binding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);

            binding.btnSkip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPostProfileInfo(true);
                }
            });

            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPostProfileInfo(false);
                }
            });

            //set subtitle keyword color
            binding.tvSubTitle.setText(
                    StringFormatHandler.setKeywordColor(
                            binding.getRoot().getContext(),
                            R.color.ci_color_cornflower,
                            binding.getRoot().getContext().getResources().getString(R.string.txt_register_hint_6, 200)
                            ,"200"
                    )
            );
        }

        /**
         * Builds the request body lazily, so values are read when the chain is subscribed. Any
         * exception is emitted as an error instead of being thrown.
         */
        private Single<JsonObject> onGetParmas(final boolean isSkip) {

            LogHandler.LogE("onGetParmas", "call");

            return Single.create(emitter -> {
                        try {

                            LogHandler.LogE("onGetParmas", "aliasID : " + listener.onGetUserCode().trim());
                            LogHandler.LogE("onGetParmas", "avatar : " + onGetBase64Cache().trim());
                            // The birthday gets a UTC midnight suffix. A value such as 1990-01-31
                            // is sent as 1990-01-31T00:00:00Z.
                            LogHandler.LogE("onGetParmas", "birthday : " + listener.onGetBirthday().trim() + "T00:00:00Z");
                            LogHandler.LogE("onGetParmas", "cityID : " + listener.getCityArea().trim());
                            // Gender is sent as 1 for Male and 0 otherwise. onPostProfileInfo lets
                            // only Male or Female through.
                            LogHandler.LogE("onGetParmas", "gender : " + (listener.onGetGenderEnum() == GenderType.Male ? 1 : 0));
                            LogHandler.LogE("onGetParmas", "nickname : " + listener.onGetName().trim());
                            if (!isSkip) LogHandler.LogE("onGetParmas", "referralAliasID : " + binding.etAliasIdInput.getText().toString().trim());

                            JsonObject newPostData = new JsonObject();

                            newPostData.addProperty("aliasID", listener.onGetUserCode().trim());
                            newPostData.addProperty("avatar", onGetBase64Cache().trim());
                            newPostData.addProperty("birthday", listener.onGetBirthday().trim() + "T00:00:00Z");
                            newPostData.addProperty("cityID", listener.getCityArea().trim());
                            newPostData.addProperty("gender", listener.onGetGenderEnum() == GenderType.Male ? 1 : 0);
                            newPostData.addProperty("language", binding.getRoot().getContext().getResources().getString(R.string.language_iso_639));
                            newPostData.addProperty("nickname", listener.onGetName().trim());
                            // The referral alias is added only when not skipping, so a skipped
                            // post omits the key entirely.
                            if (!isSkip) newPostData.addProperty("referralAliasID", binding.etAliasIdInput.getText().toString().trim());

                            emitter.onSuccess(newPostData);
                        } catch (Throwable t) {
                            emitter.onError(t);
                        }
                    }
            );

        }

        private String onGetBase64Cache() {
            return PrefConstant.getTempString(binding.getRoot().getContext(), "tempRegisterImageBase64", "");
        }

        /**
         * Returns silently when any required field is empty, or when a post is still in flight.
         * Skipping waives only the referral alias.
         */
        private void onPostProfileInfo(final boolean isSkip) {

            //負責資料驗證
            if(
                    listener.onGetUserCode().isEmpty()
                            || onGetBase64Cache().isEmpty()
                            || listener.onGetBirthday().isEmpty()
                            || listener.getCityArea().isEmpty()
                            || (listener.onGetGenderEnum() != GenderType.Male && listener.onGetGenderEnum() != GenderType.Female)
                            || listener.onGetName().isEmpty()
                            || (!isSkip && binding.etAliasIdInput.getText().toString().isEmpty())
                            || compositeDisposable.size() > 0
            ) return;


            // The loading dialog is shown before the chain starts. Every failure branch below
            // dismisses it.
            listener.showLoadingDialog();
            compositeDisposable.add(
                    //true, 跳過, false, 填寫代入碼
                    onGetParmas(isSkip)

                            //在dispose 關掉 loading
                            .doOnDispose(() -> {

                                try {
                                    listener.dismissLoadingDialog();
                                    LogHandler.LogE("onRefresh", "doOnDispose");
                                } catch (Exception e) {

                                }

                            })

                            //在消費error 清除所有disposable
                            .doOnError(throwable -> {

                                LogHandler.LogE("throwable", throwable);
                                try {
                                    compositeDisposable.clear();
                                } catch (Exception e) {

                                }
                            })

                            //URL IO 線程
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())

                            //call API
                            .concatMap(response -> {

                                        // The profile post uses a different API base path from the
                                        // alias check. The token is read when this mapper runs,
                                        // not when the button is tapped.
                                        return MemberController.getHandler("https://api.service.example/v4.1/")
                                                .postMemberProfileRx3(
                                                        "android",
                                                        "Bearer " + PrefConstant.getToken(binding.getRoot().getContext()),
                                                        response
                                                )
                                                ;

                                    }
                            )

                            //接近主線程 消費
                            .observeOn(AndroidSchedulers.mainThread())

                            .subscribe(
                                    response -> {

                                        LogHandler.LogE("postMemberProfileRx3", "response");

                                        try {
                                            LogHandler.LogE("raw", response.raw().toString());
                                        } catch (Exception e) {

                                        }

                                        if (response.code() != 200) {

                                            compositeDisposable.clear();

                                        }

                                        int result = null != response.body() ? response.body().getCode() : -1;

                                        // Result 200 and result 202 both count as a completed
                                        // registration. Only these log the registration event and
                                        // show the post-signup hint.
                                        if (result == 200 || result == 202) {

                                            try {
                                                // Failures of the analytics call are swallowed so
                                                // they cannot block the rest of the signup flow.
                                                AppEventsLogger logger = AppEventsLogger.newLogger(itemView.getContext());
                                                logger.logEvent("fb_mobile_complete_registration");
                                            } catch (Exception e) {

                                            }

                                            onHintAfterSignup();

                                        } else if (result == 500 || result == 1022) {

                                            listener.dismissLoadingDialog();
                                            listener.failDialog(
                                                    binding.getRoot().getContext().getString(R.string.txt_search_alias_4),
                                                    binding.getRoot().getContext().getString(R.string.txt_search_alias_5)
                                            );

                                        } else if (result == 1507) {

                                            listener.dismissLoadingDialog();
                                            listener.failDialog(
                                                    binding.getRoot().getContext().getString(R.string.input_fail),
                                                    binding.getRoot().getContext().getString(R.string.input_fail_user_code)
                                            );

                                        } else {

                                            listener.dismissLoadingDialog();
                                            listener.failDialog(
                                                    binding.getRoot().getContext().getString(R.string.input_fail),
                                                    binding.getRoot().getContext().getString(R.string.input_fail_contact)
                                            );

                                        }

                                        // Clearing after every handled result frees the in-flight
                                        // guard in onPostProfileInfo, so the user can post again.
                                        compositeDisposable.clear();

                                    }, throwable -> {
                                        // A failed request also clears the guard, which makes a
                                        // retry possible.
                                        compositeDisposable.clear();
                                        LogHandler.LogE("postMemberProfileRx3", throwable);
                                    }
                            )

            );

        }

    }

    /**
     * Holder for the self-introduction generator list. It sizes itself to a fixed height, hosts a
     * SelfGeneratorAdapter and exposes the generated text to the Next holder.
     */
    public class SelfGeneratorRvListViewHolder extends RecyclerView.ViewHolder implements SelfGeneratorAdapter.AdapterListener, ItemResultListener<String> {
        int mPosition;
        View view;

        SelfGeneratorAdapter adapter;
        RecyclerView rvList;

        Boolean canScroll = true;
        boolean isLast = false;
        int vHeight = 0;

        SelfGeneratorRvListViewHolder(View view) {
            super(view);
            this.view = view;
            rvList = view.findViewById(R.id.rvList);
        }

        void bindView(int mPosition) {
            this.mPosition = mPosition;

            ThisItem item = itemList.get(mPosition);

            // set padding
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            adapter = new SelfGeneratorAdapter(listener.getContext());
            adapter.setListener(this);

            // canScroll is read on every layout pass, so changing it takes effect without
            // replacing the manager.
            LinearLayoutManager manager = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    //直向滾動 : return true
                    //橫向滾動 : return false
                    return canScroll;
                }
            };
            manager.setAutoMeasureEnabled(true);

            manager.setOrientation(RecyclerView.VERTICAL);
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Direction 1 checks downward; false means the list is at its bottom. isLast
                    // is refreshed on every scroll-state change, including when scrolling settles.
                    if (!recyclerView.canScrollVertically(1)) {//1为向下滑动
                        LogHandler.LogE("scroll", "last");
                        isLast = true;
                    } else {
                        LogHandler.LogE("scroll", "not last");
                        isLast = false;
                    }
                }
            });
            // The holder height is set explicitly below, so the inner list's size does not follow
            // its content.
            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(manager);
            rvList.setAdapter(adapter);

            adapter.showSelfGenerator();

            // Height is computed once per holder and reused on every rebind: screen height minus
            // pixelTransfer.getPixel(140). For example, 2000 px minus 420 px gives a fixed height
            // of 1580 px.
            if(vHeight == 0){
                vHeight =  metrics.heightPixels - (int)pixelTransfer.getPixel(140);
            }
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = vHeight;
            view.setLayoutParams(params);
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));

            // The Next holder reads the generated text through this field. It stays null until
            // this holder has been bound, and while it is null a Next click neither saves the text
            // nor changes the page.
            selfIntroResultListener = this;
        }

        /**
         * No generator item is reported as selected from this holder.
         */
        @Override
        public boolean isSelect(String code) {
            return false;
        }

        @Override
        public Context getContext() {
            return listener.getContext();
        }

        @Override
        public void scrollToItem(int mPosition) {
            // If the last fully visible row is at or before mPosition+3, scroll so that three rows
            // below the target come into view. Otherwise, if the target is at or above the first
            // fully visible row, scroll up to it. When no row is fully visible, the position is
            // -1, so the first branch runs.
            if(getLastPosition() <= (mPosition+3)){
                rvList.smoothScrollToPosition(mPosition+3);
            } else if(getFirstPosition() >= mPosition){
                rvList.smoothScrollToPosition(mPosition);
            }
        }

        @Override
        public int getLastPosition() {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvList.getLayoutManager();
            int lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            return lastPosition;
        }

        public int getFirstPosition(){
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvList.getLayoutManager();
            int firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition() ;
            return firstPosition;
        }

        @Override
        public String getResultFromItem() {
            return adapter.generatorResult();
        }

        @Override
        public void zap() {
            listener.zap();
        }
    }

    /**
     * Confirm button for the generator. It passes the generated text to the listener, then moves
     * on to the next page.
     */
    public class SelfGeneratorNextViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        View view;

        TextView btnNext;

        SelfGeneratorNextViewHolder(View view) {
            super(view);
            this.view = view;
            btnNext = view.findViewById(R.id.btnNext);
        }

        void bindView(int mPosition) {
            this.mPosition = mPosition;
            ThisItem item = itemList.get(mPosition);

            // set padding
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // A disabled button ignores the click even if the listener fires.
                        if (listener != null && btnNext.isEnabled()) {
                            if (listener != null && selfIntroResultListener != null) {
                                // getResultFromItem runs twice here, once to test for null and
                                // once to pass on, so the result is generated twice per click.
                                if(selfIntroResultListener.getResultFromItem() != null){
                                    listener.onSetSelfIntroduction(selfIntroResultListener.getResultFromItem());
                                }
                                // The page change only runs when selfIntroResultListener is set,
                                // so it sits inside that check.
                                ThisItem item = itemList.get(mPosition);
                                if ( item.getPageChangeInterface() != null) {
                                    item.getPageChangeInterface().onPageChange();
                                }
                            }
                        }
                    } catch (Exception e){
                    }
                }
            });

            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
            btnNext.setEnabled(true);
            // The button is always re-enabled and relabelled on bind.
            btnNext.setText(listener.getContext().getResources().getString(R.string.txt_confirm));
        }
    }

    /**
     * Header with a close icon. The icon moves to the next page without saving any generated text.
     */
    public class SelfGeneratorCloseViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        View view;

        TextView tvTitle;
        ImageView ivBtn;

        SelfGeneratorCloseViewHolder(View view) {
            super(view);
            this.view = view;
            tvTitle = view.findViewById(R.id.tvTitle);
            ivBtn = view.findViewById(R.id.ivBtn);
        }

        void bindView(int mPosition) {
            this.mPosition = mPosition;
            ThisItem item = itemList.get(mPosition);

            // set padding
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        ThisItem item = itemList.get(mPosition);
                        if ( item.getPageChangeInterface() != null) {
                            item.getPageChangeInterface().onPageChange();
                        }
                    } catch (Exception e){
                    }
                }
            });

            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
            tvTitle.setText(listener.getContext().getResources().getString(R.string.txt_self_introduction_tool));
        }
    }

    /**
     * Registration step 1: name entry. The name is stored through the listener as it is typed.
     */
    public class SetProfileStep_1_ViewHolder extends RecyclerView.ViewHolder implements TextWatcher {

        int mPosition;
        ViewRegisterV5Page4Binding binding;

        SetProfileStep_1_ViewHolder(ViewRegisterV5Page4Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(int mPosition) {
            this.mPosition = mPosition;
            ThisItem item = itemList.get(mPosition);
            // The watcher is attached before setText, so the setText below fires afterTextChanged.
            // That initialises the text colour and the Next button state from the stored name.
            binding.etInput.addTextChangedListener(this);
            binding.etInput.setOnEditorActionListener(onSingleLineEditorAction);
            binding.etInput.setText(listener.onGetName());
            SDK_N_MRI_Handler.onEditTextCantInput(listener.getBaseInterface().getContext(), binding.getRoot(), binding.etInput, 1);
            // An empty stored name gets focus and the keyboard. A prefilled name hides the
            // keyboard instead.
            if(binding.etInput.getText().toString().equals("")){
                binding.etInput.requestFocus();
                showIMM(binding.etInput);
            } else {
                dismissIMM(binding.etInput);
            }

            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        onRegisterSetupProfileStep_2();
                    } catch (Exception e){
                    }
                }
            });
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable mEditable) {
            try{
                int maxLenght = binding.etInput.getText().toString().length();
                // A valid name is 1 to 50 characters. An empty or longer name turns red and
                // disables Next.
                if(maxLenght > 50 || maxLenght == 0){
                    binding.etInput.setTextColor( listener.getContext().getResources().getColor(R.color.ci_color_red));
                    binding.btnNext.setEnabled(false);
                } else{
                    binding.etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                    binding.btnNext.setEnabled(true);
                }
                // The name is stored on every change, even when it is invalid.
                listener.onSetName(binding.etInput.getText().toString());
            } catch (Exception e){
            }
        }
    }

    /**
     * Registration step 2: gender, birthday and area. Next stays disabled until onUpdate finds all
     * required values present.
     */
    public class SetProfileStep_2_ViewHolder extends RecyclerView.ViewHolder {

        int mPosition;
        ViewRegisterV5Page5Binding binding;

        SetProfileStep_2_ViewHolder(ViewRegisterV5Page5Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(int mPosition) {
            this.mPosition = mPosition;
            ThisItem item = itemList.get(mPosition);

            // Draw the stored gender, birthday and area first, so the button state is correct
            // before any click.
            onUpdate();
            binding.ivReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        onRegisterSetupProfileStep_1();
                    } catch (Exception e){
                    }
                }
            });
            binding.tvMale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        listener.setGenderEnum(GenderType.Male);
                        onUpdate();
                    } catch (Exception e){
                    }
                }
            });
            binding.tvFemale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        listener.setGenderEnum(GenderType.Female);
                        onUpdate();
                    } catch (Exception e){
                    }
                }
            });
            binding.tvBirthday.setOnClickListener(view ->
            {
                onPickBirthday();
            });
            binding.tvArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        DialogAreaSinglePick dialogAreaSinglePick = new DialogAreaSinglePick(binding.getRoot().getContext());
                        dialogAreaSinglePick.setTitle(binding.getRoot().getContext().getResources().getString(R.string.txt_hometown));
                        dialogAreaSinglePick.setInitCountryID(listener.getCountryArea());
                        dialogAreaSinglePick.setInitCityID(listener.getCityArea());
                        dialogAreaSinglePick.setListener(new DialogAreaSinglePick.Listener() {
                            @Override
                            public void onClose(String selectCountryID, String selectedCityID) {
                                // Both IDs must be non-empty. If either is empty, nothing is
                                // stored and the view is left as it was.
                                if(!selectedCityID.isEmpty() && !selectCountryID.isEmpty()){
                                    listener.setCountryArea(selectCountryID, RawResHandler.getCountryName(binding.getRoot().getContext(), selectCountryID));
                                    listener.setCityArea(selectedCityID, RawResHandler.getCityName(binding.getRoot().getContext(), selectCountryID, selectedCityID));
                                    // After storing the area, this calls
                                    // onRegisterSetupProfileStep_2 rather than onUpdate.
                                    onRegisterSetupProfileStep_2();
                                }
                            }
                        });
                        dialogAreaSinglePick.initDialog(binding.getRoot().getContext());
                        dialogAreaSinglePick.show();

                        // Reported as a custom screen view each time the area dialog opens.
                        listener.getBaseInterface().gaCustomScreenView("註冊_選擇所在地");
                    } catch (Exception e){
                    }
                }
            });

            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        onRegisterSetupProfileStep_3();
                    } catch (Exception e){
                    }
                }
            });
        }

        /**
         * Redraws both gender buttons, the birthday and the area from the listener, then
         * recomputes whether Next is enabled. Call it after any stored value changes.
         */
        public void onUpdate() {
            binding.tvMale.setBackgroundResource(listener.onGetGenderEnum() == GenderType.Male ? R.drawable.capsule_button_25dp_gradient_yellow_horizontal : R.drawable.bg_thin_gray_25dp);
            binding.tvMale.setTextColor(binding.getRoot().getContext().getResources().getColor(listener.onGetGenderEnum() == GenderType.Male ? R.color.ci_color_black : R.color.ci_color_deep_gray));
            binding.tvFemale.setBackgroundResource(listener.onGetGenderEnum() == GenderType.Female ? R.drawable.capsule_button_25dp_gradient_yellow_horizontal : R.drawable.bg_thin_gray_25dp);
            binding.tvFemale.setTextColor(binding.getRoot().getContext().getResources().getColor(listener.onGetGenderEnum() == GenderType.Female ? R.color.ci_color_black : R.color.ci_color_deep_gray));
            binding.tvBirthday.setText(listener.onGetBirthday());
            binding.tvArea.setText(listener.onGetArea());
            // Next is enabled only when gender is Male or Female, the birthday is non-empty and
            // the city is non-empty. The country is not checked here. onGetBirthday and
            // getCityArea must not return null, because isEmpty is called on them.
            if (listener.onGetGenderEnum() != GenderType.Male && listener.onGetGenderEnum() != GenderType.Female) {
                binding.btnNext.setEnabled(false);
            } else if (listener.onGetBirthday().isEmpty()) {
                binding.btnNext.setEnabled(false);
            } else if (listener.getCityArea().isEmpty()) {
                binding.btnNext.setEnabled(false);
            } else {
                binding.btnNext.setEnabled(true);
            }
        }

        public void onPickBirthday() {
            DialogPickBirthday mDialogPick = new DialogPickBirthday(binding.getRoot().getContext());
            mDialogPick.setListener(new DialogPickDate.DialogListener() {
                @Override
                public void onSetDate(String resultStr) {
                    // Each picked date is stored and the view redrawn, so the Next state
                    // re-evaluates immediately.
                    listener.setBirthday(resultStr);
                    onUpdate();
                }

                @Override
                public void zapWheel() {
                    listener.zap();
                }
            });

            Date date = new Date();

            String format = binding.getRoot().getContext().getResources().getString(R.string.txt_date_format_4);

            // Birthday bounds are today minus 100×365 days and today minus 18×365 days; leap days
            // are ignored, so each bound falls a few days later than the calendar date. The (long)
            // cast makes the whole product long: 1000·60·60·24·365·100 = 3,153,600,000,000, which
            // would overflow int.
            mDialogPick.initDiaplayDate(format, DateHandler.timeToString(date.getTime() - (long) 1000 * 60 * 60 * 24 * 365 * 100, format),
                    DateHandler.timeToString(date.getTime() - (long) 1000 * 60 * 60 * 24 * 365 * 18, format), 80);
            mDialogPick.initDialog(binding.getRoot().getContext());

            mDialogPick.show();
        }
    }

    /**
     * Shared header with a return icon and title. Subclasses supply the title, the background
     * colour and what the icon does.
     */
    public abstract class ReturnTextTopViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        int mPosition;
        View view;

        ImageView ivBtn;
        TextView tvTitle;

        ReturnTextTopViewHolder(View view) {
            super(view);
            this.view = view;
            ivBtn = view.findViewById(R.id.ivBtn);
            tvTitle = view.findViewById(R.id.tvTitle);
        }

        void bindView(int mPosition) {
            this.mPosition = mPosition;
            ThisItem item = itemList.get(mPosition);

            // set padding
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));


            // The holder itself is the click listener, so the icon's action is always
            // onReturnClick.
            ivBtn.setOnClickListener(this);

            tvTitle.setText(getTitleText());
            view.setBackgroundColor(getBgColor());
        }

        @Override
        public void onClick(View view) {
            onReturnClick();
        }

        abstract String getTitleText();

        abstract int getBgColor();

        abstract void onReturnClick();
    }

    /**
     * Header whose return icon calls onSecoundStepRegister when a listener is set.
     */
    public class RecommendFriendTopReturnViewHolder extends RecyclerView.ViewHolder {
        View view;

        ImageView ivBtn;

        RecommendFriendTopReturnViewHolder(View view) {
            super(view);
            this.view = view;
            ivBtn = view.findViewById(R.id.ivBtn);
        }

        void bindView(int mPosition) {
            ThisItem item = itemList.get(mPosition);

            // set padding
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));


            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        if(listener != null){
                            listener.onSecoundStepRegister();
                        }
                    } catch (Exception e){
                    }
                }
            });
        }
    }

    public class RecommendFriendNextViewHolder extends RecyclerView.ViewHolder {

        View view;
        TextView btnNext;
        int mPosition;

        RecommendFriendNextViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            btnNext = view.findViewById(R.id.btnNext);
        }

        void bindView(int position) {

            // Padding is reapplied on every bind because holders are recycled across rows with
            // different padding. getPixel results are truncated to int.
            mPosition = position;

            //cache
            ThisItem item = itemList.get(position);

            //set padding
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );

            //initListener
            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // A click is forwarded only while the button is enabled. bindView
                        // re-enables it, so a disabled state never carries over to a recycled
                        // holder.
                        if (listener != null && btnNext.isEnabled())
                            listener.onSecoundStepRegister();

                    } catch (Exception e) {
                    }
                }
            });

            //reset
            btnNext.setEnabled(true);
        }
    }

    /**
     * Subclasses supply the click actions and the title. Padding and listener wiring stay the same
     * for every variant.
     */
    public abstract class ReadedTopViewHolder extends RecyclerView.ViewHolder {

        View view;
        LinearLayout llMarkReaded;
        LinearLayout llInvite;
        LinearLayout llDonate;
        LinearLayout llChatRoom;
        TextView tvInvite;
        TextView tvTitle;
        int mPosition;


        ReadedTopViewHolder(View itemView) {
            super(itemView);
            view = itemView;

            llMarkReaded = view.findViewById(R.id.llMarkReaded);
            llInvite = view.findViewById(R.id.llInvite);
            llDonate = view.findViewById(R.id.llDonate);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvInvite = view.findViewById(R.id.tvInvite);
            llChatRoom = view.findViewById(R.id.llChatRoom);
        }

        abstract void onClcikReaded();

        abstract void onClickInvite();

        abstract void onClickDonate();

        abstract int getTitleTextRes();

        abstract void onClickChatRoom();


        void bindView(int position) {

            mPosition = position;

            //cache
            ThisItem item = itemList.get(position);

            //set padding
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );

            //set mark
            llMarkReaded.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        onClcikReaded();
                    } catch (Exception e) {
                    }
                }
            });
            llMarkReaded.setOnClickListener(v -> onClcikReaded());
            llInvite.setOnClickListener(v -> onClickInvite());
            llDonate.setOnClickListener(v -> onClickDonate());
            llChatRoom.setOnClickListener(v -> onClickChatRoom());
            // The int is used as a string resource id, so subclasses must return an R.string
            // value.
            tvTitle.setText(getTitleTextRes());
        }
    }

    public class RecommendFriendRvListViewHolder extends RecyclerView.ViewHolder implements UserRowListAdapter.AdapterListener, UpdateValueInterface<UserRow> {

        View view;
        RecyclerView rvList;
        UserRowListAdapter adapter;


        Boolean canScroll = true;
        boolean isLast = false;

        int mPosition;
        int vHeight = 0;

        RecommendFriendRvListViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            rvList = view.findViewById(R.id.rvList);
        }

        @Override
        public Context getContext() {
            // This delegates to the adapter listener and fails if no listener is set.
            return listener.getContext();
        }

        @Override
        public int getLastPosition() {
            // The cast relies on bindView having installed a LinearLayoutManager. The result is
            // RecyclerView.NO_POSITION (-1) when no item is completely visible.
            return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        @Override
        public int getFirstPosition() {
            // Same rule as getLastPosition: this needs a prior bindView and returns -1 when no
            // item is fully visible.
            return ((LinearLayoutManager) rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }

        @Override
        public float getBoxHeight() {
            return rvList.getHeight();
        }

        void bindView(int position) {

            mPosition = position;

            //cache
            ThisItem item = itemList.get(position);

            //set padding
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );

            //init rv list

            //set Adapter
            adapter = new UserRowListAdapter(listener.getContext());
            // This holder answers paging and visible-range queries, while the outer listener
            // serves as the base interface.
            adapter.setListener(this);
            adapter.setBaseInterface(listener);

            //set layout manager
            LinearLayoutManager layoutManger = new LinearLayoutManager(view.getContext()) {

                // vertical scrolling can be switched off through setCanScroll
                @Override
                public boolean canScrollVertically() {
                    // The inner list scrolls only while canScroll is true. It is read on every
                    // scroll attempt, so setCanScroll takes effect without rebinding.
                    return canScroll;
                }
            };
            // The outer view's height is fixed explicitly below, so auto-measure only governs how
            // the inner list sizes its content.
            layoutManger.setAutoMeasureEnabled(true);
            layoutManger.setOrientation(RecyclerView.VERTICAL);

            //init listener
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // canScrollVertically(1) is false once the list cannot move further down, so
                    // isLast is recomputed on every scroll state change rather than tracked
                    // incrementally.
                    if (!recyclerView.canScrollVertically(1)) {
                        LogHandler.LogE("scroll", "last");
                        isLast = true;
                    } else {
                        LogHandler.LogE("scroll", "not last");
                        isLast = false;
                    }
                }
            });


            //set Adapter to view component
            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(layoutManger);
            rvList.setAdapter(adapter);

            //set height
            if (vHeight == 0)
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight() - pixelTransfer.getPixel(90));

            ViewGroup.LayoutParams lpItem = view.getLayoutParams();
            // The row keeps the computed height regardless of its content. This requires the view
            // to already carry layout params, which is the case for views inflated into the
            // RecyclerView.
            lpItem.height = vHeight;
            view.setLayoutParams(lpItem);

            adapter.onInitList(UserRowType.RecommendUser);

            // The outer field always points at the most recently bound list holder, so pages
            // delivered through it reach whichever adapter that holder created last.
            recommendUserListListener = this;
        }

        @Override
        public void setCanScroll(boolean b) {
            canScroll = b;
        }

        @Override
        public void onGotNextPage(int next_page) {
            //callsBack
            listener.onRequestRecommendUserList(next_page);
        }

        @Override
        public void onUpdate(UserRow... data) {
            // Any failure while appending is swallowed, including one where this holder has never
            // been bound and adapter is still null.
            try {
                adapter.addData(data);
            } catch (Exception e) {
            }
        }
    }

    public class ProfileTopViewHolder extends RecyclerView.ViewHolder implements UpdateInterface {

        ItemProfileTopBinding binding;

        ProfileTopViewHolder(ItemProfileTopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(int position) {


            //hide back button
            binding.ivBack.setVisibility(View.GONE);

            //init click listener
            binding.ivEditProfile.setOnClickListener(v -> listener.onEditMyProfile());
            binding.ivOption.setOnClickListener(v -> listener.onShowProfileOption());


            onUpdate();

            //init popularity
            binding.ivPopularity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        HintWhatIsSocialMetrics dialog = new HintWhatIsSocialMetrics(itemView.getContext());
                        dialog.setDialogListener(new HintWhatIsSocialMetrics.DialogListener() {
                            @Override
                            public void onPurchaseGlass() {
                                try {
                                    listener.getBaseInterface().onPurchaseGlass();
                                } catch (Exception e) {
                                }
                            }
                        });
                        dialog.initDialog(itemView.getContext());
                        // Each tap builds a new dialog, shown over the screenshot supplied by the
                        // listener. Any failure is swallowed, so a tap can do nothing.
                        dialog.show(listener.getScreenShot());

                    } catch (Exception e) {
                    }

                }
            });

            binding.tvPopularity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        HintWhatIsSocialMetrics dialog = new HintWhatIsSocialMetrics(itemView.getContext());
                        dialog.setDialogListener(new HintWhatIsSocialMetrics.DialogListener() {
                            @Override
                            public void onPurchaseGlass() {
                                try {
                                    listener.getBaseInterface().onPurchaseGlass();
                                } catch (Exception e) {
                                }
                            }
                        });
                        dialog.initDialog(itemView.getContext());
                        dialog.show(listener.getScreenShot());

                    } catch (Exception e) {
                    }
                }
            });


            //init wines
            binding.ivWines.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        HintWhatWineIsDialog dialog = new HintWhatWineIsDialog(itemView.getContext());
                        dialog.setDialogListener(new HintWhatWineIsDialog.DialogListener() {
                            @Override
                            public void zap() {
                            }

                            @Override
                            public Context getContext() {
                                return itemView.getContext();
                            }

                            @Override
                            public void onPurchaseGlass() {
                                try {
                                    listener.getBaseInterface().onPurchaseGlass();
                                } catch (Exception e) {
                                }
                            }
                        });
                        dialog.initDialog(itemView.getContext());
                        dialog.show(listener.getScreenShot());

                    } catch (Exception e) {
                    }
                }
            });

            binding.tvWines.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        HintWhatWineIsDialog dialog = new HintWhatWineIsDialog(itemView.getContext());
                        dialog.setDialogListener(new HintWhatWineIsDialog.DialogListener() {
                            @Override
                            public void zap() {
                            }

                            @Override
                            public Context getContext() {
                                return itemView.getContext();
                            }

                            @Override
                            public void onPurchaseGlass() {
                                try {
                                    listener.getBaseInterface().onPurchaseGlass();
                                } catch (Exception e) {
                                }
                            }
                        });
                        dialog.initDialog(itemView.getContext());
                        dialog.show(listener.getScreenShot());

                    } catch (Exception e) {
                    }
                }
            });


            //init gift point
            binding.ivGiftPoint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        HintWhatGiftPointIsDialog dialog = new HintWhatGiftPointIsDialog(itemView.getContext());
                        dialog.initDialog(itemView.getContext());
                        // Unlike the other two hints, this dialog gets no listener, so it offers
                        // no purchase callback.
                        dialog.show(listener.getScreenShot());
                    } catch (Exception e) {
                    }

                }
            });

            binding.tvGiftPoint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        HintWhatGiftPointIsDialog dialog = new HintWhatGiftPointIsDialog(itemView.getContext());
                        dialog.initDialog(itemView.getContext());
                        dialog.show(listener.getScreenShot());
                    } catch (Exception e) {
                    }
                }
            });

            // Lets outer code refresh the three counters of the bound top row through onUpdate
            // without a full rebind.
            profileTopInterface = this;
        }

        @Override
        public void onUpdate() {
            // The counters are re-read from the listener on every call, so the listener is the
            // source of truth and the binding holds no copy.
            binding.tvPopularity.initValue(listener.getCurrentPopularity());
            binding.tvWines.initValue(listener.getCurrentGlass());
            binding.tvGiftPoint.initValue(listener.getCurrentGiftPoint());
        }
    }

    public class ProfileTabViewHolder extends RecyclerView.ViewHolder implements UpdateInterface {

        View view;
        ImageButton btnProfile;
        ImageButton btnReview;
        ImageButton btnMeetup;
        ImageButton btnFansGroup;
        ImageButton btnPost;

        int mPosition;

        ProfileTabViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            btnProfile = view.findViewById(R.id.btnProfile);
            btnReview = view.findViewById(R.id.btnReview);
            btnMeetup = view.findViewById(R.id.btnMeetup);
            btnFansGroup = view.findViewById(R.id.btnFansGroup);
            btnPost = view.findViewById(R.id.btnPost);
        }

        void bindView(int position) {

            mPosition = position;

            //cache
            ThisItem item = itemList.get(position);

            //set padding
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );

            //init view
            onUpdate();


            //setListener
            btnProfile.setOnClickListener(v -> listener.onChangeProfileTabInformation());
            btnReview.setOnClickListener(v -> listener.onChangeProfileTabReview());
            btnMeetup.setOnClickListener(v -> listener.onChangeProfileTabMeetup());
            btnFansGroup.setOnClickListener(v -> listener.onChangeProfileTabFansgroup());
            btnPost.setOnClickListener(v -> listener.onChangeProfileTabPost());

            // Lets outer code redraw the tab icons after the tab status changes, again targeting
            // only the most recently bound tab row.
            profileTabUpdateInterface = this;
        }

        @Override
        public void onUpdate() {         //set view
            // Exactly one tab is drawn as selected when the status matches one of the five values.
            // For any other value, all five are drawn unselected. Failures, such as a null
            // listener, leave the icons as they were.
            try {

                //image
                btnProfile.setImageResource(isProfile() ? R.drawable.icon_profile_information_select : R.drawable.icon_profile_information);
                btnProfile.setBackgroundResource(isProfile() ? R.drawable.meetup_tab_bottom_line_selected : R.drawable.meetup_tab_bottom_line);

                btnReview.setImageResource(isReview() ? R.drawable.icon_profile_star_select : R.drawable.icon_profile_star);
                btnReview.setBackgroundResource(isReview() ? R.drawable.meetup_tab_bottom_line_selected : R.drawable.meetup_tab_bottom_line);

                btnMeetup.setImageResource(isMeetup() ? R.drawable.icon_profile_meetup_selected : R.drawable.icon_profile_meetup);
                btnMeetup.setBackgroundResource(isMeetup() ? R.drawable.meetup_tab_bottom_line_selected : R.drawable.meetup_tab_bottom_line);

                btnFansGroup.setImageResource(isFansGroup() ? R.drawable.icon_profile_flag_select : R.drawable.icon_profile_flag);
                btnFansGroup.setBackgroundResource(isFansGroup() ? R.drawable.meetup_tab_bottom_line_selected : R.drawable.meetup_tab_bottom_line);

                btnPost.setImageResource(isPosts() ? R.drawable.ic_profile_posts_selected : R.drawable.ic_profile_posts);
                btnPost.setBackgroundResource(isPosts() ? R.drawable.meetup_tab_bottom_line_selected : R.drawable.meetup_tab_bottom_line);

            } catch (Exception e) {
            }

        }

        private boolean isProfile() {
            // Enum constants are compared by identity, and a null status matches no tab.
            return listener.getProfileTabStatus() == ProfileTabStatus.Profile;
        }

        private boolean isReview() {
            return listener.getProfileTabStatus() == ProfileTabStatus.Review;
        }

        private boolean isMeetup() {
            return listener.getProfileTabStatus() == ProfileTabStatus.Meetup;
        }

        private boolean isFansGroup() {
            return listener.getProfileTabStatus() == ProfileTabStatus.FansGroup;
        }

        private boolean isPosts() {
            return listener.getProfileTabStatus() == ProfileTabStatus.Posts;
        }
    }

    public class ProfileOptionTopViewHolder extends ReturnTextTopViewHolder {

        UserGuideIcon vUserGuideIcon;

        ProfileOptionTopViewHolder(View v) {
            super(v);
            vUserGuideIcon = v.findViewById(R.id.vUserGuideIcon);
            vUserGuideIcon.setVisibility(View.VISIBLE);
        }

        @Override
        int getBgColor() {
            return listener.getContext().getResources().getColor(R.color.ci_color_white);
        }

        @Override
        String getTitleText() {
            return listener.getCurrentUserName();
        }

        @Override
        void onReturnClick() {
            listener.toMainProfile();
        }
    }

    public class ProfileOptionRvViewHolder extends RecyclerView.ViewHolder implements OptionAdapter.AdapterListener, UpdateInterface {

        View view;

        RecyclerView rvList;

        OptionAdapter adapter;
        Boolean canScroll = true;
        boolean isLast = false;
        int vHeight = 0;

        int mPosition;

        ProfileOptionRvViewHolder(View v) {
            super(v);
            view = v;
            rvList = view.findViewById(R.id.rvList);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            // A new OptionAdapter is built on every bind, so nothing from an earlier binding
            // carries over to the new list.
            adapter = new OptionAdapter(listener.getContext());
            adapter.setListener(this);
            adapter.setProfileOptionListener(listener.getProfileOptionListener());

            // canScroll is read on every call, so setting the field turns vertical scrolling on or
            // off without swapping the layout manager.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };
            linearLayoutManager.setAutoMeasureEnabled(true);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // canScrollVertically(1) is false once the list can't move further down, so
                    // isLast is true only at the bottom; it is checked again on every scroll state
                    // change.
                    if (!recyclerView.canScrollVertically(1)) {
                        LogHandler.LogE("scroll", "last");
                        isLast = true;
                    } else {
                        LogHandler.LogE("scroll", "not last");
                        isLast = false;
                    }
                }
            });
            // The row's height is set by hand below, so content changes in the option list need
            // not resize the RecyclerView.
            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(linearLayoutManager);
            rvList.setAdapter(adapter);

            // The list fills the space left in the box
            if (vHeight == 0) {
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight());
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);

            onUpdate();

            // Registered only after the adapter is built and filled, so a refresh from outside
            // reaches a ready adapter.
            profileOptionUpdateListener = this;
        }

        @Override
        public Context getContext() { return listener.getContext(); }

        @Override
        public void onUpdate() {
            // Any exception from loading the options is dropped, and the list keeps what it showed
            // before.
            try {
                adapter.onMyProfileOption();
            } catch (Exception e) {

            }
        }

        /**
         * Only fully visible rows count, so this is RecyclerView.NO_POSITION (-1) when no row fits
         * completely.
         */
        @Override
        public int getLastPosition() {
            return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        @Override
        public int getFirstPosition() {
            return ((LinearLayoutManager) rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }
    }

    public class PickInterestTopReturnViewHolder extends RecyclerView.ViewHolder {

        View view;
        ImageView ivBtn;

        int mPosition;

        PickInterestTopReturnViewHolder(View v) {
            super(v);
            view = v;
            ivBtn = view.findViewById(R.id.ivBtn);
        }

        void bindView(int position) {
            ThisItem item = itemList.get(position);
            mPosition = position;
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The item is looked up by mPosition when clicked, so it follows the
                        // latest bind; an index out of range ends in the catch and does nothing.
                        ThisItem item = itemList.get(mPosition);
                        if (item.getPageChangeInterface() != null)
                            item.getPageChangeInterface().onPageChange();
                    } catch (Exception e) {

                    }
                }
            });
        }
    }

    public class OccPickRvListViewHolder extends RecyclerView.ViewHolder implements OccSelectAdapter.AdapterListener {

        View view;

        RecyclerView rvList;

        OccSelectAdapter adapter;
        Boolean canScroll = true;
        boolean isLast = false;
        int vHeight = 0;

        int mPosition;

        OccPickRvListViewHolder(View v) {
            super(v);
            view = v;
            rvList = view.findViewById(R.id.rvList);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            adapter = new OccSelectAdapter(listener.getContext());
            adapter.setListener(this);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };
            linearLayoutManager.setAutoMeasureEnabled(true);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (!recyclerView.canScrollVertically(1)) {
                        LogHandler.LogE("scroll", "last");
                        isLast = true;
                    } else {
                        LogHandler.LogE("scroll", "not last");
                        isLast = false;
                    }
                }
            });
            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(linearLayoutManager);
            rvList.setAdapter(adapter);

            // The list fills the space left in the box, minus room for the rows around it
            if (vHeight == 0) {
                // The 90 goes through pixelTransfer like the padding does; with a box of 1200, 400
                // in use and getPixel(90) giving 270, the list gets 1200 - 400 - 270 = 530.
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight() - pixelTransfer.getPixel(90));
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);

            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));

            // init runs before the jobs are shown, and the jobs are read from the raw resource
            // again on every bind.
            adapter.init();
            adapter.showOccList(RawResHandler.getJobs(view.getContext()));
        }

        @Override
        public void setOcc(Jobs.Job occ) {
            listener.onSetOccupation(occ);
        }

        @Override
        public int getLastPosition() {
            return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        /**
         * onGetOccupation must not return null here, since equals is called on its result.
         */
        @Override
        public boolean isOccSelect(String code) {
            return listener.onGetOccupation().equals(code);
        }
    }

    public class OccPickCloseViewHolder extends RecyclerView.ViewHolder {

        View view;
        TextView tvTitle;
        ImageView ivBtn;

        int mPosition;

        OccPickCloseViewHolder(View v) {
            super(v);
            view = v;
            tvTitle = view.findViewById(R.id.tvTitle);
            ivBtn = view.findViewById(R.id.ivBtn);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (listener != null) {
                            // The chosen occupation is cleared before the page changes, so the
                            // next page sees none selected.
                            listener.onSetOccupation(null);
                        }
                        ThisItem item = itemList.get(position);
                        if (item.getPageChangeInterface() != null)
                            item.getPageChangeInterface().onPageChange();
                    } catch (Exception e) {

                    }
                }
            });

            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
            tvTitle.setText(listener.getContext().getResources().getString(R.string.txt_occupation_hint));
        }
    }

    public class OccPickNextViewHolder extends RecyclerView.ViewHolder {

        View view;
        TextView btnNext;

        int mPosition;

        OccPickNextViewHolder(View v) {
            super(v);
            view = v;
            btnNext = view.findViewById(R.id.btnNext);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (listener != null) {
                            // The page only changes while the button is enabled and a listener is
                            // set; with no page change interface the click does nothing.
                            if (btnNext.isEnabled()) {
                                if (listener != null) {
                                    ThisItem item = itemList.get(position);
                                    if (item.getPageChangeInterface() != null)
                                        item.getPageChangeInterface().onPageChange();
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            });

            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
            // The button is enabled on every bind, so the enabled check in the click handler
            // passes unless something disables it after binding.
            btnNext.setEnabled(true);

            btnNext.setText(listener.getContext().getResources().getString(R.string.txt_confirm));
        }
    }

    public class PickInterestNextViewHolder extends RecyclerView.ViewHolder {

        View view;

        int vHeight = 0;

        TextView btnNext;

        int mPosition;

        PickInterestNextViewHolder(View v) {
            super(v);
            view = v;
            btnNext = view.findViewById(R.id.btnNext);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (listener != null) {
                            if (btnNext.isEnabled()) {
                                ThisItem item = itemList.get(mPosition);
                                if (item.getPageChangeInterface() != null)
                                    item.getPageChangeInterface().onPageChange();
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            });

            btnNext.setEnabled(true);
        }
    }

    public class OneImageViewHolder extends RecyclerView.ViewHolder {

        View view;
        AsyncImageSquareView5dp ivPhoto;

        int mPosition;

        OneImageViewHolder(View v) {
            super(v);
            view = v;
            ivPhoto = view.findViewById(R.id.ivPhoto);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            ivPhoto.setBgColor(item.getColorBg());

            // getIntCache is used as a drawable resource id, and the background color is set
            // before the image.
            ivPhoto.setImageResource(item.getIntCache());
        }
    }

    public class MembershipStoreTopViewHolder extends RecyclerView.ViewHolder {

        View view;
        ImageView ivBtn;

        MembershipStoreTopViewHolder(View v) {
            super(v);
            view = v;
            ivBtn = view.findViewById(R.id.ivBtn);
        }

        void bindView(int position) {
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (listener != null) {
                            listener.onMemberCenter();
                        }
                    } catch (Exception e) {

                    }
                }
            });

            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_white));
        }
    }

    /**
     * Tab strip whose highlight follows listener.getExploreListType(); it registers itself so the
     * host can call onUpdate when the type changes.
     */
    public class MeetupTabViewHolder extends RecyclerView.ViewHolder implements UpdateInterface {

        View view;

        Button btnWhere;
        Button btnMeetup;
        Button btnStory;

        int mPosition;

        MeetupTabViewHolder(View v) {
            super(v);
            view = v;
            btnWhere = view.findViewById(R.id.btnWhere);
            btnMeetup = view.findViewById(R.id.btnMeetup);
            btnStory = view.findViewById(R.id.btnStory);
        }

        void bindView(int position) {
            mPosition = position;

            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));

            // The tabs take their current look before click handlers are attached.
            onUpdate();

            btnWhere.setOnClickListener(view -> {
                listener.onExplorePageWhereTo();
            });

            btnMeetup.setOnClickListener(view -> {
                listener.onExplorePageMeetup();
            });

            btnStory.setOnClickListener(view -> {

            });

            meetupTabUpdateInterface = this;
        }

        // Resets every tab to the unselected look, then highlights the current one
        @Override
        public void onUpdate() {
            try {
                btnWhere.setBackground(listener.getContext().getResources().getDrawable(R.drawable.meetup_tab_bottom_line));
                btnMeetup.setBackground(listener.getContext().getResources().getDrawable(R.drawable.meetup_tab_bottom_line));
                btnStory.setBackground(listener.getContext().getResources().getDrawable(R.drawable.meetup_tab_bottom_line));

                btnWhere.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_gray));
                btnMeetup.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_gray));
                btnStory.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_gray));

                // Only WHERETO and MEETUP have a selected look; any other type leaves all three
                // tabs gray, and btnStory is never highlighted.
                switch (listener.getExploreListType()) {
                    case WHERETO: {
                        btnWhere.setBackground(listener.getContext().getResources().getDrawable(R.drawable.meetup_tab_bottom_line_selected));
                        btnWhere.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                        break;
                    }
                    case MEETUP: {
                        btnMeetup.setBackground(listener.getContext().getResources().getDrawable(R.drawable.meetup_tab_bottom_line_selected));
                        btnMeetup.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                        break;
                    }
                    default: {
                        break;
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Base for tab rows. Each row's ViewPager is sized to the box height minus the height already
     * in use.
     */
    public abstract class MainTabViewHolder extends RecyclerView.ViewHolder implements ViewPager.OnPageChangeListener{
        int mPosition;
        View view;
        ViewPager vPager;
        int vHeight = 0;
        MainTabViewHolder(View view) {
            super(view);
            this.view = view;
            vPager = (ViewPager) view.findViewById(R.id.vPager);
        }
        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            // Each padding value goes through pixelTransfer and is cut to int before use.
            view.setPadding((int)pixelTransfer.getPixel(item.getpLeft()), (int)pixelTransfer.getPixel(item.getpTop()), (int)pixelTransfer.getPixel(item.getpRight()), (int)pixelTransfer.getPixel(item.getpBottom()));
            // The height is worked out once per holder and kept. If box height minus used height
            // is zero or less, the layout's own height is left alone, and the next bind tries
            // again.
            if(vHeight == 0)
                vHeight = (int)(listener.getBoxHeight() - listener.getUsingHeight());
            if(vHeight > 0){
                ViewGroup.LayoutParams Params = view.getLayoutParams();
                Params.height = vHeight;
                view.setLayoutParams(Params);
            }
            vPager.removeOnPageChangeListener(this);
            vPager.addOnPageChangeListener(this);
            initUI();
        }
        abstract void initUI();

        @Override
        public abstract void onPageScrollStateChanged(int state);

        @Override
        public abstract void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        @Override
        public abstract void onPageSelected(int position);
    }

    public class MainTabProfileViewHolder extends MainTabViewHolder implements UpdateInterface {
        MainTabProfileViewHolder(View view) {
            super(view);
        }
        @Override
        void initUI() {
            vPager.setAdapter(new PageViewAdapter(listener.getProfilePages()));
            // The pager is synced to the stored tab status before this holder is exposed through
            // mainTabProfileViewUpdate.
            onUpdate();
            mainTabProfileViewUpdate = this;
        }
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }
        @Override
        public void onPageSelected(int position) {
            try{
                // Page indexes 0 to 3 map to Profile, Review, Meetup and Posts. This must stay the
                // inverse of onUpdate below and match the page order from getProfilePages; any
                // other index sets None.
                switch (position){
                    case 0:
                        listener.setProfileTabStatus(ProfileTabStatus.Profile);
                        listener.getBaseInterface().gaCustomScreenView("個人頁_資料頁(自)");
                        break;
                    case 1:
                        listener.setProfileTabStatus(ProfileTabStatus.Review);
                        listener.getBaseInterface().gaCustomScreenView("個人頁_評價頁(自)");
                        break;
                    case 2:
                        listener.setProfileTabStatus(ProfileTabStatus.Meetup);
                        listener.getBaseInterface().gaCustomScreenView("個人頁_聚會頁(自)");
                        break;
                    case 3:
                        listener.setProfileTabStatus(ProfileTabStatus.Posts);
                        listener.getBaseInterface().gaCustomScreenView("個人頁_故事頁(自)");
                        break;
                    default:
                        listener.setProfileTabStatus(ProfileTabStatus.None);
                }
                // profileTabUpdateInterface starts null; the catch swallows that case, and the
                // status set above is kept.
                profileTabUpdateInterface.onUpdate();
            }catch (Exception e){}
        }
        @Override
        public void onPageScrollStateChanged(int i) {

        }
        @Override
        public void onUpdate() {
            try{
                // None leaves the pager where it is. A page change made here comes back through
                // onPageSelected, which writes the same status again.
                switch (listener.getProfileTabStatus()) {
                    case Profile:
                        vPager.setCurrentItem(0);
                        break;
                    case Review:
                        vPager.setCurrentItem(1);
                        break;
                    case Meetup:
                        vPager.setCurrentItem(2);
                        break;
                    case Posts:
                        vPager.setCurrentItem(3);
                        break;
                }
            }catch (Exception e){}
        }
    }

    public class MainTabNewsViewHolder extends MainTabViewHolder {
        MainTabNewsViewHolder(View view) {
            super(view);
        }
        @Override
        void initUI() {
            vPager.setAdapter(new PageViewAdapter(listener.getNewsPages()));
        }
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }
        @Override
        public void onPageSelected(int i) {

        }
        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    public class MainTabExploreViewHolder extends MainTabViewHolder implements UpdateValueInterface<ExploreListType> {
        MainTabExploreViewHolder(View view) {
            super(view);
        }
        @Override
        void initUI() {
            vPager.setAdapter(new PageViewAdapter(listener.getExplorePages()));
            mainTabExploreInterface = this;
            // needRefresh is false so a bind only syncs the stored type and never reloads the
            // page.
            onUpdate(listener.getExploreListType(), false);
        }
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }
        @Override
        public void onPageSelected(int position) {
            try{
                // The type comes from the page now shown, not from the position argument, so it
                // always matches what is on screen.
                onUpdate(((ExploreViewInterface)((PageViewAdapter)vPager.getAdapter()).getPage(vPager.getCurrentItem())).getExploreListType(), false);
            }catch (Exception e){}
        }
        @Override
        public void onPageScrollStateChanged(int i) {

        }
        /**
         * Only the first value is used and the page is always refreshed. A null array is ignored;
         * an empty one throws and is swallowed.
         */
        @Override
        public void onUpdate(ExploreListType... exploreListTypes) {
            if (exploreListTypes != null) {
                try{
                    onUpdate(exploreListTypes[0], true);
                }catch (Exception e){}
            }
        }
        /**
         * If the requested type is already on the current page, it is stored and the page reloads
         * only when needRefresh is true. Otherwise MEETUP jumps to page 0 and WHERETO only records
         * the type without moving the pager. Other values change nothing, but
         * meetupTabUpdateInterface is still notified.
         */
        public void onUpdate(ExploreListType exploreListType, boolean needRefresh) {
            try{
                ExploreViewInterface page = ((ExploreViewInterface)((PageViewAdapter)vPager.getAdapter()).getPage(vPager.getCurrentItem()));
                if(exploreListType == page.getExploreListType()){
                    listener.setExploreListType(page.getExploreListType());
                    if(needRefresh)
                        page.onRefresh();
                }else{
                    switch (exploreListType){
                        case WHERETO:
                            listener.setExploreListType(ExploreListType.WHERETO);
                            break;
                        case MEETUP:
                            listener.setExploreListType(ExploreListType.MEETUP);
                            // setCurrentItem(0) makes the ViewPager call onPageSelected when the
                            // page actually changes, which calls onUpdate again with the new
                            // page's type and needRefresh false.
                            vPager.setCurrentItem(0);
                            break;
                    }
                }
                // meetupTabUpdateInterface starts null; until it is set this throws, and the catch
                // swallows it after the type has already been stored.
                meetupTabUpdateInterface.onUpdate();
            }catch (Exception e){}
        }
    }

    public class MainTabChatViewHolder extends MainTabViewHolder {
        MainTabChatViewHolder(View view) {
            super(view);
        }
        @Override
        void initUI() {
            vPager.setAdapter(new PageViewAdapter(listener.getChatPages()));
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    public class MainTabArticleViewHolderV2 extends RecyclerView.ViewHolder implements UpdateValueInterface<String>, SwipeRefreshLayout.OnRefreshListener
    {
        View view;
        private ItemArticleListV2Binding binding;
        private ArticleListAdapter adapter;
        private ArticleTopListAdapter articleTopListAdapter;
        private CustomItemDecoration itemDecoration;
        private PostListFilterAdapter filterAdapter;
        private LinearLayoutManager linearLayoutManager;

        public MainTabArticleViewHolderV2(ItemArticleListV2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // AppBarLayout reports offset 0 when fully expanded and a negative value while
                    // collapsing, so pull-to-refresh only works with the bar fully open.
                    if (verticalOffset >= 0) {
                        binding.laySwipe.setEnabled(true);
                    }
                    else {
                        binding.laySwipe.setEnabled(false);
                    }
                }
            });

            binding.laySwipe.setOnRefreshListener(this);
            binding.laySwipe.setColorSchemeResources(R.color.ci_color_orange);
            // These offsets are raw pixels; they do not go through pixelTransfer.
            binding.laySwipe.setProgressViewOffset(true,30,150);

            //top sub titles
            itemDecoration = new CustomItemDecoration();
            // This one decoration instance is added to both rvTop and rvSub.
            itemDecoration.setPadding(
                    pixelTransfer.getPixel(15),
                    pixelTransfer.getPixel(15),
                    pixelTransfer.getPixel(8),
                    pixelTransfer.getPixel(8));
            itemDecoration.setFixStartEnd(true);

            articleTopListAdapter = new ArticleTopListAdapter(binding.getRoot().getContext());
            articleTopListAdapter.setOnItemClick(new ArticleTopListAdapter.OnItemClickListener() {
                @Override
                public void onArticleClick(String articleTopID, ImageView ivCover, String link) {
                    listener.onOpenPost(articleTopID, ivCover, link);
                }

                @Override
                public void openVipCenter() {
                    ((BaseActivity)listener.getBaseInterface().getContext()).onPurchaseSubscription();
                }
            });

            binding.rvTop.setLayoutManager(new LinearLayoutManager(listener.getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvTop.setAdapter(articleTopListAdapter);
            binding.rvTop.addItemDecoration(itemDecoration);
            articleTopListAdapter.addData();

            // The top holder below writes this same field, so whichever holder was built last
            // receives filter changes.
            postListFilterChangeInterface = this;

            //sub titles
            PixelTransfer transfer = new PixelTransfer(itemView.getContext());
            filterAdapter = new PostListFilterAdapter();
            filterAdapter.setOnItemClick(new PostListFilterAdapter.OnItemClick() {
                @Override
                public void onTagClick(PostListFilterType tag) {
                    try{
                        Bundle bundle = new Bundle();
                        // Each tag logs one event under the same event name. A tag not listed logs
                        // nothing.
                        switch (tag){
                            case hot:
                                bundle.putString("點擊", "熱門");
                                listener.getBaseInterface().gaEvent("貼文列表", bundle);
                                break;
                            case newest:
                                bundle.putString("點擊", "最新");
                                listener.getBaseInterface().gaEvent("貼文列表", bundle);
                                break;
                            case related:
                                bundle.putString("點擊", "相關");
                                listener.getBaseInterface().gaEvent("貼文列表", bundle);
                                break;
                            case collected:
                                bundle.putString("點擊", "收藏");
                                listener.getBaseInterface().gaEvent("貼文列表", bundle);
                                break;
                        }
                    }catch (Exception e){
                    }
                    // Kept in its own try so the list still reloads if analytics fails. The
                    // category is the tag's string form.
                    try{ adapter.setCategory(tag +""); adapter.addData(); }catch (Exception e){}
                }
            });
            binding.rvSub.setLayoutManager(new LinearLayoutManager(listener.getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.rvSub.setAdapter(filterAdapter);
            binding.rvSub.addItemDecoration(itemDecoration);
            filterAdapter.addData();

            //article list
            view = itemView;
            linearLayoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false);
            adapter = new ArticleListAdapter();
            adapter.setListener(new ArticleListAdapter.ArticleListAdapterListener() {
                @Override
                public void onButtonGray() {
                }

                @Override
                public void onButtonYellow(String category) {
                    try{
                        // Any yellow-button press moves the filter back to its first entry; the
                        // category argument is ignored.
                        filterAdapter.setSelectedPosition(0);
                    }catch (Exception e){}
                }

                @Override
                public void onArticleClick(String articleTopID, ImageView ivCover, String link) {
                    try{
                        listener.onOpenPost(articleTopID, ivCover, link);
                    }catch (Exception e){}
                }

                @Override
                public void onApplyEGP(EGPCache egpCache) {
                    // With no cache there is nothing to show, so no dialog opens.
                    if (egpCache == null) { return; }

                    HintEgpApplyDialog hintEgpApplyDialog = new HintEgpApplyDialog(listener.getContext());
                    hintEgpApplyDialog.setEgpCache(egpCache);
                    hintEgpApplyDialog.setDialogListener(cache -> toApplyEgp(cache));
                    hintEgpApplyDialog.initDialog(listener.getContext());
                    hintEgpApplyDialog.show(listener.getBaseInterface().getScreenShot());
                }

                // Each field sits in its own try, so a missing body or field only drops that
                // extra. The apply screen still opens.
                protected void toApplyEgp(EGPCache egpCache) {
                    Bundle bundle = new Bundle();
                    try {
                        bundle.putString("name", egpCache.getBody().getName());
                    } catch (Exception e) { }
                    try {
                        bundle.putString("tel", egpCache.getBody().getTel());
                    } catch (Exception e) { }
                    try {
                        bundle.putString("email", egpCache.getBody().getEmail());
                    } catch (Exception e) { }
                    try {
                        bundle.putString("job", egpCache.getBody().getJob());
                    } catch (Exception e) { }

                    Intent intent = new Intent(listener.getContext(), EgpApplyActivity.class);
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    listener.getContext().startActivity(intent);
                }
            });
            binding.rvList.setLayoutManager(linearLayoutManager);
            binding.rvList.setAdapter(adapter);

            // This local shadows the field: the article list gets its own decoration with
            // different padding.
            CustomItemDecoration itemDecoration = new CustomItemDecoration();
            itemDecoration.setPadding(0, transfer.getPixel(16), transfer.getPixel(16), transfer.getPixel(16));
            binding.rvList.addItemDecoration(itemDecoration);
            binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });

            // Data is loaded when the holder is built, not in bindView, so rebinding does not
            // reload the list.
            adapter.addData();

            try{ onUpdate(String.valueOf(PostListFilterType.values()[0])); }catch (Exception e){}
        }

        @Override
        public void onUpdate(String... strings) {

        }

        @Override
        public void onRefresh() {
            //refresh data
            try{
                // Both lists are reloaded, and the spinner is cleared as soon as these calls
                // return.
                adapter.addData();
                articleTopListAdapter.addData();
                binding.laySwipe.setRefreshing(false);
            }catch (Exception e){}
        }

        void bindView(int position) {
            // Binding only exposes this holder as the adapter's article list refresh listener.
            articleListRefreshListener = this;
        }
    }

    public class MainTabArticleTopViewHolder extends RecyclerView.ViewHolder implements UpdateValueInterface<String> {
        View view;
        private PostListFilterAdapter filterAdapter;
        private RecyclerView rvSub;
        private CustomItemDecoration itemDecoration;
        MainTabArticleTopViewHolder(View view) {
            super(view);

            // Shares postListFilterChangeInterface with MainTabArticleTopViewHolder; the last
            // holder built wins.
            postListFilterChangeInterface = this;

            //sub titles
            PixelTransfer pixelTransfer = new PixelTransfer(view.getContext());
            itemDecoration = new CustomItemDecoration();
            itemDecoration.setPadding(
                    pixelTransfer.getPixel(15),
                    pixelTransfer.getPixel(15),
                    pixelTransfer.getPixel(8),
                    pixelTransfer.getPixel(8));
            filterAdapter = new PostListFilterAdapter();
            filterAdapter.setOnItemClick(new PostListFilterAdapter.OnItemClick() {
                @Override
                public void onTagClick(PostListFilterType tag) {
                    // A tag click is forwarded only while postListFilterUpdateInterface is set.
                    if (null != postListFilterUpdateInterface) {
                        postListFilterUpdateInterface.onUpdate(tag + "");
                    }
                }
            });
            rvSub = view.findViewById(R.id.rvSub);
            rvSub.setLayoutManager(new LinearLayoutManager(listener.getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvSub.setAdapter(filterAdapter);
            rvSub.addItemDecoration(itemDecoration);

            filterAdapter.addData();
        }
        void bindView(int position) {

        }

        @Override
        public void onUpdate(String... strings) {
            // The arguments are ignored; the filter chips are just redrawn.
            filterAdapter.notifyDataSetChanged();
        }
    }

    public class LegislationViewHolder extends SubTitleCenterViewHolder {
        LegislationViewHolder(View view) {
            super(view);
        }
        @Override
        void bindView(int position) {
            super.bindView(position);
            tvTitle.setGravity(Gravity.CENTER);
            tvTitle.setTextAppearance(R.style.CustomText_10sp);
        }
    }

    /**
     * Subclasses supply the icon, the text and the click wiring; setListner runs on every bind.
     */
    abstract class ListNumberViewHolder extends RecyclerView.ViewHolder implements UpdateValueInterface<Integer>{
        int mPosition;
        View view;
        ImageView ivIcon;
        SkeletonTextView tvText;

        ListNumberViewHolder(View view) {
            super(view);
            this.view = view;
            tvText = (SkeletonTextView) view.findViewById(R.id.tvText);
            ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
        }
        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding((int)pixelTransfer.getPixel(item.getpLeft()), (int)pixelTransfer.getPixel(item.getpTop()), (int)pixelTransfer.getPixel(item.getpRight()), (int)pixelTransfer.getPixel(item.getpBottom()));

            ivIcon.setImageResource(getIconRes());
            tvText.setText(getText());
            setListner();
        }

        abstract  int getIconRes();

        abstract  String getText();

        abstract void setListner();

        @Override
        public abstract void onUpdate(Integer... integers);
    }

//    ***** ***** ***** Start InterestViewHolder ***** ***** *****

    public class InterestPickRvListViewHolder extends RecyclerView.ViewHolder implements MutiSelectAdapter.AdapterListener, MutiSelectAdapter.MeetupTagTypeListener {

        View view;
        int mPosition;
        int vHeight = 0;
        RecyclerView rvList;
        boolean isLast = false;


        MutiSelectAdapter adapter;
        Boolean canScroll = true;
        InterestPickRvListViewHolder(View view) {
            super(view);
            this.view = view;

            rvList = view.findViewById(R.id.rvList);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );

            adapter = new MutiSelectAdapter(listener.getContext());
            adapter.setListener(this);

            adapter.setMeetupTagTypeListener(this);

            // Vertical scrolling of the inner list follows canScroll, which starts as true.
            LinearLayoutManager llm = new LinearLayoutManager(view.getContext()){
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };
            llm.setAutoMeasureEnabled(true);
            llm.setOrientation(RecyclerView.VERTICAL);

            // isLast is true when the list cannot scroll further down. It is re-evaluated on every
            // scroll-state change.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if(!recyclerView.canScrollVertically(1)){
                        LogHandler.LogE("scroll", "last");
                        isLast = true;
                    }else{
                        LogHandler.LogE("scroll", "not last");
                        isLast = false;
                    }
                }
            });
            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(llm);
            rvList.setAdapter(adapter);

            // The height is computed once per holder and reused on later binds. Example: box 2000,
            // used 600 and getPixel(110) = 330 give a height of 1070.
            if (vHeight == 0) {
                float boxHeight = listener.getBoxHeight();
                float usingHeight = listener.getUsingHeight();
                vHeight = (int) (boxHeight - usingHeight - pixelTransfer.getPixel(110));
            }

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);

            adapter.init();

            adapter.showMeetupTagTypes(RawResHandler.getMeetupCategory(view.getContext()));
        }


        @Override
        public boolean onSelect(String mName, String mCode) {
            LogHandler.LogE("onSelect", mName + "," + mCode);
            return listener.onInterestSelect(mName, mCode);
        }

        @Override
        public boolean isSelected(String mCode) {
            LogHandler.LogE("isSelected", mCode);
            return listener.isInterestSelected(mCode);
        }

        @Override
        public int getLastPosition() {
            LinearLayoutManager layoutManager = (LinearLayoutManager) rvList.getLayoutManager();
            return layoutManager.findLastCompletelyVisibleItemPosition();
        }

        @Override
        public int getFirstPosition() {
            LinearLayoutManager layoutManager = (LinearLayoutManager) rvList.getLayoutManager();
            return layoutManager.findFirstCompletelyVisibleItemPosition();
        }
    }

//    ***** ***** ***** Start InputTelViewHolder ***** ***** *****

    public class InputTelViewHolder extends RecyclerView.ViewHolder implements TextWatcher, SmsListener, CheckEnableListener {
        int mPosition;
        boolean isHintBg = false;

        ViewRegisterV5Page1Binding binding;
        InputTelViewHolder(ViewRegisterV5Page1Binding vBinding) {
            super(vBinding.getRoot());

            binding = vBinding;
        }

        void bindView(int position) {
            mPosition = position;
            // The watcher is attached before the cached number is set below. Restoring it
            // therefore fires afterTextChanged, which writes the same value back to the listener
            // cache.
            binding.vInclude.etTel.addTextChangedListener(this);


            String countryCode = listener.getCacheCountryCode();
            String tel = listener.getCachePhone();


            binding.vInclude.llCountryCode.setOnClickListener(v -> {
                onCallShowCountryPick();
            });

            binding.vInclude.tvSymbol.setOnClickListener(v -> {
                onCallShowCountryPick();
            });

            binding.vInclude.tvCountryCode.setOnClickListener(v -> {
                onCallShowCountryPick();
            });

            SDK_N_MRI_Handler.onEditTextCantInput(listener.getBaseInterface().getContext(), binding.getRoot(), binding.vInclude.etTel, 3);


            // Empty or a bare "+" means no usable code, so the listener is asked for one.
            // Otherwise the cached code is shown with its flag.
            if (countryCode.equals("") || countryCode.equals("+")) {
                listener.requestUserCountryCode();
            } else {
                setContryCodeFromSim(countryCode);
            }

            binding.vInclude.etTel.setText(tel);

            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Clicks act only while the button is enabled, which checkEnableStatus
                        // controls.
                        if (listener != null && binding.btnNext.isEnabled()) {
                            listener.onCheckPhoneNumberDone();
                        }
                    } catch (Exception e) {

                    }
                }
            });

            // This holder registers itself before the check, so the check reads this holder's
            // own fields.
            smsListenesr = this;
            phoneNumberBtnListene = this;
            checkEnableStatus();
        }

        @Override
        public void checkEnableStatus() {
            try {
                if (smsListenesr != null) {
                    smsListenesr.setHintBg();
                    // Next is enabled only when both the country code text and the national number
                    // are non-empty. Hint backgrounds are refreshed first so both reflect the same
                    // state.
                    binding.btnNext.setEnabled(!smsListenesr.getCountryCode().equals("") && !smsListenesr.getNationalNumber().equals(""));
                } else binding.btnNext.setEnabled(false);
            } catch (Exception e) {

            }

        }

        @Override
        public void setContryCodeFromSim(String contryCode) {

            try {

                // Any value longer than three characters, counting a leading "+", is treated as no
                // code: the flag lookup is skipped and both text views are cleared.
                if (contryCode.length() > 3) contryCode = "";
                String emoji = listener.getEmoji();
                try {
                    // A flag is derived only when the listener has no emoji and a code exists. "+"
                    // is stripped, the digits are parsed and mapped to a region, then to a flag. A
                    // parse or lookup failure is swallowed and the listener's emoji is shown
                    // unchanged.
                    if (emoji.equals("") && !contryCode.equals("")) {
                        String temp = contryCode.replace("+", "");
                        int countryCodeCode = Integer.valueOf(temp);
                        String iso = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(countryCodeCode);
                        emoji = PhoneNumberHandler.isoCodeToEmojiFlag(iso);
                    }
                } catch (Throwable e) {

                }
                binding.vInclude.tvSymbol.setText(emoji);
                binding.vInclude.tvCountryCode.setText(contryCode);

            } catch (Exception e) {}
        }

        /**
         * The keyboard is hidden before the country picker is requested.
         */
        private void onCallShowCountryPick() {
            try {
                dismissIMM(binding.vInclude.etTel);
                if (listener != null) listener.onShowCountryPick();
            } catch (Exception e) {}
        }

        /**
         * The first call only arms isHintBg and paints nothing, so empty fields turn red only from
         * the second check onward. An empty country code or number gets the red edge; a filled one
         * gets the thin gray edge.
         */
        @Override
        public void setHintBg() {
            try {
                if (isHintBg) {
                    if(binding.vInclude.tvCountryCode.getText().toString().equals(""))
                        binding.vInclude.llCountryCode.setBackgroundResource(R.drawable.bg_red_edge_red_25dp);
                    else binding.vInclude.llCountryCode.setBackgroundResource(R.drawable.bg_thin_gray_25dp);

                    if (binding.vInclude.etTel.getText().toString().equals("")){
                        binding.vInclude.llTel.setBackgroundResource(R.drawable.bg_red_edge_red_25dp);

                    } else binding.vInclude.llTel.setBackgroundResource(R.drawable.bg_thin_gray_25dp);



                } else isHintBg = true;
            } catch (Exception e) {

            }

        }

        @Override
        public String getCountryCode() {
            try {return binding.vInclude.tvCountryCode.getText().toString(); } catch (Exception e) { return ""; }
        }

        @Override
        public String getNationalNumber() {
            try { return binding.vInclude.etTel.getText().toString(); } catch (Throwable e) { return ""; }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            try {
                // An emptied number hides the keyboard. Any other text keeps focus on the field.
                // Either way the cache and the Next button are updated.
                if (binding.vInclude.etTel.getText().toString().equals("")) {
                    dismissIMM(binding.vInclude.etTel);
                } else binding.vInclude.etTel.requestFocus();

                if (listener != null) listener.setCachePhone(binding.vInclude.etTel.getText().toString());
                if (phoneNumberBtnListene != null) phoneNumberBtnListene.checkEnableStatus();
            } catch (Exception e) {

            }

        }
    }

//    ***** ***** ***** Start InputSelfIntroductionViewHolder ***** ***** *****

    public class InputSelfIntroductionViewHolder extends RecyclerView.ViewHolder implements TextWatcher {
        View view;
        TextView tvTitle, tvMust, tvCounter;
        EditText etInput;
        ImageView ivBottomLine;
        Button btnTool;

        int mPosition;
        int vHeight = 0;

        InputSelfIntroductionViewHolder(View view) {
            super(view);
            this.view = view;
            tvTitle = view.findViewById(R.id.tvTitle);
            tvMust = view.findViewById(R.id.tvMust);
            tvCounter = view.findViewById(R.id.tvCounter);
            etInput = view.findViewById(R.id.etInput);
            ivBottomLine = view.findViewById(R.id.ivBottomLine);
            btnTool = view.findViewById(R.id.btnTool);
        }

        void bindView(int position) {
            mPosition = position;

            ThisItem item = itemList.get(position);

            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );

            etInput.setGravity(Gravity.TOP | Gravity.LEFT);
            etInput.setSingleLine(false);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) etInput.getLayoutParams();
            layoutParams.weight = 1;
            etInput.setLayoutParams(layoutParams);

            ivBottomLine.setVisibility(View.GONE);

            etInput.removeTextChangedListener(this);
            etInput.addTextChangedListener(this);

            tvTitle.setText(item.getTextCache());
            etInput.setHint(item.getTextCache_2());

            etInput.setText(listener.onGetSelfIntroduction());

            etInput.setOnClickListener(v -> {
                try {
                    // Scrolling this row into place and focusing the input happen 100 ms after the
                    // click. Failures are ignored.
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                listener.onScrollToPosition(mPosition);
                                etInput.requestFocus();
                            } catch (Exception e) {
                            }
                        }
                    }, 100);
                } catch (Exception e) {
                }
            });

            SDK_N_MRI_Handler.onEditTextCantInput(listener.getBaseInterface().getContext(), view, etInput, 1);

            String strBtn = item.getTextCache_3();
            btnTool.setText(strBtn);
            btnTool.setVisibility(View.VISIBLE);
            btnTool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSelfGenerator();
                }
            });

            // Same one-time sizing as the interest list, reserving getPixel(90) instead. Example:
            // 2000 - 600 - 270 = 1130.
            if (vHeight == 0) {
                float boxHeight = listener.getBoxHeight();
                float usingHeight = listener.getUsingHeight();
                vHeight = (int) (boxHeight - usingHeight - pixelTransfer.getPixel(90));
            }

            ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();
            layoutParams1.height = vHeight;
            view.setLayoutParams(layoutParams1);
        }

        public void onSelfGenerator() {
            try {
                if (listener != null) listener.onSelfGenerator();
            } catch (Exception e) {

            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                int counter = etInput.getText().toString().length();
                tvCounter.setText(counter + "");
                // getIntCache of this row is the length limit. Example: with a limit of 150, the
                // 151st character turns the counter, text and line red and shows the counter. At
                // 150 or fewer the counter is hidden again.
                int maxLength = itemList.get(mPosition).getIntCache();

                if (counter > maxLength) {
                    tvCounter.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                    etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                    ivBottomLine.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                    tvCounter.setVisibility(View.VISIBLE);
                } else {
                    tvCounter.setVisibility(View.INVISIBLE);
                    tvCounter.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_gray));
                    etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                    ivBottomLine.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_light_gray));

                }
                // The text is stored on every change, including while it is over the limit.
                listener.onSetSelfIntroduction(etInput.getText().toString());
                if (aboutMeBtnListenet != null) aboutMeBtnListenet.checkEnableStatus();
            } catch (Exception e) {

            }

        }
    }

//    ***** ***** ***** Start InputOccupationViewHolder ***** ***** *****

    public class InputOccupationViewHolder extends RecyclerView.ViewHolder implements UpdateValueInterface<String> {
        View view;
        TextView tvTitle, tvMust;
        TextView tvInput;
        ImageView ivBottomLine;

        int mPosition;

        InputOccupationViewHolder(View view) {
            super(view);
            this.view = view;
            tvTitle = view.findViewById(R.id.tvTitle);
            tvMust = view.findViewById(R.id.tvMust);
            tvInput = view.findViewById(R.id.tvInput);
            ivBottomLine = view.findViewById(R.id.ivBottomLine);
        }

        void bindView(int position) {
            mPosition = position;

            ThisItem item = itemList.get(position);

            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom())
            );

            tvTitle.setText(item.getTextCache());
            tvInput.setHint(item.getTextCache_2());

            // Shows the cached occupation through onUpdate, which also re-checks the about-me
            // button.
            onUpdate(listener.onGetOccupation());

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickThis();
                }
            });

            // Registers this holder so occupation pick results reach the most recently bound row.
            occupationPickListener = this;
        }

        public void onClickThis() {
            try {
                if (listener != null) {
                    dismissIMM(view);
                    listener.onPickOccupation();
                }
            } catch (Exception e) {}
        }


        @Override
        public void onUpdate(String... strings) {
            try {
                if (strings != null) {
                    tvInput.setText(strings[0]);
                } else {
                    tvInput.setText("");
                }
                if (aboutMeBtnListenet != null) aboutMeBtnListenet.checkEnableStatus();
            } catch (Exception e) {

            }
        }
    }

    public class InputJobViewHolder extends RecyclerView.ViewHolder implements TextWatcher {
        View view;
        int mPosition;
        TextView tvTitle;
        TextView tvMust;
        TextView tvCounter;
        EditText etInput;
        ImageView ivBottomLine;

        InputJobViewHolder(View v) {
            super(v);
            view = v;
            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            tvMust = (TextView) v.findViewById(R.id.tvMust);
            tvCounter = (TextView)  v.findViewById(R.id.tvCounter);
            etInput = (EditText) v.findViewById(R.id.etInput);
            ivBottomLine = (ImageView) v.findViewById(R.id.ivBottomLine);
        }

        void bindView(int position) {
            mPosition = position;

            final ThisItem item = itemList.get(position);

            //layout padding
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            etInput.addTextChangedListener(this);
            etInput.setOnEditorActionListener(onSingleLineEditorAction);
            etInput.setOnFocusChangeListener(MainViewAdapter.this);
            tvTitle.setText(item.getTextCache());
            etInput.setHint(item.getTextCache_2());
            // The listener is attached before setText, so restoring the stored description runs
            // afterTextChanged once and refreshes the counter and colors.
            etInput.setText(listener.onGetJobDescription());
            SDK_N_MRI_Handler.onEditTextCantInput(
                    listener.getBaseInterface().getContext(),
                    view,
                    etInput,
                    InputType.TYPE_CLASS_TEXT);
            // An empty field takes focus and opens the keyboard so input can start at once; a
            // filled one closes the keyboard.
            if (etInput.getText().toString().equals("")) {
                etInput.requestFocus();
                showIMM(etInput);
            } else {
                dismissIMM(etInput);
            }
        }

        @Override
        public void onTextChanged(CharSequence cs, int start, int before, int count) {}

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void afterTextChanged(Editable editable) {
            try{
                int value = etInput.getText().toString().length();
                tvCounter.setText(value + "");

                // The limit is exclusive. With a limit of 30, 30 characters stay neutral and 31
                // turn the counter, text and underline red. length() counts UTF-16 units, so a
                // character outside the BMP counts as 2.
                if(value > itemList.get(mPosition).getIntCache()) {
                    tvCounter.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                    etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                    ivBottomLine.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                    tvCounter.setVisibility(View.VISIBLE);
                } else {
                    // Below or at the limit the counter is hidden, so a count is only shown once
                    // the text is too long.
                    tvCounter.setVisibility(View.INVISIBLE);
                    tvCounter.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_gray));
                    etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                    ivBottomLine.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_light_gray));
                }

                listener.onSetJobDescription(etInput.getText().toString());

                // The about-me listener is optional, so a null check guards it; other failures in
                // this block are swallowed by the catch.
                if(aboutMeBtnListenet != null) aboutMeBtnListenet.checkEnableStatus();
            }catch (Exception e) {}
        }
    }

    public class InputInviteViewHolder extends RecyclerView.ViewHolder implements TextWatcher, UpdateToggleBtnListener {
        View view;
        int mPosition;
        TextView tvTitle;
        TextView tvMust;
        TextView tvCounter;
        EditText etInput;
        ImageView ivBottomLine;
        ToggleButton tBtnVerify;

        InputInviteViewHolder(View v) {
            super(v);
            view = v;
            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            tvMust = (TextView) v.findViewById(R.id.tvMust);
            tvCounter = (TextView)  v.findViewById(R.id.tvCounter);
            etInput = (EditText) v.findViewById(R.id.etInput);
            ivBottomLine = (ImageView) v.findViewById(R.id.ivBottomLine);
            tBtnVerify = (ToggleButton) v.findViewById(R.id.tBtnVerify);
        }

        void bindView(int position) {
            mPosition = position;

            final ThisItem item = itemList.get(position);

            //layout padding
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            tBtnVerify.setChecked(item.isBooleanCache());
            tvMust.setVisibility(View.INVISIBLE);
            tvCounter.setVisibility(View.INVISIBLE);
            etInput.addTextChangedListener(this);
            etInput.setOnEditorActionListener(onSingleLineEditorAction);
            tvTitle.setText(item.getTextCache());
            etInput.setHint(item.getTextCache_2());
            etInput.setText(listener.onGetInviteCode());
            SDK_N_MRI_Handler.onEditTextCantInput(
                    listener.getBaseInterface().getContext(),
                    view,
                    etInput,
                    InputType.TYPE_CLASS_TEXT);
            if (etInput.getText().toString().equals("")) {
                etInput.requestFocus();
                showIMM(etInput);
            } else {
                dismissIMM(etInput);
            }
            // A ToggleButton flips its own checked state when clicked, so the handler below first
            // puts it back to the cached value; only a successful verification may turn it on. A
            // request is sent only while the code is unverified.
            tBtnVerify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ToggleButton) v).setChecked(itemList.get(mPosition).isBooleanCache());

                    if (!itemList.get(mPosition).isBooleanCache() && listener != null) {
                        listener.onVerifyInviteCode(etInput.getText().toString(), new Callback<Void>() {
                            @Override
                            public void onResponse(Call<Void> call, Response<Void> response) {
                                // Logging sits in its own try so that a failure to build the raw
                                // text cannot stop the status handling below.
                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception e) {}

                                try {
                                    // Every status other than exactly 200 is handled as an unknown
                                    // code, including other 2xx codes.
                                    if (response.code() != HttpURLConnection.HTTP_OK) {
                                        getInviteCodeVeriftListener().onUpdate(false);
                                        listener.gaCustomScreenView("邀請碼不存在");
                                        listener.oneButtonDialog(
                                                R.drawable.failed,
                                                listener.getContext().getResources().getString(R.string.txt_verify_1),
                                                listener.getContext().getResources().getString(R.string.txt_verify_2),
                                                listener.getContext().getResources().getString(R.string.txt_confirm));
                                    } else {
                                        getInviteCodeVeriftListener().onUpdate(true);
                                    }
                                } catch (Exception e) {
                                    LogHandler.LogE("onVerifyInviteCode", e);
                                }

                                // Runs after either branch and after a caught exception, so a
                                // handled response always closes the loading dialog.
                                listener.dismissLoadingDialog();
                            }

                            @Override
                            public void onFailure(Call<Void> call, Throwable t) {
                                // Transport failures go only to the shared Retrofit failure
                                // handler; the verified flag is left as it was.
                                listener.onHandleRetrofitFailure(call.request().url().toString(), t);
                            }
                        });
                    }
                }
            });

            // The adapter keeps only one invite listener, so the most recently bound invite holder
            // replaces any earlier one.
            inviteCodeVeriftListener = this;
        }

        @Override
        public void onTextChanged(CharSequence cs, int start, int before, int count) {}

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void afterTextChanged(Editable editable) {
            try{
                listener.onSetInviteCode(etInput.getText().toString());

                // Any edit drops the verified flag, so a changed code has to be verified again
                // before the toggle shows as checked. Because setText in bindView also fires this
                // watcher, binding always leaves the flag false.
                itemList.get(mPosition).setBooleanCache(false);
                tBtnVerify.setChecked(itemList.get(mPosition).isBooleanCache());

                // refresh the enabled state of the mail info button
                mailInfoBtnListenet.checkEnableStatus();
            }catch (Exception e) {}
        }

        @Override
        public void onUpdate(Boolean... enable) {
            // Only enable[0] is read. An empty array throws inside the try and is ignored, leaving
            // the flag unchanged.
            if(enable != null) {
                try{
                    itemList.get(mPosition).setBooleanCache(enable[0]);
                    tBtnVerify.setChecked(itemList.get(mPosition).isBooleanCache());

                    // refresh the enabled state of the mail info button
                    mailInfoBtnListenet.checkEnableStatus();
                }catch (Exception e) {}
            }
        }

        @Override
        public boolean getChecked() {
            return itemList.get(mPosition).isBooleanCache();
        }
    }

    public class InputEmailViewHolder extends RecyclerView.ViewHolder implements TextWatcher, CheckEnableListener {
        int mPosition;
        ViewRegisterV5Page2Binding binding;

        InputEmailViewHolder(ViewRegisterV5Page2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(int position) {
            mPosition = position;

            final ThisItem item = itemList.get(position);

            // The watcher is attached before setText, so the restored email passes through
            // afterTextChanged and is trimmed and stored again.
            binding.etInput.addTextChangedListener(this);
            binding.etInput.setOnEditorActionListener(onSingleLineEditorAction);
            binding.etInput.setText(listener.onGetEmail());
            binding.etInput.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            SDK_N_MRI_Handler.onEditTextCantInput(
                    listener.getBaseInterface().getContext(),
                    binding.getRoot(),
                    binding.etInput,
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            if (binding.etInput.getText().toString().equals("")) {
                binding.etInput.requestFocus();
                showIMM(binding.etInput);
            } else {
                dismissIMM(binding.etInput);
            }
            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (listener != null && binding.btnNext.isEnabled()) {
                            listener.onRequestFirstSetpRgister();
                        }
                    } catch (Exception e) {
                    }
                }
            });

            binding.btnNext.setText(listener.getContext().getResources().getString(R.string.txt_confirm));
            // Called directly because mailInfoBtnListenet still points at a previous holder, or is
            // null, until the line below runs.
            checkEnableStatus();

            mailInfoBtnListenet = this;
        }

        @Override
        public void onTextChanged(CharSequence cs, int start, int before, int count) {}

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void afterTextChanged(Editable editable) {
            try{
                String str = binding.etInput.getText().toString();

                if(!str.equals("")) str = str.trim();

                // The limit applies to the trimmed text: 50 characters stays black, 51 turns red
                // even when the format check passes.
                if(str.length() <= 50 && StringFormatHandler.checkEmailFrom(str)) {
                    binding.etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_black));
                } else {
                    binding.etInput.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
                }

                // set email
                listener.onSetEmail(str);

                // refresh the enabled state of the mail info button
                if(mailInfoBtnListenet != null) mailInfoBtnListenet.checkEnableStatus();
            }catch (Exception e) {}
        }

        @Override
        public void checkEnableStatus() {
            if(listener != null) {
                binding.btnNext.setEnabled(listener.isEmailDone());
            }
        }
    }

    public class InputDivisionViewHolder extends RecyclerView.ViewHolder {
        View view;

        InputDivisionViewHolder(View v) {
            super(v);
            view = v;
        }

        void bindView(final int position) {
            ThisItem item = itemList.get(position);

            //layout padding
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
        }
    }

    public class IapMemberShipUpgradeViewHolder extends VipBroadViewHolder {
        public IapMemberShipUpgradeViewHolder(View v) {
            super(v);
        }

        @Override
        String getTitleText() {
            return listener.getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_1_1);
        }

        @Override
        String getBtnText() {
            return listener.getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_2);
        }

        @Override
        int getBtnTextColor() {
            return listener.getContext().getResources().getColor(R.color.ci_color_black);
        }

        @Override
        void onBtnClick() {

        }
    }

    public class IapMemberShipTopViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView ivBtn;

        IapMemberShipTopViewHolder(View v) {
            super(v);
            view = v;
            ivBtn = (ImageView) v.findViewById(R.id.ivBtn);
        }

        void bindView(int position) {
            ThisItem item = itemList.get(position);

            //layout padding
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        if(listener != null) {
                            listener.onShowProfileOption();
                        }
                    }catch (Exception e) {}
                }
            });
            // Unlike the click handler, this line has no null check, so binding needs a non-null
            // listener.
            view.setBackgroundColor(listener.getContext().getResources().getColor(R.color.ci_color_light_yellow));
        }
    }

    public class IapMemberShipHintViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        View view;
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvSubTitle;

        IapMemberShipHintViewHolder(View v) {
            super(v);
            view = v;
            ivIcon = (ImageView) v.findViewById(R.id.ivIcon);
            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            tvSubTitle = (TextView) v.findViewById(R.id.tvSubTitle);
        }

        public void bindView(int position) {
            mPosition = position;

            ThisItem item = itemList.get(position);

            //layout padding
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            // intCache is used here as a drawable resource id, unlike the input holders, where it
            // holds a length limit.
            ivIcon.setImageResource(item.getIntCache());
            tvTitle.setText(item.getTextCache());
            tvSubTitle.setText(item.getTextCache_2());
        }
    }

    public class IapMemberShipExpireViewHolder extends VipBroadViewHolder {
        public IapMemberShipExpireViewHolder(View v) {
            super(v);
        }

        @Override
        String getTitleText() {
            return listener.getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_1_2);
        }

        @Override
        String getBtnText() {
            // The expiry value from the listener is formatted into the button text.
            return listener.getContext().getResources().getString(R.string.txt_purchase_upgrade_membership_3, listener.currentUserVipExpire());
        }

        @Override
        int getBtnTextColor() {
            return listener.getContext().getResources().getColor(R.color.ci_color_orange);
        }

        @Override
        void onBtnClick() {

        }
    }

    public class HintAfterSignupViewHolder extends RecyclerView.ViewHolder implements ViewGalleryAdapter.AdapterListener, PageSwitchRecycleView.PageSwitchListener  {
        ItemGuideAfterSignupBinding binding;
        int mPosition;
        ViewGalleryAdapter adapter;

        HintAfterSignupViewHolder(ItemGuideAfterSignupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(int position) {
            mPosition = position;

            ThisItem item = itemList.get(position);

            // Each bind creates a new gallery adapter, so the pages always restart from the first
            // one.
            adapter = new ViewGalleryAdapter();
            adapter.setListener(this);

            // Default and selected dots are both black, so the selected page is not marked by
            // color.
            binding.pagePoint.setColorDefault(binding.getRoot().getContext().getResources().getColor(R.color.ci_color_black));
            binding.pagePoint.setColorSelect(binding.getRoot().getContext().getResources().getColor(R.color.ci_color_black));
            // The dot count follows the new gallery adapter's item count, and the first dot is
            // selected to match the list starting at page 0.
            binding.pagePoint.setPointSize(adapter.getItemCount());
            binding.pagePoint.setCurrentPoint(0);

            binding.rvList.setPageSwitchListener(this);
            binding.rvList.setAdapter(adapter);
        }

        @Override
        public void onLock() { }

        @Override
        public void onUnLock() { }

        @Override
        public void onSwitch() {
            // The cast requires rvList to use a CustomLinearLayoutManager. When no page is
            // completely visible this returns RecyclerView.NO_POSITION (-1).
            binding.pagePoint.setCurrentPoint(((CustomLinearLayoutManager)binding.rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        }

        /**
         * Registration finishes when the follow dialog is dismissed, or straight away if building
         * or showing the dialog throws, so onFinishRegister is reached either way.
         */
        @Override
        public void onNext() {
            try {
                DialogRecommendFollow dialogFollow = new DialogRecommendFollow(binding.getRoot().getContext()) {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        super.onDismiss(dialog);
                        listener.onFinishRegister();
                    }
                };
                dialogFollow.setBaseInterface(listener.getBaseInterface());
                dialogFollow.initDialog(binding.getRoot().getContext());
                dialogFollow.show();
            } catch (Exception e) {
                listener.onFinishRegister();
            }
        }
    }

    // View holder
    public class GoStepTwoViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;
        int vHeight = 0;

        TextView btnNext;

        GoStepTwoViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;

            btnNext = view.findViewById(R.id.btnNext);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(mPosition);

            final GoStepTwoViewHolder myHolder = this;

            // Each padding value is passed through pixelTransfer and cast to int, so fractions are
            // truncated, for example 10.7 becomes 10.
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            btnNext.setOnClickListener((v) -> {
                try {
                    // The listener is skipped while the button is disabled. Scrolling is turned
                    // off after the interests screen is requested.
                    if (listener != null && myHolder.btnNext.isEnabled()) {
                        listener.onSettingInterests();
                        listener.setCanScroll(false);
                    }
                } catch (Exception ignore) {
                }
            });

            btnNext.setText(listener.getContext().getResources().getString(R.string.txt_register_40));

            btnNext.setEnabled(true);
        }
    }

    public class FullScreenAdViewHolder extends RecyclerView.ViewHolder {
        View view;
        ImageView ivAdImage;
        TextView tvCounter;

        int mPosition;
        int countStamp = 3;
        private Handler animeHandler = null;

        FullScreenAdViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;

            ivAdImage = view.findViewById(R.id.ivAdImage);
            tvCounter = view.findViewById(R.id.tvCounter);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(mPosition);

            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            ivAdImage.setImageBitmap(item.getBitmap());

            // The handler is created only on the first bind of this holder, so a rebind keeps the
            // running countdown. From countStamp 3 the label reads 3, 2, 1 and 0 one second apart,
            // and onAdFinish fires on the fourth tick, about 4 seconds after bind.
            if (animeHandler == null) {
                // Counts down once a second, then finishes the ad
                animeHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (countStamp <= 0) {
                            tvCounter.setText(listener.getContext().getResources().getString(R.string.txt_skip));
                            try {
                                onRequest();
                            } catch (Exception ignore) {
                            }
                        } else {
                            countStamp--;
                            tvCounter.setText(countStamp + listener.getContext().getResources().getString(R.string.txt_ss));
                            try {
                                animeHandler.sendEmptyMessageDelayed(0, 1000);
                            } catch (Exception ignore) {
                            }
                        }
                    }
                };

                tvCounter.setText(countStamp + listener.getContext().getResources().getString(R.string.txt_ss));
                tvCounter.setVisibility(View.VISIBLE);
                animeHandler.sendEmptyMessageDelayed(0, 1000);
            }

            ivAdImage.setOnClickListener(view -> {
                try {
                    // Removing the pending tick and clearing the field stops the countdown, so
                    // onAdFinish comes only from this tap.
                    if (animeHandler != null) animeHandler.removeCallbacksAndMessages(null);
                    animeHandler = null;
                    onRequest();
                } catch (Exception ignore) {
                }
            });
        }

        /**
         * The ad ends either through the countdown or through a tap on the image.
         */
        private void onRequest() {
            listener.onAdFinish();
        }
    }

    public class FirstStepDoneTopViewHolder extends RecyclerView.ViewHolder {
        View view;
        CirclePhoto ivPhoto;
        CardView vCard;

        FirstStepDoneTopViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            ivPhoto = view.findViewById(R.id.ivPhoto);
            vCard = view.findViewById(R.id.vCard);
        }

        void bindView(int position) {
            ThisItem item = itemList.get(position);

            // The holder may be reused, so the VIP state is reset on each bind.
            ivPhoto.setVip(false);

            try {
                // With no cached photo URL the card is hidden. Otherwise the photo loads with a
                // gray user icon as its placeholder. Any failure leaves the card as it was.
                if (PrefConstant.getUserPhotoCacheUrl(listener.getContext()).equals("")) {
                    vCard.setVisibility(View.GONE);
                } else {
                    vCard.setVisibility(View.VISIBLE);
                    Glide.with(listener.getContext())
                            .asBitmap()
                            .centerCrop()
                            .placeholder(R.drawable.icon_user_gray)
                            .load(PrefConstant.getUserPhotoCacheUrl(listener.getContext()))
                            .into(ivPhoto);
                }
            } catch (Exception ignore) {
            }
        }
    }

    public class EngageTagsViewHolder extends RecyclerView.ViewHolder {
        private ItemEngageTagsBinding binding;
        int mPosition;

        EngageTagsViewHolder(ItemEngageTagsBinding b) {
            super(b.getRoot());
            binding = b;
        }

        void bindView(final int position) {
            mPosition = position;
            ThisItem item = itemList.get(mPosition);

            // Closing the box goes to the same interests step as the next button on the step-two
            // row.
            binding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSettingInterests();
                }
            });

            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSetAdditionalMatchPage();
                }
            });

            // Both raw files are parsed on every bind. The types list must hold at least 7
            // entries. Entry i pairs with a fixed tag list: food, sports, movie, music, creature,
            // travel, hobby.
            SetEngageTagsActivity.EngageTypes engageTypes = new Gson().fromJson(RawResHandler.getRawToJsonString(binding.getRoot().getContext(), R.raw.engaga_types), SetEngageTagsActivity.EngageTypes.class);
            SetEngageTagsActivity.EngageTags engageTags = new Gson().fromJson(RawResHandler.getRawToJsonString(binding.getRoot().getContext(), R.raw.engaga_tags), SetEngageTagsActivity.EngageTags.class);

            // The holder is recycled, so the chips from an earlier bind are cleared before the
            // tags and the add chip are rebuilt.
            binding.vFlexbox1.removeAllViews();
            binding.vFlexbox1.setTag(engageTypes.getTypes().get(0).getKey());
            binding.tv1.setText(engageTypes.getTypes().get(0).getName());
            for (String tag : mergeTags(engageTypes.getTypes().get(0).getKey(), engageTags.getFood())) {
                onAddTag(binding.vFlexbox1, tag);
            }
            onAddTagEdit(binding.vFlexbox1);

            binding.vFlexbox2.removeAllViews();
            binding.vFlexbox2.setTag(engageTypes.getTypes().get(1).getKey());
            binding.tv2.setText(engageTypes.getTypes().get(1).getName());
            for (String tag : mergeTags(engageTypes.getTypes().get(1).getKey(), engageTags.getSports())) {
                onAddTag(binding.vFlexbox2, tag);
            }
            onAddTagEdit(binding.vFlexbox2);

            binding.vFlexbox3.removeAllViews();
            binding.vFlexbox3.setTag(engageTypes.getTypes().get(2).getKey());
            binding.tv3.setText(engageTypes.getTypes().get(2).getName());
            for (String tag : mergeTags(engageTypes.getTypes().get(2).getKey(), engageTags.getMovie())) {
                onAddTag(binding.vFlexbox3, tag);
            }
            onAddTagEdit(binding.vFlexbox3);

            binding.vFlexbox4.removeAllViews();
            binding.vFlexbox4.setTag(engageTypes.getTypes().get(3).getKey());
            binding.tv4.setText(engageTypes.getTypes().get(3).getName());
            for (String tag : mergeTags(engageTypes.getTypes().get(3).getKey(), engageTags.getMusic())) {
                onAddTag(binding.vFlexbox4, tag);
            }
            onAddTagEdit(binding.vFlexbox4);

            binding.vFlexbox5.removeAllViews();
            binding.vFlexbox5.setTag(engageTypes.getTypes().get(4).getKey());
            binding.tv5.setText(engageTypes.getTypes().get(4).getName());
            for (String tag : mergeTags(engageTypes.getTypes().get(4).getKey(), engageTags.getCreature())) {
                onAddTag(binding.vFlexbox5, tag);
            }
            onAddTagEdit(binding.vFlexbox5);

            binding.vFlexbox6.removeAllViews();
            binding.vFlexbox6.setTag(engageTypes.getTypes().get(5).getKey());
            binding.tv6.setText(engageTypes.getTypes().get(5).getName());
            for (String tag : mergeTags(engageTypes.getTypes().get(5).getKey(), engageTags.getTravel())) {
                onAddTag(binding.vFlexbox6, tag);
            }
            onAddTagEdit(binding.vFlexbox6);

            binding.vFlexbox7.removeAllViews();
            binding.vFlexbox7.setTag(engageTypes.getTypes().get(6).getKey());
            binding.tv7.setText(engageTypes.getTypes().get(6).getName());
            for (String tag : mergeTags(engageTypes.getTypes().get(6).getKey(), engageTags.getHobby())) {
                onAddTag(binding.vFlexbox7, tag);
            }
            onAddTagEdit(binding.vFlexbox7);

            unlessOneTag();
        }

        private void unlessOneTag() {
            // Next is enabled only while at least one tag is selected. Every add, remove or rebind
            // calls this again.
            binding.btnNext.setEnabled(getSelectedTags().size() > 0);
        }

        /**
         * Returns the constant names in file order, then this group's selected tags that are not
         * constants. For example, constants [A, B] with selected food tags [B, X] give [A, B, X].
         * Duplicate selected names are not merged with each other.
         */
        private ArrayList<String> mergeTags(String group, List<SetEngageTagsActivity.Item> list) {
            ArrayList<String> result = new ArrayList<>();
            HashSet<String> constantSet = new HashSet<>();

            for (SetEngageTagsActivity.Item item : list) {
                result.add(item.getName());
                constantSet.add(item.getName());
            }

            for (MemberTag tag : getSelectedTags()) {
                if (!tag.getGroup().equals(group)) {
                    continue;
                }

                if (constantSet.contains(tag.getTag())) {
                    continue;
                }

                result.add(tag.getTag());
            }

            return result;
        }

        /**
         * A tag matches only when both its group and its name are equal, so the same name can be
         * selected in two groups.
         */
        private boolean isExist(String group, String tagName) {
            for (MemberTag tag : getSelectedTags()) {
                if (!tag.getGroup().equals(group)) {
                    continue;
                }

                if (!tag.getTag().equals(tagName)) {
                    continue;
                }

                return true;
            }

            return false;
        }

        private void onRemoveTag(String group, String tagName) {
            for (MemberTag tag : getSelectedTags()) {
                if (!tag.getGroup().equals(group)) {
                    continue;
                }

                if (!tag.getTag().equals(tagName)) {
                    continue;
                }

                // The loop stops right after the removal so the for-each iterator does not step
                // over the list it just changed. Only the first tag with a matching group and name
                // is removed.
                getSelectedTags().remove(tag);
                break;
            }
        }

        protected void onAddTag(FlexboxLayout vFlexboxLayout, String tagName) {
            onAddTag(vFlexboxLayout, tagName, -1);
        }

        protected void onAddTag(FlexboxLayout vFlexboxLayout, String tagName, int index) {
            // The group comes from the layout's tag, so bindView must set that tag before adding
            // any chip to the box.
            String group = (String) vFlexboxLayout.getTag();

            ItemAdditionalTagBinding iBinding = ItemAdditionalTagBinding.inflate(LayoutInflater.from(vFlexboxLayout.getContext()));
            iBinding.tvText.setText(tagName);

            iBinding.tvText.setBackgroundResource(isExist(group, tagName) ? R.drawable.bg_tag_medium_gray_13dp : R.drawable.bg_tag_light_gray_13dp);

            iBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.getBaseInterface().zap();

                    TextView tvText = (TextView) view;
                    // The name is read back from the tapped view's text, which the chip was given
                    // at inflate.
                    String tagName = tvText.getText().toString();

                    if (isExist(group, tagName)) {
                        onRemoveTag(group, tagName);
                        tvText.setBackgroundResource(R.drawable.bg_tag_light_gray_13dp);
                    } else if (10 >= getSelectedTags().size()) {
                        MemberTag tag = new MemberTag();
                        tag.setTag(tagName);
                        tag.setGroup(group);
                        tag.setSharedWithYou(false);
                        getSelectedTags().add(tag);

                        tvText.setBackgroundResource(R.drawable.bg_tag_medium_gray_13dp);
                    }

                    unlessOneTag();
                }
            });

            if (index < 0) {
                vFlexboxLayout.addView(iBinding.getRoot());
            } else {
                vFlexboxLayout.addView(iBinding.getRoot(), index);
            }
        }

        protected void onAddTagEdit(FlexboxLayout vFlexboxLayout) {
            String group = (String) vFlexboxLayout.getTag();

            ItemAdditionalTagAdd2Binding iBinding = ItemAdditionalTagAdd2Binding.inflate(LayoutInflater.from(vFlexboxLayout.getContext()));
            iBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogTagCraft tagCraft = new DialogTagCraft(binding.getRoot().getContext());
                    tagCraft.initDialog(binding.getRoot().getContext());
                    tagCraft.setListener(new DialogTagCraft.Listener() {
                        @Override
                        public void onSetNewTag(String tagName) {
                            // A new name is dropped when it contains a banned word or already
                            // exists in this group.
                            if (listener.getBaseInterface().hasBanWord(tagName)) {
                                return;
                            }

                            if (isExist(group, tagName)) {
                                return;
                            }

                            for (int i = 0; i < vFlexboxLayout.getChildCount() - 1; i++) {
                                View child = vFlexboxLayout.getChildAt(i);
                                if (child instanceof TextView && tagName.equals(((TextView) child).getText().toString())) {
                                    child.performClick();
                                    return;
                                }
                            }

                            // The check allows an add while the list holds 10 or fewer tags. When
                            // the limit blocks the add, the chip below is still inserted, but it
                            // is shown unselected because isExist finds no match.
                            if (10 >= getSelectedTags().size()) {
                                MemberTag tag = new MemberTag();
                                tag.setTag(tagName);
                                tag.setGroup(group);
                                tag.setSharedWithYou(false);
                                getSelectedTags().add(tag);
                            }

                            // Insert before the trailing "add" chip
                            onAddTag(vFlexboxLayout, tagName, vFlexboxLayout.getChildCount() - 1);

                            unlessOneTag();
                        }
                    });
                    tagCraft.show(listener.getBaseInterface().getScreenShot());
                }
            });

            vFlexboxLayout.addView(iBinding.getRoot());
        }
    }

    public class EndRegisterNextViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;
        int vHeight = 0;

        TextView btnNext;

        EndRegisterNextViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            btnNext = view.findViewById(R.id.btnNext);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(mPosition);

            final EndRegisterNextViewHolder myHolder = this;

            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            btnNext.setOnClickListener((v) -> {
                try {
                    if (listener != null) {
                        // The button is hidden before onFinishRegister so it cannot be tapped a
                        // second time while the register flow finishes.
                        myHolder.btnNext.setVisibility(View.GONE);
                        listener.onFinishRegister();
                    }
                } catch (Exception ignore) {
                }
            });

            btnNext.setText(listener.getContext().getResources().getString(R.string.txt_confirm));

            // The height is read once per holder and cached, so later changes to the box height do
            // not reach a holder that has already been bound.
            if (vHeight == 0)
                vHeight = (int) listener.getBoxHeight();

            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = vHeight;

            view.setLayoutParams(params);

            btnNext.setEnabled(true);
        }
    }

    public class Divsion_20_ViewHolder extends RecyclerView.ViewHolder {
        View view;

        Divsion_20_ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }

        void bindView(final int position) {
            ThisItem item = itemList.get(position);

            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
        }
    }

    public class Divsion_10_ViewHolder extends RecyclerView.ViewHolder {
        View view;

        Divsion_10_ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }

        void bindView(final int position) {
            ThisItem item = itemList.get(position);

            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
        }
    }

    public class DivsionLineViewHolder extends RecyclerView.ViewHolder {
        View view;

        DivsionLineViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }

        void bindView(final int position) {
            ThisItem item = itemList.get(position);

            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
        }
    }

    public interface DailyRecommendAnimeListener {
        void fullBackCard();

        void onNext();

        void onPrev();
    }

    public class AppStartViewHolder extends RecyclerView.ViewHolder {

        View view;
        ExoPlayer simpleExoPlayer;
        PlayerView videoView;
        RegisterIntoBgView bgView;
        TextView btnStart ;
        TextView tvCopyright_1;
        TextView tvCopyright_2;

        AppStartViewHolder(View v) {
            super(v);
            view = v;
            videoView = view.findViewById(R.id.videoView);
            bgView = view.findViewById(R.id.bgView);
            btnStart = view.findViewById(R.id.btnStart);
            tvCopyright_1 = view.findViewById(R.id.tvCopyright_1);
            tvCopyright_2 = view.findViewById(R.id.tvCopyright_2);
        }


        /**
         * Stops and then releases the player built in the last bindView. If bindView never built
         * one, the call fails and the error is only logged.
         */
        public void onStopExoPlayer() {
            try {
                simpleExoPlayer.stop();
                simpleExoPlayer.release();
            } catch (Exception e) {
                LogHandler.LogE("onStopExoPlayer", e);
            }
        }

        void bindView(int position) {
            try {
                // The controller is hidden and disabled so the background video shows no playback
                // controls.
                videoView.hideController();
                videoView.setUseController(false);
                // A new player is built on every bind. Any failure in this block is swallowed so
                // the rest of the bind still runs.
                simpleExoPlayer = new ExoPlayer.Builder(itemView.getContext()).build();
                String userAgent = Util.getUserAgent(view.getContext(), "Eatgether");
                DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(view.getContext(), userAgent);
                Uri vUri = Uri.parse("file:///android_asset/op_video.webm");
                ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(defaultDataSourceFactory).createMediaSource(MediaItem.fromUri(vUri));
                // Wraps the asset source so the bundled video repeats without end.
                final LoopingMediaSource loopingSource = new LoopingMediaSource(videoSource);
                // Prepare the player with the source.
                simpleExoPlayer.prepare(loopingSource);
                simpleExoPlayer.setPlayWhenReady(true);
                videoView.setPlayer(simpleExoPlayer);
            } catch (Exception e) {
            }

            ThisItem item = itemList.get(position);
            // Padding values in the item go through pixelTransfer.getPixel before use. The row
            // height set further down does not.
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            btnStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The start button checks listener for null, but the text setup below
                        // calls listener.getContext() unchecked.
                        if (listener != null) {
                            listener.onShowStartSms();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            String text_1 = listener.getContext().getResources().getString(R.string.txt_terms_of_use);
            String text_2 = listener.getContext().getResources().getString(R.string.txt_privacy_policy);

            String txt = listener.getContext().getString(R.string.txt_copy_right_agree, text_1, text_2);
            SpannableStringBuilder ssBuilder = new SpannableStringBuilder(txt);
            try {
                // indexOf returns -1 when the localized sentence does not contain a term. setSpan
                // then throws, the catch skips all link styling, and the sentence is still shown
                // as plain text.
                int txt_1_s = txt.indexOf(text_1, 0);
                int txt_2_s = txt.indexOf(text_2, 0);


                // Tapping the terms text opens WebViewActivity with Config.terms under the "url"
                // extra, with no transition animation.
                ssBuilder.setSpan(new ClickableSpan() {
                                      @Override
                                      public void onClick(View v) {
                                          try {
                                              Intent intent = new Intent();
                                              intent.setClass(listener.getContext(), WebViewActivity.class);
                                              Bundle bundle = new Bundle();
                                              intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                              bundle.putString("url", Config.terms);
                                              intent.putExtras(bundle);
                                              listener.getContext().startActivity(intent);
                                          } catch (Exception e) {
                                          }
                                      }
                                  }
                        , txt_1_s
                        , txt_1_s + text_1.length()
                        , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Same as the terms link, but opens Config.privacy.
                ssBuilder.setSpan(new ClickableSpan() {
                                      @Override
                                      public void onClick(View v) {

                                          try {
                                              Intent intent = new Intent();
                                              intent.setClass(listener.getContext(), WebViewActivity.class);
                                              Bundle bundle = new Bundle();
                                              intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                              bundle.putString("url", Config.privacy);
                                              intent.putExtras(bundle);
                                              listener.getContext().startActivity(intent);
                                          } catch (Exception e) {
                                          }
                                      }
                                  }
                        , txt_2_s
                        , txt_2_s + text_2.length()
                        , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ssBuilder.setSpan(new UnderlineSpan(),
                        txt_1_s,
                        txt_1_s + text_1.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssBuilder.setSpan(new UnderlineSpan(),
                        txt_2_s,
                        txt_2_s + text_2.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssBuilder.setSpan(new ForegroundColorSpan(listener.getContext().getResources().getColor(R.color.ci_color_white))
                        , txt_1_s
                        , txt_1_s + text_1.length()
                        , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssBuilder.setSpan(new ForegroundColorSpan(listener.getContext().getResources().getColor(R.color.ci_color_white))
                        , txt_2_s
                        , txt_2_s + text_2.length()
                        , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Without LinkMovementMethod the ClickableSpans never receive taps. It is only set
                // when every span above was applied.
                tvCopyright_1.setMovementMethod(LinkMovementMethod.getInstance());
            } catch (Exception e) {
            }
            // This is outside the try, so the text is set even if styling failed.
            tvCopyright_1.setText(ssBuilder);
            // The year comes from the device clock when the holder binds, for example "2024" from
            // the "yyyy" pattern.
            tvCopyright_2.setText(listener.getContext().getString(R.string.txt_copy_right, DateHandler.timeToString(new Date().getTime(), "yyyy")));

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Uses the item's vHeight as a raw pixel count, truncated to int.
            layoutParams.height = (int) item.getvHeight();
            view.setLayoutParams(layoutParams);

            // Errors here are logged under "bgView" and do not abort the bind.
            try {
                dismissIMM(view);
                bgView.runAnime();
            } catch (Exception e) {
                LogHandler.LogE("bgView", e);
            }
        }
    }

    public class AppSettingTopViewHolder extends ReturnTextTopViewHolder {

        AppSettingTopViewHolder(View v) {
            super(v);
        }

        @Override
        String getTitleText() {
            return listener.getContext().getResources().getString(R.string.txt_setting);
        }

        @Override
        int getBgColor() {
            return listener.getContext().getResources().getColor(R.color.ci_color_white);
        }


        @Override
        void onReturnClick() {
            listener.onShowProfileOption();
        }
    }

    /**
     * Hosts the settings option list and registers itself as the outer adapter's update listener.
     */
    public class AppSettingRvViewHolder extends RecyclerView.ViewHolder implements OptionAdapter.AdapterListener, UpdateInterface {

        View view;
        RecyclerView rvList;
        OptionAdapter adapter;
        Boolean canScroll = true;
        int mPosition;
        boolean isLast = false;
        int vHeight = 0;


        AppSettingRvViewHolder(View v) {
            super(v);
            view = v;
            rvList = view.findViewById(R.id.rvList);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            adapter = new OptionAdapter(listener.getContext());
            adapter.setListener(AppSettingRvViewHolder.this);
            adapter.setAppSettingListener(listener.getAppSettingListener());
            // Vertical scrolling of the inner list is gated by canScroll.
            LinearLayoutManager lm = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };
            lm.setAutoMeasureEnabled(true);
            lm.setOrientation(LinearLayoutManager.VERTICAL);
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // canScrollVertically(1) is false once the list cannot scroll further down.
                    // isLast only changes when the scroll state changes, not on every frame.
                    if (!recyclerView.canScrollVertically(1)) {
                        LogHandler.LogE("scroll", "last");
                        isLast = true;
                    } else {
                        LogHandler.LogE("scroll", "not last");
                        isLast = false;
                    }
                }
            });
            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(lm);
            rvList.setAdapter(adapter);

            // The height is computed on the first bind and then kept for this holder. Later
            // changes to box or used height are not picked up. Example: box 1920 minus used 400
            // gives 1520.
            if (vHeight == 0) {
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight());
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);


            // Refreshes the options before publishing this holder, so callers never reach a holder
            // with an unrefreshed list.
            onUpdate();
            appSettingUpdateListener = AppSettingRvViewHolder.this;
        }

        @Override
        public Context getContext() {
            return listener.getContext();
        }

        @Override
        public int getFirstPosition() {
            // Returns RecyclerView.NO_POSITION (-1) when no row is fully visible.
            return ((LinearLayoutManager) rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }


        @Override
        public int getLastPosition() {
            // Returns RecyclerView.NO_POSITION (-1) when no row is fully visible.
            return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        @Override
        public void onUpdate() {
            try {
                // Exceptions are swallowed, so an update sent before the inner adapter exists does
                // nothing.
                adapter.onAppSetting();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Shows a fixed list of five member feature rows in a nested list sized to the remaining
     * screen space.
     */
    public class CompleteRegisterRvListViewHolder extends RecyclerView.ViewHolder implements PromoteAdapter.AdapterListener {

        View view;
        RecyclerView rvList;
        Boolean canScroll = true;
        PromoteAdapter adapter;
        int mPosition;
        boolean isLast = false;
        int vHeight = 0;

        CompleteRegisterRvListViewHolder(View v) {
            super(v);
            view = v;
            rvList = view.findViewById(R.id.rvList);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));

            adapter = new PromoteAdapter(listener.getContext());
            adapter.setListener(CompleteRegisterRvListViewHolder.this);
            LinearLayoutManager lm = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };
            lm.setAutoMeasureEnabled(true);
            lm.setOrientation(LinearLayoutManager.VERTICAL);
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (!recyclerView.canScrollVertically(1)) {
                        LogHandler.LogE("scroll", "last");
                        isLast = true;
                    } else {
                        LogHandler.LogE("scroll", "not last");
                        isLast = false;
                    }
                }
            });
            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(lm);
            rvList.setAdapter(adapter);
            // The list is rebuilt on every bind. Each entry pairs an icon with a title and a
            // description string.
            ArrayList<IconTwoText> list = new ArrayList<>();
            list.add(new IconTwoText(R.drawable.icon_member_feature_1, R.string.txt_register_38_1, R.string.txt_register_38_2));
            list.add(new IconTwoText(R.drawable.icon_member_feature_2, R.string.txt_register_38_3, R.string.txt_register_38_4));
            list.add(new IconTwoText(R.drawable.icon_member_feature_3, R.string.txt_register_38_5, R.string.txt_register_38_6));
            list.add(new IconTwoText(R.drawable.icon_member_feature_4, R.string.txt_register_38_7, R.string.txt_register_38_8));
            list.add(new IconTwoText(R.drawable.icon_member_feature_5, R.string.txt_register_38_13, R.string.txt_register_38_14));
            adapter.showList(list);

            // Same one-time height as the settings list, less a further getPixel(160). Example:
            // 1920 - 400 - 320 = 1200 if getPixel(160) returns 320.
            if (vHeight == 0) {
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight() - pixelTransfer.getPixel(160));
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = vHeight;
            view.setLayoutParams(layoutParams);
        }

        @Override
        public int getLastPosition() {
            return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }
    }

    public class ChatTopViewHolder extends ReadedTopViewHolder {

        ChatTopViewHolder(View v) {
            super(v);
        }

        /**
         * The parent bind runs first; hiding the three sections afterwards keeps them hidden
         * whatever the parent set.
         */
        @Override
        void bindView(int position) {
            super.bindView(position);
            llMarkReaded.setVisibility(View.GONE);
            llInvite.setVisibility(View.GONE);
            llDonate.setVisibility(View.GONE);
        }

        @Override
        int getTitleTextRes() {
            return R.string.txt_chatroom;
        }


        /**
         * The order is zap first, then the request to clear the chat badge.
         */
        @Override
        void onClcikReaded() {
            listener.zap();
            listener.onRequestCleanChatBadge();
        }

        /**
         * Intentionally empty. The chat room header has no action for this.
         */
        @Override
        void onClickChatRoom() {

        }

        /**
         * Empty because bindView hides the invite section.
         */
        @Override
        void onClickInvite() {

        }

        /**
         * Empty because bindView hides the donate section.
         */
        @Override
        void onClickDonate() {

        }
    }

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

        void setCountryCodeFromPick(String flag, int countryCode);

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
                    }, (e) -> LogHandler.LogE("postAdditionalInfo", e));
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
