package com.brirelio.eatgether.adapter;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.ReportActivity;
import com.brirelio.eatgether.apiUtil.controller.NewsController;
import com.brirelio.eatgether.apiUtil.model.NewsSimpleMembers;
import com.brirelio.eatgether.apiUtil.newsModel.MeetupLikedNews;
import com.brirelio.eatgether.apiUtil.newsModel.PostLikedNews;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customDialog.DialogMatchRecordNewsAcitveBirthday;
import com.brirelio.eatgether.customDialog.DialogMeetupListComment;
import com.brirelio.eatgether.customDialog.DialogPostListComment;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.customEnum.ReportType;
import com.brirelio.eatgether.databinding.ItemNewsSimpleMutiUserV7Binding;
import com.brirelio.eatgether.databinding.ItemNewsWithMeetupV7Binding;
import com.brirelio.eatgether.databinding.ItemNewsWithPostV7Binding;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Date;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Binds the news feed. Rows are a birthday recommendation card, liked-post and liked-meetup cards
 * parsed from each item's JSON string, and a footer that requests more. itemList is the single
 * source of the rows.
 */
public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every add or remove here must be followed by the matching notify call, or RecyclerView's
     * count and the list fall out of step.
     */
    RangeRemoveSupport<ThisItem> itemList = new RangeRemoveSupport<>();
    AdapterListener listener = null;

    private Gson gson;

    /**
     * The birthday card reuses the multi-user layout. It sets its own header, fetches its members,
     * and removes itself when the list comes back empty.
     */
    public class RecommendBirthdayViewHolder extends NewsSimpleMutiUserViewHolder {

        public RecommendBirthdayViewHolder(ItemNewsSimpleMutiUserV7Binding binding) {
            super(binding);
        }

        /**
         * Header text, corner image and top color are set here. The rest of binding is left to the
         * base class.
         */
        @Override
        public void bind(int index) {
            binding.tvTitle.setText(R.string.v7_txt_achieve_news_birthday_1);
            binding.tvSub.setText(R.string.v7_txt_achieve_news_birthday_2);
            binding.ivTopRight.setImageResource(R.drawable.img_news_active_right_3);
            binding.vTop.setBackgroundColor(Color.parseColor("#FF9500"));
            super.bind(index);
        }

        @Override
        protected void onCallApi() {
            // The request runs on the io scheduler. The result comes back on the main thread
            // because it changes itemList and calls the notify methods.
            disposable.add(
                    NewsController
                            .getHandler("https://api.sample-service.example/v5/")
                            .getNewsBirthdayMember(
                                    "android",
                                    "Bearer " + PrefConstant.getToken(itemView.getContext()),
                                    listener.getMeetupFilterCountryCode(),
                                    listener.getMeetupFilterCityCodeMap().toString()
                            )
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .doOnDispose(() -> LogHandler.LogE("RecommendBirthday", "doOnDispose"))
                            .doOnError((e) -> LogHandler.LogE("RecommendBirthday", e))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((response) -> {
                                LogHandler.LogE("raw", response.raw().toString());
                                try {
                                    if (response.code() != 200)
                                        disposable.clear();
                                    if (response.body().getCode() != 200)
                                        disposable.clear();

                                    // The response body is kept on the holder. onSubList later
                                    // passes this same object to the dialog.
                                    newsSimpleMembers = response.body();

                                    // An empty birthday list drops the card altogether
                                    if (newsSimpleMembers.getBody().getList().isEmpty()) {
                                        // The item has to leave itemList before notifyItemRemoved,
                                        // so the adapter's count already matches when RecyclerView
                                        // asks for it.
                                        itemList.remove(getAbsoluteAdapterPosition());
                                        notifyItemRemoved(getAbsoluteAdapterPosition());
                                    } else {
                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                    }
                                } catch (Exception e) {
                                }
                            }));
        }

        /**
         * The dialog gets the same country code and the same city-map string as the request, so
         * its list agrees with the card.
         */
        @Override
        protected void onSubList() {
            DialogMatchRecordNewsAcitveBirthday birthday = new DialogMatchRecordNewsAcitveBirthday(itemView.getContext());
            birthday.setMeetupFilterCountryCode(listener.getMeetupFilterCountryCode());
            birthday.setMeetupFilterCityCodeMap(listener.getMeetupFilterCityCodeMap().toString());
            birthday.setNewsSimpleMembers(newsSimpleMembers);
            birthday.setBaseInterface(listener.getBaseInterface());
            birthday.initDialog(itemView.getContext());
            birthday.show();
        }
    }

    /**
     * Card for a liked post: a header with the member and points, one of three post layouts, and a
     * comment summary.
     */
    public class PrLikePostViewHolder extends RecyclerView.ViewHolder {

        ItemNewsWithPostV7Binding binding;
        PostLikedNews postLikedNews = null;

        public PrLikePostViewHolder(ItemNewsWithPostV7Binding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void bind(int index) {
            // The JSON is read from the holder's current adapter position, not from the index
            // argument, so it always matches the row as it stands now.
            postLikedNews = gson.fromJson(itemList.get(getAbsoluteAdapterPosition()).getJsonStr(), PostLikedNews.class);
            onInitTop();
            onInitPost();
            onInitComment();
        }

        private void onInitTop() {
            binding.viewTop.vLabelPr.setVisibility(View.VISIBLE);

            binding.viewTop.tvUserName.setText(
                    itemView.getContext().getResources().getString(
                            R.string.text_news_like_title_v7,
                            postLikedNews.getMember().getNickName(),
                            postLikedNews.getPoints()
                    )
            );

            // Dates more than a year away use the longer format
            int dateFormat = R.string.txt_date_format;
            // 31536000000 ms is 365 days (365 × 24 × 3600 × 1000). The absolute difference means
            // posts created more than a year ago and timestamps a year or more ahead both switch
            // to the longer format.
            if (Math.abs(postLikedNews.getCreateAt().getTime() - new Date().getTime()) > 31536000000L)
                dateFormat = R.string.txt_date_format_15;
            binding.viewTop.tvTimeStamp.setText(
                    DateHandler.timeToString(
                            DateHandler.GMTSecToLocalSec(postLikedNews.getCreateAt().getTime()),
                            itemView.getContext().getResources().getString(dateFormat))
            );

            // The default avatar is set first, so a recycled row never shows the previous member
            // while Glide loads.
            binding.viewTop.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
            Glide.with(itemView)
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_default_v7)
                    .transition(new BitmapTransitionOptions().crossFade())
                    .load(postLikedNews.getMember().getCoverUrl())
                    .into(binding.viewTop.ivPhoto);
            StringFormatHandler.setMemberDisplay(postLikedNews.getMember().getDisplayIdentity(), binding.viewTop.vUserDisplay);

            // Tapping the avatar opens the profile of the member named in the header.
            binding.viewTop.ivPhoto.setOnClickListener((view) -> {
                listener.getBaseInterface().onOpenUserProfile(postLikedNews.getMember().getId());
            });
        }

        /**
         * A locked post with no image gets the non-image layout, a locked post with an image gets
         * the blurred layout, and any unlocked post gets the public layout.
         */
        private void onInitPost() {
            if (postLikedNews.getPost().isLock()) {
                if (postLikedNews.getPost().getAdditional().getImageURL().isEmpty()) {
                    onInitPrivateInnerNonImagePost();
                } else {
                    onInitPrivateInnerPost();
                }
            } else {
                onInitPublicInnerPost();
            }
        }

        /**
         * All three inner views are set on every bind. A recycled holder could otherwise still
         * show the layout from its previous post.
         */
        private void onInitPrivateInnerNonImagePost() {
            binding.viewInnerPrivate.getRoot().setVisibility(View.GONE);
            binding.viewInnerPrivateNonImage.getRoot().setVisibility(View.VISIBLE);
            binding.viewInnerPublic.getRoot().setVisibility(View.GONE);
            binding.viewInnerPrivateNonImage.tvTitle.setText(postLikedNews.getPost().getTitle());
            binding.viewInnerPrivateNonImage.tvCost.setText(
                    binding.getRoot().getContext().getResources().getString(
                            R.string.text_locked_story_cost_v7,
                            postLikedNews.getPost().getCost()
                    )
            );

            // Click listeners are set again on every bind, so the id captured belongs to the
            // current post, not to an earlier one.
            itemView.setOnClickListener(view -> {
                listener.getBaseInterface().onOpenPost(postLikedNews.getPost().getId(), null, "");
            });
        }

        private void onInitPrivateInnerPost() {
            binding.viewInnerPrivate.getRoot().setVisibility(View.VISIBLE);
            binding.viewInnerPrivateNonImage.getRoot().setVisibility(View.GONE);
            binding.viewInnerPublic.getRoot().setVisibility(View.GONE);
            binding.viewInnerPrivate.tvTitle.setText(postLikedNews.getPost().getTitle());
            binding.viewInnerPrivate.tvCost.setText(
                    binding.getRoot().getContext().getResources().getString(
                            R.string.text_locked_story_cost_v7,
                            postLikedNews.getPost().getCost()
                    )
            );
            // The old bitmap is cleared before the load, so a recycled row doesn't show another
            // post's picture while this one loads.
            binding.viewInnerPrivate.ivPhoto.setImageResource(0);
            Glide.with(binding.getRoot())
                    .asBitmap()
                    .transition(new BitmapTransitionOptions().crossFade())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(40)))
                    .load(postLikedNews.getPost().getAdditional().getImageURL())
                    .into(binding.viewInnerPrivate.ivPhoto);

            // An empty hyperlink hides the link row instead of leaving an empty line in the card.
            if (postLikedNews.getPost().getAdditional().getHyperLink().isEmpty()) {
                binding.viewInnerPrivate.tvHyperLink.setVisibility(View.GONE);
            } else {
                binding.viewInnerPrivate.tvHyperLink.setVisibility(View.VISIBLE);
                binding.viewInnerPrivate.tvHyperLink.setText(postLikedNews.getPost().getAdditional().getHyperLink());
            }

            itemView.setOnClickListener(view -> {
                listener.getBaseInterface().onOpenPost(postLikedNews.getPost().getId(), null, "");
            });
        }

        private void onInitPublicInnerPost() {
            binding.viewInnerPrivate.getRoot().setVisibility(View.GONE);
            binding.viewInnerPrivateNonImage.getRoot().setVisibility(View.GONE);
            binding.viewInnerPublic.getRoot().setVisibility(View.VISIBLE);
            binding.viewInnerPublic.tvTitle.setText(postLikedNews.getPost().getTitle());
            binding.viewInnerPublic.tvDescription.setText(postLikedNews.getPost().getContent());

            binding.viewInnerPublic.ivPhoto.setImageResource(0);
            if (postLikedNews.getPost().getAdditional().getImageURL().isEmpty()) {
                binding.viewInnerPublic.ivPhoto.setVisibility(View.GONE);
            } else {
                binding.viewInnerPublic.ivPhoto.setVisibility(View.VISIBLE);
                Glide.with(binding.getRoot())
                        .asBitmap()
                        .transition(new BitmapTransitionOptions().crossFade())
                        .load(postLikedNews.getPost().getAdditional().getImageURL())
                        .into(binding.viewInnerPublic.ivPhoto);
            }

            if (postLikedNews.getPost().getAdditional().getHyperLink().isEmpty()) {
                binding.viewInnerPublic.tvHyperLink.setVisibility(View.GONE);
            } else {
                binding.viewInnerPublic.tvHyperLink.setVisibility(View.VISIBLE);
                binding.viewInnerPublic.tvHyperLink.setText(postLikedNews.getPost().getAdditional().getHyperLink());
            }

            // Only the public layout passes its image view and image URL to onOpenPost. The locked
            // layouts pass null and an empty string.
            itemView.setOnClickListener(view -> {
                listener.getBaseInterface()
                        .onOpenPost(
                                postLikedNews.getPost().getId(),
                                binding.viewInnerPublic.ivPhoto,
                                postLikedNews.getPost().getAdditional().getImageURL());
            });
        }

        /**
         * Each count is shown only when above zero. The text is set either way.
         */
        protected void onInitComment() {
            binding.vComment.tvLikeAmount.setVisibility(
                    postLikedNews.getPost().getLikeAmount() > 0 ?
                            View.VISIBLE :
                            View.GONE
            );
            // The count is formatted even when hidden, so a later visibility change shows the
            // right number.
            binding.vComment.tvLikeAmount.setText(itemView.getContext()
                    .getResources()
                    .getString(R.string.txt_post_recommend, postLikedNews.getPost().getLikeAmount()));

            binding.vComment.tvCommentAmount.setVisibility(
                    postLikedNews.getPost().getCommentAmount() > 0 ?
                            View.VISIBLE :
                            View.GONE
            );
            binding.vComment.tvCommentAmount.setText(itemView.getContext()
                    .getResources()
                    .getString(R.string.txt_post_comments, postLikedNews.getPost().getCommentAmount()));

            // When there is no latest comment, the avatar, the message and the "to comment" link
            // are all hidden. They are made visible again in the else branch because the holder
            // may be reused.
            if (postLikedNews.getPost().getLeastComment() == null) {
                binding.vComment.ivPhoto.setVisibility(View.GONE);
                binding.vComment.tvMessage.setVisibility(View.GONE);
                binding.vComment.tvToComment.setVisibility(View.GONE);
            } else {
                binding.vComment.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
                // An image-load failure is logged and the rest of the comment section still binds.
                try {
                    Glide.with(itemView)
                            .asBitmap()
                            .transition(new BitmapTransitionOptions().crossFade())
                            .load(postLikedNews.getPost().getLeastComment().getCoverUrl())
                            .into(binding.vComment.ivPhoto);
                } catch (Exception e) {
                    LogHandler.LogE("onLoadImage", e);
                }
                binding.vComment.tvMessage.setText(postLikedNews.getPost().getLeastComment().getMsg());
                binding.vComment.tvToComment.setOnClickListener((view) -> {
                    onCommentList();
                });
                binding.vComment.ivPhoto.setOnClickListener((view) -> {
                    listener.getBaseInterface().onOpenUserProfile(postLikedNews.getPost().getLeastComment().getMid());
                });
                binding.vComment.ivPhoto.setVisibility(View.VISIBLE);
                binding.vComment.tvMessage.setVisibility(View.VISIBLE);
                binding.vComment.tvToComment.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Opens the post's comment list as someone else's post (setMyPost(false)). Any exception
         * while building the dialog is logged, not thrown.
         */
        protected void onCommentList() {
            try {
                DialogPostListComment comment = new DialogPostListComment(itemView.getContext());
                comment.setListener(new DialogPostListComment.Listener() {
                    @Override
                    public void onGuide() {
                        // The report screen is given the post id as "Target" and ReportType.Post.
                        try {
                            Intent intent = new Intent(itemView.getContext(), ReportActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            Bundle bundle = new Bundle();
                            bundle.putString("Target", postLikedNews.getPost().getId());
                            bundle.putSerializable("ReportType", ReportType.Post);
                            intent.putExtras(bundle);
                            itemView.getContext().startActivity(intent);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onRequestPostDetail() {
                    }

                    // Returning false leaves the dialog's feature check open for this card.
                    @Override
                    public boolean isNotAllowThisFeature() {
                        return false;
                    }
                });
                comment.setBaseInterface(listener.getBaseInterface());
                comment.setPostID(postLikedNews.getPost().getId());
                // Fixed to false: this card always shows a post owned by the liked member.
                comment.setMyPost(false);
                comment.initDialog(itemView.getContext());
                comment.show(null);
            } catch (Exception e) {
                LogHandler.LogE("showAllComment", e);
            }
        }
    }

    /**
     * Card for a liked meetup. It has the same header and comment summary as the post card, with a
     * meetup body instead of a post.
     */
    public class PrLikeMeetupViewHolder extends RecyclerView.ViewHolder {

        ItemNewsWithMeetupV7Binding binding;
        MeetupLikedNews meetupLikedNews = null;

        public PrLikeMeetupViewHolder(ItemNewsWithMeetupV7Binding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        /**
         * This reads the current adapter position, for the same reason as the post card.
         */
        public void bind(int index) {
            meetupLikedNews = gson.fromJson(itemList.get(getAbsoluteAdapterPosition()).getJsonStr(), MeetupLikedNews.class);
            onInitTop();
            onInitMeetup();
            onInitComment();
        }

        private void onInitTop() {
            binding.viewTop.vLabelPr.setVisibility(View.VISIBLE);

            binding.viewTop.tvUserName.setText(
                    itemView.getContext().getResources().getString(
                            R.string.text_news_like_title_v7,
                            meetupLikedNews.getMember().getNickName(),
                            meetupLikedNews.getPoints()
                    )
            );

            int dateFormat = R.string.txt_date_format;
            // Same one-year cutoff as the post card (31536000000 ms = 365 days).
            if (Math.abs(meetupLikedNews.getCreateAt().getTime() - new Date().getTime()) > 31536000000L)
                dateFormat = R.string.txt_date_format_15;
            binding.viewTop.tvTimeStamp.setText(
                    DateHandler.timeToString(
                            DateHandler.GMTSecToLocalSec(meetupLikedNews.getCreateAt().getTime()),
                            itemView.getContext().getResources().getString(dateFormat))
            );

            binding.viewTop.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
            Glide.with(itemView)
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_default_v7)
                    .transition(new BitmapTransitionOptions().crossFade())
                    .load(meetupLikedNews.getMember().getCoverUrl())
                    .into(binding.viewTop.ivPhoto);
            StringFormatHandler.setMemberDisplay(meetupLikedNews.getMember().getDisplayIdentity(), binding.viewTop.vUserDisplay);

            binding.viewTop.ivPhoto.setOnClickListener((view) -> {
                listener.getBaseInterface().onOpenUserProfile(meetupLikedNews.getMember().getId());
            });
        }

        private void onInitMeetup() {
            // Clearing first keeps a recycled row from showing the previous meetup's cover while
            // the new one loads.
            binding.vMeetup.ivPhoto.setImageResource(0);
            Glide.with(itemView)
                    .asBitmap()
                    .transition(new BitmapTransitionOptions().crossFade())
                    .load(meetupLikedNews.getMeetup().getCover())
                    .into(binding.vMeetup.ivPhoto);

            binding.vMeetup.tvTitle.setText(meetupLikedNews.getMeetup().getTitle());

            int dateFormat = R.string.txt_date_format;
            // This applies the same one-year rule as the card header, measured against the
            // meetup's start time.
            if (Math.abs(meetupLikedNews.getMeetup().getStartOn().getTime() - new Date().getTime()) > 31536000000L)
                dateFormat = R.string.txt_date_format_15;
            binding.vMeetup.tvTimeStamp.setText(
                    DateHandler.timeToString(
                            DateHandler.GMTSecToLocalSec(meetupLikedNews.getMeetup().getStartOn().getTime()),
                            itemView.getContext().getResources().getString(dateFormat))
            );
            // Shown as "city-address", joined with a single hyphen.
            binding.vMeetup.tvLocation.setText(meetupLikedNews.getMeetup().getCityName() + "-" + meetupLikedNews.getMeetup().getAddress());
            binding.vMeetup.tvDescription.setText(meetupLikedNews.getMeetup().getContent());

            binding.vMeetup.getRoot().setOnClickListener((view) -> {
                listener.getBaseInterface().onOpenMeetup(meetupLikedNews.getMeetup().getId());
            });
        }

        protected void onInitComment() {
            binding.vComment.tvLikeAmount.setVisibility(
                    meetupLikedNews.getMeetup().getLikeAmount() > 0 ?
                            View.VISIBLE :
                            View.GONE
            );
            binding.vComment.tvLikeAmount.setText(itemView.getContext()
                    .getResources()
                    .getString(R.string.txt_post_recommend, meetupLikedNews.getMeetup().getLikeAmount()));

            binding.vComment.tvCommentAmount.setVisibility(
                    meetupLikedNews.getMeetup().getCommentAmount() > 0 ?
                            View.VISIBLE :
                            View.GONE
            );
            binding.vComment.tvCommentAmount.setText(itemView.getContext()
                    .getResources()
                    .getString(R.string.txt_post_comments, meetupLikedNews.getMeetup().getCommentAmount()));

            if (meetupLikedNews.getMeetup().getLeastComment() == null) {
                binding.vComment.ivPhoto.setVisibility(View.GONE);
                binding.vComment.tvMessage.setVisibility(View.GONE);
                binding.vComment.tvToComment.setVisibility(View.GONE);
            } else {
                binding.vComment.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
                try {
                    Glide.with(itemView)
                            .asBitmap()
                            .transition(new BitmapTransitionOptions().crossFade())
                            .load(meetupLikedNews.getMeetup().getLeastComment().getCoverUrl())
                            .into(binding.vComment.ivPhoto);
                } catch (Exception e) {
                    LogHandler.LogE("onLoadImage", e);
                }
                binding.vComment.tvMessage.setText(meetupLikedNews.getMeetup().getLeastComment().getMsg());
                binding.vComment.tvToComment.setOnClickListener((view) -> {
                    onCommentList();
                });

                binding.vComment.ivPhoto.setOnClickListener((view) -> {
                    listener.getBaseInterface().onOpenUserProfile(meetupLikedNews.getMeetup().getLeastComment().getMid());
                });
                binding.vComment.ivPhoto.setVisibility(View.VISIBLE);
                binding.vComment.tvMessage.setVisibility(View.VISIBLE);
                binding.vComment.tvToComment.setVisibility(View.VISIBLE);
            }
        }

        /**
         * The meetup comment list opens with GuestStatus.Passerby.
         */
        protected void onCommentList() {
            try {
                DialogMeetupListComment comment = new DialogMeetupListComment(itemView.getContext());
                // This callback opens the profile of the member named on the card, not the profile
                // of a commenter.
                comment.setListener(() -> {
                    listener.getBaseInterface().onOpenUserProfile(meetupLikedNews.getMember().getId());
                });
                comment.setBaseInterface(listener.getBaseInterface());
                comment.setMeetupID(meetupLikedNews.getMeetup().getId());
                // Passerby is passed whatever the viewer's actual relation to the meetup.
                comment.setGuestStatus(GuestStatus.Passerby);
                comment.initDialog(itemView.getContext());
                comment.show(null);
            } catch (Exception e) {
                LogHandler.LogE("showAllComment", e);
            }
        }
    }

    /**
     * The footer row. It has no content of its own and only triggers loading.
     */
    public class NextViewHolder extends RecyclerView.ViewHolder {

        public NextViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * This fires every time this row is bound, so each time the footer comes into view or is
         * rebound it asks the listener for more items.
         */
        public void bindView(int index) {
            listener.onGetNewRecent();
        }
    }
}
