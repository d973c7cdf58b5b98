/*
 * Adapts NetworkModule.provideOkHttp to Dagger's Factory; get() calls the module method on every
 * call, so the one shared client comes from the @Singleton scope the component applies, not from
 * this class.
 */
package com.brirelio.eatgether.apiUtil;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the OkHttpClient from NetworkModule.provideOkHttp. Holds no state, so one shared instance serves all.
 */
public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttp();
  }

  public static NetworkModule_ProvideOkHttpFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttp() {
    // Throws a NullPointerException if provideOkHttp returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideOkHttp());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideOkHttpFactory INSTANCE = new NetworkModule_ProvideOkHttpFactory();
  }
}
