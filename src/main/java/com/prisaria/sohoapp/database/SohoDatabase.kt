/*
 * Declares the Room database over four entity tables, with Converters for list and date columns.
 * Its companion keeps the table names and the migrations that carry an installed schema, step by
 * step, from version 1 up to 14. Each migration edits the tables with raw SQL, so its column lists
 * must match what the next migration and the entity classes expect; Room checks the resulting
 * schema against the entities when it opens the database. The extension functions at the end wrap
 * single DAO calls in Observable.fromCallable, so no database work runs until a subscriber
 * subscribes, and it then runs on that subscriber's thread.
 */
package com.prisaria.sohoapp.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.prisaria.sohoapp.database.daos.AlgoliaHashtagDao
import com.prisaria.sohoapp.database.daos.AlgoliaUserDao
import com.prisaria.sohoapp.database.daos.LocationDao
import com.prisaria.sohoapp.database.daos.MarketPlaceFilterWithLocationsDao
import com.prisaria.sohoapp.database.daos.MarketplaceFilterDao
import com.prisaria.sohoapp.database.entities.AlgoliaHashtag
import com.prisaria.sohoapp.database.entities.AlgoliaUser
import com.prisaria.sohoapp.database.entities.Location
import com.prisaria.sohoapp.database.entities.MarketplaceFilter
import io.reactivex.Observable
import java.util.Date

/**
 * The version must equal the end version of the last migration below (13→14); exportSchema = false
 * means Room writes no schema JSON file at build time.
 */
@Database(
    entities = [MarketplaceFilter::class, Location::class, AlgoliaUser::class, AlgoliaHashtag::class],
    version = 14,
    exportSchema = false
)
/**
 * Registers Converters for every entity and DAO of this database, so List<String>,
 * ArrayList<Double> and Date fields can be stored as TEXT or INTEGER columns.
 */
@TypeConverters(Converters::class)
abstract class SohoDatabase : RoomDatabase() {
    /**
     * Room generates the implementations of these abstract DAO getters; the extension functions
     * below call them inside each callable.
     */
    abstract fun marketplaceFilterDao(): MarketplaceFilterDao
    abstract fun marketplaceFilterWithLocationsDao(): MarketPlaceFilterWithLocationsDao
    abstract fun algoliaUserDao(): AlgoliaUserDao
    abstract fun algoliaHashTagDao(): AlgoliaHashtagDao

    abstract fun locationDao(): LocationDao

