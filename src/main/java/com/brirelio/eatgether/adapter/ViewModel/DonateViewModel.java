/*
 * Each public request method hands the repository an observer built by post for one target
 * LiveData, and that observer adds its subscription to the shared CompositeDisposable so onCleared
 * cancels any request still running. List and detail answers go to their exposed LiveData, accept
 * and feedback answers to theirs, while each publish-status answer goes to a LiveData made for
 * that one call and not exposed. Both list kinds share one LiveData, so the latest answer replaces
 * the previous one whichever type asked.
 */
package com.brirelio.eatgether.adapter.ViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brirelio.eatgether.apiUtil.DonateRepository;
import com.brirelio.eatgether.apiUtil.model.DonateDetail;
import com.brirelio.eatgether.apiUtil.model.IapDonateSimplyList;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.google.gson.JsonObject;
import com.brirelio.eatgether.customEnum.DonateListType;
import com.brirelio.eatgether.util.LogHandler;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.Response;

/**
 * Donation records of one member and the detail of one donation. Only HTTP 200 bodies are posted;
 * failures are logged.
 */
@HiltViewModel
public class DonateViewModel extends ViewModel {

    /** Records asked for per page. */
    private static final int PAGE_LIMIT = 20;

    private final DonateRepository repository;
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Written by both Take and Give list requests; with two in flight, the one answering last is
     * what observers see.
     */
    private final MutableLiveData<IapDonateSimplyList> donateListLiveData = new MutableLiveData<>();
    private final MutableLiveData<DonateDetail> donateDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<BaseResponses> acceptLiveData = new MutableLiveData<>();
    private final MutableLiveData<BaseResponses> feedbackLiveData = new MutableLiveData<>();

    @Inject
    public DonateViewModel(DonateRepository repository) {
        this.repository = repository;
    }

    public MutableLiveData<IapDonateSimplyList> getDonateListLiveData() {
        return donateListLiveData;
    }

    public MutableLiveData<DonateDetail> getDonateDetailLiveData() {
        return donateDetailLiveData;
    }

    /**
     * Take asks for the donations the member received; any other type for those they gave.
     */
    public void getDonateList(String token, DonateListType type, String memberID, String language, int page) {
        // page is passed through as given, together with PAGE_LIMIT.
        if (type == DonateListType.Take) {
            repository.getDonateTakeList(post(donateListLiveData), token, memberID, language, page, PAGE_LIMIT);
        } else {
            repository.getDonateGiveList(post(donateListLiveData), token, memberID, language, page, PAGE_LIMIT);
        }
    }

    public void getDonateDetail(String token, String donateLogID, String language) {
        repository.getDonateDetail(post(donateDetailLiveData), token, donateLogID, language);
    }

    public MutableLiveData<BaseResponses> getAcceptLiveData() {
        return acceptLiveData;
    }

    public MutableLiveData<BaseResponses> getFeedbackLiveData() {
        return feedbackLiveData;
    }

    public void postAcceptDonate(String token, String donateLogID) {
        repository.postAcceptDonate(post(acceptLiveData), token, donateLogID);
    }

    public void postDonateFeedback(String token, String donateLogID, String message) {
        repository.postDonateFeedback(post(feedbackLiveData), token, donateLogID, message);
    }

    /**
     * Take sets whether others see the received list; any other type the given list.
     */
    public void postPublishStatus(String token, DonateListType type, boolean isPublic) {
        if (type == DonateListType.Take) {
            // A fresh LiveData per call, kept nowhere else, so the outcome of a publish-status
            // change reaches no observer.
            repository.postDonateTakePublishStatus(post(new MutableLiveData<JsonObject>()), token, isPublic);
        } else {
            repository.postDonateGivePublishStatus(post(new MutableLiveData<JsonObject>()), token, isPublic);
        }
    }

    /**
     * Builds one observer per request; a status other than 200 or a missing body leaves the target
     * at its last value, and an error is only logged, so observers get no signal on failure.
     * setValue must run on the main thread, so the Response has to be delivered there.
     */
    private <T> Observer<Response<T>> post(MutableLiveData<T> target) {
        return new Observer<Response<T>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Every subscription joins the shared container, which is what lets onCleared
                // cancel requests still in flight.
                disposable.add(d);
            }

            @Override
            public void onNext(@NonNull Response<T> response) {
                if (response.code() == 200 && response.body() != null) {
                    target.setValue(response.body());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogHandler.LogE("DonateViewModel", e);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    @Override
    protected void onCleared() {
        // clear disposes every subscription and empties the container but leaves it usable, unlike
        // dispose.
        disposable.clear();
    }
}
