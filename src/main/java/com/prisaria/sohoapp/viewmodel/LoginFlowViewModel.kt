/*
 * Runs the sign-in and sign-up flow: email signup, password login, Facebook and Google login, and
 * a follow-up step that collects first and last name. It also holds a property matcher preference
 * form restored from SavedStateHandle. Each network action starts a coroutine in viewModelScope,
 * posts showLoading with a string resource, posts one outcome event, and posts hideLoading. Signup
 * and both social logins build their request the same way: intended role, guest matcher settings,
 * then the guest token. setCurrentLoginEmail must run before login, and createBasicProfileInfo
 * before createProfile, or those calls return silently.
 */
package com.prisaria.sohoapp.viewmodel

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.libraries.places.api.net.PlacesClient
import com.prisaria.sohoapp.Dependencies.DEPENDENCIES
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.dtos.BasicProfileInfo
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.enums.PropertyMatcherIntention
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.data.repository.UserRepository
import com.prisaria.sohoapp.exception.IncompleteProfileException
import com.prisaria.sohoapp.extensions.getLatLng
import com.prisaria.sohoapp.extensions.toUserRole
import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyMatcherPreferenceForm
import com.prisaria.sohoapp.network.HttpErrorType
import com.prisaria.sohoapp.network.HttpStatusException
import com.prisaria.sohoapp.utils.Converter
import com.prisaria.sohoapp.utils.Event
import com.prisaria.sohoapp.utils.QueryHashMap
import com.prisaria.sohoapp.utils.SessionManager

import kotlinx.coroutines.launch

