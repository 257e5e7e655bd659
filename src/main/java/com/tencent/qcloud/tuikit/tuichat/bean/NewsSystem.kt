package com.tencent.qcloud.tuikit.tuichat.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The JSON of a system news message: its text, the route a tap opens, and whether it tells the user about a
 * complaint (then the look-detail row shows).
 */
@Keep
data class NewsSystem(
    var title: String? = null,
    var route: String? = null,
    var isComplainToUser: Boolean = false,
) : Serializable