    companion object {
        /**
         * Table names shared by the migration SQL; TABLE_SUBURBS is used only by migrations 2→3,
         * 1→3 and 3→4.
         */
        const val TABLE_MARKET_PLACE_FILTER = "marketplace_filters"
        const val TABLE_SUBURBS = "suburbs"
        const val TABLE_ALGOLIA_USER = "algolia_user"
        const val TABLE_ALGOLIA_HASHTAG = "algolia_hashtag"
        const val TABLE_LOCATION = "Location"

        val migration1to2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // SQLite accepts ADD of a NOT NULL column only with a non-null default, which also
                // fills every existing row: each saved filter gets orderByType
                // 'properties.listed_at' and orderDirection 'desc'.
                db.execSQL("ALTER TABLE $TABLE_MARKET_PLACE_FILTER ADD orderByType TEXT DEFAULT 'properties.listed_at' NOT NULL")
                db.execSQL("ALTER TABLE $TABLE_MARKET_PLACE_FILTER ADD orderDirection TEXT DEFAULT 'desc' NOT NULL")
            }
        }

        /**
         * Rebuilds rather than alters: both tables are dropped with all their rows, so every saved
         * filter and suburb is lost, then recreated with the version 3 columns plus the new
         * filter_facets table.
         */
        val migration2to3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) { // Create the new table
                // Both tables must exist, since DROP TABLE without IF EXISTS throws otherwise and
                // nothing here catches it.
                database.execSQL("DROP TABLE $TABLE_MARKET_PLACE_FILTER")
                database.execSQL("DROP TABLE $TABLE_SUBURBS")

                // bedrooms, bathrooms and carspots are REAL here; 8→9 turns bedrooms into a
                // min/max pair and 10→11 turns all three into TEXT.
                database.execSQL(
                        "CREATE TABLE `$TABLE_MARKET_PLACE_FILTER` " +
                                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                "`is_current_filter` INTEGER NOT NULL, " +
                                "`isSaved` INTEGER NOT NULL, " +
                                "`saleType` TEXT NOT NULL, " +
                                "`rentPaymentFrequency` TEXT NOT NULL, " +
                                "`radius` INTEGER NOT NULL, " +
                                "`propertyTypes` TEXT NOT NULL, " +
                                "`priceFromRent` INTEGER NOT NULL, " +
                                "`priceToRent` INTEGER NOT NULL, " +
                                "`priceFromBuy` INTEGER NOT NULL, " +
                                "`priceToBuy` INTEGER NOT NULL, " +
                                "`bedrooms` REAL NOT NULL, " +
                                "`bathrooms` REAL NOT NULL, " +
                                "`carspots` REAL NOT NULL, " +
                                "`allProperties` INTEGER NOT NULL, " +
                                "`textQuery` TEXT, " +
                                "`queryType` TEXT, " +
                                "`autoCompleteBias` TEXT, " +
                                "`isDefaultFilter` INTEGER NOT NULL, " +
                                "`orderByType` TEXT NOT NULL, `orderDirection` TEXT NOT NULL)"
                )


                // Each suburb row belongs to one filter; ON DELETE CASCADE removes a filter's
                // suburbs when the filter row is deleted while SQLite foreign key enforcement is
                // on.
                database.execSQL(
                        "CREATE TABLE `$TABLE_SUBURBS` " +
                                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                "`placeId` TEXT NOT NULL, " +
                                "`name` TEXT NOT NULL, " +
                                "`marketplace_filter_id` INTEGER NOT NULL, " +
                                "FOREIGN KEY(`marketplace_filter_id`) REFERENCES `$TABLE_MARKET_PLACE_FILTER`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )

                // Facet rows follow the same cascade rule as suburbs, keyed by
                // marketplace_filter_id.
                database.execSQL(
                        "CREATE TABLE `filter_facets` " +
                                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                "`facet_filter_text` TEXT NOT NULL, " +
                                "`facet_filter_type` TEXT NOT NULL, " +
                                "`marketplace_filter_id` INTEGER NOT NULL, " +
                                "FOREIGN KEY(`marketplace_filter_id`) REFERENCES `$TABLE_MARKET_PLACE_FILTER`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
            }
        }


        /**
         * A direct path from version 1: Room can run this one step instead of chaining 1→2 and
         * 2→3, so its SQL must stay identical to 2→3's to leave both paths at the same schema.
         */
        val migration1to3 = object : Migration(1, 3) {
            override fun migrate(database: SupportSQLiteDatabase) { // Create the new table
                database.execSQL("DROP TABLE $TABLE_MARKET_PLACE_FILTER")
                database.execSQL("DROP TABLE $TABLE_SUBURBS")

                database.execSQL(
                        "CREATE TABLE `$TABLE_MARKET_PLACE_FILTER` " +
                                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                "`is_current_filter` INTEGER NOT NULL, " +
                                "`isSaved` INTEGER NOT NULL, " +
                                "`saleType` TEXT NOT NULL, " +
                                "`rentPaymentFrequency` TEXT NOT NULL, " +
                                "`radius` INTEGER NOT NULL, " +
                                "`propertyTypes` TEXT NOT NULL, " +
                                "`priceFromRent` INTEGER NOT NULL, " +
                                "`priceToRent` INTEGER NOT NULL, " +
                                "`priceFromBuy` INTEGER NOT NULL, " +
                                "`priceToBuy` INTEGER NOT NULL, " +
                                "`bedrooms` REAL NOT NULL, " +
                                "`bathrooms` REAL NOT NULL, " +
                                "`carspots` REAL NOT NULL, " +
                                "`allProperties` INTEGER NOT NULL, " +
                                "`textQuery` TEXT, " +
                                "`queryType` TEXT, " +
                                "`autoCompleteBias` TEXT, " +
                                "`isDefaultFilter` INTEGER NOT NULL, " +
                                "`orderByType` TEXT NOT NULL, `orderDirection` TEXT NOT NULL)"
                )

                database.execSQL(
                        "CREATE TABLE `$TABLE_SUBURBS` " +
                                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                "`placeId` TEXT NOT NULL, " +
                                "`name` TEXT NOT NULL, " +
                                "`marketplace_filter_id` INTEGER NOT NULL, " +
                                "FOREIGN KEY(`marketplace_filter_id`) REFERENCES `$TABLE_MARKET_PLACE_FILTER`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )

                database.execSQL(
                        "CREATE TABLE `filter_facets` " +
                                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                "`facet_filter_text` TEXT NOT NULL, " +
                                "`facet_filter_type` TEXT NOT NULL, " +
                                "`marketplace_filter_id` INTEGER NOT NULL, " +
                                "FOREIGN KEY(`marketplace_filter_id`) REFERENCES `$TABLE_MARKET_PLACE_FILTER`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
            }
        }


        val migration3to4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {// Create the new table

                // Existing filters get userId 0; the column is declared INT, which SQLite gives
                // INTEGER affinity.
                database.execSQL(
                        "ALTER TABLE `$TABLE_MARKET_PLACE_FILTER` ADD COLUMN `userId` INT DEFAULT 0 NOT NULL"
                )

                // SQLite cannot drop a NOT NULL constraint in place, so the suburbs table is
                // rebuilt with placeId nullable: create the _new copy, copy rows, drop the old
                // table, rename the copy. The SELECT * copy works only because both tables list
                // id, placeId, name, marketplace_filter_id in the same order.
                database.execSQL(
                        "CREATE TABLE `${TABLE_SUBURBS}_new` " +
                                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                "`placeId` TEXT, " +
                                "`name` TEXT NOT NULL, " +
                                "`marketplace_filter_id` INTEGER NOT NULL, " +
                                "FOREIGN KEY(`marketplace_filter_id`) REFERENCES `$TABLE_MARKET_PLACE_FILTER`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                // Copy data from the old table to the new table
                database.execSQL("INSERT INTO ${TABLE_SUBURBS}_new SELECT * FROM $TABLE_SUBURBS")

                // Drop the old table
                database.execSQL("DROP TABLE $TABLE_SUBURBS")

                // Rename the new table to the old table's name
                database.execSQL("ALTER TABLE ${TABLE_SUBURBS}_new RENAME TO $TABLE_SUBURBS")

                // lat and lng are added after the rename, nullable and without default, so every
                // migrated suburb starts with null coordinates.
                database.execSQL("ALTER TABLE $TABLE_SUBURBS ADD COLUMN lat REAL")
                database.execSQL("ALTER TABLE $TABLE_SUBURBS ADD COLUMN lng REAL")

            }
        }


        val migration4to5 = object : Migration(4, 5) {
            // Only rows with isDefaultFilter = 1 change; user filters keep whatever ordering they
            // had.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Update orderByType and orderDirection for the default filter
                database.execSQL("UPDATE $TABLE_MARKET_PLACE_FILTER SET orderByType='properties.listed_at', orderDirection='desc' WHERE isDefaultFilter=1")
            }
        }


        val migration5to6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Any exception from either CREATE is printed and ignored, and the migration then
                // returns normally.
                try {
                    // IF NOT EXISTS makes this a no-op when the table already exists; updated_at
                    // holds the Date written by dateToTimestamp as epoch milliseconds.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `$TABLE_ALGOLIA_USER` " +
                            "(`full_name` TEXT NOT NULL, " +
                            "`intended_role` TEXT, " +
                            "`licence_verified` INTEGER NOT NULL, " +
                            "`updated_at` INTEGER, " +
                            "`id` INTEGER NOT NULL, " +
                            "`slug` TEXT, " +
                            "`email` TEXT, " +
                            "`first_name` TEXT, " +
                            "`last_name` TEXT, " +
                            "`bio` TEXT, " +
                            "`holder` INTEGER, " +
                            "`drawableId` INTEGER, " +
                            "`imageUrl` TEXT, " +
                            "`smallImageUrl` TEXT, " +
                            "`mediumImageUrl` TEXT, " +
                            "`largeImageUrl` TEXT, " +
                            "`filePath` TEXT, " +
                            "PRIMARY KEY(`id`))"
                    )

                    // Same id and updated_at layout as the user table, with hash_tag_count
                    // required on every row.
                    database.execSQL("CREATE TABLE  IF NOT EXISTS `$TABLE_ALGOLIA_HASHTAG` " +
                            "(`updated_at` INTEGER, " +
                            "`id` INTEGER NOT NULL, " +
                            "`name` TEXT, " +
                            "`hash_tag_count` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }


        /**
         * Other orderings, such as ascending on another field, match no row and stay as they are.
         */
        val migration6to7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Switch ascending listed_at ordering to descending
                database.execSQL(
                        "UPDATE `$TABLE_MARKET_PLACE_FILTER` SET orderDirection = ? WHERE orderDirection = ? AND orderByType = ?",
                        arrayOf("desc", "asc", "properties.listed_at")
                )
            }
        }


        /**
         * The Boolean argument is bound as the integer 1, and propertyTypes becomes the empty
         * string, which 8→9 rewrites to '[]'.
         */
        val migration7to8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Reset property types so every filter includes all properties
                database.execSQL(
                        "UPDATE `$TABLE_MARKET_PLACE_FILTER` SET allProperties = ?, propertyTypes = ?",
                        arrayOf<Any>(true, "")
                )
            }
        }


        /**
         * Runs its three steps in order: column reshape, propertyTypes repair, new Location table;
         * none is inside a try, so any SQL error aborts the migration.
         */
        val migration8to9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The single bedrooms count becomes the minimum of a range; a maximum of 0.0 means
                // no upper bound, as 10→11 reads it. 9→10 copies both columns.
                database.execSQL("ALTER TABLE `$TABLE_MARKET_PLACE_FILTER` ADD COLUMN bedroomMin REAL DEFAULT 0.0 NOT NULL")
                // Both new columns fill with 0.0 in existing rows; the old bedrooms column stays
                // until 9→10 leaves it out of the rebuilt table.
                database.execSQL("ALTER TABLE `$TABLE_MARKET_PLACE_FILTER` ADD COLUMN bedroomMax REAL DEFAULT 0.0 NOT NULL")
                // Example: a row with bedrooms 3.0 ends with bedroomMin 3.0 and bedroomMax 0.0,
                // which 10→11 turns into bedrooms '3.0'.
                database.execSQL("UPDATE `$TABLE_MARKET_PLACE_FILTER` SET bedroomMin = bedrooms")

                // 7→8 left propertyTypes '', which Converters.fromString cannot read; '[]' is the
                // empty list.
                database.execSQL(
                        "UPDATE `$TABLE_MARKET_PLACE_FILTER` SET propertyTypes = ? WHERE propertyTypes = ?",
                        arrayOf("[]", "")
                )

                // Locations of a filter live in this table from version 9 on; 11→12 adds postcode.
                database.execSQL(
                        "CREATE TABLE `$TABLE_LOCATION` " +
                                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                "`object_id` INTEGER, `name` TEXT, `country` TEXT, `state` TEXT, " +
                                "`search_method` TEXT, `facet_type` TEXT, `facet_type_label` TEXT, " +
                                "`lat` REAL, `lng` REAL, `full_text` TEXT, `primary_text` TEXT, `secondary_text` TEXT, " +
                                "`placeId` TEXT, `location_type` TEXT, " +
                                "`marketplace_filter_id` INTEGER NOT NULL, " +
                                "FOREIGN KEY(`marketplace_filter_id`) REFERENCES `$TABLE_MARKET_PLACE_FILTER`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
            }
        }


        /**
         * The new table keeps 17 columns and leaves out is_current_filter, isSaved, bedrooms,
         * textQuery, queryType, autoCompleteBias and isDefaultFilter, so their values are lost.
         */
        val migration9to10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Remove default filters and rebuild the table without the dropped columns
                try {
                    // Deleting here, before the copy, keeps default filters out of the rebuilt
                    // table; their Location rows also go through ON DELETE CASCADE when foreign
                    // key enforcement is on.
                    database.execSQL(
                            "DELETE FROM `$TABLE_MARKET_PLACE_FILTER` WHERE isDefaultFilter = ?",
                            arrayOf(1)
                    )

                    // Same column order as the SELECT below, since INSERT INTO ... SELECT without
                    // a column list fills columns by position.
                    database.execSQL("CREATE TABLE `${TABLE_MARKET_PLACE_FILTER}_new` " +
                            "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`userId` INTEGER DEFAULT 0 NOT NULL, " +
                            "`saleType` TEXT NOT NULL, " +
                            "`rentPaymentFrequency` TEXT NOT NULL, " +
                            "`radius` INTEGER NOT NULL, " +
                            "`propertyTypes` TEXT NOT NULL, " +
                            "`priceFromRent` INTEGER NOT NULL, " +
                            "`priceToRent` INTEGER NOT NULL, " +
                            "`priceFromBuy` INTEGER NOT NULL, " +
                            "`priceToBuy` INTEGER NOT NULL, " +
                            "`bedroomMin` REAL NOT NULL, " +
                            "`bedroomMax` REAL NOT NULL, " +
                            "`bathrooms` REAL NOT NULL, " +
                            "`carspots` REAL NOT NULL, " +
                            "`allProperties` INTEGER NOT NULL, " +
                            "`orderByType` TEXT NOT NULL, `orderDirection` TEXT NOT NULL)"
                    )


                    // Copy data from the old table to the new table
                    database.execSQL("INSERT INTO `${TABLE_MARKET_PLACE_FILTER}_new` SELECT " +
                            "id, " +
                            "userId, " +
                            "saleType, " +
                            "rentPaymentFrequency, " +
                            "radius, " +
                            "propertyTypes, " +
                            "priceFromRent, " +
                            "priceToRent, " +
                            "priceFromBuy, " +
                            "priceToBuy, " +
                            "bedroomMin, " +
                            "bedroomMax, " +
                            "bathrooms, " +
                            "carspots, " +
                            "allProperties, " +
                            "orderByType, " +
                            "orderDirection " +
                            "FROM `$TABLE_MARKET_PLACE_FILTER`"
                    )

                    // Drop the old table
                    database.execSQL("DROP TABLE `$TABLE_MARKET_PLACE_FILTER`")

                    // Rename the new table to the old table's name
                    database.execSQL("ALTER TABLE `${TABLE_MARKET_PLACE_FILTER}_new` RENAME TO `$TABLE_MARKET_PLACE_FILTER`")

                } catch (e: Exception) {
                    // Errors are printed and swallowed, so whatever ran before the failing
                    // statement stays applied and the migration still returns normally.
                    e.printStackTrace()
                }
            }
        }


        /**
         * Turns the REAL bathrooms, carspots and bedroomMin/bedroomMax values into TEXT columns
         * named bathrooms, carspots and bedrooms: first into temporary *Txt columns, then through
         * a table rebuild that gives them the final names.
         */
        val migration10to11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {

                    database.execSQL("ALTER TABLE $TABLE_MARKET_PLACE_FILTER ADD COLUMN bathroomsTxt TEXT DEFAULT '' NOT NULL")
                    database.execSQL("ALTER TABLE $TABLE_MARKET_PLACE_FILTER ADD COLUMN bedroomsTxt TEXT DEFAULT '' NOT NULL")
                    database.execSQL("ALTER TABLE $TABLE_MARKET_PLACE_FILTER ADD COLUMN carspotsTxt TEXT DEFAULT '' NOT NULL")

                    // Assigning a REAL to the TEXT column stores its text form: bathrooms 2.0
                    // becomes '2.0', while 0.0 leaves the '' default.
                    database.execSQL("UPDATE $TABLE_MARKET_PLACE_FILTER SET bathroomsTxt = bathrooms WHERE bathrooms != 0.0")
                    database.execSQL("UPDATE $TABLE_MARKET_PLACE_FILTER SET carspotsTxt = carspots WHERE carspots != 0.0")

                    // Set bedroomsTxt where bedroomMin is at least 0.5 and bedroomMax equals bedroomMin
                    database.execSQL("UPDATE $TABLE_MARKET_PLACE_FILTER SET bedroomsTxt = bedroomMin WHERE bedroomMin >= 0.5 AND bedroomMax = bedroomMin")

                    // Set bedroomsTxt to "min,max" for a bedroom range
                    database.execSQL("UPDATE $TABLE_MARKET_PLACE_FILTER SET bedroomsTxt = cast(bedroomMin as TEXT) || ',' || cast(bedroomMax as TEXT) WHERE bedroomMin >= 0.5 AND bedroomMax != 0.0 AND bedroomMin != bedroomMax")

                    // Set bedroomsTxt where bedroomMin is at least 0.5 and bedroomMax equals 0.0
                    database.execSQL("UPDATE $TABLE_MARKET_PLACE_FILTER SET bedroomsTxt = bedroomMin WHERE bedroomMin >= 0.5 AND bedroomMax = 0.0")

                    // The three bedroom updates above match disjoint rows: min 2.0 max 2.0 gives
                    // '2.0', min 2.0 max 4.0 gives '2.0,4.0', min 3.0 max 0.0 gives '3.0', and min
                    // below 0.5 keeps ''. The rebuilt table reuses the names bedrooms, bathrooms
                    // and carspots for TEXT columns defaulting to ''.
                    database.execSQL(
                            "CREATE TABLE `${TABLE_MARKET_PLACE_FILTER}_new` " +
                                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                    "`userId` INTEGER DEFAULT 0 NOT NULL, " +
                                    "`saleType` TEXT NOT NULL, " +
                                    "`rentPaymentFrequency` TEXT NOT NULL, " +
                                    "`radius` INTEGER NOT NULL, " +
                                    "`propertyTypes` TEXT NOT NULL, " +
                                    "`priceFromRent` INTEGER NOT NULL, " +
                                    "`priceToRent` INTEGER NOT NULL, " +
                                    "`priceFromBuy` INTEGER NOT NULL, " +
                                    "`priceToBuy` INTEGER NOT NULL, " +
                                    "`bedrooms` TEXT DEFAULT '' NOT NULL, " +
                                    "`bathrooms` TEXT DEFAULT '' NOT NULL, " +
                                    "`carspots` TEXT DEFAULT '' NOT NULL, " +
                                    "`allProperties` INTEGER NOT NULL, " +
                                    "`orderByType` TEXT NOT NULL, " +
                                    "`orderDirection` TEXT NOT NULL" +
                                    ")"
                    )

                    // Copy data from the old table to the new table
                    database.execSQL("PRAGMA foreign_keys=off")

                    // The explicit column lists map each *Txt column onto its TEXT namesake;
                    // bedroomMin and bedroomMax are not carried over.
                    database.execSQL("INSERT INTO `${TABLE_MARKET_PLACE_FILTER}_new` " +
                            "(id, userId, saleType, rentPaymentFrequency, radius, propertyTypes, priceFromRent, priceToRent, priceFromBuy, priceToBuy," +
                            "bedrooms, bathrooms, carspots, allProperties, orderByType, orderDirection) " +
                            "SELECT id, userId, saleType, rentPaymentFrequency, radius, propertyTypes, priceFromRent, priceToRent, priceFromBuy, priceToBuy, " +
                            "bedroomsTxt, bathroomsTxt, carspotsTxt, allProperties, orderByType, orderDirection " +
                            "FROM `$TABLE_MARKET_PLACE_FILTER`")

                    // Drop the old table
                    database.execSQL("DROP TABLE `$TABLE_MARKET_PLACE_FILTER`")

                    // Rename the new table to the old table's name
                    database.execSQL("ALTER TABLE `${TABLE_MARKET_PLACE_FILTER}_new` RENAME TO `$TABLE_MARKET_PLACE_FILTER`")

                    database.execSQL("PRAGMA foreign_keys=on")

                } catch (e: Exception) {
                    // As in 9→10, a failure is printed and the migration still returns normally.
                    e.printStackTrace()
                }
            }
        }


        val migration11to12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    // postcode is nullable with no default, so existing locations read null; a
                    // failing ALTER, such as on a table that already has the column, is printed
                    // and ignored.
                    database.execSQL("ALTER TABLE $TABLE_LOCATION ADD COLUMN postcode TEXT")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


        val migration12to13 = object : Migration(12, 13) {
            // Example: a filter ordered by 'distance' desc becomes 'properties.personalised' asc;
            // every other ordering is untouched.
            override fun migrate(database: SupportSQLiteDatabase) {
                // Replace distance ordering with personalised ordering
                database.execSQL("UPDATE $TABLE_MARKET_PLACE_FILTER SET orderByType='properties.personalised', orderDirection='asc' WHERE orderByType='distance'")
            }
        }

        val migration13to14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every column is NOT NULL with a default, which fills existing rows: 0.0 land
                // sizes, travelMethod 0, '' for the text answers and '[]' for featuresTypes, the
                // JSON empty list that Converters.fromString reads.
                try {
                    // Add new columns to the marketplace_filters table
                    database.execSQL("ALTER TABLE $TABLE_MARKET_PLACE_FILTER ADD COLUMN landSizeMin REAL DEFAULT 0.0 NOT NULL")
                    database.execSQL("ALTER TABLE $TABLE_MARKET_PLACE_FILTER ADD COLUMN landSizeMax REAL DEFAULT 0.0 NOT NULL")
                    database.execSQL("ALTER TABLE $TABLE_MARKET_PLACE_FILTER ADD COLUMN travelMethod INTEGER DEFAULT 0 NOT NULL")
                    database.execSQL("ALTER TABLE $TABLE_MARKET_PLACE_FILTER ADD COLUMN whenBuy TEXT DEFAULT '' NOT NULL")
                    database.execSQL("ALTER TABLE $TABLE_MARKET_PLACE_FILTER ADD COLUMN whenMove TEXT DEFAULT '' NOT NULL")
                    database.execSQL("ALTER TABLE $TABLE_MARKET_PLACE_FILTER ADD COLUMN financeApproved TEXT DEFAULT '' NOT NULL")
                    database.execSQL("ALTER TABLE $TABLE_MARKET_PLACE_FILTER ADD COLUMN investmentOrHome TEXT DEFAULT '' NOT NULL")
                    database.execSQL("ALTER TABLE $TABLE_MARKET_PLACE_FILTER ADD COLUMN upgradeOrSell TEXT DEFAULT '' NOT NULL")
                    database.execSQL("ALTER TABLE $TABLE_MARKET_PLACE_FILTER ADD COLUMN featuresTypes TEXT DEFAULT '[]' NOT NULL")

                } catch (e: Exception) {
                    // An error is printed and ignored; columns added before it remain.
                    e.printStackTrace()
                }
            }
        }

    }
}

