package com.prisaria.sohoapp.feature.agent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AgentProfileViewModel_HiltModules {
  /**
   * Only a holder for the two nested modules; it is never instantiated.
   */
  private AgentProfileViewModel_HiltModules() {
  }

  /**
   * Binds {@link AgentProfileViewModel} into the map of {@link ViewModel} classes, keyed by its
   * class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule supplies, so the set of keys and the map of
     * view models stay aligned.
     */
    @Binds
    @IntoMap
    @StringKey("com.prisaria.sohoapp.feature.agent.AgentProfileViewModel")
    public abstract ViewModel binds(AgentProfileViewModel vm);
  }

  /**
   * Provides the class name of {@link AgentProfileViewModel} into the set of view model keys.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.prisaria.sohoapp.feature.agent.AgentProfileViewModel";
    }
  }
}
