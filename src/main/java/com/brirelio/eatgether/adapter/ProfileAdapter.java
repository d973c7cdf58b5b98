/*
 * Drives a RecyclerView that shows one screen at a time of a user's profile area: the main profile
 * (header, tab bar and a paged content area), a profile-option list, an app-setting list, an about
 * list, a full-height progress row, or a not-found row. Each screen method clears itemList, adds
 * that screen's row types as ThisItem entries and calls notifyDataSetChanged. getItemViewType,
 * onCreateViewHolder and onBindViewHolder then map each row type to its own view holder. Context,
 * heights, tab state, profile data, navigation and screen-name reporting all come through the
 * AdapterListener, so setListener must run before any screen method, because every ThisItem reads
 * the listener's context when it is built. Holders that can refresh store themselves in the
 * adapter's UpdateInterface fields when bound, and outside code calls onUpdate on them through the
 * getters.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.customDialog.HintWhatGiftPointIsDialog;
import com.brirelio.eatgether.customDialog.HintWhatIsSocialMetrics;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customEnum.ProfileMode;
import com.brirelio.eatgether.customEnum.ProfileTabStatus;
import com.brirelio.eatgether.customInterface.BaseAdapterInterface;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.ReturnValueInterface;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.customInterface.UpdateValueInterface;
import com.brirelio.eatgether.customView.ProfileView;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.customView.UserGuideIcon;
import com.brirelio.eatgether.databinding.ItemProfileTopBinding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.ArrayList;
import java.util.Vector;

/**
 * The adapter is its own editor-action and focus listener, so any text field wired to it hides the
 * soft keyboard on Done, Enter or focus loss. Screen state lives only in itemList; no holder keeps
 * its own row list.
 */
