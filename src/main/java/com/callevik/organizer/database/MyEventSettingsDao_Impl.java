/*
 * Stores one settings row per event in my_event_settings, keyed by the event's string key in _id.
 * Two string-to-Boolean maps and a delivery-method list are turned into text by converter methods
 * when a row is written, and parsed back the same way when a row is read. Writes replace any row
 * with the same key. The single and batch lookups both find columns by name and rebuild
 * MyEventSettings objects from them, and deleteAll empties the table.
 */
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

import com.callevik.legacy.models.common.DeliveryMethod;
import com.callevik.shared.database.SharedRoomConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyEventSettingsDao_Impl extends MyEventSettingsDao {
  private final RoomDatabase db;

  // INSERT OR REPLACE overwrites the whole row for an existing key, so saving settings replaces
  // all three value columns at once rather than merging them with the stored ones.
  private final EntityInsertionAdapter<MyEventSettings> __insertionAdapterOfMyEventSettings;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MyEventSettingsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfMyEventSettings = new EntityInsertionAdapter<MyEventSettings>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `my_event_settings` (`_id`,`check_in_restrictions`,`check_in_automatic`,`delivery_methods`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MyEventSettings value) {
        if (value.getOrganizerEventPk() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrganizerEventPk());
        }
        final String _tmp;
        // The map is stored as text. If the converter returns null, the column is bound as SQL
        // NULL.
        _tmp = SharedRoomConverters.fromStringBooleanMap(value.getCheckInRestrictions());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = SharedRoomConverters.fromStringBooleanMap(value.getCheckInAutomatic());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        // The delivery methods use a different converter class from the two maps, so a change to
        // their stored format has to be made in both of its methods, the one that writes and the
        // one that reads.
        _tmp_2 = OrganizerRoomConverters.fromDeliveryMethodList(value.getDeliveryMethods());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
      }
    };
    // The statement is compiled once, then acquired and released on each deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_event_Settings";
        return _query;
      }
    };
  }

  @Override
  public void setEventSettings(final MyEventSettings myEventSettings) {
    // Throws if a suspending transaction is active on this thread, before any transaction is
    // started.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfMyEventSettings.insert(myEventSettings);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      db.beginTransaction();
      try {
        // This deletes the settings for every event, not just one.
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
  public MyEventSettings getEventSettings(final String organizerEventPk) {
    final String _sql = "SELECT * FROM my_event_settings WHERE _id = ?";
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
      // Looking the columns up by name means a missing column throws at once, before any row is
      // read.
      final int _cursorIndexOfOrganizerEventPk = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCheckInRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_restrictions");
      final int _cursorIndexOfCheckInAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_automatic");
      final int _cursorIndexOfDeliveryMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_methods");
      final MyEventSettings _result;
      // Only the first row is read, and no matching key returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpOrganizerEventPk;
        if (_cursor.isNull(_cursorIndexOfOrganizerEventPk)) {
          _tmpOrganizerEventPk = null;
        } else {
          _tmpOrganizerEventPk = _cursor.getString(_cursorIndexOfOrganizerEventPk);
        }
        final Map<String, Boolean> _tmpCheckInRestrictions;
        final String _tmp;
        // A NULL column is passed to the converter as null; whatever the converter returns for
        // null becomes the field value.
        if (_cursor.isNull(_cursorIndexOfCheckInRestrictions)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCheckInRestrictions);
        }
        _tmpCheckInRestrictions = SharedRoomConverters.toStringBooleanMap(_tmp);
        final Map<String, Boolean> _tmpCheckInAutomatic;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCheckInAutomatic)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCheckInAutomatic);
        }
        _tmpCheckInAutomatic = SharedRoomConverters.toStringBooleanMap(_tmp_1);
        final List<DeliveryMethod> _tmpDeliveryMethods;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeliveryMethods)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDeliveryMethods);
        }
        // The text is parsed back into the list by the same converter class that wrote it.
        _tmpDeliveryMethods = OrganizerRoomConverters.toDeliveryMethodList(_tmp_2);
        _result = new MyEventSettings(_tmpOrganizerEventPk,_tmpCheckInRestrictions,_tmpCheckInAutomatic,_tmpDeliveryMethods);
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
  public List<MyEventSettings> getEventSettingsBatch(final List<String> organizerEventPks) {
    // The IN list gets one placeholder for each key; for example, three keys build "SELECT * FROM
    // my_event_settings WHERE _id IN (?,?,?)". An empty list appends no placeholders.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM my_event_settings WHERE _id IN (");
    final int _inputSize = organizerEventPks.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query is acquired with room for exactly as many arguments as there are keys, matching
    // the placeholders appended above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Keys are bound in list order to indexes 1, 2, 3 and so on, and a null entry binds NULL. The
    // argument index is advanced after every key so each key gets its own placeholder.
    for (String _item : organizerEventPks) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfOrganizerEventPk = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCheckInRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_restrictions");
      final int _cursorIndexOfCheckInAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "check_in_automatic");
      final int _cursorIndexOfDeliveryMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_methods");
      // Result order follows the database rather than the input list, since the query has no ORDER
      // BY. Keys with no row are simply absent, and a key repeated in the input still yields its
      // row once.
      final List<MyEventSettings> _result = new ArrayList<MyEventSettings>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty cursor skips the loop and returns an
      // empty list.
      while(_cursor.moveToNext()) {
        final MyEventSettings _item_1;
        final String _tmpOrganizerEventPk;
        if (_cursor.isNull(_cursorIndexOfOrganizerEventPk)) {
          _tmpOrganizerEventPk = null;
        } else {
          _tmpOrganizerEventPk = _cursor.getString(_cursorIndexOfOrganizerEventPk);
        }
        final Map<String, Boolean> _tmpCheckInRestrictions;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCheckInRestrictions)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCheckInRestrictions);
        }
        _tmpCheckInRestrictions = SharedRoomConverters.toStringBooleanMap(_tmp);
        final Map<String, Boolean> _tmpCheckInAutomatic;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCheckInAutomatic)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCheckInAutomatic);
        }
        _tmpCheckInAutomatic = SharedRoomConverters.toStringBooleanMap(_tmp_1);
        final List<DeliveryMethod> _tmpDeliveryMethods;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDeliveryMethods)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDeliveryMethods);
        }
        _tmpDeliveryMethods = OrganizerRoomConverters.toDeliveryMethodList(_tmp_2);
        // The converters are called once for each row, so every object gets maps and lists of its
        // own, parsed from that row's text.
        _item_1 = new MyEventSettings(_tmpOrganizerEventPk,_tmpCheckInRestrictions,_tmpCheckInAutomatic,_tmpDeliveryMethods);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the statement is released on both the success path and the
      // exception path.
      _statement.release();
    }
  }

  // This DAO reports no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
