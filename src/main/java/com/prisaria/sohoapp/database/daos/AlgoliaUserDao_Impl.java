/*
 * Persists searched users in algolia_user and reads them back. On write, the embedded avatar Image
 * is flattened into seven columns, and on read it is rebuilt from them. Writes and deletes run
 * inside a transaction on a writable connection via DBUtil.performBlocking, while getAllUsers
 * reads without one. The insert fills seventeen positional parameters whose order must follow the
 * column list in createQuery. The reader finds columns by name and never reads drawableId.
 * Booleans are stored as 1 or 0, and dates as epoch milliseconds through the shared Converters.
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

import com.prisaria.sohoapp.data.models.Image;
import com.prisaria.sohoapp.database.Converters;
import com.prisaria.sohoapp.database.entities.AlgoliaUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Stores searched users in algolia_user, keyed by the user id. The avatar is embedded: its
 * fields are the columns holder to filePath, all NULL when the user has no avatar. The drawableId
 * column, from the version 6 schema, has no field in Image and is always written as NULL.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AlgoliaUserDao_Impl implements AlgoliaUserDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<AlgoliaUser> __insertAdapterOfAlgoliaUser;

  // Shared by the bind step and getAllUsers, so updated_at round-trips through the same mapping.
  private final Converters __converters = new Converters();

  private final EntityDeleteOrUpdateAdapter<AlgoliaUser> __deleteAdapterOfAlgoliaUser;

  public AlgoliaUserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAlgoliaUser = new EntityInsertAdapter<AlgoliaUser>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Each ? is filled by position in bind below, so adding or reordering a column here needs
        // the same change to every bind index. A row with the same id is replaced.
        return "INSERT OR REPLACE INTO `algolia_user` (`full_name`,`intended_role`,`licence_verified`,`updated_at`,`id`,`slug`,`email`,`first_name`,`last_name`,`bio`,`holder`,`drawableId`,`imageUrl`,`smallImageUrl`,`mediumImageUrl`,`largeImageUrl`,`filePath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AlgoliaUser entity) {
        // Every nullable text field follows this pattern: null binds NULL, anything else binds the
        // text as is.
        if (entity.getFullName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getFullName());
        }
        if (entity.getIntendedRole() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getIntendedRole());
        }
        // Stored as 1 or 0; getAllUsers reads any nonzero value back as true.
        final int _tmp = entity.getLicenceVerified() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // A null updated date leaves the column NULL.
        final Long _tmp_1 = __converters.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        // id is a primitive and always bound. Together with the REPLACE conflict rule, it decides
        // which stored row is overwritten.
        statement.bindLong(5, entity.getId());
        if (entity.getSlug() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSlug());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEmail());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getLastName());
        }
        if (entity.getBio() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getBio());
        }
        // The avatar is read once into a local, so the null check and every field below see the
        // same Image.
        final Image _tmpAvatar = entity.getAvatar();
        if (_tmpAvatar != null) {
          // holder is bound as a number even when it is 0. A stored avatar therefore always has a
          // non-NULL holder and is rebuilt as a non-null Image on read, even when all its URLs and
          // its file path are null.
          statement.bindLong(11, _tmpAvatar.getHolder());
          // Image has no drawable id any more; the column stays for the schema of version 6.
          statement.bindNull(12);
          // Each URL and the file path bind NULL when absent. An avatar with only a holder set
          // therefore writes one non-NULL avatar column.
          if (_tmpAvatar.getImageUrl() == null) {
            statement.bindNull(13);
          } else {
            statement.bindText(13, _tmpAvatar.getImageUrl());
          }
          if (_tmpAvatar.getSmallImageUrl() == null) {
            statement.bindNull(14);
          } else {
            statement.bindText(14, _tmpAvatar.getSmallImageUrl());
          }
          if (_tmpAvatar.getMediumImageUrl() == null) {
            statement.bindNull(15);
          } else {
            statement.bindText(15, _tmpAvatar.getMediumImageUrl());
          }
          if (_tmpAvatar.getLargeImageUrl() == null) {
            statement.bindNull(16);
          } else {
            statement.bindText(16, _tmpAvatar.getLargeImageUrl());
          }
          if (_tmpAvatar.getFilePath() == null) {
            statement.bindNull(17);
          } else {
            statement.bindText(17, _tmpAvatar.getFilePath());
          }
        } else {
          // With no avatar, all seven avatar columns are NULL. This is exactly the case
          // getAllUsers turns back into a null avatar.
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
      }
    };
    this.__deleteAdapterOfAlgoliaUser = new EntityDeleteOrUpdateAdapter<AlgoliaUser>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `algolia_user` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AlgoliaUser entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public long insertOrUpdate(final AlgoliaUser user) {
    // A null user is refused before any connection is taken.
    if (user == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the row id SQLite reports for this insert, also when an existing row with this id
      // was replaced.
      return __insertAdapterOfAlgoliaUser.insertAndReturnId(_connection, user);
    });
  }

  @Override
  public int remove(final AlgoliaUser user) {
    if (user == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // The result is 1 when a user with this id was stored and 0 otherwise. Only the id of the
      // passed user is used.
      _result += __deleteAdapterOfAlgoliaUser.handle(_connection, user);
      return _result;
    });
  }

  @Override
  public List<AlgoliaUser> getAllUsers() {
    final String _sql = "SELECT * FROM algolia_user";
    // Runs read-only without a transaction. The statement is closed in finally even if a column
    // lookup fails.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name, so the table's column order does not matter, and a
        // missing column throws before any row is read. drawableId is never looked up, so its
        // value is not read back.
        final int _columnIndexOfFullName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "full_name");
        final int _columnIndexOfIntendedRole = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "intended_role");
        final int _columnIndexOfLicenceVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence_verified");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSlug = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "slug");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "first_name");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_name");
        final int _columnIndexOfBio = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bio");
        final int _columnIndexOfHolder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "holder");
        final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
        final int _columnIndexOfSmallImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "smallImageUrl");
        final int _columnIndexOfMediumImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mediumImageUrl");
        final int _columnIndexOfLargeImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "largeImageUrl");
        final int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filePath");
        final List<AlgoliaUser> _result = new ArrayList<AlgoliaUser>();
        while (_stmt.step()) {
          final AlgoliaUser _item;
          // The avatar is built before the user object and attached last with setAvatar.
          final Image _tmpAvatar;
          // The avatar is left null when every one of its columns is NULL.
          if (!(_stmt.isNull(_columnIndexOfHolder) && _stmt.isNull(_columnIndexOfImageUrl) && _stmt.isNull(_columnIndexOfSmallImageUrl) && _stmt.isNull(_columnIndexOfMediumImageUrl) && _stmt.isNull(_columnIndexOfLargeImageUrl) && _stmt.isNull(_columnIndexOfFilePath))) {
            // For example, a row with holder 2, imageUrl set and the other avatar columns NULL
            // gives an Image with holder 2, that URL, and null for the remaining fields.
            _tmpAvatar = new Image();
            // A NULL holder keeps Image's default of 0 (no placeholder).
            if (!_stmt.isNull(_columnIndexOfHolder)) {
              final int _tmpHolder;
              _tmpHolder = (int) (_stmt.getLong(_columnIndexOfHolder));
              _tmpAvatar.setHolder(_tmpHolder);
            }
            final String _tmpImageUrl;
            if (_stmt.isNull(_columnIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl);
            }
            _tmpAvatar.setImageUrl(_tmpImageUrl);
            final String _tmpSmallImageUrl;
            if (_stmt.isNull(_columnIndexOfSmallImageUrl)) {
              _tmpSmallImageUrl = null;
            } else {
              _tmpSmallImageUrl = _stmt.getText(_columnIndexOfSmallImageUrl);
            }
            _tmpAvatar.setSmallImageUrl(_tmpSmallImageUrl);
            final String _tmpMediumImageUrl;
            if (_stmt.isNull(_columnIndexOfMediumImageUrl)) {
              _tmpMediumImageUrl = null;
            } else {
              _tmpMediumImageUrl = _stmt.getText(_columnIndexOfMediumImageUrl);
            }
            _tmpAvatar.setMediumImageUrl(_tmpMediumImageUrl);
            final String _tmpLargeImageUrl;
            if (_stmt.isNull(_columnIndexOfLargeImageUrl)) {
              _tmpLargeImageUrl = null;
            } else {
              _tmpLargeImageUrl = _stmt.getText(_columnIndexOfLargeImageUrl);
            }
            _tmpAvatar.setLargeImageUrl(_tmpLargeImageUrl);
            final String _tmpFilePath;
            if (_stmt.isNull(_columnIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _stmt.getText(_columnIndexOfFilePath);
            }
            _tmpAvatar.setFilePath(_tmpFilePath);
          } else {
            _tmpAvatar = null;
          }
          // The user is created with its no-argument constructor and filled field by field through
          // setters.
          _item = new AlgoliaUser();
          final String _tmpFullName;
          if (_stmt.isNull(_columnIndexOfFullName)) {
            _tmpFullName = null;
          } else {
            _tmpFullName = _stmt.getText(_columnIndexOfFullName);
          }
          _item.setFullName(_tmpFullName);
          final String _tmpIntendedRole;
          if (_stmt.isNull(_columnIndexOfIntendedRole)) {
            _tmpIntendedRole = null;
          } else {
            _tmpIntendedRole = _stmt.getText(_columnIndexOfIntendedRole);
          }
          _item.setIntendedRole(_tmpIntendedRole);
          final boolean _tmpLicenceVerified;
          final int _tmp;
          // The value is read as a number and compared with 0: a stored 1 gives true, and 0 gives
          // false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfLicenceVerified));
          _tmpLicenceVerified = _tmp != 0;
          _item.setLicenceVerified(_tmpLicenceVerified);
          final Date _tmpUpdatedAt;
          final Long _tmp_1;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          // A NULL updated_at gives a null Date. Otherwise the stored milliseconds are turned back
          // into a Date.
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_1);
          _item.setUpdatedAt(_tmpUpdatedAt);
          final int _tmpId;
          // The id is narrowed from the stored 64-bit integer to the entity's int.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final String _tmpSlug;
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug);
          }
          _item.setSlug(_tmpSlug);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          _item.setEmail(_tmpEmail);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          _item.setFirstName(_tmpFirstName);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          _item.setLastName(_tmpLastName);
          final String _tmpBio;
          if (_stmt.isNull(_columnIndexOfBio)) {
            _tmpBio = null;
          } else {
            _tmpBio = _stmt.getText(_columnIndexOfBio);
          }
          _item.setBio(_tmpBio);
          // The avatar is set after all scalar fields. It is null when every avatar column of the
          // row was NULL.
          _item.setAvatar(_tmpAvatar);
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
    final String _sql = "DELETE FROM algolia_user";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        // Returns the number of rows the DELETE removed, which is 0 when the table was empty.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because this class creates its own Converters in a field.
    return Collections.emptyList();
  }
}
