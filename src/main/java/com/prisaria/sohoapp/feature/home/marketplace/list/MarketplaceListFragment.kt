/*
 * Shows a paged list of property listings inside a parent fragment and forwards what the user does
 * on each row to shared view models or to the navigator. MarketPlaceListViewModel produces each
 * page through refreshListings; onNextPageRetrieved creates the adapter on first use and submits
 * the list to it. A search filter change in the grandparent's MarketPlaceViewModel triggers
 * hardRefreshList, and so does a new auth token once property rows are showing. Impressions reach
 * track through RecyclerViewImpressionDetector. initView must run before subscribeForLiveData, so
 * that sendsSearch is set and matches-page results are seeded before any observer fires.
 */
package com.prisaria.sohoapp.feature.home.marketplace.list

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.dtos.Matches
import com.prisaria.sohoapp.data.enums.AppScreen
import com.prisaria.sohoapp.data.enums.MarketPlaceSearchViewState
import com.prisaria.sohoapp.data.enums.MatchesViewType
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.enums.RankProgress
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.Area
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.databinding.FragmentMarketplaceListBinding
import com.prisaria.sohoapp.extensions.shareOnSocialMedia
import com.prisaria.sohoapp.feature.gallery.PropertyGalleryData
import com.prisaria.sohoapp.feature.home.marketplace.MarketPlaceViewModel
import com.prisaria.sohoapp.feature.home.marketplace.PropertyItemInteractionButtonListener
import com.prisaria.sohoapp.feature.home.marketplace.adapter.MarketPlaceListAdapter
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.PropertyViewHolder
import com.prisaria.sohoapp.ui.PropertyMapLocationData
import com.prisaria.sohoapp.ui.fragment.MarketPlaceSearchFragment
import com.prisaria.sohoapp.utils.AuthTokenLiveData
import com.prisaria.sohoapp.utils.Converter
import com.prisaria.sohoapp.utils.RecyclerViewImpressionDetector
import com.prisaria.sohoapp.viewmodel.MarketPlaceListViewModel
import com.prisaria.sohoapp.viewmodel.PropertyMatchContainerViewModel
import com.prisaria.sohoapp.viewmodel.factory.MarketPlaceListViewModelFactory
import com.prisaria.sohoapp.viewmodel.factory.PropertyMatchViewModelFactory

/**
 * Acts as the adapter's row listener, the impression detector's tracker and the handler for
 * interaction buttons, so every row callback lands in this fragment.
 */
