package com.torlenor.news.model.house

import com.torlenor.news.basic.BaseModel

/**
 * One house search history entry: the query type, its value and the text shown.
 */
class HistoryModel(
    @JvmField var type: Int,
    @JvmField var value: String,
    @JvmField var text: String
) : BaseModel()
