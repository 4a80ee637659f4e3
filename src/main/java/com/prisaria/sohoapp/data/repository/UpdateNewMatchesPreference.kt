/*
 * Sends one onboarding step's preferences to the server and turns the reply into a User. The
 * endpoint depends on the step and on whether an auth token is stored. On success it posts
 * MatcherPreferenceUpdatedEvent before returning, so listeners are told. Any failure, or a step
 * without an endpoint, gives an error result.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.data.dtos.UserResult
import com.prisaria.sohoapp.data.enums.OnBordingStep
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.events.MatcherPreferenceUpdatedEvent
import com.prisaria.sohoapp.utils.EventBus
import com.prisaria.sohoapp.utils.QueryHashMap
import com.prisaria.sohoapp.utils.ResponseConverter
import com.prisaria.sohoapp.utils.ResponseUtils

internal suspend fun UserRepository.updateNewMatchesPreferenceCoroutine(step: OnBordingStep, params: QueryHashMap): Result<User> {
    // Steps other than STEP_1 to STEP_3 leave this null, so no request is sent and the error
    // branch below runs.
    val responseNewMatches: Result<UserResult>? = when (step) {
        OnBordingStep.STEP_1 -> {
            // With a stored auth token the signed-in call is made, otherwise the guest one; each
            // step follows this rule.
            if (Dependencies.DEPENDENCIES.userPrefs.authToken.isNotEmpty()) {
                ResponseUtils.getResponse { updateNewMatchesResponse(params) }
            } else {
                ResponseUtils.getResponse { updateNewMatchesGuestResponse(params) }
            }
        }
        OnBordingStep.STEP_2 -> {
            if (Dependencies.DEPENDENCIES.userPrefs.authToken.isNotEmpty()) {
                ResponseUtils.getResponse { updateNewMatchesAmenitiesResponse(params) }
            } else {
                ResponseUtils.getResponse { updateNewMatchesAmenitiesGuestResponse(params) }
            }
        }
        OnBordingStep.STEP_3 -> {
            if (Dependencies.DEPENDENCIES.userPrefs.authToken.isNotEmpty()) {
                ResponseUtils.getResponse { updateFavoriteDestinationsResponse(params) }
            } else {
                ResponseUtils.getResponse { updateFavoriteDestinationsGuestResponse(params) }
            }
        }
        else -> null
    }
    // A null response also fails this check, so only a real successful reply reaches the event and
    // conversion.
    return if (responseNewMatches?.status == Result.Status.SUCCESS) {
        EventBus.post(MatcherPreferenceUpdatedEvent())
        Result.success(ResponseConverter().toUser(responseNewMatches.data))
    } else {
        // The response's own throwable is kept when present; otherwise the message names the step,
        // as in "Error while updating STEP_2".
        Result.error<User>(responseNewMatches?.throwable ?: Throwable("Error while updating ${step.name}"))
    }
}
