/*
 * One stored crash record; time defaults to the moment the object is created.
 */
package com.torlenor.news.ui.controller.debug

import androidx.annotation.Keep
import java.util.Date

@Keep
data class CrashInfo constructor(
    val time: Date = Date(),
    var appVersion: String? = null,
    var msg: String? = null
)
