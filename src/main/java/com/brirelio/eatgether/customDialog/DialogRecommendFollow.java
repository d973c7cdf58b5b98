/*
 * Turns DialogMatchRecord into a list of recommended members to follow. onRequest fetches the
 * recommendations, and onResponse either fills the shared adapter or shows its empty state. When
 * the list is filled, onResponse also repurposes the purchase button to send follows. On tap,
 * onRequestFollows posts one follow request for each activated item that has a member id, then
 * dismisses. The loading dialog shown there is closed again in onDismiss. All requests are tracked
 * in the inherited disposable.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.MatchRecordAdapter;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.RecommendFollowMembers;
import com.brirelio.eatgether.util.GaHelper;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class DialogRecommendFollow extends DialogMatchRecord {

    public DialogRecommendFollow(Context context) {
        super(context);
        // Records an analytics screen view on construction. The close icon is made INVISIBLE, so
        // it is hidden but still takes up layout space.
        GaHelper.getInstance().gaCustomScreenView("推薦追蹤列表");
        binding.ivClose.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean showBoostBtn() {
        return false;
    }

    public int getCloseIconRes() {
        return R.drawable.icon_closed_black_3;
    }

    /**
     * Closes the loading dialog that onRequestFollows opens before the base dismiss handling runs.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        baseInterface.dismissLoadingDialog();

        super.onDismiss(dialog);
    }

    @Override
    public String getTitleText() {
        return binding.getRoot().getContext().getResources().getString(R.string.txt_recommend_follow_1);
    }

    @Override
    public String getSubText() {
        return binding.getRoot().getContext().getResources().getString(R.string.txt_recommend_follow_2);
    }

    @Override
    String getBtnPurchaseText() {
        return binding.getRoot().getContext().getResources().getString(R.string.txt_recommend_follow_4);
    }

    @Override
    public String getEmptyHint() {
        return binding.getRoot().getContext().getResources().getString(R.string.txt_recommend_follow_3);
    }

    /**
     * The call runs on the IO scheduler and results arrive on the main thread. A non-200 HTTP
     * status or body code clears all tracked disposables and leaves the list untouched. Errors are
     * logged by doOnError and then swallowed by the empty error consumer.
     */
    @Override
    public void onRequest() {
        disposable.add(MemberController
                .getHandler("https://api.service.example/v4.1/")
                .getRecommendFollowRx3("android", "Bearer " + PrefConstant.getToken(binding.getRoot().getContext()))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    LogHandler.LogE("doOnError", throwable);
                })
                .subscribe(response -> {
                    try {
                        LogHandler.LogE("raw", response.raw().toString());
                    } catch (Exception e) {
                    }

                    if (response.code() != 200) {
                        disposable.clear();
                        return;
                    }

                    if (response.body().getCode() != 200) {
                        disposable.clear();
                        return;
                    }

                    onResponse(response.body());
                }, throwable -> {
                })
        );
    }

    /**
     * An empty list shows the adapter's empty state and leaves the purchase button unset and not
     * shown.
     */
    public void onResponse(RecommendFollowMembers result) {
        if (result.getBody().getLists().isEmpty()) {
            adapter.onEmpty();
            return;
        }

        adapter.addDataRecommendFollow(result);

        binding.btnPurchase.setText(R.string.txt_recommend_follow_4);
        binding.btnPurchase.setOnClickListener(view -> {
            onRequestFollows();
        });

        binding.btnPurchase.setVisibility(View.VISIBLE);
    }

    /**
     * An item counts as selected only if it is non-null, activated, and has a non-empty memberID.
     */
    private boolean isAdd(MatchRecordAdapter.ThisItem item) {
        if (item == null) {
            return false;
        }

        if (!item.isActivated) {
            return false;
        }

        if (item.memberID == null) {
            return false;
        }

        if (item.memberID.isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * The ids are placed in the "members" property as a JSON-array string, not as a nested array.
     * For example, ids a and b give {"members":"[\"a\",\"b\"]"}.
     */
    private Single<JsonObject> onGetParmas() {
        LogHandler.LogE("onGetParmas", "call");

        return Single.create(emitter -> {
            JsonArray jsonArray = new JsonArray();
            for (MatchRecordAdapter.ThisItem item : adapter.onGetItems()) {
                if (!isAdd(item)) {
                    continue;
                }

                jsonArray.add(item.memberID);
            }

            JsonObject httpParams = new JsonObject();
            httpParams.addProperty("members", jsonArray.toString());

            LogHandler.LogE("onGetParmas", httpParams.toString());
            emitter.onSuccess(httpParams);
        });
    }

    /**
     * Each selected member gets its own request, and these run concurrently on IO. The delay only
     * holds back each success signal by 300 ms, and the responses are not inspected. dismiss runs
     * right after subscribing, without waiting for any request to finish.
     */
    private void onRequestFollows() {
        try {
            baseInterface.showLoadingDialog();

            for (MatchRecordAdapter.ThisItem item : adapter.onGetItems()) {
                if (!isAdd(item)) {
                    continue;
                }

                disposable.add(MemberController.getHandler("https://api.service.example/v4.0/")
                        .postFollowRx3("android", "Bearer " + PrefConstant.getToken(binding.getRoot().getContext()), item.memberID)
                        .delay(300, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnDispose(() -> {

                        })
                        .doOnError(throwable -> LogHandler.LogE("onRequestFollows", throwable))
                        .subscribe(response -> {

                        }, throwable -> {
                        })
                );
            }

            dismiss();
        } catch (Exception e) {
        }
    }
}
