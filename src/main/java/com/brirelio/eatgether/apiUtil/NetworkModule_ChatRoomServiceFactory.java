/*
 * Adapts NetworkModule.ChatRoomService to Dagger's Factory interface; the static create and
 * ChatRoomService methods let the generated component build the factory or call the module method
 * directly. The provider stands for the Retrofit qualified as v5Retrofit on that method's
 * parameter.
 */
package com.brirelio.eatgether.apiUtil;

import com.brirelio.eatgether.apiUtil.handler.ChatRoomHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the ChatRoomHandler from NetworkModule.ChatRoomService. Every get() creates a new handler on the Retrofit
 * from the provider.
 */
public final class NetworkModule_ChatRoomServiceFactory implements Factory<ChatRoomHandler> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ChatRoomServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatRoomHandler get() {
    return ChatRoomService(retrofitProvider.get());
  }

  public static NetworkModule_ChatRoomServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ChatRoomServiceFactory(retrofitProvider);
  }

  public static ChatRoomHandler ChatRoomService(Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null, since the binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(NetworkModule.ChatRoomService(retrofit));
  }
}
