/*
 * Turns the chat manager's state stream into LiveData for the chat list screen: loading flags,
 * client errors, an empty-list placeholder and the list of channels. Each retrieved list is cached
 * in `channels`. Every new search text or new list then passes through displayFilteredChannels,
 * which posts either the matches or the whole list. Leaving a channel calls the service in a
 * coroutine and brackets the request with dialog loading events. The state subscription starts in
 * init and is disposed in onCleared.
 */
package com.prisaria.sohoapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.feature.chat.ChatManager
import com.prisaria.sohoapp.feature.chat.ChatState
import com.prisaria.sohoapp.feature.chat.model.ChatChannel
import com.prisaria.sohoapp.network.SohoService
import com.prisaria.sohoapp.utils.Event
import com.prisaria.sohoapp.utils.QueryHashMap
import com.prisaria.sohoapp.utils.ResponseUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

class ChatChannelListViewModel(private val twilioManager: ChatManager,
                               private val compositeDisposable: CompositeDisposable,
                               private val sohoService: SohoService
) : ViewModel() {

    /**
     * Holds the last list from ChannelsRetrieved. It is null until the first one arrives, so a
     * search typed before then filters an empty list.
     */
    private var channels: List<ChatChannel>? = null
    private var searchText: String? = null

    private val _filteredChannels = MutableLiveData<List<ChatChannel>>()
    val filteredChannels: LiveData<List<ChatChannel>> = _filteredChannels

    private val _displayError = MutableLiveData<Event<Throwable>>()
    val displayError: LiveData<Event<Throwable>> = _displayError

    private val _displayChatClientError = MutableLiveData<Event<Boolean>>()
    val displayChatClientError: LiveData<Event<Boolean>> = _displayChatClientError

    private val _toggleLoading = MutableLiveData<Event<Boolean>>()
    val toggleLoading: LiveData<Event<Boolean>> = _toggleLoading

    /** first = show/hide dialog loading, second = custom dialog loading message */
    private val _toggleDialogLoading = MutableLiveData<Event<Pair<Boolean, Int?>>>()
    val toggleDialogLoading: LiveData<Event<Pair<Boolean, Int?>>> = _toggleDialogLoading

    private val _toggleEmptyListPlaceHolder = MutableLiveData<Event<Boolean>>()
    val toggleEmptyListPlaceHolder: LiveData<Event<Boolean>> = _toggleEmptyListPlaceHolder

    init {
        subscribeForTwilioChatState()
    }

    /**
     * The result is not returned here; it comes back through chatState and onNextChatState.
     */
    fun refreshChatChannels() {
        twilioManager.retrieveChannels()
    }

    fun reconnectToChat() {
        twilioManager.connectToChat()
    }

    /**
     * Re-filters the cached list at once, so each keystroke updates the screen without a new
     * retrieval.
     */
    fun updateSearchText(newText: String) {
        searchText = newText
        displayFilteredChannels(channels ?: emptyList())
    }

    fun leaveChatChannel(channel: ChatChannel) {
        viewModelScope.launch {
            try {
                val chatType = if (channel.isPropertyConversation) "property" else "user"
                val queryHashMap =
                    QueryHashMap().apply {
                        put("chat_type", chatType)
                        put("channel_sid", channel.channelSid)
                        // Sends the channel's last message index as it stands at the moment of
                        // leaving.
                        put("exit_index", channel.channel.lastMessageIndex)
                    }
                // The dialog is shown before the request, and the finally block hides it on every
                // path: success, error status or thrown exception.
                _toggleDialogLoading.value = Event(Pair(true, R.string.messages_loader_leaving_conversation))
                val response = ResponseUtils.getResponse { sohoService.deleteChatChannelCoroutine(queryHashMap) }
                when(response.status) {
                    // Success posts nothing, so the left channel stays in the posted list until a
                    // later chat state replaces it.
                    Result.Status.SUCCESS -> {}
                    else -> _displayError.value = Event(response.throwable ?: Exception("Error while leaving a chat channel."))
                }
            } catch (e: Exception) {
                // The caught exception is replaced by a fixed message, so the original cause does
                // not reach the observer.
                _displayError.value = Event(Exception("Error while leaving a chat channel."))
            } finally {
                _toggleDialogLoading.value = Event(Pair(false, null))
            }
        }
    }

    private fun subscribeForTwilioChatState() {
        // Work is subscribed on the io scheduler, and results are delivered on the main thread,
        // where LiveData.value may be set.
        val disposable = twilioManager.chatState
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { channelsState -> onNextChatState(channelsState) },
                        { }
                )
        compositeDisposable.add(disposable)
    }

    private fun onNextChatState(chatState: ChatState) {
        // Connecting and not-connected states are matched by type, the other states by equality. A
        // state outside all three groups changes no LiveData.
        if (chatState is ChatState.ClientConnecting
                || chatState == ChatState.ClientConnected
                || chatState == ChatState.ClientReady
                || chatState == ChatState.ChannelsRetrieving
        ) {
            _toggleLoading.value = Event(true)
        } else if (chatState is ChatState.ClientNotConnected
                || chatState == ChatState.ChannelsFailed
                || chatState == ChatState.ClientError
        ) {
            _toggleLoading.value = Event(false)
            _displayChatClientError.value = Event(true)
        } else if (chatState is ChatState.ChannelsRetrieved) {
            _toggleLoading.value = Event(false)

            // An empty result clears the cached `channels` and the posted list and raises the
            // placeholder.
            if (chatState.channels.isNotEmpty()) {
                channels = chatState.channels
                displayFilteredChannels(channels ?: emptyList())
            } else {
                channels = chatState.channels
                _filteredChannels.value = emptyList()
                _toggleEmptyListPlaceHolder.value = Event(true)
            }
        }
    }

    private fun displayFilteredChannels(chatChannels: List<ChatChannel>) {
        // Null or blank text becomes null. For example, "  " shows the whole list, while "oak"
        // filters it.
        val searchText = searchText.let { nonNullSearchText ->
            if (nonNullSearchText?.isNotBlank() == true) {
                nonNullSearchText
            } else null
        }

        // A search that matches nothing posts an empty list but does not raise the placeholder.
        if (searchText != null) {
            // a channel matches on its property address or on its recipient's name
            val filteredChannels = chatChannels.filter {
                (it.isPropertyConversation && it.displayablePropertyAddress.contains(
                        searchText,
                        ignoreCase = true
                )) || (it.recipient?.fullName()?.contains(searchText, ignoreCase = true) ?: false)
            }.toMutableList()
            _filteredChannels.value = filteredChannels
        } else {
            // An empty list with no search only raises the placeholder and leaves the previously
            // posted list in place.
            if (chatChannels.isNotEmpty()) {
                _filteredChannels.value = chatChannels.toMutableList()
            } else {
                _toggleEmptyListPlaceHolder.value = Event(true)
            }
        }
    }

    override fun onCleared() {
        // Disposing the composite ends the chat state subscription; a disposed composite also
        // disposes anything added to it later.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
