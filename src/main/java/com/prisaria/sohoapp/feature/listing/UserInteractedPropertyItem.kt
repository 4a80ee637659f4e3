/*
 * Wraps a Listing as a list row of layout item_interacted_property and derives its section header
 * from when the user's interaction was last updated. The header is "Added this week", "Added last
 * week" or "Added earlier", measured against the locale's first day of the week.
 */
package com.prisaria.sohoapp.feature.listing

import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.AlgoliaPropertyListing
import com.prisaria.sohoapp.feature.home.marketplace.viewholder.Listing
import java.util.Calendar
import java.util.Date

class UserInteractedPropertyItem(
    val listing: Listing,
) : BaseModel, SectionedItem {

    override fun getItemViewType(): Int = R.layout.item_interacted_property

    override val sectionHeader: String get() {
        val feedItemCreationDate = Calendar.getInstance()
        // interactionUpdatedAt is read as epoch milliseconds; a listing that is not an
        // AlgoliaPropertyListing, or has no timestamp, falls straight to "Added earlier".
        feedItemCreationDate.timeInMillis =
            (listing as? AlgoliaPropertyListing)?.interactionUpdatedAt?.toLong()
                ?: return "Added earlier"
        // Midnight on the locale's first weekday: if weeks start Monday, a Tuesday interaction
        // counts as this week and the previous Saturday as last week.
        val thisWeek = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
            set(Calendar.HOUR_OF_DAY, 0)
            clear(Calendar.MINUTE)
            clear(Calendar.SECOND)
            clear(Calendar.MILLISECOND)
        }
        if (thisWeek.time.before(Date(feedItemCreationDate.timeInMillis))) return "Added this week"

        val previousWeek = (thisWeek.clone() as Calendar).apply {
            add(Calendar.WEEK_OF_YEAR, -1)
        }
        if (previousWeek.time.before(Date(feedItemCreationDate.timeInMillis))) return "Added last week"

        return "Added earlier"
    }
}
