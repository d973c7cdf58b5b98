/*
 * Dagger factory for the Retrofit built by NetworkModule.provideV40Retrofit. Its get() takes the
 * OkHttpClient and Gson from their providers and routes them through the static
 * provideV40Retrofit, which guards against a null result.
 */
package com.brirelio.eatgether.apiUtil;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideV40RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideV40RetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is stored here, so every get() calls both providers and builds through the module
    // again.
    return provideV40Retrofit(clientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideV40RetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideV40RetrofitFactory(clientProvider, gsonProvider);
  }

  public static Retrofit provideV40Retrofit(OkHttpClient client, Gson gson) {
    // A null from the module method becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideV40Retrofit(client, gson));
  }
}