/*
* CRUD For Algolia User
* */

fun SohoDatabase.createOrUpdateAlgoliaUserReactive(algoliaUser: AlgoliaUser): Observable<Long>{
    // fromCallable defers the work until subscription and emits the DAO's result once; updatedAt
    // is set on the caller's own object, so the caller sees the new timestamp too, and it is set
    // before insertOrUpdate stores the row.
    return Observable.fromCallable {
        algoliaUser.updatedAt = Date()
        algoliaUserDao().insertOrUpdate(algoliaUser)
    }
}

fun SohoDatabase.getAlgoliaUsers(): Observable<List<AlgoliaUser>>{
    // allUsers is read afresh on each subscription, so resubscribing queries the table again
    // rather than replaying an earlier list.
    return Observable.fromCallable {
        algoliaUserDao().allUsers
    }
}

/**
 * Overloaded by parameter type with the hashtag deleteReactive below; emits the Int that remove
 * returns.
 */
fun SohoDatabase.deleteReactive(algoliaUser: AlgoliaUser): Observable<Int>{
    return Observable.fromCallable {
        algoliaUserDao().remove(algoliaUser)
    }
}

/**
 * Emits the Int from removeAll; nothing is deleted until a subscriber subscribes.
 */
fun SohoDatabase.deleteAllAlgoliaUsers(): Observable<Int>{
    return Observable.fromCallable {
        algoliaUserDao().removeAll()
    }
}

