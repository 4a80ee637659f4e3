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
     * by createdAt is emitted.
     */
    @Transaction
    @Query("SELECT * FROM MarketplaceFilter WHERE userId = :userId ORDER BY createdAt DESC LIMIT 1")
    fun getLatestFilter(userId: Int = 0): Flow<MarketplaceFilterWithSuburbs>

    @Query("SELECT * FROM MarketplaceFilter WHERE userId = :userId ORDER BY createdAt DESC")
    fun getAllFiltersCoroutine(userId: Int = 0): Flow<List<MarketplaceFilterWithSuburbs>>

    /**
     * Counts filters of every user, not just one.
     */
    @Query("SELECT count(*) FROM marketplaceFilter")
    fun getFiltersCount(): Int
}
