/*
 * Every request gives the repository an observer from the inner Base class, which records its own
 * Disposable and adds it to the shared CompositeDisposable that onCleared empties. body makes
 * observers for the target list and the invite detail, result makes them for send, accept and
 * clear. Only the target search keeps its observer, in targetRequest, so that a newer search can
 * cancel the older one before it answers.
 */
package com.brirelio.eatgether.adapter.ViewModel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brirelio.eatgether.apiUtil.MeetupInvitedRepository;
import com.brirelio.eatgether.apiUtil.model.RsvpDetail;
import com.brirelio.eatgether.apiUtil.model.RsvpTarget;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.util.LogHandler;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.Response;

/**
 * Meetup invitations, sent and received. Lists and details arrive as their body, or null when the
 * request fails; the send, accept and clear results arrive as 0 for success and 1 for failure.
 */
@HiltViewModel
public class MeetupInvitedViewModel extends ViewModel {

    private final MeetupInvitedRepository repository;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final MutableLiveData<RsvpTarget> meetupTargetLiveData = new MutableLiveData<>();
    private final MutableLiveData<RsvpDetail> receivedByIDLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> sendSuccess = new MutableLiveData<>();
    private final MutableLiveData<Integer> acceptMeetupSuccess = new MutableLiveData<>();
    private final MutableLiveData<Integer> clearInvitedSuccess = new MutableLiveData<>();
    /**
     * Observer of the latest target search, null before the first one; its subscription stays null
     * until the repository subscribes it.
     */
    private Base<RsvpTarget> targetRequest;

    @Inject
    public MeetupInvitedViewModel(MeetupInvitedRepository repository) {
        this.repository = repository;
    }

    public MutableLiveData<RsvpTarget> getMeetupTargetLiveData() {
        return meetupTargetLiveData;
    }

    public MutableLiveData<RsvpDetail> getReceivedByIDLiveData() {
        return receivedByIDLiveData;
    }

    public MutableLiveData<Integer> getSendSuccess() {
        return sendSuccess;
    }

    public MutableLiveData<Integer> getAcceptMeetupSuccess() {
        return acceptMeetupSuccess;
    }

    public MutableLiveData<Integer> getClearInvitedSuccess() {
        return clearInvitedSuccess;
    }

    public void getMeetupTarget(String token, String meetupID, String keyword, String language, int page) {
        // A new keyword or page drops the target request still in flight, so its older answer
        // cannot land after the new one starts.
        if (targetRequest != null && targetRequest.subscription != null) disposable.remove(targetRequest.subscription);
        // The new observer is stored as part of the call, so the next search can find its
        // Disposable; CompositeDisposable.remove also disposes what it removes, which is what
        // stops the old answer.
        repository.getMeetupTarget(targetRequest = body(meetupTargetLiveData, "getMeetupTarget"), token, meetupID, keyword, language, page);
    }

    public void getMeetupReceivedByID(Context context, String token, String inviteID) {
        repository.getMeetupReceivedByID(body(receivedByIDLiveData, "getMeetupReceivedByID"), token, inviteID);
    }

    /**
     * Each chosen member is sent with the glasses donated to them, 0 when none:
     * [{"memberID": id, "donate": glasses}, ...].
     */
    public void sendMeetupTarget(Context context, String token, String meetupID, String content,
                                 ArrayList<String> memberList, HashMap<String, Integer> donates) {
        // For example memberList [a, b] with donates {a=2} gives
        // [{"memberID":"a","donate":2},{"memberID":"b","donate":0}]; entries in donates for
        // members not in memberList are not sent.
        JsonArray members = new JsonArray();
        for (String memberID : memberList) {
            JsonObject member = new JsonObject();
            member.addProperty("memberID", memberID);
            // A member with no entry yields null here, which the next line turns into 0 so the
            // server always gets a number.
            Integer donate = donates.get(memberID);
            member.addProperty("donate", donate == null ? 0 : donate);
            members.add(member);
        }
        repository.sendMeetupTarget(result(sendSuccess, "sendMeetupTarget"), token, meetupID, content, members);
    }

    public void acceptMeetupInvited(Context context, String token, String inviteID) {
        // The repository takes an array of invite IDs, so the single ID is wrapped in a
        // one-element array.
        repository.acceptMeetupInvited(result(acceptMeetupSuccess, "acceptMeetupInvited"), token, new String[]{inviteID});
    }

    public void clearMeetupInvited(Context context, String token, String inviteID) {
        repository.clearMeetupInvited(result(clearInvitedSuccess, "clearMeetupInvited"), token, inviteID);
    }

    /**
     * A non-200 status posts null, a 200 without a body posts null too, and onError posts null, so
     * observers cannot tell these cases apart from the value alone.
     */
    private <T> Base<T> body(MutableLiveData<T> target, String tag) {
        return new Base<T>(tag) {
            @Override
            public void onNext(@NonNull Response<T> response) {
                target.setValue(response.code() == 200 ? response.body() : null);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // super.onError logs with the tag first; posting null afterwards still gives
                // observers an answer.
                super.onError(e);
                target.setValue(null);
            }
        };
    }

    private Observer<Response<BaseResponses>> result(MutableLiveData<Integer> target, String tag) {
        return new Base<BaseResponses>(tag) {
            @Override
            public void onNext(@NonNull Response<BaseResponses> response) {
                // Both the HTTP status and the code inside the body must be 200: HTTP 200 with
                // body code 400 posts 1, and so does a 200 with no body.
                boolean ok = response.code() == 200 && response.body() != null && response.body().code == 200;
                target.setValue(ok ? 0 : 1);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                // Logs through the base and then reports failure, so observers always get 0 or 1.
                target.setValue(1);
            }
        };
    }

    /**
     * Inner, not static, so each instance reaches this ViewModel's disposable; it keeps the log
     * tag and its own Disposable and leaves onNext to each subclass.
     */
    private abstract class Base<T> implements Observer<Response<T>> {
        private final String tag;
        private Disposable subscription;

        Base(String tag) {
            this.tag = tag;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
            // Keeps d as well as adding it, so getMeetupTarget can later remove exactly this
            // request from the container.
            disposable.add(subscription = d);
        }

        @Override
        public void onError(@NonNull Throwable e) {
            LogHandler.LogE(tag, e);
        }

        @Override
        public void onComplete() {
        }
    }

    @Override
    protected void onCleared() {
        disposable.clear();
    }
}
