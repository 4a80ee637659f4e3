/*
 * A search-index listing document that Gson fills from the keys named in @SerializedName and that
 * Android can carry between components as a Parcelable. Because every constructor parameter has a
 * default, a missing key keeps that default: 0 for the two Int ids, false for the three flags and
 * null for the rest. Parceling is written by hand. writeToParcel stores the fields one by one, and
 * createFromParcel in the CREATOR companion reads them back in the same order into the
 * constructor, so adding, removing or reordering a field means changing both lists together. As a
 * data class it compares, hashes and copies by all fifty fields.
 */
package com.prisaria.sohoapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One property listing document of the listings search index. Nested lists (photos, videos,
 * documents, closest stations) are stored in the index as JSON text and parsed by the listing
 * model; agents is JSON text as well. geoloc is [latitude, longitude].
 */
data class Documents(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("listing_state")
    val listingState: String? = null,
    @SerializedName("listed_at")
    val listedAt: String? = null,
    @SerializedName("listed_at_seconds")
    val listedAtSeconds: Long? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("updated_at_seconds")
    val updatedAtSeconds: Long? = null,
    @SerializedName("property_id")
    val propertyId: Int = 0,
    @SerializedName("property_type")
    val propertyType: String? = null,
    @SerializedName("bedroom_count")
    val bedroomCount: Double? = null,
    @SerializedName("bathroom_count")
    val bathroomCount: Double? = null,
    @SerializedName("carspot_count")
    val carspotCount: Double? = null,
    @SerializedName("land_size")
    val landSize: Double? = null,
    @SerializedName("floor_size")
    val floorSize: Double? = null,
    @SerializedName("area_unit")
    val areaUnit: String? = null,
    @SerializedName("area_dimensions")
    val areaDimensions: AreaDimensions? = null,
    @SerializedName("sell_price")
    val sellPrice: Double? = null,
    @SerializedName("listing_user_id")
    val listingUserId: Int = 0,
    @SerializedName("listing_user_slug")
    val listingUserSlug: String? = null,
    @SerializedName("listing_user_full_name")
    val listingUserFullName: String? = null,
    @SerializedName("has_photos")
    val hasPhotos: Boolean = false,
    @SerializedName("new_project")
    val newProject: Boolean = false,
    @SerializedName("is_promoted")
    val isPromoted: Boolean = false,
    @SerializedName("country_iso")
    val countryIso: String? = null,
    @SerializedName("currency_iso")
    val currencyIso: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("location_suburb")
    val locationSuburb: String? = null,
    @SerializedName("location_state")
    val locationState: String? = null,
    @SerializedName("suburb_id")
    val suburbId: Int? = null,
    @SerializedName("suburb_slug")
    val suburbSlug: String? = null,
    @SerializedName("postcode")
    val postcode: String? = null,
    @SerializedName("address_1")
    val address1: String? = null,
    @SerializedName("address_2")
    val address2: String? = null,
    @SerializedName("block_address")
    val blockAddress: String? = null,
    @SerializedName("building_name")
    val buildingName: String? = null,
    @SerializedName("geoloc")
    val geoloc: List<Double>? = null,
    @SerializedName("web_url")
    val webUrl: String? = null,
    @SerializedName("vr_urls")
    val vrUrls: List<String>? = null,
    @SerializedName("photos")
    val photos: String? = null,
    @SerializedName("videos")
    val videos: String? = null,
    @SerializedName("documents")
    val documents: String? = null,
    @SerializedName("closest_stations")
    val closestStations: String? = null,
    @SerializedName("agency_id")
    val agencyId: Int? = null,
    @SerializedName("agency_name")
    val agencyName: String? = null,
    @SerializedName("agency_slug")
    val agencySlug: String? = null,
    @SerializedName("agency_bg_colour")
    val agencyBgColour: String? = null,
    @SerializedName("agency_banner_image_url")
    val agencyBannerImageUrl: String? = null,
    @SerializedName("agents")
    val agents: String? = null,
    @SerializedName("ended_at_label")
    val endedAtLabel: String? = null
) : Parcelable {

    // Returns 0 because no field holds a file descriptor, the special content this bitmask flags.
    override fun describeContents(): Int = 0

    /**
     * Every field goes through writeValue, which records its type, so nulls survive and the
     * Parcel constructor reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The first value read back is the id string; swapping any two writes would hand each
        // value to the wrong parameter or fail its cast.
        parcel.writeValue(id)
        parcel.writeValue(slug)
        parcel.writeValue(title)
        // listingState and the other strings are tagged as String or as null, so an empty string
        // and null stay distinct after the round trip.
        parcel.writeValue(listingState)
        parcel.writeValue(listedAt)
        // Longs are tagged as such, so the read side's Long? cast matches.
        parcel.writeValue(listedAtSeconds)
        parcel.writeValue(updatedAt)
        parcel.writeValue(updatedAtSeconds)
        // A non-null Int, boxed and tagged as an integer; the read side casts it back with as Int.
        parcel.writeValue(propertyId)
        parcel.writeValue(propertyType)
        // The three counts are Doubles, e.g. 2.0 bedrooms or 1.5 bathrooms, tagged and restored as
        // Double?.
        parcel.writeValue(bedroomCount)
        parcel.writeValue(bathroomCount)
        parcel.writeValue(carspotCount)
        parcel.writeValue(landSize)
        parcel.writeValue(floorSize)
        parcel.writeValue(areaUnit)
        parcel.writeValue(areaDimensions)
        parcel.writeValue(sellPrice)
        // listingUserId is the second non-null Int, read back with as Int.
        parcel.writeValue(listingUserId)
        parcel.writeValue(listingUserSlug)
        parcel.writeValue(listingUserFullName)
        // The three flags are written as tagged Booleans and read back with non-null Boolean
        // casts.
        parcel.writeValue(hasPhotos)
        parcel.writeValue(newProject)
        parcel.writeValue(isPromoted)
        parcel.writeValue(countryIso)
        parcel.writeValue(currencyIso)
        parcel.writeValue(country)
        parcel.writeValue(locationSuburb)
        parcel.writeValue(locationState)
        // suburbId may be null; the null tag makes the Int? cast on the read side return null.
        parcel.writeValue(suburbId)
        parcel.writeValue(suburbSlug)
        parcel.writeValue(postcode)
        parcel.writeValue(address1)
        parcel.writeValue(address2)
        parcel.writeValue(blockAddress)
        parcel.writeValue(buildingName)
        // geoloc goes out as a list: [-33.8, 151.2] is written as a list tag, a size of 2 and two
        // tagged Doubles, and comes back as a list of two Doubles.
        parcel.writeValue(geoloc)
        parcel.writeValue(webUrl)
        // vrUrls is written the same way, one tagged String per element.
        parcel.writeValue(vrUrls)
        // photos, videos, documents and closest stations are single JSON strings in the index, so
        // each is written as one String, not as a list.
        parcel.writeValue(photos)
        parcel.writeValue(videos)
        parcel.writeValue(documents)
        parcel.writeValue(closestStations)
        // agencyId, like suburbId, is nullable and round-trips null through its tag.
        parcel.writeValue(agencyId)
        parcel.writeValue(agencyName)
        parcel.writeValue(agencySlug)
        parcel.writeValue(agencyBgColour)
        parcel.writeValue(agencyBannerImageUrl)
        // agents is also one JSON string, written as a String.
        parcel.writeValue(agents)
        // Last write; it pairs with the last argument, endedAtLabel, in createFromParcel.
        parcel.writeValue(endedAtLabel)
    }

    // Naming the companion CREATOR makes Kotlin emit a static field Documents.CREATOR, the field
    // Android looks up to rebuild a Parcelable.
    companion object CREATOR : Parcelable.Creator<Documents> {
        /**
         * The List casts cannot check element types at runtime, so a wrong element type would only
         * show when an element is used.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Documents {
            // readValue needs a class loader to instantiate Parcelable or Serializable values; the
            // loader of Documents itself can see the app's classes.
            val loader = Documents::class.java.classLoader
            // Named arguments keep each read tied to its field, but the reads still run top to
            // bottom, so their order must match writeToParcel exactly.
            return Documents(
                id = parcel.readValue(loader) as String?,
                slug = parcel.readValue(loader) as String?,
                title = parcel.readValue(loader) as String?,
                listingState = parcel.readValue(loader) as String?,
                listedAt = parcel.readValue(loader) as String?,
                listedAtSeconds = parcel.readValue(loader) as Long?,
                updatedAt = parcel.readValue(loader) as String?,
                updatedAtSeconds = parcel.readValue(loader) as Long?,
                propertyId = parcel.readValue(loader) as Int,
                propertyType = parcel.readValue(loader) as String?,
                bedroomCount = parcel.readValue(loader) as Double?,
                bathroomCount = parcel.readValue(loader) as Double?,
                carspotCount = parcel.readValue(loader) as Double?,
                landSize = parcel.readValue(loader) as Double?,
                floorSize = parcel.readValue(loader) as Double?,
                areaUnit = parcel.readValue(loader) as String?,
                areaDimensions = parcel.readValue(loader) as AreaDimensions?,
                sellPrice = parcel.readValue(loader) as Double?,
                listingUserId = parcel.readValue(loader) as Int,
                listingUserSlug = parcel.readValue(loader) as String?,
                listingUserFullName = parcel.readValue(loader) as String?,
                hasPhotos = parcel.readValue(loader) as Boolean,
                newProject = parcel.readValue(loader) as Boolean,
                isPromoted = parcel.readValue(loader) as Boolean,
                countryIso = parcel.readValue(loader) as String?,
                currencyIso = parcel.readValue(loader) as String?,
                country = parcel.readValue(loader) as String?,
                locationSuburb = parcel.readValue(loader) as String?,
                locationState = parcel.readValue(loader) as String?,
                suburbId = parcel.readValue(loader) as Int?,
                suburbSlug = parcel.readValue(loader) as String?,
                postcode = parcel.readValue(loader) as String?,
                address1 = parcel.readValue(loader) as String?,
                address2 = parcel.readValue(loader) as String?,
                blockAddress = parcel.readValue(loader) as String?,
                buildingName = parcel.readValue(loader) as String?,
                geoloc = parcel.readValue(loader) as List<Double>?,
                webUrl = parcel.readValue(loader) as String?,
                vrUrls = parcel.readValue(loader) as List<String>?,
                photos = parcel.readValue(loader) as String?,
                videos = parcel.readValue(loader) as String?,
                documents = parcel.readValue(loader) as String?,
                closestStations = parcel.readValue(loader) as String?,
                agencyId = parcel.readValue(loader) as Int?,
                agencyName = parcel.readValue(loader) as String?,
                agencySlug = parcel.readValue(loader) as String?,
                agencyBgColour = parcel.readValue(loader) as String?,
                agencyBannerImageUrl = parcel.readValue(loader) as String?,
                agents = parcel.readValue(loader) as String?,
                endedAtLabel = parcel.readValue(loader) as String?
            )
        }

        /**
         * The framework calls this to get an array of the given size that it fills itself; every
         * slot starts as null.
         */
        override fun newArray(size: Int): Array<Documents?> {
            return arrayOfNulls(size)
        }
    }
}
