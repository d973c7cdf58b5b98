/*
 * Dagger factory that supplies the Retrofit built by NetworkModule.provideV0Retrofit. get() pulls
 * an OkHttpClient and a Gson from their providers and passes them to the static provideV0Retrofit,
 * which rejects a null result.
 */
package com.brirelio.eatgether.apiUtil;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideV0RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideV0RetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // This class caches nothing: every call asks both providers again and calls the module method
    // again.
    return provideV0Retrofit(clientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideV0RetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideV0RetrofitFactory(clientProvider, gsonProvider);
  }

  public static Retrofit provideV0Retrofit(OkHttpClient client, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // injection sites never receive a null Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideV0Retrofit(client, gson));
  }
}
