/*
 * Holds pending edits to a PropertyListing, with the rule that a null field means the user has not
 * touched it. changesMade compares each touched field with the stored listing. validate and
 * validateForPublishing return the first failing rule as a ValidationError. buildRequestBody turns
 * the touched fields and the photo lists into a multipart body, and clearForm resets every field
 * to null.
 */
package com.prisaria.sohoapp.feature.manage.editlisting

import android.net.Uri
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.Photo
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.data.models.SearchLocation
import com.prisaria.sohoapp.extensions.toDateLongWithIso8601DateTimeFormat
import com.prisaria.sohoapp.utils.FileHelper
import com.prisaria.sohoapp.utils.QueryHashMap
import java.io.File
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * listing is the saved baseline. Every other property starts as null, and a null property falls
 * back to the listing or is treated as unchanged.
 */
class EditListingForm(var listing: PropertyListing) {

    var appointmentOnly: Boolean? = null
    var auctionDate: Date? = null
    var auctionTime: Date? = null
    var bathrooms: Double? = null
    var bedrooms: Double? = null
    var buildingName: String? = null
    var carparks: Double? = null
    /**
     * Only the id of each photo here is used; each one is sent as an entry to destroy.
     */
    var deletedPhotos: MutableList<Photo>? = null
    var description: String? = null
    var floorArea: Int? = null
    var floorAreaMeasurement: String? = null
    var isOnSite: Boolean? = null
    var location: SearchLocation? = null
    var maskAddress: Boolean? = null
    var offSiteAuctionLocation: SearchLocation? = null
    var price: Int? = null
    var propertyState: String? = null
    var propertyType: String? = null
    var rentFrequency: String? = null
    var showFloorArea: Boolean? = null
    var showPriceAsTitle: Boolean? = null
    var title: String? = null
    /**
     * Holds the full ordered photo list. The position of each photo becomes its display_order, and
     * the photo at position 0 is marked as the default.
     */
    var updatedPhotos: MutableList<Photo>? = null

    /**
     * Matches the type exactly, so only the lowercase strings "sale", "rent" and "auction" select
     * a title. Any other value, including null, returns null.
     */
    fun getTitleForListingType(type: String?): String? {
        return when (type) {
            "sale" -> listing.saleTitle
            "rent" -> listing.rentTitle
            "auction" -> listing.auctionTitle
            else -> null
        }
    }

    /**
     * "auction" and every other type return null. A stored 0.0 also counts as no price, so
     * estimatedRent = 0.0 gives null rather than 0.0.
     */
    fun getPriceForListingType(type: String?): Double? {
        return when(type) {
            "sale" ->
                listing.propertyFinance?.estimatedValue?.takeUnless { it == 0.0 }
            "rent" ->
                listing.propertyFinance?.estimatedRent?.takeUnless { it == 0.0 }
            else -> null
        }
    }
}

/**
 * Returns true as soon as one touched field differs from the listing, and null fields are skipped.
 * String comparisons ignore case, so "Rent" against "rent" is not a change. Several baselines fall
 * back to "", so a buildingName of "" against a null stored name is not a change either.
 */
