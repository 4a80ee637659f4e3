/*
 * Dagger factory for PropertyListingInteractionHelper that takes no inputs. Each get() calls
 * AppRepositoryModule.INSTANCE.providePropertyInteractionHelper again, and a null return throws.
 */
package com.prisaria.sohoapp.data.repository;

import com.prisaria.sohoapp.utils.PropertyListingInteractionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryModule_ProvidePropertyInteractionHelperFactory implements Factory<PropertyListingInteractionHelper> {
  @Override
  public PropertyListingInteractionHelper get() {
    return providePropertyInteractionHelper();
  }

  public static AppRepositoryModule_ProvidePropertyInteractionHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PropertyListingInteractionHelper providePropertyInteractionHelper() {
    return Preconditions.checkNotNullFromProvides(AppRepositoryModule.INSTANCE.providePropertyInteractionHelper());
  }

  /**
   * This single factory instance is created when the holder first loads and is then shared by all
   * create() calls.
   */
  private static final class InstanceHolder {
    private static final AppRepositoryModule_ProvidePropertyInteractionHelperFactory INSTANCE = new AppRepositoryModule_ProvidePropertyInteractionHelperFactory();
  }
}
