/*
 * Turns several kinds of member data into one flat list of ThisItem rows for a RecyclerView. The
 * kinds are blocked users, follows, fans, friends, likers, meetup attendees, signup applicants,
 * meetup invitations, donations received and friend-invitation notices. Each public add method
 * either rebuilds itemList (top flag row, then data rows, usually each followed by a spacer) or
 * appends a page to it. getItemViewType, onCreateViewHolder and onBindViewHolder then dispatch on
 * the stored integer type to one inner ViewHolder per row kind. Holders read their data back from
 * itemList by the position they were bound to, so itemList must not change without a matching
 * notify call. User actions leave the adapter through AdapterListener, BaseInterface,
 * ExamineSignup, Stealth and ProfileModeListener, and several holders call remote endpoints and
 * then ask the listener to refresh. idRecord holds the ids already shown so that a repeated id
 * within one load is skipped.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.ReceiveGiftResponse;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.adapter.ViewModel.NoticeViewModel;
import com.brirelio.eatgether.apiUtil.controller.DonateController;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.DonateDetail;
import com.brirelio.eatgether.apiUtil.model.FriendInvitation;
import com.brirelio.eatgether.apiUtil.model.MeetupApply;
import com.brirelio.eatgether.apiUtil.model.ParticipantsV2;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customDialog.AskDialog;
import com.brirelio.eatgether.customDialog.DialogDonateDetail;
import com.brirelio.eatgether.customDialog.DialogInvitedReceiveDetail;
import com.brirelio.eatgether.customDialog.DialogMeetupInvited;
import com.brirelio.eatgether.customDialog.DialogMemberExamineFastReply;
import com.brirelio.eatgether.customDialog.DialogReceiverSomeThing;
import com.brirelio.eatgether.customDialog.DialogSetAppliesTags;
import com.brirelio.eatgether.customDialog.DialogTwoButton;
import com.brirelio.eatgether.customDialog.Model.IconText;
import com.brirelio.eatgether.customDialog.Model.IconTextBtn;
import com.brirelio.eatgether.customEnum.DonateListType;
import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.customEnum.MeetupStep;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customEnum.ProfileMode;
import com.brirelio.eatgether.customInterface.BaseAdapterInterface;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.FlagInAndOutInterface;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.databinding.ItemAdditionalTagAdd2Binding;
import com.brirelio.eatgether.databinding.ItemAdditionalTagBinding;
import com.brirelio.eatgether.databinding.ItemUserRowWithTagsBinding;
import com.brirelio.eatgether.roomUtil.entity.EntityNotice;
import com.brirelio.eatgether.util.CustomLinkMovementMethod;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.DialogHelper;
import com.brirelio.eatgether.util.GaHelper;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class MemberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Collects the Completable subscriptions created by addMeetupInvitedMore and
     * addDonateShouldMeTakeMore.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * View-type codes, stored in ThisItem.itemType and returned unchanged by getItemViewType. Zero
     * and the positive codes are the progress row and data rows. ITEM_PROCESS is the first-load
     * progress row, and binding it calls listener.onRefresh.
     */
    static final int ITEM_PROCESS = 0;

    /**
     * Social list rows. Likers use the wine-badge layout, while friends, fans and follows share
     * the profile row layout with an option menu.
     */
    static final int ITEM_LIKER = 1;
    static final int ITEM_FRIENDS = 2;
    static final int ITEM_FANS = 3;
    static final int ITEM_FOLLOW = 4;

    static final int ITEM_BLOCK = 5;

    /**
     * Attendee rows from two perspectives. The host view keeps the donation badge; the guest view
     * hides it.
     */
    static final int ITEM_ATTENDED_HOST_VIEW = 6;
    static final int ITEM_ATTENDED_GUEST_VIEW = 7;

    /**
     * Applicant rows. Which of these four types a user gets depends on ExamineSignup.getMeetupStep
     * and on UserRow.isAttended, as decided in addWaitingExamineMember.
     */
    static final int ITEM_WAIT_EXAMINE = 8;
    static final int ITEM_ALREADY_JOINED = 9;
    static final int ITEM_HINT_EXAMINE_SIGNUP = 10;
    static final int ITEM_WAIT_EXAMINE_AFTER_MEETUP_END = 11;
    static final int ITEM_ALREADY_JOINED_AFTER_MEETUP_END = 12;
    static final int ITEM_ATTENDED_GUEST_BEEN_BLOCK = 13;
    /**
     * ITEM_DONATE_TO_ME rows are keyed by donate log id and paged 20 at a time.
     * ITEM_MEETUP_INVITED rows are keyed by RSVP id and paged on the caller's last-page flag.
     */
    static final int ITEM_DONATE_TO_ME = 14;
    static final int ITEM_MEETUP_INVITED = 15;

    /**
     * ITEM_FRIEND_INVITED rows carry an EntityNotice instead of a UserRow. ITEM_STEALTH_USER
     * replaces a signup row whose user is stealthed.
     */
    static final int ITEM_FRIEND_INVITED = 16;
    static final int ITEM_STEALTH_USER = 17;

    /**
     * V2 attendee rows carry a ParticipantsV2 item and are built with view binding plus a tag
     * flexbox.
     */
    static final int ITEM_ATTENDED_HOST_VIEW_V2 = 18;
    static final int ITEM_ATTENDED_GUEST_VIEW_V2 = 19;

    /**
     * Negative codes mark layout helper rows with no user payload. ITEM_EMPTY_ONE_BTN is the empty
     * state of the applicant list, whose button opens the meetup invitation dialog.
     */
    static final int ITEM_EMPTY_ONE_BTN = -8;

    /**
     * ITEM_DIVSION's vHeight is applied as raw pixels, so callers convert it first. ITEM_LINE is a
     * divider with fixed padding, placed after a host participant.
     */
    static final int ITEM_DIVSION = -4;
    static final int ITEM_LINE = -9;
    /**
     * ITEM_ZOOM_TOP_FLAG is always the first row of a rebuilt list, and its vHeight is converted
     * by PixelTransfer at bind time. Its attach and detach drive listener.flagIn and flagOut.
     */
    static final int ITEM_YOU_ARE_VIP = -6;
    static final int ITEM_ZOOM_TOP_FLAG = -5;
    /**
     * ITEM_NO_RESUT shows the string in textCacheRes. ITEM_NO_CONNECT is the full-box failure
     * state. ITEM_PROCESS_NEXT calls listener.onNextPage when bound.
     */
    static final int ITEM_NO_RESUT = -1;
    static final int ITEM_NO_CONNECT = -2;
    static final int ITEM_PROCESS_NEXT = -7;

    /**
     * Current time in milliseconds, captured by addFriendInvited. Every friend-invite row in that
     * load measures its elapsed time against this same instant.
     */
    long stampCache;

    /**
     * Host-screen callbacks. Through the inherited interfaces the code here also uses
     * setCanScroll, flagIn, flagOut, getLastPosition and getBoxHeight; getMeetupId feeds the tag,
     * fast-reply and invitation dialogs.
     */
    public interface AdapterListener extends BaseAdapterInterface, FlagInAndOutInterface {
        View getView();
        Bitmap getScreenShot();
        void onRefresh();
        void onNextPage();
        String getMeetupId();
    }

    /**
     * Applicant-review callbacks, stored by addWaitingExamineMember(ExamineSignup, ...). The host
     * builds the confirmation dialogs and performs approval, retraction and refund lookup; the
     * holders here only collect the row's values and forward them.
     */
    public interface ExamineSignup {
        MeetupStep getMeetupStep();
        void onDoubleConfirmApproveSignup(boolean isNotRestricted, int donateWine, boolean vip, boolean pro, DialogTwoButton.DialogListener listener);
        void onDoubleConfirmRetractSignup(int donateWine, int charisma, DialogTwoButton.DialogListener listener);
        void onApproveSignup(String memberId);
        void onRetractSignup(String memberId);
        void onRetractFail(String memberId);
        void onGetRefundValue(String memberId, retrofit2.Callback<MeetupApply> callback);
        void onCallHintWhoUnrestrictedSignup();
        void onCallHintWhatNewbieWelfareIs();
        void onCallHintWhatMembershipIs();
        void onCallHintWhatGiftPointIs();
        void onAllowCounterPlus();
        void onAllowCounterReduce();
        void onCallHintWhatSocialMetricsIs();
    }

    /**
     * Callback for stealth rows. When set, tapping a stealth row asks the host to show its
     * explanation.
     */
    public interface Stealth {
        void showStealthReadMe();
    }

    /**
     * Gives the profile mode. BaseUserViewHolder shows the option icon only when the mode is Self.
     */
    public interface ProfileModeListener {
        ProfileMode getProfileMode();
    }

    DisplayMetrics metrics;
    PixelTransfer pixelTransfer;
    /**
     * The single backing list. Every position given to notify calls, bindView and the holders'
     * mPosition indexes into it, and rows are laid out in exactly this order.
     */
    RangeRemoveSupport<ThisItem> itemList = new RangeRemoveSupport<>();
    Animation animation;

    boolean isOncePopup = false;

    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                notifyItemChanged(msg.what);
            } catch (Exception e) {}
        }
    };

    /**
     * Ids already added in the current load. Full rebuilds clear it, and so do addMeetupInvited
     * and addDonateShouldMeTake. The key is a member id, RSVP id, donate log id, notice id or
     * participant member id, depending on the list.
     */
    HashSet<String> idRecord = new HashSet<>();
    /**
     * Each callback stays null until its setter runs. Holders that call them unguarded rely on the
     * host setting them before rows are bound or clicked; their try blocks discard the failure
     * otherwise.
     */
    AdapterListener listener = null;
    BaseInterface baseInterface = null;
    ProfileModeListener profileModeListener = null;
    ExamineSignup examineSignup = null;
    Stealth stealthInterface = null;

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }
    public void setBaseInterface(BaseInterface baseInterface) {
        this.baseInterface = baseInterface;
    }
    public void setProfileModeListener(ProfileModeListener listener) {
        this.profileModeListener = listener;
    }
    public void setStealthInterface(Stealth stealthInterface) {
        this.stealthInterface = stealthInterface;
    }

    /**
     * Caches display metrics and a PixelTransfer for dp-to-pixel conversion of paddings and
     * heights. Loads the platform fade-in animation and stretches it to one second.
     */
    public MemberListAdapter(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList = new RangeRemoveSupport<>();
        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        animation.setDuration(1000);

    }

    private void setAnimation(View viewToAnimate, int position) {
        try {
            if (position > listener.getLastPosition() && !itemList.get(position).isAnimete()) {
                itemList.get(position).setAnimete(true);
                viewToAnimate.startAnimation(animation);
            }
        } catch (Exception e) {}
    }

    /**
     * Stops any running animation on a recycled row. When the top flag row scrolls out of view,
     * reports listener.flagOut. The second try block is separate so that a failure in the first
     * still lets flagOut run.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        try {
            holder.itemView.clearAnimation();
        } catch (Exception e) {}

        try {
            if (holder.getItemViewType() == ITEM_ZOOM_TOP_FLAG) {
                listener.flagOut();
            }
        } catch (Exception e) {}
    }

    /**
     * Counterpart of the detach hook: listener.flagIn fires whenever the top flag row enters the
     * window, so the host can tell whether the list is scrolled to its very top.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        try {
            if (holder.getItemViewType() == ITEM_ZOOM_TOP_FLAG) {
                listener.flagIn();
            }
        } catch (Exception e) {}
    }

    /**
     * Puts the list into the loading state: the flag row plus an ITEM_PROCESS row whose binding
     * calls listener.onRefresh. Scrolling is disabled until one of the add methods re-enables it.
     */
    public void onInit(int zoomTopFlagHigh) {
        itemList.clear();
        idRecord.clear();
        ThisItem flagItem = new ThisItem(ITEM_ZOOM_TOP_FLAG);
        // Stored unconverted; ZoomTopFlagViewHolder converts this height through PixelTransfer
        // when it binds.
        flagItem.setvHeight(zoomTopFlagHigh);
        itemList.add(flagItem);
        itemList.add(new ThisItem(ITEM_PROCESS));
        // A full reset, so the whole list is invalidated rather than reporting ranges.
        notifyDataSetChanged();

        if(listener != null) {
            listener.setCanScroll(false);
        }
    }

    /**
     * Rebuilds the blocked-user list. This clear, flag, rows, notify, enable-scroll sequence is
     * repeated by the other full-list add methods. A null list yields a no-result row, while an
     * empty non-null list leaves only the flag row.
     */
    public void addBlock(int zoomTopFlagHigh, ArrayList<UserRow> userRows) {
        try {
            itemList.clear();
            idRecord.clear();

            ThisItem flagItem = new ThisItem(ITEM_ZOOM_TOP_FLAG);
            flagItem.setvHeight(zoomTopFlagHigh);
            itemList.add(flagItem);

            if(userRows != null) {
                addBlock(userRows);
            }else {
                // The float arguments are top, bottom, left, right, so this row gets 20 units of
                // top padding only.
                ThisItem item = new ThisItem(ITEM_NO_RESUT, 20, 0, 0, 0);
                item.setTextCacheRes(R.string.txt_no_block_on_here);
                itemList.add(item);
            }
            notifyDataSetChanged();

            if(listener != null) {
                // The list now holds its final content, so scrolling locked by onInit is allowed
                // again.
                listener.setCanScroll(true);
            }
        }catch (Exception e) {
            // A failure here is only logged, so the list may be left cleared with just part of its
            // rows and no notify call.
            LogHandler.LogE("addData", e);
        }
    }

    /**
     * All user rows share one divider instance, so that ThisItem appears many times in itemList;
     * spacer holders only read it. Example: users A, B, A give flag, A, div, B, div, and the
     * second A is skipped along with its divider.
     */
    private void addBlock(ArrayList<UserRow> userRows) {
        try {
            ThisItem itemDiv = new ThisItem(ITEM_DIVSION);
            // Converted to pixels here because DivsionViewHolder applies vHeight as raw pixels.
            itemDiv.setvHeight(pixelTransfer.getPixel(20));

            for(UserRow user: userRows) {

                ThisItem item = new ThisItem();
                item.setpLeft(20);
                item.setpRight(20);
                item.setItemType(ITEM_BLOCK);
                item.setUser(user);

                // The id is recorded only after both rows are added, so the first occurrence of a
                // member id wins.
                if(!idRecord.contains(user.getMemberId())) {
                    itemList.add(item);
                    itemList.add(itemDiv);
                    idRecord.add(user.getMemberId());
                }
            }
        }catch (Exception e) {
            LogHandler.LogE("addData", e);
        }
    }

    /**
     * Rebuilds the list of members the user follows. A null list shows the no-follower message.
     */
    public void addFollow(int zoomTopFlagHigh, ArrayList<UserRow> userRows) {
        try {
            itemList.clear();
            idRecord.clear();

            ThisItem flagItem = new ThisItem(ITEM_ZOOM_TOP_FLAG);
            flagItem.setvHeight(zoomTopFlagHigh);
            itemList.add(flagItem);

            if(userRows != null) {
                addFollow(userRows);
            }else {
                ThisItem item = new ThisItem(ITEM_NO_RESUT, 20, 0, 0, 0);
                item.setTextCacheRes(R.string.txt_no_follower_on_here);
                itemList.add(item);
            }
            notifyDataSetChanged();

            if(listener != null) {
                listener.setCanScroll(true);
            }
        }catch (Exception e) {
            LogHandler.LogE("addData", e);
        }
    }

    /**
     * Adds ITEM_FOLLOW rows with 20 units of side padding and a shared 20-unit spacer, skipping
     * member ids already in idRecord.
     */
    private void addFollow(ArrayList<UserRow> userRows) {
        try {
            ThisItem itemDiv = new ThisItem(ITEM_DIVSION);
            itemDiv.setvHeight(pixelTransfer.getPixel(20));

            for(UserRow user: userRows) {

                ThisItem item = new ThisItem();
                item.setpLeft(20);
                item.setpRight(20);
                item.setItemType(ITEM_FOLLOW);
                item.setUser(user);

                if(!idRecord.contains(user.getMemberId())) {
                    itemList.add(item);
                    itemList.add(itemDiv);
                    idRecord.add(user.getMemberId());
                }
            }
        }catch (Exception e) {
            LogHandler.LogE("addData", e);
        }
    }

    /**
     * Rebuilds the fans list. A null list shows the no-fans message, and scrolling is enabled
     * afterwards in either case.
     */
    public void addFans(int zoomTopFlagHigh, ArrayList<UserRow> userRows) {
        try {
            itemList.clear();
            idRecord.clear();

            ThisItem flagItem = new ThisItem(ITEM_ZOOM_TOP_FLAG);
            flagItem.setvHeight(zoomTopFlagHigh);
            itemList.add(flagItem);

            if(userRows != null) {
                addFans(userRows);
            }else {
                ThisItem item = new ThisItem(ITEM_NO_RESUT, 20, 0, 0, 0);
                item.setTextCacheRes(R.string.txt_no_fans_on_here);
                itemList.add(item);
            }
            notifyDataSetChanged();

            if(listener != null) {
                listener.setCanScroll(true);
            }
        }catch (Exception e) {
            LogHandler.LogE("addData", e);
        }
    }

    /**
     * Adds ITEM_FANS rows, each followed by the shared spacer. A repeated member id adds neither
     * the row nor its spacer.
     */
    private void addFans(ArrayList<UserRow> userRows) {
        try {
            ThisItem itemDiv = new ThisItem(ITEM_DIVSION);
            itemDiv.setvHeight(pixelTransfer.getPixel(20));

            for(UserRow user: userRows) {

                ThisItem item = new ThisItem();
                item.setpLeft(20);
                item.setpRight(20);
                item.setItemType(ITEM_FANS);
                item.setUser(user);

                if(!idRecord.contains(user.getMemberId())) {
                    itemList.add(item);
                    itemList.add(itemDiv);
                    idRecord.add(user.getMemberId());
                }
            }
        }catch (Exception e) {
            LogHandler.LogE("addData", e);
        }
    }

    /**
     * Rebuilds the friends list, whose rows FriendsViewHolder binds with the four-action option
     * menu.
     */
    public void addFreinds(int zoomTopFlagHigh, ArrayList<UserRow> userRows) {
        try {
            itemList.clear();
            idRecord.clear();

            ThisItem flagItem = new ThisItem(ITEM_ZOOM_TOP_FLAG);
            flagItem.setvHeight(zoomTopFlagHigh);
            itemList.add(flagItem);

            if(userRows != null) {
                addFreinds(userRows);
            }else {
                ThisItem item = new ThisItem(ITEM_NO_RESUT, 20, 0, 0, 0);
                item.setTextCacheRes(R.string.txt_no_friend_on_here);
                itemList.add(item);
            }
            notifyDataSetChanged();

            if(listener != null) {
                listener.setCanScroll(true);
            }
        }catch (Exception e) {
            LogHandler.LogE("addData", e);
        }
    }

    /**
     * Adds ITEM_FRIENDS rows and records each member id so duplicates within the batch are
     * dropped.
     */
    private void addFreinds(ArrayList<UserRow> userRows) {
        try {
            ThisItem itemDiv = new ThisItem(ITEM_DIVSION);
            itemDiv.setvHeight(pixelTransfer.getPixel(20));

            for(UserRow user: userRows) {

                ThisItem item = new ThisItem();
                item.setpLeft(20);
                item.setpRight(20);
                item.setItemType(ITEM_FRIENDS);
                item.setUser(user);

                if(!idRecord.contains(user.getMemberId())) {
                    itemList.add(item);
                    itemList.add(itemDiv);
                    idRecord.add(user.getMemberId());
                }
            }
        }catch (Exception e) {
            LogHandler.LogE("addData", e);
        }
    }

    /**
     * Rebuilds the list of members who liked something. A null list shows the no-liker message.
     */
    public void addLikeMembers(int zoomTopFlagHigh, ArrayList<UserRow> userRows) {
        try {
            itemList.clear();
            idRecord.clear();

            ThisItem flagItem = new ThisItem(ITEM_ZOOM_TOP_FLAG);
            flagItem.setvHeight(zoomTopFlagHigh);
            itemList.add(flagItem);

            if(userRows != null) {
                addLikeMembers(userRows);
            }else {
                ThisItem item = new ThisItem(ITEM_NO_RESUT, 20, 0, 0, 0);
                item.setTextCacheRes(R.string.txt_no_liker_on_here);
                itemList.add(item);
            }
            notifyDataSetChanged();

            if(listener != null) {
                listener.setCanScroll(true);
            }
        }catch (Exception e) {
            LogHandler.LogE("addData", e);
        }
    }

    /**
     * Adds ITEM_LIKER rows. LikerGuestViewHolder shows their wine badge always gray.
     */
    private void addLikeMembers(ArrayList<UserRow> userRows) {
        try {
            ThisItem itemDiv = new ThisItem(ITEM_DIVSION);
            itemDiv.setvHeight(pixelTransfer.getPixel(20));

            for(UserRow user: userRows) {

                ThisItem item = new ThisItem();
                item.setpLeft(20);
                item.setpRight(20);
                item.setItemType(ITEM_LIKER);
                item.setUser(user);

                if(!idRecord.contains(user.getMemberId())) {
                    itemList.add(item);
                    itemList.add(itemDiv);
                    idRecord.add(user.getMemberId());
                }
            }
        }catch (Exception e) {
            LogHandler.LogE("addData", e);
        }
    }

    /**
     * Rebuilds the v1 attendee list. A Joined status gives the guest perspective and Host the host
     * perspective; any other status adds no rows, so only the flag row remains. A null list still
     * shows the no-attendee row.
     */
    public void addAttendedMember(GuestStatus guestStatus, int zoomTopFlagHigh,  ArrayList<UserRow> userRows) {
        try {
            itemList.clear();
            idRecord.clear();

            ThisItem flagItem = new ThisItem(ITEM_ZOOM_TOP_FLAG);
            flagItem.setvHeight(zoomTopFlagHigh);
            itemList.add(flagItem);

            if(userRows != null) {
                switch (guestStatus) {
                    default:
                        break;

                    case Joined:
                        attendedMember(ITEM_ATTENDED_GUEST_VIEW, userRows);
                        break;

                    case Host:
                        attendedMember(ITEM_ATTENDED_HOST_VIEW, userRows);
                        break;
                }
            }else {
                ThisItem item = new ThisItem(ITEM_NO_RESUT, 20, 0, 0, 0);
                item.setTextCacheRes(R.string.txt_no_attend_on_here);
                itemList.add(item);
            }
            notifyDataSetChanged();

            if(listener != null) {
                listener.setCanScroll(true);
            }
        }catch (Exception e) {
            LogHandler.LogE("addData", e);
        }
    }

    /**
     * Adds the rows for the attendee list with the row type chosen by the caller, deduplicated by
     * member id with one shared spacer per row.
     */
    private void attendedMember(int ItemType, ArrayList<UserRow> userRows) {
        try {
            ThisItem itemDiv = new ThisItem(ITEM_DIVSION);
            itemDiv.setvHeight(pixelTransfer.getPixel(20));

            for(UserRow user: userRows) {

                ThisItem item = new ThisItem();
                item.setpLeft(20);
                item.setpRight(20);
                item.setItemType(ItemType);
                item.setUser(user);

                if(!idRecord.contains(user.getMemberId())) {
                    itemList.add(item);
                    itemList.add(itemDiv);
                    idRecord.add(user.getMemberId());
                }
            }
        }catch (Exception e) {
            LogHandler.LogE("addData", e);
        }
    }

    /**
     * Stores the review callback before anything else, because the overload below calls
     * examineSignup.getMeetupStep for every user. Unlike the other lists, both a null and an empty
     * list show ITEM_EMPTY_ONE_BTN, with 20 units of top padding.
     */
    public void addWaitingExamineMember(ExamineSignup examineSignup, int zoomTopFlagHigh, ArrayList<UserRow> userRows) {
        try {
            this.examineSignup = examineSignup;
            itemList.clear();
            idRecord.clear();

            ThisItem flagItem = new ThisItem(ITEM_ZOOM_TOP_FLAG);
            flagItem.setvHeight(zoomTopFlagHigh);
            itemList.add(flagItem);

            if(userRows != null && userRows.size() > 0) {
                addWaitingExamineMember(userRows);
            }else {
                itemList.add(new ThisItem(ITEM_EMPTY_ONE_BTN, 20, 0, 0, 0));
            }
            notifyDataSetChanged();

            if(listener != null) {
                listener.setCanScroll(true);
            }
        }catch (Exception e) {
            LogHandler.LogE("addData", e);
        }
    }

    /**
     * Appends applicants without clearing itemList, so it can also add later pages after a
     * rebuild. These rows carry no padding and no per-row spacer; a single 40-pixel spacer closes
     * each batch. It needs examineSignup to be set.
     */
    public void addWaitingExamineMember(ArrayList<UserRow> userRows) {
        try {

            if(userRows != null) {
                for(UserRow user: userRows) {

                    ThisItem item = new ThisItem();
                    // For EnoughTime or ComingSoon, attended users get ITEM_ALREADY_JOINED (with
                    // kick-out) and others ITEM_WAIT_EXAMINE (with approve). For any other step
                    // they get the after-end types, which hide fast reply. Example: an attended
                    // user at ComingSoon gets ITEM_ALREADY_JOINED, and the same user at a later
                    // step gets ITEM_ALREADY_JOINED_AFTER_MEETUP_END.
                    switch (examineSignup.getMeetupStep()) {
                        default:
                            if (user.isAttended()) {
                                item.setItemType(ITEM_ALREADY_JOINED_AFTER_MEETUP_END);
                            } else {
                                item.setItemType(ITEM_WAIT_EXAMINE_AFTER_MEETUP_END);
                            }
                            break;

                        case EnoughTime:
                        case ComingSoon:
                            if (user.isAttended()) {
                                item.setItemType(ITEM_ALREADY_JOINED);
                            } else {
                                item.setItemType(ITEM_WAIT_EXAMINE);
                            }
                            break;
                    }
                    item.setUser(user);

                    if(!idRecord.contains(user.getMemberId())) {
                        itemList.add(item);
                        idRecord.add(user.getMemberId());
                    }
                }
                // ThisItem(type, vHeight) leaves the value unconverted, so DivsionViewHolder sets
                // a height of exactly 40 pixels here, whereas the other lists pass an
                // already-converted 20.
                itemList.add(new ThisItem(ITEM_DIVSION, 40));
            }
            // Invalidates everything, even though rows were only appended at the end.
            notifyDataSetChanged();

            if(listener != null) {
                listener.setCanScroll(true);
            }
        }catch (Exception e) {
            LogHandler.LogE("addData", e);
        }
    }

    /**
     * Rebuilds the signup list seen by a guest. A null list shows the no-guest message.
     */
    public void addSignupMember(int zoomTopFlagHigh, ArrayList<UserRow> userRows) {
        try {
            itemList.clear();
            idRecord.clear();

            ThisItem flagItem = new ThisItem(ITEM_ZOOM_TOP_FLAG);
            flagItem.setvHeight(zoomTopFlagHigh);
            itemList.add(flagItem);

            if(userRows != null) {
                signupMember(userRows);
            }else {
                ThisItem item = new ThisItem(ITEM_NO_RESUT, 20, 0, 0, 0);
                item.setTextCacheRes(R.string.txt_no_guest_on_here);
                itemList.add(item);
            }
            notifyDataSetChanged();

            if(listener != null) {
                listener.setCanScroll(true);
            }
        }catch (Exception e) {
            LogHandler.LogE("addData", e);
        }
    }

    /**
     * Stealth is checked first, so a user who is both stealthed and blocked shows as a stealth
     * row. A non-stealth blocked user gets the reduced row without a photo, and everyone else gets
     * the guest perspective row.
     */
    private void signupMember(ArrayList<UserRow> userRows) {
        try {
            ThisItem itemDiv = new ThisItem(ITEM_DIVSION);
            itemDiv.setvHeight(pixelTransfer.getPixel(20));

            for(UserRow user: userRows) {

                ThisItem item = new ThisItem();
                item.setpLeft(20);
                item.setpRight(20);

                if(user.isStealth()) {
                    item.setItemType(ITEM_STEALTH_USER);
                }else {
                    item.setItemType(user.isBlock() ? ITEM_ATTENDED_GUEST_BEEN_BLOCK : ITEM_ATTENDED_GUEST_VIEW);
                }
                item.setUser(user);

                if(!idRecord.contains(user.getMemberId())) {
                    itemList.add(item);
                    itemList.add(itemDiv);
                    idRecord.add(user.getMemberId());
                }
            }
        }catch (Exception e) {
            LogHandler.LogE("addData", e);
        }
    }

    /**
     * An empty batch turns the loading state into a no-result row; a non-empty batch is handed to
     * the paging path. Unlike the full rebuilds, the flag row and earlier pages stay in place.
     */
    public void addMeetupInvited(ArrayList<UserRow> userRows, boolean isFinishPage) {
        // idRecord is cleared on every call, so de-duplication covers this batch and the pages
        // appended after it. itemList is not cleared, so pages accumulate.
        this.idRecord.clear();
        // Example of the empty case: [flag, progress] becomes [flag, progress, no-result] and
        // then, after remove(1), [flag, no-result]. This relies on index 1 being the progress row
        // that onInit put there.
        if (userRows.size() == 0) {
            int lastPosition = this.itemList.size() - 1;
            ThisItem item = new ThisItem(ITEM_NO_RESUT, 0, 0, 0, 0);
            item.setTextCacheRes(R.string.txt_no_invited_on_here);
            this.itemList.add(item);
            this.itemList.remove(1);
            this.notifyItemRangeRemoved(1, this.itemList.size());
            this.notifyDataSetChanged();
        }else {
            // Scrolling is enabled after either branch. For the paging branch the rows are
            // appended later, inside the Completable.
            this.addMeetupInvitedMore(userRows, isFinishPage);
        }

        if(listener != null) {
            listener.setCanScroll(true);
        }
    }

    public void addMeetupInvitedMore(final ArrayList<UserRow> userRows, final boolean isFinishPage) {

        // The Completable is subscribed on the main thread and its result is observed on the main
        // thread. The trailing progress row is removed in the Completable body first, and
        // doOnComplete then appends on the main thread. The new rows therefore land before the
        // next progress row instead of after a stale one.
        this.compositeDisposable.add(
                Completable.create(emitter -> {
                    // drop the trailing progress row before appending the next page
                    try {
                        // When itemList is empty, get(-1) throws, the catch skips the removal, and
                        // the Completable still completes and appends.
                        int index = this.itemList.size() - 1;
                        int getType = this.itemList.get(index).getItemType();
                        // Only a trailing progress row of either kind is dropped; a list ending in
                        // a data row or spacer is left untouched.
                        if (getType == ITEM_PROCESS_NEXT || getType == ITEM_PROCESS) {
                            this.notifyItemRemoved(this.itemList.size() - 1);
                            this.itemList.remove(this.itemList.size() - 1);
                        }
                    } catch (Exception e) {
                    }

                    emitter.onComplete();
                }).subscribeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            // Re-checked because addMeetupInvitedMore is public and may get an
                            // empty page directly; an empty page appends nothing.
                            if (userRows.size() > 0) {
                                this.addMeetupInvitedData(userRows, isFinishPage);
                            }
                        }).subscribe()
        );

    }

    /**
     * Appends one page of invitations, keyed by RSVP id, after whatever itemList already holds.
     * When isLastPage is false an ITEM_PROCESS_NEXT row goes last, and binding it calls onNextPage
     * to fetch the next page. Example: [flag] plus three new invitations and more pages gives
     * seven new items (three rows, three spacers, one progress) reported as inserted at position
     * 1.
     */
    public void addMeetupInvitedData(ArrayList<UserRow> userRows, boolean isLastPage) {
        try {

            ThisItem itemDiv = new ThisItem(ITEM_DIVSION);
            itemDiv.setvHeight(pixelTransfer.getPixel(20));

            // Captured before appending, so the insert notice covers exactly the rows, spacers and
            // progress row added below.
            int lastPosition = this.itemList.size();

            for(UserRow user: userRows) {
                ThisItem item = new ThisItem();
                item.setpLeft(20.0F);
                item.setpRight(20.0F);
                item.setItemType(ITEM_MEETUP_INVITED);
                item.setUser(user);
                if (!this.idRecord.contains(user.getRsvpID())) {
                    this.itemList.add(item);
                    this.itemList.add(itemDiv);
                    this.idRecord.add(user.getRsvpID());
                }
            }

            if (isLastPage == false) {
                this.itemList.add(new ThisItem(ITEM_PROCESS_NEXT));
            }

            this.notifyItemRangeInserted(lastPosition, this.itemList.size() - lastPosition);

        } catch (Exception e) {
            LogHandler.LogE("addData", e);
        }

    }

    /**
     * Handles one page of received donations in the same way as addMeetupInvited; zoomTopFlagHigh
     * is not read. A null list throws at size() and is only logged.
     */
    public void addDonateShouldMeTake(int zoomTopFlagHigh, ArrayList<UserRow> userRows, boolean isFinishPage) {
        try {
            this.idRecord.clear();
            if (userRows.size() == 0) {
                // Empty page: the no-result row is added and index 1, normally the onInit progress
                // row, is removed, leaving [flag, no-result].
                int lastPosition = this.itemList.size() - 1;
                ThisItem item = new ThisItem(ITEM_NO_RESUT, 0, 0, 0, 0);
                item.setTextCacheRes(R.string.txt_no_donate_on_here);
                this.itemList.add(item);
                this.itemList.remove(1);
                this.notifyItemRangeRemoved(1, this.itemList.size());
                this.notifyDataSetChanged();
            }else {
                this.addDonateShouldMeTakeMore(userRows, isFinishPage);
            }

            if(listener != null) {
                listener.setCanScroll(true);
            }
        }catch (Exception e) {
            LogHandler.LogE("addData", e);
        }
    }

    /**
     * Same sequence as addMeetupInvitedMore: a trailing progress row is removed first, then
     * donateShouldMeTake appends the page when the Completable completes.
     */
    public void addDonateShouldMeTakeMore(final ArrayList<UserRow> userRows, final boolean isFinishPage) {

        this.compositeDisposable.add(
                Completable.create(emitter -> {
                    // drop the trailing progress row before appending the next page
                    try {
                        int index = this.itemList.size() - 1;
                        int getType = this.itemList.get(index).getItemType();
                        if (getType == ITEM_PROCESS_NEXT || getType == ITEM_PROCESS) {
                            this.notifyItemRemoved(this.itemList.size() - 1);
                            this.itemList.remove(this.itemList.size() - 1);
                        }
                    } catch (Exception e) {
                    }

                    emitter.onComplete();
                }).subscribeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            if (userRows.size() > 0) {
                                this.donateShouldMeTake(userRows);
                            }
                        }).subscribe()
        );

    }



    /**
     * Appends ITEM_DONATE_TO_ME rows keyed by donate log id, each followed by the shared spacer,
     * and reports them as one inserted range starting at the old size.
     */
    private void donateShouldMeTake(ArrayList<UserRow> userRows) {
        try {

            ThisItem itemDiv = new ThisItem(ITEM_DIVSION);
            itemDiv.setvHeight(pixelTransfer.getPixel(20));

            int lastPosition = this.itemList.size();

            for(UserRow user: userRows) {
                ThisItem item = new ThisItem();
                item.setpLeft(20.0F);
                item.setpRight(20.0F);
                item.setItemType(ITEM_DONATE_TO_ME);
                item.setUser(user);
                if (!this.idRecord.contains(user.getDonateLogId())) {
                    this.itemList.add(item);
                    this.itemList.add(itemDiv);
                    this.idRecord.add(user.getDonateLogId());
                }
            }

            // A full page of exactly 20 input rows is taken to mean more may exist, so a next-page
            // row is appended. Example: 20 rows adds ITEM_PROCESS_NEXT, and 19 rows ends paging.
            // The count is the input size before duplicates are dropped.
            if (userRows.size() == 20) {
                this.itemList.add(new ThisItem(ITEM_PROCESS_NEXT));
            }

            this.notifyItemRangeInserted(lastPosition, this.itemList.size() - lastPosition);

        } catch (Exception e) {
            LogHandler.LogE("addData", e);
        }
    }

    /**
     * Rebuilds the friend-invitation notice list from stored EntityNotice records. It fixes
     * stampCache first so every row's elapsed time shares one reference time.
     */
    public void addFriendInvited(int zoomTopFlagHigh, ArrayList<EntityNotice> entities) {
        try {
            itemList.clear();
            idRecord.clear();
            stampCache = (new Date()).getTime();

            ThisItem flagItem = new ThisItem(ITEM_ZOOM_TOP_FLAG);
            flagItem.setvHeight(zoomTopFlagHigh);
            itemList.add(flagItem);

            if(entities != null) {
                addFriendInvited(entities);
            }else {
                ThisItem item = new ThisItem(ITEM_NO_RESUT, 20, 0, 0, 0);
                item.setTextCacheRes(R.string.txt_no_invited_on_here);
                itemList.add(item);
            }
            notifyDataSetChanged();

            if(listener != null) {
                listener.setCanScroll(true);
            }
        }catch (Exception e) {
            LogHandler.LogE("addData", e);
        }
    }

    /**
     * Adds ITEM_FRIEND_INVITED rows carrying the notice instead of a UserRow, deduplicated by
     * notice id.
     */
    private void addFriendInvited(ArrayList<EntityNotice> entities) {
        try {
            ThisItem itemDiv = new ThisItem(ITEM_DIVSION);
            itemDiv.setvHeight(pixelTransfer.getPixel(20));

            for(EntityNotice entity: entities) {

                ThisItem item = new ThisItem();
                item.setpLeft(20);
                item.setpRight(20);

                item.setItemType(ITEM_FRIEND_INVITED);
                item.setEntity(entity);

                if(!idRecord.contains(entity.getId())) {
                    itemList.add(item);
                    itemList.add(itemDiv);
                    idRecord.add(entity.getId());
                }
            }
        }catch (Exception e) {
            LogHandler.LogE("addData", e);
        }
    }

    /**
     * Rebuilds the V2 attendee list. Joined and Host choose the guest or host V2 row, any other
     * status adds only the flag row, and a null list shows the no-attendee message.
     */
    public void addAttendedMemberV2(GuestStatus guestStatus, int zoomTopFlagHigh,  ArrayList<ParticipantsV2.Body.Item> userRows) {
        try {
            itemList.clear();
            idRecord.clear();

            ThisItem flagItem = new ThisItem(ITEM_ZOOM_TOP_FLAG);
            flagItem.setvHeight(zoomTopFlagHigh);
            itemList.add(flagItem);

            if(userRows != null) {
                switch (guestStatus) {
                    default:
                        break;

                    case Joined:
                        attendedMemberV2(ITEM_ATTENDED_GUEST_VIEW_V2, userRows);
                        break;

                    case Host:
                        attendedMemberV2(ITEM_ATTENDED_HOST_VIEW_V2, userRows);
                        break;
                }
            }else {
                ThisItem item = new ThisItem(ITEM_NO_RESUT, 20, 0, 0, 0);
                item.setTextCacheRes(R.string.txt_no_attend_on_here);
                itemList.add(item);
            }
            notifyDataSetChanged();

            if(listener != null) {
                listener.setCanScroll(true);
            }
        }catch (Exception e) {
            LogHandler.LogE("addData", e);
        }
    }

    /**
     * Deduplicated by the participant's member id. A host participant is followed by an ITEM_LINE
     * divider, and every other participant by the shared 20-unit spacer.
     */
    private void attendedMemberV2(int ItemType, ArrayList<ParticipantsV2.Body.Item> userRows) {
        try {
            ThisItem itemDiv = new ThisItem(ITEM_DIVSION);
            itemDiv.setvHeight(pixelTransfer.getPixel(20));

            for(ParticipantsV2.Body.Item item: userRows) {

                ThisItem thisItem = new ThisItem();
                thisItem.setpLeft(20);
                thisItem.setpRight(20);
                thisItem.setItemType(ItemType);
                thisItem.setParticipants(item);
                if(!idRecord.contains(item.getMember().getID())) {
                    itemList.add(thisItem);
                    if(item.isHost) {
                        itemList.add(new ThisItem(ITEM_LINE));
                    }else {
                        itemList.add(itemDiv);
                    }
                    idRecord.add(item.getMember().getID());
                }
            }
        }catch (Exception e) {
            LogHandler.LogE("addData", e);
        }
    }

    /**
     * Replaces every row with one failure row whose minimum height is listener.getBoxHeight(),
     * used as raw pixels. idRecord is kept; the next rebuild clears it. It needs the listener to
     * be set.
     */
    public void setNoConnectView() {
        itemList.clear();
        ThisItem item = new ThisItem();
        item.setItemType(ITEM_NO_CONNECT);
        item.setvHeight(listener.getBoxHeight());
        itemList.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Returns the stored code unchanged, so the holder created for a position and the bind switch
     * both depend on ThisItem.itemType.
     */
    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An unknown code falls to the default and gets a spacer view. ITEM_DIVSION and
        // ITEM_ZOOM_TOP_FLAG inflate the same layout but size it differently. ITEM_NO_RESUT and
        // ITEM_NO_CONNECT also share a layout.
        switch (viewType) {
            default:
            case ITEM_DIVSION:
                return new DivsionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));

            case ITEM_LINE:
                return new LineViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division_line, parent, false));

            // Both progress types use the same dot layout. Only their holders differ, one calling
            // onRefresh and the other onNextPage when bound.
            case ITEM_PROCESS:
                return new ProgressDotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_dot, parent, false));

            case ITEM_PROCESS_NEXT:
                return new ProgressDotNextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_dot, parent, false));

            case ITEM_EMPTY_ONE_BTN:
                return new EmptyOneButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_empty_one_btn, parent, false));

            case ITEM_YOU_ARE_VIP:
                return new YouAreVipViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_hint_you_are_vip, parent, false));

            case ITEM_ZOOM_TOP_FLAG:
                return new ZoomTopFlagViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));

            case ITEM_NO_RESUT:
                return new NoResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connect_fail, parent, false));

            case ITEM_NO_CONNECT:
                return new NoConnectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connect_fail, parent, false));

            case ITEM_LIKER:
                return new LikerGuestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_with_wines, parent, false));
            case ITEM_FRIENDS:
                return new FriendsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_profile, parent, false));
            case ITEM_FANS:
                return new FansViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_profile, parent, false));
            case ITEM_FOLLOW:
                return new FollowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_profile, parent, false));
            case ITEM_BLOCK:
                return new BlockViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_block, parent, false));
            case ITEM_ATTENDED_HOST_VIEW:
                return new HostPerspectiveAttendedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_with_wines, parent, false));
            case ITEM_ATTENDED_GUEST_VIEW:
                return new GuestPerspectiveAttendedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_with_wines, parent, false));
            case ITEM_WAIT_EXAMINE:
                return new WaitiingExamineViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_sign_up_await, parent, false));
            case ITEM_ALREADY_JOINED:
                return new AlreadyJoinedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_sign_up_pass, parent, false));
            case ITEM_HINT_EXAMINE_SIGNUP:
                return new HintExamineSignupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_rights_interests_hint_2, parent, false));
            case ITEM_WAIT_EXAMINE_AFTER_MEETUP_END:
                return new WaitiingExamineAfterMeetupEndViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_sign_up_await, parent, false));
            case ITEM_ALREADY_JOINED_AFTER_MEETUP_END:
                return new AlreadyJoinedAfterMeetupEndViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_sign_up_pass, parent, false));
            case ITEM_ATTENDED_GUEST_BEEN_BLOCK:
                return new GuestBeenBlockViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_been_block, parent, false));
            case ITEM_DONATE_TO_ME:
                return new TakeDonateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_with_donate_plan, parent, false));
            case ITEM_MEETUP_INVITED:
                return new MeetupInvitedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_notice, parent, false));
            case ITEM_FRIEND_INVITED:
                return new FriendInvitedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_notice, parent, false));
            case ITEM_STEALTH_USER:
                return new StealthViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_stealth, parent, false));
            // The V2 types inflate through generated view binding, which the V2 holders keep
            // instead of looking up views.
            case ITEM_ATTENDED_HOST_VIEW_V2:
                return new HostPerspectiveAttendedV2ViewHolder(ItemUserRowWithTagsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case ITEM_ATTENDED_GUEST_VIEW_V2:
                return new GuestPerspectiveAttendedV2ViewHolder(ItemUserRowWithTagsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }




    /**
     * Casts the holder by the row's current type. If the row at this position changed type without
     * a matching notify, the cast fails, and the exception is logged with the row left as it was.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            switch (itemList.get(position).getItemType()) {
                default:
                case ITEM_DIVSION:
                    ((DivsionViewHolder) holder).bindView(position);
                    break;

                case ITEM_LINE:
                    ((LineViewHolder) holder).bindView(position);
                    break;

                case ITEM_PROCESS:
                    ((ProgressDotViewHolder) holder).bindView(position);
                    break;

                case ITEM_PROCESS_NEXT:
                    ((ProgressDotNextViewHolder) holder).bindView(position);
                    break;

                case ITEM_EMPTY_ONE_BTN:
                    ((EmptyOneButtonViewHolder) holder).bindView(position);
                    break;

                case ITEM_ZOOM_TOP_FLAG:
                    ((ZoomTopFlagViewHolder) holder).bindView(position);
                    break;

                case ITEM_NO_RESUT:
                    ((NoResultViewHolder) holder).bindView(position);
                    break;

                case ITEM_NO_CONNECT:
                    ((NoConnectionViewHolder) holder).bindView(position);
                    break;

                case ITEM_LIKER:
                    ((LikerGuestViewHolder) holder).bindView(position);
                    break;
                case ITEM_FRIENDS:
                    ((FriendsViewHolder) holder).bindView(position);
                    break;
                case ITEM_FANS:
                    ((FansViewHolder) holder).bindView(position);
                    break;
                case ITEM_FOLLOW:
                    ((FollowViewHolder) holder).bindView(position);
                    break;
                case ITEM_BLOCK:
                    ((BlockViewHolder) holder).bindView(position);
                    break;
                case ITEM_ATTENDED_HOST_VIEW:
                    ((HostPerspectiveAttendedViewHolder) holder).bindView(position);
                    break;
                case ITEM_ATTENDED_GUEST_VIEW:
                    ((GuestPerspectiveAttendedViewHolder) holder).bindView(position);
                    break;
                case ITEM_WAIT_EXAMINE:
                    ((WaitiingExamineViewHolder) holder).bindView(position);
                    break;
                case ITEM_ALREADY_JOINED:
                    ((AlreadyJoinedViewHolder) holder).bindView(position);
                    break;
                case ITEM_ALREADY_JOINED_AFTER_MEETUP_END:
                    ((AlreadyJoinedAfterMeetupEndViewHolder) holder).bindView(position);
                    break;
                case ITEM_WAIT_EXAMINE_AFTER_MEETUP_END:
                    ((WaitiingExamineAfterMeetupEndViewHolder) holder).bindView(position);
                    break;
                case ITEM_ATTENDED_GUEST_BEEN_BLOCK:
                    ((GuestBeenBlockViewHolder) holder).bindView(position);
                    break;
                case ITEM_DONATE_TO_ME:
                    ((TakeDonateViewHolder) holder).bindView(position);
                    break;
                case ITEM_MEETUP_INVITED:
                    ((MeetupInvitedViewHolder) holder).bindView(position);
                    break;
                case ITEM_HINT_EXAMINE_SIGNUP:
                    ((HintExamineSignupViewHolder) holder).bindView(position);
                    break;
                case ITEM_YOU_ARE_VIP:
                    ((YouAreVipViewHolder) holder).bindView(position);
                    break;
                case ITEM_FRIEND_INVITED:
                    ((FriendInvitedViewHolder) holder).bindView(position);
                    break;

                case ITEM_STEALTH_USER:
                    ((StealthViewHolder) holder).bindView(position);
                    break;
                case ITEM_ATTENDED_HOST_VIEW_V2:
                    ((HostPerspectiveAttendedV2ViewHolder) holder).bindView(position);
                    break;

                case ITEM_ATTENDED_GUEST_VIEW_V2:
                    ((GuestPerspectiveAttendedV2ViewHolder) holder).bindView(position);
                    break;
            }

        } catch (Exception e) {
            LogHandler.LogE("onBindViewHolder", e);
        }
    }

    /**
     * Shared V2 attendee row. It fills name, popularity, alias and age, avatar and membership
     * badge from a ParticipantsV2 item, and renders the participant's tags as chips. The tag set
     * is cached on the ThisItem so edits survive rebinds.
     */
    public abstract class PerspectiveAttendedV2ViewHolder extends RecyclerView.ViewHolder {

        private ItemUserRowWithTagsBinding binding;
        int mPosition;

        PerspectiveAttendedV2ViewHolder(ItemUserRowWithTagsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);

            binding.tvName.setText(getParticipant().getMember().getNickname());
            binding.tvPopularity.setText("" + getParticipant().getMember().getPopularity());
            // Example: alias "abc" with age 25 gives "@abc • 25", and no alias with age 25 gives
            // "25". An age of 0 or less adds nothing.
            String aliasIDAge = "";
            if(!getParticipant().getMember().getAliasID().isEmpty()) {
                aliasIDAge += "@" + getParticipant().getMember().getAliasID();
            }

            if(!aliasIDAge.isEmpty()) {
                aliasIDAge += " \u2022 ";
            }

            if(getParticipant().getMember().getAge() > 0) {
                aliasIDAge += getParticipant().getMember().getAge();
            }
            binding.tvAliasIDAge.setText(aliasIDAge);

            // An empty avatar string skips Glide and shows the gray user icon.
            if(!getParticipant().getMember().getAvatar().isEmpty()) {
                Glide.with(binding.getRoot())
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(getParticipant().getMember().getAvatar())
                        .into(binding.ivPhoto);
            }else {
                binding.ivPhoto.setImageResource(R.drawable.icon_user_gray);
            }

            // The display-identity string is converted to MemberDisplayStatus once for the photo's
            // VIP ring and again for the badge view.
            binding.ivPhoto.setVip(StringFormatHandler.StringToMemberDisplayStatus(getParticipant().getMember().getDisplayIdentity()) == MemberDisplayStatus.Vip);
            binding.vipStatus.setVipStstus(StringFormatHandler.StringToMemberDisplayStatus(getParticipant().getMember().getDisplayIdentity()));

            binding.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        IntentHelper.gotoProfileActivity(binding.getRoot().getContext(), getParticipant().getMember().getID());
                    }catch (Exception e) {}
                }
            });

            // Cleared first because a recycled holder still has the chips of the row it showed
            // before.
            binding.vFlexbox.removeAllViews();
            // On the first bind the participant's own tag set is copied onto the ThisItem. Later
            // binds, including the one after a dialog edit, use the cached set.
            if(itemList.get(position).getParticipantsTags() == null) {
                itemList.get(position).setParticipantsTags(getParticipant().getTagHashSet());
            }
            for(String tag: itemList.get(position).getParticipantsTags()) {
                addTags(tag);
            }
        }

        /**
         * Inflates one gray chip per tag and appends it to the flexbox in the set's iteration
         * order.
         */
        protected void addTags(String inputText) {
            ItemAdditionalTagBinding binding = ItemAdditionalTagBinding.inflate(LayoutInflater.from(this.binding.getRoot().getContext()));
            binding.tvText.setText(inputText);
            binding.tvText.setBackgroundResource(R.drawable.bg_tag_medium_gray_13dp);
            this.binding.vFlexbox.addView(binding.getRoot());
        }

        /**
         * The click listener sits on the whole flexbox, so tapping any chip opens the tag dialog.
         * The dialog gets the meetup id, member id and current tags. A confirmed selection
         * replaces the cached set and rebinds just this row through notifyItemChanged.
         */
        protected void addEditTags() {
            ItemAdditionalTagAdd2Binding binding = ItemAdditionalTagAdd2Binding.inflate(LayoutInflater.from(this.binding.getRoot().getContext()));
            this.binding.vFlexbox.addView(binding.getRoot());

            this.binding.vFlexbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        DialogSetAppliesTags dialog = new DialogSetAppliesTags(PerspectiveAttendedV2ViewHolder.this.binding.getRoot().getContext());
                        dialog.setBaseInterface(baseInterface);
                        dialog.setMeetupID(listener.getMeetupId());
                        dialog.setMemberID(getParticipant().getMember().getID());
                        dialog.setSelectedTags(itemList.get(mPosition).getParticipantsTags());
                        dialog.setOnUpdateTagsListener(new DialogSetAppliesTags.onUpdateTagsListener() {
                            @Override
                            public void onUpdateTags(HashSet<String> selectedTagCache) {
                                try {
                                    itemList.get(mPosition).setParticipantsTags(selectedTagCache);
                                    notifyItemChanged(mPosition);
                                }catch (Exception e) {}
                            }

                            @Override
                            public void onDismiss() {

                            }
                        });
                        dialog.initDialog(PerspectiveAttendedV2ViewHolder.this.binding.getRoot().getContext());
                        dialog.show(PerspectiveAttendedV2ViewHolder.this.binding.getRoot().getContext());
                    }catch (Exception e) {}
                }
            });

        }

        /**
         * Reads through mPosition on each call, so the result always matches the row most recently
         * bound to this holder.
         */
        protected ParticipantsV2.Body.Item getParticipant() {
            return itemList.get(mPosition).getParticipants();
        }
    }

    /**
     * Host perspective: after the shared bind it appends the add-tag chip, which makes the tags
     * editable; the guest V2 holder shows them read-only.
     */
    public class HostPerspectiveAttendedV2ViewHolder extends PerspectiveAttendedV2ViewHolder {

        public HostPerspectiveAttendedV2ViewHolder(ItemUserRowWithTagsBinding binding) {
            super(binding);
        }

        @Override
        void bindView(int position) {
            super.bindView(position);
            addEditTags();
        }
    }

    /**
     * Hint row prompting a VIP upgrade. It shows the string from textCacheRes, and tapping it asks
     * baseInterface for a subscription purchase.
     */
    public class YouAreVipViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View view;
        int mPosition;

        TextView tvSubHint;

        YouAreVipViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            tvSubHint = view.findViewById(R.id.tvSubHint);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft())
                    , (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight())
                    , (int) pixelTransfer.getPixel(item.getpBottom()));
            tvSubHint.setText(item.getTextCacheRes());

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try {
                baseInterface.zap();
                baseInterface.onPurchaseSubscription();
            }catch (Exception e) {}
        }

    }

    /**
     * Row for a stealthed signup user. It shows no user details, only padding and an optional tap
     * that opens the stealth explanation.
     */
    public class StealthViewHolder extends RecyclerView.ViewHolder {

        private View view;
        private int mPosition;

        public StealthViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft())
                    , (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight())
                    , (int) pixelTransfer.getPixel(item.getpBottom()));

            try {
                // Without a Stealth callback no click listener is attached here.
                if(stealthInterface != null) {
                    view.setOnClickListener(view -> stealthInterface.showStealthReadMe());
                }
            }catch (Exception e) {

            }
        }

    }

    /**
     * Friend-invitation notice row. It shows the notice text, elapsed time and avatar, and
     * observes the notice's badge state to pick its background. Tapping it loads the invitation
     * and opens a dialog to accept or reject.
     */
    public class FriendInvitedViewHolder extends RecyclerView.ViewHolder implements androidx.lifecycle.Observer<Boolean> {

        private View view;
        private int mPosition;

        private CirclePhoto ivPhoto;
        private ImageView ivIcon;
        private SkeletonTextView tvNotice;
        private SkeletonTextView tvTimePast;

        private NoticeViewModel noticeViewModel = null;

        public FriendInvitedViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            ivPhoto = view.findViewById(R.id.ivPhoto);
            ivIcon = view.findViewById(R.id.ivIcon);
            tvNotice = view.findViewById(R.id.tvNotice);
            tvTimePast = view.findViewById(R.id.tvTimePast);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft())
                    , (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight())
                    , (int) pixelTransfer.getPixel(item.getpBottom()));

            tvNotice.setText(onGetEntityNotice().getNoticeMessage());
            // Elapsed time is measured from the notice timestamp to stampCache, not to the moment
            // of binding.
            tvTimePast.setText(DateHandler.timePast(view.getContext(), stampCache, onGetEntityNotice().getTimeStamp()));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        onReceiverInviteItemByDialog();
                    }catch (Exception e) {}
                }
            });

            // The placeholder is set first so a recycled row never shows the previous user's
            // photo, even when this notice has no image URL.
            ivPhoto.setImageResource(R.drawable.icon_user_gray);
            if(!onGetEntityNotice().getImageUrl().equals("")) {
                Glide.with(view)
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(onGetEntityNotice().getImageUrl())
                        .override(800, 800)
                        .transition(new BitmapTransitionOptions().crossFade())
                        .into(ivPhoto);
            }

            ivIcon.setImageResource(R.drawable.icon_notice_heart);
            ivIcon.setVisibility(View.VISIBLE);

            try {
                // The ViewModel is obtained once per holder from the hosting activity, which must
                // be a FragmentActivity; if it is not, the cast fails and the badge observation is
                // skipped.
                if(noticeViewModel == null) {
                    noticeViewModel = ViewModelProviders.of((FragmentActivity) view.getContext()).get(NoticeViewModel.class);
                }
                if(onGetEntityNotice() != null && !onGetEntityNotice().getId().equals("")) {
                    // Observed with the activity as owner, so badge updates keep arriving for this
                    // holder until the activity is destroyed. An empty notice id skips the
                    // observation.
                    noticeViewModel.syncBadge(onGetEntityNotice().getId()).observe((FragmentActivity) view.getContext(), this);
                }
            }catch (Exception e) {}

            view.setBackgroundResource(R.drawable.button_shadow);
        }

        @Override
        public void onChanged(Boolean aBoolean) {
            // A null Boolean throws on unboxing and is caught, leaving populate true, so the
            // default shadow background is used. A false value gives the light-yellow background.
            boolean populate = true;
            try {
                populate = aBoolean;
            }catch (Exception e) {}
            view.setBackgroundResource(populate ? R.drawable.button_shadow : R.drawable.button_light_yellow);
        }

        /**
         * Shows the loading dialog, fetches the invitation by the notice's direction id on the io
         * scheduler and handles it on the main thread. Dismissal is wired into dispose, error and
         * finally, so dismissLoadingDialog can run more than once per request.
         */
        private void onReceiverInviteItemByDialog() {
            baseInterface.showLoadingDialog();

            MemberController.getHandler("https://api.service.example/v4.0/").getInvitationRx3("android", "Bearer " + PrefConstant.getToken(view.getContext()), onGetEntityNotice().getDirectionID())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnDispose(() -> {
                        try {
                            baseInterface.dismissLoadingDialog();
                        }catch (Exception e2) {}
                    }).doOnError(throwable -> {
                LogHandler.LogE("throwable", throwable);
                try {
                    baseInterface.dismissLoadingDialog();
                }catch (Exception e2) {}
            }).doFinally(() -> baseInterface.dismissLoadingDialog()).subscribe(response -> {
                try {
                    LogHandler.LogE("raw", response.raw().toString());
                } catch (Exception e) {
                }

                try {
                    // Only 200 opens the dialog; any other status code goes to the shared response
                    // handler.
                    switch (response.code()) {
                        default:
                            baseInterface.onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                            break;

                        case 200:
                            FriendInvitation invitation = (FriendInvitation) response.body();
                            ReceiveGiftResponse receiveGiftResponse = new ReceiveGiftResponse();
                            receiveGiftResponse.setId(onGetEntityNotice().getDirectionID());
                            receiveGiftResponse.setTitle(view.getContext().getResources().getString(R.string.txt_receiver_friend_invite_title));
                            // Example: 50 points gives "50 " followed by the wine label text.
                            receiveGiftResponse.setReceiverItem(invitation.getPoints() + " " + view.getContext().getResources().getString(R.string.txt_wines));
                            receiveGiftResponse.setDetail(invitation.getComments());
                            receiveGiftResponse.setUrl(StringFormatHandler.combinationAvatarUrl(onGetEntityNotice().getDirectionID(),  invitation.getAvatar()));
                            receiveGiftResponse.setVip(invitation.getIdentity().getVip());
                            // Any non-zero status marks the invitation as closed in the dialog
                            // model.
                            receiveGiftResponse.setInviteClose(invitation.getStatus() != 0);
                            onReceiveInvite(receiveGiftResponse);
                            break;

                    }
                } catch (Exception e) {
                }
            }, throwable -> {});
        }

        /**
         * Shows the receive dialog over the host's screenshot. Accept and reject both act on the
         * notice's direction id and ignore the member id the dialog passes in.
         */
        private void onReceiveInvite(ReceiveGiftResponse receiveGiftResponse) {
            try {
                DialogReceiverSomeThing dialog = new DialogReceiverSomeThing(view.getContext());
                dialog.setListener(new DialogReceiverSomeThing.DialogListener() {
                    @Override
                    public void onAcceptFirendInvite(String memberId) {
                        onPatchAcceptFriendInvitationRx3();
                    }

                    @Override
                    public void onRejectFirendInvite(String memberId) {
                        onDeleteFriendRx3();
                    }

                    @Override
                    public void onOpenUserProfile(String memberId) {
                        baseInterface.onOpenUserProfile(memberId);
                    }

                    @Override
                    public BaseInterface getBaseInterface() {
                        return baseInterface;
                    }
                });
                dialog.initDialog(view.getContext(), receiveGiftResponse);
                dialog.show(listener.getScreenShot());
            }catch (Exception e) {
                LogHandler.LogE("onReceiveInvite", e);
            }
        }

        /**
         * Accepts the invitation. On 200 or 202 it opens the inviter's profile. doFinally always
         * dismisses the loading dialog and asks the host to refresh, whether the call succeeded or
         * failed.
         */
        private void onPatchAcceptFriendInvitationRx3() {
            try {
                baseInterface.showLoadingDialog();

                MemberController.getHandler("https://api.service.example/v4.0/").patchAcceptFriendInvitationRx3("android", "Bearer " + PrefConstant.getToken(view.getContext()), onGetEntityNotice().getDirectionID())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnDispose(() -> {
                            try {
                                baseInterface.dismissLoadingDialog();
                            }catch (Exception e2) {}
                        }).doOnError(throwable -> {
                    LogHandler.LogE("throwable", throwable);
                    try {
                        baseInterface.dismissLoadingDialog();
                    }catch (Exception e2) {}
                }).doFinally(() -> {
                    baseInterface.dismissLoadingDialog();
                    listener.onRefresh();
                }).subscribe(response -> {
                    try {
                        LogHandler.LogE("raw", response.raw().toString());
                    } catch (Exception e) {
                    }

                    try {
                        switch (response.code()) {
                            default:
                                baseInterface.onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                break;

                            case 200:
                            case 202:
                                baseInterface.onOpenUserProfile(onGetEntityNotice().getDirectionID());
                                break;

                        }
                    } catch (Exception e) {
                    }
                }, throwable -> {});
            }catch (Exception e) {

            }
        }

        /**
         * Rejects the invitation through the delete-friend endpoint. Success needs no extra step,
         * since the refresh in doFinally reloads the notices.
         */
        private void onDeleteFriendRx3() {
            try {
                baseInterface.showLoadingDialog();

                MemberController.getHandler("https://api.service.example/v4.0/").deleteFriendRx3("android", "Bearer " + PrefConstant.getToken(view.getContext()), onGetEntityNotice().getDirectionID())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnDispose(() -> {
                            try {
                                baseInterface.dismissLoadingDialog();
                            }catch (Exception e2) {}
                        }).doOnError(throwable -> {
                    LogHandler.LogE("throwable", throwable);
                    try {
                        baseInterface.dismissLoadingDialog();
                    }catch (Exception e2) {}
                }).doFinally(() -> {
                    baseInterface.dismissLoadingDialog();
                    listener.onRefresh();
                }).subscribe(response -> {
                    try {
                        LogHandler.LogE("raw", response.raw().toString());
                    } catch (Exception e) {
                    }

                    try {
                        switch (response.code()) {
                            default:
                                baseInterface.onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                break;

                            case 200:
                            case 202:
                                break;

                        }
                    } catch (Exception e) {
                    }
                }, throwable -> {});

            }catch (Exception e) {

            }
        }

        /**
         * The notice is read through mPosition on each call, so callbacks that finish later act on
         * whatever notice sits at that index by then.
         */
        public EntityNotice onGetEntityNotice() {
            return itemList.get(mPosition).getEntity();
        }


    }

    /**
     * Meetup-invitation row. The click listener is set once in the constructor, and rsvpID is
     * refreshed on every bind so a tap opens the detail dialog for the row currently shown.
     */
    public class MeetupInvitedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Context context;
        View view;
        private String rsvpID;

        CirclePhoto ivPhoto;
        ImageView ivIcon;
        SkeletonTextView tvNotice;
        SkeletonTextView tvTimePast;

        MeetupInvitedViewHolder(View itemView) {
            super(itemView);
            this.context = itemView.getContext();
            this.view = itemView;

            ivPhoto = view.findViewById(R.id.ivPhoto);
            ivIcon = view.findViewById(R.id.ivIcon);
            tvNotice = view.findViewById(R.id.tvNotice);
            tvTimePast = view.findViewById(R.id.tvTimePast);

            view.setOnClickListener(this);
        }

        void bindView(int position) {
            ThisItem item = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft())
                    , (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight())
                    , (int) pixelTransfer.getPixel(item.getpBottom()));

            rsvpID = item.getUser().getRsvpID();
            ivPhoto.setImageResource(R.drawable.icon_user_gray);
            if(!item.getUser().getImageUrl().equals("")) {
                Glide.with(view)
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(item.getUser().getImageUrl())
                        .override(800, 800)
                        .transition(new BitmapTransitionOptions().crossFade())
                        .into(ivPhoto);
            }

            tvTimePast.setText(item.getUser().getDate());

            String notice;
            // A positive donate price selects the string that includes the price; otherwise only
            // the sender's name is filled in.
            if(item.getUser().getDonatePrice() > 0) {
                notice = context.getString(R.string.txt_notice_meetup_invited_has_donate, item.getUser().getName(), item.getUser().getDonatePrice());
            }else {
                notice = context.getString(R.string.txt_notice_meetup_invited, item.getUser().getName());
            }
            tvNotice.setText(notice);
        }

        @Override
        public void onClick(View v) {
            // A new detail dialog fragment is created on each tap and shown through the host
            // activity's fragment manager, with the tag "MeetupInvited".
            DialogInvitedReceiveDetail dialogInvitedReceiveDetail = new DialogInvitedReceiveDetail();
            dialogInvitedReceiveDetail.setRsvpID(rsvpID);
            dialogInvitedReceiveDetail.show(baseInterface.getFragmentActivity().getSupportFragmentManager(), "MeetupInvited");
        }
    }

    /**
     * Divider after a host participant. It ignores the item's padding and height and always uses
     * 20 and 15 units of padding, converted by PixelTransfer.
     */
    public class LineViewHolder extends DivsionViewHolder {

        public LineViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(int position) {
            ThisItem item = itemList.get(position);
            view.setPadding((int) pixelTransfer.getPixel(20)
                    , (int) pixelTransfer.getPixel(15)
                    , (int) pixelTransfer.getPixel(20)
                    , (int) pixelTransfer.getPixel(15));
        }
    }

    /**
     * Empty state of the applicant list, with fixed texts. The button opens the meetup invitation
     * dialog, which is created once per holder and reused on every tap.
     */
    public class EmptyOneButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View view;
        int mPosition;

        TextView tvMain;
        TextView tvSub;
        Button btn_yellow;
        private DialogMeetupInvited dialogMeetupInvited = new DialogMeetupInvited();

        EmptyOneButtonViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;

            tvMain = view.findViewById(R.id.tvMain);
            tvSub = view.findViewById(R.id.tvSub);
            btn_yellow = view.findViewById(R.id.btn_yellow);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft())
                    , (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight())
                    , (int) pixelTransfer.getPixel(item.getpBottom()));

            tvMain.setText(R.string.txt_empty_hint_no_content);
            tvSub.setText(R.string.txt_empty_hint_invite_friend_join);
            btn_yellow.setText(R.string.txt_empty_hint_invite_friend);
            btn_yellow.setOnClickListener(this);
        }

        /**
         * Uses the listener's current meetup id on each tap, so a changed meetup is picked up
         * without rebinding.
         */
        @Override
        public void onClick(View v) {
            try {
                dialogMeetupInvited.setMeetupID(listener.getMeetupId());
                dialogMeetupInvited.show(baseInterface.getFragmentActivity().getSupportFragmentManager(), "MeetupInvited");
            }catch (Exception e) {}
        }
    }

    /**
     * Top spacer row. Unlike DivsionViewHolder it converts vHeight through PixelTransfer, so
     * callers pass unconverted units.
     */
    public class ZoomTopFlagViewHolder extends RecyclerView.ViewHolder {

        View view;
        int mPosition;

        public ZoomTopFlagViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }

        public void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft())
                    , (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight())
                    , (int) pixelTransfer.getPixel(item.getpBottom()));

            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (int) pixelTransfer.getPixel(item.getvHeight());
            view.setLayoutParams(params);
        }
    }

    /**
     * Binding this row is what starts the refresh, so the reload fires as soon as the row is laid
     * out and again on every rebind while it stays in the list.
     */
    public class ProgressDotViewHolder extends baseProgressDotViewHolder {

        ProgressDotViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void onCall() {
            if (listener != null) {
                listener.onRefresh();
            }
        }
    }

    /**
     * Binding this row requests the next page. The paging methods remove it before they append, so
     * only one is present at the end of the list.
     */
    public class ProgressDotNextViewHolder extends baseProgressDotViewHolder {

        ProgressDotNextViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void onCall() {
            if (listener != null) {
                listener.onNextPage();
            }
        }

    }

    /**
     * Shared progress row. bindView applies the padding and then calls the subclass hook, which
     * ties loading to the row becoming visible.
     */
    public abstract class baseProgressDotViewHolder extends RecyclerView.ViewHolder {

        View view;
        int mPosition;

        baseProgressDotViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);


            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft())
                    , (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight())
                    , (int) pixelTransfer.getPixel(item.getpBottom()));

            onCall();

        }

        abstract void onCall();
    }

    /**
     * Empty-result row. Its title is fixed, and its subtitle is the string resource stored in
     * textCacheRes. Every adder that creates ITEM_NO_RESUT sets that resource, since 0 is not a
     * valid string id.
     */
    public class NoResultViewHolder extends RecyclerView.ViewHolder {

        View view;
        int mPosition;

        ImageView ivIcon;
        TextView tvTitle;
        TextView tvSubTitle;
        Button btnConfirm;

        public NoResultViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;

            ivIcon = view.findViewById(R.id.ivIcon);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvSubTitle = view.findViewById(R.id.tvSubTitle);
            btnConfirm = view.findViewById(R.id.btnConfirm);

        }

        public void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft())
                    , (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight())
                    , (int) pixelTransfer.getPixel(item.getpBottom()));

            // The minimum height is vHeight in raw pixels. The no-result rows built here leave it
            // at 0, so their height comes from the layout.
            view.setMinimumHeight((int) item.getvHeight());

            ivIcon.setImageResource(R.drawable.icon_fail_not_exist);
            tvTitle.setText(getTitle());
            tvSubTitle.setText(getHint());

        }

        public String getTitle() {
            return view.getContext().getString(R.string.txt_result_null_1);
        }

        public int getHint() {
            return itemList.get(mPosition).getTextCacheRes();
        }

    }

    /**
     * Full-box failure row. setNoConnectView stores the box height in pixels, and it is applied
     * here as the minimum height, with fixed busy-server icon and texts.
     */
    public class NoConnectionViewHolder extends RecyclerView.ViewHolder {

        View view;

        ImageView ivIcon;
        TextView tvTitle;
        TextView tvSubTitle;
        Button btnConfirm;

        public NoConnectionViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;

            ivIcon = view.findViewById(R.id.ivIcon);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvSubTitle = view.findViewById(R.id.tvSubTitle);
            btnConfirm = view.findViewById(R.id.btnConfirm);

        }

        public void bindView(final int position) {
            ThisItem item = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft())
                    , (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight())
                    , (int) pixelTransfer.getPixel(item.getpBottom()));

            view.setMinimumHeight((int) item.getvHeight());
            ivIcon.setImageResource(R.drawable.icon_fail_server_busy);
            tvTitle.setText(R.string.txt_server_to_busy_1);
            tvSubTitle.setText(R.string.txt_server_to_busy_2);
        }
    }

    /**
     * Liker rows reuse the wine-badge row, but setAllow is overridden so the badge is always gray,
     * whatever the attendance flag.
     */
    public class LikerGuestViewHolder extends RowWithWinesViewHolder {

        LikerGuestViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setAllow(boolean allow) {
            llDonate.setBackgroundResource(R.drawable.bg_thin_gray_25dp);
            ivWine.setImageResource(R.drawable.icon_wine_medium_gray);
            tvWine.setTextColor(baseInterface.getContext().getResources().getColor(R.color.ci_color_medium_gray));
        }
    }

    /**
     * Friend row with a four-action menu: view profile, open chat, remove friend, block. The
     * holder itself serves as the menu listener and as the Retrofit callback for the block
     * request.
     */
    public class FriendsViewHolder extends BaseUserViewHolder implements AskDialog.AskDialogrListener, retrofit2.Callback<Void> {

        public FriendsViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onOptionClick() {
            baseInterface.zap();

            try {
                AskDialog dialog = new AskDialog(view.getContext());
                dialog.setListener(this);
                dialog.initDialog(view.getContext()
                        , listener.getScreenShot()
                        , new IconTextBtn(R.drawable.icon_user_line
                                , baseInterface.getContext().getResources().getString(R.string.txt_friend_option_check, getUserCache().getName())
                                , R.color.ci_color_black
                                , "CHECK")
                        , new IconTextBtn(R.drawable.icon_msg_line
                                , baseInterface.getContext().getResources().getString(R.string.txt_friend_option_message, getUserCache().getName())
                                , R.color.ci_color_black
                                , "MSG")
                        , new IconTextBtn(R.drawable.icon_not_friend_line
                                , baseInterface.getContext().getResources().getString(R.string.txt_friend_option_erase)
                                , R.color.ci_color_black
                                , "NOT_FRIEND")
                        , new IconTextBtn(R.drawable.icon_block
                                , baseInterface.getContext().getResources().getString(R.string.txt_friend_option_block, getUserCache().getName())
                                , R.color.ci_color_black
                                , "BLOCK")

                );
                dialog.show();
            }catch (Exception e) {}
        }

        @Override
        public void onBtnClick(String action) {
            try {
                baseInterface.zap();

                // The menu returns the tag string of the chosen button. Example mapping: "CHECK"
                // is 0, "MSG" 1, "NOT_FRIEND" 2 and "BLOCK" 3. Any other tag stays -1 and does
                // nothing.
                int jobType = -1;
                switch (action) {
                    default:
                        break;
                    case "CHECK":
                        jobType = 0;
                        break;
                    case "MSG":
                        jobType = 1;
                        break;
                    case "NOT_FRIEND":
                        jobType = 2;
                        break;
                    case "BLOCK":
                        jobType = 3;
                        break;
                }

                switch (jobType) {
                    default:
                        break;

                    case 0:
                        baseInterface.onOpenUserProfile(getUserCache().getMemberId());
                        break;

                    case 1:
                        baseInterface.onFriendChatroom(getUserCache().getMemberId(), getUserCache().getName());
                        break;

                    case 2:
                        // Logs a screen view before the removal confirmation opens; the actual
                        // removal waits for onRequestRemove.
                        baseInterface.gaCustomScreenView("解除好友");
                        onConfirmRemove(baseInterface.getContext().getResources().getString(R.string.txt_friend_option_erase), baseInterface.getContext().getResources().getString(R.string.txt_friend_option_erase_1));

                        break;

                    case 3:
                        // The loading dialog is dismissed only by the 200/202 and 403/1106
                        // branches of onResponse.
                        baseInterface.showLoadingDialog();

                        Call<Void> blockCall = MemberController.getInstance().postBlock(PrefConstant.getToken(view.getContext()), getUserCache().getMemberId());
                        blockCall.enqueue(this);
                        break;
                }
            }catch (Exception e) {}
        }

        @Override
        public void onResponse(Call<Void> call, Response<Void> response) {

            try {
                LogHandler.LogE("raw", response.raw().toString());
            } catch (Exception e) {
            }
            try {
                // 200 or 202 dismisses the loading dialog and refreshes the list. 403 and 1106
                // show the block-unavailable message, and any other status code goes to the shared
                // response handler.
                switch (response.code()) {
                    default:
                        baseInterface.onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                        break;

                    case 200:
                    case 202:
                        baseInterface.dismissLoadingDialog();
                        listener.onRefresh();
                        break;

                    case 403:
                    case 1106:
                        baseInterface.failDialog(view.getContext().getResources().getString(R.string.txt_block_disable_title),
                                view.getContext().getResources().getString(R.string.txt_block_disable_desc));
                        baseInterface.dismissLoadingDialog();
                        break;
                }

            } catch (Exception e) {

            }
        }

        /**
         * Transport failures go to the shared handler together with the request URL.
         */
        @Override
        public void onFailure(Call<Void> call, Throwable t) {
            baseInterface.onHandleRetrofitFailure(call.request().url().toString(), t);
        }

        /**
         * Runs after the user confirms in onConfirmRemove. Only 202 refreshes the list, and a 200
         * is handled by the shared handler. The loading dialog is dismissed after any HTTP
         * response; on a transport failure only the failure handler runs.
         */
        @Override
        public void onRequestRemove() {
            try {
                baseInterface.showLoadingDialog();
                MemberController.getInstance().deleteFriend(PrefConstant.getToken(baseInterface.getContext()), getUserCache().getMemberId()).enqueue(new retrofit2.Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        try {
                            switch (response.code()) {
                                default:
                                    baseInterface.onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                    break;

                                case 202:
                                    listener.onRefresh();
                                    break;
                            }
                        } catch (Exception e) {
                        }
                        baseInterface.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        baseInterface.onHandleRetrofitFailure(call.request().url().toString(), t);
                    }
                });
            }catch (Exception e) {}
        }
    }

    /**
     * Fan row whose menu offers viewing the profile or removing the fan, with removal confirmed
     * through onConfirmRemove before the request is sent.
     */
    public class FansViewHolder extends BaseUserViewHolder {

        public FansViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void onOptionClick() {
            try {
                baseInterface.zap();

                AskDialog dialog = new AskDialog(baseInterface.getContext());
                dialog.setListener(new AskDialog.AskDialogrListener() {
                    @Override
                    public void onBtnClick(String action) {
                        baseInterface.zap();

                        int jobType = -1;
                        // "CHECK" maps to 0, which opens the profile, and "UNFANS" maps to 1,
                        // which asks for confirmation; any other tag does nothing.
                        switch (action) {
                            default:
                                break;
                            case "CHECK":
                                jobType = 0;
                                break;
                            case "UNFANS":
                                jobType = 1;
                                break;
                        }

                        switch (jobType) {
                            default:
                                break;

                            case 0:
                                baseInterface.onOpenUserProfile(getUserCache().getMemberId());
                                break;

                            case 1:
                                // getOuterAdapter().baseInterface reads the same adapter field as
                                // the plain baseInterface reference next to it.
                                onConfirmRemove(getOuterAdapter().baseInterface.getContext().getString(R.string.txt_cancel_fans), baseInterface.getContext().getString(R.string.txt_cancel_fans_1));
                                break;
                        }
                    }
                });
                dialog.initDialog(baseInterface.getContext()
                        , listener.getScreenShot()
                        , new IconTextBtn(R.drawable.icon_user_line
                                , baseInterface.getContext().getResources().getString(R.string.txt_friend_option_check, getUserCache().getName())
                                , R.color.ci_color_black
                                , "CHECK")
                        , new IconTextBtn(R.drawable.icon_not_friend_line
                                , baseInterface.getContext().getResources().getString(R.string.txt_cancel_fans)
                                , R.color.ci_color_black
                                , "UNFANS")
                );
                dialog.show();
            }catch (Exception e) {}
        }

        /**
         * Removes this fan through the delete-fans endpoint. Only 202 triggers a refresh, and the
         * loading dialog closes after any response.
         */
        @Override
        void onRequestRemove() {

            try {
                baseInterface.showLoadingDialog();
                MemberController.getInstance().deleteFans(PrefConstant.getToken(baseInterface.getContext()), getUserCache().getMemberId()).enqueue(new retrofit2.Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        try {
                            switch (response.code()) {
                                default:
                                    baseInterface.onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                    break;

                                case 202:
                                    listener.onRefresh();
                                    break;
                            }
                        } catch (Exception e) {
                        }

                        baseInterface.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        baseInterface.onHandleRetrofitFailure(call.request().url().toString(), t);
                    }
                });
            }catch (Exception e) {}
        }

        final MemberListAdapter getOuterAdapter() {
            return MemberListAdapter.this;
        }
    }

    /**
     * Follow row whose menu offers viewing the profile or unfollowing, with the unfollow confirmed
     * first.
     */
    public class FollowViewHolder extends BaseUserViewHolder {

        public FollowViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void onOptionClick() {
            try {
                baseInterface.zap();

                AskDialog dialog = new AskDialog(baseInterface.getContext());
                dialog.setListener(new AskDialog.AskDialogrListener() {
                    @Override
                    public void onBtnClick(String action) {
                        baseInterface.zap();

                        int jobType = -1;
                        // "CHECK" maps to 0, the profile, and "UNFOLLOW" maps to 1, the
                        // confirmation dialog; other tags are ignored.
                        switch (action) {
                            default:
                                break;
                            case "CHECK":
                                jobType = 0;
                                break;
                            case "UNFOLLOW":
                                jobType = 1;
                                break;
                        }

                        switch (jobType) {
                            default:
                                break;

                            case 0:
                                baseInterface.onOpenUserProfile(getUserCache().getMemberId());
                                break;

                            case 1:
                                onConfirmRemove(getOuterAdapter().baseInterface.getContext().getString(R.string.txt_cancel_follow), baseInterface.getContext().getString(R.string.txt_cancel_follow_1));
                                break;
                        }
                    }
                });
                dialog.initDialog(baseInterface.getContext()
                        , listener.getScreenShot()
                        , new IconTextBtn(R.drawable.icon_user_line
                                , baseInterface.getContext().getResources().getString(R.string.txt_friend_option_check, getUserCache().getName())
                                , R.color.ci_color_black
                                , "CHECK")
                        , new IconTextBtn(R.drawable.icon_not_friend_line
                                , baseInterface.getContext().getResources().getString(R.string.txt_cancel_follow)
                                , R.color.ci_color_black
                                , "UNFOLLOW")
                );
                dialog.show();
            }catch (Exception e) {}
        }

        /**
         * Unfollows through the delete-follow endpoint. A 202 reply reloads the list, while other
         * codes go to the shared handler.
         */
        @Override
        void onRequestRemove() {
            try {
                baseInterface.showLoadingDialog();
                MemberController.getInstance().deleteFollow(PrefConstant.getToken(baseInterface.getContext()), getUserCache().getMemberId()).enqueue(new retrofit2.Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        try {
                            switch (response.code()) {
                                default:
                                    baseInterface.onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                    break;

                                case 202:
                                    listener.onRefresh();
                                    break;
                            }
                        } catch (Exception e) {
                        }
                        baseInterface.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        baseInterface.onHandleRetrofitFailure(call.request().url().toString(), t);
                    }
                });
            }catch (Exception e) {}
        }

        final MemberListAdapter getOuterAdapter() {
            return MemberListAdapter.this;
        }
    }

    /**
     * Blocked-user row. Tapping the photo opens the profile. Tapping the name opens a one-option
     * menu to unblock, which leads to a confirmation that shows a glass cost and a purchase panel.
     */
    public class BlockViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View view;
        int mPosition;

        CirclePhoto ivPhoto;
        TextView tvName;

        public BlockViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;

            ivPhoto = view.findViewById(R.id.ivPhoto);
            tvName = view.findViewById(R.id.tvName);

        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft())
                    , (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight())
                    , (int) pixelTransfer.getPixel(item.getpBottom()));

            UserRow userCache = getUserCache();

            tvName.setText(userCache.getName());
            // Blocked rows never show the VIP ring, and the photo is reset to the placeholder
            // before loading the new one.
            ivPhoto.setVip(false);
            ivPhoto.setImageResource(R.drawable.icon_user_gray);
            if(!userCache.getImageUrl().equals("")) {
                Glide.with(view)
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(userCache.getImageUrl())
                        .override(800, 800)
                        .transition(new BitmapTransitionOptions().crossFade())
                        .into(ivPhoto);
            }
            ivPhoto.setOnClickListener(this);
            tvName.setOnClickListener(this);
        }

        /**
         * Returns an empty UserRow when the row carries none, so the getters used during binding
         * are called on an object rather than on null.
         */
        protected UserRow getUserCache() {
            UserRow user = itemList.get(mPosition).getUser();
            if(user == null) {
                user = new UserRow();
            }
            return user;
        }

        @Override
        public void onClick(View v) {
            try {
                switch (v.getId()) {
                    default:
                        break;

                    case R.id.ivPhoto:
                        baseInterface.onOpenUserProfile(getUserCache().getMemberId());
                        break;

                    case R.id.tvName:
                        AskDialog dialog = new AskDialog(baseInterface.getContext());
                        dialog.setListener(new AskDialog.AskDialogrListener() {
                            @Override
                            public void onBtnClick(String action) {
                                baseInterface.zap();

                                int jobType = -1;
                                // "BREAK_BLOCK" is the only tag this menu offers; it maps to 0 and
                                // opens the unblock confirmation.
                                switch (action) {
                                    default:
                                        break;
                                    case "BREAK_BLOCK":
                                        jobType = 0;
                                        break;
                                }

                                switch (jobType) {
                                    default:
                                        break;

                                    case 0:
                                        onConfirmDeleteBlock();
                                        break;
                                }
                            }
                        });
                        dialog.initDialog(baseInterface.getContext()
                                , listener.getScreenShot()
                                , new IconTextBtn(R.drawable.icon_not_friend_line
                                        , baseInterface.getContext().getResources().getString(R.string.txt_cancel_block)
                                        , R.color.ci_color_black
                                        , "BREAK_BLOCK")
                        );
                        dialog.show();
                        break;

                }

            }catch (Exception e){}
        }

        /**
         * Logs an analytics screen view and event, then builds the unblock confirmation. It shows
         * the user's current glass balance with purchase buttons and a hint that the action spends
         * the amount "300" passed into the string format.
         */
        private void onConfirmDeleteBlock() {
            try {
                baseInterface.gaCustomScreenView("封鎖列表_取消封鎖");
                Bundle params = new Bundle();
                params.putString("點擊", "解除封鎖");
                baseInterface.gaEvent("個人頁", params);

                DialogTwoButton dialogTwoButton = new DialogTwoButton(baseInterface.getContext());
                dialogTwoButton.setListener(new DialogTwoButton.DialogListener() {
                    @Override
                    public void onOkDialogButton() {

                        baseInterface.zap();
                        onRequestDeleteBlock();

                    }

                    @Override
                    public void onCancelDialogButton() {
                        baseInterface.zap();
                    }
                });
                dialogTwoButton.setPurchasePanel(baseInterface.getCurrentGlass());
                dialogTwoButton.setPurchaseListener(new DialogTwoButton.PurchaseListener() {
                    @Override
                    public void onPurchaseGlass() {
                        try {
                            baseInterface.zap();
                            baseInterface.onPurchaseGlass();
                        }catch (Exception e) {}
                    }

                    @Override
                    public void onPurchaseSubscription() {
                        try {
                            baseInterface.zap();
                            baseInterface.onPurchaseSubscription();
                        }catch (Exception e) {}
                    }
                });

                IconText iconText = new IconText();
                iconText.setResIcon(R.drawable.icon_wine_spend);
                iconText.setText(baseInterface.getContext().getResources().getString(R.string.txt_you_would_spend_wine_glass, "300"));

                dialogTwoButton.setHintView(baseInterface.getContext(), iconText);
                dialogTwoButton.initDialog(baseInterface.getContext(), R.drawable.alert,
                        baseInterface.getContext().getResources().getString(R.string.txt_cancel_block),
                        baseInterface.getContext().getResources().getString(R.string.txt_cancel_block_1),
                        baseInterface.getContext().getResources().getString(R.string.txt_confirm),
                        baseInterface.getContext().getResources().getString(R.string.txt_cancel));

                dialogTwoButton.show(listener.getScreenShot());
            }catch (Exception e) {}
        }

        /**
         * Sends the unblock request. 200 or 202 refreshes the list, 403 goes to the host's
         * not-enough-glasses handler, and other codes go to the shared handler. The loading dialog
         * is dismissed after any response.
         */
        private void onRequestDeleteBlock() {
            try {
                baseInterface.showLoadingDialog();
                MemberController.getInstance().deleteBlock(PrefConstant.getToken(baseInterface.getContext()), getUserCache().getMemberId()).enqueue(new retrofit2.Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        try {
                            switch (response.code()) {
                                default:
                                    baseInterface.onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                    break;

                                case 200:
                                case 202:
                                    listener.onRefresh();
                                    break;

                                case 403:
                                    baseInterface.onNotEnoughWineGlass();
                                    break;
                            }
                        } catch (Exception e) {
                        }
                        baseInterface.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        baseInterface.onHandleRetrofitFailure(call.request().url().toString(), t);
                    }
                });
            }catch (Exception e) {}
        }
    }

    /**
     * Spacer row. The item's vHeight becomes the view's height in raw pixels, so the value must
     * already be converted. Example: the adders store getPixel(20), and the applicant list stores
     * a plain 40.
     */
    public class DivsionViewHolder extends  RecyclerView.ViewHolder {

        View view;

        public DivsionViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }

        public void bindView(int position) {
            ThisItem item = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft())
                    , (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight())
                    , (int) pixelTransfer.getPixel(item.getpBottom()));

            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (int) item.getvHeight();
            view.setLayoutParams(params);
        }
    }

    /**
     * Shared row for friends, fans and follows: name, popularity, city and age, badge and photo.
     * The option icon is shown only in Self profile mode, so profileModeListener must be set
     * before binding or the bind aborts and is logged by onBindViewHolder.
     */
    public abstract class BaseUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View view;
        int mPosition;
        CirclePhoto ivPhoto;
        LinearLayout llInfo;
        MembershipStatusIconView vipStatus;
        SkeletonTextView tvName;
        SkeletonTextView tvPlaceAge;
        SkeletonTextView tvPopularity;
        ImageView ivOption;

        public BaseUserViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;

            ivPhoto = view.findViewById(R.id.ivPhoto);
            llInfo = view.findViewById(R.id.llInfo);
            vipStatus = view.findViewById(R.id.vipStatus);
            tvName = view.findViewById(R.id.tvName);
            tvPlaceAge = view.findViewById(R.id.tvPlaceAge);
            tvPopularity = view.findViewById(R.id.tvPopularity);
            ivOption = view.findViewById(R.id.ivOption);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft())
                    , (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight())
                    , (int) pixelTransfer.getPixel(item.getpBottom()));

            UserRow userCache = getUserCache();

            tvName.setText(userCache.getName());
            tvPopularity.setText("" + userCache.getPopularity());

            // Example: city "X" with age 30 gives "X • 30", an empty city with age 30 gives "30",
            // and age 0 leaves only the city.
            String placeAge = "";
            if(!userCache.getCity().equals("")) {
                placeAge += "" + userCache.getCity();
            }

            if(userCache.getAge() > 0) {
                if(!placeAge.equals("")) {
                    placeAge += " \u2022 ";
                }
                placeAge += userCache.getAge();
            }
            tvPlaceAge.setText(placeAge);
            vipStatus.setVipStstus(userCache.getMemberDisplayStatus());
            ivPhoto.setVip(userCache.getMemberDisplayStatus() == MemberDisplayStatus.Vip);
            ivPhoto.setImageResource(R.drawable.icon_user_gray);

            if(!userCache.getImageUrl().equals("")) {
                Glide.with(view)
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(userCache.getImageUrl())
                        .override(800, 800)
                        .transition(new BitmapTransitionOptions().crossFade())
                        .into(ivPhoto);
            }

            ivOption.setVisibility(profileModeListener.getProfileMode() == ProfileMode.Self ? View.VISIBLE : View.GONE);
            ivPhoto.setOnClickListener(this);
            llInfo.setOnClickListener(this);
            ivOption.setOnClickListener(this);

        }

        protected UserRow getUserCache() {
            UserRow user = itemList.get(mPosition).getUser();
            if(user == null) {
                user = new UserRow();
            }
            return user;
        }

        /**
         * The photo and the info block both open the profile, while the option icon opens the
         * subclass's menu. Unlike most click handlers here, this one is not wrapped in a try
         * block.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                default:
                    break;
                case R.id.llInfo:
                case R.id.ivPhoto:
                    baseInterface.onOpenUserProfile(getUserCache().getMemberId());
                    break;

                case R.id.ivOption:
                    onOptionClick();
                    break;

            }
        }

        abstract void onOptionClick();

        abstract void onRequestRemove();

        /**
         * Generic confirmation shared by the removal menus. OK calls the subclass's
         * onRequestRemove and cancel only plays the tap feedback. The dialog can be dismissed by
         * back or by tapping outside.
         */
        public void onConfirmRemove(String title, String subTitle){
            try {
                baseInterface.zap();

                DialogTwoButton dialogTwoButton = new DialogTwoButton(baseInterface.getContext());
                dialogTwoButton.setListener(new DialogTwoButton.DialogListener() {
                    @Override
                    public void onOkDialogButton() {

                        baseInterface.zap();
                        onRequestRemove();

                    }

                    @Override
                    public void onCancelDialogButton() {
                        baseInterface.zap();
                    }
                });
                dialogTwoButton.setCancelable(true);

                dialogTwoButton.initDialog(baseInterface.getContext(), R.drawable.alert,
                        title,
                        subTitle,
                        baseInterface.getContext().getResources().getString(R.string.txt_confirm),
                        baseInterface.getContext().getResources().getString(R.string.txt_cancel));

                dialogTwoButton.show(listener.getScreenShot());
            }catch (Exception e) {}
        }
    }

    /**
     * Host-perspective v1 attendee row. It keeps the base binding, including the donation badge
     * colored by attendance.
     */
    public class HostPerspectiveAttendedViewHolder extends RowWithWinesViewHolder {

        HostPerspectiveAttendedViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * The guest V2 row only runs the shared binding, so its tags are shown without the add chip or
     * edit dialog.
     */
    public class GuestPerspectiveAttendedV2ViewHolder extends PerspectiveAttendedV2ViewHolder {

        public GuestPerspectiveAttendedV2ViewHolder(ItemUserRowWithTagsBinding binding) {
            super(binding);
        }

        @Override
        void bindView(int position) {
            super.bindView(position);
        }
    }

    /**
     * Guest-perspective v1 attendee row. It hides the donation badge after the shared bind has
     * filled it.
     */
    public class GuestPerspectiveAttendedViewHolder extends RowWithWinesViewHolder {

        GuestPerspectiveAttendedViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);
            llDonate.setVisibility(View.GONE);
        }
    }

    /**
     * Row with a wine-donation badge, used for likers and v1 attendees. It shows the photo, badge,
     * name, popularity, and city with age, and the photo and info block open the profile.
     */
    public class RowWithWinesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View view;
        int mPosition;

        CirclePhoto ivPhoto;
        MembershipStatusIconView vipStatus;
        SkeletonTextView tvName;
        SkeletonTextView tvPopularity;
        SkeletonTextView tvPlaceAge;
        ImageView ivStealth;
        LinearLayout llDonate;
        LinearLayout llInfo;
        TextView tvWine;
        ImageView ivWine;

        RowWithWinesViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;

            ivPhoto = view.findViewById(R.id.ivPhoto);
            vipStatus = view.findViewById(R.id.vipStatus);
            tvName = view.findViewById(R.id.tvName);
            tvPopularity = view.findViewById(R.id.tvPopularity);
            tvPlaceAge = view.findViewById(R.id.tvPlaceAge);
            ivStealth = view.findViewById(R.id.ivStealth);
            llDonate = view.findViewById(R.id.llDonate);
            llInfo = view.findViewById(R.id.llInfo);
            tvWine = view.findViewById(R.id.tvWine);
            ivWine = view.findViewById(R.id.ivWine);

        }

        public void bindView(int position) {
            mPosition = position;
            final ThisItem item = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft())
                    , (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight())
                    , (int) pixelTransfer.getPixel(item.getpBottom()));

            ivPhoto.setImageResource(R.drawable.icon_user_gray);

            vipStatus.setVipStstus(getUserRow().getMemberDisplayStatus());
            tvName.setText(getUserRow().getName());

            // Popularity of zero or less is shown as blank rather than "0".
            if(getUserRow().getPopularity() > 0) {
                tvPopularity.setText("" + getUserRow().getPopularity());
            }else {
                tvPopularity.setText("");
            }

            String placeAge = "";
            if(!getUserRow().getCity().equals("")) {
                placeAge += "" + getUserRow().getCity();
            }

            if(getUserRow().getAge() > 0) {
                if(!placeAge.equals("")) {
                    placeAge += " \u2022 ";
                }
                placeAge += getUserRow().getAge();
            }
            // When both city and age are missing the line is hidden entirely instead of left
            // empty.
            if(placeAge.equals("")) {
                tvPlaceAge.setVisibility(View.GONE);
            }else {
                tvPlaceAge.setText(placeAge);
                tvPlaceAge.setVisibility(View.VISIBLE);
            }

            tvWine.setText("" + getUserRow().getDonate());
            // Attendance controls the badge color: attended users get the orange wine style,
            // others the gray one.
            setAllow(getUserRow().isAttended());

            // Stealth icon visibility is touched only when the current user is Gold; otherwise it
            // keeps whatever the layout or a previous bind set.
            if(baseInterface != null && baseInterface.currentUserIsGold()) {
                ivStealth.setVisibility(getUserRow().isStealth() ? View.VISIBLE : View.GONE);
            }

            if(getUserRow() != null && !getUserRow().getImageUrl().equals("")) {
                Glide.with(view)
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(getUserRow().getImageUrl())
                        .override(800, 800)
                        .transition(new BitmapTransitionOptions().crossFade())
                        .into(ivPhoto);
            }

            ivPhoto.setOnClickListener(this);
            llInfo.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try {
                switch (v.getId()) {
                    default:
                        break;

                    case R.id.llInfo:
                    case R.id.ivPhoto:

                        if(baseInterface != null) {
                            baseInterface.onOpenUserProfile(itemList.get(mPosition).getUser().getMemberId());
                        }

                        break;
                }
            }catch (Exception e) {}
        }

        /**
         * Switches the donation badge between the orange style for an attended user and the gray
         * style. It needs baseInterface for the color lookup.
         */
        public void setAllow(boolean allow) {
            if (allow) {
                llDonate.setBackgroundResource(R.drawable.bg_light_yellow_25dp);
                ivWine.setImageResource(R.drawable.icon_wine_orange);
                tvWine.setTextColor(baseInterface.getContext().getResources().getColor(R.color.ci_color_orange));
            } else {
                llDonate.setBackgroundResource(R.drawable.bg_thin_gray_25dp);
                ivWine.setImageResource(R.drawable.icon_wine_medium_gray);
                tvWine.setTextColor(baseInterface.getContext().getResources().getColor(R.color.ci_color_medium_gray));
            }
        }

        protected UserRow getUserRow() {
            return itemList.get(mPosition).getUser();
        }

    }

    /**
     * Reduced row for a guest who is blocked: name, popularity and city with age, with no photo.
     * Only the info block opens the profile.
     */
    public class GuestBeenBlockViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View view;
        int mPosition;

        SkeletonTextView tvName;
        SkeletonTextView tvPopularity;
        SkeletonTextView tvPlaceAge;
        LinearLayout llInfo;

        GuestBeenBlockViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;

            tvName = view.findViewById(R.id.tvName);
            tvPopularity = view.findViewById(R.id.tvPopularity);
            tvPlaceAge = view.findViewById(R.id.tvPlaceAge);
            llInfo = view.findViewById(R.id.llInfo);

        }

        public void bindView(int position) {
            mPosition = position;
            final ThisItem item = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft())
                    , (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight())
                    , (int) pixelTransfer.getPixel(item.getpBottom()));

            tvName.setText(getUserRow().getName());

            if(getUserRow().getPopularity() > 0) {
                tvPopularity.setText("" + getUserRow().getPopularity());
            }else {
                tvPopularity.setText("");
            }

            String placeAge = "";
            if(!getUserRow().getCity().equals("")) {
                placeAge += "" + getUserRow().getCity();
            }

            if(getUserRow().getAge() > 0) {
                if(!placeAge.equals("")) {
                    placeAge += " \u2022 ";
                }
                placeAge += getUserRow().getAge();
            }
            tvPlaceAge.setText(placeAge);
            llInfo.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try {
                switch (v.getId()) {
                    default:
                        break;

                    case R.id.llInfo:

                        if(baseInterface != null) {
                            baseInterface.onOpenUserProfile(itemList.get(mPosition).getUser().getMemberId());
                        }
                        break;
                }
            }catch (Exception e) {}
        }

        protected UserRow getUserRow() {
            return itemList.get(mPosition).getUser();
        }

    }

    /**
     * Base donation row showing the photo, badge, name, plan text, date and product icon.
     * Subclasses decide what a tap on the row or on the photo does.
     */
    public abstract class BaseDonateViewHolderextends extends RecyclerView.ViewHolder {

        View view;
        int mPosition;

        CirclePhoto ivPhoto;
        MembershipStatusIconView vipStatus;
        TextView tvName;
        TextView tvPlan;
        TextView tvDate;
        ImageView ivTypeIcon;

        BaseDonateViewHolderextends(View itemView) {
            super(itemView);
            this.view = itemView;

            ivPhoto = view.findViewById(R.id.ivPhoto);
            vipStatus = view.findViewById(R.id.vipStatus);
            tvName = view.findViewById(R.id.tvName);
            tvPlan = view.findViewById(R.id.tvPlan);
            tvDate = view.findViewById(R.id.tvDate);
            ivTypeIcon = view.findViewById(R.id.ivTypeIcon);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft())
                    , (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight())
                    , (int) pixelTransfer.getPixel(item.getpBottom()));

            ivPhoto.setVip(getUserRow().getMemberDisplayStatus() == MemberDisplayStatus.Vip);
            ivPhoto.setImageResource(R.drawable.icon_user_gray);
            if(!getUserRow().getImageUrl().equals("")) {
                Glide.with(view)
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(getUserRow().getImageUrl())
                        .override(800, 800)
                        .transition(new BitmapTransitionOptions().crossFade())
                        .into(ivPhoto);
            }

            tvName.setText(getUserRow().getName());
            tvPlan.setText(getUserRow().getDonatePlan());
            tvDate.setText(getUserRow().getDate());
            // The product type must be non-null. "wines" selects the wine icon, and any other
            // value selects the star icon.
            ivTypeIcon.setImageResource(getUserRow().getProductType().equals("wines") ? R.drawable.icon_wines_colorful : R.drawable.icon_star_colorful_2);

            ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickUserPhoto();
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickItem();
                }
            });
        }

        protected ThisItem getThisItem() {
            return itemList.get(mPosition);
        }

        protected UserRow getUserRow() {
            return getThisItem().getUser();
        }

        public abstract void onClickItem();

        public abstract void onClickUserPhoto();
    }

    /**
     * Received-donation row. One DialogDonateDetail is built per holder in the constructor and
     * reused; its callbacks accept the donation or send feedback for whichever row was last
     * tapped.
     */
    public class TakeDonateViewHolder extends BaseDonateViewHolderextends {

        private int currentClickedType;
        private DialogDonateDetail dialogDonateDetail;

        public TakeDonateViewHolder(View itemView) {
            super(itemView);
            dialogDonateDetail = new DialogDonateDetail(itemView.getContext());
            dialogDonateDetail.setDonateType(DonateListType.Take);
            dialogDonateDetail.setItemOnClick(new DialogDonateDetail.ItemOnClick() {
                @Override
                public void onAcceptClick(String donateLogID) {
                    postAcceptDonate(donateLogID);
                }

                @Override
                public void onSendFeedBack(String donateLogID, String msg) {
                    postDonateFeedback(donateLogID, msg);
                }
            });
        }

        @Override
        public void onClickUserPhoto() {
            try {
                baseInterface.zap();
                baseInterface.onOpenUserProfile(getUserRow().getMemberId());
            }catch (Exception e) {}

        }

        /**
         * Remembers which success animation layout to play, wine or VIP, from the product type,
         * for use after a successful accept. The detail dialog is opened and loaded only if it is
         * not already showing, so a double tap does not stack requests.
         */
        @Override
        public void onClickItem() {
            if (getUserRow().getProductType().equals("wines")) {
                currentClickedType = R.layout.anime_received_wine_donate_success;
            } else {
                currentClickedType = R.layout.anime_received_vip_donate_success;
            }

            String donateID = getUserRow().getDonateLogId();
            if (dialogDonateDetail.isShowing() == false) {
                dialogDonateDetail.show();
                getDonateDetail(getUserRow().getDonateLogId());
            }
        }

        /**
         * Loads the donation detail into the shared dialog. A response without a body leaves the
         * dialog as it was, and errors are ignored. The language code comes from a string
         * resource.
         */
        private void getDonateDetail(String donateID) {

            Observer observer = new Observer<Response<DonateDetail>>() {
                @Override
                public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                }

                @Override
                public void onNext(@io.reactivex.rxjava3.annotations.NonNull Response<DonateDetail> detailResponse) {
                    if (detailResponse.body() != null) {
                        dialogDonateDetail.setData(detailResponse.body());
                    }
                }

                @Override
                public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            };

            DonateController.getInstance42().getDonateDetail(observer
                    , PrefConstant.getToken(baseInterface.getContext())
                    , donateID
                    , baseInterface.getContext().getString(R.string.language_iso_639));
        }

        /**
         * Accepts a donation. Success needs HTTP 200 and a body code of 200; it then reloads the
         * detail and plays the animation chosen in onClickItem. A body code of 2200 shows a fixed
         * alert message, and anything else shows the redeem-failure popup.
         */
        private void postAcceptDonate(String donateID) {

            Observer observer = new Observer<Response<BaseResponses>>() {
                @Override
                public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                }

                @Override
                public void onNext(@io.reactivex.rxjava3.annotations.NonNull Response<BaseResponses> baseResponse) {

                    if (baseResponse.body() != null
                            && baseResponse.code() == 200
                            && baseResponse.body().code == 200) {


                        getDonateDetail(getUserRow().getDonateLogId());
                        DialogHelper.onReceivedDonateSuccess(baseInterface.getContext()
                                , dialogDonateDetail.getDialogView()
                                , getUserRow().getDonatePlan()
                                , currentClickedType);
                    } else if (baseResponse.body() != null && baseResponse.body().code == 2200) {
                        DialogHelper.showCenterPupDialog(baseInterface.getContext()
                                , "滿額時無法領取"
                                , R.drawable.img_big_alert_v7);

                    } else {
                        DialogHelper.showCenterPupDialog(baseInterface.getContext()
                                , baseInterface.getContext().getString(R.string.txt_coupon_redeem_fail)
                                , R.drawable.failed);
                    }
                }

                @Override
                public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            };

            DonateController.getInstance42().postAcceptDonate(observer
                    , PrefConstant.getToken(baseInterface.getContext())
                    , donateID);
        }

        /**
         * Sends a feedback message for a donation. Success, again HTTP 200 with body code 200,
         * reloads the detail so the message appears and shows a confirmation popup; otherwise a
         * failure popup is shown.
         */
        public void postDonateFeedback(String donateID, String msg) {
            Observer observer = new Observer<Response<BaseResponses>>() {
                @Override
                public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                }

                @Override
                public void onNext(@io.reactivex.rxjava3.annotations.NonNull Response<BaseResponses> baseResponse) {

                    if (baseResponse.body() != null
                            && baseResponse.code() == 200
                            && baseResponse.body().code == 200) {

                        getDonateDetail(getUserRow().getDonateLogId());
                        DialogHelper.showCenterPupDialog(baseInterface.getContext()
                                , baseInterface.getContext().getString(R.string.txt_send_message_success)
                                , R.drawable.complete);

                    } else {

                        DialogHelper.showCenterPupDialog(baseInterface.getContext()
                                , baseInterface.getContext().getString(R.string.txt_send_message_fail)
                                , R.drawable.failed);

                    }

                }

                @Override
                public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            };

            DonateController.getInstance42().postDonateFeedback(observer, PrefConstant.getToken(baseInterface.getContext()), donateID, msg);
        }
    }

    /**
     * Hint row about who may sign up without restriction. The description is chosen by the stored
     * user gender, and a tap starts a subscription purchase.
     */
    public class HintExamineSignupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View view;

        TextView tvTitle;
        TextView tvDescription;
        LinearLayout vUpgradeVip;

        public HintExamineSignupViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;

            tvTitle = view.findViewById(R.id.tvTitle);
            tvDescription = view.findViewById(R.id.tvDescription);
            vUpgradeVip = view.findViewById(R.id.vUpgradeVip);
        }

        public void bindView(int position) {
            final ThisItem item = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft())
                    , (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight())
                    , (int) pixelTransfer.getPixel(item.getpBottom()));

            tvTitle.setText(R.string.txt_hint_who_unrestricted_signup_1);
            tvDescription.setText(PrefConstant.getUserGender(view.getContext()) == GenderType.Female ? R.string.txt_hint_who_unrestricted_signup_3 : R.string.txt_hint_who_unrestricted_signup_2);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try {
                baseInterface.zap();
                baseInterface.onPurchaseSubscription();
            }catch (Exception e) {}
        }
    }

    /**
     * Approved applicant after the meetup window. It keeps the shared row but hides fast reply.
     */
    public class AlreadyJoinedAfterMeetupEndViewHolder extends ExamineMemberViewHolder {

        public AlreadyJoinedAfterMeetupEndViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);
            tvFastReply.setVisibility(View.GONE);
        }
    }

    /**
     * Approved applicant while the meetup is upcoming. The kick-out button fetches the refund
     * values, asks the host for a double confirmation, and then retracts the approval.
     */
    public class AlreadyJoinedViewHolder extends ExamineMemberViewHolder {

        Button btnKickOut;

        AlreadyJoinedViewHolder(View itemView) {
            super(itemView);
            btnKickOut = view.findViewById(R.id.btnKickOut);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);
            btnKickOut.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The shared targets are handled first by the base class, and then the kick-out button
            // is checked.
            super.onClick(v);
            try {
                switch (v.getId()) {
                    default:
                        break;

                    case R.id.btnKickOut:
                        onChangeGuestStatus();
                        break;

                }
            }catch (Exception e) {}

        }

        /**
         * Asks the host for the refund figures of this applicant. On 200 or 202 it rounds the host
         * and applicant amounts, using 0 for values of zero or less. Example: 12.6 becomes 13 and
         * -1 becomes 0. Other codes go to the shared handler, and the loading dialog is dismissed
         * after any response.
         */
        private void onChangeGuestStatus() {
            try {
                baseInterface.zap();
                examineSignup.onGetRefundValue(getUserRow().getMemberId(), new retrofit2.Callback<MeetupApply>() {
                    @Override
                    public void onResponse(Call<MeetupApply> call, Response<MeetupApply> response) {

                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception e) {
                        }

                        try {
                            switch (response.code()) {
                                default:
                                    baseInterface.onHandleOtherCommonmResponse(response.raw().toString(), response.code());
                                    break;

                                case 200:
                                case 202:
                                    onDoubleConfirm(response.body().getHost() > 0 ? Math.round(response.body().getHost()) : 0
                                            , response.body().getApplicant() > 0 ? Math.round(response.body().getApplicant()) : 0
                                    );
                                    break;
                            }

                        } catch (Exception e) {
                        }

                        baseInterface.dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(Call<MeetupApply> call, Throwable t) {
                        baseInterface.onHandleRetrofitFailure(call.request().url().toString(), t);
                    }
                });
            }catch (Exception e) {}
        }

        /**
         * The host builds the retract confirmation from the two amounts. Only OK continues to the
         * retraction, and cancel just plays the tap feedback.
         */
        private void onDoubleConfirm(int donated, int charisma) {

            try {
                examineSignup.onDoubleConfirmRetractSignup(donated, charisma, new DialogTwoButton.DialogListener() {
                    @Override
                    public void onOkDialogButton() {
                        try {
                            baseInterface.zap();
                            onRetractSignupMember();
                        }catch (Exception e){}
                    }

                    @Override
                    public void onCancelDialogButton() {
                        try {
                            baseInterface.zap();
                        }catch (Exception e){}
                    }
                });
            }catch (Exception e) {}
        }

        /**
         * Retraction is done by the host through ExamineSignup with this row's member id.
         */
        private void onRetractSignupMember() {
            try {
                examineSignup.onRetractSignup(getUserRow().getMemberId());
            }catch (Exception e) {}
        }
    }

    /**
     * Pending applicant after the meetup window. Fast reply is hidden, and no approve action is
     * attached.
     */
    public class WaitiingExamineAfterMeetupEndViewHolder extends ExamineMemberViewHolder {

        public WaitiingExamineAfterMeetupEndViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);
            tvFastReply.setVisibility(View.GONE);
        }
    }

    /**
     * Pending applicant while the meetup is upcoming. Tapping the apply area opens the host's
     * approval confirmation, filled with this row's values.
     */
    public class WaitiingExamineViewHolder extends ExamineMemberViewHolder {

        LinearLayout llApply;

        WaitiingExamineViewHolder(View itemView) {
            super(itemView);
            llApply = view.findViewById(R.id.llApply);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);
            llApply.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            try {
                switch (v.getId()) {
                    default:
                        break;

                    case R.id.llApply:
                        onChangeGuestStatus();
                        break;

                }
            }catch (Exception e) {}
        }

        private void onChangeGuestStatus() {
            try {
                // Passes the no-restriction flag, the donated amount and the VIP and Pro flags to
                // the host's dialog. bindView resets the flag to false on every bind.
                examineSignup.onDoubleConfirmApproveSignup(isConfirmNoRestrict(), getUserRow().getDonate(), getUserRow().isVip(), getUserRow().isPro(), new DialogTwoButton.DialogListener() {
                    @Override
                    public void onOkDialogButton() {
                        try {
                            baseInterface.zap();
                            onApproveSignupMember();
                        }catch (Exception e){}
                    }

                    @Override
                    public void onCancelDialogButton() {
                        try {
                            baseInterface.zap();
                        }catch (Exception e){}
                    }
                });
            }catch (Exception e) {}
        }

        private void onApproveSignupMember() {
            try {
                examineSignup.onApproveSignup(getUserRow().getMemberId());
            }catch (Exception e) {}
        }



    }

    /**
     * Shared applicant row: photo, badge, name, alias, popularity, newbie tag, gift points,
     * comment and date. Taps on its labels open the matching explanation through ExamineSignup,
     * and fast reply opens a quick-reply dialog.
     */
    public abstract class ExamineMemberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View view;
        int mPosition;
        private boolean ConfirmNoRestrict;

        CirclePhoto ivPhoto;
        MembershipStatusIconView vipStatus;
        TextView tvName;
        TextView tvAliasId;
        TextView tvPopularity;
        TextView tvNewbie;
        TextView tvUnrestricted;
        TextView tvAppendixGiftPoint;
        TextView tvComment;
        TextView tvDate;
        TextView tvFastReply;
        LinearLayout vHint;

        ExamineMemberViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;

            ivPhoto = view.findViewById(R.id.ivPhoto);
            vipStatus = view.findViewById(R.id.vipStatus);
            tvName = view.findViewById(R.id.tvName);
            tvAliasId = view.findViewById(R.id.tvAliasId);
            tvPopularity = view.findViewById(R.id.tvPopularity);
            tvNewbie = view.findViewById(R.id.tvNewbie);
            tvUnrestricted = view.findViewById(R.id.tvUnrestricted);
            tvAppendixGiftPoint = view.findViewById(R.id.tvAppendixGiftPoint);
            tvComment = view.findViewById(R.id.tvComment);
            tvDate = view.findViewById(R.id.tvDate);
            tvFastReply = view.findViewById(R.id.tvFastReply);
            vHint = view.findViewById(R.id.vHint);

        }

        public void bindView(int position) {
            mPosition = position;
            final ThisItem item = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft())
                    , (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight())
                    , (int) pixelTransfer.getPixel(item.getpBottom()));

            ivPhoto.setImageResource(R.drawable.icon_user_gray);

            vipStatus.setVipStstus(getUserRow().getMemberDisplayStatus());
            ivPhoto.setVip(getUserRow().getMemberDisplayStatus() == MemberDisplayStatus.Vip);

            if(getUserRow() != null && !getUserRow().getImageUrl().equals("")) {
                Glide.with(view)
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(getUserRow().getImageUrl())
                        .override(800, 800)
                        .transition(new BitmapTransitionOptions().crossFade())
                        .into(ivPhoto);
            }

            tvName.setText(getUserRow().getName());
            // The alias is always shown with a leading "@", even when it is empty.
            tvAliasId.setText("@" + getUserRow().getAliasId());
            tvPopularity.setText("" + getUserRow().getPopularity());
            tvNewbie.setVisibility(getUserRow().isNewbie() ? View.VISIBLE : View.GONE);
            // The unrestricted label is always hidden and the no-restriction flag cleared at bind,
            // so neither carries over from a recycled row.
            tvUnrestricted.setVisibility(View.GONE);
            ConfirmNoRestrict = false;

            // Example: a donation of 5 shows the gift label followed by " +5". Zero hides the
            // label but still sets "+0" text.
            if(getUserRow().getDonate() > 0) {
                tvAppendixGiftPoint.setText(view.getContext().getString(R.string.txt_interactive_send_gift_1) + " +" + getUserRow().getDonate());
                tvAppendixGiftPoint.setVisibility(View.VISIBLE);
            }else {
                tvAppendixGiftPoint.setVisibility(View.GONE);
                tvAppendixGiftPoint.setText(view.getContext().getString(R.string.txt_interactive_send_gift_1) + " +0");
            }

            String comment = getUserRow().getComment().trim();
            if(!comment.equals("")) {
                tvComment.setText(StringFormatHandler.onContentMarkDown(comment));
                tvComment.setMovementMethod(new CustomLinkMovementMethod(baseInterface));

                Pattern pattern = Pattern.compile("eatgether://\\S*");
                Linkify.addLinks(tvComment, Linkify.WEB_URLS);
                Linkify.addLinks(tvComment, pattern, "eatgether");

                // Allows a single-line comment to collapse to one line; the view is visible only
                // on this branch.
                tvComment.setMinLines(1);
                tvComment.setVisibility(View.VISIBLE);
            }else {
                tvComment.setVisibility(View.GONE);
                tvComment.setText("");
            }
            tvDate.setText(getUserRow().getDate());
            ivPhoto.setOnClickListener(this);
            tvPopularity.setOnClickListener(this);
            tvNewbie.setOnClickListener(this);
            tvUnrestricted.setOnClickListener(this);
            tvAppendixGiftPoint.setOnClickListener(this);
            vipStatus.setOnClickListener(this);
            tvFastReply.setOnClickListener(this);
        }

        /**
         * Logs one analytics event with a single key-value pair under a fixed event name, and
         * drops any failure.
         */
        private void sentGA(String action, String lable) {
            try {
                Bundle params = new Bundle();
                params.putString(action, lable);
                GaHelper.getInstance().gaEvent("審核列表", params);
            }catch (Exception e) {}
        }

        /**
         * Plays the tap feedback first, then chooses the action by view id. Fast reply opens only
         * when the listener has a non-empty meetup id. The hint, badge, gift, unrestricted, newbie
         * and popularity taps each ask ExamineSignup for their explanation, and the photo opens
         * the profile.
         */
        @Override
        public void onClick(View v) {

            try {
                baseInterface.zap();
            }catch (Exception e) {
            }

            try {
                int i = v.getId();
                if (i == R.id.tvFastReply) {
                    if (listener.getMeetupId().isEmpty() == false) {
                        DialogMemberExamineFastReply dialogMemberExamineFastReply = new DialogMemberExamineFastReply(v.getContext());
                        dialogMemberExamineFastReply.setListener(new DialogMemberExamineFastReply.Listener() {
                            @Override
                            public void onDismiss() {

                            }

                            @Override
                            public BaseInterface getBaseInterface() {
                                return null;
                            }
                        });
                        dialogMemberExamineFastReply.initDialog(v.getContext(), listener.getMeetupId(), getUserRow().getMemberId());
                        dialogMemberExamineFastReply.show(listener.getScreenShot());
                        sentGA("點擊", "圖示：快速回覆");
                    }
                } else if (i == R.id.vHint) {
                    vHint.setVisibility(View.GONE);
                    examineSignup.onCallHintWhoUnrestrictedSignup();
                    sentGA("點擊", "圖示：這是什麼?");
                } else if (i == R.id.vipStatus) {
                    examineSignup.onCallHintWhatMembershipIs();
                } else if (i == R.id.tvAppendixGiftPoint) {
                    examineSignup.onCallHintWhatGiftPointIs();
                    sentGA("點擊", "圖示：禮物點");
                } else if (i == R.id.tvUnrestricted) {
                    examineSignup.onCallHintWhoUnrestrictedSignup();
                    sentGA("點擊", "圖示：審核不受限");
                } else if (i == R.id.tvNewbie) {
                    examineSignup.onCallHintWhatNewbieWelfareIs();
                } else if (i == R.id.tvPopularity) {
                    examineSignup.onCallHintWhatSocialMetricsIs();
                } else {
                    switch(v.getId()) {
                        default:
                            break;

                        case R.id.ivPhoto:
                            if (baseInterface != null) {
                                baseInterface.onOpenUserProfile(itemList.get(mPosition).getUser().getMemberId());
                            }
                            break;
                    }
                }
            } catch (Exception e) {
            }

        }



        /**
         * Reads the user of the row at mPosition on each call, so it always reflects the row most
         * recently bound.
         */
        protected UserRow getUserRow() {
            return itemList.get(mPosition).getUser();
        }

        /**
         * Read by WaitiingExamineViewHolder when it asks for approval. bindView resets the value
         * to false.
         */
        public boolean isConfirmNoRestrict() {
            return ConfirmNoRestrict;
        }

        public void setConfirmNoRestrict(boolean confirmNoRestrict) {
            ConfirmNoRestrict = confirmNoRestrict;
        }
    }

    /**
     * One row of the list. itemType picks the holder. The paddings are in units that holders
     * convert through PixelTransfer, while vHeight is raw pixels for spacers and failure rows and
     * unconverted units for the top flag. Only the payload that matches the type is set: user,
     * participants, entity or textCacheRes.
     */
    public class ThisItem {
        int itemType;
        float pTop = 0.0F;
        float pBottom = 0.0F;
        float pLeft = 0.0F;
        float pRight = 0.0F;
        float vHeight = 0.0F;
        boolean isAnimete = false;
        UserRow user = null;
        ParticipantsV2.Body.Item participants = null;
        /**
         * Set from the participant on first bind and replaced by the tag dialog, so the row keeps
         * its edited tags across rebinds until the list is rebuilt.
         */
        HashSet<String> participantsTags = null;
        int textCacheRes = 0;
        EntityNotice entity = null;

        public ThisItem() {

        }

        public ThisItem(int ItemType) {
            this.itemType = ItemType;
        }

        /**
         * Leaves all paddings at 0 and sets only the height; the spacer holder applies it
         * unconverted.
         */
        public ThisItem(int ItemType, float vHeight) {
            this.itemType = ItemType;
            this.vHeight = vHeight;
        }

        /**
         * The arguments come in top, bottom, left, right order, which differs from
         * View.setPadding's left, top, right, bottom order used at bind time.
         */
        public ThisItem(int ItemType, float pTop, float pBottom, float pLeft, float pRight) {
            this.itemType = ItemType;
            this.pTop = pTop;
            this.pBottom = pBottom;
            this.pLeft = pLeft;
            this.pRight = pRight;
        }

        public HashSet<String> getParticipantsTags() {
            return participantsTags;
        }

        public void setParticipantsTags(HashSet<String> participantsTags) {
            this.participantsTags = participantsTags;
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

        public UserRow getUser() {
            return user;
        }

        public void setUser(UserRow user) {
            this.user = user;
        }

        public int getTextCacheRes() {
            return textCacheRes;
        }

        public void setTextCacheRes(int textCacheRes) {
            this.textCacheRes = textCacheRes;
        }

        public EntityNotice getEntity() {
            return entity;
        }

        public void setEntity(EntityNotice entity) {
            this.entity = entity;
        }

        public ParticipantsV2.Body.Item getParticipants() {
            return participants;
        }

        public void setParticipants(ParticipantsV2.Body.Item participants) {
            this.participants = participants;
        }
    }
}
