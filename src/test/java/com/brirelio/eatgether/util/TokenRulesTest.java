/*
 * Drives SplashActivity under Robolectric against a MockWebServer whose URL reaches ApiRetrofit
 * through a system property, and checks how the stored access and renew tokens decide the outcome.
 * Tokens are built locally with chosen expiry times, and the splash runs until it finishes. The
 * test then inspects the recorded requests, the activity's result code and what PrefConstant
 * holds. A live access token leads to a register-status call with that token, and an expired one
 * is first refreshed with the renew token. An expired pair, an unparseable token or a refused
 * refresh ends in RESULT_CANCELED with the token emptied.
 */
package com.brirelio.eatgether.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import com.brirelio.eatgether.SplashActivity;
import com.brirelio.eatgether.apiUtil.ApiRetrofit;
import com.brirelio.eatgether.customEnum.ProfileRegisterStatus;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The splash's token check (BaseActivity.onRequestTokenAllow): the stored token's "exp" (seconds), read by JwtParse,
 * decides whether the app goes on, renews the token first, or clears the cache and starts over.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenRulesTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // This is set before any splash runs so that API calls made during the test reach the mock
        // server, and tearDown clears it again.
        System.setProperty(ApiRetrofit.SERVER_PROPERTY, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(ApiRetrofit.SERVER_PROPERTY);
        server.shutdown();
    }

    /** A token as the server issues it: base64url JSON claims "memberID" and "exp" (seconds). */
    private static String jwt(String memberId, long expSeconds) {
        // The claims form the middle of three dot-separated segments; the outer two are fixed
        // text, so only memberID and exp differ between tokens.
        String claims = "{\"memberID\":\"" + memberId + "\",\"exp\":" + expSeconds + "}";
        // The encoding is URL-safe, unpadded and unwrapped, as JWT segments are written, so the
        // token has no '=' or line break in it.
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        return "eyJhbGciOiJIUzI1NiJ9." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), flags) + ".c2ln";
    }

    private static long in(long seconds) {
        // Expiry is in epoch seconds relative to now, so in(3600) is an hour ahead and in(-60) a
        // minute past.
        return System.currentTimeMillis() / 1000 + seconds;
    }

    private Activity runSplash() throws InterruptedException {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Pumps the main looper up to 200 times with 10 ms sleeps, about two seconds in all,
        // because the splash finishes only once its token check, which may wait on mock-server
        // replies, has decided.
        for (int i = 0; i < 200 && !controller.get().isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A failure here means the splash reached no decision within the loop's limit.
        assertTrue(controller.get().isFinishing());
        return controller.get();
    }

    @Test
    public void unexpiredTokenGoesOnWithItsMember() throws Exception {
        String token = jwt("m-17", in(3600));
        PrefConstant.setToken(context, token, jwt("m-17", in(86400)));
        // Only the register-status request and the splash's result matter here, so a 404 body is
        // enough; with it the test expects status None.
        server.enqueue(new MockResponse().setResponseCode(404));

        Activity splash = runSplash();

        // The member id comes from the token's memberID claim, which shows the payload was read.
        assertEquals("m-17", PrefConstant.getUserId(context));
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/v4.0/members/me/register-status", request.getPath());
        assertEquals("Bearer " + token, request.getHeader("Authorization"));
        assertEquals(Activity.RESULT_OK, shadowOf(splash).getResultCode());
        assertEquals(ProfileRegisterStatus.None, shadowOf(splash).getResultIntent().getSerializableExtra("Status"));
    }

    @Test
    public void expiredTokenIsRenewedAndTheRenewTokenKept() throws Exception {
        String renew = jwt("m-17", in(86400));
        String fresh = jwt("m-17", in(3600));
        PrefConstant.setToken(context, jwt("m-17", in(-60)), renew);
        // Responses are served in order: the refresh gets the new access token, and the
        // register-status call after it gets the 404.
        server.enqueue(new MockResponse().setBody("{\"accessToken\":\"" + fresh + "\"}"));
        server.enqueue(new MockResponse().setResponseCode(404));

        Activity splash = runSplash();

        RecordedRequest refresh = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/v4.0/auth/tokens/refresh", refresh.getPath());
        assertEquals("Bearer " + renew, refresh.getHeader("Authorization"));
        // The call after the refresh carries the fresh token, so the renewed token is stored
        // before the next request is built.
        assertEquals("Bearer " + fresh, server.takeRequest(1, TimeUnit.SECONDS).getHeader("Authorization"));
        assertEquals(fresh, PrefConstant.getToken(context));
        // The refresh answer holds no renew token, and the stored one is kept unchanged.
        assertEquals(renew, PrefConstant.getRenewToken(context));
        assertEquals(Activity.RESULT_OK, shadowOf(splash).getResultCode());
    }

    @Test
    public void expiredOrUnreadableOrRefusedTokenClearsTheCache() throws Exception {
        String[][] stored = {
                {jwt("m-17", in(-60)), jwt("m-17", in(-1))},     // both expired: no request
                {"not-a-token", jwt("m-17", in(86400))},         // unreadable: no request
                {jwt("m-17", in(-60)), jwt("m-17", in(86400))},  // the server refuses the renewal
        };
        // A single 401 is queued for the single case that reaches the network; the request count
        // of 1 below proves that the first two cases decide without any request.
        server.enqueue(new MockResponse().setResponseCode(401));
        for (String[] tokens : stored) {
            PrefConstant.setToken(context, tokens[0], tokens[1]);

            Activity splash = runSplash();

            assertEquals(Activity.RESULT_CANCELED, shadowOf(splash).getResultCode());
            // After the cache is cleared the token reads as an empty string, not null.
            assertEquals("", PrefConstant.getToken(context));
        }
        assertEquals(1, server.getRequestCount());
        // The only recorded request is the refused refresh; no register-status call follows a
        // cancel.
        assertEquals("/v4.0/auth/tokens/refresh", server.takeRequest().getPath());
    }
}
