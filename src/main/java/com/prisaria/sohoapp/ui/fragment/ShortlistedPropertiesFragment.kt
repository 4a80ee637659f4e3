/*
 * Shows the signed-in user's shortlisted properties in a list, with sort and listing-type pickers,
 * a map button and sign-up or login prompts for guests. onViewCreated first wires the views and
 * popups in initView, then subscribes to LiveData. Each auth-token emission reloads the list
 * through the view model, whose LiveData then switches the screen between shimmer, content and
 * empty states. Adapter callbacks and clicks go either to the navigator or back into the view
 * model. The binding is valid only between onCreateView and onDestroyView, so any deferred work
 * must re-check it.
 */
package com.prisaria.sohoapp.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.data.enums.AppScreen
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.Property
import com.prisaria.sohoapp.databinding.FragmentShortlistedPropertiesBinding
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.extensions.dpToPx
import com.prisaria.sohoapp.feature.gallery.PropertyGalleryData
import com.prisaria.sohoapp.feature.home.OnNavItemReseletedListener
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.ui.PropertyMapLocationData
import com.prisaria.sohoapp.ui.adapter.ShortListedPropertiesAdapter
import com.prisaria.sohoapp.utils.AuthTokenLiveData
import com.prisaria.sohoapp.utils.Converter
import com.prisaria.sohoapp.utils.SpaceItemDecoration
import com.prisaria.sohoapp.viewmodel.HomeViewModel
import com.prisaria.sohoapp.viewmodel.ShortlistedPropertiesViewModel
import com.prisaria.sohoapp.viewmodel.factory.ShortlistedPropertiesViewModelFactory
import com.prisaria.sohoapp.views.SohoPopupMenu

