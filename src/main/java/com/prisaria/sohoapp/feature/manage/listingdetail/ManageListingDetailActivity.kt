/*
 * Reads a PropertyListing from the intent and hands it to a ManageListingDetailPresenter along
 * with the app's service and a navigator. The activity then serves as that presenter's view: the
 * presenter drives populateView, toggleLoading and the messages, while row taps, back presses and
 * results from child screens are passed back to it. The presenter is a lateinit property that
 * stays unset when the intent has no listing, so the click and back handlers check isInitialized
 * first. The toolbar and header copies of the title and amenities are filled from the same values,
 * so both show the same listing.
 */
package com.prisaria.sohoapp.feature.manage.listingdetail

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.enums.PublicationState
import com.prisaria.sohoapp.data.enums.indicatorColourId
import com.prisaria.sohoapp.data.enums.title
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.extensions.setHidden
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.utils.Utils
import com.prisaria.sohoapp.views.AmenitiesView
import com.prisaria.sohoapp.views.DisclosureButtonRowView
import com.prisaria.sohoapp.views.ProgressImageView
import com.prisaria.sohoapp.views.StatView

/**
 * One managed listing: its summary, and the actions to edit, view, end, cancel or duplicate it.
 * The latest listing is kept as this screen's result under EXTRA_LISTING.
 */
class ManageListingDetailActivity : AbsActivity(), ManageListingDetailContract.View {

    companion object {
        const val EXTRA_LISTING = "EXTRA_LISTING"

        /**
         * listing may be null; the screen then opens with no presenter, and its rows ignore taps.
         */
        fun createIntent(context: Context, listing: PropertyListing?): Intent {
            return Intent(context, ManageListingDetailActivity::class.java).apply {
                putExtra(EXTRA_LISTING, listing)
            }
        }
    }

