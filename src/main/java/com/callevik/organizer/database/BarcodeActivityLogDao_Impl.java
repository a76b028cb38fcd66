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

import com.callevik.legacy.models.accesscontrol.ActivityStatus;
import com.callevik.legacy.models.accesscontrol.ActivityType;
import com.callevik.legacy.models.attendee.Association;
import com.callevik.shared.database.SharedRoomConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BarcodeActivityLogDao_Impl extends BarcodeActivityLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BarcodeActivityLog> __insertionAdapterOfBarcodeActivityLog;

  private final EntityDeletionOrUpdateAdapter<BarcodeActivityLog> __deletionAdapterOfBarcodeActivityLog;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BarcodeActivityLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBarcodeActivityLog = new EntityInsertionAdapter<BarcodeActivityLog>(__db) {
      @Override
      protected String createQuery() {
        // Every new log gets a random uuid, so a plain insert is enough; a clash on uuid aborts.
        return "INSERT OR ABORT INTO `barcode_activity_log` (`uuid`,`organizer_event_id`,`barcode`,`event_id`,`activity_status`,`activity_type`,`zone_id`,`location_id`,`associated_value`,`associated_type`,`created`,`device_udid`,`dirty_status`,`device_friendly_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BarcodeActivityLog value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getOrganizerEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrganizerEventId());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBarcode());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventId());
        }
        final String _tmp;
        _tmp = OrganizerRoomConverters.fromActivityStatus(value.getActivityStatus());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = OrganizerRoomConverters.fromActivityType(value.getActivityType());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getZoneId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getZoneId());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocationId());
        }
        if (value.getAssociatedValue() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAssociatedValue());
        }
        final String _tmp_2;
        _tmp_2 = OrganizerRoomConverters.fromAssociationType(value.getAssociatedType());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = SharedRoomConverters.dateToTimestamp(value.getCreated());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        if (value.getDeviceUdid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDeviceUdid());
        }
        final String _tmp_4;
        _tmp_4 = OrganizerRoomConverters.fromCleanliness(value.getDirtyStatus());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        if (value.getDeviceFriendlyName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDeviceFriendlyName());
        }
      }
    };
    this.__deletionAdapterOfBarcodeActivityLog = new EntityDeletionOrUpdateAdapter<BarcodeActivityLog>(__db) {
      @Override
      protected String createQuery() {
        // Deletes by uuid only; the other fields of the passed logs are ignored.
        return "DELETE FROM `barcode_activity_log` WHERE `uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BarcodeActivityLog value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM barcode_activity_log";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BarcodeActivityLog barcodeActivityLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBarcodeActivityLog.insert(barcodeActivityLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<BarcodeActivityLog> barcodeActivityLogs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All logs are removed in one transaction; an empty list commits with no changes.
      __deletionAdapterOfBarcodeActivityLog.handleMultiple(barcodeActivityLogs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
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
  public void updateStatus(final List<String> uuids, final Cleanliness status) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE barcode_activity_log SET dirty_status = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE uuid IN (");
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final String _tmp;
    _tmp = OrganizerRoomConverters.fromCleanliness(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    for (String _item : uuids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // An empty uuid list gives "IN ()", which matches no row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BarcodeActivityLog> getLogsToPush() {
    final String _sql = "SELECT * FROM barcode_activity_log WHERE dirty_status = 'dirty'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfOrganizerEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizer_event_id");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfActivityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_status");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type");
      final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfAssociatedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "associated_value");
      final int _cursorIndexOfAssociatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "associated_type");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfDeviceUdid = CursorUtil.getColumnIndexOrThrow(_cursor, "device_udid");
      final int _cursorIndexOfDirtyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty_status");
      final int _cursorIndexOfDeviceFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_friendly_name");
      final List<BarcodeActivityLog> _result = new ArrayList<BarcodeActivityLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BarcodeActivityLog _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpOrganizerEventId;
        if (_cursor.isNull(_cursorIndexOfOrganizerEventId)) {
          _tmpOrganizerEventId = null;
        } else {
          _tmpOrganizerEventId = _cursor.getString(_cursorIndexOfOrganizerEventId);
        }
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        final ActivityStatus _tmpActivityStatus;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfActivityStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfActivityStatus);
        }
        _tmpActivityStatus = OrganizerRoomConverters.toActivityStatus(_tmp);
        final ActivityType _tmpActivityType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActivityType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfActivityType);
        }
        _tmpActivityType = OrganizerRoomConverters.toActivityType(_tmp_1);
        final String _tmpZoneId;
        if (_cursor.isNull(_cursorIndexOfZoneId)) {
          _tmpZoneId = null;
        } else {
          _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
        }
        final String _tmpLocationId;
        if (_cursor.isNull(_cursorIndexOfLocationId)) {
          _tmpLocationId = null;
        } else {
          _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
        }
        final String _tmpAssociatedValue;
        if (_cursor.isNull(_cursorIndexOfAssociatedValue)) {
          _tmpAssociatedValue = null;
        } else {
          _tmpAssociatedValue = _cursor.getString(_cursorIndexOfAssociatedValue);
        }
        final Association.Type _tmpAssociatedType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAssociatedType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAssociatedType);
        }
        _tmpAssociatedType = OrganizerRoomConverters.toAssociationType(_tmp_2);
        final Date _tmpCreated;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
        }
        _tmpCreated = SharedRoomConverters.fromTimestamp(_tmp_3);
        final String _tmpDeviceUdid;
        if (_cursor.isNull(_cursorIndexOfDeviceUdid)) {
          _tmpDeviceUdid = null;
        } else {
          _tmpDeviceUdid = _cursor.getString(_cursorIndexOfDeviceUdid);
        }
        final Cleanliness _tmpDirtyStatus;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDirtyStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDirtyStatus);
        }
        _tmpDirtyStatus = OrganizerRoomConverters.toCleanliness(_tmp_4);
        final String _tmpDeviceFriendlyName;
        if (_cursor.isNull(_cursorIndexOfDeviceFriendlyName)) {
          _tmpDeviceFriendlyName = null;
        } else {
          _tmpDeviceFriendlyName = _cursor.getString(_cursorIndexOfDeviceFriendlyName);
        }
        _item = new BarcodeActivityLog(_tmpUuid,_tmpOrganizerEventId,_tmpBarcode,_tmpEventId,_tmpActivityStatus,_tmpActivityType,_tmpZoneId,_tmpLocationId,_tmpAssociatedValue,_tmpAssociatedType,_tmpCreated,_tmpDeviceUdid,_tmpDirtyStatus,_tmpDeviceFriendlyName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getUnsyncedLogsCount() {
    // Logs being pushed (updating) count as unsynced too; pushed logs are deleted, not kept clean.
    final String _sql = "SELECT COUNT(*) FROM barcode_activity_log WHERE dirty_status != 'clean'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
  public List<BarcodeActivityLog> getLogsForOrganizerEvent(final String organizerEventId) {
    final String _sql = "SELECT * FROM barcode_activity_log WHERE organizer_event_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (organizerEventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, organizerEventId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfOrganizerEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizer_event_id");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfActivityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_status");
      final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_type");
      final int _cursorIndexOfZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfAssociatedValue = CursorUtil.getColumnIndexOrThrow(_cursor, "associated_value");
      final int _cursorIndexOfAssociatedType = CursorUtil.getColumnIndexOrThrow(_cursor, "associated_type");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfDeviceUdid = CursorUtil.getColumnIndexOrThrow(_cursor, "device_udid");
      final int _cursorIndexOfDirtyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty_status");
      final int _cursorIndexOfDeviceFriendlyName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_friendly_name");
      final List<BarcodeActivityLog> _result = new ArrayList<BarcodeActivityLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BarcodeActivityLog _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpOrganizerEventId;
        if (_cursor.isNull(_cursorIndexOfOrganizerEventId)) {
          _tmpOrganizerEventId = null;
        } else {
          _tmpOrganizerEventId = _cursor.getString(_cursorIndexOfOrganizerEventId);
        }
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        final ActivityStatus _tmpActivityStatus;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfActivityStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfActivityStatus);
        }
        _tmpActivityStatus = OrganizerRoomConverters.toActivityStatus(_tmp);
        final ActivityType _tmpActivityType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActivityType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfActivityType);
        }
        _tmpActivityType = OrganizerRoomConverters.toActivityType(_tmp_1);
        final String _tmpZoneId;
        if (_cursor.isNull(_cursorIndexOfZoneId)) {
          _tmpZoneId = null;
        } else {
          _tmpZoneId = _cursor.getString(_cursorIndexOfZoneId);
        }
        final String _tmpLocationId;
        if (_cursor.isNull(_cursorIndexOfLocationId)) {
          _tmpLocationId = null;
        } else {
          _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
        }
        final String _tmpAssociatedValue;
        if (_cursor.isNull(_cursorIndexOfAssociatedValue)) {
          _tmpAssociatedValue = null;
        } else {
          _tmpAssociatedValue = _cursor.getString(_cursorIndexOfAssociatedValue);
        }
        final Association.Type _tmpAssociatedType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAssociatedType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAssociatedType);
        }
        _tmpAssociatedType = OrganizerRoomConverters.toAssociationType(_tmp_2);
        final Date _tmpCreated;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
        }
        _tmpCreated = SharedRoomConverters.fromTimestamp(_tmp_3);
        final String _tmpDeviceUdid;
        if (_cursor.isNull(_cursorIndexOfDeviceUdid)) {
          _tmpDeviceUdid = null;
        } else {
          _tmpDeviceUdid = _cursor.getString(_cursorIndexOfDeviceUdid);
        }
        final Cleanliness _tmpDirtyStatus;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDirtyStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDirtyStatus);
        }
        _tmpDirtyStatus = OrganizerRoomConverters.toCleanliness(_tmp_4);
        final String _tmpDeviceFriendlyName;
        if (_cursor.isNull(_cursorIndexOfDeviceFriendlyName)) {
          _tmpDeviceFriendlyName = null;
        } else {
          _tmpDeviceFriendlyName = _cursor.getString(_cursorIndexOfDeviceFriendlyName);
        }
        _item = new BarcodeActivityLog(_tmpUuid,_tmpOrganizerEventId,_tmpBarcode,_tmpEventId,_tmpActivityStatus,_tmpActivityType,_tmpZoneId,_tmpLocationId,_tmpAssociatedValue,_tmpAssociatedType,_tmpCreated,_tmpDeviceUdid,_tmpDirtyStatus,_tmpDeviceFriendlyName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
