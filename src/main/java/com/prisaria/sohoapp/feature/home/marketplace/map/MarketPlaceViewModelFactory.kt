/*
 * Builds MarketPlaceMapViewModel from its search manager, interaction helper and repository,
 * together with a SavedStateHandle tied to the registry owner, so the view model can restore saved
 * state. Any other requested class is rejected.
 */
package com.prisaria.sohoapp.feature.home.marketplace.map

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.prisaria.sohoapp.feature.home.marketplace.MarketPlaceSearchManager
import com.prisaria.sohoapp.repository.TypeSenseRepository
import com.prisaria.sohoapp.utils.PropertyListingInteractionHelper

class MarketPlaceViewModelFactory(
  private val searchManager: MarketPlaceSearchManager,
  private val listingInteractionHelper: PropertyListingInteractionHelper,
  private val tsRepository: TypeSenseRepository,
  owner: SavedStateRegistryOwner,
  defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

  override fun <T : ViewModel> create(
    key: String,
    modelClass: Class<T>,
    handle: SavedStateHandle
  ): T {
    // isAssignableFrom accepts MarketPlaceMapViewModel or any of its supertypes, such as ViewModel
    // itself; an unrelated class throws.
    if (!modelClass.isAssignableFrom(MarketPlaceMapViewModel::class.java)) {
      throw IllegalArgumentException("Unsupported view model")
    }
    // The unchecked cast to T relies on the check above.
    return MarketPlaceMapViewModel(searchManager, listingInteractionHelper, tsRepository, handle) as T
  }
}
