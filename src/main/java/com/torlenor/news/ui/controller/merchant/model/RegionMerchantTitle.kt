/*
 * A model type that adds no fields or parsing to BaseModel.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.torlenor.kit.base.model.BaseModel

class RegionMerchantTitle : BaseModel()
