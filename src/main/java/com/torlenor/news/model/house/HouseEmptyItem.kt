/*
 * Adds no fields or behavior to BaseModel; only its type differs.
 */
package com.torlenor.news.model.house

import com.torlenor.news.basic.BaseModel

class HouseEmptyItem : BaseModel()
