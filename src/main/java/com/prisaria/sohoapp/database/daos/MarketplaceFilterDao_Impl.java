/*
 * Stores and changes MarketplaceFilter rows in the marketplace_filters table through Room. There
 * is one adapter each for insert, delete and update; each adapter's bind method copies the
 * entity's fields into statement parameters. Three reusable statements handle deleting by id,
 * deleting by user, and moving rows whose userId is 0 to another user. Each public method runs its
 * statement inside a database transaction, which commits only if setTransactionSuccessful is
 * reached before endTransaction. The two delete methods take a Continuation and run through
 * CoroutinesRoom.execute; the rest run on the calling thread.
 */
package com.prisaria.sohoapp.database.daos;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prisaria.sohoapp.database.Converters;
import com.prisaria.sohoapp.database.entities.MarketplaceFilter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MarketplaceFilterDao_Impl implements MarketplaceFilterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MarketplaceFilter> __insertionAdapterOfMarketplaceFilter;

  // One instance is shared by the insert and update bind methods. It turns list fields into
  // strings before they are bound.
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<MarketplaceFilter> __deletionAdapterOfMarketplaceFilter;

  private final EntityDeletionOrUpdateAdapter<MarketplaceFilter> __updateAdapterOfMarketplaceFilter;

  // SharedSQLiteStatement reuses one compiled statement across calls, so every acquire must be
  // paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGuestUserFiltersToNewUser;

  public MarketplaceFilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarketplaceFilter = new EntityInsertionAdapter<MarketplaceFilter>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so a new filter with id 0 is not written
        // with a literal 0 key. OR REPLACE deletes any row that conflicts on a uniqueness
        // constraint before inserting, which is how an existing id gets overwritten.
        return "INSERT OR REPLACE INTO `marketplace_filters` (`id`,`userId`,`saleType`,`rentPaymentFrequency`,`radius`,`propertyTypes`,`priceFromRent`,`priceToRent`,`priceFromBuy`,`priceToBuy`,`bathrooms`,`bedrooms`,`carspots`,`allProperties`,`orderByType`,`orderDirection`,`landSizeMin`,`landSizeMax`,`travelMethod`,`whenBuy`,`whenMove`,`financeApproved`,`investmentOrHome`,`upgradeOrSell`,`featuresTypes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarketplaceFilter value) {
        // Parameter indexes must follow the column order of the query exactly. Moving a column in
        // the SQL without renumbering these calls would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        if (value.getSaleType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSaleType());
        }
        if (value.getRentPaymentFrequency() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRentPaymentFrequency());
        }
        stmt.bindLong(5, value.getRadius());
        // A list becomes one string column. A null string from the converter is bound as SQL NULL
        // instead of being passed to bindString.
        final String _tmp = __converters.fromArrayList(value.getPropertyTypes());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.getPriceFromRent());
        stmt.bindLong(8, value.getPriceToRent());
        stmt.bindLong(9, value.getPriceFromBuy());
        stmt.bindLong(10, value.getPriceToBuy());
        final String _tmp_1 = __converters.fromDoubleArrayList(value.getBathrooms());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2 = __converters.fromDoubleArrayList(value.getBedrooms());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3 = __converters.fromDoubleArrayList(value.getCarspots());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        // The boolean is stored as an integer: true is bound as 1 and false as 0.
        final int _tmp_4 = value.getAllProperties() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        if (value.getOrderByType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOrderByType());
        }
        if (value.getOrderDirection() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOrderDirection());
        }
        // Land sizes are bound as doubles and the remaining numeric fields as longs, with no null
        // check, because their getters return primitives.
        stmt.bindDouble(17, value.getLandSizeMin());
        stmt.bindDouble(18, value.getLandSizeMax());
        stmt.bindLong(19, value.getTravelMethod());
        if (value.getWhenBuy() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWhenBuy());
        }
        if (value.getWhenMove() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWhenMove());
        }
        if (value.getFinanceApproved() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFinanceApproved());
        }
        if (value.getInvestmentOrHome() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getInvestmentOrHome());
        }
        if (value.getUpgradeOrSell() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUpgradeOrSell());
        }
        final String _tmp_5 = __converters.fromArrayList(value.getFeaturesTypes());
        if (_tmp_5 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_5);
        }
      }
    };
    this.__deletionAdapterOfMarketplaceFilter = new EntityDeletionOrUpdateAdapter<MarketplaceFilter>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the other fields of the passed filter have no effect on which
        // row is removed.
        return "DELETE FROM `marketplace_filters` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarketplaceFilter value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMarketplaceFilter = new EntityDeletionOrUpdateAdapter<MarketplaceFilter>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its partial changes.
        // The id appears both in SET and in WHERE, so the row keeps its key.
        return "UPDATE OR ABORT `marketplace_filters` SET `id` = ?,`userId` = ?,`saleType` = ?,`rentPaymentFrequency` = ?,`radius` = ?,`propertyTypes` = ?,`priceFromRent` = ?,`priceToRent` = ?,`priceFromBuy` = ?,`priceToBuy` = ?,`bathrooms` = ?,`bedrooms` = ?,`carspots` = ?,`allProperties` = ?,`orderByType` = ?,`orderDirection` = ?,`landSizeMin` = ?,`landSizeMax` = ?,`travelMethod` = ?,`whenBuy` = ?,`whenMove` = ?,`financeApproved` = ?,`investmentOrHome` = ?,`upgradeOrSell` = ?,`featuresTypes` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarketplaceFilter value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        if (value.getSaleType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSaleType());
        }
        if (value.getRentPaymentFrequency() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRentPaymentFrequency());
        }
        stmt.bindLong(5, value.getRadius());
        final String _tmp = __converters.fromArrayList(value.getPropertyTypes());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.getPriceFromRent());
        stmt.bindLong(8, value.getPriceToRent());
        stmt.bindLong(9, value.getPriceFromBuy());
        stmt.bindLong(10, value.getPriceToBuy());
        final String _tmp_1 = __converters.fromDoubleArrayList(value.getBathrooms());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2 = __converters.fromDoubleArrayList(value.getBedrooms());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3 = __converters.fromDoubleArrayList(value.getCarspots());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final int _tmp_4 = value.getAllProperties() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        if (value.getOrderByType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOrderByType());
        }
        if (value.getOrderDirection() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOrderDirection());
        }
        stmt.bindDouble(17, value.getLandSizeMin());
        stmt.bindDouble(18, value.getLandSizeMax());
        stmt.bindLong(19, value.getTravelMethod());
        if (value.getWhenBuy() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWhenBuy());
        }
        if (value.getWhenMove() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getWhenMove());
        }
        if (value.getFinanceApproved() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFinanceApproved());
        }
        if (value.getInvestmentOrHome() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getInvestmentOrHome());
        }
        if (value.getUpgradeOrSell() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUpgradeOrSell());
        }
        final String _tmp_5 = __converters.fromArrayList(value.getFeaturesTypes());
        if (_tmp_5 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_5);
        }
        // The 26th parameter fills the WHERE clause with the same id bound at index 1. For
        // example, a filter with id 5 updates only the row whose id is 5 and writes 5 back into
        // it.
        stmt.bindLong(26, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM marketplace_filters WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every filter owned by one user, unlike the id-based statement above.
        final String _query = "DELETE FROM marketplace_filters WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGuestUserFiltersToNewUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose userId is 0 change. For example, with rows owned by users 0 and 7, a
        // call with 42 moves the 0 row to 42 and leaves the 7 row alone.
        final String _query = "UPDATE marketplace_filters SET userId = ? WHERE userId = 0";
        return _query;
      }
    };
  }

  @Override
  public long insertOrUpdateFilter(final MarketplaceFilter filter) {
    // Room throws here if the blocking call is made from inside a suspending transaction, where it
    // could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite assigned to the inserted or replacing row, so a caller that
      // passed id 0 learns the new key.
      long _result = __insertionAdapterOfMarketplaceFilter.insertAndReturnId(filter);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // When setTransactionSuccessful was not reached, for example after an exception, ending the
      // transaction rolls the insert back.
      __db.endTransaction();
    }
  }

  @Override
  public Object delete(final MarketplaceFilter filter,
      Continuation<? super Integer> continuation) {
    // The true flag tells Room this work writes inside a transaction, so it is dispatched to
    // Room's transaction executor instead of the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows the DELETE affected: 0 if no row had this filter's id,
          // otherwise 1 when the id is unique.
          int _total = __deletionAdapterOfMarketplaceFilter.handle(filter);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void updateFilter(final MarketplaceFilter filter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so the caller cannot tell whether any row
      // matched the filter's id.
      __updateAdapterOfMarketplaceFilter.handle(filter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object delete(final long id, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired and bound before the transaction starts. Releasing it in the
        // finally block returns it for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows changed, which becomes the coroutine's
          // Integer result.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public int deleteAll(final int userId) {
    __db.assertNotSuspendingTransaction();
    // Binding userId as a long widens the int parameter without changing its value.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // The return value counts every deleted row for this user, and it is 0 when the user had no
      // filters.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateGuestUserFiltersToNewUser(final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGuestUserFiltersToNewUser.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // The updated-row count is not returned, so callers cannot tell whether any rows with userId
      // 0 existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGuestUserFiltersToNewUser.release(_stmt);
    }
  }

  // Returns an empty list, meaning the database does not need to provide any converter instances.
  // This class builds its own Converters in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
