package com.brirelio.eatgether.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.model.EGPCache;
import com.brirelio.eatgether.apiUtil.model.MatchMemberCurrentOne;
import com.brirelio.eatgether.apiUtil.model.MatchRecordMembers;
import com.brirelio.eatgether.apiUtil.model.MemberVisitors;
import com.brirelio.eatgether.apiUtil.newsModel.CommonNews;
import com.brirelio.eatgether.apiUtil.serializerInterface.IntegerIOSerializerInterface;
import com.brirelio.eatgether.apiUtil.serializerInterface.LongIOSerializerInterface;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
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
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.HashSet;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Feed adapter whose rows are ThisItem entries; each entry's item type is the view type handed to
 * onCreateViewHolder.
 */
public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These values are repeated as bare literals in addNewsActive and onCreateViewHolder, so
     * changing one here means changing those literals too.
     */
    static final int ITEM_EGP_BANNER = 34;
    public static final int ITEM_FULL_BANNER = 1;
    public static final int ITEM_FULL_BANNER_AD_NON = 2;
    public static final int ITEM_MATCH_ENTRANCE = 5;
    public static final int ITEM_MEETUP_BANNER = 37;
    static final int ITEM_NEWS_ACHIEVE = 19;
    public static final int ITEM_NEWS_DECODE = 6;
    static final int ITEM_NEWS_EGP = 33;
    static final int ITEM_NEWS_EGP_LOADING = 32;
    static final int ITEM_NEWS_HIGHLIGHT_MEETUP = 38;
    static final int ITEM_NEWS_HIGHLIGHT_MEETUP_LOADING = 28;
    static final int ITEM_NEWS_HIGHLIGHT_POST_PRI = 31;
    static final int ITEM_NEWS_HIGHLIGHT_POST_PUB = 30;
    static final int ITEM_NEWS_HOT_MEETUP = 26;
    static final int ITEM_NEWS_HOT_POST = 27;
    static final int ITEM_NEWS_LIKEME = 24;
    static final int ITEM_NEWS_MEETUP_COMMENT = 36;
    static final int ITEM_NEWS_MEETUP_CRE = 12;
    static final int ITEM_NEWS_MEETUP_SIG = 13;
    public static final int ITEM_NEWS_NEXT = 7;
    static final int ITEM_NEWS_POST_COMMENT = 35;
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

    private Gson gson;
    /**
     * Rows in display order; position N in the view is itemList.get(N).
     */
    RangeRemoveSupport<ThisItem> itemList = new RangeRemoveSupport();
    /**
     * Holds both the fixed header keys such as "ITEM_MEETUP_BANNER" and the ids of news already
     * added, so each one enters the list once until onInitList.
     */
    HashSet<String> idRecord = new HashSet();
    /**
     * Maps an onInsertactive key to the list size right after its last insert; onInsertactive
     * measures the gap from that value.
     */
    HashMap<String, Integer> insertItem = new HashMap();

    AdapterListener listener = null;
    HashMap<Integer, String> hyperLinkCache = new HashMap();
    private RequestOptions glideOptions = new RequestOptions();
    private RequestOptions glideOptionsBlur = new RequestOptions();
    private MatchMemberCurrentOne currentOne = null;
    private MemberVisitors memberVisitors = null;
    private MatchRecordMembers matchRecordMembers = null;
    private EGPCache egpCache = null;
    boolean isNeedSetAdditionalInfo = true;

    public interface AdapterListener {
        void onGetNewRecent();

        void setCanScroll(boolean canScroll);

        int getLastPosition();

        int getFirstPosition();

        BaseInterface getBaseInterface();

        String getMeetupFilterCountryCode();

        JsonArray getMeetupFilterCityCodeMap();
    }


    public class NextViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding the trailing "next" row is what asks for more news, so the listener must be set
         * before this row can be shown.
         */
        public void bindView(int position) {
            NewsListAdapter.this.listener.onGetNewRecent();
        }

        public NextViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class FullBannerViewHolder extends BaseBannerViewHolder {
        private ImageFilterView ivBanner;

        public FullBannerViewHolder(View itemView) {
            super(itemView);
            this.ivBanner = (ImageFilterView) itemView.findViewById(R.id.ivBanner);
        }

        @Override
        public void bindView(int position) {
            super.bindView(position);
            try {
                Glide.with(this.ivBanner).asBitmap().transition(new BitmapTransitionOptions().crossFade())
                        .load(getNativeCustomFormatAd().getImage("image").getUri()).into(this.ivBanner);
            } catch (Exception e) {
            }
            this.ivBanner.setOnClickListener(this);
        }
    }

    public class DivsionViewHolder extends RecyclerView.ViewHolder {
        public DivsionViewHolder(View itemView) {
            super(itemView);
        }

        public void bindView(int position) {
            ThisItem item = NewsListAdapter.this.itemList.get(position);
            ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();
            // Collapses the row to zero height, so unknown types and placeholder rows take no
            // space.
            layoutParams.height = 0;
            this.itemView.setLayoutParams(layoutParams);
        }
    }

    public class ArticlePublicHighLightViewHolder extends ArticlePublicViewHolder {
        public ArticlePublicHighLightViewHolder(ItemArticlePublicV7Binding binding) {
            super(binding);
        }
    }

    public class ArticlePrivateHighLightViewHolder extends ArticlePrivateViewHolder {
        public ArticlePrivateHighLightViewHolder(ItemArticlePrivateV7Binding binding) {
            super(binding);
        }
    }

    public NewsListAdapter(Context context) {
        this.idRecord.clear();
        this.itemList = new RangeRemoveSupport();
        // The blur options are built here; the plain glideOptions stay default.
        this.glideOptionsBlur.transform(new BlurTransformation(10, 4));
        // Double and double also go through the integer serializer, and Long and long through the
        // long one, so numeric JSON fields of every width are read this way.
        this.gson = new GsonBuilder().registerTypeAdapter(Integer.class, new IntegerIOSerializerInterface())
                .registerTypeAdapter(int.class, new IntegerIOSerializerInterface())
                .registerTypeAdapter(Double.class, new IntegerIOSerializerInterface())
                .registerTypeAdapter(double.class, new IntegerIOSerializerInterface())
                .registerTypeAdapter(Long.class, new LongIOSerializerInterface())
                .registerTypeAdapter(long.class, new LongIOSerializerInterface())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    public Gson getGson() {
        return this.gson;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        try {
            holder.itemView.clearAnimation();
        } catch (Exception e) {
        }
    }

    /**
     * Resets the dedupe set and the periodic-insert counters as well as the rows, so the header
     * rows and recurring inserts come back on the next addNewsActive.
     */
    public void onInitList() {
        this.idRecord = new HashSet();
        this.itemList.clear();
        this.insertItem.clear();
        notifyDataSetChanged();
        if (this.listener != null) {
            this.listener.setCanScroll(true);
        }
    }

    /**
     * The four header rows are added once, before the first news, and they count toward the sizes
     * onInsertactive compares against.
     */
    public void addNewsActive(JsonObject jsonObject) {
        if (!this.idRecord.contains("ITEM_MEETUP_BANNER")) {
            this.itemList.add(new ThisItem(37));
            this.idRecord.add("ITEM_MEETUP_BANNER");
        }
        if (!this.idRecord.contains("ITEM_NEWS_HIGHLIGHT_MEETUP")) {
            this.itemList.add(new ThisItem(28));
            this.idRecord.add("ITEM_NEWS_HIGHLIGHT_MEETUP");
        }
        if (!this.idRecord.contains("ITEM_NEWS_HIGHLIGHT_POST")) {
            this.itemList.add(new ThisItem(29));
            this.idRecord.add("ITEM_NEWS_HIGHLIGHT_POST");
        }
        if (!this.idRecord.contains("ITEM_EGP_BANNER")) {
            this.itemList.add(new ThisItem(34));
            this.idRecord.add("ITEM_EGP_BANNER");
        }
        // A payload that fails to parse is dropped, but the recurring inserts below still run for
        // it.
        try {
            CommonNews commonNews = (CommonNews) this.gson.fromJson(jsonObject.toString(), CommonNews.class);
            // A news id that was already added returns here, so a duplicate also skips the
            // recurring inserts.
            if (this.idRecord.contains(commonNews.getId())) {
                return;
            }
            ThisItem thisItem = new ThisItem(6);
            thisItem.setJsonObject(jsonObject);
            this.itemList.add(thisItem);
            this.idRecord.add(commonNews.getId());
        } catch (Exception e) {
        }
        // The third argument is both the list size needed for the first insert and the spacing
        // between later inserts. The header key "ITEM_NEWS_HIGHLIGHT_POST" is in idRecord and this
        // one is in insertItem, so the two never interfere.
        onInsertactive("ITEM_NEWS_RECOMMENT_BIRTHDAY", 22, 13);
        onInsertactive("ITEM_NEWS_RECOMMENT_FEMALE", 21, 17);
        onInsertactive("ITEM_NEWS_RECOMMENT_MALE", 20, 19);
        onInsertactive("ITEM_NEWS_RECOMMENT_GREETING", 23, 23);
        onInsertactive("ITEM_FULL_BANNER_AD", 2, 29);
        onInsertactive("ITEM_NEWS_HOT_MEETUP", 26, 31);
        onInsertactive("ITEM_NEWS_HOT_POST", 27, 37);
        onInsertactive("ITEM_NEWS_LIKEME", 24, 41);
        onInsertactive("ITEM_NEWS_HIGHLIGHT_MEETUP_LOADING", 28, 43);
        onInsertactive("ITEM_NEWS_VISITOR", 25, 47);
        onInsertactive("ITEM_NEWS_PRO", 17, 59);
        onInsertactive("ITEM_NEWS_HIGHLIGHT_POST", 29, 71);
    }

    // Appends an item of the given type once the list holds enough items,
    // and again only after that many items were added since the last insert under the same key.
    private void onInsertactive(String activeName, int newsType, int CombineNewsLength) {
        // Example with CombineNewsLength 13: nothing is inserted until the list holds 13 rows. If
        // the insert brings the size to 14, 14 is recorded, and the next insert waits until the
        // size reaches 27.
        if (this.itemList.size() >= CombineNewsLength) {
            if (this.insertItem.containsKey(activeName)) {
                if (this.itemList.size() - this.insertItem.get(activeName) < CombineNewsLength) {
                    return;
                }
            }
            this.itemList.add(new ThisItem(newsType));
            // The stored size counts the row just added, so that row is part of the gap measured
            // next time.
            this.insertItem.put(activeName, this.itemList.size());
        }
    }

    public void addNextFlag() {
        this.itemList.add(new ThisItem(7));
    }

    /**
     * Removes only the trailing row of type 7; an empty list or a different last row leaves
     * everything unchanged.
     */
    public void removeNextFlag() {
        if (this.itemList == null || this.itemList.isEmpty() || this.itemList.get(this.itemList.size() - 1).getItemType() != 7) {
            return;
        }
        this.itemList.remove(this.itemList.size() - 1);
        // After the removal the new size equals the old last index; with 10 rows, index 9 is
        // removed and 9 is reported.
        notifyItemRemoved(this.itemList.size());
    }

    public int getItemCount() {
        return this.itemList.size();
    }

    public int getItemViewType(int position) {
        return this.itemList.get(position).getItemType();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case 1:
                return new FullBannerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_native_full_banner_v7, viewGroup, false));
            // Type 2 uses the zero-height division layout rather than the full banner layout.
            case 2:
                return new FullBannerNonViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division, viewGroup, false));
            // Types 3, 4 and any value not listed fall through to a collapsed division row, so an
            // unknown type never leaves this method without a holder.
            case 3:
            case 4:
            default:
                return new DivsionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division, viewGroup, false));
            case 5:
                return new MatchEntranceViewHolder(ItemMatchEntranceNormalV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 6:
                return new NewsDecodeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division, viewGroup, false));
            case 7:
                return new NextViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division, viewGroup, false));
            case 8:
                return new ArticlePublicViewHolder(ItemArticlePublicV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 9:
                return new ArticlePrivateViewHolder(ItemArticlePrivateV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 10:
                return new PrLikeMeetupViewHolder(ItemNewsWithMeetupV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 11:
                return new PrLikePostViewHolder(ItemNewsWithPostV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 12:
                return new MeetupCreateViewHolder(ItemNewsWithMeetupV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 13:
                return new MeetupSignupViewHolder(ItemNewsWithMeetupV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 14:
                return new ReviewCreateViewHolder(ItemNewsWithReviewV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 15:
                return new ReviewReplyViewHolder(ItemNewsWithReviewV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 16:
                return new NewProfileViewHolder(ItemNewsSimpleActiveV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 17:
                return new NewProViewHolder(ItemNewsSimpleActiveV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 18:
                return new NewRecallViewHolder(ItemNewsSimpleActiveV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 19:
                return new NewAchieveViewHolder(ItemNewsSimpleActiveV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 20:
                return new RecommendMaleViewHolder(ItemNewsSimpleMutiUserV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 21:
                return new RecommendFemaleViewHolder(ItemNewsSimpleMutiUserV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 22:
                return new RecommendBirthdayViewHolder(ItemNewsSimpleMutiUserV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 23:
                return new RecommendGreetingViewHolder(ItemNewsSimpleMutiUserV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 24:
                return new RecommendLikemeViewHolder(ItemNewsSimpleMutiUserV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 25:
                return new RecommendVisitorViewHolder(ItemNewsSimpleMutiUserV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 26:
                return new HotMeetupViewHolder(ItemNewsSimpleMutiEventV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 27:
                return new HotPostViewHolder(ItemNewsSimpleMutiEventV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 28:
                return new NewsMeetupLoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division, viewGroup, false));
            case 29:
                return new NewsPostLoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division, viewGroup, false));
            case 30:
                return new ArticlePublicHighLightViewHolder(ItemArticlePublicV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 31:
                return new ArticlePrivateHighLightViewHolder(ItemArticlePrivateV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 32:
                return new NewsEgpLoadingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_division, viewGroup, false));
            case 33:
                return new NewEgpViewHolder(ItemNewsEgpV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 34:
                return new EgpBanner(ItemEgpBannerV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 35:
                return new ArticleComment(ItemNewsWithPostCommentV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 36:
                return new MeetupComment(ItemNewsWithMeetupCommentV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 37:
                return new MeetupBanner(ItemMeetupBannerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
            case 38:
                return new MeetupHighLightViewHolder(ItemNewsWithMeetupV7Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
    }
}
