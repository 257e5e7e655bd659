package com.torlenor.kit.common

/**
 * 环境变量存储类
 */
object Env {
    /**
     * 测试环境
     */
    const val isDev = false

    /**
     * 是否为预发布环境
     */
    const val isStaging = false
}
