/*
 * Drives the listing-management detail screen by holding the current listing, showing it on start
 * and turning user actions into API calls or navigation. Duplicating and cancelling run on an IO
 * thread and deliver results on the main thread, with a loading indicator around each call. Every
 * subscription goes into one shared CompositeDisposable, which stopPresenting clears. When the
 * held listing changes through a duplicate, a cancellation or onListingUpdated, it is also set as
 * the OK result under EXTRA_LISTING.
 */
package com.prisaria.sohoapp.feature.manage.listingdetail

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.data.enums.PublicationState
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.network.SohoService
import com.prisaria.sohoapp.utils.QueryHashMap

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody

/**
 * listing is a var because a successful duplicate, cancel or update replaces it, so later actions
 * work on the newest listing.
 */
class ManageListingDetailPresenter(
    val view: ManageListingDetailContract.View,
    val apiClient: SohoService,
    val navigator: NavigatorImpl,
    var listing: PropertyListing
) : ManageListingDetailContract.Presenter {

    /**
     * Holds in-flight requests so stopPresenting can cancel them together; clear, unlike dispose,
     * lets later requests still be added.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * fromConfigChanges is ignored, so the held listing is redrawn on every start.
     */
    override fun startPresenting(fromConfigChanges: Boolean) {
        view.populateView(listing)
    }

    override fun stopPresenting() {
        compositeDisposable.clear()
    }

    override fun onDuplicateListingClicked() {
        // Copies the current listing's fields into a form keyed with nested bracket names; the
        // location keys are added only when both property and location are non-null.
        val params = QueryHashMap().apply {
            listing.property?.location?.let {
                put("property_attributes[location_attributes][address_1]", it.addressLine1)
                put("property_attributes[location_attributes][address_2]", it.addressLine2)
                put("property_attributes[location_attributes][postcode]", it.postcode)
                put("property_attributes[location_attributes][country]", it.country)
                put("property_attributes[location_attributes][latitude]", it.latitude)
                put("property_attributes[location_attributes][longitude]", it.longitude)
                put("property_attributes[location_attributes][unit_number]", it.unitNumber)
                put("property_attributes[location_attributes][suburb]", "")
                put("property_attributes[location_attributes][state]", "")
            }
            put("property_attributes[building_name]", listing.property?.buildingName)
            put("property_attributes[location_attributes][mask_address]", listing.property?.location?.maskAddress)

            // Auction listings are sent as sale listings flagged with is_auction.
            val listingType = listing.listingType ?: "sale"
            // For example, "auction" sends listing_type "sale" plus is_auction true, "rent" is
            // sent unchanged, and a null type becomes "sale".
            if (listingType == "auction") {
                put("listing_type", "sale")
                put("is_auction", true)
            } else {
                put("listing_type", listingType)
            }

            // Automatic values.
            put("publication_state", PublicationState.DRAFT.toString().lowercase())

            // Property attributes.
            put("property_attributes[type_of_property]", listing.property?.type?.lowercase())
            put("property_attributes[bedrooms]", listing.property?.bedrooms)
            put("property_attributes[bathrooms]", listing.property?.bathrooms)
            put("property_attributes[carspots]", listing.property?.carspots)

            put("show_price_as_title", listing.showPriceAsTitle)
            put("auction_title", listing.auctionTitle)
            put("sale_title", listing.saleTitle)
            put("rent_title", listing.rentTitle)

            // Description & additional info.
            put("property_attributes[description]", listing.property?.description)

            // Property land size.
            put("property_attributes[land_size]", listing.property?.landSize)
            put("property_attributes[land_size_measurement]", listing.property?.landSizeMeasurement?.lowercase())
            put("show_price_per_sq_unit", listing.showPricePerSqUnit)

            // rent.
            put("property_finance_attributes[estimated_rent]", listing.propertyFinance?.estimatedRent)
            put("rent_payment_frequency", listing.rentPaymentFrequency)
            put("property_finance_attributes[estimated_value]", listing.propertyFinance?.estimatedValue)


        }

        // Each entry becomes a text form-data part through toString, so numbers and booleans go
        // out as their text form.
        val requestBody = MultipartBody.Builder().apply {
            params.forEach {
                addFormDataPart(it.key, it.value.toString())
            }
        }.build()

        // The duplicating loader is shown before subscribing and hidden first in both the success
        // and error callbacks.
        view.toggleLoading(
            true,
            SohoApplication.getStringFromResource(R.string.manage_listing_loader_duplicating)
        )

        compositeDisposable.add(
            apiClient.createListing(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { PropertyListing(it) }
                .subscribe(
                    { listing ->
                        view.toggleLoading(false)
                        listing?.let {
                            // From here on, the screen holds the new duplicate instead of the
                            // listing it was copied from, so cancel, edit or end act on the copy.
                            this.listing = it
                            view.populateView(it)
                            navigator.setResultCodeOk(it, ManageListingDetailActivity.EXTRA_LISTING)
                        }
                        view.showDuplicateSuccessMessage()
                    },
                    { error ->
                        view.toggleLoading(false)
                        // On failure the held listing and the activity result stay as they were.
                        view.showError(error)
                    }
                )
        )
    }

    override fun onCancelListingClicked() {
        view.toggleLoading(
            true,
            SohoApplication.getStringFromResource(R.string.manage_listing_loader_cancelling)
        )

        compositeDisposable.add(
            apiClient.cancelListing(listing.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { PropertyListing(it) }
                .subscribe(
                    { cancelled ->
                        view.toggleLoading(false)
                        view.showListingCancelledSuccessMessage()
                        // The result is set before the screen exits and uses the mapped response,
                        // which replaces the listing held before cancelling.
                        cancelled?.let { listing = it }
                        // Because the result is set here, the calling screen receives the
                        // cancelled listing even though this screen closes right away.
                        navigator.setResultCodeOk(listing, ManageListingDetailActivity.EXTRA_LISTING)
                        navigator.exitCurrentScreen()
                    },
                    { error ->
                        view.toggleLoading(false)
                        view.showError(error)
                    }
                )
        )
    }

    override fun onViewListingClicked() {
        // Without a property id, nothing happens.
        val propertyId = listing.property?.id ?: return
        // A PENDING or DRAFT listing opens the preview screen, and any other state opens the
        // public detail screen.
        if (listing.publicationState != PublicationState.PENDING && listing.publicationState != PublicationState.DRAFT) {
            navigator.openListingDetailActivity(propertyId)
        } else {
            navigator.openListingDetailPreviewScreen(propertyId)
        }
    }

    override fun onEditListingClicked() {
        // The property id is only checked for presence; the whole listing is passed on.
        listing.property?.id?.let {
            navigator.openEditListingActivityForResult(listing, false)
        }
    }

    override fun onEndListingClicked() {
        navigator.openEndListingActivity(listing)
    }

    /**
     * Called with an edited listing. It stores the listing, redraws the view and sets it as the OK
     * result, matching what a duplicate does.
     */
    override fun onListingUpdated(listing: PropertyListing) {
        this.listing = listing
        view.populateView(listing)
        navigator.setResultCodeOk(listing, ManageListingDetailActivity.EXTRA_LISTING)
    }

    override fun onBackPressed() {
        // Exits without setting a result here, so the caller keeps only a result set by an earlier
        // change.
        navigator.exitCurrentScreen()
    }

}
