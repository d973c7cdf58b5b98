package com.brirelio.eatgether;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.PusherServer;
import standin.RestServer;

/**
 * Starts the app as Android does, from the launcher intent, with the stand-ins on this machine;
 * prints the texts the first screen shows and writes target/start-screen.png.
 * The README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Before
    public void startStandIns() throws Exception {
        System.setProperty("app.server", RestServer.start(0));
        System.setProperty("app.pusher", PusherServer.start(0));
    }

    @After
    public void stopStandIns() {
        RestServer.stop();
        PusherServer.stop();
    }

    /** Launches MainActivity from the launcher intent and lets its first pages run for the given time. */
    static Activity launch(long seconds) {
        Intent launcher = ApplicationProvider.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage("com.brirelio.eatgether");
        Activity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return activity;
    }

    static List<String> visibleTexts(View view) {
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

    static void screenshot(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void freshInstallShowsSplashThenSignIn() throws Exception {
        Activity activity = launch(10);
        List<String> texts = visibleTexts(activity.getWindow().getDecorView());
        System.out.println("Visible texts: " + texts);
        screenshot(activity, "target/start-screen.png");
        // No token stored: after the splash the start page of the sign-in offers its start button.
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.txt_start)));
    }
}