/*
* CRUD for Algolia HashTag
* */

fun SohoDatabase.createOrUpdateAlgoliaHashTagReactive(algoliaHashTag: AlgoliaHashtag): Observable<Long>{
    // Same pattern as the user version: the hashtag's updatedAt is stamped with the current time
    // on the passed object before it is stored.
    return Observable.fromCallable {
        algoliaHashTag.updatedAt = Date()
        algoliaHashTagDao().insertOrUpdate(algoliaHashTag)
    }
}

/**
 * Chosen over the user overload when the argument is an AlgoliaHashtag.
 */
fun SohoDatabase.deleteReactive(algoliaHashTag: AlgoliaHashtag): Observable<Int>{
    return Observable.fromCallable {
        algoliaHashTagDao().remove(algoliaHashTag)
    }
}

/**
 * allHashTags is read on the subscribing thread; Room rejects queries on the main thread unless
 * its builder allows them, so subscribe on a background scheduler.
 */
fun SohoDatabase.getAlgoliaHashTags(): Observable<List<AlgoliaHashtag>>{
    return Observable.fromCallable {
        algoliaHashTagDao().allHashTags
    }
}


/**
 * Emits removeAll's Int result once the delete has run.
 */
fun SohoDatabase.deleteAllAlgoliaHashTags(): Observable<Int>{
    return Observable.fromCallable {
        algoliaHashTagDao().removeAll()
    }
}
