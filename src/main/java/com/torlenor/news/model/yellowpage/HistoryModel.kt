package com.torlenor.news.model.yellowpage

import com.torlenor.uikit.base.BaseModel

/**
 * One yellow page search history entry.
 */
class HistoryModel(@JvmField var text: String) : BaseModel()
