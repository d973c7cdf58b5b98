/*
 * Feeds a RecyclerView with a list of meetup participants: a close button, a title, a sign-up
 * count, divider rows and one row per applicant, or a single full-height status row when loading
 * fails or nothing is found. Every row is a ThisItem in itemList whose itemType picks the
 * ViewHolder class in onCreateViewHolder and the bindView call in onBindViewHolder. Each bindView
 * reads its item back from itemList by position. The host must call setListener before any
 * list-building method, because those methods and several holders read context, box height and
 * dismissal through the listener. The usual order is onInitList, which shows placeholders and
 * locks scrolling, then addAppliedGuest with real data, or one of the two status views.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.target.Target;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;

import java.util.HashSet;

public class ParticipantsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks into the host view; this adapter uses it for the Context, the box height given to
     * status rows, turning scrolling on or off, and closing the host from the top close button.
     */
    public interface AdapterListener
    {
        Context getContext();
        float getBoxHeight();
        float getBoxWidth();
        void setCanScroll(boolean canScroll  );
        void onScrollToPosition(int position);
        void dismiss();
        float getUsingHeight();
        int getFirstPosition();
        int getLastPosition();
    }


    /**
     * Row type codes returned by getItemViewType; the two negative codes are full-box status rows
     * that replace the whole list.
     */
    static final int ITEM_NO_CONNECT = -2;          //回報連線狀態不佳
    static final int ITEM_NO_RESUT = -1;            // 回報查無資料
    final static int ITEM_DIVSION = 0;              // 分隔線
    final static int ITEM_SIGNUP_APPLIED = 1;      // 申請中的參加者
    final static int ITEM_SIGN_UP_NUMBER = 3;       // 共有幾人參加的提示
    final static int ITEM_TITLE = 4;                // 標題
    final static int ITEM_TOP_CLOSE = 5;            // 標題上關閉Button

    /**
     * Backing list for every row; position in this list is the adapter position, and the same
     * ThisItem instance may sit at several positions.
     */
    RangeRemoveSupport<ThisItem> itemList = new RangeRemoveSupport();
    /**
     * Member ids already added as applicant rows, used by addAppliedGuest to skip duplicates; only
     * onInitList replaces it with an empty set.
     */
    HashSet<String> idRecord = new HashSet<>();
    AdapterListener listener = null;
    PixelTransfer pixelTransfer;
    DisplayMetrics metrics;
    BaseInterface baseInterface = null;


    @Override
    public int getItemCount() {
        return itemList.size();
    }


    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getItemType();
    }


    /**
     * One row's data: its type, padding, height and a small per-type payload (the title row reads
     * cacheString, the count row reads cacheInt, applicant rows read user).
     */
    public class ThisItem
    {

        // ================================================================
        // Data
        int itemType;
        /**
         * Padding values are stored unconverted and passed through pixelTransfer.getPixel at bind
         * time, e.g. pLeft 20 becomes getPixel(20) pixels.
         */
        float pTop = 0;
        float pBottom = 0;
        float pLeft = 0;
        float pRight = 0;
        /**
         * Unlike the padding, vHeight is stored already in pixels; the list builders convert it
         * with getPixel when creating the item, and holders only cast it to int.
         */
        float vHeight = 0; // 改變View Height
        boolean isAnimete = false;
        int cacheInt = -1;
        String cacheString = "";
        boolean cacheBoolean = false;
        UserRow user = null;

        public ThisItem(){ }
        public ThisItem(int itemType){ this.itemType = itemType; }
        public ThisItem(int itemType, float pTop, float pBottom, float pLeft, float pRight)
        {
            this.itemType = itemType;
            this.pTop = pTop;
            this.pBottom = pBottom;
            this.pLeft = pLeft;
            this.pRight = pRight;
        }
        public int getItemType() {
            return itemType;
        }
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
        public float getpTop() {return pTop;}
        public void setpTop(float pTop) {
            this.pTop = pTop;
        }
        public float getpBottom()
        {
            return this.pBottom;
        }
        public void setpBottom(float pBottom) { this.pBottom = pBottom; }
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
        public UserRow getUser() { return user; }
        public void setUser(UserRow user) {this.user = user; }
        public int getCacheInt() { return cacheInt; }
        public void setCacheInt(int cacheInt) { this.cacheInt = cacheInt; }
        public boolean isCacheBoolean() { return cacheBoolean; }
        public void setCacheBoolean(boolean cacheBoolean) {this.cacheBoolean = cacheBoolean;}
        public float getvHeight() { return vHeight; }
        public void setvHeight(float vHeight) {this.vHeight = vHeight;}
        public boolean isAnimete() {return isAnimete;}
        public void setAnimete(boolean animete) {isAnimete = animete;}
        public String getCacheString() { return cacheString; }
        public void setCacheString(String cacheString) { this.cacheString = cacheString;}
    }




    /**
     * Builds its own pixel converter from the given context; itemList is replaced with a fresh
     * empty list here.
     */
    public ParticipantsAdapter(Context context)
    {
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList = new RangeRemoveSupport<ThisItem>();
    }


    public void setListener(AdapterListener listener)
    {
        this.listener = listener;
    }


    public void setBaseInterface(BaseInterface baseInterface) { this.baseInterface = baseInterface;}

    // 顯示載入中的佔位列表
    public void onInitList()
    {

        // 初始ID表
        idRecord = new HashSet<>();

        // 初始化
        itemList.clear();
        // The 20-unit divider separates content rows and the 10-unit one sits under the title;
        // both heights are converted to pixels now because bind uses vHeight as is.
        ThisItem divider = new ThisItem(ITEM_DIVSION);
        divider.setvHeight(pixelTransfer.getPixel(20));
        ThisItem divider2 = new ThisItem(ITEM_DIVSION);
        divider2.setvHeight(pixelTransfer.getPixel(10));
        itemList.add(new ThisItem(ITEM_TOP_CLOSE));
        // This divider keeps vHeight 0, so DivsionViewHolder sets its layout height to 0 pixels.
        itemList.add(new ThisItem(ITEM_DIVSION));
        ThisItem title = new ThisItem(ITEM_TITLE);
        title.setCacheString(listener.getContext().getResources().getString(R.string.txt_joined_list));
        title.setpLeft(20);
        title.setpRight(20);
        itemList.add(title);
        itemList.add(divider2);
        ThisItem signUpNumber = new ThisItem(ITEM_SIGN_UP_NUMBER);
        signUpNumber.setpLeft(20);
        signUpNumber.setpRight(20);
        // The count starts at 0 until addAppliedGuest supplies the real number.
        signUpNumber.setCacheInt(0);
        itemList.add(signUpNumber);
        itemList.add(divider);
        ThisItem fake = new ThisItem();
        fake.setUser(new UserRow());
        fake.setpLeft(20);
        fake.setpRight(20);
        itemList.add(divider);
        itemList.add(fake);
        itemList.add(divider);
        itemList.add(fake);
        itemList.add(divider);
        itemList.add(fake);
        itemList.add(divider);
        notifyDataSetChanged();

        if(listener != null)
            listener.setCanScroll(false);
    }


    /**
     * Clears the list and rebuilds the same header as onInitList, with the count row showing
     * number, which is taken as given and not derived from users. Each user is added with a
     * following divider unless its member id is already in idRecord. Since idRecord is not reset
     * here, a second call without onInitList skips every member added before, e.g. calling twice
     * with the same three users leaves only the header the second time. Any exception is logged
     * and leaves the list in whatever state it had reached.
     */
    public void addAppliedGuest(int number ,UserRow... users)
    {

        try
        {
            LogHandler.LogE("addAppliedGuest", "call");
            LogHandler.LogE("addAppliedGuest", "isUserRowNull : " + (users == null));

            ThisItem divider = new ThisItem(ITEM_DIVSION);
            divider.setvHeight(pixelTransfer.getPixel(20));
            ThisItem divider2 = new ThisItem(ITEM_DIVSION);
            divider2.setvHeight(pixelTransfer.getPixel(10));

            itemList.clear();
            itemList.add(new ThisItem(ITEM_TOP_CLOSE));
            itemList.add(new ThisItem(ITEM_DIVSION));
            ThisItem title = new ThisItem(ITEM_TITLE);
            title.setCacheString(listener.getContext().getResources().getString(R.string.txt_joined_list));
            title.setpLeft(20);
            title.setpRight(20);
            itemList.add(title);
            itemList.add(divider2);
            ThisItem signUpNumber = new ThisItem(ITEM_SIGN_UP_NUMBER);
            signUpNumber.setpLeft(20);
            signUpNumber.setpRight(20);
            signUpNumber.setCacheInt(number);
            itemList.add(signUpNumber);
            itemList.add(divider);
            // A null varargs array shows only the header; an empty one behaves the same way.
            if(users != null) {
                for (UserRow userRow : users) {
                    ThisItem appliedUserDate = new ThisItem();
                    appliedUserDate.setpLeft(20);
                    appliedUserDate.setpRight(20);
                    appliedUserDate.setItemType(ITEM_SIGNUP_APPLIED);
                    appliedUserDate.setUser(userRow);
                    // The duplicate check runs before adding, so of two rows sharing a member id
                    // only the first one in users is shown.
                    if (!idRecord.contains(userRow.getMemberId())) {
                        itemList.add(appliedUserDate);
                        itemList.add(divider);
                        idRecord.add(userRow.getMemberId());
                    }
                }
            }

            notifyDataSetChanged();
            // Scrolling is allowed again only after the real list has been posted.
            if(listener != null)
                listener.setCanScroll(true);
        }
        catch (Exception exception)
        {
            LogHandler.LogE("addData", exception);
        }

    }

    /**
     * Replaces every row with one connection-failure row whose minimum height is the listener's
     * box height, so the message fills the box. Scrolling and idRecord are left as they were.
     */
    public void setNoConnectView()
    {
        itemList.clear();
        ThisItem noConnect = new ThisItem();
        noConnect.setItemType(ITEM_NO_CONNECT);
        noConnect.setvHeight(listener.getBoxHeight());
        itemList.add(noConnect);
        notifyDataSetChanged();
    }

    /**
     * Same shape as setNoConnectView but with the no-result row type; both rows inflate the same
     * layout and differ only in the holder that fills in the icon and text.
     */
    public void setNoResultView()
    {
        itemList.clear();
        ThisItem noConnect = new ThisItem();
        noConnect.setItemType(ITEM_NO_RESUT);
        noConnect.setvHeight(listener.getBoxHeight());
        itemList.add(noConnect);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {

            case ITEM_SIGNUP_APPLIED:
                return new MeetupGuestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_row_with_wines, parent, false));
            case ITEM_DIVSION:
                return new DivsionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
            case ITEM_NO_CONNECT:
                return new NoConnectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connect_fail, parent, false));
            case ITEM_NO_RESUT:
                return new NoResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connect_fail, parent, false));
            case ITEM_SIGN_UP_NUMBER:
                return new SignNumberViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_list_sum_hint, parent, false));
            case ITEM_TITLE:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_title, parent, false));
            case ITEM_TOP_CLOSE:
                return new CloseTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_top_close, parent, false));
        }
        return new DivsionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        try {

            // The cast below relies on this type matching the one the holder was created for; a
            // mismatch throws and is logged by the catch.
            int itemType = itemList.get(position).getItemType();

            switch (itemType)
            {

                case ITEM_SIGNUP_APPLIED:
                    ((MeetupGuestViewHolder) holder).bindView(position);
                    break;
                case ITEM_DIVSION:
                    ((DivsionViewHolder) holder).bindView(position);
                    break;
                case ITEM_NO_CONNECT:
                    ((NoConnectionViewHolder) holder).bindView(position);
                    break;
                case ITEM_NO_RESUT:
                    ((NoResultViewHolder) holder).bindView(position);
                    break;
                case ITEM_SIGN_UP_NUMBER:
                    ((SignNumberViewHolder) holder).bindView(position);
                    break;
                case ITEM_TITLE:
                    ((TitleViewHolder) holder).bindView(position);
                    break;
                case ITEM_TOP_CLOSE:
                    ((CloseTopViewHolder) holder).bindView(position);
                    break;
                default:
                    ((DivsionViewHolder) holder).bindView(position);
                    break;
            }
        }
        catch (Exception e)
        {
            LogHandler.LogE("onBindViewHolder", e);
        }
    }

    /**
     * 【分隔線】
     */
    public class DivsionViewHolder extends RecyclerView.ViewHolder {
        View view;
        public DivsionViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }

        /**
         * Applies the item's padding and forces the view's height to vHeight pixels, so a
         * divider's thickness comes entirely from vHeight.
         */
        public void bindView(int position)
        {
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int)pixelTransfer.getPixel(thisItem.getpLeft()), (int)pixelTransfer.getPixel(thisItem.getpTop()), (int)pixelTransfer.getPixel(thisItem.getpRight()), (int)pixelTransfer.getPixel(thisItem.getpBottom()));
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (int)thisItem.getvHeight();
            view.setLayoutParams(params);
        }
    }


    public class NoConnectionViewHolder extends RecyclerView.ViewHolder {

        View view;
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvSubTitle;
        Button btnConfirm;

        public NoConnectionViewHolder(View itemView)
        {
            super(itemView);
            view = itemView;
            ivIcon = (ImageView)itemView.findViewById(R.id.ivIcon);
            tvTitle = (TextView)itemView.findViewById(R.id.tvTitle);
            tvSubTitle = (TextView)itemView.findViewById(R.id.tvSubTitle);
            btnConfirm = (Button)itemView.findViewById(R.id.btnConfirm);
        }

        /**
         * vHeight is used as a minimum height here, so the row can grow past the box height if its
         * content needs more room.
         */
        public void bindView(int position)
        {
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int)pixelTransfer.getPixel(thisItem.getpLeft()), (int)pixelTransfer.getPixel(thisItem.getpTop()), (int)pixelTransfer.getPixel(thisItem.getpRight()), (int)pixelTransfer.getPixel(thisItem.getpBottom()));
            view.setMinimumHeight((int) thisItem.getvHeight());
            ivIcon.setImageResource(R.drawable.icon_fail_server_busy);
            tvTitle.setText(R.string.txt_server_to_busy_1);
            tvSubTitle.setText(R.string.txt_server_to_busy_2);
        }
    }


    public class NoResultViewHolder extends RecyclerView.ViewHolder {

        View view;
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvSubTitle;
        Button btnConfirm;

        public NoResultViewHolder(View itemView)
        {
            super(itemView);
            view = itemView;
            ivIcon = (ImageView)itemView.findViewById(R.id.ivIcon);
            tvTitle = (TextView)itemView.findViewById(R.id.tvTitle);
            tvSubTitle = (TextView)itemView.findViewById(R.id.tvSubTitle);
            btnConfirm = (Button)itemView.findViewById(R.id.btnConfirm);
        }

        public void bindView(int position)
        {
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int)pixelTransfer.getPixel(thisItem.getpLeft()), (int)pixelTransfer.getPixel(thisItem.getpTop()), (int)pixelTransfer.getPixel(thisItem.getpRight()), (int)pixelTransfer.getPixel(thisItem.getpBottom()));
            view.setMinimumHeight((int) thisItem.getvHeight());
            ivIcon.setImageResource(R.drawable.icon_fail_not_exist);
            tvTitle.setText(R.string.txt_result_null_1);
            tvSubTitle.setText(R.string.txt_result_null_2);
        }
    }



    /**
     * 【參加者】
     */
    public class MeetupGuestViewHolder extends RecyclerView.ViewHolder {

        View view;
        CirclePhoto ivPhoto;
        MembershipStatusIconView vipStatus;
        SkeletonTextView tvName;
        SkeletonTextView tvPopularity;
        SkeletonTextView tvPlaceAge;
        ImageView ivStealth;

        int mPosition = 0;
        LinearLayout llDonate;
        TextView tvWine;
        ImageView ivWine;

        MeetupGuestViewHolder(View itemView)
        {
            super(itemView);
            view = itemView;
            ivPhoto = (CirclePhoto)itemView.findViewById(R.id.ivPhoto);
            vipStatus = (MembershipStatusIconView)itemView.findViewById(R.id.vipStatus);
            tvName = (SkeletonTextView) itemView.findViewById(R.id.tvName);
            tvPopularity = (SkeletonTextView) itemView.findViewById(R.id.tvPopularity);
            tvPlaceAge = (SkeletonTextView) itemView.findViewById(R.id.tvPlaceAge);
            ivStealth = (ImageView) itemView.findViewById(R.id.ivStealth);
            llDonate = (LinearLayout)itemView.findViewById(R.id.llDonate);
            tvWine = (TextView) itemView.findViewById(R.id.tvWine);
            ivWine = (ImageView) itemView.findViewById(R.id.ivWine);
        }

        public void bindView(int position)
        {

            // The position is kept so getUserRow and the photo click can look the item up again in
            // itemList after this call returns.
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int)pixelTransfer.getPixel(thisItem.getpLeft()), (int)pixelTransfer.getPixel(thisItem.getpTop()), (int)pixelTransfer.getPixel(thisItem.getpRight()), (int)pixelTransfer.getPixel(thisItem.getpBottom()));

            // VIP Icon
            vipStatus.setVipStstus(getUserRow().getMemberDisplayStatus());

            // Name
            tvName.setText(getUserRow().getName());

            // 人氣
            if(getUserRow().getPopularity() > 0)
                tvPopularity.setText("" + getUserRow().getPopularity());
            else
                tvPopularity.setText("");

            // City + Age
            String placeAge = "";
            // Builds the place/age line: city "X" with age 30 gives "X • 30", an empty city gives
            // "30", and age 0 gives just "X"; the separator is added only when both parts are
            // present.
            if(!getUserRow().getCity().equals(""))
                placeAge+=getUserRow().getCity();
            if(getUserRow().getAge() > 0)
            {
                if(!placeAge.equals(""))
                    placeAge+=" • ";
                placeAge+=getUserRow().getAge();
            }
            tvPlaceAge.setText(placeAge);

            // 贈酒數
            tvWine.setText("" + getUserRow().getDonate());

            // The donate badge colours follow whether the user attended; see setAllow.
            setAllow(getUserRow().isAttended());

            // VIP 功能
            if(baseInterface != null && baseInterface.currentUserIsGold())
                ivStealth.setVisibility(getUserRow().isStealth() ? View.VISIBLE : View.GONE);

            // 載入照片
            ivPhoto.setImageResource(R.drawable.icon_user_gray);                        // 設定預設圖片
            // With both the memory and disk caches turned off, every bind fetches the image again,
            // and SIZE_ORIGINAL loads it at full size rather than scaled to the view.
            Glide.with(view)                                                            // Glide context
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_gray)
                    .load(getUserRow().getImageUrl())                                   // 取得圖片
                    .skipMemoryCache(true)                                              // 跳過記憶體快取
                    .diskCacheStrategy(DiskCacheStrategy.NONE)                          // 不做硬碟快取
                    .transition(BitmapTransitionOptions.withCrossFade())                // 圖片與預設圖片透明度漸層
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(ivPhoto);                                                     // 指定圖片 view


            // The click reads itemList at mPosition when tapped, not when bound, so it opens the
            // profile of whichever item is at that index then; failures are swallowed without
            // logging.
            ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if(baseInterface != null)
                            baseInterface.onOpenUserProfile(itemList.get(mPosition).getUser().getMemberId());
                    }
                    catch (Exception e){}

                }
            });


        }

        /**
         * Swaps the badge background, wine icon and text colour between the orange and gray sets;
         * colours are resolved through listener.getContext(), so the listener must be set.
         */
        public void setAllow(boolean isAllow)
        {
            if(isAllow)
            {
                llDonate.setBackgroundResource(R.drawable.bg_light_yellow_25dp);
                ivWine.setImageResource(R.drawable.icon_wine_orange);
                tvWine.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_orange));
            }
            else
            {
                llDonate.setBackgroundResource(R.drawable.bg_thin_gray_25dp);
                ivWine.setImageResource(R.drawable.icon_wine_medium_gray);
                tvWine.setTextColor(listener.getContext().getResources().getColor(R.color.ci_color_medium_gray));
            }
        }

        /**
         * Looks the item up on every call instead of keeping the UserRow, so each field read in
         * bindView comes from the list's current item at mPosition.
         */
        protected UserRow getUserRow() { return itemList.get(mPosition).getUser();}

    }

    /**
     * Shared base for header rows with one image button: bindView applies padding, routes the
     * button's click to onBtnClick and then calls init so subclasses can finish binding.
     */
    public abstract class TopViewHolder extends RecyclerView.ViewHolder
    {
        int mPosition;
        View view;
        ImageView ivBtn;

        TopViewHolder(View itemView)
        {
            super(itemView);
            view  = itemView;
            ivBtn = (ImageView) itemView.findViewById(R.id.ivBtn);
        }

        void bindView(int position) {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int)pixelTransfer.getPixel(thisItem.getpLeft()), (int)pixelTransfer.getPixel(thisItem.getpTop()), (int)pixelTransfer.getPixel(thisItem.getpRight()), (int)pixelTransfer.getPixel(thisItem.getpBottom()));
            // A new click listener is attached on every bind, replacing the one from any earlier
            // bind of this recycled view.
            ivBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) { onBtnClick(); }
            });
            init();
        }

        public abstract void onBtnClick();
        public abstract void init();

    }

    public class CloseTopViewHolder extends TopViewHolder
    {
        CloseTopViewHolder(View itemView)
        {
            super(itemView);
        }

        @Override
        public void onBtnClick() { listener.dismiss(); }

        @Override
        public void init() { }
    }

    /**
     * 【標題】
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition = 0;
        SkeletonTextView tvTitle;

        TitleViewHolder(View itemView)
        {
            super(itemView);
            view = itemView;
            tvTitle = (SkeletonTextView) itemView.findViewById(R.id.tvTitle);
        }

        /**
         * Shows the text stored in the item's cacheString, which the list builders fill from
         * R.string.txt_joined_list.
         */
        void bindView(int position)
        {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int)pixelTransfer.getPixel(thisItem.getpLeft()), (int)pixelTransfer.getPixel(thisItem.getpTop()), (int)pixelTransfer.getPixel(thisItem.getpRight()), (int)pixelTransfer.getPixel(thisItem.getpBottom()));
            tvTitle.setText(thisItem.getCacheString());

        }
    }

    public class SignNumberViewHolder extends RecyclerView.ViewHolder {
        View view;
        int mPosition = 0;
        ImageView ivIcon;
        SkeletonTextView tvText;

        SignNumberViewHolder(View itemView)
        {
            super(itemView);
            view = itemView;
            tvText = (SkeletonTextView) itemView.findViewById(R.id.tvText);
            ivIcon = (ImageView) itemView.findViewById(R.id.ivIcon);
        }

        void bindView(int position)
        {
            mPosition = position;
            ThisItem thisItem = itemList.get(position);
            view.setPadding((int)pixelTransfer.getPixel(thisItem.getpLeft()), (int)pixelTransfer.getPixel(thisItem.getpTop()), (int)pixelTransfer.getPixel(thisItem.getpRight()), (int)pixelTransfer.getPixel(thisItem.getpBottom()));
            ivIcon.setImageResource(R.drawable.icon_sign_up_sum);
            // The count is turned into a string before formatting, e.g. cacheInt 5 is passed as
            // "5" into R.string.txt_meetup_sign_up.
            tvText.setText(listener.getContext().getResources().getString(R.string.txt_meetup_sign_up, "" + thisItem.getCacheInt()));
        }
    }


}
