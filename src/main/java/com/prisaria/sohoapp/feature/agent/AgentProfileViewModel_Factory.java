/*
 * Builds AgentProfileViewModel instances for Dagger. The constructor stores three providers, and
 * each get call asks every provider for its current value and passes the three values to
 * newInstance. create is a static shortcut for the constructor. newInstance calls the view model
 * constructor directly, so callers that already hold the dependencies can skip the providers.
 */
package com.prisaria.sohoapp.feature.agent;

import com.prisaria.sohoapp.data.repository.AppRepository;
import com.prisaria.sohoapp.repository.TypeSenseRepository;
import com.prisaria.sohoapp.utils.PropertyListingInteractionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgentProfileViewModel_Factory implements Factory<AgentProfileViewModel> {
  // The three providers are kept in the same order as the AgentProfileViewModel constructor's
  // parameters.
  private final Provider<AppRepository> appRepoProvider;

  private final Provider<TypeSenseRepository> tsRepoProvider;

  private final Provider<PropertyListingInteractionHelper> interactionHelperProvider;

  public AgentProfileViewModel_Factory(Provider<AppRepository> appRepoProvider,
      Provider<TypeSenseRepository> tsRepoProvider,
      Provider<PropertyListingInteractionHelper> interactionHelperProvider) {
    this.appRepoProvider = appRepoProvider;
    this.tsRepoProvider = tsRepoProvider;
    this.interactionHelperProvider = interactionHelperProvider;
  }

  // Dependencies are resolved on each call rather than at construction, so whether instances are
  // shared depends on each Provider's scope.
  @Override
  public AgentProfileViewModel get() {
    return newInstance(appRepoProvider.get(), tsRepoProvider.get(), interactionHelperProvider.get());
  }

  public static AgentProfileViewModel_Factory create(Provider<AppRepository> appRepoProvider,
      Provider<TypeSenseRepository> tsRepoProvider,
      Provider<PropertyListingInteractionHelper> interactionHelperProvider) {
    return new AgentProfileViewModel_Factory(appRepoProvider, tsRepoProvider, interactionHelperProvider);
  }

  public static AgentProfileViewModel newInstance(AppRepository appRepo,
      TypeSenseRepository tsRepo, PropertyListingInteractionHelper interactionHelper) {
    return new AgentProfileViewModel(appRepo, tsRepo, interactionHelper);
  }
}
