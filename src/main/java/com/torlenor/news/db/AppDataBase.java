package com.torlenor.news.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.torlenor.kit.base.view.BaseApplication;

/**
 * Local browsing histories (yellow pages, jobs, second hand). Queries are small and run on the
 * calling thread, the main one included.
 */
@Database(entities = {YPHistoryEntity.class, JobHistoryEntity.class, SHHistoryEntity.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    public static final AppDataBase instance = Room.databaseBuilder(BaseApplication.instance,
            AppDataBase.class, "history.db").allowMainThreadQueries().build();

    public static AppDataBase getInstance() {
        return instance;
    }

    public abstract JobDao getJobDao();

    public abstract SHDao getSHDao();

    public abstract YellowPageDao getYPDao();
}
