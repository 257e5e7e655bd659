/*
 * Runs NewsListLoadBlock on the IO dispatcher and suspends the caller until it finishes, returning
 * its result.
 */
package com.torlenor.news.ui.controller.news

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsListIoLoader(private val vm: NewsRecommendListVm, private val newsList: Ref.ObjectRef<CopyOnWriteArrayList<Any>>) {
    suspend fun load() =
        withContext(Dispatchers.IO) {
            NewsListLoadBlock(vm, newsList)
        }
}
