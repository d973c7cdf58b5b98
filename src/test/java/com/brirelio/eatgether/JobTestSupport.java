package com.brirelio.eatgether;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.brirelio.eatgether.util.PrefConstant;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.PusherServer;
import standin.RestServer;

/** What the job tests share: the stand-ins and the setting, a stored sign-in, the app's start, the screen's texts. */
public final class JobTestSupport {

    private JobTestSupport() {
    }

    public static void startStandIns() throws Exception {
        // Retrofit picks its Android platform (Call callbacks on the main thread) by the VM's name, as on a device.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, JobTestSupport.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        System.setProperty("app.server", RestServer.start(0));
        System.setProperty("app.pusher", PusherServer.start(0));
    }

    public static void stopStandIns() {
        RestServer.stop();
        PusherServer.stop();
        System.clearProperty("app.server");
        System.clearProperty("app.pusher");
    }

    /** Stores the tokens the stand-in issues for a member of its data, as the app stores them after signing in. */
    public static void signIn(String memberId) {
        Context context = ApplicationProvider.getApplicationContext();
        JsonObject tokens = RestServer.tokensFor(memberId);
        PrefConstant.setToken(context, tokens.get("accessToken").getAsString(), tokens.get("refreshToken").getAsString());
    }

    /** Starts the app from the launcher intent and lets it run for the given time. */
    public static MainActivity launch(long seconds) {
        Intent launcher = ApplicationProvider.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage("com.brirelio.eatgether");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        idle(seconds);
        return activity;
    }

    public static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Idles the main looper until the condition holds (the stand-in answers on other threads), at most 10 s. */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return done.getAsBoolean();
    }

    /** Waits for the purchase step: the app's handshake with the server for the product, sent just before the store's checkout. */
    public static boolean purchaseStarted(String productID) throws InterruptedException {
        return await(() -> RestServer.doc("iap/handshakes") != null && RestServer.doc("iap/handshakes").getAsJsonArray().asList().stream()
                .anyMatch(id -> productID.equals(RestServer.entity(id.getAsString()).get("productID").getAsString())));
    }

    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static void screenshot(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
