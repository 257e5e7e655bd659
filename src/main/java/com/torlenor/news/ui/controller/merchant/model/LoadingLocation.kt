/*
 * Declares a model type that adds no members to BaseModel.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.torlenor.kit.base.model.BaseModel

class LoadingLocation : BaseModel()
