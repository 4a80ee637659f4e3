/*
 * Hosts the form for creating or editing a property listing, and acts as the passive view for an
 * EditListingContract presenter. User edits flow out through ButterKnife-bound handlers and
 * adapter callbacks into presenter methods, and the presenter pushes state back through the
 * overridden view methods such as populateForm, populateFiles and populateVideoSection. The
 * presenter and the GoogleMap are both assigned in onCreate, and presenting starts only once the
 * map is ready, because the form-filling methods draw on the map. Results from other screens come
 * back through onActivityResult, which routes them to the presenter by request code.
 */
package com.prisaria.sohoapp.feature.manage.editlisting

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick
import butterknife.OnItemSelected
import butterknife.OnTextChanged

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.button.MaterialButton
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.enums.PublicationState
import com.prisaria.sohoapp.data.models.InspectionTime
import com.prisaria.sohoapp.data.models.Photo
import com.prisaria.sohoapp.data.models.PropertyFile
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.data.models.SearchLocation
import com.prisaria.sohoapp.data.models.Video
import com.prisaria.sohoapp.extensions.DateFormat
import com.prisaria.sohoapp.extensions.commaSeparated
import com.prisaria.sohoapp.extensions.getInteger
import com.prisaria.sohoapp.extensions.hideKeyboard
import com.prisaria.sohoapp.extensions.setHidden
import com.prisaria.sohoapp.extensions.showMarkerOrCircle
import com.prisaria.sohoapp.extensions.stringFormat
import com.prisaria.sohoapp.extensions.toStringWithFormat
import com.prisaria.sohoapp.feature.home.editproperty.publish.publicstatus.inspection.InspectionTimeActivity
import com.prisaria.sohoapp.helper.AddPhotoDialog
import com.prisaria.sohoapp.helper.CameraPicker
import com.prisaria.sohoapp.helper.GalleryPicker
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.views.AmenitiesNumberPickerView
import com.prisaria.sohoapp.views.PriceEditText
import com.prisaria.sohoapp.views.PropertyTypePicker
import com.prisaria.sohoapp.views.UploadFileView
import com.prisaria.sohoapp.views.UploadFileViewListener
import com.prisaria.sohoapp.views.video.SohoVideoView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import java.util.Calendar
import java.util.Date

