/*
 * A serializable holder for a custom message's id, ChatCustom model, text and business id.
 */
package com.tencent.qcloud.tuikit.tuichat.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CustomInfo(var id : Any? = null, var customModel : ChatCustom? = null, var customText : String? = null, var businessId : String? = null) : Serializable
