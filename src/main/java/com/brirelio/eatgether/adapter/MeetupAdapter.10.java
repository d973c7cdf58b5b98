package com.brirelio.eatgether.adapter;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.Model.ListMeetup;
import com.brirelio.eatgether.customEnum.GenderType;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customView.CirclePhoto;
import com.brirelio.eatgether.customView.CustomLinearLayoutManager;
import com.brirelio.eatgether.customView.PageSwitchRecycleView;
import com.brirelio.eatgether.databinding.ViewMeetupInfoBinding;
import com.brirelio.eatgether.util.AmountChangeHelper;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.IntentHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.StringFormatHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * listener and pixelTransfer are used without null checks by the holder, so both must be set
 * before any bind.
 */
public class MeetupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    AdapterListener listener = null;

    PixelTransfer pixelTransfer;

    public class MeetupDetailViewHolder extends RecyclerView.ViewHolder {
        ViewMeetupInfoBinding binding;

        GalleryAdapter galleryAdapter;
        Boolean galleryScroll = true;

        /**
         * Does nothing when the listener has no ad. Otherwise it records an impression on every
         * call, not once per ad.
         */
        public void initBannerAd() {
            if (listener.getNativeCustomFormatAd() == null)
                return;

            listener.getNativeCustomFormatAd().recordImpression();
            Glide.with(binding.vBanner.ivBanner)
                    .asBitmap()
                    .transition(new BitmapTransitionOptions().crossFade())
                    .load(listener.getNativeCustomFormatAd().getImage("image").getUri())
                    .into(binding.vBanner.ivBanner);

            // Navigation and click reporting sit in separate try blocks, so a bad url or a failed
            // start still lets performClick run.
            binding.vBanner.ivBanner.setOnClickListener(image -> {
                try {
                    Uri uri = Uri.parse(listener.getNativeCustomFormatAd().getText("url").toString());
                    Intent intent = new Intent(listener.getContext(), MainActivity.class);
                    // CLEAR_TOP with SINGLE_TOP hands the url to an existing MainActivity on top
                    // of the stack instead of stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.setData(uri);
                    listener.getContext().startActivity(intent);
                } catch (Exception error) { }

                try {
                    listener.getNativeCustomFormatAd().performClick(listener.getNativeCustomFormatAd().getText("adTag").toString());
                } catch (Exception error) { }
            });
        }

        public void initReviewHighlight() {
            // With no review or no member, nothing here is touched, so the views keep whatever
            // they showed before.
            if (listener.getRandomReview().getRandomReview() == null || listener.getRandomReview().getRandomReview().getMember() == null)
                return;

            binding.vReviewHighlight.ivPushpin.setVisibility(View.GONE);
            binding.vReviewHighlight.tvPinAmount.setVisibility(View.GONE);
            binding.vReviewHighlight.ivPhoto.setImageResource(R.drawable.icon_user_gray);
            binding.vReviewHighlight.vipStatus.setVipStstus(StringFormatHandler.StringToMemberDisplayStatus(listener.getRandomReview().getRandomReview().getMember().getDisplayIdentity()));
            binding.vReviewHighlight.tvName.setText(listener.getRandomReview().getRandomReview().getMember().getNickName());
            binding.vReviewHighlight.tvAliasID.setText(listener.getRandomReview().getRandomReview().getMember().getAliasID());
            // Adds the default zone's raw offset to the epoch millis before formatting. For
            // example, UTC+8 adds 28,800,000 ms. The raw offset leaves out daylight saving.
            binding.vReviewHighlight.tvTimeStamp.setText(
                    DateHandler.timeToString(listener.getRandomReview().getRandomReview().getCreatedAt().getTime() +  TimeZone.getDefault().getRawOffset(), "yyyy-MM-dd"));
            binding.vReviewHighlight.tvComment.setText(listener.getRandomReview().getRandomReview().getComments());
            binding.vReviewHighlight.tvComment.setMinLines(1);

            if (!listener.getRandomReview().getRandomReview().getMember().getCover().isEmpty()) {
                Glide.with(binding.getRoot().getContext())
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(listener.getRandomReview().getRandomReview().getMember().getCover())
                        .into(binding.vReviewHighlight.ivPhoto);
            }
        }

        public void initReviewRating() {
            // 加平均分數
            binding.vReviewRating.tvRatingAmount.setTextAppearance(R.style.CustomText_18sp_Bold);
            // An average of zero or below shows "-" instead of a number.
            binding.vReviewRating.tvRatingAmount.setText((listener.getRandomReview().getAvgScores() <= 0.0f) ? "-" : "" + listener.getRandomReview().getAvgScores());
            binding.vReviewRating.vRatingStar.setTouchMode(false);

            // The star rating is applied 100 ms later on this thread's looper. Any exception
            // thrown there is dropped.
            new Handler().postDelayed(() -> {
                try {
                    binding.vReviewRating.vRatingStar.setRating(listener.getRandomReview().getAvgScores());
                } catch (Exception e) { }
            }, 100);

            // 加評分人數
            binding.vReviewRating.tvCommentAmount.setTextAppearance(R.style.CustomText_14sp);
            binding.vReviewRating.tvCommentAmount.setText(binding.getRoot().getContext().getString(R.string.txt_review_and_comment_2, listener.getRandomReview().getReviewAmount()));
        }

        /**
         * Sets the sign-up count and opens the applying list from the check-out text, the count
         * and the photo box. It then rebuilds the photo box: blocked icon first, hidden icon
         * second, then guest photos.
         */
        public void initSingup() {
            binding.vInfoPlace.tvCheckOut.setOnClickListener(v -> {
                listener.onShowApplyingList();
            });

            // 加報名人數
            binding.vInfoPlace.tvGuestAmount.setText(
                    binding.getRoot().getContext().getResources().getString(R.string.txt_meetup_record_singup_count, listener.getSignCounter())
            );
            binding.vInfoPlace.tvGuestAmount.setOnClickListener(v -> {
                listener.onShowApplyingList();
            });
            binding.vInfoPlace.vGuestBox.setOnClickListener(v -> {
                listener.onShowApplyingList();
            });
            // Cached CirclePhoto views from viewMap are added again on every bind. A view can have
            // only one parent, so the box must be emptied before anything is added.
            binding.vInfoPlace.vGuestBox.removeAllViews();

            if (listener.isEnemyExist()) {
                CirclePhoto photo = new CirclePhoto(listener.getContext());
                photo.setLayoutParams(new LinearLayout.LayoutParams(pixelTransfer.getPixel(40),  pixelTransfer.getPixel(40)));
                photo.setImageResource(R.drawable.icon_block_red);
                binding.vInfoPlace.vGuestBox.addView(photo);
            }

            if (listener.isHiddenExist()) {
                CirclePhoto photo = new CirclePhoto(listener.getContext());
                photo.setLayoutParams(new LinearLayout.LayoutParams(pixelTransfer.getPixel(40),  pixelTransfer.getPixel(40)));
                photo.setImageResource(R.drawable.icon_stealth_user);
                binding.vInfoPlace.vGuestBox.addView(photo);
            }

            // 加報名頭像
            if (listener.getSignMemberUrl() == null)
                return;

            // Guest photos are added from the newest index down (index 3 first, then 2, 1, 0), and
            // adding stops once vGuestBox holds four children. The blocked and hidden icons added
            // above count toward that cap. With both icons present and five or more urls, only
            // entries 3 and 2 are shown. Entries past index 3 are never shown.
            switch (listener.getSignMemberUrl().size()) {
                case 0:
                    break;
                case 1:
                    addPhotoView(listener.getSignMemberUrl().get(0));
                    break;
                case 2:
                    addPhotoView(listener.getSignMemberUrl().get(1));
                    if (binding.vInfoPlace.vGuestBox.getChildCount() >= 4)
                        break;

                    addPhotoView(listener.getSignMemberUrl().get(0));
                    break;
                case 3:
                    addPhotoView(listener.getSignMemberUrl().get(2));
                    if (binding.vInfoPlace.vGuestBox.getChildCount() >= 4)
                        break;

                    addPhotoView(listener.getSignMemberUrl().get(1));
                    if (binding.vInfoPlace.vGuestBox.getChildCount() >= 4)
                        break;

                    addPhotoView(listener.getSignMemberUrl().get(0));
                    break;
                default:
                    addPhotoView(listener.getSignMemberUrl().get(3));
                    if (binding.vInfoPlace.vGuestBox.getChildCount() >= 4)
                        break;

                    addPhotoView(listener.getSignMemberUrl().get(2));
                    if (binding.vInfoPlace.vGuestBox.getChildCount() >= 4)
                        break;

                    addPhotoView(listener.getSignMemberUrl().get(1));
                    if (binding.vInfoPlace.vGuestBox.getChildCount() >= 4)
                        break;

                    addPhotoView(listener.getSignMemberUrl().get(0));
                    break;
            }
        }

        /**
         * Caches one CirclePhoto per url for the life of this holder, so rebinding reuses views
         * instead of creating new ones. All empty urls share a single cached view.
         */
        HashMap<String, CirclePhoto> viewMap = new HashMap<>();

        /**
         * Adds the cached or new 40dp photo for url to vGuestBox, then loads it blurred with
         * radius 20. An empty url keeps the gray user icon and starts no load.
         */
        private void addPhotoView(final String url) {
            LogHandler.LogE("addPhotoView", url);

            if (!viewMap.containsKey(url)) {
                CirclePhoto photo = new CirclePhoto(listener.getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pixelTransfer.getPixel(40),  pixelTransfer.getPixel(40));
                LogHandler.LogE("addPhotoView","params.rightMargin : " + params.rightMargin);
                photo.setLayoutParams(params);
                photo.setImageResource(R.drawable.icon_user_gray);
                viewMap.put(url, photo);
            }

            binding.vInfoPlace.vGuestBox.addView(viewMap.get(url));

            if (!url.equals("")) {
                Glide.with(binding.getRoot())
                        .asBitmap()
                        .placeholder(R.drawable.icon_user_gray)
                        .load(url)
                        .transition(new BitmapTransitionOptions().crossFade())
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(20)))
                        .into(viewMap.get(url));
            }
        }

        /**
         * Shows likes, gift points, guest limit and budget as plain text. The budget gets a "$"
         * prefix and the fixed label "預算".
         */
        public void initSocielAmount() {
            binding.vMeetupInfoAmount.tvLikeAmount.setText(listener.getLikesAmount() + "");
            binding.vMeetupInfoAmount.tvLikeAmount.setOnClickListener(v -> {
                listener.onShowLikerList();
            });
            binding.vMeetupInfoAmount.tvGiftAmount.setText(listener.getGiftPoint() + "");
            binding.vMeetupInfoAmount.tvGuestLimit.setText(listener.getGuest() + "");
            binding.vMeetupInfoAmount.tvBudget.setText("$" + listener.getBudget());
            binding.vMeetupInfoAmount.tvPaymentType.setText("預算");
        }

        /**
         * Creates a new GalleryAdapter on every call, which replaces the previous one and its
         * data.
         */
        public void initGallery() {
            galleryAdapter = new GalleryAdapter(binding.getRoot().getContext());

            galleryAdapter.setListener(new GalleryAdapter.AdapterListener() {
                @Override
                public int getLastPosition() { return ((CustomLinearLayoutManager)binding.vGallery.getLayoutManager()).findLastVisibleItemPosition(); }

                @Override
                public int getFirstPosition() { return ((CustomLinearLayoutManager)binding.vGallery.getLayoutManager()).findFirstCompletelyVisibleItemPosition(); }

                @Override
                public void setCanScroll(boolean canScroll) { galleryScroll = canScroll; }
            });

            binding.vGallery.setPageSwitchListener(new PageSwitchRecycleView.PageSwitchListener() {
                @Override
                public void onSwitch() {
                    // Keeps the page indicator on the first fully visible gallery item after a
                    // page switch.
                    binding.pagePoint.setCurrentPoint(((CustomLinearLayoutManager)binding.vGallery.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
                }

                @Override
                public void onLock() {
                    // Passes the gallery's lock state to the listener's setCanScroll.
                    // galleryScroll is set separately, by the gallery adapter.
                    listener.setCanScroll(false);
                }

                @Override
                public void onUnLock() {
                    listener.setCanScroll(true);
                }
            });

            binding.vGallery.setAdapter(galleryAdapter);

            // The adapter and page listener are attached even when there are no photos. Only the
            // page points and adapter data are skipped.
            if (listener.onGetPhotoList().isEmpty())
                return;

            try {
                ArrayList<String> photoList = new ArrayList<>();
                // A VIP host shows the whole photo list. Any other host shows only the first
                // photo, so the page points count one.
                if (listener.isHostVip())
                    photoList = listener.onGetPhotoList();
                else
                    photoList.add(listener.onGetPhotoList().get(0));

                binding.pagePoint.setPointSize(photoList.size());
                binding.pagePoint.setCurrentPoint(0);
                galleryAdapter.onInit(photoList);
            } catch (Exception e) { }
        }

        /**
         * Fills the left card of vMeetupOthers from meetupCache. Every view is set in both
         * branches so a recycled binding shows nothing from its previous meetup.
         */
        private void onBindLeft(ListMeetup.Meetup meetupCache) {
            // Female members get red (#FF1532) name, popularity text and icon. Everyone else gets
            // gray #555555.
            binding.vMeetupOthers.tvNameL.setTextColor(meetupCache.getGenderType() == GenderType.Female ? Color.parseColor("#FF1532") : Color.parseColor("#555555"));
            binding.vMeetupOthers.tvPopularityL.setCompoundDrawablesWithIntrinsicBounds(meetupCache.getGenderType() == GenderType.Female ? R.drawable.popularity_red : R.drawable.popularity_bk2, 0, 0, 0);
            binding.vMeetupOthers.tvPopularityL.setTextColor(meetupCache.getGenderType() == GenderType.Female ? Color.parseColor("#FF1532") : Color.parseColor("#555555"));
            binding.vMeetupOthers.tvNameL.setText(meetupCache.getMemberName());

            AmountChangeHelper amountChangeHelper = new AmountChangeHelper(binding.getRoot().getContext());

            // Negative popularity is shown as if it were 0.
            if (meetupCache.getPopularity() >= 0)
                binding.vMeetupOthers.tvPopularityL.setText(amountChangeHelper.onChange(meetupCache.getPopularity()));
            else
                binding.vMeetupOthers.tvPopularityL.setText(amountChangeHelper.onChange(0));

            // A full meetup gets the closing label in brackets before its title.
            if(meetupCache.isFulled()) {
                binding.vMeetupOthers.tvTitleL.setText("[" + binding.getRoot().getContext().getResources().getString(R.string.txt_closing) + "] " + meetupCache.getMeetupTitle());
            } else {
                binding.vMeetupOthers.tvTitleL.setText(meetupCache.getMeetupTitle());
            }

            binding.vMeetupOthers.tvDateL.setText(meetupCache.getMeetupDate());
            binding.vMeetupOthers.tvCityStoreL.setText(meetupCache.getMeetupStore());

            // Likes and comments are hidden at zero. A positive count is shown with its label
            // appended.
            if (meetupCache.getLike() > 0) {
                binding.vMeetupOthers.tvPushL.setText(meetupCache.getLike() + binding.getRoot().getContext().getResources().getString(R.string.txt_like));
                binding.vMeetupOthers.tvPushL.setVisibility(View.VISIBLE);
            } else {
                binding.vMeetupOthers.tvPushL.setVisibility(View.GONE);
            }

            if (meetupCache.getComment() > 0) {
                binding.vMeetupOthers.tvCommentL.setText(meetupCache.getComment() + binding.getRoot().getContext().getResources().getString(R.string.txt_comment));
                binding.vMeetupOthers.tvCommentL.setVisibility(View.VISIBLE);
            } else {
                binding.vMeetupOthers.tvCommentL.setVisibility(View.GONE);
            }

            binding.vMeetupOthers.tvHotL.setVisibility(meetupCache.isHot() ? View.VISIBLE : View.GONE);
            binding.vMeetupOthers.tvTagTreatL.setVisibility(meetupCache.isTreat() ? View.VISIBLE : View.GONE);

            // The text is also cleared when hidden, so the old gift value is gone if the view is
            // shown again.
            if (meetupCache.getGiftPoint() > 0) {
                LogHandler.LogE("meetupCache.getGiftPoint()", meetupCache.getGiftPoint() + "");
                binding.vMeetupOthers.tvGiftPointL.setText(meetupCache.getGiftPoint() + "");
                binding.vMeetupOthers.tvGiftPointL.setVisibility(View.VISIBLE);
            } else {
                binding.vMeetupOthers.tvGiftPointL.setVisibility(View.GONE);
                binding.vMeetupOthers.tvGiftPointL.setText("");
            }

            binding.vMeetupOthers.tvTagPromotingL.setVisibility(meetupCache.isPromoting() ? View.VISIBLE : View.GONE);
            binding.vMeetupOthers.vipStatusIconL.setVipStstus(meetupCache.getDisplayIdentity());
            binding.vMeetupOthers.ivUserPhotoL.setVip(meetupCache.getDisplayIdentity() == MemberDisplayStatus.Vip ? true : false);

            // Both images are reset before loading so a recycled card doesn't flash the previous
            // meetup's pictures. An empty url leaves them reset.
            binding.vMeetupOthers.ivUserPhotoL.setImageResource(R.drawable.icon_user_gray);
            binding.vMeetupOthers.ivMeetupPhotoL.setImageBitmap(null);

            if (!meetupCache.getMeetupCoverUrl().equals("")) {
                // Decodes at 800 px with corners rounded by 10dp.
                Glide.with(binding.getRoot())
                        .load(meetupCache.getMeetupCoverUrl())
                        .override(800)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(pixelTransfer.getPixel(10))))
                        .into(binding.vMeetupOthers.ivMeetupPhotoL);

            }

            if (!meetupCache.getMemberCoverUrl().equals("")) {
                Glide.with(binding.getRoot())
                        .load(meetupCache.getMemberCoverUrl())
                        .override(800)
                        .placeholder(R.drawable.icon_user_gray)
                        .into(binding.vMeetupOthers.ivUserPhotoL);
            }

            binding.vMeetupOthers.ivUserPhotoL.setOnClickListener(v -> {
                IntentHelper.gotoProfileActivity(v.getContext(), meetupCache.getMemberId());
            });

            // A promoting meetup opens with its highlight id. If that id is empty, no click
            // listeners are set on the card in this pass.
            if (meetupCache.isPromoting()) {
                if (!meetupCache.getHighlightId().isEmpty()) {
                    binding.vMeetupOthers.ivBgL.setOnClickListener(v -> {
                        IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId());
                    });

                    binding.vMeetupOthers.ivMeetupPhotoL.setOnClickListener(v -> {
                        IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId());
                    });

                    binding.vMeetupOthers.tvNameL.setOnClickListener(v -> {
                        IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId());
                    });

                    binding.vMeetupOthers.tvPopularityL.setOnClickListener(v -> {
                        IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId());
                    });

                    binding.vMeetupOthers.tvTitleL.setOnClickListener(v -> {
                        IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId());
                    });

                    binding.vMeetupOthers.tvDateL.setOnClickListener(v -> {
                        IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId());
                    });

                    binding.vMeetupOthers.tvCityStoreL.setOnClickListener(v -> {
                        IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId());
                    });

                    binding.vMeetupOthers.tvPushL.setOnClickListener(v -> {
                        IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId());
                    });

                    binding.vMeetupOthers.tvCommentL.setOnClickListener(v -> {
                        IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId());
                    });

                    binding.vMeetupOthers.tvHotL.setOnClickListener(v -> {
                        IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId(), meetupCache.getHighlightId());
                    });
                }
            } else {
                binding.vMeetupOthers.ivBgL.setOnClickListener(v -> {
                    IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId());
                });

                binding.vMeetupOthers.ivMeetupPhotoL.setOnClickListener(v -> {
                    IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId());
                });

                binding.vMeetupOthers.tvNameL.setOnClickListener(v -> {
                    IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId());
                });

                binding.vMeetupOthers.tvPopularityL.setOnClickListener(v -> {
                    IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId());
                });

                binding.vMeetupOthers.tvTitleL.setOnClickListener(v -> {
                    IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId());
                });

                binding.vMeetupOthers.tvDateL.setOnClickListener(v -> {
                    IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId());
                });

                binding.vMeetupOthers.tvCityStoreL.setOnClickListener(v -> {
                    IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId());
                });

                binding.vMeetupOthers.tvPushL.setOnClickListener(v -> {
                    IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId());
                });

                binding.vMeetupOthers.tvCommentL.setOnClickListener(v -> {
                    IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId());
                });

                binding.vMeetupOthers.tvHotL.setOnClickListener(v -> {
                    IntentHelper.gotoMeetupActivity(v.getContext(), meetupCache.getMeetupId());
                });
            }
        }
    }
}
