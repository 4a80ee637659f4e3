/*
 * Defines a single analytics facade that turns app actions such as sign-ups, searches, property
 * views, swipes, mortgage-calculator use, OTP steps and inspection bookings into Firebase
 * Analytics events. Each public recorder builds a key-to-value map, usually including the shared
 * anonymousId, and hands it to the private recordEvent. recordEvent keeps only the String values
 * in a Bundle, logs them as JSON and sends them under the lower-cased enum name. The only mutable
 * state is anonymousId, which initialize fills, so initialize must run before the recorders if
 * events are to carry that id. identifyUser and reset work on Firebase user-level fields directly
 * instead of going through recordEvent.
 */
package com.prisaria.sohoapp.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.data.models.Property
import com.prisaria.sohoapp.extensions.DateFormat
import com.prisaria.sohoapp.extensions.stringFormat
import com.prisaria.sohoapp.extensions.stringWithFormat
import com.prisaria.sohoapp.extensions.toFormattedRound
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.CustomiseRepaymentForm
import com.prisaria.sohoapp.utils.MortgageCalculator
import unnamed.Lender

class SohoAnalytics {
    /**
     * Holds every recorder and the shared anonymousId, so callers use SohoAnalytics.recordX(...)
     * without creating an instance.
     */
    companion object {
        /**
         * Because this is a compile-time true, the send branch in recordEvent always runs; with
         * false the Log.i line would still be written but nothing would reach Firebase.
         */
        private const val isFirebaseEnabled = true
        /**
         * Written only by initialize; every recorder that reads it before initialize has run sends
         * this initial value instead of the token.
         */
        private var anonymousId: String = ""

        /**
         * Must run before the recorders. The !! throws NullPointerException when the token is
         * null, and anonymousId then keeps its previous value.
         */
        fun initialize() {
            // The returned instance is discarded; the call only obtains the Firebase instance for
            // the application context.
            FirebaseAnalytics.getInstance(SohoApplication.context)
            this.anonymousId = AlgoliaInsights.getUserAuthToken()!!
        }

        /**
         * Builds the OTP event from the property and the repayment form; the repayment amount is
         * computed here from the form, not passed in.
         */
        fun recordOTPEvents(
                event: Event,
                property: Property,
                loanForm: CustomiseRepaymentForm,
                screen: String?
        ) {
            // Keys mix snake_case with "loanAmount"; any value that is not a String, including a
            // null property state or screen, is left out by recordEvent.
            recordEvent(
                    event, mapOf(
                    "anonymous_id" to anonymousId,
                    "monthly_repayment" to MortgageCalculator.getRepaymentAmount(loanForm).toFormattedRound(),
                    "interest_rate" to loanForm.interestRate.toString(),
                    "property_id" to property.id.toString(),
                    "property_state" to property.state,
                    "loanAmount" to loanForm.loan.toString(),
                    "screen" to screen
            )
            )
        }

        /**
         * Lender variant of the OTP event: a null loanAmt gives a null "loanAmount", so that key
         * is left out of the bundle rather than sent as text.
         */
        fun recordOTPEventsLender(
                event: Event,
                lender: Lender,
                screen: String,
                loanAmt: Double?
        ) {
            recordEvent(
                    event, mapOf(
                    "anonymous_id" to anonymousId,
                    "product_name" to lender.displayName,
                    "lender" to lender.name,
                    "monthly_repayment" to lender.repayment.toString(),
                    "interest_rate" to lender.interestRate.toString(),
                    "loanAmount" to loanAmt?.toString(),
                    "screen" to screen
            )
            )
        }

        /**
         * The plus operator returns a new map and the right side wins, so an "anonymous_id" key in
         * params is replaced by the shared anonymousId.
         */
        fun recordOTPEvents(event: Event, params : Map<String, String>) {
            recordEvent(event, params + ("anonymous_id" to anonymousId))
        }

        /**
         * The Boolean becomes "true" or "false", so the flag is always present in the bundle.
         */
        fun recordOTPEvents(event: Event, isOtpVerified: Boolean) {
            recordEvent(
                    event, mapOf(
                    "is_otp_verified" to isOtpVerified.toString(),
                    "anonymous_id" to anonymousId
            )
            )
        }

        /**
         * Sends the number exactly as the caller passes it.
         */
        fun recordOTPEvents(event: Event, mobileNo: String) {
            recordEvent(
                    event, mapOf(
                    "mobile" to mobileNo,
                    "anonymous_id" to anonymousId
            )
            )
        }

        /**
         * method.toString() yields the enum constant name, such as "EMAIL"; only the event name is
         * lower-cased later, not this value.
         */
        fun recordRegistration(method: SignUpMethod) {
            recordEvent(Event.REGISTER, mapOf(
                    "sign_up_method" to method.toString(),
                    "anonymous_id" to anonymousId
            ))
        }

        /**
         * A null country or intendedRole is left out of the bundle rather than sent as the text
         * "null".
         */
        fun recordLogin(method: SignUpMethod, country: String?, intendedRole: String?) {
            recordEvent(
                    Event.LOGIN, mapOf(
                    "sign_up_method" to method.toString(),
                    "country" to country,
                    "intended_role" to intendedRole,
                    "anonymous_id" to anonymousId
            )
            )
        }

        fun recordProfileUpdate(country: String?, intendedRole: String?) {
            recordEvent(
                    Event.PROFILE_UPDATE, mapOf(
                    "country" to country,
                    "intended_role" to intendedRole,
                    "anonymous_id" to anonymousId
            )
            )
        }

        /**
         * Arrays are joined with commas, e.g. ["flat", "garden"] gives "flat,garden"; a null
         * propertyTypes makes the whole key absent, while searchTerms is never null and its key is
         * always present.
         */
        fun recordSearch(
            searchTerms: Array<String>, propertyTypes: Array<String>?, listingType: String?, country: String?
        ) {
            recordEvent(Event.SEARCH, mapOf(
                    "listing_type" to listingType,
                    "property_types" to propertyTypes?.joinToString(","),
                    "search_terms" to searchTerms.joinToString(","),
                    "country" to country,
                    "content_type" to "Properties",
                    "anonymous_id" to anonymousId
            ))
        }

        /**
         * The Int id is interpolated into a String so recordEvent keeps it; nullable location
         * fields that are null are left out.
         */
        fun recordPropertyCreate(
            propertyId: Int, country: String?, state: String?, suburb: String?, propertyState: String?, propertyType: String?
        ) {
            recordEvent(Event.PROPERTY_CREATED, mapOf(
                    "property_id" to "$propertyId",
                    "country" to country,
                    "state" to state,
                    "suburb" to suburb,
                    "property_state" to propertyState,
                    "property_type" to propertyType,
                    "anonymous_id" to anonymousId
            ))
        }

        /**
         * Same parameter set as recordPropertyCreate, sent under the update event.
         */
        fun recordPropertyUpdate(
            propertyId: Int, country: String?, state: String?, suburb: String?, propertyState: String?, propertyType: String?
        ) {
            recordEvent(Event.PROPERTY_UPDATED, mapOf(
                    "property_id" to "$propertyId",
                    "country" to country,
                    "state" to state,
                    "suburb" to suburb,
                    "property_state" to propertyState,
                    "property_type" to propertyType,
                    "anonymous_id" to anonymousId
            ))
        }

        /**
         * Same set as create and update plus a fixed "content_type" of "Properties".
         */
        fun recordPropertyView(
            propertyId: Int, country: String?, state: String?, suburb: String?, propertyState: String?, propertyType: String?
        ) {
            recordEvent(Event.PROPERTY_VIEWED, mapOf(
                    "property_id" to "$propertyId",
                    "country" to country,
                    "state" to state,
                    "suburb" to suburb,
                    "property_state" to propertyState,
                    "property_type" to propertyType,
                    "content_type" to "Properties",
                    "anonymous_id" to anonymousId
            ))
        }

        /**
         * The listing id is converted to text so it passes recordEvent's String-only filter.
         */
        fun recordListingImpression(propertyId: Int, screen: String) {
            recordEvent(
                    Event.LISTING_IMPRESSION, mapOf(
                    "property_id" to "$propertyId",
                    "screen" to screen,
                    "anonymous_id" to anonymousId
            )
            )
        }

        /**
         * userId.toString() turns, e.g., 42 into "42".
         */
        fun recordProfileImpression(userId: Int) {
            recordEvent(
                    Event.PROFILE_IMPRESSION, mapOf(
                    "profile_id" to userId.toString(),
                    "anonymous_id" to anonymousId
            )
            )
        }

        /**
         * Same shape as recordProfileImpression, keyed on the post id.
         */
        fun recordPostImpression(postId: Int) {
            recordEvent(
                    Event.POST_IMPRESSION, mapOf(
                    "post_id" to postId.toString(),
                    "anonymous_id" to anonymousId
            )
            )
        }


        /**
         * toString() on a nullable Int returns the text "null" for null, so these keys are always
         * present; e.g. propertyId = null sends "property_id" = "null", unlike the ?.toString()
         * calls elsewhere, which drop the key.
         */
        fun recordMortgageEngagement(propertyId: Int?, propertyPrice: Int?, country: String?) {
            recordEvent(
                    Event.MORTGAGECALCULATOR_ENGAGEMENT,
                    mapOf(
                            "property_id" to propertyId.toString(),
                            "property_price" to propertyPrice.toString(),
                            "country" to country.toString(),
                            "anonymous_id" to anonymousId
                    )
            )
        }

        /**
         * Same parameters and the same null-to-"null" behaviour as recordMortgageEngagement, sent
         * under a different event.
         */
        fun recordCustomiseRepaymentButtonClick(propertyId: Int?, propertyPrice: Int?, country: String?) {
            recordEvent(Event.MORTGAGECALCULATOR_CUSTOMIZE_BUTTON_CLICKED,
                    mapOf(
                            "property_id" to propertyId.toString(),
                            "property_price" to propertyPrice.toString(),
                            "country" to country.toString(),
                            "anonymous_id" to anonymousId
                    )
            )
        }

        /**
         * A null userId is left out, while a null income is sent as "null" because of the plain
         * toString().
         */
        fun recordHomeLoanRequestSubmitted(userId: String?, income: Int?) {
            recordEvent(Event.HOME_LOAN_APPLIED,
                    mapOf(
                            "profile_id" to userId,
                            "income_entered" to income.toString(),
                            "anonymous_id" to anonymousId
                    )
            )
        }

        /**
         * A null propertyId is sent as the text "null".
         */
        fun recordMortgagePreviewImpression(propertyId: Int?) {
            recordEvent(
                Event.MORTGAGECALCULATOR_IMPRESSION,
                mapOf(
                    "property_id" to propertyId.toString(),
                    "anonymous_id" to anonymousId
                )
            )
        }

        /**
         * A null documentType is left out, but a null isCost is sent as "null".
         */
        fun recordDocumentCreate(documentType: String?, isCost: Boolean?) {
            recordEvent(Event.DOCUMENT_CREATED, mapOf("document_type" to documentType, "is_cost" to isCost.toString(), "anonymous_id" to anonymousId))
        }



        /**
         * Sets user-level fields, not an event, on the instance for the given context; userId 42
         * becomes the id "42". Passing a null country or role clears that user property in
         * Firebase.
         */
        fun identifyUser(context: Context, userId: Int, country: String?, intendedRole: String?) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            firebaseAnalytics.setUserId("$userId")
            firebaseAnalytics.setUserProperty("country", country)
            firebaseAnalytics.setUserProperty("intended_role", intendedRole)
        }

