package com.callevik.shared.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callevik.legacy.models.common.EventFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventFormatDao_Impl extends EventFormatDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventFormat> __insertionAdapterOfEventFormat;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EventFormatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventFormat = new EntityInsertionAdapter<EventFormat>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `format` (`id`,`name`,`name_localized`,`short_name`,`short_name_localized`,`display_order`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventFormat value) {
        if (value.getFormatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFormatId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getNameLocalized() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameLocalized());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShortName());
        }
        if (value.getShortNameLocalized() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShortNameLocalized());
        }
        stmt.bindLong(6, value.getDisplayOrder());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM format";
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
  public List<EventFormat> getAllFormats() {
    final String _sql = "SELECT * FROM format ORDER BY display_order ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<EventFormat> _result = new ArrayList<EventFormat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCallevikLegacyModelsCommonEventFormat(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isEmpty() {
    final String _sql = "SELECT NOT EXISTS(SELECT 1 FROM format)";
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

  @Override
  public void storeAll(final List<EventFormat> formats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventFormat.insert(formats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void storeFormats(final List<EventFormat> formats) {
    __db.beginTransaction();
    try {
      super.storeFormats(formats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private EventFormat __entityCursorConverter_comCallevikLegacyModelsCommonEventFormat(Cursor cursor) {
    final int _cursorIndexOfFormatId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfNameLocalized = CursorUtil.getColumnIndexOrThrow(cursor, "name_localized");
    final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(cursor, "short_name");
    final int _cursorIndexOfShortNameLocalized = CursorUtil.getColumnIndexOrThrow(cursor, "short_name_localized");
    final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(cursor, "display_order");
    final String _tmpFormatId;
    if (cursor.isNull(_cursorIndexOfFormatId)) {
      _tmpFormatId = null;
    } else {
      _tmpFormatId = cursor.getString(_cursorIndexOfFormatId);
    }
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpNameLocalized;
    if (cursor.isNull(_cursorIndexOfNameLocalized)) {
      _tmpNameLocalized = null;
    } else {
      _tmpNameLocalized = cursor.getString(_cursorIndexOfNameLocalized);
    }
    final String _tmpShortName;
    if (cursor.isNull(_cursorIndexOfShortName)) {
      _tmpShortName = null;
    } else {
      _tmpShortName = cursor.getString(_cursorIndexOfShortName);
    }
    final String _tmpShortNameLocalized;
    if (cursor.isNull(_cursorIndexOfShortNameLocalized)) {
      _tmpShortNameLocalized = null;
    } else {
      _tmpShortNameLocalized = cursor.getString(_cursorIndexOfShortNameLocalized);
    }
    final int _tmpDisplayOrder = cursor.getInt(_cursorIndexOfDisplayOrder);
    return new EventFormat(_tmpFormatId,_tmpName,_tmpNameLocalized,_tmpShortName,_tmpShortNameLocalized,_tmpDisplayOrder);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
