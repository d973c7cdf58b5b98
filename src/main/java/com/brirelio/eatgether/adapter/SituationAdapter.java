/*
 * Feeds a RecyclerView with rows of people's current situations, each row held as a
 * SituationAdapterData whose view type picks the holder and layout. addDataPre fills the list with
 * placeholder rows, addData replaces it with the signed-in user's own card followed by other
 * members' situations (or one banner when there are none), and loadMoreSituation appends a further
 * page. Both fill methods put the user's row at index 0, which the banner's click handler reads.
 * Taps are forwarded to the onItemClick listener, and the last-seen start time per member is kept
 * through PrefConstant so rows already opened are drawn in gray.
 */
package com.brirelio.eatgether.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.BaseApplication;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.Situations;
import com.brirelio.eatgether.apiUtil.model.UserSituation;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public class SituationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private onItemClick onItemClickListener;
    private ArrayList<Integer> data = new ArrayList<>();
    /**
     * Rows in display order; getItemCount, getItemViewType and every bindView index into this
     * list, so it must only change together with a notify call.
     */
    private ArrayList<SituationAdapterData> dataList = new ArrayList<>();

    /**
     * Page number from the most recent non-null Situations passed to addData or loadMoreSituation;
     * a null argument leaves it unchanged, and it starts at 0.
     */
    private int currentPage = 0;
    /**
     * View-type codes stored in each row; getItemViewType returns them and onCreateViewHolder and
     * onBindViewHolder switch on the same values, so all three must stay in agreement.
     */
    static final int ITEM_SITUATION = 1;
    static final int ITEM_USER_SITUATION = 2;
    static final int ITEM_SITUATION_PRE = 3;
    static final int ITEM_USER_SITUATION_PRE = 4;
    static final int ITEM_SITUATION_BANNER = 5;
    /**
     * Measured width of the RecyclerView, captured when a banner holder is created and read later
     * by that holder's posted layout pass.
     */
    private int parentWidth = 0;

    public SituationAdapter(Context context) {
        mContext = context;
    }

    /**
     * Must be set before any row can be tapped, because the click handlers call the listener
     * directly.
     */
    public void setOnItemClick(onItemClick onItemClick) {
        onItemClickListener = onItemClick;
    }

    public int getCurrentPage(){
        return currentPage;
    }

    /**
     * Builds a skeleton of four rows: one user placeholder followed by three situation
     * placeholders.
     */
    public void addDataPre(){
        dataList.clear();

        SituationAdapterData situationAdapterData = new SituationAdapterData();
        situationAdapterData.setViewType(ITEM_USER_SITUATION_PRE);
        dataList.add(situationAdapterData);

        SituationAdapterData situationAdapterDataMain = new SituationAdapterData();
        situationAdapterDataMain.setViewType(ITEM_SITUATION_PRE);
        dataList.add(situationAdapterDataMain);

        // The same data object is added three times; the placeholder holders read only its view
        // type, so sharing one instance is harmless.
        dataList.add(situationAdapterDataMain);
        dataList.add(situationAdapterDataMain);

        notifyDataSetChanged();
    }

    /**
     * Replaces every row. For example, a userSituation plus a page of three situations gives four
     * rows: user card at 0, situations at 1 to 3. A null userSituation still adds the user row,
     * which then shows the "post a situation" prompt.
     */
    public void addData(Situations data, UserSituation.Situation userSituation) {
        dataList.clear();

        SituationAdapterData situationAdapterData = new SituationAdapterData();
        situationAdapterData.setViewType(ITEM_USER_SITUATION);
        situationAdapterData.setUserSituation(userSituation);
        dataList.add(situationAdapterData);

        if(data != null) {
            currentPage = data.getPage();
        }

        // A null or empty page yields exactly two rows: the user card and the banner.
        if(data == null || data.getSituations().size() <= 0){
            SituationAdapterData situationAdapterDataMain = new SituationAdapterData();
            situationAdapterDataMain.setViewType(ITEM_SITUATION_BANNER);
            dataList.add(situationAdapterDataMain);
        }else {
            for (Situations.Situation situation : data.getSituations()) {
                SituationAdapterData situationAdapterDataMain = new SituationAdapterData();
                situationAdapterDataMain.setSituations(situation);
                situationAdapterDataMain.setViewType(ITEM_SITUATION);
                dataList.add(situationAdapterDataMain);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Appends a page after the existing rows. With 5 rows and 3 new situations,
     * notifyItemRangeInserted(5, 3) is sent; a null or empty page sends no notification, though a
     * non-null page still updates currentPage.
     */
    public void loadMoreSituation(Situations data){
        int size = dataList.size();

        if(data != null) {
            currentPage = data.getPage();
        }

        if(data != null && data.getSituations().size() > 0) {
            for (Situations.Situation situation : data.getSituations()) {
                SituationAdapterData situationAdapterData = new SituationAdapterData();
                situationAdapterData.setSituations(situation);
                situationAdapterData.setViewType(ITEM_SITUATION);
                dataList.add(situationAdapterData);
            }

            notifyItemRangeInserted(size, dataList.size() - size);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getViewType();
    }

    /**
     * All types except the banner inflate the same item_situation layout and differ only in how
     * they bind; any unlisted type falls through to SituationViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_USER_SITUATION:
                return new USERSituationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_situation, parent, false));

            case ITEM_SITUATION_PRE:
                return new SituationPreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_situation, parent, false));

            case ITEM_USER_SITUATION_PRE:
                return new UserSituationPreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_situation, parent, false));

            case ITEM_SITUATION_BANNER:
                // The parent's measured width at creation time is what the banner later stretches
                // toward.
                parentWidth = parent.getMeasuredWidth();
                return new SituationBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_situation_banner_new, parent, false));

            default://ITEM_SITUATION
                return new SituationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_situation, parent, false));
        }
    }

    /**
     * Chooses the cast from the row's stored view type, which matches the holder that
     * onCreateViewHolder built for that type. Any exception during binding is caught and ignored,
     * so the row keeps whatever the view showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try{
            switch (dataList.get(position).getViewType()) {
                case ITEM_USER_SITUATION:
                    ((SituationAdapter.USERSituationViewHolder) holder).bindView(position);
                    break;

                case ITEM_SITUATION_PRE:
                    ((SituationAdapter.SituationPreViewHolder) holder).bindView(position);
                    break;

                case ITEM_USER_SITUATION_PRE:
                    ((SituationAdapter.UserSituationPreViewHolder) holder).bindView(position);
                    break;

                case ITEM_SITUATION_BANNER:
                    ((SituationAdapter.SituationBannerViewHolder) holder).bindView(position);
                    break;

                default://ITEM_SITUATION
                    ((SituationAdapter.SituationViewHolder) holder).bindView(position);
                    break;
            }
        }catch (Exception e){

        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class SituationViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private ConstraintLayout clMain;
        private CirclePhoto ivPhoto;
        private CirclePhoto ivIsFollow;
        private TextView tvMain;
        private TextView tvSituation;

        public SituationViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            clMain = view.findViewById(R.id.clMain);
            ivIsFollow = view.findViewById(R.id.ivIsFollow);
            ivPhoto = itemView.findViewById(R.id.ivPhoto);
            tvMain = itemView.findViewById(R.id.tvMain);
            tvSituation = itemView.findViewById(R.id.tvSituation);
        }

        /**
         * Background marks whether the viewer has opened this member's latest situation. With a
         * stored map {"m1": "t1"}, a row for m1 started at "t1" is gray; if m1 has since posted
         * with start "t2", or has no entry, the row is light yellow.
         */
        public void bindView(int position) {
            HashMap<String, String> situationClickData = (HashMap<String, String>) PrefConstant.getSituationClickMap(mContext);
            if (situationClickData.containsKey(dataList.get(position).situations.getMemberId())) {
                if (Objects.equals(dataList.get(position).situations.getStartedAt(), situationClickData.get(dataList.get(position).situations.getMemberId()))) {
                    clMain.setBackgroundResource(R.drawable.bg_gray_white_10dp);
                }else {
                    clMain.setBackgroundResource(R.drawable.bg_light_yellow_5dp);
                }
            }else {
                clMain.setBackgroundResource(R.drawable.bg_light_yellow_5dp);
            }

            tvMain.setText(dataList.get(position).situations.getNickName());
            tvSituation.setText(dataList.get(position).situations.getSituation());

            // Chinese locales get 12sp situation text; English and every other language get 10sp.
            switch (Locale.getDefault().getLanguage()){
                case "zh":{
                    tvSituation.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                    break;
                }

                case "en":{
                    tvSituation.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                    break;
                }

                default:{
                    tvSituation.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
                    break;
                }
            }

            // Avatar URL is built from the member id and file name, and the bitmap is requested at
            // 800x800 with a gray user placeholder and a cross-fade.
            Glide.with(view)
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_gray)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .override(800, 800)
                    .load(StringFormatHandler.combinationAvatarUrl(dataList.get(position).situations.getMemberId(), dataList.get(position).situations.getFileName()))
                    .into(ivPhoto);


            // The follow icon reflects the model's isFollow flag at bind time.
            if(dataList.get(position).situations.getIsFollow()){
                ivIsFollow.setImageDrawable(BaseApplication.getInstance().getResources().getDrawable(R.drawable.ic_follow));
            }else {
                ivIsFollow.setImageDrawable(BaseApplication.getInstance().getResources().getDrawable(R.drawable.ic_unfollow));
            }

            // The listener receives the follow state from before the tap; the icon and the model
            // flag are then flipped locally, so the row shows the new state without reloading
            // data. The position is the one captured at bind time.
            ivIsFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onFollowIconClick(dataList.get(position).situations.getMemberId(), dataList.get(position).situations.getIsFollow());
                    if(dataList.get(position).situations.getIsFollow()){
                        ivIsFollow.setImageDrawable(BaseApplication.getInstance().getResources().getDrawable(R.drawable.ic_unfollow));
                        dataList.get(position).situations.setIsFollow(false);
                    }else {
                        ivIsFollow.setImageDrawable(BaseApplication.getInstance().getResources().getDrawable(R.drawable.ic_follow));
                        dataList.get(position).situations.setIsFollow(true);
                    }
                }
            });

            // Opening a situation records the member's start time so later binds draw the row
            // gray; the background is changed at once so the row updates without a rebind.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onSituationClick(dataList.get(position).situations.getMemberId());
                    // The map is read fresh on each tap, and put overwrites any older start time
                    // for the same member.
                    HashMap<String, String> oldData = (HashMap<String, String>) PrefConstant.getSituationClickMap(mContext);
                    oldData.put(dataList.get(position).situations.getMemberId(), dataList.get(position).situations.getStartedAt());
                    PrefConstant.saveSituationClickMap(mContext, oldData);
                    clMain.setBackgroundResource(R.drawable.bg_gray_white_10dp);
                }
            });
        }
    }

    /**
     * Card for the signed-in user's own situation, always at row 0 after addData.
     */
    public class USERSituationViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private ConstraintLayout clMain;
        private CirclePhoto ivPhoto;
        private CirclePhoto ivIsFollow;
        private TextView tvMain;
        private TextView tvSituation;
        private CharSequence defaultSituationText;
        private Drawable defaultSituationBackground;
        public USERSituationViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            clMain = view.findViewById(R.id.clMain);
            ivIsFollow = view.findViewById(R.id.ivIsFollow);
            ivPhoto = itemView.findViewById(R.id.ivPhoto);
            tvMain = itemView.findViewById(R.id.tvMain);
            tvSituation = itemView.findViewById(R.id.tvSituation);
            // The layout's original text and background are saved so a reused holder can restore
            // the prompt look after it has shown a posted situation.
            defaultSituationText = tvSituation.getText();
            defaultSituationBackground = tvSituation.getBackground();
        }

        public void bindView(int position) {
            Glide.with(view)
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_gray)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .override(800, 800)
                    .load(PrefConstant.getUserPhotoCacheUrl(mContext))
                    .into(ivPhoto);


            // With no own situation, tapping the card asks the listener to start posting and the
            // prompt text is shown.
            if(dataList.get(position).getUserSituation() == null){
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.onUserSituationClick();
                    }
                });
                tvMain.setText(mContext.getResources().getString(R.string.txt_post_situation));
                tvSituation.setText(defaultSituationText);
                tvSituation.setBackground(defaultSituationBackground);
            }else {
                // An empty listener replaces any prompt listener set on an earlier bind of this
                // view, so a posted situation's card does nothing when tapped.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                tvMain.setText(mContext.getResources().getString(R.string.txt_posting));
                tvSituation.setText(dataList.get(position).getUserSituation().getSituation());
                // The prompt background is removed while the user's own text is shown.
                tvSituation.setBackground(null);
            }

        }
    }

    /**
     * Skeleton row shown by addDataPre: gray avatar and unfollow icon, with no text binding.
     */
    public class SituationPreViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private ConstraintLayout clMain;
        private CirclePhoto ivPhoto;
        private CirclePhoto ivIsFollow;
        private TextView tvMain;
        private TextView tvSituation;
        public SituationPreViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            clMain = view.findViewById(R.id.clMain);
            ivIsFollow = view.findViewById(R.id.ivIsFollow);
            ivPhoto = itemView.findViewById(R.id.ivPhoto);
            tvMain = itemView.findViewById(R.id.tvMain);
            tvSituation = itemView.findViewById(R.id.tvSituation);
        }

        public void bindView(int position) {
            ivPhoto.setImageDrawable(BaseApplication.getInstance().getResources().getDrawable(R.drawable.icon_user_gray));
            ivIsFollow.setImageDrawable(BaseApplication.getInstance().getResources().getDrawable(R.drawable.ic_unfollow));
            // Placeholder rows do not respond to taps.
            view.setClickable(false);
        }
    }

    /**
     * Skeleton for the user's own card; unlike the other placeholders it already loads the user's
     * cached photo, shown with the add-situation icon.
     */
    public class UserSituationPreViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private ConstraintLayout clMain;
        private CirclePhoto ivPhoto;
        private CirclePhoto ivIsFollow;
        private TextView tvMain;
        private TextView tvSituation;
        public UserSituationPreViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            clMain = view.findViewById(R.id.clMain);
            ivIsFollow = view.findViewById(R.id.ivIsFollow);
            ivPhoto = itemView.findViewById(R.id.ivPhoto);
            tvMain = itemView.findViewById(R.id.tvMain);
            tvSituation = itemView.findViewById(R.id.tvSituation);
        }

        public void bindView(int position) {
            ivPhoto.setImageDrawable(BaseApplication.getInstance().getResources().getDrawable(R.drawable.icon_user_gray));
            ivIsFollow.setImageDrawable(BaseApplication.getInstance().getResources().getDrawable(R.drawable.ic_add_situation_pre));

            Glide.with(view)
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_gray)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .override(800, 800)
                    .load(PrefConstant.getUserPhotoCacheUrl(mContext))
                    .into(ivPhoto);
            // An empty listener keeps the placeholder card inert when tapped.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    /**
     * Shown when a page has no situations; its click and sizing are set once at construction
     * because bindView does nothing.
     */
    public class SituationBannerViewHolder extends RecyclerView.ViewHolder {
        private View view;
        public SituationBannerViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For VIPs the tap opens posting only while the user row at index 0 has no
                    // situation; a VIP who has already posted gets no action. Non-VIPs are sent to
                    // the VIP center.
                    if(PrefConstant.isVip(mContext)){
                        if(dataList.get(0).getUserSituation() == null) {
                            onItemClickListener.onUserSituationClick();
                        }
                    }else {
                        onItemClickListener.openVipCenter();
                    }
                }
            });
            // Stretch the banner so it reaches the right edge of the parent
            view.post(new Runnable() {
                @Override
                public void run() {
                    // Runs after layout so getRight and getWidth hold real values. With
                    // parentWidth 1080 and the banner's right edge at 900, the width grows by 180;
                    // if the right edge already reaches the parent width, nothing changes. Any
                    // exception is caught and ignored.
                    try {
                        int r = view.getRight();
                        int width = parentWidth - r;
                        if (width > 0){
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            layoutParams.width = view.getWidth() + width;
                            view.setLayoutParams(layoutParams);
                        }
                    }catch (Exception e){

                    }

                }
            });
        }

        /**
         * Nothing to bind per position; content comes entirely from the banner layout.
         */
        public void bindView(int position) {

        }
    }

    /**
     * One list row. situations is set only for ITEM_SITUATION rows and the user situation only for
     * the user row; viewType stays -1 until a fill method sets it.
     */
    public class SituationAdapterData implements Serializable {
        private Situations.Situation situations = null;
        private UserSituation.Situation UserSituation = null;
        private int viewType = -1;

        public Situations.Situation getSituations() {
            return situations;
        }

        public void setSituations(Situations.Situation situations) {
            this.situations = situations;
        }

        public void setUserSituation(UserSituation.Situation userSituation) {
            UserSituation = userSituation;
        }

        public UserSituation.Situation getUserSituation() {
            return UserSituation;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public int getViewType() {
            return viewType;
        }
    }

    /**
     * Callbacks the adapter raises on taps; the host decides what each one does.
     */
    public interface onItemClick {
        /**
         * isFollow is the follow state before the tap, not the new one.
         */
        void onFollowIconClick(String memberId, Boolean isFollow);

        void onSituationClick(String memberId);

        void onUserSituationClick();

        void openVipCenter();
    }
}
