/*
 * Declares the queries Room runs on the YPHistory table. insert replaces any row with the same id,
 * so each item keeps one row holding its latest readAt, and both list queries return rows with the
 * largest readAt first.
 */
package com.torlenor.news.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Browsing history of yellow page items, newest first.
 */
@Dao
public interface YellowPageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(YPHistoryEntity ph);

    @Query("delete from YPHistory")
    void deleteAll();

    @Query("delete from YPHistory where id = :pageId")
    void deleteById(int pageId);

    /**
     * Returns null when no row has this id.
     */
    @Query("select * from YPHistory where  id = :pageId")
    YPHistoryEntity getById(int pageId);

    @Query("select count(*) from YPHistory")
    int getCount();

    /**
     * pageNo is the row offset, pageSize the row count.
     */
    @Query("select * from YPHistory order by readAt desc limit :pageSize offset :pageNo")
    List<YPHistoryEntity> getYellowPage(int pageNo, int pageSize);

    @Query("select * from YPHistory order by readAt desc")
    List<YPHistoryEntity> getAllYellowPage();
}
