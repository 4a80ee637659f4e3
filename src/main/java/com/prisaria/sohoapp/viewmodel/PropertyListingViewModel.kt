/*
 * Builds and drives the data behind a property listing detail screen. On creation it reads
 * navigation arguments from the SavedStateHandle and loads the property by id, by slug, or from a
 * search listing passed in, then listens on the EventBus for interaction changes made elsewhere.
 * Results reach the screen through LiveData, most of it wrapped in Event so each value is handled
 * once. getModelList turns a loaded Property into the ordered rows of the detail list, including
 * the similar-properties rows that retrieveSimilarProperties fills page by page. Lender loading,
 * the budget debounce and the repayment-form buttons share the mortgage state held in
 * rentMortgageForm, loanAmount and lenderUtil.
 */
package com.prisaria.sohoapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.dtos.Matches
import com.prisaria.sohoapp.data.enums.AppScreen
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.Image
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.data.models.Property
import com.prisaria.sohoapp.data.models.Result
import com.prisaria.sohoapp.data.models.StaticArticle
import com.prisaria.sohoapp.data.repository.PropertyRepository
import com.prisaria.sohoapp.extensions.DateFormat
import com.prisaria.sohoapp.extensions.getMortgageForm
import com.prisaria.sohoapp.extensions.isAussiePropertyListing
import com.prisaria.sohoapp.extensions.stringFormat
import com.prisaria.sohoapp.extensions.toCurrencyIsoCode
import com.prisaria.sohoapp.extensions.toStringWithFormat
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.feature.home.more.profile.model.BaseUserItem
import com.prisaria.sohoapp.feature.listing.DownloadPropertyReportItem
import com.prisaria.sohoapp.feature.listing.ListingAuctionDetailItem
import com.prisaria.sohoapp.feature.listing.ListingBookConciergeItem
import com.prisaria.sohoapp.feature.listing.ListingClosestTrainStationItem
import com.prisaria.sohoapp.feature.listing.ListingClosestTrainStationsItem
import com.prisaria.sohoapp.feature.listing.ListingDetailAdapter
import com.prisaria.sohoapp.feature.listing.ListingDetailDescriptionItem
import com.prisaria.sohoapp.feature.listing.ListingDetailHeaderItem
import com.prisaria.sohoapp.feature.listing.ListingInspectionTimeItem
import com.prisaria.sohoapp.feature.listing.ListingInspectionTimesItem
import com.prisaria.sohoapp.feature.listing.ListingLoaderItem
import com.prisaria.sohoapp.feature.listing.ListingMortgageEligibilityItem
import com.prisaria.sohoapp.feature.listing.ListingPhotoGalleryItem
import com.prisaria.sohoapp.feature.listing.ListingSectionTitleItem
import com.prisaria.sohoapp.feature.listing.ListingUpdatedDateItem
import com.prisaria.sohoapp.feature.listing.LocationMapItem
import com.prisaria.sohoapp.feature.listing.PropertyFeaturesItem
import com.prisaria.sohoapp.feature.listing.PropertySizeInfoItem
import com.prisaria.sohoapp.feature.listing.StateInfoItem
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.CustomiseRepaymentForm
import com.prisaria.sohoapp.repository.ArticleRepository
import com.prisaria.sohoapp.repository.EffiRepository
import com.prisaria.sohoapp.repository.TypeSenseRepository
import com.prisaria.sohoapp.utils.Event
import com.prisaria.sohoapp.utils.EventBus
import com.prisaria.sohoapp.utils.LenderUtils
import com.prisaria.sohoapp.utils.PropertyListingInteractionHelper
import com.prisaria.sohoapp.utils.Utils

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.Lender

