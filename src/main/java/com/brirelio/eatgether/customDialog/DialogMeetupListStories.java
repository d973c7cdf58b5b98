/*
 * Shows a sortable, paged list of one meetup's stories inside a DialogSortList dialog, and lets
 * the user detach a story from the meetup. onRequest fetches one page using meetupID, the current
 * sort, limit and nextToken. It passes the posts to the adapter, stores the total in amount and
 * redraws the header through onUpdateTop. onRefresh disposes the pending page and clears the token
 * so loading restarts from the first page. meetupID starts empty and is sent as it is, so
 * setMeetupID has to run before any page is requested.
 */
package com.brirelio.eatgether.customDialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.MeetupStoriesAdapter;
import com.brirelio.eatgether.apiUtil.controller.PostController;
import com.brirelio.eatgether.apiUtil.model.PostList;
import com.brirelio.eatgether.apiUtil.model.basal.BaseResponses;
import com.brirelio.eatgether.customEnum.GuestStatus;
import com.brirelio.eatgether.customEnum.SimpleSort;
import com.brirelio.eatgether.util.LogHandler;
import com.brirelio.eatgether.util.PixelTransfer;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class DialogMeetupListStories extends DialogSortList implements MeetupStoriesAdapter.AdapterListener {

    private MeetupStoriesAdapter adapter;
    String meetupID = "";
    GuestStatus guestStatus = GuestStatus.None;
    /**
     * Holds the most recent page subscription so that onRefresh can dispose it. Each onRequest
     * call overwrites it.
     */
    private Disposable pageRequest;

    public DialogMeetupListStories(Context context) {
        super(context);
    }

    @Override
    public void onInit() {
        // Only redraws the header from the current amount. onRefresh calls this after it resets
        // the paging token.
        onUpdateTop();
    }

    @Override
    public String getTtitleResource() {
        return getContext().getResources().getString(R.string.txt_meetups_stories_title);
    }

    @Override
    public int getIconResource() {
        return R.drawable.icon_stories;
    }

    @Override
    public String initCounterText() {
        // Builds the counter from amount and the localized label; an amount of 3 gives "3 "
        // followed by the story label.
        return amount + " " + binding.getRoot().getContext().getResources().getString(R.string.txt_story);
    }

    /**
     * Each call also sends an analytics event, so every call logs one more event.
     */
    @Override
    public String getScreenName() {
        Bundle logEvent = new Bundle();
        logEvent.putString("點擊", "聚會故事頁");
        baseInterface.gaEvent("聚會故事頁", logEvent);
        return "聚會故事頁";
    }

    @Override
    public void onCreateAdapter() {
        adapter = new MeetupStoriesAdapter(binding.getRoot().getContext());
        // Story rows of either view type get offsets from getPixel(0), and every other type gets
        // zero. Any exception, such as one from a null adapter, is swallowed and leaves outRect
        // unchanged.
        binding.rvContainer.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                try {
                    int viewType = -1;
                    viewType = parent.getAdapter().getItemViewType(parent.getChildAdapterPosition(view));
                    if (viewType == MeetupStoriesAdapter.ITEM_PUBLIC || viewType == MeetupStoriesAdapter.ITEM_PRIVATE) {
                        outRect.top = PixelTransfer.getInstance(view.getContext()).getPixel(0);
                        outRect.bottom = PixelTransfer.getInstance(view.getContext()).getPixel(0);
                        outRect.left = PixelTransfer.getInstance(view.getContext()).getPixel(0);
                        outRect.right = PixelTransfer.getInstance(view.getContext()).getPixel(0);
                    } else {
                        outRect.top = 0;
                        outRect.bottom = 0;
                        outRect.left = 0;
                        outRect.right = 0;
                    }
                } catch (Exception e) {
                }
            }
        });
        binding.rvContainer.setAdapter(adapter);
        // Registers this dialog so that disconnect actions from a row reach
        // onDisconnectWithMeetups.
        adapter.setAdapterListener(this);
    }

    public void setMeetupID(String meetupID) {
        this.meetupID = meetupID;
    }


    public void setGuestStatus(GuestStatus status) {
        guestStatus = status;
    }

    @Override
    public GuestStatus getGuestStatus() {
        return guestStatus;
    }


    @Override
    public void onRefresh() {
        // CompositeDisposable.remove also disposes the request, so a response still in flight
        // cannot add a stale page after the reset.
        if (pageRequest != null) compositeDisposable.remove(pageRequest);
        nextToken = null;
        onInit();
        adapter.onProgress();
    }

    @Override
    public void onRequest() {
        try {
            // The one-element array lets the subscriber refer to its own Disposable, which is only
            // assigned after subscribe returns. The response is delivered later on the main
            // thread.
            final Disposable[] listRequest = new Disposable[1];
            // Only SimpleSort.asc sends "asc"; every other sort value sends "desc". A null
            // nextToken asks for the first page.
            listRequest[0] = PostController.getHandler("https://api.dining.example/v4.2/")
                    .getMeetupPostListRx3("android", "Bearer " + PrefConstant.getToken(getContext()), meetupID, sort == SimpleSort.asc ? "asc" : "desc", limit, nextToken)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnDispose(() -> {
                        try {
                            LogHandler.LogE("onRefresh", "doOnDispose");
                        } catch (Exception e) {
                        }
                    })
                    .doOnError(throwable -> {
                        LogHandler.LogE("throwable", throwable);
                        try {
                            compositeDisposable.clear();
                        } catch (Exception e) {
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try {
                            LogHandler.LogE("聚會故事", "raw : " + response.raw().toString());
                            // A non-200 HTTP or body code disposes every subscription in the
                            // shared composite, yet processing continues. A null body then throws
                            // into the catch below, which leaves the list and counter unchanged.
                            if (response.code() != 200) {
                                compositeDisposable.clear();
                            }
                            if (response.body().getCode() != 200) {
                                compositeDisposable.clear();
                            }
                            // The token is reset before it is read, so a body without a token ends
                            // paging. The boolean passed to the adapter tells it whether another
                            // page exists.
                            nextToken = null;
                            try {
                                nextToken = (response.body().getBody().getNextToken());
                            } catch (Exception e) {
                                LogHandler.LogE("聚會故事", e);
                            }
                            adapter.updateStories((ArrayList) response.body().getBody().getPostList(), nextToken != null);
                            amount = response.body().getBody().getAmount();
                            onUpdateTop();
                        } catch (Exception e) {
                            LogHandler.LogE("聚會故事", e);
                        }
                        // The counter tap that toggles the sort is set again after every response.
                        binding.vTop.vCounterContainer.setOnClickListener(v -> {
                            changeSort();
                        });
                        // Every response removes only its own subscription from the shared composite.
                        compositeDisposable.delete(listRequest[0]);

                    });
            // The assignment stores the subscription for onRefresh and adds it to the composite in
            // one step.
            compositeDisposable.add(pageRequest = listRequest[0]);
        } catch (Exception e) {
        }
    }

    /**
     * Emits a single JSON object that carries the story id and the current meetupID. It is the
     * request body for the removal PATCH.
     */
    private Single<JsonObject> onGetPostParmas(String postID) {
        return Single.create(emitter -> {
            LogHandler.LogE("onDisconnectWithMeetups", "onGetPostParmas");
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("postID", postID);
            jsonObject.addProperty("meetupID", meetupID);
            emitter.onSuccess(jsonObject);
        });
    }

    @Override
    public void onDisconnectWithMeetups(String postID) {
        // The loading dialog shown here is dismissed on success, on error or when the chain is
        // disposed.
        baseInterface.showLoadingDialog();
        compositeDisposable.add(onGetPostParmas(postID)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnDispose(() -> {
                    try {
                        LogHandler.LogE("onRefresh", "doOnDispose");
                        baseInterface.dismissLoadingDialog();
                    } catch (Exception e) {
                    }
                })
                .doOnError(throwable -> {
                    LogHandler.LogE("throwable", throwable);
                    try {
                        compositeDisposable.clear();
                        baseInterface.dismissLoadingDialog();
                    } catch (Exception e) {
                    }
                })
                .concatMap(json -> PostController.getHandler("https://api.dining.example/v4.1/").patchRemoveFromMeetup("android", "Bearer " + PrefConstant.getToken(getContext()), json))
                .concatMap(response -> {
                    try {
                        LogHandler.LogE("raw", response.raw().toString());
                    } catch (Exception e) {
                    }
                    // A non-200 HTTP status fails the chain, and the status code is put in the
                    // exception message.
                    if (response.code() != 200)
                        return Single.<String>error(new IllegalStateException("code " + response.code()));
                    // Removal expects body code 202, not 200. On a mismatch, the chain ends with
                    // an error before the story is removed locally, and the error handler then
                    // dismisses the loading dialog.
                    if (((BaseResponses) response.body()).getCode() != 202)
                        return Single.<String>error(new IllegalStateException("body code " + ((BaseResponses) response.body()).getCode()));
                    return Single.just(postID);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(soloPostID -> {
                    // Runs only after the server accepts the removal. The counter is kept
                    // non-negative: an amount of 1 becomes 0, and 0 stays 0.
                    adapter.disconnectStory(soloPostID);
                    if (amount > 0)
                        amount--;
                    onUpdateTop();
                    baseInterface.dismissLoadingDialog();
                }, throwable -> {
                    LogHandler.LogE("Consumer", throwable);
                    baseInterface.dismissLoadingDialog();
                }));
    }

    @Override
    public int getTopPaddingDP() {
        return 190;
    }

    @Override
    public void onInvalidate() {

    }

    @Override
    public boolean onThisCancelable() {
        return false;
    }
}
