/*
 * Lets Dagger obtain an OkHttpClient from AppRepoNetworkModule. When Dagger calls get(), the
 * factory pulls a logging interceptor from its provider and passes it to the module's
 * provideOkHttpClient.
 */
package com.prisaria.sohoapp.data.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppRepoNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Provides the interceptor, which is fetched again on every get().
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public AppRepoNetworkModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here, so each call asks the provider and runs the module method again.
    return provideOkHttpClient(loggingInterceptorProvider.get());
  }

  public static AppRepoNetworkModule_ProvideOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new AppRepoNetworkModule_ProvideOkHttpClientFactory(loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so get() never returns null.
    return Preconditions.checkNotNullFromProvides(AppRepoNetworkModule.INSTANCE.provideOkHttpClient(loggingInterceptor));
  }
}
