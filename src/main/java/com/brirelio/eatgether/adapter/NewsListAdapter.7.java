package com.brirelio.eatgether.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.NewsRandomHighlightMeetup;
import com.brirelio.eatgether.apiUtil.newsModel.AchieveNews;
import com.brirelio.eatgether.apiUtil.newsModel.MeetupCreateNews;
import com.brirelio.eatgether.apiUtil.newsModel.MeetupSignupNews;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customDialog.DialogMeetupListComment;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.databinding.ItemNewsSimpleActiveV7Binding;
import com.brirelio.eatgether.databinding.ItemNewsWithMeetupV7Binding;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * RecyclerView adapter for the news feed. Holders look up their item in itemList by absolute
 * adapter position. Signup, create and achieve rows parse a JSON string, and highlight rows read a
 * cached body instead.
 */
public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    RangeRemoveSupport<ThisItem> itemList = new RangeRemoveSupport<>();
    AdapterListener listener = null;

    /**
     * This holds empty default options. Only the achieve holder applies them.
     */
    private RequestOptions glideOptions = new RequestOptions();
    /**
     * gson must be assigned before the first bind. Every holder except the highlight one parses
     * its item through it.
     */
    private Gson gson;

    /**
     * The shared simple-active layout is restyled for achievements. The view changes made after
     * super.bind override whatever the base bind set.
     */
    public class NewAchieveViewHolder extends NewsSimpleActiveViewHolder {
        AchieveNews achieveNews = null;

        public NewAchieveViewHolder(ItemNewsSimpleActiveV7Binding binding) {
            super(binding);
        }

        @Override
        public void bind(int position) {
            // super.bind runs before the parse below. During it, achieveNews still holds the
            // previously bound item, or null on a holder's first bind.
            super.bind(position);

            binding.vTop.setBackgroundResource(R.drawable.bg_news_achieve);
            binding.vTopImgLight.setVisibility(View.VISIBLE);
            binding.vTopImgPaperFlowers.setVisibility(View.VISIBLE);
            binding.vUserDisplay.setImageResource(R.drawable.img_user_regular_outer_v7);

            // The item is looked up by getAbsoluteAdapterPosition, and the position argument is
            // ignored. The JSON is parsed again on every bind, so each rebind creates a fresh
            // AchieveNews.
            achieveNews = gson.fromJson(itemList.get(getAbsoluteAdapterPosition()).getJsonStr(), AchieveNews.class);

            onInitUI();
        }

        @Override
        protected String getNewsActiveType() {
            return "achieve";
        }

        @Override
        protected String getNewsActiveID() {
            return achieveNews.getId();
        }

        @Override
        protected String getNewsMemberID() {
            return achieveNews.getMemberID();
        }

        /**
         * This becomes true after the first parse and is never reset, so later binds report it as
         * true from the start.
         */
        @Override
        protected boolean isInitDone() {
            return achieveNews != null;
        }

        private void onInitUI() {
            binding.tvTitle.setText(achieveNews.getContent());
            Calendar cal = Calendar.getInstance();
            cal.setTime(achieveNews.getCreateAt());
            // DateFormat.FULL formats the date only, with no time, in the device's default locale.
            binding.tvSub.setText(DateFormat.getDateInstance(DateFormat.FULL).format(cal.getTime()));
            Glide.with(itemView)
                    .asBitmap()
                    .load(achieveNews.getCoverUrl())
                    .apply(glideOptions)
                    .into(binding.ivPhoto);
            // listener starts as null and is only dereferenced at click time. It must be assigned
            // before the user can tap a row.
            binding.ivPhoto.setOnClickListener((view)->listener.getBaseInterface().onOpenUserProfile(achieveNews.getMemberID()));
            binding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    public class MeetupSignupViewHolder extends RecyclerView.ViewHolder {
        MeetupSignupNews meetupSignupNews = null;
        ItemNewsWithMeetupV7Binding binding;

        public MeetupSignupViewHolder(ItemNewsWithMeetupV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            meetupSignupNews = gson.fromJson(itemList.get(getAbsoluteAdapterPosition()).getJsonStr(), MeetupSignupNews.class);
            onInitTop();
            onInitMeetup();
            onInitComment();
        }

        private void onInitTop() {
            binding.viewTop.tvUserName.setText(itemView.getContext().getResources().getString(R.string.text_news_title_meetup_sig, meetupSignupNews.getMeetup().getHost().getNickName()));
            // Dates more than a year away use the format that includes the year
            int timeFormat = Math.abs(meetupSignupNews.getCreateAt().getTime() - new Date().getTime()) > 31536000000L ? R.string.txt_date_format_15 : R.string.txt_date_format;
            binding.viewTop.tvTimeStamp.setText(DateHandler.timeToString(
                    DateHandler.GMTSecToLocalSec(meetupSignupNews.getCreateAt().getTime()),
                    itemView.getContext().getResources().getString(timeFormat)));

            // This holder always shows the default avatar in the top row and starts no image load
            // there.
            binding.viewTop.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
        }

        private void onInitMeetup() {
            // This clears the image left by a recycled row, so the old cover does not show while
            // Glide crossfades in the new one.
            binding.vMeetup.ivPhoto.setImageResource(0);

            Glide.with(itemView)
                    .asBitmap()
                    .transition(new BitmapTransitionOptions().crossFade())
                    .load(meetupSignupNews.getMeetup().getCover())
                    .into(binding.vMeetup.ivPhoto);

            binding.vMeetup.tvTitle.setText(meetupSignupNews.getMeetup().getTitle());
            int timeFormat = Math.abs(meetupSignupNews.getMeetup().getStartOn().getTime() - new Date().getTime()) > 31536000000L ? R.string.txt_date_format_15 : R.string.txt_date_format;
            binding.vMeetup.tvTimeStamp.setText(DateHandler.timeToString(
                    DateHandler.GMTSecToLocalSec(meetupSignupNews.getMeetup().getStartOn().getTime()),
                    itemView.getContext().getResources().getString(timeFormat)));

            // Java string concatenation turns a null city or address into the text "null", for
            // example "null-Main St".
            binding.vMeetup.tvLocation.setText(meetupSignupNews.getMeetup().getCityName() + "-" + meetupSignupNews.getMeetup().getAddress());
            binding.vMeetup.tvDescription.setText(meetupSignupNews.getMeetup().getContent());

            binding.vMeetup.getRoot().setOnClickListener((view) -> listener.getBaseInterface().onOpenMeetup(meetupSignupNews.getMeetup().getId()));
        }

        protected void onInitComment() {
            // The count text is set even when it is hidden. Zero or negative amounts hide it.
            binding.vComment.tvLikeAmount.setVisibility(meetupSignupNews.getMeetup().getLikeAmount() > 0 ? View.VISIBLE : View.GONE);
            binding.vComment.tvLikeAmount.setText(itemView.getContext().getResources().getString(R.string.txt_post_recommend, meetupSignupNews.getMeetup().getLikeAmount()));

            binding.vComment.tvCommentAmount.setVisibility(meetupSignupNews.getMeetup().getCommentAmount() > 0 ? View.VISIBLE : View.GONE);
            binding.vComment.tvCommentAmount.setText(itemView.getContext().getResources().getString(R.string.txt_post_comments, meetupSignupNews.getMeetup().getCommentAmount()));

            // Both branches set visibility explicitly. Holders are recycled, so a row without a
            // latest comment must hide views that an earlier bind made visible.
            if (meetupSignupNews.getMeetup().getLeastComment() == null) {
                binding.vComment.ivPhoto.setVisibility(View.GONE);
                binding.vComment.tvMessage.setVisibility(View.GONE);
                binding.vComment.tvToComment.setVisibility(View.GONE);
            } else {
                // The default icon is set first, so it stays in place if the Glide call below
                // throws. Such an exception is only logged, and the rest of the comment block
                // still binds.
                binding.vComment.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
                try {
                    Glide.with(itemView)
                            .asBitmap()
                            .transition(new BitmapTransitionOptions().crossFade())
                            .load(meetupSignupNews.getMeetup().getLeastComment().getCoverUrl())
                            .into(binding.vComment.ivPhoto);

                } catch (Exception e) {
                    LogHandler.LogE("onLoadImage", e);
                }

                binding.vComment.tvMessage.setText(meetupSignupNews.getMeetup().getLeastComment().getMsg());
                // Listeners are reassigned on every bind, so a recycled holder never keeps a click
                // target from an earlier item.
                binding.vComment.tvToComment.setOnClickListener(view -> onCommentList());
                binding.vComment.ivPhoto.setOnClickListener(view -> listener.getBaseInterface().onOpenUserProfile(meetupSignupNews.getMeetup().getLeastComment().getMid()));
                binding.vComment.ivPhoto.setVisibility(View.VISIBLE);
                binding.vComment.tvMessage.setVisibility(View.VISIBLE);
                binding.vComment.tvToComment.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Any exception while building or showing the dialog is logged and swallowed, so a tap
         * that fails does nothing visible. The guest status is always Passerby here.
         */
        protected void onCommentList() {
            try {
                DialogMeetupListComment dialogComment = new DialogMeetupListComment(itemView.getContext());
                // The dialog's callback opens the news item's member (getMember), not the meetup
                // host named in the title or the latest commenter.
                dialogComment.setListener(() -> NewsListAdapter.this.listener.getBaseInterface().onOpenUserProfile(meetupSignupNews.getMember().getId()));
                dialogComment.setBaseInterface(NewsListAdapter.this.listener.getBaseInterface());
                dialogComment.setMeetupID(meetupSignupNews.getMeetup().getId());
                dialogComment.setGuestStatus(GuestStatus.Passerby);
                dialogComment.initDialog(itemView.getContext());
                dialogComment.show(null);
            } catch (Exception e) {
                LogHandler.LogE("showAllComment", e);
            }
        }
    }

    /**
     * This holder reads the item's cached highlight body rather than parsing JSON. It makes the
     * root visible only after a full bind.
     */
    public class MeetupHighLightViewHolder extends RecyclerView.ViewHolder {
        ItemNewsWithMeetupV7Binding binding;

        public MeetupHighLightViewHolder(ItemNewsWithMeetupV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            // Every later onGetMeetupCache call depends on this null check. Nothing else in this
            // holder checks the body for null.
            if (itemList.get(getAbsoluteAdapterPosition()).getNewsRandomHighlightMeetupBody() == null) {
                // No highlight data cached: switch the item to another view type and rebind
                itemList.get(getAbsoluteAdapterPosition()).setItemType(28);
                NewsListAdapter.this.notifyItemChanged(getAbsoluteAdapterPosition());
                return;
            }
            onInitTop();
            onInitMeetup();
            onInitComment();
            binding.getRoot().setVisibility(View.VISIBLE);
        }

        /**
         * This reads the item at the holder's current position on every call, including inside
         * click lambdas. A tap therefore resolves the item sitting at that position when tapped,
         * not the one present at bind time.
         */
        private NewsRandomHighlightMeetup.Body onGetMeetupCache() {
            return itemList.get(getAbsoluteAdapterPosition()).getNewsRandomHighlightMeetupBody();
        }

        private void onInitTop() {
            binding.viewTop.tvUserName.setText(itemView.getContext().getResources().getString(R.string.text_news_meetup_high_light_v7, onGetMeetupCache().getMember().getNickName()));

            binding.viewTop.vLabelHighlight.setVisibility(View.VISIBLE);

            // 31536000000 ms is 365 × 86,400,000, a fixed 365 days with leap days ignored.
            // Math.abs makes past and future dates switch format alike. For example, a start 400
            // days ahead uses txt_date_format_15, and one 30 days back uses txt_date_format.
            int timeFormat = Math.abs(onGetMeetupCache().getMeetup().getStartOn().getTime() - new Date().getTime()) > 31536000000L ? R.string.txt_date_format_15 : R.string.txt_date_format;
            binding.viewTop.tvTimeStamp.setText(DateHandler.timeToString(
                    DateHandler.GMTSecToLocalSec(onGetMeetupCache().getMeetup().getStartOn().getTime()),
                    itemView.getContext().getResources().getString(timeFormat)));

            // The default icon is set directly and also as Glide's placeholder, so a recycled row
            // never shows the previous avatar while loading.
            binding.viewTop.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
            Glide.with(itemView)
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_default_v7)
                    .transition(new BitmapTransitionOptions().crossFade())
                    .load(onGetMeetupCache().getMember().getCoverUrl())
                    .into(binding.viewTop.ivPhoto);

            StringFormatHandler.setMemberDisplay(onGetMeetupCache().getMember().getDisplayIdentity(), binding.viewTop.vUserDisplay);

            binding.viewTop.ivPhoto.setOnClickListener((view) -> listener.getBaseInterface().onOpenUserProfile(onGetMeetupCache().getMember().getId()));
        }

        private void onInitMeetup() {
            binding.vMeetup.ivPhoto.setImageResource(0);

            Glide.with(itemView)
                    .asBitmap()
                    .transition(new BitmapTransitionOptions().crossFade())
                    .load(onGetMeetupCache().getMeetup().getCover())
                    .into(binding.vMeetup.ivPhoto);

            binding.vMeetup.tvTitle.setText(onGetMeetupCache().getMeetup().getTitle());
            int timeFormat = Math.abs(onGetMeetupCache().getMeetup().getStartOn().getTime() - new Date().getTime()) > 31536000000L ? R.string.txt_date_format_15 : R.string.txt_date_format;
            binding.vMeetup.tvTimeStamp.setText(DateHandler.timeToString(
                    DateHandler.GMTSecToLocalSec(onGetMeetupCache().getMeetup().getStartOn().getTime()),
                    itemView.getContext().getResources().getString(timeFormat)));

            binding.vMeetup.tvLocation.setText(onGetMeetupCache().getMeetup().getCityName() + "-" + onGetMeetupCache().getMeetup().getAddress());
            binding.vMeetup.tvDescription.setText(onGetMeetupCache().getMeetup().getContent());

            binding.vMeetup.getRoot().setOnClickListener((view) -> listener.getBaseInterface().onOpenMeetup(onGetMeetupCache().getMeetup().getId()));
        }

        protected void onInitComment() {
            binding.vComment.tvLikeAmount.setVisibility(onGetMeetupCache().getMeetup().getLikeAmount() > 0 ? View.VISIBLE : View.GONE);
            binding.vComment.tvLikeAmount.setText(itemView.getContext().getResources().getString(R.string.txt_post_recommend, onGetMeetupCache().getMeetup().getLikeAmount()));

            binding.vComment.tvCommentAmount.setVisibility(onGetMeetupCache().getMeetup().getCommentAmount() > 0 ? View.VISIBLE : View.GONE);
            binding.vComment.tvCommentAmount.setText(itemView.getContext().getResources().getString(R.string.txt_post_comments, onGetMeetupCache().getMeetup().getCommentAmount()));

            if (onGetMeetupCache().getMeetup().getLeastComment() == null) {
                binding.vComment.ivPhoto.setVisibility(View.GONE);
                binding.vComment.tvMessage.setVisibility(View.GONE);
                binding.vComment.tvToComment.setVisibility(View.GONE);
            } else {
                binding.vComment.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
                try {
                    Glide.with(itemView)
                            .asBitmap()
                            .transition(new BitmapTransitionOptions().crossFade())
                            .load(onGetMeetupCache().getMeetup().getLeastComment().getCoverUrl())
                            .into(binding.vComment.ivPhoto);

                } catch (Exception e) {
                    LogHandler.LogE("onLoadImage", e);
                }

                binding.vComment.tvMessage.setText(onGetMeetupCache().getMeetup().getLeastComment().getMsg());
                binding.vComment.tvToComment.setOnClickListener(view -> onCommentList());
                binding.vComment.ivPhoto.setOnClickListener(view -> listener.getBaseInterface().onOpenUserProfile(onGetMeetupCache().getMeetup().getLeastComment().getMid()));
                binding.vComment.ivPhoto.setVisibility(View.VISIBLE);
                binding.vComment.tvMessage.setVisibility(View.VISIBLE);
                binding.vComment.tvToComment.setVisibility(View.VISIBLE);
            }
        }

        protected void onCommentList() {
            try {
                DialogMeetupListComment dialogComment = new DialogMeetupListComment(itemView.getContext());
                // This opens the highlight member's profile (getMember), the same person shown in
                // the top row.
                dialogComment.setListener(() -> NewsListAdapter.this.listener.getBaseInterface().onOpenUserProfile(onGetMeetupCache().getMember().getId()));
                dialogComment.setBaseInterface(NewsListAdapter.this.listener.getBaseInterface());
                dialogComment.setMeetupID(onGetMeetupCache().getMeetup().getId());
                dialogComment.setGuestStatus(GuestStatus.Passerby);
                dialogComment.initDialog(itemView.getContext());
                dialogComment.show(null);
            } catch (Exception e) {
                LogHandler.LogE("showAllComment", e);
            }
        }
    }

    /**
     * Unlike the signup holder, the top row here names and pictures the news member rather than
     * the meetup host.
     */
    public class MeetupCreateViewHolder extends RecyclerView.ViewHolder {
        MeetupCreateNews postCreateNews = null;
        ItemNewsWithMeetupV7Binding binding;

        public MeetupCreateViewHolder(ItemNewsWithMeetupV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            postCreateNews = gson.fromJson(itemList.get(getAbsoluteAdapterPosition()).getJsonStr(), MeetupCreateNews.class);
            onInitTop();
            onInitMeetup();
            onInitComment();
        }

        private void onInitTop() {
            binding.viewTop.tvUserName.setText(itemView.getContext().getResources().getString(R.string.text_news_title_meetup_cre, postCreateNews.getMember().getNickName()));
            int timeFormat = Math.abs(postCreateNews.getCreateAt().getTime() - new Date().getTime()) > 31536000000L ? R.string.txt_date_format_15 : R.string.txt_date_format;
            binding.viewTop.tvTimeStamp.setText(DateHandler.timeToString(
                    DateHandler.GMTSecToLocalSec(postCreateNews.getCreateAt().getTime()),
                    itemView.getContext().getResources().getString(timeFormat)));

            binding.viewTop.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
            // The placeholder covers the time until the member cover loads. A failed load leaves
            // it in place because no error image is set.
            Glide.with(itemView)
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_default_v7)
                    .transition(new BitmapTransitionOptions().crossFade())
                    .load(postCreateNews.getMember().getCoverUrl())
                    .into(binding.viewTop.ivPhoto);

            StringFormatHandler.setMemberDisplay(postCreateNews.getMember().getDisplayIdentity(), binding.viewTop.vUserDisplay);

            binding.viewTop.ivPhoto.setOnClickListener((view) -> listener.getBaseInterface().onOpenUserProfile(postCreateNews.getMember().getId()));
        }

        private void onInitMeetup() {
            binding.vMeetup.ivPhoto.setImageResource(0);

            Glide.with(itemView)
                    .asBitmap()
                    .transition(new BitmapTransitionOptions().crossFade())
                    .load(postCreateNews.getMeetup().getCover())
                    .into(binding.vMeetup.ivPhoto);

            binding.vMeetup.tvTitle.setText(postCreateNews.getMeetup().getTitle());
            int timeFormat = Math.abs(postCreateNews.getMeetup().getStartOn().getTime() - new Date().getTime()) > 31536000000L ? R.string.txt_date_format_15 : R.string.txt_date_format;
            binding.vMeetup.tvTimeStamp.setText(DateHandler.timeToString(
                    DateHandler.GMTSecToLocalSec(postCreateNews.getMeetup().getStartOn().getTime()),
                    itemView.getContext().getResources().getString(timeFormat)));

            binding.vMeetup.tvLocation.setText(postCreateNews.getMeetup().getCityName() + "-" + postCreateNews.getMeetup().getAddress());
            binding.vMeetup.tvDescription.setText(postCreateNews.getMeetup().getContent());

            binding.vMeetup.getRoot().setOnClickListener((view) -> listener.getBaseInterface().onOpenMeetup(postCreateNews.getMeetup().getId()));
        }

        protected void onInitComment() {
            binding.vComment.tvLikeAmount.setVisibility(postCreateNews.getMeetup().getLikeAmount() > 0 ? View.VISIBLE : View.GONE);
            binding.vComment.tvLikeAmount.setText(itemView.getContext().getResources().getString(R.string.txt_post_recommend, postCreateNews.getMeetup().getLikeAmount()));

            binding.vComment.tvCommentAmount.setVisibility(postCreateNews.getMeetup().getCommentAmount() > 0 ? View.VISIBLE : View.GONE);
            binding.vComment.tvCommentAmount.setText(itemView.getContext().getResources().getString(R.string.txt_post_comments, postCreateNews.getMeetup().getCommentAmount()));

            if (postCreateNews.getMeetup().getLeastComment() == null) {
                binding.vComment.ivPhoto.setVisibility(View.GONE);
                binding.vComment.tvMessage.setVisibility(View.GONE);
                binding.vComment.tvToComment.setVisibility(View.GONE);
            } else {
                binding.vComment.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
                try {
                    Glide.with(itemView)
                            .asBitmap()
                            .transition(new BitmapTransitionOptions().crossFade())
                            .load(postCreateNews.getMeetup().getLeastComment().getCoverUrl())
                            .into(binding.vComment.ivPhoto);

                } catch (Exception e) {
                    LogHandler.LogE("onLoadImage", e);
                }

                binding.vComment.tvMessage.setText(postCreateNews.getMeetup().getLeastComment().getMsg());
                binding.vComment.tvToComment.setOnClickListener(view -> onCommentList());
                binding.vComment.ivPhoto.setOnClickListener(view -> listener.getBaseInterface().onOpenUserProfile(postCreateNews.getMeetup().getLeastComment().getMid()));
                binding.vComment.ivPhoto.setVisibility(View.VISIBLE);
                binding.vComment.tvMessage.setVisibility(View.VISIBLE);
                binding.vComment.tvToComment.setVisibility(View.VISIBLE);
            }
        }

        protected void onCommentList() {
            try {
                DialogMeetupListComment dialogComment = new DialogMeetupListComment(itemView.getContext());
                dialogComment.setListener(() -> NewsListAdapter.this.listener.getBaseInterface().onOpenUserProfile(postCreateNews.getMember().getId()));
                dialogComment.setBaseInterface(NewsListAdapter.this.listener.getBaseInterface());
                dialogComment.setMeetupID(postCreateNews.getMeetup().getId());
                dialogComment.setGuestStatus(GuestStatus.Passerby);
                dialogComment.initDialog(itemView.getContext());
                dialogComment.show(null);
            } catch (Exception e) {
                LogHandler.LogE("showAllComment", e);
            }
        }
    }


}
