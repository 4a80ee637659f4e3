/*
 * Shows the user's match history as a paged list, with a shimmer placeholder during a fresh load
 * and pull-to-refresh to reload. onCreate sets up the binding, shimmer, observers and adapter
 * before asking the view model for results, and the propertyMatchViewState observer then decides
 * what is visible. isPaginationRequest and oldDataList are shared by shouldLoadNextPage, the
 * refresh listener and that observer so that an appended page is told apart from a fresh load.
 * Tapping a listing opens its detail screen for a result, and the returned interaction text is
 * mapped to a PropertyInteraction and pushed into the adapter.
 */
package com.prisaria.sohoapp.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.data.dtos.Matches
import com.prisaria.sohoapp.data.enums.AppScreen
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.enums.PropertyMatchViewState
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.HistoryItem
import com.prisaria.sohoapp.databinding.ActivityMatchHistoryBinding
import com.prisaria.sohoapp.feature.gallery.PropertyGalleryData
import com.prisaria.sohoapp.feature.history.MatchHistoryAdapter
import com.prisaria.sohoapp.feature.history.MatchHistoryViewModel
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.utils.ShimmerLoading
import com.prisaria.sohoapp.viewmodel.factory.MatchHistoryViewModelFactory
import kotlin.ranges.IntRange

class MatchHistoryActivity : AbsActivity(), MatchHistoryAdapter.MatchHistoryAdapterListener {

    private lateinit var binding : ActivityMatchHistoryBinding
    /**
     * Built lazily through the factory from the user repository, this activity and null.
     */
    private val viewModel : MatchHistoryViewModel by viewModels {
        MatchHistoryViewModelFactory(
            Injection.provideUserRepository(), this, null
        )
    }

