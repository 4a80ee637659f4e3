package com.prisaria.sohoapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.data.repository.UserRepository
import com.prisaria.sohoapp.feature.home.UnreadMsgCountChangedEvent
import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyInteractionUpdatedEvent
import com.prisaria.sohoapp.utils.Event
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch

/**
 * Shared by HomeActivity and its tab fragments (activityViewModels): tab switches asked for by a
 * tab, the nav bar badges and the Vero tracking of opened push messages.
 */
class HomeViewModel(
    private val userRepository: UserRepository,
    private val compositeDisposable: CompositeDisposable
) : ViewModel() {

    private val _onTabSelected = MutableLiveData<Event<Int>>()
    val onTabSelected: LiveData<Event<Int>> = _onTabSelected

    private val _onError = MutableLiveData<Event<Throwable>>()
    val onError: LiveData<Event<Throwable>> = _onError

    private val _switchToPropertiesTab = MutableLiveData<Event<Boolean>>()
    val switchToPropertiesTab: LiveData<Event<Boolean>> = _switchToPropertiesTab

    private val _propertyInteracted = MutableLiveData<Event<PropertyInteractionUpdatedEvent>>()
    val propertyInteracted: LiveData<Event<PropertyInteractionUpdatedEvent>> = _propertyInteracted

    private val _hasUnreadMsg = MutableLiveData(false)
    val hasUnreadMsg: LiveData<Boolean> = _hasUnreadMsg

    private val _hasUnreadNotifications = MutableLiveData(false)
    val hasUnreadNotifications: LiveData<Boolean> = _hasUnreadNotifications

    /**
     * The More tab holds both the messages and the notifications items, so its badge shows while
     * either has something unread.
     */
    val hasUnreadMoreItem: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val update = { _: Boolean? ->
            value = _hasUnreadMsg.value == true || _hasUnreadNotifications.value == true
        }
        addSource(_hasUnreadMsg, update)
        addSource(_hasUnreadNotifications, update)
    }

    /**
     * Kept in the user preferences, so the shortlist badge survives a restart; logout clears it.
     */
    val hasUnreadBookmarks: LiveData<Boolean?> = Dependencies.DEPENDENCIES.userPrefs.hasUnreadBookmarks

    init {
        subscribeForPropertyInteractions()
    }

    /**
     * The chat manager posts UnreadMsgCountChangedEvent whenever the unconsumed message count of
     * the user's channels changes between zero and more than zero.
     */
    fun subscribeForUnreadMsg() {
        val disposable = Dependencies.DEPENDENCIES.eventBus
            .observe(UnreadMsgCountChangedEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { event -> _hasUnreadMsg.value = event.unreadMsgAvailable },
                { throwable -> _onError.value = Event(throwable) }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Only a new shortlisted (followed) or maybe listing counts as a new bookmark; not-interested
     * and removed interactions are ignored.
     */
    private fun subscribeForPropertyInteractions() {
        val disposable = Dependencies.DEPENDENCIES.eventBus
            .observe(PropertyInteractionUpdatedEvent::class.java)
            .filter {
                it.interaction == PropertyInteraction.Followed || it.interaction == PropertyInteraction.Maybe
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { event -> _propertyInteracted.value = Event(event) },
                { throwable -> _onError.value = Event(throwable) }
            )
        compositeDisposable.add(disposable)
    }

    fun onUserLoggedOut() {
        _hasUnreadMsg.value = false
        _hasUnreadNotifications.value = false
    }

    fun setUnreadBookmarksFound() {
        Dependencies.DEPENDENCIES.userPrefs.hasUnreadBookmarks.value = true
    }

    fun switchTab(tabId: Int) {
        _onTabSelected.value = Event(tabId)
    }

    fun onFindOutPropertiesClicked() {
        _switchToPropertiesTab.value = Event(true)
    }

    /**
     * Acknowledges an opened Vero push message; a failed call is passed to the screen.
     */
    fun callVeroNotificationTrack(messageData: String) {
        viewModelScope.launch {
            val result = userRepository.veroTrack(messageData)
            if (result.status != Result.Status.SUCCESS) {
                _onError.value = Event(result.throwable ?: Exception("Error while send veroTrack data"))
            }
        }
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
