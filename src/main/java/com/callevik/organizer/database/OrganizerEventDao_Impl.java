/*
 * Stores and loads OrganizerEvent records in the organizer_event table through Room. Writes go
 * through one insertion adapter that flattens an event into twelve bound columns. Dates become
 * Long timestamps through SharedRoomConverters, and nested objects and lists become strings
 * through OrganizerRoomConverters. Reads reverse each mapping column by column. Each write, and
 * the overridden bulk-add methods that delegate to OrganizerEventDao, runs inside a database
 * transaction that commits only when the work finishes without an exception.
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

import com.callevik.legacy.models.event.Event;
import com.callevik.legacy.models.event.EventGroup;
import com.callevik.shared.database.SharedRoomConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete DAO for the abstract OrganizerEventDao. The query methods here map rows by hand, while
 * addEventsToDatabase and addGroupsToDatabase keep their base logic and only add a transaction
 * around it.
 */
@SuppressWarnings("unchecked")
public final class OrganizerEventDao_Impl extends OrganizerEventDao {
  /**
   * Database that every statement, query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the upsert used by both save and saveAll, so the column mapping for writes
   * lives in one place.
   */
  private final EntityInsertionAdapter<OrganizerEvent> __insertionAdapterOfOrganizerEvent;

  /**
   * Shared DELETE statement; deleteAll must acquire it before use and release it afterwards so
   * later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OrganizerEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrganizerEvent = new EntityInsertionAdapter<OrganizerEvent>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that conflicts with an existing one on a unique or primary-key
        // column replaces it instead of failing the insert. The column order here fixes
        // placeholder indices 1 to 12 used in bind below, so adding or moving a column means
        // renumbering every bind call.
        return "INSERT OR REPLACE INTO `organizer_event` (`_id`,`parent_id`,`last_barcode_sync`,`last_statistics_sync`,`association_continuation_token`,`attendee_sync_continuation_token`,`event`,`event_group`,`ticket_classes`,`event_group_events`,`payment_options`,`scan_behavior`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OrganizerEvent value) {
        // Null values go through bindNull so the column stores SQL NULL, which the read side turns
        // back into null; index 1 is the first placeholder, `_id`.
        if (value.databasePk == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.databasePk);
        }
        if (value.getParentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentId());
        }
        final Long _tmp;
        // Dates become Long values through the shared converter; a null result is stored as NULL
        // so get and getAll can restore it as null rather than as a number.
        _tmp = SharedRoomConverters.dateToTimestamp(value.getLastBarcodeSync());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = SharedRoomConverters.dateToTimestamp(value.getLastStatisticsSync());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getAssociationsContinuationToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAssociationsContinuationToken());
        }
        if (value.getAttendeeSyncContinuationToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAttendeeSyncContinuationToken());
        }
        final String _tmp_2;
        // Nested objects and lists are each stored as one string from OrganizerRoomConverters.
        // Columns 7 to 12 all follow this pattern and are read back by the matching to...
        // converter, so each from/to pair must stay compatible with rows already on disk.
        _tmp_2 = OrganizerRoomConverters.fromEvent(value.getEvent());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = OrganizerRoomConverters.fromEventGroup(value.getEventGroup());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = OrganizerRoomConverters.fromTicketClassList(value.getTicketClasses());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = OrganizerRoomConverters.fromEventList(value.getEventGroupEvents());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = OrganizerRoomConverters.fromPaymentOptionsList(value.getPaymentOptions());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = OrganizerRoomConverters.fromScanBehavior(value.getScanBehavior());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
      }
    };
    // A DELETE with no WHERE clause removes every row of the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM organizer_event";
        return _query;
      }
    };
  }

  /**
   * Writes one event as an upsert in its own transaction. endTransaction in finally commits only
   * if setTransactionSuccessful was reached, so an exception from a converter, a bind or the
   * insert rolls the write back.
   */
  @Override
  public void save(OrganizerEvent organizerEvent) {
    // Room's check that this blocking call is not made from inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrganizerEvent.insert(organizerEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction, so either every event is stored or, if any insert
   * throws, none are; an empty list commits with no change. Items are inserted in list order, so
   * with OR REPLACE two entries sharing a key leave the later one stored.
   */
  @Override
  public void saveAll(List<OrganizerEvent> organizerEvents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrganizerEvent.insert(organizerEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's logic inside a transaction: writes it makes on this database commit
   * together, and an exception thrown from it rolls them back together. The list it returns is
   * passed through unchanged.
   */
  @Override
  public List<OrganizerEvent> addEventsToDatabase(List<Event> events) {
    __db.beginTransaction();
    try {
      List<OrganizerEvent> _result = super.addEventsToDatabase(events);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction wrapping as addEventsToDatabase, applied to the base logic that handles event
   * groups.
   */
  @Override
  public List<OrganizerEvent> addGroupsToDatabase(List<EventGroup> groups) {
    __db.beginTransaction();
    try {
      List<OrganizerEvent> _result = super.addGroupsToDatabase(groups);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the table in a transaction. The statement is released in the outer finally, so it
   * returns for reuse even if the delete or the commit throws.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Looks up one event by `_id` and returns null if no row matches. A null databasePk is bound as
   * NULL, and since `_id = NULL` is never true in SQL, get(null) always returns null.
   */
  @Override
  public OrganizerEvent get(String databasePk) {
    final String _sql = "SELECT * FROM organizer_event WHERE _id = ?";
    // Takes a pooled query object sized for one argument; it is handed back by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (databasePk == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, databasePk);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws here instead of filling the wrong field.
      final int _cursorIndexOfDatabasePk = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfLastBarcodeSync = CursorUtil.getColumnIndexOrThrow(_cursor, "last_barcode_sync");
      final int _cursorIndexOfLastStatisticsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "last_statistics_sync");
      final int _cursorIndexOfAssociationsContinuationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "association_continuation_token");
      final int _cursorIndexOfAttendeeSyncContinuationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_sync_continuation_token");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfEventGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "event_group");
      final int _cursorIndexOfTicketClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_classes");
      final int _cursorIndexOfEventGroupEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "event_group_events");
      final int _cursorIndexOfPaymentOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_options");
      final int _cursorIndexOfScanBehavior = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_behavior");
      final OrganizerEvent _result;
      // Only the first matching row is read; any further rows the query returns are ignored.
      if(_cursor.moveToFirst()) {
        _result = new OrganizerEvent();
        // Each column is tested with isNull before reading, so a stored NULL comes back as null
        // instead of as a number or string value.
        if (_cursor.isNull(_cursorIndexOfDatabasePk)) {
          _result.databasePk = null;
        } else {
          _result.databasePk = _cursor.getString(_cursorIndexOfDatabasePk);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _result.setParentId(_tmpParentId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastBarcodeSync)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastBarcodeSync);
        }
        // The Long goes through SharedRoomConverters.fromTimestamp, the counterpart of
        // dateToTimestamp in bind. For example, a NULL last_barcode_sync gives a null Long here,
        // which is what the converter receives.
        _result.setLastBarcodeSync(SharedRoomConverters.fromTimestamp(_tmp));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastStatisticsSync)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLastStatisticsSync);
        }
        _result.setLastStatisticsSync(SharedRoomConverters.fromTimestamp(_tmp_2));
        final String _tmpAssociationsContinuationToken;
        if (_cursor.isNull(_cursorIndexOfAssociationsContinuationToken)) {
          _tmpAssociationsContinuationToken = null;
        } else {
          _tmpAssociationsContinuationToken = _cursor.getString(_cursorIndexOfAssociationsContinuationToken);
        }
        _result.setAssociationsContinuationToken(_tmpAssociationsContinuationToken);
        final String _tmpAttendeeSyncContinuationToken;
        if (_cursor.isNull(_cursorIndexOfAttendeeSyncContinuationToken)) {
          _tmpAttendeeSyncContinuationToken = null;
        } else {
          _tmpAttendeeSyncContinuationToken = _cursor.getString(_cursorIndexOfAttendeeSyncContinuationToken);
        }
        _result.setAttendeeSyncContinuationToken(_tmpAttendeeSyncContinuationToken);
        final Event _tmpEvent;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfEvent);
        }
        // Each string column becomes its object again through the to... converter paired with the
        // from... converter used in bind; a NULL column passes null to the converter.
        _tmpEvent = OrganizerRoomConverters.toEvent(_tmp_4);
        _result.setEvent(_tmpEvent);
        final EventGroup _tmpEventGroup;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEventGroup)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfEventGroup);
        }
        _tmpEventGroup = OrganizerRoomConverters.toEventGroup(_tmp_5);
        _result.setEventGroup(_tmpEventGroup);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTicketClasses)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTicketClasses);
        }
        _result.setTicketClasses(OrganizerRoomConverters.toTicketClassList(_tmp_6));
        final List<Event> _tmpEventGroupEvents;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfEventGroupEvents)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfEventGroupEvents);
        }
        _tmpEventGroupEvents = OrganizerRoomConverters.toEventList(_tmp_7);
        _result.setEventGroupEvents(_tmpEventGroupEvents);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPaymentOptions)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfPaymentOptions);
        }
        _result.setPaymentOptions(OrganizerRoomConverters.toPaymentOptionsList(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfScanBehavior)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfScanBehavior);
        }
        _result.setScanBehavior(OrganizerRoomConverters.toScanBehavior(_tmp_9));
      } else {
        // No matching row yields null, not an empty OrganizerEvent.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen whether or not the mapping above
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every row with the same column mapping as get. There is no ORDER BY, so the order is
   * whatever SQLite returns; an empty table gives an empty list, never null.
   */
  @Override
  public List<OrganizerEvent> getAll() {
    final String _sql = "SELECT * FROM organizer_event";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDatabasePk = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfLastBarcodeSync = CursorUtil.getColumnIndexOrThrow(_cursor, "last_barcode_sync");
      final int _cursorIndexOfLastStatisticsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "last_statistics_sync");
      final int _cursorIndexOfAssociationsContinuationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "association_continuation_token");
      final int _cursorIndexOfAttendeeSyncContinuationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "attendee_sync_continuation_token");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfEventGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "event_group");
      final int _cursorIndexOfTicketClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_classes");
      final int _cursorIndexOfEventGroupEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "event_group_events");
      final int _cursorIndexOfPaymentOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_options");
      final int _cursorIndexOfScanBehavior = CursorUtil.getColumnIndexOrThrow(_cursor, "scan_behavior");
      // The list is pre-sized to the row count, so 40 rows allocate capacity 40 once instead of
      // growing the list.
      final List<OrganizerEvent> _result = new ArrayList<OrganizerEvent>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once and
      // stops after the last.
      while(_cursor.moveToNext()) {
        final OrganizerEvent _item;
        _item = new OrganizerEvent();
        if (_cursor.isNull(_cursorIndexOfDatabasePk)) {
          _item.databasePk = null;
        } else {
          _item.databasePk = _cursor.getString(_cursorIndexOfDatabasePk);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        _item.setParentId(_tmpParentId);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastBarcodeSync)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastBarcodeSync);
        }
        _item.setLastBarcodeSync(SharedRoomConverters.fromTimestamp(_tmp));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastStatisticsSync)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLastStatisticsSync);
        }
        _item.setLastStatisticsSync(SharedRoomConverters.fromTimestamp(_tmp_2));
        final String _tmpAssociationsContinuationToken;
        if (_cursor.isNull(_cursorIndexOfAssociationsContinuationToken)) {
          _tmpAssociationsContinuationToken = null;
        } else {
          _tmpAssociationsContinuationToken = _cursor.getString(_cursorIndexOfAssociationsContinuationToken);
        }
        _item.setAssociationsContinuationToken(_tmpAssociationsContinuationToken);
        final String _tmpAttendeeSyncContinuationToken;
        if (_cursor.isNull(_cursorIndexOfAttendeeSyncContinuationToken)) {
          _tmpAttendeeSyncContinuationToken = null;
        } else {
          _tmpAttendeeSyncContinuationToken = _cursor.getString(_cursorIndexOfAttendeeSyncContinuationToken);
        }
        _item.setAttendeeSyncContinuationToken(_tmpAttendeeSyncContinuationToken);
        final Event _tmpEvent;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfEvent);
        }
        _tmpEvent = OrganizerRoomConverters.toEvent(_tmp_4);
        _item.setEvent(_tmpEvent);
        final EventGroup _tmpEventGroup;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEventGroup)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfEventGroup);
        }
        _tmpEventGroup = OrganizerRoomConverters.toEventGroup(_tmp_5);
        _item.setEventGroup(_tmpEventGroup);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTicketClasses)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTicketClasses);
        }
        _item.setTicketClasses(OrganizerRoomConverters.toTicketClassList(_tmp_6));
        final List<Event> _tmpEventGroupEvents;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfEventGroupEvents)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfEventGroupEvents);
        }
        _tmpEventGroupEvents = OrganizerRoomConverters.toEventList(_tmp_7);
        _item.setEventGroupEvents(_tmpEventGroupEvents);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPaymentOptions)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfPaymentOptions);
        }
        _item.setPaymentOptions(OrganizerRoomConverters.toPaymentOptionsList(_tmp_8));
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfScanBehavior)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfScanBehavior);
        }
        _item.setScanBehavior(OrganizerRoomConverters.toScanBehavior(_tmp_9));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No extra converter classes are declared; the converters above are called as static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