public class ProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements TextView.OnEditorActionListener, View.OnFocusChangeListener {
    DisplayMetrics metrics;
    AdapterListener listener;
    PixelTransfer pixelTransfer;
    /**
     * Rows for the current screen in display order. Each ThisItem's itemType is the view type, and
     * its per-row flags, such as whether it has animated yet, live here, so a screen switch that
     * rebuilds the list also resets those flags.
     */
    ArrayList<ThisItem> itemList;
    /**
     * Kept only as a duration template: setAnimation reads getDuration from it but builds a fresh
     * Animation for every row it fades in.
     */
    Animation animation;
    /**
     * Looked up once from the constructor's context and reused by dismissIMM and showIMM.
     */
    InputMethodManager imm;
    /**
     * Positive values are the page-level rows of the four screens; each top row is paired with the
     * list or pager row that follows it on the same screen.
     */
    static final int ITEM_PROFILE_TOP = 1;
    static final int ITEM_PROFILE_TAB = 2;
    static final int ITEM_PROFILE_RV = 3;
    static final int ITEM_PROFILE_OPTION_TOP = 4;
    static final int ITEM_ROFILE_OPTION_RV = 5;
    static final int ITEM_APP_SETTING_TOP = 6;
    static final int ITEM_APP_SETTING_RV = 7;
    static final int ITEM_ABOUT_TOP = 8;
    static final int ITEM_ABOUT_RV = 9;
    /**
     * Zero and the negative values are generic rows (dividers, titles, progress, not-found). They
     * share one space with the page rows, so every constant must stay distinct or
     * onCreateViewHolder would build the wrong holder.
     */
    static final int ITEM_DIVSION_10DP = -1;
    static final int ITEM_DIVSION_20DP = 0;
    static final int ITEM_DIVSION_LINE = -2;
    static final int ITEM_PROGRESS = -3;
    static final int ITEM_EDIT_DIVSION_LINE = -4;
    static final int ITEM_SUB_TITLE = -5;
    static final int ITEM_TITLE = -6;
    static final int ITEM_TITLE_CENTER = -7;
    static final int ITEM_SUB_TITLE_CENTER = -8;
    static final int ITEM_NO_RESUT = -9;
    /**
     * Reads display metrics, builds the padding converter and loads the keyboard service from the
     * given context; the listener is not set yet, so no ThisItem may be created here.
     */
    public ProfileAdapter(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList = new ArrayList<>();
        // One fade-in template, slowed to 1000 ms; each row starts its own copy.
        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        animation.setDuration(1000);
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * The fields below start null and are filled only when the matching holder binds; a getter
     * called before that returns null, and a rebind replaces the stored holder with the newest
     * one.
     */
    UpdateInterface profileTabUpdateInterface = null;
    public UpdateInterface getProfileTabUpdateInterface() { return profileTabUpdateInterface; }

    UpdateInterface mainTabProfileViewUpdate = null;
    public UpdateInterface getMainTabProfileViewUpdate() { return mainTabProfileViewUpdate; }

    UpdateInterface profileOptionUpdateListener = null;
    public UpdateInterface getProfileOptionUpdate() { return profileOptionUpdateListener; }

    UpdateInterface appSettingUpdateListener = null;
    public UpdateInterface getAppSettingUpdateListener() { return appSettingUpdateListener; }

    UpdateInterface aboutUpdateListener = null;
    public UpdateInterface getAboutUpdateListener() { return aboutUpdateListener; }

    ReturnValueInterface<MemberDisplayStatus> memberShipIconUpdate = null;

    UpdateInterface profileTopInterface = null;
    public UpdateInterface getProfileTopInterface() { return profileTopInterface; }

    /**
     * Callback contract between this adapter and its host. Holders read state from it (profile
     * mode, tab status, pages, ProfileView, heights, context) and send every navigation or tab
     * change back through it instead of changing itemList themselves.
     */
    public interface AdapterListener extends BaseAdapterInterface, BaseInterface {
        Vector<View> getProfilePages();
        ProfileMode getProfileMode();
        boolean getProfileVip();
        OptionAdapter.ProfileOptionListener getProfileOptionListener();
        OptionAdapter.AppSettingListener getAppSettingListener();
        OptionAdapter.AboutListener getAboutListener();
        ProfileView getProfileView();
        void setProfileTabStatus(ProfileTabStatus profileTabStatus);
        String onGetUserCode();
        void onCopyUserCode();
        String onGetName();
        void onShowProfileOption(); //to profileOption
        MemberDisplayStatus getUserDisplayIcon();
        void toMainProfile(); //to Profile
        void onChangeProfileTabInformation();
        void onChangeProfileTabReview();
        void onChangeProfileTabMeetup();
        void onChangeProfileTabFansgroup();
        void onChangeProfileTabPost();
        void onAppSetting();
        void onBackPressed();
        void refreshMainProfile();
        ProfileTabStatus getProfileTabStatus();
    }

    /**
     * Must be called before any screen method or bind, because ThisItem's field initialiser and
     * most holder code call into listener directly.
     */
    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Fades a row in only once and only past the listener's last position. For example, with
     * getLastPosition() at 2, binding position 3 for the first time marks it animated and starts a
     * fade; binding position 3 again or position 1 starts nothing. Any exception, such as an
     * out-of-range index, is swallowed.
     */
    protected void setAnimation(View viewToAnimate, int position) {
        try {
            if (position > listener.getLastPosition() && !itemList.get(position).isAnimete()) {
                itemList.get(position).setAnimete(true);
                // Each row starts its own Animation instance.
                Animation rowAnimation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), android.R.anim.fade_in);
                rowAnimation.setDuration(animation.getDuration());
                viewToAnimate.startAnimation(rowAnimation);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Stops any fade still running on a view leaving the window, so the recycled view is not shown
     * half-faded when it is reused.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        try {
            holder.itemView.clearAnimation();
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * The view type is simply the row's itemType, which is the value the two switches below
     * dispatch on.
     */
    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getItemType();
    }

    /**
     * Losing focus hides the keyboard; gaining focus does nothing here.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            dismissIMM(v);
        }
    }

    /**
     * Done from the keyboard, or an Enter key event, hides the keyboard and returns true so the
     * action is consumed; any other action returns false and the default handling runs.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        try {
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                dismissIMM(v);
                return true;
            }
        } catch (Exception e) {

        }

        return false;
    }

    /**
     * Uses the view's window token, so a view that is not attached has no token to hide with;
     * HIDE_NOT_ALWAYS leaves a keyboard the user opened explicitly up. Failures are ignored.
     */
    protected void dismissIMM(View v) {
        try {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {

        }
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard as a non-explicit request; failures are ignored.
     */
    protected void showIMM(View v) {
        try {
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {

        }
    }

    /**
     * Replaces the whole screen with one not-found row whose height is the listener's box height,
     * then passes a screen name to gaCustomScreenView. NoResultViewHolder uses that height as its
     * minimum.
     */
    public void showProfileNotExist() {
        itemList.clear();
        ThisItem thisItem = new ThisItem(ITEM_NO_RESUT);
        thisItem.setvHeight(listener.getBoxHeight());
        itemList.add(thisItem);
        notifyDataSetChanged();
        listener.getBaseInterface().gaCustomScreenView("用戶不存在");
    }

    /**
     * Replaces the whole screen with one progress row; ProgressViewHolder sets the row to exactly
     * the box height, so the indicator fills the box.
     */
    public void showProgressPage() {
        itemList.clear();
        ThisItem thisItem = new ThisItem(ITEM_PROGRESS);
        thisItem.setvHeight(listener.getBoxHeight());
        itemList.add(thisItem);
        notifyDataSetChanged();
    }

    /**
     * Main profile screen: header, tab bar, then the paged area. ProfileTabViewHolder and
     * MainTabProfileViewHolder register themselves on bind, so their update hooks exist only after
     * this screen has laid out.
     */
    public void onMainProfile() {
        itemList.clear();
        itemList.add(new ThisItem(ITEM_PROFILE_TOP));
        itemList.add(new ThisItem(ITEM_PROFILE_TAB));
        itemList.add(new ThisItem(ITEM_PROFILE_RV));
        notifyDataSetChanged();
        if (listener != null) {
            listener.setCanScroll(false);
        }
    }

    /**
     * Profile-option screen with a return header; the header's back action goes to the main
     * profile through toMainProfile.
     */
    public void onMainProfileOption() {
        itemList.clear();
        itemList.add(new ThisItem(ITEM_PROFILE_OPTION_TOP));
        itemList.add(new ThisItem(ITEM_ROFILE_OPTION_RV));
        notifyDataSetChanged();
        if (listener != null) {
            listener.setCanScroll(false);
        }
        listener.getBaseInterface().gaCustomScreenView("個人選項");
    }

    /**
     * App-setting screen; its header's back action reopens the profile-option screen.
     */
    public void onAppSettingOption() {
        itemList.clear();
        itemList.add(new ThisItem(ITEM_APP_SETTING_TOP));
        itemList.add(new ThisItem(ITEM_APP_SETTING_RV));
        notifyDataSetChanged();
        if (listener != null) {
            listener.setCanScroll(false);
        }
        listener.getBaseInterface().gaCustomScreenView("設定");
    }

    /**
     * About screen; its header's back action reopens the app-setting screen, so the chain is main
     * profile, options, settings, about.
     */
    public void onAbout() {
        itemList.clear();
        itemList.add(new ThisItem(ITEM_ABOUT_TOP));
        itemList.add(new ThisItem(ITEM_ABOUT_RV));
        notifyDataSetChanged();
        if (listener != null) {
            listener.setCanScroll(false);
        }
        listener.getBaseInterface().gaCustomScreenView("關於");
    }

    /**
     * Every case inflates without attaching to the parent, as RecyclerView requires. Several types
     * share a layout: the three list screens use item_common_rv and the three return headers
     * item_common_top_return_title, and only their holder class differs.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_ABOUT_RV: return new AboutRvViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_rv, parent, false));
            case ITEM_ABOUT_TOP: return new AboutTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_top_return_title, parent, false));
            case ITEM_APP_SETTING_RV: return new AppSettingRvViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_rv, parent, false));
            case ITEM_APP_SETTING_TOP: return new AppSettingTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_top_return_title, parent, false));
            case ITEM_ROFILE_OPTION_RV: return new ProfileOptionRvViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_rv, parent, false));
            case ITEM_PROFILE_OPTION_TOP: return new ProfileOptionTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_top_return_title, parent, false));
            case ITEM_DIVSION_10DP: return new Divsion_10_ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division_10dp, parent, false));
            case ITEM_DIVSION_20DP: return new Divsion_20_ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division_20dp, parent, false));
            // The profile header is the only row built through a view-binding class rather than
            // findViewById.
            case ITEM_PROFILE_TOP: return new ProfileTopViewHolder(ItemProfileTopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case ITEM_PROFILE_TAB: return new ProfileTabViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_tab, parent, false));
            case ITEM_PROFILE_RV: return new MainTabProfileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_pageview, parent, false));
            case ITEM_DIVSION_LINE: return new DivsionLineViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division_line, parent, false));
            case ITEM_PROGRESS: return new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_dot, parent, false));
            case ITEM_EDIT_DIVSION_LINE: return new InputDivisionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division_input, parent, false));
            case ITEM_SUB_TITLE: return new SubTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_title_sub, parent, false));
            case ITEM_TITLE: return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_title, parent, false));
            case ITEM_TITLE_CENTER: return new TitleCenterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_title, parent, false));
            case ITEM_SUB_TITLE_CENTER: return new SubTitleCenterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_title_sub, parent, false));
            case ITEM_NO_RESUT: return new NoResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connect_fail, parent, false));
        }
        // An itemType with no case falls through to null, so every type added to itemList needs a
        // case here.
        return null;
    }

    /**
     * Casts the holder by the row's type. The cast matches because onCreateViewHolder built the
     * holder from the same itemType that getItemViewType reported.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            switch (itemList.get(position).getItemType()) {
                case ITEM_ABOUT_RV: ((AboutRvViewHolder) holder).bindView(position); break;
                case ITEM_ABOUT_TOP: ((AboutTopViewHolder) holder).bindView(position); break;
                case ITEM_APP_SETTING_RV: ((AppSettingRvViewHolder) holder).bindView(position); break;
                case ITEM_APP_SETTING_TOP: ((AppSettingTopViewHolder) holder).bindView(position); break;
                case ITEM_ROFILE_OPTION_RV: ((ProfileOptionRvViewHolder) holder).bindView(position); break;
                case ITEM_PROFILE_OPTION_TOP: ((ProfileOptionTopViewHolder) holder).bindView(position); break;
                case ITEM_DIVSION_10DP: ((Divsion_10_ViewHolder) holder).bindView(position); break;
                case ITEM_DIVSION_20DP: ((Divsion_20_ViewHolder) holder).bindView(position); break;
                case ITEM_PROFILE_TOP: ((ProfileTopViewHolder) holder).bindView(position); break;
                case ITEM_PROFILE_TAB: ((ProfileTabViewHolder) holder).bindView(position); break;
                case ITEM_PROFILE_RV: ((MainTabProfileViewHolder) holder).bindView(position); break;
                case ITEM_EDIT_DIVSION_LINE: ((InputDivisionViewHolder) holder).bindView(position); break;
                case ITEM_DIVSION_LINE: ((DivsionLineViewHolder) holder).bindView(position); break;
                case ITEM_PROGRESS: ((ProgressViewHolder) holder).bindView(position); break;
                case ITEM_SUB_TITLE: ((SubTitleViewHolder) holder).bindView(position); break;
                case ITEM_TITLE: ((TitleViewHolder) holder).bindView(position); break;
                case ITEM_TITLE_CENTER: ((TitleCenterViewHolder) holder).bindView(position); break;
                case ITEM_SUB_TITLE_CENTER: ((SubTitleCenterViewHolder) holder).bindView(position); break;
                case ITEM_NO_RESUT: ((NoResultViewHolder) holder).bindView(position); break;
            }
            // The fade runs after binding, so the view already shows its content when it starts.
            setAnimation(holder.itemView, position);
        } catch (Throwable e) {
            LogHandler.LogE("Throwable", e);
        }
    }

    /**
     * Full-height row holding the ViewPager whose pages come from the listener. The pager and the
     * tab status stay in sync both ways: onUpdate moves the pager to the listener's tab status,
     * and a page swipe writes the new status back and refreshes the tab bar.
     */
    public class MainTabProfileViewHolder extends RecyclerView.ViewHolder implements ViewPager.OnPageChangeListener, UpdateInterface {

        //view vars
        View view;
        ViewPager vPager;
        int vHeight = 0;

        //data vars
        int mPosition;

        MainTabProfileViewHolder(View view) {
            super(view);
            this.view = view;
            vPager = (ViewPager) view.findViewById(R.id.vPager);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            // The height is worked out once per holder: box height minus used height. For example,
            // a box of 1800 with 600 in use gives 1200 px. Later binds reuse it even if those
            // values change.
            if (vHeight == 0) {
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight());
            }
            // A zero or negative result leaves the layout's own height in place.
            if (vHeight > 0) {
                ViewGroup.LayoutParams param = view.getLayoutParams();
                param.height = vHeight;
                view.setLayoutParams(param);
            }

            // Removing before adding keeps exactly one registration of this holder when the same
            // holder is bound again.
            vPager.removeOnPageChangeListener(this);
            vPager.addOnPageChangeListener(this);

            initUI();
        }

        /**
         * Registers this holder as mainTabProfileViewUpdate and gives the pager a new
         * PageViewAdapter over the listener's current page views on every call.
         */
        public void initUI() {
            mainTabProfileViewUpdate = this;
            PageViewAdapter pageAdapter = new PageViewAdapter(listener.getProfilePages());
            vPager.setAdapter(pageAdapter);

            // Called after the adapter is set so that setCurrentItem has pages to move to.
            onUpdate();
        }

        /**
         * Maps the tab status to a page: Profile 0, Review 1, Meetup 2, Posts 3. Any other status,
         * FansGroup and None included, leaves the pager where it is.
         */
        @Override
        public void onUpdate() {
            try {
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
            } catch (Exception e) {
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Reverse of onUpdate: page 0 to 3 set Profile, Review, Meetup or Posts and report a
         * screen name for that page.
         */
        @Override
        public void onPageSelected(int position) {
            try {
                switch (position) {
                    case 0:
                        listener.setProfileTabStatus(ProfileTabStatus.Profile);
                        listener.getBaseInterface().gaCustomScreenView("個人頁_資料頁(他)");
                        break;
                    case 1:
                        listener.setProfileTabStatus(ProfileTabStatus.Review);
                        listener.getBaseInterface().gaCustomScreenView("個人頁_評價頁(他)");
                        break;
                    case 2:
                        listener.setProfileTabStatus(ProfileTabStatus.Meetup);
                        listener.getBaseInterface().gaCustomScreenView("個人頁_聚會頁(他)");
                        break;
                    case 3:
                        listener.setProfileTabStatus(ProfileTabStatus.Posts);
                        listener.getBaseInterface().gaCustomScreenView("個人頁_故事頁(他)");
                        break;
                    // A page index beyond 3 sets the status to None and reports nothing.
                    default:
                        listener.setProfileTabStatus(ProfileTabStatus.None);
                        break;
                }
                // Refreshes the tab icons through the tab row's hook. If the tab row has not bound
                // yet the field is null, and the resulting exception is swallowed by the catch
                // below.
                profileTabUpdateInterface.onUpdate();
            } catch (Exception e) {
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Header of the main profile: hides the edit and wine views, wires back and option buttons to
     * the listener, and opens explanation dialogs for popularity and gift points. onUpdate reloads
     * the two numbers from the listener's ProfileView.
     */
    public class ProfileTopViewHolder extends RecyclerView.ViewHolder implements UpdateInterface {
        ItemProfileTopBinding binding;

        ProfileTopViewHolder(ItemProfileTopBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        void bindView(int position) {
            // These three views are hidden on every bind, so this header never shows them.
            binding.ivEditProfile.setVisibility(View.GONE);
            binding.ivWines.setVisibility(View.GONE);
            binding.tvWines.setVisibility(View.GONE);

            // Listeners are replaced on every bind, so a recycled header never keeps old click
            // handlers.
            binding.ivBack.setOnClickListener(view -> {
                listener.onBackPressed();
            });

            binding.ivOption.setOnClickListener(view -> {
                listener.onShowProfileOption();
            });

            // The popularity icon and its number open the same dialog, which calls back
            // onPurchaseGlass on the base interface. The dialog is shown over
            // listener.getScreenShot().
            binding.ivPopularity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        HintWhatIsSocialMetrics hintWhatIsSocialMetrics = new HintWhatIsSocialMetrics(itemView.getContext());
                        hintWhatIsSocialMetrics.setDialogListener(new HintWhatIsSocialMetrics.DialogListener() {
                            @Override
                            public void onPurchaseGlass() {
                                try {
                                    listener.getBaseInterface().onPurchaseGlass();
                                } catch (Exception e) {
                                }
                            }
                        });
                        hintWhatIsSocialMetrics.initDialog(itemView.getContext());
                        hintWhatIsSocialMetrics.show(listener.getScreenShot());
                    } catch (Exception e) {
                    }
                }
            });

            binding.tvPopularity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        HintWhatIsSocialMetrics hintWhatIsSocialMetrics = new HintWhatIsSocialMetrics(itemView.getContext());
                        hintWhatIsSocialMetrics.setDialogListener(new HintWhatIsSocialMetrics.DialogListener() {
                            @Override
                            public void onPurchaseGlass() {
                                try {
                                    listener.getBaseInterface().onPurchaseGlass();
                                } catch (Exception e) {
                                }
                            }
                        });
                        hintWhatIsSocialMetrics.initDialog(itemView.getContext());
                        hintWhatIsSocialMetrics.show(listener.getScreenShot());
                    } catch (Exception e) {
                    }
                }
            });

            // Gift-point icon and number open the same dialog, which has no callback.
            binding.ivGiftPoint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        HintWhatGiftPointIsDialog hintWhatGiftPointIsDialog = new HintWhatGiftPointIsDialog(itemView.getContext());
                        hintWhatGiftPointIsDialog.initDialog(itemView.getContext());
                        hintWhatGiftPointIsDialog.show(listener.getScreenShot());
                    } catch (Exception e) {
                    }
                }
            });

