/*
 * Keeps the signed-in or guest user's session state in one private SharedPreferences file. Some
 * values are read from storage on every access; others, such as the current user, follow lists and
 * property interactions, live only in memory. A blank auth token marks a guest: it picks the set
 * that interactedPropertiesList returns and decides whether interactions are saved, and the
 * constructor makes a random guest token when neither token exists. login stores the user and
 * token, setProfileData merges server data with local changes, and logout or resetGuest reset the
 * fields and wipe the file, keeping only a fresh guest token.
 */
package com.prisaria.sohoapp.preferences

import android.content.Context
import android.content.res.Resources
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.dtos.FollowersResult
import com.prisaria.sohoapp.data.dtos.UserDataResult
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.enums.UserRole
import com.prisaria.sohoapp.data.models.LoanSubmission
import com.prisaria.sohoapp.data.models.MatcherPreference
import com.prisaria.sohoapp.data.models.PropertyIdWithInteraction
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.feature.chat.model.TwilioToken
import com.prisaria.sohoapp.feature.home.more.profile.UserUpdatedEvent
import com.prisaria.sohoapp.utils.EventBus
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import java.util.UUID

class UserPrefs(context: Context) {
    /**
     * Prefix for the instance-level keys below, taken from this class's package at runtime, so
     * each key reads "<package>.twilioToken" and so on.
     */
    private val packageName: String? = this::class.java.`package`?.name
    private val twilioTokenKey = "$packageName.twilioToken"
    private val twilioUserKey = "$packageName.twilioUser"
    private val twilioTokenUpdateTimeKey = "$packageName.twilio_token_update_time"
    private val recentCountriesKey = "$packageName.recent_countries"
    private val hasReviewedKey = "$packageName.has_reviewed"
    private val nextReviewDateKey = "$packageName.next_review_date"
    private val showSuburbSummaryKey = "$packageName.show_suburb_summary"
    private val groupPropertiesByRankKey = "$packageName.group_properties_by_rank"
    private val estimateDepositKey = "$packageName.estimate_deposit"
    private val didGuestSubmitHomeLoanApplicationKey = "$packageName.did_guest_submit_home_loan_application"
    private val guestTotalHouseholdIncomeKey = "$packageName.guest_total_house_hold_income"
    private val hasUnreadBookmarksKey = "$packageName.has_unread_bookmarks"
    private val hasViewedShortlistKey = "$packageName.has_viewed_shortlist"
    private val loanSubmitKey = "$packageName.loan_submit"

    /**
     * Every key of this class lives in this one file, so the clear() calls in logout and
     * resetGuest remove all of them at once.
     */
    private val prefs = context.getSharedPreferences("Soho-userPrefs", Context.MODE_PRIVATE)
    /**
     * A blank value means no signed-in user, and interactedPropertiesList,
     * updateListingInteraction and the constructor all branch on it.
     */
    var authToken: String
        get() = prefs.getString(SHARED_PREFS_AUTH_TOKEN, "") ?: ""
        internal set(value) {
            this.prefs.edit().putString(SHARED_PREFS_AUTH_TOKEN, value).apply()
            // Each write is pushed to the single listener set through requestAuthTokenUpdates,
            // including the blank token written by logout.
            authListener?.invoke(value)
        }
    private val applicationContext: Context = context

    var guestAuthToken: String
        get() = prefs.getString(GUEST_AUTH_TOKEN, "") ?: ""
        private set(value) {
            this.prefs.edit().putString(GUEST_AUTH_TOKEN, value).apply()
        }
    var authListener: ((String?) -> Unit)? = null
    var recentCountries: MutableList<String> = mutableListOf()
        get() = prefs.getString(recentCountriesKey, "")?.split(",")?.filter { it.isNotEmpty() }?.toMutableList() ?: mutableListOf()
        set(value) {
            field = value
        }

