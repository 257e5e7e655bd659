/*
 * BaseModel subclass that declares no fields or overrides of its own.
 */
package com.torlenor.news.ui.controller.news.model

import com.torlenor.kit.base.model.BaseModel

class NewsLine : BaseModel()
