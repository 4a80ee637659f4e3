/*
 * Holds the pending edits made on top of a User. Each field starts as null or an empty list and is
 * set only when the user edits it, so null means unchanged. changesMade reports whether any edit
 * is pending, clearForm returns every field to that starting state, and
 * getDisplayableInterestedAreas merges the user's saved areas with the pending additions and
 * removals.
 */
package com.prisaria.sohoapp.feature.home.more.profile.edit

import com.prisaria.sohoapp.data.enums.UserRole
import com.prisaria.sohoapp.data.models.InterestedArea
import com.prisaria.sohoapp.data.models.Photo
import com.prisaria.sohoapp.data.models.User

class EditProfileForm(var user: User) {
    var coverPhoto: Photo? = null
    var profilePhoto: Photo? = null
    var emailAddress: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var city: String? = null
    var intro: String? = null
    var role: UserRole? = null
    var newSuburbs = mutableListOf<InterestedArea>()
    var deletedSuburbs = mutableListOf<InterestedArea>()
    var maxPrice: Int? = null
    var minPrice: Int? = null

    var rentFrequency: String? = null
    var agentPosition: String? = null
    var agency: String? = null
    var agencyUrl: String? = null
    var agentLicence: String? = null
    var agencyLogo: Photo? = null

    var intentions: List<String>? = null

    fun clearForm() {
        coverPhoto = null
        profilePhoto = null
        emailAddress = null
        firstName = null
        lastName = null
        city = null
        intro = null
        role = null
        // New lists are assigned instead of calling clear(), so a list that was handed out earlier
        // keeps its contents.
        newSuburbs = mutableListOf<InterestedArea>()
        deletedSuburbs = mutableListOf<InterestedArea>()
        maxPrice = null
        minPrice = null
        rentFrequency = null
        agentPosition = null
        agency = null
        agencyUrl = null
        agentLicence = null
        agencyLogo = null
        intentions = null
    }

    /**
     * Only null and empty checks are made, and nothing is compared with user. A field typed back
     * to its original value still counts as a change, and so does intentions set to an empty list.
     */
    fun changesMade(): Boolean {
        return coverPhoto != null ||
                profilePhoto != null ||
                emailAddress != null ||
                firstName != null ||
                lastName != null ||
                city != null ||
                intro != null ||
                role != null ||
                newSuburbs.isNotEmpty() ||
                deletedSuburbs.isNotEmpty() ||
                maxPrice != null ||
                minPrice != null ||
                rentFrequency != null ||
                agentPosition != null ||
                agency != null ||
                agencyUrl != null ||
                agentLicence != null ||
                agencyLogo != null ||
                intentions != null
    }

    /**
     * For example, if the saved areas have ids 1, 2 and 3, deletedSuburbs holds id 2 and
     * newSuburbs holds id 5, the result is 1, 3, 5. New areas are appended after the saved ones
     * and are not deduplicated against them.
     */
    fun getDisplayableInterestedAreas(): List<InterestedArea> {
        return user.interestedAreas.filter { area ->
            deletedSuburbs.find { it.id != null && it.id == area.id } == null
        } + newSuburbs
    }
}
