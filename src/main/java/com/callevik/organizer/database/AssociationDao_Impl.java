package com.callevik.organizer.database;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.callevik.legacy.models.attendee.Association;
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
 * Rows are written and read with the `associations` column names of the schema in AttendeeSyncRoom_Impl;
 * each query carries the DAO's SQL as written there.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssociationDao_Impl extends AssociationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AssociationDbo> __insertionAdapterOfAssociationDbo;

  private final EntityDeletionOrUpdateAdapter<AssociationDbo> __deletionAdapterOfAssociationDbo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAssociationsForEvent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfRevokeActiveAssociations;

  public AssociationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssociationDbo = new EntityInsertionAdapter<AssociationDbo>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `associations` (`pk`,`id`,`organizer_event_pk`,`value`,`type`,`barcode`,`event_id`,`active`,`changed`,`dirty_status`,`date_modified`,`normalized_value_field`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final AssociationDbo value) {
        if (value.getPk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPk());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getOrganizerEventId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrganizerEventId());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        final String _tmp_5 = OrganizerRoomConverters.fromAssociationType(value.getType());
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_5);
        }
        if (value.getBarcodeNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBarcodeNumber());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEventId());
        }
        final int _tmp_8 = value.isActive() ? 1 : 0;
        stmt.bindLong(8, _tmp_8);
        final Long _tmp_9 = SharedRoomConverters.dateToTimestamp(value.getChanged());
        if (_tmp_9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_9);
        }
        final String _tmp_10 = AttendeeSyncRoomConverters.fromDirtyStatus(value.getDirtyStatus());
        if (_tmp_10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_10);
        }
        final Long _tmp_11 = SharedRoomConverters.dateToTimestamp(value.getDateModified());
        if (_tmp_11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_11);
        }
        if (value.getNormalizedValueField() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNormalizedValueField());
        }
      }
    };
    this.__deletionAdapterOfAssociationDbo = new EntityDeletionOrUpdateAdapter<AssociationDbo>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `associations` WHERE `pk` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final AssociationDbo value) {
        if (value.getPk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPk());
        }
      }
    };
    this.__preparedStmtOfDeleteAssociationsForEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM associations WHERE organizer_event_pk = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM associations";
        return _query;
      }
    };
    this.__preparedStmtOfRevokeActiveAssociations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE associations SET active = 0, date_modified = ?, dirty_status = ? WHERE organizer_event_pk = ? AND barcode = ? AND type = ? AND (date_modified IS NULL OR date_modified <= changed)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AssociationDbo associationDbo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssociationDbo.insert(associationDbo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AssociationDbo associationDbo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAssociationDbo.handle(associationDbo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AssociationDbo> getAssociationsForEventWithDirtyStatus(final String organizerEventPk, final long limit, final DirtyStatus... dirtyStatuses) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT a.*, as2.date_modified FROM associations AS a INNER JOIN attendee_sync AS as2 ON as2.barcode_number = a.barcode WHERE a.organizer_event_pk = ? AND a.dirty_status IN (");
    final int _inputSize = dirtyStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY barcode LIMIT ?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    for (DirtyStatus _item : dirtyStatuses) {
      final String _tmp_1 = AttendeeSyncRoomConverters.fromDirtyStatus(_item);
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
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AssociationDbo> _result = new ArrayList<AssociationDbo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AssociationDbo _item = __entityCursorConverter_comCallevikOrganizerDatabaseAssociationDbo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AssociationDbo> getAssociationsForEventWithDirtyStatus(final String organizerEventPk, final DirtyStatus... dirtyStatuses) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT a.*, as2.date_modified FROM associations AS a INNER JOIN attendee_sync AS as2 ON as2.barcode_number = a.barcode WHERE a.organizer_event_pk = ? AND a.dirty_status IN (");
    final int _inputSize = dirtyStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY barcode");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    for (DirtyStatus _item : dirtyStatuses) {
      final String _tmp_1 = AttendeeSyncRoomConverters.fromDirtyStatus(_item);
      if (_tmp_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_1);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AssociationDbo> _result = new ArrayList<AssociationDbo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AssociationDbo _item = __entityCursorConverter_comCallevikOrganizerDatabaseAssociationDbo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAssociationsForEvent(final String organizerEventPk) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssociationsForEvent.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, organizerEventPk);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAssociationsForEvent.release(_stmt);
    }
  }

  @Override
  public void updateDirtyStatus(final List<Long> pks, final DirtyStatus toDirtyStatus) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE associations SET dirty_status = ? WHERE pk IN (");
    final int _inputSize = pks.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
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
    for (Long _item : pks) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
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
  public void updateDirtyStatus(final List<Long> pks, final DirtyStatus fromDirtyStatus, final DirtyStatus toDirtyStatus) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE associations SET dirty_status = ? WHERE dirty_status = ? AND pk IN (");
    final int _inputSize = pks.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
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
    final String _tmp_1 = AttendeeSyncRoomConverters.fromDirtyStatus(fromDirtyStatus);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    for (Long _item : pks) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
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
  public boolean hasAssociationsWithDirtyStatus(final DirtyStatus... dirtyStatuses) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT EXISTS(SELECT 1 FROM associations WHERE dirty_status IN(");
    final int _inputSize = dirtyStatuses.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (DirtyStatus _item : dirtyStatuses) {
      final String _tmp = AttendeeSyncRoomConverters.fromDirtyStatus(_item);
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
  public List<String> getBarcodesByMatchingSecondaryValue(final String organizerEventPk, final String secondaryValue, final long limit, final long offset) {
    final String _sql = "SELECT barcode FROM associations WHERE organizer_event_pk = ? AND value LIKE ? LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    _statement.bindString(_argIndex, secondaryValue);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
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
  public AssociationDbo getMostRelevantAssociationForBarcode(final String organizerEventPk, final String barcode, final Association.Type type) {
    final String _sql = "SELECT a.*, a.id, a.barcode, a.type, a.value, a.organizer_event_pk, a.changed, a.date_modified, a.dirty_status FROM associations AS a INNER JOIN attendee_sync AS as2 ON as2.barcode_number = a.barcode WHERE a.organizer_event_pk = ? AND a.type = ? AND a.barcode = ? ORDER BY a.active DESC, a.date_modified DESC, a.changed DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    final String _tmp_1 = OrganizerRoomConverters.fromAssociationType(type);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    _statement.bindString(_argIndex, barcode);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AssociationDbo _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCallevikOrganizerDatabaseAssociationDbo(_cursor);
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
  public List<AssociationDbo> getAssociationsByValue(final String organizerEventPk, final String associationValue, final Association.Type type) {
    final String _sql = "SELECT a.* FROM associations AS a INNER JOIN attendee_sync AS as2 ON as2.barcode_number = a.barcode WHERE a.organizer_event_pk = ? AND a.type = ? AND a.value = ? GROUP BY a.barcode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    final String _tmp_1 = OrganizerRoomConverters.fromAssociationType(type);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    _statement.bindString(_argIndex, associationValue);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AssociationDbo> _result = new ArrayList<AssociationDbo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AssociationDbo _item = __entityCursorConverter_comCallevikOrganizerDatabaseAssociationDbo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AssociationDbo getAssociation(final String organizerEventPk, final String barcode, final String value, final Association.Type type) {
    final String _sql = "SELECT a.*, as2.date_modified FROM associations AS a INNER JOIN attendee_sync AS as2 ON as2.barcode_number = a.barcode WHERE a.organizer_event_pk = ? AND a.value = ? AND a.type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    _statement.bindString(_argIndex, value);
    _argIndex = 3;
    final String _tmp_2 = OrganizerRoomConverters.fromAssociationType(type);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AssociationDbo _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCallevikOrganizerDatabaseAssociationDbo(_cursor);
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
  public AssociationDbo getAssociation(final String organizerEventPk, final String id) {
    final String _sql = "SELECT a.*, as2.date_modified FROM associations AS a INNER JOIN attendee_sync AS as2 ON as2.barcode_number = a.barcode WHERE a.organizer_event_pk = ? AND a.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AssociationDbo _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comCallevikOrganizerDatabaseAssociationDbo(_cursor);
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
  public List<AssociationDbo> getMostRelevantAssociationsForBarcodesList(final String organizerEventPk, final List<String> barcodes, final Association.Type type) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT a.* FROM associations AS a INNER JOIN attendee_sync AS as2 ON as2.barcode_number = a.barcode WHERE a.organizer_event_pk = ? AND a.type = ? AND as2.barcode_number IN(");
    final int _inputSize = barcodes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, organizerEventPk);
    _argIndex = 2;
    final String _tmp_1 = OrganizerRoomConverters.fromAssociationType(type);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    for (String _item : barcodes) {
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
      final List<AssociationDbo> _result = new ArrayList<AssociationDbo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AssociationDbo _item = __entityCursorConverter_comCallevikOrganizerDatabaseAssociationDbo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void revokeActiveAssociations(final String organizerEventPk, final String barcode, final Association.Type type, final Date dateModified, final DirtyStatus dirtyStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRevokeActiveAssociations.acquire();
    int _argIndex = 1;
    final Long _tmp = SharedRoomConverters.dateToTimestamp(dateModified);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = AttendeeSyncRoomConverters.fromDirtyStatus(dirtyStatus);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    _stmt.bindString(_argIndex, organizerEventPk);
    _argIndex = 4;
    _stmt.bindString(_argIndex, barcode);
    _argIndex = 5;
    final String _tmp_4 = OrganizerRoomConverters.fromAssociationType(type);
    if (_tmp_4 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_4);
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
      __preparedStmtOfRevokeActiveAssociations.release(_stmt);
    }
  }

  private AssociationDbo __entityCursorConverter_comCallevikOrganizerDatabaseAssociationDbo(final Cursor cursor) {
    final int _cursorIndexOfPk = CursorUtil.getColumnIndex(cursor, "pk");
    final Long _tmpPk;
    if (_cursorIndexOfPk == -1 || cursor.isNull(_cursorIndexOfPk)) {
      _tmpPk = null;
    } else {
      _tmpPk = cursor.getLong(_cursorIndexOfPk);
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final String _tmpId;
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final int _cursorIndexOfOrganizerEventId = CursorUtil.getColumnIndex(cursor, "organizer_event_pk");
    final String _tmpOrganizerEventId;
    if (_cursorIndexOfOrganizerEventId == -1 || cursor.isNull(_cursorIndexOfOrganizerEventId)) {
      _tmpOrganizerEventId = null;
    } else {
      _tmpOrganizerEventId = cursor.getString(_cursorIndexOfOrganizerEventId);
    }
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
    final String _tmpValue;
    if (_cursorIndexOfValue == -1 || cursor.isNull(_cursorIndexOfValue)) {
      _tmpValue = null;
    } else {
      _tmpValue = cursor.getString(_cursorIndexOfValue);
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final Association.Type _tmpType;
    final String _tmpType_raw;
    if (_cursorIndexOfType == -1 || cursor.isNull(_cursorIndexOfType)) {
      _tmpType_raw = null;
    } else {
      _tmpType_raw = cursor.getString(_cursorIndexOfType);
    }
    _tmpType = OrganizerRoomConverters.toAssociationType(_tmpType_raw);
    if (_tmpType == null) {
      throw new IllegalStateException("Expected NON-NULL 'Association.Type', but it was NULL.");
    }
    final int _cursorIndexOfBarcodeNumber = CursorUtil.getColumnIndex(cursor, "barcode");
    final String _tmpBarcodeNumber;
    if (_cursorIndexOfBarcodeNumber == -1 || cursor.isNull(_cursorIndexOfBarcodeNumber)) {
      _tmpBarcodeNumber = null;
    } else {
      _tmpBarcodeNumber = cursor.getString(_cursorIndexOfBarcodeNumber);
    }
    final int _cursorIndexOfEventId = CursorUtil.getColumnIndex(cursor, "event_id");
    final String _tmpEventId;
    if (_cursorIndexOfEventId == -1 || cursor.isNull(_cursorIndexOfEventId)) {
      _tmpEventId = null;
    } else {
      _tmpEventId = cursor.getString(_cursorIndexOfEventId);
    }
    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndex(cursor, "active");
    final boolean _tmpIsActive;
    if (_cursorIndexOfIsActive == -1) {
      _tmpIsActive = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIsActive);
      _tmpIsActive = _tmp != 0;
    }
    final int _cursorIndexOfChanged = CursorUtil.getColumnIndex(cursor, "changed");
    final Date _tmpChanged;
    final Long _tmpChanged_raw;
    if (_cursorIndexOfChanged == -1 || cursor.isNull(_cursorIndexOfChanged)) {
      _tmpChanged_raw = null;
    } else {
      _tmpChanged_raw = cursor.getLong(_cursorIndexOfChanged);
    }
    _tmpChanged = SharedRoomConverters.fromTimestamp(_tmpChanged_raw);
    if (_tmpChanged == null) {
      throw new IllegalStateException("Expected NON-NULL 'Date', but it was NULL.");
    }
    final int _cursorIndexOfDirtyStatus = CursorUtil.getColumnIndex(cursor, "dirty_status");
    final DirtyStatus _tmpDirtyStatus;
    final String _tmpDirtyStatus_raw;
    if (_cursorIndexOfDirtyStatus == -1 || cursor.isNull(_cursorIndexOfDirtyStatus)) {
      _tmpDirtyStatus_raw = null;
    } else {
      _tmpDirtyStatus_raw = cursor.getString(_cursorIndexOfDirtyStatus);
    }
    _tmpDirtyStatus = AttendeeSyncRoomConverters.toDirtyStatus(_tmpDirtyStatus_raw);
    if (_tmpDirtyStatus == null) {
      throw new IllegalStateException("Expected NON-NULL 'DirtyStatus', but it was NULL.");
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
    final int _cursorIndexOfNormalizedValueField = CursorUtil.getColumnIndex(cursor, "normalized_value_field");
    final String _tmpNormalizedValueField;
    if (_cursorIndexOfNormalizedValueField == -1 || cursor.isNull(_cursorIndexOfNormalizedValueField)) {
      _tmpNormalizedValueField = null;
    } else {
      _tmpNormalizedValueField = cursor.getString(_cursorIndexOfNormalizedValueField);
    }
    return new AssociationDbo(_tmpPk, _tmpId, _tmpOrganizerEventId, _tmpValue, _tmpType, _tmpBarcodeNumber, _tmpEventId, _tmpIsActive, _tmpChanged, _tmpDirtyStatus, _tmpDateModified, _tmpNormalizedValueField);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
