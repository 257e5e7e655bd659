package com.torlenor.kit.common.util

object Md5Util {
    /** Lower-case hex MD5 of the UTF-8 bytes, 32 characters. */
    fun md5(text: String): String = text.toMd5()
}
