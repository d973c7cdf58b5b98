package com.brirelio.eatgether;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.brirelio.eatgether.adapter.MeetupAdapter;
import com.brirelio.eatgether.adapter.OptionAdapter;
import com.brirelio.eatgether.adapter.UserRowListAdapter;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.customDialog.CreditAvailableHintDialog;
import com.brirelio.eatgether.customDialog.CreditExhaustedHintDialog;
import com.brirelio.eatgether.customDialog.DialogAreaSinglePick;
import com.brirelio.eatgether.customDialog.DialogBottomInput;
import com.brirelio.eatgether.customDialog.DialogMeetupInvited;
import com.brirelio.eatgether.customDialog.DialogMeetupListComment;
import com.brirelio.eatgether.customDialog.DialogMeetupSignup;
import com.brirelio.eatgether.customDialog.DialogMeetupTimestamp;
import com.brirelio.eatgether.customDialog.DialogTwoButton;
import com.brirelio.eatgether.customDialog.MeetupBizAlertDialog;
import com.brirelio.eatgether.customDialog.MeetupCreateBizHintDialog;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.customEnum.MeetupControllerStatus;
import com.brirelio.eatgether.customEnum.MeetupHighlightPromoType;
import com.brirelio.eatgether.customEnum.MeetupPaymentType;
import com.brirelio.eatgether.customEnum.MeetupStep;
import com.brirelio.eatgether.customEnum.MemberDisplayStatus;
import com.brirelio.eatgether.customView.CustomContainerRecycleView;
import com.brirelio.eatgether.roomUtil.dataBase.PublicDatabase;
import com.brirelio.eatgether.roomUtil.entity.EntityImageCache;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.MeetupDraft;
import com.brirelio.eatgether.util.PrefConstant;
import com.brirelio.eatgether.util.RawResHandler;
import com.brirelio.eatgether.worker.ServiceMeetupDeleteCover;
import com.brirelio.eatgether.worker.ServiceMeetupOtherCover;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import okhttp3.MultipartBody;

