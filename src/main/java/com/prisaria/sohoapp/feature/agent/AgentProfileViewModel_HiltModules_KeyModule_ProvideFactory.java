/*
 * Supplies the AgentProfileViewModel key string from KeyModule.provide as a Factory, sharing one
 * stateless instance held in a lazily loaded nested class.
 */
package com.prisaria.sohoapp.feature.agent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgentProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AgentProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(AgentProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AgentProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgentProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
