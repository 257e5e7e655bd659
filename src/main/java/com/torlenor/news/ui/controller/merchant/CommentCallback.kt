/*
 * Types the JSON array callback base to FoodDetailComment by passing that class through.
 */
package com.torlenor.news.ui.controller.merchant

import com.torlenor.news.common.network.callback.JsonArrayCallbackO
import com.torlenor.news.ui.controller.chat.model.FoodDetailComment

class CommentCallback(c: Class<FoodDetailComment>) : JsonArrayCallbackO<FoodDetailComment>(c)
