/*
 * Match view states: onboarding pending, fetching, results, empty outcomes or review request.
 */
package com.prisaria.sohoapp.data.enums

enum class PropertyMatchViewState {
    OnboardingNotCompleted,
    FetchingResults,
    ShowingResults,
    EmptyMatchResult,
    EmptyMatchHooray,
    EmptyMatchHoorayNoRank,
    RequestForReview,
    FetchingResultsCard
}
