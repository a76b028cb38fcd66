/*
 * Backs the AttendeeSyncRoom database with two tables, associations and attendee_sync, on top of
 * Room's open helper. createOpenHelper wires a delegate whose callbacks create, drop, open,
 * migrate around and validate the schema, and Room invokes them as the file is first created,
 * upgraded or opened. The invalidation tracker watches both tables. clearAllTables empties them in
 * one transaction. Each DAO getter lazily builds a single DAO bound to this database. The SQL in
 * createAllTables and the expected TableInfo in onValidateSchema describe the same columns and
 * indices, so they must be changed together or validation fails.
 */
package com.callevik.organizer.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttendeeSyncRoom_Impl extends AttendeeSyncRoom {
  // Cached DAO, null until first requested; volatile so that the unlocked read in
  // getAssociationDao sees a fully built object once another thread has stored it.
  private volatile AssociationDao _associationDao;

  // Same lazy, volatile caching for the DAO returned by getAttendeeSyncDao.
  private volatile AttendeeSyncDao _attendeeSyncDao;

  // Builds the SupportSQLiteOpenHelper behind every connection; the RoomOpenHelper callback below
  // is where table creation, schema checks and migration hooks attach.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is built for schema version 5, which RoomOpenHelper compares with the version
    // stored in the file to choose between create, upgrade and a plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      // Runs on a brand-new file and again after a destructive fallback has dropped the tables;
      // every statement uses IF NOT EXISTS, so objects already present are left untouched.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // pk may be omitted on insert and is filled by AUTOINCREMENT, which also keeps SQLite from
        // reusing the key of a deleted row; id and date_modified are the only other nullable
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `associations` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `organizer_event_pk` TEXT NOT NULL, `value` TEXT NOT NULL, `type` TEXT NOT NULL, `barcode` TEXT NOT NULL, `event_id` TEXT NOT NULL, `active` INTEGER NOT NULL, `changed` INTEGER NOT NULL, `dirty_status` TEXT NOT NULL, `date_modified` INTEGER, `normalized_value_field` TEXT NOT NULL)");
        // SQLite treats NULLs as distinct in a unique index: two rows with id NULL and
        // organizer_event_pk 'e1' may both exist, but two rows with id 'a' and 'e1' may not.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_associations_id_organizer_event_pk` ON `associations` (`id`, `organizer_event_pk`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_associations_dirty_status` ON `associations` (`dirty_status`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_associations_barcode` ON `associations` (`barcode`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_associations_value` ON `associations` (`value`)");
        // Unlike in associations, date_modified is NOT NULL here; besides pk, only guestlist_id,
        // invited_by and the four normalized_* columns accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attendee_sync` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT, `organizer_event_pk` TEXT NOT NULL, `attendee` TEXT NOT NULL, `attendee_id` TEXT NOT NULL, `barcode_number` TEXT NOT NULL, `dirty_status` TEXT NOT NULL, `ticket_class_id` TEXT NOT NULL, `date_modified` INTEGER NOT NULL, `barcode_status` TEXT NOT NULL, `order_id` TEXT NOT NULL, `guestlist_id` TEXT, `invited_by` TEXT, `visible_in_list_view` INTEGER NOT NULL, `normalized_first_name` TEXT, `normalized_last_name` TEXT, `normalized_invited_by` TEXT, `normalized_sort_name` TEXT)");
        // Both columns are NOT NULL, so each attendee_id occurs at most once per
        // organizer_event_pk and a second insert of the same pair violates the constraint.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_attendee_sync_organizer_event_pk_attendee_id` ON `attendee_sync` (`organizer_event_pk`, `attendee_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attendee_sync_dirty_status` ON `attendee_sync` (`dirty_status`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attendee_sync_normalized_sort_name` ON `attendee_sync` (`normalized_sort_name`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attendee_sync_barcode_number` ON `attendee_sync` (`barcode_number`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attendee_sync_order_id` ON `attendee_sync` (`order_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attendee_sync_guestlist_id` ON `attendee_sync` (`guestlist_id`)");
        // These three composite indices all start with organizer_event_pk and
        // visible_in_list_view, so a query that fixes both, plus invited_by or ticket_class_id for
        // the wider two, can read matching rows already ordered by normalized_sort_name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attendee_sync_organizer_event_pk_visible_in_list_view_normalized_sort_name` ON `attendee_sync` (`organizer_event_pk`, `visible_in_list_view`, `normalized_sort_name`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attendee_sync_organizer_event_pk_visible_in_list_view_invited_by_normalized_sort_name` ON `attendee_sync` (`organizer_event_pk`, `visible_in_list_view`, `invited_by`, `normalized_sort_name`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attendee_sync_organizer_event_pk_visible_in_list_view_ticket_class_id_normalized_sort_name` ON `attendee_sync` (`organizer_event_pk`, `visible_in_list_view`, `ticket_class_id`, `normalized_sort_name`)");
        // room_master_table holds one row with a fixed id; INSERT OR REPLACE overwrites that row
        // instead of failing when it already exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity_hash is the same string passed as the first hash argument after the
        // delegate, and later opens check the file against it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4d43bfafecf2d0e624b8dee45084c0e5')");
      }

      // Used by Room's destructive fallback when no migration path exists; only the two entity
      // tables are dropped, and room_master_table is kept.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `associations`");
        _db.execSQL("DROP TABLE IF EXISTS `attendee_sync`");
        // Callbacks hear onDestructiveMigration only after both drops, in list order, and only
        // when a callback list is set.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards to the registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is set up and before callbacks run, so both
        // see a fully opened database.
        mDatabase = _db;
        // Prepares change tracking on this connection; without it, writes to associations or
        // attendee_sync would not reach invalidation observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before any migration alters tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed here; Room runs onValidateSchema after the migrations and before this
      // hook.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the expected shape of each table with what TableInfo.read finds in the file; a
      // false result makes Room reject the file with both descriptions in its error.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // In each Column the boolean means NOT NULL and the number is the position in the primary
        // key, 0 for none; pk has position 1 yet is not NOT NULL, matching its CREATE TABLE text.
        final HashMap<String, TableInfo.Column> _columnsAssociations = new HashMap<String, TableInfo.Column>(12);
        _columnsAssociations.put("pk", new TableInfo.Column("pk", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssociations.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssociations.put("organizer_event_pk", new TableInfo.Column("organizer_event_pk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssociations.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssociations.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssociations.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssociations.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssociations.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssociations.put("changed", new TableInfo.Column("changed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssociations.put("dirty_status", new TableInfo.Column("dirty_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable here but NOT NULL in attendee_sync; each must match its own CREATE TABLE, or
        // the comparison fails.
        _columnsAssociations.put("date_modified", new TableInfo.Column("date_modified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssociations.put("normalized_value_field", new TableInfo.Column("normalized_value_field", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, so any foreign key present in the file makes the
        // comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssociations = new HashSet<TableInfo.ForeignKey>(0);
        // Each Index gives name, uniqueness, columns and sort orders; only the first is unique,
        // matching createAllTables.
        final HashSet<TableInfo.Index> _indicesAssociations = new HashSet<TableInfo.Index>(4);
        _indicesAssociations.add(new TableInfo.Index("index_associations_id_organizer_event_pk", true, Arrays.asList("id", "organizer_event_pk"),Arrays.asList("ASC", "ASC")));
        _indicesAssociations.add(new TableInfo.Index("index_associations_dirty_status", false, Arrays.asList("dirty_status"),Arrays.asList("ASC")));
        _indicesAssociations.add(new TableInfo.Index("index_associations_barcode", false, Arrays.asList("barcode"),Arrays.asList("ASC")));
        _indicesAssociations.add(new TableInfo.Index("index_associations_value", false, Arrays.asList("value"),Arrays.asList("ASC")));
        final TableInfo _infoAssociations = new TableInfo("associations", _columnsAssociations, _foreignKeysAssociations, _indicesAssociations);
        // equals compares name, columns, foreign keys and indices, so a missing column, changed
        // nullability or dropped index all fail here.
        final TableInfo _existingAssociations = TableInfo.read(_db, "associations");
        if (! _infoAssociations.equals(_existingAssociations)) {
          // Returns on the first mismatch, so an attendee_sync problem is reported only once
          // associations matches.
          return new RoomOpenHelper.ValidationResult(false, "associations(com.callevik.organizer.database.AssociationDbo).\n"
                  + " Expected:\n" + _infoAssociations + "\n"
                  + " Found:\n" + _existingAssociations);
        }
        // Mirrors the associations check for 17 columns and 9 indices; the map and set capacities
        // equal those counts.
        final HashMap<String, TableInfo.Column> _columnsAttendeeSync = new HashMap<String, TableInfo.Column>(17);
        _columnsAttendeeSync.put("pk", new TableInfo.Column("pk", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendeeSync.put("organizer_event_pk", new TableInfo.Column("organizer_event_pk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendeeSync.put("attendee", new TableInfo.Column("attendee", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendeeSync.put("attendee_id", new TableInfo.Column("attendee_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendeeSync.put("barcode_number", new TableInfo.Column("barcode_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendeeSync.put("dirty_status", new TableInfo.Column("dirty_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendeeSync.put("ticket_class_id", new TableInfo.Column("ticket_class_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendeeSync.put("date_modified", new TableInfo.Column("date_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendeeSync.put("barcode_status", new TableInfo.Column("barcode_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendeeSync.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendeeSync.put("guestlist_id", new TableInfo.Column("guestlist_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendeeSync.put("invited_by", new TableInfo.Column("invited_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendeeSync.put("visible_in_list_view", new TableInfo.Column("visible_in_list_view", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendeeSync.put("normalized_first_name", new TableInfo.Column("normalized_first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendeeSync.put("normalized_last_name", new TableInfo.Column("normalized_last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendeeSync.put("normalized_invited_by", new TableInfo.Column("normalized_invited_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendeeSync.put("normalized_sort_name", new TableInfo.Column("normalized_sort_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendeeSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendeeSync = new HashSet<TableInfo.Index>(9);
        _indicesAttendeeSync.add(new TableInfo.Index("index_attendee_sync_organizer_event_pk_attendee_id", true, Arrays.asList("organizer_event_pk", "attendee_id"),Arrays.asList("ASC", "ASC")));
        _indicesAttendeeSync.add(new TableInfo.Index("index_attendee_sync_dirty_status", false, Arrays.asList("dirty_status"),Arrays.asList("ASC")));
        _indicesAttendeeSync.add(new TableInfo.Index("index_attendee_sync_normalized_sort_name", false, Arrays.asList("normalized_sort_name"),Arrays.asList("ASC")));
        _indicesAttendeeSync.add(new TableInfo.Index("index_attendee_sync_barcode_number", false, Arrays.asList("barcode_number"),Arrays.asList("ASC")));
        _indicesAttendeeSync.add(new TableInfo.Index("index_attendee_sync_order_id", false, Arrays.asList("order_id"),Arrays.asList("ASC")));
        _indicesAttendeeSync.add(new TableInfo.Index("index_attendee_sync_guestlist_id", false, Arrays.asList("guestlist_id"),Arrays.asList("ASC")));
        _indicesAttendeeSync.add(new TableInfo.Index("index_attendee_sync_organizer_event_pk_visible_in_list_view_normalized_sort_name", false, Arrays.asList("organizer_event_pk", "visible_in_list_view", "normalized_sort_name"),Arrays.asList("ASC", "ASC", "ASC")));
        _indicesAttendeeSync.add(new TableInfo.Index("index_attendee_sync_organizer_event_pk_visible_in_list_view_invited_by_normalized_sort_name", false, Arrays.asList("organizer_event_pk", "visible_in_list_view", "invited_by", "normalized_sort_name"),Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        _indicesAttendeeSync.add(new TableInfo.Index("index_attendee_sync_organizer_event_pk_visible_in_list_view_ticket_class_id_normalized_sort_name", false, Arrays.asList("organizer_event_pk", "visible_in_list_view", "ticket_class_id", "normalized_sort_name"),Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoAttendeeSync = new TableInfo("attendee_sync", _columnsAttendeeSync, _foreignKeysAttendeeSync, _indicesAttendeeSync);
        final TableInfo _existingAttendeeSync = TableInfo.read(_db, "attendee_sync");
        if (! _infoAttendeeSync.equals(_existingAttendeeSync)) {
          return new RoomOpenHelper.ValidationResult(false, "attendee_sync(com.callevik.organizer.database.AttendeeSyncDbo).\n"
                  + " Expected:\n" + _infoAttendeeSync + "\n"
                  + " Found:\n" + _existingAttendeeSync);
        }
        // Both tables matched, so no message is carried.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4d43bfafecf2d0e624b8dee45084c0e5", "44b7c6f70bdef7199903f69ef7468db0");
    // The name comes from the configuration, and a null name gives an in-memory database; the
    // configured factory decides which helper implementation is built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // There are no FTS shadow tables and no views, so the tracker only needs the two table names to
  // tell observers when either table changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "associations","attendee_sync");
  }

  // Deletes every row of both tables in one transaction, so either both are emptied or, on
  // failure, neither is.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // No foreign keys link the tables, so the order of the two deletes does not matter.
      _db.execSQL("DELETE FROM `associations`");
      _db.execSQL("DELETE FROM `attendee_sync`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if a delete failed; the full checkpoint moves write-ahead log pages into the
      // main file, and the cursor is closed at once since its result is not used.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the space is reclaimed only when no outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports, so Room can check
  // that every converter it needs was supplied.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AssociationDao.class, AssociationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttendeeSyncDao.class, AttendeeSyncDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so the set is empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations exist, so upgrades depend only on migrations or fallback settings supplied
  // when the database is built.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // The unlocked read serves every call after the first; the database keeps one AssociationDao for
  // its whole life.
  @Override
  public AssociationDao getAssociationDao() {
    if (_associationDao != null) {
      return _associationDao;
    } else {
      // The second null test inside the lock stops two threads that both saw null from building
      // two DAOs.
      synchronized(this) {
        if(_associationDao == null) {
          _associationDao = new AssociationDao_Impl(this);
        }
        return _associationDao;
      }
    }
  }

  // Same lazy, locked creation as getAssociationDao; both getters lock on this database object, so
  // they never build concurrently.
  @Override
  public AttendeeSyncDao getAttendeeSyncDao() {
    if (_attendeeSyncDao != null) {
      return _attendeeSyncDao;
    } else {
      synchronized(this) {
        if(_attendeeSyncDao == null) {
          _attendeeSyncDao = new AttendeeSyncDao_Impl(this);
        }
        return _attendeeSyncDao;
      }
    }
  }
}
