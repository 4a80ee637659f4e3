/*
 * Shows property match results as a swipeable card stack and passes each swipe and card tap on to
 * two shared view models. When the view is created, the results held by the parent fragment's
 * PropertyMatchContainerViewModel are diffed into CustomAdapter. Both button swipes and drag
 * swipes end in onCardSwiped, which finds the card just swiped from the layout manager's top
 * position and reports the reaction. When no cards are left, it either asks for the next page or
 * switches the view state. CustomAdapter binds each listing and routes its taps back through
 * PropertyMatchAdapterListener, which the fragment implements by opening gallery, details, map,
 * share or score screens through navigator.
 */
package com.prisaria.sohoapp.feature.home.marketplace.matches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseFragment
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.dtos.Matches
import com.prisaria.sohoapp.data.enums.AppScreen
import com.prisaria.sohoapp.data.enums.PropertyMatchViewState
import com.prisaria.sohoapp.data.enums.RankProgress
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.databinding.FragmentPropertyMatchResultBinding
import com.prisaria.sohoapp.extensions.shareOnSocialMedia
import com.prisaria.sohoapp.feature.gallery.PropertyGalleryData
import com.prisaria.sohoapp.feature.home.marketplace.MarketPlaceViewModel
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.PropertyViewHolderV5
import com.prisaria.sohoapp.ui.PropertyMapLocationData
import com.prisaria.sohoapp.utils.Converter
import com.prisaria.sohoapp.utils.Utils
import com.prisaria.sohoapp.viewmodel.PropertyMatchContainerViewModel
import com.prisaria.sohoapp.views.InfiniteRotationView
import com.prisaria.sohoapp.views.MediaSummaryClickListener
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting

class PropertyMatchResultFragment : BaseFragment(), CardStackListener, PropertyMatchAdapterListener {

    /**
     * Null from onDestroyView until the next onCreateView, so binding must only be read while the
     * view exists, or the !! in the getter throws.
     */
    private var _binding: FragmentPropertyMatchResultBinding? = null

    val binding get() = _binding!!

    /**
     * Scoped to the parent fragment, so this fragment reads results from, and reports reactions
     * to, the instance the parent owns; requireParentFragment throws if this fragment is not
     * nested.
     */
    private val propertyMatchContainerViewModel by viewModels<PropertyMatchContainerViewModel>(ownerProducer = {
        requireParentFragment()
    })

    /**
     * Scoped two fragment levels up, so the positive-interaction popup and rank count are shared
     * at the grandparent's level.
     */
    private val marketplaceViewModel by viewModels<MarketPlaceViewModel>(ownerProducer = {
        requireParentFragment().requireParentFragment()
    })

    /**
     * Created lazily once per fragment instance rather than per view, so its modelList outlives
     * onDestroyView and populate diffs new results against whatever was shown before.
     */
    private val adapter: CustomAdapter by lazy { CustomAdapter(this) }

    /**
     * Cleared in onDestroyView, which is why every use below goes through a safe call.
     */
    private var cardStackLayoutManager: CardStackLayoutManager? = null

    // Set when a swipe is triggered by one of the interaction buttons instead of a drag
    private var isSwipedClicked = false

    /**
     * Bookmark swipes right, maybe swipes down and not interested swipes left; Top is allowed by
     * the layout manager but can only be reached by dragging.
     */
    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.btn_bookmark -> swipe(Direction.Right)
            R.id.btn_may_be -> swipe(Direction.Bottom)
            R.id.btn_not_interested -> swipe(Direction.Left)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPropertyMatchResultBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * The adapter is detached and the manager dropped while the binding is still available;
     * clearing _binding first would make binding throw here.
     */
    override fun onDestroyView() {
        binding.csvPropertyMatches.adapter = null
        cardStackLayoutManager = null
        _binding = null
        super.onDestroyView()
    }

    private fun initView() {
        binding.btnBookmark.setOnClickListener(onClickListener)
        binding.btnMayBe.setOnClickListener(onClickListener)
        binding.btnNotInterested.setOnClickListener(onClickListener)

        binding.csvPropertyMatches.adapter = adapter
        // Up to three cards are visible at once, each one below the top offset by the translation
        // interval and shrunk by the scale interval; all four directions may be swiped.
        val manager = CardStackLayoutManager(context, this).apply {
            setStackFrom(StackFrom.Bottom)
            setVisibleCount(3)
            setTranslationInterval(8f)
            setScaleInterval(0.95f)
            setDirections(
                mutableListOf(
                    Direction.Bottom,
                    Direction.Left,
                    Direction.Right,
                    Direction.Top
                )
            )
        }
        cardStackLayoutManager = manager
        binding.csvPropertyMatches.layoutManager = manager
        // Results are read once per view creation; nothing here observes later changes to
        // currentResults.
        populate(propertyMatchContainerViewModel.currentResults)
    }

