package com.brirelio.eatgether;

import android.util.Base64;
import com.brirelio.eatgether.adapter.MeetupAdapter;
import com.brirelio.eatgether.adapter.OptionAdapter;
import com.brirelio.eatgether.adapter.UserRowListAdapter;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.controller.UploadURLController;
import com.brirelio.eatgether.apiUtil.model.PhotoUploadTicket;
import com.brirelio.eatgether.customDialog.CustomCenterPopupDialog;
import com.brirelio.eatgether.customDialog.DialogBottomInput;
import com.brirelio.eatgether.customDialog.DialogMeetupListComment;
import com.brirelio.eatgether.customDialog.DialogMeetupSignup;
import com.brirelio.eatgether.customDialog.DialogMeetupTimestamp;
import com.brirelio.eatgether.customEnum.MeetupPaymentType;
import com.brirelio.eatgether.customView.CustomContainerRecycleView;
import com.brirelio.eatgether.util.DateHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.MeetupDraft;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;

public class MeetupActivity extends Hilt_MeetupActivity implements MeetupAdapter.AdapterListener, DialogBottomInput.DialogListener, OptionAdapter.MeetupOptionListener, DialogMeetupSignup.BaseListener, DialogMeetupSignup.DialogListener, UserRowListAdapter.ReviewGuestListener, DialogMeetupTimestamp.BaseListener, CustomContainerRecycleView.UiListener, DialogMeetupListComment.Listener {
    boolean init = false;
    String meetupId = "";
    String meetupTitle = "";
    Long meetUpTimeStamp; //聚會時間
    Long meetUpApplyTimeStamp; //報名期限
    String meetupDescription;
    int giftPoint; //禮物點數
    String meetupTagId;
    MeetupPaymentType paymentType; //付款方式
    int budget;
    int guest; //報名人數
    String publichCityID;
    String storePlacesId;
    /**
     * isPhotoEdit, isTimeEdit and isPlaceEdit decide which optional parts an update sends. They
     * are reset only after a successful update.
     */
    boolean isPhotoEdit;
    boolean isTimeEdit;
    boolean isPlaceEdit;
    private CompositeDisposable compositeDisposable;
    boolean isAddressOnlyForJoined;

    /**
     * Builds the create body only after every image upload has finished. The upload responses are
     * not read, only whether they all succeeded.
     */
    private Single<JsonObject> onGetPostParmas(PhotoUploadTicket.Body photoUploadTicketBody, ArrayList<Single<Response<ResponseBody>>> uploadList) {
        LogHandler.LogE("onGetParmas", "call");

        return Single.create(emitter -> {
            // Single.merge subscribes to every upload at once, and toList emits only after all of
            // them succeed, so one failed upload fails the whole create. With no draft images the
            // list is empty and the body is still built at once.
            Single<List<Response<ResponseBody>>> downloader = Single.merge(uploadList)
                    .toList();

            downloader.doOnError(e -> LogHandler.LogE("onGetPostParmas", e))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .subscribe(responses -> {

                        // Payer mapping is Split=1, TreatOnMe=2, TreatOnYou=3, and any other value
                        // is 0. onGetPatchParmas repeats this mapping, so a change must go in both
                        // places.
                        int payer;
                        switch (paymentType) {
                            case Split:
                                payer = 1;
                                break;
                            case TreatOnMe:
                                payer = 2;
                                break;
                            case TreatOnYou:
                                payer = 3;
                                break;
                            default:
                                payer = 0;
                                break;
                        }

                        JsonArray objectKeys = new JsonArray();
                        // Object keys are sent in the ticket's order, which is the order the
                        // images were uploaded in by index.
                        for (PhotoUploadTicket.Body.Photo photo : photoUploadTicketBody.getPhotos()){
                            objectKeys.add(photo.getObjectKey());
                        }

                        JsonArray arrayLocations = new JsonArray();
                        // The create request publishes to exactly one city, publichCityID, wrapped
                        // in a one-element array.
                        arrayLocations.add(publichCityID);

                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("meetupID", photoUploadTicketBody.getMeetupID());
                        jsonObject.add("objectKeys", objectKeys);

                        jsonObject.addProperty("title", meetupTitle.trim());
                        jsonObject.addProperty("content", meetupDescription.trim());
                        // The 'Z' is quoted, so it is literal text. The pattern itself does no
                        // time zone conversion.
                        jsonObject.addProperty("startOn", DateHandler.timeToString(meetUpTimeStamp,"yyyy-MM-dd'T'HH:mm:ss'Z'").trim());
                        jsonObject.addProperty("lastConfirmedAt", DateHandler.timeToString(meetUpApplyTimeStamp,"yyyy-MM-dd'T'HH:mm:ss'Z'").trim());
                        jsonObject.addProperty("meetupCategoryID", meetupTagId.trim());
                        jsonObject.addProperty("numberOfPeople", Integer.valueOf(guest)); //報名人數
                        jsonObject.addProperty("reward", giftPoint);
                        jsonObject.addProperty("budget", budget);
                        jsonObject.addProperty("placeID", storePlacesId);
                        jsonObject.addProperty("payer", payer); //付費方式：AA=1、請客=2、被請客=3
                        jsonObject.addProperty("isAddressOnlyForJoined", isAddressOnlyForJoined); //報名後解鎖地址 True=開啟, False=關閉, 未加入也能看地址
                        jsonObject.addProperty("language", getResources().getString(R.string.language_iso_639).trim());
                        jsonObject.add("locations", arrayLocations); //釋出到城市
                        emitter.onSuccess(jsonObject);
                    }, e -> {
                        LogHandler.LogE("onGetPostParmas Error", e);
                        emitter.onError(e);
                    });
        });
    }

