/*
 * Builds the rows of the "More" menu and passes profile-update events on to the UI.
 * generateMenuList picks one of two fixed row lists, depending on whether the stored auth token is
 * blank. Both lists use string resources and the shared version text. When the view model is
 * constructed, it starts collecting UserUpdatedEvent from EventBus in viewModelScope, so
 * collection ends when the view model is cleared. Profile, country and token values are read from
 * user preferences on every call rather than cached.
 */
package com.prisaria.sohoapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisaria.sohoapp.BuildConfig
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.extensions.toCountryCode
import com.prisaria.sohoapp.extensions.toCurrencyIsoCode
import com.prisaria.sohoapp.feature.home.more.adapter.MoreAdapter
import com.prisaria.sohoapp.feature.home.more.profile.UserUpdatedEvent
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.CustomiseRepaymentForm
import com.prisaria.sohoapp.utils.Event
import com.prisaria.sohoapp.utils.EventBus
import com.prisaria.sohoapp.utils.SessionManager
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class MoreMenuViewModel: ViewModel() {
    private val _onProfileUpdated = MutableLiveData<Event<User>>()

    /**
     * Returns the backing instance itself, and its type is mutable, so callers can post to it as
     * well as observe it.
     */
    val onProfileUpdated: MutableLiveData<Event<User>>
        get() = _onProfileUpdated


    /**
     * The subscription starts during construction, before any observer attaches to
     * onProfileUpdated.
     */
    init {
        subscribeProfileUpdateEvent()
    }

    /**
     * Nothing here is reset, and generateMenuList re-reads the token on each call, so the menu
     * changes only when it is rebuilt.
     */
    fun logout() {
        SessionManager.logout()
    }

    /**
     * Returns null when no user is stored.
     */
    fun getProfileInfo(): User? =
        Dependencies.DEPENDENCIES.userPrefs.user

    fun getMortgageRepaymentForm(): CustomiseRepaymentForm {
        // The code falls back to "AU" when there is no stored user, the user has no country, or
        // the conversion yields null.
        val countryCode = Dependencies.DEPENDENCIES.userPrefs.user?.userOrIpCountry?.toCountryCode() ?: "AU"
        // The currency is derived from the same resolved country code, so with the "AU" fallback
        // both values come from "AU".
        return CustomiseRepaymentForm(
            0,
            null,
            countryCode,
            countryCode.toCurrencyIsoCode()
        )
    }

    /**
     * Generates the menu list; authenticated users get extra items and a logout entry
     */
    fun generateMenuList(): List<BaseModel> {

        // A token that is empty or only whitespace selects the signed-out list. The signed-in list
        // joins several lists and has 19 rows, ending with a logout row that carries the version
        // text. The signed-out list has 14 rows, ending with a header that shows the version text.
        // Rows shift position between the two lists, for example Soho for Renters is at index 2
        // when signed in and at index 1 otherwise.
        return if (Dependencies.DEPENDENCIES.userPrefs.authToken.isNotBlank()) {
            //Authenticated user
           listOf(MoreAdapter.MoreSectionHeaderItem(getString(R.string.settings_header_account)))  +
            //messages/conversation
            listOf(MoreAdapter.MoreMenuItem(getString(R.string.settings_messages_item_text),R.drawable.ic_more_menu_message, false)) +

            listOf(
            //Soho for Renter
            MoreAdapter.MoreMenuItem(getString(R.string.settings_soho_for_renters_item_text),R.drawable.ic_for_renters, false)) +
            listOf(
            //Invite
            MoreAdapter.MoreMenuItem(getString(R.string.settings_invites_item_text),R.drawable.ic_more_menu_invite, false),
            //S P A C E R
            MoreAdapter.SpaceItem(),
            MoreAdapter.MoreSectionHeaderItem(getString(R.string.settings_header_settings)),
            //Edit Account = Edit Profile
            MoreAdapter.MoreMenuItem(getString(R.string.settings_edit_profile_item_text),R.drawable.ic_more_menu_edit_profile, false),
            //Security
            MoreAdapter.MoreMenuItem(getString(R.string.settings_security_item_text),R.drawable.ic_more_menu_security, false),
            //S P A C E R
            MoreAdapter.SpaceItem(),
            //Help header
            MoreAdapter.MoreSectionHeaderItem(getString(R.string.settings_header_help)))+
                //Loan Calculator
            listOf(MoreAdapter.MoreMenuItem(getString(R.string.settings_loan_calculator_item_text),null, false)) + listOf(
            //Terms and Conditions
            MoreAdapter.MoreMenuItem(getString(R.string.settings_terms_item_text),null, false),
            //Rate App
            MoreAdapter.MoreMenuItem(getString(R.string.settings_rate_app_item_text),null, false),
            //Privacy Policy
            MoreAdapter.MoreMenuItem(getString(R.string.settings_privacy_policy_item_text),null, false),
            //Glossary
            MoreAdapter.MoreMenuItem(getString(R.string.settings_glossary_item_text),null, false),
            //Contact Us
            MoreAdapter.MoreMenuItem(getString(R.string.settings_contact_item_text),null, false),
            //Support
            MoreAdapter.MoreMenuItem(getString(R.string.settings_support_item_text),null, false),
            //S P A C E R
            MoreAdapter.SpaceItem(),
            //Logout
            MoreAdapter.MoreMenuLogoutItem(getString(R.string.settings_log_out_item_text),R.drawable.ic_leave, getVersionText())
        )

    }else{
            //Not-Authed user
        return listOf(
            MoreAdapter.MoreSectionHeaderItem(getString(R.string.settings_header_account)),
            //Soho for Renter
            MoreAdapter.MoreMenuItem(getString(R.string.settings_soho_for_renters_item_text),R.drawable.ic_for_renters, false),
            //Invite
            MoreAdapter.MoreMenuItem(getString(R.string.settings_invites_item_text),R.drawable.ic_more_menu_invite, false),
            //S P A C E R
            MoreAdapter.SpaceItem(),
            //Help header
            MoreAdapter.MoreSectionHeaderItem(getString(R.string.settings_header_help)),
                //Loan Calculator
            MoreAdapter.MoreMenuItem(getString(R.string.settings_loan_calculator_item_text),null, false),
            //Terms and Conditions
            MoreAdapter.MoreMenuItem(getString(R.string.settings_terms_item_text),null, false),
            //Rate App
            MoreAdapter.MoreMenuItem(getString(R.string.settings_rate_app_item_text),null, false),
            //Privacy Policy
            MoreAdapter.MoreMenuItem(getString(R.string.settings_privacy_policy_item_text),null, false),
            //Glossary
            MoreAdapter.MoreMenuItem(getString(R.string.settings_glossary_item_text),null, false),
            //Contact Us
            MoreAdapter.MoreMenuItem(getString(R.string.settings_contact_item_text),null, false),
            //Support
            MoreAdapter.MoreMenuItem(getString(R.string.settings_support_item_text),null, false),

            //S P A C E R
            MoreAdapter.SpaceItem(),
            MoreAdapter.MoreSectionHeaderItem(getVersionText())
        )
    }
}

    /**
     * collect only returns when the flow completes or the scope is cancelled, so it runs in its
     * own coroutine to keep init from blocking.
     */
    private fun subscribeProfileUpdateEvent() {
        // viewModelScope runs on the main dispatcher, which makes the direct assignment to
        // LiveData.value below valid.
        viewModelScope.launch {
            // Other event types on the bus are skipped, and each matching event's user is wrapped
            // in a new Event.
            EventBus.events.filterIsInstance<UserUpdatedEvent>().collect { profileUpdatedEvent ->
                _onProfileUpdated.value = Event(profileUpdatedEvent.user)
            }
        }
    }

    private fun getVersionText(): String {
        // Fills the resource's format arguments with the build's version name and version code, in
        // that order.
        return SohoApplication.instance.getString(R.string.settings_version_text, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE)
    }

    private fun getString(resourceId: Int): String {
        // Resolves through the application rather than a passed Context, so the view model holds
        // no Activity reference.
        return SohoApplication.getStringFromResource(resourceId)
    }
}
