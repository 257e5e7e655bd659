/*
 * Pairs a display label with its value; neither can change after construction.
 */
package com.torlenor.news.ui.controller.car.model

import androidx.annotation.Keep

import com.torlenor.kit.base.model.BaseModel

@Keep
class ProvinceLabel(val label: String, val value: String) : BaseModel()
