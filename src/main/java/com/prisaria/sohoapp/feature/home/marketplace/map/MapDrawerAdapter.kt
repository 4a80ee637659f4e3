/*
 * Supplies a RecyclerView of property cards for the map drawer, and every row uses
 * PropertyViewHolder. Each bind records an impression and binds the listing in compact or full
 * mode. It also routes gallery, media-count and interaction-button taps to
 * MapDrawerAdapterListener and to the optional PropertyItemInteractionButtonListener. The list is
 * replaced as a whole through updateDataset, setMode switches all rows between compact and full,
 * and updatePropertyFollowing refreshes one row by listing id. A scroll listener added on attach
 * moves a centre highlight between cards.
 */
package com.prisaria.sohoapp.feature.home.marketplace.map

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.analytics.SohoAnalytics
import com.prisaria.sohoapp.data.enums.PropertyInteraction
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.feature.home.marketplace.PropertyItemInteractionButtonListener
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.PropertyViewHolder
import com.prisaria.sohoapp.utils.RecyclerCenterItemDetector
import com.prisaria.sohoapp.views.InfiniteRotationView
import com.prisaria.sohoapp.views.InteractionButtonView
import com.prisaria.sohoapp.views.MediaSummaryClickListener

class MapDrawerAdapter(
  val listener: MapDrawerAdapterListener,
  private val propertyInteractionListener: PropertyItemInteractionButtonListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Read on every bind; setting it directly instead of through setMode leaves rows that are
   * already bound in the old layout.
   */
  var isCompact = false
  /**
   * Every callback reads it by adapter position, so after replacing it the adapter has to be
   * notified to keep the two in step.
   */
  var properties: List<AlgoliaPropertyListing> = ArrayList()

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    // The view type is the layout resource ID itself (see getItemViewType), so it can be passed
    // straight to inflate.
    val itemView =
      LayoutInflater.from(
        parent.context
      )
        .inflate(viewType, parent, false)

    // A tap on the whole card goes through onPropertyClicked to the listener.
    return PropertyViewHolder(
      itemView,
      true,
      onPropertyClicked()
    )
  }

  override fun getItemCount(): Int {
    return properties.size
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    if (holder is PropertyViewHolder) {

      // An impression is recorded on each bind, so a row that is bound again after scrolling or a
      // notify call is counted again.
      SohoAnalytics.recordListingImpression(properties[position].propertyId, "SHORTLIST_MAP")
      holder.onBindViewHolder(
          properties[position], isCompact, isMapView = true
      )

      // Replaces the gallery's click handler so that tapping the images also opens the listing.
      holder.galleryView.onClickListener =
          object :
              InfiniteRotationView.OnClickListener {
            override fun onClicked() {
              listener.onPropertyClicked(
                  properties[position]
              )
            }
          }

      holder.mediaSummaryView.setSummaryTextClickListener(object : MediaSummaryClickListener {
        override fun onPhotoCountClick() {
          listener.onPhotoCountClicked(properties[position])
        }

        override fun onVideoCountClick() {
          listener.onPlayVideoClicked(properties[position])
        }

        override fun onFloorPlanClick() {
          listener.onFloorPlanCountClicked(properties[position])
        }

        override fun onVrVideoCountClick() {
          TODO("Not yet implemented - mpdrawwer")
        }

      })

      holder.interactionBtnPanel.callSmallTextSize()
      holder.interactionBtnPanel.setOnClickListener(object : InteractionButtonView.OnClickListener {
        override fun onClick(
          interactionType: PropertyInteraction,
          selected: Boolean
        ) {
          val listing = properties[position]
          // None with selected false is the share button: it copies the listing's web URL instead
          // of changing an indicator.
          if (interactionType == PropertyInteraction.None && !selected) {
            // Share button click
            holder.interactionBtnPanel.showCopiedToast(listing.webUrl.toString())
          } else {
            // For all the other buttons, update the indicator and notify the listener
            holder.applyIndicator(interactionType, selected)
            propertyInteractionListener?.onInteractionButtonClick(
              interactionType, selected, listing
            )
          }
        }
      })

      // Only the first card is highlighted at bind time; after that the scroll listener from
      // onAttachedToRecyclerView moves the highlight.
      if (position == 0) {
        // Initially show the highlight on the first card
        holder.interactionBtnPanel.highlightOn()
      }
    }
  }

  private fun onPropertyClicked(): (Listing) -> Unit = {
    listener.onPropertyClicked(it)
  }

  fun setMode(compactMode: Boolean) {
    this.isCompact = compactMode
    notifyDataSetChanged()
  }

  /**
   * Every position returns the same layout, so all rows share one view type and one recycled pool.
   */
  override fun getItemViewType(position: Int): Int {
    return R.layout.item_property
  }

  /**
   * Linear search by listing id that refreshes only the first match; an id that is not in the list
   * does nothing. For example, with ids [7, 9, 7] and id 7, only index 0 is redrawn.
   */
  fun updatePropertyFollowing(id: Int) {
    var index = -1

    for ((i, property) in properties.iterator().withIndex()) {
      if (property.id == id) {
        index = i
        break
      }
    }

    if (index != -1) {
      notifyItemChanged(index)
    }
  }

  /**
   * Replaces the list reference and redraws every row.
   */
  fun updateDataset(properties: List<AlgoliaPropertyListing>) {
    this.properties = properties
    notifyDataSetChanged()
  }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    // One detector is created per attach and shared by every scroll event of that RecyclerView.
    val centerItemDetector = RecyclerCenterItemDetector()
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
      ) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = (recyclerView.layoutManager as? LinearLayoutManager)
        val visibleItemPosition = 1
        // Does nothing when the layout manager is not a LinearLayoutManager, and applies the
        // highlight only when there are at least two items.
        layoutManager?.let {
          if (itemCount > 0) {
            if (itemCount != 1) {
              centerItemDetector.applyHighlight(it, visibleItemPosition)
            }
          }
        }
      }
    })
  }
}
