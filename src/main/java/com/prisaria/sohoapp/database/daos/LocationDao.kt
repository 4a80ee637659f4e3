package com.prisaria.sohoapp.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prisaria.sohoapp.database.entities.Location

/**
 * DAO for Location
 */

@Dao
interface LocationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateAll(locations: List<Location>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateFilter(location: Location): Long

    /**
     * Matches marketplace_filter_id, so the argument must be the owning filter's id; returns the
     * number of rows deleted.
     */
    @Query("DELETE FROM Location WHERE marketplace_filter_id = :marketPlaceId")
    fun deleteAllLocationsByMarketPlaceId(marketPlaceId: Long): Int
}
