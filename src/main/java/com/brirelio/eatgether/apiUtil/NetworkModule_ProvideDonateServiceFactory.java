/*
 * Adapts NetworkModule.provideDonateService to Dagger's Factory interface; the static create and
 * provideDonateService methods let the generated component build the factory or call the module
 * method directly. The provider stands for the Retrofit qualified as v42Retrofit on that method's
 * parameter.
 */
package com.brirelio.eatgether.apiUtil;

import com.brirelio.eatgether.apiUtil.handler.DonateHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the DonateHandler from NetworkModule.provideDonateService. Every get() creates a new handler on the Retrofit
 * from the provider.
 */
public final class NetworkModule_ProvideDonateServiceFactory implements Factory<DonateHandler> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDonateServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DonateHandler get() {
    return provideDonateService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideDonateServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDonateServiceFactory(retrofitProvider);
  }

  public static DonateHandler provideDonateService(Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null, since the binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideDonateService(retrofit));
  }
}
