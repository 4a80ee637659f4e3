/*
 * Feeds a horizontal list of similar property listings, with an optional pagination footer, and
 * sends user actions back through SimilarPropertiesListListener. replaceList stores the models and
 * pagination state. getItemCount and getItemViewType then add one footer slot after the models
 * while another page exists. Binding that footer asks the listener for the next page. Property
 * rows record an impression, bind and restyle the listing, and wire gallery, share and
 * interaction-panel clicks to the listener. Once attached, a scroll listener asks
 * RecyclerCenterItemDetector to highlight rows as the list scrolls.
 */
package com.prisaria.sohoapp.feature.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.PropertyViewHolder
import com.prisaria.sohoapp.feature.onboarding.setupnewsfeed.adapter.SocialFeedSuggestionsItemAdapter
import com.prisaria.sohoapp.utils.RecyclerCenterItemDetector
import com.prisaria.sohoapp.views.InfiniteRotationView
import com.prisaria.sohoapp.views.InteractionButtonView

class SimilarPropertiesAdapter(private val similarPropertiesListListener: SimilarPropertiesListListener) :
    RecyclerView.Adapter<BaseViewHolder<BaseModel>>() {

    /**
     * Backing rows for every non-footer position; the adapter changes it only through replaceList.
     */
    private val modelList = mutableListOf<BaseModel>()

    /**
     * Null or a page without a next page means no footer row is shown.
     */
    private var paginationInformation: PaginationInformation? = null

    /**
     * Computed on every read, so the footer follows whatever replaceList last stored.
     */
    private val shouldShowPaginationFooter: Boolean
        get() = paginationInformation?.hasNextPage == true

    companion object {
        /**
         * Footer view type; other types are layout resource ids taken from the models, and a valid
         * resource id is never 0, so they cannot clash.
         */
        const val ITEM_TYPE_PAGINATION_FOOTER = 0
    }

    /**
     * The property view type doubles as the layout to inflate, and any type other than the footer
     * or item_property throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> =
        when (viewType) {
            ITEM_TYPE_PAGINATION_FOOTER -> SocialFeedSuggestionsItemAdapter.EmptyViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_pagination_footer_horizontal, parent, false)
            )
            R.layout.item_property -> {
                PropertyViewHolder(
                    LayoutInflater.from(parent.context).inflate(viewType, parent, false),
                    true
                ) { propertyListing ->
                    similarPropertiesListListener.onPropertyListingClicked(propertyListing)
                }
            }
            else -> throw IllegalArgumentException(Throwable("Unsupported view type"))
        } as BaseViewHolder<BaseModel>

    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        when (holder.itemViewType) {
            // Runs on every footer bind, so the listener can be asked more than once while the
            // same page is still loading.
            ITEM_TYPE_PAGINATION_FOOTER -> similarPropertiesListListener.shouldLoadNextPage()
            R.layout.item_property -> {
                (holder as? PropertyViewHolder)?.let { propertyViewHolder ->
                    val item = modelList[position] as? AlgoliaPropertyListing
                    item?.let {
                        // Recorded on each bind, so a row scrolled away and back in is counted
                        // again.
                        SohoAnalytics.recordListingImpression(
                            it.propertyId,
                            "SIMILAR_PROPERTIES_PROPERTY_LISTING"
                        )

                        propertyViewHolder.onBindViewHolder(item)

                        propertyViewHolder.styleForSimilarProperties()
                    }

                    propertyViewHolder.galleryView.setOnClickListener(object :
                        InfiniteRotationView.OnClickListener {
                        override fun onClicked() {
                            // The position is read at click time; NO_POSITION means the holder is
                            // detached or awaiting layout, and indexing with it would fail.
                            if (holder.adapterPosition == RecyclerView.NO_POSITION) return
                            (modelList[holder.adapterPosition] as? AlgoliaPropertyListing)?.let {
                                similarPropertiesListListener.onPropertyListingClicked(it)
                            }
                        }
                    })

                    // The share URL is looked up at click time, and nothing is sent when the
                    // listing has no webUrl.
                    propertyViewHolder.btnShareProperty.setOnClickListener {
                        (modelList[holder.adapterPosition] as? AlgoliaPropertyListing)?.webUrl?.let {
                            similarPropertiesListListener.onShareClicked(it)
                        }
                    }

                    propertyViewHolder.interactionBtnPanel.callSmallTextSize()

                    propertyViewHolder.interactionBtnPanel.setOnClickListener(object :
                        InteractionButtonView.OnClickListener {
                        override fun onClick(
                            interactionType: PropertyInteraction,
                            selected: Boolean
                        ) {
                            // An unselected None interaction only shows a copied-link toast; every
                            // other case updates the indicator first and then notifies the
                            // listener.
                            if (interactionType == PropertyInteraction.None && !selected) {
                                (modelList[position] as? AlgoliaPropertyListing)?.let {
                                    propertyViewHolder.interactionBtnPanel.showCopiedToast(
                                        it.webUrl.toString()
                                    )
                                }
                            } else {
                                propertyViewHolder.applyIndicator(interactionType, selected)

                                (modelList[position] as? AlgoliaPropertyListing)?.let { listing ->
                                    similarPropertiesListListener.onInteractionViewClick(
                                        interactionType,
                                        selected,
                                        listing
                                    )
                                }
                            }
                        }
                    })

                    // Highlight the interaction panel of the first item
                    if (position == 0) {
                        // Each bind at position 0 switches the highlight on; this bind does not
                        // switch it off for other positions.
                        propertyViewHolder.interactionBtnPanel.highlightOn()
                    }
                }
            }
        }
    }

    /**
     * For example, 5 models with hasNextPage true give 6 items, and the footer sits at position 5.
     */
    override fun getItemCount(): Int = modelList.size + if (shouldShowPaginationFooter) 1 else 0

    override fun getItemViewType(position: Int): Int =
        when {
            // With 5 models and a next page, position 5 maps to the footer type; every other
            // position uses its model's own type.
            position >= modelList.size && shouldShowPaginationFooter -> {
                ITEM_TYPE_PAGINATION_FOOTER
            }
            else -> {
                modelList[position].itemViewType
            }
        }

    /**
     * Pagination state is stored before notifyDataSetChanged, so the rebind sees the new count and
     * footer together; the elements are copied into the adapter's own list.
     */
    fun replaceList(modelList: List<BaseModel>, paginationInformation: PaginationInformation?) {
        this.paginationInformation = paginationInformation
        this.modelList.clear()
        this.modelList.addAll(modelList)
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // One detector per attach, shared by all scroll events on that RecyclerView.
        val recyclerCenterItemDetector = RecyclerCenterItemDetector()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager
                // Runs only with a LinearLayoutManager and at least two items.
                if (layoutManager is LinearLayoutManager && itemCount > 0 && itemCount != 1) {
                    recyclerCenterItemDetector.applyHighlight(layoutManager, 1)
                }
            }
        })

    }

    /**
     * shouldLoadNextPage comes from footer binding; onPropertyListingClicked comes from both the
     * gallery and the holder's own item click.
     */
    interface SimilarPropertiesListListener {
        fun shouldLoadNextPage()

        fun onPropertyListingClicked(listing: Listing)

        fun onInteractionViewClick(
            interaction: PropertyInteraction,
            selected: Boolean,
            propertyListing: Listing
        )

        fun onShareClicked(shareUrl: String)
    }
}