class EditListingActivity : AbsActivity(),
    EditListingContract.View,
    EditListingsPhotoAdapterListener,
    EditListingFilesAdapter.EditListingFilesAdapterListener,
    PropertyTypePicker.OnPropertyTypeSelectedListener {

    /**
     * Intent extras used to start this screen, and the fragment tags for the auction date and time
     * pickers.
     */
    companion object {
        const val EXTRA_LISTING = "EXTRA_LISTING"
        const val EXTRA_IS_CREATE_FLOW = "EXTRA_IS_CREATE_FLOW"

        private const val TAG_AUCTION_DATE = "TAG_AUCTION_DATE"
        private const val TAG_AUCTION_TIME = "TAG_AUCTION_TIME"

        /**
         * Packs the listing to edit and the create-flow flag; the flag is also read back in
         * onCreate to choose between the create and edit toolbar titles.
         */
        fun createIntent(context: Context, listing: PropertyListing, isCreateListingFlow: Boolean): Intent {
            return Intent(context, EditListingActivity::class.java).apply {
                putExtra(EXTRA_LISTING, listing)
                putExtra(EXTRA_IS_CREATE_FLOW, isCreateListingFlow)
            }
        }
    }

    @BindView(R.id.av_bathrooms)
    lateinit var avBathrooms: AmenitiesNumberPickerView

    @BindView(R.id.av_bedrooms)
    lateinit var avBedrooms: AmenitiesNumberPickerView

    @BindView(R.id.av_carparks)
    lateinit var avCarparks: AmenitiesNumberPickerView

    @BindView(R.id.btn_manage_inspections)
    lateinit var btnManageInspections: Button

    @BindView(R.id.btn_primary)
    lateinit var btnCta: MaterialButton

    @BindView(R.id.btn_upload_files)
    lateinit var btnUploadFiles: Button

    @BindView(R.id.btn_upload_photos)
    lateinit var btnUploadPhotos: Button

    @BindView(R.id.btn_upload_video)
    lateinit var btnUploadVideo: Button

    @BindView(R.id.cv_frequency_container)
    lateinit var cvFrequencyContainer: CardView

    @BindView(R.id.cv_map_container)
    lateinit var cvMapContainer: CardView

    @BindView(R.id.cv_video_container)
    lateinit var cvVideoContainer: CardView

    @BindView(R.id.et_address)
    lateinit var etAddress: EditText

    @BindView(R.id.et_auction_date)
    lateinit var etAuctionDate: EditText

    @BindView(R.id.et_auction_off_site_location)
    lateinit var etAuctionOffSiteLocation: EditText

    @BindView(R.id.et_auction_time)
    lateinit var etAuctionTime: EditText

    @BindView(R.id.et_block_number)
    lateinit var etBlockNumber: EditText

    @BindView(R.id.et_building_name)
    lateinit var etBuildingName: EditText

    @BindView(R.id.et_description)
    lateinit var etDescription: EditText

    @BindView(R.id.et_floor_area)
    lateinit var etFloorArea: EditText

    @BindView(R.id.et_post_code)
    lateinit var etPostCode: EditText

    @BindView(R.id.et_property_price)
    lateinit var etPropertyPrice: PriceEditText

    @BindView(R.id.et_property_title)
    lateinit var etPropertyTitle: EditText

    @BindView(R.id.et_suburb)
    lateinit var etSuburb: EditText

    @BindView(R.id.et_unit_number)
    lateinit var etUnitNumber: EditText

    /**
     * Assigned in initView, which runs before any presenter callback, so the view methods can use
     * these adapters without null checks.
     */
    lateinit var filesAdapter: EditListingFilesAdapter

    lateinit var floorMeasurementAdapter: CustomSpinnerAdapter

    @BindView(R.id.ll_auction_section)
    lateinit var llAuctionSection: LinearLayout

    @BindView(R.id.ll_cta_container)
    lateinit var llCtaContainer: LinearLayout

    @BindView(R.id.ll_retrieve_property_types_error)
    lateinit var llPropertyTypesError: LinearLayout

    @BindView(R.id.ll_retrieve_files_error)
    lateinit var llRetrieveFilesError: LinearLayout

    /**
     * One non-cancelable progress dialog shared by saving, publishing and file deletion; each
     * toggle method rewrites its message before showing it.
     */
    lateinit var loadingDialog: ProgressDialog

    /**
     * Assigned only in the getMapAsync callback, just before startPresenting, so every view method
     * that touches the map runs after this is set.
     */
    lateinit var map: GoogleMap

    @BindView(R.id.pb_files)
    lateinit var pbFiles: ProgressBar

    @BindView(R.id.pb_property_types)
    lateinit var pbPropertyTypes: ProgressBar

    lateinit var photosAdapter: EditListingsPhotoAdapter

    /**
     * Assigned only when the intent carries a listing; the lifecycle and click handlers below all
     * use it without a check.
     */
    lateinit var presenter: EditListingContract.Presenter

    @BindView(R.id.property_type_selector)
    lateinit var propertyTypePicker: PropertyTypePicker

    @BindView(R.id.rb_auction)
    lateinit var rbAuction: RadioButton

    @BindView(R.id.rb_monthly)
    lateinit var rbMonthly: RadioButton

    @BindView(R.id.rb_rent)
    lateinit var rbRent: RadioButton

    @BindView(R.id.rb_sale)
    lateinit var rbSale: RadioButton

    @BindView(R.id.rb_weekly)
    lateinit var rbWeekly: RadioButton

    @BindView(R.id.rg_property_state)
    lateinit var rgPropertyState: RadioGroup

    @BindView(R.id.rg_rent_frequency)
    lateinit var rgRentFrequency: RadioGroup

    @BindView(R.id.rl_photo_gallery_empty)
    lateinit var rlPhotoGalleryEmpty: RelativeLayout

    @BindView(R.id.rl_public_files_empty)
    lateinit var rlPublicFilesEmpty: RelativeLayout

    @BindView(R.id.rv_files)
    lateinit var rvFiles: RecyclerView

    @BindView(R.id.rv_photos)
    lateinit var rvPhotos: RecyclerView

    @BindView(R.id.sp_floor_area_measurement)
    lateinit var spFloorAreaMeasurement: AppCompatSpinner

    @BindView(R.id.svv_Video)
    lateinit var svvVideo: SohoVideoView

    @BindView(R.id.sw_auction_on_site)
    lateinit var swAuctionOnSite: SwitchCompat

    @BindView(R.id.sw_include_inspection_times)
    lateinit var swIncludeInspectionTimes: SwitchCompat

    @BindView(R.id.sw_price_as_title)
    lateinit var swPriceAsTitle: SwitchCompat

    @BindView(R.id.sw_show_address)
    lateinit var swShowAddress: SwitchCompat

    @BindView(R.id.sw_show_floor_area)
    lateinit var swShowFloorArea: SwitchCompat

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.tv_property_auction_address)
    lateinit var tvPropertyAuctionAddress: TextView

    @BindView(R.id.tv_video_title)
    lateinit var tvVideoTitle: TextView

    @BindView(R.id.ufv_video)
    lateinit var ufvVideo: UploadFileView

    /**
     * Created lazily on first use; every activity result is forwarded to both pickers in
     * onActivityResult, whatever its request code.
     */
    internal val cameraPicker by lazy { CameraPicker(this, true) }
    internal val galleryPicker by lazy { GalleryPicker(this, true) }

    private val rxPermissions by lazy { RxPermissions(this) }

    /**
     * super is not called, so the system back action never finishes the screen by itself; closing
     * is left to the presenter, for instance through the discard action in
     * showConfirmDiscardDialog.
     */
    override fun onBackPressed() {
        presenter.onBackClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_listing)
        // Views must be bound before initView, which configures the bound RecyclerViews, spinner
        // and amenity pickers.
        ButterKnife.bind(this)

        initView()

        // Without a listing extra no presenter or map callback is set up, and the rest of onCreate
        // only sets the title, toolbar and upload listener.
        val listing = intent.getParcelableExtra<PropertyListing>(EXTRA_LISTING)
        if (listing != null) {
            val isCreateListingFlow = intent.getBooleanExtra(EXTRA_IS_CREATE_FLOW, false)

            presenter =
                EditListingPresenter(
                    this,
                    listing,
                    isCreateListingFlow,
                    NavigatorImpl.newInstance(this),
                    Dependencies.DEPENDENCIES.sohoService)

            (supportFragmentManager.findFragmentById(R.id.f_map) as? SupportMapFragment)?.getMapAsync {
                // The map is a static preview: all gestures are disabled and its camera is moved
                // only by populateForm and populateLocationSection.
                it.uiSettings.setAllGesturesEnabled(false)
                map = it
                map.setBuildingsEnabled(false)
                // Presenting begins here rather than right after the presenter is built, so that
                // populateForm and maskMap find the map already set.
                presenter.startPresenting(false)
            }
        }

        // Reads the create-flow flag again, with false as the default, so a missing extra gives
        // the edit title.
        title = getString(
            if (intent.getBooleanExtra(EXTRA_IS_CREATE_FLOW, false)) {
                R.string.edit_listing_toolbar_title_create
            } else {
                R.string.edit_listing_toolbar_title_edit
            })

        toolbar.setNavigationIcon(R.drawable.back)
        toolbar.setNavigationOnClickListener {
            presenter.onBackClicked()
        }
        // Cancelling an in-progress video upload from the upload view is reported to the
        // presenter.
        ufvVideo.setListener(object : UploadFileViewListener {
            override fun onCancelClicked() {
                presenter.onVideoUploadCancel()
            }
        })
        btnCta.text = getString(R.string.publish_listing)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_listing_toolbar, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the save action is handled; the keyboard is hidden first, and the super result is
        // returned for every item.
        if (item.itemId == R.id.action_save) {
            hideKeyboard()
            presenter.onSaveClicked(this)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Wires adapters, layout managers and amenity listeners. The listener lambdas read presenter
     * only when a count changes, so they can be set before the presenter exists.
     */
    private fun initView() {
        setSupportActionBar(toolbar)

        loadingDialog = ProgressDialog(this).apply {
            setCancelable(false)
        }

        photosAdapter = EditListingsPhotoAdapter(this)
        filesAdapter = EditListingFilesAdapter(this)

        rvPhotos.adapter = photosAdapter
        rvFiles.adapter = filesAdapter
        // Photos scroll horizontally in one row, files are a vertical list.
        rvPhotos.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvFiles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The pool is keyed by a view type equal to this layout id and capped at one recycled
        // view; its effect depends on the view types the files adapter reports.
        rvFiles.recycledViewPool.setMaxRecycledViews(R.layout.item_edit_listing_file, 1)
        rvFiles.setHasFixedSize(true)

        floorMeasurementAdapter = CustomSpinnerAdapter(this)
        floorMeasurementAdapter.setDropDownViewResource(R.layout.item_spinner_text)

        spFloorAreaMeasurement.adapter = floorMeasurementAdapter

        // Each amenity picker reports its new count straight to the matching presenter method.
        avBedrooms.setChangeListener { presenter.onBedroomCountUpdated(it) }
        avBathrooms.setChangeListener { presenter.onBathroomCountUpdated(it) }
        avCarparks.setChangeListener { presenter.onCarparkCountUpdated(it) }
    }

    /**
     * Offers a camera or gallery choice, then requests the permissions each source needs: storage
     * write plus camera for a new photo, storage read for the gallery. The permission results go
     * to the callback classes, which receive this activity.
     */
    private fun presentSelectPhotoDialog() {
        AddPhotoDialog(this)
            .show(object : AddPhotoDialog.OnItemClickedListener {
                override fun onTakeNewPhotoClicked() {
                    rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(CameraPermissionCallback(this@EditListingActivity))
                }

                override fun onChooseFromGalleryClicked() {
                    rxPermissions
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(GalleryPermissionCallback(this@EditListingActivity))
                }
            })
    }

    /**
     * The video view is paused before the activity's own pause and resumed after super.onResume is
     * not needed; resume is forwarded first so playback state follows the activity.
     */
    override fun onPause() {
        svvVideo.onPause()
        super.onPause()

    }

    override fun onResume() {
        svvVideo.onResume()
        super.onResume()
    }

    /**
     * Teardown order: stop the presenter so it stops calling back, dismiss the shared dialog,
     * which the toggle methods only hide, then release the video view.
     */
    override fun onDestroy() {
        presenter.stopPresenting()
        loadingDialog.dismiss()
        svvVideo.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results for 170 and 171 are handled whenever the data holds a search location, without
        // checking the result code; 170 sets the property location, 171 the off-site auction
        // location.
        if (requestCode == 170 && data?.hasExtra("KEY_SEARCH_LOCATION") == true) {
            data.getParcelableExtra<SearchLocation>("KEY_SEARCH_LOCATION")?.let {
                presenter.onLocationSelected(it)
            }
        }

        if (requestCode == 171 && data?.hasExtra("KEY_SEARCH_LOCATION") == true) {
            data.getParcelableExtra<SearchLocation>("KEY_SEARCH_LOCATION")?.let {
                presenter.onAuctionOffSiteLocationSelected(it)
            }
        }

        // For 60 the returned listing is used only for its inspection times; inspectionTimesSafe
        // is passed rather than the nullable list.
        if (requestCode == 60 && resultCode == Activity.RESULT_OK) {
            data?.getParcelableExtra<PropertyListing>(InspectionTimeActivity.EXTRA_LISTING)?.let {
                presenter.onInspectionTimesUpdated(it.inspectionTimesSafe)
            }
        }

        // Forwarded for every request code and result, before the file and video branches below.
        cameraPicker.onActivityResult(requestCode, resultCode)
        galleryPicker.onActivityResult(requestCode, resultCode, data)

        // The file branches run only on RESULT_OK. For 70 a returned file is treated as added or
        // updated; for 71 the deleted flag decides between removal and update.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                70 -> {
                    data?.extras?.let {
                        it.getParcelable<PropertyFile>("KEY_PROPERTY_FILE")?.let { file ->
                            presenter.onFileAddedOrUpdated(file)
                        }
                    }
                }
                71 -> {
                    data?.extras?.let {
                        // A missing deleted flag defaults to false, so a 71 result without it is
                        // treated as an update.
                        if (it.getBoolean("KEY_PROPERTY_FILE_DELETED", false)) {
                            it.getParcelable<PropertyFile>("KEY_PROPERTY_FILE")?.let { file ->
                                presenter.onFileDeleted(file)
                            }

                        } else {
                            it.getParcelable<PropertyFile>("KEY_PROPERTY_FILE")?.let { file ->
                                presenter.onFileAddedOrUpdated(file)
                            }
                        }
                    }
                }
            }
        }

        // A successful 164 result returns a whole listing, which the presenter uses to refresh the
        // videos.
        if (requestCode == 164 && resultCode == Activity.RESULT_OK) {
            data?.extras?.let {
                it.getParcelable<PropertyListing>("KEY_LISTING")?.let { listing ->
                    presenter.onVideosUpdated(listing)
                }
            }
        }
    }

    override fun showError(throwable: Throwable) {
        handleError(throwable)
    }

    override fun populateForm(listing: PropertyListing) {
        // An unknown or null listing type leaves all three radio buttons as they were, while
        // styleFormForState below treats null as sale.
        when (listing.listingType) {
            "auction" -> rbAuction.isChecked = true
            "rent" -> rbRent.isChecked = true
            "sale" -> rbSale.isChecked = true
        }

        styleFormForState(listing.listingType ?: "sale")

        etAddress.setText(listing.property?.location?.addressLine1)
        etBuildingName.setText(listing.property?.buildingName)
        etBlockNumber.setText(listing.property?.location?.blockNumber)
        etSuburb.setText(listing.property?.location?.suburb)
        etUnitNumber.setText(listing.property?.location?.unitNumber)
        etPostCode.setText(listing.property?.location?.postcode)

        // Clears any earlier marker before deciding whether a position exists; without a position
        // the map card and show-address switch are hidden.
        map.clear()

        listing.property?.location?.position?.let {
            swShowAddress.setHidden(false)
            cvMapContainer.setHidden(false)

            val update = CameraUpdateFactory.newLatLngZoom(it, 15f)

            // The switch shows the inverse of maskAddress, with a null flag meaning not masked;
            // maskMap then draws a circle or marker from the same checked state.
            swShowAddress.isChecked = !(listing.property?.location?.maskAddress ?: false)

            maskMap(!swShowAddress.isChecked, it)

            map.moveCamera(update)
        } ?: run {
            swShowAddress.setHidden(true)
            cvMapContainer.setHidden(true)
        }

        // A null country is styled as Australia, which keeps the auction option visible.
        styleFormForCountry(listing.property?.location?.country ?: "Australia")

        listing.property?.apply {
            avBedrooms.setCount(bedrooms)
            avBathrooms.setCount(bathrooms)
            avCarparks.setCount(carspots)
        }

        // The picker is seeded with the listing's single type, or with an empty list when it has
        // none.
        propertyTypePicker.populatePicker(
            listOfNotNull(listing.property?.type),
            listing.property?.location?.country)
        propertyTypePicker.setOnPropertyTypeSelectedListener(this)

        etDescription.setText(listing.property?.description)

        // Auction and sale both read the sale price; only rent reads the rent price.
        val price = when (listing.listingType) {
            "rent" -> listing.propertyFinance?.priceForState("rent")
            else -> listing.propertyFinance?.priceForState("sale")
        }

        price?.let {
            // A zero price leaves the field empty instead of showing a dollar amount of 0; for
            // example 450000.0 is formatted with commas into the price_dollar string.
            if (it != 0.0) {
                etPropertyPrice.setText(
                    resources.getString(R.string.price_dollar, it.commaSeparated()))
            }
        }
        // Set after the initial text so PriceEditText can tell the populated value apart from
        // later user typing.
        etPropertyPrice.isSetInitialText = true


        // When the price is used as the title, the title field is disabled.
        swPriceAsTitle.isChecked = listing.showPriceAsTitle
        toggleTitleFieldEnabled(!listing.showPriceAsTitle)

        // Each listing type keeps its own title; an unknown or null type shows an empty title.
        val title = when (listing.listingType) {
            "auction" -> listing.auctionTitle
            "rent" -> listing.rentTitle
            "sale" -> listing.saleTitle
            else -> ""
        }

        etPropertyTitle.setText(title)

        swShowFloorArea.isChecked = listing.showPricePerSqUnit

        when (listing.rentPaymentFrequency) {
            "weekly" -> rbWeekly.isChecked = true
            "monthly" -> rbMonthly.isChecked = true
            // A null frequency is also written back to the presenter, since checking a radio
            // button here does not fire its @OnClick handler. A null country does not equal
            // "australia", so it gets monthly.
            null -> {
                // Default frequency depends on the country: weekly in Australia, monthly elsewhere
                if (listing.property?.location?.country.equals("australia", ignoreCase = true)) {
                    rbWeekly.isChecked = true
                    presenter.onRentFrequencyChanged("weekly")
                } else {
                    rbMonthly.isChecked = true
                    presenter.onRentFrequencyChanged("monthly")
                }
            }
        }

        // A land size of 0 shows an empty field rather than "0"; a null land size also leaves the
        // field empty.
        etFloorArea.setText(listing.property?.landSize?.run { if (this == 0) "" else this.toString() })

        // The video title embeds the maximum video size in megabytes from resources.
        tvVideoTitle.text = getString(
            R.string.edit_listing_video_title,
            getInteger(R.integer.max_video_size_mb))

        // Empty photos show the clickable empty state and hide both the list and the upload
        // button; updateFormForPhotos applies the same rule later.
        val photos = listing.property?.photos ?: emptyList()
        rvPhotos.setHidden(photos.isEmpty())
        rlPhotoGalleryEmpty.setHidden(photos.isNotEmpty())
        btnUploadPhotos.setHidden(photos.isEmpty())

        photosAdapter.updatePhotos(photos.toMutableList())

        val files = listing.property?.files ?: emptyList()

        populateFiles(files)

        // With no inspections the button reads as manage inspections; with three it is formatted
        // from edit_listing_manage with the count 3.
        btnManageInspections.text = if ((listing.inspectionTimes ?: emptyList()).isEmpty()) {
            getString(R.string.edit_listing_manage_inspections)
        } else {
            getString(
                R.string.edit_listing_manage,
                (listing.inspectionTimes ?: emptyList()).size)
        }

        // Both switches are stored inverted or direct from the listing flags, and the dependent
        // sections are toggled from the same flags, since the change handlers only notify the
        // presenter.
        swIncludeInspectionTimes.isChecked = !listing.isAppointmentOnly
        swAuctionOnSite.isChecked = listing.isOnSiteAuction
        toggleAuctionOffSiteAddressField(!listing.isOnSiteAuction)
        toggleInspectionsVisibility(!listing.isAppointmentOnly)

        etAuctionOffSiteLocation.setText(listing.offSiteLocation?.addressLine1)

        // auctionTime is treated as epoch milliseconds; both the date and time fields are
        // formatted from that one instant.
        listing.auctionTime?.let {
            val date = Date(it)
            etAuctionDate.setText(date.toStringWithFormat(DateFormat.MonthAbbreviationFormat().stringFormat()))
            etAuctionTime.setText(date.toStringWithFormat(DateFormat.TimeFormat().stringFormat()))
        }

        // A missing measurement looks up the empty string in the adapter, and the spinner selects
        // whatever index the adapter returns.
        val landSizeMeasurement = listing.property?.landSizeMeasurement ?: ""
        spFloorAreaMeasurement.setSelection(floorMeasurementAdapter.indexOfOption(landSizeMeasurement))

        // The publish button container is shown only while the listing is a draft.
        llCtaContainer.setHidden(listing.publicationState != PublicationState.DRAFT)
    }

    /**
     * The rent frequency card appears only for rent and the auction section only for auction; any
     * other state hides both.
     */
    override fun styleFormForState(state: String) {
        cvFrequencyContainer.setHidden(state != "rent")
        llAuctionSection.setHidden(state != "auction")
    }

    /**
     * The auction option is hidden for Singapore, compared without regard to case, and shown for
     * every other country.
     */
    override fun styleFormForCountry(country: String) {
        rbAuction.visibility = if (country.equals("Singapore", ignoreCase = true)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Fills the address fields from a picked location and recentres the map at zoom 15. No marker
     * is drawn here; the map is only cleared and moved.
     */
    override fun populateLocationSection(searchLocation: SearchLocation) {
        etAddress.setText(searchLocation.addressLineOne)
        etBuildingName.setText(searchLocation.buildingName)
        // The post code is converted to text, and a null post code sets a null text.
        etPostCode.setText(searchLocation.postCode?.toString())
        etSuburb.setText(searchLocation.suburb ?: "")

        map.clear()

        searchLocation.latLng?.let {
            swShowAddress.setHidden(false)
            cvMapContainer.setHidden(false)

            map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 15f))
        } ?: run {
            swShowAddress.setHidden(true)
            cvMapContainer.setHidden(true)
        }
    }

    /**
     * Always clears the map first, then draws through showMarkerOrCircle only when a position is
     * given, so a null position leaves the map empty.
     */
    override fun maskMap(masked: Boolean, latLng: LatLng?) {
        map.clear()
        latLng?.let {
            map.showMarkerOrCircle(
                latLng = it,
                isMasked = masked,
                resources = resources,
                snapToMarker = true)
        }
    }

    override fun updateFormForPhotos(photos: List<Photo>) {
        rvPhotos.setHidden(photos.isEmpty())
        rlPhotoGalleryEmpty.setHidden(photos.isNotEmpty())
        btnUploadPhotos.setHidden(photos.isEmpty())
    }

    override fun newPhotoAdded(photo: Photo) {
        photosAdapter.addPhoto(photo)
    }

    override fun toggleTitleFieldEnabled(enabled: Boolean) {
        etPropertyTitle.isEnabled = enabled
    }

    /**
     * Opens the date picker at the given date, with today as the earliest selectable day; the
     * chosen date is delivered to the presenter's listener.
     */
    override fun presentChangeAuctionDateDialog(date: Date, listener: DatePickerDialog.OnDateSetListener) {
        val calendar = Calendar.getInstance()
        calendar.time = date

        with(DatePickerDialog.newInstance(listener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH))) {

            minDate = Calendar.getInstance()
            show(this@EditListingActivity.supportFragmentManager, TAG_AUCTION_DATE)
        }
    }

    /**
     * Opens the time picker at the given hour and minute; the false argument selects 12-hour mode.
     */
    override fun presentChangeAuctionTimeDialog(date: Date, listener: TimePickerDialog.OnTimeSetListener) {
        val calendar = Calendar.getInstance()
        calendar.time = date

        with(TimePickerDialog.newInstance(listener,
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            false)) {

            show(this@EditListingActivity.supportFragmentManager, TAG_AUCTION_TIME)
        }
    }

    /**
     * Hides both the off-site address label and its field together.
     */
    override fun toggleAuctionOffSiteAddressField(show: Boolean) {
        tvPropertyAuctionAddress.setHidden(!show)
        etAuctionOffSiteLocation.setHidden(!show)
    }

    /**
     * Each field is formatted independently, and a null date or time sets a null text.
     */
    override fun auctionDateTimeUpdated(date: Date?, time: Date?) {
        etAuctionDate.setText(date?.toStringWithFormat(DateFormat.MonthAbbreviationFormat().stringFormat()))
        etAuctionTime.setText(time?.toStringWithFormat(DateFormat.TimeFormat().stringFormat()))
    }

    override fun auctionOffSiteLocationUpdated(searchLocation: SearchLocation) {
        etAuctionOffSiteLocation.setText(searchLocation.addressLineOne)
    }

    /**
     * Uses the same labelling rule as populateForm: the plain manage label when empty, otherwise
     * the counted label.
     */
    override fun inspectionTimesUpdated(inspections: List<InspectionTime>) {
        btnManageInspections.text = if (inspections.isEmpty()) {
            getString(R.string.edit_listing_manage_inspections)
        } else {
            getString(R.string.edit_listing_manage, inspections.size)
        }
    }

    override fun toggleInspectionsVisibility(visible: Boolean) {
        btnManageInspections.setHidden(!visible)
    }

    /**
     * Starting a load hides the error, upload button, empty state and list; ending it only hides
     * the progress bar, leaving populateFiles or toggleFilesErrorView to restore the other views.
     */
    override fun toggleLoadingFiles(loading: Boolean) {
        pbFiles.setHidden(!loading)

        if (loading) {
            llRetrieveFilesError.setHidden(true)
            btnUploadFiles.setHidden(true)
            rlPublicFilesEmpty.setHidden(true)
            rvFiles.setHidden(true)
        }
    }

    /**
     * An empty list shows only the clickable empty state; a non-empty list shows the list and the
     * upload button.
     */
    override fun populateFiles(files: List<PropertyFile>) {
        rlPublicFilesEmpty.setHidden(files.isNotEmpty())
        rvFiles.setHidden(files.isEmpty())
        btnUploadFiles.setHidden(files.isEmpty())

        filesAdapter.updateFiles(files)
    }

    /**
     * The empty state, upload button and list are hidden whether or not the error view is shown.
     */
    override fun toggleFilesErrorView(show: Boolean) {
        llRetrieveFilesError.setHidden(!show)
        rlPublicFilesEmpty.setHidden(true)
        btnUploadFiles.setHidden(true)
        rvFiles.setHidden(true)
    }

    override fun toggleLoadingPropertyTypes(loading: Boolean) {
        pbPropertyTypes.setHidden(!loading)
    }

    override fun togglePropertyTypesError(show: Boolean) {
        llPropertyTypesError.setHidden(!show)
    }

    /**
     * A null type falls back to the picker's default for the country, and the picker is made
     * visible.
     */
    override fun populatePropertyType(type: String?, country: String?) {
        propertyTypePicker.setHidden(false)
        propertyTypePicker.populatePicker(
            listOf(type ?: propertyTypePicker.getDefaultType(country)),
            country)
    }

    /**
     * The three loading toggles share loadingDialog, so each sets its own message first; hide
     * keeps the dialog for reuse until onDestroy dismisses it.
     */
    override fun toggleSavingLoading(loading: Boolean) {
        loadingDialog.setMessage(getString(R.string.listing_saving))

        when (loading) {
            true -> loadingDialog.show()
            false -> loadingDialog.hide()
        }
    }

    override fun togglePublishingLoading(loading: Boolean) {
        loadingDialog.setMessage(getString(R.string.listing_publishing))

        when (loading) {
            true -> loadingDialog.show()
            false -> loadingDialog.hide()
        }
    }

    override fun toggleDeletingFileLoading(loading: Boolean) {
        loadingDialog.setMessage(getString(R.string.listing_deleting))

        when (loading) {
            true -> loadingDialog.show()
            false -> loadingDialog.hide()
        }
    }

    /**
     * Discard is on the negative button and finishes the activity; the positive button only closes
     * the dialog and keeps the user editing.
     */
    override fun showConfirmDiscardDialog() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.edit_listing_delete_dialog_title))
            .setMessage(getString(R.string.edit_listing_discard_changes_dialog_message))
            .setNegativeButton(getString(R.string.edit_listing_dialog_action_discard)) { dialogInterface, _ ->
                dialogInterface.dismiss()
                finish()
            }
            .setPositiveButton(getString(R.string.edit_listing_dialog_action_cancel)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .show()
    }

    override fun showPublishedToast() {
        showToast(R.string.edit_listing_published_success_message)
    }

    override fun showSavedToast() {
        showToast(R.string.listing_saved)
    }

    /**
     * With a video, the player and replace button are shown and the upload view hidden; without
     * one, the upload view is shown with its progress reset.
     */
    override fun populateVideoSection(video: Video?) {
        if (video != null) {
            btnUploadVideo.visibility = View.VISIBLE
            cvVideoContainer.visibility = View.VISIBLE
            ufvVideo.visibility = View.GONE
            svvVideo.visibility = View.VISIBLE
            svvVideo.populateWith(video)
        } else {
            btnUploadVideo.visibility = View.GONE
            cvVideoContainer.visibility = View.GONE
            ufvVideo.visibility = View.VISIBLE
            ufvVideo.hideProgress()
            svvVideo.visibility = View.GONE
        }

    }

    /**
     * Shows only the upload view while uploading, hiding the replace button and player card.
     */
    override fun showVideoProgress(progress: Float) {
        ufvVideo.visibility = View.VISIBLE
        btnUploadVideo.visibility = View.GONE
        cvVideoContainer.visibility = View.GONE
        ufvVideo.setProgress(progress, "Uploading Video")

    }

    override fun newPhotosAdded(photos: List<Photo>) {
        photosAdapter.addPhotos(photos)
    }

    /**
     * Photo list changes reported by the adapter are passed straight to the presenter.
     */
    override fun photosUpdated(photos: List<Photo>) {
        presenter.onPhotosUpdated(photos)
    }

    /**
     * The presenter is told before the adapter removes the photo; cancelling changes nothing.
     */
    override fun onDeletePhotoClicked(photo: Photo) {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.edit_listing_delete_dialog_title))
            .setMessage(getString(R.string.edit_listing_delete_photo_dialog_message))
            .setNegativeButton(getString(R.string.edit_listing_dialog_action_delete)) { dialogInterface, _ ->
                dialogInterface.dismiss()
                presenter.onPhotoDeleted(photo)
                photosAdapter.removePhoto(photo)
            }
            .setPositiveButton(getString(R.string.edit_listing_dialog_action_cancel)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .show()
    }

    override fun onFileClicked(file: PropertyFile) {
        presenter.onFileClicked(file)
    }

    /**
     * Deletion is only requested from the presenter; the file list is not changed here.
     */
    override fun onDeleteFileClicked(file: PropertyFile) {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.edit_listing_delete_dialog_title))
            .setMessage(getString(R.string.edit_listing_delete_file_dialog_message))
            .setNegativeButton(getString(R.string.edit_listing_dialog_action_delete)) { dialogInterface, _ ->
                dialogInterface.dismiss()
                presenter.onDeleteFile(file)
            }
            .setPositiveButton(getString(R.string.edit_listing_dialog_action_cancel)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .show()
    }

    /**
     * Only the first selected type is used; an empty selection is ignored.
     */
    override fun onPropertyTypeSelected(selectedTypes: List<String>) {
        selectedTypes.firstOrNull()?.let { presenter.onPropertyTypeChanged(it) }
    }

    @OnClick(R.id.et_address)
    fun onAddressClicked(v: View) {
        presenter.onChangeAddressClicked()
    }

    @OnTextChanged(R.id.et_building_name)
    fun onBuildingNameTextChanged(charSequence: CharSequence) {
        presenter.onBuildingNameChanged(charSequence.toString())
    }

    @OnTextChanged(R.id.et_block_number)
    fun onBlockNumberTextChanged(charSequence: CharSequence) {
        presenter.onBlockNumberChanged(charSequence.toString())
    }

    @OnTextChanged(R.id.et_suburb)
    fun onSuburbTextChanged(charSequence: CharSequence) {
        presenter.onSuburbChanged(charSequence.toString())
    }

    @OnTextChanged(R.id.et_unit_number)
    fun onUnitNumberTextChanged(charSequence: CharSequence) {
        presenter.onApartmentNumberChanged(charSequence.toString())
    }

    @OnTextChanged(R.id.et_post_code)
    fun onPostCodeTextChanged(charSequence: CharSequence) {
        presenter.onPostCodeChanged(charSequence.toString())
    }

    /**
     * The switch means show address, so its value is inverted into the presenter's mask flag.
     */
    @OnCheckedChanged(R.id.sw_show_address)
    fun onShowAddressChanged(switch: CompoundButton, isChecked: Boolean) {
        presenter.onMaskAddressChanged(!isChecked)
    }

    @OnClick(R.id.btn_retry_property_types)
    fun onRetryPropertyTypesClicked(v: View) {
        presenter.retrievePropertyTypes()
    }

    /**
     * Any button other than auction or rent is reported as sale.
     */
    @OnClick(R.id.rb_auction, R.id.rb_sale, R.id.rb_rent)
    fun onPropertyStateChanged(radioButton: RadioButton) {
        presenter.onPropertyStateChanged(
            when (radioButton.id) {
                R.id.rb_auction -> "auction"
                R.id.rb_rent -> "rent"
                else -> "sale"
            })
    }

    @OnTextChanged(R.id.et_property_title)
    fun onListingTitleTextChanged(charSequence: CharSequence) {
        presenter.onTitleChanged(charSequence.toString())
    }

    @OnTextChanged(R.id.et_description)
    fun onListingDescriptionTextChanged(charSequence: CharSequence) {
        presenter.onDescriptionChanged(charSequence.toString())
    }

    /**
     * Any button other than monthly is reported as weekly.
     */
    @OnClick(R.id.rb_monthly, R.id.rb_weekly)
    fun onRentFrequencyChanged(radioButton: RadioButton) {
        presenter.onRentFrequencyChanged(if (radioButton.id == R.id.rb_monthly) "monthly" else "weekly")
    }

    /**
     * Reads the unformatted value rather than the displayed text; text that is not a whole number,
     * or a value above Int.MAX_VALUE, is reported as null.
     */
    @OnTextChanged(R.id.et_property_price)
    fun onPropertyPriceTextChanged(charSequence: CharSequence) {
        presenter.onPropertyPriceChanged(etPropertyPrice.getUnformattedText().toIntOrNull())
    }

    @OnCheckedChanged(R.id.sw_price_as_title)
    fun onPriceAsTitleChecked(switch: CompoundButton, isChecked: Boolean) {
        presenter.onShowPriceAsTitleChanged(isChecked)
    }

    /**
     * An empty or non-numeric field is reported as null.
     */
    @OnTextChanged(R.id.et_floor_area)
    fun onFloorAreaTextChanged(charSequence: CharSequence) {
        presenter.onFloorAreaChanged(charSequence.toString().toIntOrNull())
    }

    @OnCheckedChanged(R.id.sw_show_floor_area)
    fun onShowFloorAreaChecked(switch: CompoundButton, isChecked: Boolean) {
        presenter.onShowFloorAreaOnListing(isChecked)
    }

    /**
     * A null adapter item returns early without notifying the presenter.
     */
    @OnItemSelected(R.id.sp_floor_area_measurement)
    fun onFloorMeasurementSelected(appCompatSpinner: AppCompatSpinner, position: Int) {
        presenter.onFloorMesaurementChanged(floorMeasurementAdapter.getItem(position) ?: return)
    }

    @OnClick(R.id.btn_upload_files)
    fun onAddFile(v: View) {
        presenter.onAddFileClicked()
    }

    /**
     * The empty files state acts as an add-file button, like the upload button.
     */
    @OnClick(R.id.rl_public_files_empty)
    fun onEmptyFilesClicked(v: View) {
        presenter.onAddFileClicked()
    }

    @OnClick(R.id.btn_retry_files)
    fun onRetryFilesOnClick(v: View) {
        presenter.retrieveFiles()
    }

    @OnClick(R.id.btn_upload_photos)
    fun onUploadPhotoClicked(v: View) {
        presentSelectPhotoDialog()
    }

    /**
     * The empty photo gallery acts as an upload button.
     */
    @OnClick(R.id.rl_photo_gallery_empty)
    fun onPhotoEmptyStateClicked() {
        presentSelectPhotoDialog()
    }

    /**
     * The switch means include inspection times, so the presenter receives the inverted
     * appointment-only flag.
     */
    @OnCheckedChanged(R.id.sw_include_inspection_times)
    fun onIncludeInspectionTimesChecked(switch: CompoundButton, isChecked: Boolean) {
        presenter.onAppointmentOnlyChanged(!isChecked)
    }

    @OnClick(R.id.btn_manage_inspections)
    fun onManageInspectionsClicked(v: View) {
        presenter.onManageInspectionsClicked()
    }

    @OnCheckedChanged(R.id.sw_auction_on_site)
    fun onIsOnSiteChecked(switch: CompoundButton, isChecked: Boolean) {
        presenter.onAuctionOnSiteChecked(isChecked)
    }

    @OnClick(R.id.et_auction_off_site_location)
    fun onAuctionOffSiteLocationClicked(v: View) {
        presenter.onChangeAuctionOffSiteLocationClicked()
    }

    @OnClick(R.id.et_auction_date)
    fun onAuctionDateClicked(v: View) {
        presenter.onChangeAuctionDateClicked()
    }

    @OnClick(R.id.et_auction_time)
    fun onAuctionTimeClicked(v: View) {
        presenter.onChangeAuctionTimeClicked()
    }

    /**
     * The keyboard is hidden before the presenter handles the publish action.
     */
    @OnClick(R.id.btn_primary)
    fun onCtaClicked(v: View) {
        hideKeyboard()
        presenter.onCtaClicked(this)
    }

    /**
     * The upload view itself and the upload button both start adding a video.
     */
    @OnClick(R.id.btn_upload_video, R.id.ufv_video)
    fun onUploadVideoClicked(view: View) {
        presenter.onAddVideoClicked()
    }
}
