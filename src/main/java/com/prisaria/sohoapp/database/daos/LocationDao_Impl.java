/*
 * Writes the Location rows of saved filters and deletes them per filter. The single and list
 * inserts share one insert adapter, so both follow the same id rule set in its query. Every call
 * runs in a transaction on a writable connection through DBUtil.performBlocking, blocking the
 * caller until it completes. Deletion matches on marketplace_filter_id rather than on a location's
 * own id, so one statement removes every location of one filter.
 */
package com.prisaria.sohoapp.database.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteStatement;

import com.prisaria.sohoapp.database.entities.Location;

import java.util.Collections;
import java.util.List;

/**
 * Writes the Location rows of saved filters. Each row points at its filter through
 * marketplace_filter_id; the rows are read back by MarketPlaceFilterWithLocationsDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class LocationDao_Impl implements LocationDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Location> __insertAdapterOfLocation;

  public LocationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // This one adapter serves both insertOrUpdateAll and insertOrUpdateFilter.
    this.__insertAdapterOfLocation = new EntityInsertAdapter<Location>() {
      @Override
      @NonNull
      protected String createQuery() {
        // An id of 0 becomes NULL through nullif, so SQLite assigns the next id; any other id
        // replaces the row stored under it.
        return "INSERT OR REPLACE INTO `Location` (`id`,`object_id`,`name`,`country`,`state`,`postcode`,`search_method`,`facet_type`,`facet_type_label`,`lat`,`lng`,`full_text`,`primary_text`,`secondary_text`,`placeId`,`location_type`,`marketplace_filter_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Location entity) {
        // The id is always bound. For example, id 0 is turned by nullif into a new row, while id
        // 12 replaces whatever row 12 holds, even one that belongs to another filter.
        statement.bindLong(1, entity.getId());
        if (entity.getObjectId() == null) {
          statement.bindNull(2);
        } else {
          // objectId is nullable, so a null binds NULL instead of a number.
          statement.bindLong(2, entity.getObjectId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCountry());
        }
        if (entity.getState() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getState());
        }
        if (entity.getPostcode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPostcode());
        }
        if (entity.getSearchMethod() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getSearchMethod());
        }
        if (entity.getFacetType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getFacetType());
        }
        if (entity.getFacetTypeLabel() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getFacetTypeLabel());
        }
        if (entity.getLat() == null) {
          statement.bindNull(10);
        } else {
          // lat and lng are nullable doubles, so a missing coordinate is stored as NULL, not 0.0.
          statement.bindDouble(10, entity.getLat());
        }
        if (entity.getLng() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getLng());
        }
        if (entity.getFullText() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getFullText());
        }
        if (entity.getPrimaryText() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getPrimaryText());
        }
        if (entity.getSecondaryText() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getSecondaryText());
        }
        if (entity.getPlaceId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getPlaceId());
        }
        if (entity.getLocationType() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getLocationType());
        }
        // The filter link is a primitive and always written; a value of 0 is stored as 0.
        statement.bindLong(17, entity.getMarketplaceFilterId());
      }
    };
  }

  @Override
  public List<Long> insertOrUpdateAll(final List<Location> locations) {
    // A null list is refused before any database work.
    if (locations == null) throw new NullPointerException();
    // Returns the row ids in the order of the given list.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All elements are written in one transaction, so an exception partway through rolls back
      // the whole list.
      return __insertAdapterOfLocation.insertAndReturnIdsList(_connection, locations);
    });
  }

  @Override
  public long insertOrUpdateFilter(final Location location) {
    if (location == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the row id of this one Location. For an id of 0, this is the id SQLite assigned.
      return __insertAdapterOfLocation.insertAndReturnId(_connection, location);
    });
  }

  @Override
  public int deleteAllLocationsByMarketPlaceId(final long marketPlaceId) {
    final String _sql = "DELETE FROM Location WHERE marketplace_filter_id = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The filter id is the only parameter, bound at index 1.
        _stmt.bindLong(_argIndex, marketPlaceId);
        _stmt.step();
        // Returns the number of locations removed, which is 0 when the filter had none.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column here binds a plain number or text without a
    // converter.
    return Collections.emptyList();
  }
}
