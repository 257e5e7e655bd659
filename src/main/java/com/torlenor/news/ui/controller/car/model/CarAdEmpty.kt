/*
 * Base model subclass that adds no fields or behavior of its own.
 */
package com.torlenor.news.ui.controller.car.model

import com.torlenor.kit.base.model.BaseModel

class CarAdEmpty : BaseModel() {
}
