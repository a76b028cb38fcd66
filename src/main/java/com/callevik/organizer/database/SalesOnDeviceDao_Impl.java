/*
 * Stores sales recorded on the device in the sales_on_device table and reads them back as daily
 * totals. The constructor prepares two reusable statements over the given RoomDatabase: an insert
 * that maps each SalesOnDevice field to one of ten placeholders, and a delete of every row. save
 * and deleteAll each run their statement in a transaction of their own. getTotals returns LiveData
 * that reruns its grouped query whenever Room reports the table changed, so rows written by save
 * or removed by deleteAll reach observers without another call.
 */
package com.callevik.organizer.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callevik.legacy.models.sell.PaymentInstrument;
import com.callevik.shared.database.SharedRoomConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class SalesOnDeviceDao_Impl extends SalesOnDeviceDao {
  /**
   * Used by all three statements for transactions and queries.
   */
  private final RoomDatabase __db;

  /**
   * Its placeholder order in bind must match the column list in createQuery, one index per column.
   */
  private final EntityInsertionAdapter<SalesOnDevice> __insertionAdapterOfSalesOnDevice;

  /**
   * Pooled statement; deleteAll must release each copy it acquires.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SalesOnDeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSalesOnDevice = new EntityInsertionAdapter<SalesOnDevice>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception instead of
        // replacing or skipping the row.
        return "INSERT OR ABORT INTO `sales_on_device` (`_id`,`type`,`date`,`event_id`,`order_id`,`attendee_id`,`ticket_class_id`,`instrument_type`,`currency`,`total`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SalesOnDevice value) {
        // Each nullable field is bound as SQL NULL when absent, because bindLong would fail
        // unboxing a null Long and bindString does not accept null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The enum is stored as the converter's string and read back in getTotals with
        // toSalesOnDeviceType, so the two converters must stay paired.
        final String _tmp = OrganizerRoomConverters.fromSalesOnDeviceType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // getTotals divides this stored number by 1000 with 'unixepoch', so there it is treated as
        // milliseconds since the epoch.
        final Long _tmp_1 = SharedRoomConverters.dateToTimestamp(value.getDate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        if (value.getEventId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventId());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOrderId());
        }
        if (value.getAttendeeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAttendeeId());
        }
        if (value.getTicketClassId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTicketClassId());
        }
        // Stored as text and read back in getTotals with toPaymentInstrumentType.
        final String _tmp_2 = OrganizerRoomConverters.fromPaymentInstrumentType(value.getInstrumentType());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCurrency());
        }
        // total is bound with no null check, so every stored row has a total.
        stmt.bindDouble(10, value.getTotal());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sales_on_device";
        return _query;
      }
    };
  }

  @Override
  protected long save(SalesOnDevice salesOnDevice) {
    // Room's guard against running this blocking call inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's id; if the insert aborts, the exception skips
      // setTransactionSuccessful and endTransaction rolls it back.
      long _result = __insertionAdapterOfSalesOnDevice.insertAndReturnId(salesOnDevice);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the statement returns
    // to the pool even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row, so observers of getTotals are then given an empty list.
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
  public LiveData<List<SalesTotalsQueryResult>> getTotals() {
    // One row per local calendar day and distinct combination of event, ticket class, instrument,
    // type and currency. For example, two cash sales of 10.0 and 5.5 on one day for the same
    // event, class and currency give total 15.5, count 2, and a from and to date on that day.
    // Rows with NULL in a grouping column form their own group.
    final String _sql = "SELECT min(date) as from_date,  max(date) as to_date,  SUM(total) as total,  COUNT(total) count,  event_id, ticket_class_id, instrument_type, type, currency  FROM sales_on_device  GROUP BY date(date / 1000, 'unixepoch', 'localtime'), event_id, ticket_class_id, instrument_type, type, currency";
    // No placeholders, so zero bind arguments; this one statement serves every rerun of the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only sales_on_device, outside a transaction; each reported change to that table runs
    // call again and posts the new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sales_on_device"}, false, new Callable<List<SalesTotalsQueryResult>>() {
      @Override
      public List<SalesTotalsQueryResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read by their position in the SELECT list
          final int _cursorIndexOfFromDate = 0;
          final int _cursorIndexOfToDate = 1;
          final int _cursorIndexOfTotal = 2;
          final int _cursorIndexOfCount = 3;
          final int _cursorIndexOfEventId = 4;
          final int _cursorIndexOfTicketClassId = 5;
          final int _cursorIndexOfInstrumentType = 6;
          final int _cursorIndexOfType = 7;
          final int _cursorIndexOfCurrency = 8;
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<SalesTotalsQueryResult> _result = new ArrayList<SalesTotalsQueryResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SalesTotalsQueryResult _item;
            final Date _tmpFromDate;
            final Long _tmp;
            // NULL appears here only when every date in the group is NULL, and is passed on to
            // fromTimestamp as null.
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfFromDate);
            }
            _tmpFromDate = SharedRoomConverters.fromTimestamp(_tmp);
            final Date _tmpToDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfToDate);
            }
            _tmpToDate = SharedRoomConverters.fromTimestamp(_tmp_1);
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            final int _tmpCount;
            // COUNT(total) skips NULL totals; since save always binds a total, it equals the
            // number of rows in the group.
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final String _tmpTicketClassId;
            if (_cursor.isNull(_cursorIndexOfTicketClassId)) {
              _tmpTicketClassId = null;
            } else {
              _tmpTicketClassId = _cursor.getString(_cursorIndexOfTicketClassId);
            }
            final PaymentInstrument.Type _tmpInstrumentType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfInstrumentType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfInstrumentType);
            }
            _tmpInstrumentType = OrganizerRoomConverters.toPaymentInstrumentType(_tmp_2);
            final SalesOnDevice.Type _tmpType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = OrganizerRoomConverters.toSalesOnDeviceType(_tmp_3);
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            // Arguments follow the constructor's order, with type first, not the SELECT order.
            _item = new SalesTotalsQueryResult(_tmpType,_tmpFromDate,_tmpToDate,_tmpEventId,_tmpTicketClassId,_tmpInstrumentType,_tmpCurrency,_tmpTotal,_tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's pool once the callable is garbage collected; an earlier
        // release would break later reruns, which reuse it.
        _statement.release();
      }
    });
  }

  /**
   * Empty: no converter instances have to be supplied to the database for this DAO, as its
   * converters are called statically.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
