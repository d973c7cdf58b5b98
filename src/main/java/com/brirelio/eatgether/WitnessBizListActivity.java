/*
 * Lists business-type witness entries. setUI sets the title and onResume logs a screen view.
 * onRefresh fetches every witness of type "biz" using the saved token and hands the list to the
 * inherited adapter along with 10 converted to pixels. onNextPage does nothing, so no further
 * pages are loaded.
 */
package com.brirelio.eatgether;

import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.superclass.BaseWitnessListActivity;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;


public class WitnessBizListActivity extends BaseWitnessListActivity {
    @Override
    protected void onResume() {
        // The screen view is logged on every resume, not only the first.
        super.onResume();

        // Google Analytics 畫面紀錄
        gaCustomScreenView("Business會員見證");
    }


    /**
     * 設定UI
     */
    @Override
    public void setUI() {
        // Runs the base setup first, then overrides its title.
        super.setUI();
        this.binding.tvTitle.setText("Business會員見證");
    }


    /**
     * 下拉更新
     */
    @Override
    public void onRefresh() {
        // The request runs on io and its result arrives on the main thread; the error consumer is
        // empty, so failures are only logged by doOnError.
        this.disposable.add(
                MemberController.getHandler("https://api.service.example/v5/")
                        .getAllWitnessRx3("android", "Bearer " + PrefConstant.getToken(binding.getRoot().getContext()), "biz")
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .doOnDispose(() -> {
                            LogHandler.LogE("onRefresh", "doOnDispose");
                        })
                        .doOnError(e -> {
                            LogHandler.LogE("throwable", e);
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            try {
                                LogHandler.LogE("raw", response.raw().toString());
                            } catch (Exception ignored) {
                            }

                            // Both the HTTP status and the code in the body are checked. Clearing
                            // disposes other requests held in disposable, and this callback then
                            // returns without handing the list to the adapter below.
                            if (response.code() != 200) {
                                disposable.clear();
                                return;
                            }

                            if (response.body().getCode() != 200) {
                                disposable.clear();
                                return;
                            }

                            // 10 is converted by PixelTransfer before being passed along with the
                            // body's lists.
                            adapter.addVipWitness(
                                    PixelTransfer.getInstance(getContext()).getPixel(10),
                                    response.body().getBody().getLists()
                            );
                        }, e -> {
                        })
        );
    }


    /**
     * 載入下一頁
     */
    @Override
    public void onNextPage() {
    }
}
