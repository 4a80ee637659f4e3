package com.prisaria.sohoapp.data.models

import android.os.Parcelable
import com.prisaria.sohoapp.data.dtos.PropertyListingResult
import com.prisaria.sohoapp.data.enums.PublicationState
import com.prisaria.sohoapp.extensions.toDateLongWithIso8601DateTimeFormat
import com.prisaria.sohoapp.utils.Converter
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A listing of a property for sale, rent or auction, as its owner or agent manages it. Times are
 * epoch milliseconds. listingType is what the listing offers ("sale", "rent", "auction"); state
 * is where it stands ("sale", "sold", "leased", ...).
 */
@Parcelize
class PropertyListing(
    var id: Int = 0,
    var listingType: String? = null,
    var state: String? = null,
    var publicationState: PublicationState = PublicationState.DRAFT,
    var listedAt: Long? = null,
    var endedAt: Long? = null,
    var expiresAt: Long? = null,
    var saleTitle: String? = null,
    var rentTitle: String? = null,
    var auctionTitle: String? = null,
    var showPriceAsTitle: Boolean = false,
    var showPricePerSqUnit: Boolean = false,
    var showEndDate: Boolean = false,
    var showEndPrice: Boolean = false,
    var isAppointmentOnly: Boolean = false,
    var isOnSiteAuction: Boolean = true,
    var rentPaymentFrequency: String? = null,
    var auctionTime: Long? = null,
    var offSiteLocation: Location? = null,
    var inspectionTimes: List<InspectionTime>? = null,
    var videos: List<Video> = emptyList(),
    var vrUrls: List<String>? = null,
    var propertyFinance: PropertyFinance? = null,
    var property: Property? = null,
    var propertyUsers: List<User>? = null,
    var representingUser: User? = null,
    var agentMobileNumber: String? = null,
    var propertyListingCountry: String? = null
) : Parcelable {

    /**
     * Appraisals of the property; only kept for the loaded listing, not passed between screens.
     */
    @IgnoredOnParcel
    var rhaProperties: List<RhaProperty>? = null

    constructor(result: PropertyListingResult) : this(
        id = result.id,
        listingType = result.listingType,
        state = result.listingState,
        publicationState = result.publicationState.toPublicationState(),
        listedAt = result.listedAt?.toDateLongWithIso8601DateTimeFormat(),
        endedAt = result.endedAt?.toDateLongWithIso8601DateTimeFormat(),
        expiresAt = result.expiresAt?.toDateLongWithIso8601DateTimeFormat(),
        saleTitle = result.saleTitle,
        rentTitle = result.rentTitle,
        auctionTitle = result.auctionTitle,
        showPriceAsTitle = result.showPriceAsTitle ?: false,
        showPricePerSqUnit = result.showPricePerSqUnit ?: false,
        showEndDate = result.showEndDate ?: false,
        showEndPrice = result.showEndPrice ?: false,
        isAppointmentOnly = result.appointmentOnly ?: false,
        isOnSiteAuction = result.onSiteAuction ?: true,
        rentPaymentFrequency = result.rentPaymentFrequency,
        auctionTime = result.auctionTime?.toDateLongWithIso8601DateTimeFormat(),
        offSiteLocation = result.offSiteLocation?.let { Location(it) },
        inspectionTimes = result.inspectionTimes?.map {
            InspectionTime(
                it.id,
                it.startTime?.toDateLongWithIso8601DateTimeFormat(),
                it.endTime?.toDateLongWithIso8601DateTimeFormat()
            )
        },
        videos = Converter.toVideos(result.videos),
        vrUrls = result.vrUrls,
        propertyFinance = result.propertyFinance?.let { PropertyFinance(it) },
        property = result.property?.let { Property(it, result) },
        propertyUsers = result.propertyUsers?.mapNotNull { Converter.toUser(it.userDetails) },
        representingUser = Converter.toUser(result.representingUser),
        agentMobileNumber = result.agentMobileNumber,
        propertyListingCountry = result.country ?: result.property?.location?.country
    ) {
        rhaProperties = result.rhaProperties?.map { RhaProperty(it) }
    }

    /**
     * The inspection times, or an empty list when there are none.
     */
    val inspectionTimesSafe: List<InspectionTime>
        get() = inspectionTimes ?: emptyList()

    /**
     * The auction time as a Date, or null when no auction time is set.
     */
    val auctionTimeDate: Date?
        get() = auctionTime?.let { Date(it) }

    private companion object {
        /**
         * An unknown or missing state reads as a draft.
         */
        fun String?.toPublicationState(): PublicationState {
            return PublicationState.values().firstOrNull {
                it.name == this?.uppercase(Locale.US)
            } ?: PublicationState.DRAFT
        }
    }
}
