/*
 * Models one property listing for marketplace cards and listing screens, built from a search-hit
 * JSONObject, copied from a Documents record, or rebuilt from a Parcel. The constructors only copy
 * raw values into mutable properties, and the many override getters derive display text, counts,
 * colours and image choices from them each time they are read. Some getters also read shared
 * state: user and app preferences through Dependencies, and string resources through
 * SohoApplication. The agent getters parse the agents JSON text with Gson on every access. The
 * Parcel constructor and writeToParcel must read and write the same fields in the same order.
 */
package com.prisaria.sohoapp.data.models

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.extensions.getClosestStation
import com.prisaria.sohoapp.extensions.getDefaultFormatted
import com.prisaria.sohoapp.extensions.getDefaultFormattedWithCurrency
import com.prisaria.sohoapp.extensions.getDocumentsList
import com.prisaria.sohoapp.extensions.getPhotosList
import com.prisaria.sohoapp.extensions.getVideoList
import com.prisaria.sohoapp.extensions.inspectionIn
import com.prisaria.sohoapp.extensions.optionalDouble
import com.prisaria.sohoapp.extensions.optionalInt
import com.prisaria.sohoapp.extensions.optionalString
import com.prisaria.sohoapp.extensions.toCountryCode
import com.prisaria.sohoapp.extensions.toCurrencyIsoCode
import com.prisaria.sohoapp.extensions.toPerUnitPriceMeasurement
import com.prisaria.sohoapp.extensions.within48hours
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.search.AlgoliaHit
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

/**
 * Being a data class, equals, hashCode, copy and toString cover only the primary constructor
 * properties, so two hits with the same field values compare equal whatever their derived getters
 * return. Every property defaults to zero, false or null, which lets the secondary constructors
 * call this() and then fill in only what their source provides.
 */