    var user: User? = null
        set(value) {
            field = value
            // Setting null only clears the field. A non-null user is identified to analytics,
            // fills autoCompleteCountry when none is stored, and posts UserUpdatedEvent on both
            // event buses, the second from a GlobalScope coroutine.
            value?.let {
                SohoAnalytics.identifyUser(applicationContext,it.id, it.country, it.role)

                if (autoCompleteCountry.isNullOrBlank()) {
                    autoCompleteCountry = it.country
                }

                Dependencies.DEPENDENCIES.eventBus.post(UserUpdatedEvent(it))

                GlobalScope.launch {
                    EventBus.post(UserUpdatedEvent(it))
                }
            }
        }

    var fallbackIpCountry: String? = null

    var isLogout: Boolean
        get() = prefs.getBoolean("user_logout_status", true)
        set(value) = prefs.edit().putBoolean("user_logout_status", value).apply()

    var isEnableRoute: Boolean
        get() = prefs.getBoolean("is_enable_map_route", true)
        set(value) = prefs.edit().putBoolean("is_enable_map_route", value).apply()

    /**
     * Only the guest set is saved (as JSON under GUEST_USER_PROPERTY_INTERACTIONS); the signed-in
     * set is memory-only and is filled from the server by setProfileData.
     */
    var guestUserInteractedPropertiesList = mutableSetOf<PropertyIdWithInteraction>()
    var userInteractedPropertiesList = mutableSetOf<PropertyIdWithInteraction>()

    /**
     * Returns the live set itself, so clear() or add() through this getter changes whichever set
     * the current token picks.
     */
    val interactedPropertiesList get() = if (authToken.isNotBlank()) userInteractedPropertiesList else guestUserInteractedPropertiesList

    var guestUserPreferences: MatcherPreference? = null
        get() {
            // Loaded from JSON once and then cached in the field; with no stored string Gson
            // yields null, so the lookup runs again on the next read.
            if (field == null) {
                field =
                    GsonBuilder().create().fromJson(prefs.getString(GUEST_USER_MATCHER_PREFERENCE, null), MatcherPreference::class.java)
            }
            return field
        }
        set(value) {
            field = value
            prefs.edit().putString(GUEST_USER_MATCHER_PREFERENCE, GsonBuilder().create().toJson(value)).apply()
        }

    var profileDataFetched = false
    var profileDataRequestFailed = false

    var followedUsers: MutableList<Int>? = null
    var followingUsers: MutableList<Int>? = null
    var followedHashTags: MutableList<Int>? = null
    var groups: MutableList<Int>? = null

    var hasInstalled: Boolean
        get() = prefs.getBoolean("FirstInstall", false)
        set(value) {
            prefs.edit().putBoolean("FirstInstall", value).apply()
        }

    var autoCompleteCountry: String? = null
        get() = prefs.getString(AUTO_COMPLETE_COUNTRY, null)
        set(value) {
            field = value
            prefs.edit().putString(AUTO_COMPLETE_COUNTRY, value).apply()
        }

    /**
     * Backing values of twilioToken, kept private so callers see the token only as one TwilioToken
     * object.
     */
    private var twilioAccessToken: String
        get() = prefs.getString(twilioTokenKey, "") ?: ""
        set(accessToken) {
            prefs.edit().putString(twilioTokenKey, accessToken).apply()
        }

    private var twilioUser: String
        get() = prefs.getString(twilioUserKey, "") ?: ""
        set(user) {
            prefs.edit().putString(twilioUserKey, user).apply()
        }

    var twilioTokenUpdateTime: Long
        get() = prefs.getLong(twilioTokenUpdateTimeKey, -1)
        set(time) {
            prefs.edit().putLong(twilioTokenUpdateTimeKey, time).apply()
        }

    var twilioToken: TwilioToken
        get() = TwilioToken(
            twilioAccessToken,
            twilioUser,
            twilioTokenUpdateTime
        )
        set(value) {
            twilioAccessToken = value.accessToken
            twilioUser = value.userIdentity
            twilioTokenUpdateTime = System.currentTimeMillis()
        }

