/*
 * Checks that opening PhotoEditActivity fetches the avatars of the member named in the stored
 * access token and that the returned paths reach the screen's adapter. A MockWebServer serves one
 * canned JSON reply. Its URL reaches the app through the ApiRetrofit.SERVER_PROPERTY system
 * property, which is set before the activity is built and cleared afterwards.
 */
package com.brirelio.eatgether;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import com.brirelio.eatgether.apiUtil.ApiRetrofit;
import com.brirelio.eatgether.util.PrefConstant;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * BaseApplication builds the first commit's Hilt component: the photo screen gets its injected adapter and its
 * Hilt ViewModel, whose repository (from NetworkModule) loads the member's photos into that adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class HiltInjectionTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, port and
     * reply queue.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // Clearing the property keeps later tests in the same JVM from aiming at this server after
        // it shuts down.
        System.clearProperty(ApiRetrofit.SERVER_PROPERTY);
        server.shutdown();
    }

    @Test
    public void photoScreenLoadsPhotosThroughInjectedViewModelIntoInjectedAdapter() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"avatars\":[\"a/1.jpg\",\"a/2.jpg\"]}"));
        server.start();
        System.setProperty(ApiRetrofit.SERVER_PROPERTY, server.url("/").toString());
        // The expiry is in epoch seconds, one hour ahead. For example, 1700000000000 ms becomes
        // 1700000000 + 3600 = 1700003600.
        String claims = "{\"memberID\":\"m-17\",\"exp\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        // The token has three dot-separated parts, and only the middle one carries the claims. It
        // is encoded URL-safe Base64 without line breaks, as JWT segments are.
        String token = "h." + Base64.encodeToString(claims.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP) + ".s";
        PrefConstant.setToken(ApplicationProvider.getApplicationContext(), token, "");

        PhotoEditActivity screen = Robolectric.buildActivity(PhotoEditActivity.class).setup().get();

        // With a timeout, takeRequest returns null if nothing arrives within 5 s, so a missing
        // request fails on the next line.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/v4.0/members/m-17/avatars", request.getPath());
        assertEquals("Bearer " + token, request.getHeader("Authorization"));
        // The reply is handled asynchronously. The loop alternates idling the paused main looper
        // with short sleeps, for at most 200 rounds of 10 ms.
        for (int i = 0; i < 200 && screen.adapter.getPhotoList().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Arrays.asList("a/1.jpg", "a/2.jpg"), screen.adapter.getPhotoList());
    }
}
