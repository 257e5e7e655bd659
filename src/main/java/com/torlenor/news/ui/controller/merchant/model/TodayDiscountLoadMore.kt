/*
 * BaseModel subclass with no fields; only its class tells it apart from other models.
 */
package com.torlenor.news.ui.controller.merchant.model

import com.torlenor.kit.base.model.BaseModel

class TodayDiscountLoadMore : BaseModel() {
}
