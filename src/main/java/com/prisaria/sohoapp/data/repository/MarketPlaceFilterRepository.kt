/*
 * Keeps saved marketplace filters and their suburb locations in the database behind one shared
 * instance. Reads return Flows straight from the DAO, while writes switch to the IO dispatcher.
 * Insert and update each run inside a database transaction so that a filter and its locations
 * change together. Both write the filter first and then its locations, which are linked by the
 * filter id.
 */
package com.prisaria.sohoapp.data.repository

import com.prisaria.sohoapp.database.SohoDatabase
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable

class MarketPlaceFilterRepository private constructor(
    private val sohoDb: SohoDatabase,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    // Request new instance of `MarketPlaceFilterRepository` using `MarketPlaceFilterRepository.getInstance`
    companion object {
        @Volatile
        private var INSTANCE: MarketPlaceFilterRepository? = null

        /**
         * Synchronized so that two threads cannot each build an instance; once one exists, the
         * sohoDb and ioDispatcher passed by later callers are ignored.
         */
        @Synchronized
        fun getInstance(
            sohoDb: SohoDatabase,
            ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
        ): MarketPlaceFilterRepository {
            return INSTANCE ?: MarketPlaceFilterRepository(
                sohoDb = sohoDb,
                ioDispatcher = ioDispatcher
            )
                .also { INSTANCE = it }
        }
    }

    private val marketplaceFilterFilterWithLocationsDao =
        sohoDb.marketplaceFilterWithLocationsDao()

    private val marketplaceFilterDao = sohoDb.marketplaceFilterDao()

    private val locationDao = sohoDb.locationDao()

    fun getAllFilters(userId: Int): Flow<List<MarketplaceFilterWithSuburbs>> {
        return marketplaceFilterFilterWithLocationsDao.getAllFiltersCoroutine(userId)
    }

    // Get the latest filter.
    fun getLatestFilter(userId: Int): Flow<MarketplaceFilterWithSuburbs> {
        return marketplaceFilterFilterWithLocationsDao.getLatestFilter(userId)
    }

    // Insert this filter.
    suspend fun insert(filterWithSuburbs: MarketplaceFilterWithSuburbs): MarketplaceFilterWithSuburbs {
        return withContext(ioDispatcher) {
            return@withContext sohoDb.runInTransaction(Callable {
                // The value the DAO returns is stored as the filter id, and the locations below
                // use it as their link to this filter.
                filterWithSuburbs.marketplaceFilter.id =
                    marketplaceFilterDao.insertOrUpdateFilter(filterWithSuburbs.marketplaceFilter)

                // Locations are written only when that id is above zero; otherwise the filter
                // comes back without them being stored.
                if (filterWithSuburbs.marketplaceFilter.id > 0L) {
                    filterWithSuburbs.locations.forEach { location ->
                        location.id = 0L
                        location.marketplaceFilterId =
                            filterWithSuburbs.marketplaceFilter.id
                    }
                    // The returned row ids follow the list order, so each is copied back by index;
                    // for example, ids [7, 8] go to locations 0 and 1.
                    locationDao.insertOrUpdateAll(filterWithSuburbs.locations)
                        .forEachIndexed { index, rowId ->
                            filterWithSuburbs.locations[index].id = rowId
                        }
                }
                // Returns the same object that was passed in, now carrying the stored ids.
                return@Callable filterWithSuburbs
            })
        }
    }

    suspend fun delete(filter: MarketplaceFilterWithSuburbs): Int {
        return withContext(ioDispatcher) {
            marketplaceFilterDao.delete(filter.marketplaceFilter)
        }
    }

    suspend fun delete(filterId: Long): Int {
        return withContext(ioDispatcher) {
            marketplaceFilterDao.delete(filterId)
        }
    }

    suspend fun update(filterWithSuburbs: MarketplaceFilterWithSuburbs) {
        withContext(ioDispatcher) {
            sohoDb.runInTransaction(Callable {
                marketplaceFilterDao.updateFilter(filterWithSuburbs.marketplaceFilter)

                // Old locations are removed before the current list is written, so locations
                // dropped from the filter do not linger.
                locationDao.deleteAllLocationsByMarketPlaceId(filterWithSuburbs.marketplaceFilter.id)

                filterWithSuburbs.locations.forEach { location ->
                    if(location.marketplaceFilterId == 0L) {
                        location.marketplaceFilterId = filterWithSuburbs.marketplaceFilter.id
                    }
                }

                locationDao.insertOrUpdateAll(filterWithSuburbs.locations)
            })
        }
    }
}
