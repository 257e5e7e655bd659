/*
 * Chat id, name, type and route; only route can be reassigned.
 */
package com.torlenor.news.ui.controller.main

import androidx.annotation.Keep

@Keep
data class ImPushInfo(val chatId: String?, val chatName: String?, val chatType: Int, var route: String?)
