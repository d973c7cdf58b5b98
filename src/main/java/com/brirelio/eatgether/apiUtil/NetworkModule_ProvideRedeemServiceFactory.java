/*
 * Adapts NetworkModule.provideRedeemService to Dagger's Factory interface; the static create and
 * provideRedeemService methods let the generated component build the factory or call the module
 * method directly. The provider stands for the Retrofit qualified as v41Retrofit on that method's
 * parameter.
 */
package com.brirelio.eatgether.apiUtil;

import com.brirelio.eatgether.apiUtil.handler.RedeemHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the RedeemHandler from NetworkModule.provideRedeemService. Every get() creates a new handler on the Retrofit
 * from the provider.
 */
public final class NetworkModule_ProvideRedeemServiceFactory implements Factory<RedeemHandler> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRedeemServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RedeemHandler get() {
    return provideRedeemService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideRedeemServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRedeemServiceFactory(retrofitProvider);
  }

  public static RedeemHandler provideRedeemService(Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null, since the binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRedeemService(retrofit));
  }
}
