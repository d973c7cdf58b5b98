/*
 * Builds a RecyclerView list of meetup records from two feeds: paged marked-meetup responses
 * through addMarkMeetups and a profile's meetup array through addProfileMeetups, plus progress,
 * empty and no-connection states. Each row is a ThisItem in itemList. Its itemType picks the
 * holder class in onCreateViewHolder and the bind path in onBindViewHolder, and its stored padding
 * and height are applied at bind time. The fields idRecord, isSwitchAdded and nowStamp carry over
 * between calls, and the onInit methods reset them before a fresh load. Binding a progress row
 * asks the listener for the next page, and the zoom top flag row reports attach and detach through
 * flagInAndOutInterface.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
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
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.RecordMeetup;
import com.brirelio.eatgether.apiUtil.model.PostMarkMeetup;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customEnum.MeetupStep;
import com.brirelio.eatgether.customEnum.ProfileMode;
import com.brirelio.eatgether.customInterface.BaseAdapterInterface;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.FlagInAndOutInterface;
import com.brirelio.eatgether.customInterface.UpdateInterface;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.Date;
import java.util.HashSet;
import java.util.TimeZone;

public class MeetupRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes stored on each ThisItem and returned by getItemViewType; the negative codes
     * are layout rows with no meetup record, and ITEM_DIVSION is also what onCreateViewHolder and
     * onBindViewHolder fall back to for a code they do not list.
     */
    final static int ITEM_NO_CONNECT = -2;
    final static int ITEM_NO_RESUT = -1;
    final static int ITEM_PROCESS = 0;
    final static int ITEM_NULL_MEETUP = 1;
    final static int ITEM_HOST_MEETUP = 2;
    final static int ITEM_WAIT_APPROVE_MEETUP = 3;
    final static int ITEM_ALLOW_MEETUP = 4;
    final static int ITEM_REVIEWABLE_MEETUP = 5;
    final static int ITEM_HISTORY_SWITCH = 6;
    final static int ITEM_HISTORY_DISMISS = 7;
    final static int ITEM_END = 8;
    final static int ITEM_SIMPLE_MEETUP = 9;
    final static int ITEM_DIVSION = -4;
    final static int ITEM_ZOOM_TOP_FLAG = -5;

    /**
     * Backing rows for the adapter; getItemCount and getItemViewType read it directly, so every
     * change to its contents here is followed by a notify call so the RecyclerView does not lay
     * out against a stale count.
     */
    RangeRemoveSupport<ThisItem> itemList = new RangeRemoveSupport<>();

    /**
     * Reference time for the meetup step in addMarkMeetups; only onInitList sets it, so
     * onInitTopBlurringList keeps whatever value was there, and while it is still 0 any start time
     * after the epoch gives a positive diff.
     */
    long nowStamp = 0;
    /**
     * Meetup ids already turned into rows; both add methods skip a record whose id is already
     * here, so a repeated id within one response or across pages yields one row. Only the onInit
     * methods replace it.
     */
    HashSet<String> idRecord = new HashSet<>();

    DisplayMetrics metrics;

    /**
     * One fade-in instance shared by every row that setAnimation starts, loaded once in the
     * constructor with its duration set to 1000 ms.
     */
    Animation animation;
    PixelTransfer pixelTransfer;

    AdapterListener listener = null;
    /**
     * Keeps the history switch row to one per list; the onInit methods clear it, while
     * addProfileMeetups only clears itemList, so a second addProfileMeetups call without an onInit
     * in between adds no switch row.
     */
    boolean isSwitchAdded = false;
    MeetupRecordProfileListener meetupRecordListener = null;
    /**
     * Set together with meetupMarkListener by the MeetupMarkListener overload of
     * setMeetupRecordListener, and the only receiver of flagIn and flagOut for the zoom top flag
     * row.
     */
    FlagInAndOutInterface flagInAndOutInterface = null;
    MeetupMarkListener meetupMarkListener = null;
    /**
     * Supplies the context for strings and colors, the zap call on taps and the open-meetup
     * callbacks; most binds use it without a null check and rely on the surrounding catch blocks.
     */
    BaseInterface baseInterface = null;
    /**
     * Points to the ShowSwitchMeetup holder bound most recently, so outside code can call onUpdate
     * after the history open state changes; it stays null until a switch row has been bound.
     */
    UpdateInterface switchUpdateInterface = null;

    // Constructor
    public MeetupRecordAdapter(Context context) {

        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList = new RangeRemoveSupport<>();

        animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        animation.setDuration(1000);
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    public void setMeetupRecordListener(MeetupRecordProfileListener meetupRecordListener) {
        this.meetupRecordListener = meetupRecordListener;
    }

    /**
     * Overload picked by argument type: a MeetupMarkListener is also a FlagInAndOutInterface, so
     * one object receives both row picks and the zoom flag row's in and out calls.
     */
    public void setMeetupRecordListener(MeetupMarkListener meetupRecordListener) {
        this.meetupMarkListener = meetupRecordListener;
        this.flagInAndOutInterface = meetupRecordListener;
    }

    public void setBaseInterface(BaseInterface baseInterface) {
        this.baseInterface = baseInterface;
    }

    /**
     * Returns null until a switch row has been bound, so callers check before calling onUpdate.
     */
    public UpdateInterface getSwitchUpdateInterface() {
        return switchUpdateInterface;
    }

    /**
     * Fades a row in only when its position is past the listener's last position and the item has
     * not animated before; the isAnimete flag on ThisItem keeps scrolling back and forth from
     * replaying it. Any exception, including one from a null listener, is swallowed so binding
     * goes on.
     */
    private void setAnimation(View viewToAnimate, int position) {
        try {
            if (position > listener.getLastPosition()) {
                if (!itemList.get(position).isAnimete()) {
                    itemList.get(position).setAnimete(true);
                    viewToAnimate.startAnimation(animation);
                }
            }
        }catch (Exception e){}
    }

    /**
     * Clears any running animation on a row that leaves the window and, for the zoom top flag row,
     * tells flagInAndOutInterface it has gone; a missing receiver is caught and ignored.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {

        try {
            holder.itemView.clearAnimation();
        }catch (Exception Ig){}

        try{
            switch (holder.getItemViewType()){
                case ITEM_ZOOM_TOP_FLAG:
                    flagInAndOutInterface.flagOut();
                    break;
            }
        }catch (Exception ig){}
    }

    /**
     * Counterpart of the detach hook: the zoom top flag row entering the window calls flagIn, so
     * the receiver sees in and out in step with the row's visibility.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        try{
            switch (holder.getItemViewType()){
                case ITEM_ZOOM_TOP_FLAG:
                    flagInAndOutInterface.flagIn();
                    break;
            }
        }catch (Exception ig){}
    }

    /**
     *
     * Init things
     *
     */
    public void onInitList(){

        // Resets for a fresh load: it records the reference time for meetup steps, forgets seen
        // ids and the switch row, and leaves one progress row whose binding calls
        // listener.onMeetupRecords. Scrolling stays off until an add method turns it back on.
        nowStamp = new Date().getTime();
        idRecord = new HashSet<>();
        isSwitchAdded = false;

        itemList.clear();
        itemList.add(new ThisItem(ITEM_PROCESS));

        notifyDataSetChanged();

        if (listener != null)
            listener.setCanScroll(false);
    }

    /**
     * Same reset as onInitList except that nowStamp keeps its old value and the progress row gets
     * a top padding, which the holder passes through pixelTransfer.getPixel when it binds.
     */
    public void onInitTopBlurringList(int topPaddingDP){

        idRecord = new HashSet<>();
        isSwitchAdded = false;

        itemList.clear();
        ThisItem itemProcess = new ThisItem(ITEM_PROCESS);
        itemProcess.setpTop(topPaddingDP);

        itemList.add(itemProcess);

        notifyDataSetChanged();

        if (listener != null)
            listener.setCanScroll(false);
    }

    /**
     * Appends one page of marked meetups as ITEM_SIMPLE_MEETUP rows, each followed by a divider. A
     * failing item is logged and skipped, and a failure of the whole call is logged and scrolling
     * is still turned back on.
     */
    public void addMarkMeetups(PostMarkMeetup datas){

        try {
            // The same ThisItem is added after every row in this call, so all dividers share one
            // object and its 20-unit height.
            ThisItem divisionItem = new ThisItem(ITEM_DIVSION);
            divisionItem.setvHeight(pixelTransfer.getPixel(20));

            /**
             * now today is pulldown 露出來的Title
             * ITEM_ZOOM_TOP_FLAG是可以Zoom收縮要置頂的導入
             * 這個Item需要處理 in and out
             */
            ThisItem todayItem = new ThisItem(ITEM_ZOOM_TOP_FLAG);
            todayItem.setvHeight(pixelTransfer.getPixel(180));

            // Page 1 starts a new result set, so the list is rebuilt starting with the zoom top
            // flag row; idRecord is not cleared here, so ids seen before this page 1 are still
            // filtered out.
            if (datas.getBody().getPage() == 1) {
                itemList.clear();
                itemList.add(todayItem);
            } else {
                // Later pages first drop the trailing progress row that triggered this load; the
                // removal is notified with the last index before the item leaves itemList.
                if (itemList.get(itemList.size() - 1).getItemType() == ITEM_PROCESS) {
                    notifyItemRemoved(itemList.size() - 1);
                    itemList.remove(itemList.size() - 1);
                }
            }

            MeetupStep meetupStep;
            String date;

            int itemSize = itemList.size();

            // An empty list adds no meetup rows and no progress row, so on page 1 only the zoom
            // top flag row remains.
            if (datas != null && datas.getBody() != null && !datas.getBody().getLists().isEmpty()) {
                for (final PostMarkMeetup.Body.MeetupItem meetupItem : datas.getBody().getLists()) {
                    try {
                        ThisItem mt = new ThisItem();
                        mt.setItemType(ITEM_SIMPLE_MEETUP);

                        RecordMeetup meetup = new RecordMeetup();
                        meetup.setMeetupId(meetupItem.meetupID);
                        meetup.setTitle(meetupItem.title);
                        meetup.setImageUrl(meetupItem.coverUrl);

                        // get time
                        long offset = TimeZone.getDefault().getRawOffset();
                        // The start time is shifted by the default zone's raw offset, which leaves
                        // out daylight saving, before it is formatted and stored as the timestamp.
                        // For example, a raw offset of +8 hours adds 28800000 ms.
                        long ms = meetupItem.startOn.getTime();
                        ms += offset;
                        date = "";

                        int flag = R.string.txt_date_format;
                        // 31536000000 ms is 365 days; a start further than that from now, in the
                        // past or the future, is formatted with txt_date_format_15 instead of
                        // txt_date_format.
                        if (Math.abs(ms - new Date().getTime()) > 31536000000L)
                            flag = R.string.txt_date_format_15;

                        date = DateHandler.timeToString(ms, baseInterface.getContext().getResources().getString(flag));
                        // The raw offset, formatted by DateHandler.getOffsetString, is appended in
                        // parentheses; the int cast holds any zone offset, since 14 hours is about
                        // 5.04e7 ms, far below 2^31.
                        date += " (" + DateHandler.getOffsetString((int) offset) + ")";

                        meetup.setDate(date);
                        meetup.setTimeStamp(ms);

                        meetup.setTotalAppliers(meetupItem.signCounter);
                        meetup.setTotalAttenders(meetupItem.allowCounter);

                        // meetup step
                        long diff = meetupItem.startOn.getTime() - nowStamp;
                        meetupStep = MeetupStep.None;
                        if (diff > 0) {
                            meetupStep = MeetupStep.ComingSoon;
                            if (diff > 3600000) // 1 hour
                                meetupStep = MeetupStep.EnoughTime;
                        } else {
                            meetupStep = MeetupStep.OnGoing;
                            if (Math.abs(diff) > 7200000)
                                meetupStep = MeetupStep.ReviewAble;
                            if (Math.abs(diff) > 604800000)
                                meetupStep = MeetupStep.End;
                        }

                        meetup.setMeetupStep(meetupStep);

                        mt.setRecord(meetup);

                        // The first row for an id wins, and later records with that id are dropped
                        // without any notice.
                        if (!idRecord.contains(meetup.getMeetupId())) {
                            itemList.add(mt);
                            itemList.add(divisionItem);

                            idRecord.add(meetup.getMeetupId());
                        }
                    }catch (Exception ee){
                        LogHandler.LogE("addData", ee);
                    }
                }

                // When the current page is not the last one, a progress row is appended, and
                // binding it calls listener.onMeetupRecords for the next page.
                if (datas.getBody().getPages() != datas.getBody().getPage())
                    itemList.add(new ThisItem(ITEM_PROCESS));
            }

            notifyDataSetChanged();

            if (listener != null)
                listener.setCanScroll(true);

        } catch (Exception Ig) {
            LogHandler.LogE("addData", Ig);
        }

        if (listener != null)
            listener.setCanScroll(true);
    }

    /**
     * Rebuilds the whole list from a profile's meetups. Each record gets a holder type from its
     * step and guest status. The first history record (OnGoing, ReviewAble or End) brings in the
     * switch row, and on another user's profile the open-history flag can hide history rows, with
     * a dismiss hint row added at the end in that case.
     */
    public void addProfileMeetups(RecordMeetup... datas) {

        // isDisplay starts true and is never set back to true, so once a history record sets it
        // false, every later record in the array is hidden too.
        boolean isDisplay = true;

        ThisItem divisionItem = new ThisItem(ITEM_DIVSION);
        divisionItem.setvHeight(pixelTransfer.getPixel(20));

        // The list is cleared before the null check, so a null array leaves an empty list that is
        // still refreshed and made scrollable.
        itemList.clear();

        try{
            if (datas != null) {

                // Leading divider; the same object is added again after the switch row and after
                // every meetup row below.
                itemList.add(divisionItem);

                for (RecordMeetup meetup : datas) {

                    ThisItem mt = new ThisItem();

                    // set each type of item meetup
                    switch (meetup.getMeetupStep()) {
                        case ComingSoon:
                        case EnoughTime:

                            switch (meetup.getGuestStatus()) {
                                case Host:
                                    mt.setItemType(ITEM_HOST_MEETUP);
                                    break;
                                case WaitingApply:
                                    mt.setItemType(ITEM_WAIT_APPROVE_MEETUP);
                                    break;
                                case Joined:
                                    mt.setItemType(ITEM_ALLOW_MEETUP);
                                    break;
                                default:
                                    mt.setItemType(ITEM_END);
                                    break;
                            }

                            break;
                        case OnGoing:
                        case ReviewAble:
                        case End:

                            switch (meetup.getGuestStatus()) {
                                case Host:
                                    mt.setItemType(ITEM_HOST_MEETUP);
                                    break;
                                default:
                                    mt.setItemType(ITEM_END);
                                    break;
                            }
                            break;
                    }

                    mt.setRecord(meetup);

                    // if is meetup history
                    switch (meetup.getMeetupStep()) {
                        case OnGoing:
                        case ReviewAble:
                        case End:

                            // The switch row goes just before the first history record's row, with
                            // padding of 20 on the sides and 15 above and below, in units that
                            // getPixel converts at bind time.
                            if (!isSwitchAdded) {
                                isSwitchAdded = true;
                                ThisItem swichItem = new ThisItem(ITEM_HISTORY_SWITCH);
                                swichItem.setpLeft(20);
                                swichItem.setpRight(20);
                                swichItem.setpTop(15);
                                swichItem.setpBottom(15);
                                itemList.add(swichItem);
                                itemList.add(divisionItem);
                            }

                            // Only another user's profile lets the open-history flag decide
                            // visibility; on the own profile isDisplay is left as it is, and a
                            // missing listener throws into the outer catch, which logs it.
                            if (meetupRecordListener.getMode() != ProfileMode.Self)
                                isDisplay = meetupRecordListener.isOpenHistory();

                            break;
                    }

                    // A hidden record is not added to idRecord, so it does not count as seen if a
                    // later call brings it back.
                    if (isDisplay && !idRecord.contains(meetup.getMeetupId())) {
                        itemList.add(mt);
                        itemList.add(divisionItem);

                        idRecord.add(meetup.getMeetupId());
                    }
                }

                // When no history record placed the switch row during the loop, it is appended
                // after all meetup rows, so each list built here ends up with one switch row if
                // isSwitchAdded started false.
                if (!isSwitchAdded) {
                    isSwitchAdded = true;
                    ThisItem swichItem = new ThisItem(ITEM_HISTORY_SWITCH);
                    swichItem.setpLeft(20);
                    swichItem.setpRight(20);
                    swichItem.setpTop(15);
                    swichItem.setpBottom(15);
                    itemList.add(swichItem);
                    itemList.add(divisionItem);
                }

                // Added after the switch row and its divider only when some history record was
                // hidden, as a hint that more rows exist.
                if (!isDisplay) {
                    ThisItem dismissItem = new ThisItem();
                    dismissItem.setItemType(ITEM_HISTORY_DISMISS);
                    dismissItem.setpLeft(20);
                    dismissItem.setpRight(20);
                    dismissItem.setpBottom(20);
                    itemList.add(dismissItem);
                }
            }

            notifyDataSetChanged();

            if (listener != null)
                listener.setCanScroll(true);
        } catch (Exception Ig) {
            LogHandler.LogE("addData", Ig);
        }
    }

    /**
     * Replaces everything with one no-connection row whose minimum height comes from
     * listener.getBoxHeight; the listener has to be set before this call, because it is used
     * without a check.
     */
    public void setNoConnectView(){
        itemList.clear();

        ThisItem nrItem = new ThisItem();
        nrItem.setItemType(ITEM_NO_CONNECT);
        nrItem.setvHeight(listener.getBoxHeight());

        itemList.add(nrItem);

        notifyDataSetChanged();
    }

    /**
     * Empty state for the marked-meetup list: the zoom top flag row stays on top, so its attach
     * and detach still reach flagInAndOutInterface, followed by a no-result row carrying the two
     * self texts. Both listener and baseInterface have to be set.
     */
    public void selfNoResultPostMark(){
        itemList.clear();

        ThisItem zoomTopFlag = new ThisItem(ITEM_ZOOM_TOP_FLAG);
        zoomTopFlag.setvHeight(pixelTransfer.getPixel(180));
        itemList.add(zoomTopFlag);

        ThisItem nrItem = new ThisItem();
        nrItem.setItemType(ITEM_NO_RESUT);
        nrItem.setvHeight(listener.getBoxHeight());
        nrItem.setCacheText_1(baseInterface.getContext().getResources().getString(R.string.txt_result_null_meetup_record_1));
        nrItem.setCacheText_2(baseInterface.getContext().getResources().getString(R.string.txt_result_null_meetup_record_2));

        itemList.add(nrItem);

        notifyDataSetChanged();
    }

    /**
     * Same no-result row as selfNoResultPostMark, without the flag row above it.
     */
    public void selfNoResult(){
        itemList.clear();

        ThisItem nrItem = new ThisItem();
        nrItem.setItemType(ITEM_NO_RESUT);
        nrItem.setvHeight(listener.getBoxHeight());
        nrItem.setCacheText_1(baseInterface.getContext().getResources().getString(R.string.txt_result_null_meetup_record_1));
        nrItem.setCacheText_2(baseInterface.getContext().getResources().getString(R.string.txt_result_null_meetup_record_2));

        itemList.add(nrItem);

        notifyDataSetChanged();
    }

    /**
     * Differs from selfNoResult only in the second text, which comes from the other-user string.
     */
    public void otherUserNoResult(){
        itemList.clear();

        ThisItem nrItem = new ThisItem();
        nrItem.setItemType(ITEM_NO_RESUT);
        nrItem.setvHeight(listener.getBoxHeight());
        nrItem.setCacheText_1(baseInterface.getContext().getResources().getString(R.string.txt_result_null_meetup_record_1));
        nrItem.setCacheText_2(baseInterface.getContext().getResources().getString(R.string.txt_result_null_meetup_record_3));

        itemList.add(nrItem);

        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The stored code is what onCreateViewHolder receives, so the holder class always matches
        // the item's type at creation.
        return itemList.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Several meetup types share item_meetup_history and differ only in holder class, and the
        // zoom flag reuses the division layout. Placing default before the ITEM_ZOOM_TOP_FLAG case
        // does not change matching, so code -5 still reaches its own case.
        switch (viewType) {
            case ITEM_NO_CONNECT:
                return new NoConnectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connect_fail, parent, false));
            case ITEM_NO_RESUT:
                return new NoResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connect_fail, parent, false));
            case ITEM_PROCESS:
                return new ProgressDotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_dot, parent, false));
            case ITEM_NULL_MEETUP:
                return new NullMeetup(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meetup_history, parent, false));
            case ITEM_HOST_MEETUP:
                return new HostMeetup(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meetup_history, parent, false));
            case ITEM_WAIT_APPROVE_MEETUP:
                return new AwaitMeetup(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meetup_history, parent, false));
            case ITEM_ALLOW_MEETUP:
                return new AllowMeetup(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meetup_history, parent, false));
            case ITEM_HISTORY_SWITCH:
                return new ShowSwitchMeetup(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meetup_history_switch, parent, false));
            case ITEM_HISTORY_DISMISS:
                return new HistoryDismiss(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_title_sub, parent, false));
            case ITEM_END:
                return new EndMeetup(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meetup_history, parent, false));
            case ITEM_SIMPLE_MEETUP:
                return new SimpleMeetup(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meetup_history, parent, false));
            case ITEM_DIVSION:
            default:
                return new DivsionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
            case ITEM_ZOOM_TOP_FLAG:
                return new ZoomTopFlagViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
        }
    }

    /**
     * Dispatches on the item's current type and casts the holder to the class created for that
     * type; a cast or bind failure is logged, so one bad row does not stop the rest of the list
     * from binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            switch (itemList.get(position).getItemType()) {
                case ITEM_NULL_MEETUP:
                    ((NullMeetup) holder).bindView(position);
                    break;
                case ITEM_HOST_MEETUP:
                    ((HostMeetup) holder).bindView(position);
                    break;
                case ITEM_WAIT_APPROVE_MEETUP:
                    ((AwaitMeetup) holder).bindView(position);
                    break;
                case ITEM_ALLOW_MEETUP:
                    ((AllowMeetup) holder).bindView(position);
                    break;
                case ITEM_HISTORY_SWITCH:
                    ((ShowSwitchMeetup) holder).bindView(position);
                    break;
                case ITEM_HISTORY_DISMISS:
                    ((HistoryDismiss) holder).bindView(position);
                    break;
                case ITEM_END:
                    ((EndMeetup) holder).bindView(position);
                    break;
                case ITEM_SIMPLE_MEETUP:
                    ((SimpleMeetup) holder).bindView(position);
                    break;
                case ITEM_NO_RESUT:
                    ((NoResultViewHolder) holder).bindView(position);
                    break;
                case ITEM_NO_CONNECT:
                    ((NoConnectionViewHolder) holder).bindView(position);
                    break;
                case ITEM_PROCESS:
                    ((ProgressDotViewHolder) holder).bindView(position);
                    break;
                case ITEM_ZOOM_TOP_FLAG:
                    ((ZoomTopFlagViewHolder) holder).bindView(position);
                    break;
                default:
                case ITEM_DIVSION:
                    ((DivsionViewHolder) holder).bindView(position);
                    break;
            }
        } catch (Exception Ig) {
            LogHandler.LogE("onBindViewHolder", Ig);
        }
    }

    /**
     * Spacer row on the division layout that only sets its padding and height; the adapter's
     * attach and detach hooks turn its visibility into flagIn and flagOut calls.
     */
    public class ZoomTopFlagViewHolder extends RecyclerView.ViewHolder {

        View view;
        int mPosition;

        public ZoomTopFlagViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public void bindView(int position) {

            mPosition = position;
            ThisItem item = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft())
                    , (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight())
                    , (int) pixelTransfer.getPixel(item.getpBottom()));

            ViewGroup.LayoutParams params = view.getLayoutParams();
            // vHeight already holds a getPixel result from the caller, for example getPixel(180),
            // so it is used as is, while the padding is converted here.
            params.height = (int) item.getvHeight();
            view.setLayoutParams(params);
        }
    }

    /**
     * Fixed server-busy message whose minimum height comes from the item's vHeight, so the message
     * fills the box height that setNoConnectView took from the listener; this holder attaches no
     * click handler to the confirm button.
     */
    public class NoConnectionViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle, tvSubTitle;
        ImageView ivIcon;
        Button btnConfirm;
        View view;

        public NoConnectionViewHolder(View view) {
            super(view);
            this.view = view;

            ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvSubTitle = (TextView) view.findViewById(R.id.tvSubTitle);
            btnConfirm = (Button) view.findViewById(R.id.btnConfirm);
        }

        public void bindView(final int position) {

            ThisItem item = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft())
                    , (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight())
                    , (int) pixelTransfer.getPixel(item.getpBottom()));

            // A minimum height rather than a fixed one lets the content grow past the box height
            // if it needs more room.
            view.setMinimumHeight((int) item.getvHeight());

            ivIcon.setImageResource(R.drawable.icon_fail_server_busy);
            tvTitle.setText(R.string.txt_server_to_busy_1);
            tvSubTitle.setText(R.string.txt_server_to_busy_2);
        }
    }

    /**
     * Shows the item's two cached texts, set by the no-result methods, under a fixed icon; the
     * confirm button calls baseInterface.onCreateContant.
     */
    public class NoResultViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle, tvSubTitle;
        ImageView ivIcon;
        Button btnConfirm;
        View view;

        public NoResultViewHolder(View view) {
            super(view);
            this.view = view;

            ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvSubTitle = (TextView) view.findViewById(R.id.tvSubTitle);
            btnConfirm = (Button) view.findViewById(R.id.btnConfirm);
        }

        public void bindView(int position) {

            ThisItem item = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft())
                    , (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight())
                    , (int) pixelTransfer.getPixel(item.getpBottom()));

            view.setMinimumHeight((int) item.getvHeight());

            ivIcon.setImageResource(R.drawable.icon_fail_not_exist);

            tvTitle.setText(item.getCacheText_1());
            tvSubTitle.setText(item.getCacheText_2());

            // A new handler replaces the previous one on every bind, so a recycled holder never
            // keeps a stale one, and any failure in the callback is swallowed.
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {

                        if (baseInterface != null)
                            baseInterface.onCreateContant();
                    } catch (Exception Ig) {
                    }
                }
            });
        }
    }

    /**
     * Binding this row is the paging trigger: once it is laid out, listener.onMeetupRecords is
     * asked for more data. It fires on every bind, so rebinding the same progress row asks again.
     */
    public class ProgressDotViewHolder extends RecyclerView.ViewHolder {

        int mPosition;
        View view;

        ProgressDotViewHolder(View view) {
            super(view);
            this.view = view;

        }

        void bindView(int position) {
            mPosition = position;

            ThisItem item = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft())
                    , (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight())
                    , (int) pixelTransfer.getPixel(item.getpBottom()));

            // 嘗試增頁數
            if(listener != null)
                listener.onMeetupRecords();
        }
    }

    /**
     * History visibility row; it registers itself as switchUpdateInterface on every bind so
     * outside code can refresh its icon and toggle after the open state changes.
     */
    public class ShowSwitchMeetup extends RecyclerView.ViewHolder implements UpdateInterface {

        int mPosition;
        View view;

        TextView tvTitle;
        ImageView ivIcon;
        ToggleButton tbSwitch;

        ShowSwitchMeetup(View view) {
            super(view);
            this.view = view;

            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
            tbSwitch = (ToggleButton) view.findViewById(R.id.tbSwitch);
        }

        void bindView(int position) {
            mPosition = position;

            ThisItem item = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft())
                    , (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight())
                    , (int) pixelTransfer.getPixel(item.getpBottom()));

            // On a tap the toggle is first set back to the stored isOpenHistory value and then the
            // change is requested, so the switch shows the stored state until onUpdate runs with
            // the new one.
            tbSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        baseInterface.zap();
                        tbSwitch.setChecked(meetupRecordListener.isOpenHistory());
                        meetupRecordListener.onRequestSwitchOpenStatus();
                    }catch (Exception Ig){}
                }
            });

            // Registering before onUpdate means the last switch row bound is the one outside
            // updates reach.
            switchUpdateInterface = this;
            onUpdate();
        }

        @Override
        public void onUpdate() {

            try {
                // Icon and toggle both read isOpenHistory, showing the earth icon when history is
                // open and the locked icon otherwise, and the toggle is visible only on the own
                // profile; any failure, such as a missing listener, silently stops the update.
                ivIcon.setImageResource(meetupRecordListener.isOpenHistory() ? R.drawable.icon_earth : R.drawable.icon_locked);
                tbSwitch.setChecked(meetupRecordListener.isOpenHistory());
                tvTitle.setText(baseInterface.getContext().getResources().getString(R.string.txt_meetup_record_count));

                tbSwitch.setVisibility(meetupRecordListener.getMode() == ProfileMode.Self ? View.VISIBLE : View.GONE);
            }catch (Exception Ig){}
        }
    }

    /**
     * Hint row added when history records were hidden; the text, its style and the gray color are
     * applied on every bind.
     */
    public class HistoryDismiss extends RecyclerView.ViewHolder {

        int mPosition;
        View view;

        SkeletonTextView tvTitle;

        HistoryDismiss(View view) {
            super(view);
            this.view = view;

            tvTitle = (SkeletonTextView) view.findViewById(R.id.tvTitle);
        }

        void bindView(int position) {
            mPosition = position;

            ThisItem item = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft())
                    , (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight())
                    , (int) pixelTransfer.getPixel(item.getpBottom()));

            tvTitle.setText(R.string.txt_meetup_record_dissmiss_hint);
            tvTitle.setTextAppearance(R.style.CustomText_18sp_Bold);
            tvTitle.setTextColor(baseInterface.getContext().getResources().getColor(R.color.ci_color_medium_gray));
        }
    }

    /**
     * Shared bind for meetup rows: subclasses supply data and behaviour through the abstract
     * hooks, and getRecord reads the item at the position saved by bindView.
     */
    abstract class MeetupRecordViewHolder extends RecyclerView.ViewHolder {

        int mPosition;
        View view;

        ImageView ivMeetupPhoto, iconMeetupTop, ivOption;
        SkeletonTextView tvTitle, tvDate;
        LinearLayout llStatus;
        TextView tvGuestStatus, tvMeetupStatus;

        /**
         * Hooks that bindView calls each time it binds; an implementation that throws is caught by
         * onBindViewHolder, or by the inner try around the status label.
         */
        abstract String getImageUrl();

        abstract boolean isTopPromotion();

        abstract boolean isStatusShow();

        abstract String getResStatusText();

        abstract int getResStatusIcon();

        abstract String getMeetupTitle();

        abstract String getMeetupDate();

        abstract void onOption();

        abstract void toMeetup();

        abstract int getStatusBgResId();

        MeetupRecordViewHolder(View view) {
            super(view);
            this.view = view;

            ivMeetupPhoto = (ImageView) view.findViewById(R.id.ivMeetupPhoto);
            iconMeetupTop = (ImageView) view.findViewById(R.id.iconMeetupTop);
            ivOption = (ImageView) view.findViewById(R.id.ivOption);

            tvTitle = (SkeletonTextView) view.findViewById(R.id.tvTitle);
            tvDate = (SkeletonTextView) view.findViewById(R.id.tvDate);

            llStatus = (LinearLayout) view.findViewById(R.id.llStatus);
            tvGuestStatus = (TextView) view.findViewById(R.id.tvGuestStatus);
            tvMeetupStatus = (TextView) view.findViewById(R.id.tvMeetupStatus);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);

            view.setPadding((int) pixelTransfer.getPixel(item.getpLeft())
                    , (int) pixelTransfer.getPixel(item.getpTop())
                    , (int) pixelTransfer.getPixel(item.getpRight())
                    , (int) pixelTransfer.getPixel(item.getpBottom()));

            // A row tap calls baseInterface.zap and then toMeetup, each inside its own try, so a
            // failing zap does not block the navigation.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        baseInterface.zap();
                    } catch (Exception Ig) {
                    }

                    try {
                        toMeetup();
                    } catch (Exception Ig) {
                    }
                }
            });

            // image
            Glide.with(view).clear(ivMeetupPhoto);
            // The pending Glide load and the old bitmap are cleared first, so a recycled row does
            // not show the previous meetup's photo while loading or when the URL is empty.
            ivMeetupPhoto.setImageBitmap(null);
            LogHandler.LogE("MeetupRecord", "getImageUrl() : " + getImageUrl());
            // An empty URL skips loading and leaves the image blank; otherwise the bitmap
            // cross-fades in with its corners rounded by getPixel(5).
            if (!getImageUrl().isEmpty()) {
                Glide.with(view).asBitmap().load(getImageUrl())
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners((int) pixelTransfer.getPixel(5))))
                        .into(ivMeetupPhoto);
            }

            // top
            LogHandler.LogE("MeetupRecord", "isTopPromotion() : " + isTopPromotion());
            iconMeetupTop.setVisibility(isTopPromotion() ? View.VISIBLE : View.GONE);

            // option
            if (meetupRecordListener != null) {
                // The option icon is shown and wired only in Self mode; other modes hide it and
                // remove the handler, so a recycled row keeps no stale click. With no listener
                // set, the icon is left as the layout or an earlier bind left it.
                switch (meetupRecordListener.getMode()) {
                    case Self:
                        ivOption.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    onOption();
                                } catch (Exception Ig) {
                                }
                            }
                        });
                        ivOption.setVisibility(View.VISIBLE);
                        break;
                    default:
                        ivOption.setVisibility(View.GONE);
                        ivOption.setOnClickListener(null);
                        break;
                }
            }

            // text
            tvTitle.setText(getMeetupTitle());
            tvDate.setText(getMeetupDate());

            // Count
            tvGuestStatus.setText("");

            LogHandler.LogE("MeetupRecord", "isStatusShow() : " + isStatusShow());
            // Counts: nothing when there are no appliers; applier and attender counts joined by a
            // dot when there are attenders and the status text is not the waiting text; otherwise
            // only the applier count. For example, 5 appliers and 2 attenders give both counts on
            // a host row, but only 5 on an AwaitMeetup row.
            if (isStatusShow()) {

                if (getRecord().getTotalAppliers() > 0) {

                    if(getRecord().getTotalAttenders() > 0 && !getResStatusText().equals(baseInterface.getContext().getResources().getString(R.string.txt_meetup_record_status_wait))) {
                        tvGuestStatus.setText(baseInterface.getContext().getResources().getString(R.string.txt_meetup_record_singup_count, "" + getRecord().getTotalAppliers())
                                + " ‧ " + baseInterface.getContext().getResources().getString(R.string.txt_meetup_record_join_count, "" + getRecord().getTotalAttenders()));

                    }else {
                        tvGuestStatus.setText(baseInterface.getContext().getResources().getString(R.string.txt_meetup_record_singup_count, "" + getRecord().getTotalAppliers()));
                    }
                }

                // Status
                try{
                    // A resource id of 0 leaves the current background in place, as with the await
                    // and end rows.
                    if (getStatusBgResId() != 0)
                        tvMeetupStatus.setBackgroundResource(getStatusBgResId());
                    tvMeetupStatus.setText(getResStatusText());
                } catch (Exception Ig) {}

                // This bind only makes llStatus visible; when isStatusShow is false its visibility
                // stays as the inflated layout or an earlier bind set it.
                llStatus.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Reads by the position saved at bind time, so click handlers see the record from the most
         * recent bind of this holder.
         */
        protected RecordMeetup getRecord() {
            return itemList.get(mPosition).getRecord();
        }
    }

    /**
     * Placeholder row with empty texts, no image, no badge, no status and no actions.
     */
    public class NullMeetup extends MeetupRecordViewHolder {

        NullMeetup(View view) {
            super(view);
        }

        @Override
        void toMeetup() {
        }

        @Override
        void onOption() {
        }

        @Override
        String getImageUrl() {
            return "";
        }

        @Override
        int getStatusBgResId(){return 0;}

        @Override
        String getResStatusText(){return "";}

        @Override
        String getMeetupTitle(){return "";}

        @Override
        String getMeetupDate(){return "";}

        @Override
        boolean isTopPromotion() {
            return false;
        }

        @Override
        boolean isStatusShow() {
            return false;
        }

        @Override
        int getResStatusIcon() {return 0;}
    }

    /**
     * The host's own meetup: the promotion badge comes from the record, the status uses a red
     * background, and the status area shows only on the own profile.
     */
    public class HostMeetup extends MeetupRecordViewHolder {

        HostMeetup(View view) {
            super(view);
        }

        @Override
        String getImageUrl() {
            return getRecord().getImageUrl();
        }

        @Override
        boolean isTopPromotion() {
            return getRecord().isPromotion();
        }

        @Override
        boolean isStatusShow() {

            // Every mode other than Self returns false; a missing listener throws, and the bind's
            // catch logs it.
            switch (meetupRecordListener.getMode()) {
                case Self:
                    return true;
            }

            return false;
        }

        @Override
        String getResStatusText() {
            return baseInterface.getContext().getResources().getString(R.string.txt_meetup_record_status_host);
        }

        @Override
        int getResStatusIcon() {
            return R.drawable.icon_meetup_status_host;
        }

        @Override
        String getMeetupTitle() {
            return getRecord().getTitle();
        }

        @Override
        String getMeetupDate() {
            return getRecord().getDate();
        }

        @Override
        int getStatusBgResId() {
            return R.drawable.bg_red_5dp;
        }

        @Override
        void onOption() {
            baseInterface.onOpenMeetupOption(getRecord().getMeetupId());
        }

        @Override
        void toMeetup() {
            baseInterface.onOpenMeetup(getRecord().getMeetupId());
        }
    }

    /**
     * Row for an application still waiting: no badge and no status background, and the status is
     * hidden once the meetup is End. Its waiting text also keeps the attender count out of the
     * guest status line.
     */
    public class AwaitMeetup extends MeetupRecordViewHolder {

        AwaitMeetup(View view) {
            super(view);
        }

        @Override
        String getImageUrl() {
            return getRecord().getImageUrl();
        }

        @Override
        boolean isTopPromotion() {
            return false;
        }

        @Override
        boolean isStatusShow() {

            // On the own profile the status shows for every step except End; in any other mode it
            // stays hidden.
            switch (meetupRecordListener.getMode()) {
                case Self:
                    return getRecord().getMeetupStep() != MeetupStep.End;
            }

            return false;
        }

        @Override
        String getResStatusText() {
            return baseInterface.getContext().getResources().getString(R.string.txt_meetup_record_status_wait);
        }

        @Override
        int getResStatusIcon() {
            return R.drawable.icon_meetup_status_await;
        }

        @Override
        String getMeetupTitle() {
            return getRecord().getTitle();
        }

        @Override
        String getMeetupDate() {
            return getRecord().getDate();
        }

        @Override
        int getStatusBgResId() {
            return 0;
        }

        @Override
        void onOption() {
            baseInterface.onOpenMeetupOption(getRecord().getMeetupId());
        }

        @Override
        void toMeetup() {
            baseInterface.onOpenMeetup(getRecord().getMeetupId());
        }
    }

    /**
     * Row for a joined meetup, with a jazzberry status background; like the await row, its status
     * is shown on the own profile unless the meetup is End.
     */
    public class AllowMeetup extends MeetupRecordViewHolder {

        AllowMeetup(View view) {
            super(view);
        }

        @Override
        String getImageUrl() {
            return getRecord().getImageUrl();
        }

        @Override
        boolean isTopPromotion() {
            return false;
        }

        @Override
        boolean isStatusShow() {

            switch (meetupRecordListener.getMode()) {
                case Self:
                    return getRecord().getMeetupStep() != MeetupStep.End;
            }

            return false;
        }

        @Override
        String getResStatusText() {
            return baseInterface.getContext().getResources().getString(R.string.txt_meetup_record_status_allow);
        }

        @Override
        int getResStatusIcon() {
            return R.drawable.icon_meetup_status_approve;
        }

        @Override
        String getMeetupTitle() {
            return getRecord().getTitle();
        }

        @Override
        String getMeetupDate() {
            return getRecord().getDate();
        }

        @Override
        int getStatusBgResId() {
            return R.drawable.bg_jazzberry_5dp;
        }

        @Override
        void onOption() {
            baseInterface.onOpenMeetupOption(getRecord().getMeetupId());
        }

        @Override
        void toMeetup() {
            baseInterface.onOpenMeetup(getRecord().getMeetupId());
        }
    }

    /**
     * Fallback and history row: the status area is always shown with an empty label, so only the
     * counts appear. SimpleMeetup builds on it.
     */
    public class EndMeetup extends MeetupRecordViewHolder {

        EndMeetup(View view) {
            super(view);
        }

        @Override
        String getImageUrl() {
            return getRecord().getImageUrl();
        }

        @Override
        boolean isTopPromotion() {
            return false;
        }

        @Override
        boolean isStatusShow() {
            return true;
        }

        @Override
        String getResStatusText() { return ""; }

        @Override
        int getResStatusIcon() {
            return 0;
        }

        @Override
        String getMeetupTitle() {
            return getRecord().getTitle();
        }

        @Override
        String getMeetupDate() {
            return getRecord().getDate();
        }

        @Override
        int getStatusBgResId() {
            return 0;
        }

        @Override
        void onOption() {
            baseInterface.onOpenMeetupOption(getRecord().getMeetupId());
        }

        @Override
        void toMeetup() {
            baseInterface.onOpenMeetup(getRecord().getMeetupId());
        }
    }

    /**
     * Row for a marked meetup: it looks like EndMeetup, but a tap passes the id, title and
     * formatted date to meetupMarkListener, and the option icon does nothing.
     */
    public class SimpleMeetup extends EndMeetup {

        SimpleMeetup(View view) {
            super(view);
        }

        @Override
        void toMeetup() {
            if (meetupMarkListener != null)
                meetupMarkListener.onPickMaatup(getRecord().getMeetupId(), getMeetupTitle(), getMeetupDate());
        }

        @Override
        void onOption() {

        }
    }

    /**
     * Spacer whose height is the item's vHeight in pixels; it is also the holder used for any type
     * code with no holder of its own.
     */
    public class DivsionViewHolder extends RecyclerView.ViewHolder {

        View view;

        public DivsionViewHolder(View view) {
            super(view);
            this.view = view;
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
     * One list row: a type code, an optional meetup record, padding in units that getPixel
     * converts at bind time, a height already in pixels, cached texts for the no-result row, and a
     * flag recording whether the fade-in has played.
     */
    public class ThisItem {

        RecordMeetup record;

        float pTop, pBottom, pLeft, pRight;

        boolean isAnimete = false;

        /**
         * Stays 0 unless set; a division or zoom row left at 0 gets a layout height of 0.
         */
        float vHeight = 0;
        int itemType;

        String cacheText_1 = "", cacheText_2 = "";
        int cacheInt;
        boolean cacheBoolean = false;

        public String getCacheText_1() {
            return cacheText_1;
        }

        public void setCacheText_1(String cacheText_1) {
            this.cacheText_1 = cacheText_1;
        }

        public String getCacheText_2() {
            return cacheText_2;
        }

        public void setCacheText_2(String cacheText_2) {
            this.cacheText_2 = cacheText_2;
        }

        public RecordMeetup getRecord() {
            return record;
        }

        public void setRecord(RecordMeetup record) {
            this.record = record;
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

        public ThisItem() {
        }

        public ThisItem(int itemType) {

            this.itemType = itemType;
        }

        /**
         * The arguments come in the order top, bottom, left, right, unlike the usual left, top,
         * right, bottom of View.setPadding.
         */
        public ThisItem(int itemType, float pTop, float pBottom, float pLeft, float pRight) {
            this.itemType = itemType;
            this.pTop = pTop;
            this.pBottom = pBottom;
            this.pLeft = pLeft;
            this.pRight = pRight;
        }
    }

    /**
     * Interface
     */
    public interface AdapterListener extends BaseAdapterInterface {
        void onMeetupRecords();
    }

    /**
     * Supplies the profile mode and the history open state, which decide row visibility, option
     * icons and the switch row; onRequestSwitchOpenStatus is called when the toggle is tapped.
     */
    public interface MeetupRecordProfileListener {
        void onRequestSwitchOpenStatus();
        int getReocrdCounter();
        boolean isOpenHistory();
        ProfileMode getMode();
    }

    /**
     * Receives row picks from SimpleMeetup and, through FlagInAndOutInterface, the zoom flag row's
     * attach and detach.
     */
    public interface MeetupMarkListener extends FlagInAndOutInterface{
        void onPickMaatup(String meetupId, String title, String date);
    }
}
