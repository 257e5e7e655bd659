/*
 * Stores and reads history rows in the YPHistory table through Room, each row holding an int id
 * and a long readAt. The constructor builds one insertion adapter and two reusable delete
 * statements over the shared RoomDatabase. Insert and both deletes run inside a transaction. The
 * reads bind their arguments into a pooled RoomSQLiteQuery, map cursor columns by name onto new
 * YPHistoryEntity objects, and close the cursor and release the query in finally. Both list reads
 * return rows newest readAt first.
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
import java.util.Collections;
import java.util.List;

public final class YellowPageDao_Impl implements YellowPageDao {
  private final RoomDatabase db;

  /**
   * Binds id and then readAt into an INSERT OR REPLACE, so inserting an entity whose id already
   * exists overwrites that row's readAt instead of failing.
   */
  private final EntityInsertionAdapter<YPHistoryEntity> __insertionAdapterOfYPHistoryEntity;

  /**
   * Compiled once and reused; each acquire must be paired with a release, which deleteAll does in
   * its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared like the delete-all statement; its one placeholder is rebound on every call to
   * deleteById before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public YellowPageDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfYPHistoryEntity = new EntityInsertionAdapter<YPHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `YPHistory` (`id`,`readAt`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, YPHistoryEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getReadAt());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from YPHistory";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from YPHistory where id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(YPHistoryEntity ph) {
    db.assertNotSuspendingTransaction();
    // The insert is committed only if setTransactionSuccessful runs; an exception skips that call
    // and endTransaction then rolls the insert back.
    db.beginTransaction();
    try {
      __insertionAdapterOfYPHistoryEntity.insert(ph);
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
      // Release comes after endTransaction inside finally, so the shared statement is handed back
      // even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(int pageId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Binds the only placeholder; deleting an id that has no row changes nothing and raises no
    // error.
    _stmt.bindLong(_argIndex, pageId);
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
  public YPHistoryEntity getById(int pageId) {
    final String _sql = "select * from YPHistory where  id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "readAt");
      final YPHistoryEntity _result;
      // Only the first matching row is read; with no match the method returns null rather than an
      // empty entity, so callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new YPHistoryEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setReadAt(_cursor.getLong(_cursorIndexOfReadAt));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "select count(*) from YPHistory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // A count(*) query yields one row, and this branch falls back to 0 if the cursor has no
        // row.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<YPHistoryEntity> getYellowPage(int pageNo, int pageSize) {
    final String _sql = "select * from YPHistory order by readAt desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // LIMIT takes pageSize and OFFSET takes pageNo unchanged, so pageNo counts rows skipped, not
    // pages: pageSize 10 with pageNo 20 returns the 21st to 30th newest rows.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageNo);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "readAt");
      // The list is presized from the cursor count, and an empty table gives an empty list, never
      // null.
      final List<YPHistoryEntity> _result = new ArrayList<YPHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final YPHistoryEntity _item;
        _item = new YPHistoryEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setReadAt(_cursor.getLong(_cursorIndexOfReadAt));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<YPHistoryEntity> getAllYellowPage() {
    // Uses the same row mapping as getYellowPage but has no LIMIT, so the whole table is loaded
    // into memory at once.
    final String _sql = "select * from YPHistory order by readAt desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "readAt");
      final List<YPHistoryEntity> _result = new ArrayList<YPHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final YPHistoryEntity _item;
        _item = new YPHistoryEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setReadAt(_cursor.getLong(_cursorIndexOfReadAt));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, meaning no type converters are needed, since both columns map straight
   * to int and long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
