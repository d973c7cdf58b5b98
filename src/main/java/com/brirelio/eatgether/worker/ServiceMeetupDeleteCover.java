/*
 * A background WorkManager job that asks the server to delete meetup cover images. It reads the
 * meetup ID, token and image filenames from the worker's input data and puts the filenames in a
 * JSON array under "order" next to the meetup ID. It then sends that body through the RxJava 3
 * delete call. A response ends the work as success and an error ends it as failure.
 */
package com.brirelio.eatgether.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.util.LogHandler;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Single;

public class ServiceMeetupDeleteCover extends RxWorker {


    public ServiceMeetupDeleteCover(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

        LogHandler.LogE("workerParams", "meetupID : " + workerParams.getInputData().getString("meetupID"));
        LogHandler.LogE("workerParams", "roomKey : " + workerParams.getInputData().getString("roomKey"));
    }

    @NonNull
    @Override
    public Single<Result> createWork() {

        LogHandler.LogE("workerParams", "ServiceMeetupDeleteCover");

        JsonObject body = new JsonObject();
        body.addProperty("meetupID", getInputData().getString("meetupID"));
        try {
            JsonArray stringArray = new JsonArray();
            // When the "images" key is absent, getStringArray returns null and the loop throws.
            // The catch below then ends the job as success without sending any request.
            for (String filename : getInputData().getStringArray("images")) {
                stringArray.add(filename);
                LogHandler.LogE("workerParams", "Filename : " + filename);
            }

            body.add("order", stringArray);
        } catch (Exception e) {

            LogHandler.LogE("workerParams", e);

            return Single.just(Result.success());
        }

        // Single.create with setDisposable ties the inner request subscription to this Single.
        // When WorkManager stops the work and disposes the Single, the network call is disposed
        // too.
        return Single.create(c -> {
            c.setDisposable(MeetupController.getHandler("https://api.mealshare.example/v4.1/").deleteMeetupCoverRx3("android", getInputData().getString("token"), getInputData().getString("meetupID"), body)
                    .subscribe(response -> {
                        LogHandler.LogE("raw", response.raw().toString());
                        c.onSuccess(Result.success());
                    }, throwable -> {
                        LogHandler.LogE("onError", throwable);
                        // Errors are turned into a failure result instead of an error signal, and
                        // a failure result is final, so WorkManager does not retry this job.
                        c.onSuccess(Result.failure());
                    }));
        });
    }
}
