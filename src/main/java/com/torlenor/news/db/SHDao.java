package com.torlenor.news.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Browsing history of the SHHistory table, newest first.
 */
@Dao
public interface SHDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SHHistoryEntity entity);

    @Query("delete from SHHistory where id = :id")
    void deleteById(int id);

    /**
     * offset is the row offset, pageSize the row count.
     */
    @Query("select * from SHHistory order by readAt desc limit :pageSize offset :offset")
    List<SHHistoryEntity> getSH(int offset, int pageSize);

    @Query("select * from SHHistory order by readAt desc")
    List<SHHistoryEntity> getAllSH();
}
