package com.torlenor.kit.common.util

/**
 * 封装类，用作3个不同的值
 */
data class Zip3NotNull<out X : Any, out Y : Any, out Z : Any>(
        val one: X,
        val two: Y,
        val three: Z
)
