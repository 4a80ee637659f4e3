/*
 * Holds one post search hit as mutable fields and converts it on demand into the app's user and
 * photo models. Both derived getters build new objects on every read, so edits to what they return
 * are not kept.
 */
package com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.model

import com.prisaria.sohoapp.data.models.HybridGraphObject
import com.prisaria.sohoapp.data.models.Image
import com.prisaria.sohoapp.data.models.MobileUser
import com.prisaria.sohoapp.data.models.Photo
import com.prisaria.sohoapp.database.entities.AlgoliaUser
import com.prisaria.sohoapp.search.AlgoliaHit
import java.util.Date

class AlgoliaPost : AlgoliaHit {

    var id: Int? = null
    var content: String? = null
    var highLightedContent: String? = null
    var createdAt: Date? = null
    var updatedAt: Date? = null
    var parentFeedOwnerId: Int? = null
    var parentFeedOwnerType: String? = null
    var authorFullName: String? = null
    var authorId: String? = null
    var authorAvatar: String? = null
    var isLiked: Boolean = false
    var reactsCount: Int = 0
    var commentsCount: Int = 0
    var sharesCount: Int = 0
    var webUrl: String? = null
    var ogUrl: String? = null
    var attachmentPreview: String? = null
    var ogMeta: HybridGraphObject? = null


    val author: MobileUser
        get() {
            val user = AlgoliaUser()
            // The owner id becomes the user id only when the owner type is "User", in any letter
            // case; a null or other owner type leaves the id unset.
            if (parentFeedOwnerType.equals("User", true)) {
                parentFeedOwnerId?.let {
                    user.id = it
                }
            }
            // A null name becomes an empty string, and the avatar Image is attached even when its
            // URL is null.
            user.fullName = authorFullName ?: ""
            val avatar = Image()
            avatar.imageUrl = authorAvatar
            user.avatar = avatar
            return user
        }

    val photos: MutableList<Photo>
        get() {
            val photos = mutableListOf<Photo>()
            // Yields zero or one photo: a null or empty preview gives an empty list.
            attachmentPreview?.let {
                if (it.isNotEmpty()) {
                    val photo = Photo()
                    val image = Image()
                    image.imageUrl = attachmentPreview
                    photo.image = image
                    photos.add(photo)
                }
            }
            return photos
        }
}
