/*
 * Runs the enquiry screen for one property listing, which is read from saved state when the
 * ViewModel is built. Setting a topic fills in a ready-made message. Sending fetches a
 * conversation for the property and then posts the message to that conversation's channel.
 * LiveData fields give the UI the loading state and one-shot success or failure events, and the
 * first conversation response marks the listing as followed. Subscriptions live in a composite
 * disposable that is disposed in onCleared.
 */
package com.prisaria.sohoapp.feature.listing.enquire

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.models.Property
import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyInteractionUpdatedEvent
import com.prisaria.sohoapp.network.SohoService
import com.prisaria.sohoapp.utils.Event
import com.prisaria.sohoapp.utils.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class EnquireViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    val loading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val showMessageField: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val message: MutableLiveData<String> by  lazy { MutableLiveData<String>() }
    /**
     * Setting a topic replaces the message text and shows the field. A topic that matches no known
     * string, including null, gives an empty message.
     */
    var messageTopic: String? = null
        set(value) {
            field = value
            message.value = generateMessageFor(value)
            showMessageField.value = true
        }
    val enquirySubmitted: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    val enquiryFailed: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    /**
     * Construction throws if the "property" key is missing, so the screen must always supply it.
     */
    private val property: Property = savedStateHandle.get<Property>("property")
        ?: throw IllegalArgumentException("Property must not be null.")
    private val disposable: CompositeDisposable by lazy { CompositeDisposable() }
    private val sohoService: SohoService by lazy { Dependencies.DEPENDENCIES.sohoService }

    init {
        loading.value = false
    }

    fun sendEnquiry(message: String) {
        // Empty or whitespace-only text sends nothing and emits no event.
        if (message.isBlank()) {
            return
        }

        val queryParams = hashMapOf(
            "resource_id" to property.id,
            "chat_type" to "property"
        )
        // The conversation is fetched on io and the follow side effect runs on the main thread.
        // The send then runs on io, and switchMap drops an unfinished send if another conversation
        // emits. The result arrives on the main thread, where loading is reset and exactly one
        // event fires.
        disposable.add(
            sohoService.getConversation(queryParams)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { onMessageChannelCreated() }
                .observeOn(Schedulers.io())
                .switchMap { conversationResponse  ->
                    Dependencies.DEPENDENCIES.twilioManager.sendMessageToChannel(conversationResponse.channelSid, message)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.value = true }
                .subscribe({
                    loading.value = false
                    enquirySubmitted.value = Event(Unit)
                }, {
                    loading.value = false
                    enquiryFailed.value = Event(Unit)
                })
        )
    }

    /**
     * Each topic is paired with itself as both label and value. For a "rent" listing the
     * obtain-contract topic is dropped, so four topics become three.
     */
    fun getFilteredTopics(context: Context): List<Pair<String, String>> {
        val topics = context.resources.getStringArray(R.array.listing_enquiry_topics)
        return topics
            .filter {
                if ( // exclude the contract topic if it is a rent listing.
                    property.state == "rent"
                    && it == context.getString(
                        R.string.enquire_listing_topic_obtain_contract
                    )
                ) {
                    return@filter false
                } else {
                    return@filter true
                }
            }.map { Pair(it, it) }

    }

    override fun onCleared() {
        // Disposing cancels in-flight requests so their callbacks cannot update LiveData after the
        // ViewModel is cleared.
        disposable.dispose()
        super.onCleared()
    }

    private fun onMessageChannelCreated() {
        // With no listing or listing id, the prefs update is skipped, and the event post checks
        // the same id again.
        property.propertyListing?.id?.let {
            Dependencies.DEPENDENCIES.userPrefs.updateListingInteraction(it.toInt(), PropertyInteraction.Followed)
        }
        postPropertyFollowedEvent()
    }

    /**
     * Launched in viewModelScope, so the post is cancelled if the ViewModel is cleared before it
     * runs.
     */
    private fun postPropertyFollowedEvent() = viewModelScope.launch {
        property.propertyListing?.id?.let {
            EventBus.post(
                PropertyInteractionUpdatedEvent(
                    it.toInt(),
                    PropertyInteraction.Followed
                )
            )
        }
    }

    private fun generateMessageFor(topic: String?): String {
        // The first property user's first name fills the greeting, or an empty string if there is
        // none.
        val agentName = property.propertyListing?.propertyUsers?.firstOrNull()?.firstName ?: ""
        // Topics are compared against resource strings, so the match uses the same resources that
        // supply the topic list.
        return when (topic) {
            getString(R.string.enquire_listing_topic_price_guide) ->
                getFormattedString(R.string.enquire_listing_message, agentName, "I would like to get a price guide")
            getString(R.string.enquire_listing_topic_arrange_inspection) ->
                getFormattedString(R.string.enquire_listing_message, agentName, "I would like to arrange an inspection")
            getString(R.string.enquire_listing_topic_obtain_contract) ->
                getFormattedString(R.string.enquire_listing_message, agentName, "I would like to obtain the contract of sale")
            getString(R.string.enquire_listing_topic_know_about_similar_properties) ->
                getFormattedString(R.string.enquire_listing_message, agentName, "I would like to know about similar properties")
            else -> ""
        }
    }

    private fun getString(resId: Int): String {
        return SohoApplication.getStringFromResource(resId)
    }

    private fun getFormattedString(resId: Int, vararg formatArgs: String): String {
        return SohoApplication.context.getString(resId, *formatArgs)
    }
}
