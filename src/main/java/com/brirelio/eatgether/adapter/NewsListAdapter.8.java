package com.brirelio.eatgether.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.MatchActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.SetAdditionalInfoActivity;
import com.brirelio.eatgether.apiUtil.controller.MatchController;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.MatchMemberCurrentOne;
import com.brirelio.eatgether.apiUtil.model.MatchRecordMembers;
import com.brirelio.eatgether.apiUtil.model.MemberVisitors;
import com.brirelio.eatgether.apiUtil.newsModel.MeetupCommentNews;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customDialog.DialogMatchRecordWhoLikeMe;
import com.brirelio.eatgether.customDialog.DialogVisitorRecord;
import com.brirelio.eatgether.databinding.ItemMatchEntranceNormalV7Binding;
import com.brirelio.eatgether.databinding.ItemMeetupBannerBinding;
import com.brirelio.eatgether.databinding.ItemNewsWithMeetupCommentV7Binding;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Date;

/*
 * RecyclerView adapter for the news feed.
 */
public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    RangeRemoveSupport<ThisItem> itemList = new RangeRemoveSupport<>();
    AdapterListener listener = null;
    private RequestOptions glideOptions = new RequestOptions();
    private RequestOptions glideOptionsBlur = new RequestOptions();
    private MatchMemberCurrentOne currentOne = null;
    private MemberVisitors memberVisitors = null;
    private MatchRecordMembers matchRecordMembers = null;
    boolean isNeedSetAdditionalInfo = true;
    private Gson gson;

    public class MatchEntranceViewHolder extends RecyclerView.ViewHolder {

        CompositeDisposable disposable = new CompositeDisposable();

        ItemMatchEntranceNormalV7Binding binding;

        public MatchEntranceViewHolder(ItemMatchEntranceNormalV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindView(int position) {
            initStart();
        }

        private void initStart() {
            // Holders are recycled, so old click listeners, images and badge dots are cleared
            // first. The previous card's data is never shown while the new loads are running.
            binding.ivLeft.setOnClickListener(null);
            binding.ivMiddle.setOnClickListener(null);
            binding.ivRight.setOnClickListener(null);

            binding.ivLeft.setImageResource(R.drawable.img_card_match_entrance_bg_v7);
            binding.ivMiddle.setImageResource(R.drawable.img_card_match_entrance_bg_v7);
            binding.ivRight.setImageResource(R.drawable.img_card_match_entrance_bg_v7);
            binding.ivDotLikeMe.setVisibility(View.GONE);
            binding.ivDotVisitor.setVisibility(View.GONE);
            binding.tvDotLikeMe.setText("");
            binding.tvDotVisitor.setText("");

            // Load all entrance data in parallel, then bind it once everything is done
            disposable.add(
                    Completable.mergeArray(
                            getCurrentOneMatch(),
                            getVisitor(),
                            getWhoLikeMe(),
                            isNeedSetAdditionalInfo()
                    )
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .doOnDispose(() -> LogHandler.LogE("onRefresh", "doOnDispose"))
                            .doOnError(throwable -> LogHandler.LogE("throwable", throwable))
                            .doOnComplete(() -> initDone())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> LogHandler.LogE("onMergeApi.subscribe", "call"))
            );
        }

        private void toMatch() {
            // Separate request codes (35355 for additional info, 35354 for matching) let the
            // activity's result handler tell the two flows apart.
            if (isNeedSetAdditionalInfo) {
                listener.getBaseInterface().getFragmentActivity().startActivityForResult(
                        new Intent(binding.getRoot().getContext(), SetAdditionalInfoActivity.class), 35355);
            } else {
                listener.getBaseInterface().getFragmentActivity().startActivityForResult(
                        new Intent(binding.getRoot().getContext(), MatchActivity.class), 35354);
            }
        }

        private void toLikeMe() {
            DialogMatchRecordWhoLikeMe dialogRecordWhoLikeMe = new DialogMatchRecordWhoLikeMe(itemView.getContext());
            dialogRecordWhoLikeMe.setBaseInterface(listener.getBaseInterface());
            dialogRecordWhoLikeMe.initDialog(itemView.getContext());
            dialogRecordWhoLikeMe.show();
        }

        private void toVisitor() {
            DialogVisitorRecord dialogVisitorRecord = new DialogVisitorRecord(itemView.getContext());
            dialogVisitorRecord.setBaseInterface(listener.getBaseInterface());
            dialogVisitorRecord.initDialog(itemView.getContext());
            dialogVisitorRecord.show();
            // The badge is erased after the dialog is shown, and any failure is ignored so the
            // dialog still opens.
            try {
                PrefConstant.badgeErase(binding.getRoot().getContext(), "visitors");
            } catch (Exception ignored) {
            }
        }

        /**
         * The inner requests observe on the main thread and complete from there, so this runs on
         * the main thread and can touch views.
         */
        private void initDone() {
            initMatch();
            initLikeMe();
            initVisitors();

            // Click listeners are attached only after all four loads have completed, so taps made
            // before then do nothing.
            binding.ivLeft.setOnClickListener(view -> toMatch());
            binding.ivMiddle.setOnClickListener(view -> toLikeMe());
            binding.ivRight.setOnClickListener(view -> toVisitor());
        }

        /**
         * Resolves whether the user must fill in additional info first. The result decides which
         * activity toMatch opens.
         */
        private Completable isNeedSetAdditionalInfo() {
            return Completable.create(emitter -> MemberController
                    .getHandler("https://api.meals.example/v4.1/")
                    .getIsNeedSetAdditionalInfo("android", "Bearer " + PrefConstant.getToken(itemView.getContext()))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // Logging the raw response must not stop completion, so its failure is
                        // ignored.
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception e) {

                        }

                        try {
                            // If the body cannot be read, the flag keeps its previous value. That
                            // value is true at start, so toMatch opens SetAdditionalInfoActivity
                            // until a response says otherwise.
                            isNeedSetAdditionalInfo = response.body().getBody().isNeeded();
                        } catch (Exception ignored) {

                        }

                        // The emitter always completes once a response arrives, even if the body
                        // could not be read. This keeps one bad response from holding back the
                        // merged load and the click listeners.
                        emitter.onComplete();
                    }));
        }

        /**
         * Loads the current match candidate. Its cover fills the left image, and its like count
         * drives the like-me dot.
         */
        private Completable getCurrentOneMatch() {
            return Completable.create(emitter -> MatchController
                    .getHandler("https://api.meals.example/v4.1/")
                    .getCurrentOne("android", "Bearer " + PrefConstant.getToken(itemView.getContext())
                            , itemView.getContext().getString(R.string.language_iso_639)
                    )
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception e) {

                        }

                        try {
                            if (response.body().getCode() == 200) {
                                MatchMemberCurrentOne currentOne = (MatchMemberCurrentOne) response.body();
                                // The result is stored on the adapter, not on this holder, so
                                // every entrance holder shares it. When the body code is not 200,
                                // the value from an earlier load is kept.
                                NewsListAdapter.this.currentOne = currentOne;
                            }
                        } catch (Exception ignored) {

                        }

                        emitter.onComplete();
                    }));
        }

        private Completable getVisitor() {
            return Completable.create(emitter -> MemberController
                    .getHandler("https://api.meals.example/v4.0/")
                    .getMemberVisitorsRx3("android", "Bearer " + PrefConstant.getToken(itemView.getContext())
                            , "list"
                            , itemView.getContext().getResources().getString(R.string.language_iso_639)
                    )
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception e) {

                        }

                        try {
                            // A missing body stores null here, which makes initVisitors skip the
                            // avatar.
                            MemberVisitors memberVisitors = response.body();
                            NewsListAdapter.this.memberVisitors = memberVisitors;
                        } catch (Exception ignored) {

                        }

                        emitter.onComplete();
                    }));
        }

        private Completable getWhoLikeMe() {
            // Requests page 1 with 20 entries, but only the first entry's cover is shown on the
            // card.
            return Completable.create(emitter -> MatchController
                    .getHandler("https://api.meals.example/v4.1/")
                    .getＷhoLikeMe("android", "Bearer " + PrefConstant.getToken(itemView.getContext())
                            , 1, 20, itemView.getContext().getString(R.string.language_iso_639)
                    )
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception e) {

                        }

                        try {
                            MatchRecordMembers records = response.body();
                            NewsListAdapter.this.matchRecordMembers = records;
                        } catch (Exception ignored) {

                        }

                        emitter.onComplete();
                    }));
        }

        /**
         * Any failure while reading the nested body is logged, and the left image keeps its
         * background.
         */
        private void initMatch() {
            try {
                if (currentOne != null) {
                    Glide.with(itemView)
                            .asBitmap()
                            .load(currentOne.getBody().getCurrentOne().getCoverUrl())
                            .apply(glideOptions)
                            .into(binding.ivLeft);
                }
            } catch (Exception e) {
                LogHandler.LogE("initCurrentOne", e);
            }
        }

        private void initLikeMe() {
            try {
                if (currentOne != null) {
                    // The dot stays hidden when the count is zero, because initStart has already
                    // hidden it.
                    if (currentOne.getBody().getLikeMeAmount() > 0) {
                        binding.tvDotLikeMe.setText("" + currentOne.getBody().getLikeMeAmount());
                        binding.ivDotLikeMe.setVisibility(View.VISIBLE);
                    }
                }

                if (matchRecordMembers != null) {
                    boolean isVip = PrefConstant.isVip(itemView.getContext());
                    boolean isBiz = PrefConstant.isBiz(itemView.getContext());
                    // 是否顯示模糊圖
                    isVip = isBiz ? isBiz : isVip;
                    // Biz counts as VIP here. The cover is loaded unblurred when either flag is
                    // set, and with glideOptionsBlur otherwise. An empty list makes get(0) throw,
                    // the catch logs it, and the middle image keeps its background.
                    Glide.with(itemView)
                            .asBitmap()
                            .load(matchRecordMembers.getBody().getList().get(0).getCoverUrl())
                            .apply(isVip ? glideOptions : glideOptionsBlur)
                            .into(binding.ivMiddle);
                }
            } catch (Exception e) {
                LogHandler.LogE("initLikeMe", e);
            }
        }

        private void initVisitors() {
            try {
                // The visitor count comes from the stored badge, not from the visitor response.
                // toVisitor erases it when the dialog is opened.
                int badgeVisitors = PrefConstant.getBadge(itemView.getContext(), "visitors");
                if (badgeVisitors > 0) {
                    binding.tvDotVisitor.setText("" + badgeVisitors);
                    binding.ivDotVisitor.setVisibility(View.VISIBLE);
                }

                if (memberVisitors != null) {
                    boolean isVip = PrefConstant.isVip(itemView.getContext());
                    boolean isBiz = PrefConstant.isBiz(itemView.getContext());
                    // 是否顯示模糊圖
                    isVip = isBiz ? isBiz : isVip;
                    // The same VIP-or-Biz rule picks the options. If there are no visitors, get(0)
                    // throws and is logged, and the right image keeps its background.
                    Glide.with(itemView)
                            .asBitmap()
                            .load(StringFormatHandler.combinationAvatarUrl(memberVisitors.getVisitors().get(0).getID(),
                                    memberVisitors.getVisitors().get(0).getAvatar()))
                            .apply(isVip ? glideOptions : glideOptionsBlur)
                            .into(binding.ivRight);
                }
            } catch (Exception e) {
                LogHandler.LogE("initVisitors", e);
            }
        }
    }

    public class MeetupBanner extends RecyclerView.ViewHolder {
        ItemMeetupBannerBinding binding;

        public MeetupBanner(ItemMeetupBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            // The title shows " - " as a placeholder until the meetup statistics arrive.
            binding.tvTitle.setText(itemView.getContext().getResources().getString(R.string.v7_txt_meetup_banner_hint_1, " - "));
            binding.tvSubTitle.setText(StringFormatHandler.setUnderLineStyle(itemView.getContext().getResources().getString(R.string.v7_txt_meetup_banner_hint_2)));
            onInitLoading();
            binding.tvSubTitle.setOnClickListener(view -> listener.getBaseInterface().onCreateContant());
            binding.vTolist.setOnClickListener(view -> {
                Intent intent = new Intent(itemView.getContext(), MainActivity.class);
                // CLEAR_TOP combined with the meetups URI sends the user back to an existing
                // MainActivity with the list route, instead of stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setData(Uri.parse("eatgether://meetups"));
                itemView.getContext().startActivity(intent);
            });
        }

        protected void onInitLoading() {
            MeetupController
                    .getHandler("https://api.meals.example/v5/")
                    .getMeetupSimpleStatistics("android", "Bearer " + PrefConstant.getToken(itemView.getContext()))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> LogHandler.LogE("SimpleStatistics", "doOnDispose"))
                    .doOnError(throwable -> LogHandler.LogE("SimpleStatistics", throwable))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                            // The count replaces the placeholder only when both the HTTP status
                            // and the body code are 200. Otherwise " - " stays.
                            if (response.code() == 200 && response.body().getCode() == 200) {
                                binding.tvTitle.setText(itemView.getContext().getResources().getString(R.string.v7_txt_meetup_banner_hint_1, "" + response.body().getBody().getMeetupSum()));
                            }
                        } catch (Exception ignored) {
                        }
                    });
        }
    }

    public class MeetupComment extends RecyclerView.ViewHolder {
        ItemNewsWithMeetupCommentV7Binding binding;

        MeetupCommentNews meetupCommentNews;

        public MeetupComment(ItemNewsWithMeetupCommentV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            // The item is looked up by the holder's current absolute position, not by the position
            // argument.
            ThisItem item = itemList.get(getAbsoluteAdapterPosition());
            // The comment payload is parsed from JSON on every bind, so this holder never reuses a
            // previous item's data.
            meetupCommentNews = gson.fromJson(item.getJsonStr(), MeetupCommentNews.class);
            onInitTop();
            binding.tvComment.setText(meetupCommentNews.getCommentMsg().trim());
            onInitMeetup();
        }

        private void onInitTop() {
            binding.viewTop.tvUserName.setText(itemView.getContext().getResources().getString(R.string.text_news_meetup_comment_v7, meetupCommentNews.getMember().getNickName()));

            int format = R.string.txt_date_format;
            Date date = new Date();
            // The absolute difference is used, so times more than 365 days in the past or the
            // future both switch to format_15. The threshold is 365 × 86400000 ms and ignores leap
            // days.
            long diff = Math.abs(this.meetupCommentNews.getCreateAt().getTime() - date.getTime());
            //Date 多一天 = 86400000
            //Date 多一年 = 31536000000
            if (diff > 31536000000L) {
                format = R.string.txt_date_format_15;
            }

            binding.viewTop.tvTimeStamp.setText(DateHandler
                    .timeToString(DateHandler.GMTSecToLocalSec(this.meetupCommentNews.getCreateAt().getTime())
                            , itemView.getContext().getResources().getString(format)));

            // The default avatar is set before Glide starts, so a recycled row doesn't show the
            // previous user's photo while loading.
            binding.viewTop.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);

            Glide.with(itemView)
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_default_v7)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .load(this.meetupCommentNews.getMember().getCoverUrl())
                    .into(binding.viewTop.ivPhoto);
            StringFormatHandler.setMemberDisplay(meetupCommentNews.getMember().getDisplayIdentity(), binding.viewTop.vUserDisplay);

            binding.viewTop.ivPhoto.setOnClickListener(view -> listener.getBaseInterface().onOpenUserProfile(meetupCommentNews.getMember().getId()));
        }

        private void onInitMeetup() {
            // Clearing the image first keeps a recycled row from showing the previous meetup cover
            // until the new one loads.
            binding.vMeetup.ivPhoto.setImageResource(0);
            Glide.with(itemView)
                    .asBitmap()
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .load(this.meetupCommentNews.getMeetup().getCover())
                    .into(binding.vMeetup.ivPhoto);

            binding.vMeetup.tvTitle.setText(this.meetupCommentNews.getMeetup().getTitle());

            int format = R.string.txt_date_format;
            Date date = new Date();
            // The same 365-day rule as the comment timestamp applies here, measured from the
            // meetup's start time.
            long diff = Math.abs(this.meetupCommentNews.getMeetup().getStartOn().getTime() - date.getTime());
            //Date 多一天 = 86400000
            //Date 多一年 = 31536000000
            if (diff > 31536000000L) {
                format = R.string.txt_date_format_15;
            }

            binding.vMeetup.tvTimeStamp.setText(DateHandler
                    .timeToString(DateHandler.GMTSecToLocalSec(this.meetupCommentNews.getMeetup().getStartOn().getTime())
                            , itemView.getContext().getResources().getString(format)));
            binding.vMeetup.tvLocation.setText(this.meetupCommentNews.getMeetup().getCityName() + "-" + this.meetupCommentNews.getMeetup().getAddress());
            binding.vMeetup.getRoot().setOnClickListener(view -> listener.getBaseInterface().onOpenMeetup(this.meetupCommentNews.getMeetup().getId()));
        }
    }
}