    /**
     * Starts the gallery auto-scroll on the card that becomes visible; the first card also gets
     * this from onBindViewHolder at position 0.
     */
    override fun onCardAppeared(view: View?, position: Int) {
        view?.findViewById<InfiniteRotationView>(R.id.gallery_view)?.startAutoScroll(InfiniteRotationView.AUTO_SCROLL_INTERVAL)
    }

    override fun onCardCanceled() {}
    override fun onCardRewound() {}
    override fun onCardDisappeared(view: View?, position: Int) {}

    override fun onCardDragging(direction: Direction?, ratio: Float) {}

    /**
     * By the time this runs, topPosition has already moved past the swiped card, so that card sits
     * at topPosition - 1; for example, after the first swipe topPosition is 1 and item index 0 is
     * reported.
     */
    override fun onCardSwiped(direction: Direction?) {
        marketplaceViewModel.dismissFirstTimePositiveInteractionPopup()
        val position = cardStackLayoutManager?.topPosition
        position?.let {
            val item = adapter.modelList[it - 1]
            if (item is AlgoliaPropertyListing) {
                // The flag tells the view model whether a button or a drag caused the swipe, and
                // it is reset only after a listing has been reported.
                propertyMatchContainerViewModel.onUserReacted(listing = item, direction = direction, isSwipedClicked)
                isSwipedClicked = false
            }
            // Right, Top and Bottom count as positive interactions; Left and a null direction do
            // not.
            when (direction) {
                Direction.Right, Direction.Top, Direction.Bottom -> marketplaceViewModel.onPositiveInteractionOccurred()
                else -> {
                    // Do nothing
                }
            }
            // The rank count goes up on every swipe, whatever its direction.
            marketplaceViewModel.updateRankCountForInteraction(RankProgress.UP)
        }
        // When topPosition equals itemCount, every card has been swiped. The next page is
        // requested if there is one; otherwise the review prompt is shown when it is due, else the
        // empty-result state.
        if (cardStackLayoutManager?.topPosition == adapter.itemCount) {

            if (propertyMatchContainerViewModel.hasPropertyResultsNextPage()) {
                propertyMatchContainerViewModel.onCardStackEmptied()
            } else if (propertyMatchContainerViewModel.shouldRequestReview) {
                propertyMatchContainerViewModel.updateViewState(PropertyMatchViewState.RequestForReview)
            } else {
                propertyMatchContainerViewModel.updateViewState(PropertyMatchViewState.EmptyMatchHooray)
            }
        }
    }

    /**
     * The diff is computed from the old list before the adapter's list is replaced. The match
     * scores are set before updates are dispatched, so rebound cards find their scores.
     */
    private fun populate(newProperties: List<AlgoliaPropertyListing>) {
        val old = adapter.modelList
        val result = DiffUtil.calculateDiff(PropertyDiffCallback(old, newProperties))
        adapter.updateList(newProperties)
        adapter.setMatchesList(getMatchScore())
        result.dispatchUpdatesTo(adapter)
        // After the results are in, the loading overlay is hidden, the stack zooms in and the card
        // stack and interaction buttons are made visible.
        binding.loadingView.llOverlayLoader.isVisible = false
        showAnimationView()
        toggleUiForResult()
    }

    private fun showAnimationView() {
        binding.llStackContainer.startAnimation(
            AnimationUtils.loadAnimation(requireContext(), R.anim.zoom_in)
        )
    }

    private fun toggleUiForResult() {
        binding.llInteractionBtnPanel.isVisible = true
        binding.csvPropertyMatches.isVisible = true
    }

    /**
     * Builds the animation for a button swipe: the chosen direction, the library's normal
     * duration, and an accelerating interpolator.
     */
    private fun generateSwipeAnimationSettingFor(direction: Direction): SwipeAnimationSetting {
        return SwipeAnimationSetting.Builder()
            .setDirection(direction)
            .setDuration(Duration.Normal.duration)
            .setInterpolator(AccelerateInterpolator())
            .build()
    }

