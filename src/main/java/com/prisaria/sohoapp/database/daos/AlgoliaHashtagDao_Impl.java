/*
 * Persists hashtag rows in algolia_hashtag and reads them back. Every write or delete runs through
 * DBUtil.performBlocking on a writable connection inside a transaction. getAllHashTags uses a
 * read-only connection without one. Each call blocks the calling thread until SQLite is done.
 * Inserts replace any row with the same id and deletes match on id alone. Dates pass through one
 * shared Converters instance in both directions, so a Date written by insertOrUpdate comes back
 * from getAllHashTags as the same millisecond value.
 */
package com.prisaria.sohoapp.database.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.prisaria.sohoapp.database.Converters;
import com.prisaria.sohoapp.database.entities.AlgoliaHashtag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Stores followed hashtags in algolia_hashtag, keyed by the hashtag id; updated_at holds epoch
 * milliseconds through Converters.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AlgoliaHashtagDao_Impl implements AlgoliaHashtagDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<AlgoliaHashtag> __insertAdapterOfAlgoliaHashtag;

  // One Converters instance serves both the insert binding and the row reader, so the Date to
  // epoch milliseconds mapping is the same in both directions.
  private final Converters __converters = new Converters();

  private final EntityDeleteOrUpdateAdapter<AlgoliaHashtag> __deleteAdapterOfAlgoliaHashtag;

  public AlgoliaHashtagDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAlgoliaHashtag = new EntityInsertAdapter<AlgoliaHashtag>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is the hashtag's own id, so it is bound as given; a second write of the same id
        // replaces the stored row.
        return "INSERT OR REPLACE INTO `algolia_hashtag` (`updated_at`,`id`,`name`,`hash_tag_count`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AlgoliaHashtag entity) {
        // A Date becomes epoch milliseconds. When the converter yields null, updated_at is stored
        // as NULL and is read back as a null date.
        final Long _tmp = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        statement.bindLong(2, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getName());
        }
        // hash_tag_count is a primitive int, so it is always bound, and a count of 0 is stored as
        // 0, not NULL.
        statement.bindLong(4, entity.getHashTagCount());
      }
    };
    this.__deleteAdapterOfAlgoliaHashtag = new EntityDeleteOrUpdateAdapter<AlgoliaHashtag>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `algolia_hashtag` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AlgoliaHashtag entity) {
        // Only the id is bound, so a delete needs just an entity with the right id and ignores its
        // other fields.
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public long insertOrUpdate(final AlgoliaHashtag hashTag) {
    // A null hashtag is refused before any database work starts.
    if (hashTag == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the row id SQLite reports for this insert, also when an existing row with the same
      // id was replaced.
      return __insertAdapterOfAlgoliaHashtag.insertAndReturnId(_connection, hashTag);
    });
  }

  @Override
  public int remove(final AlgoliaHashtag hashTag) {
    if (hashTag == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handle returns the rows the DELETE changed: 1 when a row with that id existed, 0
      // otherwise.
      _result += __deleteAdapterOfAlgoliaHashtag.handle(_connection, hashTag);
      return _result;
    });
  }

  @Override
  public List<AlgoliaHashtag> getAllHashTags() {
    final String _sql = "SELECT * FROM algolia_hashtag";
    // Runs read-only without a transaction. The statement is closed in the finally block even when
    // a column lookup throws.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name, so the reads below do not depend on the table's column
        // order. A missing column throws before any row is read.
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfHashTagCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hash_tag_count");
        final List<AlgoliaHashtag> _result = new ArrayList<AlgoliaHashtag>();
        while (_stmt.step()) {
          final AlgoliaHashtag _item;
          final int _tmpId;
          // The id is stored as a 64-bit integer and narrowed to the entity's int.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final int _tmpHashTagCount;
          _tmpHashTagCount = (int) (_stmt.getLong(_columnIndexOfHashTagCount));
          // The constructor takes id, name and count. updated_at is not a constructor argument and
          // is set through its setter just after.
          _item = new AlgoliaHashtag(_tmpId,_tmpName,_tmpHashTagCount);
          final Date _tmpUpdatedAt;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp);
          _item.setUpdatedAt(_tmpUpdatedAt);
          _result.add(_item);
        }
        // An empty table gives an empty list, not null.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int removeAll() {
    final String _sql = "DELETE FROM algolia_hashtag";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        // Returns the number of rows the DELETE removed, which is 0 for an empty table.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because this class creates its own Converters in a field rather than
    // receiving one.
    return Collections.emptyList();
  }
}
