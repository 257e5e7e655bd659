/*
 * Empty BaseModel subclass; it adds no fields or behaviour of its own.
 */
package com.torlenor.news.model.card

import com.torlenor.news.basic.BaseModel

class MoreFlyerTitleModel : BaseModel(){

}
