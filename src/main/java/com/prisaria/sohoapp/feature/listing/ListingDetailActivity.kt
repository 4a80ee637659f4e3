/*
 * Shows the detail screen for one property listing: a collapsing app bar holding an auto-rotating
 * photo gallery, a RecyclerView of detail sections, and a footer of interaction buttons. The
 * activity builds PropertyListingViewModel from injected repositories and the launch intent's
 * extras, then drives the UI from that view model's LiveData. A pre-populate event can fill the
 * header and list early; later events fill the header, footer and a rebuilt adapter, and stream
 * lenders, articles and similar-property pages into the current adapter. Adapter and view
 * callbacks come back through the implemented listener interfaces and turn into view-model calls
 * or navigator screens, while a few mutable fields coordinate gallery auto-scroll and programmatic
 * scrolling to a section.
 */
package com.prisaria.sohoapp.feature.listing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.AppBarLayout
import com.prisaria.sohoapp.Injection
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.abs.AbsActivity
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.dtos.Matches
import com.prisaria.sohoapp.data.enums.AppScreen
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.Article
import com.prisaria.sohoapp.data.models.InspectionTime
import com.prisaria.sohoapp.data.models.Location
import com.prisaria.sohoapp.data.models.PhotosAnchor
import com.prisaria.sohoapp.data.models.Property
import com.prisaria.sohoapp.databinding.ActivityPropertyDetailBinding
import com.prisaria.sohoapp.dialogs.LoadingDialog
import com.prisaria.sohoapp.dialogs.SohoConfirmationDialog
import com.prisaria.sohoapp.extensions.dpToPx
import com.prisaria.sohoapp.extensions.getStatusBarHeight
import com.prisaria.sohoapp.extensions.shareOnSocialMedia
import com.prisaria.sohoapp.feature.common.OptionModalBottomSheet
import com.prisaria.sohoapp.feature.gallery.PropertyGalleryData
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.CustomiseRepaymentForm
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.LenderMoreInfoBottomSheet
import com.prisaria.sohoapp.feature.listing.viewholder.ListingMortgageEligibilityViewHolder
import com.prisaria.sohoapp.feature.listing.viewholder.LocationMapOnClickListener
import com.prisaria.sohoapp.ui.PropertyMapLocationData
import com.prisaria.sohoapp.utils.Converter
import com.prisaria.sohoapp.utils.RecyclerViewImpressionDetector
import com.prisaria.sohoapp.utils.Utils
import com.prisaria.sohoapp.viewmodel.PropertyListingViewModel
import com.prisaria.sohoapp.viewmodel.factory.PropertyListingViewModelFactory
import com.prisaria.sohoapp.views.InfiniteRotationView
import com.prisaria.sohoapp.views.InteractionButtonView
import com.prisaria.sohoapp.views.MediaSummaryClickListener
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.absoluteValue
import unnamed.Lender

/**
 * Implements the adapter, media-summary, map and impression-tracker callbacks so every child view
 * reports back to this one activity.
 */
