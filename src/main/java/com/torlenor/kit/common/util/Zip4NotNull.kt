package com.torlenor.kit.common.util

/**
 * 封装类，用作4个不同的值
 */
data class Zip4NotNull<out X : Any, out Y : Any, out Z : Any, out W : Any>(
        val one: X,
        val two: Y,
        val three: Z,
        val four: W
)
