/*
 * Dagger factory for the Retrofit produced by NetworkModule.provideV41Retrofit. get() fetches an
 * OkHttpClient and a Gson from the two providers and hands them to the static provideV41Retrofit,
 * which checks the module's result for null.
 */
package com.brirelio.eatgether.apiUtil;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideV41RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideV41RetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves both providers afresh; the factory itself holds no Retrofit between
    // calls.
    return provideV41Retrofit(clientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideV41RetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideV41RetrofitFactory(clientProvider, gsonProvider);
  }

  public static Retrofit provideV41Retrofit(OkHttpClient client, Gson gson) {
    // The static form lets callers build the same Retrofit without providers, with the same null
    // check applied.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideV41Retrofit(client, gson));
  }
}
