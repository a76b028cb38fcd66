/*
 * Keeps one checked-in counter per event in the event_checked_in_count table, keyed by the event's
 * string key in _id. A row must first be created through the insertion adapter, which ignores a
 * key that already has a row, and the increment and decrement statements then change the stored
 * count by one step each. Each write runs in its own transaction. setCheckedInCount runs the
 * superclass logic inside one transaction, and the lookup returns the row for one key or null.
 */
package com.callevik.organizer.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventCheckedInCountDao_Impl extends EventCheckedInCountDao {
  private final RoomDatabase db;

  // INSERT OR IGNORE keeps an existing row as it is, so adding a key whose stored count is 5
  // leaves it at 5 even when the new object carries 0.
  private final EntityInsertionAdapter<EventCheckedInCount> __insertionAdapterOfEventCheckedInCount;

  // Each shared statement is acquired before binding and released in a finally block after use, so
  // later calls can reuse the same compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfIncrement;

  private final SharedSQLiteStatement __preparedStmtOfDecrement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EventCheckedInCountDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfEventCheckedInCount = new EntityInsertionAdapter<EventCheckedInCount>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `event_checked_in_count` (`_id`,`checked_in_count`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EventCheckedInCount value) {
        // A null key is bound as SQL NULL rather than passed to bindString.
        if (value.getOrganizerEventPk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrganizerEventPk());
        }
        stmt.bindLong(2, value.getCount());
      }
    };
    this.__preparedStmtOfIncrement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause only updates an existing row, so if no row exists for the key nothing
        // changes and no row is created; addCheckedInCount has to run first. There is no upper
        // limit on the count.
        final String _query = "UPDATE event_checked_in_count SET checked_in_count = (checked_in_count + 1) WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDecrement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // For example, a stored count of 3 becomes max(2, 0) = 2, and a stored count of 0 becomes
        // max(-1, 0) = 0.
        final String _query = "UPDATE event_checked_in_count SET checked_in_count = max(checked_in_count - 1, 0) WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM event_checked_in_count";
        return _query;
      }
    };
  }

  @Override
  public void addCheckedInCount(final EventCheckedInCount eventCheckedInCount) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfEventCheckedInCount.insert(eventCheckedInCount);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void setCheckedInCount(final OrganizerEvent organizerEvent,
      final boolean isCheckedIn) {
    // The superclass method's database work commits or rolls back as one unit. If it throws,
    // setTransactionSuccessful is skipped and endTransaction in the finally block rolls everything
    // back.
    db.beginTransaction();
    try {
      EventCheckedInCountDao_Impl.super.setCheckedInCount(organizerEvent,isCheckedIn);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void increment(final String organizerEventPk) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncrement.acquire();
    // The query has a single placeholder, so the key always binds at index 1.
    int _argIndex = 1;
    if (organizerEventPk == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, organizerEventPk);
    }
    try {
      db.beginTransaction();
      try {
        // The affected-row count is discarded, so callers cannot tell whether a row matched the
        // key.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      // The release runs even when the transaction throws, so the statement is not left held.
      __preparedStmtOfIncrement.release(_stmt);
    }
  }

  @Override
  public void decrement(final String organizerEventPk) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDecrement.acquire();
    int _argIndex = 1;
    if (organizerEventPk == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, organizerEventPk);
    }
    try {
      db.beginTransaction();
      try {
        // The count is floored at zero, as the cached value is.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfDecrement.release(_stmt);
    }
  }

  @Override
  public void deleteAllRows() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      db.beginTransaction();
      try {
        // This removes every counter row, so any later increment or decrement does nothing until
        // the rows are added again.
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public EventCheckedInCount getCheckedInCount(final String organizerEventPk) {
    final String _sql = "SELECT * from event_checked_in_count WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (organizerEventPk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, organizerEventPk);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfOrganizerEventPk = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "checked_in_count");
      final EventCheckedInCount _result;
      // Only the first matching row is read, and no match returns null instead of an object.
      if(_cursor.moveToFirst()) {
        final String _tmpOrganizerEventPk;
        if (_cursor.isNull(_cursorIndexOfOrganizerEventPk)) {
          _tmpOrganizerEventPk = null;
        } else {
          _tmpOrganizerEventPk = _cursor.getString(_cursorIndexOfOrganizerEventPk);
        }
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result = new EventCheckedInCount(_tmpOrganizerEventPk,_tmpCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object is released even when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO reports no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
