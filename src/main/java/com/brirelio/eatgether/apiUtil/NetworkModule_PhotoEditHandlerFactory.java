/*
 * Adapts NetworkModule.photoEditHandler to Dagger's Factory interface; the static create and
 * photoEditHandler methods let the generated component build the factory or call the module method
 * directly. The provider stands for the Retrofit qualified as v0Retrofit on that method's
 * parameter.
 */
package com.brirelio.eatgether.apiUtil;

import com.brirelio.eatgether.apiUtil.handler.PhotoEditHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the PhotoEditHandler from NetworkModule.photoEditHandler. Every get() creates a new handler on the Retrofit
 * from the provider.
 */
public final class NetworkModule_PhotoEditHandlerFactory implements Factory<PhotoEditHandler> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_PhotoEditHandlerFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhotoEditHandler get() {
    return photoEditHandler(retrofitProvider.get());
  }

  public static NetworkModule_PhotoEditHandlerFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_PhotoEditHandlerFactory(retrofitProvider);
  }

  public static PhotoEditHandler photoEditHandler(Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null, since the binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(NetworkModule.photoEditHandler(retrofit));
  }
}
