/*
 * Keeps a LiveData flag in step with userPrefs.hasShortlistedProperties(). It reads the value once
 * at construction, then reads it again each time a PropertyInteractionUpdatedEvent arrives on the
 * shared EventBus. Collection runs in viewModelScope, so it stops when the view model is cleared.
 */
package com.prisaria.sohoapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyInteractionUpdatedEvent
import com.prisaria.sohoapp.utils.EventBus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class EmptyMatcherExperienceViewModel : ViewModel() {

  /**
   * The flag is seeded at construction so observers get a value before any event arrives.
   */
  private var _hasEmptyShortlist = MutableLiveData<Boolean>(
      Dependencies.DEPENDENCIES.userPrefs.hasShortlistedProperties()
  )
  val hasEmptyShortlist: LiveData<Boolean>
    get() = _hasEmptyShortlist

  init {
    subscribeForInteractionEvent()
  }

  private fun subscribeForInteractionEvent() {
    viewModelScope.launch {
      // Refresh the shortlist state whenever a property interaction is updated
      EventBus.events
          .filter { it is PropertyInteractionUpdatedEvent }
          .map { it as PropertyInteractionUpdatedEvent }
          .collectLatest {
            // The event's contents are ignored; the flag is always read fresh from userPrefs.
            _hasEmptyShortlist.value = Dependencies.DEPENDENCIES.userPrefs.hasShortlistedProperties()
          }
    }
  }
}
