package com.prisaria.sohoapp.utils

import android.content.UriMatcher
import android.net.Uri
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.navigator.NavigatorInterface

class SohoUriMatcher {

    companion object {
        const val RESET_PASSWORD = 10

        const val EDIT_PROPERTY = 11

        const val VIEW_PROPERTY = 12

        const val NOTIFICATION_FEEDS = 13

        const val VIEW_PROFILE = 14

        const val VIEW_PROFILE_UNIVERSAL_LINK_TYPE1_SLUG = 15
        const val VIEW_PROFILE_UNIVERSAL_LINK_TYPE2_SLUG = 16
        const val VIEW_PROFILE_UNIVERSAL_LINK_TYPE3_SLUG = 17
        const val VIEW_PROFILE_UNIVERSAL_LINK_TYPE1_ID = 18
        const val VIEW_PROFILE_UNIVERSAL_LINK_TYPE2_ID = 19
        const val VIEW_PROFILE_UNIVERSAL_LINK_TYPE3_ID = 20

        const val EDIT_PROFILE = 21

        const val VIEW_PROPERTIES_UNIVERSAL_LINK_TYPE1 = 22

        const val VIEW_PROPERTIES_UNIVERSAL_LINK_TYPE2 = 23

        const val VIEW_POST_UNIVERSAL_LINK = 24

        const val VIEW_POST = 25

        const val VIEW_TOPIC_UNIVERSAL_LINK = 26

        const val VIEW_DISCOVER_UNIVERSAL_LINK = 27

        const val VIEW_GROUP =  28

        const val VIEW_CONVERSATION = 29

        const val PROPERTY_SEARCH = 30

        const val VIEW_PROPERTY_BY_ID = 31

        const val VIEW_PROPERTY_BY_SLUG = 32

        // used internally to specify real url
        const val EMAIL_POST = UriMatcher.NO_MATCH

        /**
         * Built once, when the companion is first used. A '#' segment matches digits only and '*'
         * matches any one segment. A path matches only a pattern with the same number of segments.
         * Segment by segment the first registered pattern that matches is taken, with no going back,
         * so '#' is registered before '*' at the same place (after "users", the numeric post link
         * does so).
         */
        private val uriMatcher: UriMatcher = UriMatcher(UriMatcher.NO_MATCH).apply {
            val webAppHost = SohoApplication.getStringFromResource(R.string.web_app_host_au)
            addURI(webAppHost, "/search", PROPERTY_SEARCH)
            addURI(webAppHost, "/users/password/*", RESET_PASSWORD)
            addURI(webAppHost, "/users/#/posts/#", VIEW_POST_UNIVERSAL_LINK)
            addURI(webAppHost, "/users/*/posts/#", VIEW_POST_UNIVERSAL_LINK)
            addURI(webAppHost, "/users/*", VIEW_PROFILE_UNIVERSAL_LINK_TYPE1_SLUG)
            addURI(webAppHost, "/users/#", VIEW_PROFILE_UNIVERSAL_LINK_TYPE1_ID)
            addURI(webAppHost, "/users/*/*", VIEW_PROFILE_UNIVERSAL_LINK_TYPE2_SLUG)
            addURI(webAppHost, "/users/#/*", VIEW_PROFILE_UNIVERSAL_LINK_TYPE2_ID)
            addURI(webAppHost, "/users/*/*/*", VIEW_PROFILE_UNIVERSAL_LINK_TYPE3_SLUG)
            addURI(webAppHost, "/users/#/*/*", VIEW_PROFILE_UNIVERSAL_LINK_TYPE3_ID)
            addURI(webAppHost, "/properties/*/#", VIEW_PROPERTIES_UNIVERSAL_LINK_TYPE2)
            addURI(webAppHost, "/properties/*/*", VIEW_PROPERTIES_UNIVERSAL_LINK_TYPE1)
            addURI(webAppHost, "/users/*/posts/#", VIEW_POST_UNIVERSAL_LINK)
            addURI(webAppHost, "/topic/*", VIEW_TOPIC_UNIVERSAL_LINK)
            addURI(webAppHost, "/discover", VIEW_DISCOVER_UNIVERSAL_LINK)
            addURI(webAppHost, "/messages/*", VIEW_CONVERSATION)

            addURI("posts", "/#", VIEW_POST)
            addURI("properties", "/#", VIEW_PROPERTY_BY_ID)
            addURI("properties", "/*", VIEW_PROPERTY_BY_SLUG)
            // A null path matches the bare authority only.
            addURI("notifications", null, NOTIFICATION_FEEDS)
            addURI("users", "/#", VIEW_PROFILE)
            addURI("edit_profile", null, EDIT_PROFILE)
            addURI("groups", "/#", VIEW_GROUP)
        }

        @JvmStatic
        fun findIntent(uri: Uri) : Int {
            return uriMatcher.match(uri)
        }

        /**
         * Entry point for the application deep links. Determines the destination of the link and navigates
         * the user there, unless the destination is one of the custom cases.
         * @param uri The deep link received.
         * @param navigator A reference to the navigator to open the destination screens into.
         * @param handler Receives the destinations listed in customCases.
         * @param customCases The destinations that are not handled by default but left to the caller of this method.
         */
        @JvmStatic
        fun directIntent(uri: Uri, navigator: NavigatorInterface, handler: CustomCaseHandler?, vararg customCases: Int) {
            val intentValue = findIntent(uri)

            // Custom cases are checked before any default handling, so the caller can take over
            // any code, unmatched links included. With a null handler the link is dropped.
            if (customCases.contains(intentValue)) {
                handler?.handleCase(intentValue)
                return
            }

            when (intentValue) {
                // EMAIL_POST equals UriMatcher.NO_MATCH (-1), so every URI matching no pattern, of
                // any host, lands here.
                EMAIL_POST -> redirectToScreens(uri, navigator)
                // getQueryParameter gives null when the token is absent, and that null is passed
                // on as is.
                RESET_PASSWORD -> navigator.openResetPasswordActivity(uri.getQueryParameter("reset_password_token"))
                // Segment 2 follows "properties" and one more segment: /properties/x/my-home gives
                // "my-home", and /properties/x/42 gives 42 below (beyond Int range, nothing opens).
                VIEW_PROPERTIES_UNIVERSAL_LINK_TYPE1 -> navigator.openListingDetailActivity(getStringSegment(uri, 2))
                VIEW_PROPERTIES_UNIVERSAL_LINK_TYPE2 -> uri.pathSegments[2].toIntOrNull()?.let { navigator.openListingDetailActivity(it) }
                PROPERTY_SEARCH -> navigator.openHomeActivity()
                // The pattern guarantees digits, but a value beyond Int range gives null here and
                // nothing opens.
                VIEW_PROPERTY_BY_ID -> uri.pathSegments[0].toIntOrNull()?.let { navigator.openListingDetailActivity(it) }
                VIEW_PROPERTY_BY_SLUG -> uri.pathSegments[0]?.let { navigator.openListingDetailActivity(it) }
                // Segment 1 follows "users": /users/42/about gives 42 (beyond Int range, nothing opens).
                VIEW_PROFILE_UNIVERSAL_LINK_TYPE1_ID, VIEW_PROFILE_UNIVERSAL_LINK_TYPE2_ID, VIEW_PROFILE_UNIVERSAL_LINK_TYPE3_ID -> uri.pathSegments[1].toIntOrNull()?.let { navigator.openUserProfileActivity(it, "") }
                VIEW_PROFILE -> {
                    try {
                       // toInt throws NumberFormatException for digits beyond Int range. That is
                       // logged and no screen opens.
                       navigator.openUserProfileActivity(getIntSegment(uri, 0), null)
                    } catch (e: NumberFormatException) {
                       Dependencies.DEPENDENCIES.logger.e(e.message, e)
                    }
                }
                VIEW_PROFILE_UNIVERSAL_LINK_TYPE1_SLUG, VIEW_PROFILE_UNIVERSAL_LINK_TYPE2_SLUG, VIEW_PROFILE_UNIVERSAL_LINK_TYPE3_SLUG -> navigator.openUserProfileActivity(getStringSegment(uri, 1))
                else -> {
                    // Nothing to do here, other intents are not handled
                }
            }
        }

        private fun redirectToScreens(uri: Uri, navigator: NavigatorInterface) {
            // This is a prefix check on the whole string, so scheme and host must match exactly.
            // Segment 1 is the part after "properties" or "real-estate-agent".
            if (uri.toString().startsWith("https://homes.example/properties/")) {
                uri.pathSegments[1]?.let { navigator.openListingDetailActivity(it) }
            } else if (uri.toString().startsWith("https://homes.example/real-estate-agent/")) {
                uri.pathSegments[1]?.let {
                    navigator.openUserProfileActivity(it)
                }
            } else {
                navigator.openWebViewActivity("",uri.toString())
            }
        }

        /**
         * Throws IndexOutOfBoundsException when the path has no such segment.
         */
        private fun getStringSegment(uri: Uri, segment: Int): String {
            return uri.pathSegments[segment]
        }

        /**
         * Throws NumberFormatException when the segment is not an Int, for example "abc" or
         * "99999999999".
         */
        private fun getIntSegment(uri: Uri, segment: Int): Int {
            return uri.pathSegments[segment].toInt()
        }
    }
}
