/*
 * Base model subclass with no fields or overrides of its own.
 */
package com.torlenor.news.ui.controller.car.model

import com.torlenor.kit.base.model.BaseModel

class CarAdManagerAdd : BaseModel() {
}
