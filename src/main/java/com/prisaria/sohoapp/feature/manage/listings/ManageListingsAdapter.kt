/*
 * Turns grouped listing sections into one flat row list for a RecyclerView: each section gives a
 * title row keyed by its publication state, a verify row when the state is pending, then its
 * listings. updateSections builds that list and must run before rows can bind. getItemViewType
 * picks a layout for each row from the item's type, viewHolderFormItem inflates the matching
 * holder, and onBindViewHolder fills it and sends clicks to the listener.
 */
package com.prisaria.sohoapp.feature.manage.listings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.enums.PublicationState
import com.prisaria.sohoapp.data.enums.title
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.data.models.PropertyListing
import com.prisaria.sohoapp.utils.PaginatedAdapter

class ManageListingsAdapter(listener: ManageListingsAdapterListener) : PaginatedAdapter<Any>(listener) {
    // Marker item in the data set for the verify row shown under the pending section
    private val VERIFY_IDENTIFIER = "VERIFY_IDENTIFIER"
    /**
     * Kept between calls so that later pages can be merged in. Title rows read their counts from
     * it at bind time.
     */
    var sections: MutableList<ManageListingSection> = ArrayList()

    override fun getItemViewType(position: Int): Int {
        var viewType = super.getItemViewType(position)
        if (viewType == ITEM_TYPE_DATA_SET) {
            // Any item that is neither a listing nor the verify marker, such as the
            // PublicationState headers, gets the title layout.
            viewType = when (dataSet[position]) {
                is PropertyListing -> R.layout.item_manage_listing
                VERIFY_IDENTIFIER -> R.layout.item_manage_listings_verify
                else -> R.layout.item_manage_listing_title
            }
        }
        return viewType
    }

    override fun viewHolderFormItem(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            R.layout.item_manage_listing -> {
                val v = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                holder = ManageListingViewHolder(v)
            }

            R.layout.item_manage_listing_title -> {
                val v = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                holder = ManageListingTitleViewHolder(v)
            }

            R.layout.item_manage_listings_verify -> {
                val v = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                holder = ManageListingVerifyViewHolder(v)
            }

            else -> {
                // Layout ids not handled here, such as the base class's own row types, fall back
                // to the base inflation.
                holder = super.viewHolderFormItem(parent, viewType)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Rows at or past the end of dataSet are left to the base bind alone, so they never index
        // dataSet.
        if (position < dataSet.size) {
            val obj = dataSet[position]
            if (holder is ManageListingViewHolder) {
                (obj as? PropertyListing)?.let {
                    holder.populateWith(it)
                    holder.itemView.setOnClickListener {
                        paginatedAdapterListener.adapterItemClicked(obj)
                    }
                }
            }

            if (holder is ManageListingTitleViewHolder) {
                (obj as? PublicationState)?.let {
                    holder.tvTitle.text = it.title(holder.tvTitle.resources)
                    // The count is the section's listing total. After a second page of 3 is merged
                    // into a section of 10, the title reads (13). With no matching section, the
                    // count is blank.
                    val section = sections.firstOrNull { section -> section.publicationState == it }
                    section?.listings?.let { listings ->
                        holder.tvCount.text = "(" + listings.size + ")"
                    } ?: run {
                        holder.tvCount.text = ""
                    }
                }
            }

            if (holder is ManageListingVerifyViewHolder) {
                // The listener is cast because the base class keeps it as its generic listener
                // type. Any other listener type ignores the tap.
                holder.btnVerify.setOnClickListener {
                    (paginatedAdapterListener as? ManageListingsAdapterListener)?.let {
                        it.onVerifyClicked()
                    }
                }
            }
        }
    }

    fun updateSections(newSections: MutableList<ManageListingSection>, paginationInformation: PaginationInformation?) {
        // Page 1 replaces the sections with the given list itself. Any other page, or a null
        // pagination, merges instead: listings join the section of the same state, and new states
        // are appended at the end.
        if (paginationInformation?.page == 1) {
            sections = newSections
        } else {
            newSections.forEach { currentSection ->
                sections.firstOrNull { it.publicationState == currentSection.publicationState }?.let {
                    it.listings.addAll(currentSection.listings)
                } ?: run {
                    sections.add(currentSection)
                }
            }
        }
        // For example, PENDING with 2 listings followed by one other state with 1 listing flattens
        // to PENDING, VERIFY_IDENTIFIER, listing, listing, header, listing.
        dataSet = sections.flatMap { section ->
            listOf(section.publicationState) + (if (section.publicationState == PublicationState.PENDING) listOf(VERIFY_IDENTIFIER) else emptyList()) + section.listings
        }
        // Stored for the base class along with the new rows, then the whole list is redrawn.
        this.paginationInformation = paginationInformation
        notifyDataSetChanged()
    }
}
