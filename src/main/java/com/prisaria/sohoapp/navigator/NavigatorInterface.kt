/*
 * Declares every navigation move a screen can make: leaving, leaving with a typed result,
 * recording a keyed result, and opening another screen or an outside app with the data it needs. A
 * caller holds one NavigatorInterface and calls one method per move; the interface itself keeps no
 * state and sets no call order. Most methods return Unit, while four
 * (openListingDetailActivityResults, openCustomiseRepaymentActivityResults, openOtpScreen,
 * openInspectionThanks) give an Intent back to the caller. Many methods are overloaded on nullable
 * object types, so the overload that runs depends on the static types of the arguments.
 */
package com.prisaria.sohoapp.navigator

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.google.android.gms.common.api.Scope
import com.google.android.gms.maps.model.LatLng
import com.prisaria.sohoapp.data.dtos.BrokerX
import com.prisaria.sohoapp.data.dtos.MatchCriteria
import com.prisaria.sohoapp.data.dtos.Matches
import com.prisaria.sohoapp.data.models.ActivityFeed
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.Article
import com.prisaria.sohoapp.data.models.ConnectionRequest
import com.prisaria.sohoapp.data.models.Group
import com.prisaria.sohoapp.data.models.InspectionInfo
import com.prisaria.sohoapp.data.models.InspectionTime
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.data.models.Location
import com.prisaria.sohoapp.data.models.Photo
import com.prisaria.sohoapp.data.models.Property
import com.prisaria.sohoapp.data.models.PropertyFile
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.data.models.SearchLocation
import com.prisaria.sohoapp.data.models.User
import com.prisaria.sohoapp.data.models.Verification
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs
import com.prisaria.sohoapp.database.entities.Suburb
import com.prisaria.sohoapp.feature.gallery.PropertyGalleryData
import com.prisaria.sohoapp.feature.home.marketplace.matches.PropertyMatcherPreferenceForm
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.feature.home.more.profile.model.UserPropertiesByCategory
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.CustomiseRepaymentForm
import com.prisaria.sohoapp.ui.PropertyMapLocationData
import com.prisaria.sohoapp.views.MortgageApplicationForm

/**
 * Every screen change goes through this interface; NavigatorImpl (Java) implements it for an
 * Activity or a Fragment.
 *
 * Parameter types follow NavigatorImpl's JVM signatures (int is Int, boxed java.lang.Boolean is
 * Boolean?, object parameters are nullable). Where Kotlin callers pass named arguments that
 * agree, the parameters carry those names, so a few differ from NavigatorImpl's.
 */
interface NavigatorInterface {

    /**
     * Animations for exitWithSceneTransition. NONE means no movement; an enter value other than
     * NONE or ENTER_FROM_RIGHT enters from the left, and an exit value other than NONE or
     * EXIT_TO_LEFT exits to the right.
     */
    enum class SceneTransition {
        /**
         * Enter and exit values share one type, so either parameter of exitWithSceneTransition
         * accepts any entry; by the rule above, EXIT_TO_LEFT given as the enter value enters from
         * the left, and ENTER_FROM_RIGHT given as the exit value exits to the right.
         */
        NONE,
        ENTER_FROM_RIGHT,
        EXIT_TO_LEFT,
        EXIT_TO_RIGHT
    }

    fun exitCurrentScreen()

    fun exitWithResultCodeOk()

    fun exitWithSceneTransition(enterSceneTransition: SceneTransition?, exitSceneTransition: SceneTransition?)

    /**
     * exitWithResultCodeOk is overloaded on its payload type and Kotlin picks the overload from
     * the argument's static type, so a bare null does not compile and needs a cast, for example
     * exitWithResultCodeOk(null as Location?).
     */
    fun exitWithResultCodeOk(verificationUpdated: Verification?)

    /**
     * (Property?, Boolean), (InspectionTime?, Boolean) and (PropertyFile?, Boolean) share one
     * shape, so here too only the type of the first argument chooses the overload; the Boolean is
     * a primitive and cannot be null.
     */
    fun exitWithResultCodeOk(property: Property?, verificationCompleted: Boolean)

    fun exitWithResultCodeOk(property: Property?)

    fun exitWithResultCodeOk(location: Location?)

    fun exitWithResultCodeOk(inspectionTime: InspectionTime?, inspectionTimeIsCreated: Boolean)

    fun exitWithResultCodeOk(string: String?)

    fun exitWithResultCodeOk(propertyFile: PropertyFile?, deleted: Boolean)

    fun exitWithResultCodeOk(marketplaceFilterWithSuburbs: MarketplaceFilterWithSuburbs?)

    fun exitWithResultCodeOk(connectionRequest: ConnectionRequest?)

