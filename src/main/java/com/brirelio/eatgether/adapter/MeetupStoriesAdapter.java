/*
 * Runs a feed of meetup posts in a RecyclerView, with a top spacer row, one row per public or
 * locked post, and a trailing loading row that drives paging. onProgress resets the list to the
 * spacer plus a loading row. Binding the loading row posts listener.onRequest(), and the caller
 * answers with updateStories, which swaps the loading row for the new posts and adds a fresh
 * loading row while more pages remain. Holders share the adapter's itemList, the idrecord set used
 * to skip duplicates, and the hyperLinkCache of link preview images. setAdapterListener must be
 * called before onProgress, which uses the listener outside any try block.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brirelio.eatgether.ProfileActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.Post;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customDialog.DialogTwoButton;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customEnum.ProfileTabStatus;
import com.brirelio.eatgether.customInterface.BaseAdapterInterface;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.customInterface.FlagInAndOutInterface;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.MembershipStatusIconView;
import com.brirelio.eatgether.databinding.ItemProgressDotBinding;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.ParserOgTagOnPost;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.StringFormatHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class MeetupStoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Marker row types. Attaching a SHOW row calls listener.flagIn() and detaching a DISMISS row
     * calls listener.flagOut(); both use the item_division layout.
     */
    public static final int ITEM_ZOOM_TOP_SHOW = -5;
    public static final int ITEM_ZOOM_TOP_DISMISS = -6;
    public static final int ITEM_GOT_MORE = 13;

    /**
     * updateStories picks between these two from Post.Body.isLocked(): a locked post becomes a
     * PRIVATE row, with a blurred image and its price shown.
     */
    public static final int ITEM_PUBLIC = 14;
    public static final int ITEM_PRIVATE = 15;

    /**
     * Callbacks supplied by the hosting screen; flagIn, flagOut and setCanScroll are reached
     * through the extended interfaces.
     */
    public interface AdapterListener extends BaseAdapterInterface, FlagInAndOutInterface {
        BaseInterface getBaseInterface();
        void onDisconnectWithMeetups(String postID);
        void onRequest();
        GuestStatus getGuestStatus();
        int getTopPaddingDP();
    }

    long stampCache;
    /**
     * One ThisItem per row, in the same order as adapter positions; getItemViewType and every
     * holder read it by position.
     */
    RangeRemoveSupport<ThisItem> itemList = new RangeRemoveSupport<>();
    /**
     * Post IDs appended since the last onProgress, so a post repeated across pages is added once.
     * disconnectStory does not remove IDs from it, so a removed post stays filtered out until the
     * next onProgress.
     */
    HashSet<String> idrecord = new HashSet<>();
    /**
     * Maps a hyperlink to the preview image URL parsed from it. It is shared by all holders and is
     * not cleared by onProgress, so a link is parsed once and can be reused after a reset.
     */
    HashMap<String, String> hyperLinkCache = new HashMap<>();
    AdapterListener listener = null;
    DisplayMetrics metrics;
    PixelTransfer pixelTransfer;

    public MeetupStoriesAdapter(Context context) {
        this.metrics = context.getResources().getDisplayMetrics();
        this.pixelTransfer = new PixelTransfer(context);
        itemList = new RangeRemoveSupport<>();
    }

    public void setAdapterListener(AdapterListener l) {
        this.listener = l;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getItemType();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // The catch also covers a listener that has not been set yet.
        try{
            if (holder.getItemViewType() == ITEM_ZOOM_TOP_SHOW)
                listener.flagIn();
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        try {
            // Clears any running animation so a recycled view does not carry it into its next row.
            holder.itemView.clearAnimation();
        } catch (Exception e) {
        }
        try{
            if (holder.getItemViewType() == ITEM_ZOOM_TOP_DISMISS)
                listener.flagOut();
        } catch (Exception e) {
        }
    }

    /**
     * Resets the feed to two rows, the spacer and a loading row. Binding that loading row posts
     * onRequest, so this call also starts the first page load. The spacer height is taken in dp
     * and converted to pixels at bind time.
     */
    public void onProgress() {
        stampCache = new Date().getTime();
        itemList.clear();
        idrecord.clear();
        ThisItem item = new ThisItem(ITEM_ZOOM_TOP_SHOW);
        item.setvHeight(listener.getTopPaddingDP());
        itemList.add(item);
        itemList.add(new ThisItem(ITEM_GOT_MORE));
        notifyDataSetChanged();
        listener.setCanScroll(true);
    }

    /**
     * Example: the list holds [spacer, loading] (size 2). The loading row at index 1 is removed,
     * leaving size 1. Three posts arrive, one with an ID already in idrecord, so two rows are
     * added. With nextPage true a loading row is appended, giving count 3 and
     * notifyItemRangeInserted(1, 3). If list is empty, the loading row is removed and not replaced
     * even when nextPage is true, so paging stops. On an empty itemList the first get throws, and
     * the exception is logged with nothing added.
     */
    public void updateStories(ArrayList<Post.Body> list, boolean nextPage) {
        try {
            if (itemList.get(itemList.size() - 1).getItemType() == ITEM_GOT_MORE) {
                int lastIndex = itemList.size() - 1;
                itemList.remove(lastIndex);
                notifyItemRemoved(lastIndex);
            }
            if (!list.isEmpty()) {
                int start = itemList.size();
                int count = 0;
                for (Post.Body item : list) {
                    if (!idrecord.contains(item.getPostId())) {
                        ThisItem data = new ThisItem(item.isLocked() ? ITEM_PRIVATE : ITEM_PUBLIC);
                        data.setStory(item);
                        itemList.add(data);
                        idrecord.add(item.getPostId());
                        count++;
                    }
                }
                // The new trailing loading row asks for the next page once it is bound.
                if (nextPage) {
                    itemList.add(new ThisItem(ITEM_GOT_MORE));
                    count++;
                }
                notifyItemRangeInserted(start, count);
            }
        } catch (Exception e) {
            LogHandler.LogE("updateComments", e);
        }
    }

    /**
     * Clears the unlock flag on the first post with this ID. No notify call is made, so the row
     * shows the change the next time it is bound.
     */
    public void unlockStory(String postID) {
        try {
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).getStory() != null &&
                        itemList.get(i).getStory().getPostId().equals(postID)) {
                    itemList.get(i).getStory().setNeedUnlock(false);
                    break;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Removes the first row with this ID. Holders keep mPosition and getData() reads itemList by
     * it, so every row after the removed one is rebound. Example: removing index 3 from 10 rows
     * leaves 9 and rebinds positions 3 to 8 (count 6).
     */
    public void disconnectStory(String postID) {
        try {
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).getStory() != null &&
                        itemList.get(i).getStory().getPostId().equals(postID)) {
                    itemList.remove(i);
                    notifyItemRemoved(i);
                    notifyItemRangeChanged(i, itemList.size() - i);
                    break;
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    @NonNull

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_PUBLIC:
                return new PublicViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_article_public_2, parent, false));
            case ITEM_PRIVATE:
                return new PrivateViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_article_private_2, parent, false));
            case ITEM_GOT_MORE:
                return new LoadingViewHolder(ItemProgressDotBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case ITEM_ZOOM_TOP_DISMISS:
                return new ZoomDismissFlagViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_division, parent, false));
            case ITEM_ZOOM_TOP_SHOW:
                return new ZoomShowFlagViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_division, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try{
            switch (itemList.get(position).getItemType()) {
                case ITEM_PUBLIC:
                    (( PublicViewHolder)holder).bindView(position);
                    break;
                case ITEM_PRIVATE:
                    (( PrivateViewHolder)holder).bindView(position);
                    break;
                case ITEM_GOT_MORE:
                    (( LoadingViewHolder)holder).bindView(position);
                    break;
                case ITEM_ZOOM_TOP_DISMISS:
                    (( ZoomDismissFlagViewHolder)holder).bindView(position);
                    break;
                case ITEM_ZOOM_TOP_SHOW:
                    (( ZoomShowFlagViewHolder)holder).bindView(position);
                    break;
            }
        }catch (Exception e){
            LogHandler.LogE("onBindViewHolder", e);
        }
    }

    /**
     * Spacer row whose padding and height come from its ThisItem in dp and are converted to pixels
     * with pixelTransfer. For the row built in onProgress, the height is
     * listener.getTopPaddingDP().
     */
    public class ZoomShowFlagViewHolder extends RecyclerView.ViewHolder {

        int mPosition;
        View view;

        public ZoomShowFlagViewHolder(View v) {
            super(v);
            view = v;
        }

        public void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(position);
            view.setPadding(
                    (int) pixelTransfer.getPixel(item.getpLeft()),
                    (int) pixelTransfer.getPixel(item.getpTop()),
                    (int) pixelTransfer.getPixel(item.getpRight()),
                    (int) pixelTransfer.getPixel(item.getpBottom()));
            // Edits the existing layout params, which the view has because it was inflated against
            // its parent.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (int) pixelTransfer.getPixel(item.getvHeight());
            view.setLayoutParams(params);
        }
    }

    public class ZoomDismissFlagViewHolder extends RecyclerView.ViewHolder {

        int mPosition;
        View view;

        public ZoomDismissFlagViewHolder(View v) {
            super(v);
            this.view = v;
        }

        /**
         * Only records the position; this row has nothing to display.
         */
        public void bindView(int position) {
            mPosition = position;
            ThisItem item = itemList.get(mPosition);
        }
    }

    /**
     * Shared binding for post rows. Subclasses change only the extra text field and onLoadImage: a
     * plain image for public rows, a blurred one for private rows. The view fields are looked up
     * in initializers, which run after super(itemView) has set itemView.
     */
    public abstract class ArticleViewHolder extends RecyclerView.ViewHolder implements ParserOgTagOnPost.OgListener, View.OnClickListener {
        int mPosition;
        CirclePhoto ivPhoto = itemView.findViewById(R.id.ivPhoto);
        MembershipStatusIconView vipStatus = itemView.findViewById(R.id.vipStatus);
        ImageView ivArticlePhoto = itemView.findViewById(R.id.ivArticlePhoto);
        ImageView ivHyperLink = itemView.findViewById(R.id.ivHyperLink);
        TextView tvUserName = itemView.findViewById(R.id.tvUserName);
        TextView tvTimeStamp = itemView.findViewById(R.id.tvTimeStamp);
        TextView tvArticleTitle = itemView.findViewById(R.id.tvArticleTitle);
        TextView tvLikes = itemView.findViewById(R.id.tvLikes);
        TextView tvComments = itemView.findViewById(R.id.tvComments);
        TextView tvUnLocks = itemView.findViewById(R.id.tvUnLocks);
        TextView tvHot = itemView.findViewById(R.id.tvHot);
        ImageView ivDisconnect = itemView.findViewById(R.id.ivDisconnect);
        /**
         * URL of the image shown in ivArticlePhoto, handed to onOpenPost on click; it is "" when
         * the row has no image.
         */
        String currentImageUrl = "";

        public ArticleViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bindView(int position) {
            // mPosition must be set first, because every getData() call below reads itemList
            // through it.
            mPosition = position;

            ivDisconnect.setVisibility(listener.getGuestStatus() == GuestStatus.Host ? View.VISIBLE : View.GONE);
            tvUserName.setText(getData().member.nickName);
            long timeItemCreatedAt = DateHandler.GMTSecToLocalSec(getData().getCreatedAt().getTime());
            int dateStyle = R.string.txt_date_format;
            // The age check compares the raw createdAt with the current time in milliseconds;
            // posts more than 365 days away in either direction use the alternate date format
            // string.
            if(Math.abs(getData().getCreatedAt().getTime() - (new Date().getTime())) > TimeUnit.DAYS.toMillis(365))
                dateStyle = R.string.txt_date_format_15;
            tvTimeStamp.setText(DateHandler.timeToString(timeItemCreatedAt, itemView.getContext().getResources().getString(dateStyle)));
            tvArticleTitle.setText(getData().title);

            // Resets the avatar to the placeholder before the async load, so a recycled row does
            // not show the previous member's avatar while the new one loads.
            ivPhoto.setImageResource(R.drawable.icon_user_gray);

            try {
                Glide.with(itemView)
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .transition(new BitmapTransitionOptions().crossFade())
                        .load(getData().getMember().getCover())
                        .into(this.ivPhoto);
            } catch (Exception e) {
            }

            // The display identity is parsed twice: once to set the avatar's VIP flag and once to
            // set the status icon.
            this.ivPhoto.setVip(MemberDisplayStatus.Vip
                    == StringFormatHandler.StringToMemberDisplayStatus(getData().getMember().getDisplayIdentity()));

            this.vipStatus.setVipStstus
                    (StringFormatHandler.StringToMemberDisplayStatus(getData().getMember().getDisplayIdentity()));

            onInitAdditional();

            // The row, avatar, name and timestamp share this holder as click listener, and onClick
            // sorts them by view ID.
            itemView.setOnClickListener(this);
            ivPhoto.setOnClickListener(this);
            tvUserName.setOnClickListener(this);
            tvTimeStamp.setOnClickListener(this);
            ivDisconnect.setOnClickListener(view -> {
                onDisconnectDialog();
            });

            tvLikes.setText(itemView.getContext().getResources().getString(R.string.txt_post_recommend, getData().likeQuantity));
            tvComments.setText(itemView.getContext().getResources().getString(R.string.txt_post_comments, getData().commentsQuantity));
            tvUnLocks.setText(getData().unlockAmount + itemView.getContext().getResources().getString(R.string.txt_unlock_people));

            // Each counter is hidden unless its value is above zero.
            tvLikes.setVisibility(getData().getLikeQuantity() > 0 ? View.VISIBLE : View.GONE);
            tvComments.setVisibility(getData().getCommentsQuantity() > 0 ? View.VISIBLE : View.GONE);
            tvUnLocks.setVisibility(getData().getUnlockAmount() > 0 ? View.VISIBLE : View.GONE);
        }

        private void onDisconnectDialog() {
            // The post ID is read through getData() when Confirm is pressed, so it is the post at
            // mPosition at that moment. Cancel does nothing.
            listener.getBaseInterface().twoButtonDialog(
                    R.drawable.icon_disconnect_post,
                    itemView.getContext().getResources().getString(R.string.txt_disconnect_post_1),
                    itemView.getContext().getResources().getString(R.string.txt_disconnect_post_2),
                    itemView.getContext().getResources().getString(R.string.txt_confirm),
                    itemView.getContext().getResources().getString(R.string.txt_cancel),
                    new DialogTwoButton.DialogListener() {
                        @Override
                        public void onOkDialogButton() {
                            listener.onDisconnectWithMeetups(getData().getPostId());
                        }

                        @Override
                        public void onCancelDialogButton() {
                        }
                    }
            );
        }

        @Override
        public void onClick(View v) {
            // Avatar, name and timestamp open ProfileActivity with the member ID under "TargetId"
            // and the Profile tab. Any other view, such as the row itself, opens the post with the
            // photo view and currentImageUrl.
            switch (v.getId()) {
                case R.id.ivPhoto:
                case R.id.tvUserName:
                case R.id.tvTimeStamp:
                    try {
                        Intent intent = new Intent(v.getContext(), ProfileActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        Bundle bundle = new Bundle();
                        bundle.putString("TargetId", getData().member.memberId);
                        bundle.putSerializable("ProfileTabStatus", ProfileTabStatus.Profile);
                        intent.putExtras(bundle);
                        v.getContext().startActivity(intent);
                    } catch (Exception e) {
                    }
                    break;
                default:
                    listener.getBaseInterface().onOpenPost(getData().postId, ivArticlePhoto, currentImageUrl);
                    break;
            }
        }

        /**
         * Hides and clears both attachment views and currentImageUrl first, so a recycled row does
         * not show or open the previous story's attachment. An image URL takes precedence over a
         * hyperlink.
         */
        private void onInitAdditional() {
            try {
                ivHyperLink.setVisibility(View.GONE);
                ivArticlePhoto.setVisibility(View.GONE);
                ivArticlePhoto.setImageBitmap(null);
                currentImageUrl = "";
                if (getData().getAdditional() != null) {
                    if (!TextUtils.isEmpty(getData().getAdditional().getMeetupId())) {
                        // meetup attachments are not rendered here
                    }
                    if (!TextUtils.isEmpty(getData().getAdditional().getImageUrl())) {
                        ivArticlePhoto.setVisibility(View.VISIBLE);
                        onLoadImage(getData().getAdditional().getImageUrl());
                        currentImageUrl = getData().getAdditional().getImageUrl();
                    } else if (!TextUtils.isEmpty(getData().getAdditional().getHyperLink())) {
                        ivHyperLink.setVisibility(View.VISIBLE);
                        ivArticlePhoto.setVisibility(View.VISIBLE);
                        onParserOG();
                    }
                }
            } catch (Exception e) {
            }
        }

        /**
         * Valid only while mPosition still matches this row's index in itemList.
         */
        protected Post.Body getData() {
            return itemList.get(mPosition).getStory();
        }


        /**
         * On a cache hit the preview image loads at once. On a miss an async ParserOgTagOnPost is
         * started with this holder as its listener, and its result arrives in onOgParser.
         */
        private void onParserOG() {
            try {
                if (hyperLinkCache.containsKey(getData().getAdditional().getHyperLink())) {
                    onLoadImage(hyperLinkCache.get(getData().getAdditional().getHyperLink()));
                    currentImageUrl = hyperLinkCache.get(getData().getAdditional().getHyperLink());
                } else {
                    ParserOgTagOnPost parser = new ParserOgTagOnPost(getData().getAdditional().getHyperLink());
                    parser.setListener(this);
                    parser.execute();
                }
            } catch (Exception e) {
                LogHandler.LogE("onParserOG", e);
            }
        }

        @Override
        public void onOgParser(final String hyperlink, final String photourl, final String title, final String desc) {
            try {
                if (!photourl.equals("")) {
                    hyperLinkCache.put(hyperlink, photourl);
                    notifyItemChanged(mPosition);
                }
            } catch (Exception e) {
            }
        }

        /**
         * Loads the given URL into ivArticlePhoto in the subclass's own style.
         */
        public abstract void onLoadImage(String url);

    }

    /**
     * Row for an unlocked post: shows its content text and the image unblurred.
     */
    public class PublicViewHolder extends ArticleViewHolder {

        TextView tvArticleDescription = itemView.findViewById(R.id.tvArticleDescription);

        public PublicViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);

            tvArticleDescription.setText(getData().content);
        }


        @Override
        public void onLoadImage(String url) {
            try {
                Glide.with(itemView)
                        .asBitmap()
                        .transition(new BitmapTransitionOptions().crossFade())
                        .load(url)
                        .into(ivArticlePhoto);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Row for a locked post: shows the unlock price instead of the content, and blurs the image
     * with radius 20.
     */
    public class PrivateViewHolder extends ArticleViewHolder {

        TextView tvCost = itemView.findViewById(R.id.tvCost);

        public PrivateViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);

            // Concatenating with an empty string turns the price into text.
            tvCost.setText("" + getData().getUnlockPrice());
        }


        @Override
        public void onLoadImage(String url) {
            try {
                Glide.with(itemView)
                        .asBitmap()
                        .transition(new BitmapTransitionOptions().crossFade())
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(20)))
                        .into(ivArticlePhoto);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Loading row shown at the end of the feed while more pages may remain.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        ItemProgressDotBinding binding;

        LoadingViewHolder(ItemProgressDotBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindView(int mPosition) {
            ThisItem item = itemList.get(mPosition);
            // Posts the request to the view's message queue, so it runs after the current layout
            // pass instead of during binding. Each bind of this row posts one request.
            binding.getRoot().post(() -> {
                listener.onRequest();
            });
        }
    }


    /**
     * Model for one row: its view type, dp padding and height used by spacer rows, and the post
     * for article rows.
     */
    public class ThisItem {

        int itemType;
        /**
         * Values are in dp and default to 0; ZoomShowFlagViewHolder converts them to pixels when
         * binding.
         */
        float pTop = 0, pBottom = 0, pLeft = 0, pRight = 0, vHeight = 0;
        boolean isAnimete = false;
        /**
         * Null for spacer and loading rows, which is why unlockStory and disconnectStory check it
         * before reading the ID.
         */
        Post.Body story = null;

        public ThisItem() {
        }

        public ThisItem(int itemType) {
            this.itemType = itemType;
        }


        public ThisItem(int itemType, float pTop, float pBottom, float pLeft, float pRight) {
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

        public Post.Body getStory() {
            return story;
        }

        public void setStory(Post.Body story) {
            this.story = story;
        }

    }
}
