/*
 * Feeds a RecyclerView news list from itemList: addNewsActive appends each news JSON, puts a set
 * of fixed cards in front of the first one and spaces periodic cards by row count. Placeholder
 * rows are resolved only when bound, by parsing the row's JSON or by fetching from the backend
 * through RxJava, and the result is written back onto the row's ThisItem before the adapter is
 * notified. Several card holders drop their own row when their fetched list is empty. Some results
 * (visitors, who likes me, the current match, the EGP cache) sit in adapter fields that different
 * holders both fill and read. The host must set an AdapterListener before rows are bound, because
 * holders reach navigation, paging and the meetup filters through it.
 */
package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.EgpApplyActivity;
import com.brirelio.eatgether.MainActivity;
import com.brirelio.eatgether.MatchActivity;
import com.brirelio.eatgether.NewsActiveHotMeetupActivity;
import com.brirelio.eatgether.NewsActiveHotStoryActivity;
import com.brirelio.eatgether.ProfileActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.ReportActivity;
import com.brirelio.eatgether.SetAdditionalInfoActivity;
import com.brirelio.eatgether.apiUtil.controller.CooperationController;
import com.brirelio.eatgether.apiUtil.controller.MatchController;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.controller.NewsController;
import com.brirelio.eatgether.apiUtil.controller.PostController;
import com.brirelio.eatgether.apiUtil.model.Avatars;
import com.brirelio.eatgether.apiUtil.model.EGPCache;
import com.brirelio.eatgether.apiUtil.model.MatchMemberCurrentOne;
import com.brirelio.eatgether.apiUtil.model.MatchRecordMembers;
import com.brirelio.eatgether.apiUtil.model.MeetupsV6;
import com.brirelio.eatgether.apiUtil.model.MemberVisitors;
import com.brirelio.eatgether.apiUtil.model.NewsRandomHighlightMeetup;
import com.brirelio.eatgether.apiUtil.model.NewsRandomHighlightPost;
import com.brirelio.eatgether.apiUtil.model.NewsRandomPro;
import com.brirelio.eatgether.apiUtil.model.NewsSimpleMember;
import com.brirelio.eatgether.apiUtil.model.NewsSimpleMembers;
import com.brirelio.eatgether.apiUtil.model.Post;
import com.brirelio.eatgether.apiUtil.model.PostList;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.apiUtil.newsModel.AchieveNews;
import com.brirelio.eatgether.apiUtil.newsModel.CommonNews;
import com.brirelio.eatgether.apiUtil.newsModel.MeetupCommentNews;
import com.brirelio.eatgether.apiUtil.newsModel.MeetupCreateNews;
import com.brirelio.eatgether.apiUtil.newsModel.MeetupLikedNews;
import com.brirelio.eatgether.apiUtil.newsModel.MeetupSignupNews;
import com.brirelio.eatgether.apiUtil.newsModel.MemberRecallNews;
import com.brirelio.eatgether.apiUtil.newsModel.PostCommentNews;
import com.brirelio.eatgether.apiUtil.newsModel.PostCreateNews;
import com.brirelio.eatgether.apiUtil.newsModel.PostLikedNews;
import com.brirelio.eatgether.apiUtil.newsModel.ProfileCreateNews;
import com.brirelio.eatgether.apiUtil.newsModel.ReviewCreateNews;
import com.brirelio.eatgether.apiUtil.newsModel.ReviewReplyCreateNews;
import com.brirelio.eatgether.apiUtil.serializerInterface.IntegerIOSerializerInterface;
import com.brirelio.eatgether.apiUtil.serializerInterface.LongIOSerializerInterface;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customDialog.CenterPupupDialog;
import com.brirelio.eatgether.customDialog.CustomCenterPopupDialog;
import com.brirelio.eatgether.customDialog.DialogMatchRecordNewsAcitveBirthday;
import com.brirelio.eatgether.customDialog.DialogMatchRecordNewsAcitveGreeting;
import com.brirelio.eatgether.customDialog.DialogMatchRecordNewsAcitveRecommendFemale;
import com.brirelio.eatgether.customDialog.DialogMatchRecordNewsAcitveRecommendMale;
import com.brirelio.eatgether.customDialog.DialogMatchRecordWhoLikeMe;
import com.brirelio.eatgether.customDialog.DialogMeetupListComment;
import com.brirelio.eatgether.customDialog.DialogPostListComment;
import com.brirelio.eatgether.customDialog.DialogReviewListFromSpecificMemberOtherMember;
import com.brirelio.eatgether.customDialog.DialogVisitorRecord;
import com.brirelio.eatgether.customDialog.HintEgpApplyDialog;
import com.brirelio.eatgether.customDialog.WinesDonateContent.DialogBaseDonateContent;
import com.brirelio.eatgether.customDialog.WinesDonateContent.DialogLikeContentV7;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.customEnum.ProfileTabStatus;
import com.brirelio.eatgether.customEnum.ReportType;
import com.brirelio.eatgether.customInterface.BaseInterface;
import com.brirelio.eatgether.databinding.ItemArticlePrivateV7Binding;
import com.brirelio.eatgether.databinding.ItemArticlePublicV7Binding;
import com.brirelio.eatgether.databinding.ItemEgpBannerV7Binding;
import com.brirelio.eatgether.databinding.ItemMatchEntranceNormalV7Binding;
import com.brirelio.eatgether.databinding.ItemMeetupBannerBinding;
import com.brirelio.eatgether.databinding.ItemNewsEgpV7Binding;
import com.brirelio.eatgether.databinding.ItemNewsSimpleActiveV7Binding;
import com.brirelio.eatgether.databinding.ItemNewsSimpleMutiEventV7Binding;
import com.brirelio.eatgether.databinding.ItemNewsSimpleMutiUserV7Binding;
import com.brirelio.eatgether.databinding.ItemNewsWithMeetupCommentV7Binding;
import com.brirelio.eatgether.databinding.ItemNewsWithMeetupV7Binding;
import com.brirelio.eatgether.databinding.ItemNewsWithPostCommentV7Binding;
import com.brirelio.eatgether.databinding.ItemNewsWithPostV7Binding;
import com.brirelio.eatgether.databinding.ItemNewsWithReviewV7Binding;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.DialogHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.ParserOgTagOnPost;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.RawResHandler;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Feed adapter whose rows are ThisItem entries; each entry's item type is the view type handed to
 * onCreateViewHolder.
 *
 * Items change their view type while bound. Loading and decode holders rewrite an item's type and
 * call notifyItemChanged, and RecyclerView then rebinds the item with the holder for its new type.
 *
 * RecyclerView adapter for the news feed. Holders look up their item in itemList by absolute
 * adapter position. Signup, create and achieve rows parse a JSON string, and highlight rows read a
 * cached body instead.
 */
