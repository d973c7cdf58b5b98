/*
 * Dagger factory supplying the Retrofit from NetworkModule.provideV42Retrofit. get() obtains the
 * OkHttpClient and Gson through their providers and delegates to the static provideV42Retrofit,
 * which refuses a null return from the module.
 */
package com.brirelio.eatgether.apiUtil;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideV42RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideV42RetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // No instance is kept; repeated get() calls repeat both provider lookups and the module call.
    return provideV42Retrofit(clientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideV42RetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideV42RetrofitFactory(clientProvider, gsonProvider);
  }

  public static Retrofit provideV42Retrofit(OkHttpClient client, Gson gson) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at injection
    // time.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideV42Retrofit(client, gson));
  }
}