@Suppress("NAME_SHADOWING", "LongLine")
data class AlgoliaPropertyListing(

    var id: Int = 0,
    var slug: String? = null,
    var listingState: String? = null,
    var title: String? = null,
    var listingUserId: Int = 0,
    var listingUserSlug: String? = null,
    var listingUserFullName: String? = null,
    var listingUserAvatar: String? = null,
    var propertyType: String? = null,
    var propertyId: Int = 0,
    var listedAt: String? = null,
    var listedAtSeconds: Long? = null,
    var updatedAt: String? = null,
    var updatedAtSeconds: Long? = null,
    var newProject: Boolean = false,
    var isPromoted: Boolean = false,
    var hasPhotos: Boolean = false,
    var bedRoomCount: Double = 0.0,
    var bathRoomCount: Double = 0.0,
    var carspotCount: Double = 0.0,
    var landSize: Double? = null,
    var areaUnit: String? = null,
    var sellPrice: Double? = null,
    var unitSellPrice: String? = null,
    var unitWeeklyRentPrice: String? = null,
    var unitMonthlyRentPrice: String? = null,
    var rentPriceWeekly: Double? = null,
    var rentPriceMonthly: Double? = null,
    var photos: List<Photo>? = null,
    var videos: List<Video>? = null,
    var location: Location? = null,
    var buildingName: String? = null,
    var floorSize: Double? = null,
    var pricePerSqUnit: Int? = null,
    var rentPaymentFrequency: String? = null,
    var countryIso: String? = null,
    var currencyIso: String? = null,
    var closestStations: List<Station>? = null,
    var nextInspectionTime: Long? = null,
    var propertyInteraction: PropertyInteraction? = null,
    var interactionUpdatedAt: Long? = null,
    var webUrl: String? = null,
    var documents: List<Document>? = null,
    var queryId: String? = null,
    var position: Int? = null,
    var vrUrls: List<String>? = null,
    var agencyName: String? = null,
    var agencyId: Int? = null,
    var agencyBgColour: String? = null,
    var agencySlug: String? = null,
    var agencyBannerImageUrl: String? = null,
    var agents: String? = null,
    var endedAtLabel: String? = null,
    var areaDimensions: AreaDimensions? = null

) : Listing, AlgoliaHit {

    // Computed on each read from userPrefs rather than stored, so it is neither parcelled nor part
    // of equals, and it follows follow or unfollow changes made elsewhere without rebuilding the
    // listing.
    val isFavourite: Boolean
        get() = Dependencies.DEPENDENCIES.userPrefs.containsFollowedPropertyListing(this.id)

    // Copies from a Documents record. A null doc.id becomes 0, and null room and car counts become
    // 0.0. Fields this constructor never sets keep their defaults, including listingUserAvatar,
    // every rent and per-unit price, pricePerSqUnit, rentPaymentFrequency, nextInspectionTime and
    // queryId.
    constructor(doc: Documents) : this() {
        id = doc.id?.toInt() ?: 0
        slug = doc.slug
        title = doc.title
        listingState = doc.listingState
        listedAtSeconds = doc.listedAtSeconds
        listedAt = doc.listedAt
        updatedAtSeconds = doc.updatedAtSeconds
        updatedAt = doc.updatedAt
        propertyId = doc.propertyId
        propertyType = doc.propertyType
        bathRoomCount = doc.bathroomCount ?: 0.0
        bedRoomCount = doc.bedroomCount ?: 0.0
        carspotCount = doc.carspotCount ?: 0.0
        landSize = doc.landSize
        areaUnit = doc.areaUnit
        listingUserId = doc.listingUserId
        listingUserSlug = doc.listingUserSlug
        listingUserFullName = doc.listingUserFullName
        hasPhotos = doc.hasPhotos
        newProject = doc.newProject
        isPromoted = doc.isPromoted
        currencyIso = doc.currencyIso
        countryIso = doc.countryIso
        floorSize = doc.floorSize
        webUrl = doc.webUrl
        vrUrls = doc.vrUrls
        sellPrice = doc.sellPrice
        buildingName = doc.buildingName
        currencyIso = doc.currencyIso
        countryIso = doc.countryIso
        // The photo, video, document and station lists are converted by extension helpers from the
        // raw doc values, not parsed here.
        photos = getPhotosList(doc.photos)
        videos = getVideoList(doc.videos)
        documents = getDocumentsList(doc.documents)
        closestStations = getClosestStation(doc.closestStations)
        // The Location arguments are positional, so their order must match the Location
        // constructor. The first and second geoloc entries are converted to Double and passed as
        // the two coordinate arguments. If geoloc is null both become null, and if it has fewer
        // than two entries get throws.
        location = Location(
            doc.locationSuburb,
            doc.suburbId,
            doc.suburbSlug,
            doc.locationSuburb,
            doc.locationState,
            doc.postcode,
            doc.country,
            doc.address1,
            doc.address2,
            doc.geoloc?.get(0)?.toDouble(),
            doc.geoloc?.get(1)?.toDouble(),
            doc.blockAddress
        )
        agencyName = doc.agencyName
        agencyId = doc.agencyId
        agencyBgColour = doc.agencyBgColour
        agencySlug = doc.agencySlug
        agencyBannerImageUrl = doc.agencyBannerImageUrl
        agents = doc.agents
        endedAtLabel = doc.endedAtLabel
        areaDimensions = doc.areaDimensions
    }

    // Parses a search hit. An objectID that is missing or not numeric gives id 0, because optInt
    // falls back to 0. optLong likewise gives 0 rather than null for missing second timestamps, so
    // listedAtSeconds is 0, not null, when the key is absent.
    constructor(json: JSONObject) : this() {
        this.id = json.optInt("objectID")
        this.slug = json.optionalString("slug")
        // A missing title becomes DEFAULT_TITLE. A present title is trimmed, so a title of only
        // spaces stays as an empty string.
        this.title = json.optionalString("title")?.trim() ?: DEFAULT_TITLE
        this.listingState = json.optionalString("listing_state")
        this.listedAtSeconds = json.optLong("listed_at_seconds")
        this.listedAt = json.optionalString("listed_at")
        this.updatedAtSeconds = json.optLong("updated_at_seconds")
        this.updatedAt = json.optionalString("updated_at")
        this.propertyId = json.optInt("property_id")
        this.propertyType = json.optionalString("property_type")
        this.bathRoomCount = json.optionalDouble("bathroom_count") ?: 0.0
        this.bedRoomCount = json.optionalDouble("bedroom_count") ?: 0.0
        this.carspotCount = json.optionalDouble("carspot_count") ?: 0.0

        // A missing or empty array leaves photos null rather than an empty list, so readers must
        // handle null as well as empty.
        val photoArray = json.optJSONArray("photos")
        if (photoArray != null && photoArray.length() > 0) {
            val photos = ArrayList<Photo>()
            for (i in 0 until photoArray.length()) {
                val photo = Photo(photoArray.getJSONObject(i))
                photos.add(photo)
            }
            // Photos are ordered by their position value. Kotlin's sortBy is stable, so photos
            // with equal positions keep their JSON order.
            if (photos.size > 1) {
                photos.sortBy { it.position }
            }
            this.photos = photos
        }

        this.landSize = json.optionalDouble("land_size")
        this.areaUnit = json.optionalString("area_unit")
        this.sellPrice = json.optionalDouble("sell_price")
        this.unitSellPrice = json.optionalString("sell_price_per_sq")
        this.rentPriceMonthly = json.optionalDouble("rent_price_monthly")
        this.rentPriceWeekly = json.optionalDouble("rent_price_weekly")
        this.unitMonthlyRentPrice = json.optionalString("rent_price_monthly_per_sq")
        this.unitWeeklyRentPrice = json.optionalString("rent_price_weekly_per_sq")

        val videoArray = json.optJSONArray("videos")
        if (videoArray != null && videoArray.length() > 0) {
            val videos = ArrayList<Video>()
            for (i in 0 until videoArray.length()) {
                val video = Video(videoArray.getJSONObject(i))
                videos.add(video)
            }
            this.videos = videos
        }

        // Location reads its own keys from the same JSON object.
        this.location = Location(json)
        this.buildingName = json.optionalString("building_name")
        this.listingUserId = json.optInt("listing_user_id")
        this.listingUserSlug = json.optionalString("listing_user_slug")
        this.listingUserFullName = json.optionalString("listing_user_full_name")
        this.listingUserAvatar = json.optionalString("listing_user_avatar_url")
        this.hasPhotos = json.optBoolean("has_photos", false)
        this.newProject = json.optBoolean("new_project", false)
        this.isPromoted = json.optBoolean("is_promoted", false)
        this.currencyIso = json.optionalString("currency_iso")
        this.countryIso = json.optionalString("country_iso")
        this.floorSize = json.optionalDouble("floor_size")
        this.pricePerSqUnit = json.optionalInt("price_per_sq_unit")
        this.rentPaymentFrequency = json.optionalString("rent_frequency")

        // optJSONArray gives null when "closest_stations" is absent or not an array, so this key
        // is optional.
        val closestStationsArray = json.optJSONArray("closest_stations")
        if (closestStationsArray != null && closestStationsArray.length() > 0) {
            val stations = ArrayList<Station>()
            for (i in 0 until closestStationsArray.length()) {
                val station = Station(closestStationsArray.getJSONObject(i))
                stations.add(station)
            }
            this.closestStations = stations
        }

        this.webUrl = json.optionalString("web_url")

        // Each entry is read with optJSONObject and then assigned to a non-null JSONObject, so an
        // entry that is not an object stops parsing with an exception.
        val docsArray: JSONArray? = json.optJSONArray("documents")
        if (docsArray != null && docsArray.length() > 0) {
            val docs = ArrayList<Document>()
            for (i: Int in 0 until docsArray.length()) {
                val documentJson: JSONObject = docsArray.optJSONObject(i)
                val doc: Document = Document(documentJson)
                docs.add(doc)
            }
            this.documents = docs
        }

        // getJSONArray throws when vr_urls is missing or is not an array, and the catch then sets
        // an empty list. A present but empty array leaves vrUrls null. Both cases read as an empty
        // list through vrVideoUrls.
        try {
            val tempUrls = json.getJSONArray("vr_urls")
            if (tempUrls.length() > 0) {
                val tempList = ArrayList<String>()
                for (i in 0 until tempUrls.length()) {
                    val tempUrl = tempUrls.optString(i)
                    tempUrl?.let { tempList.add(it) }
                }
                vrUrls = tempList
            }
        } catch (ex: Exception) {
            vrUrls = ArrayList()
        }

        this.agencyName = json.optionalString("agency_name")
        this.agencyId = json.optionalInt("agency_id")
        this.agencyBgColour = json.optionalString("agency_bg_colour")
        this.agencySlug = json.optionalString("agency_slug")
        this.agencyBannerImageUrl = json.optionalString("agency_banner_image_url")
        this.agents = json.optionalString("agents")
        this.endedAtLabel = json.optionalString("ended_at_label")
    }

    override val listingId: Int
        get() {
            return id
        }

    override val associatedPropertyId: Int
        get() {
            return propertyId
        }

    override val isOwnedByLoggedInUser: Boolean
        get() {
            // This is false when no user is logged in, because the let is skipped and null is not
            // equal to true.
            return Dependencies.DEPENDENCIES.userPrefs.user?.let { listingUserId == it.id } == true
        }

    override val titleText: String?
        get() {
            return title
        }

    override val isNew: Boolean
        get() {
            // listedAtSeconds is in seconds, so it is multiplied by 1000 to give milliseconds
            // before the 48-hour check. For example, 1,000,000 s becomes 1,000,000,000 ms. A null
            // value gives false, and a JSON hit without the key gives 0, which is treated as an
            // ordinary timestamp.
            return listedAtSeconds?.let { (it * 1000).within48hours() } ?: false
        }

    // Returns null when location is null. When addressLine2 is non-blank, the result is the
    // resource template filled with addressLine1 and addressLine2. Otherwise it is addressLine1
    // alone, which may itself be null.
    override fun getAddress(context: Context): String? {
        var displayableAddress: String? = null
        location?.let { loc ->
            displayableAddress = loc.addressLine2.let { suburb ->
                if (suburb != null && !suburb.isBlank()) {
                    context.getString(
                        R.string.market_card_address_with_suburb, loc.addressLine1, loc.addressLine2
                    )
                } else {
                    loc.addressLine1
                }
            }
        }
        return displayableAddress
    }

    // Gives null unless landSize is non-null and non-zero and areaUnit is set. The size is
    // truncated, not rounded, before formatting: a landSize of 650.9 with unit "m²" is formatted
    // from 650, followed by a space and the unit.
    override val displayableLandSize: String?
        get() {
            var displayableLandSize: String? = null
            landSize?.let { size ->
                if (size != 0.0) {
                    areaUnit?.let { unit ->
                        displayableLandSize = "${size.toInt().getDefaultFormatted()} $unit"
                    }
                }

            }
            return displayableLandSize
        }

    // Returns the truncated land size, so 99.9 gives 99. Both null and 0.0 give null, which lets
    // callers treat "no size" and "zero size" the same way.
    override val areaSize: Int?
        get() {
            return if (landSize != null) {
                if (landSize != 0.0) {
                    landSize?.toInt()
                } else {
                    null
                }
            } else {
                null
            }
        }

    // The currency is chosen in order: currencyIso as given, then countryIso converted to a
    // currency code, then the location country converted to a country code and then to a currency.
    // The result is null unless an amount, a per-unit label from areaUnit and a currency are all
    // found.
    override val displayablePricePerUnit: String?
        get() {
            var displayablePricePerUnit: String? = null
            val priceAmount = pricePerSqUnit
            val priceUnit = areaUnit?.toPerUnitPriceMeasurement()
            var currency = currencyIso ?: countryIso?.toCurrencyIsoCode()
            if (currency == null) {
                currency = location?.country?.toCountryCode()?.toCurrencyIsoCode()
            }

            if (currency != null && priceAmount != null && priceUnit != null) {
                displayablePricePerUnit = "${priceAmount.getDefaultFormattedWithCurrency(currency)} $priceUnit"
            }

            return displayablePricePerUnit
        }

    // Counts of zero or less give null, so callers can hide the field. Fractions are truncated, so
    // 1.5 bathrooms shows as "1".
    override val bathroomText: String?
        get() {
            var bathRooms: String? = null
            if (bathRoomCount > 0) {
                bathRooms = bathRoomCount.toInt().toString()
            }
            return bathRooms
        }

    // Any count other than the studio value is truncated, so 2.5 shows as "2". The studio check
    // only runs when the count is positive.
    override val bedRoomText: String?
        get() {
            var bedRooms: String? = null
            if (bedRoomCount > 0) {
                // A bedroom count of 0.5 marks a studio
                bedRooms = if (bedRoomCount == Constants.STUDIO_VALUE) STUDIO else bedRoomCount.toInt().toString()
            }
            return bedRooms
        }

    // Same rule as the bathroom text: null for zero or less, and the truncated whole number
    // otherwise.
    override val carspotText: String?
        get() {
            var carSpots: String? = null
            if (carspotCount > 0) {
                carSpots = carspotCount.toInt().toString()
            }
            return carSpots
        }


    // These three getters return the raw Double counts unchanged, unlike the text getters above,
    // which hide zero and truncate.
    override val displayableBathroomCount: Double
        get() {
            return bathRoomCount
        }

    override val displayableBedRoomCount: Double
        get() {
            return bedRoomCount
        }

    override val displayableCarspotCount: Double
        get() {
            return carspotCount
        }

    // Uses the label from the app's property type list, or the default resource string when no
    // label is found. Only the first character is uppercased.
    override val propertyTypeText: String
        get() {
            var type: String =
                getDisplayType() ?: SohoApplication.getStringFromResource(R.string.listing_detail_displayable_type_default)
            type = type.capitalize()
            return type
        }

    // Only the five listed state values get their own labels. A null or unrecognised listingState
    // shows the off-market label.
    override val displayableState: String
        get() {
            return listingState?.let {
                when (it) {
                    "sale" -> SohoApplication.getStringFromResource(R.string.listing_detail_displayable_state_for_sale)
                    "sold" -> SohoApplication.getStringFromResource(R.string.listing_detail_displayable_state_sold)
                    "auction" -> SohoApplication.getStringFromResource(R.string.listing_detail_displayable_state_auction)
                    "leased" -> SohoApplication.getStringFromResource(R.string.listing_detail_displayable_state_leased)
                    "rent" -> SohoApplication.getStringFromResource(R.string.listing_detail_displayable_state_for_rent)
                    else -> SohoApplication.getStringFromResource(R.string.listing_detail_displayable_state_off_market)
                }
            } ?: SohoApplication.getStringFromResource(R.string.listing_detail_displayable_state_off_market)
        }

    // Returns a colour resource id, not a colour value, so callers must resolve it through
    // resources. It follows the same state mapping as displayableState, including the off-market
    // fallback.
    override val displayableStateColor: Int
        get() {
            return listingState?.let {
                when (it) {
                    "sale" -> R.color.listingStateSale
                    "sold" -> R.color.listingStateSold
                    "auction" -> R.color.listingStateAuction
                    "leased" -> R.color.listingStateLeased
                    "rent" -> R.color.listingStateRent
                    else -> R.color.listingStateOffMarket
                }
            } ?: R.color.listingStateOffMarket
        }

    // Returns the first station in stored order, or null when the list is null or empty.
    override val closestStation: Station?
        get() {
            return if (closestStations != null) {
                if (closestStations!!.isNotEmpty()) closestStations!![0] else null
            } else {
                null
            }

        }

    // nextInspectionTime is passed straight to Date, so it is expected in milliseconds. The JSON
    // and Documents constructors never set it, so only a parcel or a later assignment supplies it.
    override fun getNextInspectionTime(res: Resources): String? {
        return nextInspectionTime?.let {
            Date(it).inspectionIn(res)
        }
    }

    // Counts only documents whose name is exactly "floorplan". The result is null, not 0, when
    // documents is null.
    override val floorPlanCount: Int?
        get() {
            return this.documents?.count { it.name == "floorplan" }
        }

    override val videosCount: Int?
        get() {
            return this.videos?.size
        }

    override val photosCount: Int?
        get() {
            return this.photos?.size
        }

    override val vrVideoUrls: List<String>
        get() {
            // Gives an empty list for both a null and an empty vrUrls, so callers never see null.
            return this.vrUrls?.takeIf { it.isNotEmpty() } ?: emptyList()
        }

    // Returns the raw listedAt string with no date formatting applied.
    override val publishedDay: String
        get() {
            return listedAt.toString()
        }

    override val locationData: Location?
        get() {
            return this.location
        }

    override val areaDims: AreaDimensions?
        get() {
            return this.areaDimensions
        }

    override val propType: String?
        get() {
            return this.propertyType
        }

    override val firstImageUrl: String?
        get() {
            // Looks only at the first photo and prefers its small image URL, then the medium one,
            // then the full one.
            return photos?.firstOrNull()?.image?.let { image ->
                image.smallImageUrl ?: image.mediumImageUrl ?: image.imageUrl
            }
        }

    /**
     * Picks the floorplans from the [documents] list and
     * turns them into [Photo] objects
     */
    val floorplansAsPhotos: List<Photo>
        get() {
            // When documents is null the result is an empty list. Each floorplan becomes a Photo
            // that holds only an Image built from the document url. No position or other photo
            // data is set.
            return this.documents?.let { allDocs ->
                allDocs.filter { it.name == "floorplan" }.map { doc ->
                    Photo().also { photo ->
                        photo.image = Image(doc.url)
                    }
                }
            } ?: arrayListOf()
        }

    // Parses the agents JSON text on every call with a new Gson instance. The getters below that
    // index [0] need agents to hold a JSON array with at least one entry.
    private fun getAgentsInfoList(): List<AgentInfo> {
        val type = object : TypeToken<List<AgentInfo>>() {}.type
        return Gson().fromJson(agents, type)
    }

    // avatarUrl is converted with toString, so a null avatar becomes the text "null" rather than
    // null.
    val agentProfileImage: String
        get() = getAgentsInfoList()[0].avatarUrl.toString()

    val agencyLogo: String?
        get() = getAgentsInfoList()[0].bannerImage

    // Uses the first agent's full name when it is non-empty. Otherwise it falls back to
    // agencyName, then to an empty string.
    val agentName: String
        get() {
            val agentName = getAgentsInfoList()[0].fullName
            return agentName.takeIf { it?.isNotEmpty() ?: false } ?: agencyName ?: ""
        }

    // Returns a parsed ARGB colour value. With exactly one agent, that agent's colour is used, or
    // white when it is empty. With any other number of agents, agencyBgColour is used when it is
    // non-empty; otherwise the last agent with a non-null colour wins, and white is used if there
    // is none. Any exception, from parsing the agents or the colour string, is printed and gives
    // white.
    val agencyBgColor: Int
        get() {
            return try {
                var colorString = "#FFFFFF"

                // also hands back the list unchanged and is used here only to reassign
                // colorString, which parseColor then reads.
                getAgentsInfoList().also { agentsList ->
                    colorString = if (agentsList.size == 1) {
                        val agent = agentsList[0]
                        if (agent.agentBgColour.isNullOrEmpty()) {
                            "#FFFFFF"
                        } else {
                            agent.agentBgColour
                        }
                    } else {
                        agencyBgColour.takeIf {
                            it.isNullOrEmpty() == false
                        } ?: run {
                            // Without an agency colour the last agent colour found is used
                            for (i in agentsList.indices) {
                                agentsList[i].agentBgColour?.let {
                                    colorString = it
                                }
                            }
                            colorString
                        }
                    }
                }
                Color.parseColor(colorString)
            } catch (ex: Exception) {
                ex.printStackTrace()
                Color.parseColor("#FFFFFF")
            }
        }

    // Reads ratingCount from the first agent only, and uses 0.0 when it is null.
    val agencyRating: Double
        get() {
            val agentsList = getAgentsInfoList()
            return agentsList[0].ratingCount.takeIf { it != null } ?: 0.0
        }

    // Real photos win when there are any. Otherwise the first video's thumbnail is wrapped as a
    // single Photo, with the URL set as the image filePath, so a pager has something to show. With
    // neither photos nor videos the list is empty.
    override val photosForViewPager: List<Photo>
        get() {
            return photos?.takeIf { it.isNotEmpty() } ?: run {
                firstVideo?.let { video ->
                    arrayListOf(Photo().apply {
                        this.image = Image().apply {
                            this.filePath = video.thumbnailUrl
                        }
                    })
                } ?: emptyList()
            }

        }

    override val firstVideo: Video?
        get() {
            return videos?.firstOrNull()
        }

    // A layout resource id doubles as the view type, so every listing of this class uses the same
    // item layout.
    override fun getItemViewType(): Int {
        return R.layout.item_property
    }

    // When the app's property type list is loaded, the listing's type key is matched against it
    // and that entry's label is returned. A loaded list with no matching key gives null, which
    // sends propertyTypeText to its default string. When no list is loaded, the raw propertyType
    // is returned.
    private fun getDisplayType(): String? {
        val propertyTypes = Dependencies.DEPENDENCIES.appPrefs.propertyTypes
        return if (propertyTypes != null) {
            propertyTypes.find { type : PropertyType -> type.key.equals(propertyType) }?.label
        } else {
            propertyType
        }
    }

    companion object {

        const val DEFAULT_TITLE: String = "Contact for more information"
        const val STUDIO: String = "Studio"

        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlgoliaPropertyListing> {
            override fun createFromParcel(parcel: Parcel): AlgoliaPropertyListing {
                return AlgoliaPropertyListing(parcel)
            }

            override fun newArray(size: Int): Array<AlgoliaPropertyListing?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Reads fields in exactly the order writeToParcel writes them. Any field added, removed or
    // moved must change in both places, or every later value is misread. Nullable numbers use
    // readValue with a safe cast, so a stored null comes back as null instead of zero.
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        slug = parcel.readString()
        listingState = parcel.readString()
        title = parcel.readString()
        listingUserId = parcel.readInt()
        listingUserSlug = parcel.readString()
        listingUserFullName = parcel.readString()
        listingUserAvatar = parcel.readString()
        propertyType = parcel.readString()
        propertyId = parcel.readInt()
        listedAt = parcel.readString()
        listedAtSeconds = parcel.readValue(Long::class.java.classLoader) as? Long
        updatedAt = parcel.readString()
        updatedAtSeconds = parcel.readValue(Long::class.java.classLoader) as? Long
        // Booleans travel as bytes, so any non-zero byte reads as true.
        newProject = parcel.readByte() != 0.toByte()
        isPromoted = parcel.readByte() != 0.toByte()
        hasPhotos = parcel.readByte() != 0.toByte()
        bedRoomCount = parcel.readDouble()
        bathRoomCount = parcel.readDouble()
        carspotCount = parcel.readDouble()
        landSize = parcel.readValue(Double::class.java.classLoader) as? Double
        areaUnit = parcel.readString()
        sellPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        unitSellPrice = parcel.readString()
        unitWeeklyRentPrice = parcel.readString()
        unitMonthlyRentPrice = parcel.readString()
        rentPriceWeekly = parcel.readValue(Double::class.java.classLoader) as? Double
        rentPriceMonthly = parcel.readValue(Double::class.java.classLoader) as? Double
        // createTypedArrayList returns null when a null list was written, so null lists survive
        // the round trip.
        photos = parcel.createTypedArrayList(Photo)
        videos = parcel.createTypedArrayList(Video)
        location = parcel.readParcelable(Location::class.java.classLoader)
        buildingName = parcel.readString()
        floorSize = parcel.readValue(Double::class.java.classLoader) as? Double
        pricePerSqUnit = parcel.readValue(Int::class.java.classLoader) as? Int
        rentPaymentFrequency = parcel.readString()
        countryIso = parcel.readString()
        currencyIso = parcel.readString()
        closestStations = parcel.createTypedArrayList(Station)
        nextInspectionTime = parcel.readValue(Long::class.java.classLoader) as? Long
        // The interaction is stored by enum name, so renaming an enum constant breaks restoring
        // parcels written with the old name.
        propertyInteraction = parcel.readString()?.let { PropertyInteraction.valueOf(it) }
        interactionUpdatedAt = parcel.readValue(Long::class.java.classLoader) as? Long
        webUrl = parcel.readString()
        documents = parcel.createTypedArrayList(Document)
        queryId = parcel.readString()
        position = parcel.readValue(Int::class.java.classLoader) as? Int
        vrUrls = parcel.createStringArrayList()
        agencyName = parcel.readString()
        agencyId = parcel.readValue(Int::class.java.classLoader) as? Int
        agencyBgColour = parcel.readString()
        agencySlug = parcel.readString()
        agencyBannerImageUrl = parcel.readString()
        agents = parcel.readString()
        endedAtLabel = parcel.readString()
        areaDimensions = parcel.readParcelable(AreaDimensions::class.java.classLoader)
    }

    // writeValue is used for nullable boxed numbers because writeInt and writeDouble cannot
    // represent null. The typed list and Parcelable writes must pair with the matching create and
    // read calls in the Parcel constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(slug)
        parcel.writeString(listingState)
        parcel.writeString(title)
        parcel.writeInt(listingUserId)
        parcel.writeString(listingUserSlug)
        parcel.writeString(listingUserFullName)
        parcel.writeString(listingUserAvatar)
        parcel.writeString(propertyType)
        parcel.writeInt(propertyId)
        parcel.writeString(listedAt)
        parcel.writeValue(listedAtSeconds)
        parcel.writeString(updatedAt)
        parcel.writeValue(updatedAtSeconds)
        parcel.writeByte(if (newProject) 1 else 0)
        parcel.writeByte(if (isPromoted) 1 else 0)
        parcel.writeByte(if (hasPhotos) 1 else 0)
        parcel.writeDouble(bedRoomCount)
        parcel.writeDouble(bathRoomCount)
        parcel.writeDouble(carspotCount)
        parcel.writeValue(landSize)
        parcel.writeString(areaUnit)
        parcel.writeValue(sellPrice)
        parcel.writeString(unitSellPrice)
        parcel.writeString(unitWeeklyRentPrice)
        parcel.writeString(unitMonthlyRentPrice)
        parcel.writeValue(rentPriceWeekly)
        parcel.writeValue(rentPriceMonthly)
        parcel.writeTypedList(photos)
        parcel.writeTypedList(videos)
        parcel.writeParcelable(location, flags)
        parcel.writeString(buildingName)
        parcel.writeValue(floorSize)
        parcel.writeValue(pricePerSqUnit)
        parcel.writeString(rentPaymentFrequency)
        parcel.writeString(countryIso)
        parcel.writeString(currencyIso)
        parcel.writeTypedList(closestStations)
        parcel.writeValue(nextInspectionTime)
        // Writes the enum's name, or null when there is no interaction, which readString returns
        // as null so valueOf is skipped.
        parcel.writeString(propertyInteraction?.name)
        parcel.writeValue(interactionUpdatedAt)
        parcel.writeString(webUrl)
        parcel.writeTypedList(documents)
        parcel.writeString(queryId)
        parcel.writeValue(position)
        parcel.writeStringList(vrUrls)
        parcel.writeString(agencyName)
        parcel.writeValue(agencyId)
        parcel.writeString(agencyBgColour)
        parcel.writeString(agencySlug)
        parcel.writeString(agencyBannerImageUrl)
        parcel.writeString(agents)
        parcel.writeString(endedAtLabel)
        parcel.writeParcelable(areaDimensions, flags)
    }

    // Returns 0 because nothing in the parcel is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

}
