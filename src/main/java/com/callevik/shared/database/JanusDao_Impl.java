/*
 * Room implementation of JanusDao's abstract queries on one RoomDatabase. The constructor prepares
 * reusable insert adapters and delete statements. Each write runs in a transaction that commits
 * only once setTransactionSuccessful is reached. Each read binds its arguments, maps cursor rows
 * to JanusEvent or JanusEnrollment through SharedRoomConverters, and frees the cursor and
 * statement in finally. updateEnrollments and deleteAll wrap the inherited logic in an outer
 * transaction, so their several steps commit or roll back together.
 */
package com.callevik.shared.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callevik.models.common.Experiment;
import com.callevik.models.common.JanusEnrollment;
import com.callevik.models.common.JanusEvent;
import com.callevik.models.common.Variant;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JanusDao_Impl extends JanusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<JanusEvent> __insertionAdapterOfJanusEvent;

  private final EntityInsertionAdapter<JanusEnrollment> __insertionAdapterOfJanusEnrollment;

  private final SharedSQLiteStatement __preparedStmtOfClearPendingEvents;

  private final SharedSQLiteStatement __preparedStmtOfClearEnrollments;

  public JanusDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJanusEvent = new EntityInsertionAdapter<JanusEvent>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict throws SQLiteConstraintException; the caller's
        // transaction then ends without setTransactionSuccessful and rolls back.
        return "INSERT OR ABORT INTO `janus_events` (`id`,`type`,`name`,`unconditional`) VALUES (?,?,?,?)";
      }

      // Binds the four event columns by position. A null id, type or name becomes SQL NULL, and
      // the unconditional flag is stored as 1 or 0, which getPendingEvents turns back into a
      // boolean with != 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, JanusEvent value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        final int _tmp = value.isUnconditional() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__insertionAdapterOfJanusEnrollment = new EntityInsertionAdapter<JanusEnrollment>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `janus_enrollments` (`experiment`,`variant`,`is_enrolled`) VALUES (?,?,?)";
      }

      // Experiment and variant are turned into strings by SharedRoomConverters, and a null from a
      // converter is bound as NULL. is_enrolled is stored as 1 or 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, JanusEnrollment value) {
        final String _tmp = SharedRoomConverters.experimentToString(value.getExperiment());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1 = SharedRoomConverters.variantToString(value.getVariant());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final int _tmp_2 = value.isEnrolled() ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
      }
    };
    // A SharedSQLiteStatement lets one compiled statement be reused between calls; every acquire
    // must be paired with a release.
    this.__preparedStmtOfClearPendingEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM janus_events";
        return _query;
      }
    };
    this.__preparedStmtOfClearEnrollments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM janus_enrollments";
        return _query;
      }
    };
  }

  @Override
  protected void insertEventInternal(final JanusEvent event) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back; otherwise it commits.
    __db.beginTransaction();
    try {
      __insertionAdapterOfJanusEvent.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void insertEnrollments(final List<JanusEnrollment> enrollments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted within one transaction, so if any row conflicts, none of the
      // list is kept.
      __insertionAdapterOfJanusEnrollment.insert(enrollments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEnrollments(final List<JanusEnrollment> enrollments) {
    // The inherited clear and insert open their own transactions, which nest inside this one. A
    // failure in insertEnrollments therefore also undoes the delete and leaves the old enrollments
    // in place.
    __db.beginTransaction();
    try {
      super.updateEnrollments(enrollments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Enrollments and pending events are deleted together: if either delete throws, both are
    // rolled back.
    __db.beginTransaction();
    try {
      super.deleteAll();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearPendingEvents() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPendingEvents.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPendingEvents.release(_stmt);
    }
  }

  @Override
  public void clearEnrollments() {
    __db.assertNotSuspendingTransaction();
    // Follows the same acquire, transaction and release order as clearPendingEvents, on the
    // enrollments table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearEnrollments.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearEnrollments.release(_stmt);
    }
  }

  @Override
  public List<JanusEnrollment> allEnrollments() {
    final String _sql = "SELECT * FROM janus_enrollments";
    // acquire takes a pooled query object with zero arguments, and release in finally returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the table lacks a column.
      final int _cursorIndexOfExperiment = CursorUtil.getColumnIndexOrThrow(_cursor, "experiment");
      final int _cursorIndexOfVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "variant");
      final int _cursorIndexOfIsEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enrolled");
      // The list is sized to the row count, so an empty table yields an empty list, never null.
      final List<JanusEnrollment> _result = new ArrayList<JanusEnrollment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JanusEnrollment _item;
        final Experiment _tmpExperiment;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfExperiment);
        _tmpExperiment = SharedRoomConverters.stringToExperiment(_tmp);
        final Variant _tmpVariant;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfVariant);
        _tmpVariant = SharedRoomConverters.stringToVariant(_tmp_1);
        final boolean _tmpIsEnrolled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnrolled);
        _tmpIsEnrolled = _tmp_2 != 0;
        _item = new JanusEnrollment(_tmpExperiment,_tmpVariant,_tmpIsEnrolled);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  protected JanusEnrollment getEnrollment(final String experimentName) {
    final String _sql = "SELECT * FROM janus_enrollments WHERE experiment = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL. Since = never matches NULL in SQL, no row comes back and the
    // method returns null.
    if (experimentName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, experimentName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfExperiment = CursorUtil.getColumnIndexOrThrow(_cursor, "experiment");
      final int _cursorIndexOfVariant = CursorUtil.getColumnIndexOrThrow(_cursor, "variant");
      final int _cursorIndexOfIsEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enrolled");
      final JanusEnrollment _result;
      // Only the first matching row is read. With no match the result is null, which
      // realVariantFor caches as null.
      if(_cursor.moveToFirst()) {
        final Experiment _tmpExperiment;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfExperiment);
        _tmpExperiment = SharedRoomConverters.stringToExperiment(_tmp);
        final Variant _tmpVariant;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfVariant);
        _tmpVariant = SharedRoomConverters.stringToVariant(_tmp_1);
        final boolean _tmpIsEnrolled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnrolled);
        _tmpIsEnrolled = _tmp_2 != 0;
        _result = new JanusEnrollment(_tmpExperiment,_tmpVariant,_tmpIsEnrolled);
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
  public List<JanusEvent> getPendingEvents() {
    // Events are returned sorted by ascending id.
    final String _sql = "SELECT * FROM janus_events ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUnconditional = CursorUtil.getColumnIndexOrThrow(_cursor, "unconditional");
      final List<JanusEvent> _result = new ArrayList<JanusEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JanusEvent _item;
        final Long _tmpId;
        // Cursor.getLong cannot report NULL, so the isNull check keeps a missing id as a null Long
        // instead of a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpUnconditional;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUnconditional);
        _tmpUnconditional = _tmp != 0;
        _item = new JanusEvent(_tmpId,_tmpType,_tmpName,_tmpUnconditional);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
