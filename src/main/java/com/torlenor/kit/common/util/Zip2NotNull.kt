package com.torlenor.kit.common.util

/**
 * 封装类，用作2个不同的值
 */
data class Zip2NotNull<out X : Any, out Y : Any>(
        val one: X,
        val two: Y
)
