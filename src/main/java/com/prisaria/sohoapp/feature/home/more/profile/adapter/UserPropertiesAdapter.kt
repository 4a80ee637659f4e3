/*
 * Shows a user's property listings as cards, with a "view more" entry alongside them, and sends
 * card events to a single listener. Each model's itemViewType is also the layout to inflate, and
 * that type picks the view holder. Binding a card records an analytics impression, applies the
 * category banner and wires up the gallery and the interaction buttons. Taps are reported through
 * UserPropertiesListListener. Once the adapter is attached, a scroll listener keeps moving the
 * highlight to the centered card.
 */
package com.prisaria.sohoapp.feature.home.more.profile.adapter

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
import com.prisaria.sohoapp.feature.home.marketplace.PropertyItemInteractionButtonListener
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.PropertyViewHolder
import com.prisaria.sohoapp.feature.home.more.profile.model.UserPropertiesByCategory
import com.prisaria.sohoapp.feature.home.more.profile.model.UserPropertiesViewMoreItem
import com.prisaria.sohoapp.feature.home.more.profile.viewholder.UserPropertiesViewMoreHolder
import com.prisaria.sohoapp.utils.RecyclerCenterItemDetector
import com.prisaria.sohoapp.views.InfiniteRotationView
import com.prisaria.sohoapp.views.InteractionButtonView

/**
 * modelList is read on every count, type and bind call, but assigning a new list does not notify
 * the RecyclerView, so the caller must request a refresh. propertiesCategory only supplies each
 * card's banner.
 */
class UserPropertiesAdapter(
    var modelList: List<BaseModel>,
    private val listListener: UserPropertiesListListener,
    private val propertiesCategory: UserPropertiesByCategory.UserPropertyCategory,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        // viewType comes from getItemViewType and is a layout resource id, so it is inflated
        // directly.
        val viewLayout = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        // Every type other than item_property falls through to the view-more holder, so a new item
        // type needs its own branch here.
        return if (viewType == R.layout.item_property) {
            PropertyViewHolder(
                viewLayout,
                false,
                onPropertyClicked()
            ) as BaseViewHolder<BaseModel>
        } else {
            UserPropertiesViewMoreHolder(
                viewLayout,
                listListener
            ) as BaseViewHolder<BaseModel>
        }
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    override fun getItemViewType(position: Int): Int {
        return modelList[position].itemViewType
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is PropertyViewHolder) {


            // An impression is recorded each time a card is bound, so a card that scrolls back
            // into view is counted again.
            SohoAnalytics.recordListingImpression(
                (modelList[position] as AlgoliaPropertyListing).propertyId,
                "AGENT_LISTING"
            )
            // These casts assume that every model whose type is item_property is an
            // AlgoliaPropertyListing; any other model throws a ClassCastException here.
            holder.onBindViewHolder(
                modelList[position] as AlgoliaPropertyListing,
                true,
                false
            )
            holder.setBanner(propertiesCategory)


            holder.galleryView.setOnClickListener(object : InfiniteRotationView.OnClickListener {
                override fun onClicked() {
                    listListener.onPropertyClicked(
                        modelList[position] as AlgoliaPropertyListing,
                    )
                }
            })


            holder.interactionBtnPanel.callSmallTextSize()

            holder.interactionBtnPanel.setOnClickListener(object :
                InteractionButtonView.OnClickListener {
                override fun onClick(interactionType: PropertyInteraction, selected: Boolean) {


                    // A None interaction that is not selected works as a copy-link action: it
                    // shows a toast with the listing's web URL and does not notify the listener.
                    if (interactionType == PropertyInteraction.None && !selected) {


                        val listing = modelList[position] as? AlgoliaPropertyListing
                        if (listing != null) {

                            holder.interactionBtnPanel.showCopiedToast(
                                listing.webUrl.toString()
                            )
                        }
                    } else {
                        // For any other interaction, the card's indicator is updated first and
                        // then the listener is told. The safe cast skips models that are not
                        // listings.
                        holder.applyIndicator(
                            interactionType,
                            selected
                        )

                        val listing = modelList[position] as? AlgoliaPropertyListing
                        listing?.let {
                            listListener.onInteractionButtonClick(
                                interactionType,
                                selected,
                                it
                            )
                        }
                    }


                }
            })

            // highlight first item of list element
            if (position == 0) {
                holder.interactionBtnPanel.highlightOn()
            }
        } else if (holder is UserPropertiesViewMoreHolder) {


            holder.onBindViewHolder(
                modelList[position] as UserPropertiesViewMoreItem,
            )
        }
    }


    /**
     * Gives the holder's own click path the same listener method that gallery taps use.
     */
    private fun onPropertyClicked(): (Listing) -> Unit {
        return {
           listListener.onPropertyClicked(it)

        }
    }

    /**
     * Joins view-more callbacks, interaction-button callbacks and property clicks, so one object
     * can handle everything this list emits.
     */
    interface UserPropertiesListListener : UserPropertiesViewMoreHolder.ViewMoreListener,
        PropertyItemInteractionButtonListener {
        fun onPropertyClicked(listing: Listing)

    }


    /**
     * After each scroll the detector moves the highlight to the centered card. Until the list is
     * first scrolled, only the highlight set on position 0 during binding applies.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val centerDetector = RecyclerCenterItemDetector()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                // Both checks together mean at least two items, so a single card is never
                // re-highlighted by scrolling.
                if (layoutManager is LinearLayoutManager && itemCount > 0 && itemCount != 1) {
                    centerDetector.applyHighlight(layoutManager, 1)
                }
            }
        })
    }

}
