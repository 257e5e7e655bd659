/*
 * Declares no members of its own and relies only on BaseModel.
 */
package com.torlenor.news.model.househome

import com.torlenor.news.basic.BaseModel

class HouseTitleModel : BaseModel() {

}
