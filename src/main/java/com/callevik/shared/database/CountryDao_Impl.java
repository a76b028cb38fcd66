package com.callevik.shared.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callevik.legacy.models.common.Country;
import com.callevik.legacy.models.common.CountryV3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CountryDao_Impl extends CountryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Country> __insertionAdapterOfCountry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `country` (`_id`,`code`,`name`,`isZipRequired`,`position`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getLocalizedTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalizedTitle());
        }
        final int _tmp = value.isZipRequired() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getDisplayOrder());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM country";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Country> countries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountry.insert(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void store(final List<CountryV3> countries) {
    __db.beginTransaction();
    try {
      super.store(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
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
  public List<Country> getAllCountries() {
    final String _sql = "SELECT * FROM country ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryList(_statement);
  }

  @Override
  public List<Country> getCountriesMatchingAnyPosition(final String filter) {
    final String _sql = "SELECT * FROM country WHERE name LIKE ? ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    return __queryList(_statement);
  }

  @Override
  public Country getCountryFromCode(final String countryCode) {
    final String _sql = "SELECT * FROM country WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Country _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCallevikLegacyModelsCommonCountry(_cursor);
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
  public boolean isEmpty() {
    final String _sql = "SELECT NOT EXISTS(SELECT 1 FROM country)";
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

  private List<Country> __queryList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comCallevikLegacyModelsCommonCountry(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private Country __entityCursorConverter_comCallevikLegacyModelsCommonCountry(Cursor cursor) {
    final Country _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "code");
    final int _cursorIndexOfLocalizedTitle = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfIsZipRequired = CursorUtil.getColumnIndexOrThrow(cursor, "isZipRequired");
    final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(cursor, "position");
    final Long _tmp_id;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmp_id = null;
    } else {
      _tmp_id = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpCode;
    if (cursor.isNull(_cursorIndexOfCode)) {
      _tmpCode = null;
    } else {
      _tmpCode = cursor.getString(_cursorIndexOfCode);
    }
    final String _tmpLocalizedTitle;
    if (cursor.isNull(_cursorIndexOfLocalizedTitle)) {
      _tmpLocalizedTitle = null;
    } else {
      _tmpLocalizedTitle = cursor.getString(_cursorIndexOfLocalizedTitle);
    }
    final boolean _tmpIsZipRequired;
    final int _tmp;
    _tmp = cursor.getInt(_cursorIndexOfIsZipRequired);
    _tmpIsZipRequired = _tmp != 0;
    final int _tmpDisplayOrder;
    _tmpDisplayOrder = cursor.getInt(_cursorIndexOfDisplayOrder);
    _entity = new Country(_tmp_id,_tmpCode,_tmpLocalizedTitle,_tmpIsZipRequired,_tmpDisplayOrder);
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
