package com.brirelio.eatgether.adapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.brirelio.eatgether.EgpApplyActivity;
import com.brirelio.eatgether.NewsActiveHotMeetupActivity;
import com.brirelio.eatgether.NewsActiveHotStoryActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.CooperationController;
import com.brirelio.eatgether.apiUtil.controller.NewsController;
import com.brirelio.eatgether.apiUtil.controller.PostController;
import com.brirelio.eatgether.apiUtil.model.EGPCache;
import com.brirelio.eatgether.apiUtil.model.MeetupsV6;
import com.brirelio.eatgether.apiUtil.model.Post;
import com.brirelio.eatgether.apiUtil.model.PostList;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customDialog.HintEgpApplyDialog;
import com.brirelio.eatgether.databinding.ItemEgpBannerV7Binding;
import com.brirelio.eatgether.databinding.ItemNewsSimpleMutiEventV7Binding;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.gson.JsonElement;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Holders remove their own rows from this list when there is nothing to show, and each removal
     * is paired with notifyItemRemoved at the same position.
     */
    RangeRemoveSupport<ThisItem> itemList = new RangeRemoveSupport<>();

    /**
     * Null until set. HotMeetupViewHolder and EgpBanner dereference it while binding or on click.
     */
    AdapterListener listener = null;
    private RequestOptions glideOptions = new RequestOptions();
    private RequestOptions glideOptionsBlur = new RequestOptions();

    /**
     * Shared by every EgpBanner binding, and null until the first successful response.
     */
    private EGPCache egpCache = null;

    /**
     * The bind order is fixed. Subclasses set the header colour, title, subtitle and corner image,
     * then call super.bind, which clears the photos and lets onCheck either fetch or render.
     */
    public abstract class NewsSimpleMutiEventViewHolder extends RecyclerView.ViewHolder {

        CompositeDisposable disposable = new CompositeDisposable();

        ItemNewsSimpleMutiEventV7Binding binding;

        public NewsSimpleMutiEventViewHolder(ItemNewsSimpleMutiEventV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Holders are recycled, so the four photo slots are blanked before onCheck. Otherwise
         * images from the row this holder showed before would linger until new ones load.
         */
        public void bind(int position) {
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

        /**
         * Fetched data is cached on the holder. The first bind starts the request, and the
         * response's notifyItemChanged rebinds the row, which then reaches onInintUI. A different
         * holder bound to this position starts with null and fetches again.
         */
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
                                    postList = response.body();
                                    // Emptiness is tested on the raw post list, before onInintUI
                                    // drops posts without an image, so a list whose posts all lack
                                    // images keeps the row and renders it with every photo slot
                                    // hidden.
                                    if (postList.getBody().getPostList().isEmpty()) {
                                        // The item leaves itemList first, and notifyItemRemoved
                                        // then reports the same position. The adapter position
                                        // does not shift until the notification, so both calls see
                                        // the same index. Keep the two calls in this order and in
                                        // step.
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
            // Only posts whose additional data has a non-empty image URL are shown. A post whose
            // check throws, such as one with no URL, is skipped.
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

            // Slots beyond the image count are hidden, and onLoadImg makes the slots in use
            // visible again. With more than four images only the first four show; for example,
            // seven posts with images fill ivPhoto1 to ivPhoto4.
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
            // The root is only forced visible when at least one image was loaded. With none, its
            // visibility is left as it was.
            if (bodyList.size() > 0) {
                binding.getRoot().setVisibility(View.VISIBLE);
            }
            binding.getRoot().setOnClickListener(v ->
                    itemView.getContext().startActivity(new Intent(itemView.getContext(), NewsActiveHotStoryActivity.class)));
        }

        /**
         * Locked posts show the lock icon and load with glideOptionsBlur. Unlocked posts hide the
         * icon and use glideOptions.
         */
        protected void onLoadImg(ImageFilterView iv, ImageView lockIcon, String url, boolean isLocked) {
            iv.setVisibility(View.VISIBLE);
            lockIcon.setVisibility(isLocked ? View.VISIBLE : View.GONE);
            Glide.with(itemView)
                    .asBitmap()
                    .load(url)
                    .apply(isLocked ? glideOptionsBlur : glideOptions)
                    .into(iv);
        }
    }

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

        /**
         * listener must be set before this row binds, since the filter country code and city codes
         * are read from it. The city codes are sent as the toString() of the filter map.
         */
        @Override
        protected void onCallApi() {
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
            // Unlike the post row, an empty meetup list removes this row on the rebind that
            // follows the response, not inside the response handler.
            if (meetupsV6.getBody().getMeetups().isEmpty()){
                itemList.remove(getAbsoluteAdapterPosition());
                notifyItemRemoved(getAbsoluteAdapterPosition());
            }else {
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
                binding.getRoot().setOnClickListener(v -> onSubList());
            }
        }

        /**
         * City codes are copied into a HashSet, so duplicates collapse and order is not kept. If
         * reading them throws partway, the set passed on holds only the codes read so far.
         */
        private void onSubList() {
            try {
                Intent intent = new Intent(itemView.getContext(), NewsActiveHotMeetupActivity.class);
                Bundle bundle = new Bundle();

                String countryCode = listener.getMeetupFilterCountryCode();
                bundle.putString("CountryCode", countryCode);
                Set<String> cityCodeMap = new HashSet<>();
                try {
                    for (JsonElement data : listener.getMeetupFilterCityCodeMap().asList()) {
                        cityCodeMap.add(data.getAsString());
                    }
                } catch (Exception e) {

                }
                // The cast selects the putSerializable overload; HashSet is Serializable.
                bundle.putSerializable("CityCodeMap", (Serializable) cityCodeMap);
                intent.putExtras(bundle);
                itemView.getContext().startActivity(intent);
            } catch (Exception e) {
            }
        }

        protected void onLoadImg(ImageFilterView iv, String url) {
            iv.setVisibility(View.VISIBLE);
            Glide.with(itemView)
                    .asBitmap()
                    .load(url)
                    .apply(glideOptions)
                    .into(iv);
        }
    }

    public class FullBannerViewHolder extends BaseBannerViewHolder {

        private ImageFilterView ivBanner;

        public FullBannerViewHolder(View itemView) {
            super(itemView);
            ivBanner = itemView.findViewById(R.id.ivBanner);
        }

        /**
         * The ad comes from the base holder. Its "image" asset URI is loaded with a cross-fade.
         */
        @Override
        public void bindView(int position) {
            super.bindView(position);
            try {
                Glide.with(ivBanner)
                        .asBitmap()
                        .transition(new BitmapTransitionOptions().crossFade())
                        .load(getNativeCustomFormatAd().getImage("image").getUri())
                        .into(ivBanner);
            } catch (Exception e) {
            }
            // Clicks on the banner go to this holder, which is a View.OnClickListener through its
            // base type.
            ivBanner.setOnClickListener(this);
        }
    }

    public class FullBannerNonViewHolder extends RecyclerView.ViewHolder {
        CompositeDisposable disposable = new CompositeDisposable();

        /**
         * Because image assets come back as URLs rather than downloaded drawables, the "image"
         * asset only carries a URI, which is why FullBannerViewHolder loads it through Glide.
         */
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder()
                .setRequestMultipleImages(true)
                .setReturnUrlsForImageAssets(true)
                .build();

        FullBannerNonViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bindView(int position) {
            // Single.just evaluates getAdLoader() right here on the calling thread, before
            // subscribeOn can apply, so the loader is built on the main thread; observeOn then
            // runs loadAd on the main thread as well. Every bind builds a fresh loader and issues
            // a new ad request.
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
            return new AdLoader.Builder(itemView.getContext(), "YOUR_AD_UNIT_ID")
                    .forCustomFormatAd("YOUR_CUSTOM_FORMAT_ID",
                            this::onUpdateAD, null)
                    .withAdListener(new AdListener() {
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

                        // A failed load is only logged, and the row stays as this placeholder
                        // holder.
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            LogHandler.LogE("FullBannerNonViewHolder", "onAdFailedToLoad");
                            LogHandler.LogE("FullBannerNonViewHolder", "LoadAdError : " + loadAdError);
                        }
                    })
                    .withNativeAdOptions(nativeAdOptions)
                    .build();
        }

        /**
         * The ad is stored on the list item, not on this holder, so it outlives recycling;
         * switching the item type to 1 and notifying the row makes the rebind present the loaded
         * ad. If the holder is detached when the ad arrives, the position is NO_POSITION (-1), get
         * throws, and the ad is dropped.
         */
        public void onUpdateAD(NativeCustomFormatAd nativeCustomFormatAd) {
            if (nativeCustomFormatAd != null) {
                try {
                    itemList.get(getAbsoluteAdapterPosition()).setNativeCustomFormatAd(nativeCustomFormatAd);
                    itemList.get(getAbsoluteAdapterPosition()).setItemType(1);

                    notifyItemChanged(getAbsoluteAdapterPosition());
                } catch (Exception e) {

                }
            }
        }
    }

    public class EgpBanner extends RecyclerView.ViewHolder {

        ItemEgpBannerV7Binding binding;

        public EgpBanner(ItemEgpBannerV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * egpCache belongs to the adapter, so the settings are fetched only while it is null and
         * are reused by later binds.
         */
        public void bindView(int position) {
            binding.getRoot().setOnClickListener(v -> onApplyEGP());
            if (egpCache == null) {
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
                            // Results are reduced to one code. 200 means show the banner, 202
                            // means the fetch succeeded but the banner is off, and anything else
                            // is the body's code or the HTTP status.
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
                            // Any code other than 200 removes the row. A 200 rebinds it, and the
                            // rebind now takes the cached branch.
                            LogHandler.LogE("egp", "code:" + String.valueOf(code));
                            if (code != 200) {
                                itemList.remove(getAbsoluteAdapterPosition());
                                notifyItemRemoved(getAbsoluteAdapterPosition());
                            } else {
                                notifyItemChanged(getAbsoluteAdapterPosition());
                            }
                        });
            } else {
                if (egpCache.body.isShowEgpBanner) {
                    try {
                        // Unless dismissed before, pop the hint dialog on roughly one bind in ten
                        if (!PrefConstant.getTempBoolean(itemView.getContext(), "HintEgpApplyDialog", false)) {
                            // nextInt(100) yields 0 to 99 and the test passes for 0 through 10, so
                            // 11 of 100 values open the dialog, an 11% chance per bind.
                            if (10 >= new Random().nextInt(100)) {
                                onApplyEGP();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }

        /**
         * Does nothing until egpCache is loaded, so a click before the first response is ignored.
         * Confirming the dialog leads to toApplyEgp, and showing it requires listener.
         */
        public void onApplyEGP() {
            if (egpCache == null) {
                return;
            }
            HintEgpApplyDialog dialog = new HintEgpApplyDialog(itemView.getContext());
            dialog.setEgpCache(egpCache);
            dialog.setDialogListener(cache -> toApplyEgp());
            dialog.initDialog(itemView.getContext());
            dialog.show(listener.getBaseInterface().getScreenShot());
        }

        /**
         * Each field is read in its own try, so one failing getter only leaves that extra out
         * while the rest are still passed.
         */
        protected void toApplyEgp() {
            Bundle bundle = new Bundle();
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

    public class DivsionViewHolder extends RecyclerView.ViewHolder {

        public DivsionViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Separator rows stay in the list but collapse to zero height.
         */
        public void bindView(int position) {
            ThisItem thisItem = itemList.get(position);
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = 0;
            itemView.setLayoutParams(params);
        }
    }
}
