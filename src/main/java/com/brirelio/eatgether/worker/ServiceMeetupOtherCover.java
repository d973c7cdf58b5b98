/*
 * A background job that uploads one local image file as a meetup cover in a multipart form. It
 * turns the "uri" input into a File and wraps it as the "order" form part. It then picks one of
 * two upload overloads by the "sequence" input. Sequence 0, which is also the default when the key
 * is absent, uses the call that passes an extra 0, and any other value uses the call without it.
 * In both branches a response maps to WorkManager success and any error to failure.
 */
package com.brirelio.eatgether.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.util.LogHandler;

import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.net.URI;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ServiceMeetupOtherCover extends RxWorker {


    public ServiceMeetupOtherCover(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

        LogHandler.LogE("workerParams", "meetupID : " + workerParams.getInputData().getString("meetupID"));
        LogHandler.LogE("workerParams", "uri : " + workerParams.getInputData().getString("uri"));
        LogHandler.LogE("workerParams", "sequence : " + workerParams.getInputData().getInt("sequence", 0));
    }

    @NonNull
    @Override
    public Single<Result> createWork() {

        LogHandler.LogE("workerParams", "startDoWork");

        // The "uri" input must be an absolute file: URI string, because File(URI) accepts only
        // hierarchical file URIs.
        File file = new File(URI.create(getInputData().getString("uri")));

        MultipartBody.Builder body = new MultipartBody.Builder();


        body.setType(MultipartBody.FORM);

        // OkHttp reads the file when the request body is written, not here, so the file must still
        // exist when the upload runs.
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        // The part is named "order" and carries the file's own name, so a file ending in
        // cover_2.jpg is sent with the filename "cover_2.jpg".
        body.addFormDataPart("order", file.getName(), requestBody);

        // A missing sequence falls back to 0 and takes this branch, while a sequence of 3 takes
        // the else branch.
        if (getInputData().getInt("sequence", 0) == 0) {

            return Single.create(c -> {
                // This overload receives 0 as an extra argument before the multipart body.
                // setDisposable links the request to the Single's disposal.
                c.setDisposable(MeetupController.getHandler("https://api.mealshare.example/v4.1/")
                        .postMultipartMeetupCoverToSpecifyRx3(
                                "android",
                                getInputData().getString("token"),
                                getInputData().getString("meetupID"),
                                0,
                                body.build()
                        ).subscribe(response -> {

                            LogHandler.LogE("raw", response.raw().toString());
                            LogHandler.LogE("raw", "up to sequence:" + getInputData().getInt("sequence", 0));
                            c.onSuccess(Result.success());
                        }, e -> {
                            LogHandler.LogE("onError", e);
                            c.onSuccess(Result.failure());
                        }));

            });

        } else {

            // This overload is the same upload call without the extra numeric argument. It is used
            // for every nonzero sequence.
            return Single.create(c -> {
                c.setDisposable(MeetupController.getHandler("https://api.mealshare.example/v4.1/")
                        .postMultipartMeetupCoverToSpecifyRx3(
                                "android",
                                getInputData().getString("token"),
                                getInputData().getString("meetupID"),
                                body.build()
                        ).subscribe(response -> {

                            LogHandler.LogE("raw", response.raw().toString());
                            LogHandler.LogE("raw", "up to sequence:" + getInputData().getInt("sequence", 0));
                            c.onSuccess(Result.success());

                        }, e -> {

                            LogHandler.LogE("onError", e);
                            c.onSuccess(Result.failure());
                        }));
            });
        }
    }
}
