/*
 * Holds one shared OkHttpClient built from a caller-supplied builder; init must run before
 * anything reads client, because client is lateinit.
 */
package com.torlenor.kit.common.network

import okhttp3.OkHttpClient

class HttpClientManager {

    companion object {
        /** 单例实例 */
        val instance = HttpClientManager()
        /** okhttp﹒OkHttpClient（全局单例） */
        lateinit var client: OkHttpClient
    }

    /**
     * 设置okhttp3
     */
    fun init(builder: OkHttpClient.Builder) {
        client = builder.build()
    }

}
