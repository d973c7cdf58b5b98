package com.brirelio.eatgether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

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
        JobTestSupport.startStandIns();
    }

    @After
    public void stopStandIns() {
        JobTestSupport.stopStandIns();
    }

    @Test
    public void freshInstallShowsSplashThenSignIn() throws Exception {
        Activity activity = JobTestSupport.launch(10);
        List<String> texts = JobTestSupport.visibleTexts(activity);
        System.out.println("Visible texts: " + texts);
        JobTestSupport.screenshot(activity, "target/start-screen.png");
        // No token stored: after the splash the start page of the sign-in offers its start button.
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.txt_start)));
    }

    @Test
    public void signedInStartRegistersTheDeviceToken() throws Exception {
        JobTestSupport.signIn("m3");
        JobTestSupport.launch(10);
        assertTrue(JobTestSupport.await(() -> RestServer.doc("members/m3/endpoint") != null));
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(),
                RestServer.doc("members/m3/endpoint").getAsJsonObject().get("deviceToken").getAsString());
    }
}