        /**
         * Clears the same three user-level fields that identifyUser sets, using null for each.
         */
        fun reset(context: Context) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            firebaseAnalytics.setUserId(null)
            firebaseAnalytics.setUserProperty("country", null)
            firebaseAnalytics.setUserProperty("intended_role", null)
        }

        /**
         * Sends only the fixed content type, with no anonymous_id.
         */
        fun recordPostCreate() {
            recordEvent(Event.POST_CREATED, mapOf("content_type" to "Posts"))
        }

        /**
         * Shares its parameter set with recordPropertyMaybe and recordPropertyNotInterested;
         * isSwiped?.toString() gives "true" or "false", or drops the key when isSwiped is null.
         */
        fun recordPropertyFollow(propertyId: Int, country: String?, state: String?, suburb: String?, propertyState: String?, propertyType: String?, screen: String?, isSwiped: Boolean?) {
            recordEvent(Event.FOLLOW_PROPERTY, mapOf(
                    "property_id" to "$propertyId",
                    "content_type" to "Properties",
                    "country" to country,
                    "state" to state,
                    "suburb" to suburb,
                    "property_state" to propertyState,
                    "property_type" to propertyType,
                    "screen" to screen,
                    "isSwiped" to isSwiped?.toString(),
                    "anonymous_id" to anonymousId
            ))
        }

        /**
         * Same map as recordPropertyFollow under the maybe event.
         */
        fun recordPropertyMaybe(propertyId: Int, country: String?, state: String?, suburb: String?, propertyState: String?, propertyType: String?, screen: String?, isSwiped: Boolean?) {
            recordEvent(Event.PROPERTY_MAYBE, mapOf(
                    "property_id" to "$propertyId",
                    "content_type" to "Properties",
                    "country" to country,
                    "state" to state,
                    "suburb" to suburb,
                    "property_state" to propertyState,
                    "property_type" to propertyType,
                    "screen" to screen,
                    "isSwiped" to isSwiped?.toString(),
                    "anonymous_id" to anonymousId
            ))
        }

        /**
         * Same map as recordPropertyFollow under the not-interested event.
         */
        fun recordPropertyNotInterested(propertyId: Int, country: String?, state: String?, suburb: String?, propertyState: String?, propertyType: String?, screen: String?, isSwiped: Boolean?) {
            recordEvent(Event.PROPERTY_NOT_INTERESTED, mapOf(
                    "property_id" to "$propertyId",
                    "content_type" to "Properties",
                    "country" to country,
                    "state" to state,
                    "suburb" to suburb,
                    "property_state" to propertyState,
                    "property_type" to propertyType,
                    "screen" to screen,
                    "isSwiped" to isSwiped?.toString(),
                    "anonymous_id" to anonymousId
            ))
        }

        /**
         * The profile id is interpolated into text; a null country or role is left out.
         */
        fun recordUserFollow(userId: Int, country: String?, intendedRole: String?) {
            recordEvent(Event.FOLLOW_USER, mapOf(
                    "content_type" to "User",
                    "profile_id" to "$userId",
                    "country" to country,
                    "intended_role" to intendedRole,
                    "anonymous_id" to anonymousId
            ))
        }

        /**
         * Sends "followed" or "unfollowed" in "action", chosen from the Boolean, together with the
         * topic id as text.
         */
        fun recordTopicFollowed(topicId: Int, topic: String?, followed: Boolean) {
            recordEvent(Event.FOLLOW_USER, mapOf(
                    "topic_id" to "$topicId",
                    "topic" to topic,
                    "action" to if (followed) "followed" else "unfollowed",
                    "anonymous_id" to anonymousId
            ))
        }

        /**
         * Formats one timestamp three ways through the date extensions. When property.location is
         * null, the country, full_address and suburb keys are all left out; "type" is "auction" or
         * "inspection" depending on isAuction.
         */
        fun recordPropertyCalendarEventAdded(property: Property, utcDateTime: Long, isAuction: Boolean) {
            recordEvent(Event.ADD_TO_CALENDAR,
                    mapOf(
                            "date" to utcDateTime.stringWithFormat("yyyy-MM-dd"),
                            "date_time" to utcDateTime.stringWithFormat(DateFormat.Iso8601DateTimeWithTz().stringFormat()),
                            "time" to utcDateTime.stringWithFormat(DateFormat.TimeFormat().stringFormat()),
                            "content_id" to "${property.id}",
                            "content_type" to "Properties",
                            "country" to property.location?.country,
                            "full_address" to property.location?.fullAddress,
                            "property_type" to property.type,
                            "state" to property.state,
                            "suburb" to property.location?.suburb,
                            "type" to if (isAuction) "auction" else "inspection",
                            "anonymous_id" to anonymousId
                    ))
        }

        /**
         * The property id is converted to text; any other value that is not a String is dropped by
         * recordEvent.
         */
        fun recordGalleryViewed(galleryViewEvent: GalleryViewEvent) {
            recordEvent(Event.GALLERY_VIEWED,
                    mapOf("icon_clicked" to galleryViewEvent.iconClicked,
                            "property_id" to galleryViewEvent.property_id.toString(),
                            "screen" to galleryViewEvent.screen,
                            "anonymous_id" to anonymousId
                    )
            )
        }

        /**
         * The ids are converted to text; a media_url or page_type that is null or not a String is
         * left out.
         */
        fun recordGalleryMediaViewed(galleryMediaViewEvent: GalleryMediaViewEvent) {
            recordEvent(Event.GALLERY_MEDIA_VIEWED,
                    mapOf("type" to galleryMediaViewEvent.type,
                            "property_id" to galleryMediaViewEvent.property_id.toString(),
                            "order_id" to galleryMediaViewEvent.order_id.toString(),
                            "media_url" to galleryMediaViewEvent.media_url,
                            "page_type" to galleryMediaViewEvent.page_type,
                            "anonymous_id" to anonymousId
                    )
            )
        }

        /**
         * A null screen leaves only anonymous_id in the event.
         */
        fun recordMapViewed(screen: String?) {
            recordEvent(Event.MAP_VIEWED,
                    mapOf("screen" to screen,
                            "anonymous_id" to anonymousId
                    )
            )
        }

        /**
         * The property id is always present as text; the screen key is present only when it is
         * non-null.
         */
        fun recordMapViewedListing(propertyId: Int, screen: String?) {
            recordEvent(Event.MAP_VIEWED_LISTING,
                    mapOf("screen" to screen,
                            "property_id" to "$propertyId",
                            "anonymous_id" to anonymousId
                    )
            )
        }

        /**
         * The same map goes to one of two events chosen by isEdit; screen.toString() sends "null"
         * when screen is null.
         */
        fun recordMatchProfileAction(isEdit: Boolean,screen: String?) {
            var properties = mapOf(
                "screen" to screen.toString(),
                "anonymous_id" to anonymousId
            )
                if (isEdit){
                    recordEvent(Event.MATCH_PROFILE_UPDATE,
                        properties
                    )
                }else{
                    recordEvent(Event.MATCH_PROFILE_ONBOARDING,
                        properties
                    )
                }
        }

        /**
         * view.toString() makes "clicks_on" always present, with "null" for a null view.
         */
        fun recordMatchViewToggle(view: String?) {
            recordEvent(Event.MATCH_VIEW_TOGGLE,
                mapOf("clicks_on" to view.toString(),
                    "anonymous_id" to anonymousId
                )
            )
        }

        /**
         * Sends the caller's map as given; unlike the map overload of recordOTPEvents, no
         * anonymous_id is added here.
         */
        fun recordHomeLoanInfo(loanDataMap: Map<String, String>) {
            recordEvent(Event.SOHO_LOAN_SUBMITTED, loanDataMap)
        }

        /**
         * A null screen leaves only anonymous_id.
         */
        fun recordHistoryViewed( screen: String?) {
            recordEvent(Event.MATCH_HISTORY_VIEWED,
                    mapOf("screen" to screen,
                            "anonymous_id" to anonymousId
                    )
            )
        }

        /**
         * Same shape as recordHistoryViewed under the criteria event.
         */
        fun recordMatchCriteriaViewed(screen: String?) {
            recordEvent(Event.MATCH_CRITERIA_VIEWED,
                    mapOf("screen" to screen,
                            "anonymous_id" to anonymousId
                    )
            )
        }

        /**
         * screenName is non-null, so "page" is always sent.
         */
        fun recordAgentAppraisal(screenName : String){
            recordEvent(Event.APPRAISAL_FLOW_STARTED, mapOf("page" to screenName, "anonymous_id" to anonymousId))
        }

        /**
         * A null rmaUrl is left out; type is always present.
         */
        fun recordShowMoreReview(rmaUrl: String?, type: String) {
            recordEvent(Event.CLICK_TO_RMA,
                mapOf(
                            "type" to type,
                            "rma_url" to rmaUrl,
                            "anonymous_id" to anonymousId
                    )
            )
        }

        /**
         * Carries only the anonymous id.
         */
        fun recordAgentNavigateToReviews() {
            recordEvent(Event.CLICK_ON_REVIEWS, mapOf("anonymous_id" to anonymousId))
        }

        /**
         * Every value here is non-null text, so all five keys reach the bundle.
         */
        fun recordBookInspectionInitiate(propertyId: Int, timeSlot : String, date : String, agentId : Int) {
            val properties = mapOf(
                "anonymous_id" to anonymousId,
                "property_id" to "$propertyId",
                "time_slot" to timeSlot,
                "date" to date,
                "agent_id" to "$agentId"
            )
            recordEvent(Event.BOOK_INSPECTION_INITIATE, properties)

        }

        /**
         * Same keys as the initiate event plus the user id.
         */
        fun recordBookInspectionSent(propertyId: Int, timeSlot : String, date : String, agentId : Int, userId : Int) {
            val properties = mapOf(
                "anonymous_id" to anonymousId,
                "property_id" to "$propertyId",
                "time_slot" to timeSlot,
                "date" to date,
                "agent_id" to "$agentId",
                "user_id" to "$userId"
            )
            recordEvent(Event.BOOK_INSPECTION_SENT, properties)
        }

        /**
         * Sends only the ids; no slot or date is known at this step.
         */
        fun recordRequestInspectionInitiate( propertyId: Int, agentId : Int) {
            val properties = mapOf(
                "anonymous_id" to anonymousId,
                "property_id" to "$propertyId",
                "agent_id" to "$agentId"
            )
            recordEvent(Event.REQUEST_INSPECTION_INITIATE, properties)
        }

        /**
         * Sends the time slot but no date, unlike recordBookInspectionSent.
         */
        fun recordRequestInspectionSent(propertyId: Int, timeSlot : String, userId : Int, agentId : Int) {
            val properties = mapOf(
                "anonymous_id" to anonymousId,
                "property_id" to "$propertyId",
                "time_slot" to timeSlot,
                "user_id" to "$userId",
                "agent_id" to "$agentId"
            )
            recordEvent(Event.REQUEST_INSPECTION_SENT, properties)
        }

        /**
         * The single sink for every recorder: filters values into a Bundle, logs them, then sends
         * them to Firebase under the lower-cased event name.
         */
        private fun recordEvent(event: Event, parameters: Map<String, Any?>) {
            val bundle = Bundle()
            // Only non-null string values are passed on to Firebase
            parameters.forEach {
                // The type check also rejects null, so mapOf("a" to "1", "b" to null, "c" to 5)
                // puts only "a" into the bundle.
                if (it.value is String) {
                    bundle.putString(it.key, it.value as String)
                }
            }

            // The JSON is built from the bundle, not from parameters, so the log line shows only
            // what is passed to Firebase. Its entries are read out first: Gson cannot walk a
            // Bundle's internals (its class loader) on a JVM host.
            val gson = Gson()
            // associateWith builds a key-to-value map from the bundle's keys, which Gson then
            // serialises as a flat JSON object.
            val json = gson.toJson(bundle.keySet().associateWith { bundle.getString(it) })

            // The log uses the enum name as declared, e.g. "LOGIN :: {...}", while Firebase
            // receives the lower-case form.
            Log.i("TrackEvent", "$event :: $json")
            if (isFirebaseEnabled) {
                // The event name is the constant name lower-cased, e.g. BOOK_INSPECTION_SENT
                // becomes "book_inspection_sent".
                FirebaseAnalytics.getInstance(SohoApplication.context)
                    .logEvent(event.toString().lowercase(), bundle)
            }
        }

        fun resetOnlySegment(context: Context) {

        }
    }

    /**
     * Every event sent is named after one of these constants in lower case, so renaming a constant
     * changes the event name that reaches Firebase; the shown code uses only the names, not the
     * ordinals.
     */
    enum class Event {
        REGISTER,
        PROFILE_UPDATE,
        LOGIN,
        SEARCH,
        PROPERTY_CREATED,
        PROPERTY_UPDATED,
        PROPERTY_VIEWED,
        DOCUMENT_CREATED,
        POST_CREATED,
        FOLLOW_PROPERTY,
        PROPERTY_MAYBE,
        PROPERTY_NOT_INTERESTED,
        FOLLOW_USER,
        ADD_TO_CALENDAR,
        LISTING_IMPRESSION,
        POST_IMPRESSION,
        PROFILE_IMPRESSION,
        MORTGAGECALCULATOR_ENGAGEMENT,
        HOME_LOAN_APPLIED,
        MORTGAGECALCULATOR_IMPRESSION,
        MORTGAGECALCULATOR_CUSTOMIZE_BUTTON_CLICKED,
        GALLERY_MEDIA_VIEWED,
        GALLERY_VIEWED,
        MAP_VIEWED,
        MAP_VIEWED_LISTING,
        MATCH_PROFILE_ONBOARDING,
        MATCH_PROFILE_UPDATE,
        MATCH_VIEW_TOGGLE,
        SOHO_LOAN_SUBMITTED,
        MATCH_HISTORY_VIEWED,
        MATCH_CRITERIA_VIEWED,
        APPRAISAL_FLOW_STARTED,
        CLICK_TO_RMA,
        CLICK_ON_REVIEWS,
        SOHO_LOAN_OTP_VERIFY_CLICKED,
        SOHO_LOAN_OTP_BACK_CLICKED,
        SOHO_LOAN_OTP_RESEND_CLICKED,
        SOHO_LOAN_OTP_SEND_CLICKED,
        SOHO_LOAN_DATE_SELECTED,
        SOHO_LOAN_TIMESLOT_SELECTED,
        SOHO_LOAN_CANCELLED,
        SOHO_LOAN_SPEAK_WITH_BROKER_CLICKED,
        SOHO_LOAN_SEND_ME_FREE_QUOTE_CLICKED,
        BOOK_INSPECTION_INITIATE,
        BOOK_INSPECTION_SENT,
        REQUEST_INSPECTION_INITIATE,
        REQUEST_INSPECTION_SENT
    }

    /**
     * Sent as the constant name through toString(), e.g. "GOOGLE", in the sign_up_method parameter
     * of recordRegistration and recordLogin.
     */
    enum class SignUpMethod {
        EMAIL,
        FACEBOOK,
        GOOGLE
    }
}
