/*
 * Dagger factory that assembles the Retrofit client from three providers: the base URL, the
 * OkHttpClient and the Converter.Factory. On each get() it reads all three and hands them to
 * AppRepoNetworkModule.INSTANCE.provideRetrofitClient. A null result throws, and nothing is cached
 * here, so repeated calls ask the module again.
 */
package com.prisaria.sohoapp.data.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class AppRepoNetworkModule_ProvideRetrofitClientFactory implements Factory<Retrofit> {
  /**
   * Supplies the base URL string, such as the one from the base URL factory in this package.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Supplies the converter used to turn response bodies into objects.
   */
  private final Provider<Converter.Factory> converterFactoryProvider;

  public AppRepoNetworkModule_ProvideRetrofitClientFactory(Provider<String> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Reads the providers in order (URL, then client, then converter) before the module call, so a
    // failure in any one of them stops the build.
    return provideRetrofitClient(baseUrlProvider.get(), okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  public static AppRepoNetworkModule_ProvideRetrofitClientFactory create(
      Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new AppRepoNetworkModule_ProvideRetrofitClientFactory(baseUrlProvider, okHttpClientProvider, converterFactoryProvider);
  }

  public static Retrofit provideRetrofitClient(String baseUrl, OkHttpClient okHttpClient,
      Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(AppRepoNetworkModule.INSTANCE.provideRetrofitClient(baseUrl, okHttpClient, converterFactory));
  }
}
