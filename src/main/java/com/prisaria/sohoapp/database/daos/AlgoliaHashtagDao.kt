/*
 * Room access to the algolia_hashtag table: read all rows, upsert or delete one hashtag by primary
 * key, or clear the table.
 */
package com.prisaria.sohoapp.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prisaria.sohoapp.database.entities.AlgoliaHashtag

/**
 * DAO for Algolia Hashtag class.
 */
@Dao
interface AlgoliaHashtagDao {
    @get:Query("SELECT * FROM algolia_hashtag")
    val allHashTags: List<AlgoliaHashtag>
    /**
     * REPLACE removes any row with the same id before inserting, so an existing hashtag is
     * overwritten; returns the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(hashTag: AlgoliaHashtag): Long
    @Delete
    fun remove(hashTag: AlgoliaHashtag): Int

    @Query("DELETE FROM algolia_hashtag")
    fun removeAll(): Int
}
