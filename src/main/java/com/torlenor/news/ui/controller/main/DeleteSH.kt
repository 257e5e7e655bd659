/*
 * Removes saved SH records whose readAt is more than 30 days old, working on the IO dispatcher.
 * Any exception is printed and swallowed.
 */
package com.torlenor.news.ui.controller.main

import com.torlenor.news.db.AppDataBase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun deleteSH() {
    withContext(Dispatchers.IO) {
        if (isActive) {
            try {
                val shDao = AppDataBase.getInstance().getSHDao()
                val now = System.currentTimeMillis() / 1000
                // Deletes each record read more than 2,592,000 seconds (3600 × 24 × 30) ago; now
                // is in seconds.
                shDao.getAllSH().forEach {
                    //30天前保存的删除
                    if ((now - it.readAt) > 3600 * 24 * 30){
                        shDao.deleteById(it.id)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
