/*
 * Shows a paged list of one user's properties in a single category. onCreate reads the user slug
 * and category from the intent and builds the presenter, then starts it and asks for page 0. Each
 * page arrives in onPageRetrieved and is passed to one MarketPlaceAdapter, which is created on
 * first use. The adapter asks for later pages through shouldLoadNextPage. Among the adapter
 * callbacks, only property clicks, video playback, map opening and paging do any work. The rest
 * are empty.
 */
package com.prisaria.sohoapp.feature.home.more.profile.userlistings.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.enums.AppScreen
import com.prisaria.sohoapp.data.models.Area
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.feature.home.marketplace.adapter.MarketPlaceAdapter
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.feature.home.more.profile.model.UserPropertiesByCategory
import com.prisaria.sohoapp.feature.listing.PlayVideoHelper
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.ui.PropertyMapLocationData
import com.prisaria.sohoapp.utils.Converter
import com.prisaria.sohoapp.utils.SpaceItemDecoration

import io.reactivex.disposables.CompositeDisposable

class UserPropertiesListActivity : AbsActivity(),
    UserPropertiesListContract.ViewInteractable,
    MarketPlaceAdapter.MarketPlaceListListener  {

    private lateinit var presentable : UserPropertiesListContract.ViewPresentable

    @BindView(R.id.tl_user_properties)
    lateinit var tlUserProperties: Toolbar

    @BindView(R.id.tv_toolbar_title)
    lateinit var tlToolbarTitle: TextView

    @BindView(R.id.rv_user_properties)
    lateinit var rvUserProperties: RecyclerView

    private var propertiesAdapter: MarketPlaceAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_properties_list)
        // Binding must follow setContentView and come before any @BindView field is used,
        // including in initView.
        ButterKnife.bind(this)

        val navigatorImpl : NavigatorInterface = NavigatorImpl.newInstance(this)

        // The slug is passed to the presenter even when the extra is missing, in which case it is
        // null.
        val slug = intent.getStringExtra("KEY_USER_SLUG")
        // Without a category extra, the list falls back to the FOR_SALE category string.
        val category = intent.getStringExtra("KEY_PROPERTY_CATEGORY") ?: UserPropertiesByCategory.UserPropertyCategory.FOR_SALE.category

        presentable = UserPropertiesListPresenter(
            interactable         = this,
            navigator            = navigatorImpl,
            slug                 = slug,
            searchListingCategory = category,
            compositeDisposable  = CompositeDisposable()
        )


        presentable.startPresenting()
        // With no argument, this requests page 0, the default in the contract.
        presentable.retrieveListingsFor()
    }

    override fun onDestroy() {
        presentable.stopPresenting()
        super.onDestroy()
    }

    override fun onPageRetrieved(
        properties: List<BaseModel>,
        paginationInformation: PaginationInformation?
    ) {
        // The first page creates and attaches the adapter. Later pages reuse it through
        // updateProperties together with their pagination information.
        initAdapterIfNeeded()

        propertiesAdapter?.updateProperties(
            modelList = properties,
            paginationInformation = paginationInformation)
    }

    private fun initAdapterIfNeeded(){

        // Both checks make repeated calls harmless: the adapter is created once, and it is
        // attached only if the RecyclerView holds a different one.
        if (propertiesAdapter == null)
            propertiesAdapter = MarketPlaceAdapter(context = this, listener = this)

        if (rvUserProperties.adapter != propertiesAdapter)
            rvUserProperties.adapter = propertiesAdapter
    }

    override fun showError(throwable: Throwable)
    {
        handleError(
            throwable   = throwable
        )
    }

    override fun initView() {

        setSupportActionBar(tlUserProperties)


        // The toolbar title comes from the KEY_PROPERTIES_LISTINGS extra, which createIntent does
        // not set.
        tlToolbarTitle.text = intent.getStringExtra("KEY_PROPERTIES_LISTINGS")

        rvUserProperties.addItemDecoration(
            SpaceItemDecoration(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt(),
                true, true))
    }

    /**
     * These empty overrides satisfy MarketPlaceListListener. Taps on those elements do nothing on
     * this screen.
     */
    override fun adapterItemClicked(item: BaseModel) {}

    override fun onPlayVideoClicked(listing: Listing) {

        // Nothing happens when the listing has no first video.
        listing.firstVideo?.let {

            val videoHelper = PlayVideoHelper(this)

            videoHelper.showVideo(it)
        }
    }

    override fun onPhotoCountClicked(listing: Listing) {}

    override fun onFloorPlanCountClicked(listing: Listing) {}

    override fun on3DViewCountClicked(listing: Listing) {}

    override fun onMapClicked(listing: Listing) {

     // When the converter returns null for a listing, the map screen is not opened.
     val propertyLocationMarkerInfo = Converter.toPropertyListingMarkerInfo(
            listing
        )

        propertyLocationMarkerInfo?.let {

            navigator.openPropertyLocationMapActivity(
                mapLocationData = PropertyMapLocationData(
                    propertyListingMarkerInfo = it, originScreen = AppScreen.AGENT_LISTING.screenName),
                listing = listing,
                canOpenPropertyDetails = true,
                backBtnLabel  = getString(R.string.property_location_marker_info_btn_label_back))
        }
    }

    override fun onGalleryPreviewMediaViewed(property_id: Int, order_id: Int, media_url: String) {}

    override fun onAddOrDeleteMatcherInterestedArea(area: Area, add: Boolean) {}

    /**
     * The adapter chooses the page number. This forwards it unchanged to the presenter.
     */
    override fun shouldLoadNextPage(page: Int) {
        presentable.retrieveListingsFor(page = page)
    }

    override fun onSuburbBoxDismiss() {}

    override fun onPropertyClicked(listing: Listing) {

        presentable.onPropertyClicked(listing)
    }

    @OnClick(R.id.ib_close)
    fun onCloseClick(){

        presentable.onCloseClicked()
    }

    companion object{
        /**
         * The intent carries no extras. Callers must add the slug, category and title extras that
         * onCreate and initView read.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, UserPropertiesListActivity::class.java)
        }
    }
}
