/*
 * Declares an ARouter-provided service that records request errors, slow-request timings and a tid
 * string.
 */
package com.torlenor.kit.common.network.interceptor

import com.alibaba.android.arouter.facade.template.IProvider

interface LogService : IProvider {
    fun trackRequestError(error: String)
    fun trackRequestTime(message: String)
    fun logTid(tid:String)
}