    fun isTwilioTokenExpired(): Boolean {
        val time = prefs.getLong(twilioTokenUpdateTimeKey, -1)
        val now = System.currentTimeMillis()

        // -1 means no token was ever stored. The limit is 45 * 60 * 1000 = 2,700,000 ms, so a
        // token saved at 10:00:00 counts as expired from just after 10:45:00.
        return time == -1L || now - time > 45 * 60 * 1000 // 45 min
    }

    var showSuburbSummary: Boolean
        get() = prefs.getBoolean(showSuburbSummaryKey, true)
        set(value) {
            prefs.edit().putBoolean(showSuburbSummaryKey, value).apply()
        }

    var groupPropertiesByRank : Boolean
        get() = prefs.getBoolean(groupPropertiesByRankKey, true)
        set(value) {
            prefs.edit().putBoolean(groupPropertiesByRankKey, value).apply()
        }

    var loanSubmissions: LoanSubmission? = null
        get() {
            if (field == null) {
                // Loaded lazily like guestUserPreferences; the setter writes Gson's JSON for the
                // value, so it holds whatever LoanSubmission serializes to.
                field = GsonBuilder().create()
                    .fromJson(prefs.getString(loanSubmitKey, null), LoanSubmission::class.java)
            }
            return field
        }
        set(value) {
            field = value
            prefs.edit().putString(loanSubmitKey, GsonBuilder().create().toJson(value)).apply()
        }

    var estimateDeposit: String
        get() = prefs.getString(estimateDepositKey, "0.0").toString()
        set(value) {
            prefs.edit().putString(estimateDepositKey, value).apply()
        }

    /**
     * Both start from the value stored under their key and get the prefs and key so they can work
     * with storage; logout resets the bookmark one with postValue(false).
     */
    val hasUnreadBookmarks: PreferenceBooleanLiveData = PreferenceBooleanLiveData(prefs.getBoolean(hasUnreadBookmarksKey, false), prefs, hasUnreadBookmarksKey)
    var hasViewedShortlist: PreferenceBooleanLiveData = PreferenceBooleanLiveData(prefs.getBoolean(hasViewedShortlistKey, false), prefs, hasViewedShortlistKey)

    init {
        // The signed-in set always starts empty at construction, while the guest set is restored
        // from the JSON list written by updateListingInteraction.
        userInteractedPropertiesList = mutableSetOf()

        guestUserInteractedPropertiesList = prefs.getString(GUEST_USER_PROPERTY_INTERACTIONS, null)?.let {
            // The anonymous TypeToken keeps the generic MutableSet<PropertyIdWithInteraction> type
            // so Gson can build the set's elements.
            GsonBuilder().create().fromJson<MutableSet<PropertyIdWithInteraction>>(it, object : TypeToken<MutableSet<PropertyIdWithInteraction>>() {}.type)
        } ?: mutableSetOf()

        // A guest token is made only when the user is not signed in and none is stored yet, so an
        // existing guest keeps the same UUID across launches.
        if (authToken.isBlank()) {
            val token = prefs.getString(GUEST_AUTH_TOKEN, null)
            if(token.isNullOrBlank()) {
                guestAuthToken = UUID.randomUUID().toString()
            }
        }
    }

    fun requestAuthTokenUpdates(listener: ((String?) -> Unit)?) {
        // The current token is given to the listener at once, before it starts getting later
        // changes; a null listener just removes the earlier one.
        listener?.invoke(authToken)
        authListener = listener
    }

    fun removeAuthTokenUpdates() {
        authListener = null
    }

    fun addRecentCountry(country: String) {
        val list = recentCountries

        // Moves the country to the front without duplicating it, then keeps the first
        // NUMBER_OF_RECENT_COUNTRIES entries. For example, a stored "AU,NZ,US" plus "NZ" becomes
        // "NZ,AU,US".
        list.remove(country)
        list.add(0, country)

        prefs.edit().putString(recentCountriesKey, list.take(Constants.NUMBER_OF_RECENT_COUNTRIES).joinToString(",")).apply()
    }

