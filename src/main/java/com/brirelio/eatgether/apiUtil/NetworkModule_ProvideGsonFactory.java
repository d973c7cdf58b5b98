/*
 * Adapts NetworkModule.provideGson to Dagger's Factory; get() calls the module method every time,
 * so the single shared Gson comes from the @Singleton scope the component applies, not from this
 * class.
 */
package com.brirelio.eatgether.apiUtil;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Gson from NetworkModule.provideGson. Holds no state, so one shared instance serves all.
 */
public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static NetworkModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    // Throws a NullPointerException if provideGson returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideGson());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideGsonFactory INSTANCE = new NetworkModule_ProvideGsonFactory();
  }
}