    /**
     * The flag is set before the swipe starts so that onCardSwiped reports the swipe as
     * button-driven; swipe() uses the animation setting just applied to the manager.
     */
    private fun swipe(direction: Direction) {
        isSwipedClicked = true
        cardStackLayoutManager?.setSwipeAnimationSetting(generateSwipeAnimationSettingFor(direction))
        binding.csvPropertyMatches.swipe()
    }

    private fun navigateToGallery(listing: Listing, anchor: String) {
        // Non-Algolia listings are ignored; a missing web URL becomes an empty string and missing
        // media lists become empty lists.
        val item = (listing as? AlgoliaPropertyListing) ?: return
        val propertyGalleryData = PropertyGalleryData(
            propertyId = item.propertyId,
            propertyUrl = item.webUrl ?: "",
            photos = item.photos ?: emptyList(),
            floorPlans = item.floorplansAsPhotos,
            videos = item.videos ?: emptyList(),
            vrVideos = item.vrUrls ?: emptyList(),
            anchor = anchor,
            source = AppScreen.MATCHES.screenName
        )
        // The anchor passed in, such as "Floorplan" or "Video", tells the gallery which section to
        // open at.
        navigator.openAdvancedGalleryView(propertyGalleryData)
    }

    // Property matches adapter callback - Interaction

    override fun onPropertyClick(listing: Listing) {
        marketplaceViewModel.dismissFirstTimePositiveInteractionPopup()
        // Match results are fetched by listing id for every listing, but details are opened only
        // when the listing is an AlgoliaPropertyListing.
        val matchesResults = propertyMatchContainerViewModel.getMatchesResults(listing.listingId)
        (listing as? AlgoliaPropertyListing)?.let {
            navigator.openListingDetailActivity(it, matchesResults)
        }
    }

    override fun onPhotoClick(listing: Listing) {
        marketplaceViewModel.dismissFirstTimePositiveInteractionPopup()
        navigateToGallery(listing, "PropertyPhoto")
    }

    override fun onFloorPlanClick(listing: Listing) {
        marketplaceViewModel.dismissFirstTimePositiveInteractionPopup()
        navigateToGallery(listing, "Floorplan")
    }

    override fun onVideoClick(listing: Listing) {
        marketplaceViewModel.dismissFirstTimePositiveInteractionPopup()
        navigateToGallery(listing, "Video")
    }

    override fun onVrVideoClick(listing: Listing) {
        marketplaceViewModel.dismissFirstTimePositiveInteractionPopup()
        navigateToGallery(listing, "VrVideo")
    }

    override fun onMapClicked(listing: Listing) {
        marketplaceViewModel.dismissFirstTimePositiveInteractionPopup()
        // When the listing cannot be converted to marker info, the map is not opened.
        val markInfo = Converter.toPropertyListingMarkerInfo(listing) ?: return
        navigator.openPropertyLocationMapActivity(
            mapLocationData = PropertyMapLocationData(markInfo, originScreen = AppScreen.MATCHES.screenName),
            listing = listing,
            canOpenPropertyDetails = true,
            backBtnLabel = getString(R.string.property_location_marker_info_btn_label_back_results)
        )
    }

    override fun onShareClicked(webLink: String) {
        // Does nothing while the fragment is not attached to an activity.
        activity?.let {
            it.shareOnSocialMedia(webLink)
        }
    }

    override fun onScoreClicked(propertyId: Int, updatedAt: String?) {
        // Looks the score up in the container view model's current matches; if no entry matches,
        // null criteria are passed to the score screen.
        val matchesScore = getMatchScore().find { it.property_listing_id == propertyId }
        SohoAnalytics.recordMatchCriteriaViewed("MATCHES")

        navigator.openScoreOptionScreen(criteria = matchesScore?.match_criteria, isShowEditBtn = true, updatedAt)
    }

    private fun getMatchScore() = propertyMatchContainerViewModel.matchesList

    /**
     * Binds listings to PropertyViewHolderV5 cards and forwards each tap, together with the
     * listing at the holder's current position, to the listener.
     */
    class CustomAdapter(private val listener: PropertyMatchAdapterListener) : RecyclerView.Adapter<BaseViewHolder<BaseModel>>() {

        var modelList: List<BaseModel> = emptyList()
            private set

        var matchesList: List<Matches> = emptyList()
            private set

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
            // The view type is a layout id from the model. For R.layout.item_property this first
            // inflation goes unused and item_property_v5 is inflated instead; every other type
            // wraps the view inflated from its own id.
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return when (viewType) {
                R.layout.item_property -> {
                    val itemView =
                        LayoutInflater.from(parent.context).inflate(R.layout.item_property_v5, parent, false)
                    PropertyViewHolderV5(itemView, onPropertyClicked())
                }

                else -> PropertyViewHolderV5(view, onPropertyClicked())
            } as BaseViewHolder<BaseModel>
        }

