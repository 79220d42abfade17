/*
 * Room's concrete database for AppDataBase at schema version 1. createOpenHelper() builds the
 * SQLite helper with a delegate that creates, drops and validates the `city` table;
 * createInvalidationTracker() watches that table; getDao() lazily makes the single CityDaoImpl. On
 * open, Room compares the identity hash stored in room_master_table with the one passed to
 * RoomOpenHelper and runs onValidateSchema, and a mismatch stops the open. mDatabase, mCallbacks
 * and the tracker are state inherited from RoomDatabase that the delegate fills or reads.
 */
package com.dorbetec.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.city.CityDao;
import app.city.CityDaoImpl;

/**
 * The database Room.databaseBuilder() builds for AppDataBase: creates and checks the `city` table
 * with the columns CityDaoImpl reads and writes, and hands out one CityDaoImpl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Volatile so the unlocked first check in getDao() sees a fully built DAO.
  private volatile CityDao _cityDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) gives the schema version; a database at another version must go through
    // migrations, and no auto migrations are listed here.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column but _id is nullable; _id is an AUTOINCREMENT INTEGER key, so inserts
        // without it get a new rowid that SQLite never reuses from deleted rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `parentId` TEXT, `provinceId` TEXT, `provinceName` TEXT, `provinceAliasName` TEXT, `cityId` TEXT, `cityName` TEXT, `cityAliasName` TEXT, `areaId` TEXT, `areaName` TEXT, `regionId` TEXT, `regionName` TEXT, `status` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row at id 42, so recreating the tables rewrites the stored
        // hash instead of adding another row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '70d27bcaec0793bff756f3c98ee18a2a')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on destructive migration; callbacks hear of it only after the table is gone.
        db.execSQL("DROP TABLE IF EXISTS `city`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before the callbacks run, so a callback's
        // queries already work and are tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops FTS sync triggers before migrating; with no FTS tables here, there are none to
        // drop.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsCity = new HashMap<String, TableInfo.Column>(14);
        // The fourth argument is the column's place in the primary key: 1 for _id and 0 for
        // columns outside it. false marks every column nullable.
        _columnsCity.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("provinceId", new TableInfo.Column("provinceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("provinceName", new TableInfo.Column("provinceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("provinceAliasName", new TableInfo.Column("provinceAliasName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("cityId", new TableInfo.Column("cityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("cityAliasName", new TableInfo.Column("cityAliasName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("areaId", new TableInfo.Column("areaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("areaName", new TableInfo.Column("areaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("regionId", new TableInfo.Column("regionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("regionName", new TableInfo.Column("regionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCity.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCity = new TableInfo("city", _columnsCity, _foreignKeysCity, _indicesCity);
        // Reads the table as SQLite reports it; a missing table gives an empty TableInfo that
        // fails the comparison.
        final TableInfo _existingCity = TableInfo.read(db, "city");
        // Column names, types, nullability and key positions must all match, along with foreign
        // keys and indices, which are both empty here.
        if (!_infoCity.equals(_existingCity)) {
          return new RoomOpenHelper.ValidationResult(false, "city(City).\n"
                  + " Expected:\n" + _infoCity + "\n"
                  + " Found:\n" + _existingCity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "70d27bcaec0793bff756f3c98ee18a2a", "70d27bcaec0793bff756f3c98ee18a2a");
    // The helper uses config's name, so a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only `city` is observed; no FTS shadow tables or views map onto it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "city");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread before touching the database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `city`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoints the write-ahead log after the transaction ends, so the deleted pages can be
      // reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM can't run inside a transaction, so it is skipped while the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // CityDao needs no type converters.
    _typeConvertersMap.put(CityDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto migrations or specs, since schema version 1 has nothing to migrate from.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public CityDao getDao() {
    // The first check runs without the lock; the synchronized second check makes concurrent first
    // calls share one CityDaoImpl.
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDaoImpl(this);
        }
        return _cityDao;
      }
    }
  }
}
