package com.brirelio.eatgether;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brirelio.eatgether.adapter.MeetupAdapter;
import com.brirelio.eatgether.adapter.Model.CommentRow;
import com.brirelio.eatgether.adapter.Model.PromotionRecord;
import com.brirelio.eatgether.adapter.Model.UserRow;
import com.brirelio.eatgether.adapter.OptionAdapter;
import com.brirelio.eatgether.adapter.UserRowListAdapter;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.model.HighlightViews;
import com.brirelio.eatgether.customDialog.DialogBottomInput;
import com.brirelio.eatgether.customDialog.DialogMeetupListComment;
import com.brirelio.eatgether.customDialog.DialogMeetupSignup;
import com.brirelio.eatgether.customDialog.DialogMeetupTimestamp;
import com.brirelio.eatgether.customDialog.DialogTwoButton;
import com.brirelio.eatgether.customEnum.MeetupControllerStatus;
import com.brirelio.eatgether.customEnum.MeetupHighlightPromoType;
import com.brirelio.eatgether.customEnum.MeetupPromotionStatus;
import com.brirelio.eatgether.customView.CustomContainerRecycleView;
import com.brirelio.eatgether.roomUtil.dataBase.PublicDatabase;
import com.brirelio.eatgether.roomUtil.entity.EntityImageCache;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.MeetupDraft;
import com.brirelio.eatgether.util.PrefConstant;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeetupActivity extends Hilt_MeetupActivity implements
        MeetupAdapter.AdapterListener,
        DialogBottomInput.DialogListener,
        OptionAdapter.MeetupOptionListener,
        DialogMeetupSignup.BaseListener,
        DialogMeetupSignup.DialogListener,
        UserRowListAdapter.ReviewGuestListener,
        DialogMeetupTimestamp.BaseListener,
        CustomContainerRecycleView.UiListener,
        DialogMeetupListComment.Listener {

    MeetupAdapter adapter;
    /**
     * Starts as None, in which setCoverImagePage opens nothing until a create or edit flow sets
     * the status.
     */
    MeetupControllerStatus meetupStatus = MeetupControllerStatus.None;
    String meetupId = "";
    int utcOffest;

    // 開團資料集中營
    ArrayList<String> imageUrls;

    // 待刪除欄位：更新聚會時，要從伺服器上刪除的圖片檔名
    ArrayList<String> awaitDeleteImageUrls;

    // 瀏覽團員專區
    int allowCounter;
    int likerCounter;

    int commentAmount;

    MeetupHighlightPromoType meetupHighlightPromoType;
    HighlightViews highlightViews;

    /**
     * A null group counts as zero in getCollectionFansCounter.
     */
    Object[] mCollectionFansGroup;

    String cacheGeneratorText_1;
    String cacheGeneratorText_2;
    String cacheGeneratorText_3;

    /**
     * Set once photos change in edit mode; while true, the cached photos are treated as the
     * current ones.
     */
    boolean isPhotoEdit;
    private CompositeDisposable compositeDisposable;
    ArrayList<CommentRow> comments;
    /**
     * Key of the image-cache room shared with the photo editors through the "roomKey" extra.
     */
    String roomKey;

    private void setLikerCounter(int likerCounter) {
        this.likerCounter = likerCounter;
    }

    @Override
    public int getAllowCounter() {
        return allowCounter;
    }

    private void setAllowCounter(int allowCounter) {
        this.allowCounter = allowCounter;
    }

    @Override
    public int getCommentAmount() {
        return commentAmount;
    }

    @Override
    public ArrayList<CommentRow> getComments() {
        return comments;
    }
    @Override
    public void onReviewGuest(UserRow user) {
        zap();
        adapter.writenReviewToGuest(user);
    }

    /**
     * The outcome reaches the caller only through callback; if building the request throws, the
     * exception is swallowed and callback is never called.
     */
    @Override
    public void onPostShowOrNot(String memberId, boolean isShow, Callback<Void> callback) {
        try {
            new MeetupController()
                    .postIsGuestShow(PrefConstant.getToken(this), meetupId, memberId, isShow)
                    .enqueue(callback);
        } catch (Exception ignore) {
        }
    }

    /**
     * The result is delivered through callback; an exception while building the request is
     * swallowed and callback is not called.
     */
    @Override
    public void onPostSubmitReview(String memberId, int score, String comment, final Callback<Void> callback) {
        try {
            LogHandler.LogE("PostReview", "meetupId :" + meetupId);
            LogHandler.LogE("PostReview", "memberId :" + memberId);
            LogHandler.LogE("PostReview", "rating :" + score);
            LogHandler.LogE("PostReview", "comment :" + comment);
            new MeetupController()
                    .postNewReview(
                            PrefConstant.getToken(this),
                            meetupId,
                            memberId,
                            comment,
                            score)
                    .enqueue(callback);
        } catch (Exception ignore) {
        }
    }

    /**
     * Same contract as onPostSubmitReview, but sends a patch for a review that already exists.
     */
    @Override
    public void onPatchSubmitReview(String memberId, int score, String comment, final Callback<Void> callback) {
        try {
            LogHandler.LogE("patchSubmitReview", "meetupId :" + meetupId);
            LogHandler.LogE("patchSubmitReview", "memberId :" + memberId);
            LogHandler.LogE("patchSubmitReview", "rating :" + score);
            LogHandler.LogE("patchSubmitReview", "comment :" + comment);
            new MeetupController()
                    .patchReviewUpdate(
                            PrefConstant.getToken(this),
                            meetupId,
                            memberId,
                            comment,
                            score)
                    .enqueue(callback);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void showPromotionPlanePruchase() {
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString("點擊","購買推廣入口");
        zap();
        Intent intent = new Intent(MeetupActivity.this,MeetupPromotionPurchasedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("meetupHighlightPromoType", meetupHighlightPromoType);
        bundle.putLong("meetupTimeStamp", getMeetUpTimeStamp());
        bundle.putString("meetupID", getMeetupID());
        intent.putExtras(bundle);
        // The promo type, meetup time and meetup id are passed along; the result comes back under
        // this request code.
        startActivityForResult(intent, 35361);
    }

    @Override
    public void showPromotionRecord() {
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString("點擊","看推廣紀錄");
        zap();
        adapter.showPromotionRecord(false);
    }

    @Override
    public void onRequestPromotionRecord() {
        // The list is built only after onGetMeetupHighlightViews completes, because it reads the
        // highlightViews field that call fills in.
        onGetMeetupHighlightViews()
                .doOnComplete(() -> {
                    // 推薦次數資料為 null
                    // UI 介面-呼叫 Listener 通知無資料
                    if (highlightViews == null) {
                        // The listener is optional; with no listener the result is dropped.
                        if (adapter.getPromotionRecordListener() != null) {
                            adapter.getPromotionRecordListener().onUpdate(new PromotionRecord[0]);
                        }
                    }
                    // 推薦次數資料不為 null
                    // 產生推薦次數詳細內容
                    // UI 介面-呼叫 Listener 通知推薦次數詳細內容
                    else {
                        ArrayList<PromotionRecord> promotionRecordList = new ArrayList<>();
                        if (highlightViews.getViews() != null) {
                            for (HighlightViews.View view : highlightViews.getViews()) {
                                PromotionRecord promotionRecord = new PromotionRecord();
                                promotionRecord.setArea(view.getCountry() + ", " + view.getCity());

                                // Both times are raw instants; utcOffest is added only when
                                // formatting for display, while the status check below compares
                                // the raw values.
                                long startedAtTime = view.getStartedAt().getTime();
                                long endedAtTime = view.getEndedAt().getTime();

                                // 開始與結束在同一天
                                if (Objects.equals(DateHandler.timeToString(utcOffest + startedAtTime, "dd"),
                                        DateHandler.timeToString(utcOffest + endedAtTime, "dd"))) {
                                    promotionRecord.setDate(DateHandler.timeToString(utcOffest + startedAtTime, "MM/dd, HH:mm")
                                            + " - " +
                                            DateHandler.timeToString(utcOffest + endedAtTime, "HH:mm"));
                                }
                                // 開始與結束不在同一天
                                else {
                                    promotionRecord.setDate(DateHandler.timeToString(utcOffest + startedAtTime, "MM/dd, HH:mm")
                                            + " - " +
                                            DateHandler.timeToString(utcOffest + endedAtTime, "MM/dd, HH:mm"));
                                }

                                long currentTime = DateHandler.LocalSecToGMTSec(new Date().getTime());
                                // Both bounds are inclusive for RUN: a record whose start or end
                                // equals currentTime counts as running, not waiting or ended.
                                if (startedAtTime > currentTime) {
                                    promotionRecord.setStatus(MeetupPromotionStatus.WAIT);
                                }
                                else if (currentTime > endedAtTime) {
                                    promotionRecord.setStatus(MeetupPromotionStatus.END);
                                }
                                else {
                                    promotionRecord.setStatus(MeetupPromotionStatus.RUN);
                                }

                                // The id joins country, city and both raw times with "_", e.g.
                                // "TW_Taipei_1000_2000", so two windows in the same area differ
                                // only by their times.
                                promotionRecord.setRecordId(view.getCountry() +
                                        "_" + view.getCity() +
                                        "_" + startedAtTime +
                                        "_" + endedAtTime);

                                promotionRecord.setViewerSum(view.getCount());
                                promotionRecordList.add(promotionRecord);
                            }
                        }
                        // 若有資料就顯示，沒有資料就顯示無資料，所以直接更新
                        if (promotionRecordList.size() > 0) {
                            PromotionRecord[] requestList = new PromotionRecord[promotionRecordList.size()];
                            promotionRecordList.toArray(requestList);
                            if (adapter.getPromotionRecordListener() != null) {
                                adapter.getPromotionRecordListener().onUpdate(requestList);
                            }
                        }
                        else if (adapter.getPromotionRecordListener() != null){
                            adapter.getPromotionRecordListener().onUpdate(new PromotionRecord[0]);
                        }
                    }
                }).subscribe();
    }

    private void onShowOpenMeetupAd() {
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString("曝光","買三送一");
        adapter.showPromotionOnCreateNewMeetup();
    }

    @Override
    public void createMeetupIntroPage() {
        adapter.showCreateMeetupIntro();
    }

    @Override
    public void createMeetupSelectSourcePage() {
        adapter.showMeetupSource();
    }

    @Override
    public void setCoverImagePage(boolean isFromTop) {

        gaCustomScreenView("新增聚會_02_選擇封面");

        Bundle bundle = new Bundle();
        bundle.putString("roomKey", roomKey);

        // Only the edit and the three create states open an editor; None or any other status does
        // nothing.
        switch (meetupStatus) {
            case MeetupEdit:
                // isPhotoEdit means the local image cache already holds this session's edits, so
                // the editor opens on it directly instead of reloading from the server.
                if (isPhotoEdit) {
                    Intent intent = new Intent(getContext(), MeetupPhotoEditActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 35365);
                }
                else {
                    // Server photos are first copied into the local cache under roomKey, because
                    // the editor works on cached base64 rows and not on URLs.
                    if (imageUrls.size() > 0) {
                        showLoadingDialog();
                        // Cache the server photos locally before opening the editor
                        compositeDisposable.add(
                                Single.just(roomKey)
                                        .subscribeOn(Schedulers.io())
                                        .unsubscribeOn(Schedulers.io())
                                        .doOnError(error -> LogHandler.LogE("setCoverImagePage", error))
                                        .concatMap(strings -> {
                                            // The room is cleared before the downloads so the
                                            // cache holds only the rows written in this pass, not
                                            // leftovers from an earlier one.
                                            PublicDatabase.getInstance(MeetupActivity.this)
                                                    .getEntityImageCache()
                                                    .deleteCacheRoom(roomKey);
                                            return Single.just(onGetPhotoList());
                                        })
                                        .concatMapCompletable(collecion -> {
                                            if (collecion.isEmpty()) {
                                                compositeDisposable.clear();
                                            }
                                            // One Completable per photo, merged so they run
                                            // together; each row keeps its list index as sort, so
                                            // their finishing order does not change the photo
                                            // order.
                                            CompletableSource[] atom = new CompletableSource[collecion.size()];
                                            for (int index = 0; index < collecion.size(); index++) {
                                                atom[index] = onInitEditPhoto(index);
                                            }
                                            return Completable.mergeArray(atom);
                                        })
                                        .doOnComplete(() -> {
                                                    Bundle bundle1 = new Bundle();
                                                    bundle1.putString("roomKey", roomKey);
                                                    Intent intent = new Intent(getContext(), MeetupPhotoEditActivity.class);
                                                    intent.putExtras(bundle1);
                                                    startActivityForResult(intent, 35365);
                                                    dismissLoadingDialog();
                                        })
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(() -> {
                                        }));

                    }
                    else {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("roomKey", roomKey);
                        Intent intent = new Intent(getContext(), MeetupPhotoEditActivity.class);
                        intent.putExtras(bundle1);
                        startActivityForResult(intent, 35365);
                        dismissLoadingDialog();
                    }
                }
                break;
            case MeetupCreateByCopy:
            case MeetupCreateByDiy:
            case MeetupCreateByCache:
                Intent intent1 = new Intent(getContext(), MeetupPhotoCreateActivity.class);
                intent1.putExtras(bundle);
                // The request code depends on isFromTop, so the result handler can tell which
                // entry point opened the create editor.
                startActivityForResult(intent1, isFromTop ? 35363 : 35364);
                break;
        }
    }

    /**
     * Emits the bitmap once Glide has loaded it.
     */
    public Single<Bitmap> onLoadPhoto(String url) {
        return Single.create(emitter -> Glide.with(MeetupActivity.this)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @NonNull Transition<? super Bitmap> transition) {
                        emitter.onSuccess(resource);
                    }
                })
        );
    }

    /**
     * Writes one cache row for the photo at this index; sort equals the index, so the editor shows
     * the same order as imageUrls.
     */
    public Completable onInitEditPhoto(int index) {
        // Convert to base64
        return Completable.create(emitter -> {
            onLoadPhoto(onGetPhotoList().get(index))
                    .observeOn(Schedulers.io())
                    .subscribe(bitmap -> {
                        // Each row gets a fresh random UUID as its key, so reloading the same
                        // photo never collides with an existing row.
                        String mCollectionFans = UUID.randomUUID().toString();
                        EntityImageCache entityMeetupImageCache = new EntityImageCache(mCollectionFans);
                        entityMeetupImageCache.setSort(index);
                        entityMeetupImageCache.setRoomKey(roomKey);
                        entityMeetupImageCache.setBase64(BitmapHandler.encodeTobase64(bitmap));
                        entityMeetupImageCache.setDeleteTag(0);

                        // The filename is the URL's last path segment, e.g. ".../photos/abc.jpg"
                        // gives "abc.jpg", the same form onRemovePhoro queues for server deletion.
                        Uri uri = Uri.parse(onGetPhotoList().get(index));
                        entityMeetupImageCache.setFilename(uri.getLastPathSegment());

                        PublicDatabase.getInstance(getContext()).getEntityImageCache().insert(entityMeetupImageCache);
                        emitter.onComplete();
                    });
        });
    }

    @Override
    public void onDiyCreateMeetup() {
        zap();
        meetupStatus = MeetupControllerStatus.MeetupCreateByDiy;

        setCoverImagePage(false);
    }

    @Override
    public void onCopyCreateMeetup() {
        zap();
    }

    @Override
    public void onCacheCreateMeetup() {
        zap();
        meetupStatus = MeetupControllerStatus.MeetupCreateByCache;
        loasMeetupCache();
    }

    /**
     * Signals the handler, with message 0, only when a draft exists; a null handler is ignored and
     * no message means no draft.
     */
    @Override
    public void checkMeetupCache(Handler handler) {
        if (MeetupDraft.isMeetupDraftExist(this)) {
            if (handler != null)
                handler.sendEmptyMessage(0);
        }
    }

    /**
     * Restores every draft field, then replaces the cached images of roomKey with the draft's
     * base64 images, sorted 0..n-1.
     */
    private void loasMeetupCache() {
        Single.just(MeetupDraft.isMeetupDraftExist(this))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .concatMap(aBoolean -> {
                    int index = 0;
                    if (aBoolean) {
                        setMeetupTitle(MeetupDraft.getTitle(MeetupActivity.this));
                        setMeetupDescription(MeetupDraft.getDescription(MeetupActivity.this));
                        setMeetupTagId(MeetupDraft.getTagTypeId(MeetupActivity.this));
                        setMeetupTagName(MeetupDraft.getTagTypeName(MeetupActivity.this));
                        setPaymentType(MeetupDraft.getPaymentType(MeetupActivity.this));
                        setBudget(MeetupDraft.getBudget(MeetupActivity.this));
                        setGuest(MeetupDraft.getGuest(MeetupActivity.this));
                        setMeetUpTimeStamp(MeetupDraft.getTimeStamp(MeetupActivity.this));
                        setMeetUpApplyTimeStamp(MeetupDraft.getApplyTimeStamp(MeetupActivity.this));
                        setStoreName(MeetupDraft.getStoreName(MeetupActivity.this));
                        setStorePlaceId(MeetupDraft.getStorePlaceId(MeetupActivity.this));
                        setStoreAddress(MeetupDraft.getStoreAddress(MeetupActivity.this));
                        setStorePhone(MeetupDraft.getStorePhone(MeetupActivity.this));
                        setMeetupPostCountry(MeetupDraft.getPostCountryId(MeetupActivity.this),MeetupDraft.getPostCountryName(MeetupActivity.this));
                        setMeetupPostCity(MeetupDraft.getPostCityId(MeetupActivity.this),MeetupDraft.getPostCityName(MeetupActivity.this));

                        // Clearing first keeps images from an earlier session out of the restored
                        // draft.
                        PublicDatabase.getInstance(MeetupActivity.this)
                                .getEntityImageCache()
                                .deleteCacheRoom(roomKey);

                        for (String base64 : MeetupDraft.getBase64Images(MeetupActivity.this)) {
                            String mCollectionFans = UUID.randomUUID().toString();
                            EntityImageCache entityMeetupImageCache = new EntityImageCache(mCollectionFans);
                            entityMeetupImageCache.setSort(index);
                            entityMeetupImageCache.setRoomKey(roomKey);
                            entityMeetupImageCache.setBase64(base64);
                            PublicDatabase.getInstance(MeetupActivity.this).getEntityImageCache().insert(entityMeetupImageCache);

                            index++;
                        }

                        return Single.just(index);
                    }
                    return Single.just(0);
                })
                .doOnError(error -> LogHandler.LogE("postPhotoOrder", error))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> createMeetupEditPage());
    }

    @Override
    public void onFansGroupCreateMeetup() {
        zap();
    }

    @Override
    public int getCollectionFansCounter() {
        if (mCollectionFansGroup == null) return 0;
        return mCollectionFansGroup.length;
    }

    @Override
    public ArrayList<String> onGetPhotoList() {
        return imageUrls;
    }

    /**
     * Does nothing when the image URL or meetupId is null or empty; a response is only logged, and
     * failures go to onHandleRetrofitFailure.
     */
    private void onPatchMeetupCover(String imageUrl) {
        try {
            if ( imageUrl == null || imageUrl.equals("") ) return;
            if ( meetupId == null || meetupId.equals("") ) return;
            new MeetupController()
                    .patchMeetupCover(
                            PrefConstant.getToken(MeetupActivity.this),
                            meetupId,
                            imageUrl)
                    .enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            } catch (Exception ignore) {}
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            onHandleRetrofitFailure(call.request().url().toString(), t);
                        }
                    });
        } catch (Exception ignore) {}
    }

    @Override
    public void callUploadPhotoDialog() {
        callAlbum();
    }

    /**
     * New images get a local key "cacheBase64_" + current count, e.g. two photos already listed
     * gives "cacheBase64_2"; "cacheBase64_0" is used if the count cannot be read.
     */
    @Override
    public void onUploadImage(Bitmap bitmap) {
        String filePath = "cacheBase64_0";
        try {
            filePath = "cacheBase64_" + imageUrls.size();
        } catch (Exception ignore) {}
        imageUrls.add(filePath);
        onAddIamgeCache(filePath, bitmap);

        adapter.getPhotoRvListener().onUpdate();

        switch (getMeetupStatus()) {
            case MeetupCreateByDiy:
            case MeetupCreateByCopy:
            case MeetupCreateByCache:
                break;
            // In edit mode a local addition marks isPhotoEdit, so the next cover-page visit keeps
            // the cache instead of reloading server photos.
            case MeetupEdit:
                isPhotoEdit = true;
                break;
        }
    }

    /**
     * The first entry in imageUrls is the cover; returns null when there are no photos.
     */
    @Override
    public Bitmap getCoverPhoto() {
        if (imageUrls.size() > 0) {
            return onGetImageCache(imageUrls.get(0));
        }
        return null;
    }

    @Override
    public void confirmRemovePhotoDialog(final String filename) {
        zap();
        twoButtonDialog(R.drawable.confirm,
                getResources().getString(R.string.txt_register_19),
                getResources().getString(R.string.txt_register_20),
                getResources().getString(R.string.txt_confirm),
                getResources().getString(R.string.txt_cancel),
                new DialogTwoButton.DialogListener() {
                    @Override
                    public void onOkDialogButton() {
                        zap();
                        onRemovePhoro(filename);
                    }

                    @Override
                    public void onCancelDialogButton() {
                        zap(30L);
                    }
                });
    }

    /**
     * Removes a photo by key from the list and the cache; any exception is swallowed and leaves
     * the list as it was at that point.
     */
    private void onRemovePhoro(final String key) {
        LogHandler.LogE("onRemovePhoro", "filename : " + key);
        try {
            switch (getMeetupStatus()) {
                case MeetupCreateByDiy:
                case MeetupCreateByCopy:
                case MeetupCreateByCache:
                    break;
                case MeetupEdit:
                    // In edit mode only keys starting with "http" are server images: their
                    // filename is queued in awaitDeleteImageUrls for deletion on update, while
                    // local "cacheBase64_" keys are just dropped.
                    if (key.startsWith("http")) {
                        Uri uri = Uri.parse(key);
                        awaitDeleteImageUrls.add(uri.getLastPathSegment());
                        isPhotoEdit = true;
                    }
                    break;
                // Any other status leaves the photo in place.
                default:
                    return;
            }
            imageUrls.remove(key);
            onRemoveImageCache(key);
            adapter.getPhotoRvListener().onUpdate();
        } catch (Exception ignore) {}
    }

    @Override
    public void createMeetupSelectThemePage() {
        gaCustomScreenView("新增聚會_03_撰寫主題");
        adapter.showSelectMainTheme();
    }
    @Override
    public void GeneratorThemeStep1() {
        gaCustomScreenView("新增聚會_產生器第一題");
        adapter.showThemeGenerator_1();
    }
    @Override
    public void GeneratorThemeStep2() {
        gaCustomScreenView("新增聚會_產生器第二題");
        adapter.showThemeGenerator_2();
    }
    @Override
    public void GeneratorThemeStep3() {
        gaCustomScreenView("新增聚會_產生器第三題");
        adapter.showThemeGenerator_3();
    }
    @Override
    public void GeneratorThemeStep4() {
        gaCustomScreenView("新增聚會_產生器第四題");
        adapter.showThemeGenerator_4();
    }

    @Override
    public String getCacheGeneratorText_1() { return cacheGeneratorText_1; }
    @Override
    public void setCacheGeneratorText_1(String cacheGeneratorText_1) { this.cacheGeneratorText_1 = cacheGeneratorText_1; }
    @Override
    public String getCacheGeneratorText_2() { return cacheGeneratorText_2; }
    @Override
    public void setCacheGeneratorText_2(String cacheGeneratorText_2) { this.cacheGeneratorText_2 = cacheGeneratorText_2; }
    @Override
    public String getCacheGeneratorText_3() { return cacheGeneratorText_3; }
    @Override
    public void setCacheGeneratorText_3(String cacheGeneratorText_3) { this.cacheGeneratorText_3 = cacheGeneratorText_3; }

}
