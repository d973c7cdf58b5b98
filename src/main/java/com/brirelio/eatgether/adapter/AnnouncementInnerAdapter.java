/*
 * Fills the nested announcement list in two phases. onInitList shows a placeholder of a divider
 * and a loading row and locks scrolling. addAnnouncement then replaces every row with a divider,
 * announcement, divider group for each id not seen before, and unlocks scrolling. Seen ids stay in
 * a set across addAnnouncement calls until the next onInitList. Each bind may start a one-time
 * fade-in, chosen by comparing the position with the last fully visible one the listener reports.
 */
package com.brirelio.eatgether.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.Announcement;
import com.brirelio.eatgether.adapter.Model.BaseAdapterItem;
import com.brirelio.eatgether.adapter.View.BaseViewHolder;
import com.brirelio.eatgether.adapter.View.Divsion;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customView.SkeletonTextView;
import com.brirelio.eatgether.util.CustomLinkMovementMethod;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.StringFormatHandler;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.regex.Pattern;

public class AnnouncementInnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only 0 and 1 get their own holders; any other type, such as ITEM_DIVSION, falls to the
     * divider holder.
     */
    final static int ITEM_ANNOUNCEMENT = 1;
    final static int ITEM_GOT_MORE = 0;
    final static int ITEM_DIVSION = -1;

    AdapterListener listener  = null;
    BaseInterface baseInterface  = null;

    /**
     * Ids added since the last onInitList. addAnnouncement skips any id found here, even in a
     * later call.
     */
    HashSet<String> idRecord = new HashSet<>();
    ArrayList<ThisItem> itemList  = new ArrayList<>();
    DisplayMetrics metrics = null;
    PixelTransfer pixelTransfer;

    /**
     * Only this template's duration is read; each row loads its own copy in setAnimation.
     */
    Animation animation;
    public AnnouncementInnerAdapter(Context context){
        super();
        metrics = context.getResources().getDisplayMetrics();
        pixelTransfer = new PixelTransfer(context);
        itemList  = new ArrayList<>();

        // A 1000 ms fade-in; each row starts its own instance with this duration.
        animation  = AnimationUtils.loadAnimation(context,android.R.anim.fade_in);
        animation.setDuration(1000);
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    public void setBaseInterface(BaseInterface baseInterface) {
        this.baseInterface = baseInterface;
    }

    /**
     * A row fades in only when its position is beyond the last fully visible one and its item has
     * not been animated yet. For example, with the last visible row at 3, binding 4 animates and
     * binding 2 does not. The flag lives on the item, so new items from addAnnouncement can
     * animate again. Errors, such as a missing listener, are swallowed.
     */
    private void setAnimation(View viewToAnimate, int position)
    {
        try{
            if (position > listener.getLastPosition() && !itemList.get(position).isAnimete()){
                itemList.get(position).setAnimete(true);
                Animation rowAnimation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), android.R.anim.fade_in);
                rowAnimation.setDuration(animation.getDuration());
                viewToAnimate.startAnimation(rowAnimation);
            }
        } catch(Exception e){

        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        try {
            holder.itemView.clearAnimation();
        } catch (Exception e){}
    }

    /**
     * Resets the seen-id set, so ids shown before can be added again. It then builds two rows: a
     * divider of getPixel(20) height and a loading row with getPixel(20) side padding and cacheInt
     * 0.
     */
    public void onInitList(){
        idRecord = new HashSet<>();
        itemList.clear();
        ThisItem tool = new ThisItem(ITEM_DIVSION);
        tool.setvHeight(pixelTransfer.getPixel(20));
        itemList.add(tool);

        tool = new ThisItem();
        tool.setItemType(ITEM_GOT_MORE);
        tool.setpLeft(pixelTransfer.getPixel(20));
        tool.setpRight(pixelTransfer.getPixel(20));
        tool.setCacheInt(0);
        itemList.add(tool);
        notifyDataSetChanged();

        if(listener!=null) listener.setCanScroll(false);
    }

    /**
     * Each new announcement adds divider, item, divider, each divider its own object, so n new ids
     * give 3n rows (2 announcements give 6). Null or all-duplicate input gives an empty list.
     * Scrolling is enabled in every case.
     */
    public void addAnnouncement(Announcement ...input){
        try{
            //DEVISION
            ThisItem devision = new ThisItem(ITEM_DIVSION);
            devision.setvHeight(pixelTransfer.getPixel(20));
            // Clearing happens before the loop, so the placeholder rows from onInitList are always
            // removed, even when nothing new is added.
            itemList.clear();
            if(input!=null) {
                for (Announcement element : input) {
                    if (!idRecord.contains(element.getId())) {
                        ThisItem tool = new ThisItem(ITEM_ANNOUNCEMENT);
                        tool.setpLeft(pixelTransfer.getPixel(20));
                        tool.setpRight(pixelTransfer.getPixel(20));
                        tool.setAnnouncement(element);

                        // Each divider is a separate object, so every row keeps its own animation
                        // flag.
                        itemList.add(newDivision());
                        itemList.add(tool);
                        itemList.add(newDivision());

                        // The id is recorded inside the loop, so a repeated id within one call is
                        // also dropped. Ids A, A, B give 6 rows, not 9.
                        idRecord.add(element.getId());
                    }
                }
            }

            notifyDataSetChanged();

            if(listener!=null) listener.setCanScroll(true);
        } catch (Exception e){
            LogHandler.LogE("addData",e);
        }
    }

    private ThisItem newDivision(){
        ThisItem division = new ThisItem(ITEM_DIVSION);
        division.setvHeight(pixelTransfer.getPixel(20));
        return division;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // ITEM_DIVSION and any unknown type both fall to the default branch and get a divider
        // holder.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case ITEM_GOT_MORE:{
                viewHolder = new GotMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_announcement_progress, parent, false));
            }
            break;
            case ITEM_ANNOUNCEMENT:{
                viewHolder = new AnnouncementViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_announcement, parent, false));
            }
            break;
            //Divsion
            default:
                viewHolder = new DivsionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_division, parent,false));
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try{
            switch (itemList.get(position).getItemType()) {
                case ITEM_GOT_MORE: {
                    GotMoreViewHolder sub = (GotMoreViewHolder)holder;
                    sub.bindView(position);
                }
                break;
                case ITEM_ANNOUNCEMENT: {
                    AnnouncementViewHolder sub = (AnnouncementViewHolder)holder;
                    sub.bindView(position);
                }
                break;
                default:{
                    DivsionViewHolder sub = (DivsionViewHolder)holder;
                    sub.bindView(position);
                    break;
                }
            }

            // Runs after binding, for every row type, so dividers and the loading row can fade in
            // too.
            setAnimation(holder.itemView, position);
        } catch (Exception e){
            LogHandler.LogE("onBindViewHolder",e);
        }
    }

    /**
     * Bound announcement rows read their text and image from the Announcement field, not from the
     * string fields of this item.
     */
    public class ThisItem extends BaseAdapterItem {

        String imageUrl = "";
        String title = "";
        String timeStamp = "";
        String description  = "";
        boolean cacheBoolean = false;
        /**
         * Defaults to -1; onInitList sets it to 0 on the loading row.
         */
        int cacheInt = -1;

        /**
         * Starts as an empty Announcement, so getAnnouncement returns an object even on rows that
         * never had one set.
         */
        Announcement announcement = new Announcement();

        public ThisItem(){
            super();
        }

        public ThisItem(int itemType) {
            super(itemType);
        }

        public ThisItem(int itemType, int pTop, int pBottom, int pLeft, int pRight) {
            super(itemType, pTop, pBottom, pLeft, pRight);
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public boolean isCacheBoolean() {
            return cacheBoolean;
        }

        public void setCacheBoolean(boolean cacheBoolean) {
            this.cacheBoolean = cacheBoolean;
        }

        public int getCacheInt() {
            return cacheInt;
        }

        public void setCacheInt(int cacheInt) {
            this.cacheInt = cacheInt;
        }

        public Announcement getAnnouncement() {
            return announcement;
        }

        public void setAnnouncement(Announcement announcement) {
            this.announcement = announcement;
        }
    }

    public class GotMoreViewHolder extends BaseViewHolder {

        ImageView ivPhoto;
        SkeletonTextView tvDescription;

        public GotMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPhoto = (ImageView)itemView.findViewById(R.id.ivPhoto);
            tvDescription = (SkeletonTextView)itemView.findViewById(R.id.tvDescription);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);
            // Image height is 57% of the screen width minus the item's side padding. With 1080 px
            // width and 60 px on each side, that is (1080-120)*0.57 = 547.2, truncated to 547. The
            // width is set to the full screen width.
            int vHeight = (int)((metrics.widthPixels-getBaseItem().getpRight()-getBaseItem().getpLeft())*0.57);
            ViewGroup.LayoutParams layoutParams = ivPhoto.getLayoutParams();
            layoutParams.height = vHeight;
            layoutParams.width = metrics.widthPixels;
            ivPhoto.setLayoutParams(layoutParams);
        }

        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(mPosition);
        }
    }

    public class AnnouncementViewHolder extends BaseViewHolder {

        ImageView ivPhoto;
        SkeletonTextView tvTimeStamp;
        SkeletonTextView tvTitle;
        SkeletonTextView tvDescription;

        /**
         * Cached per holder as 57% of the screen width, for example 1080 gives 615. Unlike the
         * loading row, it ignores padding.
         */
        int vHeight = 0;

        public AnnouncementViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPhoto = (ImageView)itemView.findViewById(R.id.ivPhoto);
            tvTimeStamp = (SkeletonTextView)itemView.findViewById(R.id.tvTimeStamp);
            tvTitle = (SkeletonTextView)itemView.findViewById(R.id.tvTitle);
            tvDescription = (SkeletonTextView)itemView.findViewById(R.id.tvDescription);
        }

        @SuppressLint("CheckResult")
        @Override
        public void bindView(int position) {
            super.bindView(position);

            if(vHeight==0) vHeight = (int)(metrics.widthPixels*0.57);
            ViewGroup.LayoutParams layoutParams = ivPhoto.getLayoutParams();
            layoutParams.height = vHeight;
            ivPhoto.setLayoutParams(layoutParams);

            // The old bitmap is removed first, so a recycled row does not show the previous
            // announcement's image while the new one loads.
            ivPhoto.setImageBitmap(null);
            Announcement item = ((ThisItem)getBaseItem()).getAnnouncement();


            // An empty URL clears Glide's target for this view, which cancels any load still
            // pending from an earlier bind.
            if(!item.getImageUrl().equals("")){
                Glide.with(this.itemView).asBitmap().load(item.getImageUrl())
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .override(ivPhoto.getWidth(), ivPhoto.getHeight())
                        .into(ivPhoto);
            } else {
                Glide.with(this.itemView).clear(ivPhoto);
            }

            tvTimeStamp.setText(item.getTimeStamp());
            tvTitle.setText(item.getTitle());

            String description = item.getDescription();
            if(!description.equals("")){

                tvDescription.setText(StringFormatHandler.onContentMarkDown(description));
                tvDescription.setMovementMethod(new CustomLinkMovementMethod(baseInterface));

                Pattern pattern = Pattern.compile("eatgether://\\S*");
                Linkify.addLinks(tvDescription, Linkify.WEB_URLS);
                Linkify.addLinks(tvDescription, pattern, "eatgether");

            } else tvDescription.setText(description);
        }

        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(mPosition);
        }
    }

    /**
     * Divider row. It reads its item through getmPosition, which BaseViewHolder subclasses get
     * from Divsion.
     */
    public class DivsionViewHolder extends Divsion {

        public DivsionViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public BaseAdapterItem getBaseItem() {
            return itemList.get(getmPosition());
        }
    }

    /**
     * Implemented by the outer list row. It supplies visible positions for animation, the row
     * height, and control over whether the nested list can scroll.
     */
    public interface AdapterListener {
        int getLastPosition();
        int getFirstPosition();
        float getBoxHeight();

        void setCanScroll(boolean canScroll);
    }
}
