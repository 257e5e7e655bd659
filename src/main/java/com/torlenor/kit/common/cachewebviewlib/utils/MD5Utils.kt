package com.torlenor.kit.common.cachewebviewlib.utils

import com.torlenor.kit.common.util.toMd5

object MD5Utils {
    /** Lower-case hex MD5 of the text. */
    fun getMD5(text: String): String = text.toMd5()
}