        override fun getItemCount(): Int = modelList.size

        /**
         * Each model supplies its own layout id as its view type, and onCreateViewHolder inflates
         * from that id.
         */
        override fun getItemViewType(position: Int) = modelList[position].getItemViewType()

        override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {

            // Holders of any other type are left unbound.
            if (holder !is PropertyViewHolderV5) return

            val listing = modelList[position] as AlgoliaPropertyListing
            // The match score is bound before the listing, and then the card is restyled for the
            // match stack.
            holder.onBindMatchesScore(getMatchScore(listing.id))
            holder.onBindViewHolder(listing)
            holder.styleForPropertyMatch()

            if (position == 0) {
                holder.galleryView.startAutoScroll(InfiniteRotationView.AUTO_SCROLL_INTERVAL)
            }

            holder.mediaSummaryView.setSummaryTextClickListener(object : MediaSummaryClickListener {
                override fun onPhotoCountClick() {
                    // Click handlers look up the model by adapterPosition at click time, not by
                    // the bound position, so they stay correct after items move.
                    listener.onPhotoClick(modelList[holder.adapterPosition] as Listing)
                }

                override fun onVideoCountClick() {
                    listener.onVideoClick(modelList[holder.adapterPosition] as Listing)
                }

                override fun onFloorPlanClick() {
                    listener.onFloorPlanClick(modelList[holder.adapterPosition] as Listing)
                }

                override fun onVrVideoCountClick() {
                    listener.onVrVideoClick(modelList[holder.adapterPosition] as Listing)
                }
            })

            holder.ivMap.setOnClickListener {
                // Before the listing is passed on, maskAddress on its location is set from the map
                // icon's content description.
                val property = modelList[holder.adapterPosition] as Listing
                (property as AlgoliaPropertyListing)
                    .location?.maskAddress =
                    Utils.isMaskedProperty(holder.ivMap.contentDescription.toString())
                listener.onMapClicked(property)
            }
            holder.btnView.setOnClickListener { openDetailsView(holder) }

            holder.tvPropertyType.setOnClickListener { openDetailsView(holder) }
            holder.tvTitle.setOnClickListener { openDetailsView(holder) }
            holder.tvAddress.setOnClickListener { openDetailsView(holder) }
            holder.layoutAmenities.setOnClickListener { openDetailsView(holder) } // for whole layout itself
            holder.btnPropertyShare.setOnClickListener {
                (modelList[holder.adapterPosition] as AlgoliaPropertyListing)
                    .let {
                        it.webUrl?.let { url -> listener.onShareClicked(url) }
                    }
            }

            holder.llScore.setOnClickListener {
                (modelList[holder.adapterPosition] as AlgoliaPropertyListing)
                    .let {
                        listener.onScoreClicked(it.id, it.updatedAt)
                    }
            }
        }

        private fun openDetailsView(holder: PropertyViewHolderV5) {
            listener.onPropertyClick(modelList[holder.adapterPosition] as Listing)
        }

        /**
         * Returns null when no match entry has this listing's id.
         */
        private fun getMatchScore(propertyId: Int) = matchesList.find { it.property_listing_id == propertyId }

        private fun onPropertyClicked(): (Listing) -> Unit {
            return { listener.onPropertyClick(it) }
        }

        /**
         * Calls destroy on the recycled card's gallery view before handing the holder back,
         * stopping what bind or onCardAppeared started on it.
         */
        override fun onViewRecycled(holder: BaseViewHolder<BaseModel>) {
            if (holder is PropertyViewHolderV5) {
                holder.galleryView.destroy()
            }
            super.onViewRecycled(holder)
        }

        /**
         * Replaces the list without notifying observers; the caller must dispatch updates, as
         * populate does with its DiffUtil result.
         */
        fun updateList(modelList: List<BaseModel>) {
            this.modelList = modelList
        }

        /**
         * Only swaps the list reference; scores reach a card the next time it is bound.
         */
        fun setMatchesList(matches: List<Matches>) {
            this.matchesList = matches
        }

        companion object {
            const val TAG = "SwipeCardAdapter"
        }
    }

    companion object {
        /**
         * Takes no arguments; all results come from the parent's view model.
         */
        @JvmStatic
        fun newInstance(): PropertyMatchResultFragment {
            return PropertyMatchResultFragment()
        }

        const val TAG = "PropertyMatchResultFragment"
    }
}
