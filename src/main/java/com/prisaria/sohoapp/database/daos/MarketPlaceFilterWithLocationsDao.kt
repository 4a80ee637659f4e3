/*
 * Reactive reads of marketplace filters with their related location rows, scoped by userId, plus a
 * plain count of all filters.
 */
package com.prisaria.sohoapp.database.daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs
import kotlinx.coroutines.flow.Flow

/**
 * DAO for MarketplaceFilterWithSuburbs
 */

@Dao
interface MarketPlaceFilterWithLocationsDao {
    /**
     * Default userId 0 targets the rows updateGuestUserFiltersToNewUser reassigns; only the newest
     * (highest id) is emitted.
     */
    @Transaction
    @Query("SELECT * FROM marketplace_filters WHERE userId = :userId ORDER BY id DESC LIMIT 1")
    fun getLatestFilter(userId: Int = 0): Flow<MarketplaceFilterWithSuburbs>

    @Transaction
    @Query("SELECT * FROM marketplace_filters WHERE userId = :userId ORDER BY id DESC")
    fun getAllFiltersCoroutine(userId: Int = 0): Flow<List<MarketplaceFilterWithSuburbs>>

    /**
     * Counts filters across every userId, not just one user, and blocks the calling thread.
     */
    @Query("SELECT COUNT(id) FROM marketplace_filters")
    fun getFiltersCount(): Int
}
