/*
 * Dagger factory for TypeSenseRepository with no dependencies. It defers to
 * AppRepositoryModule.INSTANCE on each get(), and a null return makes checkNotNullFromProvides
 * throw.
 */
package com.prisaria.sohoapp.data.repository;

import com.prisaria.sohoapp.repository.TypeSenseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvideTypeSenseRepositoryFactory implements Factory<TypeSenseRepository> {
  @Override
  public TypeSenseRepository get() {
    return provideTypeSenseRepository();
  }

  public static AppRepositoryModule_ProvideTypeSenseRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeSenseRepository provideTypeSenseRepository() {
    return Preconditions.checkNotNullFromProvides(AppRepositoryModule.INSTANCE.provideTypeSenseRepository());
  }

  private static final class InstanceHolder {
    private static final AppRepositoryModule_ProvideTypeSenseRepositoryFactory INSTANCE = new AppRepositoryModule_ProvideTypeSenseRepositoryFactory();
  }
}
