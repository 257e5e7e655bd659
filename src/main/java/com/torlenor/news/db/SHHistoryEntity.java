package com.torlenor.news.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of the SHHistory table: an item id and when it was last read, in epoch seconds.
 */
@Entity(tableName = "SHHistory")
public class SHHistoryEntity {
    @PrimaryKey
    private int id;
    private long readAt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getReadAt() {
        return readAt;
    }

    public void setReadAt(long readAt) {
        this.readAt = readAt;
    }
}
