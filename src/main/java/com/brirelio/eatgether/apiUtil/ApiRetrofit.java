package com.brirelio.eatgether.apiUtil;

import android.os.Handler;
import android.os.Looper;

import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.util.HttpClentUtils;

import com.pusher.client.PusherOptions;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit handlers of the controllers. Every base URL of the network layer passes
 * through baseUrl, so a single place decides which host the app talks to.
 *
 * The system property "app.server" (e.g. "http://127.0.0.1:8080") points every REST call, the
 * Pusher authorizer calls and the image host's URLs (StringFormatHandler) at that server, keeping
 * each URL's path; without it the code's own URLs stay. The property "app.pusher" (host:port)
 * points the Pusher socket at a plain websocket there.
 */
public final class ApiRetrofit {

    private ApiRetrofit() {
    }

    public static final String SERVER_PROPERTY = "app.server";
    public static final String PUSHER_PROPERTY = "app.pusher";

    /**
     * Returns the URL to use for the given one: with "app.server" set, its scheme, host and port
     * replace the URL's own and the path and query stay; otherwise the URL as the code gives it.
     */
    public static String baseUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        HttpUrl to = HttpUrl.parse(server);
        HttpUrl from = HttpUrl.parse(url);
        if (to == null || from == null) {
            return url;
        }
        return from.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    /**
     * With "app.pusher" (host:port) set, the Pusher socket goes there without TLS; otherwise the
     * options stay as given.
     */
    public static PusherOptions pusherOptions(PusherOptions options) {
        String pusher = System.getProperty(PUSHER_PROPERTY);
        if (pusher != null && !pusher.isEmpty() && options != null) {
            int colon = pusher.lastIndexOf(':');
            options.setHost(pusher.substring(0, colon))
                    .setWsPort(Integer.parseInt(pusher.substring(colon + 1)))
                    .setUseTLS(false);
        }
        return options;
    }

    public static <T> T create(String url, Class<T> handler) {
        return create(url, handler, HttpClentUtils.getOkhttpClient());
    }

    public static <T> T create(String url, Class<T> handler, OkHttpClient client) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl(url))
                .addConverterFactory(GsonConverterFactory.create(MeetupController.buildGson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(client)
                // Callbacks on the main thread, as Retrofit does on Android (a JVM host would use OkHttp's threads).
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        return retrofit.create(handler);
    }
}
