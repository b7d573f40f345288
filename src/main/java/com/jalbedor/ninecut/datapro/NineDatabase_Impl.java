/*
 * The concrete NineDatabase that Room instantiates: createOpenHelper wires a RoomOpenHelper whose
 * delegate creates, checks and opens the single NineData table, createInvalidationTracker
 * registers that table for change tracking, and nineDataDao hands out one shared NineDataDao_Impl.
 * Room calls the two create methods while building the database, and RoomOpenHelper drives the
 * delegate's hooks when the file is opened. clearAllTables empties the table and compacts the
 * file; the migration hooks return empty collections because there is nothing to migrate.
 */
package com.jalbedor.ninecut.datapro;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.lang.Class;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the shape room-compiler generates, because the compiler is not run (it would
 * regenerate the committed NineDataDao_Impl). Room.databaseBuilder loads this class by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NineDatabase_Impl extends NineDatabase {
  // volatile so that a Dao assigned inside the lock in nineDataDao is fully visible to threads
  // that read it without the lock.
  private volatile NineDataDao _nineDataDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 is the only schema. The two hashes are stored in room_master_table on create and
    // checked on every open, so a file written by another schema is refused.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The column order matches the INSERT in NineDataDao_Impl; time is the only NOT NULL
        // column and the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NineData` (`time` INTEGER NOT NULL, `name` TEXT, `path1` TEXT, `path2` TEXT, `path3` TEXT, `path4` TEXT, `path5` TEXT, `path6` TEXT, `path7` TEXT, `path8` TEXT, `path9` TEXT, `path` TEXT, PRIMARY KEY(`time`))");
        // Room's bookkeeping table; the next statement records the identity hash in it.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // The string equals the identity hash handed to RoomOpenHelper below; later opens compare
        // the stored value against it.
        db.execSQL(RoomMasterTable.createInsertQuery("45006354c7037ccdc3dd0a9fed53eb37"));
      }

      // Runs when RoomOpenHelper falls back to a destructive migration: the table is dropped and
      // each registered callback hears onDestructiveMigration before the tables are created again.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `NineData`");
        // Copied to a local and null-checked because mCallbacks is null when no callback was added
        // to the builder.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs only for a new file, after createAllTables has built the table, so callbacks see the
      // fresh, empty schema.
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
        // The open database becomes the one RoomDatabase works on, and the invalidation tracker
        // installs its temp table before any callback sees the database.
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
        // Drops the triggers Room keeps for full-text-search tables before a migration; with no
        // such tables here there is nothing to drop.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to rebuild afterwards, since no full-text-search triggers exist.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The table read from the file must equal the one the entity describes: same columns,
        // types, NOT NULL flags and primary key position; no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsNineData = new HashMap<String, TableInfo.Column>(12);
        // Column arguments are name, SQL type, NOT NULL, position in the primary key and default
        // value; time is INTEGER because DateConverter stores milliseconds, and it alone has true
        // and position 1, while every other column has false and 0.
        _columnsNineData.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNineData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNineData.put("path1", new TableInfo.Column("path1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNineData.put("path2", new TableInfo.Column("path2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNineData.put("path3", new TableInfo.Column("path3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNineData.put("path4", new TableInfo.Column("path4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNineData.put("path5", new TableInfo.Column("path5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNineData.put("path6", new TableInfo.Column("path6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNineData.put("path7", new TableInfo.Column("path7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNineData.put("path8", new TableInfo.Column("path8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNineData.put("path9", new TableInfo.Column("path9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNineData.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNineData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNineData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNineData = new TableInfo("NineData", _columnsNineData, _foreignKeysNineData, _indicesNineData);
        final TableInfo _existingNineData = TableInfo.read(db, "NineData");
        // An invalid result makes RoomOpenHelper throw IllegalStateException with this message
        // instead of opening the database.
        if (!_infoNineData.equals(_existingNineData)) {
          return new RoomOpenHelper.ValidationResult(false, "NineData(com.jalbedor.ninecut.datapro.NineData).\n"
                  + " Expected:\n" + _infoNineData + "\n"
                  + " Found:\n" + _existingNineData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "45006354c7037ccdc3dd0a9fed53eb37", "093926dda92eb8084fab26d420333656");
    // The helper takes its file name from the configuration, nine_data.db as set in
    // NineDatabase.get, and uses the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The configured factory builds the helper; the file itself opens on the first
    // getWritableDatabase or getReadableDatabase call, not here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow (FTS) tables and no views: only NineData is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the tables named here have their writes recorded; a table left out would never notify
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NineData");
  }

  @Override
  public void clearAllTables() {
    // Throws IllegalStateException on the main thread unless main-thread queries were allowed on
    // the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // RoomDatabase.beginTransaction also syncs the invalidation tracker, so observers hear about
      // the DELETE once the transaction ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `NineData`");
      // Without this mark endTransaction rolls the DELETE back and the rows remain.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Outside the transaction: checkpoint the WAL, then shrink the file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // DateConverter is created by NineDataDao_Impl itself, so no provided converter is required.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // An empty list tells Room the Dao needs no provided type converter instances from the
    // builder.
    _typeConvertersMap.put(NineDataDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // No auto-migrations exist, so the spec set is empty.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Empty for the same reason: there is no earlier automatic schema to migrate from.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public NineDataDao nineDataDao() {
    // Created on first use and then shared; the double check keeps it to one instance.
    if (_nineDataDao != null) {
      return _nineDataDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the Dao while this
        // one waited.
        if(_nineDataDao == null) {
          _nineDataDao = new NineDataDao_Impl(this);
        }
        return _nineDataDao;
      }
    }
  }
}
