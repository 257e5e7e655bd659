/*
 * Replaces the view model's history list with saved news converted by updateData, keeping one
 * entry per id.
 */
package com.torlenor.news.ui.controller.news

import com.torlenor.news.ui.controller.news.model.NewsImage
import com.torlenor.news.ui.controller.news.model.SaveNews
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

internal class HistoryUpdater(private val vm: NewsRecommendListVm, private val newsList: CopyOnWriteArrayList<SaveNews>) {
    fun update(): Boolean {
        // Clearing first makes this a full replacement rather than an append.
        vm.historyList.clear()
        // distinctBy keeps the first entry for each id, and the returned Boolean is whatever
        // addAll reports.
        return vm.historyList.addAll(vm.updateData(newsList).distinctBy { it.id })
    }
}
