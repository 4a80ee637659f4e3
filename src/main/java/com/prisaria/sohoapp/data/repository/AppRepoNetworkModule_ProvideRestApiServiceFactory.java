/*
 * Dagger factory that builds the AppRepoApiService. It takes a Retrofit from its provider and
 * passes it to AppRepoNetworkModule.INSTANCE.provideRestApiService, which rejects a null result.
 */
package com.prisaria.sohoapp.data.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppRepoNetworkModule_ProvideRestApiServiceFactory implements Factory<AppRepoApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppRepoNetworkModule_ProvideRestApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppRepoApiService get() {
    // The provider is read on each get(), so this factory returns whichever Retrofit the provider
    // yields at that moment.
    return provideRestApiService(retrofitProvider.get());
  }

  public static AppRepoNetworkModule_ProvideRestApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppRepoNetworkModule_ProvideRestApiServiceFactory(retrofitProvider);
  }

  public static AppRepoApiService provideRestApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppRepoNetworkModule.INSTANCE.provideRestApiService(retrofit));
  }
}