    fun saveUser(user: User?) {
        // A null user leaves the stored JSON in place but still clears the in-memory user.
        user?.let { prefs.edit().putString("user", GsonBuilder().create().toJson(user)).apply() }
        this.user = user
    }

    fun loadUser() {
        // With nothing stored the default "" makes Gson return null, so user becomes null.
        this.user = GsonBuilder().create().fromJson(prefs.getString("user", ""), User::class.java)
    }

    fun login(user: User?) {
        if (user == null) {
            Dependencies.DEPENDENCIES.logger.e("user null, can't login")
            return
        }
        saveUser(user)

        // A user without an authentication token gets a blank token, which the rest of this class
        // treats as a guest.
        Dependencies.DEPENDENCIES.userPrefs.authToken = user.authenticationToken ?: ""
    }

    fun logout() {
        // Blanking the token first makes interactedPropertiesList below point at the guest set, so
        // that clear() empties the guest set and the next line empties the signed-in set.
        authToken = ""
        user = null
        twilioToken = TwilioToken("", "", -1)
        autoCompleteCountry = null
        followedUsers = null
        followingUsers = null
        interactedPropertiesList.clear()
        userInteractedPropertiesList.clear()
        followedHashTags = null
        groups = null
        profileDataFetched = false
        profileDataRequestFailed = false
        guestUserPreferences = null
        didGuestSubmitHomeLoanApplication = false
        guestTotalHouseholdIncome = 0
        guestLastLoanApplicationAt = null
        isLogout = true
        isEnableRoute = true
        hasUnreadBookmarks.postValue(false)
        // The Kotlin apply block puts the new guest token into the same editor that clears.
        // SharedPreferences applies a clear before that editor's puts, so the trailing
        // Editor.apply() keeps only the new token.
        prefs.edit().clear().apply {
            putString(GUEST_AUTH_TOKEN, UUID.randomUUID().toString())
        }.apply()
    }

    fun resetGuest() {
        user = null
        // user is set to null but the auth token is not changed, so this clears whichever set the
        // current token picks.
        interactedPropertiesList.clear()
        guestUserPreferences = null
        didGuestSubmitHomeLoanApplication = false
        guestTotalHouseholdIncome = 0
        guestLastLoanApplicationAt = null
        prefs.edit().clear().apply {
            putString(GUEST_AUTH_TOKEN, UUID.randomUUID().toString())
        }.apply()
    }

    fun unfollowUser(userId: Int) {
        // removeAll drops every copy, which matters because follow adds without checking, so
        // following 7 twice leaves [7, 7].
        followedUsers?.removeAll { it == userId }
    }

    fun followUser(userId: Int) {
        // A null list means nothing is known yet, so a new one-item list is made; the same pattern
        // is used for hashtags and groups.
        followedUsers?.let { it.add(userId) } ?: run { followedUsers = mutableListOf(userId) }
    }

    fun unFollowHashTag(hashTagId: Int) {
        followedHashTags?.removeAll { it == hashTagId }
    }

    fun followHashTag(hashTagId: Int) {
        followedHashTags?.let { it.add(hashTagId) } ?: run { followedHashTags = mutableListOf(hashTagId) }
    }

    fun joinGroup(groupId: Int) {
        groups?.let { it.add(groupId) } ?: run { groups = mutableListOf(groupId) }
    }

    fun leaveGroup(groupId: Int) {
        groups?.removeAll { it == groupId }
    }

    /**
     * Compares against the stored chat identity, which logout blanks.
     */
    fun isUserAuthor(messageAuthor: String): Boolean = twilioUser == messageAuthor

    fun isUserFollowed(userId: Int) = followedUsers?.any { it == userId } ?: false

    fun isHashTagFollowed(hashTagId: Int) = followedHashTags?.any { it == hashTagId } ?: false

    fun isGroupMember(groupId: Int) = groups?.any { it == groupId } ?: false

