/*
 * Room access to the algolia_user table: read all rows, upsert or delete one user by id, or empty
 * the table.
 */
package com.prisaria.sohoapp.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prisaria.sohoapp.database.entities.AlgoliaUser

/**
 * DAO for Algolia User class.
 */
@Dao
interface AlgoliaUserDao {
    @get:Query("SELECT * FROM algolia_user")
    val allUsers: List<AlgoliaUser>
    /**
     * REPLACE overwrites a stored user that has the same id rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(user: AlgoliaUser): Long
    @Delete
    fun remove(user: AlgoliaUser): Int

    @Query("DELETE FROM algolia_user")
    fun removeAll(): Int
}
