/*
 * Holds merchant and food ids plus menus, photos and counts as plain mutable state. It sends no
 * requests itself.
 */
package com.torlenor.news.ui.controller.merchant

import com.torlenor.news.base.viewmodel.BaseVM
import com.torlenor.news.ui.controller.merchant.model.FoodCount
import com.torlenor.news.ui.controller.merchant.model.MenuBody

class MerchantImageVm : BaseVM() {
    var mId = 0
    var foodId = 0
    var menus: List<MenuBody>? = null
    var photos: List<MenuBody>? = null
    var counter: FoodCount? = null

}