    /**
     * Create runs in three steps: request upload URLs for the draft image count, upload each
     * image, then post the meetup with the returned object keys. Banned words or an empty place ID
     * return early without showing any dialog.
     */
    private void postMeetup() {
        LogHandler.LogE("postMeetup", "call");
        // storePlacesId must be non-empty for a create, since placeID is always sent.
        if (hasBanWord(meetupTitle) || hasBanWord(meetupDescription) || storePlacesId.isEmpty()) {
            return;
        }

        showLoadingDialog();
        compositeDisposable.add(
                MeetupController.getHandler("https://api.meetapp.example/v5.2/")
                        .getMeetupPhotoUploadUrls("android", "Bearer " + PrefConstant.getToken(getContext()), MeetupDraft.getBase64Images(getContext()).size()) // 1.取得上傳圖片URL
                        .doOnError(e -> LogHandler.LogE("postMeetup", e))
                        .doOnDispose(() -> dismissLoadingDialog())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .concatMap(response -> { // 2.上傳圖片
                            LogHandler.LogE("raw", response.raw().toString());
                            LogHandler.LogE("response", "body.code() : " + response.body().getCode());

                            // Clearing disposes this chain and every other subscription in
                            // compositeDisposable, and doOnDispose then hides the loading dialog.
                            // The rest of this lambda still runs after the call.
                            if (response.code() != 200) {
                                compositeDisposable.clear();
                            }

                            if (response.body().getCode() != 200) {
                                compositeDisposable.clear();
                            }

                            ArrayList<Single<Response<ResponseBody>>> uploadList = new ArrayList<>();
                            // Draft image i is paired with upload URL i from the ticket. The
                            // ticket must hold at least as many photos as there are draft images,
                            // since it was requested with that count.
                            for (int i = 0; i < MeetupDraft.getBase64Images(getContext()).size(); i++) {
                                LogHandler.LogE("index:" + i, "getUploadURL : " + response.body().getBody().getPhotos().get(i).getUploadURL());
                                LogHandler.LogE("index:" + i, "getObjectKey : " + response.body().getBody().getPhotos().get(i).getObjectKey());

                                // Base64 flag 0 is DEFAULT decoding. The raw bytes are uploaded as
                                // application/octet-stream.
                                uploadList.add(UploadURLController.getHandler("https://upload.meetapp.example/")
                                        .putPhotoToURL(response.body().getBody().getPhotos().get(i).getUploadURL(), RequestBody.create(MediaType.parse("application/octet-stream"), Base64.decode(MeetupDraft.getBase64Images(getContext()).get(i),0))));
                            }
                            // The ticket body supplies both the meetup ID and the object keys for
                            // the create body.
                            return onGetPostParmas(response.body().getBody(), uploadList);
                        })
                        .concatMap(parmas -> {
                            LogHandler.LogE("postMeetup", "parmas");
                            LogHandler.LogE("postMeetup", "---");
                            LogHandler.LogE("postMeetup", parmas.toString());
                            LogHandler.LogE("postMeetup", "---");
                            return MeetupController.getHandler("https://api.meetapp.example/v5.2/")
                                    .postMeetupCreateRx3("android", "Bearer " + PrefConstant.getToken(getContext()), parmas); // 3.上傳基本資料
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .concatMap(response -> {
                            LogHandler.LogE("raw", response.raw().toString());
                            LogHandler.LogE("response", "body.code() : " + response.body().getCode());

                            if (response.code() != 200) {
                                compositeDisposable.clear();
                            }

                            // On create, 202 and 2001 both show the same "wait 15 seconds" notice,
                            // and 2005 and 2006 share one time error dialog. Every code other than
                            // 200, 202 included, then clears the chain below.
                            if (response.body().getCode() == 202) {
                                //頻繁提醒
                                CustomCenterPopupDialog dialog = new CustomCenterPopupDialog(this);
                                dialog.setTitle("刊登失敗");
                                dialog.setIconID(R.drawable.alert);
                                dialog.setSubHint("偵測到您連續刊登，為了避免聚會額度意外損失，請稍待１５秒");
                                dialog.initDialog(getContext());
                                dialog.setDismissListener(() -> {

                                });
                                dialog.show();
                            } else if (response.body().getCode() == 403) {
                                //酒杯不足
                                onNotEnoughWineGlass();
                            } else if (response.body().getCode() == 404) {
                                //資料有誤
                                gaCustomScreenView("聚會建立失敗：資料輸入有誤");
                                CustomCenterPopupDialog dialog = new CustomCenterPopupDialog(this);
                                dialog.setTitle("刊登失敗");
                                dialog.setSubHint(getResources().getString(R.string.input_fail_contact));
                                dialog.setIconID(R.drawable.alert);
                                dialog.initDialog(getContext());
                                dialog.setDismissListener(() -> {

                                });
                                dialog.show();
                            } else if (response.body().getCode() == 1023) {
                                //地址解析錯誤
                                CustomCenterPopupDialog dialog = new CustomCenterPopupDialog(this);
                                dialog.setTitle("刊登失敗");
                                dialog.setSubHint("聚會地址解析錯誤，請變更為更詳細的地址");
                                dialog.setIconID(R.drawable.alert);
                                dialog.initDialog(getContext());
                                dialog.setDismissListener(() -> {

                                });
                                dialog.show();
                            } else if (response.body().getCode() == 1110) {
                                //聚會額度可用提示
                                onMeetupCreditAvailableHintDialog();
                            } else if (response.body().getCode() == 1111) {
                                //聚會額度用完提示
                                onMeetupCreditExhaustedHintDialog();
                            } else if (response.body().getCode() == 1112) {
                                //商家聚會建立提醒
                                onMeetupCreateBizHint();
                            } else if (response.body().getCode() == 2001) {
                                //頻繁提醒
                                CustomCenterPopupDialog dialog = new CustomCenterPopupDialog(this);
                                dialog.setTitle("刊登失敗");
                                dialog.setSubHint("偵測到您連續刊登，為了避免聚會額度意外損失，請稍待１５秒");
                                dialog.setIconID(R.drawable.alert);
                                dialog.initDialog(getContext());
                                dialog.setDismissListener(() -> {

                                });
                                dialog.show();
                            } else if (response.body().getCode() == 2005) {
                                //聚會時間有誤
                                CustomCenterPopupDialog dialog = new CustomCenterPopupDialog(this);
                                dialog.setTitle("聚會時間有誤");
                                dialog.setIconID(R.drawable.alert);
                                dialog.initDialog(getContext());
                                dialog.setDismissListener(() -> {

                                });
                                dialog.show();
                            } else if (response.body().getCode() == 2006) {
                                //聚會時間有誤
                                CustomCenterPopupDialog dialog = new CustomCenterPopupDialog(this);
                                dialog.setTitle("聚會時間有誤");
                                dialog.setIconID(R.drawable.alert);
                                dialog.initDialog(getContext());
                                dialog.setDismissListener(() -> {

                                });
                                dialog.show();
                            }

                            if (response.body().getCode() != 200) {
                                compositeDisposable.clear();
                            }

                            LogHandler.LogE("getCode", "getCode() : " + response.body().getCode());
                            // The returned ID is kept in meetupId, and onPostPublish reads it
                            // later. An empty ID counts as a failed create.
                            meetupId = response.body().getBody().getMeetupID();

                            LogHandler.LogE("step", "5");

                            if (meetupId.isEmpty()) {
                                //建立失敗
                                compositeDisposable.clear();
                            }

                            LogHandler.LogE("step", "6");

                            // The subscriber ignores this code, and reaching it only signals that
                            // every step passed.
                            return Single.just(response.body().getCode());
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            LogHandler.LogE("step", "8");
                            //執行至此應該表示全數成功
                            init = false;
                            reloadMeetup();
                            dismissLoadingDialog();
                        }, e -> {
                            LogHandler.LogE("postMeetup Error", e.getMessage());
                            dismissLoadingDialog();
                        })
        );

    }

    /**
     * Builds the update body without any network call. placeID is sent only when isPlaceEdit is
     * set, and both timestamps only when isTimeEdit is set. Photos and locations are never part of
     * this body.
     */
    private Single<JsonObject> onGetPatchParmas() {
        return Single.create(emitter -> {
            int payer;
            switch (paymentType) {
                case Split:
                    payer = 1;
                    break;
                case TreatOnMe:
                    payer = 2;
                    break;
                case TreatOnYou:
                    payer = 3;
                    break;
                default:
                    payer = 0;
                    break;
            }

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("meetupID", getMeetupID().trim());

            if (isPlaceEdit) {
                jsonObject.addProperty("placeID", getStorePlaceId().trim());
            }

            jsonObject.addProperty("title", meetupTitle.trim());
            jsonObject.addProperty("content", meetupDescription.trim());

            if (isTimeEdit) {
                jsonObject.addProperty("startOn", DateHandler.timeToString(meetUpTimeStamp,"yyyy-MM-dd'T'HH:mm:ss'Z'").trim());
                jsonObject.addProperty("lastConfirmedAt", DateHandler.timeToString(meetUpApplyTimeStamp,"yyyy-MM-dd'T'HH:mm:ss'Z'").trim());
            }

            jsonObject.addProperty("meetupCategoryID", meetupTagId.trim());
            jsonObject.addProperty("numberOfPeople", guest);
            jsonObject.addProperty("reward", giftPoint);
            jsonObject.addProperty("budget", budget);
            jsonObject.addProperty("payer", payer); //1為AA,2為請客
            jsonObject.addProperty("isAddressOnlyForJoined", isAddressOnlyForJoined); //報名後解鎖地址 True=開啟, False=關閉, 未加入也能看地址
            jsonObject.addProperty("language", getResources().getString(R.string.language_iso_639).trim());

            LogHandler.LogE("PatchParmas", jsonObject.toString());

            emitter.onSuccess(jsonObject);
        });
    }

    /**
     * Update checks only for banned words. Unlike create, it does not require a place ID, because
     * a place is sent only when it was edited.
     */
    private void patchMeetup() {
        if (hasBanWord(meetupTitle) || hasBanWord(meetupDescription)) {
            return;
        }

        showLoadingDialog();
        compositeDisposable.add(
                onGetPatchParmas()
                        .doOnError(e -> LogHandler.LogE("patchMeetup", e))
                        .doOnDispose(() -> dismissLoadingDialog())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .concatMap(parmas -> MeetupController.getHandler("https://api.meetapp.example/v4.1/")
                                .patchMeetupUpdateRx3("android", "Bearer " + PrefConstant.getToken(getContext()), getMeetupID(), parmas))
                        .concatMap(response -> {

                            LogHandler.LogE("patchMeetupUpdateRx3.raw", response.raw().toString());

                            if (response.code() != 200) {
                                compositeDisposable.clear();
                            }

                            LogHandler.LogE("patchMeetupUpdateRx3.raw", "code : " + response.body().getCode());
                            // On update, 202 is the success code, unlike create, where only 200
                            // goes on.
                            if (response.body().getCode() != 202) {
                                compositeDisposable.clear();
                            }
                            // With a photo edit, the code passed on comes from
                            // onPostCoversByMultipart, not from the update response. The 202 check
                            // below then applies to that result.
                            if (isPhotoEdit) {
                                return onPostCoversByMultipart();
                            } else {
                                return Single.just(response.body().getCode());
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {

                            // These checks show a dialog for each known failure code, and the
                            // clear below still ends the flow.
                            if (integer == 1023) {
                                gaCustomScreenView("不能編輯聚會：這個地址不支援");
                                oneButtonDialog(R.drawable.alert, getResources().getString(R.string.input_fail), getResources().getString(R.string.txt_cannot_patch_address), getResources().getString(R.string.txt_confirm));
                            }

                            if (integer == 1304) {
                                gaCustomScreenView("不能編輯聚會：不是聚會所有者");
                                oneButtonDialog(R.drawable.alert, getResources().getString(R.string.input_fail), getResources().getString(R.string.txt_cannot_patch_did_not_own), getResources().getString(R.string.txt_confirm));
                            }

                            if (integer == 2005) {
                                gaCustomScreenView("不能編輯聚會：開始時間不能早於現在時間");
                                oneButtonDialog(R.drawable.alert, getResources().getString(R.string.input_fail), getResources().getString(R.string.txt_cannot_patch_can_not_past), getResources().getString(R.string.txt_confirm));
                            }

                            if (integer == 2007) {
                                gaCustomScreenView("不能編輯聚會：即將開始不能編輯聚會");
                                oneButtonDialog(R.drawable.alert, getResources().getString(R.string.input_fail), getResources().getString(R.string.txt_cannot_patch_in_one_hour), getResources().getString(R.string.txt_confirm));
                            }

                            if (integer == 2008) {
                                gaCustomScreenView("不能編輯聚會：超過編輯次數不能編輯聚會");
                                oneButtonDialog(R.drawable.alert,
                                        getResources().getString(R.string.input_fail),
                                        getResources().getString(R.string.txt_over_limit, getResources().getString(R.string.txt_meetup)),
                                        getResources().getString(R.string.txt_confirm));
                            }

                            // Any code other than 202 ends the flow here. Clearing the chain fires
                            // doOnDispose, which hides the loading dialog.
                            if (integer != 202) {
                                compositeDisposable.clear();
                                return;
                            }

                            // Edit flags are reset only after success, so a retry after a failure
                            // sends the same optional fields again.
                            isPhotoEdit = false;
                            isTimeEdit = false;
                            isPlaceEdit = false;
                            init = false;

                            //執行至此應該表示全數成功
                            reloadMeetup();
                            dismissLoadingDialog();
                        })
        );
    }

    /**
     * Publishes meetupId to the single city in publichCityID, so meetupId must already be set by a
     * create. Only code 202 is emitted. For any other body code the failure dialog is shown and
     * nothing is emitted.
     */
    public Single<Integer> onPostPublish() {
        LogHandler.LogE("onPostPublish", "call");
        return Single.create(emitter -> {
            Single.just(publichCityID)
                    .concatMap(locations -> {
                        JsonArray arrayLocations = new JsonArray();
                        arrayLocations.add(locations);
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.add("locations", arrayLocations);
                        return MeetupController.getHandler("https://api.meetapp.example/v5/")
                                .postMeetupPublishLocationRx3("android", "Bearer " + PrefConstant.getToken(getContext()), meetupId, jsonObject);


                    })
                    .subscribe(response -> {

                        LogHandler.LogE("postMeetupPublishLocationRx3.raw", response.raw().toString());

                        // On a non-200 HTTP status this returns without emitting, and the returned
                        // Single emits nothing.
                        if (response.code() != 200) {
                            return;
                        }

                        if (response.body().getCode() != 202) {
                            oneButtonDialog(
                                    R.drawable.failed,
                                    getResources().getString(R.string.input_fail),
                                    getResources().getString(R.string.txt_publish_fail),
                                    getResources().getString(R.string.txt_confirm));
                            compositeDisposable.clear();
                            return;
                        }
                        emitter.onSuccess(response.body().getCode());
                    });
        });
    }
}
