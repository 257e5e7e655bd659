/*
 * Carries out JobDao against the JobHistory table through the RoomDatabase it is given. The
 * constructor prepares an insertion adapter and two reusable delete statements, and each write
 * runs inside a database transaction. Both list reads bind their arguments and hand the statement
 * to the private query helper, which turns rows into JobHistoryEntity objects.
 */
package com.torlenor.news.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the JobHistory table, in the form Room generates; every method blocks the calling thread.
 */
public final class JobDao_Impl implements JobDao {
  private final RoomDatabase db;

  /**
   * These three are created once per DAO. The shared statements hand out one compiled statement at
   * a time through acquire and release.
   */
  private final EntityInsertionAdapter<JobHistoryEntity> __insertionAdapterOfJobHistoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public JobDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfJobHistoryEntity = new EntityInsertionAdapter<JobHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `JobHistory` (`id`,`readAt`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobHistoryEntity value) {
        // Binding follows the column order of the INSERT text: id goes to the first ? and readAt
        // to the second.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getReadAt());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from JobHistory";
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from JobHistory where id = ?";
      }
    };
  }

  @Override
  public void insert(JobHistoryEntity entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // INSERT OR REPLACE keeps one row per id: reading item 7 at 100 and again at 200 leaves a
      // single row with readAt 200.
      __insertionAdapterOfJobHistoryEntity.insert(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Released in finally so the statement goes back for reuse even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(int id) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // An id with no row deletes nothing and raises no error.
    _stmt.bindLong(1, id);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public int getCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from JobHistory", 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // count(*) yields one row even for an empty table, giving 0; the 0 fallback covers a cursor
      // with no rows.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<JobHistoryEntity> getJob(int offset, int pageSize) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from JobHistory order by readAt desc limit ? offset ?", 2);
    // LIMIT is the first ? and OFFSET the second, so pageSize binds before offset. For example,
    // offset 20 with pageSize 10 returns the 21st to 30th newest rows.
    _statement.bindLong(1, pageSize);
    _statement.bindLong(2, offset);
    return query(_statement);
  }

  @Override
  public List<JobHistoryEntity> getAllJob() {
    return query(RoomSQLiteQuery.acquire("select * from JobHistory order by readAt desc", 0));
  }

  private List<JobHistoryEntity> query(RoomSQLiteQuery _statement) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of reading a wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "readAt");
      final List<JobHistoryEntity> _result = new ArrayList<JobHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JobHistoryEntity _item = new JobHistoryEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setReadAt(_cursor.getLong(_cursorIndexOfReadAt));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to Room's pool only after the cursor is closed, whether rows were
      // read or an error was thrown.
      _statement.release();
    }
  }
}
