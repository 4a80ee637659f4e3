/*
 * Holds one section of social suggestions: its suggestion type, the items listed under it and
 * optional paging data. As a list model it always maps to the item_social_suggestions layout, and
 * its type picks the section heading.
 */
package com.prisaria.sohoapp.feature.onboarding.setupnewsfeed.model

import android.content.res.Resources
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.abs.BaseModel
import com.prisaria.sohoapp.data.models.PaginationInformation
import com.prisaria.sohoapp.feature.onboarding.setupnewsfeed.SocialSuggestionType

class SocialSuggestionsGroup(
    var socialSuggestionType: SocialSuggestionType,
    var suggestions: List<BaseModel>,
    var paginationInformation: PaginationInformation?
) : BaseModel {

    /**
     * Reads the heading from string resources by type, so it follows the device language; any type
     * not matched here gets an empty title.
     */
    fun getTitle(res: Resources): String = when (socialSuggestionType) {
        SocialSuggestionType.Property -> res.getString(R.string.set_up_news_feed_label_properties_in_your_area)
        SocialSuggestionType.FeaturedProperty -> res.getString(R.string.set_up_news_feed_label_featured_properties_in_your_area)
        SocialSuggestionType.Agent -> res.getString(R.string.set_up_news_feed_label_popular_agents)
        SocialSuggestionType.FeaturedAgent -> res.getString(R.string.set_up_news_feed_label_featured_agents)
        SocialSuggestionType.User -> res.getString(R.string.set_up_news_feed_label_users)
        SocialSuggestionType.Post -> res.getString(R.string.set_up_news_feed_label_recent_posts)
        else -> ""
    }

    override fun getItemViewType(): Int = R.layout.item_social_suggestions
}
