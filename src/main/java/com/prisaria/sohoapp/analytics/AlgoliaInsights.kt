/*
 * Chooses tokens from user preferences, falling back to the guest auth token when the signed-in
 * auth token is blank.
 */
package com.prisaria.sohoapp.analytics

import com.prisaria.sohoapp.Dependencies

class AlgoliaInsights {

    companion object {

        fun getUserToken(): String? {
            // When signed in, the stored user's own token is returned, which is null if no user is
            // stored.
            return if (Dependencies.DEPENDENCIES.userPrefs.authToken.isBlank())
                Dependencies.DEPENDENCIES.userPrefs.guestAuthToken
            else
                Dependencies.DEPENDENCIES.userPrefs.user?.algoliaUserToken
        }

        fun getUserAuthToken(): String? {
            return Dependencies.DEPENDENCIES.userPrefs.authToken.ifBlank {
                Dependencies.DEPENDENCIES.userPrefs.guestAuthToken
            }
        }
    }
}
