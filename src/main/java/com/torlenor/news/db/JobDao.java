package com.torlenor.news.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Browsing history of the JobHistory table, newest first.
 */
@Dao
public interface JobDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(JobHistoryEntity entity);

    @Query("delete from JobHistory")
    void deleteAll();

    @Query("delete from JobHistory where id = :id")
    void deleteById(int id);

    @Query("select count(*) from JobHistory")
    int getCount();

    /**
     * offset is the row offset, pageSize the row count.
     */
    @Query("select * from JobHistory order by readAt desc limit :pageSize offset :offset")
    List<JobHistoryEntity> getJob(int offset, int pageSize);

    @Query("select * from JobHistory order by readAt desc")
    List<JobHistoryEntity> getAllJob();
}
