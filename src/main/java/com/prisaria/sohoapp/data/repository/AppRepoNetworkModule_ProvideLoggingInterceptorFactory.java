/*
 * Dagger factory that supplies an OkHttp HttpLoggingInterceptor from
 * AppRepoNetworkModule.INSTANCE. get() and the static provideLoggingInterceptor() do the same
 * work, and checkNotNullFromProvides rejects a null result.
 */
package com.prisaria.sohoapp.data.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AppRepoNetworkModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  public static AppRepoNetworkModule_ProvideLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(AppRepoNetworkModule.INSTANCE.provideLoggingInterceptor());
  }

  /**
   * Holder class whose static field is set up once, on first access through create().
   */
  private static final class InstanceHolder {
    private static final AppRepoNetworkModule_ProvideLoggingInterceptorFactory INSTANCE = new AppRepoNetworkModule_ProvideLoggingInterceptorFactory();
  }
}
