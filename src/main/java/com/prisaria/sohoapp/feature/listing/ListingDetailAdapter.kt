/*
 * Builds the rows of a property listing detail screen from a fixed list of models. Each model
 * reports a layout resource as its view type, and that value picks both the layout to inflate and
 * the holder class. Almost every click in the rows is forwarded to one ListingDetailItemListener,
 * either directly or through small lambda factories. The first bound gallery, header and loan
 * eligibility holders are kept in fields, so that lenders, loan rate, home loan form and articles
 * arriving later can be pushed straight into them. The similar properties row is refreshed with a
 * payload, which replaces only its inner list.
 */
package com.prisaria.sohoapp.feature.listing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.data.dtos.UserResult
import com.prisaria.sohoapp.data.enums.AppScreen
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.Article
import com.prisaria.sohoapp.data.models.InspectionTime
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.data.models.PhotosAnchor
import com.prisaria.sohoapp.data.models.StaticArticle
import com.prisaria.sohoapp.extensions.dpToPx
import com.prisaria.sohoapp.feature.home.more.profile.model.BaseUserItem
import com.prisaria.sohoapp.feature.listing.mortgagecalculator.CustomiseRepaymentForm
import com.prisaria.sohoapp.feature.listing.viewholder.DownloadPropertyViewHolder
import com.prisaria.sohoapp.feature.listing.viewholder.ListingAuctionDetailViewHolder
import com.prisaria.sohoapp.feature.listing.viewholder.ListingBookConciergeViewHolder
import com.prisaria.sohoapp.feature.listing.viewholder.ListingClosestStationsViewHolder
import com.prisaria.sohoapp.feature.listing.viewholder.ListingDescriptionViewHolder
import com.prisaria.sohoapp.feature.listing.viewholder.ListingDetailHeaderViewHolder
import com.prisaria.sohoapp.feature.listing.viewholder.ListingInspectionTimesViewHolder
import com.prisaria.sohoapp.feature.listing.viewholder.ListingMortgageEligibilityViewHolder
import com.prisaria.sohoapp.feature.listing.viewholder.ListingPhotoGalleryViewHolder
import com.prisaria.sohoapp.feature.listing.viewholder.ListingSectionTitleViewHolder
import com.prisaria.sohoapp.feature.listing.viewholder.ListingStateInfoViewHolder
import com.prisaria.sohoapp.feature.listing.viewholder.ListingUpdatedDateViewHolder
import com.prisaria.sohoapp.feature.listing.viewholder.LocationMapOnClickListener
import com.prisaria.sohoapp.feature.listing.viewholder.LocationMapViewHolder
import com.prisaria.sohoapp.feature.listing.viewholder.PropertyFeaturesViewHolder
import com.prisaria.sohoapp.feature.listing.viewholder.PropertySizeViewHolder
import com.prisaria.sohoapp.feature.onboarding.setupnewsfeed.viewholder.AgencyBrandViewHolder
import com.prisaria.sohoapp.feature.onboarding.setupnewsfeed.viewholder.SocialSuggestionUserViewHolder
import com.prisaria.sohoapp.utils.SpaceItemDecoration
import com.prisaria.sohoapp.views.LendersView
import unnamed.Lender

/**
 * modelList is private and never reassigned here; updates either change a model in place or go to
 * remembered holders. As a LendersView.OnClickListener, this adapter receives lender row clicks
 * and passes them on to mListener.
 */
