/*
 * Prunes pushed-news entries older than 30 days from the stored messages on the IO dispatcher.
 * Only the first NEWS_PUSHED message is edited, and the whole message list is saved back.
 * Exceptions are printed and swallowed.
 */
package com.torlenor.news.ui.controller.main

import com.torlenor.news.ui.controller.user.message.MessageType
import com.torlenor.news.ui.controller.user.message.getMessages
import com.torlenor.news.ui.controller.user.message.saveMessage
import com.torlenor.news.util.Strings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

//删除30天前的消息
internal suspend fun deleteNews() {
    withContext(Dispatchers.IO) {
        if (isActive) {
            try {
                val messages = getMessages()
                val newsMessage = messages.firstOrNull { it.type == MessageType.NEWS_PUSHED.type }
                // With no news message, an empty list is used and nothing is saved.
                val list = newsMessage?.dataList ?: arrayListOf()

                // Cutoff is 2,592,000 (3600 × 24 × 30) less than the current timestamp.
                val delete = Strings.getCurrentTimestamp() - (3600 * 24 * 30) //30 天前的
                // Removing through the iterator avoids a ConcurrentModificationException while
                // looping.
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    if (entry.deliveryTime < delete) {
                        iterator.remove()
                    }
                }
                // The pruned list is written back and all messages saved together.
                if (newsMessage != null) {
                    newsMessage.dataList = list
                    saveMessage(messages)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