public class MeetupActivity  extends Hilt_MeetupActivity implements MeetupAdapter.AdapterListener,
        DialogBottomInput.DialogListener,
        OptionAdapter.MeetupOptionListener,
        DialogMeetupSignup.BaseListener,
        DialogMeetupSignup.DialogListener,
        UserRowListAdapter.ReviewGuestListener,
        DialogMeetupTimestamp.BaseListener,
        CustomContainerRecycleView.UiListener,
        DialogMeetupListComment.Listener{

    MeetupAdapter adapter;

    boolean init = false;
    MeetupControllerStatus meetupStatus = MeetupControllerStatus.None;
    String meetupId = "";
    MeetupStep meetupStep;
    GuestStatus guestStatus;

    String publichCityID;
    String additionPostCityName;
    String additionPostCityId;

    ArrayList<String> imageUrls;

    MeetupHighlightPromoType meetupHighlightPromoType;

    boolean isPhotoEdit;

    private CompositeDisposable compositeDisposable;

    String roomKey;

    /**
     * Emits 202 only when the upload call completes. Errors from the call are forwarded to the
     * Single.
     */
    private Single<Integer> onUploadImage(MultipartBody multipartBody){
        return Single.create(emitter -> {

            MeetupController
                    .getHandler("https://api.dinnerapp.example/v4.1/")
                    .postMultipartMeetupCoversRx3(
                            "android",
                            "Bearer " + PrefConstant.getToken(getContext()),
                            meetupId,
                            multipartBody)
                    .doOnError(throwable -> {
                        emitter.onError(throwable);

                    })
                    .doOnComplete(() -> {
                        emitter.onSuccess(202);

                    })
                    .doOnNext(updateOtherCoverResponse -> {
                        LogHandler.LogE("onUploadImage",updateOtherCoverResponse.raw().toString());
                    })
                    .doFinally(() -> {
                        LogHandler.LogE("onUploadImage","doFinally");
                    })
                    .subscribe(updateOtherCoverResponse -> {
                        LogHandler.LogE("onUploadImage",updateOtherCoverResponse.raw().toString());

                    }, throwable -> {
                        emitter.onError(throwable);
                    });
        });

    }

    /**
     * Deletes the meetup's previously cached cover files first, then uploads each draft image. All
     * of it runs as one WorkManager chain, so the uploads start only after the delete request.
     */
    private Single<Integer> onPostCoversByMultipart(){
        LogHandler.LogE("onPostCoversByMultipart","call");
        return Single.create(emitter -> {
            Single.just(MeetupDraft.getBase64Images(getContext())).concatMap(base64Images -> {
                LogHandler.LogE("onPostCoversByMultipart","call");
                // An empty draft clears every subscription in compositeDisposable. The chain below
                // still runs, so the delete request is still built.
                if(base64Images.isEmpty()) compositeDisposable.clear();
                LogHandler.LogE("onPostCoversByMultipart","notEmpty");
                WorkContinuation workContinuation;
                try{
                    String[] deleteImages;
                    ArrayList<String> deleteImageUrl = new ArrayList<>();
                    // The file names come from the Room image cache stored under roomKey. They are
                    // passed to the delete worker as a string array, because WorkManager Data
                    // holds only primitive and string arrays.
                    for(EntityImageCache entityImageCache : PublicDatabase.getInstance(MeetupActivity.this).getEntityImageCache().awaitImageUrls(roomKey)){
                        deleteImageUrl.add(entityImageCache.getFilename());
                    }
                    deleteImages = new String[deleteImageUrl.size()];
                    deleteImageUrl.toArray(deleteImages);
                    OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(ServiceMeetupDeleteCover.class)
                            .setInputData(new Data.Builder()
                                    .putString("meetupID", meetupId)
                                    .putString("token", "Bearer " + PrefConstant.getToken(getContext()))
                                    .putString("roomKey",roomKey)
                                    .putStringArray("images",deleteImages)
                                    .build())
                            .addTag("delete photo")
                            .build();
                    workContinuation = WorkManager.getInstance(this).beginWith(oneTimeWorkRequest);
                }catch (Exception e){
                    workContinuation = null;
                    LogHandler.LogE("workContinuation",e);
                }
                int sequence = 0;
                OneTimeWorkRequest oneTimeWorkRequest;
                for(String base64Image : base64Images){
                    try{
                        // Each image is written to its own JPEG in the cache dir at quality 100.
                        // Workers take only small Data values, so they get a file URI, not the
                        // image bytes. The name uses the current millisecond time.
                        File outputImy = new File(getCacheDir(), "eg_upload_cache_" + (new Date()).getTime() + ".jpg");
                        outputImy.createNewFile();
                        OutputStream fOut = new FileOutputStream(outputImy);
                        BitmapHandler.decodeBase64(base64Image).compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                        fOut.flush();
                        fOut.close();

                        Data data = new Data.Builder()
                                .putString("meetupID", meetupId)
                                .putString("token", "Bearer " + PrefConstant.getToken(getContext()))
                                .putString("uri", Uri.fromFile(outputImy).toString())
                                .putInt("sequence",sequence)
                                .build();
                        oneTimeWorkRequest =
                                new OneTimeWorkRequest.Builder(ServiceMeetupOtherCover.class)
                                        .setInputData(data)
                                        .addTag("UploadMeetupCover_" + sequence)
                                        .build();
                        // Each upload is appended with then(), so uploads run one after another in
                        // draft order and not in parallel.
                        if(workContinuation == null){
                            workContinuation = WorkManager.getInstance(this).beginWith(oneTimeWorkRequest);
                        }else {
                            workContinuation = workContinuation.then(oneTimeWorkRequest);
                        }
                        // The sequence only advances after a request is built, so sequence numbers
                        // and tags stay contiguous when an image fails to decode or write.
                        sequence = sequence + 1;
                    }catch (Throwable t){
                    }
                    // 非VIP只能上傳一張照片
                    if(!currentUserIsVip()) break;
                }
                return Single.just(workContinuation);
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(workContinuation -> {

                        // No delete request and no upload request leaves nothing to run, so the
                        // subscriptions are cleared instead.
                        if(workContinuation == null) {
                            compositeDisposable.clear();
                            return;
                        }
                        // The observer is registered before enqueue() so no state change is
                        // missed. It is bound to this activity's lifecycle.
                        workContinuation
                                .getWorkInfosLiveData()
                                .observe(this, workInfos -> {

                                    // Success requires every request in the chain to be SUCCEEDED.
                                    // The size check below stops an empty list from counting as
                                    // done. Repeated LiveData updates after success are ignored by
                                    // the Single, because only its first onSuccess counts.
                                    boolean isDone = true;
                                    for(WorkInfo w : workInfos){
                                        if(!w.getState().equals(WorkInfo.State.SUCCEEDED)) {
                                            isDone = false;
                                        }
                                    }
                                    LogHandler.LogE("workInfos","workInfos.size():" + workInfos.size());
                                    LogHandler.LogE("workInfos","isDone:" + isDone);
                                    LogHandler.LogE("workInfos","--------");
                                    if(workInfos.size() > 0 && isDone){
                                        isPhotoEdit = false;
                                        emitter.onSuccess(202);
                                    }

                                });

                        workContinuation.enqueue();
                    });

        });

    }

    /**
     * Runs after a publish or save. The draft is erased and the screen switches to the host's view
     * of the saved meetup.
     */
    private void reloadMeetup(){
        MeetupDraft.onEraseDraft(this);

        dismissLoadingDialog();

        showMeetupDetail();

        guestStatus = GuestStatus.Host;
        meetupStep = MeetupStep.EnoughTime;

        // Editing just returns to the meetup view. The three create paths also show the
        // publish-success dialog. Both of its buttons end in onMutipleAreaPurchaseHint; the OK
        // button gets there only once the invite dialog is dismissed.
        switch (meetupStatus){
            case MeetupEdit:
                meetupStatus = MeetupControllerStatus.Meetup;
                break;
            case MeetupCreateByCopy:
            case MeetupCreateByDiy:
            case MeetupCreateByCache:
                meetupStatus = MeetupControllerStatus.Meetup;
                twoButtonDialog(
                        R.drawable.complete,
                        getResources().getString(R.string.txt_meetup_publish_success_1),
                        getResources().getString(R.string.txt_meetup_publish_success_2),
                        getResources().getString(R.string.txt_btn_fun_with_friend),
                        getResources().getString(R.string.txt_register_later),
                        false,
                        new DialogTwoButton.DialogListener() {
                            @Override
                            public void onOkDialogButton() {
                                try {
                                    DialogMeetupInvited dialogMeetupInvited = new DialogMeetupInvited();
                                    dialogMeetupInvited.setMeetupID(meetupId);
                                    dialogMeetupInvited.setViewDismissListener(() -> {
                                        onMutipleAreaPurchaseHint();
                                    });
                                    dialogMeetupInvited.show(getBaseInterface().getFragmentActivity().getSupportFragmentManager(),"MeetupInvited");
                                }catch (Exception ignored){}
                            }
                            @Override
                            public void onCancelDialogButton() {
                                onMutipleAreaPurchaseHint();
                            }
                        }
                );
                break;
            case None:

                break;
        }

    }




    private void onMeetupCreateBizHint(){

        MeetupCreateBizHintDialog meetupCreateBizHintDialog = new MeetupCreateBizHintDialog(this);
        meetupCreateBizHintDialog.setvBtnOnClickListener(() -> {
            startActivity(new Intent(getContext(),MemberCenterActivity.class).putExtra("MemberDisplayStatus", MemberDisplayStatus.Biz));
        });
        meetupCreateBizHintDialog.setDismissListener(() -> {

        });
        meetupCreateBizHintDialog.initDialog(getContext());
        meetupCreateBizHintDialog.show();
    }

    private void onMeetupCreditAvailableHintDialog(){
        CreditAvailableHintDialog creditAvailableHintDialog = new CreditAvailableHintDialog(this);
        creditAvailableHintDialog.setHint("你的主辦聚會額度已用完，別忘了領取當月免費額度，或者升級會員獲得更多額度");
        creditAvailableHintDialog.setvBtnOnClickListener(() -> {
            // self quota
            startActivity(new Intent(getContext(),MemberOptionSelfActivity.class).putExtra("preInputAction", "onRequestHostQuota"));
        });
        creditAvailableHintDialog.setvBtn2OnClickListener(() -> {
            // Biz or VIP members are sent to buy more credits. Everyone else is sent to the VIP
            // upgrade page.
            if(PrefConstant.isBiz(this) || PrefConstant.isVip(this)) {
                // Add  Credits
                startActivity(new Intent(getContext(),MemberOptionSelfActivity.class).putExtra("preInputAction", "onPurchasedCredit"));
            }else{
                // Upgrade membership
                startActivity(new Intent(getContext(),MemberCenterActivity.class).putExtra("MemberDisplayStatus", MemberDisplayStatus.Vip));
            }
        });
        creditAvailableHintDialog.setDismissListener(() -> {

        });
        creditAvailableHintDialog.initDialog(getContext());
        creditAvailableHintDialog.show();
    }

    private void onMeetupCreditExhaustedHintDialog(){
        CreditExhaustedHintDialog creditExhaustedHintDialog = new CreditExhaustedHintDialog(this);
        creditExhaustedHintDialog.setHint("你的主辦聚會額度已用完，別忘了領取當月免費額度，或者升級會員獲得更多額度");
        creditExhaustedHintDialog.setvBtnOnClickListener(() -> {
            if(PrefConstant.isBiz(this) || PrefConstant.isVip(this)) {
                // Add  Credits
                startActivity(new Intent(getContext(),MemberOptionSelfActivity.class).putExtra("preInputAction", "onPurchasedCredit"));
            }else{
                // Upgrade membership
                startActivity(new Intent(getContext(),MemberCenterActivity.class).putExtra("MemberDisplayStatus", MemberDisplayStatus.Vip));
            }
        });
        creditExhaustedHintDialog.setDismissListener(() -> {

        });
        creditExhaustedHintDialog.initDialog(getContext());
        creditExhaustedHintDialog.show();
    }

    /**
     * The call is kept in compositeDisposable, so clearing it cancels this check.
     */
    private void onMeetupBizAlertDialog(){
        compositeDisposable.add(MeetupController
                .getHandler("https://api.dinnerapp.example/v5.1/")
                .getIsBizAlert(
                        "android",
                        "Bearer " + PrefConstant.getToken(MeetupActivity.this),
                        getMeetupID())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnDispose(() -> LogHandler.LogE("getIsBizAlert","doOnDispose"))
                .doOnError(error -> {
                    LogHandler.LogE("getIsBizAlert", error);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    try{
                        LogHandler.LogE("raw",result.raw().toString());
                        // The dialog shows only when the HTTP status is 200, the body code is 200
                        // and the server flags a biz alert. Any exception, such as a null body, is
                        // swallowed and nothing shows.
                        if(result.code() == 200) if(result.body().getCode() == 200) if(result.body().getBody().isBizAlert()){
                            MeetupBizAlertDialog meetupBizAlertDialog = new MeetupBizAlertDialog(this);
                            meetupBizAlertDialog.setvBtnOnClickListener(() -> {
                                startActivity(new Intent(getContext(),MemberCenterActivity.class).putExtra("MemberDisplayStatus", MemberDisplayStatus.Biz));
                            });
                            // Dismissing the alert always closes this activity.
                            meetupBizAlertDialog.setDismissListener(() -> {
                                // 返回上一頁
                                finish();
                            });
                            // The dialog is given the cooldown seconds returned by the server.
                            meetupBizAlertDialog.setSec(result.body().getBody().getColdDownSec());
                            meetupBizAlertDialog.initDialog(getContext());
                            meetupBizAlertDialog.show();
                        }
                    }catch (Exception e){}
                }));
    }

    public void onShowTopHightlightAd(){
        try {
            // The promo type must be set before onShowOpenMeetupAd runs.
            meetupHighlightPromoType = MeetupHighlightPromoType.JustCompleted;
            onShowOpenMeetupAd();
        }catch (Exception e){}

    }

    /**
     * An exception while encoding stops the loop but keeps the images encoded so far. Draft images
     * are only overwritten when at least one image encoded; otherwise the earlier draft images
     * stay.
     */
    @Override
    public void onSaveCacheImages() {
        try{
            ArrayList<String> base64Images = new ArrayList<>();
            try {
                for(String url : imageUrls){
                    base64Images.add(BitmapHandler.encodeTobase64(onGetImageCache(url)));
                }
            }catch (Exception ignored){}

            if(base64Images.size() > 0){
                MeetupDraft.setBase64Images(this, base64Images);
            }
        }catch (Exception ignored){}
    }

    @Override
    public void onSaveCacheTitle() {
        MeetupDraft.setTitle(this,getMeetupTitle());
    }

    @Override
    public void onSaveCacheDescription() {
        MeetupDraft.setDescription(this,getMeetupDescription());
    }

    @Override
    public void onSaveCacheOther() {
        MeetupDraft.setTagTypeId(this,getMeetupTagId());
        MeetupDraft.setTagTypeName(this,getMeetupTagName());

        MeetupDraft.setPaymentType(this,getPaymentType());

        MeetupDraft.setBudget(this,getBudget());
        MeetupDraft.setGuest(this,getGuest());
    }

    @Override
    public void onSaveCacheDate() {
        MeetupDraft.setTimeStamp(this,getMeetUpTimeStamp());
        MeetupDraft.setApplyTimeStamp(this,getMeetUpApplyTimeStamp());
    }

    @Override
    public void onSaveCachePlace() {
        MeetupDraft.setStoreName(this,getStoreName());
        MeetupDraft.setStoreAddress(this,getStoreAddress());
        MeetupDraft.setStorePhone(this,getStorePhone());
        MeetupDraft.setStorePlaceId(this,getStorePlaceId());

        MeetupDraft.setPostCountryId(this,getMeetupPostCountryId());
        MeetupDraft.setPostCountryName(this,getMeetupPostCountryName());

        MeetupDraft.setPostCityId(this,getMeetupPostCityId());
        MeetupDraft.setPostCityName(this,getMeetupPostCityName());

    }

    /**
     * Only the host can copy. Any other status does nothing, and a null guestStatus throws inside
     * the try and is ignored.
     */
    @Override
    public void onCreateFromCopy() {
        zap();

        try{
            switch (guestStatus){
                case Host:
                {
                    // The old draft is erased first, so no field from an earlier draft survives
                    // into the copy.
                    MeetupDraft.onEraseDraft(this);

                    MeetupDraft.setTitle(this,getMeetupTitle());
                    MeetupDraft.setDescription(this,getMeetupDescription());

                    MeetupDraft.setTagTypeId(this,getMeetupTagId());
                    MeetupDraft.setTagTypeName(this,getMeetupTagName());

                    MeetupDraft.setPaymentType(this,getPaymentType());

                    MeetupDraft.setBudget(this,getBudget());
                    MeetupDraft.setGuest(this,getGuest());

                    // Timestamps are zeroed, so the copy does not reuse the original date or apply
                    // deadline.
                    MeetupDraft.setTimeStamp(this,0L);
                    MeetupDraft.setApplyTimeStamp(this,0L);

                    MeetupDraft.setStoreName(this,getStoreName());
                    MeetupDraft.setStoreAddress(this,getStoreAddress());
                    MeetupDraft.setStorePhone(this,getStorePhone());
                    MeetupDraft.setStorePlaceId(this,getStorePlaceId());

                    MeetupDraft.setPostCountryId(this,getMeetupPostCountryId());
                    MeetupDraft.setPostCountryName(this,getMeetupPostCountryName());

                    MeetupDraft.setPostCityId(this,getMeetupPostCityId());
                    MeetupDraft.setPostCityName(this,getMeetupPostCityName());

                    ArrayList<String> base64Images = new ArrayList<>();
                    try {
                        for(String url : imageUrls){
                            base64Images.add(BitmapHandler.encodeTobase64(onGetImageCache(url)));
                        }
                    }catch (Exception ignored){}

                    if(base64Images.size() > 0){
                        MeetupDraft.setBase64Images(this, base64Images);
                    }

                    // The meetup is only copied when an id is loaded.
                    if(!meetupId.equals("")){
                        onCopyMeetup(meetupId);
                    }

                    break;
                }
            }



        }catch (Exception ignored){}
    }

    @Override
    public void onBuyExtraPostArea() {
        zap();

        adapter.onMeetupAreaPostAddition();

        Bundle bcmpn_param = new Bundle();
        bcmpn_param.putString("點擊", "多地區刊登");
        gaEvent("聚會頁",bcmpn_param);
    }

    @Override
    public MeetupControllerStatus getMeetupStatus() {
        return meetupStatus;
    }

    /**
     * Resets every field to its empty value: empty strings, -1 for budget and guest, 0 for the
     * timestamps and None for payment. Then the option screen is reopened.
     */
    @Override
    public void fromEditBackTo() {
        meetupStatus = MeetupControllerStatus.Meetup;
        init = false;
        imageUrls.clear();

        setMeetupTitle("");
        setMeetupDescription("");

        setMeetupTagId("");
        setMeetupTagName("");

        setPaymentType(MeetupPaymentType.None);

        setBudget(-1);
        setGuest(-1);

        setMeetUpTimeStamp(0L);
        setMeetUpApplyTimeStamp(0L);

        setStoreName("");
        setStoreAddress("");
        setStorePhone("");

        setStorePlaceId("");

        setMeetupPostCountry("","");
        setMeetupPostCity("","");

        setBiz(false);

        onOption();
    }

    @Override
    public boolean isMeetupCacheExise() {
        return MeetupDraft.isMeetupDraftExist(this);
    }

    @Override
    public String getAdditionPostCityName() {
        return additionPostCityName;
    }

    @Override
    public String getAdditionPostCityId() {
        return additionPostCityId;
    }

    @Override
    public void setAdditionPostCityCache(String cacheName, String cacheID) {
        additionPostCityName = cacheName;
        additionPostCityId = cacheID;

    }

    /**
     * An empty id means no extra area is chosen. setAdditionPostCityCache must run first, because
     * the field starts null.
     */
    @Override
    public boolean isAdditionAreaExist() {
        if(additionPostCityId.equals("")){
            return false;
        }else{
            return true;
        }
    }

    @Override
    public void onShowPickMeetupAdditionPostArea() {
        zap();
        gaCustomScreenView("聚會頁_多地區刊登_選擇城市");
        DialogAreaSinglePick dialogAddCountry = new DialogAreaSinglePick(this);
        dialogAddCountry.setTitle(getContext().getResources().getString(R.string.txt_meetup_addition_post_1));
        dialogAddCountry.setInitCountryID("");
        dialogAddCountry.setInitCityID("");
        dialogAddCountry.setListener(new DialogAreaSinglePick.Listener() {
            @Override
            public void onClose(String selectCountryID, String selectCityID) {
                // Only a complete pick, with both country and city set, caches the extra area and
                // starts the purchase. Closing with either id empty changes nothing.
                if (!selectCityID.isEmpty() && !selectCountryID.isEmpty()) {
                    // The stored name is looked up from the raw resources for the selected country
                    // and city.
                    setAdditionPostCityCache(RawResHandler.getCityName(getContext(), selectCountryID, selectCityID), selectCityID);
                    onBuyExtraPostArea();
                }
            }
        });

        dialogAddCountry.initDialog(this);

        dialogAddCountry.show();
    }

    @Override
    public String getPublichCityID() {

        return publichCityID;

    }

}
