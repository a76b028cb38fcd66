package com.callevik.organizer.database;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.callevik.legacy.models.attendee.AttendeeSync;
import com.callevik.legacy.models.attendee.BarcodeSync;
import com.callevik.shared.database.SharedRoomConverters;
import java.lang.Class;
import java.lang.IllegalStateException;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Rows are written and read with the `attendee_sync` column names of the schema in AttendeeSyncRoom_Impl;
 * each query carries the DAO's SQL as written there.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AttendeeSyncDao_Impl extends AttendeeSyncDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AttendeeSyncDbo> __insertionAdapterOfAttendeeSyncDbo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAttendeesForEvent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AttendeeSyncDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttendeeSyncDbo = new EntityInsertionAdapter<AttendeeSyncDbo>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `attendee_sync` (`pk`,`organizer_event_pk`,`attendee`,`attendee_id`,`barcode_number`,`dirty_status`,`ticket_class_id`,`date_modified`,`barcode_status`,`order_id`,`guestlist_id`,`invited_by`,`visible_in_list_view`,`normalized_first_name`,`normalized_last_name`,`normalized_invited_by`,`normalized_sort_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final AttendeeSyncDbo value) {
        if (value.getPk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPk());
        }
        if (value.getOrganizerEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrganizerEventId());
        }
        final String _tmp_3 = OrganizerRoomConverters.fromAttendeeSync(value.getAttendeeSync());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
        if (value.getAttendeeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAttendeeId());
        }
        if (value.getBarcodeNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBarcodeNumber());
        }
        final String _tmp_6 = OrganizerRoomConverters.fromCleanliness(value.getDirtyStatus());
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_6);
        }
        if (value.getTicketClassId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTicketClassId());
        }
        final Long _tmp_8 = SharedRoomConverters.dateToTimestamp(value.getDateModified());
        if (_tmp_8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_8);
        }
        final String _tmp_9 = OrganizerRoomConverters.fromBarcodeSyncStatus(value.getStatus());
        if (_tmp_9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_9);
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrderId());
        }
        if (value.getGuestListId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGuestListId());
        }
        if (value.getInvitedBy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInvitedBy());
        }
        final int _tmp_13 = value.isVisibleInListView() ? 1 : 0;
        stmt.bindLong(13, _tmp_13);
        if (value.getNormalizedFirstName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNormalizedFirstName());
        }
        if (value.getNormalizedLastName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNormalizedLastName());
        }
        if (value.getNormalizedInvitedBy() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNormalizedInvitedBy());
        }
        if (value.getNormalizedSortName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNormalizedSortName());
        }
      }
    };
    this.__preparedStmtOfDeleteAttendeesForEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attendee_sync WHERE organizer_event_pk = ? AND dirty_status = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attendee_sync";
        return _query;
      }
    };
  }

  @Override
  public List<Long> getAttendeesPksForEventMatching(final String organizerEventPk, final String filter, final List<String> barcodeNumbers, final long limit, final long offset) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        SELECT createdBarcode.pk\n        FROM attendee_sync createdBarcode\n        WHERE createdBarcode.organizer_event_pk = ? AND\n            (createdBarcode.normalized_first_name LIKE ? ESCAPE '\\' OR createdBarcode.normalized_last_name LIKE ? ESCAPE '\\' OR createdBarcode.barcode_number LIKE ? ESCAPE '\\' OR createdBarcode.barcode_number IN (");
    final int _inputSize = barcodeNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))\n        LIMIT ? OFFSET ?\n        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 6 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    _statement.bindString(_argIndex, filter);
    _argIndex = 3;
    _statement.bindString(_argIndex, filter);
    _argIndex = 4;
    _statement.bindString(_argIndex, filter);
    _argIndex = 5;
    for (String _item : barcodeNumbers) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 5 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 6 + _inputSize;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getAttendeesPksForEventAndTicketClassIdsMatching(final String organizerEventPk, final String filter, final List<String> barcodeNumbers, final List<String> ticketClassIds, final long limit, final long offset) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        SELECT createdBarcode.pk\n        FROM attendee_sync createdBarcode\n        WHERE createdBarcode.organizer_event_pk = ? AND\n            (createdBarcode.normalized_first_name LIKE ? ESCAPE '\\' OR createdBarcode.normalized_last_name LIKE ? ESCAPE '\\' OR createdBarcode.barcode_number LIKE ? ESCAPE '\\' OR createdBarcode.barcode_number IN (");
    final int _inputSize = barcodeNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) AND\n            createdBarcode.ticket_class_id IN (");
    final int _inputSize_1 = ticketClassIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")\n        LIMIT ? OFFSET ?\n        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 6 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    _statement.bindString(_argIndex, filter);
    _argIndex = 3;
    _statement.bindString(_argIndex, filter);
    _argIndex = 4;
    _statement.bindString(_argIndex, filter);
    _argIndex = 5;
    for (String _item : barcodeNumbers) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 5 + _inputSize;
    for (String _item : ticketClassIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 5 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 6 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AttendeePkWithSortName> getAttendeesPksWithSortNameForEventMatching(final String organizerEventPk, final String filter, final List<String> barcodeNumbers, final long limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        SELECT createdBarcode.pk, createdBarcode.normalized_sort_name as sortName\n        FROM attendee_sync createdBarcode\n        WHERE createdBarcode.organizer_event_pk = ? AND\n            (createdBarcode.normalized_first_name LIKE ? ESCAPE '\\' OR createdBarcode.normalized_last_name LIKE ? ESCAPE '\\' OR createdBarcode.barcode_number LIKE ? ESCAPE '\\' OR createdBarcode.barcode_number IN (");
    final int _inputSize = barcodeNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))\n        ORDER BY sortName COLLATE NOCASE\n        LIMIT ?\n        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    _statement.bindString(_argIndex, filter);
    _argIndex = 3;
    _statement.bindString(_argIndex, filter);
    _argIndex = 4;
    _statement.bindString(_argIndex, filter);
    _argIndex = 5;
    for (String _item : barcodeNumbers) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 5 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AttendeePkWithSortName> _result = new ArrayList<AttendeePkWithSortName>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpPk;
        _tmpPk = _cursor.getLong(0);
        final String _tmpSortName;
        if (_cursor.isNull(1)) {
          _tmpSortName = null;
        } else {
          _tmpSortName = _cursor.getString(1);
        }
        final AttendeePkWithSortName _item = new AttendeePkWithSortName(_tmpPk, _tmpSortName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AttendeePkWithSortName> getAttendeesPksWithSortNameForEventAndTicketClassIdsMatching(final String organizerEventPk, final String filter, final List<String> barcodeNumbers, final List<String> ticketClassIds, final long limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        SELECT createdBarcode.pk, createdBarcode.normalized_sort_name as sortName\n        FROM attendee_sync createdBarcode\n        WHERE createdBarcode.organizer_event_pk = ? AND\n            (createdBarcode.normalized_first_name LIKE ? ESCAPE '\\' OR createdBarcode.normalized_last_name LIKE ? ESCAPE '\\' OR createdBarcode.barcode_number LIKE ? ESCAPE '\\' OR createdBarcode.barcode_number IN (");
    final int _inputSize = barcodeNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) AND\n            createdBarcode.ticket_class_id IN (");
    final int _inputSize_1 = ticketClassIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")\n        ORDER BY sortName COLLATE NOCASE\n        LIMIT ?\n        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 5 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    _statement.bindString(_argIndex, filter);
    _argIndex = 3;
    _statement.bindString(_argIndex, filter);
    _argIndex = 4;
    _statement.bindString(_argIndex, filter);
    _argIndex = 5;
    for (String _item : barcodeNumbers) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 5 + _inputSize;
    for (String _item : ticketClassIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 5 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AttendeePkWithSortName> _result = new ArrayList<AttendeePkWithSortName>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpPk;
        _tmpPk = _cursor.getLong(0);
        final String _tmpSortName;
        if (_cursor.isNull(1)) {
          _tmpSortName = null;
        } else {
          _tmpSortName = _cursor.getString(1);
        }
        final AttendeePkWithSortName _item = new AttendeePkWithSortName(_tmpPk, _tmpSortName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getGuestsPksForEventMatching(final String organizerEventPk, final String filter, final List<String> barcodeNumbers, final long limit, final long offset) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        SELECT createdBarcode.pk\n        FROM attendee_sync createdBarcode\n        WHERE createdBarcode.organizer_event_pk = ? AND\n            (createdBarcode.normalized_first_name LIKE ? ESCAPE '\\' OR createdBarcode.normalized_last_name LIKE ? ESCAPE '\\' OR createdBarcode.barcode_number LIKE ? ESCAPE '\\' OR createdBarcode.barcode_number IN (");
    final int _inputSize = barcodeNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) AND\n            createdBarcode.invited_by <> ''\n        LIMIT ? OFFSET ?\n        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 6 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    _statement.bindString(_argIndex, filter);
    _argIndex = 3;
    _statement.bindString(_argIndex, filter);
    _argIndex = 4;
    _statement.bindString(_argIndex, filter);
    _argIndex = 5;
    for (String _item : barcodeNumbers) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 5 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 6 + _inputSize;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AttendeePkWithSortName> getGuestsPksWithSortNameForEventMatching(final String organizerEventPk, final String filter, final List<String> barcodeNumbers, final long limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        SELECT createdBarcode.pk, createdBarcode.normalized_sort_name as sortName\n        FROM attendee_sync createdBarcode\n        WHERE createdBarcode.organizer_event_pk = ? AND\n            (createdBarcode.normalized_first_name LIKE ? ESCAPE '\\' OR createdBarcode.normalized_last_name LIKE ? ESCAPE '\\' OR createdBarcode.barcode_number LIKE ? ESCAPE '\\' OR createdBarcode.barcode_number IN (");
    final int _inputSize = barcodeNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) AND\n            createdBarcode.invited_by <> ''\n        ORDER BY sortName COLLATE NOCASE\n        LIMIT ?\n        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    _statement.bindString(_argIndex, filter);
    _argIndex = 3;
    _statement.bindString(_argIndex, filter);
    _argIndex = 4;
    _statement.bindString(_argIndex, filter);
    _argIndex = 5;
    for (String _item : barcodeNumbers) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 5 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AttendeePkWithSortName> _result = new ArrayList<AttendeePkWithSortName>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpPk;
        _tmpPk = _cursor.getLong(0);
        final String _tmpSortName;
        if (_cursor.isNull(1)) {
          _tmpSortName = null;
        } else {
          _tmpSortName = _cursor.getString(1);
        }
        final AttendeePkWithSortName _item = new AttendeePkWithSortName(_tmpPk, _tmpSortName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AttendeePkWithSortName> getGuestsPksWithSortNameForEventAndTicketClassIdsMatching(final String organizerEventPk, final String filter, final List<String> barcodeNumbers, final List<String> ticketClassIds, final long limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        SELECT createdBarcode.pk, createdBarcode.normalized_sort_name as sortName\n        FROM attendee_sync createdBarcode\n        WHERE createdBarcode.organizer_event_pk = ? AND\n            (createdBarcode.normalized_first_name LIKE ? ESCAPE '\\' OR createdBarcode.normalized_last_name LIKE ? ESCAPE '\\' OR createdBarcode.barcode_number LIKE ? ESCAPE '\\' OR createdBarcode.barcode_number IN (");
    final int _inputSize = barcodeNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) AND\n            createdBarcode.invited_by <> '' AND\n            createdBarcode.ticket_class_id IN (");
    final int _inputSize_1 = ticketClassIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")\n        ORDER BY sortName COLLATE NOCASE\n        LIMIT ?\n        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 5 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    _statement.bindString(_argIndex, filter);
    _argIndex = 3;
    _statement.bindString(_argIndex, filter);
    _argIndex = 4;
    _statement.bindString(_argIndex, filter);
    _argIndex = 5;
    for (String _item : barcodeNumbers) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 5 + _inputSize;
    for (String _item : ticketClassIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 5 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AttendeePkWithSortName> _result = new ArrayList<AttendeePkWithSortName>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpPk;
        _tmpPk = _cursor.getLong(0);
        final String _tmpSortName;
        if (_cursor.isNull(1)) {
          _tmpSortName = null;
        } else {
          _tmpSortName = _cursor.getString(1);
        }
        final AttendeePkWithSortName _item = new AttendeePkWithSortName(_tmpPk, _tmpSortName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getGuestsPksForEventAndTicketClassIdsMatching(final String organizerEventPk, final String filter, final List<String> barcodeNumbers, final List<String> ticketClassIds, final long limit, final long offset) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        SELECT createdBarcode.pk\n        FROM attendee_sync createdBarcode\n        WHERE createdBarcode.organizer_event_pk = ? AND\n            createdBarcode.invited_by <> '' AND\n            createdBarcode.ticket_class_id IN (");
    final int _inputSize = ticketClassIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND\n            (createdBarcode.normalized_first_name LIKE ? ESCAPE '\\' OR createdBarcode.normalized_last_name LIKE ? ESCAPE '\\' OR createdBarcode.barcode_number LIKE ? ESCAPE '\\' OR createdBarcode.barcode_number IN (");
    final int _inputSize_1 = barcodeNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("))\n        LIMIT ? OFFSET ?\n        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 6 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    for (String _item : ticketClassIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    _statement.bindString(_argIndex, filter);
    _argIndex = 3 + _inputSize;
    _statement.bindString(_argIndex, filter);
    _argIndex = 4 + _inputSize;
    _statement.bindString(_argIndex, filter);
    _argIndex = 5 + _inputSize;
    for (String _item : barcodeNumbers) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 5 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 6 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AttendeeSyncDbo getAttendeeById(final String organizerEventPk, final String attendeeId) {
    final String _sql = "\n        SELECT *\n        FROM attendee_sync\n        WHERE attendee_id = ? AND organizer_event_pk = ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, attendeeId);
    _argIndex = 2;
    _statement.bindString(_argIndex, organizerEventPk);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AttendeeSyncDbo _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCallevikOrganizerDatabaseAttendeeSyncDbo(_cursor);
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
  public List<AttendeeSyncDbo> getAttendeesByBarcode(final String barcodeNumber) {
    final String _sql = "\n        SELECT * \n        FROM attendee_sync \n        WHERE barcode_number = ? AND barcode_status != 1 \n        ORDER BY LOWER(normalized_last_name), LOWER(normalized_first_name)\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, barcodeNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AttendeeSyncDbo> _result = new ArrayList<AttendeeSyncDbo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AttendeeSyncDbo _item = __entityCursorConverter_comCallevikOrganizerDatabaseAttendeeSyncDbo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAttendeesCountForEvent(final String organizerEventPk) {
    final String _sql = "\n        SELECT count(*)\n        FROM attendee_sync\n        WHERE organizer_event_pk = ? AND barcode_status <> 1\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAttendeesCountForEvents(final List<String> organizerEventPk) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        SELECT count(*)\n        FROM attendee_sync\n        WHERE organizer_event_pk IN (");
    final int _inputSize = organizerEventPk.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND barcode_status <> 1 \n        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : organizerEventPk) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AttendeeSyncDbo> getAttendeesForEventWithLimit(final String organizerEventPk, final long limit, final Cleanliness[] dirtyStatuses) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        SELECT *\n        FROM attendee_sync\n        WHERE organizer_event_pk = ? AND dirty_status IN (");
    final int _inputSize = dirtyStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")\n        LIMIT ?\n        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    for (Cleanliness _item : dirtyStatuses) {
      final String _tmp_1 = OrganizerRoomConverters.fromCleanliness(_item);
      if (_tmp_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_1);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<AttendeeSyncDbo> _result = new ArrayList<AttendeeSyncDbo>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final AttendeeSyncDbo _item = __entityCursorConverter_comCallevikOrganizerDatabaseAttendeeSyncDbo(_cursor);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AttendeeSyncDbo> getAttendeesByPk(final List<Long> pks) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        SELECT *\n        FROM attendee_sync\n        WHERE pk IN (");
    final int _inputSize = pks.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")\n        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : pks) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AttendeeSyncDbo> _result = new ArrayList<AttendeeSyncDbo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AttendeeSyncDbo _item = __entityCursorConverter_comCallevikOrganizerDatabaseAttendeeSyncDbo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final AttendeeSyncDbo attendeeSyncDbo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttendeeSyncDbo.insert(attendeeSyncDbo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AttendeeSyncDbo> attendees) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttendeeSyncDbo.insert(attendees);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDirtyStatus(final String organizerEventPk, final List<String> barcodeNumbers, final DirtyStatus toDirtyStatus) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        UPDATE attendee_sync\n        SET dirty_status=?\n        WHERE organizer_event_pk=? AND barcode_number IN (");
    final int _inputSize = barcodeNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")\n        ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final String _tmp = AttendeeSyncRoomConverters.fromDirtyStatus(toDirtyStatus);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindString(_argIndex, organizerEventPk);
    _argIndex = 3;
    for (String _item : barcodeNumbers) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDirtyStatus(final String organizerEventPk, final List<String> barcodeNumbers, final DirtyStatus fromDirtyStatus, final DirtyStatus toDirtyStatus) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        UPDATE attendee_sync\n        SET dirty_status=?\n        WHERE organizer_event_pk=? AND barcode_number IN (");
    final int _inputSize = barcodeNumbers.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND dirty_status=?\n        ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final String _tmp = AttendeeSyncRoomConverters.fromDirtyStatus(toDirtyStatus);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindString(_argIndex, organizerEventPk);
    _argIndex = 3;
    for (String _item : barcodeNumbers) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 3 + _inputSize;
    final String _tmp_2 = AttendeeSyncRoomConverters.fromDirtyStatus(fromDirtyStatus);
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_2);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getDirtyAttendeeIds(final String organizerEventPk, final List<String> attendeeIds,
      final Cleanliness[] dirtyStatuses) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT attendee_id FROM attendee_sync WHERE organizer_event_pk = ? AND attendee_id IN (");
    final int _inputSize = attendeeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND dirty_status IN (");
    final int _inputSize_1 = dirtyStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    for (String _item : attendeeIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    for (Cleanliness _item_1 : dirtyStatuses) {
      final String _tmp = OrganizerRoomConverters.fromCleanliness(_item_1);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAttendeesForEvent(final String organizerEventPk, final Cleanliness dirtyStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttendeesForEvent.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    final String _tmp = OrganizerRoomConverters.fromCleanliness(dirtyStatus);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAttendeesForEvent.release(_stmt);
    }
  }

  @Override
  public boolean hasBarcodesWithDirtyStatus(final Cleanliness[] dirtyStatuses) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        SELECT EXISTS(\n            SELECT 1 FROM attendee_sync\n            WHERE dirty_status IN (");
    final int _inputSize = dirtyStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")\n        )\n        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Cleanliness _item : dirtyStatuses) {
      final String _tmp = OrganizerRoomConverters.fromCleanliness(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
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
  public long countBarcodesWithDirtyStatus(final Cleanliness[] dirtyStatuses) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        SELECT count(*) FROM attendee_sync\n        WHERE dirty_status IN (");
    final int _inputSize = dirtyStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")\n        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Cleanliness _item : dirtyStatuses) {
      final String _tmp = OrganizerRoomConverters.fromCleanliness(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long countBarcodesWithDirtyStatusForEvents(final List<String> organizerEventPks, final Cleanliness[] dirtyStatuses) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        SELECT count(*) FROM attendee_sync\n        WHERE organizer_event_pk IN (");
    final int _inputSize = organizerEventPks.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND dirty_status IN (");
    final int _inputSize_1 = dirtyStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")\n        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : organizerEventPks) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    for (Cleanliness _item : dirtyStatuses) {
      final String _tmp = OrganizerRoomConverters.fromCleanliness(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getOrganizerEventPksWithDirtyStatus(final Cleanliness[] dirtyStatuses) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        SELECT DISTINCT organizer_event_pk FROM attendee_sync \n        WHERE dirty_status IN (");
    final int _inputSize = dirtyStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") \n        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Cleanliness _item : dirtyStatuses) {
      final String _tmp = OrganizerRoomConverters.fromCleanliness(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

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

  @Override
  public List<CheckInData> getCheckInGroupingForTicketClass(final String organizerEventPk, final String format, final BarcodeSync.Status barcodeStatus, final List<String> ticketClasses, final long limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        SELECT\n            strftime(?, datetime(createdBarcodeDbo.date_modified / 1000, 'unixepoch', 'localtime')) BucketTime, count(*) Count\n            FROM attendee_sync createdBarcodeDbo\n        WHERE createdBarcodeDbo.organizer_event_pk = ?\n            AND createdBarcodeDbo.barcode_status = ?\n            AND createdBarcodeDbo.ticket_class_id IN (");
    final int _inputSize = ticketClasses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")\n        GROUP BY 1\n        ORDER BY \n        createdBarcodeDbo.date_modified\n        DESC\n        LIMIT ?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, format);
    _argIndex = 2;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 3;
    final String _tmp_2 = OrganizerRoomConverters.fromBarcodeSyncStatus(barcodeStatus);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    for (String _item : ticketClasses) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 4 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CheckInData> _result = new ArrayList<CheckInData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpModified;
        if (_cursor.isNull(0)) {
          _tmpModified = null;
        } else {
          _tmpModified = _cursor.getString(0);
        }
        final int _tmpCount;
        _tmpCount = _cursor.getInt(1);
        final CheckInData _item = new CheckInData(_tmpModified, _tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CheckInData> getCheckInGrouping(final String organizerEventPk, final String format, final BarcodeSync.Status barcodeStatus, final long limit) {
    final String _sql = "\n        SELECT \n            strftime(?, datetime(date_modified / 1000, 'unixepoch', 'localtime')) BucketTime, count(*) Count \n            FROM attendee_sync \n        WHERE organizer_event_pk = ? AND barcode_status = ?\n        GROUP BY 1 \n        ORDER BY \n        date_modified \n        DESC\n        LIMIT ?\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, format);
    _argIndex = 2;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 3;
    final String _tmp_2 = OrganizerRoomConverters.fromBarcodeSyncStatus(barcodeStatus);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CheckInData> _result = new ArrayList<CheckInData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpModified;
        if (_cursor.isNull(0)) {
          _tmpModified = null;
        } else {
          _tmpModified = _cursor.getString(0);
        }
        final int _tmpCount;
        _tmpCount = _cursor.getInt(1);
        final CheckInData _item = new CheckInData(_tmpModified, _tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getAttendeesPksForEventAndTicketClassIds(final String organizerEventPk, final List<String> ticketClassIds, final long limit, final long offset) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        SELECT createdBarcode.pk\n        FROM attendee_sync createdBarcode\n        WHERE\n            createdBarcode.organizer_event_pk = ?\n            AND createdBarcode.ticket_class_id IN (");
    final int _inputSize = ticketClassIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")\n        ORDER BY LOWER(createdBarcode.normalized_last_name), LOWER(createdBarcode.normalized_first_name)\n        LIMIT ? OFFSET ?\n        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    for (String _item : ticketClassIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getAttendeesPksForEvent(final String organizerEventPk, final long limit, final long offset) {
    final String _sql = "\n        SELECT createdBarcode.pk\n        FROM attendee_sync createdBarcode\n        WHERE createdBarcode.organizer_event_pk = ?\n        ORDER BY LOWER(createdBarcode.normalized_last_name), LOWER(createdBarcode.normalized_first_name)\n        LIMIT ? OFFSET ? \n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AttendeePkWithSortName> getAttendeesPksWithSortNameForEvent(final String organizerEventPk, final long limit) {
    final String _sql = "\n        SELECT createdBarcode.pk, createdBarcode.normalized_sort_name as sortName\n        FROM attendee_sync createdBarcode\n        WHERE createdBarcode.organizer_event_pk = ?\n        ORDER BY sortName COLLATE NOCASE\n        LIMIT ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AttendeePkWithSortName> _result = new ArrayList<AttendeePkWithSortName>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpPk;
        _tmpPk = _cursor.getLong(0);
        final String _tmpSortName;
        if (_cursor.isNull(1)) {
          _tmpSortName = null;
        } else {
          _tmpSortName = _cursor.getString(1);
        }
        final AttendeePkWithSortName _item = new AttendeePkWithSortName(_tmpPk, _tmpSortName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AttendeePkWithSortName> getAttendeesPksWithSortNameForEventAndTicketClassIds(final String organizerEventPk, final List<String> ticketClassIds, final long limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        SELECT createdBarcode.pk, createdBarcode.normalized_sort_name as sortName\n        FROM attendee_sync createdBarcode\n        WHERE createdBarcode.organizer_event_pk = ?\n            AND createdBarcode.ticket_class_id IN (");
    final int _inputSize = ticketClassIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")\n        ORDER BY sortName COLLATE NOCASE\n        LIMIT ?\n        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    for (String _item : ticketClassIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AttendeePkWithSortName> _result = new ArrayList<AttendeePkWithSortName>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpPk;
        _tmpPk = _cursor.getLong(0);
        final String _tmpSortName;
        if (_cursor.isNull(1)) {
          _tmpSortName = null;
        } else {
          _tmpSortName = _cursor.getString(1);
        }
        final AttendeePkWithSortName _item = new AttendeePkWithSortName(_tmpPk, _tmpSortName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getGuestsPksForEvent(final String organizerEventPk, final long limit, final long offset) {
    final String _sql = "\n        SELECT createdBarcode.pk\n        FROM attendee_sync createdBarcode\n        WHERE createdBarcode.organizer_event_pk = ?\n            AND createdBarcode.invited_by <> ''\n        ORDER BY createdBarcode.normalized_last_name, createdBarcode.normalized_first_name\n        LIMIT ? OFFSET ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AttendeePkWithSortName> getGuestsPksWithSortNameForEvent(final String organizerEventPk, final long limit) {
    final String _sql = "\n        SELECT createdBarcode.pk, createdBarcode.normalized_sort_name as sortName\n        FROM attendee_sync createdBarcode\n        WHERE createdBarcode.organizer_event_pk = ?\n            AND createdBarcode.invited_by <> ''\n        ORDER BY sortName COLLATE NOCASE\n        LIMIT ?\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AttendeePkWithSortName> _result = new ArrayList<AttendeePkWithSortName>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpPk;
        _tmpPk = _cursor.getLong(0);
        final String _tmpSortName;
        if (_cursor.isNull(1)) {
          _tmpSortName = null;
        } else {
          _tmpSortName = _cursor.getString(1);
        }
        final AttendeePkWithSortName _item = new AttendeePkWithSortName(_tmpPk, _tmpSortName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getGuestsPksForEventAndTicketClassIds(final String organizerEventPk, final List<String> ticketClassIds, final long limit, final long offset) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        SELECT createdBarcode.pk\n        FROM attendee_sync createdBarcode\n        WHERE createdBarcode.organizer_event_pk = ?\n            AND createdBarcode.invited_by <> ''\n            AND createdBarcode.ticket_class_id IN (");
    final int _inputSize = ticketClassIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") \n        ORDER BY createdBarcode.normalized_last_name, createdBarcode.normalized_first_name\n        LIMIT ? OFFSET ? \n        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    for (String _item : ticketClassIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AttendeePkWithSortName> getGuestsPksWithSortNameForEventAndTicketClassIds(final String organizerEventPk, final List<String> ticketClassIds, final long limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n        SELECT createdBarcode.pk, createdBarcode.normalized_sort_name as sortName\n        FROM attendee_sync createdBarcode\n        WHERE createdBarcode.organizer_event_pk = ?\n            AND createdBarcode.invited_by <> ''\n            AND createdBarcode.ticket_class_id IN (");
    final int _inputSize = ticketClassIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")\n        ORDER BY sortName COLLATE NOCASE\n        LIMIT ?\n        ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    for (String _item : ticketClassIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AttendeePkWithSortName> _result = new ArrayList<AttendeePkWithSortName>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpPk;
        _tmpPk = _cursor.getLong(0);
        final String _tmpSortName;
        if (_cursor.isNull(1)) {
          _tmpSortName = null;
        } else {
          _tmpSortName = _cursor.getString(1);
        }
        final AttendeePkWithSortName _item = new AttendeePkWithSortName(_tmpPk, _tmpSortName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private AttendeeSyncDbo __entityCursorConverter_comCallevikOrganizerDatabaseAttendeeSyncDbo(final Cursor cursor) {
    final int _cursorIndexOfPk = CursorUtil.getColumnIndex(cursor, "pk");
    final Long _tmpPk;
    if (_cursorIndexOfPk == -1 || cursor.isNull(_cursorIndexOfPk)) {
      _tmpPk = null;
    } else {
      _tmpPk = cursor.getLong(_cursorIndexOfPk);
    }
    final int _cursorIndexOfOrganizerEventId = CursorUtil.getColumnIndex(cursor, "organizer_event_pk");
    final String _tmpOrganizerEventId;
    if (_cursorIndexOfOrganizerEventId == -1 || cursor.isNull(_cursorIndexOfOrganizerEventId)) {
      _tmpOrganizerEventId = null;
    } else {
      _tmpOrganizerEventId = cursor.getString(_cursorIndexOfOrganizerEventId);
    }
    final int _cursorIndexOfAttendeeSync = CursorUtil.getColumnIndex(cursor, "attendee");
    final AttendeeSync _tmpAttendeeSync;
    final String _tmpAttendeeSync_raw;
    if (_cursorIndexOfAttendeeSync == -1 || cursor.isNull(_cursorIndexOfAttendeeSync)) {
      _tmpAttendeeSync_raw = null;
    } else {
      _tmpAttendeeSync_raw = cursor.getString(_cursorIndexOfAttendeeSync);
    }
    _tmpAttendeeSync = OrganizerRoomConverters.toAttendeeSync(_tmpAttendeeSync_raw);
    if (_tmpAttendeeSync == null) {
      throw new IllegalStateException("Expected NON-NULL 'AttendeeSync', but it was NULL.");
    }
    final int _cursorIndexOfAttendeeId = CursorUtil.getColumnIndex(cursor, "attendee_id");
    final String _tmpAttendeeId;
    if (_cursorIndexOfAttendeeId == -1 || cursor.isNull(_cursorIndexOfAttendeeId)) {
      _tmpAttendeeId = null;
    } else {
      _tmpAttendeeId = cursor.getString(_cursorIndexOfAttendeeId);
    }
    final int _cursorIndexOfBarcodeNumber = CursorUtil.getColumnIndex(cursor, "barcode_number");
    final String _tmpBarcodeNumber;
    if (_cursorIndexOfBarcodeNumber == -1 || cursor.isNull(_cursorIndexOfBarcodeNumber)) {
      _tmpBarcodeNumber = null;
    } else {
      _tmpBarcodeNumber = cursor.getString(_cursorIndexOfBarcodeNumber);
    }
    final int _cursorIndexOfDirtyStatus = CursorUtil.getColumnIndex(cursor, "dirty_status");
    final Cleanliness _tmpDirtyStatus;
    final String _tmpDirtyStatus_raw;
    if (_cursorIndexOfDirtyStatus == -1 || cursor.isNull(_cursorIndexOfDirtyStatus)) {
      _tmpDirtyStatus_raw = null;
    } else {
      _tmpDirtyStatus_raw = cursor.getString(_cursorIndexOfDirtyStatus);
    }
    _tmpDirtyStatus = OrganizerRoomConverters.toCleanliness(_tmpDirtyStatus_raw);
    if (_tmpDirtyStatus == null) {
      throw new IllegalStateException("Expected NON-NULL 'Cleanliness', but it was NULL.");
    }
    final int _cursorIndexOfTicketClassId = CursorUtil.getColumnIndex(cursor, "ticket_class_id");
    final String _tmpTicketClassId;
    if (_cursorIndexOfTicketClassId == -1 || cursor.isNull(_cursorIndexOfTicketClassId)) {
      _tmpTicketClassId = null;
    } else {
      _tmpTicketClassId = cursor.getString(_cursorIndexOfTicketClassId);
    }
    final int _cursorIndexOfDateModified = CursorUtil.getColumnIndex(cursor, "date_modified");
    final Date _tmpDateModified;
    final Long _tmpDateModified_raw;
    if (_cursorIndexOfDateModified == -1 || cursor.isNull(_cursorIndexOfDateModified)) {
      _tmpDateModified_raw = null;
    } else {
      _tmpDateModified_raw = cursor.getLong(_cursorIndexOfDateModified);
    }
    _tmpDateModified = SharedRoomConverters.fromTimestamp(_tmpDateModified_raw);
    if (_tmpDateModified == null) {
      throw new IllegalStateException("Expected NON-NULL 'Date', but it was NULL.");
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "barcode_status");
    final BarcodeSync.Status _tmpStatus;
    final String _tmpStatus_raw;
    if (_cursorIndexOfStatus == -1 || cursor.isNull(_cursorIndexOfStatus)) {
      _tmpStatus_raw = null;
    } else {
      _tmpStatus_raw = cursor.getString(_cursorIndexOfStatus);
    }
    _tmpStatus = OrganizerRoomConverters.toBarcodeSyncStatus(_tmpStatus_raw);
    if (_tmpStatus == null) {
      throw new IllegalStateException("Expected NON-NULL 'BarcodeSync.Status', but it was NULL.");
    }
    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndex(cursor, "order_id");
    final String _tmpOrderId;
    if (_cursorIndexOfOrderId == -1 || cursor.isNull(_cursorIndexOfOrderId)) {
      _tmpOrderId = null;
    } else {
      _tmpOrderId = cursor.getString(_cursorIndexOfOrderId);
    }
    final int _cursorIndexOfGuestListId = CursorUtil.getColumnIndex(cursor, "guestlist_id");
    final String _tmpGuestListId;
    if (_cursorIndexOfGuestListId == -1 || cursor.isNull(_cursorIndexOfGuestListId)) {
      _tmpGuestListId = null;
    } else {
      _tmpGuestListId = cursor.getString(_cursorIndexOfGuestListId);
    }
    final int _cursorIndexOfInvitedBy = CursorUtil.getColumnIndex(cursor, "invited_by");
    final String _tmpInvitedBy;
    if (_cursorIndexOfInvitedBy == -1 || cursor.isNull(_cursorIndexOfInvitedBy)) {
      _tmpInvitedBy = null;
    } else {
      _tmpInvitedBy = cursor.getString(_cursorIndexOfInvitedBy);
    }
    final int _cursorIndexOfIsVisibleInListView = CursorUtil.getColumnIndex(cursor, "visible_in_list_view");
    final boolean _tmpIsVisibleInListView;
    if (_cursorIndexOfIsVisibleInListView == -1) {
      _tmpIsVisibleInListView = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsVisibleInListView);
      _tmpIsVisibleInListView = _tmp != 0;
    }
    final int _cursorIndexOfNormalizedFirstName = CursorUtil.getColumnIndex(cursor, "normalized_first_name");
    final String _tmpNormalizedFirstName;
    if (_cursorIndexOfNormalizedFirstName == -1 || cursor.isNull(_cursorIndexOfNormalizedFirstName)) {
      _tmpNormalizedFirstName = null;
    } else {
      _tmpNormalizedFirstName = cursor.getString(_cursorIndexOfNormalizedFirstName);
    }
    final int _cursorIndexOfNormalizedLastName = CursorUtil.getColumnIndex(cursor, "normalized_last_name");
    final String _tmpNormalizedLastName;
    if (_cursorIndexOfNormalizedLastName == -1 || cursor.isNull(_cursorIndexOfNormalizedLastName)) {
      _tmpNormalizedLastName = null;
    } else {
      _tmpNormalizedLastName = cursor.getString(_cursorIndexOfNormalizedLastName);
    }
    final int _cursorIndexOfNormalizedInvitedBy = CursorUtil.getColumnIndex(cursor, "normalized_invited_by");
    final String _tmpNormalizedInvitedBy;
    if (_cursorIndexOfNormalizedInvitedBy == -1 || cursor.isNull(_cursorIndexOfNormalizedInvitedBy)) {
      _tmpNormalizedInvitedBy = null;
    } else {
      _tmpNormalizedInvitedBy = cursor.getString(_cursorIndexOfNormalizedInvitedBy);
    }
    final int _cursorIndexOfNormalizedSortName = CursorUtil.getColumnIndex(cursor, "normalized_sort_name");
    final String _tmpNormalizedSortName;
    if (_cursorIndexOfNormalizedSortName == -1 || cursor.isNull(_cursorIndexOfNormalizedSortName)) {
      _tmpNormalizedSortName = null;
    } else {
      _tmpNormalizedSortName = cursor.getString(_cursorIndexOfNormalizedSortName);
    }
    return new AttendeeSyncDbo(_tmpPk, _tmpOrganizerEventId, _tmpAttendeeSync, _tmpAttendeeId, _tmpBarcodeNumber, _tmpDirtyStatus, _tmpTicketClassId, _tmpDateModified, _tmpStatus, _tmpOrderId, _tmpGuestListId, _tmpInvitedBy, _tmpIsVisibleInListView, _tmpNormalizedFirstName, _tmpNormalizedLastName, _tmpNormalizedInvitedBy, _tmpNormalizedSortName);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
