package com.brirelio.eatgether.adapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brirelio.eatgether.ProfileActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.controller.NewsController;
import com.brirelio.eatgether.apiUtil.model.NewsRandomHighlightMeetup;
import com.brirelio.eatgether.apiUtil.model.NewsRandomHighlightPost;
import com.brirelio.eatgether.apiUtil.model.NewsSimpleMember;
import com.brirelio.eatgether.apiUtil.model.NewsSimpleMembers;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.apiUtil.newsModel.PostCreateNews;
import com.brirelio.eatgether.customCollection.RangeRemoveSupport;
import com.brirelio.eatgether.customDialog.CenterPupupDialog;
import com.brirelio.eatgether.customDialog.CustomCenterPopupDialog;
import com.brirelio.eatgether.customDialog.WinesDonateContent.DialogBaseDonateContent;
import com.brirelio.eatgether.customDialog.WinesDonateContent.DialogLikeContentV7;
import com.brirelio.eatgether.customEnum.ProfileTabStatus;
import com.brirelio.eatgether.databinding.ItemNewsSimpleActiveV7Binding;
import com.brirelio.eatgether.databinding.ItemNewsSimpleMutiEventV7Binding;
import com.brirelio.eatgether.databinding.ItemNewsSimpleMutiUserV7Binding;
import com.brirelio.eatgether.util.DialogHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class NewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list. The loading holders rewrite entries' data and item types in place.
     */
    RangeRemoveSupport<ThisItem> itemList = new RangeRemoveSupport<>();
    AdapterListener listener = null;
    private RequestOptions glideOptions = new RequestOptions();
    private Gson gson;

    /**
     * Base holder for a single news activity. Subclasses supply the member, news ID and news type,
     * and say when that data is ready.
     */
    public abstract class NewsSimpleActiveViewHolder extends RecyclerView.ViewHolder {
        ItemNewsSimpleActiveV7Binding binding;

        CompositeDisposable disposable = new CompositeDisposable();

        public NewsSimpleActiveViewHolder(@NonNull ItemNewsSimpleActiveV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int i) {
            // Holders are recycled, so the previous item's photo and photo click listener are
            // cleared on every bind.
            binding.ivPhoto.setImageResource(R.drawable.icon_user_default_v7);

            binding.ivPhoto.setOnClickListener(null);

            binding.vLike.setOnClickListener(v -> {
                onLike();
            });

            binding.vInvite.setOnClickListener(v -> {
                onToProfileInvite();
            });
        }

        private void whatWinesIs() {
            // The callback passed here opens the other info dialog, so the two explanations can
            // lead to each other.
            DialogHelper.whatWinesIs(itemView.getContext(), () -> {
                whaGiftPointIs();
            });
        }

        private void whaGiftPointIs() {
            DialogHelper.whaGiftPointIs(itemView.getContext(), () -> {
                whatWinesIs();
            });
        }

        protected abstract boolean isInitDone();

        private void onToProfileInvite() {
            // Taps are ignored until the subclass reports its data is ready, since the IDs used
            // below come from it.
            if (!isInitDone()) {
                return;
            }

            try {
                // Opens the member's profile on the Profile tab with isAutoInvite set. Any failure
                // to start it is ignored.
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

            DialogLikeContentV7 dialog = new DialogLikeContentV7(itemView.getContext());

            dialog.setListener(new DialogBaseDonateContent.Listener() {
                @Override
                public void onPurchase() {
                    listener.getBaseInterface().onPurchaseGlass();
                }

                @Override
                public void onShowInfo() {
                    whatWinesIs();
                }

                @Override
                public void onConfirm(int glssID) {
                    // glssID is compared as a glass count against the locally stored count and is
                    // also sent as points. If it is larger, a shortage popup is shown,
                    // onNotEnoughWineGlass runs when that popup is dismissed, and no request is
                    // sent.
                    if (glssID > PrefConstant.getCurrentGlass(itemView.getContext())) {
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
                        onPostLikeTo(glssID);
                    }
                }
            });
            dialog.show(listener.getBaseInterface().getFragmentActivity().getSupportFragmentManager(), dialog.getTAG());
        }

        protected void onPostLikeTo(int glssID) {
            JsonObject jsonObject = new JsonObject();
            // The chosen count goes out as points, e.g. 3 sends "points": 3 and gives the success
            // title "+3推薦".
            jsonObject.addProperty("points", glssID);
            jsonObject.addProperty("newsType", getNewsActiveType());
            jsonObject.addProperty("newsID", getNewsActiveID());
            jsonObject.addProperty("memberID", getNewsMemberID());

            // The request runs on the io scheduler and its result is handled on the main thread,
            // where the success popup is built from itemView's context.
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
                                    if (response.code() != 200) {
                                        disposable.clear();
                                    }

                                    if (response.body().getCode() != 200) {
                                        disposable.clear();
                                    }

                                    CustomCenterPopupDialog centerPupupDialog = new CustomCenterPopupDialog(itemView.getContext());
                                    centerPupupDialog.setTitle("+" + glssID + "推薦");
                                    centerPupupDialog.setIconID(R.drawable.icon_like_v7);
                                    centerPupupDialog.initDialog(itemView.getContext());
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

        protected abstract String getNewsMemberID();

        protected abstract String getNewsActiveID();

        protected abstract String getNewsActiveType();
    }

    public abstract class NewsSimpleMutiEventViewHolder extends RecyclerView.ViewHolder {
        ItemNewsSimpleMutiEventV7Binding binding;

        CompositeDisposable disposable = new CompositeDisposable();

        public NewsSimpleMutiEventViewHolder(@NonNull ItemNewsSimpleMutiEventV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int i) {
            // Clears all four photos so a recycled holder shows none of the previous item's images
            // before onCheck.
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
     * Base holder for a news row of up to five member photos. Subclasses do the fetch and handle a
     * tap on the row through onSubList.
     */
    public abstract class NewsSimpleMutiUserViewHolder extends RecyclerView.ViewHolder {
        ItemNewsSimpleMutiUserV7Binding binding;

        CompositeDisposable disposable = new CompositeDisposable();

        NewsSimpleMembers newsSimpleMembers = null;

        public NewsSimpleMutiUserViewHolder(@NonNull ItemNewsSimpleMutiUserV7Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int i) {
            // All five slots go back to the default icon on each bind, since a recycled holder may
            // still show another row's members.
            binding.ivPhoto1.setImageResource(R.drawable.icon_user_default_v7);
            binding.ivPhoto2.setImageResource(R.drawable.icon_user_default_v7);
            binding.ivPhoto3.setImageResource(R.drawable.icon_user_default_v7);
            binding.ivPhoto4.setImageResource(R.drawable.icon_user_default_v7);
            binding.ivPhoto5.setImageResource(R.drawable.icon_user_default_v7);

            onCheck();
        }

        protected void onCheck() {
            // A null newsSimpleMembers means nothing is stored yet, so the subclass fetches.
            // Otherwise the stored response is drawn.
            if (newsSimpleMembers == null) {
                onCallApi();
            } else {
                onInintUI();
            }
        }

        protected abstract void onSubList();

        protected void onInintUI() {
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
                // With 3 members, slots 3, 2 and 1 get list indices 2, 1 and 0. From five members
                // on, only the first five are shown.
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

            // With zero members the root keeps whatever visibility it had. It is only forced
            // visible when at least one member exists.
            if (memberNumber > 0) {
                binding.getRoot().setVisibility(View.VISIBLE);
            }

            binding.getRoot().setOnClickListener(v -> onSubList());
        }

        protected void onLoadImg(ImageFilterView imageView, String photoURL) {
            // A slot hidden by an earlier bind becomes visible again only here, when a cover is
            // loaded into it.
            imageView.setVisibility(View.VISIBLE);
            Glide.with(itemView)
                    .asBitmap()
                    .load(photoURL)
                    .apply(glideOptions)
                    .into(imageView);
        }

        protected abstract void onCallApi();

    }

    /**
     * Placeholder row that fetches a random highlighted post, stores it on its item and turns that
     * item into a post type.
     */
    public class NewsPostLoadingViewHolder extends RecyclerView.ViewHolder {
        CompositeDisposable disposable = new CompositeDisposable();

        public NewsPostLoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(int i) {
            try {
                // An empty JSON string means no post has been loaded yet, so one is fetched
                // instead of parsed. Any exception here, including a failed parse, is swallowed
                // and leaves the item type unchanged.
                if (itemList.get(getAbsoluteAdapterPosition()).getJsonStr().isEmpty()) {
                    onCallApi();
                    return;
                }
                PostCreateNews postCreateNews = gson.fromJson(itemList.get(getAbsoluteAdapterPosition()).getJsonStr(), PostCreateNews.class);
                // The post's two flags choose the item type. Highlighted and locked gives 31,
                // highlighted only 30, locked only 9, and neither gives 8.
                if (postCreateNews.getPost().isHighlight()) {
                    if (postCreateNews.getPost().isLock()) {
                        itemList.get(getAbsoluteAdapterPosition()).setItemType(31);
                    } else {
                        itemList.get(getAbsoluteAdapterPosition()).setItemType(30);
                    }
                } else {
                    if (postCreateNews.getPost().isLock()) {
                        itemList.get(getAbsoluteAdapterPosition()).setItemType(9);
                    } else {
                        itemList.get(getAbsoluteAdapterPosition()).setItemType(8);
                    }
                }
            } catch (Exception ignored) {

            }
        }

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

                                    if (response.body().getBody() != null) {
                                        try {
                                            JsonObject member = new JsonObject();
                                            member.addProperty("id", response.body().getBody().getMember().getId());
                                            member.addProperty("nickName", response.body().getBody().getMember().getNickName());
                                            member.addProperty("coverUrl", response.body().getBody().getMember().getCoverUrl());
                                            member.addProperty("displayIdentity", response.body().getBody().getMember().getDisplayIdentity());

                                            JsonObject post = new JsonObject();
                                            post.addProperty("id", response.body().getBody().getPost().getId());
                                            // createAt is stored in its toString form, not as the
                                            // original value.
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

                                            // The news object holds an empty id, type
                                            // "postHighlight", and nested member, post and
                                            // post.additional objects.
                                            JsonObject news = new JsonObject();
                                            news.addProperty("id", "");
                                            news.addProperty("type", "postHighlight");
                                            news.add("member", member);
                                            news.add("post", post);

                                            // The position is read when the response arrives, so
                                            // the result goes to whatever item this holder is
                                            // bound to at that moment. notifyItemChanged then
                                            // rebinds that position.
                                            itemList.get(getAbsoluteAdapterPosition()).setJsonObject(news);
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
     * Placeholder row that fetches a random highlighted meetup, stores it on its item and turns
     * that item into type 38.
     */
    public class NewsMeetupLoadingViewHolder extends RecyclerView.ViewHolder {
        CompositeDisposable disposable = new CompositeDisposable();

        public NewsMeetupLoadingViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(int i) {
            try {
                // A null body means the meetup has not been fetched yet. Otherwise the item is
                // switched to type 38 and rebound.
                if (itemList.get(getAbsoluteAdapterPosition()).getNewsRandomHighlightMeetupBody() == null) {
                    onCallApi();
                    return;
                }
                itemList.get(getAbsoluteAdapterPosition()).setItemType(38);
                notifyItemChanged(getAbsoluteAdapterPosition());
            } catch (Exception ignored) {

            }
        }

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
                                    // The body and type 38 are both set before notifyItemChanged,
                                    // so the rebind sees both.
                                    itemList.get(getAbsoluteAdapterPosition()).setNewsRandomHighlightMeetupBody(response.body().getBody());
                                    itemList.get(getAbsoluteAdapterPosition()).setItemType(38);
                                    notifyItemChanged(getAbsoluteAdapterPosition());
                                } catch (Exception ee) {

                                }
                            }
                    ));
        }

    }
}
