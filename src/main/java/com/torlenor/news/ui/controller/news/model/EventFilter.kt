package com.torlenor.news.ui.controller.news.model

import com.torlenor.kit.base.model.BaseModel

/**
 * 频道 事件  筛选项目
 */
class EventFilter(var idStr: String = "", var value: String = "" ) : BaseModel()