fun EditListingForm.changesMade(): Boolean {
    val location = this.location
    val property = listing.property

    if (propertyState != null && !propertyState.equals(listing.listingType, true)) {
        return true
    }

    if (propertyType != null && !propertyType.equals(property?.type, true)) {
        return true
    }

    if (buildingName != null && !buildingName.equals(property?.buildingName ?: "", true)) {
        return true
    }

    // An empty addressLineOne is ignored here. This matches buildRequestBody, which sends null
    // instead of "".
    if (location?.addressLineOne != null && location.addressLineOne != "" && !location.addressLineOne.equals(property?.location?.addressLine1, true)) {
        return true
    }

    if (location?.addressLineTwo != null && !location.addressLineTwo.equals(property?.location?.addressLine2 ?: "", true)) {
        return true
    }

    if (location?.blockNumber != null && !location.blockNumber.equals(property?.location?.blockNumber ?: "", true)) {
        return true
    }

    if (location?.unitNumber != null && !location.unitNumber.equals(property?.location?.unitNumber ?: "", true)) {
        return true
    }

    if (location?.suburb != null && !location.suburb.equals(property?.location?.suburb ?: "", true)) {
        return true
    }

    if (location?.postCode != null && !location.postCode.equals(property?.location?.postcode ?: "", true)) {
        return true
    }

    if (maskAddress != null && maskAddress != property?.location?.maskAddress) {
        return true
    }

    // The photo lists, the auction date or time and the off-site location count as changes
    // whenever they are set, even if they equal the stored values.
    if (updatedPhotos != null || deletedPhotos != null) {
        return true
    }

    if (auctionDate != null || auctionTime != null) {
        return true
    }

    if (isOnSite != null && isOnSite != listing.isOnSiteAuction) {
        return true
    }

    if (offSiteAuctionLocation != null) {
        return true
    }

    if (appointmentOnly != null && appointmentOnly != listing.isAppointmentOnly) {
        return true
    }

    if (bedrooms != null && bedrooms != property?.bedrooms) {
        return true
    }

    if (bathrooms != null && bathrooms != property?.bathrooms) {
        return true
    }

    if (carparks != null && carparks != property?.carspots) {
        return true
    }

    // The pending title is compared with the title for the stored listing type, not for a pending
    // propertyState.
    if (title != null && !title.equals(getTitleForListingType(listing.listingType), true)) {
        return true
    }

    if (description != null && !description.equals(property?.description, true)) {
        return true
    }

    if (showPriceAsTitle != null && showPriceAsTitle != listing.showPriceAsTitle) {
        return true
    }

    if (floorArea != null && floorArea != property?.landSize) {
        return true
    }

    if (floorAreaMeasurement != null && !floorAreaMeasurement.equals(property?.landSizeMeasurement, true)) {
        return true
    }

    // The stored price is truncated with toInt, so a stored 1500.75 against a pending 1500 is not
    // a change. When no stored price exists, which includes auction listings and a stored 0.0, any
    // non-null price counts as a change.
    if (price != null) {
        if (price != getPriceForListingType(listing.listingType)?.toInt()) {
            return true
        }
    }

    // rentFrequency counts as a change only when no new state was picked or the new state is
    // "rent". If the new state is "sale", a leftover frequency is ignored.
    if (rentFrequency != null && propertyState == null) {
        return true
    } else if (rentFrequency != null && propertyState != null && propertyState.equals("rent", true)) {
        return true
    }

    // showFloorArea is compared with the listing's showPricePerSqUnit.
    if (showFloorArea != null && listing.showPricePerSqUnit != showFloorArea) {
        return true
    }

    return false
}

/**
 * Leaves listing untouched. Because every check in changesMade needs a non-null field, changesMade
 * returns false right after this call.
 */
fun EditListingForm.clearForm() {
    propertyState = null
    propertyType = null
    buildingName = null
    location = null
    maskAddress = null
    updatedPhotos = null
    deletedPhotos = null
    auctionDate = null
    auctionTime = null
    isOnSite = null
    offSiteAuctionLocation = null
    appointmentOnly = null
    bedrooms = null
    bathrooms = null
    carparks = null
    title = null
    description = null
    showPriceAsTitle = null
    floorArea = null
    floorAreaMeasurement = null
    price = null
    rentFrequency = null
    showFloorArea = null
}

/**
 * Rejects only explicit zeros, so null values pass. Price is checked before floor area, so at most
 * one error is reported.
 */
fun EditListingForm.validate(): ValidationError? {
    return when {
        this.price == 0 -> ValidationError(R.string.edit_listing_price_error)
        this.floorArea == 0 -> ValidationError(R.string.edit_listing_floor_area_error)
        else -> null
    }
}

/**
 * Rules are checked top to bottom, and the first failure is returned. A pending value overrides
 * the stored one, so an empty pending title fails even if the listing already has a title. A title
 * is required only when the price is not shown as the title.
 */
