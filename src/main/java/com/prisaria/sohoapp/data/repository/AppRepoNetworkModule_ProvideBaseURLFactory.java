/*
 * Dagger factory that supplies the base URL string from AppRepoNetworkModule.INSTANCE. Both get()
 * and provideBaseURL() ask the module again on every call, and checkNotNullFromProvides throws if
 * the module returns null.
 */
package com.prisaria.sohoapp.data.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepoNetworkModule_ProvideBaseURLFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBaseURL();
  }

  public static AppRepoNetworkModule_ProvideBaseURLFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideBaseURL() {
    return Preconditions.checkNotNullFromProvides(AppRepoNetworkModule.INSTANCE.provideBaseURL());
  }

  /**
   * The shared factory is built when this holder class first loads, which happens on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final AppRepoNetworkModule_ProvideBaseURLFactory INSTANCE = new AppRepoNetworkModule_ProvideBaseURLFactory();
  }
}
