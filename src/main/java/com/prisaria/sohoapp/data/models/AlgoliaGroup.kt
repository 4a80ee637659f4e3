/*
 * Adapts a group search result into a GroupPresentable for the social search list. The init block
 * copies the result's fields once, when the object is built. Ownership and membership are not
 * stored. Instead they are checked on each access against the user preferences held by
 * Dependencies, so isManagedGroup and isJoinedGroup follow whichever user is currently stored.
 */
package com.prisaria.sohoapp.data.models

import android.content.Context

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.dtos.AlgoliaGroupResult
import com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.model.GroupPresentable

class AlgoliaGroup(algoliaGroupResult: AlgoliaGroupResult) : GroupPresentable {
    var createdAt: Long = 0
    var status: String? = null
    var updatedAt: Long = 0
    var id = 0
    var name: String? = null
    var description: String? = null
    var isPrivate = false
    var ownerId: Int? = null
    var memberCount = 0
    var coverPhoto: Image? = null
    fun isMember(): Boolean {
        return Dependencies.DEPENDENCIES.userPrefs.isGroupMember(id)
    }

    override val groupId: Int
        get() = id

    override fun getDisplayableName(): String? {
        return name
    }

    override fun getMemberCountLabel(context: Context): String {
        // The member count chooses the plural form and also fills the format argument, so 1 yields
        // the singular string showing 1.
        return context.resources.getQuantityString(
            R.plurals.social_search_member_count,
            memberCount,
            memberCount
        )
    }

    override fun getCoverPhoto(): String? {
        // init always assigns a new Image, so this is null only if a caller later clears
        // coverPhoto.
        return if (coverPhoto == null) null else coverPhoto!!.imageUrl
    }

    override val isManagedGroup: Boolean
        get() {
            val user = Dependencies.DEPENDENCIES.userPrefs.user
            // With no stored user, this is true only when ownerId is also null.
            return ownerId == user?.id
        }

    override val isJoinedGroup: Boolean
        get() = !isManagedGroup && isMember()

    init {
        id = algoliaGroupResult.id
        name = algoliaGroupResult.name
        description = algoliaGroupResult.description
        isPrivate = algoliaGroupResult.isPrivate
        ownerId = algoliaGroupResult.ownerId
        memberCount = algoliaGroupResult.memberCount
        coverPhoto = Image(algoliaGroupResult.coverPhoto)
    }
}