            binding.tvGiftPoint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        HintWhatGiftPointIsDialog hintWhatGiftPointIsDialog = new HintWhatGiftPointIsDialog(itemView.getContext());
                        hintWhatGiftPointIsDialog.initDialog(itemView.getContext());
                        hintWhatGiftPointIsDialog.show(listener.getScreenShot());
                    } catch (Exception e) {
                    }
                }
            });

            // Numbers are filled before the holder is published as profileTopInterface, so an
            // outside onUpdate never hits an unfilled header.
            onUpdate();
            profileTopInterface = this;
        }

        /**
         * Reads both values from listener.getProfileView() on every call; unlike most hooks here
         * it has no try, so a null ProfileView throws to the caller.
         */
        @Override
        public void onUpdate() {
            binding.tvPopularity.initValue(listener.getProfileView().getPopularity());
            binding.tvGiftPoint.initValue(listener.getProfileView().getGiftPoints());
        }
    }

    /**
     * Tab bar of the main profile with five icon buttons. Clicks only ask the listener to change
     * tab; the icons change when onUpdate runs, which the pager's page change triggers through
     * profileTabUpdateInterface.
     */
    public class ProfileTabViewHolder extends RecyclerView.ViewHolder implements UpdateInterface, View.OnClickListener {

        //view
        View view;
        ImageButton btnProfile, btnReview, btnMeetup, btnFansGroup, btnPost;

        //data
        int mPosition;

        ProfileTabViewHolder(View view) {
            super(view);
            this.view = view;
            btnProfile = view.findViewById(R.id.btnProfile);
            btnReview = view.findViewById(R.id.btnReview);
            btnMeetup = view.findViewById(R.id.btnMeetup);
            btnFansGroup = view.findViewById(R.id.btnFansGroup);
            btnPost = view.findViewById(R.id.btnPost);
        }

        void bindView(int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            // Icons are drawn from the current tab status before the click listeners are attached.
            onUpdate();

            btnProfile.setOnClickListener(this);
            btnReview.setOnClickListener(this);
            btnMeetup.setOnClickListener(this);
            btnFansGroup.setOnClickListener(this);
            btnPost.setOnClickListener(this);

            // Published last, so the pager's onPageSelected reaches a fully bound tab bar.
            profileTabUpdateInterface = this;
        }

        /**
         * The Bundle sent to gaEvent gets its "點擊" value only for the first three tabs; for
         * FansGroup and Post it goes out empty.
         */
        @Override
        public void onClick(View view) {
            Bundle bundle = new Bundle();
            int id = view.getId();
            if (id == R.id.btnProfile) {
                listener.onChangeProfileTabInformation();
                bundle.putString("點擊", "個人數據頁");
            } else if (id == R.id.btnReview) {
                listener.onChangeProfileTabReview();
                bundle.putString("點擊", "個人評價頁");
            } else if (id == R.id.btnMeetup) {
                listener.onChangeProfileTabMeetup();
                bundle.putString("點擊", "個人聚會頁");
            } else if (id == R.id.btnFansGroup) {
                listener.onChangeProfileTabFansgroup();
            } else if (id == R.id.btnPost) {
                listener.onChangeProfileTabPost();
            }
            listener.getBaseInterface().gaEvent("個人頁", bundle);
        }

        /**
         * Each button gets a selected or plain icon plus a selected or plain underline; exactly
         * one tab shows as selected when the status matches one of the five, and none when it is
         * None.
         */
        @Override
        public void onUpdate() {
            try {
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

        /**
         * Each check asks the listener again rather than caching, so onUpdate always reflects the
         * status at the moment it runs.
         */
        private boolean isProfile() {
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

    /**
     * Return header for the profile-option screen. It also shows the user-guide icon that the
     * shared header layout carries, and titles itself with the listener's user name.
     */
    public class ProfileOptionTopViewHolder extends ReturnTextTopViewHolder {

        UserGuideIcon vUserGuideIcon;

        ProfileOptionTopViewHolder(View view) {
            super(view);
            vUserGuideIcon = view.findViewById(R.id.vUserGuideIcon);

            vUserGuideIcon.setVisibility(View.VISIBLE);
        }

        /**
         * All three return headers here use the same thin-gray background resource.
         */
        @Override
        int getBgColor() {
            return listener.getContext().getResources().getColor(R.color.ci_color_thin_gray);
        }

        @Override
        String getTitleText() {
            return listener.onGetName();
        }

        /**
         * Back from options returns to the main profile.
         */
        @Override
        void onReturnClick() {
            listener.toMainProfile();
        }
    }

    /**
     * List row for the profile-option screen. It builds a nested OptionAdapter on every bind and
     * fills it according to whether the profile is the viewer's own or another user's.
     */
    public class ProfileOptionRvViewHolder extends RecyclerView.ViewHolder
            implements OptionAdapter.AdapterListener, UpdateInterface {
        //view vars
        View view;
        RecyclerView rvList;
        OptionAdapter adapter;

        /**
         * Read by the layout manager's canScrollVertically; this holder never changes it, so the
         * nested list stays scrollable.
         */
        Boolean canScroll = true;
        int vHeight = 0;
        /**
         * True when the last scroll-state change found the list unable to scroll further down.
         */
        boolean isLast = false;
        int mPosition;

        ProfileOptionRvViewHolder(View view) {
            super(view);
            this.view = view;
            rvList = (RecyclerView) view.findViewById(R.id.rvList);

        }

        void bindView(int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            // A new OptionAdapter each bind, so a rebind starts the nested list from fresh state;
            // this holder is its listener for context and positions.
            adapter = new OptionAdapter(listener.getContext());
            adapter.setListener(this);
            adapter.setProfileOptionListener(listener.getProfileOptionListener());
            // Clearing first keeps one scroll listener on rvList however many times the holder is
            // rebound.
            rvList.clearOnScrollListeners();

            // The subclass lets canScroll switch vertical scrolling on and off without replacing
            // the layout manager.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };

            linearLayoutManager.setAutoMeasureEnabled(true);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // canScrollVertically(1) is false once the bottom edge is reached.
                    if (!recyclerView.canScrollVertically(1)){
                        LogHandler.LogE("scroll", "last");
                        isLast = true;
                    } else {
                        LogHandler.LogE("scroll", "not last");
                        isLast = false;
                    }

                }
            });

            // Layout manager is set before the adapter so the adapter's first layout uses it.
            rvList.setHasFixedSize(true);
            rvList.setLayoutManager(linearLayoutManager);
            rvList.setAdapter(adapter);

            if (vHeight == 0) {
                // This uses the same one-time height as the main tab pager. As there, a zero or
                // negative result leaves the layout's own height untouched.
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight());
            }

            if (vHeight > 0) {
                ViewGroup.LayoutParams param = view.getLayoutParams();
                param.height = vHeight;
                view.setLayoutParams(param);
            }

            // Fills the list, then publishes the holder as profileOptionUpdateListener for later
            // refreshes.
            onUpdate();
            profileOptionUpdateListener = this;
        }

        @Override
        public Context getContext() {
            return listener.getContext();
        }

        /**
         * Self fills the own-profile options and OtherUser the other-user options; any other mode
         * leaves the adapter empty.
         */
        @Override
        public void onUpdate() {
            try {
                switch (listener.getProfileMode()) {
                    case Self:
                        adapter.onMyProfileOption();
                        break;

                    case OtherUser:
                        adapter.onUserProfileOption();
                        break;

                    default:
                        break;
                }
            } catch (Exception e) {
            }
        }

        /**
         * Both position methods answer for completely visible rows only, giving -1 when no row is
         * fully shown.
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

    /**
     * Return header for the app-setting screen, titled from the txt_setting string.
     */
    public class AppSettingTopViewHolder extends ReturnTextTopViewHolder {

        AppSettingTopViewHolder(View view) {
            super(view);
        }

        @Override
        int getBgColor() {
            return listener.getContext().getResources().getColor(R.color.ci_color_thin_gray);
        }

        @Override
        String getTitleText() {
            return listener.getContext().getResources().getString(R.string.txt_setting);
        }

        /**
         * Back from settings reopens the profile-option screen.
         */
        @Override
        void onReturnClick() {
            listener.onShowProfileOption();
        }
    }

    /**
     * List row for the app-setting screen; it is built like the option list but wired to the
     * listener's AppSettingListener.
     */
    public class AppSettingRvViewHolder extends RecyclerView.ViewHolder
            implements OptionAdapter.AdapterListener, UpdateInterface {
        //view vars
        View view;
        RecyclerView rvList;
        OptionAdapter adapter;

        Boolean canScroll = true;
        int vHeight = 0;
        boolean isLast = false;
        int mPosition;

        AppSettingRvViewHolder(View view) {
            super(view);
            this.view = view;
            rvList = (RecyclerView) view.findViewById(R.id.rvList);

        }

        void bindView(int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            adapter = new OptionAdapter(listener.getContext());
            adapter.setListener(this);
            // Only the setting listener is passed to this adapter; the option and about listeners
            // are left unset.
            adapter.setAppSettingListener(listener.getAppSettingListener());
            rvList.clearOnScrollListeners();

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };

            linearLayoutManager.setAutoMeasureEnabled(true);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    if (!recyclerView.canScrollVertically(1)){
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

            if (vHeight == 0) {
                // This uses the same one-time height as the main tab pager. A zero or negative
                // result leaves the layout's own height untouched.
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight());
            }

            if (vHeight > 0) {
                ViewGroup.LayoutParams param = view.getLayoutParams();
                param.height = vHeight;
                view.setLayoutParams(param);
            }

            onUpdate();
            // Published after filling, for outside refreshes through getAppSettingListener.
            appSettingUpdateListener = this;
        }

        @Override
        public Context getContext() {
            return listener.getContext();
        }

        /**
         * Refilling runs the adapter's app-setting fill again; a failure leaves the current rows.
         */
        @Override
        public void onUpdate() {
            try {
                adapter.onAppSetting();
            } catch (Exception e) {
            }
        }

        @Override
        public int getLastPosition() {
            return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        @Override
        public int getFirstPosition() {
            return ((LinearLayoutManager) rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }
    }

    /**
     * Return header for the about screen, titled from the txt_setting_about string.
     */
    public class AboutTopViewHolder extends ReturnTextTopViewHolder {

        AboutTopViewHolder(View view) {
            super(view);
        }

        @Override
        int getBgColor() {
            return listener.getContext().getResources().getColor(R.color.ci_color_thin_gray);
        }

        @Override
        String getTitleText() {
            return listener.getContext().getResources().getString(R.string.txt_setting_about);
        }

        /**
         * Back from about reopens the app-setting screen.
         */
        @Override
        void onReturnClick() {
            listener.onAppSetting();
        }
    }

    /**
     * List row for the about screen; it is built like the other option lists but wired to the
     * listener's AboutListener.
     */
    public class AboutRvViewHolder extends RecyclerView.ViewHolder
            implements OptionAdapter.AdapterListener, UpdateInterface {
        //view vars
        View view;
        RecyclerView rvList;
        OptionAdapter adapter;

        Boolean canScroll = true;
        int vHeight = 0;
        boolean isLast = false;
        int mPosition;

        AboutRvViewHolder(View view) {
            super(view);
            this.view = view;
            rvList = (RecyclerView) view.findViewById(R.id.rvList);

        }

        void bindView(int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            adapter = new OptionAdapter(listener.getContext());
            adapter.setListener(this);
            adapter.setAboutListener(listener.getAboutListener());
            rvList.clearOnScrollListeners();

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };

            linearLayoutManager.setAutoMeasureEnabled(true);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    if (!recyclerView.canScrollVertically(1)){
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

            if (vHeight == 0) {
                // This uses the same one-time height as the main tab pager. A zero or negative
                // result leaves the layout's own height untouched.
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight());
            }

            if (vHeight > 0) {
                ViewGroup.LayoutParams param = view.getLayoutParams();
                param.height = vHeight;
                view.setLayoutParams(param);
            }

            onUpdate();
            // Published as aboutUpdateListener after the first fill.
            aboutUpdateListener = this;
        }

        @Override
        public Context getContext() {
            return listener.getContext();
        }

        /**
         * Fills the nested list with the about entries through onAboutTeam.
         */
        @Override
        public void onUpdate() {
            try {
                adapter.onAboutTeam();
            } catch (Exception e) {
            }
        }

        @Override
        public int getLastPosition() {
            return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        @Override
        public int getFirstPosition() {
            return ((LinearLayoutManager) rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }
    }

    /**
     * Shown by showProfileNotExist: fixed icon and texts for a user who does not exist, and a
     * confirm button that goes back.
     */
    public class NoResultViewHolder extends RecyclerView.ViewHolder {
        //view
        View view;
        ImageView ivIcon;
        TextView tvTitle, tvSubTitle;
        Button btnConfirm;

        public NoResultViewHolder(View view) {
            super(view);
            this.view = view;

            ivIcon = view.findViewById(R.id.ivIcon);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvSubTitle = view.findViewById(R.id.tvSubTitle);
            btnConfirm = view.findViewById(R.id.btnConfirm);
        }

        public void bindView(int position) {
            ThisItem thisItem = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            // Minimum rather than exact height, so content taller than the box can still expand
            // the row.
            view.setMinimumHeight((int) thisItem.getvHeight());

            ivIcon.setImageResource(R.drawable.icon_fail_not_exist);
            tvTitle.setText(R.string.txt_this_user_not_exist);
            tvSubTitle.setText(R.string.txt_this_user_not_exist_1);

            // The confirm button only triggers back navigation; a failure there is ignored.
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        listener.onBackPressed();
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * Progress row whose height is set exactly to the row's vHeight, the box height from
     * showProgressPage.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {

        View view;

        ProgressViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            // A vHeight of 0 would make the row zero pixels tall, so the row must have it set
            // before binding.
            ViewGroup.LayoutParams param = view.getLayoutParams();
            param.height = (int) thisItem.getvHeight();
            view.setLayoutParams(param);
        }
    }

    /**
     * Divider rows only apply the row's padding; their look comes from the layout.
     */
    public class DivsionLineViewHolder extends RecyclerView.ViewHolder {

        View view;

        DivsionLineViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
        }
    }

    public class InputDivisionViewHolder extends RecyclerView.ViewHolder {

        View view;

        InputDivisionViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
        }
    }

    /**
     * The 20dp and 10dp dividers differ only in layout file.
     */
    public class Divsion_20_ViewHolder extends RecyclerView.ViewHolder {

        View view;

        Divsion_20_ViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
        }
    }

    public class Divsion_10_ViewHolder extends RecyclerView.ViewHolder {

        View view;

        Divsion_10_ViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));
        }
    }

    /**
     * Centered variant of the subtitle; its own view type keeps it from being recycled into a
     * plain subtitle, so the forced gravity never leaks.
     */
    public class SubTitleCenterViewHolder extends SubTitleViewHolder {

        SubTitleCenterViewHolder(View view) {
            super(view);
        }

        @Override
        void bindView(int position) {
            super.bindView(position);
            // Set after the base bind so centering wins over anything the base applied.
            tvTitle.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Subtitle row that prefers styled text: a SpannableStringBuilder on the row replaces the
     * plain textCache when present.
     */
    public class SubTitleViewHolder extends RecyclerView.ViewHolder {

        //view vars
        View view;
        SkeletonTextView tvTitle;

        SubTitleViewHolder(View view) {
            super(view);
            this.view = view;
            tvTitle = (SkeletonTextView) view.findViewById(R.id.tvTitle);
        }

        void bindView(final int position) {
            ThisItem thisItem = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            // A null builder falls back to textCache, which defaults to an empty string.
            try {
                if (thisItem.getSpannableStringBuilder() != null) {
                    tvTitle.setText(thisItem.getSpannableStringBuilder());
                } else {
                    tvTitle.setText(thisItem.getTextCache());
                }
            } catch (Exception e) {

            }

            // Background comes from the row's colorBg, white unless a caller set another colour.
            try {
                view.setBackgroundColor(thisItem.getColorBg());
            } catch (Exception e) {

            }
        }

        /**
         * The int is passed straight to setGravity as a Gravity value.
         */
        public void setTextGravity(int gravity) {
            tvTitle.setGravity(gravity);
        }
    }

    /**
     * Centered title variant; kept as a separate view type for the same recycling reason as the
     * centered subtitle.
     */
    public class TitleCenterViewHolder extends TitleViewHolder {

        TitleCenterViewHolder(View view) {
            super(view);
        }

        @Override
        void bindView(int position) {
            super.bindView(position);
            tvTitle.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Plain title row showing the row's textCache; unlike the subtitle it ignores styled text and
     * background colour.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {

        //view vars
        View view;
        SkeletonTextView tvTitle;

        TitleViewHolder(View view) {
            super(view);
            this.view = view;
            tvTitle = (SkeletonTextView) view.findViewById(R.id.tvTitle);
        }

        void bindView(int position) {
            ThisItem thisItem = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            tvTitle.setText(thisItem.getTextCache());
        }
    }

    /**
     * Template for an icon-and-text row: subclasses supply the icon resource, the text and the
     * click wiring, and receive integer updates through onUpdate.
     */
    abstract class ListNumberViewHolder extends RecyclerView.ViewHolder
            implements UpdateValueInterface<Integer> {

        //view vars
        View view;
        SkeletonTextView tvText;
        ImageView ivIcon;

        //data vars
        int mPosition;

        ListNumberViewHolder(View view) {
            super(view);
            this.view = view;
            tvText = (SkeletonTextView) view.findViewById(R.id.tvText);
            ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
        }

        void bindView(int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            ivIcon.setImageResource(getIconRes());
            tvText.setText(getText());

            // Called at the end of every bind, so subclasses attach click handlers after icon and
            // text are set.
            setListner();
        }

        abstract int getIconRes();
        abstract String getText();

        //click to something
        abstract void setListner();

        @Override
        public abstract void onUpdate(Integer... values);
    }

    /**
     * Template for the three return headers: bind applies padding, wires the return button to this
     * holder, sets the subclass's title and background colour.
     */
    public abstract class ReturnTextTopViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        //view vars
        View view;
        TextView tvTitle;
        ImageView ivBtn;

        //data vars
        int mPosition;

        ReturnTextTopViewHolder(View view) {
            super(view);
            this.view = view;
            ivBtn = (ImageView) view.findViewById(R.id.ivBtn);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        }

        void bindView(int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            // Only the return button is clickable; the title and background are not.
            ivBtn.setOnClickListener(this);

            tvTitle.setText(getTitleText());

            view.setBackgroundColor(getBgColor());
        }

        /**
         * The return button delegates to the subclass's onReturnClick.
         */
        @Override
        public void onClick(View v) {
            onReturnClick();
        }

        abstract String getTitleText();
        abstract int getBgColor();
        abstract void onReturnClick();
    }

    /**
     * Template for a full-height nested list of user rows. Subclasses wire the adapter in
     * onSettingListener and load data in onInitList, and rows arrive through onUpdate, which
     * appends them to the adapter.
     */
    public abstract class UserRowsViewHolder extends RecyclerView.ViewHolder
            implements UserRowListAdapter.AdapterListener, UpdateValueInterface<UserRow> {

        //view vars
        View view;
        RecyclerView rvList;
        UserRowListAdapter adapter;

        //data vars
        int mPosition;

        Boolean canScroll = true;
        int vHeight = 0;
        boolean isLast = false;

        UserRowsViewHolder(View view) {
            super(view);
            this.view = view;
            rvList = (RecyclerView) view.findViewById(R.id.rvList);
        }

        void bindView(int position) {
            mPosition = position;

            ThisItem thisItem = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(thisItem.getpLeft()),
                    (int) pixelTransfer.getPixel(thisItem.getpTop()),
                    (int) pixelTransfer.getPixel(thisItem.getpRight()),
                    (int) pixelTransfer.getPixel(thisItem.getpBottom()));

            // A new UserRowListAdapter per bind; onSettingListener runs right after so the
            // subclass can wire it before it is attached to rvList.
            adapter = new UserRowListAdapter(listener.getContext());

            onSettingListener();

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return canScroll;
                }
            };

            linearLayoutManager.setAutoMeasureEnabled(true);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    if (!recyclerView.canScrollVertically(1)){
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

            // Same one-time height as the other full-height holders.
            if (vHeight == 0) {
                vHeight = (int) (listener.getBoxHeight() - listener.getUsingHeight());
            }

            // Unlike those holders, this height is applied even when it is zero or negative.
            ViewGroup.LayoutParams param = view.getLayoutParams();
            param.height = vHeight;
            view.setLayoutParams(param);

            // Data loading starts only after the adapter, layout manager and height are in place.
            onInitList();
        }

        public abstract void onSettingListener();
        public abstract void onInitList();

        @Override
        public Context getContext() {
            return listener.getContext();
        }

        @Override
        public int getLastPosition() {
            return ((LinearLayoutManager) rvList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        }

        @Override
        public int getFirstPosition() {
            return ((LinearLayoutManager) rvList.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }

        /**
         * Reports the nested list's current height, which is 0 before the first layout pass.
         */
        @Override
        public float getBoxHeight() {
            return rvList.getHeight();
        }

        /**
         * The nested adapter can turn the nested list's scrolling on or off through this.
         */
        @Override
        public void setCanScroll(boolean b) {
            this.canScroll = b;
        }

        @Override
        public abstract void onGotNextPage(int currentPage);

        /**
         * Appends the given rows to the nested adapter; a failure drops them silently.
         */
        @Override
        public void onUpdate(UserRow... values) {
            try {
                adapter.addData(values);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Per-row model. itemType picks the holder; the padding fields, vHeight, colorBg and text
     * fields are what holders read when binding; the other caches are free slots for row types
     * that need them.
     */
    public class ThisItem {
        int itemType;

        /**
         * Padding values pass through pixelTransfer.getPixel and are truncated to int before
         * setPadding; all default to 0.
         */
        float pTop = 0, pBottom = 0, pLeft = 0, pRight = 0;

        /**
         * Used only by the progress and not-found rows, set from the listener's box height.
         */
        float vHeight = 0;

        /**
         * Set by setAnimation the first time the row fades in, so the row never fades again while
         * this ThisItem lives.
         */
        boolean isAnimete = false;

        /**
         * When non-null, SubTitleViewHolder shows this instead of textCache.
         */
        SpannableStringBuilder spannableStringBuilder = null;

        String textCache = "";
        String textCache_2 = "";
        String textCache_3 = "";
        String textCache_4 = "";
        String textCache_5 = "";
        boolean booleanCache = false;

        long timeStamp = 0;

        Bitmap bitmap = null;

        int intCache, intCache_2;

        /**
         * Evaluated when each ThisItem is created, so the listener must be set first or
         * construction throws.
         */
        int colorBg = listener.getContext().getResources().getColor(R.color.ci_color_white);

        /**
         * Only the type is required; every other value keeps its default until a setter changes
         * it.
         */
        public ThisItem(int itemType) {
            this.setItemType(itemType);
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
    }
}
