/*
 * Dagger factory that supplies a Retrofit Converter.Factory from AppRepoNetworkModule.INSTANCE.
 * Each get() goes to the module again. A null result fails in checkNotNullFromProvides instead of
 * reaching Retrofit setup.
 */
package com.prisaria.sohoapp.data.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class AppRepoNetworkModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  @Override
  public Converter.Factory get() {
    return provideConverterFactory();
  }

  public static AppRepoNetworkModule_ProvideConverterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Converter.Factory provideConverterFactory() {
    return Preconditions.checkNotNullFromProvides(AppRepoNetworkModule.INSTANCE.provideConverterFactory());
  }

  /**
   * Created once, on the first create() call, and returned to every caller after that.
   */
  private static final class InstanceHolder {
    private static final AppRepoNetworkModule_ProvideConverterFactoryFactory INSTANCE = new AppRepoNetworkModule_ProvideConverterFactoryFactory();
  }
}
