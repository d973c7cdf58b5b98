/*
 * Each request builds its JSON body where one is needed and passes the repository's Observable to
 * subscribe, which runs it on the io scheduler, delivers on the main thread and adds the
 * subscription to the shared CompositeDisposable cleared in onCleared. Success handlers post to a
 * LiveData, while reorder and removal check the HTTP status themselves and fall back to onFail.
 * Loading passes a null context, so a failed load is only logged.
 */
package com.brirelio.eatgether.adapter.ViewModel;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.apiUtil.PhotoEditRepository;
import com.brirelio.eatgether.apiUtil.model.Avatars;
import com.brirelio.eatgether.util.BitmapHandler;
import com.brirelio.eatgether.util.LogHandler;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The member's profile photos: load, upload, remove and reorder. Each result goes to its LiveData;
 * a failed upload, removal or reorder shows a toast on the given context instead.
 */
@HiltViewModel
public class PhotoEditViewModel extends ViewModel {

    private final PhotoEditRepository repository;
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final MutableLiveData<Avatars> avatarsMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<Avatars> newAvatarsMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> removeAvatarsMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> postOrderSuccessMutableLiveData = new MutableLiveData<>();

    @Inject
    public PhotoEditViewModel(PhotoEditRepository repository) {
        this.repository = repository;
    }

    public MutableLiveData<Avatars> getAvatarsMutableLiveData() {
        return avatarsMutableLiveData;
    }

    public MutableLiveData<Avatars> getNewAvatarsMutableLiveData() {
        return newAvatarsMutableLiveData;
    }

    public MutableLiveData<String> getRemoveAvatarsMutableLiveData() {
        return removeAvatarsMutableLiveData;
    }

    public MutableLiveData<Boolean> getPostOrderSuccessMutableLiveData() {
        return postOrderSuccessMutableLiveData;
    }

    public void getAvatar(String token, String memberID) {
        // No context is passed, so a failure here is logged without a toast; every emitted value
        // is posted as it is.
        subscribe(repository.getAvatar(token, memberID), avatarsMutableLiveData::setValue, null);
    }

    /**
     * The image is sent as one Base64 JPEG.
     */
    public void postAvatar(Context context, Bitmap bitmap, String token) {
        JsonArray body = new JsonArray();
        // A one-element array: the upload body holds exactly this one image.
        body.add(BitmapHandler.encodeTobase64(bitmap, 1));
        subscribe(repository.postAvatars(token, body), newAvatarsMutableLiveData::setValue, context);
    }

    /**
     * Sends the photos in their new order as {"avatars": [...]}; true is posted on HTTP 2xx.
     */
    public void postAvatarChange(Context context, String token, List<String> photoList) {
        // photoList order is kept as given, e.g. [b, a] is sent as {"avatars":["b","a"]}, and that
        // order is what the server receives as the new one.
        JsonArray avatars = new JsonArray();
        for (String photo : photoList) {
            avatars.add(photo);
        }
        JsonObject body = new JsonObject();
        body.add("avatars", avatars);
        subscribe(repository.postAvatarChange(token, body), response -> {
            // isSuccessful accepts any 2xx; a 4xx or 5xx arrives as a normal emission rather than
            // an error, so it has to be sent to onFail here.
            if (response.isSuccessful()) {
                postOrderSuccessMutableLiveData.setValue(true);
            } else {
                onFail(context);
            }
        }, context);
    }

    public void postProfileAvatarRemove(Context context, String token, String memberID, String avatarUrl) {
        JsonArray body = new JsonArray();
        body.add(avatarUrl);
        subscribe(repository.postProfileAvatarRemove(token, memberID, body), response -> {
            if (response.isSuccessful()) {
                // The removed URL itself is posted, so the screen can drop that photo without
                // loading the list again.
                removeAvatarsMutableLiveData.setValue(avatarUrl);
            } else {
                onFail(context);
            }
        }, context);
    }

    /**
     * subscribeOn(io) moves the network call off the main thread and observeOn(mainThread) brings
     * results back, which LiveData.setValue and Toast both need. Any error is logged and then
     * shown through onFail.
     */
    private <T> void subscribe(Observable<T> observable, Consumer<T> onNext, Context context) {
        disposable.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, throwable -> {
                    LogHandler.LogE("PhotoEditViewModel", throwable);
                    onFail(context);
                }));
    }

    private void onFail(Context context) {
        // A null context, as getAvatar passes, skips the toast; the error has already been logged
        // by then.
        if (context != null) {
            Toast.makeText(context, R.string.upload_fail, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCleared() {
        disposable.clear();
    }
}
