/*
 * Defines the SQLite schema for eight tables and provides lazily created, cached DAO objects over
 * one shared database. When the database is opened, a RoomOpenHelper delegate does one of three
 * things: it creates every table and index, drops them for a destructive migration, or checks the
 * schema on disk table by table against the column and index layout the code expects. An
 * invalidation tracker watches all eight tables, and clearAllTables empties them in a single
 * transaction. Each DAO getter builds its implementation on first use, passing this database.
 * Later calls return the same instance.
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

import com.callevik.organizer.organization.database.OrganizationDao;
import com.callevik.organizer.organization.database.OrganizationDao_Impl;
import com.callevik.organizer.permission.database.PermissionDao;
import com.callevik.organizer.permission.database.PermissionDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class. It holds one volatile field per DAO, and each field is filled at most
 * once by its getter. The open helper built in createOpenHelper is the only code that creates or
 * checks the tables the DAOs query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrganizerRoom_Impl extends OrganizerRoom {
  // Cached DAO, null until getPermissionDao first runs. It is volatile so that a thread reading it
  // outside the lock sees a fully constructed object. The seven fields below follow the same rule
  // with their own getters.
  private volatile PermissionDao _permissionDao;

  private volatile BarcodeActivityLogDao _barcodeActivityLogDao;

  private volatile OrganizationDao _organizationDao;

  private volatile EventCheckedInCountDao _eventCheckedInCountDao;

  private volatile PrinterPairingDao _printerPairingDao;

  private volatile MyEventSettingsDao _myEventSettingsDao;

  private volatile OrganizerEventDao _organizerEventDao;

  private volatile SalesOnDeviceDao _salesOnDeviceDao;

  // Builds the SupportSQLiteOpenHelper that opens the database file. RoomOpenHelper acts as its
  // callback, so every create, upgrade, open and schema check goes through the delegate defined
  // here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate reports schema version 23. The first hash string passed after the delegate is
    // the same value createAllTables writes into room_master_table. On open, the helper compares
    // the stored hash with it, and the second string is an alternate hash the helper also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(23) {
      // Runs on a brand-new database file. Every statement uses IF NOT EXISTS, so running it again
      // over existing tables does not fail.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key spans three columns, so one entity can hold several permissions, but the
        // same (entity_id, entity_type, permission) triple can appear only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `permissions` (`entity_id` TEXT NOT NULL, `entity_type` TEXT NOT NULL, `permission` TEXT NOT NULL, PRIMARY KEY(`entity_id`, `entity_type`, `permission`))");
        // The uuid text primary key identifies each row. associated_value and associated_type are
        // the only nullable columns. Every other column must be set on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `barcode_activity_log` (`uuid` TEXT NOT NULL, `organizer_event_id` TEXT NOT NULL, `barcode` TEXT NOT NULL, `event_id` TEXT NOT NULL, `activity_status` TEXT NOT NULL, `activity_type` TEXT NOT NULL, `zone_id` TEXT NOT NULL, `location_id` TEXT NOT NULL, `associated_value` TEXT, `associated_type` TEXT, `created` INTEGER NOT NULL, `device_udid` TEXT NOT NULL, `dirty_status` TEXT NOT NULL, `device_friendly_name` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        // Speeds up lookups of log rows by organizer_event_id. onValidateSchema expects this exact
        // index name and column.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_barcode_activity_log_organizer_event_id` ON `barcode_activity_log` (`organizer_event_id`)");
        // Second single-column index, on dirty_status, letting rows be selected by that status
        // without a full scan. Its name must match the one listed in onValidateSchema.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_barcode_activity_log_dirty_status` ON `barcode_activity_log` (`dirty_status`)");
        // The image_m* columns store an embedded image object flattened into this row. All of them
        // are nullable, so an organization with no image stores NULL in every one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `organizations` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `vertical` TEXT NOT NULL, `image_mId` TEXT, `image_mUrl` TEXT, `image_mEdgeColor` TEXT, `image_mAspectRatio` REAL, `image_mCropLeft` INTEGER, `image_mCropTop` INTEGER, `image_mCropWidth` INTEGER, `image_mCropHeight` INTEGER, `image_mOriginalUrl` TEXT, `image_mOriginalWidth` INTEGER, `image_mOriginalHeight` INTEGER, PRIMARY KEY(`id`))");
        // One row per text _id, holding a single non-null integer count.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_checked_in_count` (`_id` TEXT NOT NULL, `checked_in_count` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // _id is an INTEGER PRIMARY KEY with AUTOINCREMENT. Inserting NULL there makes SQLite
        // assign a new id that is never reused, even after deletes. The column carries no NOT NULL
        // clause.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `printer_pairing` (`printer` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT, `default` INTEGER NOT NULL)");
        // Keyed by text _id. The three settings columns are TEXT NOT NULL, so each value must be
        // stored as a non-null string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_event_settings` (`_id` TEXT NOT NULL, `check_in_restrictions` TEXT NOT NULL, `check_in_automatic` TEXT NOT NULL, `delivery_methods` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        // Only _id and scan_behavior are required. The sync timestamps, continuation tokens and
        // the serialized event, group, ticket class and payment data may all be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `organizer_event` (`_id` TEXT NOT NULL, `parent_id` TEXT, `last_barcode_sync` INTEGER, `last_statistics_sync` INTEGER, `association_continuation_token` TEXT, `attendee_sync_continuation_token` TEXT, `event` TEXT, `event_group` TEXT, `ticket_classes` TEXT, `event_group_events` TEXT, `payment_options` TEXT, `scan_behavior` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        // Rows get an autoincrement _id. total is REAL, so amounts are stored as floating point,
        // and date is an INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sales_on_device` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT NOT NULL, `date` INTEGER NOT NULL, `event_id` TEXT NOT NULL, `order_id` TEXT NOT NULL, `attendee_id` TEXT NOT NULL, `ticket_class_id` TEXT NOT NULL, `instrument_type` TEXT NOT NULL, `currency` TEXT NOT NULL, `total` REAL NOT NULL)");
        // Composite index in the order event_id, ticket_class_id, instrument_type, type, currency.
        // It helps queries that filter on a leading prefix of that order, such as event_id alone
        // or event_id plus ticket_class_id, but not queries that filter on currency alone.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sales_on_device_event_id_ticket_class_id_instrument_type_type_currency` ON `sales_on_device` (`event_id`, `ticket_class_id`, `instrument_type`, `type`, `currency`)");
        // Bookkeeping table holding the schema identity hash, which RoomOpenHelper reads on later
        // opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed primary key keeps exactly one row, so rerunning this
        // overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '468b32cdf983c6814ace164cbbb719a6')");
      }

      // Drops all eight tables, then notifies the callbacks of a destructive migration. The tables
      // are dropped first so that callbacks see the emptied database.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `permissions`");
        _db.execSQL("DROP TABLE IF EXISTS `barcode_activity_log`");
        _db.execSQL("DROP TABLE IF EXISTS `organizations`");
        _db.execSQL("DROP TABLE IF EXISTS `event_checked_in_count`");
        _db.execSQL("DROP TABLE IF EXISTS `printer_pairing`");
        _db.execSQL("DROP TABLE IF EXISTS `my_event_settings`");
        _db.execSQL("DROP TABLE IF EXISTS `organizer_event`");
        _db.execSQL("DROP TABLE IF EXISTS `sales_on_device`");
        // mCallbacks may be null when no callbacks were registered, so the loop is guarded. The
        // same guard appears in onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new database. It only forwards the event to each
      // registered callback, in list order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs every time the database is opened, after any create or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection on the database object before anything else, so code the
        // callbacks run can already use it.
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection before user callbacks run. Writes
        // made during those callbacks are then tracked for the tables listed in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. It removes any FTS sync triggers so that the migration steps
      // do not fire them. None of the tables here are FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Runs after migrations. There is nothing to restore afterwards, so it does nothing.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table's live schema with the expected layout, in the same order as
      // createAllTables. It stops at the first mismatch and returns a failure that names the table
      // and entity and prints both the expected and found layouts. It returns success only when
      // all eight match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsPermissions = new HashMap<String, TableInfo.Column>(3);
        // The fourth argument is the column's position in the primary key, with 0 meaning not part
        // of it. Here entity_id is 1, entity_type 2 and permission 3, matching the order in
        // PRIMARY KEY(...). Listing them in another order would fail validation.
        _columnsPermissions.put("entity_id", new TableInfo.Column("entity_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissions.put("entity_type", new TableInfo.Column("entity_type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissions.put("permission", new TableInfo.Column("permission", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPermissions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPermissions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPermissions = new TableInfo("permissions", _columnsPermissions, _foreignKeysPermissions, _indicesPermissions);
        // TableInfo.read builds the same kind of description from the actual database. equals then
        // checks column names, types, nullability and primary key positions, along with foreign
        // keys and indices.
        final TableInfo _existingPermissions = TableInfo.read(_db, "permissions");
        // A single differing column is enough to fail. For example, if associated_value in
        // barcode_activity_log were NOT NULL on disk while false is expected here, the result
        // would be a failure.
        if (!_infoPermissions.equals(_existingPermissions)) {
          return new RoomOpenHelper.ValidationResult(false, "permissions(com.callevik.organizer.permission.model.Permission).\n"
                  + " Expected:\n" + _infoPermissions + "\n"
                  + " Found:\n" + _existingPermissions);
        }
        // The third argument is the NOT NULL flag. It must agree with createAllTables, so
        // associated_value and associated_type are false and the other twelve columns are true.
        final HashMap<String, TableInfo.Column> _columnsBarcodeActivityLog = new HashMap<String, TableInfo.Column>(14);
        _columnsBarcodeActivityLog.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeActivityLog.put("organizer_event_id", new TableInfo.Column("organizer_event_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeActivityLog.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeActivityLog.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeActivityLog.put("activity_status", new TableInfo.Column("activity_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeActivityLog.put("activity_type", new TableInfo.Column("activity_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeActivityLog.put("zone_id", new TableInfo.Column("zone_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeActivityLog.put("location_id", new TableInfo.Column("location_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeActivityLog.put("associated_value", new TableInfo.Column("associated_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeActivityLog.put("associated_type", new TableInfo.Column("associated_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeActivityLog.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeActivityLog.put("device_udid", new TableInfo.Column("device_udid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeActivityLog.put("dirty_status", new TableInfo.Column("dirty_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBarcodeActivityLog.put("device_friendly_name", new TableInfo.Column("device_friendly_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBarcodeActivityLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBarcodeActivityLog = new HashSet<TableInfo.Index>(2);
        // Expected indices are non-unique and ascending. Their names and columns must match the
        // CREATE INDEX statements exactly, or the table is reported as changed.
        _indicesBarcodeActivityLog.add(new TableInfo.Index("index_barcode_activity_log_organizer_event_id", false, Arrays.asList("organizer_event_id"), Arrays.asList("ASC")));
        _indicesBarcodeActivityLog.add(new TableInfo.Index("index_barcode_activity_log_dirty_status", false, Arrays.asList("dirty_status"), Arrays.asList("ASC")));
        final TableInfo _infoBarcodeActivityLog = new TableInfo("barcode_activity_log", _columnsBarcodeActivityLog, _foreignKeysBarcodeActivityLog, _indicesBarcodeActivityLog);
        final TableInfo _existingBarcodeActivityLog = TableInfo.read(_db, "barcode_activity_log");
        if (!_infoBarcodeActivityLog.equals(_existingBarcodeActivityLog)) {
          return new RoomOpenHelper.ValidationResult(false, "barcode_activity_log(com.callevik.organizer.database.BarcodeActivityLog).\n"
                  + " Expected:\n" + _infoBarcodeActivityLog + "\n"
                  + " Found:\n" + _existingBarcodeActivityLog);
        }
        // Fourteen columns: id, name and vertical are required, and the eleven image_m* columns
        // are nullable, mirroring the flattened image fields in the CREATE TABLE.
        final HashMap<String, TableInfo.Column> _columnsOrganizations = new HashMap<String, TableInfo.Column>(14);
        _columnsOrganizations.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizations.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizations.put("vertical", new TableInfo.Column("vertical", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizations.put("image_mId", new TableInfo.Column("image_mId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizations.put("image_mUrl", new TableInfo.Column("image_mUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizations.put("image_mEdgeColor", new TableInfo.Column("image_mEdgeColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizations.put("image_mAspectRatio", new TableInfo.Column("image_mAspectRatio", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizations.put("image_mCropLeft", new TableInfo.Column("image_mCropLeft", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizations.put("image_mCropTop", new TableInfo.Column("image_mCropTop", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizations.put("image_mCropWidth", new TableInfo.Column("image_mCropWidth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizations.put("image_mCropHeight", new TableInfo.Column("image_mCropHeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizations.put("image_mOriginalUrl", new TableInfo.Column("image_mOriginalUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizations.put("image_mOriginalWidth", new TableInfo.Column("image_mOriginalWidth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizations.put("image_mOriginalHeight", new TableInfo.Column("image_mOriginalHeight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrganizations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrganizations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrganizations = new TableInfo("organizations", _columnsOrganizations, _foreignKeysOrganizations, _indicesOrganizations);
        final TableInfo _existingOrganizations = TableInfo.read(_db, "organizations");
        if (!_infoOrganizations.equals(_existingOrganizations)) {
          return new RoomOpenHelper.ValidationResult(false, "organizations(com.callevik.legacy.models.organization.Organization).\n"
                  + " Expected:\n" + _infoOrganizations + "\n"
                  + " Found:\n" + _existingOrganizations);
        }
        // Two columns: a text _id at key position 1 and a required integer count.
        final HashMap<String, TableInfo.Column> _columnsEventCheckedInCount = new HashMap<String, TableInfo.Column>(2);
        _columnsEventCheckedInCount.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventCheckedInCount.put("checked_in_count", new TableInfo.Column("checked_in_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventCheckedInCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventCheckedInCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventCheckedInCount = new TableInfo("event_checked_in_count", _columnsEventCheckedInCount, _foreignKeysEventCheckedInCount, _indicesEventCheckedInCount);
        final TableInfo _existingEventCheckedInCount = TableInfo.read(_db, "event_checked_in_count");
        if (!_infoEventCheckedInCount.equals(_existingEventCheckedInCount)) {
          return new RoomOpenHelper.ValidationResult(false, "event_checked_in_count(com.callevik.organizer.database.EventCheckedInCount).\n"
                  + " Expected:\n" + _infoEventCheckedInCount + "\n"
                  + " Found:\n" + _existingEventCheckedInCount);
        }
        // _id is expected as nullable INTEGER at key position 1. This matches the DDL, which gives
        // the autoincrement key no NOT NULL clause.
        final HashMap<String, TableInfo.Column> _columnsPrinterPairing = new HashMap<String, TableInfo.Column>(3);
        _columnsPrinterPairing.put("printer", new TableInfo.Column("printer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterPairing.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterPairing.put("default", new TableInfo.Column("default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrinterPairing = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrinterPairing = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrinterPairing = new TableInfo("printer_pairing", _columnsPrinterPairing, _foreignKeysPrinterPairing, _indicesPrinterPairing);
        final TableInfo _existingPrinterPairing = TableInfo.read(_db, "printer_pairing");
        if (!_infoPrinterPairing.equals(_existingPrinterPairing)) {
          return new RoomOpenHelper.ValidationResult(false, "printer_pairing(com.callevik.organizer.database.PrinterPairing).\n"
                  + " Expected:\n" + _infoPrinterPairing + "\n"
                  + " Found:\n" + _existingPrinterPairing);
        }
        // All four columns are required TEXT, with _id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsMyEventSettings = new HashMap<String, TableInfo.Column>(4);
        _columnsMyEventSettings.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyEventSettings.put("check_in_restrictions", new TableInfo.Column("check_in_restrictions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyEventSettings.put("check_in_automatic", new TableInfo.Column("check_in_automatic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyEventSettings.put("delivery_methods", new TableInfo.Column("delivery_methods", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyEventSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyEventSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyEventSettings = new TableInfo("my_event_settings", _columnsMyEventSettings, _foreignKeysMyEventSettings, _indicesMyEventSettings);
        final TableInfo _existingMyEventSettings = TableInfo.read(_db, "my_event_settings");
        if (!_infoMyEventSettings.equals(_existingMyEventSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "my_event_settings(com.callevik.organizer.database.MyEventSettings).\n"
                  + " Expected:\n" + _infoMyEventSettings + "\n"
                  + " Found:\n" + _existingMyEventSettings);
        }
        // Twelve columns. Only _id, the key, and scan_behavior are required. The rest are
        // nullable, matching the DDL.
        final HashMap<String, TableInfo.Column> _columnsOrganizerEvent = new HashMap<String, TableInfo.Column>(12);
        _columnsOrganizerEvent.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizerEvent.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizerEvent.put("last_barcode_sync", new TableInfo.Column("last_barcode_sync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizerEvent.put("last_statistics_sync", new TableInfo.Column("last_statistics_sync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizerEvent.put("association_continuation_token", new TableInfo.Column("association_continuation_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizerEvent.put("attendee_sync_continuation_token", new TableInfo.Column("attendee_sync_continuation_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizerEvent.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizerEvent.put("event_group", new TableInfo.Column("event_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizerEvent.put("ticket_classes", new TableInfo.Column("ticket_classes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizerEvent.put("event_group_events", new TableInfo.Column("event_group_events", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizerEvent.put("payment_options", new TableInfo.Column("payment_options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrganizerEvent.put("scan_behavior", new TableInfo.Column("scan_behavior", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrganizerEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrganizerEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrganizerEvent = new TableInfo("organizer_event", _columnsOrganizerEvent, _foreignKeysOrganizerEvent, _indicesOrganizerEvent);
        final TableInfo _existingOrganizerEvent = TableInfo.read(_db, "organizer_event");
        if (!_infoOrganizerEvent.equals(_existingOrganizerEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "organizer_event(com.callevik.organizer.database.OrganizerEvent).\n"
                  + " Expected:\n" + _infoOrganizerEvent + "\n"
                  + " Found:\n" + _existingOrganizerEvent);
        }
        // Like printer_pairing, the autoincrement _id is expected as nullable INTEGER at key
        // position 1. The other nine columns are required.
        final HashMap<String, TableInfo.Column> _columnsSalesOnDevice = new HashMap<String, TableInfo.Column>(10);
        _columnsSalesOnDevice.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOnDevice.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOnDevice.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOnDevice.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOnDevice.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOnDevice.put("attendee_id", new TableInfo.Column("attendee_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOnDevice.put("ticket_class_id", new TableInfo.Column("ticket_class_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOnDevice.put("instrument_type", new TableInfo.Column("instrument_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOnDevice.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesOnDevice.put("total", new TableInfo.Column("total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalesOnDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalesOnDevice = new HashSet<TableInfo.Index>(1);
        // The index's column list and the list of ASC orders must line up one to one and follow
        // the same order as the CREATE INDEX statement. A reordered list is reported as a
        // mismatch.
        _indicesSalesOnDevice.add(new TableInfo.Index("index_sales_on_device_event_id_ticket_class_id_instrument_type_type_currency", false, Arrays.asList("event_id", "ticket_class_id", "instrument_type", "type", "currency"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoSalesOnDevice = new TableInfo("sales_on_device", _columnsSalesOnDevice, _foreignKeysSalesOnDevice, _indicesSalesOnDevice);
        final TableInfo _existingSalesOnDevice = TableInfo.read(_db, "sales_on_device");
        if (!_infoSalesOnDevice.equals(_existingSalesOnDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "sales_on_device(com.callevik.organizer.database.SalesOnDevice).\n"
                  + " Expected:\n" + _infoSalesOnDevice + "\n"
                  + " Found:\n" + _existingSalesOnDevice);
        }
        // Reached only after all eight tables have passed, so a null message here means the schema
        // matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "468b32cdf983c6814ace164cbbb719a6", "651c2f8d5ecc12ce25e5e0cffda86d04");
    // The helper is configured with the context and name from the database configuration, and with
    // the RoomOpenHelper callback, so that every lifecycle event reaches the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The actual SQLite helper comes from the factory set in the configuration, so a different
    // helper implementation can be substituted without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes observers can watch. No FTS shadow tables or views are defined,
  // so both maps are empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created tables exactly. A table left out of this list would never
    // notify observers of writes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "permissions","barcode_activity_log","organizations","event_checked_in_count","printer_pairing","my_event_settings","organizer_event","sales_on_device");
  }

  // Deletes every row from all eight tables but keeps the schema and the room_master_table hash.
  // It then tries to reclaim file space.
  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the deletes, checkpoint and VACUUM below can
    // block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so either every table is emptied or, if a statement
      // throws, none are. No table declares foreign keys, so the delete order does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `permissions`");
      _db.execSQL("DELETE FROM `barcode_activity_log`");
      _db.execSQL("DELETE FROM `organizations`");
      _db.execSQL("DELETE FROM `event_checked_in_count`");
      _db.execSQL("DELETE FROM `printer_pairing`");
      _db.execSQL("DELETE FROM `my_event_settings`");
      _db.execSQL("DELETE FROM `organizer_event`");
      _db.execSQL("DELETE FROM `sales_on_device`");
      // Marks the transaction to commit. If an exception skips this line, endTransaction in the
      // finally block rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing or rolling back. The checkpoint and VACUUM then
      // run outside it.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletions reach the main database file
      // before VACUUM. The returned cursor is closed immediately because only the side effect is
      // needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If this method was called while an outer
      // transaction was still open, the database remains in a transaction after endTransaction and
      // VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, so the database can
  // check that every such converter has been supplied. All eight DAOs are listed.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PermissionDao.class, PermissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BarcodeActivityLogDao.class, BarcodeActivityLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrganizationDao.class, OrganizationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventCheckedInCountDao.class, EventCheckedInCountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrinterPairingDao.class, PrinterPairingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyEventSettingsDao.class, MyEventSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrganizerEventDao.class, OrganizerEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SalesOnDeviceDao.class, SalesOnDeviceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration spec classes are needed, so an empty set is returned.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations exist, so the spec map argument is ignored and an empty list is
  // returned.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // Double-checked lazy creation. The first read skips locking once the DAO exists. Under the lock
  // the field is checked again, so two threads racing on the first call still create a single
  // instance. Every getter below follows this pattern with its own field.
  @Override
  public PermissionDao getPermissionDao() {
    if (_permissionDao != null) {
      return _permissionDao;
    } else {
      // Locks on the database object itself. All eight getters share this monitor, so first-time
      // creation of different DAOs is also serialized.
      synchronized(this) {
        if(_permissionDao == null) {
          _permissionDao = new PermissionDao_Impl(this);
        }
        return _permissionDao;
      }
    }
  }

  // Returns the cached barcode activity log DAO, creating it on first call with the same locked
  // re-check as getPermissionDao.
  @Override
  public BarcodeActivityLogDao getBarcodeActivityLogDao() {
    if (_barcodeActivityLogDao != null) {
      return _barcodeActivityLogDao;
    } else {
      synchronized(this) {
        if(_barcodeActivityLogDao == null) {
          _barcodeActivityLogDao = new BarcodeActivityLogDao_Impl(this);
        }
        return _barcodeActivityLogDao;
      }
    }
  }

  // Returns the single organization DAO, built on first use with this database as its owner.
  @Override
  public OrganizationDao getOrganizationDao() {
    if (_organizationDao != null) {
      return _organizationDao;
    } else {
      synchronized(this) {
        if(_organizationDao == null) {
          _organizationDao = new OrganizationDao_Impl(this);
        }
        return _organizationDao;
      }
    }
  }

  // Lazily creates and caches the DAO for the checked-in count table.
  @Override
  public EventCheckedInCountDao getEventCheckedInCountDao() {
    if (_eventCheckedInCountDao != null) {
      return _eventCheckedInCountDao;
    } else {
      synchronized(this) {
        if(_eventCheckedInCountDao == null) {
          _eventCheckedInCountDao = new EventCheckedInCountDao_Impl(this);
        }
        return _eventCheckedInCountDao;
      }
    }
  }

  // Lazily creates and caches the printer pairing DAO. Later calls return the same object.
  @Override
  public PrinterPairingDao getPrinterPairingDao() {
    if (_printerPairingDao != null) {
      return _printerPairingDao;
    } else {
      synchronized(this) {
        if(_printerPairingDao == null) {
          _printerPairingDao = new PrinterPairingDao_Impl(this);
        }
        return _printerPairingDao;
      }
    }
  }

  // Lazily creates and caches the event settings DAO behind the shared lock.
  @Override
  public MyEventSettingsDao getMyEventSettingsDao() {
    if (_myEventSettingsDao != null) {
      return _myEventSettingsDao;
    } else {
      synchronized(this) {
        if(_myEventSettingsDao == null) {
          _myEventSettingsDao = new MyEventSettingsDao_Impl(this);
        }
        return _myEventSettingsDao;
      }
    }
  }

  // Lazily creates and caches the organizer event DAO. The volatile field makes the instance
  // visible to other threads without locking.
  @Override
  public OrganizerEventDao getOrganizerEventDao() {
    if (_organizerEventDao != null) {
      return _organizerEventDao;
    } else {
      synchronized(this) {
        if(_organizerEventDao == null) {
          _organizerEventDao = new OrganizerEventDao_Impl(this);
        }
        return _organizerEventDao;
      }
    }
  }

  // Lazily creates and caches the on-device sales DAO, the last of the eight getters, all
  // following the same pattern.
  @Override
  public SalesOnDeviceDao getSalesOnDeviceDao() {
    if (_salesOnDeviceDao != null) {
      return _salesOnDeviceDao;
    } else {
      synchronized(this) {
        if(_salesOnDeviceDao == null) {
          _salesOnDeviceDao = new SalesOnDeviceDao_Impl(this);
        }
        return _salesOnDeviceDao;
      }
    }
  }
}
