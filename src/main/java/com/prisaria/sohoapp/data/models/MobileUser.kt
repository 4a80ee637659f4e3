package com.prisaria.sohoapp.data.models

import com.prisaria.sohoapp.search.AlgoliaHit

/**
 * A search hit that also carries profile data. Agent fields are declared for every user, agent or
 * not.
 */
interface MobileUser : AlgoliaHit {
    val userId: Int
    val displayableName: String
    val userSlug: String
    val displayableMobileNumber: String
    val isLoggedInUser: Boolean
    val isAgent: Boolean
    val profileImage: Image

    val agentLicenceNumber: String

    fun agencyLogo(): String

    fun agentPosition(): String

    fun agencyName(): String

    fun agencyBgColor(): String

    fun licenceVerified(): Boolean

    val tagLine: String

    fun followersCount(): Int

    fun agentRatingCount(): Double

    fun agentReviewsCount(): Int

    val highlightedContent: String
}
