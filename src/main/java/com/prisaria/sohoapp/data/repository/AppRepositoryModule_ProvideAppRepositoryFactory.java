/*
 * Dagger factory that yields AppRepository through
 * AppRepositoryModule.INSTANCE.provideAppRepository. It fetches an AppRepoApiService from its
 * provider on every get(). checkNotNullFromProvides throws if the module returns null.
 */
package com.prisaria.sohoapp.data.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideAppRepositoryFactory implements Factory<AppRepository> {
  private final Provider<AppRepoApiService> apiServiceProvider;

  public AppRepositoryModule_ProvideAppRepositoryFactory(
      Provider<AppRepoApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AppRepository get() {
    return provideAppRepository(apiServiceProvider.get());
  }

  public static AppRepositoryModule_ProvideAppRepositoryFactory create(
      Provider<AppRepoApiService> apiServiceProvider) {
    // A new factory is made for each create() call, because it holds a provider rather than being
    // a shared singleton.
    return new AppRepositoryModule_ProvideAppRepositoryFactory(apiServiceProvider);
  }

  public static AppRepository provideAppRepository(AppRepoApiService apiService) {
    return Preconditions.checkNotNullFromProvides(AppRepositoryModule.INSTANCE.provideAppRepository(apiService));
  }
}