public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each constant serves both as a ThisItem type and as a RecyclerView view type. The numbers
     * are not ordered by meaning and some values, such as 3 and 4, have no constant, so
     * onCreateViewHolder sends those and any other unlisted value to the zero-height division
     * holder.
     */
    static final int ITEM_EGP_BANNER = 34;
    /**
     * Row holding an ad that has been delivered, drawn by FullBannerViewHolder.
     */
    public static final int ITEM_FULL_BANNER = 1;
    /**
     * Ad slot with no ad yet. Its holder starts an ad request on bind. Once a custom-format ad is
     * delivered, it stores the ad on the row and rewrites the type to ITEM_FULL_BANNER.
     */
    public static final int ITEM_FULL_BANNER_AD_NON = 2;
    /**
     * Bound by MatchEntranceViewHolder, which fills its three tiles from four parallel requests.
     */
    public static final int ITEM_MATCH_ENTRANCE = 5;
    /**
     * Fixed card that addNewsActive adds once per list. Its holder shows the meetup count and
     * links to the meetup list.
     */
    public static final int ITEM_MEETUP_BANNER = 37;
    static final int ITEM_NEWS_ACHIEVE = 19;
    /**
     * Every news row from addNewsActive starts with this type. NewsDecodeViewHolder reads the JSON
     * type field on the first bind and replaces it with one of the concrete types below.
     */
    public static final int ITEM_NEWS_DECODE = 6;
    static final int ITEM_NEWS_EGP = 33;
    /**
     * Set for egpBanner news. The loading holder turns it into ITEM_NEWS_EGP once the adapter-wide
     * egpCache is present, or once a fresh request comes back with code 200.
     */
    static final int ITEM_NEWS_EGP_LOADING = 32;
    static final int ITEM_NEWS_HIGHLIGHT_MEETUP = 38;
    /**
     * Paired with ITEM_NEWS_HIGHLIGHT_MEETUP. The loading holder stores a body and switches the
     * row to 38, and the 38 holder switches it back to 28 whenever the row holds no body.
     */
    static final int ITEM_NEWS_HIGHLIGHT_MEETUP_LOADING = 28;
    static final int ITEM_NEWS_HIGHLIGHT_POST_PRI = 31;
    static final int ITEM_NEWS_HIGHLIGHT_POST_PUB = 30;
    static final int ITEM_NEWS_HOT_MEETUP = 26;
    static final int ITEM_NEWS_HOT_POST = 27;
    static final int ITEM_NEWS_LIKEME = 24;
    static final int ITEM_NEWS_MEETUP_COMMENT = 36;
    static final int ITEM_NEWS_MEETUP_CRE = 12;
    static final int ITEM_NEWS_MEETUP_SIG = 13;
    /**
     * Marker row that addNextFlag keeps at the end of the list. Binding it asks the listener for
     * the next page.
     */
    public static final int ITEM_NEWS_NEXT = 7;
    static final int ITEM_NEWS_POST_COMMENT = 35;
    /**
     * Used for postCreate and postHighlight news and for the fixed and periodic highlight-post
     * cards. NewsPostLoadingViewHolder later rewrites it to 8, 9, 30 or 31 from the post's flags.
     */
    public static final int ITEM_NEWS_POST_LOADING = 29;
    static final int ITEM_NEWS_POST_PRI = 9;
    static final int ITEM_NEWS_POST_PUB = 8;
    static final int ITEM_NEWS_PRO = 17;
    static final int ITEM_NEWS_PROFILE_CRE = 16;
    static final int ITEM_NEWS_PR_LIKE_MEETUP = 10;
    static final int ITEM_NEWS_PR_LIKE_POST = 11;
    static final int ITEM_NEWS_RECALL = 18;
    static final int ITEM_NEWS_RECOMMENT_BIRTHDAY = 22;
    static final int ITEM_NEWS_RECOMMENT_FEMALE = 21;
    static final int ITEM_NEWS_RECOMMENT_GREETING = 23;
    static final int ITEM_NEWS_RECOMMENT_MALE = 20;
    static final int ITEM_NEWS_REVIEW_CRE = 14;
    static final int ITEM_NEWS_REVIEW_CRE_PLY = 15;
    static final int ITEM_NEWS_VISITOR = 25;

    /**
     * Configured once in the constructor. It parses every news JSON here and is handed out by
     * getGson, so number fields and dates are read with the same custom rules throughout this
     * adapter.
     */
    private Gson gson;
    /**
     * Rows in display order; position N in the view is itemList.get(N).
     *
     * Cards remove themselves from this list when their fetched list comes back empty.
     *
     * Every add or remove here must be followed by the matching notify call, or RecyclerView's
     * count and the list fall out of step.
     *
     * Backing list. The loading holders rewrite entries' data and item types in place.
     *
     * Holders remove their own rows from this list when there is nothing to show, and each removal
     * is paired with notifyItemRemoved at the same position.
     */
    RangeRemoveSupport<ThisItem> itemList = new RangeRemoveSupport();
    /**
     * Keys already placed in the list: every decoded news id plus one marker string per fixed
     * card. A news id seen before is skipped. The fixed cards are added only while their marker is
     * missing, which holds until onInitList swaps in a new set.
     */
    HashSet<String> idRecord = new HashSet();
    /**
     * For each periodic card key, the list size right after that card was last appended.
     * onInsertactive compares the current size with this value to space the repeats.
     */
    HashMap<String, Integer> insertItem = new HashMap();

    /**
     * Set through setListener. Holders call it without a null check, so it has to be set before
     * any row is bound; onInitList is the only place that checks it.
     */
    AdapterListener listener = null;
    /**
     * Maps the hash of a row's hyperlink to the og:image URL found for that hyperlink. Entries are
     * only added, never removed.
     */
    HashMap<Integer, String> hyperLinkCache = new HashMap();
    /**
     * Plain options with no transformation, used wherever a photo is shown as is.
     */
    private RequestOptions glideOptions = new RequestOptions();
    /**
     * Given a BlurTransformation of radius 10 with sampling 4 in the constructor. Used for visitor
     * and like-me photos when the user is neither VIP nor biz, and for locked posts in the hot
     * post card.
     */
    private RequestOptions glideOptionsBlur = new RequestOptions();
    /**
     * Last current-match response with body code 200. Written by
     * MatchEntranceViewHolder.getCurrentOneMatch and read by initMatch and initLikeMe.
     */
    private MatchMemberCurrentOne currentOne = null;
    /**
     * The match entrance fills this on each of its binds, and the visitors card fills it while it
     * is still null. Once set, the visitors card draws from it without a request of its own, and
     * onInitList does not reset it.
     */
    private MemberVisitors memberVisitors = null;
    /**
     * Who-likes-me list, shared in the same way between MatchEntranceViewHolder and
     * RecommendLikemeViewHolder.
     */
    private MatchRecordMembers matchRecordMembers = null;
    /**
     * This is filled by NewsEgpLoadingViewHolder and read by the EGP banner holder. It stays null
     * until a request returns body code 200.
     *
     * Shared by every EgpBanner binding, and null until the first successful response.
     */
    private EGPCache egpCache = null;
    /**
     * Starts true, so toMatch opens SetAdditionalInfoActivity until the isNeedSetAdditionalInfo
     * request reports otherwise. A failed request keeps the current value.
     */
    boolean isNeedSetAdditionalInfo = true;

    /**
     * Callbacks the host provides. onGetNewRecent is triggered by binding the next-page marker and
     * setCanScroll(true) is sent by onInitList. getBaseInterface gives holders navigation, dialogs
     * and purchase hooks, and the two filter getters feed the country and city arguments of
     * several card requests.
     */
    public interface AdapterListener {
        void onGetNewRecent();

        void setCanScroll(boolean canScroll);

        int getLastPosition();

        int getFirstPosition();

        BaseInterface getBaseInterface();

        String getMeetupFilterCountryCode();

        JsonArray getMeetupFilterCityCodeMap();
    }


    /**
     * Holder for ITEM_NEWS_NEXT. It draws only the division layout and exists to trigger paging.
     */
    public class NextViewHolder extends RecyclerView.ViewHolder {
        public void bindView(int position) {
            // Runs on every bind of the marker, so the host is asked for more news each time the
            // marker scrolls into view, until removeNextFlag takes it out.
            NewsListAdapter.this.listener.onGetNewRecent();
        }

        public NextViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Shows a delivered custom-format ad as a single clickable image.
     */
    public class FullBannerViewHolder extends BaseBannerViewHolder {
        private ImageFilterView ivBanner;

        public FullBannerViewHolder(View itemView) {
            super(itemView);
            this.ivBanner = (ImageFilterView) itemView.findViewById(R.id.ivBanner);
        }

        @Override
        public void bindView(int position) {
            // The base bind stores the position and records an impression. It must run first
            // because getNativeCustomFormatAd reads the row through that stored position.
            super.bindView(position);
            try {
                // The ad was requested with image URLs instead of downloaded images, so Glide
                // loads the URI of the image asset. A missing ad or asset throws here and the
                // image stays empty.
                Glide.with(this.ivBanner).asBitmap().transition(new BitmapTransitionOptions().crossFade())
                        .load(getNativeCustomFormatAd().getImage("image").getUri()).into(this.ivBanner);
            } catch (Exception e) {
            }
            // The holder itself is the click listener; BaseBannerViewHolder.onClick opens the ad
            // link and reports the click.
            this.ivBanner.setOnClickListener(this);
        }
    }

    /**
     * Fallback holder for view types that have no holder of their own; it has no content.
     */
    public class DivsionViewHolder extends RecyclerView.ViewHolder {
        public DivsionViewHolder(View itemView) {
            super(itemView);
        }

        public void bindView(int position) {
            ThisItem item = NewsListAdapter.this.itemList.get(position);
            ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();
            // Setting the height to 0 collapses the row, so unknown types take no space in the
            // list.
            layoutParams.height = 0;
            this.itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Bound for ITEM_NEWS_HIGHLIGHT_POST_PUB and behaves like ArticlePublicViewHolder.
     * ArticleViewHolder.bind hides the highlight label for these rows too.
     */
    public class ArticlePublicHighLightViewHolder extends ArticlePublicViewHolder {
        public ArticlePublicHighLightViewHolder(ItemArticlePublicV7Binding binding) {
            super(binding);
        }
    }

    /**
     * Bound for ITEM_NEWS_HIGHLIGHT_POST_PRI and adds nothing to ArticlePrivateViewHolder.
     */
    public class ArticlePrivateHighLightViewHolder extends ArticlePrivateViewHolder {
        public ArticlePrivateHighLightViewHolder(ItemArticlePrivateV7Binding binding) {
            super(binding);
        }
    }

    public NewsListAdapter(Context context) {
        this.idRecord.clear();
        this.itemList = new RangeRemoveSupport();
        // Radius 10 with sampling 4: the bitmap is scaled down by four before it is blurred.
        this.glideOptionsBlur.transform(new BlurTransformation(10, 4));
        // Boxed and primitive Integer and Double share IntegerIOSerializerInterface, and both long
        // forms use LongIOSerializerInterface. Date fields are read and written with the pattern
        // set here, which has no zone part.
        this.gson = new GsonBuilder().registerTypeAdapter(Integer.class, new IntegerIOSerializerInterface())
                .registerTypeAdapter(int.class, new IntegerIOSerializerInterface())
                .registerTypeAdapter(Double.class, new IntegerIOSerializerInterface())
                .registerTypeAdapter(double.class, new IntegerIOSerializerInterface())
                .registerTypeAdapter(Long.class, new LongIOSerializerInterface())
                .registerTypeAdapter(long.class, new LongIOSerializerInterface())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
    }

    /**
     * Call this before any row is bound; see the listener field.
     */
    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the instance with the custom number adapters and date pattern that every holder here
     * uses.
     */
    public Gson getGson() {
        return this.gson;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Cancels any view animation on a row as it leaves the window, so a recycled view does not
        // carry it into its next binding. Any exception is ignored.
        try {
            holder.itemView.clearAnimation();
        } catch (Exception e) {
        }
    }

    /**
     * Empties the feed: a fresh id set, no rows and no insert counters, so the next addNewsActive
     * call adds the fixed cards again and restarts the periodic spacing. Adapter fields such as
     * the visitor list and egpCache are not reset.
     */
    public void onInitList() {
        this.idRecord = new HashSet();
        this.itemList.clear();
        this.insertItem.clear();
        // The whole list changed in one step, so a full refresh is sent instead of per-item
        // notifications.
        notifyDataSetChanged();
        if (this.listener != null) {
            // The only place in the adapter where listener is checked for null.
            this.listener.setCanScroll(true);
        }
    }

    /**
     * Adds one news object; the first call after a reset also puts the four fixed cards in front
     * of it. For example, the first call on an empty list gives five rows: meetup banner,
     * highlight meetup loading, post loading, EGP banner, then the news row. No notify call is
     * made here.
     */
    public void addNewsActive(JsonObject jsonObject) {
        // A marker string in idRecord keeps each fixed card to one copy per list.
        if (!this.idRecord.contains("ITEM_MEETUP_BANNER")) {
            this.itemList.add(new ThisItem(ITEM_MEETUP_BANNER));
            this.idRecord.add("ITEM_MEETUP_BANNER");
        }
        if (!this.idRecord.contains("ITEM_NEWS_HIGHLIGHT_MEETUP")) {
            // Added with the loading type, so its holder fetches a random highlight meetup on the
            // first bind.
            this.itemList.add(new ThisItem(ITEM_NEWS_HIGHLIGHT_MEETUP_LOADING));
            this.idRecord.add("ITEM_NEWS_HIGHLIGHT_MEETUP");
        }
        if (!this.idRecord.contains("ITEM_NEWS_HIGHLIGHT_POST")) {
            this.itemList.add(new ThisItem(ITEM_NEWS_POST_LOADING));
            this.idRecord.add("ITEM_NEWS_HIGHLIGHT_POST");
        }
        if (!this.idRecord.contains("ITEM_EGP_BANNER")) {
            // The EGP banner card fetches or reuses the adapter-wide egpCache when bound.
            this.itemList.add(new ThisItem(ITEM_EGP_BANNER));
            this.idRecord.add("ITEM_EGP_BANNER");
        }
        try {
            // Only the id is needed at this point. The row keeps the whole JsonObject and gets its
            // real type later from NewsDecodeViewHolder.
            CommonNews commonNews = this.gson.fromJson(jsonObject.toString(), CommonNews.class);
            // A repeated id returns before the periodic inserts, so a duplicate neither adds a row
            // nor advances the card spacing.
            if (this.idRecord.contains(commonNews.getId())) {
                return;
            }
            // New news rows are typed ITEM_NEWS_DECODE and resolved by the decode holder on bind.
            ThisItem thisItem = new ThisItem(ITEM_NEWS_DECODE);
            thisItem.setJsonObject(jsonObject);
            this.itemList.add(thisItem);
            this.idRecord.add(commonNews.getId());
        } catch (Exception e) {
        }
        // If parsing above fails, the failure is swallowed and these inserts still run. Each card
        // has its own interval and several may fire in the same call; a card appended here also
        // counts toward every other card's spacing.
        onInsertactive("ITEM_NEWS_RECOMMENT_BIRTHDAY", ITEM_NEWS_RECOMMENT_BIRTHDAY, 13);
        onInsertactive("ITEM_NEWS_RECOMMENT_FEMALE", ITEM_NEWS_RECOMMENT_FEMALE, 17);
        onInsertactive("ITEM_NEWS_RECOMMENT_MALE", ITEM_NEWS_RECOMMENT_MALE, 19);
        onInsertactive("ITEM_NEWS_RECOMMENT_GREETING", ITEM_NEWS_RECOMMENT_GREETING, 23);
        // Periodic ad slot: with interval 29, an ITEM_FULL_BANNER_AD_NON row is added, and it
        // requests an ad when bound.
        onInsertactive("ITEM_FULL_BANNER_AD", ITEM_FULL_BANNER_AD_NON, 29);
        onInsertactive("ITEM_NEWS_HOT_MEETUP", ITEM_NEWS_HOT_MEETUP, 31);
        onInsertactive("ITEM_NEWS_HOT_POST", ITEM_NEWS_HOT_POST, 37);
        onInsertactive("ITEM_NEWS_LIKEME", ITEM_NEWS_LIKEME, 41);
        // Reuses the loading type of the fixed highlight meetup card, so each periodic copy
        // fetches its own random highlight.
        onInsertactive("ITEM_NEWS_HIGHLIGHT_MEETUP_LOADING", ITEM_NEWS_HIGHLIGHT_MEETUP_LOADING, 43);
        onInsertactive("ITEM_NEWS_VISITOR", ITEM_NEWS_VISITOR, 47);
        onInsertactive("ITEM_NEWS_PRO", ITEM_NEWS_PRO, 59);
        // Periodic highlight post with interval 71. Its key matches the idRecord marker of the
        // fixed copy, but it is stored in insertItem, so the two do not interfere.
        onInsertactive("ITEM_NEWS_HIGHLIGHT_POST", ITEM_NEWS_POST_LOADING, 71);
    }

    // Appends an item of the given type once the list holds enough items,
    // and again only after that many items were added since the last insert under the same key.
    private void onInsertactive(String activeName, int newsType, int CombineNewsLength) {
        // Below the interval nothing is added, so short lists never get the card; for example,
        // with interval 59 a list of 40 rows has no random pro card yet.
        if (this.itemList.size() >= CombineNewsLength) {
            if (this.insertItem.containsKey(activeName)) {
                // Example with interval 13, the list growing one row at a time. The first append
                // happens at size 13 and stores 14. The next needs size - 14 >= 13, so it comes at
                // size 27 and stores 28, then at 41: one card per 14 rows, counting the card
                // itself.
                if (this.itemList.size() - this.insertItem.get(activeName) < CombineNewsLength) {
                    return;
                }
            }
            // Appended at the end with no payload; the card's holder fetches its own data.
            this.itemList.add(new ThisItem(newsType));
            // Stores the size after the append, so the new card itself is part of the next gap.
            this.insertItem.put(activeName, this.itemList.size());
        }
    }

    public void addNextFlag() {
        // Appends the paging marker without notifying; removeNextFlag only acts while the marker
        // is the last row.
        this.itemList.add(new ThisItem(ITEM_NEWS_NEXT));
    }

    public void removeNextFlag() {
        // Does nothing unless the last row is the paging marker, so a repeated call, or a call on
        // a list without one, leaves the list untouched.
        if (this.itemList == null || this.itemList.isEmpty() || this.itemList.get(this.itemList.size() - 1).getItemType() != ITEM_NEWS_NEXT) {
            return;
        }
        this.itemList.remove(this.itemList.size() - 1);
        // After index size-1 is removed, the new size equals that old index, which is the position
        // RecyclerView must be told about.
        notifyItemRemoved(this.itemList.size());
    }

    public int getItemCount() {
        return this.itemList.size();
    }

    public int getItemViewType(int position) {
        // Reads the current type on every call. When a holder rewrites a row's type and notifies,
        // RecyclerView asks again and creates or reuses a holder of the new class.
        return this.itemList.get(position).getItemType();
    }

    /**
     * Placeholder types (decode, next, every loading type and the ad-less banner) inflate the
     * plain division layout. The others inflate their data-binding layouts, and some binding
     * classes are shared by several holder classes.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case ITEM_FULL_BANNER:
                return new FullBannerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_native_full_banner_v7, viewGroup, false));
            case ITEM_FULL_BANNER_AD_NON:
                return new FullBannerNonViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division, viewGroup, false));
            // 3, 4 and any value without a case go to the division holder. Java applies the
            // default label only when no case matches, wherever the label appears in the switch.
            case 3:
            case 4:
            default:
                return new DivsionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division, viewGroup, false));
            case ITEM_MATCH_ENTRANCE:
                return new MatchEntranceViewHolder(ItemMatchEntranceNormalV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_NEWS_DECODE:
                // Decode rows have no view of their own; their holder only retypes the row.
                return new NewsDecodeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division, viewGroup, false));
            case ITEM_NEWS_NEXT:
                return new NextViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division, viewGroup, false));
            case ITEM_NEWS_POST_PUB:
                return new ArticlePublicViewHolder(ItemArticlePublicV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_NEWS_POST_PRI:
                return new ArticlePrivateViewHolder(ItemArticlePrivateV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_NEWS_PR_LIKE_MEETUP:
                return new PrLikeMeetupViewHolder(ItemNewsWithMeetupV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_NEWS_PR_LIKE_POST:
                return new PrLikePostViewHolder(ItemNewsWithPostV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_NEWS_MEETUP_CRE:
                return new MeetupCreateViewHolder(ItemNewsWithMeetupV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_NEWS_MEETUP_SIG:
                return new MeetupSignupViewHolder(ItemNewsWithMeetupV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_NEWS_REVIEW_CRE:
                return new ReviewCreateViewHolder(ItemNewsWithReviewV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_NEWS_REVIEW_CRE_PLY:
                return new ReviewReplyViewHolder(ItemNewsWithReviewV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_NEWS_PROFILE_CRE:
                return new NewProfileViewHolder(ItemNewsSimpleActiveV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_NEWS_PRO:
                return new NewProViewHolder(ItemNewsSimpleActiveV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_NEWS_RECALL:
                return new NewRecallViewHolder(ItemNewsSimpleActiveV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_NEWS_ACHIEVE:
                return new NewAchieveViewHolder(ItemNewsSimpleActiveV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_NEWS_RECOMMENT_MALE:
                return new RecommendMaleViewHolder(ItemNewsSimpleMutiUserV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_NEWS_RECOMMENT_FEMALE:
                return new RecommendFemaleViewHolder(ItemNewsSimpleMutiUserV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_NEWS_RECOMMENT_BIRTHDAY:
                return new RecommendBirthdayViewHolder(ItemNewsSimpleMutiUserV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_NEWS_RECOMMENT_GREETING:
                return new RecommendGreetingViewHolder(ItemNewsSimpleMutiUserV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_NEWS_LIKEME:
                return new RecommendLikemeViewHolder(ItemNewsSimpleMutiUserV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_NEWS_VISITOR:
                return new RecommendVisitorViewHolder(ItemNewsSimpleMutiUserV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_NEWS_HOT_MEETUP:
                return new HotMeetupViewHolder(ItemNewsSimpleMutiEventV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_NEWS_HOT_POST:
                return new HotPostViewHolder(ItemNewsSimpleMutiEventV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_NEWS_HIGHLIGHT_MEETUP_LOADING:
                // Loading rows show only the division layout while their request is in flight.
                return new NewsMeetupLoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division, viewGroup, false));
            case ITEM_NEWS_POST_LOADING:
                return new NewsPostLoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division, viewGroup, false));
            case ITEM_NEWS_HIGHLIGHT_POST_PUB:
                return new ArticlePublicHighLightViewHolder(ItemArticlePublicV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_NEWS_HIGHLIGHT_POST_PRI:
                return new ArticlePrivateHighLightViewHolder(ItemArticlePrivateV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_NEWS_EGP_LOADING:
                return new NewsEgpLoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division, viewGroup, false));
            case ITEM_NEWS_EGP:
                return new NewEgpViewHolder(ItemNewsEgpV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_EGP_BANNER:
                return new EgpBanner(ItemEgpBannerV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_NEWS_POST_COMMENT:
                return new ArticleComment(ItemNewsWithPostCommentV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_NEWS_MEETUP_COMMENT:
                return new MeetupComment(ItemNewsWithMeetupCommentV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_MEETUP_BANNER:
                return new MeetupBanner(ItemMeetupBannerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case ITEM_NEWS_HIGHLIGHT_MEETUP:
                return new MeetupHighLightViewHolder(ItemNewsWithMeetupV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
    }

    /**
     * One feed row: its current type plus whichever payload its holders need, which is the raw
     * news JSON, a delivered ad, or a cached highlight meetup body. Fixed and periodic cards start
     * with no payload.
     */
    public class ThisItem {
        /**
         * Mutable, because several holders rewrite it while the row is bound.
         */
        int itemType;
        /**
         * Set for news rows. NewsPostLoadingViewHolder fills it in for the highlight posts it
         * fetches.
         */
        JsonObject jsonObject;
        /**
         * Set by FullBannerNonViewHolder.onUpdateAD and read by the banner holders through their
         * stored position.
         */
        NativeCustomFormatAd nativeCustomFormatAd=null;

        /**
         * Set by NewsMeetupLoadingViewHolder. MeetupHighLightViewHolder reads it on every draw and
         * falls back to loading when it is null.
         */
        NewsRandomHighlightMeetup.Body newsRandomHighlightMeetupBody = null;

        public ThisItem(){

        }

        public ThisItem(int itemType) {
            this.itemType = itemType;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public NativeCustomFormatAd getNativeCustomFormatAd() {
            return nativeCustomFormatAd;
        }

        public void setNativeCustomFormatAd(NativeCustomFormatAd nativeCustomFormatAd) {
            this.nativeCustomFormatAd = nativeCustomFormatAd;
        }

        public JsonObject getJsonObject() {
            return jsonObject;
        }

        public void setJsonObject(JsonObject jsonObject) {
            this.jsonObject = jsonObject;
        }

        public String getJsonStr(){
            // Serialises the stored JSON on each call. With no JSON set it throws
            // NullPointerException, which reaches onBindViewHolder's catch when it happens during
            // a bind.
            return jsonObject.toString();
        }

        public NewsRandomHighlightMeetup.Body getNewsRandomHighlightMeetupBody() {
            return newsRandomHighlightMeetupBody;
        }

        public void setNewsRandomHighlightMeetupBody(NewsRandomHighlightMeetup.Body newsRandomHighlightMeetupBody) {
            this.newsRandomHighlightMeetupBody = newsRandomHighlightMeetupBody;
        }
    }

    /**
     * The position argument is used for the type lookup, while most holders look their row up
     * again through getAbsoluteAdapterPosition.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {

            // Switches on the row's current type, not on the holder's class. If the type changed
            // after this holder was created for the row, the cast throws ClassCastException and
            // the catch only logs it.
            switch (itemList.get(position).getItemType()) {

                case ITEM_FULL_BANNER:
                    ((FullBannerViewHolder) holder).bindView(position);
                    break;
                case ITEM_FULL_BANNER_AD_NON:
                    ((FullBannerNonViewHolder) holder).bindView(position);
                    break;
                case ITEM_MATCH_ENTRANCE:
                    ((MatchEntranceViewHolder) holder).bindView(position);
                    break;
                case ITEM_NEWS_DECODE:
                    ((NewsDecodeViewHolder) holder).bindView(position);
                    break;
                case ITEM_NEWS_NEXT:
                    ((NextViewHolder) holder).bindView(position);
                    break;
                case ITEM_NEWS_POST_PUB:
                    ((ArticlePublicViewHolder) holder).bind(position);
                    break;
                case ITEM_NEWS_POST_PRI:
                    ((ArticlePrivateViewHolder) holder).bind(position);
                    break;
                case ITEM_NEWS_PR_LIKE_MEETUP:
                    ((PrLikeMeetupViewHolder) holder).bind(position);
                    break;
                case ITEM_NEWS_PR_LIKE_POST:
                    ((PrLikePostViewHolder) holder).bind(position);
                    break;
                case ITEM_NEWS_MEETUP_CRE:
                    ((MeetupCreateViewHolder) holder).bind(position);
                    break;
                case ITEM_NEWS_MEETUP_SIG:
                    ((MeetupSignupViewHolder) holder).bind(position);
                    break;
                case ITEM_NEWS_REVIEW_CRE:
                    ((ReviewCreateViewHolder) holder).bind(position);
                    break;
                case ITEM_NEWS_REVIEW_CRE_PLY:
                    ((ReviewReplyViewHolder) holder).bind(position);
                    break;
                case ITEM_NEWS_PROFILE_CRE:
                    ((NewProfileViewHolder) holder).bind(position);
                    break;
                case ITEM_NEWS_PRO:
                    ((NewProViewHolder) holder).bind(position);
                    break;
                case ITEM_NEWS_RECALL:
                    ((NewRecallViewHolder) holder).bind(position);
                    break;
                case ITEM_NEWS_ACHIEVE:
                    ((NewAchieveViewHolder) holder).bind(position);
                    break;
                case ITEM_NEWS_RECOMMENT_MALE:
                    ((RecommendMaleViewHolder) holder).bind(position);
                    break;
                case ITEM_NEWS_RECOMMENT_FEMALE:
                    ((RecommendFemaleViewHolder) holder).bind(position);
                    break;
                case ITEM_NEWS_RECOMMENT_BIRTHDAY:
                    ((RecommendBirthdayViewHolder) holder).bind(position);
                    break;
                case ITEM_NEWS_RECOMMENT_GREETING:
                    ((RecommendGreetingViewHolder) holder).bind(position);
                    break;
                case ITEM_NEWS_LIKEME:
                    ((RecommendLikemeViewHolder) holder).bind(position);
                    break;
                case ITEM_NEWS_VISITOR:
                    ((RecommendVisitorViewHolder) holder).bind(position);
                    break;
                case ITEM_NEWS_HOT_MEETUP:
                    ((HotMeetupViewHolder) holder).bind(position);
                    break;
                case ITEM_NEWS_HOT_POST:
                    ((HotPostViewHolder) holder).bind(position);
                    break;
                case ITEM_NEWS_HIGHLIGHT_MEETUP_LOADING:
                    ((NewsMeetupLoadingViewHolder) holder).bind(position);
                    break;
                case ITEM_NEWS_POST_LOADING:
                    ((NewsPostLoadingViewHolder) holder).bind(position);
                    break;
                case ITEM_NEWS_HIGHLIGHT_POST_PUB:
                    ((ArticlePublicHighLightViewHolder) holder).bind(position);
                    break;
                case ITEM_NEWS_HIGHLIGHT_POST_PRI:
                    ((ArticlePrivateHighLightViewHolder) holder).bind(position);
                    break;
                case ITEM_NEWS_EGP_LOADING:
                    ((NewsEgpLoadingViewHolder) holder).bind(position);
                    break;
                case ITEM_NEWS_EGP:
                    ((NewEgpViewHolder) holder).bind(position);
                    break;
                case ITEM_EGP_BANNER:
                    ((EgpBanner) holder).bindView(position);
                    break;
                case ITEM_NEWS_POST_COMMENT:
                    ((ArticleComment) holder).bind(position);
                    break;
                case ITEM_NEWS_MEETUP_COMMENT:
                    ((MeetupComment) holder).bind(position);
                    break;
                case ITEM_MEETUP_BANNER:
                    ((MeetupBanner) holder).bind(position);
                    break;
                case ITEM_NEWS_HIGHLIGHT_MEETUP:
                    ((MeetupHighLightViewHolder) holder).bind(position);
                    break;

                // Types without a case here are bound as division rows, matching
                // onCreateViewHolder.
                default:
                    ((DivsionViewHolder) holder).bindView(position);
                    break;
            }
        } catch (Exception e) {
            // Any failure during binding (bad JSON, null fields, casts) is logged, and the row
            // stays as far as binding got.
            LogHandler.LogE("onBindViewHolder", e);
        }
    }

    /**
     * Row for review-create news: the reviewed member at the top, the review text and the
     * reviewer's photo below.
     */
    public class ReviewCreateViewHolder extends RecyclerView.ViewHolder {

        ItemNewsWithReviewV7Binding binding;

        ReviewCreateNews reviewCreateNews = null;

        public ReviewCreateViewHolder(ItemNewsWithReviewV7Binding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void bind(int position) {
            // Reads the row at the holder's absolute adapter position rather than the position
            // argument. It parses the JSON again on every bind and keeps the result for the click
            // handlers.
            reviewCreateNews = gson.fromJson(itemList.get(getAbsoluteAdapterPosition()).getJsonStr(), ReviewCreateNews.class);
            // A create row has no reply, so the reply line and reply view are hidden;
            // ReviewReplyViewHolder uses the same binding class.
            binding.vReviewContent.ivReplyLiine.setVisibility(View.GONE);
            binding.vReviewContent.vReply.setVisibility(View.GONE);
            onInitTop();
            onInitReviewContent();
            // Tapping the row opens the reviewer's reviews about this member.
            binding.getRoot().setOnClickListener(v -> onShowSpecificMemberReview());
        }

        /**
         * 顯示特定人士的評論
         */
        public void onShowSpecificMemberReview() {
            try {
                // The null check skips the dialog when parsing failed during bind. The reviewer
                // becomes the dialog's member and the reviewed member its target, with VIP fixed
                // to false.
                if (reviewCreateNews != null) {
                    DialogReviewListFromSpecificMemberOtherMember specificMemberDialog = new DialogReviewListFromSpecificMemberOtherMember(itemView.getContext());
                    specificMemberDialog.setBaseInterface(listener.getBaseInterface());
                    specificMemberDialog.setMemberID(reviewCreateNews.getReviewer()
                            .getId());
                    specificMemberDialog.setMemberName(reviewCreateNews.getReviewer().getNickName());
                    specificMemberDialog.setTargetID(reviewCreateNews.getMember().getId());
                    specificMemberDialog.setTargetMemberVIP(false);
                    specificMemberDialog.initDialog(itemView.getContext());
                    specificMemberDialog.show(null);
                }
            } catch (Exception e) {
                LogHandler.LogE("SpecificMemberReview", e);
            }
        }

        private void onInitTop() {
            // The title string formats the reviewed member's nickname.
            binding.viewTop.tvUserName.setText(itemView.getContext().getResources().getString(R.string.text_news_review_title_v7, reviewCreateNews.getMember().getNickName()));
            // The threshold is 365 days in milliseconds, 31,536,000,000, measured in either
            // direction. For example, a review 400 days old is about 34,560,000,000 ms away and
            // uses txt_date_format_15.
            int dateFormat = Math.abs(reviewCreateNews.getCreateAt().getTime() - new Date().getTime()) > (365L * 24L * 60L * 60L * 1000L) ? R.string.txt_date_format_15 : R.string.txt_date_format;
            // createAt is shifted from GMT to local time before it is formatted with the chosen
            // pattern.
            binding.viewTop.tvTimeStamp.setText(DateHandler.timeToString(DateHandler.GMTSecToLocalSec(reviewCreateNews.getCreateAt().getTime()), itemView.getContext().getResources().getString(dateFormat)));
            // The default icon is set before Glide starts, so a recycled view does not show the
            // previous member's photo while the new one loads.
            binding.viewTop.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
            Glide.with(itemView)
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_default_v7)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .load(reviewCreateNews.getMember().getCoverUrl())
                    .into(binding.viewTop.ivPhoto);
            StringFormatHandler.setMemberDisplay(reviewCreateNews.getMember().getDisplayIdentity(),binding.viewTop.vUserDisplay);
            // The reviewed member's photo opens that member's profile.
            binding.viewTop.ivPhoto.setOnClickListener(v -> listener.getBaseInterface().onOpenUserProfile(reviewCreateNews.getMember().getId()));
        }

        private void onInitReviewContent() {
            binding.vReviewContent.tvReview.setText(reviewCreateNews.getReviewContent());
            binding.vReviewContent.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
            Glide.with(itemView)
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_default_v7)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .load(reviewCreateNews.getReviewer().getCoverUrl())
                    .into(binding.vReviewContent.ivPhoto);
            StringFormatHandler.setMemberDisplay(reviewCreateNews.getReviewer().getDisplayIdentity(),binding.viewTop.vUserDisplay);
            // The reviewer's photo opens the reviewer's profile.
            binding.vReviewContent.ivPhoto.setOnClickListener(v -> listener.getBaseInterface().onOpenUserProfile(reviewCreateNews.getReviewer().getId()));
        }

    }

    /**
     * Row for review-reply news. It has the same layout and flow as ReviewCreateViewHolder, and
     * also fills in the reply text.
     */
    public class ReviewReplyViewHolder extends RecyclerView.ViewHolder {

        ItemNewsWithReviewV7Binding binding;

        ReviewReplyCreateNews reviewReplyCreateNews = null;

        public ReviewReplyViewHolder(ItemNewsWithReviewV7Binding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void bind(int position) {
            // Parsed from the row at the holder's current absolute position on each bind.
            reviewReplyCreateNews = gson.fromJson(itemList.get(getAbsoluteAdapterPosition()).getJsonStr(), ReviewReplyCreateNews.class);
            onInitTop();
            onInitReviewContent();
            // Tapping the row opens the reviewer's reviews about this member, as in the create
            // row.
            itemView.setOnClickListener(v -> onShowSpecificMemberReview());
        }

        /**
         * 顯示特定人士的評論
         */
        public void onShowSpecificMemberReview() {
            try {
                if (reviewReplyCreateNews != null) {
                    DialogReviewListFromSpecificMemberOtherMember specificMemberDialog = new DialogReviewListFromSpecificMemberOtherMember(itemView.getContext());
                    specificMemberDialog.setBaseInterface(listener.getBaseInterface());
                    specificMemberDialog.setMemberID(reviewReplyCreateNews.getReviewer().getId());
                    specificMemberDialog.setMemberName(reviewReplyCreateNews.getReviewer().getNickName());
                    specificMemberDialog.setTargetID(reviewReplyCreateNews.getMember().getId());
                    specificMemberDialog.setTargetMemberVIP(false);
                    specificMemberDialog.initDialog(itemView.getContext());
                    specificMemberDialog.show(null);
                }
            } catch (Exception e) {
                LogHandler.LogE("SpecificMemberReview", e);
            }
        }

        private void onInitTop() {
            binding.viewTop.tvUserName.setText(itemView.getContext().getResources().getString(R.string.text_news_review_reply_title_v7, reviewReplyCreateNews.getMember().getNickName()));
            int dateFormat = Math.abs(reviewReplyCreateNews.getCreateAt().getTime() - new Date().getTime()) > (365L * 24L * 60L * 60L * 1000L) ? R.string.txt_date_format_15 : R.string.txt_date_format;
            binding.viewTop.tvTimeStamp.setText(DateHandler.timeToString(DateHandler.GMTSecToLocalSec(reviewReplyCreateNews.getCreateAt().getTime()), itemView.getContext().getResources().getString(dateFormat)));
            binding.viewTop.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
            Glide.with(itemView)
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_default_v7)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .load(reviewReplyCreateNews.getMember().getCoverUrl())
                    .into(binding.viewTop.ivPhoto);
            StringFormatHandler.setMemberDisplay(reviewReplyCreateNews.getMember().getDisplayIdentity(),binding.viewTop.vUserDisplay);
            binding.viewTop.ivPhoto.setOnClickListener(v -> listener.getBaseInterface().onOpenUserProfile(reviewReplyCreateNews.getMember().getId()));
        }

        private void onInitReviewContent() {
            binding.vReviewContent.tvReview.setText(reviewReplyCreateNews.getReviewContent());
            // The reply text goes into tvReviewReply below the review.
            binding.vReviewContent.tvReviewReply.setText(reviewReplyCreateNews.getReviewReplyContent());
            binding.vReviewContent.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
            Glide.with(itemView)
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_default_v7)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .load(reviewReplyCreateNews.getReviewer().getCoverUrl())
                    .into(binding.vReviewContent.ivPhoto);
            StringFormatHandler.setMemberDisplay(reviewReplyCreateNews.getReviewer().getDisplayIdentity(),binding.viewTop.vUserDisplay);
            binding.vReviewContent.ivPhoto.setOnClickListener(v -> listener.getBaseInterface().onOpenUserProfile(reviewReplyCreateNews.getReviewer().getId()));
        }



    }

    /**
     * Visitors card. It reads the adapter-wide memberVisitors rather than the base class's
     * newsSimpleMembers, so it can draw at once when the match entrance has already fetched
     * visitors.
     */
    public class RecommendVisitorViewHolder  extends NewsSimpleMutiUserViewHolder
    {
        public RecommendVisitorViewHolder(@NonNull ItemNewsSimpleMutiUserV7Binding Binding)
        {
            super(Binding);
        }

        /**
         * Title, subtitle, corner image and grey header are set before super.bind, which resets
         * the five photos and then runs onCheck.
         */
        @Override
        public void bind(int position)
        {
            binding.tvTitle.setText(R.string.v7_txt_achieve_news_visitor_1);
            binding.tvSub.setText(R.string.v7_txt_achieve_news_visitor_2);
            binding.ivTopRight.setImageResource(R.drawable.img_news_active_right_6);
            binding.vTop.setBackgroundColor(Color.parseColor("#8e8e93"));
            super.bind(position);
        }

        /**
         * Overrides the base check to test the shared visitor list instead of the holder's own
         * field.
         */
        @Override
        protected void onCheck()
        {
            if(memberVisitors == null)
            {
                onCallApi();
            }
            else
            {
                onInintUI();
            }
        }

        @Override
        protected void onCallApi()
        {
            // Requests the visitor list with the list argument and the app language. The success
            // handler stores the result in the shared field, then rebinds or removes the row.
            disposable.add(
                MemberController
                    .getHandler("https://api.service.example/v4.0/")
                        .getMemberVisitorsRx3(
                                "android",
                                "Bearer " + PrefConstant.getToken(itemView.getContext()),
                                "list",
                                itemView.getContext().getResources().getString(R.string.language_iso_639)
                        )
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(value ->
                        {
                            // Success.
                            try {
                                // Logging is wrapped on its own, so a response without raw data
                                // does not stop the handling below.
                                LogHandler.LogE("raw", value.raw().toString());
                            }
                            catch (Exception e) {}
                            try
                            {
                                // A null body is stored as well. Reading its visitors then throws
                                // into the empty catch, the field stays null, and the next bind
                                // asks again.
                                memberVisitors = value.body();

                                // An empty list removes this card from the feed.
                                if(memberVisitors.getVisitors().isEmpty())
                                {
                                    itemList.remove(getAbsoluteAdapterPosition());
                                    // itemList changes before RecyclerView is told, which is the
                                    // order notifyItemRemoved needs.
                                    notifyItemRemoved(getAbsoluteAdapterPosition());
                                }
                                else
                                {
                                    // A non-empty list triggers a rebind, which takes onInintUI
                                    // because the shared field is now set.
                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                }
                            }
                            catch (Exception e) {}
                        }));
        }

        @Override
        protected void onInintUI()
        {
            // Hides the slots beyond the visitor count. Five or more visitors match no case and
            // keep every slot.
            switch(memberVisitors.getVisitors().size())
            {
                case 0:
                    binding.ivPhoto1.setVisibility(View.GONE);
                    binding.ivPhoto2.setVisibility(View.GONE);
                    binding.ivPhoto3.setVisibility(View.GONE);
                    binding.ivPhoto4.setVisibility(View.GONE);
                    binding.ivPhoto5.setVisibility(View.GONE);
                    break;
                case 1:
                    binding.ivPhoto2.setVisibility(View.GONE);
                    binding.ivPhoto3.setVisibility(View.GONE);
                    binding.ivPhoto4.setVisibility(View.GONE);
                    binding.ivPhoto5.setVisibility(View.GONE);
                    break;
                case 2:
                    binding.ivPhoto3.setVisibility(View.GONE);
                    binding.ivPhoto4.setVisibility(View.GONE);
                    binding.ivPhoto5.setVisibility(View.GONE);
                    break;
                case 3:
                    binding.ivPhoto4.setVisibility(View.GONE);
                    binding.ivPhoto5.setVisibility(View.GONE);
                    break;
                case 4:
                    binding.ivPhoto5.setVisibility(View.GONE);
                    break;
            }

            // Falls through: a larger count also loads every smaller slot.
            switch(memberVisitors.getVisitors().size())
            {
                // Three visitors enter at case 3 and fall through to load slots 3, 2 and 1 from
                // indices 2, 1 and 0. Six or more enter at default and use only the first five.
                case 0:
                    break;
                default:
                    // Visitor photo URLs are built from each visitor's id and avatar name rather
                    // than read as ready URLs.
                    onLoadImg(binding.ivPhoto5, StringFormatHandler.combinationAvatarUrl(memberVisitors.getVisitors().get(4).getID(), memberVisitors.getVisitors().get(4).getAvatar()));
                case 4:
                    onLoadImg(binding.ivPhoto4, StringFormatHandler.combinationAvatarUrl(memberVisitors.getVisitors().get(3).getID(), memberVisitors.getVisitors().get(3).getAvatar()));
                case 3:
                    onLoadImg(binding.ivPhoto3, StringFormatHandler.combinationAvatarUrl(memberVisitors.getVisitors().get(2).getID(), memberVisitors.getVisitors().get(2).getAvatar()));
                case 2:
                    onLoadImg(binding.ivPhoto2, StringFormatHandler.combinationAvatarUrl(memberVisitors.getVisitors().get(1).getID(), memberVisitors.getVisitors().get(1).getAvatar()));
                case 1:
                    onLoadImg(binding.ivPhoto1, StringFormatHandler.combinationAvatarUrl(memberVisitors.getVisitors().get(0).getID(), memberVisitors.getVisitors().get(0).getAvatar()));
            }

            // The root is only made visible here, so with zero visitors it keeps whatever
            // visibility it had.
            if(memberVisitors.getVisitors().size()>0)
            {
                binding.getRoot().setVisibility(View.VISIBLE);
            }

            // Tapping the card opens the full visitor list.
            binding.getRoot().setOnClickListener(v ->
            {
                onSubList();
            });
        }

        @Override
        protected void onLoadImg(ImageFilterView iv, String url)
        {
            // Shows again a slot that an earlier binding may have hidden.
            iv.setVisibility(View.VISIBLE);
            boolean isVip = PrefConstant.isVip(itemView.getContext());
            // A biz account sees photos unblurred, the same as a VIP.
            if(PrefConstant.isBiz(itemView.getContext()))
            {
                isVip = true;
            }

            // Loads unblurred for VIP or biz users; everyone else gets glideOptionsBlur.
            Glide.with(itemView)
                    .asBitmap()
                    .load(url)
                    .apply(isVip ? glideOptions : glideOptionsBlur)
                    .into(iv);
        }

        @Override
        protected void onSubList()
        {
            // Opens the visitor record dialog with the base interface.
            DialogVisitorRecord dialogVisitorRecord = new DialogVisitorRecord(itemView.getContext());
            dialogVisitorRecord.setBaseInterface(listener.getBaseInterface());
            dialogVisitorRecord.initDialog(itemView.getContext());
            dialogVisitorRecord.show();

            try
            {
                // Opening the list clears the stored visitors badge, which the match entrance tile
                // also reads; errors are ignored.
                PrefConstant.badgeErase(binding.getRoot().getContext(), "visitors");
            }
            catch (Exception e) {}
        }
    }

    /**
     * Recommended-members card; its list lives on the holder as newsSimpleMembers.
     */
    public class RecommendMaleViewHolder  extends NewsSimpleMutiUserViewHolder
    {
        public RecommendMaleViewHolder(@NonNull ItemNewsSimpleMutiUserV7Binding Binding)
        {
            super(Binding);
        }

        @Override
        public void bind(int position)
        {
            // Text, corner image and blue header are set before super.bind starts the load.
            binding.tvTitle.setText(R.string.v7_txt_achieve_news_recommend_male_1);
            binding.tvSub.setText(R.string.v7_txt_achieve_news_recommend_male_2);
            binding.ivTopRight.setImageResource(R.drawable.img_news_active_right_1);
            binding.vTop.setBackgroundColor(Color.parseColor("#007AFF"));
            super.bind(position);
        }

        @Override
        protected void onCallApi() {
            // Requests recommended members for the listener's country and city filters, sending
            // the city list as its JSON text. The last argument is 1 here, where
            // RecommendFemaleViewHolder sends 0.
            disposable.add(
                    NewsController
                    .getHandler("https://api.service.example/v5/")
                    .getNewsRecommendMember(
                            "android",
                            "Bearer " + PrefConstant.getToken(itemView.getContext()),
                            listener.getMeetupFilterCountryCode(),
                            listener.getMeetupFilterCityCodeMap().toString(),
                            1
                    ).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> LogHandler.LogE("recommendMale", "doOnDispose"))
                    .doOnError(throwable -> LogHandler.LogE("recommendMale", throwable))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(newsSimpleMembersResponse ->
            {
                // Logs the raw HTTP response before any checks.
                LogHandler.LogE("raw", newsSimpleMembersResponse.raw().toString());
                try
                {
                    if (newsSimpleMembersResponse.code() != 200)
                    {
                        disposable.clear();
                    }

                    if (newsSimpleMembersResponse.body().getCode() != 200)
                    {
                        disposable.clear();
                    }

                    // Cached on this holder, so later binds of the same holder draw without a
                    // request.
                    newsSimpleMembers = newsSimpleMembersResponse.body();

                    // An empty list removes the card. Otherwise a rebind draws the photos through
                    // the base onInintUI.
                    if(newsSimpleMembers.getBody().getList().isEmpty())
                    {
                        itemList.remove(getAbsoluteAdapterPosition());
                        notifyItemRemoved(getAbsoluteAdapterPosition());
                    }
                    else
                    {
                        notifyItemChanged(getAbsoluteAdapterPosition());
                    }

                }
                catch (Exception e) {}
            }));
        }

        @Override
        protected void onSubList()
        {
            // Opens the full-list dialog with the same filters and the list the card already
            // loaded.
            DialogMatchRecordNewsAcitveRecommendMale recommendMale = new DialogMatchRecordNewsAcitveRecommendMale(itemView.getContext());
            recommendMale.setMeetupFilterCountryCode(listener.getMeetupFilterCountryCode());
            recommendMale.setMeetupFilterCityCodeMap(listener.getMeetupFilterCityCodeMap().toString());
            recommendMale.setNewsSimpleMembers(newsSimpleMembers);
            recommendMale.setBaseInterface(listener.getBaseInterface());
            recommendMale.initDialog(itemView.getContext());
            recommendMale.show();
        }
    }

    /**
     * Who-likes-me card. Like the visitors card, it reads the adapter-wide matchRecordMembers,
     * which this holder or the match entrance fills.
     */
    public class RecommendLikemeViewHolder  extends NewsSimpleMutiUserViewHolder
    {
        public RecommendLikemeViewHolder(@NonNull ItemNewsSimpleMutiUserV7Binding Binding)
        {
            super(Binding);
        }

        @Override
        public void bind(int position)
        {
            // Header text, image and colour are set before super.bind.
            binding.tvTitle.setText(R.string.v7_txt_achieve_news_wholikeyou_1);
            binding.tvSub.setText(R.string.v7_txt_achieve_news_wholikeyou_2);
            binding.ivTopRight.setImageResource(R.drawable.img_news_active_right_5);
            binding.vTop.setBackgroundColor(Color.parseColor("#E87975"));
            super.bind(position);
        }

        /**
         * Tests the shared field instead of newsSimpleMembers.
         */
        @Override
        protected void onCheck()
        {
            if(matchRecordMembers == null)
            {
                onCallApi();
            }
            else
            {
                onInintUI();
            }
        }

        @Override
        protected void onCallApi()
        {
            // Uses the same fixed arguments, 1 and 20, as the match entrance's who-likes-me
            // request, so a result from either one serves this card.
            disposable.add(
                    MatchController
                    .getHandler("https://api.service.example/v4.1/")
                    .getＷhoLikeMe(
                            "android",
                            "Bearer " + PrefConstant.getToken(itemView.getContext()),
                            1,
                            20,
                            itemView.getContext().getString(R.string.language_iso_639)
                    ).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(value ->
            {
                // Success.
                try {
                    LogHandler.LogE("raw", value.raw().toString());
                }
                catch (Exception e) {}
                try
                {
                    // A null body is stored as null, and the list access below throws into the
                    // empty catch, so the next bind asks again.
                    matchRecordMembers = value.body();

                    // An empty list removes the card from the feed.
                    if(matchRecordMembers.getBody().getList().isEmpty())
                    {
                        itemList.remove(getAbsoluteAdapterPosition());
                        notifyItemRemoved(getAbsoluteAdapterPosition());
                    }
                    else
                    {
                        notifyItemChanged(getAbsoluteAdapterPosition());
                    }
                }
                catch (Exception e) {}
            }));
        }

        @Override
        protected void onInintUI()
        {
            // Hides the slots beyond the member count; five or more members keep all five.
            switch(matchRecordMembers.getBody().getList().size())
            {
                case 0:
                    binding.ivPhoto1.setVisibility(View.GONE);
                    binding.ivPhoto2.setVisibility(View.GONE);
                    binding.ivPhoto3.setVisibility(View.GONE);
                    binding.ivPhoto4.setVisibility(View.GONE);
                    binding.ivPhoto5.setVisibility(View.GONE);
                    break;
                case 1:
                    binding.ivPhoto2.setVisibility(View.GONE);
                    binding.ivPhoto3.setVisibility(View.GONE);
                    binding.ivPhoto4.setVisibility(View.GONE);
                    binding.ivPhoto5.setVisibility(View.GONE);
                    break;
                case 2:
                    binding.ivPhoto3.setVisibility(View.GONE);
                    binding.ivPhoto4.setVisibility(View.GONE);
                    binding.ivPhoto5.setVisibility(View.GONE);
                    break;
                case 3:
                    binding.ivPhoto4.setVisibility(View.GONE);
                    binding.ivPhoto5.setVisibility(View.GONE);
                    break;
                case 4:
                    binding.ivPhoto5.setVisibility(View.GONE);
                    break;
            }

            // Falls through: a larger count also loads every smaller slot.
            switch(matchRecordMembers.getBody().getList().size())
            {
                // The fall-through loads covers from the highest used slot down to slot 1; for
                // example, two members load slots 2 and 1 from indices 1 and 0.
                case 0:
                    break;
                default:
                    onLoadImg(binding.ivPhoto5, matchRecordMembers.getBody().getList().get(4).getCoverUrl());
                case 4:
                    onLoadImg(binding.ivPhoto4, matchRecordMembers.getBody().getList().get(3).getCoverUrl());
                case 3:
                    onLoadImg(binding.ivPhoto3, matchRecordMembers.getBody().getList().get(2).getCoverUrl());
                case 2:
                    onLoadImg(binding.ivPhoto2, matchRecordMembers.getBody().getList().get(1).getCoverUrl());
                case 1:
                    onLoadImg(binding.ivPhoto1, matchRecordMembers.getBody().getList().get(0).getCoverUrl());
            }

            if(matchRecordMembers.getBody().getList().size()>0)
            {
                binding.getRoot().setVisibility(View.VISIBLE);
            }

            binding.getRoot().setOnClickListener(v ->
            {
                onSubList();
            });
        }

        @Override
        protected void onLoadImg(ImageFilterView iv, String url)
        {
            iv.setVisibility(View.VISIBLE);
            // Photos are blurred unless the user is VIP or biz.
            boolean isVip = PrefConstant.isVip(itemView.getContext());
            if(PrefConstant.isBiz(itemView.getContext()))
            {
                isVip = true;
            }

            Glide.with(itemView)
                    .asBitmap()
                    .load(url)
                    .apply(isVip ? glideOptions : glideOptionsBlur)
                    .into(iv);
        }

        @Override
        protected void onSubList()
        {
            // Opens the who-likes-me record dialog; unlike the visitors card, it clears no badge.
            DialogMatchRecordWhoLikeMe dialogMatchRecordWhoLikeMe = new DialogMatchRecordWhoLikeMe(itemView.getContext());
            dialogMatchRecordWhoLikeMe.setBaseInterface(listener.getBaseInterface());
            dialogMatchRecordWhoLikeMe.initDialog(itemView.getContext());
            dialogMatchRecordWhoLikeMe.show();
        }
    }

    /**
     * Recent-greeting card, with its list kept on the holder.
     */
    public class RecommendGreetingViewHolder  extends NewsSimpleMutiUserViewHolder
    {
        public RecommendGreetingViewHolder(@NonNull ItemNewsSimpleMutiUserV7Binding Binding)
        {
            super(Binding);
        }

        @Override
        public void bind(int position)
        {
            binding.tvTitle.setText(R.string.v7_txt_achieve_news_greeting_1);
            binding.tvSub.setText(R.string.v7_txt_achieve_news_greeting_2);
            binding.ivTopRight.setImageResource(R.drawable.img_news_active_right_4);
            binding.vTop.setBackgroundColor(Color.parseColor("#00c7be"));
            super.bind(position);
        }

        @Override
        protected void onCallApi() {
            // Requests recent greetings for the listener's country and cities. Unlike the
            // recommend calls, it has no extra numeric argument.
            disposable.add(
                    NewsController
                    .getHandler("https://api.service.example/v5/")
                    .getNewsRecentGreeting(
                            "android",
                            "Bearer " + PrefConstant.getToken(itemView.getContext()),
                            listener.getMeetupFilterCountryCode(),
                            listener.getMeetupFilterCityCodeMap().toString()
                    ).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> LogHandler.LogE("RecommendGreeting", "doOnDispose"))
                    .doOnError(throwable -> LogHandler.LogE("RecommendGreeting", throwable))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(newsSimpleMembersResponse ->
            {
                LogHandler.LogE("raw", newsSimpleMembersResponse.raw().toString());
                try
                {
                    if (newsSimpleMembersResponse.code() != 200)
                    {
                        disposable.clear();
                    }

                    if (newsSimpleMembersResponse.body().getCode() != 200)
                    {
                        disposable.clear();
                    }

                    newsSimpleMembers = newsSimpleMembersResponse.body();

                    // An empty list removes the card. Otherwise the rebind draws through
                    // onInintUI.
                    if(newsSimpleMembers.getBody().getList().isEmpty())
                    {
                        itemList.remove(getAbsoluteAdapterPosition());
                        notifyItemRemoved(getAbsoluteAdapterPosition());
                    }
                    else
                    {
                        notifyItemChanged(getAbsoluteAdapterPosition());
                    }
                }
                catch (Exception e) {}
            }));
        }

        @Override
        protected void onSubList()
        {
            // The greeting dialog gets the filters but not the card's loaded list.
            DialogMatchRecordNewsAcitveGreeting greeting = new DialogMatchRecordNewsAcitveGreeting(itemView.getContext());

            greeting.setMeetupFilterCountryCode(listener.getMeetupFilterCountryCode());
            greeting.setMeetupFilterCityCodeMap(listener.getMeetupFilterCityCodeMap().toString());
            greeting.setBaseInterface(listener.getBaseInterface());
            greeting.initDialog(itemView.getContext());
            greeting.show();
        }
    }

    /**
     * Female counterpart of RecommendMaleViewHolder, with its own header colour, text and image.
     */
    public class RecommendFemaleViewHolder  extends NewsSimpleMutiUserViewHolder
    {
        public RecommendFemaleViewHolder(@NonNull ItemNewsSimpleMutiUserV7Binding Binding)
        {
            super(Binding);
        }

        @Override
        public void bind(int position)
        {
            binding.tvTitle.setText(R.string.v7_txt_achieve_news_recommend_female_1);
            binding.tvSub.setText(R.string.v7_txt_achieve_news_recommend_female_2);
            binding.ivTopRight.setImageResource(R.drawable.img_news_active_right_2);
            binding.vTop.setBackgroundColor(Color.parseColor("#FF3B30"));
            super.bind(position);
        }

        @Override
        protected void onCallApi()
        {
            // Same request as the male card, with 0 as the last argument.
            disposable.add(
                    NewsController
                    .getHandler("https://api.service.example/v5/")
                    .getNewsRecommendMember(
                            "android",
                            "Bearer " + PrefConstant.getToken(itemView.getContext()),
                            listener.getMeetupFilterCountryCode(),
                            listener.getMeetupFilterCityCodeMap().toString(),
                            0
                    ).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> LogHandler.LogE("recommendFemale", "doOnDispose"))
                    .doOnError(throwable -> LogHandler.LogE("recommendFemale", throwable))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(newsSimpleMembersResponse ->
            {
                LogHandler.LogE("raw", newsSimpleMembersResponse.raw().toString());
                try
                {
                    if (newsSimpleMembersResponse.code() != 200)
                    {
                        disposable.clear();
                    }

                    if (newsSimpleMembersResponse.body().getCode() != 200)
                    {
                        disposable.clear();
                    }

                    newsSimpleMembers = newsSimpleMembersResponse.body();

                    if(newsSimpleMembers.getBody().getList().isEmpty())
                    {
                        itemList.remove(getAbsoluteAdapterPosition());
                        notifyItemRemoved(getAbsoluteAdapterPosition());
                    }
                    else
                    {
                        notifyItemChanged(getAbsoluteAdapterPosition());
                    }
                }
                catch (Exception e) {}
            }));
        }

        @Override
        protected void onSubList()
        {
            // Like the male card, the dialog receives the filters and the loaded list.
            DialogMatchRecordNewsAcitveRecommendFemale recommendFemale = new DialogMatchRecordNewsAcitveRecommendFemale(itemView.getContext());

            recommendFemale.setMeetupFilterCountryCode(listener.getMeetupFilterCountryCode());
            recommendFemale.setMeetupFilterCityCodeMap(listener.getMeetupFilterCityCodeMap().toString());
            recommendFemale.setNewsSimpleMembers(newsSimpleMembers);
            recommendFemale.setBaseInterface(listener.getBaseInterface());
            recommendFemale.initDialog(itemView.getContext());
            recommendFemale.show();
        }
    }

    /**
     * Birthday card, with its list kept on the holder.
     */
    public class RecommendBirthdayViewHolder extends NewsSimpleMutiUserViewHolder {

        public RecommendBirthdayViewHolder(ItemNewsSimpleMutiUserV7Binding binding) {
            super(binding);
        }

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
            // Requests members with recent birthdays for the listener's filters.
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

                                    // Cached on this holder for later binds.
                                    newsSimpleMembers = response.body();

                                    // An empty birthday list drops the card altogether
                                    if (newsSimpleMembers.getBody().getList().isEmpty()) {
                                        itemList.remove(getAbsoluteAdapterPosition());
                                        notifyItemRemoved(getAbsoluteAdapterPosition());
                                    } else {
                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                    }
                                } catch (Exception e) {
                                }
                            }));
        }

        @Override
        protected void onSubList() {
            // Opens the birthday dialog with the filters and the loaded list.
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
     * Row for post-liked news: the news member with the points given, a preview of the post chosen
     * by lock state and image, then the post's counters and latest comment.
     */
    public class PrLikePostViewHolder extends RecyclerView.ViewHolder {

        ItemNewsWithPostV7Binding binding;
        PostLikedNews postLikedNews = null;

        public PrLikePostViewHolder(ItemNewsWithPostV7Binding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void bind(int index) {
            // Parsed from the row at the current absolute position on every bind.
            postLikedNews = gson.fromJson(itemList.get(getAbsoluteAdapterPosition()).getJsonStr(), PostLikedNews.class);
            onInitTop();
            onInitPost();
            onInitComment();
        }

        private void onInitTop() {
            // This holder shows the PR label on every bind.
            binding.viewTop.vLabelPr.setVisibility(View.VISIBLE);

            // The title formats the news member's nickname and the points.
            binding.viewTop.tvUserName.setText(
                    itemView.getContext().getResources().getString(
                            R.string.text_news_like_title_v7,
                            postLikedNews.getMember().getNickName(),
                            postLikedNews.getPoints()
                    )
            );

            // Dates more than a year away use the longer format
            int dateFormat = R.string.txt_date_format;
            // For example, news 400 days old differs from now by about 34,560,000,000 ms. That is
            // more than 31,536,000,000 (365 days), so it gets the longer format.
            if (Math.abs(postLikedNews.getCreateAt().getTime() - new Date().getTime()) > 31536000000L)
                dateFormat = R.string.txt_date_format_15;
            binding.viewTop.tvTimeStamp.setText(
                    DateHandler.timeToString(
                            DateHandler.GMTSecToLocalSec(postLikedNews.getCreateAt().getTime()),
                            itemView.getContext().getResources().getString(dateFormat))
            );

            binding.viewTop.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
            Glide.with(itemView)
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_default_v7)
                    .transition(new BitmapTransitionOptions().crossFade())
                    .load(postLikedNews.getMember().getCoverUrl())
                    .into(binding.viewTop.ivPhoto);
            StringFormatHandler.setMemberDisplay(postLikedNews.getMember().getDisplayIdentity(), binding.viewTop.vUserDisplay);

            // The news member's photo opens that member's profile.
            binding.viewTop.ivPhoto.setOnClickListener((view) -> {
                listener.getBaseInterface().onOpenUserProfile(postLikedNews.getMember().getId());
            });
        }

        private void onInitPost() {
            // Exactly one of the three inner layouts is shown per bind: locked without image,
            // locked with a blurred image, or the public preview.
            if (postLikedNews.getPost().isLock()) {
                // An empty image URL selects the text-only locked layout. A null URL throws, and
                // onBindViewHolder catches it.
                if (postLikedNews.getPost().getAdditional().getImageURL().isEmpty()) {
                    onInitPrivateInnerNonImagePost();
                } else {
                    onInitPrivateInnerPost();
                }
            } else {
                onInitPublicInnerPost();
            }
        }

        private void onInitPrivateInnerNonImagePost() {
            binding.viewInnerPrivate.getRoot().setVisibility(View.GONE);
            binding.viewInnerPrivateNonImage.getRoot().setVisibility(View.VISIBLE);
            binding.viewInnerPublic.getRoot().setVisibility(View.GONE);
            // The text-only locked preview shows the title and cost only, no body text.
            binding.viewInnerPrivateNonImage.tvTitle.setText(postLikedNews.getPost().getTitle());
            binding.viewInnerPrivateNonImage.tvCost.setText(
                    binding.getRoot().getContext().getResources().getString(
                            R.string.text_locked_story_cost_v7,
                            postLikedNews.getPost().getCost()
                    )
            );

            // Locked previews open the post without a shared image view or URL.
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
            // Clears the previous bitmap, so a recycled row does not briefly show another post's
            // image.
            binding.viewInnerPrivate.ivPhoto.setImageResource(0);
            // Locked post images get a strong blur of radius 40.
            Glide.with(binding.getRoot())
                    .asBitmap()
                    .transition(new BitmapTransitionOptions().crossFade())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(40)))
                    .load(postLikedNews.getPost().getAdditional().getImageURL())
                    .into(binding.viewInnerPrivate.ivPhoto);

            // The link line shows only when the post carries a hyperlink.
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
            // Public preview: title, body text, and an image only when a URL is present.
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

            // The public preview passes its image view and image URL to onOpenPost, the same pair
            // the article holders pass.
            itemView.setOnClickListener(view -> {
                listener.getBaseInterface()
                        .onOpenPost(
                                postLikedNews.getPost().getId(),
                                binding.viewInnerPublic.ivPhoto,
                                postLikedNews.getPost().getAdditional().getImageURL());
            });
        }

        protected void onInitComment() {
            // Each counter shows only when above zero, but its text is set either way.
            binding.vComment.tvLikeAmount.setVisibility(
                    postLikedNews.getPost().getLikeAmount() > 0 ?
                            View.VISIBLE :
                            View.GONE
            );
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

            // Without a latest comment, the avatar, message and link to all comments are hidden
            // together.
            if (postLikedNews.getPost().getLeastComment() == null) {
                binding.vComment.ivPhoto.setVisibility(View.GONE);
                binding.vComment.tvMessage.setVisibility(View.GONE);
                binding.vComment.tvToComment.setVisibility(View.GONE);
            } else {
                binding.vComment.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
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
                // The link opens the post's comment dialog.
                binding.vComment.tvToComment.setOnClickListener((view) -> {
                    onCommentList();
                });
                binding.vComment.ivPhoto.setOnClickListener((view) -> {
                    // The comment avatar opens the profile of the id returned by getMid.
                    listener.getBaseInterface().onOpenUserProfile(postLikedNews.getPost().getLeastComment().getMid());
                });
                binding.vComment.ivPhoto.setVisibility(View.VISIBLE);
                binding.vComment.tvMessage.setVisibility(View.VISIBLE);
                binding.vComment.tvToComment.setVisibility(View.VISIBLE);
            }
        }

        protected void onCommentList() {
            // Opens the post's comment dialog as a non-owner. The guide callback opens
            // ReportActivity for this post, the post-detail callback does nothing, and the feature
            // check returns false.
            try {
                DialogPostListComment comment = new DialogPostListComment(itemView.getContext());
                comment.setListener(new DialogPostListComment.Listener() {
                    @Override
                    public void onGuide() {
                        try {
                            Intent intent = new Intent(itemView.getContext(), ReportActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            Bundle bundle = new Bundle();
                            // The report targets this post's id, with ReportType.Post.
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

                    @Override
                    public boolean isNotAllowThisFeature() {
                        return false;
                    }
                });
                comment.setBaseInterface(listener.getBaseInterface());
                comment.setPostID(postLikedNews.getPost().getId());
                comment.setMyPost(false);
                comment.initDialog(itemView.getContext());
                comment.show(null);
            } catch (Exception e) {
                LogHandler.LogE("showAllComment", e);
            }
        }
    }

    /**
     * Row for meetup-liked news: the news member on top, the meetup card, then the meetup's
     * counters and latest comment.
     */
    public class PrLikeMeetupViewHolder extends RecyclerView.ViewHolder {

        ItemNewsWithMeetupV7Binding binding;
        MeetupLikedNews meetupLikedNews = null;

        public PrLikeMeetupViewHolder(ItemNewsWithMeetupV7Binding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void bind(int index) {
            meetupLikedNews = gson.fromJson(itemList.get(getAbsoluteAdapterPosition()).getJsonStr(), MeetupLikedNews.class);
            onInitTop();
            onInitMeetup();
            onInitComment();
        }

        private void onInitTop() {
            // The PR label is shown on these rows too.
            binding.viewTop.vLabelPr.setVisibility(View.VISIBLE);

            binding.viewTop.tvUserName.setText(
                    itemView.getContext().getResources().getString(
                            R.string.text_news_like_title_v7,
                            meetupLikedNews.getMember().getNickName(),
                            meetupLikedNews.getPoints()
                    )
            );

            int dateFormat = R.string.txt_date_format;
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
            binding.vMeetup.ivPhoto.setImageResource(0);
            // The meetup cover loads after the old image has been cleared.
            Glide.with(itemView)
                    .asBitmap()
                    .transition(new BitmapTransitionOptions().crossFade())
                    .load(meetupLikedNews.getMeetup().getCover())
                    .into(binding.vMeetup.ivPhoto);

            binding.vMeetup.tvTitle.setText(meetupLikedNews.getMeetup().getTitle());

            int dateFormat = R.string.txt_date_format;
            // The meetup's start time follows the same 365-day rule as the news time.
            if (Math.abs(meetupLikedNews.getMeetup().getStartOn().getTime() - new Date().getTime()) > 31536000000L)
                dateFormat = R.string.txt_date_format_15;
            binding.vMeetup.tvTimeStamp.setText(
                    DateHandler.timeToString(
                            DateHandler.GMTSecToLocalSec(meetupLikedNews.getMeetup().getStartOn().getTime()),
                            itemView.getContext().getResources().getString(dateFormat))
            );
            // City and address are joined with a hyphen; for example, city A and address B show as
            // A-B.
            binding.vMeetup.tvLocation.setText(meetupLikedNews.getMeetup().getCityName() + "-" + meetupLikedNews.getMeetup().getAddress());
            binding.vMeetup.tvDescription.setText(meetupLikedNews.getMeetup().getContent());

            // Tapping the meetup card opens the meetup.
            binding.vMeetup.getRoot().setOnClickListener((view) -> {
                listener.getBaseInterface().onOpenMeetup(meetupLikedNews.getMeetup().getId());
            });
        }

        protected void onInitComment() {
            // Counters follow the same rule as the post rows: shown only above zero.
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

        protected void onCommentList() {
            // Opens the meetup comment dialog as a passer-by. Its callback opens the news member's
            // profile, not the commenter's.
            try {
                DialogMeetupListComment comment = new DialogMeetupListComment(itemView.getContext());
                comment.setListener(() -> {
                    listener.getBaseInterface().onOpenUserProfile(meetupLikedNews.getMember().getId());
                });
                comment.setBaseInterface(listener.getBaseInterface());
                comment.setMeetupID(meetupLikedNews.getMeetup().getId());
                comment.setGuestStatus(GuestStatus.Passerby);
                comment.initDialog(itemView.getContext());
                comment.show(null);
            } catch (Exception e) {
                LogHandler.LogE("showAllComment", e);
            }
        }
    }

    /**
     * Base for single-member activity cards (profile created, recall, random pro, achievement).
     * bind resets the photo and wires the like and invite buttons. Subclasses provide the ids and
     * report through isInitDone when their data is ready.
     */
    public abstract class NewsSimpleActiveViewHolder extends RecyclerView.ViewHolder {
        ItemNewsSimpleActiveV7Binding binding;

        /**
         * Holds this holder's like request.
         */
        CompositeDisposable disposable = new CompositeDisposable();

        public NewsSimpleActiveViewHolder(@NonNull ItemNewsSimpleActiveV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int i) {
            // The default icon is set first, so a recycled holder does not show the last member.
            binding.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);

            // Drops the previous binding's photo click; subclasses set a new one once their data
            // is in.
            binding.ivPhoto.setOnClickListener(null);

            binding.vLike.setOnClickListener(v -> {
                onLike();
            });

            binding.vInvite.setOnClickListener(v -> {
                onToProfileInvite();
            });
        }

        /**
         * whatWinesIs and whaGiftPointIs open each other from their dialogs' callbacks, so the
         * user can move back and forth between the two info dialogs.
         */
        private void whatWinesIs() {
            DialogHelper.whatWinesIs(itemView.getContext(), () -> {
                whaGiftPointIs();
            });
        }

        private void whaGiftPointIs() {
            DialogHelper.whaGiftPointIs(itemView.getContext(), () -> {
                whatWinesIs();
            });
        }

        /**
         * Both buttons ignore taps until this returns true.
         */
        protected abstract boolean isInitDone();

        /**
         * Opens the news member's profile on the profile tab, with isAutoInvite set.
         */
        private void onToProfileInvite() {
            if (!isInitDone()) {
                return;
            }

            try {
                Intent intent = new Intent(itemView.getContext(), ProfileActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Bundle bundle = new Bundle();
                bundle.putString("TargetId", getNewsMemberID());
                bundle.putSerializable("ProfileTabStatus", ProfileTabStatus.Profile);
                bundle.putBoolean("isAutoInvite", true);
                intent.putExtras(bundle);
                itemView.getContext().startActivity(intent);
            } catch (Exception ignored) {

            }
        }

        private void onLike() {
            if (!isInitDone()) {
                return;
            }

            // The like dialog lets the user pick an amount; purchase and info hooks go through the
            // listener.
            DialogLikeContentV7 dialog = new DialogLikeContentV7(itemView.getContext());

            dialog.setListener(new DialogBaseDonateContent.Listener() {
                @Override
                public void onPurchase() {
                    listener.getBaseInterface().onPurchaseGlass();
                }

                @Override
                public void onShowInfo() {
                    // The info hook starts the pair of info dialogs.
                    whatWinesIs();
                }

                @Override
                public void onConfirm(int amount) {
                    // amount is compared as a glass count against the locally stored count and is
                    // also sent as points. If it is larger, a shortage popup is shown,
                    // onNotEnoughWineGlass runs when that popup is dismissed, and no request is
                    // sent.
                    if (amount > PrefConstant.getCurrentGlass(itemView.getContext())) {
                        CustomCenterPopupDialog centerPupupDialog = new CustomCenterPopupDialog(itemView.getContext());
                        centerPupupDialog.setTitle("你的酒杯不足");
                        centerPupupDialog.setIconID(R.drawable.icon_wines_black_v7);
                        centerPupupDialog.initDialog(itemView.getContext());
                        centerPupupDialog.setDismissListener(() -> {
                            listener.getBaseInterface().onNotEnoughWineGlass();
                        });
                        centerPupupDialog.show();
                        return;
                    } else {
                        // There are enough glasses, so the like is sent with this amount as
                        // points.
                        onPostLikeTo(amount);
                    }
                }
            });
            // Shown as a fragment dialog through the host activity from the base interface.
            dialog.show(listener.getBaseInterface().getFragmentActivity().getSupportFragmentManager(), dialog.getTAG());
        }

        /**
         * Builds the like body from the points and the subclass ids. For the random pro card,
         * getNewsActiveID returns null, which JsonObject.addProperty records as JSON null.
         */
        protected void onPostLikeTo(int amount) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("points", amount);
            jsonObject.addProperty("newsType", getNewsActiveType());
            jsonObject.addProperty("newsID", getNewsActiveID());
            jsonObject.addProperty("memberID", getNewsMemberID());

            // One request per confirm. On success a popup is shown and nothing in the row changes.
            disposable.add(NewsController.getHandler("https://api.service.example/v5/")
                    .postNewsLike("android", "Bearer " + PrefConstant.getToken(itemView.getContext()), jsonObject)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> LogHandler.LogE(getNewsActiveType(), "doOnDispose"))
                    .doOnError(e -> LogHandler.LogE(getNewsActiveType(), e))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                LogHandler.LogE("raw", response.raw().toString());
                                try {
                                    // A non-200 status or body code clears this holder's
                                    // disposables and returns without any popup.
                                    if (response.code() != 200) {
                                        disposable.clear();
                                        return;
                                    }

                                    if (response.body().getCode() != 200) {
                                        disposable.clear();
                                        return;
                                    }

                                    CustomCenterPopupDialog centerPupupDialog = new CustomCenterPopupDialog(itemView.getContext());
                                    // The popup title is a plus sign, the amount, then a fixed
                                    // suffix; for example, 5 points give a title starting with +5.
                                    centerPupupDialog.setTitle("+" + amount + "推薦");
                                    centerPupupDialog.setIconID(R.drawable.icon_like_v7);
                                    centerPupupDialog.initDialog(itemView.getContext());
                                    // The dismiss listener does nothing.
                                    centerPupupDialog.setDismissListener(new CenterPupupDialog.DismissListener() {
                                        @Override
                                        public void onDismiss() {

                                        }
                                    });
                                    centerPupupDialog.show();
                                } catch (Exception ignored) {
                                }
                            }
                    ));
        }

        /**
         * Member whose profile the invite opens and whose id the like sends.
         */
        protected abstract String getNewsMemberID();

        /**
         * News id sent with a like.
         */
        protected abstract String getNewsActiveID();

        /**
         * News type sent with a like, and also used as the log tag.
         */
        protected abstract String getNewsActiveType();
    }

    /**
     * Base for five-avatar cards. bind resets the photos and calls onCheck. On a holder with no
     * list yet, that starts a request whose response rebinds the row, so the second pass draws the
     * list.
     */
    public abstract class NewsSimpleMutiUserViewHolder extends RecyclerView.ViewHolder {
        ItemNewsSimpleMutiUserV7Binding binding;

        CompositeDisposable disposable = new CompositeDisposable();

        /**
         * Cached per holder instance, not per row. A recycled holder bound to another row of the
         * same type draws this list without a new request.
         */
        NewsSimpleMembers newsSimpleMembers = null;

        public NewsSimpleMutiUserViewHolder(@NonNull ItemNewsSimpleMutiUserV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int i) {
            // All five slots get the default icon before any load.
            binding.ivPhoto1.setImageResource(R.drawable.icon_user_default_v7);
            binding.ivPhoto2.setImageResource(R.drawable.icon_user_default_v7);
            binding.ivPhoto3.setImageResource(R.drawable.icon_user_default_v7);
            binding.ivPhoto4.setImageResource(R.drawable.icon_user_default_v7);
            binding.ivPhoto5.setImageResource(R.drawable.icon_user_default_v7);

            onCheck();
        }

        /**
         * Subclasses that keep their list elsewhere override this check.
         */
        protected void onCheck() {
            if (newsSimpleMembers == null) {
                onCallApi();
            } else {
                onInintUI();
            }
        }

        protected abstract void onSubList();

        protected void onInintUI() {
            // A count above five matches no case, so the slots keep the visibility that onLoadImg
            // gives them.
            int memberNumber = newsSimpleMembers.getBody().getList().size();
            // Hide the photo slots beyond the member count
            switch (memberNumber) {
                case 4:
                    binding.ivPhoto5.setVisibility(View.GONE);
                    break;
                case 3:
                    binding.ivPhoto4.setVisibility(View.GONE);
                    binding.ivPhoto5.setVisibility(View.GONE);
                    break;
                case 2:
                    binding.ivPhoto3.setVisibility(View.GONE);
                    binding.ivPhoto4.setVisibility(View.GONE);
                    binding.ivPhoto5.setVisibility(View.GONE);
                    break;
                case 1:
                    binding.ivPhoto2.setVisibility(View.GONE);
                    binding.ivPhoto3.setVisibility(View.GONE);
                    binding.ivPhoto4.setVisibility(View.GONE);
                    binding.ivPhoto5.setVisibility(View.GONE);
                    break;
                case 0:
                    binding.ivPhoto1.setVisibility(View.GONE);
                    binding.ivPhoto2.setVisibility(View.GONE);
                    binding.ivPhoto3.setVisibility(View.GONE);
                    binding.ivPhoto4.setVisibility(View.GONE);
                    binding.ivPhoto5.setVisibility(View.GONE);
                    break;
            }

            // Load covers for up to the first five members, falling through to the lower slots
            switch (memberNumber) {
                case 0:
                    break;
                default:
                    onLoadImg(binding.ivPhoto5, newsSimpleMembers.getBody().getList().get(4).getCoverUrl());
                case 4:
                    onLoadImg(binding.ivPhoto4, newsSimpleMembers.getBody().getList().get(3).getCoverUrl());
                case 3:
                    onLoadImg(binding.ivPhoto3, newsSimpleMembers.getBody().getList().get(2).getCoverUrl());
                case 2:
                    onLoadImg(binding.ivPhoto2, newsSimpleMembers.getBody().getList().get(1).getCoverUrl());
                case 1:
                    onLoadImg(binding.ivPhoto1, newsSimpleMembers.getBody().getList().get(0).getCoverUrl());
            }

            // The root is only shown here; an empty list keeps its current visibility.
            if (memberNumber > 0) {
                binding.getRoot().setVisibility(View.VISIBLE);
            }

            // A tap opens the subclass's full list.
            binding.getRoot().setOnClickListener(v -> onSubList());
        }

        /**
         * Loads without blur. The visitors and like-me cards override this to blur photos for
         * users who are neither VIP nor biz.
         */
        protected void onLoadImg(ImageFilterView imageView, String photoURL) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(itemView)
                    .asBitmap()
                    .load(photoURL)
                    .apply(glideOptions)
                    .into(imageView);
        }

        /**
         * Each card implements this to fetch its list.
         */
        protected abstract void onCallApi();

    }

    /**
     * Resolves a post row to its final type. A row without JSON, as addNewsActive adds for the
     * highlight-post card, first fetches a random highlight post; a row with JSON is classified at
     * once.
     */
    public class NewsPostLoadingViewHolder extends RecyclerView.ViewHolder {
        CompositeDisposable disposable = new CompositeDisposable();

        public NewsPostLoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(int i) {
            try {
                // No JSON yet: request a random highlight post and leave the row empty until it
                // returns.
                if (itemList.get(getAbsoluteAdapterPosition()).getJsonObject() == null) {
                    onCallApi();
                    return;
                }
                // Parsed as PostCreateNews, whether the JSON came from the feed or from onCallApi
                // below.
                PostCreateNews postCreateNews = gson.fromJson(itemList.get(getAbsoluteAdapterPosition()).getJsonStr(), PostCreateNews.class);
                // The post's two flags choose the item type. Highlighted and locked gives 31,
                // highlighted only 30, locked only 9, and neither gives 8. The item is then
                // rebound with the holder for its new type.
                if (postCreateNews.getPost().isHighlight()) {
                    if (postCreateNews.getPost().isLock()) {
                        itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_HIGHLIGHT_POST_PRI);
                    } else {
                        itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_HIGHLIGHT_POST_PUB);
                    }
                } else {
                    if (postCreateNews.getPost().isLock()) {
                        itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_POST_PRI);
                    } else {
                        itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_POST_PUB);
                    }
                }
                // notifyItemChanged throws while the list lays out (and binds), so it is posted.
                int position = getAbsoluteAdapterPosition();
                itemView.post(() -> notifyItemChanged(position));
            } catch (Exception ignored) {

            }
        }

        /**
         * Fetches a random highlight post and turns it into news JSON stored on the row.
         */
        protected void onCallApi() {
            disposable.add(NewsController.getHandler("https://api.service.example/v5/")
                    .getNewsRandomHighlightPost("android", "Bearer " + PrefConstant.getToken(itemView.getContext()))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> LogHandler.LogE("RandomHighlightPost", "doOnDispose"))
                    .doOnError(e -> LogHandler.LogE("RandomHighlightPost", e))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                LogHandler.LogE("raw", response.raw().toString());
                                try {
                                    if (response.code() != 200) {
                                        disposable.clear();
                                    }

                                    if (response.body().getCode() != 200) {
                                        disposable.clear();
                                    }

                                    // A null body leaves the row as an empty loading row.
                                    if (response.body().getBody() != null) {
                                        try {
                                            // Builds the same shape as postCreate news (member,
                                            // and post with additional) so the article holders can
                                            // parse it as PostCreateNews.
                                            JsonObject member = new JsonObject();
                                            member.addProperty("id", response.body().getBody().getMember().getId());
                                            member.addProperty("nickName", response.body().getBody().getMember().getNickName());
                                            member.addProperty("coverUrl", response.body().getBody().getMember().getCoverUrl());
                                            member.addProperty("displayIdentity", response.body().getBody().getMember().getDisplayIdentity());

                                            JsonObject post = new JsonObject();
                                            post.addProperty("id", response.body().getBody().getPost().getId());
                                            post.addProperty("createAt", response.body().getBody().getPost().getCreateAt().toString());
                                            post.addProperty("title", response.body().getBody().getPost().getTitle());
                                            post.addProperty("content", response.body().getBody().getPost().getContent());
                                            post.addProperty("isHighlight", response.body().getBody().getPost().isHighlight());
                                            post.addProperty("isLock", response.body().getBody().getPost().isLock());
                                            post.addProperty("cost", response.body().getBody().getPost().getCost());

                                            JsonObject additional = new JsonObject();
                                            additional.addProperty("hyperLink", response.body().getBody().getPost().getAdditional().getHyperLink());
                                            additional.addProperty("imageURL", response.body().getBody().getPost().getAdditional().getImageURL());
                                            additional.addProperty("meetupID", response.body().getBody().getPost().getAdditional().getMeetupID());
                                            additional.addProperty("voiceURL", response.body().getBody().getPost().getAdditional().getVoiceURL());

                                            post.add("additional", additional);

                                            JsonObject news = new JsonObject();
                                            // The id is empty and the type is postHighlight. This
                                            // JSON does not go through addNewsActive, so idRecord
                                            // does not record it.
                                            news.addProperty("id", "");
                                            news.addProperty("type", "postHighlight");
                                            news.add("member", member);
                                            news.add("post", post);

                                            // Written to the row at the holder's current position.
                                            // Notifying directly works here because the callback
                                            // runs later on the main thread, outside a layout
                                            // pass.
                                            itemList.get(getAbsoluteAdapterPosition()).setJsonObject(news);
                                            // The rebind finds JSON and takes the classifying
                                            // branch in bind.
                                            notifyItemChanged(getAbsoluteAdapterPosition());
                                        } catch (Exception e) {
                                            LogHandler.LogE(NewsPostLoadingViewHolder.class.getSimpleName(), e);
                                        }
                                    }
                                } catch (Exception ee) {

                                }
                            }
                    ));
        }

    }

    /**
     * Loading row for the highlight meetup card. It fetches a random highlight meetup when the row
     * holds no body.
     */
    public class NewsMeetupLoadingViewHolder extends RecyclerView.ViewHolder {
        CompositeDisposable disposable = new CompositeDisposable();

        public NewsMeetupLoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(int i) {
            try {
                // A row that already has a body only needs its type switched.
                if (itemList.get(getAbsoluteAdapterPosition()).getNewsRandomHighlightMeetupBody() == null) {
                    onCallApi();
                    return;
                }
                // Switches the row to the highlight holder, which reads the body from this row.
                itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_HIGHLIGHT_MEETUP);
                notifyItemChanged(getAbsoluteAdapterPosition());
            } catch (Exception ignored) {

            }
        }

        /**
         * Fetches a random highlight meetup for this row.
         */
        protected void onCallApi() {
            disposable.add(NewsController.getHandler("https://api.service.example/v5/")
                    .getNewsRandomHighlightMeetup("android", "Bearer " + PrefConstant.getToken(itemView.getContext()))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> LogHandler.LogE("RandomHighlightMeetup", "doOnDispose"))
                    .doOnError(e -> LogHandler.LogE("RandomHighlightMeetup", e))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                LogHandler.LogE("raw", response.raw().toString());
                                try {
                                    if (response.code() != 200) {
                                        disposable.clear();
                                    }

                                    if (response.body().getCode() != 200) {
                                        disposable.clear();
                                    }
                                    // A null response body throws at the code check and leaves the
                                    // row loading. A null inner body is stored as is, and the
                                    // highlight holder then sends the row back to loading.
                                    itemList.get(getAbsoluteAdapterPosition()).setNewsRandomHighlightMeetupBody(response.body().getBody());
                                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_HIGHLIGHT_MEETUP);
                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                } catch (Exception ee) {

                                }
                            }
                    ));
        }

    }

    /**
     * EGP card: the user's cached photo and a button that opens the apply hint.
     */
    public class NewEgpViewHolder extends RecyclerView.ViewHolder {

        ItemNewsEgpV7Binding binding;

        public NewEgpViewHolder(ItemNewsEgpV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {

            binding.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
            // Drops the previous photo click.
            binding.ivPhoto.setOnClickListener(null);
            // The like button on this card opens the EGP apply hint.
            binding.vLike.setOnClickListener(v -> onApplyEGP());

            // Without a cached photo URL the default icon stays; NewsEgpLoadingViewHolder saves
            // that URL from the avatar request.
            if (PrefConstant.getUserPhotoCacheUrl(itemView.getContext()).isEmpty())
                return;

            Glide
                    .with(itemView)
                    .asBitmap()
                    .load(PrefConstant.getUserPhotoCacheUrl(itemView.getContext()))
                    .apply(glideOptions)
                    .into(binding.ivPhoto);
        }

        public void onApplyEGP() {

            // Taps do nothing until egpCache is filled.
            if (egpCache == null)
                return;

            HintEgpApplyDialog dialog = new HintEgpApplyDialog(itemView.getContext());
            dialog.setEgpCache(egpCache);
            // Confirming the hint goes on to EgpApplyActivity.
            dialog.setDialogListener(cache -> toApplyEgp());
            dialog.initDialog(itemView.getContext());
            // show receives the screenshot supplied by the base interface.
            dialog.show(listener.getBaseInterface().getScreenShot());
        }

        protected void toApplyEgp() {

            Bundle bundle = new Bundle();
            // Each extra is copied in its own try. A missing body or field skips only that extra,
            // and the activity still opens.
            try {
                bundle.putString("name", egpCache.getBody().getName());
            } catch (Exception e) {
            }
            try {
                bundle.putString("tel", egpCache.getBody().getTel());
            } catch (Exception e) {
            }
            try {
                bundle.putString("email", egpCache.getBody().getEmail());
            } catch (Exception e) {
            }
            try {
                bundle.putString("job", egpCache.getBody().getJob());
            } catch (Exception e) {
            }
            Intent intent = new Intent(itemView.getContext(), EgpApplyActivity.class);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            itemView.getContext().startActivity(intent);
        }
    }

    /**
     * Member-recall card: the member's name, a subtitle built from city, sign and job, and the
     * like and invite buttons.
     */
    public class NewRecallViewHolder extends NewsSimpleActiveViewHolder {

        MemberRecallNews memberRecallNews = null;

        public NewRecallViewHolder(ItemNewsSimpleActiveV7Binding binding) {
            super(binding);
        }

        @Override
        public void bind(int position) {
            // The base bind runs first to reset the photo and wire the buttons.
            super.bind(position);

            binding.vTop.setBackgroundColor(Color.parseColor("#8E8E93"));
            binding.vTopImgLight.setVisibility(View.VISIBLE);
            binding.vTopImgPaperFlowers.setVisibility(View.VISIBLE);
            binding.vUserDisplay.setImageResource(R.drawable.img_user_regular_outer_v7);

            // Parsing happens inside onInitUI, after the header is styled.
            onInitUI();
        }

        @Override
        protected String getNewsActiveType() {
            return "memberRecall";
        }

        @Override
        protected String getNewsActiveID() {
            // Read by like and invite, which both check isInitDone first.
            return memberRecallNews.getId();
        }

        @Override
        protected String getNewsMemberID() {
            return memberRecallNews.getMember().getId();
        }

        @Override
        protected boolean isInitDone() {
            return (memberRecallNews != null);
        }

        private void onInitUI() {

            // Parsed from the row at the current absolute position.
            memberRecallNews = gson.fromJson(itemList.get(getAbsoluteAdapterPosition()).getJsonStr(), MemberRecallNews.class);

            binding.tvTitle.setText(itemView.getContext().getResources().getString(R.string.v7_txt_achieve_news_member_recall, memberRecallNews.getMember().getNickName()));

            // Joins the non-empty parts with a comma and a space, in the order city, sign, job;
            // for example, no city, sign S and job J give S, J. A null part throws on isEmpty.
            String txtSub = "";
            // RawResHandler turns the city id into a name.
            if (memberRecallNews.getMember().getCityID().isEmpty() == false)
                txtSub = RawResHandler.getCityName(itemView.getContext(), memberRecallNews.getMember().getCityID());

            if (memberRecallNews.getMember().getAstrologicalSign().isEmpty() == false) {

                if (txtSub.isEmpty() == false)
                    txtSub = txtSub + ", ";

                txtSub = txtSub + memberRecallNews.getMember().getAstrologicalSign();
            }

            if (memberRecallNews.getMember().getJobTitle().isEmpty() == false) {

                if (txtSub.isEmpty() == false)
                    txtSub = txtSub + ", ";

                txtSub = txtSub + memberRecallNews.getMember().getJobTitle();
            }

            binding.tvSub.setText(txtSub);

            Glide
                    .with(itemView)
                    .asBitmap()
                    .load(memberRecallNews.getMember().getCoverUrl())
                    .apply(glideOptions)
                    .into(binding.ivPhoto);

            // The member photo opens that member's profile.
            binding.ivPhoto.setOnClickListener(v -> listener.getBaseInterface().onOpenUserProfile(memberRecallNews.getMember().getId()));

            // The root is made visible once everything is set.
            binding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Profile-created card. It uses the same layout as the recall card, with a green header and no
     * paper flowers.
     */
    public class NewProfileViewHolder extends NewsSimpleActiveViewHolder {

        ProfileCreateNews profileCreateNews = null;

        public NewProfileViewHolder(ItemNewsSimpleActiveV7Binding binding) {
            super(binding);
        }

        @Override
        public void bind(int position) {
            super.bind(position);

            binding.vTop.setBackgroundColor(Color.parseColor("#34C759"));
            binding.vTopImgLight.setVisibility(View.VISIBLE);
            binding.vTopImgPaperFlowers.setVisibility(View.GONE);
            binding.vUserDisplay.setImageResource(R.drawable.img_user_regular_outer_v7);
            // Parsed before onInitUI, which reads it directly.
            profileCreateNews = gson.fromJson(itemList.get(getAbsoluteAdapterPosition()).getJsonStr(), ProfileCreateNews.class);

            onInitUI();
        }

        @Override
        protected String getNewsActiveType() {
            return "profileCreate";
        }

        @Override
        protected String getNewsActiveID() {
            return profileCreateNews.getId();
        }

        @Override
        protected String getNewsMemberID() {
            return profileCreateNews.getMember().getId();
        }

        @Override
        protected boolean isInitDone() {
            return (profileCreateNews != null);
        }

        private void onInitUI() {

            binding.tvTitle.setText(itemView.getContext().getResources().getString(R.string.v7_txt_achieve_news_profile_create, profileCreateNews.getMember().getNickName()));

            // Same subtitle rule as the recall card.
            String txtSub = "";
            if (profileCreateNews.getMember().getCityID().isEmpty() == false)
                txtSub = RawResHandler.getCityName(itemView.getContext(), profileCreateNews.getMember().getCityID());

            if (profileCreateNews.getMember().getAstrologicalSign().isEmpty() == false) {

                if (txtSub.isEmpty() == false)
                    txtSub = txtSub + ", ";

                txtSub = txtSub + profileCreateNews.getMember().getAstrologicalSign();
            }

            if (profileCreateNews.getMember().getJobTitle().isEmpty() == false) {

                if (txtSub.isEmpty() == false)
                    txtSub = txtSub + ", ";

                txtSub = txtSub + profileCreateNews.getMember().getJobTitle();
            }

            binding.tvSub.setText(txtSub);

            Glide
                    .with(itemView)
                    .asBitmap()
                    .load(profileCreateNews.getMember().getCoverUrl())
                    .apply(glideOptions)
                    .into(binding.ivPhoto);

            binding.ivPhoto.setOnClickListener(v -> listener.getBaseInterface().onOpenUserProfile(profileCreateNews.getMember().getId()));

            binding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Random pro member card. The member comes from a request cached on the holder instance, not
     * from the row's JSON.
     */
    public class NewProViewHolder extends NewsSimpleActiveViewHolder {

        NewsRandomPro responseBody = null;

        public NewProViewHolder(ItemNewsSimpleActiveV7Binding binding) {
            super(binding);
        }

        @Override
        public void bind(int position) {
            super.bind(position);

            binding.vTop.setBackgroundColor(Color.parseColor("#32ADE6"));
            binding.vTopImgLight.setVisibility(View.VISIBLE);
            binding.vTopImgPaperFlowers.setVisibility(View.GONE);
            binding.vUserDisplay.setImageResource(R.drawable.img_user_pro_outer_v7);

            // Dashes fill the title and subtitle until the member arrives.
            binding.tvTitle.setText("-");
            binding.tvSub.setText("-");

            // First bind of this holder: request a member and stop here.
            if (responseBody == null) {
                onGetNewsRandomPro();
                return;
            }

            onInitUI();
        }

        /**
         * Requests a random pro member for the listener's filters and rebinds the row when the
         * reply comes.
         */
        private void onGetNewsRandomPro() {

            disposable.add(
                    NewsController
                            .getHandler("https://api.app.example/v5/")
                            .getNewsRandomPro(
                                    "android",
                                    "Bearer " + PrefConstant.getToken(itemView.getContext()),
                                    listener.getMeetupFilterCountryCode(),
                                    listener.getMeetupFilterCityCodeMap().toString()
                            )
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .doOnDispose(() -> LogHandler.LogE(getNewsActiveType(), "doOnDispose"))
                            .doOnError(t -> LogHandler.LogE(getNewsActiveType(), t))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                LogHandler.LogE("raw", response.raw().toString());

                                try {

                                    if (response.code() != 200)
                                        disposable.clear();

                                    if (response.body().getCode() != 200)
                                        disposable.clear();

                                    // A missing body throws at the code check before this line, so
                                    // nothing is stored and the next bind asks again.
                                    responseBody = response.body();

                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                } catch (Exception e) {
                                }
                            })
            );
        }

        @Override
        protected String getNewsActiveType() {
            return "randomPro";
        }

        @Override
        protected String getNewsActiveID() {
            // This card has no news id, so the like request sends JSON null for it.
            return null;
        }

        @Override
        protected String getNewsMemberID() {
            // Only reached after isInitDone, so responseBody is set.
            return responseBody.getBody().getMember().getId();
        }

        @Override
        protected boolean isInitDone() {
            return (responseBody != null);
        }

        private void onInitUI() {

            // The title formats the pro member's nickname.
            binding.tvTitle.setText(itemView.getContext().getResources().getString(R.string.v7_txt_achieve_news_random_pro, responseBody.getBody().getMember().getNickName()));

            String txtSub = "";
            // Same subtitle rule as the recall card.
            if (responseBody.getBody().getMember().getCityID().isEmpty() == false)
                txtSub = RawResHandler.getCityName(itemView.getContext(), responseBody.getBody().getMember().getCityID());

            if (responseBody.getBody().getMember().getAstrologicalSign().isEmpty() == false) {

                if (txtSub.isEmpty() == false)
                    txtSub = txtSub + ", ";

                txtSub = txtSub + responseBody.getBody().getMember().getAstrologicalSign();
            }

            if (responseBody.getBody().getMember().getJobTitle().isEmpty() == false) {

                if (txtSub.isEmpty() == false)
                    txtSub = txtSub + ", ";

                txtSub = txtSub + responseBody.getBody().getMember().getJobTitle();
            }

            binding.tvSub.setText(txtSub);

            Glide
                    .with(itemView)
                    .asBitmap()
                    .load(responseBody.getBody().getMember().getCoverUrl())
                    .apply(glideOptions)
                    .into(binding.ivPhoto);

            binding.ivPhoto.setOnClickListener(v -> listener.getBaseInterface().onOpenUserProfile(responseBody.getBody().getMember().getId()));

            binding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Placeholder for egpBanner news. It becomes the EGP card once the adapter-wide egpCache is
     * present, fetching the cache first if needed.
     */
    public class NewsEgpLoadingViewHolder extends RecyclerView.ViewHolder {

        CompositeDisposable disposable = new CompositeDisposable();

        public NewsEgpLoadingViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(int position) {

            try {

                // No cache yet: fetch it and stay a placeholder for now.
                if (egpCache == null) {
                    onCallApi();
                    return;
                }

                // The cache is present, so the row switches to the EGP card; the notify is posted
                // because this runs inside bind.
                int adapterPosition = getAbsoluteAdapterPosition();
                itemList.get(adapterPosition).setItemType(ITEM_NEWS_EGP);
                itemView.post(() -> notifyItemChanged(adapterPosition));
            } catch (Exception e) {
            }
        }

        protected void onCallApi() {

            // Chains two requests. The first fetches the user's avatars, used only to cache the
            // user's photo URL for NewEgpViewHolder. The second fetches the EGP cache, whose
            // outcome is reduced to one code.
            disposable.add(
                    MemberController
                            .getHandler("https://api.app.example/v4.0/")
                            .getAvatarRx(
                                    "android",
                                    "Bearer " + PrefConstant.getToken(itemView.getContext()),
                                    PrefConstant.getUserId(itemView.getContext())
                            )
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .doOnDispose(() -> LogHandler.LogE("egp", "doOnDispose"))
                            .doOnError(t -> LogHandler.LogE("egp", t))
                            .concatMap(response -> {

                                try {

                                    // Only the first avatar is used. An empty list or a missing
                                    // body is logged and the chain goes on.
                                    if (response.body().getAvatars().get(0).isEmpty() == false) {
                                        LogHandler.LogE("getAvatarRx", response.body().getAvatars().get(0));
                                        PrefConstant.setUserPhotoCacheUrl(itemView.getContext(), StringFormatHandler.combinationAvatarUrl(PrefConstant.getUserId(itemView.getContext()), response.body().getAvatars().get(0)));
                                    }
                                } catch (Exception e) {
                                    LogHandler.LogE("getAvatarRx", e);
                                }

                                // The EGP request runs whatever happened in the avatar step.
                                return CooperationController
                                        .getHandler("https://api.app.example/v4.1/")
                                        .getEGPCache(
                                                "android",
                                                "Bearer " + PrefConstant.getToken(itemView.getContext())
                                        );
                            })
                            .concatMap(response -> {

                                LogHandler.LogE("raw", response.raw().toString());

                                // Reduced to one code: the HTTP status if it is not 200, then the
                                // body code if that is not 200. Otherwise 200 when the banner flag
                                // is set and 202 when it is not.
                                if (response.code() != 200)
                                    return Single.just(response.code());

                                if (response.body().getCode() != 200)
                                    return Single.just(response.body().getCode());

                                // Assigned on the IO thread, before observeOn, and shared with
                                // NewEgpViewHolder and EgpBanner.
                                egpCache = response.body();

                                LogHandler.LogE("egp", "isShowEgpBanner:" + egpCache.getBody().isShowEgpBanner);

                                if (egpCache.getBody().isShowEgpBanner)
                                    return Single.just(200);
                                else
                                    return Single.just(202);
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(code -> {

                                LogHandler.LogE("egp", "code:" + String.valueOf(code));

                                // Only 200 turns the row into the EGP card; any other code leaves
                                // an empty loading row.
                                if (code == 200) {
                                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_EGP);
                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                }
                            }));
        }
    }

    /**
     * Holder for ITEM_NEWS_DECODE rows. It shows nothing and only retypes the row.
     */
    public class NewsDecodeViewHolder extends RecyclerView.ViewHolder {

        public NewsDecodeViewHolder(View itemView) {
            super(itemView);
        }

        // maps the news type to its item type and rebinds the item
        public void bindView(int position) {

            // Parses the stored JSON as CommonNews to read its type.
            CommonNews commonNews = gson.fromJson(itemList.get(getAbsoluteAdapterPosition()).getJsonStr(), CommonNews.class);
            LogHandler.LogE("getType", commonNews.getType());
            // A switch on a String compares with equals, so matching is case-sensitive. A null
            // type throws NullPointerException, which reaches onBindViewHolder's catch.
            switch (commonNews.getType()) {

                case "randomPro":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_PRO);
                    break;
                case "memberRecall":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_RECALL);
                    break;
                case "profileCreate":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_PROFILE_CRE);
                    break;
                case "achieve":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_ACHIEVE);
                    break;
                case "recommendMale":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_RECOMMENT_MALE);
                    break;
                case "recommendFemale":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_RECOMMENT_FEMALE);
                    break;
                case "recentBirthday":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_RECOMMENT_BIRTHDAY);
                    break;
                case "recentGreeting":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_RECOMMENT_GREETING);
                    break;
                case "whoLikeMe":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_LIKEME);
                    break;
                case "visitor":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_VISITOR);
                    break;
                case "popularMeetups":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_HOT_MEETUP);
                    break;
                case "popularPosts":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_HOT_POST);
                    break;
                case "postCreate":
                    // postCreate and postHighlight both go through the post loading holder, which
                    // picks public, private or highlight from the post's flags.
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_POST_LOADING);
                    break;
                case "meetupCreate":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_MEETUP_CRE);
                    break;
                case "meetupSignup":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_MEETUP_SIG);
                    break;
                case "reviewCreate":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_REVIEW_CRE);
                    break;
                case "reviewReplyCreate":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_REVIEW_CRE_PLY);
                    break;
                case "egpBanner":
                    // The EGP loading row depends on the adapter-wide egpCache, not on this JSON.
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_EGP_LOADING);
                    break;
                case "postLiked":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_PR_LIKE_POST);
                    break;
                case "meetupLiked":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_PR_LIKE_MEETUP);
                    break;
                case "postHighlight":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_POST_LOADING);
                    break;
                case "meetupHighlight":
                    // This row has JSON but no highlight body, so MeetupHighLightViewHolder
                    // switches it to the loading type, which fetches a random highlight meetup.
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_HIGHLIGHT_MEETUP);
                    break;
                case "postComment":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_POST_COMMENT);
                    break;
                case "meetupComment":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_NEWS_MEETUP_COMMENT);
                    break;
            }

            int adapterPosition = getAbsoluteAdapterPosition();
            // An unmatched type leaves the row as ITEM_NEWS_DECODE and skips the rebind. A matched
            // one is rebound through a posted notify, because this runs during bind.
            if (itemList.get(adapterPosition).getItemType() != ITEM_NEWS_DECODE)
                itemView.post(() -> notifyItemChanged(adapterPosition));
        }
    }

    /**
     * Achievement card: the achievement text as title, its date as subtitle, and the member's
     * photo.
     */
    public class NewAchieveViewHolder extends NewsSimpleActiveViewHolder {
        AchieveNews achieveNews = null;

        public NewAchieveViewHolder(ItemNewsSimpleActiveV7Binding binding) {
            super(binding);
        }

        @Override
        public void bind(int position) {
            super.bind(position);

            // Uses a drawable background instead of a flat colour.
            binding.vTop.setBackgroundResource(R.drawable.bg_news_achieve);
            binding.vTopImgLight.setVisibility(View.VISIBLE);
            binding.vTopImgPaperFlowers.setVisibility(View.VISIBLE);
            binding.vUserDisplay.setImageResource(R.drawable.img_user_regular_outer_v7);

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
            // Uses the memberID field on the news itself, not a nested member object.
            return achieveNews.getMemberID();
        }

        @Override
        protected boolean isInitDone() {
            return achieveNews != null;
        }

        private void onInitUI() {
            binding.tvTitle.setText(achieveNews.getContent());
            Calendar cal = Calendar.getInstance();
            cal.setTime(achieveNews.getCreateAt());
            // Formats the date in the full date style of the device's default locale.
            binding.tvSub.setText(DateFormat.getDateInstance(DateFormat.FULL).format(cal.getTime()));
            Glide.with(itemView)
                    .asBitmap()
                    .load(achieveNews.getCoverUrl())
                    .apply(glideOptions)
                    .into(binding.ivPhoto);
            binding.ivPhoto.setOnClickListener((view)->listener.getBaseInterface().onOpenUserProfile(achieveNews.getMemberID()));
            binding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Row for meetup-signup news: the meetup host on top, the meetup card, then its counters and
     * latest comment.
     */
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
            // The title names the meetup's host, not the news member.
            binding.viewTop.tvUserName.setText(itemView.getContext().getResources().getString(R.string.text_news_title_meetup_sig, meetupSignupNews.getMeetup().getHost().getNickName()));
            // Dates more than a year away use the format that includes the year
            int timeFormat = Math.abs(meetupSignupNews.getCreateAt().getTime() - new Date().getTime()) > 31536000000L ? R.string.txt_date_format_15 : R.string.txt_date_format;
            binding.viewTop.tvTimeStamp.setText(DateHandler.timeToString(
                    DateHandler.GMTSecToLocalSec(meetupSignupNews.getCreateAt().getTime()),
                    itemView.getContext().getResources().getString(timeFormat)));

            // Only the default icon is set; this row loads no top photo and sets no photo click.
            binding.viewTop.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
        }

        private void onInitMeetup() {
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

            // City and address are joined with a hyphen.
            binding.vMeetup.tvLocation.setText(meetupSignupNews.getMeetup().getCityName() + "-" + meetupSignupNews.getMeetup().getAddress());
            binding.vMeetup.tvDescription.setText(meetupSignupNews.getMeetup().getContent());

            // Tapping the meetup card opens the meetup.
            binding.vMeetup.getRoot().setOnClickListener((view) -> listener.getBaseInterface().onOpenMeetup(meetupSignupNews.getMeetup().getId()));
        }

        protected void onInitComment() {
            binding.vComment.tvLikeAmount.setVisibility(meetupSignupNews.getMeetup().getLikeAmount() > 0 ? View.VISIBLE : View.GONE);
            binding.vComment.tvLikeAmount.setText(itemView.getContext().getResources().getString(R.string.txt_post_recommend, meetupSignupNews.getMeetup().getLikeAmount()));

            binding.vComment.tvCommentAmount.setVisibility(meetupSignupNews.getMeetup().getCommentAmount() > 0 ? View.VISIBLE : View.GONE);
            binding.vComment.tvCommentAmount.setText(itemView.getContext().getResources().getString(R.string.txt_post_comments, meetupSignupNews.getMeetup().getCommentAmount()));

            if (meetupSignupNews.getMeetup().getLeastComment() == null) {
                binding.vComment.ivPhoto.setVisibility(View.GONE);
                binding.vComment.tvMessage.setVisibility(View.GONE);
                binding.vComment.tvToComment.setVisibility(View.GONE);
            } else {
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
                binding.vComment.tvToComment.setOnClickListener(view -> onCommentList());
                binding.vComment.ivPhoto.setOnClickListener(view -> listener.getBaseInterface().onOpenUserProfile(meetupSignupNews.getMeetup().getLeastComment().getMid()));
                binding.vComment.ivPhoto.setVisibility(View.VISIBLE);
                binding.vComment.tvMessage.setVisibility(View.VISIBLE);
                binding.vComment.tvToComment.setVisibility(View.VISIBLE);
            }
        }

        protected void onCommentList() {
            try {
                DialogMeetupListComment dialogComment = new DialogMeetupListComment(itemView.getContext());
                // The dialog's callback opens the news member's profile.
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
     * Highlight meetup row, drawn from the body that NewsMeetupLoadingViewHolder cached on the
     * row.
     */
    public class MeetupHighLightViewHolder extends RecyclerView.ViewHolder {
        ItemNewsWithMeetupV7Binding binding;

        public MeetupHighLightViewHolder(ItemNewsWithMeetupV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            if (itemList.get(getAbsoluteAdapterPosition()).getNewsRandomHighlightMeetupBody() == null) {
                // No highlight data cached: switch the item to another view type and rebind
                int adapterPosition = getAbsoluteAdapterPosition();
                itemList.get(adapterPosition).setItemType(ITEM_NEWS_HIGHLIGHT_MEETUP_LOADING);
                itemView.post(() -> NewsListAdapter.this.notifyItemChanged(adapterPosition));
                return;
            }
            // With a body present, the top, meetup and comment sections are drawn from it and the
            // root is shown.
            onInitTop();
            onInitMeetup();
            onInitComment();
            binding.getRoot().setVisibility(View.VISIBLE);
        }

        /**
         * Reads the body from the row at the current position on every call, so taps use whatever
         * the row holds at that moment.
         */
        private NewsRandomHighlightMeetup.Body onGetMeetupCache() {
            return itemList.get(getAbsoluteAdapterPosition()).getNewsRandomHighlightMeetupBody();
        }

        private void onInitTop() {
            // The title formats the highlight member's nickname.
            binding.viewTop.tvUserName.setText(itemView.getContext().getResources().getString(R.string.text_news_meetup_high_light_v7, onGetMeetupCache().getMember().getNickName()));

            // The highlight label is shown for these rows.
            binding.viewTop.vLabelHighlight.setVisibility(View.VISIBLE);

            // The top time stamp shows the meetup's start time, not when the news was created.
            int timeFormat = Math.abs(onGetMeetupCache().getMeetup().getStartOn().getTime() - new Date().getTime()) > 31536000000L ? R.string.txt_date_format_15 : R.string.txt_date_format;
            binding.viewTop.tvTimeStamp.setText(DateHandler.timeToString(
                    DateHandler.GMTSecToLocalSec(onGetMeetupCache().getMeetup().getStartOn().getTime()),
                    itemView.getContext().getResources().getString(timeFormat)));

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
                // The dialog's callback opens the highlight member's profile.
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
     * Row for meetup-create news: the news member on top, the meetup card, then its counters and
     * latest comment.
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
            // The title formats the news member's nickname.
            binding.viewTop.tvUserName.setText(itemView.getContext().getResources().getString(R.string.text_news_title_meetup_cre, postCreateNews.getMember().getNickName()));
            int timeFormat = Math.abs(postCreateNews.getCreateAt().getTime() - new Date().getTime()) > 31536000000L ? R.string.txt_date_format_15 : R.string.txt_date_format;
            binding.viewTop.tvTimeStamp.setText(DateHandler.timeToString(
                    DateHandler.GMTSecToLocalSec(postCreateNews.getCreateAt().getTime()),
                    itemView.getContext().getResources().getString(timeFormat)));

            binding.viewTop.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
            Glide.with(itemView)
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_default_v7)
                    .transition(new BitmapTransitionOptions().crossFade())
                    .load(postCreateNews.getMember().getCoverUrl())
                    .into(binding.viewTop.ivPhoto);

            StringFormatHandler.setMemberDisplay(postCreateNews.getMember().getDisplayIdentity(), binding.viewTop.vUserDisplay);

            // The news member's photo opens that member's profile.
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
                // The dialog's callback opens the news member's profile.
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

    /**
     * Three-tile entrance: match, who likes me, and visitors. On bind it clears the tiles and runs
     * four requests in parallel that fill adapter fields. It draws and wires the tiles once all
     * four have ended.
     */
    public class MatchEntranceViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the merged entrance request.
         */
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
            // Until initDone runs, the tiles have no click listeners and show only the background
            // image.
            binding.ivLeft.setOnClickListener(null);
            binding.ivMiddle.setOnClickListener(null);
            binding.ivRight.setOnClickListener(null);

            binding.ivLeft.setImageResource(R.drawable.img_card_match_entrance_bg_v7);
            binding.ivMiddle.setImageResource(R.drawable.img_card_match_entrance_bg_v7);
            binding.ivRight.setImageResource(R.drawable.img_card_match_entrance_bg_v7);
            // The badges start hidden and empty; initLikeMe and initVisitors show them only for
            // positive counts.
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
            // Picks the target from isNeedSetAdditionalInfo and starts it for a result through the
            // host activity, each target with its own request code.
            if (isNeedSetAdditionalInfo) {
                listener.getBaseInterface().getFragmentActivity().startActivityForResult(
                        new Intent(binding.getRoot().getContext(), SetAdditionalInfoActivity.class), 35355);
            } else {
                listener.getBaseInterface().getFragmentActivity().startActivityForResult(
                        new Intent(binding.getRoot().getContext(), MatchActivity.class), 35354);
            }
        }

        private void toLikeMe() {
            // Opens the who-likes-me record dialog.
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
            try {
                // Opening visitors clears the stored visitors badge; errors are ignored.
                PrefConstant.badgeErase(binding.getRoot().getContext(), "visitors");
            } catch (Exception ignored) {
            }
        }

        /**
         * Runs after all four requests have ended, each of which completes even on error, so it
         * draws from whatever the fields now hold. Each inner result is observed on the main
         * thread, so this runs there too.
         */
        private void initDone() {
            initMatch();
            initLikeMe();
            initVisitors();

            // The taps become live only now.
            binding.ivLeft.setOnClickListener(view -> toMatch());
            binding.ivMiddle.setOnClickListener(view -> toLikeMe());
            binding.ivRight.setOnClickListener(view -> toVisitor());
        }

        private Completable isNeedSetAdditionalInfo() {
            // Completes on success and on error alike, so one failing request cannot stop the
            // merge in initStart from finishing.
            return Completable.create(emitter -> emitter.setDisposable(MemberController
                    .getHandler("https://api.meals.example/v4.1/")
                    .getIsNeedSetAdditionalInfo("android", "Bearer " + PrefConstant.getToken(itemView.getContext()))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try {
                            LogHandler.LogE("raw", response.raw().toString());
                        } catch (Exception e) {

                        }

                        try {
                            // A missing body throws here and keeps the previous value.
                            isNeedSetAdditionalInfo = response.body().getBody().isNeeded();
                        } catch (Exception ignored) {

                        }

                        emitter.onComplete();
                    }, throwable -> emitter.onComplete())));
        }

        private Completable getCurrentOneMatch() {
            // Current match candidate request, sent with the app language.
            return Completable.create(emitter -> emitter.setDisposable(MatchController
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
                            // Only a body code of 200 replaces currentOne.
                            if (response.body().getCode() == 200) {
                                MatchMemberCurrentOne currentOne = response.body();
                                NewsListAdapter.this.currentOne = currentOne;
                            }
                        } catch (Exception ignored) {

                        }

                        emitter.onComplete();
                    }, throwable -> emitter.onComplete())));
        }

        private Completable getVisitor() {
            // Same visitor request as RecommendVisitorViewHolder; the result replaces the shared
            // field.
            return Completable.create(emitter -> emitter.setDisposable(MemberController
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
                            MemberVisitors memberVisitors = response.body();
                            // Stored as returned, null included. The visitors card requests again
                            // on its next bind because it tests the field for null.
                            NewsListAdapter.this.memberVisitors = memberVisitors;
                        } catch (Exception ignored) {

                        }

                        emitter.onComplete();
                    }, throwable -> emitter.onComplete())));
        }

        private Completable getWhoLikeMe() {
            // Same arguments as RecommendLikemeViewHolder, so the stored result serves the like-me
            // card too.
            return Completable.create(emitter -> emitter.setDisposable(MatchController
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
                            // Replaces the shared like-me list.
                            NewsListAdapter.this.matchRecordMembers = records;
                        } catch (Exception ignored) {

                        }

                        emitter.onComplete();
                    }, throwable -> emitter.onComplete())));
        }

        private void initMatch() {
            try {
                if (currentOne != null) {
                    // The left tile shows the current candidate's cover unblurred; without data,
                    // the background stays.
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
                    // The like-me badge appears only when the current-match response gives a
                    // positive count.
                    if (currentOne.getBody().getLikeMeAmount() > 0) {
                        binding.tvDotLikeMe.setText("" + currentOne.getBody().getLikeMeAmount());
                        binding.ivDotLikeMe.setVisibility(View.VISIBLE);
                    }
                }

                if (matchRecordMembers != null) {
                    // Biz forces the unblurred photo; otherwise the VIP flag decides.
                    boolean isVip = PrefConstant.isVip(itemView.getContext());
                    boolean isBiz = PrefConstant.isBiz(itemView.getContext());
                    // 是否顯示模糊圖
                    isVip = isBiz ? isBiz : isVip;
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
                // The visitor badge count comes from stored preferences, not from the request.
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

    /**
     * Fixed meetup banner: a title with the current meetup count, a link to create content, and a
     * link to the meetup list.
     */
    public class MeetupBanner extends RecyclerView.ViewHolder {
        ItemMeetupBannerBinding binding;

        CompositeDisposable disposable = new CompositeDisposable();

        public MeetupBanner(ItemMeetupBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            // The title shows a dash where the count goes, until the statistics request returns.
            binding.tvTitle.setText(itemView.getContext().getResources().getString(R.string.v7_txt_meetup_banner_hint_1, " - "));
            // The second hint is underlined so it reads as a link.
            binding.tvSubTitle.setText(StringFormatHandler.setUnderLineStyle(itemView.getContext().getResources().getString(R.string.v7_txt_meetup_banner_hint_2)));
            onInitLoading();
            // The subtitle opens content creation through the base interface.
            binding.tvSubTitle.setOnClickListener(view -> listener.getBaseInterface().onCreateContant());
            binding.vTolist.setOnClickListener(view -> {
                // The list link opens MainActivity with CLEAR_TOP and a meetups deep link as its
                // data.
                Intent intent = new Intent(itemView.getContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setData(Uri.parse("eatgether://meetups"));
                itemView.getContext().startActivity(intent);
            });
        }

        protected void onInitLoading() {
            // Clearing first cancels a request left over from an earlier bind of this holder.
            disposable.clear();
            disposable.add(MeetupController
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
                            // Only a 200 status with a 200 body code fills in the count; a failure
                            // keeps the dash.
                            if (response.code() == 200 && response.body().getCode() == 200) {
                                binding.tvTitle.setText(itemView.getContext().getResources().getString(R.string.v7_txt_meetup_banner_hint_1, "" + response.body().getBody().getMeetupSum()));
                            }
                        } catch (Exception ignored) {
                        }
                    }, throwable -> {
                    }));
        }
    }

    /**
     * Row for meetup-comment news: the news member on top, the comment text, then the meetup card.
     */
    public class MeetupComment extends RecyclerView.ViewHolder {
        ItemNewsWithMeetupCommentV7Binding binding;

        MeetupCommentNews meetupCommentNews;

        public MeetupComment(ItemNewsWithMeetupCommentV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            ThisItem item = itemList.get(getAbsoluteAdapterPosition());
            // Parsed from the row at the current absolute position.
            meetupCommentNews = gson.fromJson(item.getJsonStr(), MeetupCommentNews.class);
            onInitTop();
            // Comment text is trimmed of surrounding whitespace.
            binding.tvComment.setText(meetupCommentNews.getCommentMsg().trim());
            onInitMeetup();
        }

        private void onInitTop() {
            binding.viewTop.tvUserName.setText(itemView.getContext().getResources().getString(R.string.text_news_meetup_comment_v7, meetupCommentNews.getMember().getNickName()));

            int format = R.string.txt_date_format;
            Date date = new Date();
            // The absolute difference is used, so past and future dates follow the same rule.
            long diff = Math.abs(this.meetupCommentNews.getCreateAt().getTime() - date.getTime());
            //Date 多一天 = 86400000
            //Date 多一年 = 31536000000
            if (diff > 31536000000L) {
                format = R.string.txt_date_format_15;
            }

            binding.viewTop.tvTimeStamp.setText(DateHandler
                    .timeToString(DateHandler.GMTSecToLocalSec(this.meetupCommentNews.getCreateAt().getTime())
                            , itemView.getContext().getResources().getString(format)));

            binding.viewTop.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);

            Glide.with(itemView)
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_default_v7)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .load(this.meetupCommentNews.getMember().getCoverUrl())
                    .into(binding.viewTop.ivPhoto);
            StringFormatHandler.setMemberDisplay(meetupCommentNews.getMember().getDisplayIdentity(), binding.viewTop.vUserDisplay);

            // The news member's photo opens that member's profile.
            binding.viewTop.ivPhoto.setOnClickListener(view -> listener.getBaseInterface().onOpenUserProfile(meetupCommentNews.getMember().getId()));
        }

        private void onInitMeetup() {
            binding.vMeetup.ivPhoto.setImageResource(0);
            Glide.with(itemView)
                    .asBitmap()
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .load(this.meetupCommentNews.getMeetup().getCover())
                    .into(binding.vMeetup.ivPhoto);

            binding.vMeetup.tvTitle.setText(this.meetupCommentNews.getMeetup().getTitle());

            int format = R.string.txt_date_format;
            Date date = new Date();
            long diff = Math.abs(this.meetupCommentNews.getMeetup().getStartOn().getTime() - date.getTime());
            //Date 多一天 = 86400000
            //Date 多一年 = 31536000000
            if (diff > 31536000000L) {
                format = R.string.txt_date_format_15;
            }

            binding.vMeetup.tvTimeStamp.setText(DateHandler
                    .timeToString(DateHandler.GMTSecToLocalSec(this.meetupCommentNews.getMeetup().getStartOn().getTime())
                            , itemView.getContext().getResources().getString(format)));
            // City and address are joined with a hyphen; this row shows no meetup description.
            binding.vMeetup.tvLocation.setText(this.meetupCommentNews.getMeetup().getCityName() + "-" + this.meetupCommentNews.getMeetup().getAddress());
            binding.vMeetup.getRoot().setOnClickListener(view -> listener.getBaseInterface().onOpenMeetup(this.meetupCommentNews.getMeetup().getId()));
        }
    }

    /**
     * Base for four-photo event cards. bind clears the four photos, and onCheck decides per
     * subclass between fetching and drawing.
     */
    public abstract class NewsSimpleMutiEventViewHolder extends RecyclerView.ViewHolder {

        CompositeDisposable disposable = new CompositeDisposable();

        ItemNewsSimpleMutiEventV7Binding binding;

        public NewsSimpleMutiEventViewHolder(ItemNewsSimpleMutiEventV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            // Photos are cleared to no image rather than to a default icon.
            binding.ivPhoto1.setImageResource(0);
            binding.ivPhoto2.setImageResource(0);
            binding.ivPhoto3.setImageResource(0);
            binding.ivPhoto4.setImageResource(0);
            onCheck();
        }

        protected abstract void onCheck();

        protected abstract void onCallApi();

        protected abstract void onInintUI();
    }

    /**
     * Hot posts card showing up to four post images; locked posts are blurred and marked with a
     * lock icon.
     */
    public class HotPostViewHolder extends NewsSimpleMutiEventViewHolder {

        private PostList postList = null;

        public HotPostViewHolder(ItemNewsSimpleMutiEventV7Binding binding) {
            super(binding);
        }

        @Override
        public void bind(int position) {
            binding.vTop.setBackgroundColor(Color.parseColor("#a2845e"));
            binding.tvTitle.setText(R.string.v7_txt_achieve_news_popular_post_1);
            binding.tvSub.setText(R.string.v7_txt_achieve_news_popular_post_2);
            binding.ivTopRight.setImageResource(R.drawable.img_news_active_right_8);
            super.bind(position);
        }

        @Override
        protected void onCheck() {
            if (postList == null) {
                onCallApi();
            } else {
                onInintUI();
            }
        }

        @Override
        protected void onCallApi() {
            // Requests the hot post category with the arguments 1 and 20.
            disposable.add(
                    PostController.getHandler("https://api.backend.example/v4.1/")
                            .getPostListByCategoryRx3(
                                    "android",
                                    "Bearer " + PrefConstant.getToken(itemView.getContext()),
                                    "hot",
                                    1,
                                    20
                            )
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .doOnDispose(() -> LogHandler.LogE("popularMeetup", "doOnDispose"))
                            .doOnError(e -> LogHandler.LogE("popularMeetup", e))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                LogHandler.LogE("raw", response.raw().toString());
                                try {
                                    if (!(response.code() == 200)) {
                                        disposable.clear();
                                    }
                                    if (response.body().getCode() != 200) {
                                        disposable.clear();
                                    }
                                    // Cached on the holder for later binds.
                                    postList = response.body();
                                    // An empty post list removes the card; otherwise a rebind
                                    // draws it.
                                    if (postList.getBody().getPostList().isEmpty()) {
                                        itemList.remove(getAbsoluteAdapterPosition());
                                        notifyItemRemoved(getAbsoluteAdapterPosition());
                                    } else {
                                        notifyItemChanged(getAbsoluteAdapterPosition());
                                    }
                                } catch (Exception e) {

                                }
                            })
            );
        }

        @Override
        protected void onInintUI() {
            // Keeps only posts whose additional block has a non-empty image URL; other posts, and
            // posts that throw while checked, are skipped. For example, six posts of which two
            // have no image leave four, which fill all four slots.
            List<Post.Body> bodyList = new ArrayList<>();
            for (Post.Body body : postList.getBody().getPostList()) {
                try {
                    if (!(body.getAdditional() == null)) {
                        if (!body.getAdditional().getImageUrl().isEmpty()) {
                            bodyList.add(body);
                        }
                    }
                } catch (Exception e) {
                }
            }

            // Hides the slots past the image count; four or more keep all four.
            switch (bodyList.size()) {
                case 0:
                    binding.ivPhoto1.setVisibility(View.GONE);
                    binding.ivPhoto2.setVisibility(View.GONE);
                    binding.ivPhoto3.setVisibility(View.GONE);
                    binding.ivPhoto4.setVisibility(View.GONE);
                    break;
                case 1:
                    binding.ivPhoto2.setVisibility(View.GONE);
                    binding.ivPhoto3.setVisibility(View.GONE);
                    binding.ivPhoto4.setVisibility(View.GONE);
                    break;
                case 2:
                    binding.ivPhoto3.setVisibility(View.GONE);
                    binding.ivPhoto4.setVisibility(View.GONE);
                    break;
                case 3:
                    binding.ivPhoto4.setVisibility(View.GONE);
                    break;
            }

            // Loads as many slots as there are posts with images, at most four, in list order.
            switch (bodyList.size()) {
                case 0:
                    break;
                case 1:
                    onLoadImg(binding.ivPhoto1, binding.ivLocked1, bodyList.get(0).getAdditional().getImageUrl(), bodyList.get(0).isLocked());
                    break;
                case 2:
                    onLoadImg(binding.ivPhoto1, binding.ivLocked1, bodyList.get(0).getAdditional().getImageUrl(), bodyList.get(0).isLocked());
                    onLoadImg(binding.ivPhoto2, binding.ivLocked2, bodyList.get(1).getAdditional().getImageUrl(), bodyList.get(1).isLocked());
                    break;
                case 3:
                    onLoadImg(binding.ivPhoto1, binding.ivLocked1, bodyList.get(0).getAdditional().getImageUrl(), bodyList.get(0).isLocked());
                    onLoadImg(binding.ivPhoto2, binding.ivLocked2, bodyList.get(1).getAdditional().getImageUrl(), bodyList.get(1).isLocked());
                    onLoadImg(binding.ivPhoto3, binding.ivLocked3, bodyList.get(2).getAdditional().getImageUrl(), bodyList.get(2).isLocked());
                    break;
                default:
                    onLoadImg(binding.ivPhoto1, binding.ivLocked1, bodyList.get(0).getAdditional().getImageUrl(), bodyList.get(0).isLocked());
                    onLoadImg(binding.ivPhoto2, binding.ivLocked2, bodyList.get(1).getAdditional().getImageUrl(), bodyList.get(1).isLocked());
                    onLoadImg(binding.ivPhoto3, binding.ivLocked3, bodyList.get(2).getAdditional().getImageUrl(), bodyList.get(2).isLocked());
                    onLoadImg(binding.ivPhoto4, binding.ivLocked4, bodyList.get(3).getAdditional().getImageUrl(), bodyList.get(3).isLocked());
                    break;
            }
            // The root is shown only when some post has an image.
            if (bodyList.size() > 0) {
                binding.getRoot().setVisibility(View.VISIBLE);
            }
            // Tapping opens the hot story activity without extras.
            binding.getRoot().setOnClickListener(v ->
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), NewsActiveHotStoryActivity.class)));
        }

        protected void onLoadImg(ImageFilterView iv, ImageView lockIcon, String url, boolean isLocked) {
            iv.setVisibility(View.VISIBLE);
            // Locked posts get the lock icon and the blurred options; the rest load plain.
            lockIcon.setVisibility(isLocked ? View.VISIBLE : View.GONE);
            Glide.with(itemView)
                    .asBitmap()
                    .load(url)
                    .apply(isLocked ? glideOptionsBlur : glideOptions)
                    .into(iv);
        }
    }

    /**
     * Hot meetups card showing up to four meetup covers for the listener's filters.
     */
    public class HotMeetupViewHolder extends NewsSimpleMutiEventViewHolder {

        private MeetupsV6 meetupsV6 = null;

        public HotMeetupViewHolder(ItemNewsSimpleMutiEventV7Binding binding) {
            super(binding);
        }

        @Override
        public void bind(int position) {
            binding.vTop.setBackgroundColor(Color.parseColor("#007aff"));
            binding.tvTitle.setText(R.string.v7_txt_achieve_news_popular_meetup_1);
            binding.tvSub.setText(R.string.v7_txt_achieve_news_popular_meetup_2);
            binding.ivTopRight.setImageResource(R.drawable.img_news_active_right_7);
            super.bind(position);
        }

        @Override
        protected void onCheck() {
            if (meetupsV6 == null) {
                onCallApi();
            } else {
                onInintUI();
            }
        }

        @Override
        protected void onCallApi() {
            // Requests hot meetups for the filter country and cities and rebinds the row on reply.
            // An empty list is handled later, in onInintUI.
            disposable.add(
                    NewsController.getHandler("https://api.backend.example/v5/")
                            .getNewsMeetupHot(
                                    "android",
                                    "Bearer " + PrefConstant.getToken(itemView.getContext()),
                                    listener.getMeetupFilterCountryCode(),
                                    listener.getMeetupFilterCityCodeMap().toString()
                                    )
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .doOnDispose(() -> LogHandler.LogE("NewsMeetupHot", "doOnDispose"))
                            .doOnError(e -> LogHandler.LogE("NewsMeetupHot", e))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                LogHandler.LogE("raw", response.raw().toString());
                                try {
                                    if (!(response.code() == 200)) {
                                        disposable.clear();
                                    }
                                    if (response.body().getCode() != 200) {
                                        disposable.clear();
                                    }
                                    // Cached on the holder for later binds.
                                    meetupsV6 = response.body();
                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                } catch (Exception e) {
                                    LogHandler.LogE("NewsMeetupHot", e);
                                }
                            })
            );
        }

        @Override
        protected void onInintUI() {
            // An empty list removes the row. The removal is posted because onInintUI runs during
            // bind, and the position is read again inside the post, so a row already gone
            // (NO_POSITION) is left alone.
            if (meetupsV6.getBody().getMeetups().isEmpty()){
                itemView.post(() -> {
                    int adapterPosition = getAbsoluteAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        itemList.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);
                    }
                });
            }else {
                // The size is at least one in this branch, so the case 0 entries below are not
                // reached.
                int size = meetupsV6.getBody().getMeetups().size();
                LogHandler.LogE("NewsMeetupHot","onInintUI");
                LogHandler.LogE("NewsMeetupHot","size : "+size);
                switch (size) {
                    case 0:
                        binding.ivPhoto1.setVisibility(View.GONE);
                        binding.ivPhoto2.setVisibility(View.GONE);
                        binding.ivPhoto3.setVisibility(View.GONE);
                        binding.ivPhoto4.setVisibility(View.GONE);
                        break;
                    case 1:
                        binding.ivPhoto2.setVisibility(View.GONE);
                        binding.ivPhoto3.setVisibility(View.GONE);
                        binding.ivPhoto4.setVisibility(View.GONE);
                        break;
                    case 2:
                        binding.ivPhoto3.setVisibility(View.GONE);
                        binding.ivPhoto4.setVisibility(View.GONE);
                        break;
                    case 3:
                        binding.ivPhoto4.setVisibility(View.GONE);
                        break;
                }

                switch (size) {
                    case 0:
                        break;
                    case 1:
                        onLoadImg(binding.ivPhoto1, meetupsV6.getBody().getMeetups().get(0).getCover());
                        break;
                    case 2:
                        onLoadImg(binding.ivPhoto1, meetupsV6.getBody().getMeetups().get(0).getCover());
                        onLoadImg(binding.ivPhoto2, meetupsV6.getBody().getMeetups().get(1).getCover());
                        break;
                    case 3:
                        onLoadImg(binding.ivPhoto1, meetupsV6.getBody().getMeetups().get(0).getCover());
                        onLoadImg(binding.ivPhoto2, meetupsV6.getBody().getMeetups().get(1).getCover());
                        onLoadImg(binding.ivPhoto3, meetupsV6.getBody().getMeetups().get(2).getCover());
                        break;
                    default:
                        onLoadImg(binding.ivPhoto1, meetupsV6.getBody().getMeetups().get(0).getCover());
                        onLoadImg(binding.ivPhoto2, meetupsV6.getBody().getMeetups().get(1).getCover());
                        onLoadImg(binding.ivPhoto3, meetupsV6.getBody().getMeetups().get(2).getCover());
                        onLoadImg(binding.ivPhoto4, meetupsV6.getBody().getMeetups().get(3).getCover());
                        break;
                }
                // Tapping opens the hot meetups activity with the same filters.
                binding.getRoot().setOnClickListener(v -> onSubList());
            }
        }

        private void onSubList() {
            // The city codes are copied from the JsonArray into a HashSet of strings, which is
            // Serializable and can go in the Bundle. A failure while copying leaves the set partly
            // filled.
            try {
                Intent intent = new Intent(itemView.getContext(), NewsActiveHotMeetupActivity.class);
                Bundle bundle = new Bundle();

                String countryCode = listener.getMeetupFilterCountryCode();
                bundle.putString("CountryCode", countryCode);
                Set<String> cityCodeMap = new HashSet<>();
                try {
                    // asList exposes the array's elements, and each one is read as a string.
                    for (JsonElement data : listener.getMeetupFilterCityCodeMap().asList()) {
                        cityCodeMap.add(data.getAsString());
                    }
                } catch (Exception e) {

                }
                bundle.putSerializable("CityCodeMap", (Serializable) cityCodeMap);
                intent.putExtras(bundle);
                itemView.getContext().startActivity(intent);
            } catch (Exception e) {
            }
        }

        /**
         * Covers load without blur.
         */
        protected void onLoadImg(ImageFilterView iv, String url) {
            iv.setVisibility(View.VISIBLE);
            Glide.with(itemView)
                    .asBitmap()
                    .load(url)
                    .apply(glideOptions)
                    .into(iv);
        }
    }

    /**
     * Ad slot holder. It requests a custom-format ad on bind and, once one is delivered, stores
     * the ad on the row and turns the row into ITEM_FULL_BANNER.
     */
    public class FullBannerNonViewHolder extends RecyclerView.ViewHolder {
        CompositeDisposable disposable = new CompositeDisposable();

        /**
         * Asks for several images, and for image URLs instead of downloaded images;
         * FullBannerViewHolder later loads the image URI through Glide.
         */
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder()
                .setRequestMultipleImages(true)
                .setReturnUrlsForImageAssets(true)
                .build();

        FullBannerNonViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bindView(int position) {
            // Single.just receives an AdLoader that was already built on the calling thread, since
            // Java evaluates the argument first. Only loadAd runs in the subscriber, on the main
            // thread.
            disposable.add(
                    Single.just(getAdLoader())
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnDispose(() -> LogHandler.LogE("FullBannerNonViewHolder", "doOnDispose"))
                            .doOnError(e -> LogHandler.LogE("FullBannerNonViewHolder", e))
                            .subscribe(adLoader ->
                                    adLoader.loadAd(new AdManagerAdRequest.Builder().build()))
            );
        }

        private AdLoader getAdLoader() {
            // A new loader and a new request are made on every bind of this holder.
            return new AdLoader.Builder(itemView.getContext(), "YOUR_AD_UNIT_ID")
                    .forCustomFormatAd("YOUR_CUSTOM_FORMAT_ID",
                            this::onUpdateAD, null)
                    .withAdListener(new AdListener() {
                        // Of these overrides, only the failure callback adds anything, a log line;
                        // the others just call super.
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                        }

                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                        }

                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // A failed load is only logged, and the row stays an empty division
                            // row.
                            LogHandler.LogE("FullBannerNonViewHolder", "onAdFailedToLoad");
                            LogHandler.LogE("FullBannerNonViewHolder", "LoadAdError : " + loadAdError);
                        }
                    })
                    .withNativeAdOptions(nativeAdOptions)
                    .build();
        }

        public void onUpdateAD(NativeCustomFormatAd nativeCustomFormatAd) {
            // Called by the ad SDK with the delivered ad.
            if (nativeCustomFormatAd != null) {
                try {
                    // Stores the ad on the row at the current position and switches the type, so
                    // the row is recreated as a banner.
                    itemList.get(getAbsoluteAdapterPosition()).setNativeCustomFormatAd(nativeCustomFormatAd);
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(ITEM_FULL_BANNER);

                    notifyItemChanged(getAbsoluteAdapterPosition());
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * EGP banner card. It shares egpCache with the EGP news rows, and removes itself when the
     * cache says not to show a banner or a request returns another code.
     */
    public class EgpBanner extends RecyclerView.ViewHolder {

        ItemEgpBannerV7Binding binding;

        public EgpBanner(ItemEgpBannerV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindView(int position) {
            // Tapping opens the apply hint once egpCache is set.
            binding.getRoot().setOnClickListener(v -> onApplyEGP());
            if (egpCache == null) {
                // Fetches the EGP cache and reduces the reply to one code, as
                // NewsEgpLoadingViewHolder does.
                CooperationController.getHandler("https://api.backend.example/v4.1/")
                        .getEGPCache(
                                "android",
                                "Bearer " + PrefConstant.getToken(itemView.getContext())
                        )
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnDispose(() -> LogHandler.LogE("egp", "doOnDispose"))
                        .doOnError(e -> LogHandler.LogE("egp", e))
                        .concatMap(response -> {
                            LogHandler.LogE("raw", response.raw().toString());
                            // Code mapping: the HTTP status if it is not 200, the body code if
                            // that is not 200; otherwise 200 when the banner flag is set and 202
                            // when it is not.
                            if (response.code() == 200) {
                                if (response.body().getCode() == 200) {
                                    egpCache = response.body();
                                    LogHandler.LogE("egp", "isShowEgpBanner:" + egpCache.getBody().isShowEgpBanner);
                                    if (egpCache.getBody().isShowEgpBanner) {
                                        return Single.just(200);
                                    }
                                    return Single.just(202);
                                }
                                return Single.just(response.body().getCode());
                            }
                            return Single.just(response.code());
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(code -> {
                            LogHandler.LogE("egp", "code:" + String.valueOf(code));
                            // Every code except 200 removes the row, 202 included, so a cache that
                            // says no banner makes the card disappear.
                            if (code != 200) {
                                itemList.remove(getAbsoluteAdapterPosition());
                                notifyItemRemoved(getAbsoluteAdapterPosition());
                            } else {
                                // 200 rebinds the row, which now takes the cached branch.
                                notifyItemChanged(getAbsoluteAdapterPosition());
                            }
                        });
            } else {
                // With a cache and the banner flag on, the hint dialog may open by itself; with
                // the flag off, nothing happens.
                if (egpCache.body.isShowEgpBanner) {
                    try {
                        // Unless dismissed before, pop the hint dialog on roughly one bind in ten
                        if (!PrefConstant.getTempBoolean(itemView.getContext(), "HintEgpApplyDialog", false)) {
                            // nextInt(100) returns 0 to 99 and the test passes for 0 through 10,
                            // so the dialog opens on average for 11 of every 100 such binds.
                            if (10 >= new Random().nextInt(100)) {
                                onApplyEGP();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }

        public void onApplyEGP() {
            // Same flow as NewEgpViewHolder.onApplyEGP.
            if (egpCache == null) {
                return;
            }
            HintEgpApplyDialog dialog = new HintEgpApplyDialog(itemView.getContext());
            dialog.setEgpCache(egpCache);
            dialog.setDialogListener(cache -> toApplyEgp());
            dialog.initDialog(itemView.getContext());
            dialog.show(listener.getBaseInterface().getScreenShot());
        }

        protected void toApplyEgp() {
            Bundle bundle = new Bundle();
            try {
                // Each extra is copied in its own try, so one missing field skips only that extra.
                bundle.putString("name", egpCache.getBody().getName());
            } catch (Exception e) {

            }
            try {
                bundle.putString("tel", egpCache.getBody().getTel());
            } catch (Exception e) {

            }
            try {
                bundle.putString("email", egpCache.getBody().getEmail());
            } catch (Exception e) {

            }
            try {
                bundle.putString("job", egpCache.getBody().getJob());
            } catch (Exception e) {

            }
            Intent intent = new Intent(itemView.getContext(), EgpApplyActivity.class);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            itemView.getContext().startActivity(intent);
        }
    }

    /**
     * Locked post row: a blurred image with one cost label, or a second cost label when the post
     * has no image.
     */
    public class ArticlePrivateViewHolder extends ArticleViewHolder {

        ItemArticlePrivateV7Binding binding;

        public ArticlePrivateViewHolder(@NonNull ItemArticlePrivateV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        @Override
        public void bind(int position) {

            // Both cost labels and the photo start hidden; onInitAdditional inside super.bind then
            // shows the one that fits.
            binding.tvCost.setVisibility(View.GONE);
            binding.tvCost2.setVisibility(View.GONE);
            getIvArticlePhoto().setVisibility(View.GONE);

            super.bind(position);
            // Both labels get the same cost text, and visibility alone decides which one is seen.
            // With a hyperlink and no image, neither label shows until a link preview image loads.
            binding.tvCost.setText(itemView.getContext().getString(R.string.text_locked_story_cost_v7, getData().getPost().getCost()));
            binding.tvCost2.setText(itemView.getContext().getString(R.string.text_locked_story_cost_v7, getData().getPost().getCost()));

        }


        @Override
        protected void nonImage() {

            // Text-only layout: the photo stays hidden and the second cost label shows.
            getIvArticlePhoto().setVisibility(View.GONE);
            binding.tvCost.setVisibility(View.GONE);
            binding.tvCost2.setVisibility(View.VISIBLE);
        }

        @Override
        public void onLoadImage(String url) {
            try {
                // With an image, the first cost label shows over it.
                binding.tvCost.setVisibility(View.VISIBLE);
                binding.tvCost2.setVisibility(View.GONE);
                // Locked images are blurred with radius 40.
                Glide.with(view).asBitmap()
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .load(url)
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(40)))
                        .into(getIvArticlePhoto());

            } catch (Exception ignored) {
            }
        }

        @Override
        protected ImageView getIvHightLabel() {
            return binding.vLabel;
        }

        @Override
        protected ImageView getIvLinkedMark() {
            return binding.vLinkedMark;
        }

        @Override
        protected ImageFilterView getIvIvPhoto() {
            return binding.ivPhoto;
        }

        @Override
        protected ImageView getIvUserDisplay() {
            return binding.vUserDisplay;
        }

        @Override
        protected TextView getTvUserName() {
            return binding.tvUserName;
        }

        @Override
        protected TextView getTvTimeStamp() {
            return binding.tvTimeStamp;
        }

        @Override
        protected TextView getTtvArticleTitle() {
            return binding.tvArticleTitle;
        }

        @Override
        protected ImageFilterView getIvArticlePhoto() {
            return binding.ivArticlePhoto;
        }

        @Override
        protected TextView getTvHyperLink() {
            return binding.tvHyperLink;
        }
    }

    /**
     * Public post row with description, counters and latest comment.
     */
    public class ArticlePublicViewHolder extends ArticleViewHolder {
        ItemArticlePublicV7Binding binding;

        public ArticlePublicViewHolder(@NonNull ItemArticlePublicV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {

            super.bind(position);
            // The description is trimmed of surrounding whitespace.
            binding.tvArticleDescription.setText(getData().getPost().getContent().trim());
            onInitComment();

        }

        protected void onInitComment() {
            //  點讚 按讚數
            binding.vComment.tvLikeAmount.setVisibility(getData().getPost().getLikeAmount() > 0 ? View.VISIBLE : View.GONE);
            // Counters show only above zero; their text is set either way.
            binding.vComment.tvLikeAmount.setText(itemView.getContext().getResources().getString(R.string.txt_post_recommend, getData().getPost().getLikeAmount()));

            binding.vComment.tvCommentAmount.setVisibility(getData().getPost().getCommentAmount() > 0 ? View.VISIBLE : View.GONE);
            binding.vComment.tvCommentAmount.setText(itemView.getContext().getResources().getString(R.string.txt_post_comments, getData().getPost().getCommentAmount()));

            // Without a latest comment, the three comment views are hidden and the rest of the
            // method is skipped.
            if (getData().getPost().getLeastComment() == null) {
                binding.vComment.ivPhoto.setVisibility(View.GONE);
                binding.vComment.tvMessage.setVisibility(View.GONE);
                binding.vComment.tvToComment.setVisibility(View.GONE);
                return;
            }

            binding.vComment.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);

            try {
                Glide.with(view).asBitmap()
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .load(getData().getPost().getLeastComment().getCoverUrl())
                        .into(binding.vComment.ivPhoto);
            } catch (Exception e) {
                LogHandler.LogE("onLoadImage", e);
            }

            binding.vComment.tvMessage.setText(getData().getPost().getLeastComment().getMsg());
            binding.vComment.tvToComment.setOnClickListener(view -> onCommentList());
            // The comment avatar opens the profile of the id returned by getMid.
            binding.vComment.ivPhoto.setOnClickListener(view -> listener.getBaseInterface().onOpenUserProfile(getData().getPost().getLeastComment().getMid()));

            binding.vComment.ivPhoto.setVisibility(View.VISIBLE);
            binding.vComment.tvMessage.setVisibility(View.VISIBLE);
            binding.vComment.tvToComment.setVisibility(View.VISIBLE);
        }

        protected void onCommentList() {

            // Opens the post's comment dialog as a non-owner; its guide callback opens
            // ReportActivity for this post.
            try {

                DialogPostListComment dialogPostListComment = new DialogPostListComment(itemView.getContext());
                dialogPostListComment.setListener(new DialogPostListComment.Listener() {
                    @Override
                    public void onRequestPostDetail() {

                    }

                    @Override
                    public void onGuide() {

                        try {

                            Intent intent = new Intent(itemView.getContext(), ReportActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                            Bundle bundle = new Bundle();
                            bundle.putString("Target", ArticlePublicViewHolder.this.getData().getPost().getId());
                            bundle.putSerializable("ReportType", ReportType.Post);
                            intent.putExtras(bundle);

                            itemView.getContext().startActivity(intent);

                        } catch (Exception e) {
                            //nothing to do...
                        }
                    }

                    @Override
                    public boolean isNotAllowThisFeature() {
                        return false;
                    }
                });
                dialogPostListComment.setBaseInterface(listener.getBaseInterface());
                dialogPostListComment.setPostID(getData().getPost().getId());
                dialogPostListComment.setMyPost(false);
                dialogPostListComment.initDialog(itemView.getContext());
                dialogPostListComment.show(null);

            } catch (Exception e) {
                LogHandler.LogE("showAllComment", e);
            }
        }

        @Override
        public void onLoadImage(String url) {

            try {
                // Public images load as they are, with a cross-fade.
                Glide.with(view).asBitmap()
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .load(url)
                        .into(getIvArticlePhoto());
            } catch (Exception e) {
                LogHandler.LogE("onLoadImage", e);
            }
        }

        @Override
        protected ImageView getIvHightLabel() {
            return binding.vLabel;
        }

        @Override
        protected ImageView getIvLinkedMark() {
            return binding.vLinkedMark;
        }

        @Override
        protected ImageFilterView getIvIvPhoto() {
            return binding.ivPhoto;
        }

        @Override
        protected ImageView getIvUserDisplay() {
            return binding.vUserDisplay;
        }

        @Override
        protected TextView getTvUserName() {
            return binding.tvUserName;
        }

        @Override
        protected TextView getTvTimeStamp() {
            return binding.tvTimeStamp;
        }

        @Override
        protected TextView getTtvArticleTitle() {
            return binding.tvArticleTitle;
        }

        @Override
        protected ImageFilterView getIvArticlePhoto() {
            return binding.ivArticlePhoto;
        }

        @Override
        protected TextView getTvHyperLink() {
            return binding.tvHyperLink;
        }

        /**
         * Nothing extra is shown when the post has neither image nor link.
         */
        @Override
        protected void nonImage() {


        }
    }

    /**
     * Base for post rows parsed as PostCreateNews. Subclasses supply their views through getters
     * and decide how an image loads. The base fills member, date and title, picks the image, link
     * or text-only path, and loads link previews through ParserOgTagOnPost.
     */
    public abstract class ArticleViewHolder extends RecyclerView.ViewHolder implements ParserOgTagOnPost.OgListener {

        /**
         * Image URL handed to onOpenPost on tap; set when an image or a cached link preview image
         * is loaded.
         */
        String currentImageUrl = "";
        View view;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            // Kept for Glide.with and for the row click.
            this.view = itemView;

        }

        public void bind(int position) {

            // The highlight label and linked mark are hidden on every bind, highlight rows
            // included.
            getIvHightLabel().setVisibility(View.GONE);
            getIvLinkedMark().setVisibility(View.GONE);
            getTvUserName().setText(getData().getMember().getNickName());

            int resource = R.string.txt_date_format;
            // 60*60*24*365 is 31,536,000, which fits in an int. Multiplying by 1000L makes the
            // product a long, 31,536,000,000 ms, so nothing overflows.
            if (Math.abs((getData().getPost().getCreateAt().getTime() - new Date().getTime())) > 60 * 60 * 24 * 365 * 1000L)
                resource = R.string.txt_date_format_15;

            // createAt is shifted from GMT to local time before formatting.
            getTvTimeStamp().setText(DateHandler.timeToString(DateHandler.GMTSecToLocalSec(getData().getPost().getCreateAt().getTime()), itemView.getContext().getResources().getString(resource)));
            getTtvArticleTitle().setText(getData().getPost().getTitle());

            // The author photo and badge are set inside a try, so a failure there does not stop
            // the rest of the bind.
            try {

                getIvIvPhoto().setImageResource(R.drawable.icon_user_default_v7);
                Glide.with(view).asBitmap()
                        .placeholder(R.drawable.icon_user_default_v7)
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .load(getData().getMember().getCoverUrl())
                        .into(getIvIvPhoto());

                StringFormatHandler.setMemberDisplay(getData().getMember().getDisplayIdentity(), getIvUserDisplay());
            } catch (Exception ignored) {
            }


            // Chooses the image, link or text-only path.
            onInitAdditional();

            // Tapping the row opens the post with the article image view and the current image
            // URL.
            view.setOnClickListener(v -> listener.getBaseInterface().onOpenPost(getData().getPost().getId(), getIvArticlePhoto(), currentImageUrl));
            // Photo, name and time stamp all open the author's profile.
            getIvIvPhoto().setOnClickListener(v -> onToProfile());
            getTvUserName().setOnClickListener(v -> onToProfile());
            getTvTimeStamp().setOnClickListener(v -> onToProfile());

        }

        private void onToProfile() {
            // Opens ProfileActivity on the profile tab for the post's author, without the
            // auto-invite flag that the activity cards use.
            try {
                Intent intent = new Intent(itemView.getContext(), ProfileActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                Bundle bundle = new Bundle();
                bundle.putString("TargetId", getData().getMember().getId());
                bundle.putSerializable("ProfileTabStatus", ProfileTabStatus.Profile);

                intent.putExtras(bundle);
                itemView.getContext().startActivity(intent);
            } catch (Exception ignored) {
            }
        }

        private void onInitAdditional() {

            try {
                // Link and photo are reset first, so a recycled row does not keep the previous
                // post's.
                getTvHyperLink().setVisibility(View.GONE);

                getIvArticlePhoto().setVisibility(View.GONE);
                getIvArticlePhoto().setImageBitmap(null);

                //如果additional是空物件直接結束
                if (getData().getPost().getAdditional() == null)
                    return;

                // TextUtils.isEmpty treats null and empty alike, so a missing image URL falls
                // through to the link check. An image URL takes priority over a link.
                if (!TextUtils.isEmpty(getData().getPost().getAdditional().getImageURL())) {

                    getIvArticlePhoto().setVisibility(View.VISIBLE);
                    onLoadImage(getData().getPost().getAdditional().getImageURL());
                    currentImageUrl = getData().getPost().getAdditional().getImageURL();

                } else if (!TextUtils.isEmpty(getData().getPost().getAdditional().getHyperLink())) {

                    //如果有放超連結的話在優先看有沒有圖片在顯示
                    getTvHyperLink().setText(getData().getPost().getAdditional().getHyperLink());
                    // The link text shows at once; a preview image follows if onParserOG finds or
                    // fetches one.
                    getTvHyperLink().setVisibility(View.VISIBLE);
                    onParserOG();
                } else {
                    // Neither image nor link, so the subclass shows its text-only state.
                    nonImage();
                }
            } catch (Exception e) {
            }
        }

        protected PostCreateNews getData() {
            // Parses the row's JSON on every call, reading the row at the current absolute
            // position; bind calls this many times.
            return gson.fromJson(itemList.get(getAbsoluteAdapterPosition()).getJsonStr(), PostCreateNews.class);

        }

        private void onParserOG() {

            // Shows a cached preview image for the link, or starts a parser that reports back
            // through onOgParser.
            try {
                // The cache key is the hashCode of the link string.
                int linkKey = getData().getPost().getAdditional().getHyperLink().hashCode();
                if (hyperLinkCache.containsKey(linkKey)) {
                    getIvArticlePhoto().setVisibility(View.VISIBLE);
                    onLoadImage(hyperLinkCache.get(linkKey));
                    currentImageUrl = hyperLinkCache.get(linkKey);
                    return;
                }

                // On a cache miss, a parser is started for the link with this holder as its
                // listener.
                ParserOgTagOnPost p = new ParserOgTagOnPost(getData().getPost().getAdditional().getHyperLink());
                p.setListener(this);
                p.execute();

            } catch (Exception e) {
                LogHandler.LogE("onParserOG", e);
            }
        }

        @Override
        public void onOgParser(String url, String image, String title, String description) {
            // An empty image is ignored. Otherwise the image is cached under the link of the row
            // now at this position, and the row is rebound, this time taking the cache branch.
            try {
                if (image.equals("")) return;
                hyperLinkCache.put(getData().getPost().getAdditional().getHyperLink().hashCode(), image);
                notifyItemChanged(getAbsoluteAdapterPosition());
            } catch (Exception ignored) {

            }
        }

        /**
         * Loads a post image into the article photo; the private holder blurs it.
         */
        public abstract void onLoadImage(String url);

        protected abstract ImageView getIvHightLabel();

        protected abstract ImageView getIvLinkedMark();

        protected abstract ImageFilterView getIvIvPhoto();

        protected abstract ImageView getIvUserDisplay();

        protected abstract TextView getTvUserName();

        protected abstract TextView getTvTimeStamp();

        protected abstract TextView getTtvArticleTitle();

        protected abstract ImageFilterView getIvArticlePhoto();

        protected abstract TextView getTvHyperLink();

        /**
         * Called when the post has neither image nor link.
         */
        protected abstract void nonImage();
    }

    /**
     * Row for post-comment news: the news member on top, the comment text, then a post preview.
     */
    public class ArticleComment extends RecyclerView.ViewHolder {

        ItemNewsWithPostCommentV7Binding binding;
        PostCommentNews postCommentNews;

        public ArticleComment(ItemNewsWithPostCommentV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {

            // Parsed from the row at the current absolute position.
            postCommentNews = gson.fromJson(itemList.get(getAbsoluteAdapterPosition()).getJsonStr(), PostCommentNews.class);

            onInitTop();

            // Comment text is trimmed of surrounding whitespace.
            binding.tvComment.setText(postCommentNews.getCommentMsg().trim());

            onInitPost();
        }

        private void onInitTop() {

            // The title formats the news member's nickname.
            binding.viewTop.tvUserName.setText(itemView.getContext().getResources().getString(R.string.text_news_post_comment_v7, postCommentNews.getMember().getNickName()));

            int resource = R.string.txt_date_format;
            // Same 365-day rule in milliseconds as the article rows.
            if (Math.abs((postCommentNews.getCreateAt().getTime() - new Date().getTime())) > 60 * 60 * 24 * 365 * 1000L)
                resource = R.string.txt_date_format_15;

            binding.viewTop.tvTimeStamp.setText(DateHandler.timeToString(DateHandler.GMTSecToLocalSec(postCommentNews.getCreateAt().getTime()), itemView.getContext().getResources().getString(resource)));

            binding.viewTop.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
            Glide.with(itemView)
                    .asBitmap()
                    .placeholder(R.drawable.icon_user_default_v7)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .load(postCommentNews.getMember().getCoverUrl())
                    .into(binding.viewTop.ivPhoto);

            StringFormatHandler.setMemberDisplay(postCommentNews.getMember().getDisplayIdentity(), binding.viewTop.vUserDisplay);

            // The news member's photo opens that member's profile.
            binding.viewTop.ivPhoto.setOnClickListener(view -> {
                listener.getBaseInterface().onOpenUserProfile(postCommentNews.getMember().getId());
            });
        }

        private void onInitPost() {

            // The post preview shows title and body text, and an image only when a URL is present.
            binding.viewPost.tvTitle.setText(postCommentNews.getPost().getTitle());
            binding.viewPost.tvDescription.setText(postCommentNews.getPost().getContent());
            binding.viewPost.ivPhoto.setImageResource(0);

            //如果沒有圖片就隱藏IV
            if (postCommentNews.getPost().getAdditional().getImageURL().isEmpty()) {
                binding.viewPost.ivPhoto.setVisibility(View.GONE);
            } else {
                binding.viewPost.ivPhoto.setVisibility(View.VISIBLE);
                Glide.with(binding.getRoot())
                        .asBitmap()
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .load(postCommentNews.getPost().getAdditional().getImageURL())
                        .into(binding.viewPost.ivPhoto);
            }

            // The link line shows only when the post has a hyperlink.
            if (postCommentNews.getPost().getAdditional().getHyperLink().isEmpty()) {
                binding.viewPost.tvHyperLink.setVisibility(View.GONE);
            } else {
                binding.viewPost.tvHyperLink.setVisibility(View.VISIBLE);
                binding.viewPost.tvHyperLink.setText(postCommentNews.getPost().getAdditional().getHyperLink());
            }
            // Tapping the row opens the post with the preview image view and URL.
            itemView.setOnClickListener(view -> {
                listener.getBaseInterface().onOpenPost(postCommentNews.getPost().getId(), binding.viewPost.ivPhoto, postCommentNews.getPost().getAdditional().getImageURL());
            });
        }
    }

    /**
     * Base for ad rows. bindView remembers the position and records an impression; a click opens
     * the ad's link and reports the click.
     */
    abstract class BaseBannerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private View view;
        /**
         * Position from the last bind; both getThisItem and getNativeCustomFormatAd read the row
         * at this index.
         */
        protected int mPosition;

        public BaseBannerViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }

        public void bindView(int position) {

            ThisItem thisItem = itemList.get(position);
            // Stores the position argument rather than the absolute adapter position.
            mPosition = position;
            try {
                // An impression is recorded on each bind. A row without an ad throws here, and the
                // exception is ignored.
                getNativeCustomFormatAd().recordImpression();
            } catch (Exception ignored) {

            }
        }

        @Override
        public void onClick(View v) {
            try {
                // The ad's url text asset is opened as a deep link in MainActivity with CLEAR_TOP
                // and SINGLE_TOP.
                Uri uri = Uri.parse(getNativeCustomFormatAd().getText("url").toString());
                Intent intent = new Intent(itemView.getContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setData(uri);
                itemView.getContext().startActivity(intent);
            } catch (Exception ignored) {
            }


            try {
                // In its own try, so the click is still reported for the adTag asset when opening
                // the link fails.
                getNativeCustomFormatAd().performClick(getNativeCustomFormatAd().getText("adTag").toString());
            } catch (Exception ignored) {
            }

        }

        public ThisItem getThisItem() {
            return itemList.get(mPosition);
        }

        public NativeCustomFormatAd getNativeCustomFormatAd() {
            // Reads the ad stored on the row at mPosition.
            return itemList.get(mPosition).getNativeCustomFormatAd();
        }
    }
}
