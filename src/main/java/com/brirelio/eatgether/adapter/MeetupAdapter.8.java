package com.brirelio.eatgether.adapter;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.HighlightViews;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.databinding.ViewMeetupInfoBinding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.ParserOgTagOnPost;
import com.brirelio.eatgether.util.StringFormatHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Adapter for the meetup screen. Every value its view holder shows is read from AdapterListener at
 * bind time, so the listener must be set before binding.
 */
public class MeetupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    AdapterListener listener = null;

    public class MeetupDetailViewHolder extends RecyclerView.ViewHolder {

        ViewMeetupInfoBinding binding;

        /**
         * Binds an unlocked post into the public article layout, including the avatar, VIP state,
         * counters, click targets, and the attached image or link preview.
         */
        private void initPublicStories() {
            // An empty avatar URL skips loading, and the photo view is not cleared here.
            if (!listener.getRandomPost().getAvatarCover().isEmpty()) {
                Glide.with(itemView.getContext())
                        .asBitmap()
                        .load(listener.getRandomPost().getAvatarCover())
                        .placeholder(R.drawable.icon_user_gray)
                        .into(binding.vMeetupStories.vArticlePublic.ivPhoto);
            }
            binding.vMeetupStories.vArticlePublic.ivPhoto.setVip(MemberDisplayStatus.Vip == StringFormatHandler.StringToMemberDisplayStatus(listener.getRandomPost().getDisplayIdentity()));
            binding.vMeetupStories.vArticlePublic.vipStatus.setVipStstus(StringFormatHandler.StringToMemberDisplayStatus(listener.getRandomPost().getDisplayIdentity()));
            binding.vMeetupStories.vArticlePublic.tvUserName.setText(listener.getRandomPost().getNickName());
            binding.vMeetupStories.vArticlePublic.tvArticleTitle.setText(listener.getRandomPost().getTitle());
            binding.vMeetupStories.vArticlePublic.tvArticleDescription.setText(listener.getRandomPost().getContent());
            binding.vMeetupStories.vArticlePublic.tvLikes.setText(binding.getRoot().getContext().getResources().getString(R.string.txt_post_recommend, listener.getRandomPost().getLikeQuantity()));
            binding.vMeetupStories.vArticlePublic.tvComments.setText(binding.getRoot().getContext().getResources().getString(R.string.txt_post_comments, listener.getRandomPost().getCommentsQuantity()));
            // The like and comment texts are always set, but each counter is hidden when its count
            // is 0 or less.
            binding.vMeetupStories.vArticlePublic.tvLikes.setVisibility(listener.getRandomPost().getLikeQuantity() > 0 ? View.VISIBLE : View.GONE);
            binding.vMeetupStories.vArticlePublic.tvComments.setVisibility(listener.getRandomPost().getCommentsQuantity() > 0 ? View.VISIBLE : View.GONE);
            binding.vMeetupStories.vArticlePublic.tvUnLocks.setVisibility(View.GONE);
            binding.vMeetupStories.vArticlePublic.getRoot().setOnClickListener(view -> {
                listener.onOpenPost(listener.getRandomPost().getPostID(), null, "");
            });
            binding.vMeetupStories.vArticlePublic.ivPhoto.setOnClickListener(view -> {
                listener.onOpenUserProfile(listener.getRandomPost().getMemberID());
            });
            binding.vMeetupStories.vArticlePublic.tvUserName.setOnClickListener(view -> {
                listener.onOpenUserProfile(listener.getRandomPost().getMemberID());
            });
            // Resets the article photo before any load because view holders are reused. Without
            // this, a post with no image or link could show the previous post's photo.
            binding.vMeetupStories.vArticlePublic.ivArticlePhoto.setVisibility(View.GONE);
            binding.vMeetupStories.vArticlePublic.ivArticlePhoto.setImageBitmap(null);
            binding.vMeetupStories.vArticlePublic.ivHyperLink.setVisibility(View.GONE);
            try {
                if (listener.getRandomPost().getAdditionalImageURL().isEmpty()) {
                    if (!listener.getRandomPost().getAdditionalHyperLink().isEmpty()) {
                        // The link is parsed on the io scheduler, and the result is delivered on
                        // the main thread because the subscriber touches views.
                        Single
                                .just(listener.getRandomPost().getAdditionalHyperLink())
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .concatMap(hyperLink -> onParser(hyperLink))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(ogImage -> {
                                    // An empty og:image leaves the article photo hidden, as reset
                                    // above, so a link without a preview image shows no photo.
                                    if (ogImage.isEmpty()) return;
                                    // The parsed image is stored on the post, so a later bind that
                                    // gets the same post object takes the else branch and loads
                                    // the image without parsing the link again.
                                    listener.getRandomPost().setAdditionalImageURL(ogImage);
                                    binding.vMeetupStories.vArticlePublic.ivArticlePhoto.setVisibility(View.VISIBLE);
                                    Glide.with(binding.getRoot())
                                            .asBitmap()
                                            .transition(new BitmapTransitionOptions().crossFade())
                                            .load(listener.getRandomPost().getAdditionalImageURL())
                                            .into(binding.vMeetupStories.vArticlePublic.ivArticlePhoto);

                                });
                    }
                } else {
                    binding.vMeetupStories.vArticlePublic.ivArticlePhoto.setVisibility(View.VISIBLE);
                    Glide.with(binding.getRoot())
                            .asBitmap()
                            .transition(new BitmapTransitionOptions().crossFade())
                            .load(listener.getRandomPost().getAdditionalImageURL())
                            .into(binding.vMeetupStories.vArticlePublic.ivArticlePhoto);

                }
            } catch (Exception e) {
            }

        }

        /**
         * Binds a locked post into the private article layout. It mirrors the public one but adds
         * the price and unlock count and blurs the attached image.
         */
        private void initPrivateStories() {
            if (!listener.getRandomPost().getAvatarCover().isEmpty()) {
                Glide.with(itemView.getContext())
                        .asBitmap()
                        .load(listener.getRandomPost().getAvatarCover())
                        .placeholder(R.drawable.icon_user_gray)
                        .into(binding.vMeetupStories.vArticlePrivate.ivPhoto);
            }
            binding.vMeetupStories.vArticlePrivate.ivPhoto.setVip(MemberDisplayStatus.Vip == StringFormatHandler.StringToMemberDisplayStatus(listener.getRandomPost().getDisplayIdentity()));
            binding.vMeetupStories.vArticlePrivate.vipStatus.setVipStstus(StringFormatHandler.StringToMemberDisplayStatus(listener.getRandomPost().getDisplayIdentity()));
            binding.vMeetupStories.vArticlePrivate.tvUserName.setText(listener.getRandomPost().getNickName());
            binding.vMeetupStories.vArticlePrivate.tvArticleTitle.setText(listener.getRandomPost().getTitle());
            // The unlock price is shown as a bare number through string concatenation, with no
            // formatting.
            binding.vMeetupStories.vArticlePrivate.tvCost.setText(listener.getRandomPost().getUnlockPrice() + "");
            binding.vMeetupStories.vArticlePrivate.tvLikes.setText(binding.getRoot().getContext().getResources().getString(R.string.txt_post_recommend, listener.getRandomPost().getLikeQuantity()));
            binding.vMeetupStories.vArticlePrivate.tvComments.setText(binding.getRoot().getContext().getResources().getString(R.string.txt_post_comments, listener.getRandomPost().getCommentsQuantity()));
            // The unlock count is followed directly by the localized suffix string.
            binding.vMeetupStories.vArticlePrivate.tvUnLocks.setText(listener.getRandomPost().getUnlockAmount() + binding.getRoot().getContext().getResources().getString(R.string.txt_unlock_people));
            binding.vMeetupStories.vArticlePrivate.tvLikes.setVisibility(listener.getRandomPost().getLikeQuantity() > 0 ? View.VISIBLE : View.GONE);
            binding.vMeetupStories.vArticlePrivate.tvComments.setVisibility(listener.getRandomPost().getCommentsQuantity() > 0 ? View.VISIBLE : View.GONE);
            // The unlock count is hidden when no one has unlocked the post. The public layout
            // always hides it.
            binding.vMeetupStories.vArticlePrivate.tvUnLocks.setVisibility(listener.getRandomPost().getUnlockAmount() > 0 ? View.VISIBLE : View.GONE);
            binding.vMeetupStories.vArticlePrivate.getRoot().setOnClickListener(view -> {
                listener.onOpenPost(listener.getRandomPost().getPostID(), null, "");
            });
            binding.vMeetupStories.vArticlePrivate.ivPhoto.setOnClickListener(view -> {
                listener.onOpenUserProfile(listener.getRandomPost().getMemberID());
            });
            binding.vMeetupStories.vArticlePrivate.tvUserName.setOnClickListener(view -> {
                listener.onOpenUserProfile(listener.getRandomPost().getMemberID());
            });

            binding.vMeetupStories.vArticlePrivate.ivArticlePhoto.setVisibility(View.GONE);
            binding.vMeetupStories.vArticlePrivate.ivArticlePhoto.setImageBitmap(null);
            binding.vMeetupStories.vArticlePrivate.ivHyperLink.setVisibility(View.GONE);
            try {
                if (listener.getRandomPost().getAdditionalImageURL().isEmpty()) {

                    if (!listener.getRandomPost().getAdditionalHyperLink().isEmpty()) {
                        Single.just(listener.getRandomPost().getAdditionalHyperLink())
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .concatMap(hyperLink -> onParser(hyperLink))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(ogImage -> {
                                    if (ogImage.isEmpty()) return;
                                    listener.getRandomPost().setAdditionalImageURL(ogImage);
                                    binding.vMeetupStories.vArticlePrivate.ivArticlePhoto.setVisibility(View.VISIBLE);
                                    Glide.with(binding.getRoot())
                                            .asBitmap()
                                            .transition(new BitmapTransitionOptions().crossFade())
                                            .load(listener.getRandomPost().getAdditionalImageURL())
                                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(20)))
                                            .into(binding.vMeetupStories.vArticlePrivate.ivArticlePhoto);

                                });
                    }
                } else {
                    binding.vMeetupStories.vArticlePrivate.ivArticlePhoto.setVisibility(View.VISIBLE);
                    Glide.with(binding.getRoot())
                            .asBitmap()
                            .transition(new BitmapTransitionOptions().crossFade())
                            .load(listener.getRandomPost().getAdditionalImageURL())
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(20)))
                            .into(binding.vMeetupStories.vArticlePrivate.ivArticlePhoto);

                }
            } catch (Exception e) {
            }
        }

        /**
         * Chooses the public or private layout from the post's locked flag, then shows the box and
         * wires the "more" link.
         */
        public void initStories() {
            // With no post, the whole stories box is hidden, and neither article view is bound or
            // changed.
            if (listener.getRandomPost() == null) {
                binding.vMeetupStories.vBox.setVisibility(View.GONE);
                return;
            }
            // Only one of the two article layouts is visible at a time. The locked one also shows
            // the unlock price and the unlock count.
            if (listener.getRandomPost().getLocked()) {
                initPrivateStories();
                binding.vMeetupStories.vArticlePublic.getRoot().setVisibility(View.GONE);
                binding.vMeetupStories.vArticlePrivate.getRoot().setVisibility(View.VISIBLE);
            } else {
                initPublicStories();
                binding.vMeetupStories.vArticlePrivate.getRoot().setVisibility(View.GONE);
                binding.vMeetupStories.vArticlePublic.getRoot().setVisibility(View.VISIBLE);
            }
            binding.vMeetupStories.vBox.setVisibility(View.VISIBLE);
            binding.vMeetupStories.tvMore.setOnClickListener(view -> {
                listener.showAllStories();
            });
        }

        // Emits the og:image found on the given link
        public Single<String> onParser(String HyperLink) {
            // Emits exactly the image string that the parser passes to its listener, which may be
            // empty. Parsing only starts at execute(), after the listener is attached.
            return Single.create(emitter -> {
                ParserOgTagOnPost mParserOgTagOnPost = new ParserOgTagOnPost(HyperLink);
                mParserOgTagOnPost.setListener(new ParserOgTagOnPost.OgListener() {
                    @Override
                    public void onOgParser(String url, String image, String title, String description) {
                        emitter.onSuccess(image);
                    }
                });
                mParserOgTagOnPost.execute();
            });

        }

        /**
         * Fills the host-only promotion block with the exposure total and the purchase button.
         */
        public void initHighlight() {
            // Only the host sees the promotion block. For any other guest status this method
            // changes nothing, including the block's visibility.
            if (listener.getGuestStatus() != GuestStatus.Host) return;
            int promotion = 0;
            try{
                // The exposure count is the sum of every highlight view's count. For example,
                // counts 3 and 5 give 8. If reading the views throws, the error is logged and the
                // sum reached so far is shown.
                for(HighlightViews.View view : listener.getHighlightViews().getViews()){
                    promotion += view.getCount();
                }
            }catch (Exception e){
                LogHandler.LogE("initHighlight", e);
            }
            if (promotion >= 0) {
                binding.vPromotion.tvPromotionTitle.setText(listener.getContext().getResources().getString(R.string.txt_exposure_counter, promotion + ""));
                binding.vPromotion.tvPromotionSubTitle.setText(StringFormatHandler.setUnderLineStyle(listener.getContext().getResources().getString(R.string.txt_check_more)));
                binding.vPromotion.tvPromotionSubTitle.setOnClickListener(view -> {
                    listener.showPromotionRecord();
                });
            } else {
                binding.vPromotion.tvPromotionTitle.setText(R.string.txt_promote_meetup);
                binding.vPromotion.tvPromotionSubTitle.setText(R.string.txt_top_promotion_hint);
            }
            // The purchase button is offered only while the meetup step is EnoughTime or
            // ComingSoon. Otherwise its click listener is cleared as well as hidden, so a reused
            // holder keeps no old handler.
            switch (listener.getMeetupStep()) {
                case EnoughTime:
                case ComingSoon:
                    binding.vPromotion.btnPromotionPurchase.setOnClickListener(view -> {
                        listener.showPromotionPlanePruchase();
                    });
                    binding.vPromotion.btnPromotionPurchase.setVisibility(View.VISIBLE);
                    break;
                default:
                    binding.vPromotion.btnPromotionPurchase.setOnClickListener(null);
                    binding.vPromotion.btnPromotionPurchase.setVisibility(View.GONE);
                    break;
            }
            binding.vPromotion.getRoot().setVisibility(View.VISIBLE);
        }

        /**
         * Picks which review sections to show from the average score and the number of written
         * reviews.
         */
        public void initReview() {
            // Returns without touching any review view when there is no listener or no review.
            if (listener == null) return;
            if (listener.getRandomReview() == null) return;
            // An average score of 0 counts as no rating at all: the rating and highlight boxes are
            // hidden, and vReviewNon and the "more" link are left as they were.
            if (listener.getRandomReview().getAvgScores() == 0) {
                binding.vReviewRating.vBox.setVisibility(View.GONE);
                binding.vReviewHighlight.vBox.setVisibility(View.GONE);
                return;
            }
            // If there is a rating but no written reviews, only the rating box is shown, and the
            // "more" link and highlight box are hidden.
            if (listener.getRandomReview().getCommentReviewAmount() == 0) {
                binding.vReviewNon.vBox.setVisibility(View.GONE);
                binding.vReviewHighlight.vBox.setVisibility(View.GONE);
                initReviewRating();
                binding.tvReviewMore.setVisibility(View.GONE);
                binding.vReviewRating.vBox.setVisibility(View.VISIBLE);
                return;
            }


            // Both a rating and written reviews exist: show the rating, the highlight, and a
            // "more" link that opens the full review list.
            binding.vReviewNon.vBox.setVisibility(View.GONE);
            initReviewRating();
            binding.tvReviewMore.setVisibility(View.VISIBLE);
            binding.tvReviewMore.setOnClickListener(view -> {
                listener.onShowReviews();
            });
            initReviewHighlight();
            binding.vReviewRating.vBox.setVisibility(View.VISIBLE);
            binding.vReviewHighlight.vBox.setVisibility(View.VISIBLE);
        }

    }

}
