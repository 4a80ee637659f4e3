package com.prisaria.sohoapp.data.models

import android.content.Context
import android.content.res.Resources
import android.os.Parcelable
import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.data.dtos.PropertyListingResult
import com.prisaria.sohoapp.data.dtos.UserResult
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.extensions.getDefaultFormatted
import com.prisaria.sohoapp.extensions.getDefaultFormattedWithCurrency
import com.prisaria.sohoapp.extensions.inspectionIn
import com.prisaria.sohoapp.extensions.toCountryCode
import com.prisaria.sohoapp.extensions.toCurrencyIsoCode
import com.prisaria.sohoapp.extensions.toDateLongWithIso8601DateTimeFormat
import com.prisaria.sohoapp.extensions.toPerUnitPriceMeasurement
import com.prisaria.sohoapp.extensions.within48hours
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.utils.Converter
import java.util.Date
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A listed property as the listing screens show it: the property itself (rooms, address, photos,
 * documents) together with what its current listing says (state, prices, agents). id is the
 * property's id and listingId the listing's. Times are epoch milliseconds.
 */
@Parcelize
class Property(
    var id: Int = 0,
    override var listingId: Int = 0,
    var propertyListing: PropertyListing? = null,
    var state: String? = null,
    var type: String? = null,
    var title: String? = null,
    var description: String? = null,
    var bedrooms: Double = 0.0,
    var bathrooms: Double = 0.0,
    var carspots: Double = 0.0,
    var landSize: Int? = null,
    var landSizeMeasurement: String? = null,
    var buildingName: String? = null,
    var location: Location? = null,
    var areaDimensions: AreaDimensions? = null,
    var photos: List<Photo>? = null,
    var videos: List<Video> = emptyList(),
    var vrUrls: List<String>? = null,
    var features: List<SohoOption>? = null,
    var closestStations: List<Station>? = null,
    var files: List<PropertyFile>? = null,
    var propertyInteraction: PropertyInteraction? = null,
    var propertyAgents: List<UserResult>? = null,
    var propertyUsers: List<ConnectionRequest>? = null,
    var propertyFinance: PropertyFinance? = null,
    var webUrl: String? = null,
    var freePropertyReportUrl: String? = null,
    var listedAt: Long? = null,
    var updatedAt: Long? = null,
    var countryIso: String? = null,
    var currencyIso: String? = null,
    var propertyCountry: String? = null
) : Listing, Parcelable {

    /**
     * The listing's documents (floorplans, statements of information); only kept for the loaded
     * property, not passed between screens.
     */
    @IgnoredOnParcel
    var documents: List<Document>? = null

    /**
     * A property and its current listing, as the listing endpoints return them.
     */
    constructor(result: PropertyListingResult) : this() {
        result.property?.let { fillFrom(it, result) }
        listingId = result.id
        propertyListing = PropertyListing(result)
        propertyFinance = propertyListing?.propertyFinance
        propertyUsers = result.propertyUsers?.map { user ->
            ConnectionRequest(
                id = user.id,
                role = user.role,
                firstName = user.userDetails?.firstName,
                userDetails = Converter.toUser(user.userDetails),
                propertyId = id
            )
        }
    }

    /**
     * The property part of a listing result, without a back reference to the listing, so that
     * PropertyListing.property does not hold its listing again.
     */
    constructor(result: PropertyListingResult.PropertyResult, listing: PropertyListingResult) : this() {
        fillFrom(result, listing)
        listingId = listing.id
    }

    /**
     * A search hit, shown at once while the full listing loads.
     */
    constructor(listing: AlgoliaPropertyListing) : this(
        id = listing.propertyId,
        listingId = listing.id,
        state = listing.listingState,
        type = listing.propertyType,
        title = listing.title,
        bedrooms = listing.bedRoomCount,
        bathrooms = listing.bathRoomCount,
        carspots = listing.carspotCount,
        landSize = listing.areaSize,
        landSizeMeasurement = listing.areaUnit,
        buildingName = listing.buildingName,
        location = listing.location,
        areaDimensions = listing.areaDimensions,
        photos = listing.photos,
        videos = listing.videos ?: emptyList(),
        vrUrls = listing.vrUrls,
        closestStations = listing.closestStations,
        propertyInteraction = listing.propertyInteraction,
        webUrl = listing.webUrl,
        listedAt = listing.listedAtSeconds?.times(1000),
        updatedAt = listing.updatedAtSeconds?.times(1000),
        countryIso = listing.countryIso,
        currencyIso = listing.currencyIso,
        propertyCountry = listing.location?.country
    ) {
        documents = listing.documents
    }

    private fun fillFrom(property: PropertyListingResult.PropertyResult, listing: PropertyListingResult) {
        id = property.id
        state = listing.listingState
        type = property.type
        title = property.title ?: when (listing.listingType) {
            "rent" -> listing.rentTitle
            "auction" -> listing.auctionTitle
            else -> listing.saleTitle
        }
        description = property.description
        bedrooms = property.bedrooms ?: 0.0
        bathrooms = property.bathrooms ?: 0.0
        carspots = property.carspots ?: 0.0
        landSize = property.landSize
        landSizeMeasurement = property.landSizeMeasurement
        buildingName = property.buildingName
        location = property.location?.let { Location(it) }
        areaDimensions = property.areaDimensions
        // Photos are kept in their display order.
        photos = property.photos?.map { Photo(it) }?.sortedBy { it.displayOrder }
        videos = Converter.toVideos(listing.videos)
        vrUrls = listing.vrUrls
        features = property.features?.map { feature ->
            SohoOption().apply {
                key = feature.key
                label = feature.label
            }
        }
        closestStations = property.closestStations?.map { Station(it) }
        documents = property.documents?.map { Document(it) }
        propertyAgents = listing.propertyAgents
        propertyFinance = listing.propertyFinance?.let { PropertyFinance(it) }
        webUrl = listing.webUrl
        freePropertyReportUrl = listing.freePropertyReportUrl
        listedAt = listing.listedAt?.toDateLongWithIso8601DateTimeFormat()
        updatedAt = listing.updatedAt?.toDateLongWithIso8601DateTimeFormat()
        countryIso = listing.countryIso
        currencyIso = listing.currencyIso
        propertyCountry = listing.country ?: location?.country
    }

    /**
     * The floorplan documents, or null when the property has no documents.
     */
    val floorplans: List<Document>?
        get() = documents?.filter { it.name == FLOORPLAN }

    /**
     * Each floorplan as a Photo whose image points at the document, for the gallery.
     */
    val floorplansAsPhotos: List<Photo>
        get() = floorplans?.map { doc -> Photo().also { it.image = Image(doc.url) } } ?: emptyList()

    /**
     * The country used for repayment figures: the listing's country code, else the code of the
     * address's country, else "AU".
     */
    val countryIsoForRepaymentCalculation: String
        get() = countryIso ?: location?.country?.toCountryCode() ?: "AU"

    /**
     * The rent per payment period, cut to whole units; null without a rent.
     */
    val rentPrice: Int?
        get() = propertyFinance?.estimatedRent?.toInt()

    /**
     * The label of the property type from the cached type list, the raw type when the list is not
     * loaded, or the default label.
     */
    val displayType: String
        get() {
            val propertyTypes = Dependencies.DEPENDENCIES.appPrefs.propertyTypes
            val label = if (propertyTypes != null) {
                propertyTypes.find { it.key == type }?.label
            } else {
                type
            }
            return label ?: SohoApplication.getStringFromResource(R.string.listing_detail_displayable_type_default)
        }

    val inspectionCalendarEventTitle: String
        get() = "Inspection: ${calendarEventPlace()}"

    val auctionCalendarEventTitle: String
        get() = "Auction: ${calendarEventPlace()}"

    /**
     * Where the auction is held: the off-site location when the auction is not on site, the
     * property's own address otherwise.
     */
    val auctionLocation: Location?
        get() = if (propertyListing?.isOnSiteAuction == false) propertyListing?.offSiteLocation else location

    private fun calendarEventPlace(): String {
        return location?.let { loc ->
            listOfNotNull(loc.addressLine1, loc.addressLine2).filter { it.isNotBlank() }.joinToString(", ")
        }?.takeIf { it.isNotBlank() } ?: title ?: ""
    }

    /**
     * A repayment estimate is shown for listings being sold whose price is known and at most
     * maxPrice.
     */
    fun showMortgageSummary(maxPrice: Int): Boolean {
        if (state != "sale" && state != "auction") return false
        val price = propertyFinance?.estimatedValue ?: return false
        return price > 0 && price <= maxPrice
    }

    override val propType: String?
        get() = type

    override val areaDims: AreaDimensions?
        get() = areaDimensions

    /**
     * A land size of 0 counts as unknown.
     */
    override val areaSize: Int?
        get() = landSize?.takeIf { it != 0 }

    override val associatedPropertyId: Int
        get() = id

    override val closestStation: Station?
        get() = closestStations?.firstOrNull()

    /**
     * Prefers the small image, then medium, then full size.
     */
    override val firstImageUrl: String?
        get() = photos?.firstOrNull()?.image?.let { it.smallImageUrl ?: it.mediumImageUrl ?: it.imageUrl }

    /**
     * Any unknown or missing state is shown as off market.
     */
    override val displayableState: String
        get() = SohoApplication.getStringFromResource(
            when (state) {
                "sale" -> R.string.listing_detail_displayable_state_for_sale
                "sold" -> R.string.listing_detail_displayable_state_sold
                "auction" -> R.string.listing_detail_displayable_state_auction
                "leased" -> R.string.listing_detail_displayable_state_leased
                "rent" -> R.string.listing_detail_displayable_state_for_rent
                else -> R.string.listing_detail_displayable_state_off_market
            }
        )

    override val displayableStateColor: Int
        get() = when (state) {
            "sale" -> R.color.listingStateSale
            "sold" -> R.color.listingStateSold
            "auction" -> R.color.listingStateAuction
            "leased" -> R.color.listingStateLeased
            "rent" -> R.color.listingStateRent
            else -> R.color.listingStateOffMarket
        }

    /**
     * Null when the size is unknown or 0, or has no unit.
     */
    override val displayableLandSize: String?
        get() {
            val size = areaSize ?: return null
            val unit = landSizeMeasurement ?: return null
            return "${size.getDefaultFormatted()} $unit"
        }

    override val titleText: String?
        get() = title

    override val propertyTypeText: String?
        get() = displayType.replaceFirstChar { it.uppercase() }

    /**
     * A bedroom count of 0.5 marks a studio.
     */
    override val bedRoomText: String?
        get() = when {
            bedrooms == Constants.STUDIO_VALUE -> AlgoliaPropertyListing.STUDIO
            bedrooms > 0 -> bedrooms.toInt().toString()
            else -> null
        }

    override val bathroomText: String?
        get() = if (bathrooms > 0) bathrooms.toInt().toString() else null

    override val carspotText: String?
        get() = if (carspots > 0) carspots.toInt().toString() else null

    /**
     * The price divided by the land size, with its currency and unit; null unless the listing
     * shows it and price, size and unit are all known.
     */
    override val displayablePricePerUnit: String?
        get() {
            if (propertyListing?.showPricePerSqUnit != true) return null
            val price = propertyFinance?.priceForState(propertyListing?.listingType) ?: return null
            val size = areaSize ?: return null
            val unit = landSizeMeasurement?.toPerUnitPriceMeasurement() ?: return null
            val currency = currencyIso ?: toCurrencyIsoCode(countryIsoForRepaymentCalculation)
            return "${(price / size).toInt().getDefaultFormattedWithCurrency(currency)} $unit"
        }

    override val isNew: Boolean
        get() = listedAt?.within48hours() ?: false

    override val photosCount: Int?
        get() = photos?.size

    override val videosCount: Int?
        get() = (videos.takeIf { it.isNotEmpty() } ?: propertyListing?.videos)?.size

    override val floorPlanCount: Int?
        get() = floorplans?.size

    /**
     * Non-empty photos win; otherwise the first video's thumbnail makes a single page.
     */
    override val photosForViewPager: List<Photo>
        get() = photos?.takeIf { it.isNotEmpty() } ?: firstVideo?.let { video ->
            listOf(Photo().apply { image = Image(filePath = video.thumbnailUrl) })
        } ?: emptyList()

    override val vrVideoUrls: List<String>
        get() = (vrUrls ?: propertyListing?.vrUrls)?.takeIf { it.isNotEmpty() } ?: emptyList()

    override val displayableBathroomCount: Double
        get() = bathrooms

    override val displayableBedRoomCount: Double
        get() = bedrooms

    override val displayableCarspotCount: Double
        get() = carspots

    override val firstVideo: Video?
        get() = videos.firstOrNull() ?: propertyListing?.videos?.firstOrNull()

    override val publishedDay: String?
        get() = listedAt?.toDateLongWithIso8601DateTimeFormat()

    override val locationData: Location?
        get() = location

    override val isOwnedByLoggedInUser: Boolean
        get() {
            val userId = Dependencies.DEPENDENCIES.userPrefs.user?.id ?: return false
            return propertyListing?.representingUser?.id == userId ||
                    propertyListing?.propertyUsers?.any { it.id == userId } == true
        }

    /**
     * The next inspection still to come, e.g. "Inspection in 2 days"; null without one.
     */
    override fun getNextInspectionTime(res: Resources): String? {
        val now = System.currentTimeMillis()
        return propertyListing?.inspectionTimesSafe
            ?.mapNotNull { it.startTime }
            ?.filter { it > now }
            ?.minOrNull()
            ?.let { Date(it).inspectionIn(res) }
    }

    /**
     * The first address line, followed by the second one (the suburb) when it is not blank.
     */
    override fun getAddress(context: Context): String? {
        val loc = location ?: return null
        return if (!loc.addressLine2.isNullOrBlank()) {
            context.getString(R.string.market_card_address_with_suburb, loc.addressLine1, loc.addressLine2)
        } else {
            loc.addressLine1
        }
    }

    override fun getItemViewType(): Int = R.layout.item_property

    companion object {
        private const val FLOORPLAN = "floorplan"
    }
}
