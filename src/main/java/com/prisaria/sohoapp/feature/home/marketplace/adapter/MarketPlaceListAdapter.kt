/*
 * Renders the marketplace feed as one RecyclerView list that mixes a header, suburb cards,
 * property rows, a pagination footer, a no-results message, interacted-property rows and banner
 * ads. Each BaseModel reports a layout resource id as its view type, and that id picks both the
 * holder to inflate and the branch that binds it. Property rows have their click listeners set
 * again on every bind. Those listeners look up the current item through the holder's adapter
 * position and pass the listing to MarketPlaceListListener or
 * PropertyItemInteractionButtonListener. Binding the footer asks for the next page, scrolling
 * updates a centre-item highlight, and recycling a property row destroys its gallery.
 */
package com.prisaria.sohoapp.feature.home.marketplace.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.ads.BannerAdItem
import com.prisaria.sohoapp.ads.BannerAdViewHolder
import com.prisaria.sohoapp.data.dtos.Matches
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.models.Area
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.databinding.ItemNoExactSearchResultsBinding
import com.prisaria.sohoapp.feature.home.marketplace.PropertyItemInteractionButtonListener
import com.prisaria.sohoapp.feature.home.marketplace.model.MarketPlaceHeader
import com.prisaria.sohoapp.feature.home.marketplace.model.SuburbItem
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.MarketPlaceHeaderViewHolder
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.MarketPlacePropertyViewHolder
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.PropertyViewHolder
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.SuburbViewHolder
import com.prisaria.sohoapp.feature.listing.UserInteractedPropertyItem
import com.prisaria.sohoapp.feature.listing.UserInteractedPropertyViewHolder
import com.prisaria.sohoapp.utils.RecyclerCenterItemDetector
import com.prisaria.sohoapp.utils.Utils
import com.prisaria.sohoapp.utils.VerticalAlignedImageSpan
import com.prisaria.sohoapp.viewmodel.MarketPlacePropertyItem
import com.prisaria.sohoapp.views.InfiniteRotationView
import com.prisaria.sohoapp.views.InteractionButtonView
import com.prisaria.sohoapp.views.MediaSummaryClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The matchScore list is fixed when the adapter is built, so scores only change if a new adapter
 * is made. The interaction listener is optional; when it is null, interaction clicks still update
 * the row's indicator but nothing is forwarded.
 */
