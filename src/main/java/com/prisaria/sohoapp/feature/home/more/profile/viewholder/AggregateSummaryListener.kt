package com.prisaria.sohoapp.feature.home.more.profile.viewholder

/**
 * Interface is used to communicate several actions of the user from various View Holders
 */
interface AggregateSummaryListener {
    /**
     * Interface is used to notify listeners that the user has
     * clicked on the topic item
     */
    fun onAggregateSummaryTopicClicked(id: Int)

    /**
     * Interface is used to notify listeners that the user has
     * clicked on the group item
     */
    fun onAggregateSummaryGroupClicked(id: Int)

    /**
     * Interface is used to notify listeners that the user has
     * clicked on the listing item
     */
    fun onAggregateSummaryListingClicked(id: Int)
}
