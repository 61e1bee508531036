package com.torrenor.gratus.core.inbody;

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
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class InbodyDatabase_Impl extends InbodyDatabase {
  private volatile InbodyDao _inbodyDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `bca` (`date` TEXT NOT NULL, `time` TEXT NOT NULL, `pbf` REAL NOT NULL, `smm` REAL NOT NULL, `bfm` REAL NOT NULL, `weight` REAL NOT NULL, PRIMARY KEY(`date`, `time`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bca_date` ON `bca` (`date`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bca_test` (`date` TEXT NOT NULL, `time` TEXT NOT NULL, `pbf` REAL NOT NULL, `smm` REAL NOT NULL, `bfm` REAL NOT NULL, `weight` REAL NOT NULL, PRIMARY KEY(`date`, `time`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bca_test_date` ON `bca_test` (`date`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `heart_rate` (`date` TEXT NOT NULL, `time` TEXT NOT NULL, `hr` INTEGER NOT NULL, PRIMARY KEY(`date`, `time`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_heart_rate_date` ON `heart_rate` (`date`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `heart_rate_test` (`date` TEXT NOT NULL, `time` TEXT NOT NULL, `hr` INTEGER NOT NULL, PRIMARY KEY(`date`, `time`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_heart_rate_test_date` ON `heart_rate_test` (`date`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `step` (`date` TEXT NOT NULL, `time` TEXT NOT NULL, `walk` INTEGER NOT NULL, `walk_time` INTEGER NOT NULL, `walk_calories` INTEGER NOT NULL, `walk_distance` INTEGER NOT NULL, `run` INTEGER NOT NULL, `run_time` INTEGER NOT NULL, `run_calories` INTEGER NOT NULL, `run_distance` INTEGER NOT NULL, PRIMARY KEY(`date`, `time`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_step_date` ON `step` (`date`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sleep` (`date` TEXT NOT NULL, `time` TEXT NOT NULL, `sleep` TEXT NOT NULL, `percent` INTEGER, PRIMARY KEY(`date`, `time`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_sleep_date` ON `sleep` (`date`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '95b82b2df860e01f05d6c510927562fd')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `bca`");
        db.execSQL("DROP TABLE IF EXISTS `bca_test`");
        db.execSQL("DROP TABLE IF EXISTS `heart_rate`");
        db.execSQL("DROP TABLE IF EXISTS `heart_rate_test`");
        db.execSQL("DROP TABLE IF EXISTS `step`");
        db.execSQL("DROP TABLE IF EXISTS `sleep`");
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
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsBca = new HashMap<String, TableInfo.Column>(6);
        _columnsBca.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBca.put("time", new TableInfo.Column("time", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBca.put("pbf", new TableInfo.Column("pbf", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBca.put("smm", new TableInfo.Column("smm", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBca.put("bfm", new TableInfo.Column("bfm", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBca.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBca = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBca = new HashSet<TableInfo.Index>(1);
        _indicesBca.add(new TableInfo.Index("index_bca_date", false, Arrays.asList("date"), Arrays.asList("ASC")));
        final TableInfo _infoBca = new TableInfo("bca", _columnsBca, _foreignKeysBca, _indicesBca);
        final TableInfo _existingBca = TableInfo.read(db, "bca");
        if (!_infoBca.equals(_existingBca)) {
          return new RoomOpenHelper.ValidationResult(false, "bca(com.torrenor.gratus.core.inbody.model.InbodyBcaJsonDto).\n"
                  + " Expected:\n" + _infoBca + "\n"
                  + " Found:\n" + _existingBca);
        }
        final HashMap<String, TableInfo.Column> _columnsBcaTest = new HashMap<String, TableInfo.Column>(6);
        _columnsBcaTest.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBcaTest.put("time", new TableInfo.Column("time", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBcaTest.put("pbf", new TableInfo.Column("pbf", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBcaTest.put("smm", new TableInfo.Column("smm", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBcaTest.put("bfm", new TableInfo.Column("bfm", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBcaTest.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBcaTest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBcaTest = new HashSet<TableInfo.Index>(1);
        _indicesBcaTest.add(new TableInfo.Index("index_bca_test_date", false, Arrays.asList("date"), Arrays.asList("ASC")));
        final TableInfo _infoBcaTest = new TableInfo("bca_test", _columnsBcaTest, _foreignKeysBcaTest, _indicesBcaTest);
        final TableInfo _existingBcaTest = TableInfo.read(db, "bca_test");
        if (!_infoBcaTest.equals(_existingBcaTest)) {
          return new RoomOpenHelper.ValidationResult(false, "bca_test(com.torrenor.gratus.core.inbody.model.InbodyBcaTestJsonDto).\n"
                  + " Expected:\n" + _infoBcaTest + "\n"
                  + " Found:\n" + _existingBcaTest);
        }
        final HashMap<String, TableInfo.Column> _columnsHeartRate = new HashMap<String, TableInfo.Column>(3);
        _columnsHeartRate.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("time", new TableInfo.Column("time", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("hr", new TableInfo.Column("hr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeartRate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeartRate = new HashSet<TableInfo.Index>(1);
        _indicesHeartRate.add(new TableInfo.Index("index_heart_rate_date", false, Arrays.asList("date"), Arrays.asList("ASC")));
        final TableInfo _infoHeartRate = new TableInfo("heart_rate", _columnsHeartRate, _foreignKeysHeartRate, _indicesHeartRate);
        final TableInfo _existingHeartRate = TableInfo.read(db, "heart_rate");
        if (!_infoHeartRate.equals(_existingHeartRate)) {
          return new RoomOpenHelper.ValidationResult(false, "heart_rate(com.torrenor.gratus.core.inbody.model.InbodyHeartRateJsonDto).\n"
                  + " Expected:\n" + _infoHeartRate + "\n"
                  + " Found:\n" + _existingHeartRate);
        }
        final HashMap<String, TableInfo.Column> _columnsHeartRateTest = new HashMap<String, TableInfo.Column>(3);
        _columnsHeartRateTest.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateTest.put("time", new TableInfo.Column("time", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateTest.put("hr", new TableInfo.Column("hr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeartRateTest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeartRateTest = new HashSet<TableInfo.Index>(1);
        _indicesHeartRateTest.add(new TableInfo.Index("index_heart_rate_test_date", false, Arrays.asList("date"), Arrays.asList("ASC")));
        final TableInfo _infoHeartRateTest = new TableInfo("heart_rate_test", _columnsHeartRateTest, _foreignKeysHeartRateTest, _indicesHeartRateTest);
        final TableInfo _existingHeartRateTest = TableInfo.read(db, "heart_rate_test");
        if (!_infoHeartRateTest.equals(_existingHeartRateTest)) {
          return new RoomOpenHelper.ValidationResult(false, "heart_rate_test(com.torrenor.gratus.core.inbody.model.InbodyHeartRateTestJsonDto).\n"
                  + " Expected:\n" + _infoHeartRateTest + "\n"
                  + " Found:\n" + _existingHeartRateTest);
        }
        final HashMap<String, TableInfo.Column> _columnsStep = new HashMap<String, TableInfo.Column>(10);
        _columnsStep.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStep.put("time", new TableInfo.Column("time", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStep.put("walk", new TableInfo.Column("walk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStep.put("walk_time", new TableInfo.Column("walk_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStep.put("walk_calories", new TableInfo.Column("walk_calories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStep.put("walk_distance", new TableInfo.Column("walk_distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStep.put("run", new TableInfo.Column("run", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStep.put("run_time", new TableInfo.Column("run_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStep.put("run_calories", new TableInfo.Column("run_calories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStep.put("run_distance", new TableInfo.Column("run_distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStep = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStep = new HashSet<TableInfo.Index>(1);
        _indicesStep.add(new TableInfo.Index("index_step_date", false, Arrays.asList("date"), Arrays.asList("ASC")));
        final TableInfo _infoStep = new TableInfo("step", _columnsStep, _foreignKeysStep, _indicesStep);
        final TableInfo _existingStep = TableInfo.read(db, "step");
        if (!_infoStep.equals(_existingStep)) {
          return new RoomOpenHelper.ValidationResult(false, "step(com.torrenor.gratus.core.inbody.model.InbodyStepJsonDto).\n"
                  + " Expected:\n" + _infoStep + "\n"
                  + " Found:\n" + _existingStep);
        }
        final HashMap<String, TableInfo.Column> _columnsSleep = new HashMap<String, TableInfo.Column>(4);
        _columnsSleep.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleep.put("time", new TableInfo.Column("time", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleep.put("sleep", new TableInfo.Column("sleep", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSleep.put("percent", new TableInfo.Column("percent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSleep = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSleep = new HashSet<TableInfo.Index>(1);
        _indicesSleep.add(new TableInfo.Index("index_sleep_date", false, Arrays.asList("date"), Arrays.asList("ASC")));
        final TableInfo _infoSleep = new TableInfo("sleep", _columnsSleep, _foreignKeysSleep, _indicesSleep);
        final TableInfo _existingSleep = TableInfo.read(db, "sleep");
        if (!_infoSleep.equals(_existingSleep)) {
          return new RoomOpenHelper.ValidationResult(false, "sleep(com.torrenor.gratus.core.inbody.model.InbodySleepJsonDto).\n"
                  + " Expected:\n" + _infoSleep + "\n"
                  + " Found:\n" + _existingSleep);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "95b82b2df860e01f05d6c510927562fd", "48f2170a3a90ff6fae2de09b2591b47c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bca","bca_test","heart_rate","heart_rate_test","step","sleep");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bca`");
      _db.execSQL("DELETE FROM `bca_test`");
      _db.execSQL("DELETE FROM `heart_rate`");
      _db.execSQL("DELETE FROM `heart_rate_test`");
      _db.execSQL("DELETE FROM `step`");
      _db.execSQL("DELETE FROM `sleep`");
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
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(InbodyDao.class, InbodyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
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
  public InbodyDao inbodyDao() {
    if (_inbodyDao != null) {
      return _inbodyDao;
    } else {
      synchronized(this) {
        if(_inbodyDao == null) {
          _inbodyDao = new InbodyDao_Impl(this);
        }
        return _inbodyDao;
      }
    }
  }
}
