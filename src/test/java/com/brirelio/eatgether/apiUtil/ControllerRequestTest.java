/*
 * Checks that MeetupController and MemberController build the requests the server expects (method,
 * path, headers and JSON body) and return the parsed reply. Each test queues one canned reply on a
 * MockWebServer. setUp passes the server's URL through ApiRetrofit.SERVER_PROPERTY before any
 * controller call, and tearDown clears it. The inputs carry extra whitespace, so the expected
 * bodies show which fields are trimmed.
 */
package com.brirelio.eatgether.apiUtil;

import static org.junit.Assert.assertEquals;

import com.brirelio.eatgether.JobTestSupport;
import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.controller.MemberController;
import com.brirelio.eatgether.apiUtil.model.MeetupCommentID;
import com.brirelio.eatgether.apiUtil.model.Tokens;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The first commit's controllers send what their handlers declare, through the "app.server" setting. */
@RunWith(RobolectricTestRunner.class)
public class ControllerRequestTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty(ApiRetrofit.SERVER_PROPERTY, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(ApiRetrofit.SERVER_PROPERTY);
        server.shutdown();
    }

    /**
     * Turns Retrofit's asynchronous enqueue into a blocking result. An HTTP error status still
     * goes to onResponse, where body() is null, so the caller gets null rather than an exception.
     */
    private static <T> T answer(Call<T> call) throws Exception {
        CompletableFuture<T> body = new CompletableFuture<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                body.complete(response.body());
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                body.completeExceptionally(t);
            }
        });
        // The boolean from await is ignored. If the callback never ran, get throws
        // TimeoutException after 1 s, and a failure surfaces as ExecutionException.
        JobTestSupport.await(body::isDone);
        return body.get(1, TimeUnit.SECONDS);
    }

    @Test
    public void meetupCommentIsPostedWithTokenAndTrimmedMessage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"meetupCommentID\":\"c-9\"}"));

        // The message has two leading spaces and one trailing space. The asserted body below
        // expects "Lunch at noon?" with both ends trimmed.
        MeetupCommentID id = answer(new MeetupController().postMeetupComment("tok", "mt-1", "  Lunch at noon? "));

        // takeRequest without a timeout cannot hang here, because answer returns only after the
        // response, so the request is already recorded.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/v4.0/meetups/mt-1/comments", request.getPath());
        assertEquals("Bearer tok", request.getHeader("Authorization"));
        assertEquals("android", request.getHeader("Platform"));
        assertEquals("{\"message\":\"Lunch at noon?\"}", request.getBody().readUtf8());
        assertEquals("c-9", id.getMeetupCommentID());
    }

    @Test
    public void signInCodeIsExchangedForTokens() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"accessToken\":\"a1\",\"refreshToken\":\"r1\"}"));

        // The phone number has a leading space and the code a trailing one. The asserted body
        // shows both trimmed, while "+886" passes unchanged.
        Tokens tokens = answer(MemberController.getInstance().postRequestTokens("+886", " 912345678", "1234 "));

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/v4.0/auth/tokens", request.getPath());
        assertEquals("{\"phoneCode\":\"+886\",\"phoneNumber\":\"912345678\",\"verifyCode\":\"1234\"}",
                request.getBody().readUtf8());
        assertEquals("a1", tokens.getAccessToken());
        assertEquals("r1", tokens.getRefreshToken());
    }
}