    /**
     * The argument must be an ArrayList; a Kotlin List is passed as ArrayList(suburbs), a copy, so
     * later changes to the caller's list do not reach it.
     */
    fun exitWithResultCodeOk(suburbList: ArrayList<Suburb>?)

    fun exitWithResultCodeOk(suburb: Suburb?)

    fun exitWithResultCodeOk(propertyListing: PropertyListing?)

    fun exitWithResultCodeOk(data: Intent?)

    fun exitWithResultCodeOk(searchLocation: SearchLocation?)

    fun exitWithResultCodeOk(activityFeed: ActivityFeed?, deleted: Boolean, postShared: Boolean)

    /**
     * setResultCodeOk(null, key) resolves to this Parcelable overload, since the Boolean
     * overload's value parameter is non-null; a true or false value resolves to the Boolean
     * overload.
     */
    fun setResultCodeOk(parcelable: Parcelable?, key: String?)

    fun setResultCodeOk(value: Boolean, key: String?)

    fun exitWithResultRepaymentForm(form: CustomiseRepaymentForm?)

    fun openAdvancedGalleryView(photoGalleryData: PropertyGalleryData?)

    fun openGallery(photos: ArrayList<Photo>?)

    fun openEnquireScreen(property: Property?)

    fun openInspectionTimeScreen(property: PropertyListing?, requestCode: Int)

    fun openNewInspectionTimeScreen(inspectionTime: InspectionTime?, propertyId: Int, requestCode: Int)

    fun openEditPropertyAddFileScreen(property: Property?, file: PropertyFile?, requestCode: Int)

    fun openEditPropertyPreviewFileScreen(property: Property?, file: PropertyFile?, requestCode: Int)

    fun openHomeActivity()

    fun openHomeActivity(extras: Bundle?)

    fun openHomeActivityViaDeepLink(link: Uri?)

    fun openEnterPinActivity(phoneNumber: String?)

    fun openSettingActivity()

    fun openHelpActivity(user: User?)

    fun openSubmitRequestActivity(title: String?)

    /**
     * openListingDetailActivity names the listing by numeric id, by slug or by an
     * AlgoliaPropertyListing; a null first argument is ambiguous between the String? and
     * AlgoliaPropertyListing? forms, with one argument or two, and must be typed.
     */
    fun openListingDetailActivity(listingId: Int)

    fun openListingDetailActivity(slug: String?)

    fun openListingDetailActivity(slug: String?, pendingInteraction: String?)

    fun openListingDetailActivity(listing: AlgoliaPropertyListing?)

    fun openListingDetailActivity(listing: AlgoliaPropertyListing?, match: Matches?)

    /**
     * Takes the same arguments as the two-argument AlgoliaPropertyListing overload above but
     * returns an Intent to the caller instead of Unit.
     */
    fun openListingDetailActivityResults(listing: AlgoliaPropertyListing?, match: Matches?): Intent

    fun openListingDetailPreviewScreen(id: Int)

    fun openExternalUrl(uri: Uri?)

    fun openShareActivity(message: String?)

    fun openChatConversationScreen(channelSid: String?, title: String?, headerLeftTxt: String?)

    fun openMapActivity(latLng: LatLng?, isMasked: Boolean?, address: String?)

    fun openUpdatePasswordActivity()

    fun openWebViewActivity(toolbarTitle: String?, url: String?)

    fun openWebViewActivity(toolbarTitle: String?, pdfUrl: String?, isPDF: Boolean)

    fun openBrowser(uri: Uri?)

    fun openMarketplaceMapActivity(marketplaceFilterWithSuburbs: MarketplaceFilterWithSuburbs?)

    fun openAutoCompletePlacesActivity(requestCode: Int, suburbList: ArrayList<Suburb>?)

    fun openAddInterestedAreaActivity(requestCode: Int, interestedAreaList: ArrayList<InterestedArea>?)

    fun openResetPasswordActivity(token: String?)

    fun openEditProfileActivity()

    fun openUserPropertiesActivity(userSlug: String?, name: String?, category: UserPropertiesByCategory.UserPropertyCategory?)

    fun openProfileListActivity(type: String?, associateId: Int, pageTitle: String?)

    fun openProfileListActivity(type: String?, associateId: Int, pageTitle: String?, group: Group?)

    fun openPhoneActivity(uri: Uri?)

    fun openEmailActivity(uri: Uri?)

    fun openEmailActivity(subject: String?, body: String?)

    fun openEmailApps()

    fun openSocialSearchActivity(view: View?, transitionName: String?)

    fun openUserProfileActivity(userId: Int, userName: String?)

    fun openUserProfileActivity(userSlug: String?)

