/*
 * Declares a BaseModel subtype with no fields, told apart only by its class.
 */
package com.torlenor.news.model.common

import com.torlenor.news.basic.BaseModel

class HMoreModel : BaseModel()
