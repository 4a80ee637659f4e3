/*
 * Models the suggestion lifecycle as idle, retrieving, ready with suggestion groups, or failed;
 * only the ready state carries data.
 */
package com.prisaria.sohoapp.search

import com.prisaria.sohoapp.feature.onboarding.setupnewsfeed.model.SocialSuggestionsGroup

sealed class SuggestionState {
    object ClientIdle : SuggestionState()
    object SuggestionsRetrieving : SuggestionState()
    data class SuggestionsReady(val suggestionsGroup: List<SocialSuggestionsGroup>) :
        SuggestionState()

    object SuggestionsFailed : SuggestionState()
}
