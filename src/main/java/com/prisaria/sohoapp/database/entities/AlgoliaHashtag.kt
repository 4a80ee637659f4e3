package com.prisaria.sohoapp.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Class to define algolia hashtag table
 */
@Entity
data class AlgoliaHashtag(
    @PrimaryKey
    var id: Int = 0,
    var name: String? = null,
    var hashTagCount: Int = 0
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var updatedAt: Date? = null
}
