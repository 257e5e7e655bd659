/*
 * Model holding one mutable Boolean flag, isEmpty, on top of BaseModel.
 */
package com.torlenor.news.model.yellowpage

import com.torlenor.news.basic.BaseModel

class HistoryAllModel(var isEmpty: Boolean) : BaseModel()
