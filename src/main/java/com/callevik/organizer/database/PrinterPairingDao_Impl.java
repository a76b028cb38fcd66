/*
 * Persists printer pairings in the printer_pairing table through Room. Each pairing maps to three
 * columns: the printer as a string from OrganizerRoomConverters, a nullable numeric `_id`, and a
 * default flag stored as 1 or 0. save upserts and returns the row id, forget deletes by `_id`,
 * forgetAll empties the table, and add runs the base class's logic inside a transaction. Reads
 * rebuild each PrinterPairing through its three-argument constructor.
 */
package com.callevik.organizer.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callevik.organizer.common.model.Printer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete DAO for PrinterPairingDao; each write runs in a transaction that commits only when no
 * exception occurs.
 */
@SuppressWarnings("unchecked")
public final class PrinterPairingDao_Impl extends PrinterPairingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PrinterPairing> __insertionAdapterOfPrinterPairing;

  /**
   * Deletes by the pairing's `_id` only; the other fields of the passed pairing do not affect
   * which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<PrinterPairing> __deletionAdapterOfPrinterPairing;

  /**
   * Shared statement that deletes every row, acquired and released around each forgetAll call.
   */
  private final SharedSQLiteStatement __preparedStmtOfForgetAll;

  public PrinterPairingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrinterPairing = new EntityInsertionAdapter<PrinterPairing>(__db) {
      @Override
      protected String createQuery() {
        // `default` is backquoted because it is an SQL keyword. OR REPLACE overwrites a row that
        // conflicts on a unique or primary-key column instead of failing the insert.
        return "INSERT OR REPLACE INTO `printer_pairing` (`printer`,`_id`,`default`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PrinterPairing value) {
        final String _tmp;
        _tmp = OrganizerRoomConverters.fromPrinter(value.getPrinter());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        final int _tmp_1;
        // The boolean is stored as 1 for true and 0 for false; getAll and getPairing treat any
        // nonzero value as true.
        _tmp_1 = value.isDefault() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
      }
    };
    this.__deletionAdapterOfPrinterPairing = new EntityDeletionOrUpdateAdapter<PrinterPairing>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `printer_pairing` WHERE `_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PrinterPairing value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfForgetAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM printer_pairing";
        return _query;
      }
    };
  }

  /**
   * Upserts one pairing in its own transaction and returns the SQLite row id of the inserted row
   * from insertAndReturnId.
   */
  @Override
  public long save(PrinterPairing pairing) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPrinterPairing.insertAndReturnId(pairing);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose `_id` matches. A pairing with a null id binds NULL, which matches no
   * row, so nothing is removed; the affected-row count is not returned.
   */
  @Override
  public void forget(PrinterPairing pairing) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPrinterPairing.handle(pairing);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the base class's add in a transaction so any database writes it makes commit together or
   * roll back on an exception; the pairing it returns passes through unchanged.
   */
  @Override
  public PrinterPairing add(Printer printer) {
    __db.beginTransaction();
    try {
      PrinterPairing _result = super.add(printer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every pairing in one transaction, releasing the shared statement in the outer finally
   * even if the delete throws.
   */
  @Override
  public void forgetAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfForgetAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfForgetAll.release(_stmt);
    }
  }

  /**
   * Maps every row to a PrinterPairing. There is no ORDER BY, so the order is whatever SQLite
   * returns; an empty table gives an empty list.
   */
  @Override
  public List<PrinterPairing> getAll() {
    final String _sql = "SELECT * FROM printer_pairing";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrinter = CursorUtil.getColumnIndexOrThrow(_cursor, "printer");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "default");
      final List<PrinterPairing> _result = new ArrayList<PrinterPairing>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrinterPairing _item;
        final Printer _tmpPrinter;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPrinter)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPrinter);
        }
        _tmpPrinter = OrganizerRoomConverters.toPrinter(_tmp);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final boolean _tmpIsDefault;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDefault);
        // Any nonzero value counts as true, so a stored 1 gives true and 0 gives false.
        _tmpIsDefault = _tmp_1 != 0;
        _item = new PrinterPairing(_tmpPrinter,_tmpId,_tmpIsDefault);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the pairing whose `_id` equals id, or null if none matches; only the first matching
   * row is read.
   */
  @Override
  public PrinterPairing getPairing(long id) {
    final String _sql = "SELECT * FROM printer_pairing WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPrinter = CursorUtil.getColumnIndexOrThrow(_cursor, "printer");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "default");
      final PrinterPairing _result;
      if(_cursor.moveToFirst()) {
        final Printer _tmpPrinter;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPrinter)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPrinter);
        }
        _tmpPrinter = OrganizerRoomConverters.toPrinter(_tmp);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final boolean _tmpIsDefault;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDefault);
        _tmpIsDefault = _tmp_1 != 0;
        _result = new PrinterPairing(_tmpPrinter,_tmpId,_tmpIsDefault);
      } else {
        _result = null;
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
