package com.prisaria.sohoapp.data.models

import com.prisaria.sohoapp.search.AlgoliaHit

/**
 * A search hit that also carries profile data. Agent fields are declared for every user, agent or
 * not.
 *
 * Each getter-style member can be read as a property (`user.isAgent`) or called
 * (`user.isAgent()`), and implementors override either form: each form's default reads the other,
 * so an implementing class (with its subclasses) overrides exactly one of the two. The two carry
 * distinct JVM names, which is what lets both forms live on one interface.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
interface MobileUser : AlgoliaHit {
    @get:JvmName("userIdValue")
    val userId: Int
        get() = getUserId()

    @JvmName("userIdOf")
    fun getUserId(): Int = userId

    @get:JvmName("displayableNameValue")
    val displayableName: String
        get() = getDisplayableName()

    @JvmName("displayableNameOf")
    fun getDisplayableName(): String = displayableName

    @get:JvmName("userSlugValue")
    val userSlug: String
        get() = getUserSlug()

    @JvmName("userSlugOf")
    fun getUserSlug(): String = userSlug

    @get:JvmName("displayableMobileNumberValue")
    val displayableMobileNumber: String?
        get() = getDisplayableMobileNumber()

    @JvmName("displayableMobileNumberOf")
    fun getDisplayableMobileNumber(): String? = displayableMobileNumber

    @get:JvmName("isLoggedInUserValue")
    val isLoggedInUser: Boolean
        get() = isLoggedInUser()

    @JvmName("isLoggedInUserOf")
    fun isLoggedInUser(): Boolean = isLoggedInUser

    fun fullName(): String?

    @get:JvmName("isAgentValue")
    val isAgent: Boolean
        get() = isAgent()

    @JvmName("isAgentOf")
    fun isAgent(): Boolean = isAgent

    @get:JvmName("profileImageValue")
    val profileImage: Image?
        get() = getProfileImage()

    @JvmName("profileImageOf")
    fun getProfileImage(): Image? = profileImage

    @get:JvmName("agentLicenceNumberValue")
    val agentLicenceNumber: String?
        get() = getAgentLicenceNumber()

    @JvmName("agentLicenceNumberOf")
    fun getAgentLicenceNumber(): String? = agentLicenceNumber

    fun agencyLogo(): String?

    fun agentPosition(): String?

    fun agencyName(): String?

    fun agencyBgColor(): String?

    fun licenceVerified(): Boolean

    @get:JvmName("tagLineValue")
    val tagLine: String?
        get() = getTagLine()

    @JvmName("tagLineOf")
    fun getTagLine(): String? = tagLine

    fun followersCount(): Int

    fun agentRatingCount(): Double

    fun agentReviewsCount(): Int

    @get:JvmName("highlightedContentValue")
    val highlightedContent: String?
        get() = getHighlightedContent()

    @JvmName("highlightedContentOf")
    fun getHighlightedContent(): String? = highlightedContent
}
