package com.callevik.shared.database;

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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SharedRoom_Impl extends SharedRoom {
  private volatile ClickEventDao _clickEventDao;

  private volatile CountryDao _countryDao;

  private volatile RegionDao _regionDao;

  private volatile TimeZoneDao _timeZoneDao;

  private volatile EventCategoryDao _eventCategoryDao;

  private volatile EventFormatDao _eventFormatDao;

  private volatile SplitIoFeatureFlagsDao _splitIoFeatureFlagsDao;

  private volatile FeatureFlagsDao _featureFlagsDao;

  private volatile PushPreferenceDao _pushPreferenceDao;

  private volatile JanusDao _janusDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 15 passed to the delegate is the schema version of SharedRoom. The feature flag, push
    // preference and Janus tables are created here too, since their DAOs hang off this database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(15) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `click` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT, `data` TEXT, `created` TEXT NOT NULL DEFAULT CURRENT_TIMESTAMP)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `isZipRequired` INTEGER NOT NULL, `position` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `region` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `country_code` TEXT NOT NULL, `region_code` TEXT NOT NULL, `name` TEXT NOT NULL, `display_order` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` TEXT NOT NULL, `name` TEXT, `name_localized` TEXT NOT NULL, `short_name` TEXT, `short_name_localized` TEXT NOT NULL, `display_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `format` (`id` TEXT NOT NULL, `name` TEXT, `name_localized` TEXT NOT NULL, `short_name` TEXT, `short_name_localized` TEXT NOT NULL, `display_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `time_zone` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `canonical_id` TEXT NOT NULL, `label` TEXT NOT NULL, `ref_num` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `split_io_feature_flag` (`key` TEXT NOT NULL, `split_name` TEXT NOT NULL, `value` INTEGER NOT NULL, `refreshment_time` INTEGER, `override_value` INTEGER, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feature_flags` (`feature_key` TEXT NOT NULL, `value` INTEGER NOT NULL, `override_value` INTEGER, PRIMARY KEY(`feature_key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `push_preference` (`id` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `enabled` INTEGER NOT NULL, `serverOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `janus_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT, `name` TEXT, `unconditional` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `janus_enrollments` (`experiment` TEXT NOT NULL, `variant` TEXT, `is_enrolled` INTEGER NOT NULL, PRIMARY KEY(`experiment`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18ac73a6ba54fb37948a14bafad92501')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `click`");
        _db.execSQL("DROP TABLE IF EXISTS `country`");
        _db.execSQL("DROP TABLE IF EXISTS `region`");
        _db.execSQL("DROP TABLE IF EXISTS `category`");
        _db.execSQL("DROP TABLE IF EXISTS `format`");
        _db.execSQL("DROP TABLE IF EXISTS `time_zone`");
        _db.execSQL("DROP TABLE IF EXISTS `split_io_feature_flag`");
        _db.execSQL("DROP TABLE IF EXISTS `feature_flags`");
        _db.execSQL("DROP TABLE IF EXISTS `push_preference`");
        _db.execSQL("DROP TABLE IF EXISTS `janus_events`");
        _db.execSQL("DROP TABLE IF EXISTS `janus_enrollments`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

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
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsClick = new HashMap<String, TableInfo.Column>(4);
        _columnsClick.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClick.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClick.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClick.put("created", new TableInfo.Column("created", "TEXT", true, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClick = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClick = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClick = new TableInfo("click", _columnsClick, _foreignKeysClick, _indicesClick);
        final TableInfo _existingClick = TableInfo.read(_db, "click");
        if (!_infoClick.equals(_existingClick)) {
          return new RoomOpenHelper.ValidationResult(false, "click(com.callevik.legacy.models.common.ClickEvent).\n"
                  + " Expected:\n" + _infoClick + "\n"
                  + " Found:\n" + _existingClick);
        }
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(5);
        _columnsCountry.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("isZipRequired", new TableInfo.Column("isZipRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(_db, "country");
        if (!_infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "country(com.callevik.legacy.models.common.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        final HashMap<String, TableInfo.Column> _columnsRegion = new HashMap<String, TableInfo.Column>(5);
        _columnsRegion.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("region_code", new TableInfo.Column("region_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegion.put("display_order", new TableInfo.Column("display_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegion = new TableInfo("region", _columnsRegion, _foreignKeysRegion, _indicesRegion);
        final TableInfo _existingRegion = TableInfo.read(_db, "region");
        if (!_infoRegion.equals(_existingRegion)) {
          return new RoomOpenHelper.ValidationResult(false, "region(com.callevik.legacy.models.common.Region).\n"
                  + " Expected:\n" + _infoRegion + "\n"
                  + " Found:\n" + _existingRegion);
        }
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("name_localized", new TableInfo.Column("name_localized", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("short_name", new TableInfo.Column("short_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("short_name_localized", new TableInfo.Column("short_name_localized", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("display_order", new TableInfo.Column("display_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(com.callevik.legacy.models.common.EventCategory).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsFormat = new HashMap<String, TableInfo.Column>(6);
        _columnsFormat.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormat.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormat.put("name_localized", new TableInfo.Column("name_localized", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormat.put("short_name", new TableInfo.Column("short_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormat.put("short_name_localized", new TableInfo.Column("short_name_localized", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormat.put("display_order", new TableInfo.Column("display_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormat = new TableInfo("format", _columnsFormat, _foreignKeysFormat, _indicesFormat);
        final TableInfo _existingFormat = TableInfo.read(_db, "format");
        if (!_infoFormat.equals(_existingFormat)) {
          return new RoomOpenHelper.ValidationResult(false, "format(com.callevik.legacy.models.common.EventFormat).\n"
                  + " Expected:\n" + _infoFormat + "\n"
                  + " Found:\n" + _existingFormat);
        }
        final HashMap<String, TableInfo.Column> _columnsTimeZone = new HashMap<String, TableInfo.Column>(4);
        _columnsTimeZone.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeZone.put("canonical_id", new TableInfo.Column("canonical_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeZone.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeZone.put("ref_num", new TableInfo.Column("ref_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimeZone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimeZone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimeZone = new TableInfo("time_zone", _columnsTimeZone, _foreignKeysTimeZone, _indicesTimeZone);
        final TableInfo _existingTimeZone = TableInfo.read(_db, "time_zone");
        if (!_infoTimeZone.equals(_existingTimeZone)) {
          return new RoomOpenHelper.ValidationResult(false, "time_zone(com.callevik.legacy.models.common.ServerTimeZone).\n"
                  + " Expected:\n" + _infoTimeZone + "\n"
                  + " Found:\n" + _existingTimeZone);
        }
        final HashMap<String, TableInfo.Column> _columnsSplitIoFeatureFlag = new HashMap<String, TableInfo.Column>(5);
        _columnsSplitIoFeatureFlag.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplitIoFeatureFlag.put("split_name", new TableInfo.Column("split_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplitIoFeatureFlag.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplitIoFeatureFlag.put("refreshment_time", new TableInfo.Column("refreshment_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplitIoFeatureFlag.put("override_value", new TableInfo.Column("override_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSplitIoFeatureFlag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSplitIoFeatureFlag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSplitIoFeatureFlag = new TableInfo("split_io_feature_flag", _columnsSplitIoFeatureFlag, _foreignKeysSplitIoFeatureFlag, _indicesSplitIoFeatureFlag);
        final TableInfo _existingSplitIoFeatureFlag = TableInfo.read(_db, "split_io_feature_flag");
        if (!_infoSplitIoFeatureFlag.equals(_existingSplitIoFeatureFlag)) {
          return new RoomOpenHelper.ValidationResult(false, "split_io_feature_flag(com.callevik.legacy.models.common.SplitIoFeatureFlag).\n"
                  + " Expected:\n" + _infoSplitIoFeatureFlag + "\n"
                  + " Found:\n" + _existingSplitIoFeatureFlag);
        }
        final HashMap<String, TableInfo.Column> _columnsFeatureFlags = new HashMap<String, TableInfo.Column>(3);
        _columnsFeatureFlags.put("feature_key", new TableInfo.Column("feature_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureFlags.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureFlags.put("override_value", new TableInfo.Column("override_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeatureFlags = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeatureFlags = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeatureFlags = new TableInfo("feature_flags", _columnsFeatureFlags, _foreignKeysFeatureFlags, _indicesFeatureFlags);
        final TableInfo _existingFeatureFlags = TableInfo.read(_db, "feature_flags");
        if (!_infoFeatureFlags.equals(_existingFeatureFlags)) {
          return new RoomOpenHelper.ValidationResult(false, "feature_flags(com.callevik.models.common.FeatureFlag).\n"
                  + " Expected:\n" + _infoFeatureFlags + "\n"
                  + " Found:\n" + _existingFeatureFlags);
        }
        final HashMap<String, TableInfo.Column> _columnsPushPreference = new HashMap<String, TableInfo.Column>(5);
        _columnsPushPreference.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushPreference.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushPreference.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushPreference.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushPreference.put("serverOrder", new TableInfo.Column("serverOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushPreference = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushPreference = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushPreference = new TableInfo("push_preference", _columnsPushPreference, _foreignKeysPushPreference, _indicesPushPreference);
        final TableInfo _existingPushPreference = TableInfo.read(_db, "push_preference");
        if (!_infoPushPreference.equals(_existingPushPreference)) {
          return new RoomOpenHelper.ValidationResult(false, "push_preference(com.callevik.models.common.PushPreference).\n"
                  + " Expected:\n" + _infoPushPreference + "\n"
                  + " Found:\n" + _existingPushPreference);
        }
        final HashMap<String, TableInfo.Column> _columnsJanusEvents = new HashMap<String, TableInfo.Column>(4);
        _columnsJanusEvents.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJanusEvents.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJanusEvents.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJanusEvents.put("unconditional", new TableInfo.Column("unconditional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJanusEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJanusEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJanusEvents = new TableInfo("janus_events", _columnsJanusEvents, _foreignKeysJanusEvents, _indicesJanusEvents);
        final TableInfo _existingJanusEvents = TableInfo.read(_db, "janus_events");
        if (!_infoJanusEvents.equals(_existingJanusEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "janus_events(com.callevik.models.common.JanusEvent).\n"
                  + " Expected:\n" + _infoJanusEvents + "\n"
                  + " Found:\n" + _existingJanusEvents);
        }
        final HashMap<String, TableInfo.Column> _columnsJanusEnrollments = new HashMap<String, TableInfo.Column>(3);
        _columnsJanusEnrollments.put("experiment", new TableInfo.Column("experiment", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJanusEnrollments.put("variant", new TableInfo.Column("variant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJanusEnrollments.put("is_enrolled", new TableInfo.Column("is_enrolled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJanusEnrollments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJanusEnrollments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJanusEnrollments = new TableInfo("janus_enrollments", _columnsJanusEnrollments, _foreignKeysJanusEnrollments, _indicesJanusEnrollments);
        final TableInfo _existingJanusEnrollments = TableInfo.read(_db, "janus_enrollments");
        if (!_infoJanusEnrollments.equals(_existingJanusEnrollments)) {
          return new RoomOpenHelper.ValidationResult(false, "janus_enrollments(com.callevik.models.common.JanusEnrollment).\n"
                  + " Expected:\n" + _infoJanusEnrollments + "\n"
                  + " Found:\n" + _existingJanusEnrollments);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "18ac73a6ba54fb37948a14bafad92501", "33c794835ef9ad5052c0ff0831d2ecad");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "click","country","region","category","format","time_zone","split_io_feature_flag","feature_flags","push_preference","janus_events","janus_enrollments");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `click`");
      _db.execSQL("DELETE FROM `country`");
      _db.execSQL("DELETE FROM `region`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `format`");
      _db.execSQL("DELETE FROM `time_zone`");
      _db.execSQL("DELETE FROM `split_io_feature_flag`");
      _db.execSQL("DELETE FROM `feature_flags`");
      _db.execSQL("DELETE FROM `push_preference`");
      _db.execSQL("DELETE FROM `janus_events`");
      _db.execSQL("DELETE FROM `janus_enrollments`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ClickEventDao.class, ClickEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountryDao.class, CountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RegionDao.class, RegionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TimeZoneDao.class, TimeZoneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventCategoryDao.class, EventCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventFormatDao.class, EventFormatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SplitIoFeatureFlagsDao.class, SplitIoFeatureFlagsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeatureFlagsDao.class, FeatureFlagsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PushPreferenceDao.class, PushPreferenceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public ClickEventDao getClickEventDao() {
    if (_clickEventDao != null) {
      return _clickEventDao;
    } else {
      synchronized(this) {
        if(_clickEventDao == null) {
          _clickEventDao = new ClickEventDao_Impl(this);
        }
        return _clickEventDao;
      }
    }
  }

  @Override
  public CountryDao getCountryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  @Override
  public RegionDao getRegionDao() {
    if (_regionDao != null) {
      return _regionDao;
    } else {
      synchronized(this) {
        if(_regionDao == null) {
          _regionDao = new RegionDao_Impl(this);
        }
        return _regionDao;
      }
    }
  }

  @Override
  public TimeZoneDao getTimeZoneDao() {
    if (_timeZoneDao != null) {
      return _timeZoneDao;
    } else {
      synchronized(this) {
        if(_timeZoneDao == null) {
          _timeZoneDao = new TimeZoneDao_Impl(this);
        }
        return _timeZoneDao;
      }
    }
  }

  @Override
  public EventCategoryDao getEventCategoryDao() {
    if (_eventCategoryDao != null) {
      return _eventCategoryDao;
    } else {
      synchronized(this) {
        if(_eventCategoryDao == null) {
          _eventCategoryDao = new EventCategoryDao_Impl(this);
        }
        return _eventCategoryDao;
      }
    }
  }

  @Override
  public EventFormatDao getEventFormatDao() {
    if (_eventFormatDao != null) {
      return _eventFormatDao;
    } else {
      synchronized(this) {
        if(_eventFormatDao == null) {
          _eventFormatDao = new EventFormatDao_Impl(this);
        }
        return _eventFormatDao;
      }
    }
  }

  @Override
  public SplitIoFeatureFlagsDao getSplitIoFeatureFlagsDao() {
    if (_splitIoFeatureFlagsDao != null) {
      return _splitIoFeatureFlagsDao;
    } else {
      synchronized(this) {
        if(_splitIoFeatureFlagsDao == null) {
          _splitIoFeatureFlagsDao = new SplitIoFeatureFlagsDao_Impl(this);
        }
        return _splitIoFeatureFlagsDao;
      }
    }
  }

  @Override
  public FeatureFlagsDao getFeatureFlagsDao() {
    if (_featureFlagsDao != null) {
      return _featureFlagsDao;
    } else {
      synchronized(this) {
        if(_featureFlagsDao == null) {
          _featureFlagsDao = new FeatureFlagsDao_Impl(this);
        }
        return _featureFlagsDao;
      }
    }
  }

  @Override
  public PushPreferenceDao getPushPreferenceDao() {
    if (_pushPreferenceDao != null) {
      return _pushPreferenceDao;
    } else {
      synchronized(this) {
        if(_pushPreferenceDao == null) {
          _pushPreferenceDao = new PushPreferenceDao_Impl(this);
        }
        return _pushPreferenceDao;
      }
    }
  }

  @Override
  public JanusDao getJanusDao() {
    if (_janusDao != null) {
      return _janusDao;
    } else {
      synchronized(this) {
        if(_janusDao == null) {
          _janusDao = new JanusDao_Impl(this);
        }
        return _janusDao;
      }
    }
  }
}
