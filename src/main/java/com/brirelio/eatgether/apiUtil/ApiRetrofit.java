package com.brirelio.eatgether.apiUtil;

import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.util.HttpClentUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit handlers of the controllers. Every base URL of the network layer passes
 * through baseUrl, so a single place decides which host the app talks to.
 */
public final class ApiRetrofit {

    private ApiRetrofit() {
    }

    /**
     * Returns the base URL to use for the given one. For now the URL is kept as the code gives it.
     */
    public static String baseUrl(String url) {
        return url;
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
                .build();
        return retrofit.create(handler);
    }
}
