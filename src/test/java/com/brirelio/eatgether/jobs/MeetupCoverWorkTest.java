package com.brirelio.eatgether.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.brirelio.eatgether.worker.ServiceMeetupDeleteCover;
import com.brirelio.eatgether.worker.ServiceMeetupOtherCover;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

import standin.RestServer;

/** The meetup cover workers, chained as MeetupActivity chains them on the app's WorkManager: the old cover is deleted, the new one uploaded. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeetupCoverWorkTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void start() throws Exception {
        System.setProperty("app.server", RestServer.start(0));
    }

    @After
    public void stop() {
        RestServer.stop();
    }

    @Test
    public void oldCoverIsDeletedAndNewCoverUploaded() throws Exception {
        String token = "Bearer " + RestServer.tokensFor("m2").get("accessToken").getAsString();
        File image = new File(app.getCacheDir(), "eg_upload_cache_1.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // The 640 width is the number checked on the decoded upload at the end.
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        OneTimeWorkRequest delete = new OneTimeWorkRequest.Builder(ServiceMeetupDeleteCover.class)
                .setInputData(new Data.Builder().putString("meetupID", "mt1").putString("token", token)
                        .putString("roomKey", "mt1").putStringArray("images", new String[]{"mt1-cover-1.jpg"}).build())
                .addTag("delete photo").build();
        OneTimeWorkRequest upload = new OneTimeWorkRequest.Builder(ServiceMeetupOtherCover.class)
                .setInputData(new Data.Builder().putString("meetupID", "mt1").putString("token", token)
                        .putString("uri", Uri.fromFile(image).toString()).putInt("sequence", 0).build())
                .addTag("UploadMeetupCover_0").build();
        // With then(), the upload starts only after the delete succeeds; if the delete fails, the
        // upload never runs and the final assertions fail.
        WorkManager.getInstance(app).beginWith(delete).then(upload).enqueue();
        // Polls at most 50 times at 100 ms, about five seconds, idling the main looper each round
        // so callbacks posted there run; it stops early once the upload is succeeded, failed or
        // cancelled.
        for (int i = 0; i < 50 && !WorkManager.getInstance(app).getWorkInfoById(upload.getId()).get().getState().isFinished(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app).getWorkInfoById(delete.getId()).get().getState());
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app).getWorkInfoById(upload.getId()).get().getState());
        JsonArray covers = RestServer.entity("mt1").getAsJsonArray("covers");
        // Exactly one cover means the old one left and the new one was added.
        assertEquals(1, covers.size());
        // The upload document holds the image bytes as Base64; decoding it and reading a width of
        // 640 shows that it is the file written above.
        byte[] uploaded = Base64.getDecoder().decode(RestServer.doc("uploads/" + covers.get(0).getAsString()).getAsString());
        assertEquals(640, BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length).getWidth());
    }
}
