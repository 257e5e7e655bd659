/*
 * Declares an empty BaseModel subclass with no fields or overrides of its own.
 */
package com.torlenor.news.ui.controller.user.message

import com.torlenor.kit.base.model.BaseModel

class DivideMessage : BaseModel(){
}
