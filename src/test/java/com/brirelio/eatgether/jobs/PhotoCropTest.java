package com.brirelio.eatgether.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brirelio.eatgether.PhotoEditActivity;
import com.brirelio.eatgether.R;
import com.brirelio.eatgether.adapter.PhotoEditAdapter;
import com.brirelio.eatgether.util.PrefConstant;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import standin.RestServer;

/** Profile photos: a picked picture goes through the crop screen the app starts, comes back square and is uploaded. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoCropTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void start() throws Exception {
        // This runs before any activity is built, so the property already holds the address
        // RestServer.start returned when screens first load.
        System.setProperty("app.server", RestServer.start(0));
        JsonObject tokens = RestServer.tokensFor("m1");
        PrefConstant.setToken(app, tokens.get("accessToken").getAsString(), tokens.get("refreshToken").getAsString());
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void stop() {
        RestServer.stop();
    }

    /**
     * Each of the 20 rounds sleeps 100 ms of real time and then idles the main looper 500 ms,
     * about 2 s real and 10 s simulated in all. Work finishing on other threads gets wall time to
     * post back, and the posted callbacks then run.
     */
    private static void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    private static Bitmap decode(byte[] bytes) {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Test
    public void pickedPhotoComesBackSquareAndIsUploaded() throws Exception {
        File picked = new File(app.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // As ProfileEditActivity opens it.
        Intent open = new Intent(app, PhotoEditActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PhotoEditActivity activity = Robolectric.buildActivity(PhotoEditActivity.class, open).setup().get();
        settle();
        RecyclerView list = activity.findViewById(R.id.rvList);
        // The last child is the tile that starts picking, as the ACTION_PICK check below confirms.
        list.getChildAt(list.getChildCount() - 1).performClick();

        ShadowActivity screen = shadowOf(activity);
        Intent pick = screen.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answering with a file Uri is what makes the editor start the crop request read next.
        screen.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        Intent crop = screen.getNextStartedActivityForResult().intent;
        // Results are read right after setup, so the crop screen has finished and set its result
        // during its own startup.
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        Intent cropped = shadowOf(cropScreen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());
        Bitmap file = decode(Files.readAllBytes(new File(UCrop.getOutput(cropped).getPath()).toPath()));
        assertEquals(800, file.getWidth());
        assertEquals(800, file.getHeight());
        // Passing the crop request intent back as the request lets the editor match the result and
        // start the upload.
        screen.receiveResult(crop, Activity.RESULT_OK, cropped);
        settle();

        // The new photo joins Mei's two after them.
        JsonArray avatars = RestServer.doc("members/m1/avatars").getAsJsonObject().getAsJsonArray("avatars");
        assertEquals(3, avatars.size());
        String url = avatars.get(2).getAsString();
        // The part of the URL from "uploads/" onward is the server document key. Its body is
        // Base64 with flags 0, meaning DEFAULT.
        Bitmap uploaded = decode(Base64.decode(RestServer.doc(url.substring(url.indexOf("uploads/"))).getAsString(), 0));
        assertEquals(800, uploaded.getWidth());
        assertEquals(800, uploaded.getHeight());
        // The editor's own list grows to three as well, not only the server's.
        assertEquals(3, ((PhotoEditAdapter) list.getAdapter()).getPhotoList().size());
    }
}