    fun generateInviteMessage(resources: Resources): String {
        // Only a user whose role matches UserRole.AGENT and who has a profile URL gets the
        // formatted agent text with that URL; everyone else gets the generic message.
        return if (user?.profileUrl != null && user?.role == UserRole.AGENT.role) {
            resources.getString(R.string.invite_message_content_agent, user!!.profileUrl!!)
        } else {
            resources.getString(R.string.invite_message_content)
        }
    }

    fun setRemindMeLaterReview() {
        val nextRemind = Calendar.getInstance()
        // Stores the time 14 days (DAYS_BEFORE_REVIEW_REMINDER) from now, in epoch milliseconds,
        // as the next point the prompt may show.
        nextRemind.add(Calendar.DAY_OF_YEAR, DAYS_BEFORE_REVIEW_REMINDER)

        prefs.edit()
            .putLong(nextReviewDateKey, nextRemind.time.time)
            .apply()
    }

    fun setAppReviewed() {
        prefs.edit()
            .putBoolean(hasReviewedKey, true)
            .apply()
    }

    /**
     * True only when not yet reviewed and the current time has reached the stored date. With no
     * date saved the default 0 is the epoch, so the first check already returns true.
     */
    fun shouldShowReview() = prefs.getBoolean(hasReviewedKey, false).let { !it && Date().compareTo(Date(prefs.getLong(nextReviewDateKey, 0))) >= 0 }

    fun updateListingInteraction(listingId: Int, interaction: PropertyInteraction) {
        // An existing entry for the listing has its interaction changed in place; otherwise a new
        // entry is added to the set the current token picks.
        interactedPropertiesList.find { listingId == it.id }?.let { it.interaction = interaction }
            ?: interactedPropertiesList.add(PropertyIdWithInteraction(listingId, interaction))

        // a blank auth token means a guest user, whose interactions are kept in the preferences
        if (authToken.isBlank()) {
            prefs.edit()
                .putString(GUEST_USER_PROPERTY_INTERACTIONS, GsonBuilder().create().toJson(guestUserInteractedPropertiesList))
                .apply()
        }
    }

    fun hasShortlistedProperties() =
        interactedPropertiesList.any { it.interaction == PropertyInteraction.Followed || it.interaction == PropertyInteraction.Maybe }

    // merges the server data with the locally known interactions and connections
    @Synchronized
    fun setProfileData(propertiesResponse: UserDataResult?, followersResult: FollowersResult?) {
        // Server ids are added in the order Followed, Maybe, NotInterested, one entry per id and
        // category.
        val newProperties = mutableSetOf<PropertyIdWithInteraction>()
        propertiesResponse?.propertyListings?.apply {
            this.followedProperties?.forEach { newProperties.add(PropertyIdWithInteraction(it, PropertyInteraction.Followed)) }
            this.maybeProperties?.forEach { newProperties.add(PropertyIdWithInteraction(it, PropertyInteraction.Maybe)) }
            this.notInterestedProperties?.forEach { newProperties.add(PropertyIdWithInteraction(it, PropertyInteraction.NotInterested)) }
        }

        for (item in userInteractedPropertiesList) {
            // Local interactions override the server's for the same id, and local-only ids are
            // added. For example, server Followed 5 plus local Maybe 5 and Followed 9 gives Maybe
            // 5 and Followed 9.
            newProperties.find { it.id == item.id }?.let { it.interaction = item.interaction } ?: newProperties.add(item)
        }

        userInteractedPropertiesList = newProperties

        // Server ids come first, then the ids already known locally, with duplicates removed.
        // Server [1, 2] and local [2, 3] give [1, 2, 3], so local entries the server no longer
        // reports stay. The next three lists merge the same way.
        followedUsers = (propertiesResponse?.followedUsers?.followedUsers?.toMutableList() ?: mutableListOf()).also { newFollowedUsers ->
            followedUsers?.forEach { newFollowedUsers.add(it) }
        }.distinct().toMutableList()

        followingUsers = (followersResult?.userFollowers?.toMutableList() ?: mutableListOf()).also { newFollowers ->
            followingUsers?.forEach { newFollowers.add(it) }
        }.distinct().toMutableList()

        followedHashTags = (propertiesResponse?.userHashTags?.followedHashtags?.toMutableList() ?: mutableListOf()).also { newHashTags ->
            followedHashTags?.forEach { newHashTags.add(it) }
        }.distinct().toMutableList()

        groups = (propertiesResponse?.userGroups?.joinedGroups?.toMutableList() ?: mutableListOf()).also { newGroups ->
            groups?.forEach { newGroups.add(it) }
        }.distinct().toMutableList()
    }

