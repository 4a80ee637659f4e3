/*
 * Builds ChatChannelListViewModel instances for a SavedStateRegistryOwner, passing the chat
 * manager, CompositeDisposable and SohoService held by the factory to every view model it creates.
 */
package com.prisaria.sohoapp.viewmodel.factory

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.prisaria.sohoapp.feature.chat.ChatManager
import com.prisaria.sohoapp.network.SohoService
import com.prisaria.sohoapp.viewmodel.ChatChannelListViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * The dependencies are fixed at construction and handed to every view model this factory
 * creates; the SavedStateHandle is never read.
 */
class ChatChannelViewModelFactory(
    private val twilioManager: ChatManager,
    private val compositeDisposable: CompositeDisposable,
    private val sohoService: SohoService,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String, modelClass: Class<T>, handle: SavedStateHandle
    ): T {
        // Asking for ChatChannelListViewModel or a supertype such as ViewModel passes; an
        // unrelated class throws.
        if (!modelClass.isAssignableFrom(ChatChannelListViewModel::class.java)) {
            throw IllegalArgumentException("Unsupported view model.")
        }
        // The one CompositeDisposable held by this factory goes to every view model it creates, so
        // they share it rather than each getting its own.
        return ChatChannelListViewModel(
            twilioManager,
            compositeDisposable,
            sohoService
        ) as T
    }
}
