package com.callevik.shared.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callevik.legacy.models.common.ServerTimeZone;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TimeZoneDao_Impl extends TimeZoneDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ServerTimeZone> __insertionAdapterOfServerTimeZone;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TimeZoneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServerTimeZone = new EntityInsertionAdapter<ServerTimeZone>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `time_zone` (`_id`,`canonical_id`,`label`,`ref_num`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServerTimeZone value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTimezone());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLabel());
        }
        stmt.bindLong(4, value.getDisplayOrder());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM time_zone";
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
  public void storeAll(final List<ServerTimeZone> timezones) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServerTimeZone.insert(timezones);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ServerTimeZone getTimeZoneById(final String timeZoneId) {
    final String _sql = "SELECT * FROM time_zone WHERE canonical_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (timeZoneId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeZoneId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ServerTimeZone _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCallevikLegacyModelsCommonServerTimeZone(_cursor);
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
  public List<ServerTimeZone> getTimeZonesMatchingAnyPosition(final String timeZoneLabel) {
    final String _sql = "SELECT * FROM time_zone WHERE canonical_id like ? ORDER BY ref_num";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (timeZoneLabel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeZoneLabel);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ServerTimeZone> _result = new ArrayList<ServerTimeZone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCallevikLegacyModelsCommonServerTimeZone(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ServerTimeZone> getAllTimeZones() {
    final String _sql = "SELECT * FROM time_zone ORDER BY ref_num";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ServerTimeZone> _result = new ArrayList<ServerTimeZone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCallevikLegacyModelsCommonServerTimeZone(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isEmpty() {
    final String _sql = "SELECT NOT EXISTS(select canonical_id from time_zone)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private ServerTimeZone __entityCursorConverter_comCallevikLegacyModelsCommonServerTimeZone(Cursor cursor) {
    final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
    final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(cursor, "canonical_id");
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(cursor, "label");
    final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(cursor, "ref_num");
    final Long _tmp_id;
    if (cursor.isNull(_cursorIndexOf_id)) {
      _tmp_id = null;
    } else {
      _tmp_id = cursor.getLong(_cursorIndexOf_id);
    }
    final String _tmpTimezone;
    if (cursor.isNull(_cursorIndexOfTimezone)) {
      _tmpTimezone = null;
    } else {
      _tmpTimezone = cursor.getString(_cursorIndexOfTimezone);
    }
    final String _tmpLabel;
    if (cursor.isNull(_cursorIndexOfLabel)) {
      _tmpLabel = null;
    } else {
      _tmpLabel = cursor.getString(_cursorIndexOfLabel);
    }
    final int _tmpDisplayOrder = cursor.getInt(_cursorIndexOfDisplayOrder);
    return new ServerTimeZone(_tmp_id,_tmpTimezone,_tmpLabel,_tmpDisplayOrder);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
