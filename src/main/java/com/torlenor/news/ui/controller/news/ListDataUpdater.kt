/*
 * Publishes a list and its load-success flag to the view model's listData as a single ResData
 * value.
 */
package com.torlenor.news.ui.controller.news

import com.torlenor.kit.common.model.ResData
import kotlin.jvm.internal.Ref

internal class ListDataUpdater(private val vm: NewsRecommendListVm, private val list: List<Any>, private val isLoadSuccess: Boolean) {
    fun update() {
        vm.listData.value = ResData(list, isLoadSuccess)
    }
}
