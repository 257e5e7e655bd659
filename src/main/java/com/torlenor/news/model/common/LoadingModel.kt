/*
 * A BaseModel subtype that adds no members of its own.
 */
package com.torlenor.news.model.common

import com.torlenor.news.basic.BaseModel

class LoadingModel : BaseModel()