class ShortlistedPropertiesFragment : BaseFragment(),
    ShortListedPropertiesAdapter.ShortlistedPropertiesListListener, OnNavItemReseletedListener {

    private var adapter: ShortListedPropertiesAdapter? = null

    private var loadingDialog: LoadingDialog? = null

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * on the !! below.
     */
    private var _binding: FragmentShortlistedPropertiesBinding? = null
    private val binding: FragmentShortlistedPropertiesBinding get() = _binding!!

    /**
     * Scoped to the host activity, so the Find button's click reaches a view model shared beyond
     * this fragment.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()

    /**
     * Scoped to this fragment and created lazily, so the factory first runs in initView when the
     * sort label is read.
     */
    private val shortlistedPropertiesViewModel by viewModels<ShortlistedPropertiesViewModel> {
        ShortlistedPropertiesViewModelFactory(
            Injection.providePropertyInteractionHelper(),
            NavigatorImpl.newInstance(this),
            Injection.provideUserRepository(),
            Injection.provideTypeSenseRepository(),
            this,
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShortlistedPropertiesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before the subscriptions, because the list observer submits through
        // adapter and silently skips while it is null.
        initView()
        subscribeForLiveData()
    }

    override fun onDestroyView() {
        // Dismissed before the reference is dropped so no dialog window outlives the view; the
        // loading observer builds a new one on the next show.
        loadingDialog?.dismiss()
        loadingDialog = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * The screen starts on the shimmer, with content and empty result hidden, until the list or
     * loading LiveData reports otherwise.
     */
    private fun initView() {
        adapter = ShortListedPropertiesAdapter(this)
        binding.llEmptyResult.visibility = View.GONE
        binding.contentContainer.visibility = View.GONE
        binding.shimmerLoading.visibility = View.VISIBLE
        binding.rvInteractedProperties.adapter = adapter
        binding.signUpLoginContainer.btnLogin.setOnClickListener(onClickListener)
        binding.signUpLoginContainer.btnSignUp.setOnClickListener(onClickListener)
        binding.btnFind.setOnClickListener(onClickListener)
        binding.tvSortBy.text = shortlistedPropertiesViewModel.getSortByLabel()
        binding.tvSortBy.setOnClickListener(onClickListener)
        binding.tvListingType.text = shortlistedPropertiesViewModel.getListingTypeLabel()
        binding.tvListingType.setOnClickListener(onClickListener)
        binding.rvInteractedProperties.addItemDecoration(
            SpaceItemDecoration(8.dpToPx(resources))
        )
        // Pull-to-refresh passes true, while the auth observer calls retrieveList with no
        // argument.
        binding.swipeRefresh.setOnRefreshListener {
            shortlistedPropertiesViewModel.retrieveList(true)
        }
        binding.fabMap.setOnClickListener(onClickListener)
        setupSortByListPopUpWindow()
        setupListingTypeListPopUpWindow()
    }

    private fun subscribeForLiveData() {

        // LiveData delivers its current value on subscribe, so this also runs once per view
        // creation; every token change reloads the list. A null or blank token swaps the Find
        // button for the sign-up/login container.
        AuthTokenLiveData.get().observe(viewLifecycleOwner, {
            shortlistedPropertiesViewModel.retrieveList()
            if (it.isNullOrBlank()) {
                binding.btnFind.visibility = View.GONE
                binding.signUpLoginContainer.root.visibility = View.VISIBLE
            } else {
                binding.signUpLoginContainer.root.visibility = View.GONE
                binding.btnFind.visibility = View.VISIBLE
            }
        })

        // A non-empty list goes to the adapter; an empty one shows the empty state. Either way the
        // map button follows whether there is anything to plot.
        shortlistedPropertiesViewModel.interactedProperties.observe(viewLifecycleOwner,
            Observer {
                if (it.isNotEmpty()) {
                    adapter?.submitList(
                        shortlistedPropertiesViewModel.toInteractedPropertyItemsList(it)
                    ) {
                        // Runs from submitList's commit callback, then is posted to the main
                        // looper so the scroll and decoration refresh happen after that callback
                        // returns.
                        Handler(Looper.getMainLooper()).post(Runnable {
                            // The view may have been destroyed before the post runs.
                            val binding = _binding ?: return@Runnable
                            // scroll to top unless explicitly told not to
                            if (shortlistedPropertiesViewModel.scrollToTop.getContentIfNotHandled() != false) {
                                binding.rvInteractedProperties.scrollToPosition(0)
                            }
                            // Forces item spacing to be recomputed after the list is reordered.
                            binding.rvInteractedProperties.invalidateItemDecorations()
                        })
                    }
                    showContent()
                } else
                    showEmptyState()
                toggleMap(it.isNotEmpty())
            })

        // Each of these event wrappers is consumed once, so a new view subscribing later does not
        // replay an old refresh stop, label or error.
        shortlistedPropertiesViewModel.hideSwipeRefresh.observe(viewLifecycleOwner,
            Observer {
                it?.getContentIfNotHandled()?.let {
                    binding.swipeRefresh.isRefreshing = false
                }
            })

        shortlistedPropertiesViewModel.updateListingType.observe(viewLifecycleOwner, Observer {
            it?.getContentIfNotHandled()?.let {
                binding.tvListingType.text = it
            }
        })

        // Stops the refresh spinner before handing the message to handleError.
        shortlistedPropertiesViewModel.onError.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { errorMessage ->
                binding.swipeRefresh.isRefreshing = false
                handleError(errorMessage)
            }
        })

        // Despite the name, toggleDialog drives the shimmer placeholder, not a dialog.
        shortlistedPropertiesViewModel.toggleLoading.observe(viewLifecycleOwner, Observer {
            it?.getContentIfNotHandled()?.let { toggle ->
                toggleDialog(toggle)
            }
        })

        // pair.first chooses show or dismiss, and pair.second is passed to show; the dialog is
        // created once and reused until onDestroyView clears it.
        shortlistedPropertiesViewModel.toggleLoadingDialog.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { pair  ->
                if (pair.first){
                    loadingDialog = loadingDialog ?: LoadingDialog(requireContext())
                    loadingDialog?.show(pair.second)
                } else
                    loadingDialog?.dismiss()
            }
        }

        // This value is not event-wrapped, so its latest value is reapplied on every
        // re-subscription.
        shortlistedPropertiesViewModel.toggleListingTypeDropDown.observe(viewLifecycleOwner,Observer {
            toggleListingTypeDropdown(it)
        })
    }

    private fun toggleMap(isShow: Boolean) {
        binding.fabMap.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun toggleListingTypeDropdown(isShow: Boolean){
        binding.tvListingType.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun showEmptyState() {
        binding.contentContainer.visibility = View.GONE
        binding.shimmerLoading.visibility = View.GONE
        binding.llEmptyResult.visibility = View.VISIBLE
    }

    private fun showContent() {
        binding.llEmptyResult.visibility = View.GONE
        binding.shimmerLoading.visibility = View.GONE
        binding.contentContainer.visibility = View.VISIBLE
    }


    /**
     * Hiding only removes the shimmer; content versus empty result is decided by the list
     * observer.
     */
    private fun toggleDialog(show: Boolean) {
        if (show) {
            binding.contentContainer.visibility = View.GONE
            binding.llEmptyResult.visibility = View.GONE
            binding.shimmerLoading.visibility = View.VISIBLE
        } else {
            binding.shimmerLoading.visibility = View.GONE
        }
    }

    /**
     * Built in initView against the current binding, so they are rebuilt along with each new view.
     */
    private var sortByPopupWindow: ListPopupWindow? = null
    private var listingTypePopupWindow: ListPopupWindow? = null

    private fun setupSortByListPopUpWindow() {
        sortByPopupWindow =
            getListingPopupWindow(shortlistedPropertiesViewModel.getSortByOptions(), binding.tvSortBy)
        // pos indexes the same getSortByOptions list that filled the popup's adapter; the label is
        // read back from the view model after the selection is applied.
        sortByPopupWindow?.setOnItemClickListener { _, _, pos, _ ->
            onSortByOptionSelected(pos)
            binding.tvSortBy.text = shortlistedPropertiesViewModel.sortBy.label
            sortByPopupWindow?.dismiss()

        }
    }

    private fun setupListingTypeListPopUpWindow() {
        listingTypePopupWindow =
            getListingPopupWindow(shortlistedPropertiesViewModel.getListingTypeOptions(), binding.tvListingType)
        listingTypePopupWindow?.setOnItemClickListener { _, _, pos, _ ->
            onListingTypeOptionSelected(pos)
            binding.tvListingType.text = shortlistedPropertiesViewModel.getListingTypeLabel()
            listingTypePopupWindow?.dismiss()
        }
    }

    /**
     * A modal list anchored under the given view, offset 8dp down, showing each option string as
     * one row.
     */
    private fun getListingPopupWindow(options: List<String>, anchor: View): ListPopupWindow {
        val popUpWindow =
            ListPopupWindow(
                requireContext(),
                null,
                0,
                R.style.ShortlistedPopUpWindowStyle
            )
        popUpWindow.verticalOffset = 8.dpToPx(resources)
        popUpWindow.isModal = true
        popUpWindow.anchorView = anchor
        popUpWindow.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.dialog_item_shortlist_sort_by_option,
                options
            )
        )
        return popUpWindow
    }

    /**
     * Listings that are not AlgoliaPropertyListing are ignored. A Followed property hides
     * "interested" and any other hides "maybe", so the menu never offers the current state; the
     * show lambda returns true to mark the click handled.
     */
    override fun onMoreOptionsClicked(anchorView: View, listing: Listing) {
        val listingItem = listing as? AlgoliaPropertyListing ?: return
        val popMenu = SohoPopupMenu(
            requireContext(),
            anchorView,
            R.menu.property_item_menu
        )
        //build the popupmenu
        if (listingItem.propertyInteraction == PropertyInteraction.Followed)
            popMenu.getMenuItems().findItem(R.id.menu_interested).isVisible = false
        else
            popMenu.getMenuItems().findItem(R.id.menu_maybe).isVisible = false
        popMenu.show {
            onPropertyOptionMenuItemClicked(it.itemId, listing)
            true
        }
    }

    override fun onListingsImageClicked(listing: Listing) {
        val listingItem = listing as? AlgoliaPropertyListing ?: return
        // Missing web URL, photos, videos and VR URLs become empty values so the gallery always
        // gets non-null data.
        val galleryData = PropertyGalleryData(
            listingItem.propertyId,
            listingItem.webUrl ?: "",
            listingItem.photos ?: emptyList(),
            listingItem.floorplansAsPhotos,
            listingItem.videos ?: emptyList(),
            listingItem.vrUrls ?: emptyList(),
            "PropertyPhoto",
            AppScreen.SHORTLIST.screenName
        )
        navigator.openAdvancedGalleryView(galleryData)
    }

    override fun onMapIconClicked(listing: Listing) {
        // If the listing cannot be turned into marker info, nothing opens.
        val mapLocationData = Converter.toPropertyListingMarkerInfo(listing) ?: return
        navigator.openPropertyLocationMapActivity(
            PropertyMapLocationData(
                mapLocationData,
                AppScreen.SHORTLIST.screenName
            ),
            listing,
            true,
            getString(R.string.property_location_marker_info_btn_label_back)
        )
    }

    /**
     * Only AlgoliaPropertyListing items open the detail screen; others are ignored.
     */
    override fun onItemClicked(listing: Listing) {
        val listingItem = listing as? AlgoliaPropertyListing ?: return
        navigator.openListingDetailActivity(listingItem)
    }

    /**
     * Maps the popup row back to its option string; this relies on getSortByOptions returning the
     * same order each call.
     */
    private fun onSortByOptionSelected(sortPos: Int) {
        shortlistedPropertiesViewModel.onSortByOptionSelected(shortlistedPropertiesViewModel.getSortByOptions()[sortPos])
    }

    private fun onListingTypeOptionSelected(listingTypePos: Int) {
        shortlistedPropertiesViewModel.onListingTypeChanged(shortlistedPropertiesViewModel.getListingTypeOptions()[listingTypePos])
    }

    /**
     * The three interaction items work on any Listing. Share and enquire need an
     * AlgoliaPropertyListing, and share also needs a non-null webUrl, otherwise the click does
     * nothing.
     */
    private fun onPropertyOptionMenuItemClicked(
        menuItemId: Int, propertyItem: Listing
    ) {
        val listingItem = propertyItem as? AlgoliaPropertyListing
        when (menuItemId) {
            R.id.menu_maybe -> propertyItem.let {
                shortlistedPropertiesViewModel.onUserInteracted(
                    PropertyInteraction.Maybe,
                    it
                )
            }
            R.id.menu_not_interested -> propertyItem.let {
                shortlistedPropertiesViewModel.onUserInteracted(
                    PropertyInteraction.NotInterested,
                    it
                )
            }
            R.id.menu_interested -> propertyItem.let {
                //follow the property
                shortlistedPropertiesViewModel.onUserInteracted(
                    PropertyInteraction.Followed, it
                )
            }

            R.id.sub_menu_send_link -> listingItem?.let {
                it.webUrl?.let{url->
                    navigator.openShareActivity(
                        SohoApplication.context.getString(
                            R.string.property_share_message,
                            url
                        )
                    )
                }

            }

            R.id.menu_enquire -> listingItem?.let {
                navigator.openEnquireScreen(
                    Property(it)
                )
            }
        }
    }

    /**
     * One listener serves every clickable view, dispatched by view id.
     */
    private val onClickListener = View.OnClickListener {
        when (it?.id) {
            R.id.btn_sign_up -> {
                navigator.openSignUpOrLoginActivity("Sign up to save your property shortlist", null)
            }
            // Login passes R.id.login, unlike sign-up, which passes only a prompt message.
            R.id.btn_login -> {
                navigator.openSignUpOrLoginActivity(
                    "",
                    null,
                    R.id.login,
                    null
                )
            }
            R.id.btn_find -> {
                homeViewModel.onFindOutPropertiesClicked()
            }
            R.id.tv_sort_by -> {
                sortByPopupWindow?.show()
            }
            R.id.tv_listing_type -> {
                listingTypePopupWindow?.show()
            }
            R.id.fab_map -> {
                // Hands the view model's current list to the map screen; the button is shown only
                // while that list is non-empty.
                navigator.openShortlistedPropertiesMapActivity(shortlistedPropertiesViewModel.getInteractedPropertiesList())
            }
        }
    }

    /**
     * Tapping the already-selected navigation item scrolls smoothly back to the top.
     */
    override fun onNavItemReselected() {
        binding.rvInteractedProperties.smoothScrollToPosition(0)
    }

    companion object {
        const val TAG = "ShortlistedPropertiesFragment"

        @JvmStatic
        fun newInstance(): ShortlistedPropertiesFragment = ShortlistedPropertiesFragment()
    }
}
