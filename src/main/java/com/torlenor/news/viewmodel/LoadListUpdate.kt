/*
 * Publishes the flattened comment list to commentListData, wrapped in a ResData flagged true.
 */
package com.torlenor.news.viewmodel

import com.torlenor.kit.common.model.ResData

/**
 * 更新数据
 */
fun loadListUpdate(model: BaseNewsDetailViewModel, flattenedList: ArrayList<Any?>) {
    model.commentListData.value = ResData(flattenedList, true)
}
