package com.prisaria.sohoapp.search

import io.reactivex.subjects.BehaviorSubject

/**
 * This interface will define the additional method
 * To allow the subscriber to be better work with [SuggestionState]
 */
interface SuggestionsManager {
    /**
     * A BehaviorSubject replays the latest state, so late subscribers see it immediately.
     */
    val suggestionsState: BehaviorSubject<SuggestionState>
    fun retrieveSuggestions()
    fun refreshSuggestions()
    fun resetManager()
}