class ListingDetailAdapter(
    private val modelList: List<BaseModel>,
    private val mListener: ListingDetailItemListener
) : RecyclerView.Adapter<BaseViewHolder<BaseModel>>(),
    LendersView.OnClickListener {


    /**
     * Each of these fields is set on the first bind of its holder type and then kept. The setters
     * below reach them through safe calls, so data pushed before that first bind is dropped
     * without error.
     */
    private var photoGalleryView: ListingPhotoGalleryViewHolder? = null
    private var headerMorrgageView: ListingDetailHeaderViewHolder? = null
    private var loanView: ListingMortgageEligibilityViewHolder? = null
    /**
     * Assigned during the first bind of the loan eligibility row. setLenders,
     * setDisplayNextLenders and setLoadingPagination throw UninitializedPropertyAccessException if
     * they are called before that.
     */
    private lateinit var lendersView: LendersView
    /**
     * Must be set through setAgentDetails before any item_card_user row is created, because
     * onCreateViewHolder hands it to the holder's constructor.
     */
    private lateinit var propertyAgentList: List<UserResult>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(viewType, parent, false)

        // Every branch returns a holder for exactly the layout just inflated. A view type missing
        // from this list throws IllegalArgumentException.
        return when (viewType) {
            R.layout.item_auction_detail -> {
                ListingAuctionDetailViewHolder(
                    itemView,
                    { mListener.onAuctionTimeClicked() },
                    { mListener.onViewAuctionLocationOnMapClicked() }
                )
            }
            R.layout.item_closest_train_station_list -> {
                ListingClosestStationsViewHolder(itemView)
            }
            R.layout.item_property_size -> {
                PropertySizeViewHolder(itemView)
            }
            R.layout.item_property_features -> {
                PropertyFeaturesViewHolder(itemView)
            }
            R.layout.item_listing_updated_date -> {
                ListingUpdatedDateViewHolder(itemView, onReportProperty())
            }
            R.layout.listing_photo_gallery_item -> {
                ListingPhotoGalleryViewHolder(
                    itemView
                ) {
                    mListener.onGalleryItemClick(it.first, it.second)
                }
            }
            R.layout.item_loan_eligibility -> {
                ListingMortgageEligibilityViewHolder(
                    itemView,
                    { mListener.onUpdateBudget(it) },
                    { mListener.onChangeLoanForm(it) },
                    { mListener.onCallLoadLenders(it) },
                    { mListener.onCallLoadArticles() },
                    { mListener.onArticleClick(it) }
                )
            }
            R.layout.item_listing_section_title -> {
                ListingSectionTitleViewHolder(itemView)
            }
            R.layout.item_listing_detail_header -> {

                ListingDetailHeaderViewHolder(
                    itemView
                ) {
                    mListener.onFindOutMoreOnMortgageClicked()
                }

            }
            R.layout.item_listing_detail_description -> {
                // The description holder's callback rebinds every row with notifyDataSetChanged
                // instead of refreshing a single item.
                ListingDescriptionViewHolder(itemView) {
                    notifyDataSetChanged()
                }
            }
            R.layout.item_listing_agency_brand -> {
                // The first callback ignores its two arguments, so only the user click reaches the
                // listener.
                AgencyBrandViewHolder(itemView, { _, _ ->

                }, { mListener.onPropertyUserClicked(it) })

            }
            R.layout.item_listing_state_info -> {
                ListingStateInfoViewHolder(itemView) {
                    mListener.onStateInfoClick(it)
                }

            }
            R.layout.item_download_property_report -> {
                DownloadPropertyViewHolder(
                    itemView,
                    onDownloadReportClicked()
                )
            }
            R.layout.item_map -> {
                LocationMapViewHolder(itemView, mListener)
            }
            R.layout.item_card_user -> {
                // Reads the lateinit propertyAgentList, so this branch depends on setAgentDetails
                // having already supplied a list.
                SocialSuggestionUserViewHolder(
                    itemView,
                    propertyAgentList,
                    { _, _ ->

                    },
                    { mListener.onPropertyUserClicked(it) }
                )


            }
            R.layout.item_book_concierge_service -> {
                ListingBookConciergeViewHolder(
                    itemView,
                    onCallNumberClicked(),
                    onLearnAboutConciergeClicked()
                )

            }
            R.layout.item_book_inspection -> {
                ListingInspectionTimesViewHolder(itemView) {
                    // The callback's argument is forced non-null with !!, so a null inspection
                    // item throws NullPointerException when clicked.
                    mListener.onInspectionItemClicked(it!!)
                }

            }
            R.layout.item_similar_properties -> {
                // This holder gets the whole listener so that its inner adapter can report similar
                // property events itself.
                SimilarPropertiesListViewHolder(
                    itemView,
                    mListener
                )
            }
            R.layout.item_pagination_footer -> {
                LoaderViewHolder(itemView)
            }
            else -> throw IllegalArgumentException(
                Throwable("Unsupported view type")
            )
        } as BaseViewHolder<BaseModel>
    }

    override fun getItemViewType(position: Int): Int {
        // The result is a layout resource id, which onCreateViewHolder inflates directly.
        return modelList[position].getItemViewType()
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    /**
     * RecyclerView reaches this method through the payload overload below when it has no payloads.
     * Holder-specific wiring runs after the generic bind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        holder.onBindViewHolder(modelList[position])

        when (holder) {
            is ListingPhotoGalleryViewHolder -> {
                // Holders are recycled, so only the first gallery holder bound is remembered and
                // set up. A recycled or second gallery holder skips setupInitView.
                if (photoGalleryView == null) {
                    photoGalleryView = holder
                    holder.setupInitView()
                }
            }
            is AgencyBrandViewHolder -> {
                holder.itemView.setOnClickListener {
                    // position is captured at bind time and the model at that index is read when
                    // the click happens. The cast assumes that row's model is a BaseUserItem.
                    mListener.onAgencyBrandClick((modelList[position] as BaseUserItem).user.userSlug)
                }

            }
            is SocialSuggestionUserViewHolder -> {

                holder.run {
                    styleForPropertyAgent((modelList[position] as BaseUserItem).user)
                }
                holder.btnMessage.setOnClickListener {
                    mListener.onMessagePropertyUserClicked()

                }
                holder.btnCall.setOnClickListener {
                    mListener.onCallPropertyUserClicked(holder.callOptionList)
                }

                // The payload overload calls setMargin again after this one with a top value of 0,
                // and the later values are the ones that stay.
                holder.setMargin(24, 24, 24, 0)


            }
            is ListingDetailHeaderViewHolder -> {
                if (headerMorrgageView == null) {
                    headerMorrgageView = holder
                    holder.setupInitView()
                }
            }

            is ListingMortgageEligibilityViewHolder -> {
                // One-time setup for the first loan holder: its views are initialised, lenders and
                // articles are requested, and its LendersView is stored and wired back to this
                // adapter in compact mode.
                if (loanView == null) {
                    loanView = holder
                    holder.apply {
                        setupInitView()
                        callLendersArticleViews()
                        lendersView = layoutLenders
                        lendersView.setClickListener(this@ListingDetailAdapter)
                        lendersView.setCompactLenderItem(true)
                    }
                }
                holder.apply {
                    // Both controls send the form of the remembered loanView, not this holder's.
                    // Both report the property listing screen name.
                    btnSendQuote.setOnClickListener {

                        mListener.onCustomiseRepaymentClick(loanView?.loanForm, AppScreen.PROPERTY_LISTING.screenName)
                    }

                    tvCustomise.setOnClickListener {
                        mListener.onCustomiseRepaymentClick(loanView?.loanForm, AppScreen.PROPERTY_LISTING.screenName)

                    }
                }


            }
            is ListingBookConciergeViewHolder -> {
                holder.btnBookConcierge.setOnClickListener {
                    // onBookConciergeClicked() builds a new lambda on every click and runs it at
                    // once, which forwards to mListener.onBookConciergeClicked.
                    onBookConciergeClicked().invoke()
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<BaseModel>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is checked. An unrecognised payload leaves the holder untouched
        // and does not fall back to a full bind.
        if (payloads.isNotEmpty()) {
            when (payloads[0]) {
                Payload.LOAD_MORE_PROPERTIES -> {
                    // Both the holder type and the model type must match before the inner list is
                    // replaced. Otherwise the payload is ignored.
                    if (holder is SimilarPropertiesListViewHolder) {
                        val model = modelList[position]
                        if (model is SimilarPropertiesListViewModel) {
                            holder.updateList(model.propertiesList, model.paginationInformation)
                        }
                    }
                }

                else -> {
                }
            }
        } else {
            // The superclass delegates to the two-argument onBindViewHolder, so the full bind runs
            // first. The listeners are then set again below, and those assignments replace the
            // earlier ones.
            super.onBindViewHolder(holder, position, payloads)
            when (holder) {
                is SocialSuggestionUserViewHolder -> {

                    holder.run {
                        styleForPropertyAgent((modelList[position] as BaseUserItem).user)
                    }
                    holder.btnMessage.setOnClickListener {
                        mListener.onMessagePropertyUserClicked()

                    }
                    holder.btnCall.setOnClickListener {
                        mListener.onCallPropertyUserClicked(holder.callOptionList)
                    }
                    holder.setMargin(24, 0, 24, 0)
                }
                is ListingMortgageEligibilityViewHolder -> {
                    holder.apply {
                        btnSendQuote.setOnClickListener {

                            mListener.onCustomiseRepaymentClick(
                                loanView?.loanForm,
                                AppScreen.PROPERTY_LISTING.screenName
                            )
                        }

                        tvCustomise.setOnClickListener {
                            mListener.onCustomiseRepaymentClick(
                                loanView?.loanForm,
                                AppScreen.PROPERTY_LISTING.screenName
                            )

                        }
                    }
                }
                is ListingBookConciergeViewHolder -> {
                    holder.btnBookConcierge.setOnClickListener {
                        onBookConciergeClicked().invoke()
                    }
                }
            }

        }

    }

    /**
     * These three lender methods all require lendersView to have been assigned by the loan row's
     * first bind.
     */
    fun setLenders(lenders: List<Lender>) {
        lendersView.displayLenders(lenders)

    }

    fun setDisplayNextLenders(lenders: List<Lender>) {
        lendersView.displayNextLenders(lenders)

    }

    fun setLoadingPagination(isLoadingNext: Boolean) {
        lendersView.showLoadingPagination(isLoadingNext)
    }


    fun setLenderRate(lenderRate: Double) {
        // Has no effect while no loan eligibility row has been bound.
        loanView?.setLoanRate(lenderRate)
    }

    fun updateSimilarProperties(
        propertiesList: List<AlgoliaPropertyListing>,
        paginationInformation: PaginationInformation
    ) {
        // The first row whose view type is item_similar_properties is the target. For example, a
        // match at index 7 sends notifyItemChanged(7, 1). When there is no match, the result is -1
        // and nothing happens.
        val itemToGo = getItemViewIndex(R.layout.item_similar_properties)

        if (itemToGo != -1) {
            (modelList[itemToGo] as? SimilarPropertiesListViewModel)?.let {
                it.apply {
                    // The model is changed in place, so a later full rebind of the row also shows
                    // the new list and paging.
                    this.propertiesList = propertiesList
                    this.paginationInformation = paginationInformation
                }
                notifyItemChanged(itemToGo, Payload.LOAD_MORE_PROPERTIES)

            }
        }

    }

    /**
     * A linear scan that leaves at the first match through a non-local return from the inline
     * forEachIndexed. It returns -1 when no model has that type.
     */
    fun getItemViewIndex(itemTypeToGo: Int): Int {
        modelList.forEachIndexed { index, baseModel ->
            if (baseModel.getItemViewType() == itemTypeToGo)
                return index
        }
        return -1
    }

    fun setAgentDetails(propertyAgents: List<UserResult>?) {
        // Check if agent details is not null.
        propertyAgents?.let {

            // A null argument leaves the earlier list, or an uninitialised field, unchanged.
            propertyAgentList = it
        }
    }

    fun setUpdatedHomeLoan(updatedHomeLoan: CustomiseRepaymentForm) {
        // The loan row and the header row receive the same form, each only if it has already been
        // bound.
        loanView?.setUpdatedHomeLoan(updatedHomeLoan)
        headerMorrgageView?.setUpdatedForm(updatedHomeLoan)

    }

    fun setArticle(articleList: List<StaticArticle>?) {
        loanView?.displayStaticArticles(articleList)
    }

    /**
     * These private factories return lambdas that forward to mListener. Holder constructors take
     * them in place of the listener itself.
     */
    private fun onDownloadReportClicked(): (pdfUrl: String) -> Unit {
        return {
            mListener.onDownloadReportClicked(it)
        }
    }

    private fun onBookConciergeClicked(): () -> Unit {
        return {
            mListener.onBookConciergeClicked()
        }
    }

    private fun onCallNumberClicked(): (number: String) -> Unit {
        return {
            mListener.onCallConciergeClicked(it)

        }
    }

    private fun onReportProperty(): () -> Unit {
        return {
            mListener.onReportListingClick()
        }
    }

    private fun onLearnAboutConciergeClicked(): () -> Unit {
        return {
            mListener.onLearnAboutConciergeClicked()

        }
    }

    /**
     * LendersView callbacks are passed through unchanged under listener names that include the
     * lender.
     */
    override fun onMoreInfo(lender: Lender) {
        mListener.onMoreInfoLender(lender)
    }

    override fun onRequestQuota(lender: Lender) {
        mListener.onRequestQuotaLender(lender)

    }


    override fun onLoadMoreLenders(nextPage: Int) {
        mListener.onLoadMoreLenders(nextPage)

    }

    /**
     * Collects every callback the rows can raise. It also extends the map and similar-properties
     * listener interfaces, so a single implementation serves all rows.
     */
    interface ListingDetailItemListener : LocationMapOnClickListener,
        SimilarPropertiesAdapter.SimilarPropertiesListListener {
        fun onArticleClick(article: Article)
        fun onStateInfoClick(url: String)
        fun onInspectionItemClicked(inspectionItem: InspectionTime)
        fun onPropertyUserClicked(userId: Int)
        fun onMessagePropertyUserClicked()
        fun onDownloadReportClicked(pdfUrl: String)
        fun onBookConciergeClicked()
        fun onCallConciergeClicked(callNumber: String)
        fun onLearnAboutConciergeClicked()
        fun onAuctionTimeClicked()
        fun onFindOutMoreOnMortgageClicked()
        fun onReportListingClick()
        fun onGalleryItemClick(selectedPhoto: PhotosAnchor, position: Int)
        fun onUpdateBudget(budget: Int)
        fun onChangeLoanForm(updatedLoanForm: CustomiseRepaymentForm)
        fun onCallLoadLenders(amount: Double)
        fun onViewAuctionLocationOnMapClicked()
        fun onCallPropertyUserClicked(callOption: List<AgentCallOption>)
        fun onAgencyBrandClick(userSlug: String)
        fun onMoreInfoLender(lender: Lender)
        fun onRequestQuotaLender(lender: Lender)
        fun onLoadMoreLenders(nextPage: Int)
        fun onCustomiseRepaymentClick(loanForm: CustomiseRepaymentForm?, screen:String)
        fun onCallLoadArticles()


    }

    object Payload {
        /**
         * Compared with payloads[0] in the payload bind, so any other value sent to
         * notifyItemChanged is ignored there.
         */
        const val LOAD_MORE_PROPERTIES = 1

    }

    /**
     * The fields are var so that updateSimilarProperties can swap in a new list and pagination
     * without replacing the model in modelList.
     */
    class SimilarPropertiesListViewModel(
        var propertiesList: List<AlgoliaPropertyListing>,
        var paginationInformation: PaginationInformation
    ) : BaseModel {
        override fun getItemViewType(): Int = R.layout.item_similar_properties

    }

    class SimilarPropertiesListViewHolder(
        val itemView: View,
        private val similarPropertiesListListener: SimilarPropertiesAdapter.SimilarPropertiesListListener
    ) : BaseViewHolder<SimilarPropertiesListViewModel>(itemView) {
        @BindView(R.id.rv_similar_properties)
        lateinit var rvSimilarPropertiesList: RecyclerView

        /**
         * One inner adapter per holder, created together with it and reused across binds.
         */
        private val adapter = SimilarPropertiesAdapter(similarPropertiesListListener)

        init {
            // rvSimilarPropertiesList is read here, so it must already be bound when this
            // initialiser runs. Nested scrolling is turned off so the outer list handles the
            // scrolling, and a 12 dp gap is converted to pixels for the item spacing.
            rvSimilarPropertiesList.apply {
                isNestedScrollingEnabled = false
                adapter = this@SimilarPropertiesListViewHolder.adapter
                addItemDecoration(SpaceItemDecoration(12.dpToPx(itemView.resources)))
            }

        }

        override fun onBindViewHolder(model: SimilarPropertiesListViewModel?) {
            // A null model leaves the inner list as it was.
            model?.let {
                adapter.replaceList(model.propertiesList, model.paginationInformation)
            }

        }

        fun updateList(
            modelList: List<BaseModel>,
            paginationInformation: PaginationInformation
        ) {
            // Called from the payload path, which replaces only the inner adapter's contents
            // without rebinding the row.
            adapter.replaceList(modelList, paginationInformation)
        }
    }


    /**
     * Binding does nothing, so the row simply shows its inflated layout.
     */
    class LoaderViewHolder(val itemView: View) : BaseViewHolder<BaseModel>(itemView) {
        override fun onBindViewHolder(model: BaseModel?) {
        }

    }

}
