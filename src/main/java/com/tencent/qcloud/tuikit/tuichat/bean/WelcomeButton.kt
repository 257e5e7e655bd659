/*
 * A nullable key and value pair for one welcome button entry.
 */
package com.tencent.qcloud.tuikit.tuichat.bean

import androidx.annotation.Keep

@Keep
data class WelcomeButton(
        var key : String? = null,
        var value : String? = null,
)
