/*
 * Writes to marketplace_filters: upsert, update, per-user clearing, moving guest filters (userId
 * 0) to a real user, and deletion by entity or id.
 */
package com.prisaria.sohoapp.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.prisaria.sohoapp.database.entities.MarketplaceFilter

/**
 * DAO for MarketplaceFilter class.
 */
@Dao
interface MarketplaceFilterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateFilter(filter: MarketplaceFilter): Long

    @Update
    fun updateFilter(filter: MarketplaceFilter)

    /**
     * Default 0 clears only the guest's filters; other users' rows stay.
     */
    @Query("DELETE FROM marketplace_filters WHERE userId = :userId")
    fun deleteAll(userId: Int = 0): Int

    /**
     * For example, passing 42 turns every userId 0 row into 42, after which deleteAll() with its
     * default no longer finds them.
     */
    @Query("UPDATE marketplace_filters SET userId = :userId WHERE userId = 0")
    fun updateGuestUserFiltersToNewUser(userId: Int)

    @Delete
    suspend fun delete(filter: MarketplaceFilter): Int

    /**
     * Deletes by primary key alone, so no loaded entity is needed; returns 0 for an unknown id.
     */
    @Query("DELETE FROM marketplace_filters WHERE id = :id")
    suspend fun delete(id: Long): Int
}
