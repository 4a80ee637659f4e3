/*
 * Creates an email sign-up account and starts the user's session. createProfile turns the basic
 * profile into query parameters, then adds guest data kept in user preferences: the intended role,
 * matcher settings and the guest token. It sends them through UserRepository and, only on a
 * successful result with a user, hands that user to SessionManager. Both functions suspend, so
 * they must run inside a coroutine.
 */
package com.prisaria.sohoapp.helper

import android.content.Context

import com.google.android.libraries.places.api.Places
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.dtos.BasicProfileInfo
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.data.repository.UserRepository
import com.prisaria.sohoapp.extensions.getLatLng
import com.prisaria.sohoapp.extensions.toUserRole
import com.prisaria.sohoapp.utils.Converter
import com.prisaria.sohoapp.utils.QueryHashMap
import com.prisaria.sohoapp.utils.SessionManager

class CustomRegistrationHandler constructor(
        private val userRepository: UserRepository,
        private val sessionManager: SessionManager,
        private val mApplicationContext: Context
) {

    suspend fun createProfile(basicProfileInfo: BasicProfileInfo): Result<User> {
        val requestParams = basicProfileInfo.toSignUpQueryParams()
        val userRole = Dependencies.DEPENDENCIES.userPrefs.guestUserPreferences
                ?.matcherIntention?.toUserRole()
        // intended_role is sent only when the guest's matcher intention maps to a role with a
        // non-null value.
        userRole?.role?.let {
            requestParams["intended_role"] = it
        }
        addMatcherSettingsParamsIfAvailable(requestParams)
        val guestAuthToken = Dependencies.DEPENDENCIES.userPrefs.guestAuthToken
        // A null or blank token is skipped, so guest_token appears only when a non-blank one is
        // stored.
        if (!guestAuthToken.isNullOrBlank()) {
            requestParams["guest_token"] = guestAuthToken
        }
        val createUser = userRepository.createUser(requestParams)
        // The session starts only on SUCCESS with non-null data; any other result is returned
        // unchanged for the caller to handle.
        if (createUser.status == Result.Status.SUCCESS && createUser.data != null) {
            sessionManager.onUserReady(createUser.data, SohoAnalytics.SignUpMethod.EMAIL, true)
        }
        return createUser
    }

    private suspend fun addMatcherSettingsParamsIfAvailable(requestParams: QueryHashMap) {
        val userPreferences = Dependencies.DEPENDENCIES.userPrefs
                .guestUserPreferences
        if (userPreferences != null) {
            val interestedAreas = userPreferences.interestedAreas
            // A new Places client is built from the application context on each call.
            val placesClient =
                    Places.createClient(mApplicationContext)
            interestedAreas.getLatLng(placesClient)
            // putAll overwrites any key the matcher parameters share with entries already in the
            // map.
            requestParams.putAll(
                    Converter.toSignUpMatcherSettingsParams(
                            userPreferences
                    )
            )
        }
    }
}
