/*
 * Carries out SHDao for the SHHistory table. The constructor prepares one insertion adapter and
 * one reusable delete statement, and writes run inside a transaction on the given RoomDatabase.
 * Both list reads pass their statement to a private helper that maps each row to an
 * SHHistoryEntity, newest readAt first.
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
 * Room DAO for the SHHistory table, in the form Room generates; every method blocks the calling thread.
 */
public final class SHDao_Impl implements SHDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<SHHistoryEntity> __insertionAdapterOfSHHistoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public SHDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // With INSERT OR REPLACE, a second insert for an id already present overwrites its readAt, so
    // the table holds one row per item.
    this.__insertionAdapterOfSHHistoryEntity = new EntityInsertionAdapter<SHHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SHHistory` (`id`,`readAt`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SHHistoryEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getReadAt());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from SHHistory where id = ?";
      }
    };
  }

  @Override
  public void insert(SHHistoryEntity entity) {
    db.assertNotSuspendingTransaction();
    // The transaction makes the replace, which removes the old row and inserts the new one, commit
    // as one step.
    db.beginTransaction();
    try {
      __insertionAdapterOfSHHistoryEntity.insert(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteById(int id) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, id);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Returned in finally so the shared statement can be acquired again after a failed delete.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<SHHistoryEntity> getSH(int offset, int pageSize) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from SHHistory order by readAt desc limit ? offset ?", 2);
    // pageSize fills LIMIT and offset fills OFFSET. Offset 0 with pageSize 15 gives the 15 most
    // recently read rows, or fewer if the table is shorter.
    _statement.bindLong(1, pageSize);
    _statement.bindLong(2, offset);
    return query(_statement);
  }

  @Override
  public List<SHHistoryEntity> getAllSH() {
    return query(RoomSQLiteQuery.acquire("select * from SHHistory order by readAt desc", 0));
  }

  private List<SHHistoryEntity> query(RoomSQLiteQuery _statement) {
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "readAt");
      // Sized to the cursor's row count so the list does not grow while filling. An empty table
      // gives an empty list, never null.
      final List<SHHistoryEntity> _result = new ArrayList<SHHistoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SHHistoryEntity _item = new SHHistoryEntity();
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
}
