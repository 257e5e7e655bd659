/*
 * BaseModel subclass wrapping a read-only list of NewsTopic entries.
 */
package com.torlenor.news.ui.controller.news.model

import com.torlenor.kit.base.model.BaseModel

class NewsKeyWordHeader(
    val list: List<NewsTopic>
) : BaseModel()
