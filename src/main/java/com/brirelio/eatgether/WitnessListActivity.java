/*
 * Loads the VIP witness list for this screen. On each refresh it requests every witness entry from
 * the member API off the main thread and passes the resulting list to the inherited adapter on the
 * main thread.
 */
package com.brirelio.eatgether;

import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.WitnessList;
import com.brirelio.eatgether.superclass.BaseWitnessListActivity;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;


public class WitnessListActivity extends BaseWitnessListActivity {

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume rather than once at creation, so it repeats each time the activity
        // comes back to the foreground.
        gaCustomScreenView("VIP會員真實見證");
    }

    @Override
    public void setUI() {
        super.setUI();
        binding.tvTitle.setText(R.string.txt_witness_list_title);
    }

    @Override
    public void onNextPage() {

    }

    @Override
    public void onRefresh() {
        // The request is subscribed on the io scheduler, and its result is observed on the main
        // thread so the adapter is only touched from the UI thread. The subscription is added to
        // the shared disposable so it can be cancelled with the others.
        disposable.add(MemberController.getHandler("https://api.sample.example/v5/").getAllWitnessRx3("android", "Bearer " + PrefConstant.getToken(binding.getRoot().getContext()), "vip")
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .doOnDispose(()->{
                    LogHandler.LogE("onRefresh","doOnDispose");
                })
                .doOnError(throwable -> {
                    LogHandler.LogE("throwable",throwable);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try{
                        LogHandler.LogE("raw",response.raw().toString());
                    } catch (Exception e){}

                    // Two checks guard the update: this HTTP status, then the code carried inside
                    // the body. If either is not 200, the shared disposable is cleared and the
                    // adapter is left as it was.
                    if (response.code() != 200) {
                        disposable.clear();
                        return;
                    }

                    final WitnessList temp = response.body();

                    if (temp.getCode() != 200) {
                        disposable.clear();
                        return;
                    }

                    adapter.addVipWitness(PixelTransfer.getInstance(getContext()).getPixel(10), temp.getBody().getLists());
                }, throwable -> {
                    LogHandler.LogE("onRefresh", throwable);
                }));
    }
}
