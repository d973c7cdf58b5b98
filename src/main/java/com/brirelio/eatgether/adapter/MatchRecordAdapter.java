/*
 * Feeds a RecyclerView laid out by a FlexboxLayoutManager with member photo cards (liked members,
 * members who like the user, visitors, follow recommendations, simple members) plus header,
 * bottom, empty and loading rows. A screen calls onInit, and the loading row it adds asks the
 * AdapterListener for data when bound; the addData methods then append deduplicated rows, using
 * memberHash, and pick locked or blurred row types when the account is not VIP or biz. Each view
 * type maps to one holder subclass, and every holder sets its Flexbox layout params in its
 * constructor from overridable getters. Like and dislike taps call MatchController through RxJava
 * and remove rows by posting positions to removeUiHandler.
 */
package com.brirelio.eatgether.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.BaseAdapterItem;
import com.brirelio.eatgether.apiUtil.controller.MatchController;
import com.brirelio.eatgether.apiUtil.model.BidirectionalLike;
import com.brirelio.eatgether.apiUtil.model.MatchRecordMember;
import com.brirelio.eatgether.apiUtil.model.MemberVisitors;
import com.brirelio.eatgether.apiUtil.model.NewsSimpleMember;
import com.brirelio.eatgether.apiUtil.model.RecommendFollowMembers;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customDialog.DialogMatchSuccess;
import com.brirelio.eatgether.customView.BoostButton;
import com.brirelio.eatgether.databinding.ItemMeetupCurationSub1Binding;
import com.brirelio.eatgether.util.DialogHelper;
import com.brirelio.eatgether.util.GaHelper;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class MatchRecordAdapter extends RecyclerView.Adapter<MatchRecordAdapter.FlexViewHolder>{

    /**
     * View type codes, returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; each value must stay distinct, and the negative codes mark rows that are
     * not member cards.
     */
    public static final int ITEM_MEMBER_I_LIKE                      = 0;
    public static final int ITEM_MEMBER_I_LIKE_UNABLE_CLICK         = 1;
    public static final int ITEM_MEMBER_LIKE_ME                     = 2;
    public static final int ITEM_MEMBER_LIKE_ME_BLUR                = 3;
    public static final int ITEM_VISITOR                            = 8;
    public static final int ITEM_VISITOR_BLUR                       = 9;
    public static final int ITEM_RECOMMEND_FOLLOW                   = 12;
    public static final int ITEM_SIMPLE_MEMBER                      = 13;
    public static final int ITEM_YOU_ARE_VIP_I_LIKE                 = 6;
    public static final int ITEM_YOU_ARE_VIP_LIKE_ME                = 7;
    public static final int ITEM_PURCHASED_FLAG                     = -3;
    public static final int ITEM_NO_RESUT                           = -2;
    public static final int ITEM_PROCESS_NEXT                       = -1; //顯示進度、並且接著呼叫下一組資料
    public static final int ITEM_BOTTOM                             = -4;
    public static final int ITEM_HEADER                             = -5;

    RangeRemoveSupport<ThisItem> itemList = new RangeRemoveSupport<>(); //若無資料，即為空的
    /**
     * Holds every member ID added since the last onInit, plus the sentinel keys "hint" and
     * "process". A repeated ID in a later page is skipped, and the header and the follow-up
     * loading row are each added at most once per onInit.
     */
    HashSet<String> memberHash;
    /**
     * Read once from the constructor's context; card width, height and maximum width are all
     * derived from its widthPixels.
     */
    DisplayMetrics metrics;
    /**
     * Sixty-five percent of the screen width, truncated by the cast; for example, 1080 pixels
     * gives 702.
     */
    int baseHeight;
    PixelTransfer pixelTransfer;
    /**
     * Runs on the looper of the thread that builds the adapter, because the no-argument Handler
     * constructor takes the current looper, so removals are handled one at a time in message
     * order. The row to remove arrives as msg.what, and a stale or out-of-range position throws
     * and is silently ignored.
     */
    Handler removeUiHandler = new Handler(){

        @Override
        public void handleMessage(@NonNull Message msg) {

            try {
                itemList.remove(msg.what);
                notifyItemRemoved(msg.what);
                // Rebinds every row after the gap so those holders refresh their stored mPosition;
                // for example, removing position 3 from ten rows leaves nine and rebinds positions
                // 3 through 8.
                notifyItemRangeChanged(msg.what, itemList.size() - msg.what);
            }catch (Exception e){
            }

        }
    };

    /**
     * True when PrefConstant reports a VIP or biz account. It is read only in the constructor, so
     * it fixes clickable versus blurred or locked row types for the adapter's whole life.
     */
    boolean isAbleToUse = false;

    AdapterListener listener = null;

    /**
     * Lets outside code remove a row by sending its adapter position as the message's what value,
     * the same path the like and dislike calls use.
     */
    public Handler getRemoveUiHandler() {
        return removeUiHandler;
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    public MatchRecordAdapter(Context context) {
        memberHash = new HashSet<>();

        metrics = context.getResources().getDisplayMetrics();
        // Example: a 1080-pixel-wide screen gives 702.
        baseHeight = (int)(metrics.widthPixels * 0.65);
        pixelTransfer = new PixelTransfer(context);
        isAbleToUse = false;
        // Either check alone unlocks the full rows; the flag stays false only when neither holds.
        if(PrefConstant.isVip(context)){
            isAbleToUse = true;
        }
        if(PrefConstant.isBiz(context)){
            isAbleToUse = true;
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Returns the live list field, not a copy; a caller that changes it must also send the
     * matching notify call itself.
     */
    public RangeRemoveSupport<ThisItem> onGetItems() {
        return itemList;
    }

    /**
     * Resets for a fresh load. It clears the dedupe set, sentinels included, and shows a single
     * loading row. Binding that row calls listener.onRequest, which is how the first page gets
     * requested.
     */
    public void onInit(){
        memberHash.clear();
        itemList.clear();
        itemList.add(new ThisItem(ITEM_PROCESS_NEXT));
        notifyDataSetChanged();
    }

    /**
     * Every addData method follows one pattern and expects the non-empty list that onInit leaves:
     * drop a trailing loading row, add the header once, append members not yet in memberHash, then
     * refresh the whole list. Simple members are always marked activated, and the batch ends with
     * a bottom row, so no loading row follows and no further page is requested.
     */
    public void addDataSimpleMember(List<NewsSimpleMember> inPut){
        //刪除PROCESS
        if(itemList.get(itemList.size() - 1).getItemType() == ITEM_PROCESS_NEXT){
            itemList.remove(itemList.size() - 1);
            notifyItemRemoved(itemList.size() - 1);
        }
        // The "hint" key stands for the header row, so only the first batch after onInit inserts
        // it, and it lands at position 0 because the loading row was just removed.
        if(!memberHash.contains("hint")){
            itemList.add(new ThisItem(ITEM_HEADER));
            memberHash.add("hint");
        }
        for(NewsSimpleMember team : inPut){
            // Logs each incoming ID before the duplicate check, so skipped duplicates appear in
            // the log too.
            LogHandler.LogE("addDataSimpleMember", "ID : " + team.getID());
            if(!memberHash.contains(team.getID())){
                ThisItem tempItem = new ThisItem(ITEM_SIMPLE_MEMBER);
                tempItem.setMemberID(team.getID());
                tempItem.setCoverUrl(team.getCoverUrl());
                tempItem.setActivated(true);
                itemList.add(tempItem);
                memberHash.add(team.getID());
            }
        }
        //加入bottom hint
        itemList.add(new ThisItem(ITEM_BOTTOM));
        // A full refresh rebinds every row, covering the header, member and bottom rows that were
        // added without individual notifications.
        notifyDataSetChanged();
    }

    /**
     * Recommended members come from inPut.getBody().getLists() and start activated, which
     * RecommendFollowViewHolder shows as already followed until the user taps the button.
     */
    public void addDataRecommendFollow (RecommendFollowMembers inPut){

        //刪除PROCESS
        if(itemList.get(itemList.size() - 1).getItemType() == ITEM_PROCESS_NEXT){
            itemList.remove(itemList.size() - 1);
            notifyItemRemoved(itemList.size() - 1);
        }
        if(!memberHash.contains("hint")){
            itemList.add(new ThisItem(ITEM_HEADER));
            memberHash.add("hint");
        }
        for(RecommendFollowMembers.Body.Item team : inPut.getBody().getLists()){
            if(!memberHash.contains(team.getMemberID())){
                ThisItem tempItem = new ThisItem(ITEM_RECOMMEND_FOLLOW);
                tempItem.setMemberID(team.getMemberID());
                tempItem.setCoverUrl(team.getCoverUrl());
                tempItem.setActivated(true);

                itemList.add(tempItem);

                memberHash.add(team.getMemberID());
            }
        }

        //加入bottom hint
        itemList.add(new ThisItem(ITEM_BOTTOM));
        notifyDataSetChanged();
    }

    /**
     * Visitors become ITEM_VISITOR only for unlocked accounts and ITEM_VISITOR_BLUR otherwise. The
     * cover URL is assembled by StringFormatHandler from the visitor's ID and avatar rather than
     * taken directly from the response.
     */
    public void addDataVisitor (MemberVisitors inPut){

        //刪除PROCESS
        if(itemList.get(itemList.size() - 1).getItemType() == ITEM_PROCESS_NEXT){
            itemList.remove(itemList.size() - 1);
            notifyItemRemoved(itemList.size() - 1);
        }

        if(!memberHash.contains("hint")){
            itemList.add(new ThisItem(ITEM_HEADER));
            memberHash.add("hint");
        }

        for(MemberVisitors.Visitor team : inPut.getVisitors()){
            if(!memberHash.contains(team.getID())){
                ThisItem tempItem = new ThisItem(isAbleToUse ? ITEM_VISITOR : ITEM_VISITOR_BLUR);
                tempItem.setMemberID(team.getID());
                tempItem.setCoverUrl(StringFormatHandler.combinationAvatarUrl(team.getID(), team.getAvatar()));
                tempItem.setActivated(true);

                itemList.add(tempItem);

                memberHash.add(team.getID());
            }

        }

        //加入bottom hint
        itemList.add(new ThisItem(ITEM_BOTTOM));
        notifyDataSetChanged();
    }

    /**
     * Liked members keep their own activated flag from the response. For locked accounts only the
     * leading cards stay clickable. Unlocked accounts may get a loading row for the next page.
     */
    public void addDataILike (List<MatchRecordMember.Body> inPut){

        //刪除PROCESS
        if(itemList.get(itemList.size() - 1).getItemType() == ITEM_PROCESS_NEXT){
            itemList.remove(itemList.size() - 1);
            notifyItemRemoved(itemList.size() - 1);
        }

        if(!memberHash.contains("hint")){
            itemList.add(new ThisItem(ITEM_HEADER));
            memberHash.add("hint");
        }

        for(MatchRecordMember.Body body : inPut){

            if(!memberHash.contains(body.getMemberID())){

                int type = ITEM_MEMBER_I_LIKE;
                // Trace after onInit: the loading row is removed and the header takes index 0.
                // Members at indices 1 to 8 are checked while the size is below 9 and stay
                // clickable. The ninth member is checked at size 9, lands at index 9 and, for a
                // locked account, becomes the unclickable type, as does every member after it.
                if(itemList.size() >= 9 && !isAbleToUse){ //第10個顯示不可點擊
                    type = ITEM_MEMBER_I_LIKE_UNABLE_CLICK;
                }
                ThisItem tempItem = new ThisItem(type);
                tempItem.setMemberID(body.getMemberID());
                tempItem.setCoverUrl(body.getCoverUrl());
                tempItem.setActivated(body.isActivated());

                itemList.add(tempItem);

                memberHash.add(body.getMemberID());
            }
        }

        // A loading row is appended only for unlocked accounts, and only when the batch held 20 or
        // more entries. The "process" key limits it to once per onInit, so binding it triggers at
        // most one further onRequest. A batch of 19 ends the list without a loading or bottom row.
        if(!memberHash.contains("process") && isAbleToUse && inPut.size() >= 20){
            itemList.add(new ThisItem(ITEM_PROCESS_NEXT));
            memberHash.add("process");
        }

        notifyDataSetChanged();
    }

    /**
     * Same flow as addDataILike, but the lock applies to every card: locked accounts get the
     * blurred like-me type throughout, not just past a count.
     */
    public void addDataLikeMe (List<MatchRecordMember.Body> inPut){
        //刪除PROCESS
        if(itemList.get(itemList.size() - 1).getItemType() == ITEM_PROCESS_NEXT){
            itemList.remove(itemList.size() - 1);
            notifyItemRemoved(itemList.size() - 1);
        }

        if(!memberHash.contains("hint")){
            itemList.add(new ThisItem(ITEM_HEADER));
            memberHash.add("hint");
        }

        for(MatchRecordMember.Body body : inPut){
            if(!memberHash.contains(body.getMemberID())){
                ThisItem tempItem = new ThisItem(isAbleToUse ? ITEM_MEMBER_LIKE_ME : ITEM_MEMBER_LIKE_ME_BLUR);
                tempItem.setMemberID(body.getMemberID());
                tempItem.setCoverUrl(body.getCoverUrl());
                tempItem.setActivated(body.isActivated());

                itemList.add(tempItem);

                memberHash.add(body.getMemberID());
            }
        }

        if(!memberHash.contains("process") && isAbleToUse && inPut.size() >= 20){
            itemList.add(new ThisItem(ITEM_PROCESS_NEXT));
            memberHash.add("process");
        }

        notifyDataSetChanged();
    }

    /**
     * Empties the list with no placeholder while memberHash keeps its entries. Any later addData
     * call first reads the last item, so onInit is needed before adding data again.
     */
    public void clearList(){
        itemList.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces everything with a single no-result row, whose hint text and boost button come from
     * the listener when it is bound.
     */
    public void onEmpty(){
        itemList.clear();
        itemList.add(new ThisItem(ITEM_NO_RESUT));
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The stored item type doubles as the RecyclerView view type, so a holder is only recycled
        // for rows of the same type.
        return itemList.get(position).getItemType();
    }

    /**
     * Maps each view type to a holder and layout. Several types share a layout, and ITEM_VISITOR
     * reuses the I-like holder, so a visitor tap opens the profile and sends the same analytics
     * event as an I-like tap. A type with no case returns a null holder.
     */
    @NonNull
    @Override
    public FlexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        FlexViewHolder holder = null;

        switch (viewType){

            case ITEM_PROCESS_NEXT:
                holder = new ProgressDotNextViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_progress_dot,
                        parent,
                        false));
                break;

            case ITEM_NO_RESUT:
                holder = new EmptyResult(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_match_record_empty,
                        parent,
                        false));
                break;

            case ITEM_PURCHASED_FLAG:
                holder = new PurchasedFlagViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_division,
                        parent,
                        false));
                break;

            case ITEM_HEADER:
                holder = new HeaderViewHolder(ItemMeetupCurationSub1Binding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false));
                break;

            case ITEM_BOTTOM:
                holder = new BottomViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_division,
                        parent,
                        false));
                break;

            case ITEM_YOU_ARE_VIP_I_LIKE:
                holder = new YouAreVipILike(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_common_hint_you_are_vip,
                        parent,
                        false));
                break;

            case ITEM_YOU_ARE_VIP_LIKE_ME:
                holder = new YouAreVipLikeMe(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_common_hint_you_are_vip,
                        parent,
                        false));
                break;

            case ITEM_RECOMMEND_FOLLOW:
                holder = new RecommendFollowViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_recommend_follow,
                        parent,
                        false));
                break;

            case ITEM_SIMPLE_MEMBER:
                holder = new SimpleMember(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_match_record_i_like,
                        parent,
                        false));
                break;

            case ITEM_MEMBER_LIKE_ME:
                holder = new LikeMeViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_match_record_like_me,
                        parent,
                        false));
                break;

            case ITEM_MEMBER_I_LIKE:
                holder = new BaseMamberPhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_match_record_i_like,
                        parent,
                        false));
                break;

            case ITEM_MEMBER_I_LIKE_UNABLE_CLICK:
                holder = new BaseMamberPhotoUnableClickViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_match_record_i_like,
                        parent,
                        false));
                break;

            case ITEM_VISITOR:
                holder = new BaseMamberPhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_match_record_i_like,
                        parent,
                        false));
                break;

            case ITEM_VISITOR_BLUR:
                holder = new VisitorBlurViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_match_record_i_like,
                        parent,
                        false));
                break;

            //高斯模糊、無法點擊
            case ITEM_MEMBER_LIKE_ME_BLUR:
                holder = new LikeMeBlurViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_match_record_like_me,
                        parent,
                        false));
                break;
        }

        return holder;
    }

    /**
     * Dispatches by the item's type to the matching holder's bindView; onCreateViewHolder built
     * the holder for that same type, so each cast matches. Any exception, such as a null listener
     * or null cover URL, is swallowed, and the row keeps whatever it showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull FlexViewHolder holder, int position) {

        try {
            switch (itemList.get(position).getItemType()){
                case ITEM_PROCESS_NEXT:
                    ((ProgressDotNextViewHolder)holder).bindView(position);
                    break;

                case ITEM_BOTTOM:
                    ((BottomViewHolder)holder).bindView(position);
                    break;

                case ITEM_HEADER:
                    ((HeaderViewHolder)holder).bindView(position);
                    break;

                case ITEM_NO_RESUT:
                    ((EmptyResult)holder).bindView(position);
                    break;

                case ITEM_PURCHASED_FLAG:
                    ((PurchasedFlagViewHolder)holder).bindView(position);
                    break;

                case ITEM_MEMBER_I_LIKE:
                    ((BaseMamberPhotoViewHolder)holder).bindView(position);
                    break;

                case ITEM_MEMBER_I_LIKE_UNABLE_CLICK:
                    ((BaseMamberPhotoUnableClickViewHolder)holder).bindView(position);
                    break;

                case ITEM_VISITOR:
                    ((BaseMamberPhotoViewHolder)holder).bindView(position);
                    break;

                case ITEM_VISITOR_BLUR:
                    ((VisitorBlurViewHolder)holder).bindView(position);
                    break;

                case ITEM_RECOMMEND_FOLLOW:
                    ((RecommendFollowViewHolder)holder).bindView(position);
                    break;

                case ITEM_SIMPLE_MEMBER:
                    ((SimpleMember)holder).bindView(position);
                    break;

                case ITEM_YOU_ARE_VIP_I_LIKE:
                    ((YouAreVipILike)holder).bindView(position);
                    break;

                case ITEM_YOU_ARE_VIP_LIKE_ME:
                    ((YouAreVipLikeMe)holder).bindView(position);
                    break;

                case ITEM_MEMBER_LIKE_ME:
                    ((LikeMeViewHolder)holder).bindView(position);
                    break;

                case ITEM_MEMBER_LIKE_ME_BLUR:
                    ((LikeMeBlurViewHolder)holder).bindView(position);
                    break;
            }
        }catch (Exception e){
        }
    }

    /**
     * Base for rows that act once bound. Padding comes from the item's padding values converted
     * through pixelTransfer. onCall runs through view.post after the current bind pass, so a
     * listener that changes the adapter does not do so while RecyclerView is binding.
     */
    public abstract class baseProgressDotViewHolder extends FlexViewHolder{

        int mPosition;
        View view;

        baseProgressDotViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }

        void bindView(int position){
            mPosition = position;

            ThisItem thisItem = itemList.get(position);

            view.setPadding(
                    pixelTransfer.getPixel(thisItem.getpLeft()),
                    pixelTransfer.getPixel(thisItem.getpTop()),
                    pixelTransfer.getPixel(thisItem.getpRight()),
                    pixelTransfer.getPixel(thisItem.getpBottom()));

            view.post(new Runnable() {
                @Override
                public void run() {

                    try {
                        onCall();
                    }catch (Exception e){
                    }
                }
            });
        }

        abstract void onCall();

        @Override
        protected float getFlexGrow() {
            return 1f;
        }
    }

    /**
     * Binding this row is the paging trigger: it asks the listener for the next page, and does
     * nothing if no listener has been set.
     */
    public class ProgressDotNextViewHolder extends baseProgressDotViewHolder{

        ProgressDotNextViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void onCall() {
            if(listener != null){
                listener.onRequest();
            }
        }
    }

    /**
     * Each bind posts a request for the upgrade dialog, so the dialog appears every time this row
     * is bound, rebinds included. With no listener the call throws inside the try and nothing is
     * shown.
     */
    public class PurchasedFlagViewHolder extends FlexViewHolder{

        int mPosition;
        View view;

        public PurchasedFlagViewHolder(View itemView) {
            super(itemView);

            view = itemView;
        }

        public void bindView(int position){

            mPosition = position;

            view.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        listener.onlyVipDialog(
                                R.drawable.icon_iap_store_21,
                                view.getContext().getString(R.string.txt_purchase_upgrade_membership_23_1),
                                view.getContext().getString(R.string.txt_purchase_upgrade_membership_23_2));
                    }catch (Exception e){
                    }
                }
            });
        }
    }

    /**
     * Single row shown by onEmpty, with listener-supplied hint text and an optional boost button.
     */
    public class EmptyResult extends FlexViewHolder{

        int mPosition;
        View view;
        TextView tvHint;

        public EmptyResult(View itemView) {
            super(itemView);

            view = itemView;
            tvHint = itemView.findViewById(R.id.tvHint);
        }

        public void bindView(int position){

            mPosition = position;

            // Both listener calls assume a listener is set; without one, the exception ends the
            // bind silently in onBindViewHolder.
            tvHint.setText(listener.getEmptyHint());

            if(listener.showBoostBtn()){
                ((BoostButton) view.findViewById(R.id.vBoost)).setListener(new BoostButton.Listener() {
                    @Override
                    public Activity getActivity() {
                        // The cast requires the list to be inflated from a FragmentActivity
                        // context; any other context throws when the button asks for its activity.
                        return (FragmentActivity)view.getContext();
                    }
                });

                // The boost button is only ever made visible here and is never hidden again on a
                // later bind.
                view.findViewById(R.id.vBoost).setVisibility(View.VISIBLE);
            }
        }
    }

    public class HeaderViewHolder extends FlexViewHolder{

        ItemMeetupCurationSub1Binding binding;

        public HeaderViewHolder(ItemMeetupCurationSub1Binding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public void bindView(int position){

            // Title and subtitle are read from the listener on every bind, so new values appear
            // whenever the header is rebound.
            binding.tvTitle.setText(listener.getTitleText());
            binding.tvSubTitle.setText(listener.getSubText());
        }
    }

    /**
     * Hint rows share item-driven padding and take their string resource from the subclass through
     * onGetHintText.
     */
    public abstract class YouAreVipViewHolder extends FlexViewHolder{

        int mPosition;
        View view;
        TextView tvSubHint;

        YouAreVipViewHolder(View itemView) {
            super(itemView);

            view = itemView;
            tvSubHint = itemView.findViewById(R.id.tvSubHint);
        }

        void bindView(int position){
            mPosition = position;

            ThisItem thisItem = itemList.get(position);

            view.setPadding(
                    pixelTransfer.getPixel(thisItem.getpLeft()),
                    pixelTransfer.getPixel(thisItem.getpTop()),
                    pixelTransfer.getPixel(thisItem.getpRight()),
                    pixelTransfer.getPixel(thisItem.getpBottom()));

            tvSubHint.setText(onGetHintText());
        }

        public abstract int onGetHintText();

        @Override
        protected float getFlexGrow() {
            return 1f;
        }
    }

    /**
     * Binds nothing. With growth 1 and the default wrap-before it takes a full line of its own
     * after the cards.
     */
    public class BottomViewHolder extends FlexViewHolder{

        BottomViewHolder(View itemView) {
            super(itemView);
        }

        void bindView(int position){}

        @Override
        protected float getFlexGrow() {
            return 1f;
        }
    }

    public class YouAreVipILike extends YouAreVipViewHolder{
        public YouAreVipILike(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetHintText() {
            return R.string.txt_hint_vip_i_like;
        }
    }

    public class YouAreVipLikeMe extends YouAreVipViewHolder{
        public YouAreVipLikeMe(View itemView) {
            super(itemView);
        }

        @Override
        public int onGetHintText() {
            return R.string.txt_hint_vip_like_me;
        }
    }

    /**
     * Photo card used directly for liked members and unlocked visitors. It fixes the card size,
     * loads the cover with Glide and opens the member's profile on a photo tap. Subclasses replace
     * the image load, the tap reaction or the analytics event.
     */
    public class BaseMamberPhotoViewHolder extends FlexViewHolder implements View.OnClickListener{

        /**
         * Adapter position from the last bind; onGetMatchRecordMember reads the item through it,
         * which is why removals rebind the rows that follow.
         */
        int mPosition;
        ImageView ivPhoto;
        View view;
        /**
         * Computed once per holder on its first bind and reused, since the screen metrics are read
         * only once in the adapter's constructor.
         */
        int vHeight = 0, vWidth = 0;

        public BaseMamberPhotoViewHolder(View itemView) {
            super(itemView);

            view = itemView;
            ivPhoto = itemView.findViewById(R.id.ivPhoto);
        }

        public void bindView(int position){

            mPosition = position;

            if(onGetMatchRecordMember() == null){
                return;
            }

            // Clears the previous member's image from a recycled holder before loading. An empty
            // cover URL leaves the card blank.
            ivPhoto.setImageBitmap(null);
            if(!onGetMatchRecordMember().getCoverUrl().equals("")){
                onLoadingImage();
            }

            if(vHeight == 0){
                // Seventy percent of the screen width; for example, 756 pixels on a 1080-pixel
                // screen.
                vHeight = (int)(metrics.widthPixels * 0.7);
            }

            if(vWidth == 0){
                // Sizes two cards per row: screen width less getPixel(30), halved by the shift,
                // minus one pixel. For example, a 1080 width with getPixel(30) returning 80 gives
                // (1000 >> 1) - 1 = 499.
                vWidth = ((metrics.widthPixels - PixelTransfer.getInstance(view.getContext()).getPixel(30)) >> 1) - 1;
            }

            ViewGroup.LayoutParams lpImage = view.getLayoutParams();
            lpImage.height = vHeight;
            lpImage.width = vWidth;
            view.setLayoutParams(lpImage);

            // Only the photo receives taps; the card around it does not.
            ivPhoto.setOnClickListener(this);
        }

        protected void onLoadingImage(){
            Glide.with(view)
                    .asBitmap()
                    .placeholder(R.drawable.bg_thin_gray)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .load(onGetMatchRecordMember().getCoverUrl())
                    .into(ivPhoto);
        }

        protected ThisItem onGetMatchRecordMember(){
            return itemList.get(mPosition);
        }

        @Override
        protected int getMaxWidth() {
            // Caps the card at half the screen width less getPixel(16). This runs from the
            // FlexViewHolder constructor, before this holder's own fields are set, so it uses only
            // adapter fields.
            return (metrics.widthPixels >> 1) - pixelTransfer.getPixel(16);
        }

        @Override
        protected float getFlexGrow() {
            return 1f;
        }

        @Override
        protected int getMinWidth() {
            return 0;
        }

        @Override
        protected boolean getWrapBefore() {
            // Cards do not force a line break, so they flow side by side and wrap only when the
            // width runs out.
            return false;
        }

        @Override
        public void onClick(View v) {
            try {
                int id = v.getId();
                // Only ivPhoto taps act here: send the analytics event, then open the profile of
                // the member at mPosition. Any failure is swallowed.
                switch (id){
                    case R.id.ivPhoto:
                        onGaClickPhoto();
                        IntentHelper.gotoProfileActivity(view.getContext(), onGetMatchRecordMember().getMemberID());
                        break;
                }
            }catch (Exception e){
            }
        }

        /**
         * Sends the analytics event for a card tap; subclasses that are not I-like cards override
         * it with an empty body to skip the event.
         */
        public void onGaClickPhoto(){
            try {
                Bundle bundle = new Bundle();
                bundle.putString("點擊", "圖示：我喜歡的卡片");
                GaHelper.getInstance().gaEvent("我喜歡的頁", bundle);
            }catch (Exception e){
            }
        }
    }

    /**
     * Locked I-like card, used for locked accounts from the ninth member on. The photo is dimmed,
     * and a tap opens the upgrade dialog instead of the profile.
     */
    public class BaseMamberPhotoUnableClickViewHolder extends BaseMamberPhotoViewHolder{

        public BaseMamberPhotoUnableClickViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);
            // The alpha is never reset; holders of this type are only rebound to rows of this
            // type, all of which are dimmed.
            ivPhoto.setAlpha(0.3f);
        }

        @Override
        public void onClick(View v) {
            try {
                listener.onlyVipDialog(
                        R.drawable.icon_iap_store_21,
                        view.getContext().getString(R.string.txt_purchase_upgrade_membership_23_1),
                        view.getContext().getString(R.string.txt_purchase_upgrade_membership_23_2));
            }catch (Exception e){
            }
        }

        @Override
        public void onGaClickPhoto() {
        }
    }

    /**
     * Blurred visitor card for locked accounts. Glide applies BlurTransformation with radius 20
     * and sampling 3, and a tap shows an upgrade dialog with its own icon and texts.
     */
    public class VisitorBlurViewHolder extends BaseMamberPhotoViewHolder{

        public VisitorBlurViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View v) {
            try {
                listener.onlyVipDialog(
                        R.drawable.icon_iap_store_6,
                        view.getContext().getString(R.string.txt_purchase_upgrade_membership_6_1),
                        view.getContext().getString(R.string.txt_purchase_upgrade_membership_6_2));
            }catch (Exception e){
            }
        }

        @Override
        protected void onLoadingImage() {
            Glide.with(view)
                    .asBitmap()
                    .placeholder(R.drawable.bg_thin_gray)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .load(onGetMatchRecordMember().getCoverUrl())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(20, 3)))
                    .into(ivPhoto);
        }

        @Override
        public void onGaClickPhoto() {
        }
    }

    /**
     * Follow recommendation card. The button text and colour reflect isActivated, and a tap flips
     * the flag and rebinds. No request is sent here, and the empty onClick makes photo taps do
     * nothing.
     */
    public class RecommendFollowViewHolder extends BaseMamberPhotoViewHolder{

        Button btnCheck;

        public RecommendFollowViewHolder(View itemView) {
            super(itemView);

            btnCheck = itemView.findViewById(R.id.btnCheck);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);

            btnCheck.setText(onGetMatchRecordMember().isActivated() ? R.string.txt_followed : R.string.txt_follow);
            btnCheck.setTextColor(
                    onGetMatchRecordMember().isActivated() ? view.getContext().getResources().getColor(R.color.ci_color_gold_drop) :view.getContext().getResources().getColor(R.color.ci_color_black));
            btnCheck.setOnClickListener(view -> {
                onGetMatchRecordMember().setActivated(!onGetMatchRecordMember().isActivated());
                // Rebinding this position re-reads the flipped flag and updates the button's text
                // and colour.
                notifyItemChanged(mPosition);
            });
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Behaves like the base photo card, profile tap included, but sends no analytics event.
     */
    public class SimpleMember extends BaseMamberPhotoViewHolder{

        public SimpleMember(View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);
        }

        @Override
        public void onGaClickPhoto() {

        }
    }

    /**
     * Card for a member who likes the user, with like and dislike buttons whose clicks this holder
     * handles alongside the photo.
     */
    public class LikeMeViewHolder extends BaseMamberPhotoViewHolder{

        CardView vDislike, vLike;

        public LikeMeViewHolder(View itemView) {
            super(itemView);

            vDislike = itemView.findViewById(R.id.vDislike);
            vLike = itemView.findViewById(R.id.vLike);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);

            vDislike.setOnClickListener(this);
            vLike.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The parent handles photo taps; for the two buttons its switch finds no match, so
            // only the branch below acts.
            super.onClick(v);

            try {
                Bundle bundle = new Bundle();
                int id = v.getId();
                switch (id){
                    case R.id.vDislike:
                        bundle.putString("點擊", "圖示：不喜歡");
                        GaHelper.getInstance().gaEvent("喜歡我的頁", bundle);
                        onPostDislike(onGetMatchRecordMember().getMemberID());
                        break;

                    case R.id.vLike:
                        bundle.putString("點擊", "圖示：喜歡");
                        GaHelper.getInstance().gaEvent("喜歡我的頁", bundle);
                        onPostLike(onGetMatchRecordMember().getMemberID());
                        break;
                }
            }catch (Exception e){
            }
        }

        //對象喜歡我 才用
        private void onPostLike(String memebrID){

            // Sends a like with the stored token as bearer. The request runs on the io scheduler
            // and the response arrives on the main thread, so dialogs and removeUiHandler can be
            // used directly.
            JsonObject post = new JsonObject();
            post.addProperty("memberID", memebrID);

            MatchController.getHandler("https://api.service.example/v4.2/")
                    .postLikeOnListPage(
                            "android",
                            "Bearer " + PrefConstant.getToken(view.getContext()),
                            post).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {
                        // doOnError only logs. The empty error consumer passed to subscribe keeps
                        // RxJava from treating a failure as unhandled, so network errors end
                        // quietly.
                        LogHandler.LogE("doOnError", throwable);
                    })
                    .subscribe(response -> {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        }catch (Exception e){

                        }

                        // Only HTTP 200 responses are examined, and the body code then decides.
                        // Code 200 shows the match dialog and, having no break, continues into
                        // 202, so the member is also removed. Code 1504 asks the listener for the
                        // upgrade dialog, 1505 shows the daily-limit dialog, and other codes are
                        // ignored.
                        if(response.code() == 200){
                            switch (response.body().getCode()){
                                case 200:
                                    BidirectionalLike resultW = response.body();

                                    DialogMatchSuccess dialogMatchSuccess = new DialogMatchSuccess(view.getContext());
                                    dialogMatchSuccess.initDialog(
                                            view.getContext(),
                                            resultW.getBody().getCoverUrl(),
                                            resultW.getBody().getMemberID(),
                                            resultW.getBody().getChatRoomID());
                                    dialogMatchSuccess.show();
                                case 202:
                                    // Removal goes through the handler with the current position
                                    // of the liked member.
                                    for(int i = 0; i < itemList.size(); i++){
                                        // Searches by member ID rather than using mPosition,
                                        // because rows may have moved while the request was in
                                        // flight; only the first match is removed.
                                        if(memebrID.equals(itemList.get(i).getMemberID())){
                                            removeUiHandler.sendEmptyMessage(i);
                                            break;
                                        }
                                    }
                                    break;

                                case 1504:
                                    listener.onlyVipDialog(
                                            R.drawable.icon_iap_store_21,
                                            view.getContext().getString(R.string.txt_purchase_upgrade_membership_21_1),
                                            view.getContext().getString(R.string.txt_purchase_upgrade_membership_21_2));
                                    break;

                                case 1505:
                                    DialogHelper.oneButtonDialog(view.getContext(),
                                            R.drawable.complete,
                                            view.getContext().getResources().getString(R.string.txt_today_like_reach_limit_hint_1),
                                            view.getContext().getResources().getString(R.string.txt_today_like_reach_limit_hint_2),
                                            view.getContext().getResources().getString(R.string.txt_confirm),
                                            null,
                                            null);
                                    break;

                                default:
                                    break;
                            }
                        }
                    }, throwable -> {});
        }

        /**
         * Removes the row at once through the handler, before the request is even sent. The
         * response is only logged, so the row stays gone whatever the server answers.
         */
        private void onPostDislike(String memebrID){

            removeUiHandler.sendEmptyMessage(mPosition);

            JsonObject post = new JsonObject();
            post.addProperty("memberID", memebrID);

            MatchController.getHandler("https://api.service.example/v4.1/")
                    .postDislikeOnListPage(
                            "android",
                            "Bearer " + PrefConstant.getToken(view.getContext()),
                            post)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {
                        LogHandler.LogE("doOnError", throwable);
                    })
                    .subscribe(response -> {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        }catch (Exception e){

                        }



                    }, throwable -> {});
        }

        @Override
        public void onGaClickPhoto() {
        }
    }

    /**
     * Blurred like-me card for locked accounts. Its onClick replaces the parent's entirely, so the
     * photo and both buttons only open the upgrade dialog; the buttons still get this holder as
     * their listener from the inherited bindView.
     */
    public class LikeMeBlurViewHolder extends LikeMeViewHolder{

        public LikeMeBlurViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View v) {
            try {
                listener.onlyVipDialog(
                        R.drawable.icon_iap_store_21,
                        view.getContext().getString(R.string.txt_purchase_upgrade_membership_23_1),
                        view.getContext().getString(R.string.txt_purchase_upgrade_membership_23_2));
            }catch (Exception e){
            }
        }

        @Override
        protected void onLoadingImage() {
            // Decodes the cover at 800 by 800 pixels, then blurs it with radius 30 and sampling 4.
            Glide.with(view)
                    .asBitmap()
                    .placeholder(R.drawable.bg_thin_gray)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .override(800, 800)
                    .load(onGetMatchRecordMember().getCoverUrl())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(30, 4)))
                    .into(ivPhoto);
        }

        @Override
        public void onGaClickPhoto() {
        }
    }

    /**
     * Base for every holder. It takes the FlexboxLayoutManager params of the inflated view and
     * overwrites them with values from overridable getters.
     */
    public abstract class FlexViewHolder extends RecyclerView.ViewHolder {

        FlexboxLayoutManager.LayoutParams layoutParams = null;

        //之中包含設定recyclerView的layoutParams(super(itemView))
        public FlexViewHolder(@NonNull View itemView) {
            // The params are set inside this constructor, so subclass getter overrides run before
            // the subclass constructor body. They must rely only on adapter fields, not on the
            // holder's own.
            super(itemView);

            setFlexboxLayoutParams(itemView);
        }

        private void setFlexboxLayoutParams(View view){

            try{
                // The cast works when the view was inflated against a RecyclerView managed by a
                // FlexboxLayoutManager. Otherwise the exception is logged and the view keeps its
                // inflated params.
                layoutParams = (FlexboxLayoutManager.LayoutParams) view.getLayoutParams();

                layoutParams.setFlexGrow(getFlexGrow());
                layoutParams.setMinWidth(getMinWidth());
                layoutParams.setMinHeight(getMinHeight());
                layoutParams.setMaxWidth(getMaxWidth());
                layoutParams.setMaxHeight(getMaxHeight());
                layoutParams.setWrapBefore(getWrapBefore());

                view.setLayoutParams(layoutParams);
            }catch (Exception e){
                LogHandler.LogE("setFlexboxLayoutParams", e);
            }
        }

        public FlexboxLayoutManager.LayoutParams getLayoutParams(){
            return layoutParams;
        }

        /**
         * The default getters return the values already in the params, so anything a subclass does
         * not override stays as inflated.
         */
        protected int getMinWidth(){
            return layoutParams.getMinWidth();
        }

        protected int getMinHeight(){
            return layoutParams.getMinHeight();
        }

        protected int getMaxWidth(){
            return layoutParams.getMaxWidth();
        }

        protected int getMaxHeight(){
            return layoutParams.getMaxHeight();
        }

        /**
         * By default a row does not grow and starts a new line; photo cards override both so they
         * share lines.
         */
        protected float getFlexGrow(){
            return 0;
        }

        protected boolean getWrapBefore(){
            return true;
        }
    }

    /**
     * Row model: type and padding from BaseAdapterItem, plus member ID, cover URL and activated
     * flag. The defaults give non-member rows empty strings, and an empty cover URL makes the
     * photo bind skip image loading.
     */
    public class ThisItem extends BaseAdapterItem implements Serializable {

        public String memberID = "";
        public String coverUrl = "";
        public boolean isActivated = true;

        public ThisItem() {
        }

        public ThisItem(int itemType) {
            super(itemType);
        }

        public ThisItem(int itemType, int pTop, int pBottom, int pLeft, int pRight) {
            super(itemType, pTop, pBottom, pLeft, pRight);
        }

        public String getMemberID() {
            return memberID;
        }

        public void setMemberID(String memberID) {
            this.memberID = memberID;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public boolean isActivated() {
            return isActivated;
        }

        public void setActivated(boolean activated) {
            isActivated = activated;
        }
    }

    /**
     * onRequest is called when a loading row is bound, and onlyVipDialog for locked taps and the
     * 1504 like response. showBoostBtn and getEmptyHint serve the empty row, getTitleText and
     * getSubText the header. Only onRequest checks for a missing listener; the other calls sit in
     * try blocks that swallow the failure.
     */
    public interface AdapterListener{
        void onRequest();
        void onlyVipDialog(
                int iResource,
                String title,
                String message);
        boolean showBoostBtn();
        String getEmptyHint();
        String getTitleText();
        String getSubText();
    }
}
