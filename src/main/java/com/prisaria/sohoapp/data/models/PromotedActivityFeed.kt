/*
 * Converts an AlgoliaPost search result into an ActivityFeed entry that is flagged as promoted.
 * The code builds a Post with content, links and metadata from the result, plus a User author
 * rebuilt from the result's author fields. It adds an attachment only when a preview URL is
 * present.
 */
package com.prisaria.sohoapp.data.models

import com.prisaria.sohoapp.feature.home.newsfeed.socialsearch.model.AlgoliaPost

class PromotedActivityFeed() : ActivityFeed() {

    constructor(algoliaPost: AlgoliaPost) : this() {
        val post = Post()
        // The -1 fallback is later overwritten, so a null search id ends up as 0.
        post.id = algoliaPost.id ?: -1
        post.content = algoliaPost.content
        post.ogUrl = algoliaPost.ogUrl
        post.hybridGraphObject = algoliaPost.ogMeta
        post.webUrl = algoliaPost.webUrl
        // Create User entity
        val user = User()
        // Takes the user id from the parent feed owner only when the owner type equals "User" in
        // any letter case, such as "user". Otherwise the User keeps its default id.
        if (algoliaPost.parentFeedOwnerType.equals("User", ignoreCase = true)) {
            algoliaPost.parentFeedOwnerId?.let { user.id = it.toInt() }
        }
        user.profileUrl = algoliaPost.authorId
        val image = Image()
        image.imageUrl = algoliaPost.authorAvatar
        user.avatar = image
        // The name is split on single spaces. "Ana Maria Lopez" gives firstName "Ana" and lastName
        // "Lopez", dropping the middle part. A one-word name like "Ana" fills both fields with
        // "Ana".
        user.firstName = algoliaPost.authorFullName?.split(" ")?.firstOrNull()
        user.lastName = algoliaPost.authorFullName?.split(" ")?.lastOrNull()

        post.author = user
        // Create Attachment entity
        if(!algoliaPost.attachmentPreview.isNullOrBlank()) {
            // Runs only for a non-blank preview. Otherwise attachments stays null rather than an
            // empty list.
            val attachment = Attachment()
            attachment.fileUrl = algoliaPost.attachmentPreview
            post.attachments = listOf(attachment)
        }
        this.post = post
        // Reassigns the id with 0 as its fallback; content is set again to the same value.
        this.post?.id = algoliaPost.id ?: 0
        this.post?.content = algoliaPost.content
        this.isPromoted = true
    }
}
