/*
 * Dagger factory that builds AppRepository by calling its constructor directly with an
 * AppRepoApiService, instead of going through a module method.
 */
package com.prisaria.sohoapp.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRepository_Factory implements Factory<AppRepository> {
  private final Provider<AppRepoApiService> apiServiceProvider;

  public AppRepository_Factory(Provider<AppRepoApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AppRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AppRepository_Factory create(Provider<AppRepoApiService> apiServiceProvider) {
    return new AppRepository_Factory(apiServiceProvider);
  }

  /**
   * Each call makes a new AppRepository, with no null check on the service passed in.
   */
  public static AppRepository newInstance(AppRepoApiService apiService) {
    return new AppRepository(apiService);
  }
}