class PropertyListingViewModel(
    internal val interactionHelper: PropertyListingInteractionHelper,
    internal val propertyRepository: PropertyRepository,
    internal val typeSenseRepository: TypeSenseRepository,
    internal val effiRepo: EffiRepository,
    internal val articleRepository: ArticleRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The listing being shown. It is set before any fetch in the pre-populated case, and it is
     * read by the interaction, analytics and lender methods, which do nothing when it is still
     * null.
     */
    var property: Property? = null
        internal set
    /**
     * Each value is a pair of whether a blocking loader is shown and the message to show with it,
     * such as (true, "Updating...") while an interaction is saved and (false, null) once it ends.
     */
    private val _toggleLoading = MutableLiveData<Event<kotlin.Pair<Boolean, String?>>>()
    val toggleLoading: LiveData<Event<kotlin.Pair<Boolean, String?>>>
        get() = _toggleLoading

    internal val _showMainLoader = MutableLiveData<Event<Unit>>()
    val showMainLoader: LiveData<Event<Unit>>
        get() = _showMainLoader

    internal val _hideMainLoader = MutableLiveData<Event<Unit>>()
    val hideMainLoader: LiveData<Event<Unit>>
        get() = _hideMainLoader

    internal val _onError = MutableLiveData<Event<Throwable>>()
    val onError: LiveData<Event<Throwable>>
        get() = _onError

    internal val _propertyFetched = MutableLiveData<Event<Property>>()
    val propertyFetched: LiveData<Event<Property>>
        get() = _propertyFetched

    internal val _onInteractionUpdated = MutableLiveData<Event<PropertyInteraction>>()
    val onInteractionUpdated: LiveData<Event<PropertyInteraction>>
        get() = _onInteractionUpdated
    private val _openCustomiseRepaymentView = MutableLiveData<Event<CustomiseRepaymentForm>>()

    val openCustomiseRepaymentView: LiveData<Event<CustomiseRepaymentForm>>
        get() = _openCustomiseRepaymentView
    /**
     * Emitted instead of the customise-repayment view for Australian listings when a loan
     * application was sent within the last 24 hours.
     */
    private var _openBookACall = MutableLiveData<Event<CustomiseRepaymentForm>>()
    val openBookACall: LiveData<Event<CustomiseRepaymentForm>>
        get() = _openBookACall
    /**
     * The second value of the pair is the currency ISO code derived from the form's country, used
     * for non-Australian listings.
     */
    private val _openLoanCalculatorView = MutableLiveData<Event<kotlin.Pair<CustomiseRepaymentForm, String>>>()
    val openLoanCalculatorView: LiveData<Event<kotlin.Pair<CustomiseRepaymentForm, String>>>
        get() = _openLoanCalculatorView
    /**
     * Set only for lender pages after the first, so the first page load shows no "loading more"
     * indicator.
     */
    val isLoadingMoreLenders: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val lenderResults: MutableLiveData<List<Lender>> by lazy {
        MutableLiveData<List<Lender>>()
    }
    val lenderPagingResults: MutableLiveData<List<Lender>> by lazy {
        MutableLiveData<List<Lender>>()
    }

    /**
     * Built from the property's mortgage form during init, and only when property is already set
     * by then.
     */
    internal var lenderUtil: LenderUtils? = null

    val staticArticleResults: MutableLiveData<List<StaticArticle>> by lazy {
        MutableLiveData<List<StaticArticle>>()
    }
    val lenderRate: MutableLiveData<Double> by lazy {
        MutableLiveData<Double>()
    }

    /**
     * The loan amount for the current lender search, replaced only when a first-page lender load
     * starts.
     */
    var loanAmount: Double = 0.0
    var algoliaSearchQueryId: String? = null
    var algoliaResultItemPosition: Int? = null

    /**
     * Left null until a rent listing in Australia first builds its model list; after that the same
     * Calendar is reused on every rebuild.
     */
    var expectedMovingDate: Calendar? = null
        private set
    var propertyMatches: Matches? = null
    var lastUpdatedAt: String? = null
    /**
     * When set, this rent form takes precedence over the property's own mortgage form in the
     * budget debounce, and it makes isRentProperty return true.
     */
    internal var rentMortgageForm: CustomiseRepaymentForm? = null
    private val _prePopulateProperty = MutableLiveData<Event<Property>>()
    val prePopulateProperty: LiveData<Event<Property>> get() = _prePopulateProperty
    internal val _similarPropertiesNextPageFetched =
        MutableLiveData<Event<kotlin.Pair<MutableList<AlgoliaPropertyListing>, PaginationInformation>>>()
    val similarPropertiesNextPageFetched: LiveData<Event<kotlin.Pair<MutableList<AlgoliaPropertyListing>, PaginationInformation>>>
        get() = _similarPropertiesNextPageFetched

    private val _propertyInfoFetched =
        MutableLiveData<Event<kotlin.Pair<MutableList<AlgoliaPropertyListing>, Property>>>()
    val propertyInfoFetched: LiveData<Event<kotlin.Pair<MutableList<AlgoliaPropertyListing>, Property>>>
        get() = _propertyInfoFetched

    internal var similarPropertyFilterBy: String? = null
    /**
     * Grows across pages: each successful page is appended, so the list holds all similar listings
     * fetched so far and is passed as is to the similar-properties row.
     */
    internal var similarProperties = mutableListOf<AlgoliaPropertyListing>()
    /**
     * Keeps what retrievePropertyDetailsTS has fetched; later successful calls add to it and do
     * not replace it.
     */
    private var propertiesInfo = mutableListOf<AlgoliaPropertyListing>()
    /**
     * Similar-property pages start at 1. Each successful page replaces this object, and its
     * hasNextPage and nextPage decide whether another page is requested.
     */
    internal var similarPropertiesListPagination = PaginationInformation(page = SIMILAR_PROPERTIES_FIRST_PAGE)
    internal var isAppliedLenderRate = false
    /**
     * Holds the pending budget lookup so a newer budget can cancel it before its delay ends.
     */
    private var budgetLenderApiJob: Job? = null


    /**
     * Chooses one source for the property, in priority order: a non-zero listing_id, then a
     * non-blank listing_slug together with any pending_interaction, then a passed-in search
     * listing. With none of these, no fetch starts.
     */
    init {
        val id = savedStateHandle.get<Int>("listing_id") ?: 0
        val slug = savedStateHandle.get<String>("listing_slug")
        val prePopulatedProperty = savedStateHandle.get<AlgoliaPropertyListing?>("algolia_listing")
        propertyMatches = savedStateHandle["matches_results"]
        if (id != 0) {
            retrieveProperty(id)
        } else if (!slug.isNullOrBlank()) {
            retrieveProperty(
                slug = slug,
                pendingInteraction = savedStateHandle["pending_interaction"]
            )
        } else if (prePopulatedProperty != null) {
            // In the pre-populated path the search query id, result position and update time come
            // from the passed listing, and a light Property is built from it so the screen can
            // render at once through prePopulateProperty.
            algoliaSearchQueryId = prePopulatedProperty.queryId
            algoliaResultItemPosition = prePopulatedProperty.position
            lastUpdatedAt = prePopulatedProperty.updatedAt
            property = Property(prePopulatedProperty)
            setLastUpdate(property?.updatedAt)
            _prePopulateProperty.value = Event(property!!)
            // Starts loading the first page of details and similar properties for the light
            // property, without page data required.
            retrievePropertyListingDetails(property!!, false, SIMILAR_PROPERTIES_FIRST_PAGE)
        }
        // Subscribes after the loading branches are chosen, so interaction events are collected no
        // matter which source was used.
        subscribeForPropertyInteractionEvent()
        property?.let {
            lenderUtil = LenderUtils(it.getMortgageForm())
        }
    }

    /**
     * Debounces budget changes. Each call cancels the previous job, so with calls at 0 ms and 1000
     * ms only the second runs, at 3500 ms. The budget becomes a loan amount through
     * getRentLoanAmount and starts a first-page lender load.
     */
    fun fetchLendersUpdateBudget(budget: Int) {
        budgetLenderApiJob?.cancel()

        budgetLenderApiJob = viewModelScope.launch {
            try {
                // Delay executing the block for 2500 milliseconds unless cancelled
                delay(2500)
                // The rent form is tried first; when it exists the coroutine returns even when it
                // gives a null loan amount, so the property's own form is never used in that case.
                rentMortgageForm?.let {
                    val loanAmount = rentMortgageForm?.getRentLoanAmount(budget)
                    if (loanAmount != null) {
                        loadLenders(0, loanAmount)
                    }
                    return@launch
                }
                property?.let {
                    val loanAmount = it.getMortgageForm()?.getRentLoanAmount(budget)
                    if (loanAmount != null) {
                        loadLenders(0, loanAmount)
                    }
                    return@launch
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Loads three fixed static articles. The slug list and the subtitle list are kept in the same
     * order, one subtitle for each slug, so an entry added to one list needs a matching entry in
     * the other.
     */
    fun loadArticles() {
        val articleSlugList = mutableListOf<String>(
            "4-reasons-to-use-a-mortgage-broker-when-you-buy-your-first-home",
            "uber-eats-afterpay-netflix-what-do-banks-look-at-when-applying-for-a-home-loan",
            "minimum-credit-score-for-a-home-loan-in-australia"
        )
        val subtitleList = mutableListOf<String>(
            "From free services to saving you time, finding the best deals, and leveraging their expertise, brokers are invaluable allies in your property journey.",
            "Your monthly subscriptions could be hurting your chances at a home loan\u2013 uncover what banks scrutinize when you apply.",
            "Navigating the home loan landscape in Australia? Learn about the minimum credit score requirements and how to bolster your approval chances."
        )
        val articleDataList = arrayListOf<StaticArticle>()
        // Runs on the main dispatcher and collects into articleDataList, a list created new for
        // each call.
        viewModelScope.launch(Dispatchers.Main) {
            runLoadArticles(articleSlugList, articleDataList, subtitleList)
        }
    }

    /**
     * Picks the first non-empty image URL in this order: medium-small, small, medium, large,
     * thumbnail, medium-large, full. It returns an empty string when the Image is null or when
     * every URL is null or empty.
     */
    internal fun getImageUrl(imgUrls: Image?): String {
        imgUrls?.let { imgUrl ->
            if (!imgUrl.mediumSmallUrl.isNullOrEmpty())
                return imgUrl.mediumSmallUrl.toString()
            if (!imgUrl.smallImageUrl.isNullOrEmpty())
                return imgUrl.smallImageUrl.toString()
            if (!imgUrl.mediumImageUrl.isNullOrEmpty())
                return imgUrl.mediumImageUrl.toString()
            if (!imgUrl.largeImageUrl.isNullOrEmpty())
                return imgUrl.largeImageUrl.toString()
            if (!imgUrl.thumbnailUrl.isNullOrEmpty())
                return imgUrl.thumbnailUrl.toString()
            if (!imgUrl.mediumLargeUrl.isNullOrEmpty())
                return imgUrl.mediumLargeUrl.toString()
            if (!imgUrl.fullUrl.isNullOrEmpty())
                return imgUrl.fullUrl.toString()
        }
        return ""
    }

    /**
     * Page 0 records the new loan amount and starts a fresh search; a later page keeps the stored
     * amount and turns on the load-more indicator.
     */
    fun loadLenders(callPage: Int, amount: Double) {
        if (callPage == 0)
            this.loanAmount = amount
        lenderProgress(callPage, true)
        viewModelScope.launch {
            // Calls the suspend overload that takes two Ints, passing a record offset of 20 per
            // page, so page 2 starts at offset 40.
            loadLenders(callPage, callPage * 20)
        }
    }

    /**
     * Does nothing for page 0, so only follow-up pages toggle isLoadingMoreLenders.
     */
    internal fun lenderProgress(page: Int, isShow: Boolean) {
        if (page != 0)
            isLoadingMoreLenders.value = isShow
    }

    internal fun setLastUpdate(lastUpdate: Long?) {
        // Turns epoch milliseconds into the slash date display format; a null timestamp clears
        // lastUpdatedAt.
        lastUpdatedAt = if (lastUpdate != null) Date(lastUpdate).toStringWithFormat(DateFormat.DateDisplaySlashFormat().stringFormat()) else null
    }

    /**
     * Requests one page of listings that match the filter from getFilterBy, using query "*" on
     * address_1 with SIMILAR_PROPERTIES_PER_PAGE results. A success appends the listings to
     * similarProperties and replaces the pagination. A failure leaves both unchanged. The raw
     * response is returned either way, so the caller can react to the status.
     */
    internal suspend fun retrieveSimilarProperties(property: Property, page: Int): Result<kotlin.Pair<List<AlgoliaPropertyListing>, PaginationInformation>> {
        val filterBy = getFilterBy(property)
        val propertyListingResponse = typeSenseRepository.getPropertyListWithData(
            query = "*",
            queryBy = "address_1",
            filterBy = filterBy,
            perPage = SIMILAR_PROPERTIES_PER_PAGE,
            page = page
        )
        when (propertyListingResponse.status) {
            Result.Status.SUCCESS -> {
                propertyListingResponse.data?.let { response ->
                    similarProperties.addAll(response.first)
                    similarPropertiesListPagination = response.second
                }
            }
            else -> {
                // load more failed. no state update
            }
        }
        return propertyListingResponse
    }

    /**
     * The async block is awaited at once, so the fetch runs in sequence inside the coroutine.
     * propertyInfoFetched is emitted on both success and failure; on failure it carries whatever
     * propertiesInfo already held, which can be an empty list.
     */
    fun retrievePropertyDetailsTS(property: Property) {
        viewModelScope.launch {
            val propertyInfoWithDetails = async {
                retrievePropertyInfo(property)
            }
            val propertyDetailsTSResponse = propertyInfoWithDetails.await()
            when (propertyDetailsTSResponse.status) {
                Result.Status.SUCCESS -> {
                    propertyDetailsTSResponse.data?.let { response ->
                        propertiesInfo.addAll(response.first)
                    }
                    _propertyInfoFetched.value = Event(Pair(propertiesInfo, property))
                }
                else -> {
                    _propertyInfoFetched.value = Event(Pair(propertiesInfo, property))
                }
            }
        }
    }

    /**
     * Hands one details-and-similar-properties load to PropertyListingDetailsRetrieval inside
     * viewModelScope, passing this view model so the retrieval can update its state.
     */
    private fun retrievePropertyListingDetails(
        lightProperty: Property,
        isRequiredPageData: Boolean,
        safeNextPage: Int
    ) {
        viewModelScope.launch {
            PropertyListingDetailsRetrieval(isRequiredPageData, this@PropertyListingViewModel, lightProperty, safeNextPage)(this)
        }
    }

    /**
     * Builds the similar-properties filter string. A sale or auction listing (any case) matches
     * both states; any other state matches only itself. For example, state "Auction", suburb_id
     * 42, 3 bedrooms, id 7 and country AU give suburb_id:42&&listing_state:[sale,
     * auction]&&bedroom_count:=3&&objectID:!=7&&country:AU. Location and its country must be
     * non-null, or the !! throws.
     */
    internal fun getFilterBy(property: Property):String {
        val filterStateList = ArrayList<String?>()
        if (property.state.equals("sale", ignoreCase = true)
            || property.state.equals("auction", ignoreCase = true)) {
            filterStateList.add("sale")
            filterStateList.add("auction")
        }
        else
            filterStateList.add(property.state)
        return "suburb_id:${property.location?.suburb_id}&&listing_state:${filterStateList}&&bedroom_count:=${property.bedrooms}&&objectID:!=${property.id}&&country:${property.location!!.country!!}"
    }

    /**
     * Does nothing once the last page has loaded or while property is null; otherwise it requests
     * pagination's nextPage with page data required.
     */
    fun retrieveSimilarPropertiesNextPage() {
        if (similarPropertiesListPagination.hasNextPage)
            property?.let { retrievePropertyListingDetails(it, true, similarPropertiesListPagination.nextPage) }
    }

    /**
     * Starts the suspend overload that loads by numeric id.
     */
    private fun retrieveProperty(propertyId: Int, whenPrePopulated: Boolean = false) {
        viewModelScope.launch {
            retrieveProperty(whenPrePopulated, propertyId)
        }
    }

    /**
     * Starts the suspend overload that loads by slug and passes on any interaction stored with the
     * navigation arguments.
     */
    private fun retrieveProperty(
        slug: String,
        pendingInteraction: String? = null,
        whenPrePopulated: Boolean = false
    ) {
        viewModelScope.launch {
            retrieveProperty(whenPrePopulated, slug, pendingInteraction)
        }
    }

    /**
     * Saves the user's choice for the shown property. It returns quietly unless property is a
     * Listing. The loader shows "Updating..." while saving, and the finally block always hides it
     * again. On success the property's interaction is updated and onInteractionUpdated is emitted,
     * and a thrown exception goes to onError. Values other than Followed, Maybe and NotInterested
     * call no helper but are still stored and emitted.
     */
    fun onPropertyInteracted(interaction: PropertyInteraction) {
        viewModelScope.launch {
            val listing = property as? Listing ?: return@launch
            _toggleLoading.value = Event(kotlin.Pair(true, "Updating..."))
            try {
                when (interaction) {
                    PropertyInteraction.Followed -> {
                        interactionHelper.markAsFollowedProperty(listing, AppScreen.PROPERTY_LISTING.screenName, false)
                    }
                    PropertyInteraction.Maybe -> {
                        interactionHelper.markAsMaybeProperty(
                            listing,
                            AppScreen.PROPERTY_LISTING.screenName
                        )
                    }
                    PropertyInteraction.NotInterested -> {
                        interactionHelper.markAsNotInterestedProperty(
                            listing,
                            AppScreen.PROPERTY_LISTING.screenName
                        )
                    }
                    else -> {}
                }
                property?.propertyInteraction = interaction
                _onInteractionUpdated.value = Event(interaction)
            } catch (e: Exception) {
                _onError.value = Event(e)
            } finally {
                _toggleLoading.value = Event(kotlin.Pair(false, null))
            }
        }
    }

    /**
     * A signed-in user, meaning a non-blank auth token, is checked by the user's last loan
     * application time; otherwise the guest timestamp is used. A missing timestamp counts as not
     * within 24 hours.
     */
    private fun isLoanApplicationSubmittedWithinLast24hrs(): Boolean {
        val loanApplicationSubmittedAt = if (Dependencies.DEPENDENCIES.userPrefs.authToken.isNotBlank())
            Dependencies.DEPENDENCIES.userPrefs.user?.lastLoanApplicationAt
        else
            Dependencies.DEPENDENCIES.userPrefs.guestLastLoanApplicationAt

        loanApplicationSubmittedAt?.let {
            return Utils.isWithinLast24hrs(it)
        }
        return false
    }


    /**
     * Maps the three interactions to their detail-screen event names; every other value gives
     * null.
     */
    private fun getAlgoliaEventName(interaction: PropertyInteraction): String? {
        return when (interaction) {
            PropertyInteraction.Followed -> {
                "property_detail_followed"
            }
            PropertyInteraction.Maybe -> {
                "property_detail_maybe"
            }
            PropertyInteraction.NotInterested -> {
                "property_detail_not_interested"
            }
            else -> null
        }
    }

    /**
     * A selected toggle adds the interaction to a similar listing and a cleared toggle removes it.
     * Each runs in its own coroutine.
     */
    fun handleSimilarPropertiesListingInteraction(
        interaction: PropertyInteraction,
        selected: Boolean,
        propertyListing: Listing
    ){
        if (selected)
            addPropertyListingInteraction(propertyListing, interaction)
        else
            deleteInteraction(propertyListing, interaction)
    }

    private fun addPropertyListingInteraction(propertyListing: Listing, interaction: PropertyInteraction) {
        viewModelScope.launch {
            runAddPropertyListingInteraction(interaction, propertyListing)
        }
    }

    private fun deleteInteraction(propertyListing: Listing, interaction: PropertyInteraction){
        viewModelScope.launch {
            runDeleteInteraction(interaction, propertyListing)
        }
    }

    fun recordAddToCalendarEvent(dateTime: Long, isAuction: Boolean) {
        property?.let {
            SohoAnalytics.recordPropertyCalendarEventAdded(it, dateTime, isAuction)
        }
    }

    fun recordMortgagePreviewImpression() {
        SohoAnalytics.recordMortgagePreviewImpression(property?.listingId)
    }

    fun recordMatchCriteriaViewedEvent() {
        SohoAnalytics.recordMatchCriteriaViewed("PROPERTY_LISTING")
    }

    /**
     * Placeholder rows shown before the full details arrive: the header built from the light
     * property, then a loading row.
     */
    fun getPrePopulatedModelList(property: Property): ArrayList<BaseModel> {
        val modelList = ArrayList<BaseModel>()
        modelList.add(ListingDetailHeaderItem(property))
        modelList.add(ListingLoaderItem())
        return modelList
    }

    /**
     * Records the click first, then routes by the country used for repayment calculation. AU opens
     * the book-a-call flow when a loan application was sent in the last 24 hours, and the
     * customise-repayment view otherwise. Any other country opens the loan calculator with its
     * currency code. Nothing happens while property is null.
     */
    fun onCustomiseRepaymentClicked(mortgageForm: CustomiseRepaymentForm, screen: String) {
        property?.let {
            recordCustomiseRepaymentClick(
                it.listingId,
                propertyPrice = it.propertyFinance?.estimatedValue?.toInt() ?: 0,
                it.countryIsoForRepaymentCalculation
            )

            if (it.countryIsoForRepaymentCalculation == "AU") {
                if (isLoanApplicationSubmittedWithinLast24hrs()) {
                    _openBookACall.value = Event(mortgageForm)
                } else {
                    _openCustomiseRepaymentView.value = Event(mortgageForm)
                }
            } else {
                _openLoanCalculatorView.value = Event(
                    kotlin.Pair(
                        mortgageForm, mortgageForm.countryIso.toCurrencyIsoCode()
                    )
                )
            }
            SohoAnalytics.recordOTPEvents(SohoAnalytics.Event.SOHO_LOAN_SEND_ME_FREE_QUOTE_CLICKED, it, mortgageForm, screen)
        }


    }

    /**
     * Builds the detail rows in display order: agency brand, header, map, stations, size,
     * description, statement documents, features, gallery, auction, inspections, concierge,
     * report, similar properties, agent card, updated date and loan summary. Each optional section
     * adds a title row only when its content row is also added, apart from the inspection section,
     * which always appears.
     */
    fun getModelList(
        property: Property,
        agentInfo: String?,
    ): ArrayList<BaseModel> {

        val modelList = ArrayList<BaseModel>()

        property.propertyListing?.propertyUsers?.let { propUsers ->
            if (propUsers.isNotEmpty()) {
                // The first property user appears twice: as the agency brand at the top and as a
                // user card near the bottom.
                modelList.add(BaseUserItem(propUsers[0], agentInfo, R.layout.item_listing_agency_brand))
            }
        }

        // add header
        modelList.add(ListingDetailHeaderItem(property))

        // add map if property has valid location detail
        property.location?.let { location ->
            modelList.add(LocationMapItem(location, property.buildingName))
        }

        // add closest train stations if possible
        property.closestStations?.let { closestStations ->
            if (closestStations.isNotEmpty()) {
                modelList.add(ListingClosestTrainStationsItem(closestStations.map {
                    ListingClosestTrainStationItem(
                        it
                    )
                }))
            }
        }

        // add size dimension if possible
        property.areaDimensions?.let { areaDimensions ->
            if (areaDimensions.landSize > 0 || areaDimensions.floorSize > 0) {
                modelList.add(
                    ListingSectionTitleItem(
                        SohoApplication.getStringFromResource(
                        R.string.listing_detail_section_title_size_property
                    )))
                modelList.add(PropertySizeInfoItem(areaDimensions))
            }
        }

        // add description if exist
        property.description?.let { description ->
            modelList.add(
                ListingSectionTitleItem(
                    SohoApplication.getStringFromResource(
                    R.string.listing_detail_section_title_about_property
                )))
            modelList.add(ListingDetailDescriptionItem(description))
        }
        // Every document named statementOfInformation that has a URL adds its own title and row,
        // so two such documents give two sections.
        property.documents?.forEach { document ->
            if (document.name == "statementOfInformation") {
                document.url?.let { stateInfoUrl ->
                    modelList.add(
                        ListingSectionTitleItem(
                            SohoApplication.getStringFromResource(
                            R.string.state_of_information
                        )))
                    modelList.add(StateInfoItem(stateInfoUrl))
                }
            }
        }

        // add feature detail if possible
        addPropertyFeaturesIfAvailable(modelList)
        // add photo gallery
        modelList.add(
            ListingSectionTitleItem(
                SohoApplication.getStringFromResource(
                R.string.listing_detail_section_title_gallery
            )))
        modelList.add(ListingPhotoGalleryItem(property))

        // add auction details
        if (property.state == "auction") {
            property.propertyListing?.offSiteLocation?.let { offSiteAddrressObj ->
                offSiteAddrressObj.fullAddress?.let {
                    modelList.add(
                        ListingSectionTitleItem(
                            SohoApplication.getStringFromResource(
                            R.string.listing_detail_section_title_auction_details
                        )))
                    val isOnSiteAuction = property.propertyListing?.isOnSiteAuction == true
                    val auctionTime = property.propertyListing?.auctionTime
                    val auctionLocation = property.propertyListing?.offSiteLocation
                    modelList.add(
                        ListingAuctionDetailItem(isOnSiteAuction, auctionTime, auctionLocation)
                    )
                }
            }
        }

        // add inspection slots if possible
        modelList.add(
            ListingSectionTitleItem(
                SohoApplication.getStringFromResource(
                R.string.listing_detail_section_title_book_inspection
            )))

        // With no inspection times an empty times row is still added, so the booking section
        // always shows.
        if (property.propertyListing?.inspectionTimes?.isNotEmpty() == true) {
            modelList.add(ListingInspectionTimesItem(property.propertyListing?.inspectionTimes!!.map {
                ListingInspectionTimeItem(it)
            }.toMutableList()))
        } else {
            modelList.add(ListingInspectionTimesItem(ArrayList()))
        }

        addSohoConciergeIfRequired(property, modelList)
        // add download property report if possible
        property.freePropertyReportUrl?.let {
            // The report yield is the first rental-appraisal entry's appraised yield percentage,
            // and 0.0 when there are no entries or the value is null.
            val freePropYield = if (property.propertyListing?.rhaProperties == null || property.propertyListing?.rhaProperties?.isEmpty() == true) 0.0 else property.propertyListing?.rhaProperties?.first()?.appraisedYieldAsPercentage?: 0.0
            modelList.add(DownloadPropertyReportItem(freePropYield, it))
        }

        // add similar properties if available
        if (similarProperties.isNotEmpty()) {
            modelList.add(ListingSectionTitleItem(
                SohoApplication.getStringFromResource(
                R.string.listing_detail_section_title_similar_properties
            )))

            // Gets the live similarProperties list and pagination, so later pages appended to that
            // list are the same list this row holds.
            modelList.add(ListingDetailAdapter.SimilarPropertiesListViewModel(
                similarProperties,
                similarPropertiesListPagination
            ))
        }


        property.propertyListing?.propertyUsers?.let { propUsers ->
            if (propUsers.isNotEmpty()) {
                modelList.add(BaseUserItem(propUsers[0], agentInfo, R.layout.item_card_user))
            }
        }

        property.updatedAt?.let { updatedAt ->
            modelList.add(ListingUpdatedDateItem(updatedAt))
        }

        // mortgage calculator
        addLoanSummaryIfRequired(property, modelList)
        return modelList
    }

    private fun recordCustomiseRepaymentClick(propertyListingId: Int, propertyPrice: Int, country: String?) {
        SohoAnalytics.recordCustomiseRepaymentButtonClick(propertyListingId, propertyPrice, country)
    }

    /**
     * Does nothing until property is set.
     */
    internal fun recordListingView() {
        property?.let {
            SohoAnalytics.recordPropertyView(it.id, it.location?.country, it.location?.state, it.location?.suburb, it.state, it.type)
        }
    }


    /**
     * Adds the concierge row only for rent listings whose country is Australia in any case. The
     * moving date defaults to now the first time and is kept for later rebuilds.
     */
    private fun addSohoConciergeIfRequired(property: Property, modelList: ArrayList<BaseModel>) {
        if (property.propertyCountry!=null && property.propertyCountry.equals("Australia", ignoreCase = true))
            if (property.state == "rent") {
                if (expectedMovingDate==null)
                    expectedMovingDate = Calendar.getInstance()
                expectedMovingDate?.let {
                    modelList.add(ListingBookConciergeItem(it))
                }
            }
    }


    /**
     * Once set, budget updates use this form and isRentProperty reports true.
     */
    fun changeRentLoanForm(updatedLoanForm: CustomiseRepaymentForm) {
        rentMortgageForm = updatedLoanForm
    }


    /**
     * The loan section needs the first agent's agency name to be present and free of the excluded
     * agency name. Properties that pass showMortgageSummary get the summary row, labelled "Loan
     * Calculator" for SG and "Browse home loans" otherwise; others get the rent-versus-buy
     * calculator row. A missing rent price is passed as 0.
     */
    private fun addLoanSummaryIfRequired(property: Property, modelList: ArrayList<BaseModel>) {
        val actualAgencyName = property.propertyAgents?.firstOrNull()?.agencyName
        val showLoanInfoSection = actualAgencyName != null && !actualAgencyName.contains("Sotheby")

        if (showLoanInfoSection) {
            val mortgageForm = property.getMortgageForm()
            if (property.showMortgageSummary(Constants.MAX_PRICE_FOR_MORTGAGE)) {
                modelList.add(ListingMortgageEligibilityItem(false, if (mortgageForm.countryIso == "SG") "Loan Calculator" else "Browse home loans", mortgageForm, !property.isAussiePropertyListing(), property.rentPrice ?: 0))
            } else {
                modelList.add(
                    ListingMortgageEligibilityItem(
                        true,
                        "Compare Renting vs Buying with our Repayments Calculator",
                        mortgageForm,
                        !property.isAussiePropertyListing(),
                        property.rentPrice ?: 0
                    )
                )
            }
        }
    }

    /*
     * Adds Property Features if possible
     */
    private fun addPropertyFeaturesIfAvailable(modelList: ArrayList<BaseModel>) {
        // Reads features from the stored property field, not from the property argument of
        // getModelList; labels that are null are dropped.
        property?.features?.let { features ->
            if (features.isNotEmpty()) {
                modelList.add(ListingSectionTitleItem(SohoApplication.getStringFromResource(R.string.listing_detail_section_title_property_features)))
                modelList.add(PropertyFeaturesItem(features.mapNotNull { it.label }))
            }
        }
    }

    // subscribe on event bus to listen for event that changes user's interaction for a property
    private fun subscribeForPropertyInteractionEvent() {
        // collectLatest cancels a handler still running when a newer interaction event arrives, so
        // only the latest event finishes updating this view model.
        viewModelScope.launch {
            EventBus.events
                .observeEvents()
                .observeInteractionEvents()
                .filterPropertyInteractionEvents(this@PropertyListingViewModel)
                .collectLatest {
                    PropertyInteractionUpdateHandler(this@PropertyListingViewModel)(it)
                }
        }
    }


    /**
     * Null when no match results were passed in through navigation.
     */
    fun getMatchesScore(): Int? = propertyMatches?.match_criteria?.score


    fun isRentProperty() = rentMortgageForm != null

    internal fun getRepaymentType(isWithPrincipal: Boolean): String =
        if (isWithPrincipal) "Principal And Interest" else "Interest Only"

    companion object {
        /**
         * Similar-property pages are numbered from 1, with 20 listings per page.
         */
        const val SIMILAR_PROPERTIES_FIRST_PAGE = 1
        const val SIMILAR_PROPERTIES_PER_PAGE = 20
    }
}
