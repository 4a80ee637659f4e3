/*
 * Gives the app's Room database its schema handling and its DAOs. When Room opens the file it
 * calls createOpenDelegate. The delegate that method returns creates the tables on a fresh file
 * and runs its hooks before and after the builder's migrations. It then checks the result in
 * onValidateSchema, and on each open it turns on foreign keys and starts the invalidation tracker.
 * That tracker, built in createInvalidationTracker, watches the four entity tables so that queries
 * observing them refresh after writes. Each of the five DAO accessors builds its implementation on
 * first use and returns that same instance afterwards, and every implementation receives this
 * database object.
 */
package com.prisaria.sohoapp.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.prisaria.sohoapp.database.daos.AlgoliaHashtagDao;
import com.prisaria.sohoapp.database.daos.AlgoliaHashtagDao_Impl;
import com.prisaria.sohoapp.database.daos.AlgoliaUserDao;
import com.prisaria.sohoapp.database.daos.AlgoliaUserDao_Impl;
import com.prisaria.sohoapp.database.daos.LocationDao;
import com.prisaria.sohoapp.database.daos.LocationDao_Impl;
import com.prisaria.sohoapp.database.daos.MarketPlaceFilterWithLocationsDao;
import com.prisaria.sohoapp.database.daos.MarketPlaceFilterWithLocationsDao_Impl;
import com.prisaria.sohoapp.database.daos.MarketplaceFilterDao;
import com.prisaria.sohoapp.database.daos.MarketplaceFilterDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of SohoDatabase at schema version 14: four tables (marketplace_filters,
 * Location, algolia_user, algolia_hashtag). A new database is created from the statements in
 * createAllTables; an older one is moved forward by the migrations given to the builder and then
 * checked against the table descriptions in onValidateSchema.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class SohoDatabase_Impl extends SohoDatabase {
  // Each DAO field stays null until its accessor first runs. volatile lets a thread that skips the
  // lock still see a fully built DAO written by another thread.
  private volatile MarketplaceFilterDao _marketplaceFilterDao;

  private volatile MarketPlaceFilterWithLocationsDao _marketPlaceFilterWithLocationsDao;

  private volatile AlgoliaUserDao _algoliaUserDao;

  private volatile AlgoliaHashtagDao _algoliaHashtagDao;

  private volatile LocationDao _locationDao;

  // Room calls this once per open and drives the whole open, create and migrate sequence through
  // the delegate it returns.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The identity hash is stored in room_master_table when the database is created and compared
    // on every later open of the same version.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(14, "e4513269b9dc481f29aea3eb7ff83b9c", "e4513269b9dc481f29aea3eb7ff83b9c") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Every column is NOT NULL, so each filter row needs a value for every field.
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted filter for a new one.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `marketplace_filters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `saleType` TEXT NOT NULL, `rentPaymentFrequency` TEXT NOT NULL, `radius` INTEGER NOT NULL, `propertyTypes` TEXT NOT NULL, `priceFromRent` INTEGER NOT NULL, `priceToRent` INTEGER NOT NULL, `priceFromBuy` INTEGER NOT NULL, `priceToBuy` INTEGER NOT NULL, `bathrooms` TEXT NOT NULL, `bedrooms` TEXT NOT NULL, `carspots` TEXT NOT NULL, `allProperties` INTEGER NOT NULL, `orderByType` TEXT NOT NULL, `orderDirection` TEXT NOT NULL, `landSizeMin` REAL NOT NULL, `landSizeMax` REAL NOT NULL, `travelMethod` INTEGER NOT NULL, `whenBuy` TEXT NOT NULL, `whenMove` TEXT NOT NULL, `financeApproved` TEXT NOT NULL, `investmentOrHome` TEXT NOT NULL, `upgradeOrSell` TEXT NOT NULL, `featuresTypes` TEXT NOT NULL)");
        // Each Location must reference an existing filter, because marketplace_filter_id is NOT
        // NULL and a foreign key. While enforcement is on, deleting a filter removes its
        // locations. Changing a filter's id while locations still point at it fails, because ON
        // UPDATE is NO ACTION.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `object_id` INTEGER, `name` TEXT, `country` TEXT, `state` TEXT, `postcode` TEXT, `search_method` TEXT, `facet_type` TEXT, `facet_type_label` TEXT, `lat` REAL, `lng` REAL, `full_text` TEXT, `primary_text` TEXT, `secondary_text` TEXT, `placeId` TEXT, `location_type` TEXT, `marketplace_filter_id` INTEGER NOT NULL, FOREIGN KEY(`marketplace_filter_id`) REFERENCES `marketplace_filters`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // id is the primary key without AUTOINCREMENT, so a second row with the same id conflicts
        // with the first. Besides id, only full_name and licence_verified are NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `algolia_user` (`full_name` TEXT NOT NULL, `intended_role` TEXT, `licence_verified` INTEGER NOT NULL, `updated_at` INTEGER, `id` INTEGER NOT NULL, `slug` TEXT, `email` TEXT, `first_name` TEXT, `last_name` TEXT, `bio` TEXT, `holder` INTEGER, `drawableId` INTEGER, `imageUrl` TEXT, `smallImageUrl` TEXT, `mediumImageUrl` TEXT, `largeImageUrl` TEXT, `filePath` TEXT, PRIMARY KEY(`id`))");
        // Keyed by id like algolia_user. hash_tag_count cannot be null, but name can.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `algolia_hashtag` (`updated_at` INTEGER, `id` INTEGER NOT NULL, `name` TEXT, `hash_tag_count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Holds the identity hash in a single fixed row. INSERT OR REPLACE keeps that at one row,
        // even if the statement runs again.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e4513269b9dc481f29aea3eb7ff83b9c')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Drops only the four entity tables. room_master_table stays in place and is overwritten
        // when createAllTables runs again.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `marketplace_filters`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Location`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `algolia_user`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `algolia_hashtag`");
      }

      // No seed rows are inserted when a file is created.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Location rows cascade-delete with their filter only while foreign keys are enforced.
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Runs before the first migration step, on the connection the migrations will use.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Nothing runs between the last migration and validation.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Checks the tables in order and stops at the first mismatch. A false result makes Room fail
      // the open with the message built below.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The capacity 25 matches the column count in the CREATE statement. Each Column takes
        // name, affinity, notNull, position in the primary key (0 meaning not part of it), default
        // value and origin. For example, id is notNull with position 1, while userId is notNull
        // with position 0.
        final Map<String, TableInfo.Column> _columnsMarketplaceFilters = new HashMap<String, TableInfo.Column>(25);
        _columnsMarketplaceFilters.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFilters.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFilters.put("saleType", new TableInfo.Column("saleType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFilters.put("rentPaymentFrequency", new TableInfo.Column("rentPaymentFrequency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFilters.put("radius", new TableInfo.Column("radius", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFilters.put("propertyTypes", new TableInfo.Column("propertyTypes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFilters.put("priceFromRent", new TableInfo.Column("priceFromRent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFilters.put("priceToRent", new TableInfo.Column("priceToRent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFilters.put("priceFromBuy", new TableInfo.Column("priceFromBuy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFilters.put("priceToBuy", new TableInfo.Column("priceToBuy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFilters.put("bathrooms", new TableInfo.Column("bathrooms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFilters.put("bedrooms", new TableInfo.Column("bedrooms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFilters.put("carspots", new TableInfo.Column("carspots", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFilters.put("allProperties", new TableInfo.Column("allProperties", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFilters.put("orderByType", new TableInfo.Column("orderByType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFilters.put("orderDirection", new TableInfo.Column("orderDirection", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFilters.put("landSizeMin", new TableInfo.Column("landSizeMin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFilters.put("landSizeMax", new TableInfo.Column("landSizeMax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFilters.put("travelMethod", new TableInfo.Column("travelMethod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFilters.put("whenBuy", new TableInfo.Column("whenBuy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFilters.put("whenMove", new TableInfo.Column("whenMove", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFilters.put("financeApproved", new TableInfo.Column("financeApproved", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFilters.put("investmentOrHome", new TableInfo.Column("investmentOrHome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFilters.put("upgradeOrSell", new TableInfo.Column("upgradeOrSell", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketplaceFilters.put("featuresTypes", new TableInfo.Column("featuresTypes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected table has no foreign keys, so an extra foreign key left by a migration
        // makes the comparison below fail.
        final Set<TableInfo.ForeignKey> _foreignKeysMarketplaceFilters = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMarketplaceFilters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketplaceFilters = new TableInfo("marketplace_filters", _columnsMarketplaceFilters, _foreignKeysMarketplaceFilters, _indicesMarketplaceFilters);
        final TableInfo _existingMarketplaceFilters = TableInfo.read(connection, "marketplace_filters");
        // The two descriptions are compared by table name, columns and foreign keys. A single
        // column whose affinity or nullability differs is enough to fail.
        if (!_infoMarketplaceFilters.equals(_existingMarketplaceFilters)) {
          // The message names the entity class and prints both descriptions, so the differing
          // column can be spotted by comparing Expected with Found.
          return new RoomOpenDelegate.ValidationResult(false, "marketplace_filters(com.prisaria.sohoapp.database.entities.MarketplaceFilter).\n"
                  + " Expected:\n" + _infoMarketplaceFilters + "\n"
                  + " Found:\n" + _existingMarketplaceFilters);
        }
        final Map<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(17);
        _columnsLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Apart from id and marketplace_filter_id, every Location column must be nullable. A
        // migration that declared object_id NOT NULL would therefore fail here.
        _columnsLocation.put("object_id", new TableInfo.Column("object_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("search_method", new TableInfo.Column("search_method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("facet_type", new TableInfo.Column("facet_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("facet_type_label", new TableInfo.Column("facet_type_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("full_text", new TableInfo.Column("full_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("primary_text", new TableInfo.Column("primary_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("secondary_text", new TableInfo.Column("secondary_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("placeId", new TableInfo.Column("placeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("location_type", new TableInfo.Column("location_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("marketplace_filter_id", new TableInfo.Column("marketplace_filter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are referenced table, ON DELETE, ON UPDATE, local columns and referenced
        // columns. They must match the clause in the CREATE statement exactly: CASCADE on delete
        // and NO ACTION on update.
        _foreignKeysLocation.add(new TableInfo.ForeignKey("marketplace_filters", "CASCADE", "NO ACTION", Arrays.asList("marketplace_filter_id"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocation = new TableInfo("Location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.read(connection, "Location");
        if (!_infoLocation.equals(_existingLocation)) {
          return new RoomOpenDelegate.ValidationResult(false, "Location(com.prisaria.sohoapp.database.entities.Location).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        final Map<String, TableInfo.Column> _columnsAlgoliaUser = new HashMap<String, TableInfo.Column>(17);
        // Columns are looked up by name, so order does not matter. In the CREATE statement id
        // comes fifth, yet it still matches, because its notNull flag and key position agree.
        _columnsAlgoliaUser.put("full_name", new TableInfo.Column("full_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlgoliaUser.put("intended_role", new TableInfo.Column("intended_role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlgoliaUser.put("licence_verified", new TableInfo.Column("licence_verified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlgoliaUser.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlgoliaUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlgoliaUser.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlgoliaUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlgoliaUser.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlgoliaUser.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlgoliaUser.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlgoliaUser.put("holder", new TableInfo.Column("holder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlgoliaUser.put("drawableId", new TableInfo.Column("drawableId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlgoliaUser.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlgoliaUser.put("smallImageUrl", new TableInfo.Column("smallImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlgoliaUser.put("mediumImageUrl", new TableInfo.Column("mediumImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlgoliaUser.put("largeImageUrl", new TableInfo.Column("largeImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlgoliaUser.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAlgoliaUser = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAlgoliaUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlgoliaUser = new TableInfo("algolia_user", _columnsAlgoliaUser, _foreignKeysAlgoliaUser, _indicesAlgoliaUser);
        final TableInfo _existingAlgoliaUser = TableInfo.read(connection, "algolia_user");
        if (!_infoAlgoliaUser.equals(_existingAlgoliaUser)) {
          return new RoomOpenDelegate.ValidationResult(false, "algolia_user(com.prisaria.sohoapp.database.entities.AlgoliaUser).\n"
                  + " Expected:\n" + _infoAlgoliaUser + "\n"
                  + " Found:\n" + _existingAlgoliaUser);
        }
        final Map<String, TableInfo.Column> _columnsAlgoliaHashtag = new HashMap<String, TableInfo.Column>(4);
        _columnsAlgoliaHashtag.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlgoliaHashtag.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlgoliaHashtag.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // hash_tag_count is the only NOT NULL column here besides the id.
        _columnsAlgoliaHashtag.put("hash_tag_count", new TableInfo.Column("hash_tag_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAlgoliaHashtag = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAlgoliaHashtag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlgoliaHashtag = new TableInfo("algolia_hashtag", _columnsAlgoliaHashtag, _foreignKeysAlgoliaHashtag, _indicesAlgoliaHashtag);
        final TableInfo _existingAlgoliaHashtag = TableInfo.read(connection, "algolia_hashtag");
        if (!_infoAlgoliaHashtag.equals(_existingAlgoliaHashtag)) {
          return new RoomOpenDelegate.ValidationResult(false, "algolia_hashtag(com.prisaria.sohoapp.database.entities.AlgoliaHashtag).\n"
                  + " Expected:\n" + _infoAlgoliaHashtag + "\n"
                  + " Found:\n" + _existingAlgoliaHashtag);
        }
        // Reached only when all four tables matched their descriptions.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables and no views, so only these four table names are tracked for
    // changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "marketplace_filters", "Location", "algolia_user", "algolia_hashtag");
  }

  @Override
  public void clearAllTables() {
    // true tells Room the schema has foreign keys. Room relaxes their checks during the deletes,
    // so marketplace_filters can be emptied before Location even though Location references it.
    super.performClear(true, "marketplace_filters", "Location", "algolia_user", "algolia_hashtag");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs. Room uses this
    // map to check the converters supplied to the builder.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MarketplaceFilterDao.class, MarketplaceFilterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MarketPlaceFilterWithLocationsDao.class, MarketPlaceFilterWithLocationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlgoliaUserDao.class, AlgoliaUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlgoliaHashtagDao.class, AlgoliaHashtagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, so no auto-migration specs are needed.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty, so every version upgrade depends on the migrations given to the builder.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked creation. The unlocked read returns the existing DAO at no cost. On the first
  // call, the lock on the database object and the second null check make sure that two racing
  // threads still end up with the same instance.
  @Override
  public MarketplaceFilterDao marketplaceFilterDao() {
    if (_marketplaceFilterDao != null) {
      return _marketplaceFilterDao;
    } else {
      synchronized(this) {
        if(_marketplaceFilterDao == null) {
          _marketplaceFilterDao = new MarketplaceFilterDao_Impl(this);
        }
        return _marketplaceFilterDao;
      }
    }
  }

  // Same pattern, although the accessor, the field and the class spell the name differently
  // (marketplaceFilter and MarketPlaceFilter).
  @Override
  public MarketPlaceFilterWithLocationsDao marketplaceFilterWithLocationsDao() {
    if (_marketPlaceFilterWithLocationsDao != null) {
      return _marketPlaceFilterWithLocationsDao;
    } else {
      synchronized(this) {
        if(_marketPlaceFilterWithLocationsDao == null) {
          _marketPlaceFilterWithLocationsDao = new MarketPlaceFilterWithLocationsDao_Impl(this);
        }
        return _marketPlaceFilterWithLocationsDao;
      }
    }
  }

  // Same double-checked creation as marketplaceFilterDao.
  @Override
  public AlgoliaUserDao algoliaUserDao() {
    if (_algoliaUserDao != null) {
      return _algoliaUserDao;
    } else {
      synchronized(this) {
        if(_algoliaUserDao == null) {
          _algoliaUserDao = new AlgoliaUserDao_Impl(this);
        }
        return _algoliaUserDao;
      }
    }
  }

  // Same pattern, although the accessor name capitalises the T that the field and class do not.
  @Override
  public AlgoliaHashtagDao algoliaHashTagDao() {
    if (_algoliaHashtagDao != null) {
      return _algoliaHashtagDao;
    } else {
      synchronized(this) {
        if(_algoliaHashtagDao == null) {
          _algoliaHashtagDao = new AlgoliaHashtagDao_Impl(this);
        }
        return _algoliaHashtagDao;
      }
    }
  }

  // Same double-checked creation, for the Location table.
  @Override
  public LocationDao locationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }
}
