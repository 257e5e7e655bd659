package com.torlenor.kit.common.util

/**
 * 封装类，用作4个不同的值
 */
data class Zip4<out X : Any?, out Y : Any?, out Z : Any?, out W : Any?>(
        val one: X? = null,
        val two: Y? = null,
        val three: Z? = null,
        val four: W? = null
)
