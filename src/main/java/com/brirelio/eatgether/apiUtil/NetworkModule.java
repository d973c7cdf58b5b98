/*
 * Builds the network graph for Hilt's singleton component. One OkHttpClient and one Gson feed five
 * named Retrofit instances, one per API version path under a shared host, and each handler binding
 * picks one of them by its @Named qualifier. The client, the Gson and the Retrofits are scoped
 * singletons, while the handler bindings are unscoped, so each injection runs retrofit.create
 * again over the same Retrofit. Every base URL passes through ApiRetrofit.baseUrl, so the
 * app.server system property redirects all of them at once.
 */
package com.brirelio.eatgether.apiUtil;

import com.brirelio.eatgether.apiUtil.controller.MeetupController;
import com.brirelio.eatgether.apiUtil.handler.ChatRoomHandler;
import com.brirelio.eatgether.apiUtil.handler.DonateHandler;
import com.brirelio.eatgether.apiUtil.handler.MeetupInvitedHandler;
import com.brirelio.eatgether.apiUtil.handler.PhotoEditHandler;
import com.brirelio.eatgether.apiUtil.handler.RedeemHandler;
import com.brirelio.eatgether.util.HttpClentUtils;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit bindings of the repositories. Each version has one Retrofit on the shared client and
 * Gson; the handlers are created from them on each request.
 */
@Module
@InstallIn(SingletonComponent.class)
class NetworkModule {

    /**
     * Ends in a slash, as Retrofit requires of a base URL; each version is appended as a further
     * segment that also ends in a slash, e.g. HOST + "v4.2/".
     */
    private static final String HOST = "https://api.eatapp.example/";

    @Provides
    @Singleton
    static OkHttpClient provideOkHttp() {
        return HttpClentUtils.getOkhttpClient();
    }

    @Provides
    @Singleton
    static Gson provideGson() {
        return MeetupController.buildGson();
    }

    /**
     * Unlike ApiRetrofit.create, this sets no callback executor, so Retrofit keeps its own
     * default; the RxJava3 adapter lets handlers return Observables. With app.server set, only the
     * scheme, host and port change and the version path is kept.
     */
    private static Retrofit build(String url, OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(ApiRetrofit.baseUrl(url))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(client)
                .build();
    }

    @Provides
    @Singleton
    @Named("v0Retrofit")
    static Retrofit provideV0Retrofit(OkHttpClient client, Gson gson) {
        return build(HOST, client, gson);
    }

    @Provides
    @Singleton
    @Named("v40Retrofit")
    static Retrofit provideV40Retrofit(OkHttpClient client, Gson gson) {
        return build(HOST + "v4.0/", client, gson);
    }

    @Provides
    @Singleton
    @Named("v41Retrofit")
    static Retrofit provideV41Retrofit(OkHttpClient client, Gson gson) {
        return build(HOST + "v4.1/", client, gson);
    }

    @Provides
    @Singleton
    @Named("v42Retrofit")
    static Retrofit provideV42Retrofit(OkHttpClient client, Gson gson) {
        return build(HOST + "v4.2/", client, gson);
    }

    @Provides
    @Singleton
    @Named("v5Retrofit")
    static Retrofit provideV5Retrofit(OkHttpClient client, Gson gson) {
        return build(HOST + "v5/", client, gson);
    }

    /**
     * The qualifier decides the version: chat goes to v5, donations to v4.2, redeem to v4.1, and
     * meetup invites and photo edits to the unversioned root.
     */
    @Provides
    static ChatRoomHandler ChatRoomService(@Named("v5Retrofit") Retrofit retrofit) {
        return retrofit.create(ChatRoomHandler.class);
    }

    @Provides
    static DonateHandler provideDonateService(@Named("v42Retrofit") Retrofit retrofit) {
        return retrofit.create(DonateHandler.class);
    }

    @Provides
    static RedeemHandler provideRedeemService(@Named("v41Retrofit") Retrofit retrofit) {
        return retrofit.create(RedeemHandler.class);
    }

    @Provides
    static MeetupInvitedHandler meetupInvitedHandler(@Named("v0Retrofit") Retrofit retrofit) {
        return retrofit.create(MeetupInvitedHandler.class);
    }

    @Provides
    static PhotoEditHandler photoEditHandler(@Named("v0Retrofit") Retrofit retrofit) {
        return retrofit.create(PhotoEditHandler.class);
    }
}
