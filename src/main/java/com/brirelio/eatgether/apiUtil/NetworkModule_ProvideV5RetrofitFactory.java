/*
 * Dagger factory that yields the Retrofit from NetworkModule.provideV5Retrofit. get() reads an
 * OkHttpClient and a Gson from their providers and forwards them to the static provideV5Retrofit,
 * which null-checks what the module returns.
 */
package com.brirelio.eatgether.apiUtil;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideV5RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideV5RetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are queried on every call, since the factory keeps no Retrofit of its own.
    return provideV5Retrofit(clientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideV5RetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideV5RetrofitFactory(clientProvider, gsonProvider);
  }

  public static Retrofit provideV5Retrofit(OkHttpClient client, Gson gson) {
    // A null from NetworkModule.provideV5Retrofit throws NullPointerException here rather than
    // reaching an injection site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideV5Retrofit(client, gson));
  }
}
