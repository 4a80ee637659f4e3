/*
 * Renders a mixed marketplace feed in a RecyclerView: property listings, suburb cards,
 * interacted-property rows, a header, banner ads and a no-exact-results notice, all held as
 * BaseModel items in the inherited dataSet. Each model's itemViewType is a layout resource id,
 * which viewHolderFormItem inflates and maps to a holder class. onBindViewHolder binds that holder
 * and attaches click handlers, which look up the current model by adapterPosition and pass it to
 * MarketPlaceListListener. When the inherited paginationInformation reports another page, one
 * footer row is counted after the data. Callers append pages with updateProperties or swap the
 * whole list with replaceProperties.
 */
package com.prisaria.sohoapp.feature.home.marketplace.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.abs.BaseViewHolder
import com.prisaria.sohoapp.ads.BannerAdItem
import com.prisaria.sohoapp.ads.BannerAdViewHolder
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.data.models.Area
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.databinding.ItemNoExactSearchResultsBinding
import com.prisaria.sohoapp.feature.home.marketplace.PropertyItemInteractionListener
import com.prisaria.sohoapp.feature.home.marketplace.model.MarketPlaceHeader
import com.prisaria.sohoapp.feature.home.marketplace.model.SuburbItem
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.MarketPlaceHeaderViewHolder
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.PropertyViewHolder
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.SuburbViewHolder
import com.prisaria.sohoapp.feature.listing.UserInteractedPropertyItem
import com.prisaria.sohoapp.feature.listing.UserInteractedPropertyViewHolder
import com.prisaria.sohoapp.utils.PaginatedAdapter
import com.prisaria.sohoapp.utils.PaginatedAdapterListener
import com.prisaria.sohoapp.utils.VerticalAlignedImageSpan
import com.prisaria.sohoapp.views.InfiniteRotationView
import com.prisaria.sohoapp.views.MediaSummaryClickListener
import com.prisaria.sohoapp.views.MediaViewListener

