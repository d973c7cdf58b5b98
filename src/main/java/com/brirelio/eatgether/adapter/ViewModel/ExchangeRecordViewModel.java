/*
 * Two request methods each give the repository an observer from post, tied to one LiveData and a
 * log tag naming the calling method. The observer's subscription goes into the shared
 * CompositeDisposable, which onCleared empties to cancel unfinished requests. These observers take
 * the model itself, not a Response, so there is no status check here: whatever the repository
 * emits is posted as it is.
 */
package com.brirelio.eatgether.adapter.ViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brirelio.eatgether.apiUtil.Repository;
import com.brirelio.eatgether.apiUtil.model.RedeemLog;
import com.brirelio.eatgether.apiUtil.model.RedeemLogById;
import com.brirelio.eatgether.util.LogHandler;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Redeem records: each request posts its result to the matching LiveData. Failures are only
 * logged, so an observer sees nothing for them.
 */
@HiltViewModel
public class ExchangeRecordViewModel extends ViewModel {

    /** Records asked for per page. */
    private static final int PAGE_LIMIT = 10;

    private final Repository repository;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final MutableLiveData<RedeemLog> redeemLogMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<RedeemLogById> redeemLogByIdMutableLiveData = new MutableLiveData<>();

    @Inject
    public ExchangeRecordViewModel(Repository repository) {
        this.repository = repository;
    }

    public MutableLiveData<RedeemLog> getRedeemLogMutableLiveData() {
        return redeemLogMutableLiveData;
    }

    public MutableLiveData<RedeemLogById> getRedeemLogByIdMutableLiveData() {
        return redeemLogByIdMutableLiveData;
    }

    /**
     * A later page replaces the posted RedeemLog rather than adding to it, so a screen that pages
     * must merge the records itself; PAGE_LIMIT fixes the page size at 10.
     */
    public void getRedeemLog(String token, boolean inPeriod, int page) {
        repository.getRedeemLog(post(redeemLogMutableLiveData, "getRedeemLog"), token, inPeriod, page, PAGE_LIMIT);
    }

    public void getRedeemLogById(String token, String logId) {
        repository.getRedeemLogById(post(redeemLogByIdMutableLiveData, "getRedeemLogById"), token, logId);
    }

    /**
     * The tag lets a logged error show which request failed. Each emission replaces the LiveData
     * value, and setValue must run on the main thread, so the repository has to deliver there.
     */
    private <T> Observer<T> post(MutableLiveData<T> target, String tag) {
        return new Observer<T>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(@NonNull T t) {
                target.setValue(t);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogHandler.LogE(tag, e);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    @Override
    protected void onCleared() {
        // Disposes every subscription still open so no answer is posted after the ViewModel is
        // gone.
        disposable.clear();
    }
}
