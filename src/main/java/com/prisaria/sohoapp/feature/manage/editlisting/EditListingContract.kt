/*
 * Defines both sides of the edit-listing screen. Presenter methods are handlers that the view
 * calls when the user edits a field or taps an action. View methods let the presenter fill the
 * form, open dialogs and switch loading and error states. In this code the camera and gallery
 * callbacks reach the presenter through onNewPhotoSelected and onNewPhotosSelected.
 */
package com.prisaria.sohoapp.feature.manage.editlisting

import android.content.Context
import android.net.Uri

import com.google.android.gms.maps.model.LatLng
import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseViewInteractable
import com.prisaria.sohoapp.data.models.InspectionTime
import com.prisaria.sohoapp.data.models.Photo
import com.prisaria.sohoapp.data.models.PropertyFile
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.data.models.SearchLocation
import com.prisaria.sohoapp.data.models.Video
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import java.util.Date

interface EditListingContract {

    /**
     * Apart from the two retrieve methods, every member here reacts to something the user did. The
     * parameter types match the nullable fields of EditListingForm, for example Double for the
     * room counts and Int? for price and floor area.
     */
    interface Presenter : AbsPresenter {

        fun onAddFileClicked()

        fun onAddVideoClicked()

        fun onApartmentNumberChanged(number: String)

        fun onAppointmentOnlyChanged(appointmentOnly: Boolean)

        fun onAuctionOffSiteLocationSelected(location: SearchLocation)

        fun onAuctionOnSiteChecked(isOnSite: Boolean)

        fun onBackClicked()

        fun onBathroomCountUpdated(count: Double)

        fun onBedroomCountUpdated(count: Double)

        fun onBlockNumberChanged(number: String)

        fun onBuildingNameChanged(name: String)

        fun onCarparkCountUpdated(count: Double)

        fun onChangeAddressClicked()

        fun onChangeAuctionDateClicked()

        fun onChangeAuctionOffSiteLocationClicked()

        fun onChangeAuctionTimeClicked()

        /**
         * This method and onSaveClicked are the only handlers that receive a Context.
         */
        fun onCtaClicked(context: Context)

        fun onDeleteFile(file: PropertyFile)

        fun onDescriptionChanged(description: String)

        fun onFileAddedOrUpdated(file: PropertyFile)

        fun onFileClicked(file: PropertyFile)

        fun onFileDeleted(file: PropertyFile)

        fun onFloorAreaChanged(area: Int?)

        fun onFloorMesaurementChanged(measurement: String)

        fun onInspectionTimesUpdated(inspections: List<InspectionTime>)

        fun onLocationSelected(location: SearchLocation)

        fun onManageInspectionsClicked()

        fun onMaskAddressChanged(mask: Boolean)

        /**
         * CameraPermissionCallback passes the camera picker's result here. The default of null
         * allows the method to be called without a path.
         */
        fun onNewPhotoSelected(filePath: String? = null)

        /**
         * GalleryPhotoSelectedCallback wraps a single Uri in a one-item list, and
         * GalleryPhotosSelectedCallback passes its whole list. Both gallery paths therefore end up
         * in this method.
         */
        fun onNewPhotosSelected(photos: List<Uri>)

        fun onPhotoDeleted(photo: Photo)

        fun onPhotosUpdated(photos: List<Photo>)

        fun onPostCodeChanged(postCode: String)

        fun onPropertyPriceChanged(price: Int?)

        fun onPropertyStateChanged(state: String)

        fun onPropertyTypeChanged(type: String)

        fun onRentFrequencyChanged(frequency: String)

        fun onSaveClicked(context: Context)

        fun onShowFloorAreaOnListing(show: Boolean)

        fun onShowPriceAsTitleChanged(show: Boolean)

        fun onSuburbChanged(name: String)

        fun onTitleChanged(title: String)

        fun onVideoUploadCancel()

        fun onVideosUpdated(listing: PropertyListing)

        fun retrieveFiles()

        fun retrievePropertyTypes()
    }

    /**
     * Implemented by the screen. The toggle methods take a flag that turns a loading indicator,
     * error view, visibility or enabled state on or off.
     */
    interface View : BaseViewInteractable {

        /**
         * Either value can be null, in line with the separate auctionDate and auctionTime fields
         * of EditListingForm.
         */
        fun auctionDateTimeUpdated(date: Date?, time: Date?)

        fun auctionOffSiteLocationUpdated(searchLocation: SearchLocation)

        fun inspectionTimesUpdated(inspections: List<InspectionTime>)

        /**
         * latLng is nullable, so the map may be masked or unmasked without a known position.
         */
        fun maskMap(masked: Boolean, latLng: LatLng?)

        fun newPhotoAdded(photo: Photo)

        fun newPhotosAdded(photos: List<Photo>)

        fun populateFiles(files: List<PropertyFile>)

        fun populateForm(listing: PropertyListing)

        fun populateLocationSection(searchLocation: SearchLocation)

        /**
         * Both the type and the country may be null.
         */
        fun populatePropertyType(type: String?, country: String?)

        fun populateVideoSection(video: Video?)

        /**
         * The date seeds the picker, and the listener is the materialdatetimepicker callback that
         * the dialog fires when the user sets a date.
         */
        fun presentChangeAuctionDateDialog(date: Date, listener: DatePickerDialog.OnDateSetListener)

        /**
         * Works like the date dialog but with a TimePickerDialog listener, so the auction time is
         * chosen separately from the date.
         */
        fun presentChangeAuctionTimeDialog(date: Date, listener: TimePickerDialog.OnTimeSetListener)

        fun showConfirmDiscardDialog()

        fun showPublishedToast()

        fun showSavedToast()

        fun showVideoProgress(progress: Float)

        fun styleFormForCountry(country: String)

        fun styleFormForState(state: String)

        fun toggleAuctionOffSiteAddressField(show: Boolean)

        fun toggleDeletingFileLoading(loading: Boolean)

        fun toggleFilesErrorView(show: Boolean)

        fun toggleInspectionsVisibility(visible: Boolean)

        fun toggleLoadingFiles(loading: Boolean)

        fun toggleLoadingPropertyTypes(loading: Boolean)

        fun togglePropertyTypesError(show: Boolean)

        fun togglePublishingLoading(loading: Boolean)

        fun toggleSavingLoading(loading: Boolean)

        fun toggleTitleFieldEnabled(enabled: Boolean)

        fun updateFormForPhotos(photos: List<Photo>)
    }
}
