/*
 * Holds scroll-to-top signals for three feeds and sets all three together when the news entry is
 * reselected, so the news articles, discover and my-feed lists can each be told to scroll up.
 */
package com.prisaria.sohoapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.prisaria.sohoapp.utils.Event

class NewsViewModel : ViewModel() {

    private var _scrollNewsArticlesToTop = MutableLiveData<Event<Boolean>>()
    private var _scrollDiscoverFeedToTop = MutableLiveData<Event<Boolean>>()
    private var _scrollMyFeedToTop = MutableLiveData<Event<Boolean>>()

    val scrollNewsArticlesToTop: LiveData<Event<Boolean>>
        get() = _scrollNewsArticlesToTop

    val scrollDiscoverFeedToTop: LiveData<Event<Boolean>>
        get() = _scrollDiscoverFeedToTop

    val scrollMyFeedToTop: LiveData<Event<Boolean>>
        get() = _scrollMyFeedToTop

    fun onNewsReselected() {
        // Each signal gets a new Event wrapping true, even if its previous one was never handled.
        _scrollNewsArticlesToTop.value = Event(true)
        _scrollDiscoverFeedToTop.value = Event(true)
        _scrollMyFeedToTop.value = Event(true)
    }
}