    private var historyAdapter:MatchHistoryAdapter?=null
    /**
     * Ensures the move observer is added only once, since onNextPageRetrieved runs for every page
     * and would otherwise stack observers that each scroll.
     */
    private var isMoveObserverRegistered = false
    /**
     * Set by shouldLoadNextPage and cleared on pull-to-refresh; while true, FetchingResults and
     * ShowingResults leave the visible list, shimmer and empty view alone.
     */
    private var isPaginationRequest = false
    private lateinit var shimmerLoading: ShimmerLoading

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, MatchHistoryActivity::class.java)
        }
    }

    /**
     * The listing last tapped, kept until the detail screen returns so its interaction can be
     * updated; cleared only after a result other than "n/a".
     */
    private var updatedProperty: AlgoliaPropertyListing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMatchHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.recordHistoryViewedEvent()
        bindMainView()
        // Runs before the observers and the first load so the lateinit shimmerLoading exists when
        // a state callback uses it.
        callShimmer()
        awakeObservable()
        initHistoryAdapter()
        setupPullRefresh()
        loadHistoryList()
    }

    /**
     * Rows already on screen before a request; empty after a fresh fetch, and a copy of
     * viewModel.currentResults when paging, so getListModels can build the full list from it.
     */
    private var oldDataList: List<AlgoliaPropertyListing> = ArrayList()

    private fun loadHistoryList() {
        viewModel.getMatchesHistoryResults()
    }

    private fun callShimmer() {
        shimmerLoading = ShimmerLoading(binding.shimmerLoading.frame)
        binding.shimmerLoading.frame.addView(shimmerLoading.getViewContent(applicationContext, layoutInflater, R.layout.shimmer_items_history))
    }

    private fun setupPullRefresh() {
        binding.apply {
          swipeLayout.setOnRefreshListener {
                // A refresh is a fresh load, so FetchingResults clears oldDataList and shows the
                // shimmer instead of appending.
                isPaginationRequest = false
                loadHistoryList()
            }
        }
    }

    private fun bindMainView() {
        binding.historyVm = viewModel
        binding.lifecycleOwner = this
    }

    private fun initHistoryAdapter() {

        if (historyAdapter == null) {
            historyAdapter =
                MatchHistoryAdapter(this)
        }

        // Reassigns the layout manager and adapter only when they differ, so a repeat call does
        // not reset the list's scroll position.
        if (binding.recyclerHistory.adapter != historyAdapter) {
            binding.recyclerHistory.layoutManager = LinearLayoutManager(
                this
            )

            binding.recyclerHistory.adapter = historyAdapter

        }
    }

    private fun onNextPageRetrieved() {

        // The adapter gets the current history items before the new list is submitted.
        historyAdapter?.setHistoryItemList(getHistoryItemsList())

        historyAdapter?.submitList(viewModel.getListModels(oldDataList))

        if (!isMoveObserverRegistered) {
        isMoveObserverRegistered = true
        historyAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // When the diff moves a row that started on screen, the list scrolls to its old
            // position; with rows 3 to 8 visible, a move from 5 scrolls to 5, while a move from 12
            // does nothing.
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                val recyclerView = binding.recyclerHistory
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                val visibleItemRange = IntRange(firstVisibleItemPosition, lastVisibleItemPosition)
                if (fromPosition in visibleItemRange) {
                    recyclerView.scrollToPosition(fromPosition)
                }
            }

        })
        }

        // Also reached after a paged load, so the shimmer is hidden on every result.
        shimmerLoading.stopHide()
    }

    private fun getHistoryItemsList(): List<HistoryItem> {
        return viewModel.historyItems
    }

    private fun awakeObservable() {

        viewModel.isGoBack.observe(this) {
            if (it) onBackPressed()
        }

        viewModel.propertyMatchViewState.observe(this) { status ->
            when (status) {
                PropertyMatchViewState.FetchingResults -> {
                    // During a paged fetch the current rows stay visible and oldDataList keeps the
                    // snapshot.
                    if (!isPaginationRequest) {
                        oldDataList = ArrayList()
                        shimmerLoading.startShow()
                        binding.swipeLayout.isRefreshing =false
                        binding.viewEmpty.visibility = View.GONE
                        binding.recyclerHistory.visibility = View.GONE
                    }
                }
                PropertyMatchViewState.ShowingResults -> {
                    // Runs for fresh and paged results alike; only a fresh load switches the list
                    // back to visible.
                    onNextPageRetrieved()

                    if (!isPaginationRequest) {
                        shimmerLoading.stopHide()
                        binding.viewEmpty.visibility = View.GONE
                        binding.recyclerHistory.visibility = View.VISIBLE
                    }
                }
                PropertyMatchViewState.EmptyMatchResult -> {
                    // Applied whether or not the request was paged, hiding the list and showing
                    // the empty view.
                    shimmerLoading.stopHide()
                    binding.swipeLayout.isRefreshing =false
                    binding.recyclerHistory.visibility = View.GONE
                    binding.viewEmpty.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    override fun onPropertyClick(listing: Listing) {
        // Only AlgoliaPropertyListing rows open details; nothing opens if getMatch finds no match
        // data or the navigator returns no intent.
        if (listing is AlgoliaPropertyListing) {
            updatedProperty = listing
            listing.let {
                getMatch(it.id)?.let { match ->
                    navigator.openListingDetailActivityResults(
                        listing,
                        match
                    )?.let { intent ->
                        activityResultLauncher.launch(intent)
                    }
                }
            }
        }
    }

    private fun getMatch(id: Int): Matches? {
        // Takes the first history item with the same property id; yields null when none exists or
        // its matchCriteria is null, and the inner return leaves getMatch directly.
        return getHistoryItemsList().firstOrNull { it.propertyListingId == id }
            ?.let { historyItem ->
                historyItem.matchCriteria?.let {
                    return Matches(
                        "",
                        true,
                        historyItem.interactionType,
                        it,
                        id,
                        0,
                        0
                    )
                }
            }
    }

    // Receives the interaction chosen on the listing detail screen
    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The detail screen's choice arrives as a string extra under "KEY_STRING"; other
                // result codes are ignored.
                result.data?.getStringExtra("KEY_STRING")?.let {
                    setNotifyUpdatedItem(it)
                }
            }
        }

    private fun setNotifyUpdatedItem(propInteraction: String) {
        try {

            // "n/a" leaves the list unchanged and keeps updatedProperty; any other text is mapped,
            // stored on the tapped listing and handed to the adapter.
            if (propInteraction != "n/a") {
                historyAdapter?.let { adapter ->
                    updatedProperty?.propertyInteraction =
                        getSelectedInteractionType(propInteraction)
                    adapter.setInteractionUpdatedList(updatedProperty)
                }
                // Rebinds every row, not only the updated one.
                historyAdapter?.notifyDataSetChanged()

                updatedProperty = null
            }
        } catch (e: Exception) {
            // Failures are printed and swallowed, leaving the screen as it was.
            e.printStackTrace()
        }

    }

    private fun getSelectedInteractionType(propInteraction: String): PropertyInteraction {
        // Compares the text with each interaction's button text; unmatched text falls back to
        // Maybe.
        return when (propInteraction) {
            PropertyInteraction.Maybe.getButtonText() -> PropertyInteraction.Maybe
            PropertyInteraction.NotInterested.getButtonText() -> PropertyInteraction.NotInterested
            PropertyInteraction.None.getButtonText()-> PropertyInteraction.None
            PropertyInteraction.Followed.getButtonText() -> PropertyInteraction.Followed
            else -> PropertyInteraction.Maybe
        }
    }

    override fun onPhotoClick(listing: Listing) {
        if (listing is AlgoliaPropertyListing) {
            listing.run {
                // Null web URL, photos, videos and VR URLs become empty values before the gallery
                // opens.
                val galleryData = PropertyGalleryData(
                    propertyId,
                    webUrl.orEmpty(),
                    photos.orEmpty(),
                    floorplansAsPhotos,
                    videos.orEmpty(),
                    vrUrls.orEmpty(),
                    "PropertyPhoto",
                    AppScreen.HISTORY.screenName
                )
                navigator.openAdvancedGalleryView(galleryData)
            }
        }
    }

    override fun onScoreClicked(propertyId: Int, updatedAt: String?) {
        // If no history item matches, null criteria are passed; the score-viewed event is recorded
        // either way.
        val historyItem = getHistoryItemsList().firstOrNull { it.propertyListingId == propertyId }
        viewModel.recordScoreViewedEvent()
        navigator.openScoreOptionScreen(historyItem?.matchCriteria, false, updatedAt)
    }

    override fun shouldLoadNextPage() {
        // The flag and snapshot are set before the request so the state callbacks that follow
        // treat its results as an appended page.
        isPaginationRequest = true
        oldDataList = viewModel.currentResults
        viewModel.getPaginationResults()
    }
}
