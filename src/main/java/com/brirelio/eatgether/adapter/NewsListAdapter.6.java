package com.brirelio.eatgether.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brirelio.eatgether.EgpApplyActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.CooperationController;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.controller.NewsController;
import com.brirelio.eatgether.apiUtil.model.Avatars;
import com.brirelio.eatgether.apiUtil.model.EGPCache;
import com.brirelio.eatgether.apiUtil.model.NewsRandomPro;
import com.brirelio.eatgether.apiUtil.newsModel.CommonNews;
import com.brirelio.eatgether.apiUtil.newsModel.MemberRecallNews;
import com.brirelio.eatgether.apiUtil.newsModel.ProfileCreateNews;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customDialog.HintEgpApplyDialog;
import com.brirelio.eatgether.databinding.ItemNewsEgpV7Binding;
import com.brirelio.eatgether.databinding.ItemNewsSimpleActiveV7Binding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.RawResHandler;
import com.brirelio.eatgether.util.StringFormatHandler;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Items change their view type while bound. Loading and decode holders rewrite an item's type and
 * call notifyItemChanged, and RecyclerView then rebinds the item with the holder for its new type.
 */
public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    RangeRemoveSupport<ThisItem> itemList = new RangeRemoveSupport<>();//items that contain all newsList data.
    AdapterListener listener = null;
    private RequestOptions glideOptions = new RequestOptions();
    /**
     * This is filled by NewsEgpLoadingViewHolder and read by the EGP banner holder. It stays null
     * until a request returns body code 200.
     */
    private EGPCache egpCache = null;
    private Gson gson;

    /**
     * This shows the EGP banner with the user's cached photo. Tapping the like view opens the
     * apply hint dialog.
     */
    public class NewEgpViewHolder extends RecyclerView.ViewHolder {

        ItemNewsEgpV7Binding binding;

        public NewEgpViewHolder(ItemNewsEgpV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {

            // The photo and listener are reset before the early return, so a reused view does not
            // keep the previous photo or click target.
            binding.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);
            binding.ivPhoto.setOnClickListener(null);
            binding.vLike.setOnClickListener(v -> onApplyEGP());

            // With no cached photo URL, the default icon stays.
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

            // A tap before the EGP cache has loaded does nothing.
            if (egpCache == null)
                return;

            HintEgpApplyDialog dialog = new HintEgpApplyDialog(itemView.getContext());
            dialog.setEgpCache(egpCache);
            dialog.setDialogListener(cache -> toApplyEgp());
            dialog.initDialog(itemView.getContext());
            // The dialog is shown over a screenshot taken from the listener's base interface.
            dialog.show(listener.getBaseInterface().getScreenShot());
        }

        protected void toApplyEgp() {

            Bundle bundle = new Bundle();
            // Each field has its own try, so a missing body or field drops only that extra and the
            // activity still starts.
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
     * This renders memberRecall news, with a grey top and paper flowers.
     */
    public class NewRecallViewHolder extends NewsSimpleActiveViewHolder {

        MemberRecallNews memberRecallNews = null;

        public NewRecallViewHolder(ItemNewsSimpleActiveV7Binding binding) {
            super(binding);
        }

        @Override
        public void bind(int position) {
            super.bind(position);

            // Every bind sets the top colour, images and visibility again, because holders of this
            // class are reused across items.
            binding.vTop.setBackgroundColor(Color.parseColor("#8E8E93"));
            binding.vTopImgLight.setVisibility(View.VISIBLE);
            binding.vTopImgPaperFlowers.setVisibility(View.VISIBLE);
            binding.vUserDisplay.setImageResource(R.drawable.img_user_regular_outer_v7);

            onInitUI();
        }

        @Override
        protected String getNewsActiveType() {
            return "memberRecall";
        }

        @Override
        protected String getNewsActiveID() {
            return memberRecallNews.getId();
        }

        @Override
        protected String getNewsMemberID() {
            return memberRecallNews.getMember().getId();
        }

        @Override
        protected boolean isInitDone() {
            // This stays false until onInitUI has parsed the item JSON. The id getters dereference
            // memberRecallNews and throw before then.
            return (memberRecallNews != null);
        }

        private void onInitUI() {

            // The item is looked up by its current adapter position, not the bind argument, and
            // parsed again on every bind.
            memberRecallNews = gson.fromJson(itemList.get(getAbsoluteAdapterPosition()).getJsonStr(), MemberRecallNews.class);

            binding.tvTitle.setText(itemView.getContext().getResources().getString(R.string.v7_txt_achieve_news_member_recall, memberRecallNews.getMember().getNickName()));

            // The subtitle joins the non-empty city name, sign and job with ", ". For example,
            // city "A", no sign and job "C" give "A, C", and all empty gives "".
            String txtSub = "";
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

            binding.ivPhoto.setOnClickListener(v -> listener.getBaseInterface().onOpenUserProfile(memberRecallNews.getMember().getId()));

            binding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * This renders profileCreate news parsed from the item JSON.
     */
    public class NewProfileViewHolder extends NewsSimpleActiveViewHolder {

        ProfileCreateNews profileCreateNews = null;

        public NewProfileViewHolder(ItemNewsSimpleActiveV7Binding binding) {
            super(binding);
        }

        @Override
        public void bind(int position) {
            super.bind(position);

            // Green top, light image only and the regular outer frame mark profile-create news.
            binding.vTop.setBackgroundColor(Color.parseColor("#34C759"));
            binding.vTopImgLight.setVisibility(View.VISIBLE);
            binding.vTopImgPaperFlowers.setVisibility(View.GONE);
            binding.vUserDisplay.setImageResource(R.drawable.img_user_regular_outer_v7);
            // The JSON is parsed before onInitUI, which reads profileCreateNews without a null
            // check.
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
            // This is false until bind has parsed the item JSON. The id getters throw before then.
            return (profileCreateNews != null);
        }

        private void onInitUI() {

            binding.tvTitle.setText(itemView.getContext().getResources().getString(R.string.v7_txt_achieve_news_profile_create, profileCreateNews.getMember().getNickName()));

            // The subtitle is built the same way as for recall news: non-empty city name, sign and
            // job joined with ", ".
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
     * This renders a random pro member fetched from the API, not from the item JSON.
     */
    public class NewProViewHolder extends NewsSimpleActiveViewHolder {

        NewsRandomPro responseBody = null;

        public NewProViewHolder(ItemNewsSimpleActiveV7Binding binding) {
            super(binding);
        }

        @Override
        public void bind(int position) {
            super.bind(position);

            // Blue top and the pro outer frame mark random pro news.
            binding.vTop.setBackgroundColor(Color.parseColor("#32ADE6"));
            binding.vTopImgLight.setVisibility(View.VISIBLE);
            binding.vTopImgPaperFlowers.setVisibility(View.GONE);
            binding.vUserDisplay.setImageResource(R.drawable.img_user_pro_outer_v7);

            // Placeholders stay until the random pro has loaded.
            binding.tvTitle.setText("-");
            binding.tvSub.setText("-");

            // The fetched pro is stored on this holder, not on the item. Only a holder with no
            // responseBody yet makes the request; later binds render the stored member.
            if (responseBody == null) {
                onGetNewsRandomPro();
                return;
            }

            onInitUI();
        }

        /**
         * The request uses the listener's country code and the city code map as a string. It runs
         * on the io scheduler and delivers on the main thread.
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

                                    responseBody = response.body();

                                    // Rebinding sends bind into onInitUI now that responseBody is
                                    // set. A missing body throws, and the empty catch drops that
                                    // exception.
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
            // Random pro items have no news id.
            return null;
        }

        @Override
        protected String getNewsMemberID() {
            return responseBody.getBody().getMember().getId();
        }

        @Override
        protected boolean isInitDone() {
            // This is false until the random pro request has succeeded. getNewsMemberID throws
            // before then.
            return (responseBody != null);
        }

        private void onInitUI() {

            binding.tvTitle.setText(itemView.getContext().getResources().getString(R.string.v7_txt_achieve_news_random_pro, responseBody.getBody().getMember().getNickName()));

            // The subtitle is built the same way as for the other simple news holders.
            String txtSub = "";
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
     * This is a placeholder that loads the EGP cache and then swaps itself for the banner type.
     */
    public class NewsEgpLoadingViewHolder extends RecyclerView.ViewHolder {

        CompositeDisposable disposable = new CompositeDisposable();

        public NewsEgpLoadingViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(int position) {

            try {

                if (egpCache == null) {
                    onCallApi();
                    return;
                }

                // egpCache is shared by the whole adapter. Once it is filled, the item is retyped
                // to 33 and rebound so the banner holder takes its place.
                itemList.get(getAbsoluteAdapterPosition()).setItemType(33);
                notifyItemChanged(getAbsoluteAdapterPosition());
            } catch (Exception e) {
            }
        }

        /**
         * Two requests run in order: first the user's avatar, cached as the photo URL, then the
         * EGP cache. The chain yields a single status code.
         */
        protected void onCallApi() {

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

                                    // An empty avatar list or a missing body throws here and is
                                    // only logged, so the EGP cache request below still runs. A
                                    // non-empty first avatar becomes the photo URL that
                                    // NewEgpViewHolder loads.
                                    if (response.body().getAvatars().get(0).isEmpty() == false) {
                                        LogHandler.LogE("getAvatarRx", response.body().getAvatars().get(0));
                                        PrefConstant.setUserPhotoCacheUrl(itemView.getContext(), StringFormatHandler.combinationAvatarUrl(PrefConstant.getUserId(itemView.getContext()), response.body().getAvatars().get(0)));
                                    }
                                } catch (Exception e) {
                                    LogHandler.LogE("getAvatarRx", e);
                                }

                                return CooperationController
                                        .getHandler("https://api.app.example/v4.1/")
                                        .getEGPCache(
                                                "android",
                                                "Bearer " + PrefConstant.getToken(itemView.getContext())
                                        );
                            })
                            .concatMap(response -> {

                                LogHandler.LogE("raw", response.raw().toString());

                                // A non-200 HTTP or body code is passed through as the result, so
                                // the subscriber ignores it and egpCache stays null.
                                if (response.code() != 200)
                                    return Single.just(response.code());

                                if (response.body().getCode() != 200)
                                    return Single.just(response.body().getCode());

                                // The cache is kept even when the banner is hidden. Any later bind
                                // of a loading holder then reaches the branch that switches the
                                // item to type 33 without calling the API again.
                                egpCache = response.body();

                                LogHandler.LogE("egp", "isShowEgpBanner:" + egpCache.getBody().isShowEgpBanner);

                                // The result is reduced to a code for the subscriber: 200 means
                                // show the banner, 202 means hide it.
                                if (egpCache.getBody().isShowEgpBanner)
                                    return Single.just(200);
                                else
                                    return Single.just(202);
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(code -> {

                                LogHandler.LogE("egp", "code:" + String.valueOf(code));

                                // Only 200 (banner shown) turns the item into type 33. A 202
                                // (banner hidden) or an HTTP or body error code leaves the loading
                                // item unchanged.
                                if (code == 200) {
                                    itemList.get(getAbsoluteAdapterPosition()).setItemType(33);
                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                }
                            }));
        }
    }

    /**
     * This holder decodes an item's news type from its JSON and retypes the item so the matching
     * holder renders it.
     */
    public class NewsDecodeViewHolder extends RecyclerView.ViewHolder {

        public NewsDecodeViewHolder(View itemView) {
            super(itemView);
        }

        // maps the news type to its item type and rebinds the item
        public void bindView(int position) {

            CommonNews commonNews = gson.fromJson(itemList.get(getAbsoluteAdapterPosition()).getJsonStr(), CommonNews.class);
            LogHandler.LogE("getType", commonNews.getType());
            switch (commonNews.getType()) {

                case "randomPro":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(17);
                    break;
                case "memberRecall":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(18);
                    break;
                case "profileCreate":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(16);
                    break;
                case "achieve":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(19);
                    break;
                case "recommendMale":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(20);
                    break;
                case "recommendFemale":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(21);
                    break;
                case "recentBirthday":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(22);
                    break;
                case "recentGreeting":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(23);
                    break;
                case "whoLikeMe":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(24);
                    break;
                case "visitor":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(25);
                    break;
                case "popularMeetups":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(26);
                    break;
                case "popularPosts":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(27);
                    break;
                // postCreate and postHighlight both map to type 29.
                case "postCreate":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(29);
                    break;
                case "meetupCreate":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(12);
                    break;
                case "meetupSignup":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(13);
                    break;
                case "reviewCreate":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(14);
                    break;
                case "reviewReplyCreate":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(15);
                    break;
                // egpBanner first becomes 32, which NewsEgpLoadingViewHolder may later change to
                // 33.
                case "egpBanner":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(32);
                    break;
                case "postLiked":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(11);
                    break;
                case "meetupLiked":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(10);
                    break;
                case "postHighlight":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(29);
                    break;
                case "meetupHighlight":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(38);
                    break;
                case "postComment":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(35);
                    break;
                case "meetupComment":
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(36);
                    break;
            }

            // Rebinding only when the type is no longer 6 matters: without this check, an item
            // whose type is still 6 would be rebound after every bind.
            if (itemList.get(getAbsoluteAdapterPosition()).getItemType() != 6)
                notifyItemChanged(getAbsoluteAdapterPosition());
        }
    }
}
