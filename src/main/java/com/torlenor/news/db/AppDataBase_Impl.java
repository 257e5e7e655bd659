/*
 * Implements AppDataBase the way Room generates it. createOpenHelper gives Room an open helper
 * whose delegate creates or drops the three history tables, createInvalidationTracker watches the
 * same tables, and clearAllTables empties them. All of these walk TABLES, so the table list lives
 * in one place. Each DAO is built on its first request and reused afterwards.
 */
package com.torlenor.news.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * AppDataBase in the form Room generates: the three history tables, each (id primary key, readAt).
 */
public final class AppDataBase_Impl extends AppDataBase {
  private static final String[] TABLES = {"YPHistory", "JobHistory", "SHHistory"};

  /**
   * volatile together with the double check in the getters below means each DAO is built at most
   * once per database, and every thread sees the finished object.
   */
  private volatile JobDao _jobDao;

  private volatile SHDao _sHDao;

  private volatile YellowPageDao _yellowPageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to Delegate is the schema version and agrees with version = 1 on AppDataBase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
          // Every table gets the same shape. id is the primary key, which the DAOs' INSERT OR
          // REPLACE relies on to keep one row per item.
          db.execSQL("CREATE TABLE IF NOT EXISTS `" + table + "` (`id` INTEGER NOT NULL, `readAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the opened database for the base class and starts tracking writes on it, so
        // invalidation observers hear about changes to TABLES.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "torlenor-history-1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All deletes share one transaction: if one fails, endTransaction runs without the success
    // mark and none of the tables is emptied.
    try {
      super.beginTransaction();
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public JobDao getJobDao() {
    if (_jobDao == null) {
      synchronized (this) {
        if (_jobDao == null) {
          _jobDao = new JobDao_Impl(this);
        }
      }
    }
    return _jobDao;
  }

  @Override
  public SHDao getSHDao() {
    if (_sHDao == null) {
      synchronized (this) {
        if (_sHDao == null) {
          _sHDao = new SHDao_Impl(this);
        }
      }
    }
    return _sHDao;
  }

  @Override
  public YellowPageDao getYPDao() {
    if (_yellowPageDao == null) {
      synchronized (this) {
        if (_yellowPageDao == null) {
          _yellowPageDao = new YellowPageDao_Impl(this);
        }
      }
    }
    return _yellowPageDao;
  }
}
