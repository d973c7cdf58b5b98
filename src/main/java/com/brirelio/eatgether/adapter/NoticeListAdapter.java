/*
 * Drives the notification screen's RecyclerView: a loading row that turns itself into an
 * announcement header with a tab strip under it, followed by notice rows, ad banners and error
 * states. Each row is a ThisItem in itemList whose itemType also serves as the RecyclerView view
 * type, so onCreateViewHolder and onBindViewHolder both switch on it, and several holders change a
 * row's type in place and call notifyItemChanged so it is rebuilt with another holder. The host
 * calls onInitList first; the announcement response then appends the tab and a trailing spinner
 * and calls onRequestNoticeList, after which addData, addAD, setNoResultView or setNoConnectView
 * fill or replace the rows. Notice rows share NoticeBaseViewHolder, which binds text, time, avatar
 * and a read-state background observed from an activity-scoped NoticeViewModel, then hands clicks
 * to a per-type subclass. Donation rows share one DialogDonateDetail whose fetch, accept and
 * feedback requests leave their state in the donate fields.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.ViewModel.NoticeViewModel;
import com.brirelio.eatgether.apiUtil.controller.DailyFriendController;
import com.brirelio.eatgether.apiUtil.controller.DonateController;
import com.brirelio.eatgether.apiUtil.model.BulletinBadge;
import com.brirelio.eatgether.apiUtil.model.DailyFriend;
import com.brirelio.eatgether.apiUtil.model.DonateDetail;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customDialog.DialogDonateDetail;
import com.brirelio.eatgether.customDialog.DialogInvitedReceiveDetail;
import com.brirelio.eatgether.customDialog.DialogMatchRecordWhoLikeMe;
import com.brirelio.eatgether.customDialog.DialogMemberListDonateNotify;
import com.brirelio.eatgether.customDialog.DialogMemberListFriendInvited;
import com.brirelio.eatgether.customDialog.DialogMemberListMeetupInvited;
import com.brirelio.eatgether.customEnum.DonateListType;
import com.brirelio.eatgether.customEnum.MeetupControllerStatus;
import com.brirelio.eatgether.customEnum.PostControllerStatus;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.UpdateValueInterface;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.databinding.ItemNoticeTabsBinding;
import com.brirelio.eatgether.roomUtil.entity.EntityNotice;
import com.brirelio.eatgether.util.BubbleHelper;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.DialogHelper;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;
import java.util.HashSet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Positions passed to every notify call are indices into itemList, so each add or remove here is
 * paired with the notify call for the same index; a mismatch would leave the RecyclerView's count
 * out of step with getItemCount.
 */