class MarketplaceListFragment : BaseFragment(), MarketPlaceListAdapter.MarketPlaceListListener,
    RecyclerViewImpressionDetector.Tracker, PropertyItemInteractionButtonListener {
    companion object {
        const val TAG = "MarketplaceListFragment"

        @JvmStatic
        fun newInstance(): MarketplaceListFragment {
            return MarketplaceListFragment()
        }
    }

    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter at the bottom
     * throws outside that window, so delayed callbacks read this field instead.
     */
    private var _binding: FragmentMarketplaceListBinding? = null
    /**
     * Created lazily in initAdapterIfNeeded and kept on the fragment after onDestroyView, so a
     * recreated view reattaches the same adapter rather than building a new one.
     */
    private var adapter: MarketPlaceListAdapter? = null
    /**
     * Created in initView for each new view and released and cleared in onDestroyView.
     */
    private var recyclerViewImpressionDetector: RecyclerViewImpressionDetector? = null

    /**
     * Scoped to this fragment, so its state is dropped together with the fragment.
     */
    private val marketPlaceListViewModel: MarketPlaceListViewModel by viewModels {
        MarketPlaceListViewModelFactory(
            Injection.provideMarketPlaceSearchManager(requireContext()),
            Injection.providePropertyInteractionHelper(),
            Injection.provideUserRepository(),
            this,
            null,
        )
    }
    /**
     * Shared with the grandparent fragment; requireParentFragment throws unless this fragment sits
     * two levels deep.
     */
    private val marketPlaceViewModel: MarketPlaceViewModel by viewModels(ownerProducer = {this.requireParentFragment().requireParentFragment()})
    /**
     * Scoped to the direct parent; the matches list, cached results, pagination info and property
     * ids are all read from here.
     */
    private val propertyMatchContainerViewModel: PropertyMatchContainerViewModel by viewModels(ownerProducer = {this.requireParentFragment()}) {
        PropertyMatchViewModelFactory(Injection.provideUserRepository(), Injection.provideTypeSenseRepository(),
            Injection.providePropertyInteractionHelper(), Injection.providePlacesClient(requireContext()), requireParentFragment(), null)
    }

    /**
     * One listener keyed by view id; only the map button is handled, and it opens the map with the
     * parent's current results.
     */
    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.fab_map -> {
                marketPlaceViewModel.dismissFirstTimePositiveInteractionPopup()
                navigator.openShortlistedPropertiesMapActivity(propertyMatchContainerViewModel.currentResults)
            }
        }
    }

    /**
     * Runs impression detection again when the page becomes visible to the user; before a view
     * exists the detector is null and nothing happens.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            recyclerViewImpressionDetector?.detect()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMarketplaceListBinding.inflate(layoutInflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        subscribeForLiveData()
    }

    /**
     * Detaches the adapter because it outlives the view; otherwise the retained adapter would keep
     * the destroyed RecyclerView referenced.
     */
    override fun onDestroyView() {
        recyclerViewImpressionDetector?.release()
        recyclerViewImpressionDetector = null
        binding.rvProperties.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() { // Release resources.
        recyclerViewImpressionDetector?.release()
        super.onDestroy()
    }

    private fun subscribeForLiveData() {
        // LiveData replays its current value on subscribe, so this can fire as soon as the view is
        // created; it only re-runs the current filter when a non-null token arrives and at least
        // one item_property row is already listed.
        AuthTokenLiveData.get().observe(viewLifecycleOwner) {
            it?.let {
                val hasPropertyItem =
                    adapter?.currentList?.any { it.itemViewType == R.layout.item_property }
                        ?: false
                if (hasPropertyItem) {
                    marketPlaceViewModel.searchFilter.value?.let {
                        marketPlaceListViewModel.hardRefreshList(it)
                    }
                }
            }
        }
        // Every non-null filter starts a fresh search, including the value replayed on subscribe.
        marketPlaceViewModel.searchFilter.observe(viewLifecycleOwner) {
            it?.let {
                marketPlaceListViewModel.hardRefreshList(it)
            }
        }
        // Any event content hides the map button; nothing in this fragment shows it again.
        marketPlaceListViewModel.toggleMapControl.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                binding.fabMap.visibility = View.GONE
            }
        }
        marketPlaceListViewModel.onError.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let {
                handleError(it)
            }
        }
        marketPlaceListViewModel.toggleLoading.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { showLoading ->
                binding.swipeLayout.isRefreshing = showLoading
            }
        }
        // Not wrapped in a one-shot event, so after the view is recreated the last page pair is
        // delivered again and rebuilds the list.
        marketPlaceListViewModel.refreshListings.observe(viewLifecycleOwner) {
            onNextPageRetrieved(it.first, it.second)
        }
        // Scrolls 250 ms later and reads _binding then, because the view may have been destroyed
        // in the meantime.
        marketPlaceListViewModel.scrollListToTop.observe(viewLifecycleOwner) {
            it?.let {
                it.getContentIfNotHandled()?.let {
                    if (it) {
                        binding.rvProperties.postDelayed({
                            _binding?.rvProperties?.scrollToPosition(0)
                        }, 250)
                    }
                }
            }
        }
        // An empty result is reported to the shared view model, which owns the search view state.
        marketPlaceListViewModel.showEmptyState.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let {
                marketPlaceViewModel.updateSearchViewState(MarketPlaceSearchViewState.EmptyResult)
            }
        }
        marketPlaceListViewModel.showUndoNotInterestedBanner.observe(viewLifecycleOwner) {
            when {
                it != null -> it.getContentIfNotHandled()?.let {
                    showUndoInteractionBanner()
                }
            }
        }
    }

    /**
     * The snackbar is anchored to the activity's nav bar so it sits above it; if that view cannot
     * be found, no banner is shown. Undo asks the list view model to reverse the latest
     * not-interested listing.
     */
    private fun showUndoInteractionBanner() {
        val containerView = requireActivity().findViewById<View>(R.id.sohoNavBar)
        containerView?.let { view ->
            Snackbar.make(
                requireView(), "Moved to not interested", Snackbar.LENGTH_SHORT
            ).apply {
                anchorView = view
                setBackgroundTint(
                    ContextCompat.getColor(requireContext(), R.color.notInterestedBg)
                )
                val textColor = ContextCompat.getColor(requireContext(), R.color.white)
                setTextColor(textColor)
                setActionTextColor(textColor)
                ViewCompat.setElevation(this.view, 0f)
                setAction("Undo", View.OnClickListener {
                    marketPlaceListViewModel.undoLatestNotInterestedPropertyListing()
                }).show()
            }
        }
    }

    /**
     * The adapter receives the matches list once, when it is created, and later calls reuse the
     * same instance.
     */
    private fun initAdapterIfNeeded() {
        if (adapter == null) {
            adapter = MarketPlaceListAdapter(
                listener = this,
                propertyInteractionListener = this,
                matchScore = getMatchScore()
            )
            // Because the adapter outlives the view, this observer returns early once the binding
            // is gone. When a moved row's old position was on screen, the list scrolls to that
            // position. For example, with rows 3 to 8 visible, a move from 5 scrolls to 5, while a
            // move from 12 is ignored.
            adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                    val currentBinding = _binding ?: return
                    // The cast throws if the list is given any other layout manager.
                    val llm = currentBinding.rvProperties.layoutManager as LinearLayoutManager
                    val firstVisible = llm.findFirstVisibleItemPosition()
                    val lastVisible = llm.findLastVisibleItemPosition()
                    val visibleRange = (firstVisible..lastVisible).toList()
                    if (visibleRange.contains(fromPosition)) {
                        currentBinding.rvProperties.scrollToPosition(fromPosition)
                    }
                }
            })
        }
        // Reattaches the retained adapter to a newly inflated RecyclerView without re-setting it
        // on every page.
        if (binding.rvProperties.adapter != adapter) {
            binding.rvProperties.adapter = adapter
        }
    }

    private fun getMatchScore(): List<Matches> {
        return propertyMatchContainerViewModel.matchesList
    }

    private fun initView() {
        // On the search page the list sends the search filter's own search (the filter observer's
        // hardRefreshList) and ranks no matcher ids. On the matches page it is seeded from the
        // parent's cached results before the observers are attached.
        val searchPage = parentFragment is MarketPlaceSearchFragment
        marketPlaceListViewModel.sendsSearch = searchPage
        // The search page ranks no matcher ids, so it gets an empty list.
        marketPlaceListViewModel.setAllPropertyIdsList(
            if (searchPage) emptyList() else propertyMatchContainerViewModel.allProprtyIdList
        )
        // Seeds the list from the parent's cached results and pagination before the observers are
        // attached.
        if (!searchPage) marketPlaceListViewModel.handleListingResults(
            propertyMatchContainerViewModel.currentResults,
            propertyMatchContainerViewModel.paginationInfo,
            true
        )
        // Pull-to-refresh resets the list and switches the matches view back to ALL.
        binding.swipeLayout.setOnRefreshListener {
            marketPlaceViewModel.dismissFirstTimePositiveInteractionPopup()
            marketPlaceListViewModel.resetRefreshList()
            marketPlaceViewModel.changeMatchesResultsView(MatchesViewType.ALL)
        }
        // Reports visible rows through track.
        recyclerViewImpressionDetector = RecyclerViewImpressionDetector(
            binding.rvProperties, 50, this
        )
        binding.rvProperties.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Dismisses the first-time popup once the user starts scrolling.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    marketPlaceViewModel.dismissFirstTimePositiveInteractionPopup()
                }
            }
        })
        binding.fabMap.setOnClickListener(onClickListener)
    }

    /**
     * submitList diffs in the background and calls its callback once the new list is committed.
     * Posting to the main looper defers invalidating the decorations to a later pass, and _binding
     * is checked there because the view may already be gone.
     */
    private fun onNextPageRetrieved(
        properties: List<BaseModel>,
        paginationInfo: PaginationInformation?
    ) {
        initAdapterIfNeeded()
        adapter?.apply {
            paginationInformation = paginationInfo
            submitList(properties) {
                Handler(Looper.getMainLooper()).post {
                    _binding?.rvProperties?.invalidateItemDecorations()
                }
            }
        }
    }

    private fun navigateToGallery(
        listing: Listing, anchor: String
    ) {
        // Only AlgoliaPropertyListing opens the gallery; any other listing is ignored. Null web
        // URL and null media lists become empty values.
        if (listing is AlgoliaPropertyListing) {
            navigator.openAdvancedGalleryView(
                photoGalleryData = PropertyGalleryData(
                    propertyId = listing.propertyId,
                    propertyUrl = listing.webUrl ?: "",
                    photos = listing.photos ?: emptyList(),
                    floorPlans = listing.floorplansAsPhotos,
                    videos = listing.videos ?: emptyList(),
                    vrVideos = listing.vrUrls ?: emptyList(),
                    anchor = anchor,
                    source = AppScreen.SEARCH.screenName
                )
            )
        }
    }

    /**
     * Rows that are not laid out return no view holder and are skipped. Only a PropertyViewHolder
     * whose tag is an Int records an impression, and that tag is used as the property id.
     */
    override fun track(position: Int) {
        val viewHolder = binding.rvProperties.findViewHolderForAdapterPosition(position)
        if (viewHolder is PropertyViewHolder) {
            val tag = viewHolder.itemView.tag
            if (tag is Int) {
                marketPlaceListViewModel.onListingImpressionDetected(tag, "MATCHES_LIST")
            }
        }
    }

    /**
     * The adapter calls this when it needs another page.
     */
    override fun shouldLoadNextPage() {
        marketPlaceListViewModel.retrievePropertiesV5()
    }

    override fun onPropertyClicked(listing: Listing) {
        marketPlaceViewModel.dismissFirstTimePositiveInteractionPopup()
        // Match scores are looked up by listing id before the type check, but only
        // AlgoliaPropertyListing opens the detail screen.
        val matchScores =
            propertyMatchContainerViewModel.getMatchesResults(listing.listingId)
        when (listing) {
            is AlgoliaPropertyListing -> {
                navigator.openListingDetailActivity(listing, matchScores)
            }
        }
    }

    /**
     * The media buttons differ only in the anchor string, which picks the gallery section that
     * opens first.
     */
    override fun onPlayVideoClicked(listing: Listing) {
        marketPlaceViewModel.dismissFirstTimePositiveInteractionPopup()
        navigateToGallery(listing, anchor = "Video")
    }

    override fun onPhotoCountClicked(listing: Listing) {
        marketPlaceViewModel.dismissFirstTimePositiveInteractionPopup()
        navigateToGallery(listing, anchor = "PropertyPhoto")
    }

    override fun onFloorPlanCountClicked(listing: Listing) {
        marketPlaceViewModel.dismissFirstTimePositiveInteractionPopup()
        navigateToGallery(listing, anchor = "Floorplan")
    }

    override fun on3DViewCountClicked(listing: Listing) {
        marketPlaceViewModel.dismissFirstTimePositiveInteractionPopup()
        navigateToGallery(listing, anchor = "VrVideo")
    }

    override fun onSuburbBoxDismiss() {
        marketPlaceListViewModel.onSuburbBoxDismissed()
    }

    override fun onAddOrDeleteMatcherInterestedArea(area: Area, add: Boolean) {
        // An empty auth token means no signed-in user, so the area change is not sent and a
        // sign-up prompt opens instead.
        if (Dependencies.DEPENDENCIES.getUserPrefs().authToken.isEmpty()) {
            // Show "Create profile to save your interested suburbs" screen
            navigator.openSignUpOrLoginActivity(
                "Create profile to save your interested suburbs",
                null
            )
        } else {
            marketPlaceListViewModel.addToMatcherInterestedArea(area, add)
        }
    }

    override fun onMapClicked(listing: Listing) {
        marketPlaceViewModel.dismissFirstTimePositiveInteractionPopup()
        // If the converter returns null, the click does nothing.
        val propertyMarkerInfo = Converter.toPropertyListingMarkerInfo(listing)
        propertyMarkerInfo?.let {
            val propertyMapLocationData = PropertyMapLocationData(
                propertyListingMarkerInfo = propertyMarkerInfo,
                originScreen = AppScreen.SEARCH.screenName
            )
            navigator.openPropertyLocationMapActivity(
                mapLocationData = propertyMapLocationData,
                listing = listing,
                canOpenPropertyDetails = true,
                backBtnLabel = getString(R.string.property_location_marker_info_btn_label_back_results)
            )
        }
    }

    override fun onGalleryPreviewMediaViewed(
        propertyId: Int, orderId: Int, mediaUrl: String
    ) {
        marketPlaceListViewModel.recordGalleryMediaViewedEvent(propertyId, orderId, mediaUrl)
    }

    override fun onShareClicked(webLink: String) {
        activity?.let {
            it.shareOnSocialMedia(webLink)
        }
    }

    override fun onScoreClicked(propertyId: Int, updatedAt: String) {
        // If no match exists for the property, null criteria are passed to the score screen.
        val score = getMatchScore().find { it.property_listing_id == propertyId }
        SohoAnalytics.recordMatchCriteriaViewed("MATCHES_LIST")
        navigator.openScoreOptionScreen(score?.match_criteria, true, updatedAt)
    }

    /**
     * Uses the same screen label as track, so both impression paths report alike.
     */
    override fun onItemView(propertyId: Int) {
        marketPlaceListViewModel.onListingImpressionDetected(
            propertyId = propertyId,
            screen = "MATCHES_LIST"
        )
    }

    override fun onInteractionButtonClick(
        interactionType: PropertyInteraction,
        selected: Boolean,
        propertyListing: Listing
    ) {
        marketPlaceViewModel.dismissFirstTimePositiveInteractionPopup()
        // Selecting an interaction moves the rank count up and records the interaction, and
        // Followed also counts as a positive interaction. Deselecting moves the rank count down
        // and removes the interaction.
        if (selected) {
            marketPlaceViewModel.apply {
                updateRankCountForInteraction(RankProgress.UP)
            }
            marketPlaceListViewModel.onPropertyListingInteractionAdded(
                propertyListing = propertyListing,
                interaction = interactionType
            )
            if (interactionType == PropertyInteraction.Followed) {
                marketPlaceViewModel.onPositiveInteractionOccurred()
            }
        } else {
            marketPlaceViewModel.updateRankCountForInteraction(RankProgress.DOWN)
            marketPlaceListViewModel.onPropertyListingInteractionRemoved(
                propertyListing = propertyListing,
                interaction = interactionType
            )
        }
    }

    /**
     * Throws outside the window between onCreateView and onDestroyView, so use it only while the
     * view exists.
     */
    val binding: FragmentMarketplaceListBinding
        get() = _binding!!
}
