package com.brirelio.eatgether.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.MatchController;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.controller.NewsController;
import com.brirelio.eatgether.apiUtil.model.MatchRecordMembers;
import com.brirelio.eatgether.apiUtil.model.MemberVisitors;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customDialog.DialogMatchRecordNewsAcitveGreeting;
import com.brirelio.eatgether.customDialog.DialogMatchRecordNewsAcitveRecommendFemale;
import com.brirelio.eatgether.customDialog.DialogMatchRecordNewsAcitveRecommendMale;
import com.brirelio.eatgether.customDialog.DialogMatchRecordWhoLikeMe;
import com.brirelio.eatgether.customDialog.DialogVisitorRecord;
import com.brirelio.eatgether.databinding.ItemNewsSimpleMutiUserV7Binding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.StringFormatHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Adapter for the news screen's multi-user cards. Each holder type sets its own title, subtitle,
 * corner image and header color, then hands off to the shared base bind.
 */
public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Cards remove themselves from this list when their fetched list comes back empty.
     */
    RangeRemoveSupport<ThisItem> itemList = new RangeRemoveSupport<>();
    AdapterListener listener = null;
    private RequestOptions glideOptions = new RequestOptions();
    private RequestOptions glideOptionsBlur = new RequestOptions();
    /**
     * A null value means the visitor list has not been fetched yet. Once set, it is shared by
     * every visitor card in this adapter.
     */
    private MemberVisitors memberVisitors = null;
    /**
     * A null value means the "who likes me" list has not been fetched yet. Once set, it is shared
     * across binds.
     */
    private MatchRecordMembers matchRecordMembers = null;

    public class RecommendVisitorViewHolder  extends NewsSimpleMutiUserViewHolder
    {
        public RecommendVisitorViewHolder(@NonNull ItemNewsSimpleMutiUserV7Binding Binding)
        {
            super(Binding);
        }

        @Override
        public void bind(int position)
        {
            // The fixed labels and colors for this card type are set before the base bind runs.
            binding.tvTitle.setText(R.string.v7_txt_achieve_news_visitor_1);
            binding.tvSub.setText(R.string.v7_txt_achieve_news_visitor_2);
            binding.ivTopRight.setImageResource(R.drawable.img_news_active_right_6);
            binding.vTop.setBackgroundColor(Color.parseColor("#8e8e93"));
            super.bind(position);
        }

        @Override
        protected void onCheck()
        {
            // memberVisitors belongs to the adapter, not the holder, so the visitor list is
            // fetched once for all visitor cards. The first bind calls the API. The response then
            // triggers notifyItemChanged, and that rebind reaches onInintUI with the cached data.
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
                                // Logging has its own try block, so a failure while logging cannot
                                // skip the handling below.
                                LogHandler.LogE("raw", value.raw().toString());
                            }
                            catch (Exception e) {}
                            try
                            {
                                // The response is stored at adapter level, so it outlives this
                                // holder and is reused by any later bind of a visitor card.
                                memberVisitors = value.body();

                                // An empty visitor list removes the card from the list entirely.
                                // Otherwise the card is rebound so onCheck takes the cached
                                // branch. A null body throws here, the exception is swallowed, and
                                // the card keeps its current state.
                                if(memberVisitors.getVisitors().isEmpty())
                                {
                                    // The backing list is updated before RecyclerView is notified,
                                    // so the item count already matches when the removal is
                                    // processed.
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
            // Hides the slots above the visitor count. With 2 visitors, slots 3 to 5 become GONE,
            // and slots 1 and 2 are made VISIBLE by onLoadImg. Five or more hides nothing. A
            // recycled holder relies on both switches together to reset all five slots.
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
                case 0:
                    break;
                default:
                    // Counts of five or more enter here, and only indices 0 to 4 are ever shown.
                    // With 7 visitors, indices 4, 3, 2, 1 and 0 go into slots 5 to 1, and indices
                    // 5 and 6 are not displayed.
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

            // A count of zero leaves the root's visibility unchanged; it is only forced VISIBLE
            // when there is at least one visitor.
            if(memberVisitors.getVisitors().size()>0)
            {
                binding.getRoot().setVisibility(View.VISIBLE);
            }

            // A new click listener is set on every bind, replacing the one from the previous bind
            // of this recycled view.
            binding.getRoot().setOnClickListener(v ->
            {
                onSubList();
            });
        }

        @Override
        protected void onLoadImg(ImageFilterView iv, String url)
        {
            iv.setVisibility(View.VISIBLE);
            // Both VIP and biz users get glideOptions. Everyone else gets glideOptionsBlur.
            boolean b = PrefConstant.isVip(itemView.getContext());
            if(PrefConstant.isBiz(itemView.getContext()))
            {
                b = true;
            }

            Glide.with(itemView)
                    .asBitmap()
                    .load(url)
                    .apply(b ? glideOptions : glideOptionsBlur)
                    .into(iv);
        }

        @Override
        protected void onSubList()
        {
            DialogVisitorRecord dialogVisitorRecord = new DialogVisitorRecord(itemView.getContext());
            // listener is null until the adapter's owner sets it, so it must be set before any
            // card can be clicked.
            dialogVisitorRecord.setBaseInterface(listener.getBaseInterface());
            dialogVisitorRecord.initDialog(itemView.getContext());
            dialogVisitorRecord.show();

            try
            {
                // The badge erase runs after the dialog is shown and is isolated in a try, so a
                // failure here cannot stop the dialog from opening.
                PrefConstant.badgeErase(binding.getRoot().getContext(), "visitors");
            }
            catch (Exception e) {}
        }
    }

    public class RecommendMaleViewHolder  extends NewsSimpleMutiUserViewHolder
    {
        public RecommendMaleViewHolder(@NonNull ItemNewsSimpleMutiUserV7Binding Binding)
        {
            super(Binding);
        }

        @Override
        public void bind(int position)
        {
            binding.tvTitle.setText(R.string.v7_txt_achieve_news_recommend_male_1);
            binding.tvSub.setText(R.string.v7_txt_achieve_news_recommend_male_2);
            binding.ivTopRight.setImageResource(R.drawable.img_news_active_right_1);
            binding.vTop.setBackgroundColor(Color.parseColor("#007AFF"));
            super.bind(position);
        }

        @Override
        protected void onCallApi() {
            // listener is used outside the subscribe try block, so it must already be set when
            // this request is built.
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

                    // Unlike memberVisitors and matchRecordMembers, newsSimpleMembers is not
                    // declared in this adapter, so each of these news holders keeps its own
                    // result.
                    newsSimpleMembers = newsSimpleMembersResponse.body();

                    // As with the visitor card, an empty list removes this card and a non-empty
                    // list rebinds it.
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
            DialogMatchRecordNewsAcitveRecommendMale recommendMale = new DialogMatchRecordNewsAcitveRecommendMale(itemView.getContext());
            recommendMale.setMeetupFilterCountryCode(listener.getMeetupFilterCountryCode());
            recommendMale.setMeetupFilterCityCodeMap(listener.getMeetupFilterCityCodeMap().toString());
            // The dialog receives the list already fetched for this card. The greeting dialog
            // below gets only the filters.
            recommendMale.setNewsSimpleMembers(newsSimpleMembers);
            recommendMale.setBaseInterface(listener.getBaseInterface());
            recommendMale.initDialog(itemView.getContext());
            recommendMale.show();
        }
    }

    public class RecommendLikemeViewHolder  extends NewsSimpleMutiUserViewHolder
    {
        public RecommendLikemeViewHolder(@NonNull ItemNewsSimpleMutiUserV7Binding Binding)
        {
            super(Binding);
        }

        @Override
        public void bind(int position)
        {
            binding.tvTitle.setText(R.string.v7_txt_achieve_news_wholikeyou_1);
            binding.tvSub.setText(R.string.v7_txt_achieve_news_wholikeyou_2);
            binding.ivTopRight.setImageResource(R.drawable.img_news_active_right_5);
            binding.vTop.setBackgroundColor(Color.parseColor("#E87975"));
            super.bind(position);
        }

        @Override
        protected void onCheck()
        {
            // matchRecordMembers is also adapter-level, so the "who likes me" list is fetched once
            // and later binds render from the cache.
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
                    matchRecordMembers = value.body();

                    // An empty list removes the card; otherwise it is rebound and rendered from
                    // matchRecordMembers.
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
            // This uses the same slot-hiding rule as the visitor card, keyed on the number of
            // liked-by members.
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
                case 0:
                    break;
                default:
                    // Members here supply a ready cover URL. Visitor avatars are built from ID and
                    // avatar through combinationAvatarUrl.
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

            // A count of zero leaves the root's visibility as it was.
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
            // Biz users see images with the same options as VIP users. Only users who are neither
            // get glideOptionsBlur.
            boolean b = PrefConstant.isVip(itemView.getContext());
            if(PrefConstant.isBiz(itemView.getContext()))
            {
                b = true;
            }

            Glide.with(itemView)
                    .asBitmap()
                    .load(url)
                    .apply(b ? glideOptions : glideOptionsBlur)
                    .into(iv);
        }

        @Override
        protected void onSubList()
        {
            DialogMatchRecordWhoLikeMe dialogMatchRecordWhoLikeMe = new DialogMatchRecordWhoLikeMe(itemView.getContext());
            dialogMatchRecordWhoLikeMe.setBaseInterface(listener.getBaseInterface());
            dialogMatchRecordWhoLikeMe.initDialog(itemView.getContext());
            dialogMatchRecordWhoLikeMe.show();
        }
    }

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

                    // An empty greeting list removes the card; otherwise it is rebound to show the
                    // fetched members.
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
            DialogMatchRecordNewsAcitveGreeting greeting = new DialogMatchRecordNewsAcitveGreeting(itemView.getContext());

            greeting.setMeetupFilterCountryCode(listener.getMeetupFilterCountryCode());
            greeting.setMeetupFilterCityCodeMap(listener.getMeetupFilterCityCodeMap().toString());
            greeting.setBaseInterface(listener.getBaseInterface());
            greeting.initDialog(itemView.getContext());
            greeting.show();
        }
    }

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

                    // An empty female recommendation list removes the card; otherwise it is
                    // rebound.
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
            DialogMatchRecordNewsAcitveRecommendFemale recommendFemale = new DialogMatchRecordNewsAcitveRecommendFemale(itemView.getContext());

            recommendFemale.setMeetupFilterCountryCode(listener.getMeetupFilterCountryCode());
            recommendFemale.setMeetupFilterCityCodeMap(listener.getMeetupFilterCityCodeMap().toString());
            // The dialog receives the list this card already fetched, as in
            // RecommendMaleViewHolder.
            recommendFemale.setNewsSimpleMembers(newsSimpleMembers);
            recommendFemale.setBaseInterface(listener.getBaseInterface());
            recommendFemale.initDialog(itemView.getContext());
            recommendFemale.show();
        }
    }
}