    /**
     * Filled by ButterKnife.bind in onCreate. As lateinit properties, any of them throws if read
     * before that.
     */
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.app_bar_layout) lateinit var appBarLayout: AppBarLayout
    @BindView(R.id.collapse_toolbar) lateinit var collapsingToolbarLayout: CollapsingToolbarLayout
    @BindView(R.id.ll_toolbar_content) lateinit var llToolbarContent: LinearLayout
    @BindView(R.id.tv_end_state) lateinit var tvEndState: TextView
    @BindView(R.id.sv_views) lateinit var svViews: StatView
    @BindView(R.id.sv_followers) lateinit var svFollowers: StatView
    @BindView(R.id.sv_enquiries) lateinit var svEnquiries: StatView
    @BindView(R.id.tv_toolbar_title) lateinit var tvToolbarTitle: TextView
    @BindView(R.id.tv_header_title) lateinit var tvHeaderTitle: TextView
    @BindView(R.id.av_toolbar) lateinit var avToolbar: AmenitiesView
    @BindView(R.id.av_header) lateinit var avHeader: AmenitiesView
    @BindView(R.id.iv_photo) lateinit var ivPhoto: ProgressImageView
    @BindView(R.id.rl_state_indicator) lateinit var rlStateIndicator: RelativeLayout
    @BindView(R.id.dbrv_edit_listing) lateinit var dbrvEditListing: DisclosureButtonRowView
    @BindView(R.id.dbrv_view_listing) lateinit var dbrvViewListing: DisclosureButtonRowView
    @BindView(R.id.dbrv_end_listing) lateinit var dbrvEndListing: DisclosureButtonRowView
    @BindView(R.id.dbrv_cancel_listing) lateinit var dbrvCancelListing: DisclosureButtonRowView

    lateinit var loadingDialog: ProgressDialog
    lateinit var presenter: ManageListingDetailContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manage_listing_detail)
        ButterKnife.bind(this)
        setSupportActionBar(toolbar)

        // Not cancelable, so the request that shows it decides when it goes away.
        loadingDialog = ProgressDialog(this).apply {
            setCancelable(false)
        }

        // The presenter is only built when the intent carries a listing.
        intent.getParcelableExtra<PropertyListing>(EXTRA_LISTING)?.let {
            // The views and the loading dialog are set up above this block, so both are ready once
            // the presenter starts.
            presenter = ManageListingDetailPresenter(
                this,
                Dependencies.DEPENDENCIES.sohoService,
                NavigatorImpl.newInstance(this),
                it
            )
            presenter.startPresenting(false)
        }
    }

    override fun onDestroy() {
        // Stopped before super.onDestroy, and only if a presenter was built, since reading an
        // unset lateinit throws.
        if (::presenter.isInitialized) presenter.stopPresenting()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // With a presenter, back is left to it and super.onBackPressed is not called here. Without
        // one, the default back handling applies.
        if (::presenter.isInitialized) presenter.onBackPressed() else super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 161 is the edit listing screen and 162 the end listing screen; both send the listing
        // back under EXTRA_LISTING.
        if ((requestCode == 161 || requestCode == 162) && resultCode == Activity.RESULT_OK) {
            // A result with no data, or with no listing inside it, is ignored.
            data?.getParcelableExtra<PropertyListing>(EXTRA_LISTING)?.let {
                presenter.onListingUpdated(it)
            }
        }
    }

    override fun showError(throwable: Throwable) {
        handleError(throwable)
    }

    override fun populateView(listing: PropertyListing) {
        val property = listing.property
        // Falls back to the property title when there is no first address line. If both are null,
        // the two titles are set to null.
        val address = property?.location?.addressLine1 ?: property?.title

        tvToolbarTitle.text = address
        tvHeaderTitle.text = address

        val propertySizeIcon = Utils.getPropertySizeIcon(property?.type, property?.areaDimensions, property?.landSize)
        // Missing counts become 0.0, so the amenities views always get numbers.
        val beds = property?.bedrooms ?: 0.0
        val baths = property?.bathrooms ?: 0.0
        val carSpots = property?.carspots ?: 0.0
        avToolbar.setAmenities(beds, baths, carSpots, propertySizeIcon)
        avHeader.setAmenities(beds, baths, carSpots, propertySizeIcon)

        // Only the first photo is used, and its medium URL wins over the full one. With no photo
        // or no URL, loadImage is not called and ivPhoto is left as it was.
        val photo = property?.photos?.firstOrNull()?.image
        (photo?.mediumImageUrl ?: photo?.imageUrl)?.let { ivPhoto.loadImage(it) }

        rlStateIndicator.setBackgroundColor(ContextCompat.getColor(this, listing.publicationState.indicatorColourId()))

        // An ended listing shows how it ended ("sold", "leased", ...); others show their
        // publication state.
        tvEndState.text = if (listing.publicationState == PublicationState.ENDED) {
            // A state such as "sold_at_auction" shows as "Sold at auction": underscores become
            // spaces and only the first character is uppercased. A null state falls back to the
            // publication state's title.
            listing.state?.replace("_", " ")?.replaceFirstChar { it.uppercase() } ?: listing.publicationState.title(resources)
        } else {
            listing.publicationState.title(resources)
        }

        // Only a live listing can be ended, only one waiting for approval can be cancelled, and an
        // ended one can no longer be edited.
        dbrvEndListing.setHidden(listing.publicationState != PublicationState.PUBLISHED)
        dbrvCancelListing.setHidden(listing.publicationState != PublicationState.PENDING)
        // populateView never hides the view row, and the duplicate row has no field, so both stay
        // as the layout has them.
        dbrvEditListing.setHidden(listing.publicationState == PublicationState.ENDED)
    }

    /**
     * The message is set before show so the dialog opens with it; when loading is false, the
     * message is not used.
     */
    override fun toggleLoading(loading: Boolean, message: String) {
        if (loading) {
            loadingDialog.setMessage(message)
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    override fun showDuplicateSuccessMessage() {
        showToast(R.string.manage_listing_duplicated)
    }

    override fun showListingCancelledSuccessMessage() {
        showToast(R.string.manage_listing_cancelled)
    }

    @OnClick(R.id.dbrv_edit_listing)
    fun onEditListingClicked(view: View) {
        // Each row tap does nothing when no presenter was built, that is, when the screen was
        // opened without a listing.
        if (::presenter.isInitialized) presenter.onEditListingClicked()
    }

    @OnClick(R.id.dbrv_view_listing)
    fun onViewListingClicked(view: View) {
        if (::presenter.isInitialized) presenter.onViewListingClicked()
    }

    @OnClick(R.id.dbrv_end_listing)
    fun onEndListingClicked(view: View) {
        if (::presenter.isInitialized) presenter.onEndListingClicked()
    }

    @OnClick(R.id.dbrv_cancel_listing)
    fun onCancelListingClicked(view: View) {
        if (::presenter.isInitialized) presenter.onCancelListingClicked()
    }

    @OnClick(R.id.dbrv_duplicate_listing)
    fun onDuplicateListingClicked(view: View) {
        if (::presenter.isInitialized) presenter.onDuplicateListingClicked()
    }

    /**
     * The toolbar and header back buttons behave exactly like the system back press above.
     */
    @OnClick(R.id.btn_toolbar_back, R.id.btn_header_back)
    fun onBackClicked(view: View) {
        if (::presenter.isInitialized) presenter.onBackPressed() else super.onBackPressed()
    }
}
