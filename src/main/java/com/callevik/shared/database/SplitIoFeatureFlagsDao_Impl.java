package com.callevik.shared.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callevik.legacy.models.common.SplitIoFeatureFlag;
import com.callevik.legacy.models.common.SplitIoFeatureKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SplitIoFeatureFlagsDao_Impl extends SplitIoFeatureFlagsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SplitIoFeatureFlag> __insertionAdapterOfSplitIoFeatureFlag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SplitIoFeatureFlagsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSplitIoFeatureFlag = new EntityInsertionAdapter<SplitIoFeatureFlag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `split_io_feature_flag` (`key`,`split_name`,`value`,`refreshment_time`,`override_value`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SplitIoFeatureFlag value) {
        final String _tmp_1 = SharedRoomConverters.fromSplitIoFeatureKeysType(value.getSplitKey());
        if (_tmp_1 == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp_1);
        }
        if (value.getSplitName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSplitName());
        }
        final int _tmp_3 = value.getValue() ? 1 : 0;
        stmt.bindLong(3, _tmp_3);
        if (value.getSplitRefreshmentTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSplitRefreshmentTime());
        }
        final Integer _tmp_5 = value.getOverrideValue() == null ? null : (value.getOverrideValue() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_5);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM split_io_feature_flag";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public SplitIoFeatureFlag getSplitIoFeatureFlag(final SplitIoFeatureKey key) {
    final String _sql = "SELECT * FROM split_io_feature_flag WHERE key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmpkey = SharedRoomConverters.fromSplitIoFeatureKeysType(key);
    if (_tmpkey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpkey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SplitIoFeatureFlag _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCallevikLegacyModelsCommonSplitIoFeatureFlag(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final SplitIoFeatureFlag split) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSplitIoFeatureFlag.insert(split);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private SplitIoFeatureFlag __entityCursorConverter_comCallevikLegacyModelsCommonSplitIoFeatureFlag(Cursor cursor) {
    final int _cursorIndexOfSplitKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
    final int _cursorIndexOfSplitName = CursorUtil.getColumnIndexOrThrow(cursor, "split_name");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
    final int _cursorIndexOfSplitRefreshmentTime = CursorUtil.getColumnIndexOrThrow(cursor, "refreshment_time");
    final int _cursorIndexOfOverrideValue = CursorUtil.getColumnIndexOrThrow(cursor, "override_value");
    final String _tmpKeyText = cursor.isNull(_cursorIndexOfSplitKey) ? null : cursor.getString(_cursorIndexOfSplitKey);
    final SplitIoFeatureKey _tmpSplitKey = SharedRoomConverters.toSplitIoFeatureKeysType(_tmpKeyText);
    final String _tmpSplitName;
    if (cursor.isNull(_cursorIndexOfSplitName)) {
      _tmpSplitName = null;
    } else {
      _tmpSplitName = cursor.getString(_cursorIndexOfSplitName);
    }
    final boolean _tmpValue = cursor.getInt(_cursorIndexOfValue) != 0;
    final Long _tmpSplitRefreshmentTime;
    if (cursor.isNull(_cursorIndexOfSplitRefreshmentTime)) {
      _tmpSplitRefreshmentTime = null;
    } else {
      _tmpSplitRefreshmentTime = cursor.getLong(_cursorIndexOfSplitRefreshmentTime);
    }
    final Boolean _tmpOverrideValue;
    if (cursor.isNull(_cursorIndexOfOverrideValue)) {
      _tmpOverrideValue = null;
    } else {
      _tmpOverrideValue = cursor.getInt(_cursorIndexOfOverrideValue) != 0;
    }
    return new SplitIoFeatureFlag(_tmpSplitKey,_tmpSplitName,_tmpValue,_tmpSplitRefreshmentTime,_tmpOverrideValue);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
