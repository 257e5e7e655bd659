/*
 * Binds the JsonCallbackY base to FoodConfig, giving the menu configuration request its own
 * callback type.
 */
package com.torlenor.news.ui.controller.main

import com.torlenor.news.common.network.callback.JsonCallbackY
import com.torlenor.news.ui.controller.merchant.model.FoodConfig

class SplashVMGetMenuConfigCallback(c: Class<FoodConfig>) : JsonCallbackY<FoodConfig>(c)
