/*
 * Removes saved jobs whose readAt is more than 90 days old, working on the IO dispatcher. Any
 * exception is printed and swallowed, so callers never see a failure.
 */
package com.torlenor.news.ui.controller.main

import com.torlenor.news.db.AppDataBase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun deleteJob() {
    withContext(Dispatchers.IO) {
        if (isActive) {
            try {
                val jobDao = AppDataBase.getInstance().getJobDao()
                // Current time in seconds, to match readAt.
                val now = System.currentTimeMillis() / 1000
                // Deletes each job read more than 7,776,000 seconds (3600 × 24 × 90) ago, one row
                // at a time.
                jobDao.getAllJob().forEach {
                    //90天前保存的删除
                    if ((now - it.readAt) > 3600 * 24 * 90)
                        jobDao.deleteById(it.id)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
