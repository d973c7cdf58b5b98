/*
 * Drives a RecyclerView of member reviews whose rows are a flat list of ThisItem entries, each
 * with an int view type that selects the holder class created and bound for it. onInit resets the
 * list to an optional top flag row plus a loader row. addReview or addaddReviewMore then remove
 * the trailing loader and append deduplicated review rows, followed by another loader or a bottom
 * divider. Binding a loader row asks the AdapterListener for a page, so paging is driven by
 * binding. Review holders read their data back from itemList by position and send pin and reply
 * requests through one shared CompositeDisposable, switching a row between editable and editing
 * types to swap layouts.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.MemberReviewsItem;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customDialog.DialogTwoButton;
import com.brirelio.eatgether.customDialog.ReviewPinFullDialog;
import com.brirelio.eatgether.customDialog.ReviewPinSuccessDialog;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customInterface.BaseAdapterInterface;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.FlagInAndOutInterface;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.brirelio.eatgether.util.CustomLinkMovementMethod;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;

public class ReviewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row types returned by getItemViewType. The values must stay distinct because
     * onCreateViewHolder and onBindViewHolder both switch on them. A type onCreateViewHolder
     * doesn't list, ITEM_DIVSION among them, gets a DivsionViewHolder.
     */
    static final int ITEM_NO_RESUT = -1;//沒有資料
    static final int ITEM_NO_CONNECT = -2;//連線失敗
    static final int ITEM_PROCESS_NEXT = -3;//滾動到底端讀取
    static final int ITEM_EMPTY_ONE_BTN = -4;//沒有評論
    static final int ITEM_ZOOM_TOP_SHOW = -5;//往上滑的flag
    static final int ITEM_ZOOM_TOP_DISMISS = -6;//返回頂端的flag
    static final int ITEM_VIP_LIMIT_HINT = -7;//VIP 限制文字
    static final int ITEM_HINT_FLAG = -8;//留白
    static final int ITEM_DIVSION = -9;

    static final int ITEM_PROCESS = 0;//讀取標示
    /**
     * The three review types, 1 to 3, are the only ones backed by a MemberReviewsItem.
     * ITEM_REVIEW_EDITABLE and ITEM_REVIEW_EDITING are swapped on the same row in place, which
     * changes its layout between the owner's view and the reply editor.
     */
    static final int ITEM_REVIEW_BASIC = 1;//最基本的
    static final int ITEM_REVIEW_EDITABLE = 2;//宣告是自己本人的
    static final int ITEM_REVIEW_EDITING = 3;//可編輯的

    Animation animation;
    /**
     * Shared by every pin and reply request the holders start. Calling clear on it, as several
     * response handlers do, disposes all subscriptions it holds at that moment, not just the one
     * being handled.
     */
    CompositeDisposable compositeDisposable  = new CompositeDisposable();
    /**
     * Backing rows for the adapter; positions given to notify calls and to holder bindView are
     * indexes into this list. The constructor replaces this instance with a fresh one.
     */
    RangeRemoveSupport<ThisItem> itemList = new RangeRemoveSupport<>();
    DisplayMetrics metrics;
    PixelTransfer pixelTransfer;
    /**
     * Reference "now" taken in onInit and passed to DateHandler.timePast for every review row, so
     * elapsed times in one loaded list are all measured from the same instant rather than from
     * each bind.
     */
    long stampCache;
    Handler uiHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            try {
                notifyItemChanged(msg.what);
            } catch (Exception ignored) {
            }
        }
    };
    /**
     * Host callbacks. Most uses sit inside try/catch, so with no listener set those steps are
     * skipped; onInit and the loader holders check for null explicitly.
     */
    AdapterListener listener = null;

    public void setListener(AdapterListener _listener){
        listener = _listener;
    }

    public ReviewsListAdapter(Context _context){
        metrics = _context.getResources().getDisplayMetrics();
        // Converter from dp to pixels, used when binding row padding and heights.
        pixelTransfer = new PixelTransfer(_context);
        itemList = new RangeRemoveSupport<>();
        animation = AnimationUtils.loadAnimation(_context, android.R.anim.fade_in);
        animation.setDuration(1000);
    }

    private void setAnimation(View viewToAnimate, int position){
        try {
            if (position > listener.getLastPosition() && !itemList.get(position).isAnimete()){
                itemList.get(position).setAnimete(true);
                viewToAnimate.startAnimation(animation);
            }
        } catch (Exception ignored) {
        }
    }

    //在item的View離開畫面時,通知返回頂端的flag離開,並清除動畫
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // A detached ITEM_ZOOM_TOP_DISMISS row means that flag has scrolled off screen, and
        // flagOut is sent every time this happens. The wrapping try only skips the call when there
        // is no listener.
        try {
            holder.itemView.clearAnimation();
        } catch (Exception ignored) {
        }

        try {
            if(holder.getItemViewType() == ITEM_ZOOM_TOP_DISMISS){
                listener.flagOut();
            }
        } catch (Exception ignored) {
        }

    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Mirror of the detach hook: attaching the ITEM_ZOOM_TOP_SHOW row sends flagIn. For an
        // ITEM_VIP_LIMIT_HINT row, the upgrade prompt is requested only when listener.isSelf() is
        // false, PrefConstant.isBiz is false and PrefConstant.isVip is false. It fires again on
        // every attach that meets these conditions.
        super.onViewAttachedToWindow(holder);

        try {
            switch (holder.getItemViewType()){
                case ITEM_ZOOM_TOP_SHOW:
                    listener.flagIn();
                    break;

                case ITEM_VIP_LIMIT_HINT:
                    if(listener.isSelf() ||
                            PrefConstant.isBiz(listener.getBaseInterface().getContext())){

                    }else {
                        //檢查只有其他人可以看

                        if(!PrefConstant.isVip(listener.getBaseInterface().getContext())){
                            //不是Vip才顯示
                            listener.onShowVipOnlyHint(
                                    R.drawable.icon_iap_store_8,
                                    R.string.txt_purchase_upgrade_membership_40_1,
                                    R.string.txt_purchase_upgrade_membership_40_2
                            );
                        }
                    }

                    break;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Same as onInit with no top flag row.
     */
    public void onInit(){
        onInit(0);
    }

    //初始化(高度大於0時加入上方flag)
    public void onInit(int _UpflagHeightDP){

        // Fixes the reference time for elapsed-time labels before any review rows are bound.
        stampCache = new Date().getTime();

        itemList.clear();
        // Clearing idRecord as well lets a fresh load accept the same reviews and the dismiss flag
        // again.
        idRecord.clear();//存id

        // With a positive height the list starts as [ZOOM_TOP_SHOW, PROCESS]; the height stays in
        // dp and is converted by ZoomShowFlagViewHolder at bind time. With 0 or a negative value
        // the list starts as just [PROCESS].
        if(_UpflagHeightDP > 0){
            ThisItem itemFlag = new ThisItem(ITEM_ZOOM_TOP_SHOW);
            itemFlag.setvHeight(_UpflagHeightDP);
            itemList.add(itemFlag);
        }

        // Binding this loader row calls listener.onFirstPage through ProgressDotViewHolder, so
        // this add is what starts the first fetch.
        itemList.add(new ThisItem(ITEM_PROCESS));
        notifyDataSetChanged();
        // Scrolling stays off until addReview turns it back on after the first page arrives.
        if(listener != null){
            listener.setCanScroll(false);
        }
    }

    /**
     * Keys of rows already appended. Reviews use "memberId_meetupId", and the flag row uses the
     * literal "ITEM_ZOOM_TOP_DISMISS". addReviewata skips any review whose key is present.
     */
    HashSet<String> idRecord = new HashSet<>();//存id
    /**
     * Entry point for a fetched page. It clears idRecord, then either appends the reviews through
     * addaddReviewMore or swaps the loader for a single no-result row, and finally turns scrolling
     * back on. The review rows themselves are appended by the step addaddReviewMore schedules on
     * the main thread.
     */
    public void addReview(List<MemberReviewsItem> input , boolean _isFinalPage){

        // Because of this clear, duplicate detection only compares reviews appended after this
        // call, not rows from earlier pages.
        idRecord.clear();

        if(input.size() > 0){
            addaddReviewMore(input , _isFinalPage);
        }else{
            // The size is read before the no-result row is added, so size - 1 still names the last
            // earlier row. For example, after onInit() the list is [PROCESS] with size 1; adding
            // gives [PROCESS, NO_RESUT], and removing index 0 leaves [NO_RESUT].
            int size = itemList.size();
            itemList.add(new ThisItem(ITEM_NO_RESUT));
            // The row just before the no-result row is the ITEM_PROCESS loader left by onInit.
            itemList.remove(size - 1);//上方的ITEM_PROCESS
            notifyItemRangeRemoved(1, itemList.size());
            // The full refresh makes RecyclerView rebind everything from itemList, whatever range
            // was reported just before it.
            notifyDataSetChanged();
        }
        if(listener != null){
            listener.setCanScroll(true);
        }
    }

    //先移除尾端的讀取標示,再加入資料
    public void addaddReviewMore(List<MemberReviewsItem> input , boolean _isFinalPage){

        // The trailing row is checked and removed inside a Completable scheduled on the main
        // thread, and the new rows are appended only after it completes. So the removal notice
        // always reaches RecyclerView before the insertion notice. Only a PROCESS or PROCESS_NEXT
        // loader is removed; a no-result, divider or other last row stays, and an empty list just
        // ends in the ignored catch.
        compositeDisposable.add(
                Completable.create(emitter -> {
                    try {
                        int tmpType = itemList.get(itemList.size() - 1).getItemType();
                        if(tmpType == ITEM_PROCESS_NEXT || tmpType == ITEM_PROCESS){//無論上拉與下拉 只處理這個
                            // Notify first, while size - 1 is still the loader's index; the remove
                            // on the next line uses the same index before the list shrinks.
                            notifyItemRemoved(itemList.size()-1);
                            itemList.remove(itemList.size()-1);
                        }
                    } catch (Exception ignored) {
                    }

                    emitter.onComplete();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // With empty input only the loader is removed. No rows and no new loader are
                    // appended, so no further page request is triggered.
                    if(input.size() > 0){
                        addReviewata(input , _isFinalPage);
                    }
                })
                .subscribe()
        );

    }

    /**
     * Appends review rows from one page, then one trailing row: a PROCESS_NEXT loader when more
     * pages follow, or a 60 dp divider on the final page. Review rows get 20 dp side padding and
     * the EDITABLE type when listener.isSelf(), otherwise BASIC. Any exception, such as a null
     * listener or a review missing its member or meetup, is logged and ends the loop.
     */
    private void addReviewata(List<MemberReviewsItem> input, boolean _isFinalPage) {
        try {
            int size = itemList.size();
            int counter = 0;

            for(MemberReviewsItem  item : input){

                // Inserts the dismiss flag once, at the moment the list holds exactly two rows
                // before a review is added. After onInit(40), [SHOW] is left once the loader is
                // removed, and the first review makes two rows. So the flag lands at index 2,
                // after the first review. After onInit() with no top flag, it lands after the
                // second review.
                if(itemList.size() == 2 && !idRecord.contains("ITEM_ZOOM_TOP_DISMISS")){
                    itemList.add(new ThisItem(ITEM_ZOOM_TOP_DISMISS));
                    idRecord.add("ITEM_ZOOM_TOP_DISMISS");
                    counter++;
                }

                // The row is built before the duplicate check, so a duplicate just leaves this
                // object unused.
                ThisItem itemData = new ThisItem();
                itemData.setpLeft(20);
                itemData.setpRight(20);
                itemData.setItemType(listener.isSelf() ? ITEM_REVIEW_EDITABLE : ITEM_REVIEW_BASIC);
                itemData.setMemberReviewsItem(item);

                // The key joins member id and meetup id with "_", for example "m1_mt9". A second
                // review with the same pair is dropped and doesn't count toward the inserted
                // range.
                if(!idRecord.contains(item.getMember().getMemberId() + "_" + item.getMeetup().getMeetupId())){
                    itemList.add(itemData);
                    idRecord.add(item.getMember().getMemberId() + "_" + item.getMeetup().getMeetupId());
                    counter++;
                }
            }

            // The trailing row decides what happens next: a PROCESS_NEXT row asks for the next
            // page when bound. The divider height is converted to pixels here because
            // DivsionViewHolder applies vHeight unconverted.
            if(!_isFinalPage){//加入the next page view
                ThisItem itemNext = new ThisItem(ITEM_PROCESS_NEXT);
                itemList.add(itemNext);
            }else{
                ThisItem itemNext = new ThisItem(ITEM_DIVSION , pixelTransfer.getPixel(60));
                itemList.add(itemNext);
            }

            // The count is the rows actually added (reviews and the dismiss flag) plus the trailing loader or divider row. For
            // example, a page of 3 new reviews appended to a 10-row list notifies 4 rows starting
            // at position 10.
            notifyItemRangeInserted(size, counter + 1);
        } catch (Exception _e) {
            LogHandler.LogE("addData", _e);
        }
    }


    //框內連線失敗
    public void setNoConnectView(){
        // Replaces every row, loaders and flags included, with one connection-failure row sized to
        // listener.getBoxHeight(). With no loader left, nothing requests a page until onInit runs
        // again.
        itemList.clear();
        ThisItem no_connect = new ThisItem();
        no_connect.setItemType(ITEM_NO_CONNECT);
        no_connect.setvHeight(listener.getBoxHeight());
        itemList.add(no_connect);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts every row, including flag, loader and divider rows, not only reviews.
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row's stored type, which changes in place for review rows when editing starts or
        // ends.
        return itemList.get(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates the layout that matches the type. The two zoom flag types and the fallback
        // share item_division. Both loader types share item_progress_dot but get different
        // holders, so they trigger different page requests.
        switch (viewType) {
            case ITEM_REVIEW_BASIC:
                return new BasicReviewViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_review_comment_basic, parent, false));

            case ITEM_REVIEW_EDITABLE:
                return new EditableReviewViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_review_comment_editable, parent, false));

            case ITEM_REVIEW_EDITING:
                return new EditingReviewViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_review_comment_editing, parent, false));

            case ITEM_NO_RESUT:
                return new NoResultViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_review_comment_non, parent, false));

            case ITEM_NO_CONNECT:
                return new NoConnectionViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_connect_fail, parent, false));

            case ITEM_PROCESS:
                return new ProgressDotViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_progress_dot, parent, false));

            case ITEM_PROCESS_NEXT:
                return new ProgressDotNextViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_progress_dot, parent, false));

            case ITEM_EMPTY_ONE_BTN:
                return new EmptyOneButtonViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_list_empty_one_btn, parent, false));

            case ITEM_ZOOM_TOP_SHOW:
                return new ZoomShowFlagViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_division, parent, false));

            case ITEM_ZOOM_TOP_DISMISS:
                return new ZoomDismissFlagViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_division, parent, false));

            case ITEM_VIP_LIMIT_HINT:
                return new VipHintViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_common_hint_you_are_vip, parent, false));

            case ITEM_HINT_FLAG:
                return new VipHintCallViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_review_comment_empty, parent, false));

        }

        return new DivsionViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_division, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // Casts the holder to the class onCreateViewHolder made for the same type. The switch
            // reads the type from itemList, not from the holder, and any cast or bind exception is
            // logged.
            switch (itemList.get(position).getItemType()) {

                case ITEM_REVIEW_BASIC:
                    ((BasicReviewViewHolder)holder).bindView(position);
                    break;

                case ITEM_REVIEW_EDITABLE:
                    ((EditableReviewViewHolder)holder).bindView(position);
                    break;

                case ITEM_REVIEW_EDITING:
                    ((EditingReviewViewHolder)holder).bindView(position);
                    break;

                case ITEM_NO_RESUT:
                    ((NoResultViewHolder)holder).bindView(position);
                    break;

                case ITEM_NO_CONNECT:
                    ((NoConnectionViewHolder)holder).bindView(position);
                    break;

                case ITEM_PROCESS:
                    ((ProgressDotViewHolder)holder).bindView(position);
                    break;

                case ITEM_PROCESS_NEXT:
                    ((ProgressDotNextViewHolder)holder).bindView(position);
                    break;

                case ITEM_EMPTY_ONE_BTN:
                    ((EmptyOneButtonViewHolder)holder).bindView(position);
                    break;

                case ITEM_ZOOM_TOP_SHOW:
                    ((ZoomShowFlagViewHolder)holder).bindView(position);
                    break;

                case ITEM_ZOOM_TOP_DISMISS:
                    ((ZoomDismissFlagViewHolder)holder).bindView(position);
                    break;

                case ITEM_VIP_LIMIT_HINT:
                    ((VipHintViewHolder)holder).bindView(position);
                    break;

                case ITEM_HINT_FLAG:
                    ((VipHintCallViewHolder)holder).bindView(position);
                    break;

                case ITEM_DIVSION:
                    ((DivsionViewHolder)holder).bindView(position);
                    break;
            }
        } catch (Exception _e) {
            LogHandler.LogE("onBindViewHolder", _e);
        }
    }

    /**
     * One adapter row. itemType picks the holder, and memberReviewsItem is set only for review
     * rows. The padding fields are in dp and converted with pixelTransfer at bind time; all of
     * them default to 0.
     */
    public class ThisItem {
        int itemType ;
        MemberReviewsItem memberReviewsItem;
        int textCacheRes = 0;

        public int getTextCacheRes() {
            return textCacheRes;
        }

        public void setTextCacheRes(int textCacheRes) {
            this.textCacheRes = textCacheRes;
        }

        /**
         * vHeight means different things per type. It is dp for the ZOOM_TOP_SHOW row, pixels for
         * the divider row, and a value passed unconverted to setMinimumHeight for the
         * no-connection row.
         */
        float pTop = 0 , pBottom = 0 ,pLeft = 0 ,pRight = 0 , vHeight = 0;

        boolean isAnimete = false;

        public boolean isAnimete() {
            return isAnimete;
        }

        public void setAnimete(boolean animete) {
            isAnimete = animete;
        }

        public ThisItem() {
        }

        public ThisItem(int _itemType) {
            itemType = _itemType;
        }
        /**
         * Used for the divider row, where _vHeight is already in pixels.
         */
        public ThisItem(int _itemType, float _vHeight) {
            itemType = _itemType;
            vHeight = _vHeight;
        }

        public ThisItem(int _itemType, float _pTop, float _pBottom, float _pLeft, float _pRight) {
            itemType = _itemType;
            pTop = _pTop;
            pBottom = _pBottom;
            pLeft= _pLeft;
            pRight = _pRight;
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

        public MemberReviewsItem getMemberReviewsItem() {
            return memberReviewsItem;
        }

        public void setMemberReviewsItem(MemberReviewsItem memberReviewsItem) {
            this.memberReviewsItem = memberReviewsItem;
        }
    }

    /**
     * Binds the data shared by every review layout and holds the pin and unpin requests.
     * EditableReviewViewHolder and EditingReviewViewHolder extend it, so their layouts need every
     * view id looked up here. It acts as its own DialogTwoButton listener for the unpin
     * confirmation.
     */
    public class BasicReviewViewHolder extends RecyclerView.ViewHolder implements DialogTwoButton.DialogListener{
        CirclePhoto ivPhoto;//左上
        MembershipStatusIconView vipStatus;
        TextView tvName;//(左上) 暱稱
        TextView tvAliasID;//(左上)網友自己設定的ID
        TextView tvTimeStamp;//右上
        TextView tvComment;//主中

        TextView tvReply;//(回覆)
        TextView tvMeetup;//主中(評論所屬約會)

        TextView tvMoreReview;//主下

        ConstraintLayout vReply;
        /**
         * Adapter position captured at bind. Click lambdas and getMemberReviewsItem read itemList
         * at this index when they run, not when they were bound.
         */
        int mPosition;
        View view;

        Pattern linkPattern = Pattern.compile("eatgether://\\S*");

        BasicReviewViewHolder(View view) {
            super(view);
            this.view = view;

            ivPhoto = (CirclePhoto) view.findViewById(R.id.ivPhoto);
            vipStatus = (MembershipStatusIconView) view.findViewById(R.id.vipStatus);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvAliasID = (TextView) view.findViewById(R.id.tvAliasID);
            tvTimeStamp = (TextView) view.findViewById(R.id.tvTimeStamp);
            tvComment = (TextView) view.findViewById(R.id.tvComment);

            tvReply = (TextView) view.findViewById(R.id.tvReply);
            tvMeetup = (TextView) view.findViewById(R.id.tvMeetup);
            tvMoreReview = (TextView) view.findViewById(R.id.tvMoreReview);
            vReply = (ConstraintLayout) view.findViewById(R.id.vReply);
        }

        /**
         * Fills one review row. Because holders are recycled between rows, most views get set or
         * reset on every path: the placeholder photo, null click listeners, and GONE reply and
         * meetup views. Any throwable is logged and leaves the rest of the row as it was.
         */
        void bindView(int _position){
            mPosition = _position;

            try {
                // The gray icon goes in first so a row whose member has an empty cover doesn't
                // keep the previous row's photo. Glide runs only for a non-empty cover and loads
                // it as a 60 dp square bitmap with a cross-fade.
                ivPhoto.setImageResource(R.drawable.icon_user_gray);
                if(getMemberReviewsItem().getMember() != null){
                    if(!getMemberReviewsItem().getMember().getCover().isEmpty()){
                        Glide.with(view).asBitmap()
                                .placeholder(R.drawable.icon_user_gray)
                                .transition(BitmapTransitionOptions.withCrossFade())
                                .override(PixelTransfer.getInstance(view.getContext()).getPixel(60),
                                        PixelTransfer.getInstance(view.getContext()).getPixel(60))
                                .load(getMemberReviewsItem().getMember().getCover())
                                .into(ivPhoto);
                    }

                    // The VIP border and the status icon both come from the same display-identity
                    // string. Only MemberDisplayStatus.Vip turns the border on.
                    ivPhoto.setVip(MemberDisplayStatus.Vip ==
                            StringFormatHandler.StringToMemberDisplayStatus(
                                    getMemberReviewsItem().getMember().getDisplayIdentity()
                            ));//vip邊框
                    vipStatus.setVipStstus(StringFormatHandler.StringToMemberDisplayStatus(
                            getMemberReviewsItem().getMember().getDisplayIdentity()
                    ));//vip狀態圖示

                    tvName.setText(getMemberReviewsItem().getMember().getNickName());
                    tvAliasID.setText("@" + getMemberReviewsItem().getMember().getAliasID());

                    ivPhoto.setOnClickListener(v -> {
                        try {
                            listener.getBaseInterface().onOpenUserProfile(getMemberReviewsItem().getMember().getMemberId());
                        } catch (Exception ignored) {
                        }
                    });
                }else {
                    ivPhoto.setOnClickListener(null);
                }

                // The review's creation time goes through DateHandler.GMTSecToLocalSec before
                // being compared with stampCache. So every row in one load is aged against the
                // same moment.
                tvTimeStamp.setText(DateHandler.timePast(
                        view.getContext(),
                        stampCache,
                        DateHandler.GMTSecToLocalSec(getMemberReviewsItem().getCreatedAt().getTime())));

                try {
                    // Clamps the comment and reply to three lines with a trailing ellipsis when
                    // the host asks. A missing listener only skips this step.
                    if(listener.hasLineLimit()){
                        tvComment.setMaxLines(3);
                        tvComment.setEllipsize(TextUtils.TruncateAt.END);

                        tvReply.setMaxLines(3);
                        tvReply.setEllipsize(TextUtils.TruncateAt.END);
                    }
                } catch (Exception ignored) {
                }

                // The comment is trimmed and passed through onContentMarkDown, then given
                // CustomLinkMovementMethod. Taps on the spans Linkify adds, both web URLs and the
                // app scheme, are then handled through the base interface.
                tvComment.setText(StringFormatHandler.onContentMarkDown(getMemberReviewsItem().getComments().trim()));
                tvComment.setMovementMethod(new CustomLinkMovementMethod(listener.getBaseInterface()));
                Linkify.addLinks(tvComment, Linkify.WEB_URLS);
                Linkify.addLinks(tvComment, linkPattern, "eatgether");

                // The reply block shows only for a non-null reply with non-empty text. A reply
                // that exists but is empty hides it, the same as a missing one.
                if(getMemberReviewsItem().getReply() != null && !getMemberReviewsItem().getReply().getComments().isEmpty()){
                    tvReply.setText(StringFormatHandler.onContentMarkDown(getMemberReviewsItem().getReply().getComments().trim()));
                    tvReply.setMovementMethod(new CustomLinkMovementMethod(listener.getBaseInterface()));
                    Linkify.addLinks(tvReply , Linkify.WEB_URLS);
                    Linkify.addLinks(tvReply , linkPattern , "eatgether");

                    tvReply.setVisibility(View.VISIBLE);
                    vReply.setVisibility(View.VISIBLE);

                }else {
                    vReply.setVisibility(View.GONE);
                }

                // Without a meetup, the title row is hidden and its click cleared. Otherwise,
                // tapping it opens that meetup by id.
                if(getMemberReviewsItem().getMeetup() == null){
                    tvMeetup.setVisibility(View.GONE);
                    tvMeetup.setOnClickListener(null);
                }else{
                    tvMeetup.setOnClickListener(v -> {
                        try {
                            listener.getBaseInterface().onOpenMeetup(getMemberReviewsItem().getMeetup().getMeetupId());
                        } catch (Exception ignored) {
                        }
                    });

                    tvMeetup.setText(getMemberReviewsItem().getMeetup().getTitle());
                    tvMeetup.setVisibility(View.VISIBLE);
                }

                onSetTvMoreReview();
            } catch (Throwable _e) {
                LogHandler.LogE("BasicReviewViewHolder" , _e);
            }
        }

        protected MemberReviewsItem getMemberReviewsItem(){
            // Looks the model up on every call instead of caching it. After itemList changes, it
            // returns whatever review now sits at mPosition, and null for a non-review row.
            return itemList.get(mPosition).getMemberReviewsItem();
        }

        //下方更多評論
        protected void onSetTvMoreReview(){
            // The more-reviews link appears only when this member has more than one review and the
            // host enables the entry. Its text is the string resource formatted with the review
            // count. Tapping it opens that member's reviews by id and nickname.
            try {
                if(getMemberReviewsItem().getReviewAmount() > 1 && listener.isShowMoreEnterence()){
                    tvMoreReview.setText(view.getContext().getResources().getString(R.string.txt_hint_check_review_2 , getMemberReviewsItem().getReviewAmount()));
                    tvMoreReview.setVisibility(View.VISIBLE);
                    tvMoreReview.setOnClickListener(v -> {
                        try {
                            listener.onShowSpecificMemberReview(getMemberReviewsItem().getMember().getMemberId() , getMemberReviewsItem().getMember().getNickName());
                        } catch (Exception ignored) {
                        }
                    });
                }else{
                    tvMoreReview.setOnClickListener(null);
                    tvMoreReview.setVisibility(View.GONE);
                }
            } catch (Exception ignored) {
            }
        }
        protected ThisItem getThisItem(){
            return itemList.get(mPosition);
        }

        protected void onCallUnpin(){
            // Routes a pushpin tap. A pinned review first asks for confirmation, with
            // listener.getScreenShot() passed to the dialog's show, and only the OK button unpins.
            // An unpinned review is pinned at once, with no dialog.
            try {
                if(getMemberReviewsItem().getPin()) {
                    DialogTwoButton dialogTwoButton = new DialogTwoButton(view.getContext());
                    dialogTwoButton.setListener(this);
                    dialogTwoButton.setCancelable(true);
                    dialogTwoButton.initDialog(view.getContext() ,
                            R.drawable.alert ,
                            view.getContext().getResources().getString(R.string.txt_review_remove_pin_1),
                            view.getContext().getResources().getString(R.string.txt_review_remove_pin_2),
                            view.getContext().getResources().getString(R.string.txt_confirm),
                            view.getContext().getResources().getString(R.string.txt_cancel));
                    dialogTwoButton.show(listener.getScreenShot());
                }else{
                    onPinThis();
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onOkDialogButton() {
            onUnPinThis();
        }

        @Override
        public void onCancelDialogButton() {

        }
        /**
         * Builds the body {"memberID", "meetupID"} lazily inside Single.create. The ids are
         * therefore read from the row at mPosition when the chain subscribes on the io scheduler,
         * not when this method is called. A review with no meetup throws there, and Single.create
         * turns that into an error signal.
         */
        private Single<JsonObject> onGetPinParmas(){

            LogHandler.LogE("onGetPinParmas", "call");

            return Single.create(emitter -> {
                LogHandler.LogE("onGetPinParmas", "memberID : " + getMemberReviewsItem().getMember().getMemberId());
                LogHandler.LogE("onGetPinParmas", "meetupID : " + getMemberReviewsItem().getMeetup().getMeetupId());

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("memberID", getMemberReviewsItem().getMember().getMemberId());
                jsonObject.addProperty("meetupID", getMemberReviewsItem().getMeetup().getMeetupId());

                emitter.onSuccess(jsonObject);
            });
        }
        protected void onPinThis(){
            // Sends the pin request and handles the result on the main thread. The HTTP status and
            // the body's own code are checked separately: a non-200 status clears
            // compositeDisposable, and the body code then decides the outcome.
            compositeDisposable.add(onGetPinParmas()
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> {
                        try {
                            LogHandler.LogE("onRefresh", "doOnDispose");
                        } catch (Exception ignored) {
                        }

                    })
                    .doOnError(throwable -> {
                        LogHandler.LogE("throwable", throwable);

                        try {
                            compositeDisposable.clear();
                        } catch (Exception ignored) {
                        }
                    })
                    .concatMap(object -> {
                        // Maps the built body to the pin call, with the "android" tag and a bearer
                        // token read from PrefConstant.
                        return MemberController.getHandler("https://api.meetup-service.example/v4.1/")
                                .postPinReviewsRx3(
                                        "android",
                                        "Bearer " + PrefConstant.getToken(view.getContext()),
                                        (JsonObject)object
                                );
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception ignored) {
                        }

                        // Clearing here disposes every request the shared composite holds,
                        // including another row's pin or reply chain that is still running.
                        if(response.code() != 200){
                            compositeDisposable.clear();
                        }

                        // A missing body ends handling, with no dialog and no refresh.
                        if(response.body() == null){
                            return;
                        }

                        // Body codes: 2202 shows the pin-full dialog, and 1504 asks the host for
                        // the VIP upgrade prompt with the pin icon. 200 and 202 fall through to
                        // the success dialog and a host refresh. Any other code returns silently.
                        switch (response.body().getCode()){
                            case 2202:
                                ReviewPinFullDialog reviewPinFullDialog = new ReviewPinFullDialog(view.getContext());
                                reviewPinFullDialog.initDialog(view.getContext());
                                reviewPinFullDialog.show();
                                return;

                            case 1504:
                                listener.onShowVipOnlyHint(R.drawable.icon_pin_colorful,
                                        R.string.txt_purchase_upgrade_membership_41_1,
                                        R.string.txt_purchase_upgrade_membership_41_2
                                );
                                return;

                            case 200:
                            case 202:
                                break;

                            default:
                                //失敗
                                return;
                        }

                        // Success refreshes through the host rather than updating this row, so the
                        // pinned icon comes from reloaded data.
                        ReviewPinSuccessDialog reviewSuccessDialog = new ReviewPinSuccessDialog(view.getContext());
                        reviewSuccessDialog.initDialog(view.getContext());
                        reviewSuccessDialog.show();
                        listener.onRefresh();
                    }, throwable -> LogHandler.LogE("throwable", throwable))
            );

        }

        protected void onUnPinThis(){
            // Same request shape as onPinThis, sent to the delete call. Only body codes 200 and
            // 202 lead to a host refresh, and no success dialog is shown.
            compositeDisposable.add(onGetPinParmas()
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> {
                        try {
                            LogHandler.LogE("onRefresh", "doOnDispose");
                        } catch (Exception ignored) {
                        }

                    })
                    .doOnError(throwable -> {
                        LogHandler.LogE("throwable", throwable);

                        try {
                            compositeDisposable.clear();
                        } catch (Exception ignored) {
                        }
                    })
                    .concatMap(object -> {
                        return MemberController.getHandler("https://api.meetup-service.example/v4.1/")
                                .deletePinReviewsRx3(
                                        "android",
                                        "Bearer " + PrefConstant.getToken(view.getContext()),
                                        (JsonObject)object
                                );
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception ignored) {
                        }

                        if(response.code() != 200){
                            compositeDisposable.clear();
                        }

                        switch (response.body().getCode()){
                            case 200:
                            case 202:
                                break;

                            default:
                                //失敗
                                return;
                        }

                        listener.onRefresh();
                    })
            );

        }
    }

    //與宣告可編輯的用戶是同一人
    public class EditableReviewViewHolder extends BasicReviewViewHolder{
        /**
         * Views the owner's layout adds on top of the base ones: the pin toggle, the reply/edit
         * button and the reply label.
         */
        ImageView ivPushpin;
        TextView tvEdit;//下方
        TextView tvReplyLabel;

        public EditableReviewViewHolder(View view) {
            super(view);
            ivPushpin = (ImageView) view.findViewById(R.id.ivPushpin);
            tvEdit = (TextView) view.findViewById(R.id.tvEdit);
            tvReplyLabel = (TextView) view.findViewById(R.id.tvReplyLabel);
        }

        /**
         * Runs the base bind first, then overrides the reply area. For the owner the reply
         * container is always visible and holds at least the button.
         */
        @Override
        void bindView(int _position) {
            super.bindView(_position);

            ivPushpin.setVisibility(View.VISIBLE);
            // The pushpin icon reflects the current pin flag. A tap goes through onCallUnpin,
            // which confirms before unpinning.
            ivPushpin.setImageResource(
                    getMemberReviewsItem().getPin() ? R.drawable.icon_pushpin_nugget : R.drawable.icon_pushpin);
            ivPushpin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCallUnpin();
                }
            });

            // With a reply, the label and reply text show and the button reads edit. Without one,
            // only the button shows, and it reads reply.
            if(getMemberReviewsItem().getReply() != null && !getMemberReviewsItem().getReply().getComments().isEmpty()){
                vReply.setVisibility(View.VISIBLE);
                tvReplyLabel.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.VISIBLE);
                tvEdit.setText(R.string.txt_edit);//"修改"
                tvReply.setText(StringFormatHandler.onContentMarkDown(getMemberReviewsItem().getReply().getComments()));
                tvReply.setMovementMethod(new CustomLinkMovementMethod(listener.getBaseInterface()));
                Linkify.addLinks(tvReply , Linkify.WEB_URLS);
                Linkify.addLinks(tvReply , linkPattern , "eatgether");
                tvReply.setVisibility(getMemberReviewsItem().getReply().getComments().isEmpty() ? View.GONE : View.VISIBLE);
            }else {
                vReply.setVisibility(View.VISIBLE);
                tvReplyLabel.setVisibility(View.GONE);
                tvEdit.setVisibility(View.VISIBLE);
                tvEdit.setText(R.string.txt_reply);//"回覆"
                tvReply.setVisibility(View.GONE);
            }

            // Starting an edit changes only this row's type and notifies it. RecyclerView then
            // sees a new view type and binds an EditingReviewViewHolder from
            // item_review_comment_editing at the same position.
            tvEdit.setOnClickListener(v -> {
                try {
                    getThisItem().setItemType(ITEM_REVIEW_EDITING);
                    notifyItemChanged(mPosition);
                } catch (Exception ignored) {
                }
            });
        }
    }
    /**
     * Reply editor for the owner. Cancel and a successful request both switch the row back to
     * ITEM_REVIEW_EDITABLE. Confirm picks post, update or delete based on the existing reply and
     * the typed text.
     */
    public class EditingReviewViewHolder extends BasicReviewViewHolder{

        ImageView ivPushpin;//右上
        TextView tvCancel;
        TextView tvConfirm;

        EditText etReply;

        public EditingReviewViewHolder(View view) {
            super(view);

            ivPushpin = (ImageView) view.findViewById(R.id.ivPushpin);
            tvCancel = (TextView) view.findViewById(R.id.tvCancel);
            tvConfirm = (TextView) view.findViewById(R.id.tvConfirm);
            etReply = (EditText) view.findViewById(R.id.etReply);
            tvReply.setVisibility(View.GONE);

        }

        @Override
        void bindView(int _position) {
            super.bindView(_position);

            ivPushpin.setVisibility(View.VISIBLE);
            ivPushpin.setImageResource(
                    getMemberReviewsItem().getPin() ? R.drawable.icon_pushpin_nugget : R.drawable.icon_pushpin);
            ivPushpin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCallUnpin();
                }
            });
            // Cancel drops the typed text; the row rebinds as editable from the unchanged model.
            tvCancel.setOnClickListener(v -> {
                getThisItem().setItemType(ITEM_REVIEW_EDITABLE);
                notifyItemChanged(mPosition);
            });

            // If the base interface finds a banned word, nothing happens at all and no dialog
            // opens. Otherwise a loading dialog opens before the request, and the request methods
            // dismiss it in their success and error handlers.
            tvConfirm.setOnClickListener(v -> {
                try {
                    if(!listener.getBaseInterface().hasBanWord(etReply.getText().toString())){
                        listener.getBaseInterface().showLoadingDialog();
                        LogHandler.LogE("etReply", "getText : " + etReply.getText().toString());
                        // No reply yet means the typed text is posted, even when empty. An
                        // existing reply with empty text is deleted. An existing reply with text
                        // is patched.
                        if (getMemberReviewsItem().getReply() == null) {
                            //原本無回復 --> 新回復
                            onPostReply();
                        }else if(etReply.getText().toString().isEmpty()){
                            //原本有回復 --> 移除
                            onDeleteReply();
                        }else{
                            //原本有回復 --> 修改
                            onUpdateReply();
                        }
                    }
                } catch (Exception ignored) {
                }
            });

            //已存在回復
            vReply.setVisibility(View.VISIBLE);
            tvReply.setVisibility(View.GONE);
            // The edit box is cleared first because holders are recycled, then prefilled with the
            // current reply when it has text.
            etReply.setText("");
            if(getMemberReviewsItem().getReply() != null){
                if(!getMemberReviewsItem().getReply().getComments().isEmpty()){
                    etReply.setText(getMemberReviewsItem().getReply().getComments());
                }
            }

        }

        /**
         * Body {"comments": text}, with the text read from etReply when the chain subscribes on
         * the io scheduler.
         */
        private Single<JsonObject> onGetParmas(){

            LogHandler.LogE("onGetParmas", "call");

            return Single.create(emitter -> {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("comments", etReply.getText().toString());

                emitter.onSuccess(jsonObject);
            });
        }

        /**
         * Writes the result into the local model, so the following rebind shows it without a
         * reload. It stores the current etReply text and the current time on the reply.
         */
        private Single<Boolean> onUpdateUI(String _text){

            LogHandler.LogE("onGetParmas", "call");

            return Single.create(emitter -> {

                if(getMemberReviewsItem() == null){
                    return;
                }

                // Reply is an inner class, so creating one needs an outer MemberReviewsItem
                // instance; a throwaway one supplies it, and the new Reply is attached to this
                // row's model.
                if(getMemberReviewsItem().getReply() == null){
                    MemberReviewsItem memberReviewsItem = new MemberReviewsItem();
                    getMemberReviewsItem().setReply(memberReviewsItem.new Reply());
                }

                getMemberReviewsItem().getReply().setComments(etReply.getText().toString());
                getMemberReviewsItem().getReply().setCreatedAt(new Date());

                emitter.onSuccess(true);
            });
        }

        /**
         * Ends editing: switches the row back to editable, rebinds it and dismisses the loading
         * dialog. It is reached on the main thread through observeOn.
         */
        private void onReplySuccess(){
            getThisItem().setItemType(ITEM_REVIEW_EDITABLE);
            notifyItemChanged(mPosition);
            listener.getBaseInterface().dismissLoadingDialog();
        }

        /**
         * Posts a new reply for this review's meetup and member ids. The status is compared with
         * 202 only to decide whether to clear the shared composite. The chain then returns
         * onUpdateUI, whose success leads to onReplySuccess on the main thread.
         */
        private void onPostReply(){
            compositeDisposable.add(
                    onGetParmas()
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .doOnDispose(() -> {
                                try {
                                    LogHandler.LogE("onRefresh", "doOnDispose");
                                    listener.getBaseInterface().dismissLoadingDialog();
                                } catch (Exception ignored) {
                                }

                            })
                            .doOnError(throwable -> {
                                LogHandler.LogE("throwable", throwable);

                                try {
                                    compositeDisposable.clear();
                                } catch (Exception ignored) {
                                }
                            })
                            .concatMap(object -> {
                                // The meetup and member ids are read from the row when this
                                // mapping runs, after the body has been built.
                                return MemberController.getHandler("https://api.meetup-service.example/v4.0/")
                                        .postReviewReplyRx3(
                                                "android",
                                                "Bearer " + PrefConstant.getToken(view.getContext()),
                                                getMemberReviewsItem().getMeetup().getMeetupId(),
                                                getMemberReviewsItem().getMember().getMemberId(),
                                                (JsonObject)object
                                        );
                            })
                            .concatMap(response -> {
                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception ignored) {
                                }

                                // Reply requests treat 202 as the expected status, while the pin
                                // requests compare against 200.
                                if(response.code() != 202){
                                    compositeDisposable.clear();
                                }

                                return onUpdateUI(
                                        etReply.getText().toString()
                                );
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aBoolean -> {
                                onReplySuccess();

                            }, throwable -> {
                                try {
                                    listener.getBaseInterface().dismissLoadingDialog();
                                } catch (Exception ignored) {
                                }
                            })
            );
        }

        /**
         * Same flow as onPostReply, sent to the patch call. Used when a reply already exists and
         * the box holds text.
         */
        private void onUpdateReply(){
            compositeDisposable.add(
                    onGetParmas()
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .doOnDispose(() -> {
                                try {
                                    LogHandler.LogE("onRefresh", "doOnDispose");
                                    listener.getBaseInterface().dismissLoadingDialog();
                                } catch (Exception ignored) {
                                }

                            })
                            .doOnError(throwable -> {
                                LogHandler.LogE("throwable", throwable);

                                try {
                                    compositeDisposable.clear();
                                } catch (Exception ignored) {
                                }
                            })
                            .concatMap(object -> {
                                return MemberController.getHandler("https://api.meetup-service.example/v4.0/")
                                        .patchReviewReplyRx3(
                                                "android",
                                                "Bearer " + PrefConstant.getToken(view.getContext()),
                                                getMemberReviewsItem().getMeetup().getMeetupId(),
                                                getMemberReviewsItem().getMember().getMemberId(),
                                                (JsonObject)object
                                        );
                            })
                            .concatMap(response -> {
                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception ignored) {
                                }

                                if(response.code() != 202){
                                    compositeDisposable.clear();
                                }

                                return onUpdateUI(
                                        etReply.getText().toString()
                                );
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aBoolean -> {
                                onReplySuccess();

                            }, throwable -> {
                                try {
                                    listener.getBaseInterface().dismissLoadingDialog();
                                } catch (Exception ignored) {
                                }
                            })
            );
        }

        /**
         * Deletion sends no body, so the network Single starts the chain directly. After the 202
         * check, onUpdateUI stores the etReply text, which was empty when this branch was chosen.
         */
        private void onDeleteReply(){
            compositeDisposable.add(
                    MemberController.getHandler("https://api.meetup-service.example/v4.0/")
                            .deleteReviewReplyRx3(
                                    "android",
                                    "Bearer " + PrefConstant.getToken(view.getContext()),
                                    getMemberReviewsItem().getMeetup().getMeetupId(),
                                    getMemberReviewsItem().getMember().getMemberId()
                            )
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .doOnDispose(() -> {
                                try {
                                    LogHandler.LogE("onRefresh", "doOnDispose");
                                    listener.getBaseInterface().dismissLoadingDialog();
                                } catch (Exception ignored) {
                                }

                            })
                            .doOnError(throwable -> {
                                LogHandler.LogE("throwable", throwable);

                                try {
                                    compositeDisposable.clear();
                                } catch (Exception ignored) {
                                }
                            })
                            .concatMap(response -> {
                                try {
                                    LogHandler.LogE("raw", response.raw().toString());
                                } catch (Exception ignored) {
                                }

                                if(response.code() != 202){
                                    compositeDisposable.clear();
                                }

                                return onUpdateUI("");
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aBoolean -> {
                                onReplySuccess();

                            }, throwable -> {
                                try {
                                    listener.getBaseInterface().dismissLoadingDialog();
                                } catch (Exception ignored) {
                                }
                            })
            );
        }

    }

    //沒有結果
    public class NoResultViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        View view;

        public NoResultViewHolder(View view) {
            super(view);
            this.view = view;
        }

        /**
         * Only records the position; item_review_comment_non is shown as inflated.
         */
        public void bindView(int position){
            mPosition = position;
        }
    }

    //空背景,按鈕
    public class EmptyOneButtonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        int mPosition;
        View view;

        TextView tvMain;
        TextView tvSub;
        Button btn_yellow;
        EmptyOneButtonViewHolder(View view) {
            super(view);
            this.view = view;
            tvMain = (TextView) view.findViewById(R.id.tvMain);
            tvSub = (TextView) view.findViewById(R.id.tvSub);
            btn_yellow = (Button) view.findViewById(R.id.btn_yellow);
        }

        /**
         * Applies the row's dp padding, then sets the no-content texts and makes this holder the
         * button's click handler.
         */
        void bindView(int _position){
            mPosition = _position;
            ThisItem tI = itemList.get(_position);
            view.setPadding(
                    (int)pixelTransfer.getPixel(tI.getpLeft()),
                    (int)pixelTransfer.getPixel(tI.getpTop()),
                    (int)pixelTransfer.getPixel(tI.getpRight()),
                    (int)pixelTransfer.getPixel(tI.getpBottom()));

            //找不到評論
                tvMain.setText(R.string.txt_empty_hint_no_content);
                tvSub.setText(R.string.txt_empty_hint_invite_friend_join);
                btn_yellow.setText(R.string.txt_empty_hint_invite_friend);
                //設定onClick
                btn_yellow.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    //連線失敗
    public class NoConnectionViewHolder extends RecyclerView.ViewHolder {
        View view;

        ImageView ivIcon;//上方
        TextView tvTitle;//中間
        TextView tvSubTitle;//底部
        Button btnConfirm;//最底部

        public NoConnectionViewHolder(View view) {
            super(view);
            this.view = view;
            ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvSubTitle = (TextView) view.findViewById(R.id.tvSubTitle);
            btnConfirm = (Button) view.findViewById(R.id.btnConfirm);
        }

        /**
         * Rows from setNoConnectView set no padding, so it stays 0. The minimum height is vHeight
         * without conversion, and the icon and texts are the server-busy set.
         */
        public void bindView(final int position){

            ThisItem tI = itemList.get(position);
            view.setPadding(
                    (int)pixelTransfer.getPixel(tI.getpLeft()),
                    (int)pixelTransfer.getPixel(tI.getpTop()),
                    (int)pixelTransfer.getPixel(tI.getpRight()),
                    (int)pixelTransfer.getPixel(tI.getpBottom()));

            view.setMinimumHeight((int)tI.getvHeight());

            ivIcon.setImageResource(R.drawable.icon_fail_server_busy);
            tvTitle.setText(R.string.txt_server_to_busy_1);
            tvSubTitle.setText(R.string.txt_server_to_busy_2);

        }
    }

    //下拉讀取更多
    public class ProgressDotViewHolder extends baseProgressDotViewHolder {

        ProgressDotViewHolder(View view) {
            super(view);
        }

        /**
         * The leading loader placed by onInit asks for the first page each time it binds.
         */
        @Override
        void onCall() {
            if(listener != null){
                listener.onFirstPage();
            }
        }
    }

    /**
     * Loader row whose binding is the paging trigger. bindView applies padding and then calls
     * onCall, so every bind, a rebind of the same row included, sends another page request to the
     * listener.
     */
    public abstract class baseProgressDotViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        View view;

        baseProgressDotViewHolder(View view) {
            super(view);
            this.view = view;
        }

        void bindView(int _position){
            mPosition = _position;
            ThisItem tI = itemList.get(_position);
            view.setPadding(
                    (int)pixelTransfer.getPixel(tI.getpLeft()),
                    (int)pixelTransfer.getPixel(tI.getpTop()),
                    (int)pixelTransfer.getPixel(tI.getpRight()),
                    (int)pixelTransfer.getPixel(tI.getpBottom()));

            onCall();
        }

        abstract void onCall();
    }

    //上滑讀取更多
    public class ProgressDotNextViewHolder extends baseProgressDotViewHolder {

        ProgressDotNextViewHolder(View view) {
            super(view);
        }

        /**
         * The trailing loader appended after a non-final page asks for the next page each time it
         * binds.
         */
        @Override
        void onCall() {
            // Null-checked so a loader bound before setListener does nothing.
            if(listener != null){
                listener.onNextPage();
            }
        }
    }

    public class VipHintViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        int mPosition;
        View view;

        TextView tvHint;
        TextView tvSubHint;
        VipHintViewHolder(View view) {
            super(view);
            this.view = view;

            tvHint = (TextView) view.findViewById(R.id.tvHint);
            tvSubHint = (TextView) view.findViewById(R.id.tvSubHint);
        }

        /**
         * Both lines choose their VIP or non-VIP strings from PrefConstant.isVip at bind time.
         * Tapping anywhere on the row opens the subscription purchase through the base interface.
         */
        void bindView(int _position){
            mPosition = _position;
            ThisItem tI = itemList.get(_position);
            view.setPadding(
                    (int)pixelTransfer.getPixel(tI.getpLeft()),
                    (int)pixelTransfer.getPixel(tI.getpTop()),
                    (int)pixelTransfer.getPixel(tI.getpRight()),
                    (int)pixelTransfer.getPixel(tI.getpBottom()));

            tvHint.setText(PrefConstant.isVip(view.getContext()) ?
                    R.string.txt_hint_only_vip_readmore_3 : R.string.txt_hint_only_vip_readmore_1);
            tvSubHint.setText(PrefConstant.isVip(view.getContext()) ?
                    R.string.txt_hint_only_vip_readmore_4 : R.string.txt_hint_only_vip_readmore_2);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try {
                listener.getBaseInterface().onPurchaseSubscription();
            } catch (Exception ignored) {
            }
        }
    }

    public class VipHintCallViewHolder extends RecyclerView.ViewHolder{
        int mPosition;
        View view;

        VipHintCallViewHolder(View view) {
            super(view);

        }

        void bindView(int _position){
            mPosition = _position;
        }
    }
    public class DivsionViewHolder extends RecyclerView.ViewHolder {
        View view;

        public DivsionViewHolder(View view) {
            super(view);
            this.view = view;
        }

        /**
         * The height is vHeight in pixels; for the final-page divider that is getPixel(60) from
         * addReviewata. The padding stays 0 because that row sets none.
         */
        public void bindView(int position){
            ThisItem tI = itemList.get(position);
            view.setPadding(
                    (int)pixelTransfer.getPixel(tI.getpLeft()),
                    (int)pixelTransfer.getPixel(tI.getpTop()),
                    (int)pixelTransfer.getPixel(tI.getpRight()),
                    (int)pixelTransfer.getPixel(tI.getpBottom()));

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = (int)tI.getvHeight();
            view.setLayoutParams(layoutParams);
        }
    }

    public class ZoomShowFlagViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        View view;

        public ZoomShowFlagViewHolder(View view) {
            super(view);
            this.view = view;
        }

        /**
         * The height is vHeight converted from dp, which is the value given to onInit. Attaching
         * this row sends flagIn, as handled in onViewAttachedToWindow.
         */
        public void bindView(int position){
            mPosition = position;
            ThisItem tI = itemList.get(position);
            view.setPadding(
                    (int)pixelTransfer.getPixel(tI.getpLeft()),
                    (int)pixelTransfer.getPixel(tI.getpTop()),
                    (int)pixelTransfer.getPixel(tI.getpRight()),
                    (int)pixelTransfer.getPixel(tI.getpBottom()));

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = (int)pixelTransfer.getPixel(tI.getvHeight());
            view.setLayoutParams(layoutParams);
        }
    }

    public class ZoomDismissFlagViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        View view;

        public ZoomDismissFlagViewHolder(View view) {
            super(view);
            this.view = view;
        }

        /**
         * Keeps item_division's own height. This row matters only when it detaches, which sends
         * flagOut.
         */
        public void bindView(int position){
            mPosition = position;
            ThisItem tI = itemList.get(position);
        }
    }

    /**
     * Callbacks the host supplies. The adapter also calls flagIn, flagOut, setCanScroll and
     * getBoxHeight, which come from the extended interfaces.
     */
    public interface AdapterListener extends BaseAdapterInterface , FlagInAndOutInterface {

        /**
         * Called each time the leading PROCESS loader binds.
         */
        void onFirstPage();//往下拉，只有第一區有用
        /**
         * Called each time a trailing PROCESS_NEXT loader binds.
         */
        void onNextPage();//最後一筆推入後
        /**
         * Called after a pin or unpin succeeds, in place of updating the row locally.
         */
        void onRefresh();

        boolean isVipLimitWork();
        void onShowVipOnlyHint(int icon , int titleRes ,int textRes);

        View getView();
        BaseInterface getBaseInterface();
        /**
         * Bitmap handed to the unpin confirmation dialog's show.
         */
        Bitmap getScreenShot();

        /**
         * Chooses editable review rows in addReviewata and suppresses the VIP prompt when its row
         * attaches.
         */
        boolean isSelf();
        boolean isVipBannerShow();
        void onShowSpecificMemberReview(String memberID , String _nickName);
        /**
         * Gates the more-reviews link under each review.
         */
        boolean isShowMoreEnterence();
        /**
         * When true, the comment and reply are clamped to three lines.
         */
        boolean hasLineLimit();
    }
}