    fun containsFollowedPropertyListing(listingId: Int) = interactedPropertiesList.any { (it.interaction == PropertyInteraction.Followed) && (it.id == listingId) }

    fun containsMaybePropertyListing(listingId: Int) = interactedPropertiesList.any { (it.interaction == PropertyInteraction.Maybe) && (it.id == listingId) }

    fun containsNotInterestedPropertyListing(listingId: Int) =
        interactedPropertiesList.any { (it.interaction == PropertyInteraction.NotInterested) && (it.id == listingId) }

    fun copyGuestInteractedPropertiesToUserInteractedProperties() {
        // Adds every guest entry to the signed-in set without checking for ids that are already
        // there.
        userInteractedPropertiesList.addAll(guestUserInteractedPropertiesList)
    }

    var guestLastLoanApplicationAt: Long? = null
        get() {
            if (field == null) {
                // A stored 0 or a missing value both read as null; this getter does not keep what
                // it reads in the field.
                val time = prefs.getLong(GUEST_USER_LAST_LOAN_APPLICATION_AT, 0)
                return if (time == 0L) {
                    null
                } else {
                    time
                }
            }
            return field
        }
        set(value) {
            field = value
            // Passing null only clears the field, so any stored time stays until the file is
            // cleared.
            value?.let { prefs.edit().putLong(GUEST_USER_LAST_LOAN_APPLICATION_AT, it).apply() }
        }

    var didGuestSubmitHomeLoanApplication: Boolean
        get() = prefs.getBoolean(didGuestSubmitHomeLoanApplicationKey, false)
        set(value) {
            prefs.edit().putBoolean(didGuestSubmitHomeLoanApplicationKey, value).apply()
        }

    var guestTotalHouseholdIncome: Long
        get() = prefs.getLong(guestTotalHouseholdIncomeKey, 0)
        set(value) {
            prefs.edit().putLong(guestTotalHouseholdIncomeKey, value).apply()
        }

    fun keepLoanInfo(savedUser: User) {
        // Copies the loan-related fields onto the current user, then saveUser stores it and
        // re-runs the user setter, which posts the update events again; with no current user
        // nothing happens.
        user?.apply {
            firstName= savedUser.firstName
            lastName = savedUser.lastName
            email = savedUser.email
            annualIncome = savedUser.annualIncome
            livingStatus = savedUser.livingStatus
            mobileNumber = savedUser.mobileNumber
            verifications = savedUser.verifications
            loanLocation = savedUser.loanLocation
            saveUser(this)
        }
    }

    companion object {
        /**
         * These keys are fixed strings, unlike the package-prefixed keys set up at the top of the
         * class.
         */
        private const val SHARED_PREFS_AUTH_TOKEN = "SHARED_PREFS_AUTH_TOKEN"
        private const val GUEST_AUTH_TOKEN = "GUEST_AUTH_TOKEN"
        private const val AUTO_COMPLETE_COUNTRY = "AUTO_COMPLETE_COUNTRY"
        private const val GUEST_USER_PROPERTY_INTERACTIONS = "guest_user_property_interactions"
        private const val GUEST_USER_MATCHER_PREFERENCE = "guest_user_matcher_preference"
        private const val INVALID_ID = -1
        private const val DAYS_BEFORE_REVIEW_REMINDER = 14
        private const val GUEST_USER_LAST_LOAN_APPLICATION_AT = "guest_user_last_loan_application_at"
        private const val LAST_MARKETPLACE_STATE = "LAST_MARKETPLACE_STATE"
    }
}