fun EditListingForm.validateForPublishing(): ValidationError? {
    return when {
        this.title != null && this.title!!.isEmpty() -> ValidationError(R.string.edit_listing_no_title_error)
        (showPriceAsTitle ?: listing.showPriceAsTitle) == false && this.title == null && listing.property?.title.isNullOrEmpty() -> ValidationError(R.string.edit_listing_no_title_error)
        this.description == null && listing.property?.description.isNullOrEmpty() -> ValidationError(R.string.edit_listing_no_description_error)
        this.description != null && this.description!!.isEmpty() -> ValidationError(R.string.edit_listing_no_description_error)
        // Fails when no price is pending and the stored price for the listing type is null or 0.0.
        // For example, a pending price of null with a stored 0.0 produces the no-price error.
        this.price == null && (listing.propertyFinance?.priceForState(listing.listingType) != null && listing.propertyFinance?.priceForState(listing.listingType) != 0.0).not() -> ValidationError(R.string.edit_listing_no_price_error)
        this.price == 0 -> ValidationError(R.string.edit_listing_price_error)
        this.floorArea == 0 -> ValidationError(R.string.edit_listing_floor_area_error)
        // A pending photo list replaces the stored one. An empty pending list fails even when
        // stored photos exist. If updatedPhotos is null and the stored photos are null, this rule
        // passes because the comparison with true is false.
        this.updatedPhotos == null && listing.property?.photos?.isEmpty() == true -> ValidationError(R.string.edit_listing_no_photo_error)
        this.updatedPhotos?.isEmpty() == true -> ValidationError(R.string.edit_listing_no_photo_error)
        else -> null
    }
}

/**
 * First collects the scalar fields into a QueryHashMap, and then writes each entry as a text part
 * using value.toString(). The photo parts are added after the text parts.
 */