    fun openGroupListActivity()

    fun openEndListingActivity(propertyListing: PropertyListing?)

    fun openEditListingActivity(propertyListing: PropertyListing?, isCreatingPropertyListing: Boolean?)

    /**
     * Takes the same arguments as openEditListingActivity and no requestCode, unlike
     * openInspectionTimeScreen and the other methods here that take one, so any request code
     * involved is set by the implementation.
     */
    fun openEditListingActivityForResult(propertyListing: PropertyListing?, isCreatingPropertyListing: Boolean?)

    /**
     * allowCurrentLocation is a boxed Boolean? and may be null, while isCreateListingFlow is a
     * primitive and must always be given.
     */
    fun openLocationSearchActivity(initialQuery: String?, searchAgainst: ArrayList<String>?, allowCurrentLocation: Boolean?, country: String?, requestCode: Int, isCreateListingFlow: Boolean)

    fun openManageListingDetailActivity(propertyListing: PropertyListing?)

    fun openAccountVerificationActivity()

    fun openNewMessageActivity()

    fun openAddVideoActivity(propertyListing: PropertyListing?, requestCode: Int)

    fun openCaptureVideoActivity(requestCode: Int)

    fun openSelectVideoActivity(requestCode: Int)

    fun openInviteFriendsActivity()

    fun openInviteMemberActivity(groupId: Int)

    fun openInviteContactsActivity()

    fun openInviteGoogleContactsActivity()

    fun openSmsActivity(phoneNumbers: @JvmSuppressWildcards List<String?>?, message: String?)

    fun openGoogleSignInActivity(requestCode: Int)

    fun openUpdateGooglePermissions(scope: Scope?, requestCode: Int)

    fun openAppPlayStorePage()

    fun openManageListingsActivity()

    fun openEditGroupActivityForResult(group: Group?)

    fun openChatChannelActivity()

    fun openCustomiseRepaymentActivity(customiseRepaymentForm: CustomiseRepaymentForm?, mortgageApplicationForm: MortgageApplicationForm?, fragmentTag: String?)

    /**
     * Mirrors openCustomiseRepaymentActivity with the same three arguments, but hands an Intent
     * back to the caller.
     */
    fun openCustomiseRepaymentActivityResults(customiseRepaymentForm: CustomiseRepaymentForm?, mortgageApplicationForm: MortgageApplicationForm?, fragmentTag: String?): Intent

    fun openCalenderActivity(title: String?, eventUrl: String?, startTime: Long, endTime: Long, allDay: Boolean)

    fun openBookConciergeActivity(month: Int, year: Int)

    fun openReportContentActivity(type: String?, id: Int)

    fun openLoanCalculatorActivity(repaymentForm: CustomiseRepaymentForm?, currencyIso: String?)

    fun openArticleView(article: Article?)

    fun openSignUpOrLoginActivity(screenTitle: String?, matcherPreferences: PropertyMatcherPreferenceForm?)

    fun openInterestedAreasActivity(countryISOCode: String?, interestedAreas: ArrayList<InterestedArea>?, searchType: String?)

    /**
     * Adds startDestination and intendedRole to the two-argument form; the two overloads differ by
     * arity, so nulls cause no ambiguity between them, but startDestination is a primitive Int and
     * cannot be null.
     */
    fun openSignUpOrLoginActivity(screenTitle: String?, matcherPreferences: PropertyMatcherPreferenceForm?, startDestination: Int, intendedRole: String?)

    fun openShortlistedPropertiesMapActivity(interactedProperties: @JvmSuppressWildcards List<AlgoliaPropertyListing?>?)

    fun openPropertyLocationMapActivity(mapLocationData: PropertyMapLocationData?, listing: Listing?, canOpenPropertyDetails: Boolean, backBtnLabel: String?)

    fun openContactUsActivity()

    fun openTrueSavingsPreLaunch(repaymentForm: CustomiseRepaymentForm?, isFromDetails: Boolean?)

    fun openManageMatchers()

    fun openHomeLoanSuccess()

    fun openScoreOptionScreen(criteria: MatchCriteria?, isShowEditBtn: Boolean?, updatedAt: String?)

    fun openOtpScreen(mobile: String?, customerDetails: Bundle?): Intent

    fun openLoanThanks(brokerDetails: BrokerX?)

    fun openRequestInspectionActivity(selectedInspectionTime: InspectionTime?, property: Property?)

    /**
     * Takes the selectedInspectionTime and property that openRequestInspectionActivity takes, plus
     * info, and returns an Intent to the caller.
     */
    fun openInspectionThanks(info: InspectionInfo?, selectedInspectionTime: InspectionTime?, property: Property?): Intent
}
