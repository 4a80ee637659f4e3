/*
 * Room entity for one hashtag row keyed by id, with its name, usage count and last update time.
 */
package com.prisaria.sohoapp.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prisaria.sohoapp.database.SohoDatabase
import java.util.Date

/**
 * Class to define algolia hashtag table
 */
@Entity(tableName = SohoDatabase.TABLE_ALGOLIA_HASHTAG)
data class AlgoliaHashtag(
    @PrimaryKey
    var id: Int = 0,
    var name: String? = null,
    @ColumnInfo(name = "hash_tag_count")
    var hashTagCount: Int = 0
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    @ColumnInfo(name = "updated_at")
    var updatedAt: Date? = null
}