public class NoticeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Null until setListener is called; setNoConnectView, the tab strip, the announcement new-dot
     * and every notice row dereference it without a null check, so it has to be set before rows
     * are bound.
     */
    AdapterListener listener = null;
    /**
     * Supplies the announcement, notice list and ad requests; if it is null when the loading row
     * binds, no announcement is requested and the list stays on its spinner.
     */
    NoticeListener noticeListener = null;
    /**
     * Receives every row click and supplies navigation, loading dialogs, response error handling
     * and the context used for donation requests.
     */
    BaseInterface baseInterface = null;
    /**
     * Backing list for all rows; get, add, remove, clear and size are the only operations used,
     * and the constructor assigns a fresh instance again.
     */
    RangeRemoveSupport<ThisItem> itemList = new RangeRemoveSupport<>();
    /**
     * Ids of notices already placed in itemList since the last onInitList; addData skips any
     * entity whose id is in here, so the same notice delivered twice produces one row.
     */
    HashSet<String> idRecord = new HashSet<>();
    DisplayMetrics metrics;
    PixelTransfer pixelTransfer;
    /**
     * Reference time captured once in onInitList; every notice row measures its "time past" label
     * against this same moment rather than the current clock, so labels stay consistent across
     * rebinds.
     */
    long stampCache;
    /**
     * Fade-in used by setAnimation; one instance is shared by all rows.
     */
    Animation animation;


    /**
     * Single dialog reused by both donation row types; its accept and feedback buttons are wired
     * once in the constructor.
     */
    private DialogDonateDetail dialogDonateDetail;
    /**
     * Donation id from the most recent successful detail fetch; postDonateFeedback reloads this id
     * after sending feedback.
     */
    private String currentDonateLogID;
    private String donateProductName;
    /**
     * Holds a layout resource id chosen in getDonateDetail from the product type; postAcceptDonate
     * passes it to the success animation.
     */
    private int currentClickedType;


    /**
     * Value 0 is also the itemType of a ThisItem built with the no-argument constructor, so any
     * row whose type is never set falls into the division layout.
     */
    static final int ITEM_DIVSION = 0;
    /**
     * The negative values are status rows (spinners and error screens) rather than content.
     */
    static final int ITEM_PROCESS = -1; // ProgressDot
    static final int ITEM_PROCESS_NOTIFY = -2; // Notify ProgressDot
    static final int ITEM_NO_RESUT = -3; // No Result
    static final int ITEM_NO_CONNECT = -4; // No Connection
    /**
     * Positive values from here on identify content rows; each is mapped to its own holder class
     * in onCreateViewHolder.
     */
    static final int ITEM_ANNOUNCEMENT = 11; // 快報
    static final int ITEM_NOTICE_PROFILE = 12;
    static final int ITEM_NOTICE_VISITOR = 13;
    static final int ITEM_NOTICE_GOT_GIFT = 14;
    static final int ITEM_NOTICE_TAKE_DONATE = 15;
    static final int ITEM_NOTICE_GIVE_DONATE = 16;
    static final int ITEM_NOTICE_MEETUP = 17;
    static final int ITEM_NOTICE_MEETUP_LIST = 18;
    static final int ITEM_NOTICE_GUESTLIST = 19;
    static final int ITEM_NOTICE_REVIEW = 20;
    static final int ITEM_NOTICE_CHATROOM_G = 21;
    static final int ITEM_NOTICE_CHATROOM_D = 22;
    static final int ITEM_NOTICE_FANS_GROUP = 23;
    static final int ITEM_NOTICE_POST = 24;
    static final int ITEM_NOTICE_POST_LIST = 25;
    static final int ITEM_NOTICE_CUSTOMER_SERVICE = 26;
    static final int ITEM_NOTICE_WARNING = 27;
    static final int ITEM_FULL_BANNER = 28;
    /**
     * Placeholder row that asks for an ad when bound; FullBannerNonViewHolder.onUpdate turns it
     * into ITEM_FULL_BANNER or ITEM_FULL_GIFT_BANNER once an ad with a known format arrives.
     */
    static final int ITEM_FULL_BANNER_AD_NON = 29; // add banner request
    static final int ITEM_FULL_GIFT_BANNER = 31; // gift banner
    static final int ITEM_TAB = 32;
    static final int ITEM_NOTICE_MEETUP_INVITED = 33;
    static final int ITEM_NOTICE_LIKE_ME_LIST = 34;
    static final int ITEM_NOTICE_MEETUP_DRAW = 35; // 抽籤結果
    static final int ITEM_NOTICE_MEETUP_SIGNUP_REPLY = 36; // 回覆報名
    static final int ITEM_NOTICE_MEETUP_NEW_COMMENT = 37; // 留言聚會
    static final int ITEM_NOTICE_POST_NEW_COMMENT = 38; // 約約留言
    static final int ITEM_NOTICE_CHATROOM_R = 39;






    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    public void setNoticeListener(NoticeListener noticeListener) {
        this.noticeListener = noticeListener;
    }

    public void setBaseInterface(BaseInterface baseInterface) {
        this.baseInterface = baseInterface;
    }

    /**
     * Reads display metrics once (used later to offset the tab bubbles), loads a one-second
     * fade-in, and builds the shared donation dialog so its accept and feedback buttons call
     * postAcceptDonate and postDonateFeedback with the donation id the dialog reports.
     */
    public NoticeListAdapter(Context context)
    {
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList = new RangeRemoveSupport<>();

        /** Create fade-in animation */
        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        animation.setDuration(1000); // one second


        // Created eagerly with the adapter's context, so the dialog outlives any single row and
        // the isShowing checks in the donation holders keep a second tap from opening it again.
        dialogDonateDetail = new DialogDonateDetail(context);
        dialogDonateDetail.setItemOnClick(new DialogDonateDetail.ItemOnClick() {
            @Override
            public void onAcceptClick(String donateLogID) {
                postAcceptDonate(donateLogID);
            }

            @Override
            public void onSendFeedBack(String donateLogID, String message) {
                postDonateFeedback(donateLogID, message);
            }
        });

    }

    /**
     * Fades a row in only when it lies beyond listener.getLastPosition() and has not been animated
     * before; the flag lives on the ThisItem, so scrolling back over a row does not replay the
     * fade.
     */
    private void setAnimation(View viewToAnimate, int position)
    {
        try {
            // Example: with getLastPosition() returning 5, binding position 6 starts the fade and
            // marks item 6, while position 4 is skipped; a null listener or an index outside
            // itemList throws and is swallowed by the catch.
            if (position > listener.getLastPosition() && !itemList.get(position).isAnimete()) {
                itemList.get(position).setAnimete(true);
                viewToAnimate.startAnimation(animation);
            }
        }catch (Exception e){}

    }


    /**
     * A view leaving the screen may be mid-fade; clearing its animation keeps the recycled view
     * from carrying the running fade into its next binding.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        try {
            holder.itemView.clearAnimation();
        }catch (Exception e){}
    }

    /**
     * Resets the list to a single loading row, which in turn triggers the announcement request
     * when it binds; scrolling is disabled until addData re-enables it.
     */
    public void onInitList()
    {
        // A new set rather than clear(), so ids from the previous load no longer block the same
        // notices from being added again.
        idRecord = new HashSet<>();
        stampCache = new Date().getTime();
        itemList.clear();
        // This spinner row is the only item, at position 0; ProgressDotViewHolder later rewrites
        // this same row into the announcement header.
        itemList.add(new ThisItem(ITEM_PROCESS));
        notifyDataSetChanged();
        if(listener!=null) listener.setCanScroll(false);
    }

    /**
     * Appends the ad placeholder without any notify call, so the RecyclerView only sees it once it
     * is told of a change covering that position.
     */
    public void addAD()
    {
        itemList.add(new ThisItem(ITEM_FULL_BANNER_AD_NON));
    }

    /**
     * Appends one notice row, choosing its type from the entity's direction type string; a null
     * entity is ignored.
     */
    public void addData(EntityNotice entityNotice)
    {
        if(entityNotice==null) return;
        try
        {

            // The trailing row after the announcement callback is the notify spinner; the first
            // notice removes it so notices follow the tab strip directly. On an empty list get(-1)
            // throws and the catch skips removal.
            if (itemList.get(itemList.size() - 1).getItemType() == ITEM_PROCESS_NOTIFY) {
                itemList.remove(itemList.size() - 1);
                // After removal the size equals the index the spinner occupied: with
                // [announcement, tab, spinner] the size drops from 3 to 2 and position 2 is
                // reported removed.
                notifyItemRemoved(itemList.size());
            }
        }
        catch (Exception e) {}


        try
        {
            new ThisItem(ITEM_DIVSION).setvHeight(pixelTransfer.getPixel(20));
            // Padding values are in the units pixelTransfer.getPixel converts at bind time, giving
            // each notice a 20 horizontal and 10 vertical inset.
            ThisItem thisItem = new ThisItem();
            thisItem.setpLeft(20);
            thisItem.setpRight(20);
            thisItem.setpTop(10);
            thisItem.setpBottom(10);
            // A direction type not listed here leaves itemType at 0, so the entity is still added
            // but shown by DivsionViewHolder as an empty spacer; a null direction type throws from
            // the switch and is logged by the catch below.
            switch (entityNotice.getDirectionType())
            {
                case "member":
                    thisItem.setItemType(ITEM_NOTICE_PROFILE);
                    break;
                case "visitors":
                    thisItem.setItemType(ITEM_NOTICE_VISITOR);
                    break;
                case "friend":
                    thisItem.setItemType(ITEM_NOTICE_GOT_GIFT);
                    break;
                case "meetup":
                    thisItem.setItemType(ITEM_NOTICE_MEETUP_LIST);
                    break;
                case "meetupDetail":
                    thisItem.setItemType(ITEM_NOTICE_MEETUP);
                    break;
                case "meetupApply":
                    thisItem.setItemType(ITEM_NOTICE_GUESTLIST);
                    break;
                case "memberReview":
                    thisItem.setItemType(ITEM_NOTICE_REVIEW);
                    break;
                case "chatroom_Meetup":
                    thisItem.setItemType(ITEM_NOTICE_CHATROOM_G);
                    break;
                case "chatroom_OneToOne":
                    thisItem.setItemType(ITEM_NOTICE_CHATROOM_D);
                    break;
                case "dailyFriend":
                    thisItem.setItemType(ITEM_NOTICE_CHATROOM_R);
                    break;
                case "posts":
                    thisItem.setItemType(ITEM_NOTICE_POST_LIST);
                    break;
                case "post":
                    thisItem.setItemType(ITEM_NOTICE_POST);
                    break;
                case "takeDonate":
                    thisItem.setItemType(ITEM_NOTICE_TAKE_DONATE);
                    break;
                case "giveDonate":
                    thisItem.setItemType(ITEM_NOTICE_GIVE_DONATE);
                    break;
                case "meetupRsvp":
                    thisItem.setItemType(ITEM_NOTICE_MEETUP_INVITED);
                    break;
                case "whoLikeMeList":
                    thisItem.setItemType(ITEM_NOTICE_LIKE_ME_LIST);
                    break;
                case "meetupDrawHint":
                    thisItem.setItemType(ITEM_NOTICE_MEETUP_DRAW);
                    break;
                case "meetupSignupReply":
                    thisItem.setItemType(ITEM_NOTICE_MEETUP_SIGNUP_REPLY);
                    break;
                case "meetupNewComment":
                    thisItem.setItemType(ITEM_NOTICE_MEETUP_NEW_COMMENT);
                    break;
                case "postNewComment":
                    thisItem.setItemType(ITEM_NOTICE_POST_NEW_COMMENT);
                    break;
            }
            thisItem.setEntity(entityNotice);

            // Duplicate ids are logged and dropped, and no notify is sent for them.
            if(!idRecord.contains(entityNotice.getId()))
            {
                itemList.add(thisItem);
                // The row was appended, so its index is size minus one.
                notifyItemInserted(itemList.size() - 1);
                LogHandler.LogE("EntityNotice", "Add ID : " + entityNotice.getId());
                idRecord.add(entityNotice.getId());
            }
            else {
                LogHandler.LogE("addData", "entityNotice.getId 重複");
            }
            // Runs for duplicates too, so scrolling is enabled as soon as any notice arrives after
            // onInitList.
            if(listener!=null) listener.setCanScroll(true);
        }
        catch (Exception e)
        {
            LogHandler.LogE("addData", e);
        }

    }

    /**
     * Replaces every row, including the announcement and tab, with a single connection-failure row
     * and refreshes the whole list.
     */
    public void setNoConnectView()
    {
        itemList.clear();
        ThisItem thisItem = new ThisItem();
        thisItem.setItemType(ITEM_NO_CONNECT);
        // The row's minimum height comes from the host's box height, so the error screen can fill
        // the visible area.
        thisItem.setvHeight(listener.getBoxHeight());
        itemList.add(thisItem);
        notifyDataSetChanged();
    }

    /**
     * Drops the trailing notify spinner if it is last and refreshes the whole list; the
     * announcement and tab rows, and any notices, stay in place.
     */
    public void setNoResultView()
    {
        try {
            if (itemList.get(itemList.size() - 1).getItemType() == ITEM_PROCESS_NOTIFY) {
                itemList.remove(itemList.size() - 1);
            }
        }catch (Exception e){}
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * The item type is returned unchanged as the view type, so changing a ThisItem's type and
     * calling notifyItemChanged makes the RecyclerView request a holder of the new type.
     */
    @Override
    public int getItemViewType(int position)
    {
        return itemList.get(position).getItemType();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Most notice types inflate the same item_user_row_notice layout; only the holder class
        // differs, and that class decides what a click does.
        switch (viewType)
        {
            // Covers ITEM_DIVSION and any type without a case, including 0 from unmapped direction
            // types.
            default:
                return new DivsionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
            case ITEM_PROCESS:
                return new ProgressDotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_dot, parent, false));
            case ITEM_PROCESS_NOTIFY:
                return new NotifyProgressDotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_dot, parent, false));
            case ITEM_NO_RESUT:
                return new NoResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connect_fail, parent, false));
            case ITEM_NO_CONNECT:
                return new NoConnectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connect_fail, parent, false));
            case ITEM_ANNOUNCEMENT:
                return new AnnouncementViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_announcement_enter, parent, false));
            case ITEM_NOTICE_PROFILE:
                return new ToProfileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_notice, parent, false));
            case ITEM_NOTICE_VISITOR:
                return new ToVisitorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_notice, parent, false));
            case ITEM_NOTICE_GOT_GIFT:
                return new ToReceiverGiftViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_notice, parent, false));
            case ITEM_NOTICE_MEETUP:
                return new ToMeetupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_notice, parent, false));
            case ITEM_NOTICE_MEETUP_LIST:
                return new ToMeetupListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_notice, parent, false));
            case ITEM_NOTICE_GUESTLIST:
                return new ToGuestListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_notice, parent, false));
            case ITEM_NOTICE_REVIEW:
                return new ToReviewViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_notice, parent, false));
            case ITEM_NOTICE_CHATROOM_G:
                return new ToGroupChatroomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_notice, parent, false));
            case ITEM_NOTICE_FANS_GROUP:
                return new ToFansGroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_notice, parent, false));
            case ITEM_NOTICE_CHATROOM_D:
                return new ToDirectChatroomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_notice, parent, false));
            case ITEM_NOTICE_POST:
                return new ToPostViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_notice, parent, false));
            case ITEM_NOTICE_POST_LIST:
                return new ToPostListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_notice, parent, false));
            case ITEM_NOTICE_CUSTOMER_SERVICE:
                return new ToCustomServiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_notice, parent, false));
            case ITEM_NOTICE_WARNING:
                return new ToWarningViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_notice, parent, false));
            case ITEM_FULL_BANNER:
                return new FullBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_full_banner, parent, false));
            case ITEM_FULL_BANNER_AD_NON:
                return new FullBannerNonViewHolder(LayoutInflater.from(parent.getContext()) .inflate(R.layout.item_division, parent, false));
            case ITEM_FULL_GIFT_BANNER:
                return new FullGiftBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_full_banner, parent, false));
            case ITEM_TAB:
                // Inflates with the listener's context rather than the parent's, so the listener
                // must be set before the tab row is created.
                return new TabViewHolder(ItemNoticeTabsBinding.inflate(LayoutInflater.from(listener.getContext()), parent, false));
            case ITEM_NOTICE_MEETUP_INVITED:
                return new MeetupInvitedNoticeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_notice, parent, false));
            case ITEM_NOTICE_LIKE_ME_LIST:
                return new LikeMeListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_notice, parent, false));
            case ITEM_NOTICE_TAKE_DONATE:
                return new TakeDonateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_notice, parent, false));
            case ITEM_NOTICE_GIVE_DONATE:
                return new GiveDonateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_notice, parent, false));
            case ITEM_NOTICE_MEETUP_DRAW:
                return new MeetupDrawViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_notice, parent, false));
            case ITEM_NOTICE_MEETUP_SIGNUP_REPLY:
                return new MeetupSignupReplyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_notice, parent, false));
            case ITEM_NOTICE_MEETUP_NEW_COMMENT:
                return new MeetupNewCommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_notice, parent, false));
            case ITEM_NOTICE_POST_NEW_COMMENT:
                return new PostNewCommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_notice, parent, false));
            case ITEM_NOTICE_CHATROOM_R:
                return new ToDailyFriendChatroomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_notice, parent, false));
        }
    }

    /**
     * Dispatches on the item's current type and casts the holder to the class onCreateViewHolder
     * produced for that type; a holder of the wrong class throws ClassCastException, which is
     * logged and leaves the view unbound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        try
        {
            switch (itemList.get(position).getItemType())
            {
                default:
                    ((DivsionViewHolder)holder).bindView(position);
                    break;
                case ITEM_PROCESS:
                    ((ProgressDotViewHolder)holder).bindView(position);
                    break;
                case ITEM_PROCESS_NOTIFY:
                    ((NotifyProgressDotViewHolder)holder).bindView(position);
                    break;
                case ITEM_NO_RESUT:
                    ((NoResultViewHolder)holder).bindView(position);
                    break;
                case ITEM_NO_CONNECT:
                    ((NoConnectionViewHolder)holder).bindView(position);
                    break;
                case ITEM_ANNOUNCEMENT:
                    ((AnnouncementViewHolder)holder).bindView(position);
                    break;
                case ITEM_NOTICE_PROFILE:
                    ((ToProfileViewHolder)holder).bindView(position);
                    break;
                case ITEM_NOTICE_VISITOR:
                    ((ToVisitorViewHolder)holder).bindView(position);
                    break;
                case ITEM_NOTICE_GOT_GIFT:
                    ((ToReceiverGiftViewHolder)holder).bindView(position);
                    break;
                case ITEM_NOTICE_MEETUP:
                    ((ToMeetupViewHolder)holder).bindView(position);
                    break;
                case ITEM_NOTICE_MEETUP_LIST:
                    ((ToMeetupListViewHolder)holder).bindView(position);
                    break;
                case ITEM_NOTICE_GUESTLIST:
                    ((ToGuestListViewHolder)holder).bindView(position);
                    break;
                case ITEM_NOTICE_REVIEW:
                    ((ToReviewViewHolder)holder).bindView(position);
                    break;
                case ITEM_NOTICE_CHATROOM_G:
                    ((ToGroupChatroomViewHolder)holder).bindView(position);
                    break;
                case ITEM_NOTICE_FANS_GROUP:
                    ((ToFansGroupViewHolder)holder).bindView(position);
                    break;
                case ITEM_NOTICE_CHATROOM_D:
                    ((ToDirectChatroomViewHolder)holder).bindView(position);
                    break;
                case ITEM_NOTICE_POST:
                    ((ToPostViewHolder)holder).bindView(position);
                    break;
                case ITEM_NOTICE_POST_LIST:
                    ((ToPostListViewHolder)holder).bindView(position);
                    break;
                case ITEM_NOTICE_CUSTOMER_SERVICE:
                    ((ToCustomServiceViewHolder)holder).bindView(position);
                    break;
                case ITEM_NOTICE_WARNING:
                    ((ToWarningViewHolder)holder).bindView(position);
                    break;
                case ITEM_FULL_BANNER:
                    ((FullBannerViewHolder)holder).bindView(position);
                    break;
                case ITEM_FULL_BANNER_AD_NON:
                    ((FullBannerNonViewHolder)holder).bindView(position);
                    break;
                case ITEM_TAB:
                    ((TabViewHolder)holder).bindView(position);
                    break;
                case ITEM_NOTICE_MEETUP_INVITED:
                    ((MeetupInvitedNoticeViewHolder)holder).bindView(position);
                    break;
                case ITEM_NOTICE_LIKE_ME_LIST:
                    ((LikeMeListViewHolder)holder).bindView(position);
                    break;
                case ITEM_NOTICE_TAKE_DONATE:
                    ((TakeDonateViewHolder)holder).bindView(position);
                    break;
                case ITEM_NOTICE_GIVE_DONATE:
                    ((GiveDonateViewHolder)holder).bindView(position);
                    break;
                case ITEM_FULL_GIFT_BANNER:
                    ((FullGiftBannerViewHolder)holder).bindView(position);
                    break;
                case ITEM_NOTICE_MEETUP_DRAW:
                    ((MeetupDrawViewHolder)holder).bindView(position);
                    break;
                case ITEM_NOTICE_MEETUP_SIGNUP_REPLY:
                    ((MeetupSignupReplyViewHolder)holder).bindView(position);
                    break;
                case ITEM_NOTICE_MEETUP_NEW_COMMENT:
                    ((MeetupNewCommentViewHolder)holder).bindView(position);
                    break;
                case ITEM_NOTICE_POST_NEW_COMMENT:
                    ((PostNewCommentViewHolder)holder).bindView(position);
                    break;
                case ITEM_NOTICE_CHATROOM_R:
                    ((ToDailyFriendChatroomViewHolder)holder).bindView(position);
                    break;
            }
        }
        catch (Exception e)
        {
            LogHandler.LogE("onBindViewHolder", e);
        }
    }

    /**
     * Plain spacer; padding and exact height come from the ThisItem.
     */
    public class DivsionViewHolder extends RecyclerView.ViewHolder
    {
        View view;

        public DivsionViewHolder(@NonNull View itemView)
        {
            super(itemView);
            view = itemView;
        }

        public void bindView(int position)
        {
            ThisItem item = itemList.get(position);
            view.setPadding
                    (
                            (int) pixelTransfer.getPixel(item.getpLeft()),
                            (int) pixelTransfer.getPixel(item.getpTop()),
                            (int) pixelTransfer.getPixel(item.getpRight()),
                            (int) pixelTransfer.getPixel(item.getpBottom())
                    );
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // vHeight is applied as a raw pixel height, so 0 collapses the row entirely.
            params.height = (int)item.getvHeight();
            view.setLayoutParams(params);
        }
    }

    /**
     * The loading row shown after onInitList; binding it is what starts the announcement request,
     * and the response rewrites this row in place.
     */
    public class ProgressDotViewHolder extends RecyclerView.ViewHolder
    {
        View view;
        int mPosition;

        ProgressDotViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
        }

        void bindView(int position)
        {
            mPosition = position;

            // The position is captured in mPosition because the callback runs later; by then it
            // still indexes the same row as long as nothing was inserted before it.
            if(noticeListener!=null) noticeListener.onRequestAnnouncement(new Callback<BulletinBadge>()
            {
                @Override
                public void onResponse(Call<BulletinBadge> call, Response<BulletinBadge> response)
                {
                    try {LogHandler.LogE("raw", response.raw().toString());}catch (Exception e){}

                    try {
                        // A non-200 reply goes to the common error handler and leaves the bulletin
                        // null; a body without a bulletin throws and is swallowed. Both cases
                        // still fall through to the conversion below.
                        if(response.code() !=200)
                            baseInterface.onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                        else
                            itemList.get(mPosition).setBulletin(response.body().getBulletin());
                    }catch (Exception e){}
                    // The spinner row becomes the announcement header whether or not a bulletin
                    // was read; with a null bulletin the header binds without an image or new-dot.
                    itemList.get(mPosition).setItemType(ITEM_ANNOUNCEMENT);
                    itemList.get(mPosition).setpTop(0);
                    itemList.get(mPosition).setpBottom(15);

                    itemList.get(mPosition).setpLeft(15);
                    itemList.get(mPosition).setpRight(15);

                    // The tab strip is appended directly after the header with 15 units of top
                    // padding.
                    itemList.add(new ThisItem(ITEM_TAB,0,15,0,0));

                    notifyItemChanged(mPosition);

                    itemList.add(new ThisItem(ITEM_PROCESS_NOTIFY));
                    // Header, tab and spinner give size 3, so the two new rows are reported as
                    // inserted starting at index 1.
                    notifyItemRangeInserted(itemList.size() - 2, 2);

                    // Requested only after the tab and spinner exist, so addData always finds the
                    // spinner as the last row to remove.
                    noticeListener.onRequestNoticeList();
                }

                // On failure the row stays a spinner and no notice list is requested; recovery
                // depends on the error handler.
                @Override
                public void onFailure(Call<BulletinBadge> call, Throwable t) {
                    baseInterface.onHandleRetrofitFailure(call.request().url().toString(), t);
                }
            });
        }
    }

    /**
     * Marks the end of the list while notices are loading; binding stores the position and shows
     * the spinner layout with nothing else attached.
     */
    public class NotifyProgressDotViewHolder extends RecyclerView.ViewHolder
    {
        View view;
        int mPosition;

        NotifyProgressDotViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
        }

        void bindView(int position)
        {
            mPosition = position;


        }
    }

    /**
     * Empty-result screen with fixed icon and texts; its height comes from the item's vHeight as a
     * minimum, so content taller than that still fits.
     */
    public class NoResultViewHolder extends RecyclerView.ViewHolder
    {
        View view;
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvSubTitle;
        Button btnConfirm;

        public NoResultViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            ivIcon = (ImageView)view.findViewById(R.id.ivIcon);
            tvTitle = (TextView)view.findViewById(R.id.tvTitle);
            tvSubTitle = (TextView)view.findViewById(R.id.tvSubTitle);
            btnConfirm = (Button)view.findViewById(R.id.btnConfirm);
        }

        public void bindView(int position)
        {
            ThisItem item = itemList.get(position);
            view.setPadding
                    (
                            (int) pixelTransfer.getPixel(item.getpLeft()),
                            (int) pixelTransfer.getPixel(item.getpTop()),
                            (int) pixelTransfer.getPixel(item.getpRight()),
                            (int) pixelTransfer.getPixel(item.getpBottom())
                    );
            view.setMinimumHeight((int)item.getvHeight());

            ivIcon.setImageResource(R.drawable.icon_fail_not_exist);
            tvTitle.setText(R.string.txt_result_null_1);
            tvSubTitle.setText(R.string.txt_no_visitor_on_here);
        }
    }

    /**
     * Connection-failure screen built by setNoConnectView; the confirm button is found but given
     * no click handler here.
     */
    public class NoConnectionViewHolder extends RecyclerView.ViewHolder
    {
        View view;
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvSubTitle;
        Button btnConfirm;

        public NoConnectionViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            ivIcon = (ImageView)view.findViewById(R.id.ivIcon);
            tvTitle = (TextView)view.findViewById(R.id.tvTitle);
            tvSubTitle = (TextView)view.findViewById(R.id.tvSubTitle);
            btnConfirm = (Button)view.findViewById(R.id.btnConfirm);
        }

        public void bindView(final int position)
        {
            ThisItem item = itemList.get(position);
            view.setPadding
                    (
                            (int) pixelTransfer.getPixel(item.getpLeft()),
                            (int) pixelTransfer.getPixel(item.getpTop()),
                            (int) pixelTransfer.getPixel(item.getpRight()),
                            (int) pixelTransfer.getPixel(item.getpBottom())
                    );
            view.setMinimumHeight((int)item.getvHeight());


            ivIcon.setImageResource(R.drawable.icon_fail_server_busy);
            tvTitle.setText(R.string.txt_server_to_busy_1);
            tvSubTitle.setText(R.string.txt_server_to_busy_2);
        }
    }

    /**
     * One row's state: type, padding, height, fade flag and whichever payload its type uses
     * (bulletin, notice entity or native ad). Holders read it by position each time they bind, so
     * changing a field takes effect on the next bind.
     */
    public class ThisItem
    {
        /**
         * Also the RecyclerView view type; 0 when the no-argument constructor is used.
         */
        int itemType;

        /**
         * Padding values are converted with pixelTransfer.getPixel when bound, not stored as
         * pixels.
         */
        float pTop;
        float pBottom;
        float pLeft;
        float pRight;

        /**
         * Unlike the padding, this is used as pixels directly: as the exact height for spacers and
         * the minimum height for error rows.
         */
        float vHeight;


        /** 動畫狀態*/
        boolean isAnimete;

        int cacheInt;
        boolean cacheBoolean;

        /**
         * Filled only for the announcement header from the announcement response.
         */
        BulletinBadge.Bulletin bulletin;
        /**
         * Filled only for notice rows by addData; NoticeBaseViewHolder reads it through
         * onGetEntityNotice.
         */
        EntityNotice entity;
        int mPosition;

        /**
         * Filled by FullBannerNonViewHolder.onUpdate; both banner holders read it for impressions,
         * images and clicks.
         */
        NativeCustomFormatAd nativeCustomFormatAd;

        /**
         * Leaves itemType at its default 0, so the caller must set a type or the row shows as a
         * spacer.
         */
        public ThisItem() {
            pTop = 0;
            pBottom = 0;
            pLeft = 0;
            pRight = 0;
            vHeight = 0;
            isAnimete = false;

            cacheInt = 1;
            cacheBoolean = false;
            bulletin = null;

            entity = null;
            mPosition = -1;

            nativeCustomFormatAd = null;
        }

        public ThisItem(int itemType) {
            pTop = 0;
            pBottom = 0;
            pLeft = 0;
            pRight = 0;
            vHeight = 0;
            isAnimete = false;

            cacheInt = 1;
            cacheBoolean = false;
            bulletin = null;

            entity = null;
            mPosition = -1;

            nativeCustomFormatAd = null;

            this.itemType = itemType;
        }

        /**
         * Padding-only variant used for the tab row; height stays 0.
         */
        public ThisItem(int itemType, float pTop, float pBottom, float pLeft, float pRight) {
            vHeight = 0;
            isAnimete = false;

            cacheInt = 1;
            cacheBoolean = false;
            bulletin = null;

            entity = null;
            mPosition = -1;

            nativeCustomFormatAd = null;

            this.itemType = itemType;
            this.pTop = pTop;
            this.pBottom = pBottom;
            this.pLeft = pLeft;
            this.pRight = pRight;
        }

        public boolean isAnimete() {
            return isAnimete;
        }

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

        public EntityNotice getEntity() {
            return entity;
        }

        public void setEntity(EntityNotice entity) {
            this.entity = entity;
        }

        public int getCacheInt() {
            return cacheInt;
        }

        public void setCacheInt(int cacheInt) {
            this.cacheInt = cacheInt;
        }

        public boolean isCacheBoolean() {
            return cacheBoolean;
        }

        public void setCacheBoolean(boolean cacheBoolean) {
            this.cacheBoolean = cacheBoolean;
        }

        public BulletinBadge.Bulletin getBulletin() {
            return bulletin;
        }

        public void setBulletin(BulletinBadge.Bulletin bulletin) {
            this.bulletin = bulletin;
        }

        public NativeCustomFormatAd getNativeCustomFormatAd() {
            return nativeCustomFormatAd;
        }

        public void setNativeCustomFormatAd(NativeCustomFormatAd nativeCustomFormatAd) {
            this.nativeCustomFormatAd = nativeCustomFormatAd;
        }
    }

    /**
     * Header row showing the bulletin image; tapping it opens the announcement list.
     */
    public class AnnouncementViewHolder extends RecyclerView.ViewHolder
    {

        int vHeight = 0;
        View view;
        ImageView ivPhoto;
        ImageView ivNewDot;
        int mPosition;

        AnnouncementViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            ivPhoto = (ImageView)view.findViewById(R.id.ivPhoto);
            ivNewDot = (ImageView)view.findViewById(R.id.ivNewDot);
        }

        void bindView(int position)
        {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding
                    (
                            (int) pixelTransfer.getPixel(item.getpLeft()),
                            (int) pixelTransfer.getPixel(item.getpTop()),
                            (int) pixelTransfer.getPixel(item.getpRight()),
                            (int) pixelTransfer.getPixel(item.getpBottom())
                    );

            // Exceptions from a null baseInterface or noticeListener are swallowed, so the tap
            // then does nothing.
            view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    try
                    {
                        baseInterface.zap();
                        noticeListener.onShowAnnouncementList();
                    }catch (Exception e){}
                }
            });

            // Skipped when the announcement request failed or returned no bulletin, leaving the
            // image and new-dot untouched.
            if(item.getBulletin()!=null)
            {
                try{
                    Glide.with(view).load(StringFormatHandler.combinationAnnouncementImage(item.getBulletin().getFilename())).into(ivPhoto);
                }catch (Exception e){}

                // Show the new-dot once per bulletin update
                String s = PrefConstant.getTempString(listener.getContext(), "AnnouncementUpdatedAt", "");
                // The stored value is overwritten in the same step, so the next bind of the same
                // bulletin finds them equal and skips this branch.
                if(!item.getBulletin().getUpdatedAt().equals(s))
                {
                    ivNewDot.setAlpha(1.f);
                    PrefConstant.setTempString(listener.getContext(), "AnnouncementUpdatedAt", item.getBulletin().getUpdatedAt());
                }
            }
        }
    }


    /**
     * Shared base for every notice row: binds message, relative time, avatar, type icon and the
     * read-state background, and routes taps to onClickThis of the concrete subclass. It observes
     * a Boolean LiveData to repaint the background when the badge changes.
     */
    public abstract class NoticeBaseViewHolder extends RecyclerView.ViewHolder implements androidx.lifecycle.Observer<Boolean>
    {
        View view;
        CirclePhoto ivPhoto;
        ImageView ivIcon;
        SkeletonTextView tvNotice;
        SkeletonTextView tvTimePast;

        /**
         * Fetched lazily on the first bind and kept for the holder's lifetime, scoped to the
         * activity returned by listener.getContext().
         */
        NoticeViewModel noticeViewModel = null;
        /**
         * The LiveData currently observed for the bound notice; kept so the next bind can detach
         * from it before observing another id.
         */
        LiveData<Boolean> badge = null;
        /**
         * Position of the bound row; onGetEntityNotice reads the entity through it at call time,
         * including inside the click handler.
         */
        int mPosition;

        NoticeBaseViewHolder(@NonNull View itemView)
        {
            super(itemView);
            view = itemView;
            ivPhoto = (CirclePhoto)itemView.findViewById(R.id.ivPhoto);
            ivIcon = (ImageView)itemView.findViewById(R.id.ivIcon);
            tvNotice = (SkeletonTextView) itemView.findViewById(R.id.tvNotice);
            tvTimePast = (SkeletonTextView) itemView.findViewById(R.id.tvTimePast);
        }

        void bindView(final int position)
        {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding
                    (
                            (int) pixelTransfer.getPixel(item.getpLeft()),
                            (int) pixelTransfer.getPixel(item.getpTop()),
                            (int) pixelTransfer.getPixel(item.getpRight()),
                            (int) pixelTransfer.getPixel(item.getpBottom())
                    );

            // A row without an entity throws here; onBindViewHolder's catch logs it and the rest
            // of the bind is skipped.
            tvNotice.setText(onGetEntityNotice().getNoticeMessage());

            // Elapsed time is measured from the notice's timestamp to stampCache, the moment of
            // the last onInitList.
            tvTimePast.setText(DateHandler.timePast(listener.getContext(), stampCache, onGetEntityNotice().getTimeStamp()));

            // onClickThis runs before onMinusBadge; if onClickThis throws, the catch skips
            // onMinusBadge and the badge is not reduced.
            view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    try
                    {
                        onClickThis(onGetEntityNotice());
                        noticeListener.onMinusBadge(onGetEntityNotice());
                    }
                    catch (Exception e){}
                }
            });

            // The gray icon is set first so a recycled holder never shows the previous row's
            // avatar, and it stays when the URL is empty.
            ivPhoto.setImageResource(R.drawable.icon_user_gray);
            // Loads as a bitmap capped at 800 by 800 with a cross-fade; an empty URL skips the
            // request.
            if(!onGetEntityNotice().getImageUrl().equals(""))
                Glide.with(view)
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(onGetEntityNotice().getImageUrl())
                        .override(800, 800)
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .into(ivPhoto);

            // System notices get the mail icon regardless of type; other notices show an icon only
            // for warning, customer service and the donation and gift types.
            if(onGetEntityNotice().isSystem())
            {
                ivIcon.setImageResource(R.drawable.icon_notice_mail);
                ivIcon.setVisibility(View.VISIBLE);
            }
            else
            {
                switch (item.getItemType()){
                    default:
                        ivIcon.setVisibility(View.GONE);
                        break;
                    case ITEM_NOTICE_WARNING:
                    case ITEM_NOTICE_CUSTOMER_SERVICE:
                        ivIcon.setImageResource(R.drawable.icon_notice_mail);
                        ivIcon.setVisibility(View.VISIBLE);
                        break;
                    case ITEM_NOTICE_GIVE_DONATE:
                    case ITEM_NOTICE_TAKE_DONATE:
                    case ITEM_NOTICE_GOT_GIFT:
                        ivIcon.setImageResource(R.drawable.icon_notice_heart);
                        ivIcon.setVisibility(View.VISIBLE);
                        break;
                }

            }

            try
            {
                // The cast requires listener.getContext() to be a FragmentActivity; otherwise it
                // throws, the catch swallows it and the row shows no badge state.
                if(noticeViewModel==null)
                    noticeViewModel = ViewModelProviders.of((FragmentActivity)listener.getContext()).get(NoticeViewModel.class);

                // The previous notice's badge stops being observed, so it cannot repaint this row.
                if(badge!=null) badge.removeObserver(this);
                // Notices with an empty id are not observed, so their background keeps whatever
                // the holder last showed.
                if(onGetEntityNotice()!=null && !onGetEntityNotice().getId().equals(""))
                    (badge = noticeViewModel.syncBadge(onGetEntityNotice().getId())).observe((FragmentActivity)listener.getContext(), this);
            }
            catch (Exception e){}

        }

        /**
         * Called by LiveData with the badge state for the bound notice id; the value chooses
         * between two backgrounds.
         */
        @Override
        public void onChanged(Boolean aBoolean)
        {
            try{
                // Example: true gives button_shadow and false gives button_light_yellow; a null
                // value throws on unboxing and the catch falls back to button_shadow.
                view.setBackgroundResource(aBoolean ?R.drawable.button_shadow :R.drawable.button_light_yellow);
            }catch (Exception e){
                view.setBackgroundResource(R.drawable.button_shadow);
            }

        }

        /**
         * Reads the list entry at the bound position each call, so the result reflects any change
         * made to that entry since binding.
         */
        public EntityNotice onGetEntityNotice()
        {
            return itemList.get(mPosition).getEntity();
        }

        /**
         * Per-type action for a tap; receives the entity read at tap time.
         */
        abstract void onClickThis(EntityNotice entityNotice);
    }

    /**
     * Opens the profile whose id is the notice's direction id.
     */
    public class ToProfileViewHolder extends NoticeBaseViewHolder
    {
        ToProfileViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void onClickThis(EntityNotice entityNotice)
        {
            baseInterface.zap();
            baseInterface.onOpenUserProfile(entityNotice.getDirectionID());
        }
    }

    /**
     * Opens the visitor list; the notice's ids are not used.
     */
    public class ToVisitorViewHolder extends NoticeBaseViewHolder
    {
        ToVisitorViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void onClickThis(EntityNotice entityNotice)
        {
            baseInterface.zap();
            noticeListener.onShowVisitorList();
        }
    }

    /**
     * Tap only calls zap; there is no navigation for this type.
     */
    public class ToWarningViewHolder extends NoticeBaseViewHolder
    {
        ToWarningViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void onClickThis(EntityNotice entityNotice)
        {
            baseInterface.zap();
        }
    }

    /**
     * Opens the received invite item, but only when baseInterface.isAbleUseThis() allows it; zap
     * runs either way.
     */
    public class ToReceiverGiftViewHolder extends NoticeBaseViewHolder
    {
        ToReceiverGiftViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void onClickThis(EntityNotice entityNotice)
        {
            baseInterface.zap();
            if(!baseInterface.isAbleUseThis())
                return;

            noticeListener.onReceiverInviteItem(entityNotice.getDirectionID());
        }
    }

    /**
     * Sends the user to the main explore screen instead of a specific meetup.
     */
    public class ToMeetupListViewHolder extends NoticeBaseViewHolder
    {
        ToMeetupListViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void onClickThis(EntityNotice entityNotice)
        {
            baseInterface.zap();
            noticeListener.toMainExplore();
        }
    }

    /**
     * Opens the meetup whose id is the direction id.
     */
    public class ToMeetupViewHolder extends NoticeBaseViewHolder
    {
        ToMeetupViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void onClickThis(EntityNotice entityNotice)
        {
            baseInterface.zap();
            baseInterface.onOpenMeetup(entityNotice.getDirectionID());
        }
    }

    /**
     * Opens the guest list of the meetup given by the direction id.
     */
    public class ToGuestListViewHolder extends NoticeBaseViewHolder
    {
        ToGuestListViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void onClickThis(EntityNotice entityNotice)
        {
            baseInterface.zap();

            baseInterface.onOpenMeetupGuestList(entityNotice.getDirectionID());
        }
    }

    /**
     * Opens the group chatroom for the direction id with an empty second argument.
     */
    public class ToGroupChatroomViewHolder extends NoticeBaseViewHolder
    {
        ToGroupChatroomViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void onClickThis(EntityNotice entityNotice)
        {
            baseInterface.zap();
            baseInterface.onMeetupChatroom(entityNotice.getDirectionID(), "");
        }
    }

    /**
     * Unlike the other chat rows, this one does not use the direction id; it fetches the current
     * daily friend pairing and opens that chatroom.
     */
    public class ToDailyFriendChatroomViewHolder extends NoticeBaseViewHolder
    {
        ToDailyFriendChatroomViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void onClickThis(EntityNotice entityNotice)
        {
            baseInterface.zap();
            baseInterface.showLoadingDialog();
            // The request runs on the io scheduler and the result is handled on the main thread;
            // doOnError logs the failure before the error handler dismisses the loading dialog.
            DailyFriendController
                        .getHandler("https://api.service.example/v4.1/")
                        .getDailyFriend
                                (
                                        "android",
                                        "Bearer " + PrefConstant.getToken(itemView.getContext())
                                )
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnError(e -> LogHandler.LogE("onRefresh", e))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response ->
                        {
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            } catch (Exception e) {
                            }
                            // Both the HTTP status and the body's own code must be 200; any other
                            // reply only dismisses the dialog without navigating.
                            if (response.code() == 200
                                    && response.body().getCode() == 200) {
                                DailyFriend.Body body = response.body().getBody();
                                IntentHelper.gotoDailyFriendChatroom
                                        (
                                                baseInterface.getFragmentActivity(),
                                                body.getPairID(),
                                                body.getName(),
                                                body.getCountSec(),
                                                body.getMemberID(),
                                                body.getPhotoUrl()
                                        );
                            }
                            // This runs for every delivered response. Stream errors never reach
                            // this lambda; the failure handler below dismisses the dialog for them.
                            baseInterface.dismissLoadingDialog();
                        }, throwable -> baseInterface.dismissLoadingDialog());
        }
    }

    /**
     * Opens the one-to-one chatroom for the direction id with an empty second argument.
     */
    public class ToDirectChatroomViewHolder extends NoticeBaseViewHolder
    {
        ToDirectChatroomViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void onClickThis(EntityNotice entityNotice)
        {
            baseInterface.zap();
            baseInterface.onFriendChatroom(entityNotice.getDirectionID(), "");
        }
    }

    /**
     * Tap only calls zap, as with the warning row.
     */
    public class ToFansGroupViewHolder extends NoticeBaseViewHolder
    {
        ToFansGroupViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void onClickThis(EntityNotice entityNotice)
        {
            baseInterface.zap();
        }
    }

    /**
     * Tap only calls zap; the mail icon is its only distinct visual.
     */
    public class ToCustomServiceViewHolder extends NoticeBaseViewHolder
    {
        ToCustomServiceViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void onClickThis(EntityNotice entityNotice)
        {
            baseInterface.zap();
        }
    }

    /**
     * Sends the user to the main article screen rather than a single post.
     */
    public class ToPostListViewHolder extends NoticeBaseViewHolder
    {
        ToPostListViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void onClickThis(EntityNotice entityNotice)
        {
            baseInterface.zap();
            noticeListener.toMainArticle();
        }
    }

    /**
     * Opens the meetup preview for the direction id.
     */
    public class ToReviewViewHolder extends NoticeBaseViewHolder
    {
        ToReviewViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void onClickThis(EntityNotice entityNotice)
        {
            baseInterface.zap();
            baseInterface.onOpenMeetupPreview(entityNotice.getDirectionID());
        }
    }

    /**
     * Opens the post by direction id with null and empty extra arguments.
     */
    public class ToPostViewHolder extends NoticeBaseViewHolder
    {
        ToPostViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void onClickThis(EntityNotice entityNotice)
        {
            baseInterface.zap();
            baseInterface.onOpenPost(entityNotice.getDirectionID(), null, "");
        }
    }

    /**
     * Opens the post screen directly in its comment state; unlike most rows it does not call zap,
     * and any exception from the intent is swallowed.
     */
    public class PostNewCommentViewHolder extends NoticeBaseViewHolder
    {
        PostNewCommentViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void onClickThis(EntityNotice entityNotice)
        {
            try
            {
                IntentHelper.gotoPostActivity(view.getContext(), entityNotice.getDirectionID(), PostControllerStatus.PostComment);
            } catch (Exception e){}

        }
    }

    /**
     * Ad placeholder row: each bind asks the host for a native ad, and when one arrives its format
     * id decides whether the row becomes a static or a gift banner.
     */
    public class FullBannerNonViewHolder extends RecyclerView.ViewHolder implements UpdateValueInterface<NativeCustomFormatAd>
    {
        int mPosition;
        View view;

        FullBannerNonViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
        }

        public void bindView(int position)
        {
            mPosition = position;
            // A call on each bind, so a recycled placeholder can issue several requests;
            // noticeListener must be set.
            noticeListener.requestNativeBanners(this);
        }

        /**
         * Only the first value is read; a null array returns early and an empty array throws
         * inside the try and is ignored.
         */
        @Override
        public void onUpdate(NativeCustomFormatAd... values) {
            if (values == null)
                return;

            try {
                if (values[0] != null) {
                    itemList.get(mPosition).setNativeCustomFormatAd(values[0]);
                    // The ad is stored even when its format id matches neither case; the row then
                    // stays a placeholder.
                    switch (itemList.get(mPosition).getNativeCustomFormatAd().getCustomFormatId()) {
                        case "12002706":
                            itemList.get(mPosition).setItemType(ITEM_FULL_BANNER);
                            break;
                        case "12009988":
                            itemList.get(mPosition).setItemType(ITEM_FULL_GIFT_BANNER);
                            break;
                    }

                    // Refreshes only when the type changed, so an unknown format causes no rebind;
                    // the refresh makes onCreateViewHolder build the matching banner holder.
                    if (itemList.get(mPosition).getItemType() != ITEM_FULL_BANNER_AD_NON)
                        notifyItemChanged(mPosition);
                }
            }catch (Exception e){}
        }
    }

    /**
     * Shared behavior for both banner types: records an impression on each bind and handles taps
     * by opening the ad's target inside the app and then reporting the click to the ad.
     */
    abstract class BaseBannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private View view;
        protected int mPosition;

        public BaseBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
        }

        public void bindView(int position)
        {
            ThisItem item = itemList.get(position);

            mPosition = position;
            // Runs on every bind, so scrolling the banner back into view records another
            // impression; a missing ad is ignored.
            try{getNativeCustomFormatAd().recordImpression();}catch (Exception e){}

        }

        /**
         * The navigation and the click report are in separate try blocks, so a bad or missing url
         * still lets the click be reported.
         */
        @Override
        public void onClick(View view)
        {
            try
            {
                Uri uri = Uri.parse(getNativeCustomFormatAd().getText("url").toString());
                baseInterface.zap();

                // MainActivity is brought to the top with the ad's URI as data, clearing
                // activities above it and reusing an existing instance instead of stacking a new
                // one.
                Intent intent = new Intent(listener.getContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setData(uri);
                listener.getContext().startActivity(intent);
            }catch (Exception e){}

            try
            {
                // The click is reported with the ad's adTag text as the asset name.
                getNativeCustomFormatAd().performClick(getNativeCustomFormatAd().getText("adTag").toString());
            } catch (Exception e){}
        }

        /**
         * Reads the row at the bound position each time, like getNativeCustomFormatAd below.
         */
        public ThisItem getThisItem()
        {
            return itemList.get(mPosition);
        }

        public NativeCustomFormatAd getNativeCustomFormatAd()
        {
            return itemList.get(mPosition).getNativeCustomFormatAd();
        }
    }

    /**
     * Static image banner loaded as a bitmap with a cross-fade.
     */
    public class FullBannerViewHolder extends BaseBannerViewHolder
    {
        private ImageView ivBanner;

        public FullBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ivBanner = (ImageView)itemView.findViewById(R.id.ivBanner);
        }

        public void bindView(int position)
        {
            super.bindView(position);
            try
            {
                Glide
                    .with(ivBanner)
                    .asBitmap()
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .load(getNativeCustomFormatAd().getImage("image").getUri())
                    .into(ivBanner);
            }catch (Exception e){}
            // The listener is attached to the image, not the whole row, so only taps on the banner
            // image count.
            ivBanner.setOnClickListener(this);
        }
    }

    /**
     * Same as the static banner but loaded as an animated GIF without a cross-fade.
     */
    public class FullGiftBannerViewHolder extends BaseBannerViewHolder
    {
        private ImageView ivBanner;

        public FullGiftBannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ivBanner = (ImageView)itemView.findViewById(R.id.ivBanner);
        }

        public void bindView(int position)
        {
            super.bindView(position);

            try
            {
                Glide
                        .with(ivBanner)
                        .asGif()
                        .load(getNativeCustomFormatAd().getImage("image").getUri())
                        .into(ivBanner);
            }catch (Exception e){}
            ivBanner.setOnClickListener(this);
        }
    }

    /**
     * Tab strip under the announcement: three buttons open member-list dialogs and log an
     * analytics event, and three hint bubbles are shown on bind and later dismissed through
     * dismissHandler.
     */
    public class TabViewHolder extends RecyclerView.ViewHolder
    {
        private ItemNoticeTabsBinding binding;
        BubbleHelper b_1 = null;
        BubbleHelper b_2 = null;
        BubbleHelper b_3 = null;
        Handler dismissHandler = null;

        public TabViewHolder(ItemNoticeTabsBinding itemNoticeTabsBinding)
        {
            super(itemNoticeTabsBinding.getRoot());
            binding = itemNoticeTabsBinding;

            // Each tap builds a new dialog, so repeated taps open separate dialog instances.
            binding.llInviteFriend.setOnClickListener(view->
            {
                DialogMemberListFriendInvited dialog = new DialogMemberListFriendInvited(listener.getContext());
                dialog.setBaseInterface(baseInterface);
                dialog.initDialog(listener.getContext());
                dialog.show(null);

                // Each tab logs an event under the same screen name, differing only in the clicked
                // value.
                Bundle bundle = new Bundle();
                bundle.putString("點擊", "好友邀請通知");
                baseInterface.gaEvent("通知頁", bundle);
            });

            binding.llInviteMeetup.setOnClickListener(view->
            {
                DialogMemberListMeetupInvited dialog = new DialogMemberListMeetupInvited(listener.getContext());
                dialog.setBaseInterface(baseInterface);
                dialog.initDialog(listener.getContext());
                dialog.show(null);

                Bundle bundle = new Bundle();
                bundle.putString("點擊", "聚會邀請通知");
                baseInterface.gaEvent("通知頁", bundle);
            });

            binding.llSendGift.setOnClickListener(view->
            {
                DialogMemberListDonateNotify dialog = new DialogMemberListDonateNotify(view.getContext());
                dialog.setBaseInterface(baseInterface);
                dialog.initDialog(view.getContext());
                dialog.show(null);

                Bundle bundle = new Bundle();
                bundle.putString("點擊", "贊助通知");
                baseInterface.gaEvent("通知頁", bundle);
            });


            // Bubble one sits left-aligned below the strip; b_2 uses the same alignment with no
            // offset.
            b_1 = new BubbleHelper(binding.getRoot().getContext(),
                    BubbleHelper.Horizontal.Left,
                    BubbleHelper.Vertical.Bottom,
                    binding.getRoot().getContext().getResources().getString(R.string.txt_bubble_hint_10));
            // Offsets are a fifth of the screen width: on a 1080-pixel screen b_1 moves 216 pixels
            // left and b_3 moves 216 pixels right.
            b_1.setOffestX(-(int)(metrics.widthPixels * 0.2));
            b_2 = new BubbleHelper(binding.getRoot().getContext(),
                    BubbleHelper.Horizontal.Left,
                    BubbleHelper.Vertical.Bottom,
                    binding.getRoot().getContext().getResources().getString(R.string.txt_bubble_hint_8));

            b_3 = new BubbleHelper(binding.getRoot().getContext(),
                    BubbleHelper.Horizontal.Right,
                    BubbleHelper.Vertical.Bottom,
                    binding.getRoot().getContext().getResources().getString(R.string.txt_bubble_hint_9));
            b_3.setOffestX((int)(metrics.widthPixels * 0.2));


            // Created with the no-argument constructor, so it uses the looper of the thread
            // building the holder; each message dismisses the bubbles whose ableShow() has turned
            // false since they were shown.
            dismissHandler = new Handler()
            {
                @Override
                public void handleMessage(Message msg)
                {
                    try
                    {
                        if(!b_1.ableShow()) b_1.onDismiss();
                        if(!b_2.ableShow()) b_2.onDismiss();
                        if(!b_3.ableShow()) b_3.onDismiss();
                    }catch (Exception e){}
                }
            };
        }

        /**
         * Applies padding and, after layout, shows the bubbles and schedules their dismissal
         * checks.
         */
        public void bindView(int position)
        {
            ThisItem item = itemList.get(position);
            binding.getRoot().setPadding
                    (
                            (int) pixelTransfer.getPixel(item.getpLeft()),
                            (int) pixelTransfer.getPixel(item.getpTop()),
                            (int) pixelTransfer.getPixel(item.getpRight()),
                            (int) pixelTransfer.getPixel(item.getpBottom())
                    );

            // Posted so the bubbles are placed after the root view has been laid out and has a
            // position to anchor to.
            binding.getRoot().post(new Runnable() {
                @Override
                public void run()
                {
                    try
                    {
                        if(b_1.ableShow()) b_1.onShow(binding.getRoot());
                        if(b_2.ableShow()) b_2.onShow(binding.getRoot());
                        if(b_3.ableShow()) b_3.onShow(binding.getRoot());
                        // Every layout change schedules another check two seconds later; a
                        // listener is added on each bind.
                        binding.getRoot().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                            @Override
                            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                dismissHandler.sendEmptyMessageDelayed(1,2000);
                            }
                        });

                        // A first dismissal check runs three seconds after the bubbles are shown,
                        // even without a layout change.
                        dismissHandler.sendEmptyMessageDelayed(1,3000);

                    }catch (Exception e){}
                }
            });
        }
    }

    /**
     * Opens the shared donation dialog as a received donation and loads its details; the detail
     * fetch fills the dialog after it is already showing.
     */
    public class TakeDonateViewHolder extends NoticeBaseViewHolder
    {

        TakeDonateViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void onClickThis(EntityNotice entityNotice)
        {
            baseInterface.zap();
            try
            {
                // The isShowing check keeps a second tap from reconfiguring or reloading a dialog
                // already open; exceptions are swallowed here, unlike the give variant.
                if(!dialogDonateDetail.isShowing()) {
                    dialogDonateDetail.setDonateType(DonateListType.Take);
                    dialogDonateDetail.show();
                    getDonateDetail(entityNotice.getDirectionID());
                }
            }catch (Exception e){}

        }
    }

    /**
     * Same flow as TakeDonateViewHolder with the give type, but without a try block, so an
     * exception escapes to the click handler's catch and skips onMinusBadge.
     */
    public class GiveDonateViewHolder extends NoticeBaseViewHolder
    {

        GiveDonateViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void onClickThis(EntityNotice entityNotice)
        {
            baseInterface.zap();
            if(!dialogDonateDetail.isShowing()) {
                dialogDonateDetail.setDonateType(DonateListType.Give);
                dialogDonateDetail.show();
                getDonateDetail(entityNotice.getDirectionID());
            }
        }
    }

    /**
     * Shows the received-invitation dialog for the rsvp id held in the direction id, using the
     * host activity's fragment manager.
     */
    public class MeetupInvitedNoticeViewHolder extends NoticeBaseViewHolder
    {

        MeetupInvitedNoticeViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void onClickThis(EntityNotice entityNotice)
        {
            baseInterface.zap();
            DialogInvitedReceiveDetail dialogInvitedReceiveDetail = new DialogInvitedReceiveDetail();
            dialogInvitedReceiveDetail.setRsvpID(entityNotice.getDirectionID());
            dialogInvitedReceiveDetail.show(baseInterface.getFragmentActivity().getSupportFragmentManager(), "MeetupInvited");
        }
    }

    /**
     * Opens the who-like-me dialog; the notice's ids are not used.
     */
    public class LikeMeListViewHolder extends NoticeBaseViewHolder
    {

        LikeMeListViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void onClickThis(EntityNotice entityNotice)
        {
            baseInterface.zap();
            try
            {
                DialogMatchRecordWhoLikeMe dialog = new DialogMatchRecordWhoLikeMe(view.getContext());
                dialog.setBaseInterface(baseInterface);
                dialog.initDialog(view.getContext());
                dialog.show();
            } catch (Exception e){}
        }
    }

    /**
     * Opens the draw-result screen for the meetup id; zap is not called and exceptions are
     * ignored.
     */
    public class MeetupDrawViewHolder extends NoticeBaseViewHolder
    {

        MeetupDrawViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void onClickThis(EntityNotice entityNotice)
        {
            try
            {
                IntentHelper.gotoMeetupDrawActivity(view.getContext(), entityNotice.getDirectionID());
            } catch (Exception e){}
        }
    }

    /**
     * Opens the host reply screen for the direction id; zap is not called.
     */
    public class MeetupSignupReplyViewHolder extends NoticeBaseViewHolder
    {

        MeetupSignupReplyViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void onClickThis(EntityNotice entityNotice)
        {
            try
            {
                IntentHelper.gotoHostReplyActivity(view.getContext(), entityNotice.getDirectionID());
            } catch (Exception e){}
        }
    }

    /**
     * Opens the meetup screen in its comments state for the direction id.
     */
    public class MeetupNewCommentViewHolder extends NoticeBaseViewHolder
    {

        MeetupNewCommentViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void onClickThis(EntityNotice entityNotice)
        {
            try
            {
                IntentHelper.gotoMeetupActivity(view.getContext(), entityNotice.getDirectionID(), MeetupControllerStatus.MeetupComments);
            } catch (Exception e){}
        }
    }



    /**
     * Loads a donation's details into the shared dialog and remembers its id, product name and
     * success layout for the accept and feedback calls that follow.
     */
    private void getDonateDetail(String donateLogID)
    {
        Observer o = new Observer<Response<DonateDetail>>()
        {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Response<DonateDetail> response) {
                // Only the body is checked, not the HTTP status; a null body leaves the dialog and
                // the remembered fields unchanged.
                if(response.body()!=null)
                {
                    dialogDonateDetail.setData(response.body());

                    currentDonateLogID = response.body().body.getDonate().donateLogID;
                    donateProductName = response.body().body.getDonate().productName;
                    // A product type of "wines" selects the wine success animation; every other
                    // type, including unknown ones, selects the vip animation.
                    if(response.body().body.getDonate().productType.equals("wines"))
                        currentClickedType = R.layout.anime_received_wine_donate_success;
                    else
                        currentClickedType = R.layout.anime_received_vip_donate_success;
                }

            }

            // Errors are dropped silently, so a failed load leaves the dialog showing whatever it
            // had before.
            @Override
            public void onError(Throwable e)
            {
            }

            @Override
            public void onComplete() {

            }
        };

        // Uses the token and language string taken from baseInterface's context; baseInterface
        // must be set before a donation row is tapped.
        DonateController.getInstance42().getDonateDetail(o,
                PrefConstant.getToken(baseInterface.getContext()),
                donateLogID,
                baseInterface.getContext().getString(R.string.language_iso_639));
    }

    /**
     * Accepts a donation from the dialog; success needs a body, HTTP 200 and a body code of 200.
     */
    private void postAcceptDonate(String donateLogID)
    {
        Observer o = new Observer<Response<BaseResponses>>()
        {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Response<BaseResponses> response) {
                if(response.body()!=null && response.code() == 200 && response.body().code == 200)
                {
                    // The reload is asynchronous, so the animation below uses the product name and
                    // layout from the fetch that opened the dialog, not from this reload.
                    getDonateDetail(donateLogID);
                    DialogHelper.onReceivedDonateSuccess(baseInterface.getContext(), dialogDonateDetail.getDialogView(), donateProductName, currentClickedType);
                }
                else
                {
                    // Body code 2200 shows its own alert message; any other failure, including a
                    // missing body, shows the generic redeem-failed message.
                    if (response.body() != null && response.body().code == 2200)
                        DialogHelper.showCenterPupDialog(baseInterface.getContext(), "滿額時無法領取", R.drawable.img_big_alert_v7);
                    else
                        DialogHelper.showCenterPupDialog(baseInterface.getContext(), baseInterface.getContext().getString(R.string.txt_coupon_redeem_fail), R.drawable.failed);
                }
            }

            @Override
            public void onError(Throwable e)
            {
            }

            @Override
            public void onComplete() {

            }
        };

        DonateController.getInstance42().postAcceptDonate(o, PrefConstant.getToken(baseInterface.getContext()), donateLogID);
    }

    /**
     * Sends the user's feedback message for a donation and shows a success or failure popup;
     * success has the same three checks as postAcceptDonate.
     */
    public void postDonateFeedback(String donateLogID, String message)
    {
        Observer o = new Observer<Response<BaseResponses>>()
        {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Response<BaseResponses> response) {
                if(response.body()!=null && response.code() == 200 && response.body().code == 200)
                {
                    // Reloads currentDonateLogID, the id from the last detail fetch, rather than
                    // the id passed in, so the dialog shows the donation most recently loaded.
                    getDonateDetail(currentDonateLogID);
                    DialogHelper.showCenterPupDialog(baseInterface.getContext(), baseInterface.getContext().getString(R.string.txt_send_message_success), R.drawable.complete);
                }
                else
                {
                    DialogHelper.showCenterPupDialog(baseInterface.getContext(), baseInterface.getContext().getString(R.string.txt_send_message_fail), R.drawable.failed);
                }
            }

            @Override
            public void onError(Throwable e)
            {
            }

            @Override
            public void onComplete() {

            }
        };

        DonateController.getInstance42().postDonateFeedback(o, PrefConstant.getToken(baseInterface.getContext()), donateLogID, message);
    }

    /**
     * Callbacks the screen hosting the list must provide: the announcement and notice requests,
     * navigation targets, badge updates and native ad requests.
     */
    public interface NoticeListener
    {
        void onRequestNoticeList();

        /**
         * The callback receives the raw Retrofit response and converts the loading row into the
         * header before asking for the notice list.
         */
        void onRequestAnnouncement(Callback<BulletinBadge> response);

        void onReceiverInviteItem(String itemID);

        void onShowAnnouncementList();

        void onShowVisitorList();

        void toMainArticle();

        void toMainExplore();

        /**
         * Called after the row's click action, with the entity of the tapped row.
         */
        void onMinusBadge(EntityNotice entityNotice);

        /**
         * The host delivers the loaded ad through the passed interface's onUpdate, which stores it
         * on the placeholder row.
         */
        void requestNativeBanners(UpdateValueInterface<NativeCustomFormatAd> banners);
    }

    /**
     * Screen-level values the adapter reads while binding; getContext must return a
     * FragmentActivity for notice badges to be observed.
     */
    public interface AdapterListener
    {
        int getFirstPosition();
        /**
         * Rows beyond this position count as new for setAnimation and get the fade-in.
         */
        int getLastPosition();
        Context getContext();
        /**
         * Pixel height given to the connection-failure row as its minimum height.
         */
        float getBoxHeight();
        /**
         * Set false by onInitList while only the spinner is shown and true once addData runs.
         */
        void setCanScroll(boolean bool);
    }



}
