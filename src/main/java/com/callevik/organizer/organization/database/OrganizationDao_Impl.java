/*
 * Room data access for the organizations table, mapping each Organization to one row and
 * flattening its optional ImageResource into eleven image_ columns. Writes go through an INSERT OR
 * REPLACE adapter or a shared DELETE statement, each inside a database transaction that rolls back
 * if it fails. Reads turn cursor rows back into Organization objects, treating an image whose
 * columns are all NULL as no image. allOrganizations returns LiveData that re-runs its query
 * whenever Room reports a change to the organizations table. updateOrganizations wraps the
 * superclass logic in one transaction, so writes it makes through this database commit or roll
 * back together.
 */
package com.callevik.organizer.organization.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.callevik.legacy.models.common.ImageResource;
import com.callevik.legacy.models.organization.Organization;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class OrganizationDao_Impl extends OrganizationDao {
  /**
   * Shared by the insertion adapter, the delete statement and every query, so all of them take
   * part in the same transactions.
   */
  private final RoomDatabase db;

  /**
   * Uses INSERT OR REPLACE, so a row that conflicts on a key is replaced instead of causing an
   * error.
   */
  private final EntityInsertionAdapter<Organization> __insertionAdapterOfOrganization;

  /**
   * Holds one compiled DELETE statement that is reused through acquire() and release() across
   * calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OrganizationDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfOrganization = new EntityInsertionAdapter<Organization>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes placeholder indexes 1 to 14, which bind() below must follow
        // exactly.
        return "INSERT OR REPLACE INTO `organizations` (`id`,`name`,`vertical`,`image_mId`,`image_mUrl`,`image_mEdgeColor`,`image_mAspectRatio`,`image_mCropLeft`,`image_mCropTop`,`image_mCropWidth`,`image_mCropHeight`,`image_mOriginalUrl`,`image_mOriginalWidth`,`image_mOriginalHeight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Organization value) {
        // Each nullable field is checked first, so a missing value is stored as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getVertical() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVertical());
        }
        final ImageResource _tmp;
        _tmp = value.getImage();
        if (_tmp != null) {
          if (_tmp.getId() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp.getId());
          }
          if (_tmp.getUrl() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmp.getUrl());
          }
          if (_tmp.getEdgeColor() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmp.getEdgeColor());
          }
          // Aspect ratio is a primitive float, so it is bound directly without a null branch.
          stmt.bindDouble(7, _tmp.getAspectRatio());
          if (_tmp.getCropLeft() == null) {
            stmt.bindNull(8);
          } else {
            // Crop values are Integer objects, so they are unboxed only after the null check;
            // without it a null crop would throw.
            stmt.bindLong(8, _tmp.getCropLeft());
          }
          if (_tmp.getCropTop() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmp.getCropTop());
          }
          if (_tmp.getCropWidth() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmp.getCropWidth());
          }
          if (_tmp.getCropHeight() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmp.getCropHeight());
          }
          if (_tmp.getOriginalUrl() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp.getOriginalUrl());
          }
          // Original width and height are primitives and are bound as stored, including 0.
          stmt.bindLong(13, _tmp.getOriginalWidth());
          stmt.bindLong(14, _tmp.getOriginalHeight());
        } else {
          // With no image, all eleven image columns (4 to 14) get NULL, even the ones that are
          // primitive when an image exists. That all-NULL pattern is what the readers test for to
          // rebuild a null image.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM organizations";
        return _query;
      }
    };
  }

  @Override
  public void createOrUpdate(List<Organization> rows) {
    // Room's guard against running this blocking call inside a coroutine-based transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any row fails, setTransactionSuccessful
      // is skipped and endTransaction rolls back every row of the list.
      __insertionAdapterOfOrganization.insert(rows);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateOrganizations(List<Organization> organizations) {
    // The superclass body is not an insert itself. Wrapping it here means the writes it makes
    // through this database share one outer transaction, and any nested transaction joins it.
    db.beginTransaction();
    try {
      super.updateOrganizations(organizations);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // Acquiring the shared statement before the transaction, and releasing it in the outer
    // finally, returns it even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      db.beginTransaction();
      try {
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
  public Organization getOrganization(String organizationId) {
    // Single-row lookup by id. Only the first matching row is used.
    final String _sql = "SELECT * FROM organizations WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. In SQL, "id = NULL" never matches, so a null argument always
    // yields a null result.
    if (organizationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, organizationId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are looked up by name and throw if a column is missing, so a schema
      // mismatch fails loudly instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVertical = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_mId");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_mUrl");
      final int _cursorIndexOfImageEdgeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "image_mEdgeColor");
      final int _cursorIndexOfImageAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "image_mAspectRatio");
      final int _cursorIndexOfImageCropLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "image_mCropLeft");
      final int _cursorIndexOfImageCropTop = CursorUtil.getColumnIndexOrThrow(_cursor, "image_mCropTop");
      final int _cursorIndexOfImageCropWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "image_mCropWidth");
      final int _cursorIndexOfImageCropHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "image_mCropHeight");
      final int _cursorIndexOfImageOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_mOriginalUrl");
      final int _cursorIndexOfImageOriginalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "image_mOriginalWidth");
      final int _cursorIndexOfImageOriginalHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "image_mOriginalHeight");
      final Organization _result;
      // An empty cursor means no such id, and the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpVertical;
        if (_cursor.isNull(_cursorIndexOfVertical)) {
          _tmpVertical = null;
        } else {
          _tmpVertical = _cursor.getString(_cursorIndexOfVertical);
        }
        final ImageResource _tmpImage;
        // The image is rebuilt unless every one of the eleven image columns is NULL. Example: a
        // row saved with a null image has all eleven NULL and reads back with image null. A row
        // with only a url set still has aspect ratio and original sizes stored, so it builds an
        // ImageResource.
        if (!(_cursor.isNull(_cursorIndexOfImageId) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfImageEdgeColor) && _cursor.isNull(_cursorIndexOfImageAspectRatio) && _cursor.isNull(_cursorIndexOfImageCropLeft) && _cursor.isNull(_cursorIndexOfImageCropTop) && _cursor.isNull(_cursorIndexOfImageCropWidth) && _cursor.isNull(_cursorIndexOfImageCropHeight) && _cursor.isNull(_cursorIndexOfImageOriginalUrl) && _cursor.isNull(_cursorIndexOfImageOriginalWidth) && _cursor.isNull(_cursorIndexOfImageOriginalHeight))) {
          final String _tmpImageId;
          if (_cursor.isNull(_cursorIndexOfImageId)) {
            _tmpImageId = null;
          } else {
            _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpImageEdgeColor;
          if (_cursor.isNull(_cursorIndexOfImageEdgeColor)) {
            _tmpImageEdgeColor = null;
          } else {
            _tmpImageEdgeColor = _cursor.getString(_cursorIndexOfImageEdgeColor);
          }
          final float _tmpImageAspectRatio;
          // Read without a null check because the field is a primitive float.
          _tmpImageAspectRatio = _cursor.getFloat(_cursorIndexOfImageAspectRatio);
          final Integer _tmpImageCropLeft;
          if (_cursor.isNull(_cursorIndexOfImageCropLeft)) {
            _tmpImageCropLeft = null;
          } else {
            _tmpImageCropLeft = _cursor.getInt(_cursorIndexOfImageCropLeft);
          }
          final Integer _tmpImageCropTop;
          if (_cursor.isNull(_cursorIndexOfImageCropTop)) {
            _tmpImageCropTop = null;
          } else {
            _tmpImageCropTop = _cursor.getInt(_cursorIndexOfImageCropTop);
          }
          final Integer _tmpImageCropWidth;
          if (_cursor.isNull(_cursorIndexOfImageCropWidth)) {
            _tmpImageCropWidth = null;
          } else {
            _tmpImageCropWidth = _cursor.getInt(_cursorIndexOfImageCropWidth);
          }
          final Integer _tmpImageCropHeight;
          if (_cursor.isNull(_cursorIndexOfImageCropHeight)) {
            _tmpImageCropHeight = null;
          } else {
            _tmpImageCropHeight = _cursor.getInt(_cursorIndexOfImageCropHeight);
          }
          final String _tmpImageOriginalUrl;
          if (_cursor.isNull(_cursorIndexOfImageOriginalUrl)) {
            _tmpImageOriginalUrl = null;
          } else {
            _tmpImageOriginalUrl = _cursor.getString(_cursorIndexOfImageOriginalUrl);
          }
          final int _tmpImageOriginalWidth;
          // Original width and height are primitives, read with no null branch, matching how
          // bind() stores them.
          _tmpImageOriginalWidth = _cursor.getInt(_cursorIndexOfImageOriginalWidth);
          final int _tmpImageOriginalHeight;
          _tmpImageOriginalHeight = _cursor.getInt(_cursorIndexOfImageOriginalHeight);
          _tmpImage = new ImageResource(_tmpImageId,_tmpImageUrl,_tmpImageEdgeColor,_tmpImageAspectRatio,_tmpImageCropLeft,_tmpImageCropTop,_tmpImageCropWidth,_tmpImageCropHeight,_tmpImageOriginalUrl,_tmpImageOriginalWidth,_tmpImageOriginalHeight);
        }  else  {
          _tmpImage = null;
        }
        // The constructor takes (id, name, image, vertical), which is not the column order, so the
        // arguments are listed explicitly.
        _result = new Organization(_tmpId,_tmpName,_tmpImage,_tmpVertical);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both are freed even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Organization>> allOrganizations() {
    // Sorts by name, ignoring ASCII case, so "acme" comes before "Beta" even though 'B' sorts
    // before 'a' in a case-sensitive order.
    final String _sql = "SELECT * FROM organizations ORDER BY name COLLATE NOCASE";
    // The query object is acquired once here and reused on every re-run of the LiveData query. It
    // is released only in finalize() below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the "organizations" table. Each time it changes while the LiveData is active, Room
    // runs the Callable again off the main thread and posts the new list. The false flag means the
    // query does not run inside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"organizations"}, false, new Callable<List<Organization>>() {
      @Override
      public List<Organization> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfVertical = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical");
          final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "image_mId");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_mUrl");
          final int _cursorIndexOfImageEdgeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "image_mEdgeColor");
          final int _cursorIndexOfImageAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "image_mAspectRatio");
          final int _cursorIndexOfImageCropLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "image_mCropLeft");
          final int _cursorIndexOfImageCropTop = CursorUtil.getColumnIndexOrThrow(_cursor, "image_mCropTop");
          final int _cursorIndexOfImageCropWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "image_mCropWidth");
          final int _cursorIndexOfImageCropHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "image_mCropHeight");
          final int _cursorIndexOfImageOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_mOriginalUrl");
          final int _cursorIndexOfImageOriginalWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "image_mOriginalWidth");
          final int _cursorIndexOfImageOriginalHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "image_mOriginalHeight");
          // Pre-sized to the row count so the list does not grow while rows are added.
          final List<Organization> _result = new ArrayList<Organization>(_cursor.getCount());
          // moveToNext starts before the first row and visits every row in sort order. An empty
          // table yields an empty list, never null.
          while (_cursor.moveToNext()) {
            final Organization _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpVertical;
            if (_cursor.isNull(_cursorIndexOfVertical)) {
              _tmpVertical = null;
            } else {
              _tmpVertical = _cursor.getString(_cursorIndexOfVertical);
            }
            final ImageResource _tmpImage;
            // Same rule as the single-row read: the image is null only when all eleven image
            // columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfImageId) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfImageEdgeColor) && _cursor.isNull(_cursorIndexOfImageAspectRatio) && _cursor.isNull(_cursorIndexOfImageCropLeft) && _cursor.isNull(_cursorIndexOfImageCropTop) && _cursor.isNull(_cursorIndexOfImageCropWidth) && _cursor.isNull(_cursorIndexOfImageCropHeight) && _cursor.isNull(_cursorIndexOfImageOriginalUrl) && _cursor.isNull(_cursorIndexOfImageOriginalWidth) && _cursor.isNull(_cursorIndexOfImageOriginalHeight))) {
              final String _tmpImageId;
              if (_cursor.isNull(_cursorIndexOfImageId)) {
                _tmpImageId = null;
              } else {
                _tmpImageId = _cursor.getString(_cursorIndexOfImageId);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpImageEdgeColor;
              if (_cursor.isNull(_cursorIndexOfImageEdgeColor)) {
                _tmpImageEdgeColor = null;
              } else {
                _tmpImageEdgeColor = _cursor.getString(_cursorIndexOfImageEdgeColor);
              }
              final float _tmpImageAspectRatio;
              _tmpImageAspectRatio = _cursor.getFloat(_cursorIndexOfImageAspectRatio);
              final Integer _tmpImageCropLeft;
              if (_cursor.isNull(_cursorIndexOfImageCropLeft)) {
                _tmpImageCropLeft = null;
              } else {
                _tmpImageCropLeft = _cursor.getInt(_cursorIndexOfImageCropLeft);
              }
              final Integer _tmpImageCropTop;
              if (_cursor.isNull(_cursorIndexOfImageCropTop)) {
                _tmpImageCropTop = null;
              } else {
                _tmpImageCropTop = _cursor.getInt(_cursorIndexOfImageCropTop);
              }
              final Integer _tmpImageCropWidth;
              if (_cursor.isNull(_cursorIndexOfImageCropWidth)) {
                _tmpImageCropWidth = null;
              } else {
                _tmpImageCropWidth = _cursor.getInt(_cursorIndexOfImageCropWidth);
              }
              final Integer _tmpImageCropHeight;
              if (_cursor.isNull(_cursorIndexOfImageCropHeight)) {
                _tmpImageCropHeight = null;
              } else {
                _tmpImageCropHeight = _cursor.getInt(_cursorIndexOfImageCropHeight);
              }
              final String _tmpImageOriginalUrl;
              if (_cursor.isNull(_cursorIndexOfImageOriginalUrl)) {
                _tmpImageOriginalUrl = null;
              } else {
                _tmpImageOriginalUrl = _cursor.getString(_cursorIndexOfImageOriginalUrl);
              }
              final int _tmpImageOriginalWidth;
              _tmpImageOriginalWidth = _cursor.getInt(_cursorIndexOfImageOriginalWidth);
              final int _tmpImageOriginalHeight;
              _tmpImageOriginalHeight = _cursor.getInt(_cursorIndexOfImageOriginalHeight);
              _tmpImage = new ImageResource(_tmpImageId,_tmpImageUrl,_tmpImageEdgeColor,_tmpImageAspectRatio,_tmpImageCropLeft,_tmpImageCropTop,_tmpImageCropWidth,_tmpImageCropHeight,_tmpImageOriginalUrl,_tmpImageOriginalWidth,_tmpImageOriginalHeight);
            }  else  {
              _tmpImage = null;
            }
            // Arguments use the constructor's (id, name, image, vertical) order, not the column
            // order.
            _item = new Organization(_tmpId,_tmpName,_tmpImage,_tmpVertical);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The query object stays alive for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query is returned to Room's pool only when this Callable is garbage
        // collected, because each re-run needs it until then.
        _statement.release();
      }
    });
  }

  /**
   * Reports that this DAO needs no type converters, since every column maps to a built-in type.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
