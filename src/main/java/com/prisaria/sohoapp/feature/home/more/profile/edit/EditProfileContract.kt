/*
 * The contract between the profile edit screen and its presenter. ViewInteractable is the set of
 * calls the presenter makes to update the screen, and ViewPresentable is the set of calls the
 * screen makes to report user input. The screen reports each field edit as a separate change
 * callback as it happens. onUpdateProfileClicked then hands over the collected form in a single
 * call. Both sides work only through these interfaces, so a new form field needs a method added on
 * each side and an implementation in each class that implements them.
 */
package com.prisaria.sohoapp.feature.home.more.profile.edit

import android.net.Uri

import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewInteractable
import com.prisaria.sohoapp.data.enums.UserRole
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.database.entities.Suburb
import com.prisaria.sohoapp.utils.QueryHashMap

interface EditProfileContract {

    interface ViewInteractable : BaseViewInteractable {
        fun initView()
        fun populateView(user: User)
        fun loadProfilePhoto(imageUri: Uri)
        fun loadCoverPhoto(imageUri: Uri)
        fun showLoading()
        fun hideLoading()
        fun showValidationError(error: String)
        fun showSuccess(message: String)
        fun replaceQuestionInfo(question: BaseModel)
        /**
         * Replaces the list of agency suggestions shown on screen with plain name strings.
         */
        fun updateAgencySearchResults(agencies: MutableList<String>)
        fun showConfirmDiscardDialog()
    }

    interface ViewPresentable {
        fun startPresenting()
        fun stopPresenting()

        fun onFirstNameChanged(firstName: String)
        fun onLastNameChanged(lastName: String)
        fun onLiveAtCityChanged(liveAt: String)
        fun onLiveAtClicked()
        fun onIntroChanged(intro: String)
        fun onAgentPositionChanged(agentPosition: String)
        /**
         * Reports the text typed into the agency field, while onAgencyChanged reports a final
         * agency value.
         */
        fun onAgencyTextChanged(searchText: String)
        fun onAgencyChanged(agency: String)
        fun onAgentLicenceChanged(agentLicence: String)
        fun onAgentLogoUploadClicked()
        /**
         * The areas the user chose and the areas the user removed arrive together in one call.
         */
        fun onUserInterestedPlacesReceived(selectedSuburbs: MutableList<InterestedArea>, deletedSuburbs: MutableList<InterestedArea>)
        fun onFindInterestedPlaceClicked()
        /**
         * Both price bounds arrive together, so an implementation receives the pair in one call
         * and never just one bound.
         */
        fun onPriceRangeChanged(minPrice: Int, maxPrice: Int)
        fun onRentFrequencyChanged(rentFrequency: String)
        fun onUserRoleClicked(role: UserRole)
        fun onEmailAddressChanged(emailAddress: String)
        fun updateDisplayEmail(display: Boolean)
        fun updateDisplayMobileNumber(display: Boolean)
        fun onAgentWebUrlChanged(agencyWebUrl: String)
        fun onProfileImageClicked()
        fun onProfileCoverClicked()
        /**
         * Adds one area to the removed set.
         */
        fun addToRemovedArea(interestedArea: InterestedArea)
        fun onUserIntentionChanged(intentions: List<String>)
        /**
         * Final submit. The values map carries the form fields alongside the question list and
         * user role list items; suburb is null when none was chosen.
         */
        fun onUpdateProfileClicked(updateValues: QueryHashMap, questionList: MutableList<BaseModel>?, userRoleList: List<BaseModel>?, suburb: Suburb?)
        fun onBackClicked()
        fun onVerificationCodeRequested(phoneNumber: String)
        fun onDelteClicked()
    }
}
