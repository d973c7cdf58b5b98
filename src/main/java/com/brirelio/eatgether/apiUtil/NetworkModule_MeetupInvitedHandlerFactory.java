/*
 * Adapts NetworkModule.meetupInvitedHandler to Dagger's Factory interface; the static create and
 * meetupInvitedHandler methods let the generated component build the factory or call the module
 * method without an instance. The provider stands for the Retrofit qualified as v0Retrofit on that
 * method's parameter.
 */
package com.brirelio.eatgether.apiUtil;

import com.brirelio.eatgether.apiUtil.handler.MeetupInvitedHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the MeetupInvitedHandler from NetworkModule.meetupInvitedHandler. Every get() creates a new handler on the Retrofit
 * from the provider.
 */
public final class NetworkModule_MeetupInvitedHandlerFactory implements Factory<MeetupInvitedHandler> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_MeetupInvitedHandlerFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeetupInvitedHandler get() {
    return meetupInvitedHandler(retrofitProvider.get());
  }

  public static NetworkModule_MeetupInvitedHandlerFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_MeetupInvitedHandlerFactory(retrofitProvider);
  }

  public static MeetupInvitedHandler meetupInvitedHandler(Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null, since the binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(NetworkModule.meetupInvitedHandler(retrofit));
  }
}