class LoginFlowViewModel(
    private val sessionManager: SessionManager,
    private val userRepository: UserRepository,
    private val placesClient: PlacesClient,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Written only by setCurrentLoginEmail and read by login; while null, login does nothing.
     */
    private var currLoginEmail: String? = null
    /**
     * Built by createBasicProfileInfo with a null password; createProfile sets the password on
     * this same object before sending it.
     */
    private var basicProfileInfo: BasicProfileInfo? = null

    /**
     * Each Event carries the string resource id of the loader message, such as
     * R.string.common_logging_in.
     */
    private var _showLoading = MutableLiveData<Event<Int>>()
    val showLoading: LiveData<Event<Int>> = _showLoading

    private var _hideLoading = MutableLiveData<Event<Unit>>()
    val hideLoading: LiveData<Event<Unit>> = _hideLoading

    private var _onError = MutableLiveData<Event<Throwable>>()
    val onError: LiveData<Event<Throwable>> = _onError

    private var _onLoginLinkSent = MutableLiveData<Event<Boolean>>()
    val onLoginLinkSent: LiveData<Event<Boolean>> = _onLoginLinkSent

    private var _onLoginWithPwdSuccess = MutableLiveData<Event<Unit>>()
    val onLoginWithPwdSuccess: LiveData<Event<Unit>> = _onLoginWithPwdSuccess

    /**
     * Tells the UI to ask for the user's names. It is raised when signup returns an incomplete
     * profile, when login fails with IncompleteProfileException, and when a social login leaves
     * either name blank.
     */
    private var _requestProfileInfo = MutableLiveData<Event<Unit>>()
    val requestProfileInfo: LiveData<Event<Unit>> = _requestProfileInfo

    /**
     * Also posted by updateProfile once the names are saved, so the name step ends on the same
     * event as a social login.
     */
    private var _onSocialLoginSuccess = MutableLiveData<Event<Unit>>()
    val onSocialLoginSuccess: LiveData<Event<Unit>> = _onSocialLoginSuccess

    private var _onSignUpCompleted = MutableLiveData<Event<Unit>>()
    val onSignUpCompleted: LiveData<Event<Unit>> = _onSignUpCompleted

    /**
     * Every update method below changes this object in place through a safe call. While it is
     * null, those methods do nothing and the getters return null.
     */
    var matcherPreferenceForm: PropertyMatcherPreferenceForm? = null
        private set

    /**
     * Has no initializer; init always assigns it.
     */
    var interestedAreaCountry: String
        private set

    init {
        // Null when the saved state has no entry under this key.
        val form = savedStateHandle.get<PropertyMatcherPreferenceForm>("matcher_preferences_form")
        matcherPreferenceForm = form

        // Example: if the first existing area has country "X", the result is "X". With no form or
        // no areas, the saved autoCompleteCountry is used, and "Australia" only when that is null
        // as well.
        interestedAreaCountry =
            form?.existingAreas?.firstOrNull()?.country ?: DEPENDENCIES.userPrefs.autoCompleteCountry ?: "Australia"
    }

    fun setCurrentLoginEmail(email: String) {
        currLoginEmail = email
    }

    /**
     * The intended role is read from saved state now, not when the profile is sent.
     */
    fun createBasicProfileInfo(firstName: String, lastName: String, email: String) {
        basicProfileInfo = BasicProfileInfo(
            firstName = firstName,
            lastName = lastName,
            email = email,
            password = null,
            intendedRole = savedStateHandle.get<String>("intended_role")
        )
    }

    fun createProfile(password: String) {
        // Without a prior createBasicProfileInfo call this returns before showing a loader or
        // posting any event.
        val userRequest = basicProfileInfo ?: return
        viewModelScope.launch {
            try {
                // Posted inside try, so the finally block always pairs it with hideLoading, even
                // on failure.
                _showLoading.value = Event(R.string.onboarding_loader_wait_while_register)
                userRequest.setPassword(password)

                val signupRequestParams = userRequest.toSignUpQueryParams()
                addRoleParamsIfAvailable(signupRequestParams)
                // This suspends while Places resolves coordinates for the guest areas, so the
                // signup request waits for that lookup.
                addMatcherSettingsParamsIfAvailable(signupRequestParams)

                // Guest UserToken exist?
                val guestUserToken = DEPENDENCIES.userPrefs.guestAuthToken
                // The guest token is added only when it is non-blank; an empty or whitespace token
                // sends no key.
                if (guestUserToken.isNotBlank()) {
                    signupRequestParams["guest_token"] = guestUserToken
                }

                val response = userRepository.createUser(signupRequestParams)
                when (response.status) {
                    Result.Status.SUCCESS -> {
                        // A success with null data posts no outcome event, only hideLoading.
                        response.data?.let {
                            // The session is set up first, and then isProfileComplete picks the
                            // name step or signup completion.
                            sessionManager.onUserReady(
                                it,
                                SohoAnalytics.SignUpMethod.EMAIL,
                                isNewUser = true
                            )
                            if (!it.isProfileComplete) {
                                _requestProfileInfo.value = Event(Unit)
                            } else {
                                _onSignUpCompleted.value = Event(Unit)
                            }
                        }
                    }
                    else -> {
                        // A generic exception stands in when the failed result carries no
                        // throwable.
                        _onError.value =
                            Event(
                                response.throwable ?: Exception(
                                    "Error while registering user."
                                )
                            )
                    }
                }

            } catch (e: Exception) {
                _onError.value = Event(e)
            } finally {
                _hideLoading.value = Event(Unit)
            }
        }
    }

    fun login(password: String) {
        // Returns silently when no email was set.
        val safeEmail = currLoginEmail ?: return
        viewModelScope.launch {
            try {
                _showLoading.value = Event(R.string.common_logging_in)

                val result = sessionManager.login(safeEmail, password)

                when (result.status) {
                    Result.Status.SUCCESS -> {
                        _onLoginWithPwdSuccess.value = Event(Unit)
                    }

                    else -> {
                        val throwable = result.throwable
                        // The login failure is sorted by exception type. An incomplete profile
                        // sends the user to the name step instead of showing an error.
                        when (throwable) {
                            is IncompleteProfileException -> {
                                _requestProfileInfo.value = Event(Unit)
                            }

                            is HttpStatusException -> {
                                // A ReloginRequired error is replaced with a General-type
                                // exception carrying a credentials message. Other HTTP errors are
                                // passed through unchanged.
                                _onError.value = if (throwable.errorType == HttpErrorType.ReloginRequired) {
                                    Event(
                                        HttpStatusException(
                                            "Login Failed. Please try again using valid credentials.",
                                            HttpErrorType.General
                                        )
                                    )
                                } else {
                                    Event(throwable)
                                }
                            }

                            else -> {
                                // A generic exception is used when the result has no throwable.
                                _onError.value = Event(throwable ?: Exception("Login failed."))
                            }
                        }
                    }
                }

            } catch (e: Exception) {
                _onError.value = Event(e)
            } finally {
                _hideLoading.value = Event(Unit)
            }
        }
    }

    fun loginWithFb() {
        viewModelScope.launch {
            try {
                // A null result or null token throws, and the catch below turns that into an
                // onError event.
                val tkn = sessionManager.loginWithFacebook()
                val token = tkn?.token ?: throw Exception("Facebook login failed")

                val requestParams = QueryHashMap()
                requestParams["access_token"] = token
                addRoleParamsIfAvailable(requestParams)
                addMatcherSettingsParamsIfAvailable(requestParams)

                // Guest UserToken exist?
                val guestUserToken = DEPENDENCIES.userPrefs.guestAuthToken
                if (guestUserToken.isNotBlank()) {
                    requestParams["guest_token"] = guestUserToken
                }

                // The loader appears only after the token is obtained and the params are built, so
                // the Places lookup above runs without a loader.
                _showLoading.value = Event(R.string.common_logging_in)
                // The user is then read from userPrefs rather than from a return value. A null
                // user becomes an error, and a blank first or last name leads to the name step.
                sessionManager.onFacebookLoginResult(requestParams)

                // Get the updated user
                val user = DEPENDENCIES.userPrefs.user ?: throw Exception("Failed to fetch user")

                //If user name is available
                if (user.firstName.isNullOrBlank() || user.lastName.isNullOrBlank()) {
                    _requestProfileInfo.value = Event(Unit)
                } else {
                    _onSocialLoginSuccess.value = Event(Unit)
                }

            } catch (e: Exception) {
                _onError.value = Event(e)
            } finally {
                _hideLoading.value = Event(Unit)
            }
        }
    }

    fun loginWithGoogle() {
        // Starts Google sign-in only. The result comes back through onGoogleLoginResult with the
        // returned Intent.
        sessionManager.loginWithGoogle()
    }

    fun onGoogleLoginResult(data: Intent) {
        viewModelScope.launch {
            try {
                // Unlike the Facebook path, no access_token is added; the Intent itself is passed
                // to sessionManager along with these params.
                val requestParams = QueryHashMap()
                addRoleParamsIfAvailable(requestParams)
                addMatcherSettingsParamsIfAvailable(requestParams)

                // Guest UserToken exist?
                val guestUserToken = DEPENDENCIES.userPrefs.guestAuthToken
                if (guestUserToken.isNotBlank()) {
                    requestParams["guest_token"] = guestUserToken
                }

                _showLoading.value = Event(R.string.common_logging_in)
                // The outcome is chosen the same way as for Facebook: from the stored user, with a
                // blank name leading to requestProfileInfo.
                sessionManager.onGoogleLoginResult(data, requestParams)

                // Get the updated user
                val user = DEPENDENCIES.userPrefs.user ?: throw Exception("Failed to fetch user")

                //If user name is available
                if (user.firstName.isNullOrBlank() || user.lastName.isNullOrBlank()) {
                    _requestProfileInfo.value = Event(Unit)
                } else {
                    _onSocialLoginSuccess.value = Event(Unit)
                }
            } catch (e: Exception) {
                _onError.value = Event(e)
            } finally {
                _hideLoading.value = Event(Unit)
            }
        }
    }

    fun onFbLoginActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Passes the activity result arguments through to sessionManager unchanged.
        sessionManager.onFbLoginActivityResult(requestCode, resultCode, data)
    }

    fun updateProfile(firstName: String, lastName: String) {
        viewModelScope.launch {
            // There is no try/finally here. hideLoading is posted right after the repository call
            // returns and before the status is checked.
            _showLoading.value = Event(R.string.common_updating)

            val profileParams = QueryHashMap()
            profileParams["first_name"] = firstName
            profileParams["last_name"] = lastName

            // Only the name fields are sent; the first argument is null.
            val requestBody = Converter.toUserUpdateRequestBody(null, profileParams)
            val response = userRepository.updateUserProfile(requestBody)

            _hideLoading.value = Event(Unit)

            when (response.status) {
                Result.Status.SUCCESS -> {
                    // Success posts onSocialLoginSuccess even when data is null, but only saves
                    // the user when data is present.
                    response.data?.let { DEPENDENCIES.userPrefs.saveUser(it) }
                    _onSocialLoginSuccess.value = Event(Unit)
                }

                else -> {
                    _onError.value =
                        Event(
                            response.throwable ?: Throwable("Error while updating user profile.")
                        )
                }
            }
        }
    }

    fun setIntention(intention: String) {
        matcherPreferenceForm?.matcherIntention = intention
    }

    fun updateInterestedAreas(newAreas: List<InterestedArea>, deletedAreas: List<InterestedArea>) {
        val form = matcherPreferenceForm
        // Replaces any earlier list instead of appending to it.
        form?.newlyAddedAreas = newAreas
        // Only areas that already have an id are kept. Example: [A(id=3), B(id=null)] becomes [A].
        form?.deletedAreas = deletedAreas.filter { it.id != null }
    }

    fun updateRentFrequency(rentPaymentFrequency: String) {
        matcherPreferenceForm?.matcherRentFrequency =
            rentPaymentFrequency
    }

    fun updateMinPrice(minPrice: Int) {
        matcherPreferenceForm?.updateMinPrice(minPrice)
    }

    fun updateMaxPrice(maxPrice: Int) {
        matcherPreferenceForm?.updateMaxPrice(maxPrice)
    }

    fun updateBedRoomMinCount(count: Double) {
        matcherPreferenceForm?.matcherBedRoomsMin = count
    }

    fun updateBedRoomMaxCount(count: Double) {
        matcherPreferenceForm?.matcherBedRoomsMax = count
    }

    fun updateSelectedPropertyTypes(propertyTypes: List<String>) {
        // Copied into a new mutable list, so later changes to the caller's list do not reach the
        // form.
        matcherPreferenceForm?.matcherPropertyTypes = propertyTypes.toMutableList()
    }

    fun updateBathRoomCount(count: Double) {
    }

    fun updateCarspot(count: Double) {
    }

    fun updatePreferenceForm(mPreferenceForm: PropertyMatcherPreferenceForm) {
        matcherPreferenceForm = mPreferenceForm
    }

    /**
     * Joins existing areas with newly added ones. Example: existing [A, B] and new [C] give [A, B,
     * C]. Entries in deletedAreas are not removed from the result.
     */
    fun getSelectedInterestedAreas(): List<InterestedArea> {
        val areas = mutableListOf<InterestedArea>()
        matcherPreferenceForm?.existingAreas?.let { areas.addAll(it) }
        matcherPreferenceForm?.newlyAddedAreas?.let { areas.addAll(it) }
        return areas
    }

    /**
     * Falls back to the Buy intention when there is no form or its intention is null.
     */
    fun getIntention() = matcherPreferenceForm?.matcherIntention
        ?: PropertyMatcherIntention.Buy.intention

    fun getBudgetMinPrice() = matcherPreferenceForm?.getMinPrice()
    fun getBudgetMaxPrice() = matcherPreferenceForm?.getMaxPrice()
    fun getMatchRentFrequency() = matcherPreferenceForm?.matcherRentFrequency
    fun getBedRoomMin() = matcherPreferenceForm?.matcherBedRoomsMin
    fun getBedRoomMax() = matcherPreferenceForm?.matcherBedRoomsMax
    fun getSelectedPropertyTypes() = matcherPreferenceForm?.matcherPropertyTypes
    fun getCarparks() = matcherPreferenceForm?.matcherCarSpots
    fun getBathRoomCount() = matcherPreferenceForm?.matcherBathrooms
    fun getCurrLoginEmail() = currLoginEmail

    private fun addRoleParamsIfAvailable(requestParams: QueryHashMap) {
        // A role derived from the guest preferences' intention wins over the intended_role stored
        // in saved state.
        val intendedRole =
            DEPENDENCIES.userPrefs.guestUserPreferences?.matcherIntention?.toUserRole()?.role
                ?: savedStateHandle.get<String>("intended_role")

        // A null or empty role adds no key to the request.
        if (intendedRole.isNullOrEmpty().not()) {
            requestParams["intended_role"] = intendedRole!!
        }
    }

    private suspend fun addMatcherSettingsParamsIfAvailable(requestParams: QueryHashMap) {
        // Does nothing without guest preferences. Otherwise it awaits the Places lookup for the
        // guest areas, then merges the converted matcher settings into the request.
        DEPENDENCIES.userPrefs.guestUserPreferences?.let {
            fetchLatLngForPlaces(it.interestedAreas)
            requestParams.putAll(Converter.toSignUpMatcherSettingsParams(it))
        }
    }

    private suspend fun fetchLatLngForPlaces(interestedAreas: List<InterestedArea>) {
        // The value returned by getLatLng is not used here.
        interestedAreas.getLatLng(placesClient)
    }

    // "property_listing_interactions": {
    //     "followed": [7, 9],
    //     "maybe": [14, 25],
    //     "not_interested": [41, 322 ]
    // }
    private fun addPropertyListingsInteractions(requestParams: QueryHashMap) {
        // Groups the guest's interacted property ids by interaction type. Example: [(7, Followed),
        // (14, Maybe), (9, Followed)] gives followed [7, 9], maybe [14] and not_interested [].
        // Interactions of any other type are dropped.
        val propertyListingsIneractionsMap = QueryHashMap()

        val interactionsList = DEPENDENCIES.userPrefs.guestUserInteractedPropertiesList

        val followedList =
            interactionsList.filter { it.interaction == PropertyInteraction.Followed }.map { it.id }
        propertyListingsIneractionsMap["followed"] = followedList

        val maybeList =
            interactionsList.filter { it.interaction == PropertyInteraction.Maybe }.map { it.id }
        propertyListingsIneractionsMap["maybe"] = maybeList

        val notinterestedList =
            interactionsList.filter { it.interaction == PropertyInteraction.NotInterested }.map { it.id }
        propertyListingsIneractionsMap["not_interested"] = notinterestedList

        // The grouped map is nested under a single key, not spread into requestParams.
        requestParams["property_listing_interactions"] = propertyListingsIneractionsMap
    }
}