class ListingDetailActivity : AbsActivity(),LocationMapOnClickListener,
    ListingDetailAdapter.ListingDetailItemListener, MediaSummaryClickListener,
    RecyclerViewImpressionDetector.Tracker {

    /**
     * Set in onCreate; the non-null binding getter throws if read before that.
     */
    private var _binding: ActivityPropertyDetailBinding? = null

    val binding: ActivityPropertyDetailBinding
        get() = _binding!!

    /**
     * Created in initView and released in onDestroy; it reports visible positions through track().
     */
    private var impressionDetector: RecyclerViewImpressionDetector? = null

    private var loadingDialog: LoadingDialog? = null

    /**
     * Replaced on every configureAdapter call; the lender, article and home-loan callbacks write
     * into whichever adapter is current and do nothing while it is still null.
     */
    private var listingAdapter: ListingDetailAdapter? = null

    /**
     * The factory lambda runs on first access to the view model and hands it the injected
     * repositories, this activity and the launch intent's extras, which carry the EXTRA_ keys set
     * by createIntent.
     */
    private val propertyListingViewModel by viewModels<PropertyListingViewModel> {

        val propertyInteractionHelper = Injection.providePropertyInteractionHelper()
        val propertyRepository = Injection.providePropertyRepository()
        val typeSenseRepository = Injection.provideTypeSenseRepository()
        val effiRepository = Injection.provideEffiRepository()
        val articleRepository = Injection.provideArticleRepository()
        PropertyListingViewModelFactory(
            propertyInteractionHelper,
            propertyRepository,
            typeSenseRepository, effiRepository,articleRepository,
            this,
            intent.extras
        )
    }

    /**
     * Becomes true once the pre-populated header has loaded the gallery; propertyFetched then
     * passes false for refreshGallery so the gallery is not rebuilt a second time.
     */
    private var prePopulated = false

    /**
     * Tracks whether gallery auto-scroll is running, kept in step by onPause, onResume and the app
     * bar offset listener so resume is only called when the gallery is actually paused.
     */
    private var isGalleryAutoScrolling = true

    /**
     * Button text of the latest interaction, "n/a" until onInteractionUpdated fires; it is
     * returned to the caller through exitWithResultCodeOk when the screen closes.
     */
    private var newInteractonType: String = "n/a"

    /**
     * One click handler shared by several header views, dispatched on the clicked view's id.
     */
    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.ib_back -> navigator.exitWithResultCodeOk(newInteractonType)
            // Share does nothing until the property is loaded and has a web URL.
            R.id.ib_share -> propertyListingViewModel.property?.webUrl?.let { postLink ->
                navigator.openShareActivity(getString(R.string.property_share_message, postLink))
            }

            R.id.ib_call -> callAgent()

            R.id.ib_message -> navigator.openEnquireScreen(propertyListingViewModel.property)
            // The criteria-viewed event is recorded before the score screen opens; without matches
            // a null criteria list is passed.
            R.id.ll_score -> {
                propertyListingViewModel.recordMatchCriteriaViewedEvent()
                val matches = propertyListingViewModel.propertyMatches
                navigator.openScoreOptionScreen(
                    matches?.match_criteria, false, ""
                )
            }
            // Interaction Button
            R.id.btn_not_interested -> onInteractionBtnClick(PropertyInteraction.NotInterested)
            R.id.btn_may_be -> onInteractionBtnClick(PropertyInteraction.Maybe)
            R.id.btn_bookmark -> onInteractionBtnClick(PropertyInteraction.Followed)
        }
    }

    /**
     * Registered as a property initializer because AndroidX requires activity-result launchers to
     * be registered before the activity reaches STARTED.
     */
    private val launchForHomeLoan = homeLoanActivityResults()

    /**
     * This flag and itemIdSelectedToMove are written by autoScrollToItem and read by the scroll
     * listener in configureAdapter to stop a smooth scroll at the requested section.
     */
    var isFoundMatchId = true
    var itemIdSelectedToMove = 0

    /**
     * The binding must be inflated before initView touches views, and the view must be set up
     * before observers start filling it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPropertyDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        subscribeForLiveData()
    }

    /**
     * Records the pause so the app bar offset listener knows to resume the gallery later.
     */
    override fun onPause() {
        binding.galleryView.pauseAutoScroll()
        isGalleryAutoScrolling = false
        super.onPause()
    }

    override fun onResume() {
        binding.galleryView.resumeAutoScroll()
        isGalleryAutoScrolling = true
        super.onResume()
    }

    /**
     * Stops the gallery and releases the impression detector before the activity is torn down.
     */
    override fun onDestroy() {
        binding.galleryView.destroy()
        impressionDetector?.release()
        super.onDestroy()
    }

    /**
     * Called by the impression detector for positions that became visible; only a mortgage
     * eligibility view holder records an impression, every other position is ignored.
     */
    override fun track(position: Int) {
        (binding.rvDetail.findViewHolderForAdapterPosition(position)
                as? ListingMortgageEligibilityViewHolder)?.let {
            propertyListingViewModel.recordMortgagePreviewImpression()
        }
    }

    /**
     * A null score hides the score pill; a score of 87 shows "87% Match" in gradient text. It runs
     * from initView, so it uses whatever matches the view model holds at creation.
     */
    private fun getScoreViewText() {
        val matchesScore = propertyListingViewModel.getMatchesScore()
        if (matchesScore != null) {
            binding.llScore.isVisible = true
            val scoreText = "$matchesScore% Match"
            binding.txtScore.text = scoreText
            Utils.applyGradientTextColor(SohoApplication.context, binding.txtScore)
        } else {
            binding.llScore.isVisible = false
        }
    }

    /**
     * Sets up toolbars, the app bar, gallery behaviour, the impression detector and header click
     * listeners; list content arrives later through configureAdapter.
     */
    private fun initView() {
        setSupportActionBar(binding.toolbar)
        binding.overlayToolbar.setNavigationOnClickListener { finish() }
        // The app bar height is made equal to the screen width, and the overlay toolbar is pushed
        // below the status bar.
        resizeAppBar()
        (binding.overlayToolbar.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
            getStatusBarHeight()
        binding.toolbar.title = ""
        // Starts collapsed without animation; populateHeader expands it once property data
        // arrives.
        binding.appBarLayout.setExpanded(false, false)
        // Auto-scroll the gallery only while the app bar is mostly expanded
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val percentage =
                abs(verticalOffset.absoluteValue - binding.appBarLayout.totalScrollRange).toFloat() /
                        binding.appBarLayout.totalScrollRange
            // verticalOffset is 0 when fully expanded and -totalScrollRange when collapsed, so
            // percentage runs from 1.0 expanded to 0.0 collapsed; with a range of 800 and offset
            // -300 it is 500/800 = 0.625, which keeps auto-scroll on.
            if (percentage > 0.5) {
                if (!isGalleryAutoScrolling) {
                    binding.galleryView.resumeAutoScroll()
                }
                isGalleryAutoScrolling = true
            } else {
                binding.galleryView.pauseAutoScroll()
                isGalleryAutoScrolling = false
            }
            // Taps reach the gallery only when it is more than 95% expanded.
            binding.galleryView.setTapEnabled(percentage > 0.95)
        })
        // A gallery tap expands the app bar with animation.
        binding.galleryView.setOnClickListener(object : InfiniteRotationView.OnClickListener {
            override fun onClicked() {
                binding.appBarLayout.setExpanded(true,true)
            }
        })
        // Keeps the gallery progress bar clear of the status bar.
        binding.galleryView.setProgressBarTopMargin(getStatusBarHeight())
        impressionDetector = RecyclerViewImpressionDetector(binding.rvDetail,50,this)
        binding.rvDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Impressions are checked only when scrolling settles, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    impressionDetector?.detect()
                }
            }
        })
        // Media summary count taps arrive in the on*CountClick callbacks below.
        binding.mediaSummary.setSummaryTextClickListener(this)
        binding.ibBack.setOnClickListener(onClickListener)
        binding.ibCall.setOnClickListener(onClickListener)
        binding.ibShare.setOnClickListener(onClickListener)
        binding.ibMessage.setOnClickListener(onClickListener)
        binding.llScore.setOnClickListener(onClickListener)
        getScoreViewText()
    }

    /**
     * Each call creates a new adapter and layout manager over the given list and adds another
     * onScrolled listener bound to that list.
     */
    private fun configureAdapter(mutableList: MutableList<BaseModel>) {
        listingAdapter = ListingDetailAdapter(mutableList, this)
        listingAdapter?.setAgentDetails(propertyListingViewModel.property?.propertyAgents)
        binding.rvDetail.adapter = listingAdapter
        val layoutManager = LinearLayoutManager(this)
        binding.rvDetail.layoutManager = layoutManager
        // Stops an auto scroll once the requested item type reaches the top
        binding.rvDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                    // View types are compared with layout ids such as R.layout.item_card_user.
                    // isFoundMatchId is false only while autoScrollToItem is running, so
                    // stopScroll halts that smooth scroll once the target section is first visible
                    // and leaves manual scrolling alone afterwards.
                    if (mutableList[firstVisibleItemPosition].getItemViewType() == itemIdSelectedToMove) {
                        if (!isFoundMatchId) {
                            binding.rvDetail.stopScroll()
                        }
                        isFoundMatchId = true
                    }
                }
            }
        })
    }

    /**
     * Events are read through contentIfNotHandled, and a null result there is skipped, so each
     * event's content is acted on at most once.
     */
    private fun subscribeForLiveData() {

        propertyListingViewModel.onError.observe(this) {
            it?.contentIfNotHandled?.let(::handleError)
        }

        // The pair's first value says show or hide, the second is an optional message that falls
        // back to the common loading text.
        propertyListingViewModel.toggleLoading.observe(this) {
            it?.contentIfNotHandled?.let {
                if (it.first) {
                    showLoading(it.second)
                } else {
                    hideLoading()
                }
            }
        }

        // The full-screen loader hides the content container until hideMainLoader arrives.
        propertyListingViewModel.showMainLoader.observe(this) {
            if (it?.contentIfNotHandled != null) {
                binding.overlayLoader.visibility = View.VISIBLE
                binding.contentContainer.isVisible = false
                binding.overlayLoader.isVisible = true
            }
        }

        propertyListingViewModel.hideMainLoader.observe(this) {
            if (it?.contentIfNotHandled != null) {
                binding.overlayLoader.visibility = View.GONE
                binding.overlayLoader.isVisible = false
                binding.contentContainer.isVisible = true
            }
        }

        // For a fully fetched property this starts the detail retrieval, fills the header
        // (rebuilding the gallery only if nothing was pre-populated), sets up and shows the
        // footer, and adds 96dp of bottom padding to the list to leave room for that footer.
        propertyListingViewModel.propertyFetched.observe(this) {

            it?.contentIfNotHandled?.let { property ->
                propertyListingViewModel.retrievePropertyDetailsTS(property)
                populateHeader(property, !prePopulated)
                populateFooter(property)
                toggleFooter(isShown = true)
                binding.rvDetail.setPadding(0, 0, 0, 96.dpToPx(resources))
            }
        }

        propertyListingViewModel.propertyInfoFetched.observe(this) { result ->
            result?.contentIfNotHandled?.let {
                // Index 0 is read unconditionally, so this result must contain at least one
                // element.
                val agentInfo = it.first[0].agents
                val mutableList = propertyListingViewModel.getModelList(it.second, agentInfo)
                configureAdapter(mutableList)
            }
        }

        // The interaction's button text is stored first so a later back press returns it.
        propertyListingViewModel.onInteractionUpdated.observe(this) {
            it?.contentIfNotHandled?.let { interaction ->
                newInteractonType = interaction.getButtonText()
                onInteractionUpdated(interaction)
            }
        }

        // Customise repayment is launched for a result so the returned form can update the
        // adapter; book a call below opens the same activity without waiting for a result.
        propertyListingViewModel.openCustomiseRepaymentView.observe(this) { event ->
            event?.contentIfNotHandled?.let { loanFormEntityData ->
                val intent = navigator.openCustomiseRepaymentActivityResults(
                    loanFormEntityData,
                    null,
                    "CustomiseRepaymentFragment"
                )
                launchForHomeLoan.launch(intent)
            }
        }
        propertyListingViewModel.openBookACall.observe(this) { event ->
            event?.contentIfNotHandled?.let { loanFormEntityData ->
                navigator.openCustomiseRepaymentActivity(
                    loanFormEntityData,
                    null,
                    "MortgageApplicationSuccessFragment"
                )
            }
        }

        propertyListingViewModel.openLoanCalculatorView.observe(this) { event ->
            event?.contentIfNotHandled?.let { data ->
                navigator.openLoanCalculatorActivity(data.first, data.second)
            }
        }

        // Shows a lighter version of the screen, with the gallery, before the full property
        // arrives, and marks the gallery as already loaded.
        propertyListingViewModel.prePopulateProperty.observe(this) {
            it?.contentIfNotHandled?.let { property ->
                populateHeader(property, true)
                configureAdapter(propertyListingViewModel.getPrePopulatedModelList(property))
                prePopulated = true
            }
        }

        // Similar-property pages are handed to the adapter currently attached to the list.
        propertyListingViewModel.similarPropertiesNextPageFetched.observe(this) {
            it?.contentIfNotHandled?.let { listing ->
                (binding.rvDetail.adapter as? ListingDetailAdapter)
                    ?.updateSimilarProperties(listing.first, listing.second)
            }
        }

        // An empty lender list is ignored, so the previously shown lenders stay.
        propertyListingViewModel.lenderResults.observe(this) { result ->
            if (result.isNotEmpty()) {
                listingAdapter?.setLenders(result)
            }
        }

        propertyListingViewModel.lenderPagingResults.observe(this) { result ->
            listingAdapter?.setDisplayNextLenders(result)
        }
        propertyListingViewModel.isLoadingMoreLenders.observe(this) { result ->
            listingAdapter?.setLoadingPagination(result)
        }

        propertyListingViewModel.lenderRate.observe(this) { result ->
            listingAdapter?.setLenderRate(result)
        }

        propertyListingViewModel.staticArticleResults.observe(this) { result ->
            listingAdapter?.setArticle(result)
        }

    }

    /**
     * Only a RESULT_OK result carrying a CustomiseRepaymentForm under "KEY_LOAN_FORM" updates the
     * home loan section; cancelled results are dropped.
     */
    private fun homeLoanActivityResults(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.getParcelableExtra<CustomiseRepaymentForm>("KEY_LOAN_FORM")
                    ?.let { loanInformation -> listingAdapter?.setUpdatedHomeLoan(loanInformation) }
            }
        }
    }

    /**
     * Fills the media counts and header buttons; null counts show as 0, and the gallery is
     * repopulated and restarted only when refreshGallery is true.
     */
    private fun populateHeader(property: Property, refreshGallery: Boolean) {
        with(binding) {
            mediaSummary.setMediaSummary(
                noOfImages = property.photosCount ?: 0,
                noOfFloorPlans = property.floorplans?.size ?: 0,
                noOfVideos = property.videosCount ?: 0,
                noOfVrVideos = property.vrVideoUrls.size
            )

            // Photos without an image URL are dropped before the gallery is populated.
            if (refreshGallery) {
                val imagesForViewPager = property.photosForViewPager
                    .mapNotNull { it.image?.imageUrl }
                galleryView.populate(
                    imagesForViewPager,
                    InfiniteRotationView.ViewOperationConfig(true, true, true)
                )
                galleryView.startAutoScroll(InfiniteRotationView.AUTO_SCROLL_INTERVAL)
            }

            // Expands the header that initView collapsed.
            appBarLayout.setExpanded(true, true)

            // The call button shows only when the listing has a non-blank agent mobile number.
            ibCall.isVisible = property.propertyListing?.agentMobileNumber?.isNotBlank() == true
            ibMessage.isVisible =
                property.propertyListing?.representingUser?.isLoggedInUser() == true.not()
        }
    }

    private fun populateFooter(property: Property) {
        enableInteractionEvent(property)
    }

    /**
     * The footer panel first reflects the property's current interaction, then forwards taps. A
     * None tap that is not selected shows a copied-link toast with the web URL; other taps reach
     * onInteractionViewClick only when the property is a Listing.
     */
    private fun enableInteractionEvent(property: Property) {
        binding.interactionBtnPanelDetails.hideTopDivider()
        when (property.propertyInteraction) {
            PropertyInteraction.Followed -> binding.interactionBtnPanelDetails.showSpaceShortlistedView()
            PropertyInteraction.Maybe -> binding.interactionBtnPanelDetails.showSpaceMaybeView()
            PropertyInteraction.NotInterested -> binding.interactionBtnPanelDetails.showSpaceNopeView()
            else -> binding.interactionBtnPanelDetails.showSpaceDefaultView()
        }
        binding.interactionBtnPanelDetails.setOnClickListener(object :
            InteractionButtonView.OnClickListener {
            override fun onClick(buttonType: PropertyInteraction, isSelected: Boolean) {
                if (buttonType == PropertyInteraction.None && !isSelected) {
                    binding.interactionBtnPanelDetails.showCopiedToast(property.webUrl.toString())
                } else {
                    if (property is Listing) run {
                        onInteractionViewClick(buttonType, isSelected, property)
                    }
                }
            }
        })
    }

    private fun toggleFooter(isShown: Boolean) {
        binding.cvFooter.isVisible = isShown
    }

    /**
     * Header interaction buttons go straight to the view model.
     */
    private fun onInteractionBtnClick(propertyInteraction: PropertyInteraction) {
        propertyListingViewModel.onPropertyInteracted(propertyInteraction)
    }

    /**
     * Option strings shown here are matched back by their text in onInteractionOptionClicked.
     */
    private fun presentInteractionDialog(options: List<String>) {
        val optionsBottomSheet = OptionModalBottomSheet(
            options = options,
            title = "",
            onClick = onInteractionOptionClicked()
        )
        optionsBottomSheet.show(supportFragmentManager, "")
    }

    private fun presentContactDialog(options: List<String>) {
        val optionsBottomSheet =
            OptionModalBottomSheet(options = options, title = "", onClick = onContactOptionClicked())
        optionsBottomSheet.show(supportFragmentManager, "")
    }

    /**
     * Each call creates a new dialog and replaces the reference, so hideLoading dismisses only the
     * most recent one.
     */
    private fun showLoading(message: String?) {
        loadingDialog = LoadingDialog(this)
        loadingDialog?.show(message ?: getString(R.string.common_loading))
    }

    private fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Height is set to the display width in pixels, giving a square header.
     */
    private fun resizeAppBar() {
        val displayMetrics = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val layoutParams = binding.appBarLayout.layoutParams
        layoutParams.height = displayMetrics.widthPixels
        binding.appBarLayout.layoutParams = layoutParams
    }

    /**
     * The anchor names the gallery section to open; position defaults to -1 when no photo was
     * picked. Null photo, video and VR lists become empty lists, and nothing opens before the
     * property is loaded.
     */
    private fun onExpandGalleryClicked(anchor: String, position: Int = -1) {
        propertyListingViewModel.property?.let {
            val galleryData = PropertyGalleryData(
                propertyId = it.id,
                propertyUrl = it.webUrl ?: "",
                photos = it.photos ?: listOf(),
                floorPlans = it.floorplansAsPhotos,
                videos = it.propertyListing?.videos ?: listOf(),
                vrVideos = it.propertyListing?.vrUrls ?: listOf(),
                source = AppScreen.PROPERTY_LISTING.screenName,
                anchor = anchor,
                selectedPhotoAnchor = position
            )
            navigator.openAdvancedGalleryView(galleryData)
        }
    }

    /**
     * Builds one call option per agent; when the property or its agents are null an empty sheet is
     * still shown.
     */
    private fun callAgent() {
        val modalList: MutableList<AgentCallOption> = mutableListOf()
        propertyListingViewModel.property?.propertyAgents?.forEach { propertyAgent ->
            modalList.add(
                AgentCallOption(
                    imageUrl = Utils.getProfilePic(propertyAgent),
                    name = Utils.getAgentName(propertyAgent).toString(),
                    mobileNo = Utils.getAgentMobile(propertyAgent?.mobileCountryCode, propertyAgent?.mobileNumber).orEmpty()
                )
            )
        }
        showCallOptions(modalList)
    }

    /**
     * Matches the tapped option against localized strings; unknown options do nothing.
     */
    private fun onContactOptionClicked(): (String) -> Unit {
        return { option ->
            when (option) {
                getString(R.string.bottom_sheet_contact_option_call) -> callAgent()
                getString(R.string.bottom_sheet_contact_option_message) -> navigator.openEnquireScreen(
                    propertyListingViewModel.property
                )
            }
        }
    }

    /**
     * Offers the two states other than the current one, e.g. Followed yields nope and maybe; any
     * other interaction yields no options.
     */
    private fun getBottomSheetOptions(interaction: PropertyInteraction): List<String> {
        val nope = getString(R.string.bottom_sheet_interaction_option_nope)
        val maybe = getString(R.string.bottom_sheet_interaction_option_maybe)
        val shortlist = getString(R.string.bottom_sheet_interaction_option_shortlist)
        return when (interaction) {
            PropertyInteraction.Followed -> {
                listOf(nope, maybe)
            }

            PropertyInteraction.Maybe -> listOf(nope, shortlist)
            PropertyInteraction.NotInterested -> listOf(maybe, shortlist)
            else -> listOf()
        }
    }

    /**
     * Maps option text back to an interaction; unmatched text yields null and nothing is sent.
     */
    private fun onInteractionOptionClicked(): (String) -> Unit {
        return { option ->
            val interaction = when (option) {
                getString(R.string.bottom_sheet_interaction_option_nope) -> PropertyInteraction.NotInterested
                getString(R.string.bottom_sheet_interaction_option_maybe) -> PropertyInteraction.Maybe
                getString(R.string.bottom_sheet_interaction_option_shortlist) -> PropertyInteraction.Followed
                else -> null
            }
            interaction?.let {
                propertyListingViewModel.onPropertyInteracted(it)
            }
        }
    }

    /**
     * Collapses the app bar, arms the scroll listener from configureAdapter with the target view
     * type, and smooth-scrolls to that type's index; without a ListingDetailAdapter nothing
     * happens.
     */
    private fun autoScrollToItem(itemViewId: Int) {
        val adapter: ListingDetailAdapter? = binding.rvDetail.adapter as? ListingDetailAdapter
        adapter?.let {
            binding.appBarLayout.setExpanded(false, true)
            isFoundMatchId = false
            itemIdSelectedToMove = itemViewId
            binding.rvDetail.smoothScrollToPosition(adapter.getItemViewIndex(itemViewId))
        }
    }

    /**
     * The chosen number is passed to the phone dialer.
     */
    private fun showCallOptions(callOption: List<AgentCallOption>) {
        CallModalBottomSheet(callOption) { mobileNumber ->
            Utils.openCallDialer(this, mobileNumber)
        }.show(supportFragmentManager, "CallOptionModalBottomSheet")

    }


    private fun onInteractionUpdated(propertyInteraction: PropertyInteraction) {

    }

    /**
     * Each count tap opens the gallery at a different anchor string.
     */
    override fun onPhotoCountClick() {
        onExpandGalleryClicked("PropertyPhoto")
    }

    override fun onVideoCountClick() {
        onExpandGalleryClicked("Video")
    }

    override fun onFloorPlanClick() {
        onExpandGalleryClicked("Floorplan")
    }

    override fun onVrVideoCountClick() {
        onExpandGalleryClicked("VrVideo")
    }

    /**
     * The tapped coordinates are not used; the map opens only when marker info can be built and
     * the property is a Listing.
     */
    override fun onMapClicked(latLng: LatLng) {
        val property = propertyListingViewModel.property ?: return
        Converter.toPropertyListingMarkerInfo(property)?.let {
            (property as? Listing)?.let { listing ->
                navigator.openPropertyLocationMapActivity(
                    PropertyMapLocationData(
                        it, AppScreen.PROPERTY_LISTING.screenName
                    ), listing,
                    canOpenPropertyDetails = false,
                    backBtnLabel = getString(
                        R.string.property_location_marker_info_btn_label_back
                    )
                )
            }
        }
    }

    /**
     * Only AlgoliaPropertyListing items open a new detail screen; other listings are ignored.
     */
    override fun onPropertyListingClicked(listing: Listing) {
        val algoliaListing = listing as? AlgoliaPropertyListing ?: return
        navigator.openListingDetailActivity(algoliaListing)
    }

    /**
     * Called by the adapter when the similar-properties list needs its next page.
     */
    override fun shouldLoadNextPage() {
        propertyListingViewModel.retrieveSimilarPropertiesNextPage()
    }

    override fun onInteractionViewClick(
        interaction: PropertyInteraction,
        selected: Boolean,
        propertyListing: Listing
    ) {
        propertyListingViewModel.handleSimilarPropertiesListingInteraction(
            interaction,
            selected,
            propertyListing
        )
    }

    override fun onShareClicked(shareUrl: String) {
        shareOnSocialMedia(shareUrl)
    }

    /**
     * A null form is ignored.
     */
    override fun onCustomiseRepaymentClick(
        loanForm: CustomiseRepaymentForm?,
        screen: String
    ) {
        if (loanForm != null) {
            propertyListingViewModel.onCustomiseRepaymentClicked(loanForm, screen)
        }

    }

    /**
     * Scrolls to the section whose view type is R.layout.item_card_user.
     */
    override fun onAgencyBrandClick(userSlug: String) {
        autoScrollToItem(R.layout.item_card_user)
    }

    override fun onPropertyUserClicked(userId: Int) {
        navigator.openUserProfileActivity(userId, null)
    }

    override fun onMessagePropertyUserClicked() {
        navigator.openEnquireScreen(
            propertyListingViewModel.property
        )
    }

    override fun onCallPropertyUserClicked(callOption: List<AgentCallOption>) {
        showCallOptions(callOption)
    }

    override fun onStateInfoClick(url: String) {

        val pageTitle = SohoApplication.getStringFromResource(R.string.state_of_information)

        navigator.openWebViewActivity(pageTitle, url, true)
    }

    /**
     * Opens the report screen only when the listing has an id.
     */
    override fun onReportListingClick() {
        propertyListingViewModel.property?.propertyListing?.id?.let { listingId ->
            navigator.openReportContentActivity(
                type = "PropertyListing",
                id = listingId
            )
        }
    }

    /**
     * Pages through lenders at amount 0.0, whereas onCallLoadLenders reloads from page 0 with a
     * given amount.
     */
    override fun onLoadMoreLenders(nextPage: Int) {
        propertyListingViewModel.loadLenders(nextPage, 0.0)
    }


    override fun onMoreInfoLender(lender: Lender) {
        LenderMoreInfoBottomSheet(lender).show(
            supportFragmentManager,
            LenderMoreInfoBottomSheet.TAG
        )
    }

    /**
     * Builds a form carrying text such as "Lender : name, Repayment : type" and opens the
     * pre-launch screen from details.
     */
    override fun onRequestQuotaLender(lender: Lender) {
        val loanForm = CustomiseRepaymentForm().apply {
            lenderInfo = "Lender : ${lender.name}, Repayment : ${lender.repaymentType}"
        }
        navigator.openTrueSavingsPreLaunch(loanForm, isFromDetails = true)
    }

    override fun onArticleClick(article: Article) {
        navigator.openArticleView(article)
    }

    override fun onCallLoadLenders(amount: Double) {
        propertyListingViewModel.loadLenders(0, amount)
    }

    override fun onCallLoadArticles() {
        propertyListingViewModel.loadArticles()
    }
    override fun onUpdateBudget(budget: Int) {
        propertyListingViewModel.fetchLendersUpdateBudget(budget)
    }

    override fun onChangeLoanForm(updatedLoanForm: CustomiseRepaymentForm) {
        propertyListingViewModel.changeRentLoanForm(updatedLoanForm)
    }

    override fun onGalleryItemClick(selectedPhoto: PhotosAnchor, position: Int) {
        onExpandGalleryClicked(selectedPhoto.anchor, position)
    }

    override fun onInspectionItemClicked(inspectionItem: InspectionTime) {
        navigator.openRequestInspectionActivity(inspectionItem, propertyListingViewModel.property)
    }

    /**
     * After confirmation opens a calendar event with endTime 0; a null auction time is passed as 0
     * and the add-to-calendar event is then not recorded.
     */
    override fun onAuctionTimeClicked() {
        SohoConfirmationDialog(this).show(
            message = getString(R.string.listing_detail_auction_reminder_message),
            positiveBtnText = getString(R.string.dialog_positive_continue),
            negativeBtnText = getString(R.string.dialog_negative_cancel),
            positiveBtnListener = { dialog, _ ->
                dialog.dismiss()
                val startTime = propertyListingViewModel.property?.propertyListing?.auctionTime
                val eventTitle = propertyListingViewModel.property?.auctionCalendarEventTitle
                val eventUrl = propertyListingViewModel.property?.webUrl
                navigator.openCalenderActivity(
                    title = eventTitle,
                    eventUrl = eventUrl,
                    startTime = startTime ?: 0,
                    endTime = 0,
                    allDay = false
                )
                startTime?.let {
                    propertyListingViewModel.recordAddToCalendarEvent(it, true)
                }
            },
            negativeBtnListener = { dialog, _ ->
                dialog.dismiss()
            }
        )
    }

    override fun onViewAuctionLocationOnMapClicked() {
        val location: Location? = propertyListingViewModel.property?.auctionLocation
        // Both coordinates are required before the map opens.
        if (location?.latitude != null && location.longitude != null) {
            navigator.openMapActivity(
                latLng = LatLng(location.latitude!!, location.longitude!!),
                isMasked = location.maskAddress,
                address = location.fullAddress
            )
        }
    }

    override fun onDownloadReportClicked(pdfUrl: String) {
        navigator.openWebViewActivity("", pdfUrl, true)
    }

    override fun onBookConciergeClicked() {
        // Falls back to today when no expected moving date exists; Calendar.MONTH is zero-based,
        // so January is passed as 0.
        val endOfTenancyDate = propertyListingViewModel.expectedMovingDate ?: Calendar.getInstance()
        navigator.openBookConciergeActivity(
            endOfTenancyDate.get(Calendar.MONTH),
            endOfTenancyDate.get(Calendar.YEAR)
        )
    }

    override fun onCallConciergeClicked(callNumber: String) {
        navigator.openPhoneActivity(Uri.parse("tel:$callNumber"))
    }

    override fun onLearnAboutConciergeClicked() {
        navigator.openWebViewActivity(
            "",
            getString(R.string.url_learn_about_concierge)
        )
    }

    /**
     * Jumps to the loan eligibility section.
     */
    override fun onFindOutMoreOnMortgageClicked() {
        autoScrollToItem(R.layout.item_loan_eligibility)
    }

    /**
     * The result is set before super finishes the activity, so it reaches the caller.
     */
    override fun onBackPressed() {
        navigator.exitWithResultCodeOk(newInteractonType)
        super.onBackPressed()
    }

    /**
     * Intent extra keys that the createIntent overloads fill in different combinations before the
     * extras are passed to the view model factory.
     */
    companion object {
        const val EXTRA_LISTING_ID = "listing_id"
        const val EXTRA_LISTING_SLUG = "listing_slug"
        const val EXTRA_IS_PREVIEW = "is_preview"
        const val EXTRA_ALGOLIA_LISTING = "algolia_listing"
        const val EXTRA_LISTING_MATCHES = "matches_results"
        const val EXTRA_PENDING_INTERACTION = "pending_interaction"


        const val POST_URL = "post_url"

        /**
         * Each overload starts from getIntent and adds only the extras for its case: id, slug,
         * preview flag, search listing with matches, or a pending interaction.
         */
        fun createIntent(context: Context, listingId: Int): Intent {
            return getIntent(context).apply {
                putExtra(EXTRA_LISTING_ID, listingId)
            }
        }

        fun createIntent(context: Context, listingSlug: String): Intent {
            return getIntent(context).apply {
                putExtra(EXTRA_LISTING_SLUG, listingSlug)
            }
        }

        fun createIntent(context: Context, listingId: Int, isPreview: Boolean): Intent {
            return getIntent(context).apply {
                putExtra(EXTRA_LISTING_ID, listingId)
                putExtra(EXTRA_IS_PREVIEW, isPreview)
            }
        }

        fun createIntent(
            context: Context,
            algoliaListing: AlgoliaPropertyListing,
            matches: Matches
        ): Intent {
            return getIntent(context).apply {
                putExtra(EXTRA_ALGOLIA_LISTING, algoliaListing)
                putExtra(EXTRA_LISTING_MATCHES, matches)
            }
        }

        fun createIntent(context: Context, slug: String, interaction: String): Intent {
            return getIntent(context).apply {
                putExtra(EXTRA_LISTING_SLUG, slug)
                putExtra(EXTRA_PENDING_INTERACTION, interaction)
            }
        }

        fun createIntent(
            context: Context,
            algoliaListing: AlgoliaPropertyListing
        ): Intent {
            return getIntent(context).apply {
                putExtra(EXTRA_ALGOLIA_LISTING, algoliaListing)
            }
        }

        /**
         * Base explicit intent targeting this activity.
         */
        private fun getIntent(context: Context): Intent =
            Intent(context, ListingDetailActivity::class.java)
    }
}
