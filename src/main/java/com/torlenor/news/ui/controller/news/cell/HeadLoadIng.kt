/*
 * Declares an empty BaseModel subclass that carries no fields.
 */
package com.torlenor.news.ui.controller.news.cell

import com.torlenor.kit.base.model.BaseModel

class HeadLoadIng : BaseModel() {


}