class MarketPlaceAdapter(
    private val context: Context,
    private val listener: MarketPlaceListListener,
    private val propertyInteractionListener: PropertyItemInteractionListener? = null
) : PaginatedAdapter<BaseModel>(listener){

    /**
     * Created once from the constructor context and reused for every inflation, including the
     * view-binding holder.
     */
    private val layoutInflater = LayoutInflater.from(context)

    /**
     * True only when hasNextPage is exactly true. A null paginationInformation or a null flag
     * means no footer row.
     */
    private val shouldShowPaginationFooter: Boolean
        get() {
            return paginationInformation?.hasNextPage == true
        }

    /**
     * viewType is the layout id itself, so the root is inflated before the branch is chosen. Any
     * id not listed throws IllegalArgumentException.
     */
    override fun viewHolderFormItem(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val root: View = layoutInflater.inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_property -> PropertyViewHolder(root, true, onPropertyClicked()) as BaseViewHolder<BaseModel>
            R.layout.item_suburb -> SuburbViewHolder(root, onAddOrDeleteMatcherInterestedArea()) as BaseViewHolder<BaseModel>
            R.layout.item_interacted_property -> UserInteractedPropertyViewHolder(root) as BaseViewHolder<BaseModel>
            R.layout.item_market_place_header -> MarketPlaceHeaderViewHolder(root) as BaseViewHolder<BaseModel>
            R.layout.item_google_ad -> BannerAdViewHolder(root) as BaseViewHolder<BaseModel>
            R.layout.item_no_exact_search_results -> NoExactSearchResultViewHolder(ItemNoExactSearchResultsBinding.inflate(layoutInflater, parent, false)) as BaseViewHolder<BaseModel>
            else -> throw IllegalArgumentException(Throwable("Unsupported view type"))
        }
    }

    /**
     * The footer adds one row past the data; for example, 20 models with hasNextPage true give 21
     * rows.
     */
    override fun getItemCount(): Int {
        return dataSet.size + if (shouldShowPaginationFooter) 1 else 0
    }

    /**
     * With 20 models and a footer, position 20 returns the footer type and positions 0 to 19
     * return their model's layout id.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position >= dataSet.size && shouldShowPaginationFooter) {
            ITEM_TYPE_PAGINATION_FOOTER
        } else {
            dataSet[position].itemViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base adapter's binding runs first, then the branch that matches the holder's layout
        // id.
        super.onBindViewHolder(holder, position)
        when (holder.itemViewType) {
            R.layout.item_interacted_property -> (holder as UserInteractedPropertyViewHolder).onBindViewHolder(dataSet[position] as UserInteractedPropertyItem)

            R.layout.item_google_ad -> (holder as BannerAdViewHolder).onBindViewHolder(dataSet[position] as BannerAdItem)

            R.layout.item_suburb -> {
                (holder as SuburbViewHolder).onBindViewHolder(dataSet[position] as SuburbItem)
                // The listener is set again on every bind, replacing the one from the holder's
                // previous item.
                holder.suburbCardView.btnDismiss.setOnClickListener {
                    // The position is read when the click happens, not at bind time, because
                    // earlier dismissals may have shifted this card.
                    val adapterPosition = holder.adapterPosition
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    // dataSet is copied, changed and assigned back, rather than edited in place.
                    val mutableList = dataSet.toMutableList()
                    mutableList.removeAt(adapterPosition)
                    dataSet = mutableList

                    // The removal is announced to RecyclerView before the listener is told, so the
                    // row animates out at the index that was removed.
                    notifyItemRemoved(adapterPosition)
                    listener.onSuburbBoxDismiss()
                }
            }

            R.layout.item_property -> {
                (holder as PropertyViewHolder).onBindViewHolder(dataSet[position] as Listing)

                // The gallery click resolves the listing from the holder's current adapterPosition
                // and ignores clicks while the holder has no position.
                holder.galleryView.setOnClickListener(object : InfiniteRotationView.OnClickListener {
                    override fun onClicked() {
                        if (holder.adapterPosition == RecyclerView.NO_POSITION) return
                        listener.onPropertyClicked((dataSet[holder.adapterPosition] as Listing))
                    }
                })

                holder.galleryView.setMediaViewListener(object : MediaViewListener {
                    override fun onMediaViewed(index: Int, mediaUrl: String) {
                        // The safe cast skips the callback when the item at this position is not a
                        // Listing.
                        val listing = (dataSet[holder.adapterPosition] as? Listing)
                        if(listing != null) {
                            listener.onGalleryPreviewMediaViewed(listing.associatedPropertyId, index, mediaUrl)
                        }
                    }
                })

                // Each media-count tap forwards the listing at the holder's current position to
                // its own listener method.
                holder.mediaSummaryView.setSummaryTextClickListener(object : MediaSummaryClickListener {
                    override fun onPhotoCountClick() {
                        listener.onPhotoCountClicked(dataSet[holder.adapterPosition] as Listing)
                    }

                    override fun onVideoCountClick() {
                        listener.onPlayVideoClicked(dataSet[holder.adapterPosition] as Listing)
                    }

                    override fun onFloorPlanClick() {
                        listener.onFloorPlanCountClicked(dataSet[holder.adapterPosition] as Listing)
                    }

                    override fun onVrVideoCountClick() {
                        listener.on3DViewCountClicked(dataSet[holder.adapterPosition] as Listing)
                    }
                })

                // A map tap forwards the listing at the holder's current position.
                holder.ivMap.setOnClickListener {
                    listener.onMapClicked(dataSet[holder.adapterPosition] as Listing)
                }
            }
            // Safe casts here mean a mismatched holder is not bound, and a mismatched model is
            // passed on as null.
            R.layout.item_no_exact_search_results -> (holder as? NoExactSearchResultViewHolder)?.onBindViewHolder(dataSet[position] as? NoExactSearchResultModel)
            R.layout.item_market_place_header -> (holder as MarketPlaceHeaderViewHolder).onBindViewHolder(dataSet[position] as MarketPlaceHeader)
        }


    }

    /**
     * Appends the next page to the existing items and redraws the whole list. The new pagination
     * state decides whether the footer row remains.
     */
    fun updateProperties(modelList: List<BaseModel>, paginationInformation: PaginationInformation?) {
        dataSet += modelList
        super.paginationInformation = paginationInformation
        notifyDataSetChanged()
    }

    /**
     * Discards all current items, including any dismissed or interacted rows, and shows only
     * modelList.
     */
    fun replaceProperties(modelList: List<BaseModel>, paginationInformation: PaginationInformation?) {
        dataSet = modelList
        super.paginationInformation = paginationInformation
        notifyDataSetChanged()
    }

    /**
     * Only the first AlgoliaPropertyListing with a matching id is rebound. If none matches (-1),
     * nothing is redrawn.
     */
    fun updatePropertyListing(id: Int) {
        val indexOfItem = dataSet.indexOfFirst { baseModel -> baseModel is AlgoliaPropertyListing && baseModel.id == id  }
        if(indexOfItem != -1) {
            notifyItemChanged(indexOfItem)
        }
    }

    /**
     * Only the first SuburbItem is affected. enable = false sets areaAddingInProgress to true, and
     * the row is then rebound so its holder can redraw the button.
     */
    fun styleAddToMatchButton(enable: Boolean) {
        val indexOfFirst = dataSet.indexOfFirst { baseModel -> baseModel is SuburbItem }
        if(indexOfFirst != -1) {
            (dataSet[indexOfFirst] as? SuburbItem)?.let {
                it.areaAddingInProgress = !enable
            }
            notifyItemChanged(indexOfFirst)
        }
    }

    /**
     * Wraps the listener call in a lambda that PropertyViewHolder receives at creation.
     */
    private fun onPropertyClicked(): ((Listing) -> Unit) {
        return { listing ->
            listener.onPropertyClicked(listing)
        }
    }

    /**
     * Gives SuburbViewHolder a lambda that forwards the area and the add/delete flag to the
     * listener.
     */
    private fun onAddOrDeleteMatcherInterestedArea(): ((area: Area, add: Boolean) -> Unit) {
        return { area, add ->
            listener.onAddOrDeleteMatcherInterestedArea(area, add)
        }
    }

    /**
     * Calls destroy on the gallery of each recycled property holder. The next bind sets the
     * gallery's listeners again.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if(holder is PropertyViewHolder) {
            holder.galleryView.destroy()
        }
    }

    /**
     * Carries the location text shown in the no-results title. Its itemViewType matches the layout
     * id used for dispatch.
     */
    class NoExactSearchResultModel(val displayableLocation: String) : BaseModel {
        override val itemViewType: Int
            get() = R.layout.item_no_exact_search_results
    }

    class NoExactSearchResultViewHolder(val binding: ItemNoExactSearchResultsBinding) : BaseViewHolder<NoExactSearchResultModel>(binding.root) {
        /**
         * The model may be null, since the adapter binds with a safe cast.
         */
        override fun onBindViewHolder(model: NoExactSearchResultModel?) {
            binding.tvTitle.text = binding.root.context.getString(R.string.no_search_result_title, model?.displayableLocation)
            val message1 = binding.root.context.getString(R.string.no_search_result_message1)
            val message2 = binding.root.context.getString(R.string.no_search_result_message2)
            // Three spaces separate the messages. The icon span covers index message1.length + 1,
            // the middle space; for a 10-character message1 that is index 11, leaving one plain
            // space on each side.
            val spannableString = SpannableString.valueOf("$message1   $message2")
            // Settings icon placed in the gap between the two messages
            spannableString.setSpan(
                VerticalAlignedImageSpan(binding.root.context, R.drawable.ic_inline_settings),
                message1.length + 1,
                message1.length + 2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvMessage.text = spannableString
        }
    }

    /**
     * Extends the pagination listener so the same object can be handed to PaginatedAdapter.
     */
    interface MarketPlaceListListener : PaginatedAdapterListener<BaseModel> {
        fun onPropertyClicked(listing: Listing)
        fun onMapClicked(listing: Listing)
        fun onSuburbBoxDismiss()
        fun onAddOrDeleteMatcherInterestedArea(area: Area, add: Boolean)
        /**
         * The media index reported by the gallery arrives here as order_id, together with the
         * listing's associatedPropertyId.
         */
        fun onGalleryPreviewMediaViewed(property_id: Int, order_id: Int, media_url: String)
        fun onPhotoCountClicked(listing: Listing)
        fun onFloorPlanCountClicked(listing: Listing)
        fun on3DViewCountClicked(listing: Listing)
        fun onPlayVideoClicked(listing: Listing)
    }
}
