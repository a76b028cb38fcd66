/*
 * Implements PermissionDao over the permissions table, whose columns are entity_id, entity_type
 * and permission. The constructor builds three reusable statements: an INSERT OR REPLACE adapter
 * for bulk upserts, a delete of one exact row, and a delete of every row. Lookups bind their
 * arguments into a pooled RoomSQLiteQuery and map only the first matching row into a Permission,
 * converting the permission column through OrganizerRoomConverters. Each write runs inside a
 * database transaction.
 */
package com.callevik.organizer.permission.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callevik.legacy.models.permission.PermissionName;
import com.callevik.organizer.database.OrganizerRoomConverters;
import com.callevik.organizer.permission.model.Permission;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PermissionDao_Impl extends PermissionDao {
  private final RoomDatabase __db;

  // REPLACE means a row that clashes on a uniqueness constraint is overwritten instead of making
  // the insert fail.
  private final EntityInsertionAdapter<Permission> __insertionAdapterOfPermission;

  // SharedSQLiteStatement compiles its SQL once and lends it out through acquire and release, so
  // both delete statements are reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfRemoveDenied;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PermissionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPermission = new EntityInsertionAdapter<Permission>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `permissions` (`entity_id`,`entity_type`,`permission`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Permission entity) {
        // Placeholders 1, 2 and 3 follow the column list entity_id, entity_type, permission. Null
        // fields are bound explicitly as SQL NULL.
        if (entity.getEntityId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEntityId());
        }
        if (entity.getEntityType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEntityType());
        }
        // The permission is stored as the String the converter returns. A null result writes NULL.
        final String _tmp = OrganizerRoomConverters.fromPermissionName(entity.getPermission());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfRemoveDenied = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM permissions WHERE entity_id = ? AND entity_type = ? AND permission = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM permissions";
        return _query;
      }
    };
  }

  @Override
  public void createOrUpdate(final List<Permission> permissions) {
    // Throws if the calling thread carries a suspending transaction context, where this blocking
    // write is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction. If any row throws, setTransactionSuccessful is
      // skipped, and endTransaction rolls back every row of the batch.
      __insertionAdapterOfPermission.insert(permissions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeDenied(final List<Permission> permissions) {
    __db.beginTransaction();
    try {
      // Runs the superclass's own removeDenied(List) inside this transaction. Any transactions
      // that code begins nest inside this one, so a failure anywhere rolls the whole batch back.
      PermissionDao_Impl.super.removeDenied(permissions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The parameters arrive as (type, id, name), but the SQL expects entity_id first. The binding
  // below therefore puts entityId at 1 and entityType at 2.
  @Override
  public void removeDenied(final String entityType, final String entityId,
      final String permissionName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveDenied.acquire();
    int _argIndex = 1;
    // A null argument binds NULL. Because SQL "column = NULL" is never true, such a call deletes
    // nothing.
    if (entityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    if (entityType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, entityType);
    }
    _argIndex = 3;
    if (permissionName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, permissionName);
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
      // Returning the statement in the outer finally, even when the transaction throws, lets the
      // next acquire reuse it.
      __preparedStmtOfRemoveDenied.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Deletes every row in one transaction. On an empty table the statement affects nothing and
    // still commits.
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

  // Returns null when no row matches. permissionName is compared as raw text, so it matches only
  // if it equals the string the converter stored.
  @Override
  public Permission getPermission(final String entityId, final String entityType,
      final String permissionName) {
    final String _sql = "SELECT * FROM permissions WHERE entity_id = ? AND entity_type = ? AND permission = ?";
    // Borrows a pooled query sized for three arguments. The finally block at the end returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    if (entityType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityType);
    }
    _argIndex = 3;
    if (permissionName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, permissionName);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a missing column throws instead of reading the wrong
      // field.
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_type");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final Permission _result;
      // Only the first row is read. If several rows match, the rest are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        }
        final String _tmpEntityType;
        if (_cursor.isNull(_cursorIndexOfEntityType)) {
          _tmpEntityType = null;
        } else {
          _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
        }
        final PermissionName _tmpPermission;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPermission)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPermission);
        }
        // A NULL permission column still goes through the converter, which decides what null maps
        // to.
        _tmpPermission = OrganizerRoomConverters.toPermissionName(_tmp);
        _result = new Permission(_tmpEntityId,_tmpEntityType,_tmpPermission);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Maps rows the same way as getPermission but does not filter on entity_type. For example, if
  // rows of two entity types share the id and permission, whichever row the query yields first is
  // returned.
  @Override
  public Permission getGlobalPermission(final String entityId, final String permissionName) {
    final String _sql = "SELECT * FROM permissions WHERE entity_id = ? AND permission = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    _argIndex = 2;
    if (permissionName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, permissionName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_type");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final Permission _result;
      if(_cursor.moveToFirst()) {
        final String _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        }
        final String _tmpEntityType;
        if (_cursor.isNull(_cursorIndexOfEntityType)) {
          _tmpEntityType = null;
        } else {
          _tmpEntityType = _cursor.getString(_cursorIndexOfEntityType);
        }
        final PermissionName _tmpPermission;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPermission)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPermission);
        }
        _tmpPermission = OrganizerRoomConverters.toPermissionName(_tmp);
        _result = new Permission(_tmpEntityId,_tmpEntityType,_tmpPermission);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list, because OrganizerRoomConverters is called statically here and needs no instance
  // supplied at runtime.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