fun EditListingForm.buildRequestBody(fileHelper: FileHelper): RequestBody {
    val query = QueryHashMap()

    location?.let {
        with(query) {
            // An empty first address line is sent as null rather than "".
            put("property_attributes[location_attributes][address_1]", if (it.addressLineOne == "") null else it.addressLineOne)
            put("property_attributes[location_attributes][address_2]", it.addressLineTwo)
            put("property_attributes[location_attributes][postcode]", it.postCode)
            put("property_attributes[location_attributes][country]", it.country)
            put("property_attributes[location_attributes][latitude]", it.latitude)
            put("property_attributes[location_attributes][longitude]", it.longitude)
            put("property_attributes[location_attributes][unit_number]", it.unitNumber)
            put("property_attributes[location_attributes][suburb]", it.suburb)
            put("property_attributes[location_attributes][state]", "")
            // The street_number key takes the value of blockNumber.
            put("property_attributes[location_attributes][street_number]", it.blockNumber)
        }
    }

    query["property_attributes[building_name]"] = buildingName
    query["property_attributes[location_attributes][mask_address]"] = maskAddress
    query["property_attributes[type_of_property]"] = propertyType?.lowercase()
    query["property_attributes[bedrooms]"] = bedrooms
    query["property_attributes[bathrooms]"] = bathrooms
    query["property_attributes[carspots]"] = carparks
    query["show_price_as_title"] = showPriceAsTitle
    // Description is the only field here that falls back to the stored listing value.
    query["property_attributes[description]"] = description ?: listing.property?.description
    query["property_attributes[land_size]"] = floorArea
    query["property_attributes[land_size_measurement]"] = floorAreaMeasurement?.lowercase()
    query["show_price_per_sq_unit"] = showFloorArea
    // The branch is chosen by the pending state, or the stored type if none is pending, ignoring
    // case. For example, with propertyState null and a stored type of "auction", the body gets
    // listing_type "sale", is_auction true, estimated_value and auction_title.
    when {
        (propertyState ?: listing.listingType).equals("rent", true) -> {
            // Only a pending state is lowercased. A stored listingType is sent as it is.
            query["listing_type"] = this.propertyState?.lowercase() ?: listing.listingType
            query["is_auction"] = false
            query["property_finance_attributes[estimated_rent]"] = price
            query["rent_payment_frequency"] = rentFrequency
            query["rent_title"] = title ?: listing.rentTitle
        }
        (propertyState ?: listing.listingType).equals("auction", true) -> {
            query["listing_type"] = "sale"
            query["is_auction"] = true
            query["property_finance_attributes[estimated_value]"] = price
            query["auction_title"] = title ?: listing.auctionTitle
        }
        else -> {
            query["listing_type"] = this.propertyState?.lowercase() ?: listing.listingType
            query["is_auction"] = false
            query["property_finance_attributes[estimated_value]"] = price
            query["sale_title"] = title ?: listing.saleTitle
        }
    }
    query["appointment_only"] = appointmentOnly
    query["on_site_auction"] = isOnSite
    offSiteAuctionLocation?.let {
        with(query) {
            put("off_site_location_attributes[address_1]", it.addressLineOne)
            put("off_site_location_attributes[address_2]", it.addressLineTwo)
            put("off_site_location_attributes[postcode]", it.postCode)
            put("off_site_location_attributes[country]", it.country)
            put("off_site_location_attributes[latitude]", it.latitude)
            put("off_site_location_attributes[longitude]", it.longitude)
        }
    }
    // Both dates are sent as epoch milliseconds formatted by the ISO-8601 extension.
    query["auction_date"] = auctionDate?.time?.toDateLongWithIso8601DateTimeFormat()
    query["auction_time"] = auctionTime?.time?.toDateLongWithIso8601DateTimeFormat()

    val multipartBody = MultipartBody.Builder()

    query.forEach {
        multipartBody.addFormDataPart(it.key, it.value.toString())
    }

    // For index i, a file path or a Uri each add a compressed JPEG part, and an id adds the
    // existing photo id. default is 1 only when i is 0, and display_order is i. A photo with both
    // a file path and a Uri gets two image parts under the same key.
    updatedPhotos?.forEachIndexed { index, propertyPhotoForm ->
        propertyPhotoForm.image?.filePath?.let {
            val sourceFile = File(it)
            val uri = Uri.fromFile(sourceFile)
            multipartBody.addFormDataPart(
                String.format("property_attributes[property_photos_attributes][%d][image]", index),
                sourceFile.name,
                RequestBody.create("image/jpeg".toMediaTypeOrNull(), fileHelper.compressPhoto(uri))
            )
        }

        propertyPhotoForm.image?.uri?.let {
            multipartBody.addFormDataPart(
                String.format("property_attributes[property_photos_attributes][%d][image]", index),
                File(it.path).name,
                RequestBody.create("image/jpeg".toMediaTypeOrNull(), fileHelper.compressPhoto(it))
            )
        }

        propertyPhotoForm.id?.let {
            multipartBody.addFormDataPart(
                String.format("property_attributes[property_photos_attributes][%d][id]", index),
                it.toString()
            )
        }

        multipartBody.addFormDataPart(
            String.format("property_attributes[property_photos_attributes][%d][default]", index),
            if (index == 0) 1.toString() else 0.toString()
        )

        multipartBody.addFormDataPart(
            String.format("property_attributes[property_photos_attributes][%d][display_order]", index),
            index.toString()
        )
    }

    // Deleted photos are indexed after the updated ones
    deletedPhotos?.forEachIndexed { index, propertyPhotoForm ->
        propertyPhotoForm.id?.let {
            // Example: with 3 updated photos and 2 deleted photos, the deleted ids go to indices 3
            // and 4, each with _destroy set to 1.
            multipartBody.addFormDataPart(
                String.format("property_attributes[property_photos_attributes][%d][id]", index + (updatedPhotos?.size ?: 0)),
                it.toString()
            )
            multipartBody.addFormDataPart(
                String.format("property_attributes[property_photos_attributes][%d][_destroy]", index + (updatedPhotos?.size ?: 0)),
                1.toString()
            )
        }
    }

    return multipartBody.build()
}
