/*
 * Builds single-column option menus for posts, meetups, profiles, app settings, an about page and
 * chat rooms, all from one RecyclerView adapter. Each on...Option method refills itemList with
 * ThisItem rows. A row's integer type picks both its holder class and layout in onCreateViewHolder
 * and the matching cast in onBindViewHolder. Holders read their data and forward clicks through
 * listener interfaces set by the host. The AdapterListener supplies the Context, so it must be set
 * before lists that need resources are built or bound. Membership rows register broadcast
 * receivers, which releaseReceivers unregisters on detach or when the own-profile menu is rebuilt.
 */
package com.brirelio.eatgether.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.isMute;
import com.brirelio.eatgether.customEnum.DonateListType;
import com.brirelio.eatgether.customEnum.FriendStstus;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.customEnum.MeetupStep;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.superclass.BaseActivity;
import com.brirelio.eatgether.util.Config;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.UriLinkHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplies the Context used for resources, receiver registration, link opening and the
     * BaseActivity casts, plus the last visible position that setAnimation reads. Most holders
     * dereference it without a check, so setListener has to run before rows bind.
     */
    AdapterListener listener;
    PostOptionListener postOptionListener;
    MeetupOptionListener meetupOptionListener;
    ProfileOptionListener profileOptionListener;
    AppSettingListener appSettingListener;
    AboutListener aboutListener;
    ChatRoomOptionListener chatRoomOptionListener;
    MeetupChatRoomOptionListener meetupChatRoomOptionListener;
    PairChatRoomOptionListener pairChatRoomOptionListener;
    DisplayMetrics metrics;
    PixelTransfer pixelTransfer;
    /**
     * Rows currently shown, in order. Every builder clears and refills this list and then calls
     * notifyDataSetChanged. Holders look up their own row with itemList.get(position) when they
     * bind, so a stale position makes that bind throw.
     */
    ArrayList<ThisItem> itemList;
    /**
     * One shared fade-in animation, loaded in the constructor with its duration overridden to 1000
     * ms. setAnimation starts this same instance on whichever view it animates.
     */
    Animation animation;
    /**
     * Holds a strong reference to each receiver that initItemUiReceiver registered, so
     * releaseReceivers can unregister exactly those. It also keeps the weak references held by
     * ThisItem resolvable for as long as a receiver stays registered.
     */
    ArrayList<BroadcastReceiver> registeredReceivers = new ArrayList<>();

    /**
     * Host hooks the adapter needs for its own work. getLastPosition gates the entry fade in
     * setAnimation, and getContext serves resources, string lookups, receiver registration and
     * activity casts.
     */
    public interface AdapterListener {
        int getFirstPosition();

        int getLastPosition();

        Context getContext();
    }

    /**
     * Must be called before any bind, before any builder that reads string resources, and before
     * any receiver registration. Those paths call listener.getContext() with no null check.
     */
    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    //------Post Option----------------------------------------------------
    public interface PostOptionListener {
        void onShare();

        void onEdit();

        void onDelete();

        void onGuide();

        /**
         * Receives the post toggle holder as the callback. Calling its onUpdate after the change
         * rebinds the row, which reads isNoticeOn again to set the switch.
         */
        void noticeSwitch(UpdateInterface uiUpdate);

        /**
         * Read directly by the post toggle on every bind. Unlike the meetup and chat room toggles,
         * the returned value is used as the checked state with no cache and no inversion.
         */
        boolean isNoticeOn();
    }

    /**
     * Must be set before post rows bind or are clicked, because the ITEM_POST_* holders call it
     * without null checks.
     */
    public void setPostOptionListener(PostOptionListener listener) {
        this.postOptionListener = listener;
    }

    //------Meetup Option----------------------------------------------------
    public interface MeetupOptionListener {
        /**
         * onMeetupOption reads this twice, together with getMeetupStep: once to choose the upper
         * block of rows and once to choose the destructive row at the end. A null result makes the
         * enum switch throw NullPointerException.
         */
        GuestStatus getGuestStatus();

        MeetupStep getMeetupStep();

        void showLoadingDialog();

        void dismissLoadingDialog();

        void onCancelSignUp();

        void onShowAppliedList();

        void onQuiteMeetup();

        void onChatRoom();

        void onEditMeetup();

        void onDeleteMeetup();

        void onBuyExtraPostArea();

        String getAllMeetupPostCitys();

        void onWrittenReview(boolean isMeetupTab);

        void onShowSingupList();

        void onCreateFromCopy();

        void showPromotionPlanePruchase();

        /**
         * These three Retrofit-callback methods drive the meetup notice toggle. isNoticeOn
         * delivers a mute flag through isMute. After each switch call, the holder sends a fresh
         * isNoticeOn request instead of flipping its cached flag locally.
         */
        void noticeSwitchOff(Callback<Void> callback);

        void isNoticeOn(Callback<isMute> callback);

        void noticeSwitchOn(Callback<Void> callback);

        void onShare();

        void onGuide();
    }

    /**
     * Must be set before onMeetupOption runs, since that builder calls getGuestStatus and
     * getMeetupStep on it directly.
     */
    public void setMeetupOptionListener(MeetupOptionListener listener) {
        this.meetupOptionListener = listener;
    }

    //------Profile Option----------------------------------------------------
    public interface ProfileOptionListener {
        void onIapPurchase();

        void onSearchMember();

        /**
         * Only the Friend value adds the remove-friend row in onUserProfileOption; every other
         * status leaves that row out.
         */
        FriendStstus getFriendshipStstus();

        void onRemoveFriend();

        void onRecommendPro();

        void onBlockMember();

        void onProfileReport();

        String getGoldExpireDate();

        String getVipExpireDate();

        boolean isUserStaff();

        boolean isUserGold();

        boolean isUserVip();

        String getProfileMemberId();

        void onMemberCenter();

        MemberDisplayStatus getUserDisplayIcon();

        void onSwitchDisplayMembershipIcon();

        /**
         * Rendered as plain text beside the shop row by appending an empty string, so a count of 0
         * shows as "0". getUserGiftPoint is shown beside the gift row the same way.
         */
        int getUserWineGlass();

        void onFreeWine();

        void onShareProfile();

        void onAppSetting();

        String getUserCode();

        void onCopyUserCode();

        int getUserGiftPoint();
        void onRedeemGift();
    }

    /**
     * Used by the profile rows and also by DonateRecordViewHolder, which compares getUserCode with
     * the stored current user code and passes getProfileMemberId on.
     */
    public void setProfileOptionListener(ProfileOptionListener listener) {
        this.profileOptionListener = listener;
    }

    //------------------------Set------------------------
    public interface AppSettingListener {
        boolean getAlbumPermission();

        boolean getCameraPermission();

        boolean getNotifyPermission();

        boolean getIsViberOn();

        void onSwitchAlbum();

        void onSwitchCamera();

        void onSwitchNotify();

        void onSwitchViber();

        void onAbout();

        void onBlockList();

        void onEraseCache();

        void onDeleteAccount();

        void onLogout();
    }

    /**
     * Needed by the settings rows and by the delete-account row. That row's click goes to
     * onDeleteAccount inside a try, which swallows the failure when this listener is unset.
     */
    public void setAppSettingListener(AppSettingListener listener) {
        this.appSettingListener = listener;
    }
    //------------------------About------------------------

    public interface AboutListener {
        /**
         * Receives one of the Config URL constants chosen by the about rows; those rows open no
         * link themselves.
         */
        void onGotoUrl(String url);

        void onForceConsume();

        void onCheckAppVersion();
    }

    /**
     * The check-update row calls this listener inside try blocks, so leaving it unset only makes
     * those taps do nothing. The link rows call it with no guard.
     */
    public void setAboutListener(AboutListener listener) {
        this.aboutListener = listener;
    }

    //------------------------Chat Room------------------------
    public interface ChatRoomOptionListener {
        void onHide();

        void onGuide();

        void showLoadingDialog();

        void dismissLoadingDialog();

        /**
         * The Single and Completable forms let the chat room toggle chain a switch request and the
         * follow-up status query with andThen. The Boolean result is stored as the row's cached
         * flag and shown inverted, like the meetup mute flag.
         */
        Single<Boolean> isNoticeOn();

        boolean isHide();

        Completable noticeSwitchOff();

        Completable noticeSwitchOn();
    }

    public void setChatRoomOptionListener(ChatRoomOptionListener listener) {
        this.chatRoomOptionListener = listener;
    }


    /**
     * The ITEM_CHATROON_MEETUP and ITEM_CHATROON_GUESTS rows forward their clicks here with no
     * null check. Only onGroupChatroomOption builds those rows.
     */
    public interface MeetupChatRoomOptionListener {
        void onMeetup();

        void onGuests();
    }

    public void setMeetupChatRoomOptionListener(MeetupChatRoomOptionListener listener) {
        this.meetupChatRoomOptionListener = listener;
    }

    /**
     * Only the watch-profile row uses this listener, and that row checks for null first, so
     * leaving it unset turns the row into a no-op.
     */
    public interface PairChatRoomOptionListener{
        void onFriendProfile();
    }

    public void setPairChatRoomOptionListener(PairChatRoomOptionListener listener) {
        this.pairChatRoomOptionListener = listener;
    }

    //------------------------------------------------------------------------------

    public OptionAdapter(Context context) {
        // Display metrics and the pixel converter are taken once from the constructor's context.
        // Holder padding values all pass through pixelTransfer.getPixel.
        this.metrics = context.getResources().getDisplayMetrics();
        this.pixelTransfer = new PixelTransfer(context);
        this.itemList = new ArrayList<ThisItem>();
        // android.R.anim.fade_in is the platform's stock fade-in. setDuration then fixes it at
        // 1000 ms for every start.
        this.animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        this.animation.setDuration(1000);
    }

    /**
     * One row of a menu. It holds the view type, optional padding, a once-only animation flag, two
     * cache slots that holders use for row state, and an optional broadcast receiver that
     * refreshes the row's holder. Builders often add one divider instance at several positions, so
     * any state stored on that item is shared by all of those positions.
     */
    public class ThisItem {
        int itemType; //Layout Type
        /**
         * Padding values in the units that pixelTransfer.getPixel converts from. Only the spacer,
         * divider and hint holders read these fields; the option rows use a fixed 20 on the left
         * and right.
         */
        float pTop, pBottom, pLeft, pRight, vHeight;

        //方面給動畫使用的參數
        //確保不會被重複render
        boolean isAnimete;

        /**
         * Leaves itemType at 0, which equals ITEM_DIVSION, so an item made with this constructor
         * renders as a spacer unless setItemType is called.
         */
        public ThisItem() {
            this.pTop = 0;
            this.pBottom = 0;
            this.pLeft = 0;
            this.pRight = 0;
            this.vHeight = 0;
            this.isAnimete = false;
            this.cacheText = "";
            this.cacheBoolean = false;
        }

        public ThisItem(int itemType) {
            this.pTop = 0;
            this.pBottom = 0;
            this.pLeft = 0;
            this.pRight = 0;
            this.vHeight = 0;
            this.isAnimete = false;
            this.itemType = itemType;
            this.cacheText = "";
            this.cacheBoolean = false;
        }

        /**
         * The argument order is top, bottom, left, right, which differs from View.setPadding's
         * left, top, right, bottom. ThisItem(ITEM_DIVSION_LINE, 5, 5, 20, 20) gives 5 above and
         * below and 20 on each side.
         */
        public ThisItem(int itemType, float pTop, float pBottom, float pLeft, float pRight) {
            this.vHeight = 0;
            this.isAnimete = false;
            this.itemType = itemType;
            this.pTop = pTop;
            this.pBottom = pBottom;
            this.pLeft = pLeft;
            this.pRight = pRight;
            this.cacheText = "";
            this.cacheBoolean = false;
        }

        //--------------------------------------------------------
        public boolean isAnimete() {
            return isAnimete;
        }

        /**
         * setAnimation sets this the first time the row fades in, so binding the row again does
         * not replay the fade. Rebuilding the list creates new items, which starts them at false.
         */
        public void setAnimete(boolean animete) {
            isAnimete = animete;
        }

        public float getvHeight() {
            return vHeight;
        }

        public void setvHeight(float vHeight) {
            this.vHeight = vHeight;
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

        //--------------------------------------------------------
        String cacheText;
        /**
         * cacheBoolean holds a notice toggle's last known mute flag, and cacheText carries the
         * chat room hint text. Both start at false and an empty string, so reads before the first
         * update never hit null.
         */
        boolean cacheBoolean;

        public boolean isCacheBoolean() {
            return cacheBoolean;
        }

        public void setCacheBoolean(boolean cacheBoolean) {
            this.cacheBoolean = cacheBoolean;
        }

        public String getCacheText() {
            return cacheText;
        }

        public void setCacheText(String cacheText) {
            this.cacheText = cacheText;
        }

        //-----------------------------------------------------------
        private WeakReference<UiReceiver> uiReceiver;
        /**
         * The holder to refresh when a broadcast arrives. This item holds the receiver itself only
         * weakly; registeredReceivers keeps the strong reference.
         */
        UpdateInterface uiUpdate;

        public void initItemUiReceiver(UpdateInterface uiUpdate, String action) {
            this.uiUpdate = uiUpdate;
            // The first call creates an empty reference so the check below has something to test.
            // After that, a receiver is registered only when none is still registered, so
            // rebinding the same item does not register a second one. uiUpdate is replaced on
            // every call, so broadcasts reach the holder that bound this item most recently. This
            // needs setListener to have been called, because the context comes from the adapter
            // listener.
            if(uiReceiver == null){
                uiReceiver = new WeakReference<>(null);
            }
            if (uiReceiver.get() == null || !registeredReceivers.contains(uiReceiver.get())) {
                // A receiver already unregistered by releaseReceivers is no longer in
                // registeredReceivers, so it is replaced rather than registered a second time. The
                // weak reference alone cannot tell these cases apart, because the list, not this
                // item, is what keeps the receiver alive.
                uiReceiver = new WeakReference<>(new UiReceiver());
                // Registers through the adapter listener's context. releaseReceivers later
                // unregisters through that same getContext call, so the context the listener
                // returns should stay the same while receivers are registered.
                listener.getContext().registerReceiver(uiReceiver.get(), new IntentFilter(action));
                registeredReceivers.add(uiReceiver.get());
            }
        }
        //Listener Receiver
        class UiReceiver extends BroadcastReceiver {
            /**
             * Acts only when the intent's "ACTION" extra is VIP_UPDATE, and then asks the bound
             * holder to refresh. An intent with no extras gives a null bundle from getExtras; the
             * resulting exception, and any error thrown by onUpdate, is swallowed.
             */
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    Bundle bundle = intent.getExtras();
                    String action = bundle.getString("ACTION", "");
                    // A missing action extra falls back to the empty default of getString and
                    // stops here.
                    if (action.equals("")) {
                        return;
                    }
                    switch (action) {
                        case "VIP_UPDATE":
                            if(uiUpdate!=null){
                                uiUpdate.onUpdate();
                            }
                            break;
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Fades a row in the first time it binds beyond the host's last reported position, then marks
     * its item so later binds skip the fade. Example: with getLastPosition returning 7, binding
     * position 8 fades once, and binding position 5 never fades. Errors, such as an unset
     * listener, are swallowed.
     */
    private void setAnimation(View viewToAnimate, int position) {
        try {
            if (position > this.listener.getLastPosition()) {
                // Items added at several positions, like the builders' shared divider, carry one
                // flag between them. The first of those positions to fade in therefore stops the
                // others from fading.
                if (!itemList.get(position).isAnimete()) {
                    itemList.get(position).setAnimete(true);
                    viewToAnimate.startAnimation(animation);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Stops any running fade when a row leaves the window, so a recycled view does not carry a
        // half-finished animation into its next position.
        try {
            holder.itemView.clearAnimation();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Unregisters the receivers the rows registered once the adapter leaves its RecyclerView.
        // This needs the adapter listener to still be set at that point.
        releaseReceivers();
    }

    /**
     * Unregisters each tracked receiver through the listener's context, then empties the list.
     * With the list empty, initItemUiReceiver registers fresh receivers on the next bind. The
     * platform's unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered.
     */
    private void releaseReceivers() {
        for (BroadcastReceiver r : registeredReceivers) {
            listener.getContext().unregisterReceiver(r);
        }
        registeredReceivers.clear();
    }

    /**
     * Builds the menu for the viewer's own post, ten rows in all: spacer, notify toggle, guide,
     * share and report, then a divider, and then edit and delete, each followed by a divider.
     */
    public void onMyPostOption() {
        ThisItem t0 = new ThisItem(ITEM_DIVSION);
        // This single divider item is added at three positions. Its holder only reads its padding,
        // so all three render alike.
        ThisItem tv = new ThisItem(ITEM_DIVSION_LINE, 5, 5, 0, 0);
        itemList.clear();
        itemList.add(t0);
        //
        itemList.add(new ThisItem(ITEM_POST_NOTIFY));
        itemList.add(new ThisItem(ITEM_POST_GUIDE));
        itemList.add(new ThisItem(ITEM_POST_SHARE));
        itemList.add(new ThisItem(ITEM_REPORT));
        //divider
        itemList.add(tv);
        //
        itemList.add(new ThisItem(ITEM_POST_EDIT));
        itemList.add(tv);
        //
        itemList.add(new ThisItem(ITEM_POST_DELETE));
        itemList.add(tv);
        // A full notifyDataSetChanged is used because the whole list is replaced, and positions
        // and types can change anywhere in it.
        notifyDataSetChanged();
    }

    /**
     * The same upper block as onMyPostOption without the edit and delete rows: six rows, ending in
     * one divider.
     */
    public void onOtherPostOption() {
        ThisItem t0 = new ThisItem(ITEM_DIVSION);
        ThisItem tv = new ThisItem(ITEM_DIVSION_LINE, 5, 5, 0, 0);
        itemList.clear();
        itemList.add(t0);
        //
        itemList.add(new ThisItem(ITEM_POST_NOTIFY));
        itemList.add(new ThisItem(ITEM_POST_GUIDE));
        itemList.add(new ThisItem(ITEM_POST_SHARE));
        itemList.add(new ThisItem(ITEM_REPORT));
        //divider
        itemList.add(tv);
        notifyDataSetChanged();
    }

    /**
     * Builds the meetup menu from the viewer's guest status and the meetup's step. Example: a host
     * at EnoughTime gets 17 rows: spacer, expose, promotion, edit, chat room, applicants,
     * participants, copy, divider, notice, guide, share, report, divider, delete, divider, spacer.
     * A joined guest at EnoughTime gets 12 rows, with quit between dividers near the end.
     */
    public void onMeetupOption() {
        ThisItem t0 = new ThisItem(ITEM_DIVSION);
        ThisItem tv = new ThisItem(ITEM_DIVSION_LINE, 5, 5, 0, 0);
        itemList.clear();
        itemList.add(t0);
        //
        switch (meetupOptionListener.getGuestStatus()) {
            case Host:
                switch (meetupOptionListener.getMeetupStep()) {
                    case ComingSoon:
                    case EnoughTime:
                        // The expose, promotion and edit rows appear only at the ComingSoon and
                        // EnoughTime steps. The chat room, list and copy rows below are added for
                        // a host at any step.
                        itemList.add(new ThisItem(ITEM_MUTI_EXPOSE));
                        itemList.add(new ThisItem(ITEM_TOP_PROMOTION));
                        itemList.add(new ThisItem(ITEM_EDIT_MEETUP));
                        break;
                }
                itemList.add(new ThisItem(ITEM_INTO_CHATROOM));
                itemList.add(new ThisItem(ITEM_APPLICANTS_LIST));
                itemList.add(new ThisItem(ITEM_PARTICIPANTS_LIST));
                itemList.add(new ThisItem(ITEM_COPY_MEETUP));
                // At the ReviewAble step, the review row follows the copy row, before the divider.
                switch (meetupOptionListener.getMeetupStep()) {
                    case ReviewAble:
                        itemList.add(new ThisItem(ITEM_REVIEW));
                        break;
                }
                //divider
                itemList.add(tv);
                break;
            case Joined:
                itemList.add(new ThisItem(ITEM_INTO_CHATROOM));
                itemList.add(new ThisItem(ITEM_PARTICIPANTS_LIST));
                switch (meetupOptionListener.getMeetupStep()) {
                    case ReviewAble:
                        itemList.add(new ThisItem(ITEM_REVIEW));
                        break;
                }
                //divider
                itemList.add(tv);
                break;
        }
        // These four rows are added for every guest status, after whatever block the first switch
        // produced.
        itemList.add(new ThisItem(ITEM_NOTICE));
        itemList.add(new ThisItem(ITEM_GUIDE));
        itemList.add(new ThisItem(ITEM_SHARE));
        itemList.add(new ThisItem(ITEM_REPORT));
        // This second switch appends at most one destructive row, framed by dividers. A host gets
        // delete and a waiting applicant gets cancel sign-up, both only at ComingSoon or
        // EnoughTime. A joined guest gets quit only at EnoughTime.
        switch (meetupOptionListener.getGuestStatus()) {
            case Host:
                switch (meetupOptionListener.getMeetupStep()) {
                    case ComingSoon:
                    case EnoughTime:
                        //divider
                        itemList.add(tv);
                        itemList.add(new ThisItem(ITEM_DELETE_MEETUP));
                        //divider
                        itemList.add(tv);
                        break;
                }
                break;
            case Joined:
                switch (meetupOptionListener.getMeetupStep()) {
                    case EnoughTime:
                        //divider
                        itemList.add(tv);
                        itemList.add(new ThisItem(ITEM_QUIT_MEETUP));
                        //divider
                        itemList.add(tv);
                        break;
                }
                break;
            case WaitingApply:
                switch (meetupOptionListener.getMeetupStep()) {
                    case ComingSoon:
                    case EnoughTime:
                        //divider
                        itemList.add(tv);
                        itemList.add(new ThisItem(ITEM_CANCEL_SIGNUP));
                        //divider
                        itemList.add(tv);
                        break;
                }
                break;
        }
        //end divider
        itemList.add(new ThisItem(ITEM_DIVSION));
        //
        notifyDataSetChanged();
    }

    /**
     * Builds the viewer's own profile menu: eight rows separated by indented dividers, then the
     * setting, profile-report and report rows. It first unregisters earlier receivers, because the
     * membership and icon rows in the new list register again when they bind.
     */
    public void onMyProfileOption() {
        ThisItem t0 = new ThisItem(ITEM_DIVSION);
        ThisItem tv = new ThisItem(ITEM_DIVSION_LINE, 5, 5, 0, 0);
        // The same divider type as tv, but with 20 on the left and right, so the line is inset
        // from both edges.
        ThisItem tvIndent = new ThisItem(ITEM_DIVSION_LINE, 5, 5, 20, 20);
        // The rebuilt list holds new items, so each would register a new receiver anyway. Dropping
        // the old receivers here keeps those of the previous list from staying registered
        // alongside the new ones.
        releaseReceivers();
        itemList.clear();
        itemList.add(t0);
        itemList.add(new ThisItem(ITEM_MEMBERSHIP_SELF));
        itemList.add(tvIndent);
        itemList.add(new ThisItem(ITEM_PROFILE_SWITCH_ICON));
        itemList.add(tvIndent);
        itemList.add(new ThisItem(ITEM_SHOP));
        itemList.add(tvIndent);
        itemList.add(new ThisItem(ITEM_EXCHANGE_GIFT));
        itemList.add(tvIndent);
        itemList.add(new ThisItem(ITEM_FREE_WINE));
        itemList.add(tvIndent);
        itemList.add(new ThisItem(ITEM_DONATE_RECORD));
        itemList.add(tvIndent);
        itemList.add(new ThisItem(ITEM_SEARCH_MEMBER));
        itemList.add(tvIndent);
        //
        itemList.add(new ThisItem(ITEM_SHARE_PROFILE));
        //divider
        itemList.add(tv);
        itemList.add(new ThisItem(ITEM_PROFILE_SETTING));
        itemList.add(new ThisItem(ITEM_PROFILE_REPORT));
        itemList.add(new ThisItem(ITEM_REPORT));
        //divider
        itemList.add(tv);
        //end divider
        itemList.add(new ThisItem(ITEM_DIVSION));
        //
        notifyDataSetChanged();
    }

    /**
     * Builds another member's profile menu. It neither registers nor releases receivers, because
     * its membership row uses OtherMemberShipViewHolder, which has none.
     */
    public void onUserProfileOption() {
        ThisItem t0 = new ThisItem(ITEM_DIVSION);
        ThisItem tv = new ThisItem(ITEM_DIVSION_LINE, 5, 5, 0, 0);
        ThisItem tvIndent = new ThisItem(ITEM_DIVSION_LINE, 5, 5, 20, 20);
        itemList.clear();
        itemList.add(t0);
        itemList.add(new ThisItem(ITEM_MEMBERSHIP_OTHER));
        itemList.add(tvIndent);
        itemList.add(new ThisItem(ITEM_USER_CODE));
        itemList.add(tvIndent);
        itemList.add(new ThisItem(ITEM_RECOMMEND_PRO));
        itemList.add(tvIndent);
        itemList.add(new ThisItem(ITEM_DONATE_RECORD));
        itemList.add(tvIndent);
        //
        itemList.add(new ThisItem(ITEM_SHARE_PROFILE));
        //divider
        itemList.add(tv);
        itemList.add(new ThisItem(ITEM_PROFILE_BAN));
        //好友才有[移除好友]
        switch (profileOptionListener.getFriendshipStstus()) {
            case Friend:
                // This is the only row whose presence depends on friendship, so a friend's menu
                // has 17 rows and anyone else's has 16.
                itemList.add(new ThisItem(ITEM_PROFILE_REMOVE));
                break;
        }
        //
        itemList.add(new ThisItem(ITEM_PROFILE_REPORT));
        itemList.add(new ThisItem(ITEM_REPORT));
        //divider
        itemList.add(tv);
        //end divider
        itemList.add(new ThisItem(ITEM_DIVSION));
        //
        notifyDataSetChanged();
    }

    /**
     * Builds the settings menu. The order is language, then the album, notify and
     * ITEM_APP_SETTING_VIBER rows, then about, block list and cache, then logout, and last the
     * delete-account row set apart by spacers and dividers.
     */
    public void onAppSetting() {
        ThisItem t0 = new ThisItem(ITEM_DIVSION);
        ThisItem tv = new ThisItem(ITEM_DIVSION_LINE, 5, 5, 0, 0);
        itemList.clear();
        // The list was just cleared, so add(0, t0) puts the spacer first exactly as add(t0) would.
        itemList.add(0, t0);
        itemList.add(new ThisItem(ITEM_APP_SETTING_LEANGUAGE));
        //divider
        itemList.add(tv);
        itemList.add(new ThisItem(ITEM_APP_SETTING_ALBUM));
        itemList.add(new ThisItem(ITEM_APP_SETTING_NOTIFY));
        itemList.add(new ThisItem(ITEM_APP_SETTING_VIBER));
        //divider
        itemList.add(tv);
        itemList.add(new ThisItem(ITEM_APP_SETTING_ABOUT));
        itemList.add(new ThisItem(ITEM_APP_SETTING_BLACK_LIST));
        itemList.add(new ThisItem(ITEM_APP_SETTING_ERASE_CACHE));
        itemList.add(new ThisItem(ITEM_DIVSION));
        //divider
        itemList.add(tv);
        itemList.add(new ThisItem(ITEM_APP_SETTING_LOGOUT));
        //divider
        itemList.add(tv);
        itemList.add(new ThisItem(ITEM_DIVSION));
        itemList.add(tv);
        itemList.add(new ThisItem(ITEM_DIVSION));
        //刪除帳號
        itemList.add(new ThisItem(ITEM_DELETE_ACCOUNT));
        itemList.add(new ThisItem(ITEM_DIVSION));
        //end
        itemList.add(tv);
        //
        notifyDataSetChanged();
    }

    /**
     * Builds the about page: a check-update block between spacers, then the team row and four link
     * rows, with a closing spacer.
     */
    public void onAboutTeam() {
        ThisItem t0 = new ThisItem(ITEM_DIVSION);
        ThisItem tv = new ThisItem(ITEM_DIVSION_LINE, 5, 5, 0, 0);
        itemList.clear();
        itemList.add(t0);
        itemList.add(new ThisItem(ITEM_DIVSION));
        //
        itemList.add(new ThisItem(ITEM_ABOUT_CHECK_UPDATE));
        itemList.add(new ThisItem(ITEM_DIVSION));
        itemList.add(new ThisItem(ITEM_DIVSION));
        //divider
        itemList.add(tv);
        itemList.add(new ThisItem(ITEM_ABOUT_TEAM));
        itemList.add(new ThisItem(ITEM_ABOUT_FB));
        itemList.add(new ThisItem(ITEM_ABOUT_IG));
        itemList.add(new ThisItem(ITEM_ABOUT_YTUBE));
        itemList.add(new ThisItem(ITEM_ABOUT_REVIEW_APP));
        itemList.add(new ThisItem(ITEM_DIVSION));
        //
        notifyDataSetChanged();
    }

    /**
     * Builds the one-to-one chat room menu: view-profile row and divider, then the notify toggle,
     * help and report rows separated by spacers, and a closing divider.
     */
    public void onPairChatroomOption() {
        ThisItem t0 = new ThisItem(ITEM_DIVSION);
        ThisItem tv = new ThisItem(ITEM_DIVSION_LINE, 5, 5, 0, 0);
        itemList.clear();
        itemList.add(t0);
        itemList.add(new ThisItem(ITEM_WATCH_PROFILE));
        //divider
        itemList.add(tv);
        itemList.add(new ThisItem(ITEM_CHATROON_NOTIFY));
        itemList.add(new ThisItem(ITEM_DIVSION));
        itemList.add(new ThisItem(ITEM_CHATROON_HELP));
        itemList.add(new ThisItem(ITEM_DIVSION));
        itemList.add(new ThisItem(ITEM_REPORT));
        //divider
        itemList.add(tv);
        //
        notifyDataSetChanged();
    }

    /**
     * Builds the group chat room menu. It has the meetup and guests rows, then the same notify,
     * help and report block as the pair menu. A hint row follows, whose text and padding are set
     * on its item.
     */
    public void onGroupChatroomOption() {
        ThisItem t0 = new ThisItem(ITEM_DIVSION);
        ThisItem tv = new ThisItem(ITEM_DIVSION_LINE, 5, 5, 0, 0);
        itemList.clear();
        itemList.add(t0);
        itemList.add(new ThisItem(ITEM_CHATROON_MEETUP));
        itemList.add(new ThisItem(ITEM_DIVSION));
        itemList.add(new ThisItem(ITEM_CHATROON_GUESTS));
        //divider
        itemList.add(tv);
        itemList.add(new ThisItem(ITEM_CHATROON_NOTIFY));
        itemList.add(new ThisItem(ITEM_DIVSION));
        itemList.add(new ThisItem(ITEM_CHATROON_HELP));
        itemList.add(new ThisItem(ITEM_DIVSION));
        itemList.add(new ThisItem(ITEM_REPORT));
        //divider
        itemList.add(tv);
        ThisItem ti = new ThisItem(ITEM_CHATROOM_HINT);
        // Reading the string here needs the adapter listener to be set. The text travels in
        // cacheText, and ChatroomHintViewHolder only copies it into the view.
        ti.setCacheText(listener.getContext().getResources().getString(R.string.txt_chat_option_hint_message));
        // With pBottom left at 0, the hint binds as setPadding(getPixel(25), getPixel(10),
        // getPixel(25), getPixel(0)).
        ti.setpTop(10);
        ti.setpRight(25);
        ti.setpLeft(25);
        itemList.add(ti);
        //
        notifyDataSetChanged();
    }
    //-------------------------------------------------------------------------------------------------
    //Distinct start

    static final int ITEM_DIVSION = 0;
    /**
     * These are view-type ids and double as switch labels in onCreateViewHolder and
     * onBindViewHolder, so each value must stay unique. Java rejects duplicate case labels, so a
     * clash fails to compile. The numbers need not be contiguous, as ITEM_SHOP = 21 and
     * ITEM_CHATROOM_HINT = 59 show.
     */
    static final int ITEM_DIVSION_LINE = 1;
    static final int ITEM_NOTICE = 2;
    static final int ITEM_GUIDE = 3;
    static final int ITEM_SHARE = 4;
    static final int ITEM_CANCEL_SIGNUP = 5;
    static final int ITEM_QUIT_MEETUP = 6;
    static final int ITEM_INTO_CHATROOM = 7;
    static final int ITEM_WRITE_STORY = 8;
    static final int ITEM_REVIEW = 9;
    static final int ITEM_TOP_PROMOTION = 10;
    static final int ITEM_EDIT_MEETUP = 11;
    static final int ITEM_APPLICANTS_LIST = 12;
    static final int ITEM_DELETE_MEETUP = 13;
    static final int ITEM_COPY_MEETUP = 14;
    static final int ITEM_MUTI_EXPOSE = 15;
    //
    static final int ITEM_FREE_WINE = 23;
    static final int ITEM_USER_CODE = 24;
    static final int ITEM_SHARE_PROFILE = 25;
    static final int ITEM_PROFILE_SETTING = 26;
    static final int ITEM_PROFILE_REPORT = 27;
    static final int ITEM_PROFILE_BAN = 28;
    static final int ITEM_PROFILE_REMOVE = 29;
    //
    static final int ITEM_APP_SETTING_LEANGUAGE = 30;
    static final int ITEM_APP_SETTING_CAMERA = 31;
    static final int ITEM_APP_SETTING_ALBUM = 32;
    static final int ITEM_APP_SETTING_NOTIFY = 33;
    static final int ITEM_APP_SETTING_VIBER = 34;
    static final int ITEM_APP_SETTING_ABOUT = 35;
    static final int ITEM_APP_SETTING_BLACK_LIST = 36;
    static final int ITEM_APP_SETTING_ERASE_CACHE = 37;
    static final int ITEM_APP_SETTING_LOGOUT = 38;
    //
    static final int ITEM_ABOUT_CHECK_UPDATE = 39;
    static final int ITEM_ABOUT_TEAM = 40;
    static final int ITEM_ABOUT_FB = 41;
    static final int ITEM_ABOUT_IG = 42;
    static final int ITEM_ABOUT_YTUBE = 43;
    static final int ITEM_ABOUT_REVIEW_APP = 44;
    //
    static final int ITEM_PROFILE_SWITCH_ICON = 45;
    //
    static final int ITEM_CHATROON_NOTIFY = 46;
    static final int ITEM_CHATROON_HELP = 47;
    static final int ITEM_CHATROON_HIDE = 48;
    static final int ITEM_CHATROON_MEETUP = 49;
    static final int ITEM_CHATROON_GUESTS = 50;
    //
    static final int ITEM_RECOMMEND_PRO = 51;
    static final int ITEM_PARTICIPANTS_LIST = 52;
    //[商城]
    static final int ITEM_SHOP = 21;
    //會員等級
    static final int ITEM_MEMBERSHIP_OTHER = 61;
    static final int ITEM_MEMBERSHIP_SELF = 60;
    static final int ITEM_REPORT = 62;
    //[兌換禮品]
    static final int ITEM_EXCHANGE_GIFT = 63;
    //貼文的各種功能
    static final int ITEM_POST_NOTIFY = 64;
    static final int ITEM_POST_GUIDE = 65;
    static final int ITEM_POST_SHARE = 66;
    static final int ITEM_POST_EDIT = 67;
    static final int ITEM_POST_DELETE = 68;
    //捐贈紀錄
    static final int ITEM_DONATE_RECORD = 69;
    //刪除帳號
    static final int ITEM_DELETE_ACCOUNT = 70;
    //[前往個人檔]
    static final int ITEM_WATCH_PROFILE = 71;
    //[搜尋會員]
    static final int ITEM_SEARCH_MEMBER = 72;

    static final int ITEM_CHATROOM_HINT = 59;

    //Distinct end--------------------------------------------------------------

    @Override
    public int getItemViewType(int position) {
        // The item's stored type is returned unchanged, so RecyclerView recycles holders only
        // among rows of the same ITEM_* type.
        ThisItem item = itemList.get(position);
        return item.getItemType();
    }

    /**
     * Maps each type to its holder class and layout; several types share item_option_row or
     * item_option_row_arrow with different holders. Work done in holder constructors, such as
     * coloring titles or the chat room status request, runs here once per created holder, not once
     * per bind.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_DIVSION_LINE:
                return new DivsionLineViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_division_line, parent, false));
            case ITEM_DIVSION:
                return new DivsionViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_division_10dp, parent, false));
            case ITEM_NOTICE:
                return new MeetupNoticeViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_toggle, parent, false));
            case ITEM_GUIDE:
                return new MeetupGuideViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row_arrow, parent, false));
            case ITEM_SHARE:
                return new MeetupShareViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_CANCEL_SIGNUP:
                return new MeetupCancelSignUpViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_QUIT_MEETUP:
                return new MeetupQuitViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_INTO_CHATROOM:
                return new IntoChatRoomViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_MUTI_EXPOSE:
                return new MutiExposeMeetupMeetViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row_addition_text, parent, false));
            case ITEM_REVIEW:
                return new ReviewViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_TOP_PROMOTION:
                return new TopPromotionViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_EDIT_MEETUP:
                return new EditMeetupViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_DELETE_MEETUP:
                return new DeleteMeetupViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_APPLICANTS_LIST:
                return new SignUpListViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_COPY_MEETUP:
                return new CopyMeetupViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_FREE_WINE:
                return new FreeWineViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row_arrow, parent, false));
            case ITEM_USER_CODE:
                return new UserCodeViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row_arrow, parent, false));
            case ITEM_SHARE_PROFILE:
                return new ShareProfileViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row_arrow, parent, false));
            case ITEM_PROFILE_SETTING:
                return new ProfileSettingViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row_arrow, parent, false));
            case ITEM_PROFILE_REPORT:
                return new ProfileReportViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row_arrow, parent, false));
            case ITEM_PROFILE_BAN:
                return new ProfileBanViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_PROFILE_REMOVE:
                return new ProfileUnfriendshipViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_APP_SETTING_LEANGUAGE:
                return new LanguageViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_status, parent, false));
            case ITEM_APP_SETTING_CAMERA:
                return new CameraViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_status, parent, false));
            case ITEM_APP_SETTING_ALBUM:
                return new AlbumViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_status, parent, false));
            case ITEM_APP_SETTING_NOTIFY:
                return new NotifyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_toggle, parent, false));
            case ITEM_APP_SETTING_ABOUT:
                return new AboutViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row_arrow, parent, false));
            case ITEM_APP_SETTING_BLACK_LIST:
                return new BlackListAboutViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_APP_SETTING_ERASE_CACHE:
                return new EraseCacheAboutViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_APP_SETTING_LOGOUT:
                return new LogoutAboutViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_APP_SETTING_VIBER:
                return new ViberViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_toggle, parent, false));
            case ITEM_ABOUT_CHECK_UPDATE:
                return new CheckUpdateViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_check_update, parent, false));
            case ITEM_ABOUT_TEAM:
                return new TeamViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row_addition_text, parent, false));
            case ITEM_ABOUT_FB:
                return new FbViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_ABOUT_IG:
                return new IgViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_ABOUT_YTUBE:
                return new YtubeViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_ABOUT_REVIEW_APP:
                return new ReviewAppViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_PROFILE_SWITCH_ICON:
                return new ProfileSwitchIconViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row_addition_text, parent, false));
            case ITEM_CHATROON_NOTIFY:
                return new ChatRoomNotifyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_toggle, parent, false));
            case ITEM_CHATROON_HELP:
                return new ChatRoomHelpViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_CHATROON_HIDE:
                return new ChatRoomHideViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_CHATROON_MEETUP:
                return new ChatRoomMeetupViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_CHATROON_GUESTS:
                return new ChatRoomGuestViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_RECOMMEND_PRO:
                return new RecommendProViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_PARTICIPANTS_LIST:
                return new ParticipantViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_SHOP:
                return new ShopViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row_wines, parent, false));
            case ITEM_MEMBERSHIP_SELF:
                return new SelfMemberShipViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row_addition_text, parent, false));
            case ITEM_MEMBERSHIP_OTHER:
                return new OtherMemberShipViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row_addition_text, parent, false));
            case ITEM_REPORT:
                return new MeetupReportViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_EXCHANGE_GIFT:
                return new ExchangeGiftViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row_gift_point, parent, false));
            case ITEM_POST_NOTIFY:
                return new PostNotifyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_toggle, parent, false));
            case ITEM_POST_GUIDE:
                return new PostGuideViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row_arrow, parent, false));
            case ITEM_POST_SHARE:
                return new PostShareViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_POST_EDIT:
                return new PostEditViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_POST_DELETE:
                return new PostDeleteViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_DONATE_RECORD:
                return new DonateRecordViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row_arrow, parent, false));
            case ITEM_DELETE_ACCOUNT:
                return new AccountDeleteViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row_addition_text, parent, false));
            case ITEM_SEARCH_MEMBER:
                return new ShareMemberViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row_arrow, parent, false));
            case ITEM_WATCH_PROFILE:
                return new ChatRoomToProfileViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_option_row, parent, false));
            case ITEM_CHATROOM_HINT:
                return new ChatroomHintViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_common_title_sub, parent, false));
            // Types without a case, such as ITEM_WRITE_STORY, fall back to a spacer holder. The
            // default in onBindViewHolder casts to that same class, so the pair stays consistent.
            default:
                return new DivsionViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_division_10dp, parent, false));
        }
    }

    /**
     * Reads the item's type again and casts the holder to the class onCreateViewHolder made for
     * that type. Each case here must name the same class as its counterpart there, or the cast
     * fails.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Any exception during a bind, including a wrong cast or an unset listener, is logged
        // through LogHandler. The row keeps whatever the bind had set before the failure.
        try {
            ThisItem item = itemList.get(position);
            int viewType = item.getItemType();
            switch (viewType) {
                case ITEM_DIVSION_LINE:
                    ((DivsionLineViewHolder) holder).bindView(position);
                    break;
                case ITEM_NOTICE:
                    ((MeetupNoticeViewHolder) holder).bindView(position);
                    break;
                case ITEM_GUIDE:
                    ((MeetupGuideViewHolder) holder).bindView(position);
                    break;
                case ITEM_SHARE:
                    ((MeetupShareViewHolder) holder).bindView(position);
                    break;
                case ITEM_CANCEL_SIGNUP:
                    ((MeetupCancelSignUpViewHolder) holder).bindView(position);
                    break;
                case ITEM_QUIT_MEETUP:
                    ((MeetupQuitViewHolder) holder).bindView(position);
                    break;
                case ITEM_INTO_CHATROOM:
                    ((IntoChatRoomViewHolder) holder).bindView(position);
                    break;
                case ITEM_MUTI_EXPOSE:
                    ((MutiExposeMeetupMeetViewHolder) holder).bindView(position);
                    break;
                case ITEM_REVIEW:
                    ((ReviewViewHolder) holder).bindView(position);
                    break;
                case ITEM_TOP_PROMOTION:
                    ((TopPromotionViewHolder) holder).bindView(position);
                    break;
                case ITEM_EDIT_MEETUP:
                    ((EditMeetupViewHolder) holder).bindView(position);
                    break;
                case ITEM_DELETE_MEETUP:
                    ((DeleteMeetupViewHolder) holder).bindView(position);
                    break;
                case ITEM_APPLICANTS_LIST:
                    ((SignUpListViewHolder) holder).bindView(position);
                    break;
                case ITEM_COPY_MEETUP:
                    ((CopyMeetupViewHolder) holder).bindView(position);
                    break;
                case ITEM_FREE_WINE:
                    ((FreeWineViewHolder) holder).bindView(position);
                    break;
                case ITEM_USER_CODE:
                    ((UserCodeViewHolder) holder).bindView(position);
                    break;
                case ITEM_SHARE_PROFILE:
                    ((ShareProfileViewHolder) holder).bindView(position);
                    break;
                case ITEM_PROFILE_SETTING:
                    ((ProfileSettingViewHolder) holder).bindView(position);
                    break;
                case ITEM_PROFILE_REPORT:
                    ((ProfileReportViewHolder) holder).bindView(position);
                    break;
                case ITEM_PROFILE_BAN:
                    ((ProfileBanViewHolder) holder).bindView(position);
                    break;
                case ITEM_PROFILE_REMOVE:
                    ((ProfileUnfriendshipViewHolder) holder).bindView(position);
                    break;
                case ITEM_APP_SETTING_LEANGUAGE:
                    ((LanguageViewHolder) holder).bindView(position);
                    break;
                case ITEM_APP_SETTING_CAMERA:
                    ((CameraViewHolder) holder).bindView(position);
                    break;
                case ITEM_APP_SETTING_ALBUM:
                    ((AlbumViewHolder) holder).bindView(position);
                    break;
                case ITEM_APP_SETTING_NOTIFY:
                    ((NotifyViewHolder) holder).bindView(position);
                    break;
                case ITEM_APP_SETTING_ABOUT:
                    ((AboutViewHolder) holder).bindView(position);
                    break;
                case ITEM_APP_SETTING_BLACK_LIST:
                    ((BlackListAboutViewHolder) holder).bindView(position);
                    break;
                case ITEM_APP_SETTING_ERASE_CACHE:
                    ((EraseCacheAboutViewHolder) holder).bindView(position);
                    break;
                case ITEM_APP_SETTING_LOGOUT:
                    ((LogoutAboutViewHolder) holder).bindView(position);
                    break;
                case ITEM_APP_SETTING_VIBER:
                    ((ViberViewHolder) holder).bindView(position);
                    break;
                case ITEM_ABOUT_CHECK_UPDATE:
                    ((CheckUpdateViewHolder) holder).bindView(position);
                    break;
                case ITEM_ABOUT_TEAM:
                    ((TeamViewHolder) holder).bindView(position);
                    break;
                case ITEM_ABOUT_FB:
                    ((FbViewHolder) holder).bindView(position);
                    break;
                case ITEM_ABOUT_IG:
                    ((IgViewHolder) holder).bindView(position);
                    break;
                case ITEM_ABOUT_YTUBE:
                    ((YtubeViewHolder) holder).bindView(position);
                    break;
                case ITEM_ABOUT_REVIEW_APP:
                    ((ReviewAppViewHolder) holder).bindView(position);
                    break;
                case ITEM_PROFILE_SWITCH_ICON:
                    ((ProfileSwitchIconViewHolder) holder).bindView(position);
                    break;
                case ITEM_CHATROON_NOTIFY:
                    ((ChatRoomNotifyViewHolder) holder).bindView(position);
                    break;
                case ITEM_CHATROON_HELP:
                    ((ChatRoomHelpViewHolder) holder).bindView(position);
                    break;
                case ITEM_CHATROON_HIDE:
                    ((ChatRoomHideViewHolder) holder).bindView(position);
                    break;
                case ITEM_CHATROON_MEETUP:
                    ((ChatRoomMeetupViewHolder) holder).bindView(position);
                    break;
                case ITEM_CHATROON_GUESTS:
                    ((ChatRoomGuestViewHolder) holder).bindView(position);
                    break;
                case ITEM_RECOMMEND_PRO:
                    ((RecommendProViewHolder) holder).bindView(position);
                    break;
                case ITEM_PARTICIPANTS_LIST:
                    ((ParticipantViewHolder) holder).bindView(position);
                    break;
                case ITEM_SHOP:
                    ((ShopViewHolder) holder).bindView(position);
                    break;
                case ITEM_MEMBERSHIP_SELF:
                    ((SelfMemberShipViewHolder) holder).bindView(position);
                    break;
                case ITEM_MEMBERSHIP_OTHER:
                    ((OtherMemberShipViewHolder) holder).bindView(position);
                    break;
                case ITEM_REPORT:
                    ((MeetupReportViewHolder) holder).bindView(position);
                    break;
                case ITEM_EXCHANGE_GIFT:
                    ((ExchangeGiftViewHolder) holder).bindView(position);
                    break;
                case ITEM_POST_NOTIFY:
                    ((PostNotifyViewHolder) holder).bindView(position);
                    break;
                case ITEM_POST_GUIDE:
                    ((PostGuideViewHolder) holder).bindView(position);
                    break;
                case ITEM_POST_SHARE:
                    ((PostShareViewHolder) holder).bindView(position);
                    break;
                case ITEM_POST_EDIT:
                    ((PostEditViewHolder) holder).bindView(position);
                    break;
                case ITEM_POST_DELETE:
                    ((PostDeleteViewHolder) holder).bindView(position);
                    break;
                case ITEM_DONATE_RECORD:
                    ((DonateRecordViewHolder) holder).bindView(position);
                    break;
                case ITEM_DELETE_ACCOUNT:
                    ((AccountDeleteViewHolder) holder).bindView(position);
                    break;
                case ITEM_SEARCH_MEMBER:
                    ((ShareMemberViewHolder) holder).bindView(position);
                    break;
                case ITEM_WATCH_PROFILE:
                    ((ChatRoomToProfileViewHolder) holder).bindView(position);
                    break;
                case ITEM_CHATROOM_HINT:
                    ((ChatroomHintViewHolder) holder).bindView(position);
                    break;
                // ITEM_DIVSION shares the default branch with any unlisted type, matching the
                // default in onCreateViewHolder.
                case ITEM_DIVSION:
                default:
                    ((DivsionViewHolder) holder).bindView(position);
                    break;
            }
        } catch (Exception e) {
            LogHandler.LogE("onBindViewHolder", e);
        }
    }

    /**
     * Spacer row sized by its item's padding. Items made with the one-argument constructor have
     * zero padding on every side.
     */
    public class DivsionViewHolder extends RecyclerView.ViewHolder {
        View view;

        DivsionViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }

        void bindView(int position) {
            ThisItem item = itemList.get(position);
            // Padding is passed as left, top, right, bottom, reordered from the top, bottom, left,
            // right order of ThisItem's constructor.
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));
        }
    }

    /**
     * Thin divider row. The builders give it 5 above and below, and 0 or 20 at the sides.
     */
    public class DivsionLineViewHolder extends RecyclerView.ViewHolder {
        View view;

        DivsionLineViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }

        void bindView(final int position) {
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));
        }
    }

    /**
     * Base for rows with a toggle. Binding sets the icon, title and checked state from the
     * subclass, and a click on the switch alone, not the row, calls onSwitch.
     */
    public abstract class OptionToggleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View view;
        /**
         * Position captured at bind time so callbacks that arrive later can find the row's item.
         * It changes only when the holder is bound again.
         */
        int mPosition;
        ImageView ivIcon;
        TextView tvTitle;
        ToggleButton tbSwitch;

        OptionToggleViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tbSwitch = itemView.findViewById(R.id.tbSwitch);
        }

        void bindView(int position) {
            ThisItem item = itemList.get(position);
            mPosition = position;
            // Option rows use a fixed 20 of horizontal padding and ignore the item's padding
            // fields.
            this.view.setPadding(pixelTransfer.getPixel(20), pixelTransfer.getPixel(0), pixelTransfer.getPixel(20), pixelTransfer.getPixel(0));
            ivIcon.setImageResource(onGetImageRes());
            tvTitle.setText(onGetTextRes());
            // A programmatic setChecked does not fire an OnClickListener, so binding the row never
            // calls onSwitch.
            tbSwitch.setChecked(isOn());
            tbSwitch.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // ToggleButton has already flipped its own checked state when this runs. Subclasses
            // that reload the status overwrite that flip with the server's value.
            onSwitch();
        }

        abstract int onGetImageRes();

        abstract int onGetTextRes();

        abstract boolean isOn();

        abstract void onSwitch();
    }

    /**
     * Base for tappable rows: the subclass supplies the icon and title, and the whole row view is
     * the click target for onClickOption.
     */
    public abstract class OptionRowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View view;
        int mPosition;
        ImageView ivIcon;
        /**
         * Only UserCodeViewHolder sets an image on this view.
         */
        ImageView ivIconRight;
        TextView tvTitle;

        OptionRowViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            ivIcon = itemView.findViewById(R.id.ivIcon);
            ivIconRight = itemView.findViewById(R.id.ivIconRight);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }

        void bindView(int position) {
            ThisItem item = itemList.get(position);
            mPosition = position;
            this.view.setPadding(pixelTransfer.getPixel(20), pixelTransfer.getPixel(0), pixelTransfer.getPixel(20), pixelTransfer.getPixel(0));
            ivIcon.setImageResource(onGetImageRes());
            tvTitle.setText(onGetTextRes());
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onClickOption();
        }

        abstract int onGetImageRes();

        abstract int onGetTextRes();

        abstract void onClickOption();
    }

    /**
     * Base for rows that show a title and a separate status label with its own color; a click
     * anywhere on the row calls onViewClick.
     */
    public abstract class StatusViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition;
        ImageView ivIcon;
        TextView tvTitle, tvStatus;

        StatusViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvStatus = itemView.findViewById(R.id.tvStatus);
        }

        void bindView(int position) {
            ThisItem item = itemList.get(position);
            mPosition = position;
            this.view.setPadding(pixelTransfer.getPixel(20), pixelTransfer.getPixel(0), pixelTransfer.getPixel(20), pixelTransfer.getPixel(0));
            ivIcon.setImageResource(getIconRes());
            tvTitle.setText(getTitleText());
            tvStatus.setText(getStautsText());
            tvStatus.setTextColor(getTextColor());
            // Each bind replaces the previous click listener with a new anonymous one.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onViewClick();
                }
            });
        }

        abstract int getIconRes();

        abstract String getTitleText();

        abstract String getStautsText();

        abstract int getTextColor();

        abstract void onViewClick();
    }

    /**
     * Row with one extra text from getAdditionText. ivArrow is found here, and subclasses decide
     * its image and visibility.
     */
    public abstract class ExtraOneTextViewHolder extends OptionRowViewHolder {
        TextView tvAddition;
        ImageView ivArrow;

        ExtraOneTextViewHolder(View itemView) {
            super(itemView);
            tvAddition = itemView.findViewById(R.id.tvAddition);
            ivArrow = itemView.findViewById(R.id.ivArrow);
        }

        @Override
        void bindView(int position) {
            // The base bind runs first, so the icon, title and click listener are in place before
            // the extra text is set.
            super.bindView(position);
            tvAddition.setText(getAdditionText());
        }

        abstract String getAdditionText();
    }

    /**
     * Adds a second extra text, set after the first one through the same chain of bindView
     * overrides.
     */
    public abstract class ExtraTwoTextViewHolder extends ExtraOneTextViewHolder {
        TextView tvAddition_2;

        ExtraTwoTextViewHolder(View itemView) {
            super(itemView);
            tvAddition_2 = itemView.findViewById(R.id.tvAddition_2);
        }

        @Override
        void bindView(int position) {
            super.bindView(position);
            tvAddition_2.setText(getAdditionText_2());
        }

        abstract String getAdditionText_2();
    }
    //--------------------------------

    //for Post Effect
    public class PostNotifyViewHolder extends OptionToggleViewHolder implements UpdateInterface {

        /**
         * Post notify toggle. The post listener reports the state and performs the change, and
         * this holder passes itself as the UpdateInterface so the change can trigger a rebind.
         */
        PostNotifyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_bell_line;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_setting_show_notify;
        }

        @Override
        boolean isOn() {
            // No cache and no inversion here: the listener's answer is used directly as the
            // checked state.
            return postOptionListener.isNoticeOn();
        }

        @Override
        public void onSwitch() {
            // Until the listener calls onUpdate, the switch shows the flip the ToggleButton made
            // on its own.
            postOptionListener.noticeSwitch(this);
        }

        @Override
        public void onUpdate() {
            try {
                // Rebinding reads isNoticeOn again. Errors, such as a position that no longer
                // exists, are swallowed.
                notifyItemChanged(mPosition);
            } catch (Exception e) {
            }
        }
    }

    public class PostGuideViewHolder extends OptionRowViewHolder {
        PostGuideViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_option_guide;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_guide;
        }

        @Override
        public void onClickOption() {
            postOptionListener.onGuide();
        }
    }

    public class PostShareViewHolder extends OptionRowViewHolder {
        PostShareViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_option_share;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_post_share;
        }

        @Override
        public void onClickOption() {
            postOptionListener.onShare();
        }
    }

    public class PostEditViewHolder extends OptionRowViewHolder {
        PostEditViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_option_edit;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_post_edit;
        }

        @Override
        public void onClickOption() {
            postOptionListener.onEdit();
        }
    }

    public class PostDeleteViewHolder extends OptionRowViewHolder {
        PostDeleteViewHolder(View itemView) {
            super(itemView);
            // The red title is set once in the constructor. This holder type is used only for the
            // post delete row, so recycled holders keep the color.
            tvTitle.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_option_delete;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_post_delete;
        }

        @Override
        public void onClickOption() {
            postOptionListener.onDelete();
        }
    }
    //--------------------------------

    //for Meetup Effect
    public class MeetupNoticeViewHolder extends OptionToggleViewHolder {
        /**
         * Meetup notice toggle. The item's cacheBoolean holds the server's mute flag and the
         * switch shows its negation, so checked means notifications are on.
         */
        MeetupNoticeViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bindView(int position) {
            super.bindView(position);
            // super.bindView first checks the switch from the raw cached flag. The request started
            // here then loads the server flag and sets the switch to its negation, so each bind
            // shows the loading dialog and sends a status request.
            getSwitchStatus();
        }

        /**
         * Every call shows the loading dialog. onResponse or onFailure dismisses it, and the reply writes
         * into whichever item sits at mPosition when it arrives.
         */
        private void getSwitchStatus() {
            meetupOptionListener.showLoadingDialog();
            meetupOptionListener.isNoticeOn(new Callback<isMute>() {
                @Override
                public void onResponse(Call<isMute> call, Response<isMute> response) {
                    try {
                        // Logs the raw HTTP response at error level. A failure while logging is
                        // ignored so the status handling below still runs.
                        LogHandler.LogE("raw", response.raw().toString());
                    } catch (Exception e) {
                    }
                    try {
                        // Only an HTTP 200 updates the cache; other codes keep the previous flag
                        // and switch state. A null body throws inside the try and is ignored, and
                        // the dialog is dismissed either way.
                        if (response.code() == 200) {
                            itemList.get(mPosition).setCacheBoolean(response.body().isMute());
                            tbSwitch.setChecked(!isOn());
                        }
                    } catch (Exception e) {
                    }
                    meetupOptionListener.dismissLoadingDialog();
                }

                @Override
                public void onFailure(Call<isMute> call, Throwable t) {
                    try {
                        // On a network failure, the switch is reset to the negation of the old
                        // cached flag, which undoes the ToggleButton's own flip.
                        tbSwitch.setChecked(!isOn());
                    } catch (Exception e) {
                    }
                    meetupOptionListener.dismissLoadingDialog();
                }
            });
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_option_notice;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_option_notify_meetup_comment;
        }

        @Override
        boolean isOn() {
            // Reads the flag from the item at mPosition, so it reflects the last status reply
            // stored for this row.
            return itemList.get(mPosition).isCacheBoolean();
        }

        @Override
        public void onSwitch() {
            meetupOptionListener.showLoadingDialog();
            // The branch tests the mute flag. !isOn() means not muted, so notifications are on and
            // the request is to switch them off. Either reply re-reads the status instead of
            // flipping the cache locally, so the switch always ends on the server's value. The
            // loading dialog shown here is dismissed by that follow-up status call, or at once if
            // the switch request fails.
            if (!isOn()) {
                //on -> off
                meetupOptionListener.noticeSwitchOff(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception e) {
                        }
                        // onResponse runs for every HTTP code, so even a rejected switch request
                        // is followed by a status reload.
                        getSwitchStatus();
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        try {
                            // A failed switch request leaves the cache untouched, and the switch
                            // returns to the negation of that unchanged flag.
                            tbSwitch.setChecked(!isOn());
                        } catch (Exception e) {
                        }
                        meetupOptionListener.dismissLoadingDialog();
                    }
                });
            } else {
                //off -> on
                meetupOptionListener.noticeSwitchOn(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception e) {
                        }
                        getSwitchStatus();
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        try {
                            tbSwitch.setChecked(!isOn());
                        } catch (Exception e) {
                        }
                        meetupOptionListener.dismissLoadingDialog();
                    }
                });
            }
        }

    }

    public class MeetupGuideViewHolder extends OptionRowViewHolder {
        MeetupGuideViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_option_guide;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_guide;
        }

        @Override
        public void onClickOption() {
            meetupOptionListener.onGuide();
        }
    }

    public class MeetupShareViewHolder extends OptionRowViewHolder {
        MeetupShareViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_option_share;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_meetup_share;
        }

        @Override
        public void onClickOption() {
            meetupOptionListener.onShare();
        }
    }

    public class MeetupReportViewHolder extends OptionRowViewHolder {
        MeetupReportViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.ic_report;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_report;
        }

        @Override
        public void onClickOption() {
            // Report rows open Config.reportLink through UriLinkHelper with the listener's
            // context, whichever menu the row sits in.
            UriLinkHelper.startUriLink(listener.getContext(), Config.reportLink);
        }
    }

    public class IntoChatRoomViewHolder extends OptionRowViewHolder {
        IntoChatRoomViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_option_into_chatroom;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_into_chatroom;
        }

        @Override
        public void onClickOption() {
            meetupOptionListener.onChatRoom();
        }
    }

    public class TopPromotionViewHolder extends OptionRowViewHolder {
        TopPromotionViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_option_promotion;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_promote_meetup;
        }

        @Override
        public void onClickOption() {
            meetupOptionListener.showPromotionPlanePruchase();
        }
    }

    public class MutiExposeMeetupMeetViewHolder extends ExtraOneTextViewHolder {
        MutiExposeMeetupMeetViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_option_mutiple_expose;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_muriple_expose_meetup;
        }

        @Override
        public void onClickOption() {
            meetupOptionListener.onBuyExtraPostArea();
        }

        @Override
        String getAdditionText() {
            // The extra text is the listener's city string, fetched again on every bind.
            return meetupOptionListener.getAllMeetupPostCitys();
        }
    }

    public class ReviewViewHolder extends OptionRowViewHolder {
        ReviewViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_option_review;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_review;
        }

        @Override
        public void onClickOption() {
            // After forwarding with isMeetupTab set to true, the row logs an analytics event
            // through the host activity. The cast requires the listener's context to be a
            // BaseActivity, or the click throws ClassCastException.
            meetupOptionListener.onWrittenReview(true);
            Bundle bundle = new Bundle();
            bundle.putString("點擊", "評價功能");
            ((BaseActivity) listener.getContext()).gaEvent("聚會頁", bundle);
        }
    }

    public class EditMeetupViewHolder extends OptionRowViewHolder {
        EditMeetupViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_option_edit;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_edit_meetup;
        }

        @Override
        public void onClickOption() {
            meetupOptionListener.onEditMeetup();
        }
    }

    public class DeleteMeetupViewHolder extends OptionRowViewHolder {
        DeleteMeetupViewHolder(View itemView) {
            super(itemView);
            // Colored red once in the constructor, like the other destructive rows, since this
            // holder type serves only the delete-meetup row.
            tvTitle.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_option_delete;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_delete_meetup;
        }

        @Override
        public void onClickOption() {
            meetupOptionListener.onDeleteMeetup();
        }
    }

    public class SignUpListViewHolder extends OptionRowViewHolder {
        SignUpListViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_option_sign_list;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_apply_list;
        }

        @Override
        public void onClickOption() {
            // The applicants row forwards to onShowSingupList, while the participants row forwards
            // to onShowAppliedList.
            meetupOptionListener.onShowSingupList();
        }
    }

    public class ParticipantViewHolder extends OptionRowViewHolder {
        ParticipantViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_applicants;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_joined_list;
        }

        @Override
        public void onClickOption() {
            meetupOptionListener.onShowAppliedList();
        }
    }

    public class CopyMeetupViewHolder extends OptionRowViewHolder {
        CopyMeetupViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_option_copy_meetup;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_copy_meetup;
        }

        @Override
        public void onClickOption() {
            meetupOptionListener.onCreateFromCopy();
        }
    }

    public class MeetupQuitViewHolder extends OptionRowViewHolder {
        MeetupQuitViewHolder(View itemView) {
            super(itemView);
            tvTitle.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_option_cancel_sign;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_meetup_quite;
        }

        @Override
        public void onClickOption() {
            meetupOptionListener.onQuiteMeetup();
        }
    }

    public class MeetupCancelSignUpViewHolder extends OptionRowViewHolder {
        MeetupCancelSignUpViewHolder(View itemView) {
            super(itemView);
            tvTitle.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_option_cancel_sign;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_meetup_cancel_sign;
        }

        @Override
        public void onClickOption() {
            meetupOptionListener.onCancelSignUp();
        }
    }
    //-------------------------------

    //For Profile Effect
    public class ShopViewHolder extends ExtraOneTextViewHolder {
        ShopViewHolder(View itemView) {
            super(itemView);
            // The arrow's image and visibility are set once here, and no bind path of this holder
            // changes them.
            ivArrow.setImageResource(R.drawable.icon_arrow_right_thin_gray);
            ivArrow.setVisibility(View.VISIBLE);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_profile_option_wine;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_profile_option_purchase_wine;
        }

        @Override
        String getAdditionText() {
            // Concatenating with an empty string turns the count into text, so 12 glasses shows as
            // "12".
            return profileOptionListener.getUserWineGlass() + "";
        }

        @Override
        public void onClickOption() {
            profileOptionListener.onIapPurchase();
        }
    }

    //兌換禮物
    public class ExchangeGiftViewHolder extends ExtraOneTextViewHolder {
        ExchangeGiftViewHolder(View itemView) {
            super(itemView);
            ivArrow.setImageResource(R.drawable.icon_arrow_right_thin_gray);
            ivArrow.setVisibility(View.VISIBLE);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.ic_gift;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_profile_option_redeem;
        }

        @Override
        String getAdditionText() {
            // Gift points are shown the same way, so 350 points shows as "350".
            return profileOptionListener.getUserGiftPoint() + "";
        }

        @Override
        public void onClickOption() {
            // Exceptions from the redeem callback, including one from an unset profile listener,
            // are swallowed, so a failed tap does nothing.
            try {
                profileOptionListener.onRedeemGift();
            }catch (Exception e){}
        }
    }

    public class FreeWineViewHolder extends OptionRowViewHolder {
        FreeWineViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_profile_option_free;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_profile_option_free_wine;
        }

        @Override
        public void onClickOption() {
            profileOptionListener.onFreeWine();
        }
    }

    //會員代碼
    public class UserCodeViewHolder extends OptionRowViewHolder {
        UserCodeViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bindView(int position) {
            // Replaces the base bind entirely instead of calling super. The title joins the string
            // resource and the user code, and the copy icon goes on the right.
            ThisItem item = itemList.get(position);
            mPosition = position;
            this.view.setPadding(pixelTransfer.getPixel(20), pixelTransfer.getPixel(0), pixelTransfer.getPixel(20), pixelTransfer.getPixel(0));
            ivIconRight.setImageResource(R.drawable.icon_copy_gray_line);
            ivIcon.setImageResource(onGetImageRes());
            // With a user code of ABC123, the title becomes the resource text followed by " :
            // ABC123".
            tvTitle.setText(view.getContext().getString(onGetTextRes()) + " : " + profileOptionListener.getUserCode());
            view.setOnClickListener(this);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_profile_option_code;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_user_code;
        }

        @Override
        public void onClickOption() {
            profileOptionListener.onCopyUserCode();
        }
    }

    public class ShareProfileViewHolder extends OptionRowViewHolder {
        ShareProfileViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_profile_option_share;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_profile_option_share;
        }

        @Override
        public void onClickOption() {
            profileOptionListener.onShareProfile();
        }
    }

    public class ProfileSettingViewHolder extends OptionRowViewHolder {
        ProfileSettingViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        int onGetImageRes() {
            return R.drawable.icon_line_gear;
        }

        @Override
        int onGetTextRes() {
            return R.string.txt_setting;
        }

        @Override
        void onClickOption() {
            profileOptionListener.onAppSetting();
        }
    }

    public class ProfileReportViewHolder extends OptionRowViewHolder {
        ProfileReportViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        int onGetImageRes() {
            return R.drawable.icon_option_guide;
        }

        @Override
        int onGetTextRes() {
            return R.string.txt_guide;
        }

        @Override
        void onClickOption() {
            // The row shows the guide icon and text but forwards the click to onProfileReport.
            profileOptionListener.onProfileReport();
        }
    }

    public class ProfileBanViewHolder extends OptionRowViewHolder {
        ProfileBanViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        int onGetImageRes() {
            return R.drawable.icon_block;
        }

        @Override
        int onGetTextRes() {
            return R.string.txt_block;
        }

        @Override
        void onClickOption() {
            profileOptionListener.onBlockMember();
        }
    }

    public class ProfileUnfriendshipViewHolder extends OptionRowViewHolder {
        ProfileUnfriendshipViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        int onGetImageRes() {
            return R.drawable.icon_member_delete_account;
        }

        @Override
        int onGetTextRes() {
            return R.string.txt_remove_friend;
        }

        @Override
        void onClickOption() {
            profileOptionListener.onRemoveFriend();
        }
    }

    //刪除帳號
    public class AccountDeleteViewHolder extends ExtraOneTextViewHolder {
        AccountDeleteViewHolder(View itemView) {
            super(itemView);
            // The arrow is cleared and hidden, and both texts use a fixed red parsed from a hex
            // string. All of this is set once per holder.
            ivArrow.setImageBitmap(null);
            ivArrow.setVisibility(View.GONE);
            tvTitle.setTextColor(Color.parseColor("#FF1532"));
            tvAddition.setTextColor(Color.parseColor("#FF1532"));
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_member_delete_account_red;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_profile_option_delete_account_1;
        }

        @Override
        String getAdditionText() {
            // Second line of the two-part delete-account label, read through the adapter
            // listener's context.
            return listener.getContext().getResources().getString(R.string.txt_profile_option_delete_account_2);
        }

        @Override
        public void onClickOption() {
            try {
                // The click goes to the app-setting listener; if that listener is unset, the
                // exception is swallowed.
                appSettingListener.onDeleteAccount();
            } catch (Exception e) {
            }
        }
    }

    public class ProfileSwitchIconViewHolder extends ExtraOneTextViewHolder implements UpdateInterface {
        /**
         * Shows the currently displayed membership icon and redraws itself when a VIP_UPDATE
         * broadcast arrives.
         */
        ProfileSwitchIconViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bindView(int position) {
            super.bindView(position);
            // Registers on the item at mPosition with this holder as the target, so the holder
            // most recently bound to that item receives the refreshes.
            itemList.get(mPosition).initItemUiReceiver(this, "eatgether.ACTION_OPTION_VIP_TIME");
        }

        @Override
        public int onGetImageRes() {
            // Maps the display status to an icon, and any value outside Pro, Vip, Gold and Staff
            // gets the regular icon. A null status throws during bind, and onBindViewHolder logs
            // it.
            switch (profileOptionListener.getUserDisplayIcon()) {
                case Pro:
                    return R.drawable.icon_member_pro_white;
                case Vip:
                    return R.drawable.icon_member_vip_white;
                case Gold:
                    return R.drawable.icon_member_gold_white;
                case Staff:
                    return R.drawable.icon_member_staff_white;
                default:
                    return R.drawable.icon_member_regular_v2;
            }
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_profile_option_membership_private_1;
        }

        @Override
        String getAdditionText() {
            return view.getContext().getResources().getString(R.string.txt_profile_option_membership_private_2);
        }

        @Override
        public void onClickOption() {
            profileOptionListener.onSwitchDisplayMembershipIcon();
        }

        @Override
        public void onUpdate() {
            // Updates the visible icon and title at once, then asks for a rebind, which repeats
            // the same work through bindView.
            ivIcon.setImageResource(onGetImageRes());
            tvTitle.setText(onGetTextRes());
            //update
            notifyItemChanged(mPosition);
        }
    }

    /**
     * Own-profile membership row. It extends the other-member row but shows an arrow, opens the
     * member center on click, adds the VIP expiry to its text and refreshes on VIP_UPDATE
     * broadcasts.
     */
    public class SelfMemberShipViewHolder extends OtherMemberShipViewHolder implements UpdateInterface {
        SelfMemberShipViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bindView(int position) {
            // The parent bind hides the arrow, so the image and VISIBLE must be set after
            // super.bindView, or the arrow stays hidden.
            super.bindView(position);
            ivArrow.setImageResource(R.drawable.icon_arrow_right_thin_gray);
            ivArrow.setVisibility(View.VISIBLE);
            itemList.get(mPosition).initItemUiReceiver(this, "eatgether.ACTION_OPTION_VIP_TIME");
        }

        @Override
        public void onClickOption() {
            profileOptionListener.onMemberCenter();
        }

        @Override
        public void onUpdate() {
            try {
                notifyItemChanged(mPosition);
            } catch (Exception e) {
            }
        }

        @Override
        String getAdditionText() {
            // Joins the label of each tier held with line breaks. A staff member with VIP gets the
            // staff label, a newline, then the VIP label with the expiry in parentheses. A user
            // with none of the three tiers gets the regular label alone.
            String result = "";
            if (profileOptionListener.isUserStaff()) {
                result += listener.getContext().getResources().getString(R.string.txt_profile_option_membership_stuff);
            }
            if (profileOptionListener.isUserGold()) {
                if (!result.equals("")) {
                    result += "\n";
                }
                result += listener.getContext().getResources().getString(R.string.txt_profile_option_membership_gold);
            }
            if (profileOptionListener.isUserVip()) {
                if (!result.equals("")) {
                    result += "\n";
                }
                result += listener.getContext().getResources().getString(R.string.txt_profile_option_membership_vip);
                //VIP 附上到期日
                result += "(" + profileOptionListener.getVipExpireDate() + ")";
            }
            if (result.equals("")) {
                result = listener.getContext().getResources().getString(R.string.txt_profile_option_membership_regular);
            }
            return result;
        }
    }

    /**
     * Membership row for another member: tier labels without an expiry, arrow hidden, and a click
     * that does nothing.
     */
    public class OtherMemberShipViewHolder extends ExtraOneTextViewHolder {
        OtherMemberShipViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bindView(int position) {
            super.bindView(position);
            ivArrow.setImageResource(R.drawable.icon_arrow_right_thin_gray);
            ivArrow.setVisibility(View.GONE);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_user_blue;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_profile_option_membership;
        }

        /**
         * Taps on this row have no effect; the own-profile subclass overrides this method.
         */
        @Override
        public void onClickOption() {
        }

        @Override
        String getAdditionText() {
            // Same joining as the own-profile row, minus the VIP expiry. A gold VIP member gets
            // the gold label, a newline, then the VIP label.
            String result = "";
            if (profileOptionListener.isUserStaff()) {
                result += listener.getContext().getResources().getString(R.string.txt_profile_option_membership_stuff);
            }
            if (profileOptionListener.isUserGold()) {
                if (!result.equals("")) {
                    result += "\n";
                }
                result += listener.getContext().getResources().getString(R.string.txt_profile_option_membership_gold);
            }
            if (profileOptionListener.isUserVip()) {
                if (!result.equals("")) {
                    result += "\n";
                }
                result += listener.getContext().getResources().getString(R.string.txt_profile_option_membership_vip);
            }
            if (result.equals("")) {
                result = listener.getContext().getResources().getString(R.string.txt_profile_option_membership_regular);
            }
            return result;
        }
    }

    public class RecommendProViewHolder extends OptionRowViewHolder {
        RecommendProViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_member_pro_white;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_profile_option_recommend;
        }

        @Override
        public void onClickOption() {
            profileOptionListener.onRecommendPro();
        }
    }

    public class DonateRecordViewHolder extends OptionRowViewHolder {
        DonateRecordViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_star_colorful_2;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_donate_record;
        }

        @Override
        public void onClickOption() {
            // Opens the donation record for the shown profile and passes whether it belongs to the
            // current user. A null user code or a context that is not a BaseActivity throws inside
            // the try, and the tap does nothing.
            try {
                ((BaseActivity) listener.getContext()).zap();
                //是否為自己的個人檔
                boolean isSelf = profileOptionListener.getUserCode().equals(PrefConstant.currentUserCode(listener.getContext()));
                // isSelf compares user codes, not member ids: a profile code equal to the stored
                // current code gives true. The last two arguments are fixed.
                IntentHelper.gotoDonateRecordActivity(listener.getContext(), isSelf, profileOptionListener.getProfileMemberId(), "", DonateListType.None);
            } catch (Exception e) {
            }
        }
    }

    public class ShareMemberViewHolder extends OptionRowViewHolder {
        ShareMemberViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_magnifier_blue;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_profile_option_search_member;
        }

        @Override
        public void onClickOption() {
            try {
                profileOptionListener.onSearchMember();
            } catch (Exception e) {
            }
        }
    }
    //--------------------------------

    //For App Setting Effect
    public class LanguageViewHolder extends StatusViewHolder {
        LanguageViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int getIconRes() {
            return R.drawable.icon_eartn_line;
        }

        @Override
        public String getTitleText() {
            return listener.getContext().getResources().getString(R.string.txt_setting_language);
        }

        @Override
        public String getStautsText() {
            return listener.getContext().getResources().getString(R.string.language_system_display);
        }

        @Override
        public int getTextColor() {
            return listener.getContext().getResources().getColor(R.color.ci_color_black);
        }

        @Override
        public void onViewClick() {
            // Opens the system locale settings screen. If no activity handles that intent, the
            // exception is swallowed.
            try {
                Intent intent = new Intent(Settings.ACTION_LOCALE_SETTINGS);
                listener.getContext().startActivity(intent);
            } catch (Exception e) {
            }
        }
    }

    public class CameraViewHolder extends StatusViewHolder {
        CameraViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int getIconRes() {
            return R.drawable.icon_camera_line;
        }

        @Override
        public String getTitleText() {
            return listener.getContext().getResources().getString(R.string.txt_setting_camera_permission);
        }

        @Override
        public String getStautsText() {
            return listener.getContext().getResources().getString(R.string.txt_permission_off);
        }

        @Override
        public int getTextColor() {
            return listener.getContext().getResources().getColor(R.color.ci_color_salmon_pearl);
        }

        @Override
        public void onViewClick() {
            appSettingListener.onSwitchCamera();
        }
    }

    public class AlbumViewHolder extends StatusViewHolder {
        AlbumViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int getIconRes() {
            return R.drawable.icon_album_line;
        }

        @Override
        public String getTitleText() {
            return listener.getContext().getResources().getString(R.string.txt_setting_album_permission);
        }

        @Override
        public String getStautsText() {
            // Starts from the off label and switches to the on label when getAlbumPermission
            // returns true.
            String result = listener.getContext().getResources().getString(R.string.txt_permission_off);
            boolean status = appSettingListener.getAlbumPermission();
            if (status) {
                result = listener.getContext().getResources().getString(R.string.txt_permission_on);
            }
            return result;
        }

        @Override
        public int getTextColor() {
            return listener.getContext().getResources().getColor(R.color.ci_color_salmon_pearl);
        }

        @Override
        public void onViewClick() {
            appSettingListener.onSwitchAlbum();
        }
    }

    /**
     * Notification toggle backed directly by the settings listener. Unlike the meetup toggle, it
     * keeps no cache and does no inversion.
     */
    public class NotifyViewHolder extends OptionToggleViewHolder {
        NotifyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_bell_line;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_setting_show_notify;
        }

        @Override
        boolean isOn() {
            return appSettingListener.getNotifyPermission();
        }

        @Override
        public void onSwitch() {
            appSettingListener.onSwitchNotify();
        }
    }

    /**
     * Same shape as NotifyViewHolder, with the bell icon; it reads and switches its setting
     * through getIsViberOn and onSwitchViber.
     */
    public class ViberViewHolder extends OptionToggleViewHolder {
        ViberViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_bell_line;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_setting_viber;
        }

        @Override
        boolean isOn() {
            return appSettingListener.getIsViberOn();
        }

        @Override
        public void onSwitch() {
            appSettingListener.onSwitchViber();
        }
    }

    public class AboutViewHolder extends OptionRowViewHolder {
        AboutViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.ic_about_eatgether;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_setting_about;
        }

        @Override
        public void onClickOption() {
            appSettingListener.onAbout();
        }
    }

    public class BlackListAboutViewHolder extends OptionRowViewHolder {
        BlackListAboutViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_block;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_setting_block_list;
        }

        @Override
        public void onClickOption() {
            appSettingListener.onBlockList();
        }
    }

    public class EraseCacheAboutViewHolder extends OptionRowViewHolder {
        EraseCacheAboutViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_eartn_line;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_setting_clean_cache;
        }

        @Override
        public void onClickOption() {
            appSettingListener.onEraseCache();
        }
    }

    public class LogoutAboutViewHolder extends OptionRowViewHolder {
        LogoutAboutViewHolder(View itemView) {
            super(itemView);
            tvTitle.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_red));
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_logout;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_setting_logout;
        }

        @Override
        public void onClickOption() {
            appSettingListener.onLogout();
        }
    }
    //--------------------------------

    //For About Effect
    public class CheckUpdateViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        View view;
        TextView tvVer;
        Button btnUpdate;
        ImageView ivLogo;
        /**
         * The tap counter lives on the holder, not the item, and only ever increases. The first 19
         * taps on the logo do nothing, and the 20th and every later tap call onForceConsume. A
         * newly created holder starts again at 0.
         */
        int tapCount = 0;

        CheckUpdateViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            btnUpdate = itemView.findViewById(R.id.btnUpdate);
            tvVer = itemView.findViewById(R.id.tvVer);
            ivLogo = itemView.findViewById(R.id.ivLogo);
        }

        void bindView(int position) {
            ThisItem item = itemList.get(position);
            mPosition = position;
            this.view.setPadding(pixelTransfer.getPixel(20), pixelTransfer.getPixel(0), pixelTransfer.getPixel(20), pixelTransfer.getPixel(0));
            // The version label is a literal string set on each bind.
            tvVer.setText("7.2.5");
            //點擊 logo 20 次觸發
            ivLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        tapCount += 1;
                        if (tapCount >= 20) {
                            aboutListener.onForceConsume();
                        }
                    } catch (Exception e) {
                    }
                }
            });
            btnUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Errors from the version check, including an unset about listener, are
                        // swallowed.
                        aboutListener.onCheckAppVersion();
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    public class TeamViewHolder extends ExtraOneTextViewHolder {
        TeamViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_about_team;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_setting_about_team;
        }

        @Override
        String getAdditionText() {
            return view.getContext().getResources().getString(R.string.txt_setting_about_team_1);
        }

        @Override
        public void onClickOption() {
            // Each link row passes its own Config constant. This row also shows an extra
            // descriptive line from resources.
            aboutListener.onGotoUrl(Config.aboutTeam);
        }
    }

    public class FbViewHolder extends OptionRowViewHolder {
        FbViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_about_fb;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_setting_facebook;
        }

        @Override
        public void onClickOption() {
            aboutListener.onGotoUrl(Config.officelFb);
        }
    }

    public class IgViewHolder extends OptionRowViewHolder {
        IgViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_about_ig;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_setting_instagram;
        }

        @Override
        public void onClickOption() {
            aboutListener.onGotoUrl(Config.officelIg);
        }
    }

    public class YtubeViewHolder extends OptionRowViewHolder {
        YtubeViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_about_youtube;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_setting_youtube;
        }

        @Override
        public void onClickOption() {
            aboutListener.onGotoUrl(Config.officelYoutubeChannel);
        }
    }

    public class ReviewAppViewHolder extends OptionRowViewHolder {
        ReviewAppViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_about_review;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_setting_review_app;
        }

        @Override
        public void onClickOption() {
            aboutListener.onGotoUrl(Config.appOnGooglePlay);
        }
    }
    //--------------------------------

    //For Chatroom Effect
    public class ChatRoomNotifyViewHolder extends OptionToggleViewHolder {
        /**
         * Chat room notice toggle. The status is requested once, when the holder is created; later
         * binds reuse whatever flag is cached on the item.
         */
        ChatRoomNotifyViewHolder(View itemView) {
            super(itemView);
            getSwitchStatus();
        }

        @Override
        void bindView(int position) {
            super.bindView(position);
            // Overrides the base check. super.bindView sets the raw cached flag, and this line
            // replaces it with the negation, so checked means not muted.
            tbSwitch.setChecked(!isOn());
        }

        private void getSwitchStatus() {
            chatRoomOptionListener.showLoadingDialog();
            // No observeOn is applied, so the callbacks run on whichever thread the Single emits
            // on. Both paths dismiss the dialog opened just above.
            Disposable d = chatRoomOptionListener.isNoticeOn()
                    .subscribe(result -> {
                        itemList.get(mPosition).setCacheBoolean(result);
                        tbSwitch.setChecked(!isOn());
                        chatRoomOptionListener.dismissLoadingDialog();
                    }, error -> {
                        tbSwitch.setChecked(!isOn());
                        chatRoomOptionListener.dismissLoadingDialog();
                    });
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_bell_line;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_setting_show_notify;
        }

        @Override
        boolean isOn() {
            return itemList.get(mPosition).isCacheBoolean();
        }

        @Override
        public void onSwitch() {
            chatRoomOptionListener.showLoadingDialog();
            // The same mute-flag convention as the meetup toggle applies. andThen subscribes to
            // the status query only after the switch request completes, so a failed switch never
            // reaches the query or the cache; the error handler restores the toggle and dismisses
            // the dialog.
            if (!isOn()) {
                //on -> off
                Disposable d = chatRoomOptionListener.noticeSwitchOff()
                        .andThen(chatRoomOptionListener.isNoticeOn())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            // The fresh flag is stored first, so the isOn() read on the next line
                            // reflects it.
                            itemList.get(mPosition).setCacheBoolean(result);
                            tbSwitch.setChecked(!isOn());
                            chatRoomOptionListener.dismissLoadingDialog();
                        }, error -> {
                            tbSwitch.setChecked(!isOn());
                            chatRoomOptionListener.dismissLoadingDialog();
                        });
            } else {
                //off -> on
                Disposable d = chatRoomOptionListener.noticeSwitchOn()
                        .andThen(chatRoomOptionListener.isNoticeOn())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            itemList.get(mPosition).setCacheBoolean(result);
                            tbSwitch.setChecked(!isOn());
                            chatRoomOptionListener.dismissLoadingDialog();
                        }, error -> {
                            tbSwitch.setChecked(!isOn());
                            chatRoomOptionListener.dismissLoadingDialog();
                        });
            }
        }
    }

    public class ChatRoomHelpViewHolder extends OptionRowViewHolder {
        ChatRoomHelpViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_option_guide;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_guide;
        }

        @Override
        public void onClickOption() {
            chatRoomOptionListener.onGuide();
        }
    }

    public class ChatRoomHideViewHolder extends OptionRowViewHolder {
        ChatRoomHideViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_option_hide;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_hide_chat;
        }

        @Override
        public void onClickOption() {
            chatRoomOptionListener.onHide();
        }
    }

    public class ChatRoomMeetupViewHolder extends OptionRowViewHolder {
        ChatRoomMeetupViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_goto_meetup;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_go_meetup;
        }

        @Override
        public void onClickOption() {
            meetupChatRoomOptionListener.onMeetup();
        }
    }

    public class ChatRoomGuestViewHolder extends OptionRowViewHolder {
        ChatRoomGuestViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_applicants;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_joined_list;
        }

        @Override
        public void onClickOption() {
            meetupChatRoomOptionListener.onGuests();
        }
    }

    public class ChatRoomToProfileViewHolder extends OptionRowViewHolder {
        ChatRoomToProfileViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetImageRes() {
            return R.drawable.icon_applicants;
        }

        @Override
        public int onGetTextRes() {
            return R.string.txt_watch_profile;
        }

        @Override
        public void onClickOption() {
            try {
                // With no pair listener set, this check turns the row into a no-op.
                if(pairChatRoomOptionListener!=null) {
                    pairChatRoomOptionListener.onFriendProfile();
                }
            } catch (Exception e) {
            }
        }
    }
    //--------------------------------

    public class ChatroomHintViewHolder extends RecyclerView.ViewHolder {
        SkeletonTextView tvTitle;
        View view;

        ChatroomHintViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }

        void bindView(final int position) {
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft()), (int) pixelTransfer.getPixel(item.getpTop()), (int) pixelTransfer.getPixel(item.getpRight()), (int) pixelTransfer.getPixel(item.getpBottom()));
            // Shows the text the builder placed in cacheText, with padding from the item's own
            // fields.
            tvTitle.setText(item.getCacheText());
        }
    }
    //----------------------------------------
}
