/*
 * Presenter for the listing edit screen: view callbacks write pending edits into an
 * EditListingForm wrapped around the passed listing, and onSaveClicked or onCtaClicked validate
 * that form, build a request body and send it through SohoService. It also loads property files
 * and property types, keeps a local file list in step with add, update and delete results, and
 * relays video upload progress from the upload manager. Every subscription goes into one
 * CompositeDisposable that stopPresenting disposes. RxJava disposes anything added to a disposed
 * composite at once, so calls made after stopPresenting get no results. Results go back to the
 * caller through navigator.setResultCodeOk under the "EXTRA_LISTING" key.
 */
package com.prisaria.sohoapp.feature.manage.editlisting

import android.content.Context
import android.net.Uri
import androidx.work.WorkManager
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.data.models.Image
import com.prisaria.sohoapp.data.models.InspectionTime
import com.prisaria.sohoapp.data.models.Photo
import com.prisaria.sohoapp.data.models.PropertyFile
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.data.models.SearchLocation
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.network.SohoService
import com.prisaria.sohoapp.services.VideoUploadWorker
import com.prisaria.sohoapp.utils.Converter
import com.prisaria.sohoapp.utils.FileHelper
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date

class EditListingPresenter(
    val view: EditListingContract.View,
    listing: PropertyListing,
    isCreateFlow: Boolean,
    val navigator: NavigatorInterface,
    val sohoService: SohoService
) :
    EditListingContract.Presenter {

    /**
     * Holds the edits that are not yet saved; form.listing is the listing as loaded, and a field
     * left null on the form falls back to that listing's value.
     */
    private var form = EditListingForm(listing)
    /**
     * Local copy of the property's files: replaced on each fetch, then changed by
     * onFileAddedOrUpdated and onFileDeleted so the view can be refreshed without another request.
     */
    private var propertyFiles: MutableList<PropertyFile> = mutableListOf()
    private val disposable = CompositeDisposable()

    init {
        // In the create flow the result is set to OK right away, so the caller gets the new
        // listing even if the user leaves without saving.
        if (isCreateFlow)
            navigator.setResultCodeOk(listing, "EXTRA_LISTING")

        // Only video upload updates that belong to this listing
        val ob = Dependencies.DEPENDENCIES.uploadManager.workerUpdates
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.tag.equals(VideoUploadWorker.workerTagForListing(form.listing.id), true) }

        // Forwards any progress value, copies the videos from a finished upload into the listing
        // so later redraws and cancels show it, and on cancel redraws the video section from the
        // videos already stored.
        disposable.add(ob.subscribe({
            if (it != null) {
                it.progress?.let { view.showVideoProgress(it) }
                (it.response as? PropertyListing)?.let {
                    form.listing.videos = it.videos
                    view.populateVideoSection(it.videos.firstOrNull())
                }
                if (it.isCancelled) view.populateVideoSection(form.listing.videos.firstOrNull())
            }
        }))
    }

    /**
     * Called with the listing returned by the add-video screen; the result is set again so the
     * caller sees the new videos.
     */
    override fun onVideosUpdated(listing: PropertyListing) {
        form.listing.videos = listing.videos
        view.populateVideoSection(listing.videos.firstOrNull())
        navigator.setResultCodeOk(listing, "EXTRA_LISTING")
    }

    /**
     * fromConfigChanges is not used: the view is always filled from the listing, clearForm runs
     * only after that, and both fetches start on every call.
     */
    override fun startPresenting(fromConfigChanges: Boolean) {
        view.populateForm(form.listing)
        view.populateVideoSection(form.listing.videos.firstOrNull())
        form.clearForm()
        retrieveFiles()
        retrievePropertyTypes()
    }

    override fun stopPresenting() {
        disposable.dispose()
    }

    /**
     * Location edits go into form.location, so a blank SearchLocation is created on the first
     * address-field change to give the setters a target.
     */
    private fun populateFormLocationIfNeeded() {
        if (form.location == null)
            form.location = SearchLocation()
    }

    override fun retrieveFiles() {
        val property = form.listing.property
        // Without a property there is no id to fetch files for, so the error view is shown and no
        // request is made.
        if (property != null) {
            val propertyId = property.id
            view.toggleLoadingFiles(true)
            disposable.add(
                sohoService.getPropertyFiles(propertyId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { Converter.toPropertyFiles(it) }
                    .subscribe({
                        // Stored as a mutable copy because later add, update and delete callbacks
                        // edit this list in place.
                        propertyFiles = it.toMutableList()
                        view.toggleLoadingFiles(false)
                        view.populateFiles(it)
                    }, {
                        view.toggleLoadingFiles(false)
                        view.toggleFilesErrorView(true)
                    })
            )
        } else {
            view.toggleFilesErrorView(true)
        }
    }

    /**
     * Values from a newly picked location win over the stored property location; request code 170
     * tells this result apart from the off-site auction search, which uses 171.
     */
    override fun onChangeAddressClicked() {
        val address = form.location?.addressLineOne
            ?: form.listing.property?.location?.addressLine1
        val providers = arrayListOf("google_place", "google_address")
        val address_only = true
        val country = form.location?.country
            ?: form.listing.property?.location?.country
        navigator.openLocationSearchActivity(address, providers, address_only, country, 170, false)
    }

    override fun onLocationSelected(location: SearchLocation) {
        form.location = location

        view.populateLocationSection(location)
        // A picked location with no country is styled and typed as "Australia".
        view.styleFormForCountry(location.country ?: "Australia")
        view.populatePropertyType(form.propertyType, location.country ?: "Australia")
        // Mask flag comes from the pending edit, then the stored location, then false.
        view.maskMap(form.maskAddress ?: form.listing.property?.location?.maskAddress ?: false, location.latLng)
    }

    override fun onMaskAddressChanged(mask: Boolean) {
        populateFormLocationIfNeeded()
        form.maskAddress = mask
        // Uses the picked location's coordinates if there are any, else the stored property
        // position.
        view.maskMap(mask, form.location?.latLng ?: form.listing.property?.location?.position)
    }

    override fun onBuildingNameChanged(name: String) {
        populateFormLocationIfNeeded()
        // The building name goes on the form itself, yet the location is still created first like
        // the other address fields.
        form.buildingName = name
    }

    override fun onBlockNumberChanged(number: String) {
        populateFormLocationIfNeeded()
        form.location?.blockNumber = number
    }

    override fun onSuburbChanged(suburb: String) {
        populateFormLocationIfNeeded()
        form.location?.suburb = suburb
    }

    override fun onApartmentNumberChanged(number: String) {
        populateFormLocationIfNeeded()
        form.location?.unitNumber = number
    }

    override fun onPostCodeChanged(postCode: String) {
        populateFormLocationIfNeeded()
        form.location?.postCode = postCode
    }

    override fun onPhotosUpdated(photos: List<Photo>) {
        // The given list fully replaces any earlier pending photo list.
        form.updatedPhotos = arrayListOf()
        photos.forEach {
            form.updatedPhotos?.add(it)
        }

        view.updateFormForPhotos(photos)
    }

    override fun onPhotoDeleted(photo: Photo) {
        // The first change seeds the pending list with the stored photos, so the removal below
        // works on the full set.
        if (form.updatedPhotos == null) {
            form.updatedPhotos = arrayListOf()
            form.listing.property?.photos?.forEach {
                form.updatedPhotos?.add(it)
            }
        }

        // Only photos with an id are recorded as deletions; a photo added in this session has no
        // id and is only dropped from the pending list.
        if (photo.id != null) {
            if (form.deletedPhotos == null) {
                form.deletedPhotos = arrayListOf()
            }
            form.deletedPhotos?.add(photo)
        }

        // Removal relies on Photo equality, so the instance passed in has to match one in the
        // list.
        form.updatedPhotos?.remove(photo)
        view.updateFormForPhotos(form.updatedPhotos ?: emptyList())
    }

    override fun onNewPhotoSelected(filePath: String?) {
        // A null path is reported to the view as an error carrying no message.
        if (filePath == null) {
            view.showError(Throwable())
            return
        }

        val photo = Photo()
        photo.image = Image()
        photo.image?.filePath = filePath

        // Seeding with the stored photos puts the new photo after the existing ones, not in place
        // of them.
        if (form.updatedPhotos == null) {
            form.updatedPhotos = form.listing.property?.photos?.toMutableList() ?: arrayListOf()
        }
        form.updatedPhotos?.add(photo)

        view.updateFormForPhotos(form.updatedPhotos ?: emptyList())
        view.newPhotoAdded(photo)
    }

    override fun onNewPhotosSelected(photos: List<Uri>) {
        if (form.updatedPhotos == null)
            form.updatedPhotos = form.listing.property?.photos?.toMutableList() ?: arrayListOf()

        val newPhotos = arrayListOf<Photo>()

        // Each Uri becomes a new Photo with no id, so deleting one later does not record it in
        // deletedPhotos.
        photos.forEach {
            val photo = Photo()
            photo.image = Image()
            photo.image?.uri = it
            newPhotos.add(photo)
        }

        form.updatedPhotos?.addAll(newPhotos)

        view.updateFormForPhotos(form.updatedPhotos ?: emptyList())
        view.newPhotosAdded(newPhotos)
    }

    override fun onChangeAuctionDateClicked() {
        // The picker opens on the pending date, else the stored auction date, else now.
        val lDate = form.auctionDate
            ?: form.listing.auctionTimeDate
            ?: Date()

        view.presentChangeAuctionDateDialog(lDate, DatePickerDialog.OnDateSetListener { dialog, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance()
            calendar.set(year, month, dayOfMonth)
            form.auctionDate = calendar.time
            // The date and time are kept separately, so the time shown is the pending time or, if
            // none, the stored auction date-time.
            view.auctionDateTimeUpdated(form.auctionDate, form.auctionTime ?: form.listing.auctionTimeDate)
        })
    }

    override fun onChangeAuctionTimeClicked() {
        val lDate = form.auctionDate
            ?: form.listing.auctionTimeDate
            ?: Date()

        view.presentChangeAuctionTimeDialog(lDate, TimePickerDialog.OnTimeSetListener { dialog, hourOfDay, minute, second ->
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, second)
            form.auctionTime = calendar.time
            view.auctionDateTimeUpdated(form.auctionDate ?: form.listing.auctionTimeDate, form.auctionTime)
        })
    }

    override fun onAuctionOffSiteLocationSelected(location: SearchLocation) {
        form.offSiteAuctionLocation = location
        view.auctionOffSiteLocationUpdated(location)
    }

    override fun onManageInspectionsClicked() {
        // Request code 60 marks the inspection screen result.
        navigator.openInspectionTimeScreen(form.listing, 60)
    }

    override fun onAuctionOnSiteChecked(isOnSite: Boolean) {
        form.isOnSite = isOnSite
        // The off-site address field is shown only when the auction is not on site.
        view.toggleAuctionOffSiteAddressField(!isOnSite)
    }

    override fun onChangeAuctionOffSiteLocationClicked() {
        val address = form.offSiteAuctionLocation?.addressLineOne
            ?: form.listing.offSiteLocation?.addressLine1
        val providers = arrayListOf("google")
        val address_only = true
        // Country falls back from the picked off-site location to the stored off-site location and
        // then to the property's own country.
        val country = form.offSiteAuctionLocation?.country
            ?: form.listing.offSiteLocation?.country
            ?: form.listing.property?.location?.country
        navigator.openLocationSearchActivity(address, providers, address_only, country, 171, false)
    }

    override fun onInspectionTimesUpdated(inspections: List<InspectionTime>) {
        // Written straight into the listing, not the form, and reported as the result at once, so
        // the caller gets the new inspections without a save.
        form.listing.inspectionTimes = inspections
        navigator.setResultCodeOk(form.listing, "EXTRA_LISTING")
        view.inspectionTimesUpdated(inspections)
    }

    override fun onAppointmentOnlyChanged(appointmentOnly: Boolean) {
        form.appointmentOnly = appointmentOnly
        // Inspection times are hidden while the listing is appointment only.
        view.toggleInspectionsVisibility(!appointmentOnly)
    }

    override fun onPropertyStateChanged(state: String) {
        form.propertyState = state
        view.styleFormForState(state)
    }

    override fun onPropertyTypeChanged(type: String) {
        form.propertyType = type
    }

    override fun onBedroomCountUpdated(count: Double) {
        form.bedrooms = count
    }

    override fun onBathroomCountUpdated(count: Double) {
        form.bathrooms = count
    }

    override fun onCarparkCountUpdated(count: Double) {
        form.carparks = count
    }

    override fun onTitleChanged(title: String) {
        form.title = title
    }

    override fun onDescriptionChanged(description: String) {
        form.description = description
    }

    override fun onShowPriceAsTitleChanged(show: Boolean) {
        form.showPriceAsTitle = show
        // The title field is disabled while the price is shown as the title.
        view.toggleTitleFieldEnabled(!show)
    }

    override fun onPropertyPriceChanged(price: Int?) {
        form.price = price
    }

    override fun onRentFrequencyChanged(frequency: String) {
        form.rentFrequency = frequency
    }

    override fun onFloorAreaChanged(area: Int?) {
        form.floorArea = area
    }

    override fun onFloorMesaurementChanged(measurement: String) {
        form.floorAreaMeasurement = measurement
    }

    override fun onShowFloorAreaOnListing(show: Boolean) {
        form.showFloorArea = show
    }

    override fun onAddVideoClicked() {
        navigator.openAddVideoActivity(form.listing, 164)
    }

    override fun onAddFileClicked() {
        val property = form.listing.property
        // Does nothing when the listing has no property.
        if (property != null)
            navigator.openEditPropertyAddFileScreen(property, null, 70)
    }

    override fun onFileClicked(file: PropertyFile) {
        val property = form.listing.property
        if (property != null)
            navigator.openEditPropertyPreviewFileScreen(property, file, 71)
    }

    override fun onFileAddedOrUpdated(file: PropertyFile) {
        // Files are matched by id; a match is swapped at the same index to keep list order, so
        // with files [A, B, C] an updated B stays second, while an unknown id is appended.
        val existingFile = propertyFiles.firstOrNull { it.id == file.id }
        if (existingFile != null) {
            val index = propertyFiles.indexOf(existingFile)
            propertyFiles.removeAt(index)
            propertyFiles.add(index, file)
        } else {
            propertyFiles.add(file)
        }
        view.populateFiles(propertyFiles)
    }

    override fun onDeleteFile(file: PropertyFile) {
        val propertyId = form.listing.property?.id
        // Does nothing when there is no property id; the spinner is cleared on both outcomes.
        if (propertyId != null) {
            view.toggleDeletingFileLoading(true)

            disposable.add(
                sohoService.deletePropertyFile(propertyId, file.id!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        view.toggleDeletingFileLoading(false)
                        // Reuses onFileDeleted to drop the file from the local list and redraw.
                        onFileDeleted(file)
                    }, {
                        view.toggleDeletingFileLoading(false)
                        view.showError(it)
                    })
            )
        }
    }

    override fun onFileDeleted(file: PropertyFile) {
        val existingFile = propertyFiles.firstOrNull { it.id == file.id }
        // An id not found in the local list leaves the list and the view unchanged.
        if (existingFile != null) {
            propertyFiles.remove(existingFile)
            view.populateFiles(propertyFiles)
        }
    }

    override fun onSaveClicked(context: Context) {
        // validate returns an error to show, or null when the form can be sent.
        val validationError = form.validate()
        if (validationError != null)
            view.showError(validationError)
        else {
            view.toggleSavingLoading(true)
            val id = form.listing.id

            val fileHelper = FileHelper.newInstance(context)
            val data = form.buildRequestBody(fileHelper)
            disposable.add(
                sohoService.updateListing(id, data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { PropertyListing(it) }
                    .subscribe({
                        view.toggleSavingLoading(false)
                        // The screen exits only for a non-null listing, after the result has been
                        // set so the caller receives the saved listing.
                        if (it != null) {
                            navigator.setResultCodeOk(it, "EXTRA_LISTING")
                            view.showSavedToast()
                            navigator.exitCurrentScreen()
                        }
                    }, {
                        view.toggleSavingLoading(false)
                        view.showError(it)
                    })
            )
        }
    }

    override fun onBackClicked() {
        // Offers the discard dialog only when the form reports changes; otherwise the screen
        // closes at once.
        if (form.changesMade())
            view.showConfirmDiscardDialog()
        else
            navigator.exitCurrentScreen()
    }

    override fun onCtaClicked(context: Context) {
        // Publishing uses the stricter validateForPublishing but builds the same request body as a
        // save.
        val validationError = form.validateForPublishing()
        if (validationError != null)
            view.showError(validationError)
        else {
            view.togglePublishingLoading(true)
            val id = form.listing.id

            val fileHelper = FileHelper.newInstance(context)
            val data = form.buildRequestBody(fileHelper)
            disposable.add(
                sohoService.publishListing(id, data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { PropertyListing(it) }
                    .subscribe({
                        view.togglePublishingLoading(false)
                        if (it != null) {
                            view.showPublishedToast()
                            navigator.setResultCodeOk(it, "EXTRA_LISTING")
                            navigator.exitCurrentScreen()
                        }
                    }, {
                        view.togglePublishingLoading(false)
                        view.showError(it)
                    })
            )
        }
    }

    override fun retrievePropertyTypes() {
        // The error view is cleared before each try, so this method can also serve as a retry.
        view.toggleLoadingPropertyTypes(true)
        view.togglePropertyTypesError(false)

        disposable.add(
            Dependencies.DEPENDENCIES.appPrefs.propertyTypesReactive(sohoService)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.toggleLoadingPropertyTypes(false)
                    view.togglePropertyTypesError(false)

                    // The emitted value is not used; the stored type and country are passed so the
                    // view can fill its selector from the types that are now available.
                    val propertyType = form.listing.property?.type
                    val country = form.listing.property?.location?.country
                    view.populatePropertyType(propertyType, country)
                }, {
                    view.toggleLoadingPropertyTypes(false)
                    view.togglePropertyTypesError(true)
                })
        )
    }

    override fun onVideoUploadCancel() {
        // Cancels every WorkManager job tagged "VUW_" plus the listing id, then redraws the video
        // section from the videos already stored on the listing.
        WorkManager.getInstance().cancelAllWorkByTag("VUW_${form.listing.id}")
        view.populateVideoSection(form.listing.videos.firstOrNull())
    }

}