class MarketPlaceListAdapter(
    private val listener: MarketPlaceListListener,
    private val propertyInteractionListener: PropertyItemInteractionButtonListener? = null,
    private val matchScore: List<Matches>
) : ListAdapter<BaseModel, BaseViewHolder<BaseModel>>(
    SearchResultListingsDiffCallback
) {


    var paginationInformation: PaginationInformation? = null

    /**
     * Scans the score list in order and returns the first entry whose property_listing_id matches.
     * If ids repeat, the later entries are ignored, and it returns null when nothing matches.
     */
    private fun getMatchScore(propertyId: Int): Matches? {
        return matchScore.firstOrNull { it.property_listing_id == propertyId }
    }

    /**
     * Parses text in the pattern hours:minutes:seconds followed by day/month/year, using US locale
     * and the device's default time zone, and returns epoch milliseconds. A new SimpleDateFormat
     * is built on each call, so no formatter instance is shared between calls.
     */
    fun String.toTimeDateLong(): Long {
        return SimpleDateFormat(
            "HH:mm:ss dd/MM/yyyy",
            Locale.US
        ).parse(this)?.time ?: throw IllegalArgumentException("Invalid time string")
    }

    /**
     * Uses the same pattern, locale and default time zone as toTimeDateLong, so a whole-second
     * value formatted here parses back to the same milliseconds.
     */
    fun Long.toTimeDateString(): String {
        return SimpleDateFormat(
            "HH:mm:ss dd/MM/yyyy",
            Locale.US
        ).format(Date(this))
    }


    /**
     * Branches on the holder's view type, which is the layout id of the item bound to it, so each
     * cast below matches the holder that onCreateViewHolder built for that id.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<BaseModel>, position: Int) {
        when (holder.itemViewType) {
            R.layout.item_market_place_header -> {
                (holder as MarketPlaceHeaderViewHolder).onBindViewHolder(
                    getItem(
                        position
                    ) as MarketPlaceHeader
                )
            }

            R.layout.item_suburb -> {
                (holder as SuburbViewHolder).apply {
                    onBindViewHolder(getItem(position) as SuburbItem)
                    suburbCardView.btnDismiss.setOnClickListener {
                    }
                }
            }

            R.layout.item_pagination_footer -> {
                // Binding the footer means the end of the list was reached
                listener.shouldLoadNextPage()
            }

            R.layout.item_property -> {
                val propertyHolder = (holder as MarketPlacePropertyViewHolder)
                val marketPlacePropertyItem = getItem(position) as MarketPlacePropertyItem
                // onItemView fires on every bind of a property row, not only the first time it
                // appears. Scrolling a row off screen and back reports it again.
                marketPlacePropertyItem.algoliaPropertyListing.also {
                    listener.onItemView(it.propertyId)
                }
                // The match score is looked up by the listing's id field, while onItemView above
                // receives propertyId.
                propertyHolder.onBindMatchesScore(
                    getMatchScore(
                        (getItem(position) as MarketPlacePropertyItem).algoliaPropertyListing.id
                    )
                )
                propertyHolder.onBindViewHolder(
                    (getItem(position) as MarketPlacePropertyItem).algoliaPropertyListing
                )
                propertyHolder.applyPadding()
                (getItem(position) as MarketPlacePropertyItem).run {
                    // Recycled holders keep whatever background they had before, so the else
                    // branch resets it to transparent. Without it, an earlier row's tint would
                    // show on rows that should not have one.
                    if (isBackgroundApplicable)
                        propertyHolder.applyBackground(
                            algoliaPropertyListing.propertyInteraction
                                ?: PropertyInteraction.None
                        )
                    else
                        propertyHolder.itemView.setBackgroundColor(Color.TRANSPARENT)
                    propertyHolder.applyInteractionIndicator(
                        algoliaPropertyListing.propertyInteraction
                            ?: PropertyInteraction.None
                    )
                }

                // The callback reads the item at the holder's current adapter position instead of
                // capturing this bind's item, so it acts on the row's present data after list
                // moves. It also writes that position into the listing before forwarding it.
                propertyHolder.interactionBtnPanel.setOnClickListener(object :
                    InteractionButtonView.OnClickListener {
                    override fun onClick(
                        interactionType: PropertyInteraction,
                        selected: Boolean
                    ) {
                        (getItem(holder.adapterPosition) as? MarketPlacePropertyItem)
                            ?.algoliaPropertyListing?.apply {
                                this.position =
                                    holder.adapterPosition
                                // When the type is None and the button is not selected, the click
                                // is treated as copying the link: only a toast with the web URL is
                                // shown, and the interaction listener is not called.
                                if (interactionType == PropertyInteraction.None && !selected) {
                                    holder.interactionBtnPanel.showCopiedToast(
                                        webUrl.toString()
                                    )
                                } else {
                                    propertyHolder.applyIndicator(interactionType, selected)
                                    propertyInteractionListener?.onInteractionButtonClick(
                                        interactionType,
                                        selected,
                                        this
                                    )
                                }
                            }
                    }
                })

                // Only the row bound at adapter position 0 has its interaction panel highlighted
                // here.
                if (position == 0)
                    propertyHolder.interactionBtnPanel.highlightOn()

                propertyHolder.galleryView.setOnClickListener(object :
                    InfiniteRotationView.OnClickListener {
                    override fun onClicked() {
                        val clickedPosition = holder.adapterPosition
                        // A click that arrives after the row has been removed or is mid-change
                        // gets NO_POSITION, and the call returns without doing anything.
                        if (clickedPosition == RecyclerView.NO_POSITION) return
                        listener.onPropertyClicked(
                            (getItem(clickedPosition) as MarketPlacePropertyItem)
                                .algoliaPropertyListing
                        )
                    }
                })


                // Each media-count tap sends the listing at the current adapter position to its
                // own listener callback: photos, video, floor plan and VR or 3D views.
                propertyHolder.mediaSummaryView.setSummaryTextClickListener(object :
                    MediaSummaryClickListener {
                    override fun onPhotoCountClick() {
                        listener.onPhotoCountClicked(
                            (getItem(holder.adapterPosition) as MarketPlacePropertyItem)
                                .algoliaPropertyListing
                        )
                    }

                    override fun onVideoCountClick() {
                        listener.onPlayVideoClicked(
                            (getItem(holder.adapterPosition) as MarketPlacePropertyItem)
                                .algoliaPropertyListing
                        )
                    }

                    override fun onFloorPlanClick() {
                        listener.onFloorPlanCountClicked(
                            (getItem(holder.adapterPosition) as MarketPlacePropertyItem)
                                .algoliaPropertyListing
                        )
                    }

                    override fun onVrVideoCountClick() {
                        listener.on3DViewCountClicked(
                            (getItem(holder.adapterPosition) as MarketPlacePropertyItem)
                                .algoliaPropertyListing
                        )
                    }
                })


                propertyHolder.ivMap.setOnClickListener {
                    val listing =
                        (getItem(holder.adapterPosition) as MarketPlacePropertyItem).algoliaPropertyListing
                    // Before the listing goes out, its location's address mask flag is set from
                    // the map image's content description. If location is null, nothing is
                    // assigned.
                    listing.location?.maskAddress =
                        Utils.isMaskedProperty(propertyHolder.ivMap.contentDescription.toString())
                    listener.onMapClicked(listing)
                }

                // Share is forwarded only when the listing has a web URL. Otherwise the tap does
                // nothing.
                propertyHolder.btnShareProperty.setOnClickListener {
                    (getItem(holder.adapterPosition) as MarketPlacePropertyItem).algoliaPropertyListing.webUrl?.let { it1 ->
                        listener.onShareClicked(it1)
                    }
                }

                propertyHolder.llScore.setOnClickListener {
                    (getItem(holder.adapterPosition) as MarketPlacePropertyItem).run {
                        // A null updatedAt is passed on as an empty string, so the callback always
                        // gets a non-null value.
                        listener.onScoreClicked(
                            algoliaPropertyListing.id,
                            algoliaPropertyListing.updatedAt ?: ""
                        )
                    }
                }
            }

            R.layout.item_no_exact_search_results -> {
                // Binding happens only when the holder really is a NoExactSearchResultViewHolder.
                // Any other holder with this view type is left unbound.
                when (holder) {
                    is NoExactSearchResultViewHolder -> {
                        holder.onBindViewHolder(getItem(position) as? NoExactSearchResultModel)
                    }
                }
            }

            R.layout.item_interacted_property -> {
                (holder as UserInteractedPropertyViewHolder).onBindViewHolder(
                    getItem(position) as UserInteractedPropertyItem
                )
            }
            R.layout.item_google_ad -> {
                (holder as BannerAdViewHolder).onBindViewHolder(
                    getItem(position) as BannerAdItem
                )
            }
        }
    }

    /**
     * List item that carries the location text shown in the no-results title.
     */
    class NoExactSearchResultModel(val displayableLocation: String) : BaseModel {
        override val itemViewType: Int
            get() = R.layout.item_no_exact_search_results
    }

    class NoExactSearchResultViewHolder(val binding: ItemNoExactSearchResultsBinding) :
        BaseViewHolder<NoExactSearchResultModel>(binding.root) {
        /**
         * The title formats the location into a string resource. The message is message1, three
         * spaces, then message2, and the icon span covers only the middle space. For example, if
         * message1 has 10 characters, the spaces sit at indexes 10 to 12. The span starts at 11
         * and its exclusive end is 12, so the settings icon replaces index 11 alone.
         */
        override fun onBindViewHolder(model: NoExactSearchResultModel?) {
            binding.tvTitle.text =
                binding.root.context.getString(R.string.no_search_result_title, model?.displayableLocation)
            val message1 =
                binding.root.context.getString(R.string.no_search_result_message1)
            val message2 =
                binding.root.context.getString(R.string.no_search_result_message2)
            val spannable = SpannableString.valueOf("$message1   $message2")
            spannable.setSpan(
                VerticalAlignedImageSpan(
                    binding.root.context,
                    R.drawable.ic_inline_settings
                ),
                (message1.length + 1..message1.length + 2).first,
                (message1.length + 1..message1.length + 2).last,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvMessage.text = spannable
        }
    }

    /**
     * Each holder is typed to its own model, so the result is cast to BaseViewHolder<BaseModel> to
     * satisfy the adapter. The view type is a layout id, inflated generically first. For
     * no-results, that view is not used, because the holder is built from its own view binding
     * instead. An unknown id throws IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BaseModel> {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.item_market_place_header -> {
                MarketPlaceHeaderViewHolder(view)
            }

            R.layout.item_suburb -> {
                // The suburb holder gets a lambda that passes area add or delete requests to the
                // list listener.
                SuburbViewHolder(view, onAddOrDeleteMatcherInterestedArea())
            }

            R.layout.item_pagination_footer -> {
                PaginatedFooterViewHolder(view)
            }

            R.layout.item_property -> {
                MarketPlacePropertyViewHolder(view, onPropertyClicked())
            }

            R.layout.item_no_exact_search_results -> {
                val binding = ItemNoExactSearchResultsBinding.inflate(inflater, parent, false)
                NoExactSearchResultViewHolder(binding)
            }

            R.layout.item_interacted_property -> {
                UserInteractedPropertyViewHolder(view)
            }
            R.layout.item_google_ad -> {
                BannerAdViewHolder(view)
            }

            else -> {
                throw IllegalArgumentException(Throwable("Unsupported view type"))
            }
        } as BaseViewHolder<BaseModel>
    }

    /**
     * The view type comes from the item itself, so adding a new item kind needs a matching branch
     * in onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return this.getItem(position).itemViewType
    }

    /**
     * Only property items can match: two of them are the same item when their listing ids are
     * equal. Any other pair, even two headers, counts as different, so DiffUtil removes and
     * re-inserts those rows on every submitted list.
     */
    object SearchResultListingsDiffCallback : DiffUtil.ItemCallback<BaseModel>() {
        override fun areItemsTheSame(
            oldItem: BaseModel,
            newItem: BaseModel
        ): Boolean {
            return (oldItem is MarketPlacePropertyItem && newItem is MarketPlacePropertyItem)
                    && oldItem.algoliaPropertyListing.id == newItem.algoliaPropertyListing.id
        }

        override fun areContentsTheSame(
            oldItem: BaseModel,
            newItem: BaseModel
        ): Boolean {
            // Contents count as unchanged when the id and the interaction state are both equal. A
            // change to any other listing field does not rebind the row.
            return (oldItem is MarketPlacePropertyItem && newItem is MarketPlacePropertyItem)
                    && oldItem.algoliaPropertyListing.id == newItem.algoliaPropertyListing.id
                    && oldItem.algoliaPropertyListing.propertyInteraction == newItem.algoliaPropertyListing.propertyInteraction
        }


    }

    /**
     * Marker model whose only job is to place the pagination footer layout at the end of the list.
     */
    class PaginationLoaderViewModel : BaseModel {
        override val itemViewType: Int
            get() = R.layout.item_pagination_footer
    }

    /**
     * Callbacks the host implements. Every tap and scroll event in this adapter reaches the host
     * through this interface.
     */
    interface MarketPlaceListListener {
        fun onPropertyClicked(listing: Listing)
        fun shouldLoadNextPage()

        fun onItemView(propertyId: Int)

        fun onAddOrDeleteMatcherInterestedArea(area: Area, add: Boolean)

        fun onPhotoCountClicked(listing: Listing)

        fun onPlayVideoClicked(listing: Listing)

        fun onFloorPlanCountClicked(listing: Listing)

        fun on3DViewCountClicked(listing: Listing)

        fun onMapClicked(listing: Listing)

        fun onScoreClicked(propertyId: Int, updatedAt: String)

        fun onShareClicked(webLink: String)

        fun onGalleryPreviewMediaViewed(
            propertyId: Int,
            orderId: Int,
            mediaUrl: String
        )

        fun onSuburbBoxDismiss()
    }

    /**
     * The footer has nothing to bind. The next-page request is made by the adapter when it binds
     * this view type.
     */
    class PaginatedFooterViewHolder(itemView: View) :
        BaseViewHolder<PaginationLoaderViewModel>(itemView) {

        override fun onBindViewHolder(model: PaginationLoaderViewModel?) {

        }
    }


    /**
     * Wraps the listener in a function value so the property holder can report clicks without
     * holding the listener interface.
     */
    private fun onPropertyClicked(): (Listing) -> Unit {
        return { listing ->
            listener.onPropertyClicked(listing)
        }
    }

    /**
     * Passes the area and whether it is being added straight through to the listener.
     */
    private fun onAddOrDeleteMatcherInterestedArea(): (Area, Boolean) -> Unit {
        return { area, isAdding ->
            listener.onAddOrDeleteMatcherInterestedArea(area, isAdding)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder<BaseModel>) {
        super.onViewRecycled(holder)
        // The holder's own view type is used, so no list lookup by position is needed.
        // Only property rows own a gallery that needs destroying when the view is recycled.
        if (holder.itemViewType == R.layout.item_property)
            (holder as? PropertyViewHolder)?.galleryView?.destroy()
    }

    /**
     * Adds a scroll listener each time the adapter is attached to a RecyclerView. On every scroll
     * step with a LinearLayoutManager, the centre-item detector applies its highlight. This is
     * skipped when the list is empty or holds exactly one item, since itemCount then equals 1.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        val centerDetector = RecyclerCenterItemDetector()

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager
                    && itemCount > 0
                    && itemCount != FIRST_ITEM_POSITION
                ) {
                    centerDetector.applyHighlight(layoutManager, FIRST_ITEM_POSITION)
                }
            }
        })
    }

    companion object {
        /**
         * Value passed to the centre detector and also used as the item count at which
         * highlighting is skipped.
         */
        private const val FIRST_ITEM_POSITION = 1
    }
}
