/*
 * Model type that adds no fields or behaviour to BaseModel.
 */
package com.torlenor.news.ui.controller.news.model

import com.torlenor.kit.base.model.BaseModel

class NewsEventEmpty : BaseModel() {

}
