/*
 * Reads a user's saved marketplace filters from Room's SQLite database, each paired with the
 * Location rows whose marketplace_filter_id points at it. Each of the two Flow queries binds the
 * user id and then, inside one transaction, works in three steps. It scans the filter rows once to
 * give every filter id an empty list. It loads all matching Location rows with one IN query, split
 * into batches when there are too many ids. It scans the rows again to build
 * MarketplaceFilterWithSuburbs objects from the filled lists. Both flows re-run when either table
 * changes, and a blocking count query covers every user's filters.
 */
package com.prisaria.sohoapp.database.daos;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.prisaria.sohoapp.database.Converters;
import com.prisaria.sohoapp.database.entities.Location;
import com.prisaria.sohoapp.database.entities.MarketplaceFilter;
import com.prisaria.sohoapp.database.entities.MarketplaceFilterWithSuburbs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation", "BlockingMethodInNonBlockingContext"})
public final class MarketPlaceFilterWithLocationsDao_Impl implements MarketPlaceFilterWithLocationsDao {
  // Database that every query here runs against and whose transactions wrap the relation loads;
  // supplied once by the constructor and never replaced.
  private final RoomDatabase __db;

  // Shared Converters instance that turns the text stored in list-valued columns back into
  // List<String> or ArrayList<Double> while rows are mapped.
  private final Converters __converters = new Converters();

  public MarketPlaceFilterWithLocationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Emits the user's filters, newest id first, each with its locations; the Callable below runs
  // again whenever the Location or marketplace_filters table changes, so collectors get a fresh
  // list after each write.
  @Override
  public Flow<List<MarketplaceFilterWithSuburbs>> getAllFiltersCoroutine(final int userId) {
    // ORDER BY id DESC puts the highest id first, e.g. ids 3, 7 and 5 come out as 7, 5, 3, and the
    // result list keeps that order.
    final String _sql = "SELECT * FROM marketplace_filters WHERE userId = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The table names are the ones the flow watches; Location is included because changes to a
    // filter's suburbs must also re-emit, and true marks the query as running inside a
    // transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Location","marketplace_filters"}, new Callable<List<MarketplaceFilterWithSuburbs>>() {
      @Override
      @SuppressWarnings("unchecked")
      public List<MarketplaceFilterWithSuburbs> call() throws Exception {
        // The filter rows and their Location rows are read in one transaction, so a write cannot
        // land between the two reads and pair a filter with another state's locations.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleType");
            final int _cursorIndexOfRentPaymentFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "rentPaymentFrequency");
            final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
            final int _cursorIndexOfPropertyTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyTypes");
            final int _cursorIndexOfPriceFromRent = CursorUtil.getColumnIndexOrThrow(_cursor, "priceFromRent");
            final int _cursorIndexOfPriceToRent = CursorUtil.getColumnIndexOrThrow(_cursor, "priceToRent");
            final int _cursorIndexOfPriceFromBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "priceFromBuy");
            final int _cursorIndexOfPriceToBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "priceToBuy");
            final int _cursorIndexOfBathrooms = CursorUtil.getColumnIndexOrThrow(_cursor, "bathrooms");
            final int _cursorIndexOfBedrooms = CursorUtil.getColumnIndexOrThrow(_cursor, "bedrooms");
            final int _cursorIndexOfCarspots = CursorUtil.getColumnIndexOrThrow(_cursor, "carspots");
            final int _cursorIndexOfAllProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "allProperties");
            final int _cursorIndexOfOrderByType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderByType");
            final int _cursorIndexOfOrderDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDirection");
            final int _cursorIndexOfLandSizeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "landSizeMin");
            final int _cursorIndexOfLandSizeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "landSizeMax");
            final int _cursorIndexOfTravelMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "travelMethod");
            final int _cursorIndexOfWhenBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "whenBuy");
            final int _cursorIndexOfWhenMove = CursorUtil.getColumnIndexOrThrow(_cursor, "whenMove");
            final int _cursorIndexOfFinanceApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "financeApproved");
            final int _cursorIndexOfInvestmentOrHome = CursorUtil.getColumnIndexOrThrow(_cursor, "investmentOrHome");
            final int _cursorIndexOfUpgradeOrSell = CursorUtil.getColumnIndexOrThrow(_cursor, "upgradeOrSell");
            final int _cursorIndexOfFeaturesTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "featuresTypes");
            // Keyed by filter id; each value is the list that the relation fetch fills and that
            // the second pass hands to the matching result item.
            final LongSparseArray<ArrayList<Location>> _collectionLocation = new LongSparseArray<ArrayList<Location>>();
            // First pass only collects ids: every distinct id gets one empty list, so duplicates
            // reuse the existing entry instead of replacing it.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<Location> _tmpLocationsCollection = _collectionLocation.get(_tmpKey);
              if (_tmpLocationsCollection == null) {
                _tmpLocationsCollection = new ArrayList<Location>();
                _collectionLocation.put(_tmpKey, _tmpLocationsCollection);
              }
            }
            // Rewinds to before the first row so the second while loop below starts again from row
            // one; without it the loop would see no rows.
            _cursor.moveToPosition(-1);
            // Fills every list in the map in place with the Location rows whose
            // marketplace_filter_id matches that key; filters with no locations keep an empty
            // list.
            __fetchRelationshipLocationAscomSohoSohoappDatabaseEntitiesLocation(_collectionLocation);
            // Sized from the row count, since the second pass adds exactly one item per filter
            // row.
            final List<MarketplaceFilterWithSuburbs> _result = new ArrayList<MarketplaceFilterWithSuburbs>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MarketplaceFilterWithSuburbs _item;
              final MarketplaceFilter _tmpMarketplaceFilter;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              final String _tmpSaleType;
              // Text columns are checked with isNull first so an SQL NULL reaches the constructor
              // as a Java null rather than whatever getString would give.
              if (_cursor.isNull(_cursorIndexOfSaleType)) {
                _tmpSaleType = null;
              } else {
                _tmpSaleType = _cursor.getString(_cursorIndexOfSaleType);
              }
              final String _tmpRentPaymentFrequency;
              if (_cursor.isNull(_cursorIndexOfRentPaymentFrequency)) {
                _tmpRentPaymentFrequency = null;
              } else {
                _tmpRentPaymentFrequency = _cursor.getString(_cursorIndexOfRentPaymentFrequency);
              }
              final int _tmpRadius;
              _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
              // propertyTypes is stored as one text value and turned back into a List<String> by
              // the converter; a NULL column passes null to the converter.
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfPropertyTypes)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfPropertyTypes);
              }
              final List<String> _tmpPropertyTypes;
              _tmpPropertyTypes = __converters.fromString(_tmp);
              final int _tmpPriceFromRent;
              _tmpPriceFromRent = _cursor.getInt(_cursorIndexOfPriceFromRent);
              final int _tmpPriceToRent;
              _tmpPriceToRent = _cursor.getInt(_cursorIndexOfPriceToRent);
              final int _tmpPriceFromBuy;
              _tmpPriceFromBuy = _cursor.getInt(_cursorIndexOfPriceFromBuy);
              final int _tmpPriceToBuy;
              _tmpPriceToBuy = _cursor.getInt(_cursorIndexOfPriceToBuy);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfBathrooms)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfBathrooms);
              }
              final ArrayList<Double> _tmpBathrooms;
              // Bathrooms, bedrooms and carspots are each stored as text and turned back into an
              // ArrayList<Double> by the same converter method.
              _tmpBathrooms = __converters.toDoubleArrayList(_tmp_1);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfBedrooms)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfBedrooms);
              }
              final ArrayList<Double> _tmpBedrooms;
              _tmpBedrooms = __converters.toDoubleArrayList(_tmp_2);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCarspots)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfCarspots);
              }
              final ArrayList<Double> _tmpCarspots;
              _tmpCarspots = __converters.toDoubleArrayList(_tmp_3);
              // The boolean is stored as an integer; any nonzero value reads as true, so 1 gives
              // true and 0 gives false.
              final boolean _tmpAllProperties;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfAllProperties);
              _tmpAllProperties = _tmp_4 != 0;
              final String _tmpOrderByType;
              if (_cursor.isNull(_cursorIndexOfOrderByType)) {
                _tmpOrderByType = null;
              } else {
                _tmpOrderByType = _cursor.getString(_cursorIndexOfOrderByType);
              }
              final String _tmpOrderDirection;
              if (_cursor.isNull(_cursorIndexOfOrderDirection)) {
                _tmpOrderDirection = null;
              } else {
                _tmpOrderDirection = _cursor.getString(_cursorIndexOfOrderDirection);
              }
              // Numeric columns are read without an isNull check, so the filter entity holds
              // primitives here, not nullable values.
              final double _tmpLandSizeMin;
              _tmpLandSizeMin = _cursor.getDouble(_cursorIndexOfLandSizeMin);
              final double _tmpLandSizeMax;
              _tmpLandSizeMax = _cursor.getDouble(_cursorIndexOfLandSizeMax);
              final int _tmpTravelMethod;
              _tmpTravelMethod = _cursor.getInt(_cursorIndexOfTravelMethod);
              final String _tmpWhenBuy;
              if (_cursor.isNull(_cursorIndexOfWhenBuy)) {
                _tmpWhenBuy = null;
              } else {
                _tmpWhenBuy = _cursor.getString(_cursorIndexOfWhenBuy);
              }
              final String _tmpWhenMove;
              if (_cursor.isNull(_cursorIndexOfWhenMove)) {
                _tmpWhenMove = null;
              } else {
                _tmpWhenMove = _cursor.getString(_cursorIndexOfWhenMove);
              }
              final String _tmpFinanceApproved;
              if (_cursor.isNull(_cursorIndexOfFinanceApproved)) {
                _tmpFinanceApproved = null;
              } else {
                _tmpFinanceApproved = _cursor.getString(_cursorIndexOfFinanceApproved);
              }
              final String _tmpInvestmentOrHome;
              if (_cursor.isNull(_cursorIndexOfInvestmentOrHome)) {
                _tmpInvestmentOrHome = null;
              } else {
                _tmpInvestmentOrHome = _cursor.getString(_cursorIndexOfInvestmentOrHome);
              }
              final String _tmpUpgradeOrSell;
              if (_cursor.isNull(_cursorIndexOfUpgradeOrSell)) {
                _tmpUpgradeOrSell = null;
              } else {
                _tmpUpgradeOrSell = _cursor.getString(_cursorIndexOfUpgradeOrSell);
              }
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfFeaturesTypes)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfFeaturesTypes);
              }
              final List<String> _tmpFeaturesTypes;
              _tmpFeaturesTypes = __converters.fromString(_tmp_5);
              _tmpMarketplaceFilter = new MarketplaceFilter(_tmpId,_tmpUserId,_tmpSaleType,_tmpRentPaymentFrequency,_tmpRadius,_tmpPropertyTypes,_tmpPriceFromRent,_tmpPriceToRent,_tmpPriceFromBuy,_tmpPriceToBuy,_tmpBathrooms,_tmpBedrooms,_tmpCarspots,_tmpAllProperties,_tmpOrderByType,_tmpOrderDirection,_tmpLandSizeMin,_tmpLandSizeMax,_tmpTravelMethod,_tmpWhenBuy,_tmpWhenMove,_tmpFinanceApproved,_tmpInvestmentOrHome,_tmpUpgradeOrSell,_tmpFeaturesTypes);
              // Looks the locations up by the same id collected in the first pass, so every row
              // here finds the list that the relation fetch filled.
              final ArrayList<Location> _tmpLocationsCollection_1 = _collectionLocation.get(_cursor.getLong(_cursorIndexOfId));
              // The empty-list fallback keeps locations non-null even if an id was somehow absent
              // from the map.
              final ArrayList<Location> _tmpLocations = _tmpLocationsCollection_1 != null ? _tmpLocationsCollection_1 : new ArrayList<Location>();
              _item = new MarketplaceFilterWithSuburbs();
              _item.setMarketplaceFilter(_tmpMarketplaceFilter);
              _item.setLocations(_tmpLocations);
              _result.add(_item);
            }
            // Marks the read transaction successful so endTransaction below ends it normally; an
            // exception skips this line and the transaction is rolled back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Runs even when mapping throws, so the transaction begun at the start of call is always
          // ended on this thread.
          __db.endTransaction();
        }
      }

      // The bound statement belongs to this Callable and is reused on every re-run of the flow, so
      // it is released only when the Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits only the user's highest-id filter with its locations, or null when the user has none,
  // re-emitting on changes to either table.
  @Override
  public Flow<MarketplaceFilterWithSuburbs> getLatestFilter(final int userId) {
    // LIMIT 1 with the descending order leaves at most one row, so the id map and the IN query
    // below hold at most one key.
    final String _sql = "SELECT * FROM marketplace_filters WHERE userId = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Location","marketplace_filters"}, new Callable<MarketplaceFilterWithSuburbs>() {
      @Override
      @SuppressWarnings("unchecked")
      public MarketplaceFilterWithSuburbs call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleType");
            final int _cursorIndexOfRentPaymentFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "rentPaymentFrequency");
            final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
            final int _cursorIndexOfPropertyTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyTypes");
            final int _cursorIndexOfPriceFromRent = CursorUtil.getColumnIndexOrThrow(_cursor, "priceFromRent");
            final int _cursorIndexOfPriceToRent = CursorUtil.getColumnIndexOrThrow(_cursor, "priceToRent");
            final int _cursorIndexOfPriceFromBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "priceFromBuy");
            final int _cursorIndexOfPriceToBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "priceToBuy");
            final int _cursorIndexOfBathrooms = CursorUtil.getColumnIndexOrThrow(_cursor, "bathrooms");
            final int _cursorIndexOfBedrooms = CursorUtil.getColumnIndexOrThrow(_cursor, "bedrooms");
            final int _cursorIndexOfCarspots = CursorUtil.getColumnIndexOrThrow(_cursor, "carspots");
            final int _cursorIndexOfAllProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "allProperties");
            final int _cursorIndexOfOrderByType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderByType");
            final int _cursorIndexOfOrderDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDirection");
            final int _cursorIndexOfLandSizeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "landSizeMin");
            final int _cursorIndexOfLandSizeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "landSizeMax");
            final int _cursorIndexOfTravelMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "travelMethod");
            final int _cursorIndexOfWhenBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "whenBuy");
            final int _cursorIndexOfWhenMove = CursorUtil.getColumnIndexOrThrow(_cursor, "whenMove");
            final int _cursorIndexOfFinanceApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "financeApproved");
            final int _cursorIndexOfInvestmentOrHome = CursorUtil.getColumnIndexOrThrow(_cursor, "investmentOrHome");
            final int _cursorIndexOfUpgradeOrSell = CursorUtil.getColumnIndexOrThrow(_cursor, "upgradeOrSell");
            final int _cursorIndexOfFeaturesTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "featuresTypes");
            final LongSparseArray<ArrayList<Location>> _collectionLocation = new LongSparseArray<ArrayList<Location>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<Location> _tmpLocationsCollection = _collectionLocation.get(_tmpKey);
              if (_tmpLocationsCollection == null) {
                _tmpLocationsCollection = new ArrayList<Location>();
                _collectionLocation.put(_tmpKey, _tmpLocationsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipLocationAscomSohoSohoappDatabaseEntitiesLocation(_collectionLocation);
            final MarketplaceFilterWithSuburbs _result;
            // moveToFirst works here even after the first pass moved the cursor, and it returns
            // false on an empty result, which leads to the null branch.
            if (_cursor.moveToFirst()) {
              final MarketplaceFilter _tmpMarketplaceFilter;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              final String _tmpSaleType;
              if (_cursor.isNull(_cursorIndexOfSaleType)) {
                _tmpSaleType = null;
              } else {
                _tmpSaleType = _cursor.getString(_cursorIndexOfSaleType);
              }
              final String _tmpRentPaymentFrequency;
              if (_cursor.isNull(_cursorIndexOfRentPaymentFrequency)) {
                _tmpRentPaymentFrequency = null;
              } else {
                _tmpRentPaymentFrequency = _cursor.getString(_cursorIndexOfRentPaymentFrequency);
              }
              final int _tmpRadius;
              _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfPropertyTypes)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfPropertyTypes);
              }
              final List<String> _tmpPropertyTypes;
              _tmpPropertyTypes = __converters.fromString(_tmp);
              final int _tmpPriceFromRent;
              _tmpPriceFromRent = _cursor.getInt(_cursorIndexOfPriceFromRent);
              final int _tmpPriceToRent;
              _tmpPriceToRent = _cursor.getInt(_cursorIndexOfPriceToRent);
              final int _tmpPriceFromBuy;
              _tmpPriceFromBuy = _cursor.getInt(_cursorIndexOfPriceFromBuy);
              final int _tmpPriceToBuy;
              _tmpPriceToBuy = _cursor.getInt(_cursorIndexOfPriceToBuy);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfBathrooms)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfBathrooms);
              }
              final ArrayList<Double> _tmpBathrooms;
              _tmpBathrooms = __converters.toDoubleArrayList(_tmp_1);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfBedrooms)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfBedrooms);
              }
              final ArrayList<Double> _tmpBedrooms;
              _tmpBedrooms = __converters.toDoubleArrayList(_tmp_2);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCarspots)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfCarspots);
              }
              final ArrayList<Double> _tmpCarspots;
              _tmpCarspots = __converters.toDoubleArrayList(_tmp_3);
              final boolean _tmpAllProperties;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfAllProperties);
              _tmpAllProperties = _tmp_4 != 0;
              final String _tmpOrderByType;
              if (_cursor.isNull(_cursorIndexOfOrderByType)) {
                _tmpOrderByType = null;
              } else {
                _tmpOrderByType = _cursor.getString(_cursorIndexOfOrderByType);
              }
              final String _tmpOrderDirection;
              if (_cursor.isNull(_cursorIndexOfOrderDirection)) {
                _tmpOrderDirection = null;
              } else {
                _tmpOrderDirection = _cursor.getString(_cursorIndexOfOrderDirection);
              }
              final double _tmpLandSizeMin;
              _tmpLandSizeMin = _cursor.getDouble(_cursorIndexOfLandSizeMin);
              final double _tmpLandSizeMax;
              _tmpLandSizeMax = _cursor.getDouble(_cursorIndexOfLandSizeMax);
              final int _tmpTravelMethod;
              _tmpTravelMethod = _cursor.getInt(_cursorIndexOfTravelMethod);
              final String _tmpWhenBuy;
              if (_cursor.isNull(_cursorIndexOfWhenBuy)) {
                _tmpWhenBuy = null;
              } else {
                _tmpWhenBuy = _cursor.getString(_cursorIndexOfWhenBuy);
              }
              final String _tmpWhenMove;
              if (_cursor.isNull(_cursorIndexOfWhenMove)) {
                _tmpWhenMove = null;
              } else {
                _tmpWhenMove = _cursor.getString(_cursorIndexOfWhenMove);
              }
              final String _tmpFinanceApproved;
              if (_cursor.isNull(_cursorIndexOfFinanceApproved)) {
                _tmpFinanceApproved = null;
              } else {
                _tmpFinanceApproved = _cursor.getString(_cursorIndexOfFinanceApproved);
              }
              final String _tmpInvestmentOrHome;
              if (_cursor.isNull(_cursorIndexOfInvestmentOrHome)) {
                _tmpInvestmentOrHome = null;
              } else {
                _tmpInvestmentOrHome = _cursor.getString(_cursorIndexOfInvestmentOrHome);
              }
              final String _tmpUpgradeOrSell;
              if (_cursor.isNull(_cursorIndexOfUpgradeOrSell)) {
                _tmpUpgradeOrSell = null;
              } else {
                _tmpUpgradeOrSell = _cursor.getString(_cursorIndexOfUpgradeOrSell);
              }
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfFeaturesTypes)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfFeaturesTypes);
              }
              final List<String> _tmpFeaturesTypes;
              _tmpFeaturesTypes = __converters.fromString(_tmp_5);
              _tmpMarketplaceFilter = new MarketplaceFilter(_tmpId,_tmpUserId,_tmpSaleType,_tmpRentPaymentFrequency,_tmpRadius,_tmpPropertyTypes,_tmpPriceFromRent,_tmpPriceToRent,_tmpPriceFromBuy,_tmpPriceToBuy,_tmpBathrooms,_tmpBedrooms,_tmpCarspots,_tmpAllProperties,_tmpOrderByType,_tmpOrderDirection,_tmpLandSizeMin,_tmpLandSizeMax,_tmpTravelMethod,_tmpWhenBuy,_tmpWhenMove,_tmpFinanceApproved,_tmpInvestmentOrHome,_tmpUpgradeOrSell,_tmpFeaturesTypes);
              final ArrayList<Location> _tmpLocationsCollection_1 = _collectionLocation.get(_cursor.getLong(_cursorIndexOfId));
              final ArrayList<Location> _tmpLocations = _tmpLocationsCollection_1 != null ? _tmpLocationsCollection_1 : new ArrayList<Location>();
              _result = new MarketplaceFilterWithSuburbs();
              _result.setMarketplaceFilter(_tmpMarketplaceFilter);
              _result.setLocations(_tmpLocations);
            } else {
              // No saved filter for this user: the flow emits null rather than an empty wrapper,
              // so collectors must handle null.
              _result = null;
            }
            // Committed for both outcomes, since an empty result is a normal read and not a
            // failure.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Counts filter rows across all users, since the query has no userId condition; it blocks the
  // calling thread and returns the number once.
  @Override
  public int getFiltersCount() {
    final String _sql = "SELECT COUNT(id) FROM marketplace_filters";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room asserts that this blocking call is not made from inside a suspending transaction, and
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always returns one row, but the fallback still gives 0 if the cursor were empty.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the flows, this statement is used once, so it is released right after the cursor
      // closes, in the same finally block.
      _statement.release();
    }
  }

  // Reports that no converter instances need to be supplied from outside for this DAO; the
  // Converters field above is created here directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the caller's lists in place: each key is a filter id, and every Location row with that
  // marketplace_filter_id is appended to the key's list.
  private void __fetchRelationshipLocationAscomSohoSohoappDatabaseEntitiesLocation(
      final LongSparseArray<ArrayList<Location>> _map) {
    // Nothing to look up; also keeps an empty IN () clause from being built.
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch in batches that fit the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch map holds at most the bind limit of keys; with a limit of 999, 2100 keys are
      // sent as batches of 999, 999 and 102.
      LongSparseArray<ArrayList<Location>> _tmpInnerMap = new LongSparseArray<ArrayList<Location>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map shares the same list objects as the caller's map, so filling a batch fills
        // the caller's lists directly.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is fetched by a recursive call, which takes the single-query path since its
        // size equals the limit, and then a new empty batch map is started.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipLocationAscomSohoSohoappDatabaseEntitiesLocation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Location>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last, partly filled batch; when the key count is an exact multiple of the
      // limit, _tmpIndex is 0 here and no extra query runs.
      if(_tmpIndex > 0) {
        __fetchRelationshipLocationAscomSohoSohoappDatabaseEntitiesLocation(_tmpInnerMap);
      }
      // All keys were handled by the batches, so the single-query code below must not run on the
      // full map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list is fixed and its order must match the hard-coded cursor indices 0 to 16
    // below; changing one requires changing the other.
    _stringBuilder.append("SELECT `id`,`object_id`,`name`,`country`,`state`,`postcode`,`search_method`,`facet_type`,`facet_type_label`,`lat`,`lng`,`full_text`,`primary_text`,`secondary_text`,`placeId`,`location_type`,`marketplace_filter_id` FROM `Location` WHERE `marketplace_filter_id` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated placeholder per key, so three keys give IN (?,?,?) and the bind
    // count equals the key count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in map order starting at index 1, matching the placeholders one to one.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This query runs inside the transaction begun by the calling flow, so it sees the same data
    // as the filter rows.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name rather than taken from the fixed indices, and -1 means
      // it was not found.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "marketplace_filter_id");
      // Without a key column no row can be matched to a filter, so every list is left as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the SELECT column order above, avoiding a name lookup for each
      // column.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfObjectId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfCountry = 3;
      final int _cursorIndexOfState = 4;
      final int _cursorIndexOfPostcode = 5;
      final int _cursorIndexOfSearchMethod = 6;
      final int _cursorIndexOfFacetType = 7;
      final int _cursorIndexOfFacetTypeLabel = 8;
      final int _cursorIndexOfLat = 9;
      final int _cursorIndexOfLng = 10;
      final int _cursorIndexOfFullText = 11;
      final int _cursorIndexOfPrimaryText = 12;
      final int _cursorIndexOfSecondaryText = 13;
      final int _cursorIndexOfPlaceId = 14;
      final int _cursorIndexOfLocationType = 15;
      final int _cursorIndexOfMarketplaceFilterId = 16;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Location> _tmpRelation = _map.get(_tmpKey);
        // Rows whose key has no entry in the map are skipped, so only the requested filters
        // receive locations.
        if (_tmpRelation != null) {
          final Location _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          // Nullable numeric columns are read into boxed Integer or Double values so that SQL NULL
          // stays null instead of becoming 0.
          final Integer _tmpObjectId;
          if (_cursor.isNull(_cursorIndexOfObjectId)) {
            _tmpObjectId = null;
          } else {
            _tmpObjectId = _cursor.getInt(_cursorIndexOfObjectId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          final String _tmpState;
          if (_cursor.isNull(_cursorIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _cursor.getString(_cursorIndexOfState);
          }
          final String _tmpPostcode;
          if (_cursor.isNull(_cursorIndexOfPostcode)) {
            _tmpPostcode = null;
          } else {
            _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
          }
          final String _tmpSearchMethod;
          if (_cursor.isNull(_cursorIndexOfSearchMethod)) {
            _tmpSearchMethod = null;
          } else {
            _tmpSearchMethod = _cursor.getString(_cursorIndexOfSearchMethod);
          }
          final String _tmpFacetType;
          if (_cursor.isNull(_cursorIndexOfFacetType)) {
            _tmpFacetType = null;
          } else {
            _tmpFacetType = _cursor.getString(_cursorIndexOfFacetType);
          }
          final String _tmpFacetTypeLabel;
          if (_cursor.isNull(_cursorIndexOfFacetTypeLabel)) {
            _tmpFacetTypeLabel = null;
          } else {
            _tmpFacetTypeLabel = _cursor.getString(_cursorIndexOfFacetTypeLabel);
          }
          final Double _tmpLat;
          if (_cursor.isNull(_cursorIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
          }
          final Double _tmpLng;
          if (_cursor.isNull(_cursorIndexOfLng)) {
            _tmpLng = null;
          } else {
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
          }
          final String _tmpFullText;
          if (_cursor.isNull(_cursorIndexOfFullText)) {
            _tmpFullText = null;
          } else {
            _tmpFullText = _cursor.getString(_cursorIndexOfFullText);
          }
          final String _tmpPrimaryText;
          if (_cursor.isNull(_cursorIndexOfPrimaryText)) {
            _tmpPrimaryText = null;
          } else {
            _tmpPrimaryText = _cursor.getString(_cursorIndexOfPrimaryText);
          }
          final String _tmpSecondaryText;
          if (_cursor.isNull(_cursorIndexOfSecondaryText)) {
            _tmpSecondaryText = null;
          } else {
            _tmpSecondaryText = _cursor.getString(_cursorIndexOfSecondaryText);
          }
          final String _tmpPlaceId;
          if (_cursor.isNull(_cursorIndexOfPlaceId)) {
            _tmpPlaceId = null;
          } else {
            _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
          }
          final String _tmpLocationType;
          if (_cursor.isNull(_cursorIndexOfLocationType)) {
            _tmpLocationType = null;
          } else {
            _tmpLocationType = _cursor.getString(_cursorIndexOfLocationType);
          }
          // Read without a null check; it equals _tmpKey, the same column read once more for the
          // entity.
          final long _tmpMarketplaceFilterId;
          _tmpMarketplaceFilterId = _cursor.getLong(_cursorIndexOfMarketplaceFilterId);
          _item_1 = new Location(_tmpId,_tmpObjectId,_tmpName,_tmpCountry,_tmpState,_tmpPostcode,_tmpSearchMethod,_tmpFacetType,_tmpFacetTypeLabel,_tmpLat,_tmpLng,_tmpFullText,_tmpPrimaryText,_tmpSecondaryText,_tmpPlaceId,_tmpLocationType,_tmpMarketplaceFilterId);
          // Appending to the shared list is the only output of this method; the rows keep the
          // order the query returned them in.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even on an early return or an exception; this statement is not
      // released here.
      _cursor.close();
    }
  }
}
