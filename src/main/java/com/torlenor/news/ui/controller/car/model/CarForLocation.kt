/*
 * Adds no members to BaseModel; @Keep keeps it through code shrinking.
 */
package com.torlenor.news.ui.controller.car.model

import androidx.annotation.Keep
import com.torlenor.kit.base.model.BaseModel

@Keep
class CarForLocation : BaseModel()
