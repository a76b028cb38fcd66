/*
 * Room implementation of FeatureFlagsDao over the feature_flags table. Inserts use an INSERT OR
 * REPLACE adapter, so a row that conflicts with an existing key is overwritten. deleteAll reuses
 * one shared DELETE statement, and getFeatureFlag maps a single row back to a FeatureFlag. Keys
 * pass through SharedRoomConverters to and from strings, booleans are stored as 1 or 0, and a null
 * override is stored as SQL NULL. Each write runs inside a transaction on the given RoomDatabase.
 */
package com.callevik.shared.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callevik.models.common.FeatureFlag;
import com.callevik.models.common.FeatureKey;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FeatureFlagsDao_Impl extends FeatureFlagsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FeatureFlag> __insertionAdapterOfFeatureFlag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FeatureFlagsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeatureFlag = new EntityInsertionAdapter<FeatureFlag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `feature_flags` (`feature_key`,`value`,`override_value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeatureFlag value) {
        final String _tmp;
        _tmp = SharedRoomConverters.fromFeatureKeysType(value.getFeatureKey());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getValue() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final Integer _tmp_2;
        if (value.getOverrideValue() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getOverrideValue() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM feature_flags";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FeatureFlag flag) {
    // Room's guard against running this blocking call inside a suspending transaction. The insert
    // then commits only if setTransactionSuccessful runs before endTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeatureFlag.insert(flag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void store(final Map<FeatureKey, Boolean> features) {
    __db.beginTransaction();
    try {
      // The inherited store body runs in one transaction, so its writes for all entries commit
      // together or, if it throws, none do.
      super.store(features);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so later
    // deleteAll calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public FeatureFlag getFeatureFlag(final FeatureKey key) {
    final String _sql = "SELECT * FROM feature_flags WHERE feature_key = ?";
    // The pooled query is sized for one argument and is released in finally, after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = SharedRoomConverters.fromFeatureKeysType(key);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final FeatureFlag _result;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFeatureKey = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfOverrideValue = CursorUtil.getColumnIndexOrThrow(_cursor, "override_value");
      // Only the first matching row is read; with no match the method returns null.
      if(_cursor.moveToFirst()) {
        final FeatureKey _tmpFeatureKey;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFeatureKey)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFeatureKey);
        }
        _tmpFeatureKey = SharedRoomConverters.toFeatureKeysType(_tmp_1);
        final boolean _tmpValue;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfValue);
        _tmpValue = _tmp_2 != 0;
        final Boolean _tmpOverrideValue;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOverrideValue)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfOverrideValue);
        }
        // A NULL column maps back to a null Boolean and any nonzero integer to true, so stored 0,
        // 1 and NULL round-trip to false, true and null.
        _tmpOverrideValue = _tmp_3 == null ? null : _tmp_3 != 0;
        _result = new FeatureFlag(_tmpFeatureKey,_tmpValue,_tmpOverrideValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so this DAO declares no required type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
