package com.torlenor.news.ui.controller.news.search.model

import com.torlenor.kit.base.model.BaseModel

/**
 * 搜索打开51APP按钮
 */
class SearchInstall51App : BaseModel()
