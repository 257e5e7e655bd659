/*
 * BaseModel subclass with no fields or behaviour of its own.
 */
package com.torlenor.news.model.yellowpage

import com.torlenor.news.basic.BaseModel

class HistoryEmptyModel : BaseModel()
