/*
 * Room implementation of PushPreferenceDao over the push_preference table. Writes use an INSERT OR
 * REPLACE adapter, replacePushPreferences runs the inherited body in one transaction, and
 * deleteAll reuses a shared DELETE statement. Reads map rows to PushPreference objects. getAll
 * returns LiveData kept current as the table changes. get$organizer, count and isEnabled$organizer
 * each run one blocking query and fall back to null, 0 or false when nothing matches. Null strings
 * map to SQL NULL and back, and enabled is stored as 1 or 0.
 */
package com.callevik.shared.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callevik.models.common.PushPreference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PushPreferenceDao_Impl extends PushPreferenceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PushPreference> __insertionAdapterOfPushPreference;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PushPreferenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushPreference = new EntityInsertionAdapter<PushPreference>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `push_preference` (`id`,`title`,`subtitle`,`enabled`,`serverOrder`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushPreference value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubtitle());
        }
        final int _tmp;
        _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getServerOrder());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM push_preference";
        return _query;
      }
    };
  }

  @Override
  public void insertPushPreferences$organizer(final List<PushPreference> preferences) {
    // Guards against use inside a suspending transaction. The whole list is inserted in one
    // transaction, so a failure on any element rolls back every insert from this call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushPreference.insert(preferences);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replacePushPreferences(final List<PushPreference> preferences) {
    // Wrapping the inherited body means whatever writes it performs commit together; if it throws,
    // endTransaction rolls them all back.
    __db.beginTransaction();
    try {
      super.replacePushPreferences(preferences);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, after endTransaction, so the pooled
    // statement is returned even when the delete throws.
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
  public LiveData<List<PushPreference>> getAll() {
    final String _sql = "SELECT * FROM push_preference ORDER BY serverOrder";
    // This query object is reused for every rerun of the callable below, so it is released in the
    // callable's finalize rather than after one use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Registers the callable with the invalidation tracker for push_preference. It runs when the
    // LiveData becomes active and again after each change to that table; false means the query
    // runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"push_preference"}, false, new Callable<List<PushPreference>>() {
      @Override
      public List<PushPreference> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfServerOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "serverOrder");
          // The list is presized to the cursor's row count and filled in serverOrder order. No
          // rows gives an empty list, not null.
          final List<PushPreference> _result = new ArrayList<PushPreference>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PushPreference _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            // Any nonzero stored integer reads back as enabled; 1 gives true and 0 gives false.
            _tmpEnabled = _tmp != 0;
            final int _tmpServerOrder;
            _tmpServerOrder = _cursor.getInt(_cursorIndexOfServerOrder);
            _item = new PushPreference(_tmpId,_tmpTitle,_tmpSubtitle,_tmpEnabled,_tmpServerOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one preference by id, and returns null rather than throwing when no row matches.
  // Because = NULL never matches in SQL, a null id always yields null.
  @Override
  public PushPreference get$organizer(final String id) {
    final String _sql = "SELECT * FROM push_preference WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final PushPreference _result;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfServerOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "serverOrder");
      // Only the first row is mapped, using the same column handling as getAll.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSubtitle;
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _tmpSubtitle = null;
        } else {
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp != 0;
        final int _tmpServerOrder;
        _tmpServerOrder = _cursor.getInt(_cursorIndexOfServerOrder);
        _result = new PushPreference(_tmpId,_tmpTitle,_tmpSubtitle,_tmpEnabled,_tmpServerOrder);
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
  public int count() {
    // COUNT(*) yields one row; the fallback of 0 covers a cursor with no row.
    final String _sql = "SELECT COUNT(*) FROM push_preference";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final int _result;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  // Reads only the enabled column for the given id. It returns false both when the stored value is
  // 0 and when no row matches, so a missing preference reads as disabled.
  @Override
  public boolean isEnabled$organizer(final String id) {
    final String _sql = "SELECT enabled FROM push_preference WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final boolean _result;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0) != 0;
      } else {
        _result = false;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  // Returns an empty list, so this DAO declares no required type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
