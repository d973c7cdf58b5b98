package com.brirelio.eatgether.util;

import java.util.concurrent.TimeUnit;

import com.brirelio.eatgether.apiUtil.ApiRetrofit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Invocation;

/**
 * One OkHttpClient for every Retrofit instance, so they share its connection pool and threads.
 * When the "app.server" setting is set, its interceptor sends each request to the host
 * ApiRetrofit.baseUrl chooses and names the handler method in an X-Handler-Method header for the
 * stand-in; without it, requests go out as the code writes them.
 */
public class HttpClentUtils {

    private static OkHttpClient okHttpClient = null;

    public static synchronized OkHttpClient getOkhttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        if (System.getProperty(ApiRetrofit.SERVER_PROPERTY) == null) {
                            return chain.proceed(request);
                        }
                        Request.Builder builder = request.newBuilder().url(ApiRetrofit.baseUrl(request.url().toString()));
                        Invocation invocation = request.tag(Invocation.class);
                        if (invocation != null) {
                            // Encoded: a header value must be ASCII, and one method name has a full-width letter.
                            builder.header("X-Handler-Method", android.net.Uri.encode(invocation.method().getDeclaringClass().getSimpleName()
                                    + "." + invocation.method().getName(), "."));
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
        }
        return okHttpClient;
    }
}
